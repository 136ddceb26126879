/*
 * Dagger members injector for FoodDetailPresenter that fills the helper field from its provider
 * and then calls the @Inject method bindView.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodDetailPresenterMembersInjector implements MembersInjector<FoodDetailPresenter>
{
    private final Provider<SharedPreferencesUtils> helperProvider;

    public FoodDetailPresenterMembersInjector(Provider<SharedPreferencesUtils> helperProvider)
    {
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(FoodDetailPresenter instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // helper is assigned before bindView, so the presenter is fully injected by the time the
        // view receives it.
        instance.helper = helperProvider.get();
        instance.bindView();
    }

    public static MembersInjector<FoodDetailPresenter> create(Provider<SharedPreferencesUtils> helperProvider)
    {
        return new FoodDetailPresenterMembersInjector(helperProvider);
    }

    /**
     * Performs a single injection step on its own, without the null check or the bindView call
     * that injectMembers does.
     */
    public static void injectHelper(FoodDetailPresenter instance, Provider<SharedPreferencesUtils> helperProvider)
    {
        instance.helper = helperProvider.get();
    }

    public static void callBindView(FoodDetailPresenter instance)
    {
        instance.bindView();
    }
}
