/*
 * Fills ProjectDetailPresenter's dataStore from a SharedPreferencesUtils provider and then calls
 * attachPresenter, so attachPresenter can rely on dataStore being set.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ProjectDetailPresenter> {
    private final Provider<SharedPreferencesUtils> sourceProvider;

    public PresenterMembersInjector(Provider<SharedPreferencesUtils> sourceProvider) {

        this.sourceProvider = sourceProvider;
    }

    @Override
    public void injectMembers(ProjectDetailPresenter instance) {
        // Injecting into null fails at once with a NullPointerException instead of failing later
        // inside injectSource.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectSource(instance, sourceProvider);
        instance.attachPresenter();

    }

    public static void injectSource(ProjectDetailPresenter instance, Provider<SharedPreferencesUtils> sourceProvider) {
        instance.dataStore = sourceProvider.get();
    }

    public static MembersInjector<ProjectDetailPresenter> create(Provider<SharedPreferencesUtils> sourceProvider) {

        return new PresenterMembersInjector(sourceProvider);
    }

    /**
     * Calls attachPresenter alone and leaves dataStore as it is.
     */
    public static void initAfterInject(ProjectDetailPresenter instance) {
        instance.attachPresenter();
    }
}
