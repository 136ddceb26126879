/*
 * Factory that builds a new InvitePresenterImpl on every get(), taking the api and view from their
 * providers and then running the members injector on the instance.
 */
package com.cyrotec.ftthemepark.invite.mvp;

import com.cyrotec.ftthemepark.invite.api.InviteApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitePresenterFactory implements Factory<InvitePresenterImpl> {
    private final MembersInjector<InvitePresenterImpl> membersInjector;
    private final Provider<InviteApi> inviteApiProvider;
    private final Provider<InviteContract.InviteView> viewProvider;

    public InvitePresenterFactory(MembersInjector<InvitePresenterImpl> membersInjector, Provider<InviteApi> inviteApiProvider, Provider<InviteContract.InviteView> viewProvider) {
        this.membersInjector = membersInjector;
        this.inviteApiProvider = inviteApiProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<InvitePresenterImpl> create(MembersInjector<InvitePresenterImpl> membersInjector, Provider<InviteApi> inviteApiProvider, Provider<InviteContract.InviteView> viewProvider) {
        return new InvitePresenterFactory(membersInjector, inviteApiProvider, viewProvider);
    }

    @Override
    public InvitePresenterImpl get() {
        // Construction comes first, then injectMembers; with InvitePresenterMembersInjector that
        // second step calls attachPresenter, which sets this presenter on the view.
        return MembersInjectors.injectMembers(membersInjector, new InvitePresenterImpl(inviteApiProvider.get(), viewProvider.get()));
    }
}
