package com.cyrotec.ftthemepark.pjdetails.mvp;

import com.cyrotec.ftthemepark.utils.AppHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ProjectDetailPresenter> {
    private final Provider<AppHelper> sourceProvider;

    public PresenterMembersInjector(Provider<AppHelper> sourceProvider) {

        this.sourceProvider = sourceProvider;
    }

    @Override
    public void injectMembers(ProjectDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectSource(instance, sourceProvider);
        instance.attachPresenter();

    }

    public static void injectSource(ProjectDetailPresenter instance, Provider<AppHelper> sourceProvider) {
        instance.dataStore = sourceProvider.get();
    }

    public static MembersInjector<ProjectDetailPresenter> create(Provider<AppHelper> sourceProvider) {

        return new PresenterMembersInjector(sourceProvider);
    }

    /**
     * Runs only the post-injection hook and does not assign dataStore.
     */
    public static void initAfterInject(ProjectDetailPresenter instance) {
        instance.attachPresenter();
    }
}
