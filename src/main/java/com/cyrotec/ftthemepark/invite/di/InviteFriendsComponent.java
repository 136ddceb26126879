/*
 * Dagger subcomponent that builds its graph from InviteFriendsModule and injects
 * InviteFriendsActivity; FragmentScoped bindings are shared within one component instance.
 */
package com.cyrotec.ftthemepark.invite.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.invite.InviteFriendsActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = InviteFriendsModule.class)
public interface InviteFriendsComponent {

    void inject(InviteFriendsActivity inviteFriendsActivity);

}
