package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CardDetailPresenter}. This class is designed
 * specifically for use with Dagger 2.
 *
 * @see CardDetailPresenter
 * @generated
 */
public final class CardDetailPresenterMembersInjector
        implements MembersInjector<CardDetailPresenter> {

    private final Provider<SharedPreferencesUtils> helperProvider;

    public CardDetailPresenterMembersInjector(Provider<SharedPreferencesUtils> helperProvider)  {
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(CardDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataStore = helperProvider.get();
        instance.bindPresenter();
    }

    public static MembersInjector<CardDetailPresenter> create(
            Provider<SharedPreferencesUtils> helperProvider) {
        return new CardDetailPresenterMembersInjector(helperProvider);
    }

    /**
     * Injects the {@code com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter.dataStore} field.
     */
    public static void injectHelper(
            CardDetailPresenter instance, Provider<SharedPreferencesUtils> helperProvider) {
        instance.dataStore = helperProvider.get();
    }

    /**
     * Calls the {@code bindPresenter} method on the given instance of {@link CardDetailPresenter}.
     * This method is invoked automatically by the entity configured with Dagger 2.
     *
     * @see CardDetailPresenter#bindPresenter()
     * @generated
     */
    public static void bindPresenter(CardDetailPresenter instance) {
        instance.bindPresenter();
    }
}
