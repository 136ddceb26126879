/*
 * Dagger members injector that fills ProjectMapActivity's presenter field from a provider.
 * injectMembers rejects a null activity, while the static injectPresenter does no null check.
 */
package com.cyrotec.ftthemepark.map.pjmap;

import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectMapActivityMembersInjector implements MembersInjector<ProjectMapActivity> {

    private final Provider<ProjectMapPresenter> presenterProvider;

    public ProjectMapActivityMembersInjector(Provider<ProjectMapPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProjectMapActivity> create(Provider<ProjectMapPresenter> presenterProvider) {
        return new ProjectMapActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProjectMapActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the same presenter instance is reused
        // depends on that provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ProjectMapActivity instance, Provider<ProjectMapPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
