/*
 * Builds a MemberCenterPresenterImpl for the graph: it pulls a view and an API from their
 * providers, constructs a new presenter, then runs the members injector on it. No instance is
 * cached here, so each get() yields a fresh presenter and a fresh registerPresenter call.
 */
package com.cyrotec.ftthemepark.membercenter.mvp;

import com.cyrotec.ftthemepark.membercenter.api.MemberCenterApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberCenterPresenterImpl_Factory implements Factory<MemberCenterPresenterImpl> {
    private final MembersInjector<MemberCenterPresenterImpl> membersInjector;
    private final Provider<MemberCenterContract.MemberCenterView> viewProvider;
    private final Provider<MemberCenterApi> apiProvider;

    public MemberCenterPresenterImpl_Factory(MembersInjector<MemberCenterPresenterImpl> membersInjector, Provider<MemberCenterContract.MemberCenterView> viewProvider, Provider<MemberCenterApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public MemberCenterPresenterImpl get() {
        // Construction comes first and injection second, so registerPresenter sees the fields the
        // constructor has already set. The injected instance is then returned.
        return MembersInjectors.injectMembers(membersInjector, new MemberCenterPresenterImpl(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<MemberCenterPresenterImpl> create(MembersInjector<MemberCenterPresenterImpl> membersInjector, Provider<MemberCenterContract.MemberCenterView> viewProvider, Provider<MemberCenterApi> apiProvider) {
        return new MemberCenterPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
    }
}
