/*
 * Sets up a ProjectDetailActivity with a ProjectDetailPresenter from a provider held in a final
 * field, so every injection draws on the same provider.
 */
package com.meltevik.module_list.mvp.ui.project;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.mvp.presenter.ProjectDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailActivity_MembersInjector implements MembersInjector<ProjectDetailActivity> {
    private final Provider<ProjectDetailPresenter> mPresenterProvider;

    public ProjectDetailActivity_MembersInjector(Provider<ProjectDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProjectDetailActivity> create(Provider<ProjectDetailPresenter> mPresenterProvider) {
        return new ProjectDetailActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(ProjectDetailActivity instance) {
        // Each call queries the provider once and passes the value to the BaseActivity helper, so
        // repeated injection repeats the query.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
