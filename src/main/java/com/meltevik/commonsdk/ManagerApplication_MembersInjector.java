/*
 * Fills the saveDevicePresenter field of a ManagerApplication. injectMembers asks the stored
 * provider for a presenter and hands it to the static setter, which writes the field directly.
 */
package com.meltevik.commonsdk;

import com.meltevik.commonsdk.http.SaveDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerApplication_MembersInjector implements MembersInjector<ManagerApplication> {
  private final Provider<SaveDevicePresenter> saveDevicePresenterProvider;

  public ManagerApplication_MembersInjector(Provider<SaveDevicePresenter> saveDevicePresenterProvider) {
    this.saveDevicePresenterProvider = saveDevicePresenterProvider;
  }

  public static MembersInjector<ManagerApplication> create(
      Provider<SaveDevicePresenter> saveDevicePresenterProvider) {
    return new ManagerApplication_MembersInjector(saveDevicePresenterProvider);
  }

  @Override
  public void injectMembers(ManagerApplication instance) {
    // Calls get() once per injection, so whether two injections share one presenter depends on the
    // provider given to create.
    injectSaveDevicePresenter(instance, saveDevicePresenterProvider.get());
  }

  public static void injectSaveDevicePresenter(ManagerApplication instance,
      SaveDevicePresenter saveDevicePresenter) {
    instance.saveDevicePresenter = saveDevicePresenter;
  }
}
