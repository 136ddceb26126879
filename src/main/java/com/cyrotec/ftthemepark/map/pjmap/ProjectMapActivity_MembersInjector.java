/*
 * Sets the presenter field of a ProjectMapActivity to a value taken from a provider, either
 * through an instance built by create and used via injectMembers, or through the static
 * injectPresenter.
 */
package com.cyrotec.ftthemepark.map.pjmap;

import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectMapActivity_MembersInjector implements MembersInjector<ProjectMapActivity> {
    private final Provider<ProjectMapPresenter> presenterProvider;

    public ProjectMapActivity_MembersInjector(Provider<ProjectMapPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProjectMapActivity> create(Provider<ProjectMapPresenter> presenterProvider) {
        return new ProjectMapActivity_MembersInjector(presenterProvider);
    }

    /**
     * Performs no null check, so a null instance fails only at the field write.
     */
    public static void injectPresenter(ProjectMapActivity instance, Provider<ProjectMapPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(ProjectMapActivity instance) {
        // Null is rejected before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
