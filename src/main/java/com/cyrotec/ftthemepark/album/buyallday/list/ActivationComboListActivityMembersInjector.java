/*
 * Fills the presenter field of ActivationComboListActivity from a Provider, either through
 * injectMembers or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.album.buyallday.list;

import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationComboListActivityMembersInjector implements MembersInjector<ActivationComboListActivity> {
    private final Provider<BuyAllDayListPresenter> presenterProvider;

    public ActivationComboListActivityMembersInjector(Provider<BuyAllDayListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActivationComboListActivity> create(Provider<BuyAllDayListPresenter> presenterProvider) {
        return new ActivationComboListActivityMembersInjector(presenterProvider);
    }

    /**
     * Makes the same assignment as injectMembers but without its null check, so a null instance
     * fails with a plain NullPointerException on the field write.
     */
    public static void injectPresenter(ActivationComboListActivity instance, Provider<BuyAllDayListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(ActivationComboListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so whether the activity gets a shared or a
            // new presenter depends on how the provider is scoped.
            instance.presenter = this.presenterProvider.get();
        }
    }
}
