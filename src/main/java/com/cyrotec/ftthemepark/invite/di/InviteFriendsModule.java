/*
 * Dagger module that carries the view given to its constructor into the graph and turns the
 * parent's Retrofit into an InviteApi; both bindings are FragmentScoped.
 */
package com.cyrotec.ftthemepark.invite.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.invite.api.InviteApi;
import com.cyrotec.ftthemepark.invite.mvp.InviteContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class InviteFriendsModule {

    private InviteContract.InviteView view;

    public InviteFriendsModule(InviteContract.InviteView inviteView) {
        view = inviteView;
    }

    @Provides
    @FragmentScoped
    public InviteApi provideInviteApi(Retrofit retrofit){
        // Retrofit builds the implementation from InviteApi's annotations.
        return retrofit.create(InviteApi.class);
    }

    @FragmentScoped
    @Provides
    public InviteContract.InviteView provideInviteView()
    {
        return view;
    }

}
