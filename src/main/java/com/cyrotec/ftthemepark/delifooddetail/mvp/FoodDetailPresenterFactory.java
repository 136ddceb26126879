/*
 * Dagger factory that creates FoodDetailPresenter from provided view, FoodApi and store id, then
 * applies member injection before returning it. Every get() builds a new presenter and pulls each
 * dependency again. Any scoping comes from the component that wraps this factory.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import com.cyrotec.ftthemepark.delifooddetail.api.FoodApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodDetailPresenterFactory implements Factory<FoodDetailPresenter>
{
    private final MembersInjector<FoodDetailPresenter> membersInjector;
    private final Provider<FoodDetailContract.FoodDetailViewContract> viewProvider;
    private final Provider<FoodApi> apiProvider;
    private final Provider<Integer> storeIdProvider;

    public FoodDetailPresenterFactory(
            MembersInjector<FoodDetailPresenter> foodDetailPresenterMembersInjector,
            Provider<FoodDetailContract.FoodDetailViewContract> viewProvider,
            Provider<FoodApi> apiProvider, Provider<Integer> storeIdProvider)
    {
        this.membersInjector = foodDetailPresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
        this.storeIdProvider = storeIdProvider;
    }

    @Override
    public FoodDetailPresenter get()
    {
        // The constructor runs first and member injection second, because injection calls
        // bindView, which hands the finished presenter to the view. Reversing the two would leave
        // no instance to inject into.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FoodDetailPresenter(viewProvider.get(), apiProvider.get() , storeIdProvider.get()));
    }

    public static Factory<FoodDetailPresenter> create(
            MembersInjector<FoodDetailPresenter> foodDetailPresenterMembersInjector,
            Provider<FoodDetailContract.FoodDetailViewContract> viewProvider,
            Provider<FoodApi> apiProvider, Provider<Integer> storeIdProvider) {
        return new FoodDetailPresenterFactory(foodDetailPresenterMembersInjector, viewProvider, apiProvider, storeIdProvider);
    }
}
