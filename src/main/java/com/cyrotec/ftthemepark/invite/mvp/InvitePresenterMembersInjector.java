/*
 * Members injector whose only work is calling attachPresenter on a presenter instance, so the view
 * is linked back to it after construction.
 */
package com.cyrotec.ftthemepark.invite.mvp;

import dagger.MembersInjector;

public final class InvitePresenterMembersInjector implements MembersInjector<InvitePresenterImpl> {

    public InvitePresenterMembersInjector() {

    }

    public static MembersInjector<InvitePresenterImpl> create() {
        return new InvitePresenterMembersInjector();
    }

    @Override
    public void injectMembers(InvitePresenterImpl instance) {
        // A null instance fails with NullPointerException; the static variant below skips this
        // check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachPresenter();
        }
    }

    public static void injectInvitePresenter(InvitePresenterImpl instance) {
        instance.attachPresenter();
    }
}
