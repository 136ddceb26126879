/*
 * Performs RoutePresenter's post-construction injection, which consists only of the bindView call.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.mvp;

import dagger.MembersInjector;

public final class RoutePresenterMembersInjector
        implements MembersInjector<RoutePresenter> {

    @Override
    public void injectMembers(RoutePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindView();
    }

    public static MembersInjector<RoutePresenter> create() {
        return new RoutePresenterMembersInjector();
    }

    /**
     * Unlike injectMembers, this static path skips the null check, so a null instance fails with a
     * plain NullPointerException at bindView.
     */
    public static void injectPresenter(RoutePresenter instance) {
        instance.bindView();
    }
}
