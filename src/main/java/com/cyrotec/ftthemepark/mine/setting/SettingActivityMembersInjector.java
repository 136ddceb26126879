/*
 * Dagger member injector for SettingActivity. It holds a provider of AboutPresenter, and on each
 * injectMembers call it takes an instance from the provider and writes it into the activity's
 * presenter field.
 */
package com.cyrotec.ftthemepark.mine.setting;

import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<AboutPresenter> presenterProvider;

    public SettingActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<AboutPresenter> presenterProvider) {
        return new SettingActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A null activity fails with NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injectPresenter(instance, presenterProvider);
        }
    }

    /**
     * Static, so the field write can be used without an injector instance. Each call asks the
     * provider again, and the provider's scope decides whether the instance is new.
     */
    public static void injectPresenter(SettingActivity instance, Provider<AboutPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
