/*
 * Supplies UpLoadAgainEvidenceContract.View: get() calls provideInstance, which calls the module's
 * no-argument provideUpLoadAgainEvidenceView and returns its result only when it is non-null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceViewFactory implements Factory<UpLoadAgainEvidenceContract.View> {
  /**
   * Set at construction; a null here surfaces as an exception only when get() runs.
   */
  private final UpLoadAgainEvidenceModule module;

  public UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceViewFactory(
      UpLoadAgainEvidenceModule module) {
    this.module = module;
  }

  @Override
  public UpLoadAgainEvidenceContract.View get() {
    return provideInstance(module);
  }

  public static UpLoadAgainEvidenceContract.View provideInstance(UpLoadAgainEvidenceModule module) {
    return proxyProvideUpLoadAgainEvidenceView(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceViewFactory create(
      UpLoadAgainEvidenceModule module) {
    return new UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceViewFactory(module);
  }

  public static UpLoadAgainEvidenceContract.View proxyProvideUpLoadAgainEvidenceView(
      UpLoadAgainEvidenceModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUpLoadAgainEvidenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
