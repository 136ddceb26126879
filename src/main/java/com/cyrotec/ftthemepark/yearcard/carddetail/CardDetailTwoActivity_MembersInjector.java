/*
 * Dagger members injector that fills CardDetailTwoActivity's presenter field from a Provider of
 * CardDetailPresenter. create wraps the provider once. injectMembers and the static
 * injectPresenter both call the provider when injecting, so the activity gets whatever instance
 * the binding supplies.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail;

import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailTwoActivity_MembersInjector implements MembersInjector<CardDetailTwoActivity> {
    private final Provider<CardDetailPresenter> presenterProvider;

    public CardDetailTwoActivity_MembersInjector(Provider<CardDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CardDetailTwoActivity> create(Provider<CardDetailPresenter> presenterProvider) {
        return new CardDetailTwoActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(CardDetailTwoActivity instance, Provider<CardDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(CardDetailTwoActivity instance) {
        // Fails fast on a null activity before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
