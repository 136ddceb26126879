/*
 * Performs the presenter's method injection, which consists only of calling attachView so the view
 * receives its presenter.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import dagger.MembersInjector;

public final class VerificationPresenterMembersInjector implements MembersInjector<VerificationPresenter> {

    @Override
    public void injectMembers(VerificationPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachView();
    }

    public static MembersInjector<VerificationPresenter> create() {

        return new VerificationPresenterMembersInjector();
    }

    /**
     * Unlike injectMembers, this static path has no null check, so a null instance fails when
     * attachView is called.
     */
    public static void inject(VerificationPresenter instance) {
        instance.attachView();
    }
}
