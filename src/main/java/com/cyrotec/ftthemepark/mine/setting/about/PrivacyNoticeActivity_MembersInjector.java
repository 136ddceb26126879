/*
 * Fills the presenter field of a PrivacyNoticeActivity from a Provider, so the activity gets its
 * AboutPresenter through dependency injection rather than building it.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter;

import javax.inject.Provider;

public final class PrivacyNoticeActivity_MembersInjector implements MembersInjector<PrivacyNoticeActivity> {
    private final Provider<AboutPresenter> presenterProvider;

    public PrivacyNoticeActivity_MembersInjector(Provider<AboutPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PrivacyNoticeActivity> create(Provider<AboutPresenter> presenterProvider) {

        return new PrivacyNoticeActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PrivacyNoticeActivity instance) {
        // A null target is rejected up front with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so the provider decides whether the activity shares a
        // presenter.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Does the same assignment as injectMembers, but without the null check on instance.
     */
    public static void injectPresenter(PrivacyNoticeActivity instance, Provider<AboutPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
