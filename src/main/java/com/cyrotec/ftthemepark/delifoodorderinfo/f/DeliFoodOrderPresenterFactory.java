/*
 * Dagger factory that builds a DeliFoodOrderPresenter from the provided view and api, then runs
 * the members injector on it, and that step is what calls bindView.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.f;

import com.cyrotec.ftthemepark.delifoodorderinfo.d.DeliFoodOrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliFoodOrderPresenterFactory implements Factory<DeliFoodOrderPresenter> {

    private final MembersInjector<DeliFoodOrderPresenter> membersInjector;
    private final Provider<DeliFoodOrderContract.View> viewProvider;
    private final Provider<DeliFoodOrderApi> apiProvider;


    public DeliFoodOrderPresenterFactory(MembersInjector<DeliFoodOrderPresenter> membersInjector, Provider<DeliFoodOrderContract.View> viewProvider, Provider<DeliFoodOrderApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static entry point that wires the members injector and both providers into a new factory.
     */
    public static Factory<DeliFoodOrderPresenter> create(MembersInjector<DeliFoodOrderPresenter> membersInjector,Provider<DeliFoodOrderContract.View> viewProvider, Provider<DeliFoodOrderApi> apiProvider){
        return new DeliFoodOrderPresenterFactory(membersInjector,viewProvider,apiProvider);
    }
    @Override
    public DeliFoodOrderPresenter get() {
        // Construction must come before injectMembers: the constructor rejects a null view, and
        // only afterwards does bindView register the presenter with the view. Every get call
        // creates a new presenter.
        return MembersInjectors.injectMembers(membersInjector,new DeliFoodOrderPresenter(viewProvider.get(),apiProvider.get()));
    }
}
