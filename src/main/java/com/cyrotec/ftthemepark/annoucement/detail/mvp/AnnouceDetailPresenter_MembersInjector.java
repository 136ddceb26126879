/*
 * Runs AnnouceDetailPresenter's injected method, attachToView, after construction; injectMembers
 * and the static injectAndAttach make the same call, and only injectMembers adds a null check.
 */
package com.cyrotec.ftthemepark.annoucement.detail.mvp;

import dagger.MembersInjector;

public final class AnnouceDetailPresenter_MembersInjector implements MembersInjector<AnnouceDetailPresenter> {

    @Override
    public void injectMembers(AnnouceDetailPresenter instance) {
        if (instance == null) {
            // A null instance is rejected with an explicit message before attachToView is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachToView();
    }

    public static void injectAndAttach(AnnouceDetailPresenter instance) {
        instance.attachToView();
    }

    public static MembersInjector<AnnouceDetailPresenter> create() {
        return new AnnouceDetailPresenter_MembersInjector();
    }

}
