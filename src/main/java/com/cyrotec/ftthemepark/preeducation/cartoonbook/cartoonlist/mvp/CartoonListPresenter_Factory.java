/*
 * Builds CartoonListPresenter for dependency injection. get() takes a PreEduApi and a View from
 * their providers, constructs the presenter, then runs the members injector on it, so attachView
 * has been called before the instance is returned. create is the static way to obtain the factory
 * from its three inputs.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartoonListPresenter_Factory implements Factory<CartoonListPresenter> {

    private final MembersInjector<CartoonListPresenter> membersInjector;

    private final Provider<PreEduApi> serviceProvider;

    private final Provider<CartoonListContract.View> viewProvider;

    public CartoonListPresenter_Factory(
            MembersInjector<CartoonListPresenter> membersInjector,
            Provider<PreEduApi> serviceProvider,
            Provider<CartoonListContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CartoonListPresenter get() {
        // Member injection runs after construction, so attachView sees the service and view fields
        // already set and can hand the presenter to the view.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CartoonListPresenter(serviceProvider.get(), viewProvider.get()));
    }

    public static Factory<CartoonListPresenter> create(
            MembersInjector<CartoonListPresenter> membersInjector,
            Provider<PreEduApi> serviceProvider,
            Provider<CartoonListContract.View> viewProvider) {
        return new CartoonListPresenter_Factory(membersInjector, serviceProvider, viewProvider);
    }
}
