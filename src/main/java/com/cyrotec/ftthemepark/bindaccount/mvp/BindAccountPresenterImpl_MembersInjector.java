/*
 * Runs attachToView on a presenter that is already constructed. The interface method rejects null
 * with a NullPointerException, while the static injectInto makes the same call without that check.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import dagger.MembersInjector;

public final class BindAccountPresenterImpl_MembersInjector
        implements MembersInjector<BindAccountPresenterImpl> {
    @Override
    public void injectMembers(BindAccountPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachToView();
    }

    public static MembersInjector<BindAccountPresenterImpl> create() {
        return new BindAccountPresenterImpl_MembersInjector();
    }

    public static void injectInto(BindAccountPresenterImpl instance) {
        instance.attachToView();
    }
}
