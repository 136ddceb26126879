/*
 * Carries out RoutePresenter's member injection, which consists only of calling its @Inject method
 * attachToView.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import dagger.MembersInjector;

public final class RoutePresenter_MembersInjector
        implements MembersInjector<RoutePresenter> {
    @Override
    public void injectMembers(RoutePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachToView();
        }
    }

    public static MembersInjector<RoutePresenter> create() {
        return new RoutePresenter_MembersInjector();
    }

    /**
     * Static form of the same step without the explicit null check, so a null instance fails on
     * the method call itself.
     */
    public static void injectPresenter(RoutePresenter instance) {
        instance.attachToView();
    }
}
