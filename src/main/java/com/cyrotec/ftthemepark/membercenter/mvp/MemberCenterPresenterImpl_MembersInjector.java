/*
 * Finishes a presenter after construction by calling its registerPresenter method, which hands the
 * presenter to its view.
 */
package com.cyrotec.ftthemepark.membercenter.mvp;

import dagger.MembersInjector;

public final class MemberCenterPresenterImpl_MembersInjector implements MembersInjector<MemberCenterPresenterImpl> {
    @Override
    public void injectMembers(MemberCenterPresenterImpl instance) {
        // A null presenter is rejected with a NullPointerException instead of being registered.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.registerPresenter();
        }
    }

    public static MembersInjector<MemberCenterPresenterImpl> create() {
        return new MemberCenterPresenterImpl_MembersInjector();
    }

    /**
     * Static variant of the same call, with no null check.
     */
    public static void injectRegisterPresenter(MemberCenterPresenterImpl instance) {
        instance.registerPresenter();
    }
}
