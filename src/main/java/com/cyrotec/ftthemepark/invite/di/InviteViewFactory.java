/*
 * Provider for the InviteView binding, returning whatever view the InviteFriendsModule instance
 * was constructed with.
 */
package com.cyrotec.ftthemepark.invite.di;

import com.cyrotec.ftthemepark.invite.mvp.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteViewFactory implements Factory<InviteContract.InviteView> {
    private final InviteFriendsModule module;

    public InviteViewFactory(InviteFriendsModule module) {
        this.module = module;
    }

    public static Factory<InviteContract.InviteView> create(InviteFriendsModule module) {
        return new InviteViewFactory(module);
    }

    @Override
    public InviteContract.InviteView get() {
        // Fails with a NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(module.provideInviteView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
