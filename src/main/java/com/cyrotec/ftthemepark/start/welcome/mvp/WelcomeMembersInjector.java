/*
 * Injects a WelcomePresenter through Dagger's MembersInjector by calling its setupView method,
 * either from the instance method, which rejects null first, or from the static inject helper.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import dagger.MembersInjector;

public final class WelcomeMembersInjector implements MembersInjector<WelcomePresenter> {
    @Override
    public void injectMembers(WelcomePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.setupView();
        }
    }

    public static MembersInjector<WelcomePresenter> create() {
        return new WelcomeMembersInjector();
    }

    /**
     * Calls setupView directly, with no explicit null check like the one in injectMembers.
     */
    public static void inject(WelcomePresenter welcomePresenter) {
        welcomePresenter.setupView();
    }
}
