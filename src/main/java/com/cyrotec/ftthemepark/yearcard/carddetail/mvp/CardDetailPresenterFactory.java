package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} that will supply an instance of type {@link CardDetailPresenter}. This
 * class is designed specifically for use with Dagger 2.
 *
 * @see CardDetailPresenter
 * @generated
 */
public final class CardDetailPresenterFactory implements Factory<CardDetailPresenter> {
    private final MembersInjector<CardDetailPresenter> membersInjector;

    private final Provider<CardDetailContract.View> viewProvider;

    private final Provider<CardDetailApi> apiProvider;

    public CardDetailPresenterFactory(
            MembersInjector<CardDetailPresenter> membersInjector, Provider<CardDetailContract.View> viewProvider, Provider<CardDetailApi> apiProvider)  {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public CardDetailPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new CardDetailPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<CardDetailPresenter> create(
            MembersInjector<CardDetailPresenter> membersInjector,
            Provider<CardDetailContract.View> viewProvider,
            Provider<CardDetailApi> apiProvider) {
        return new CardDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
