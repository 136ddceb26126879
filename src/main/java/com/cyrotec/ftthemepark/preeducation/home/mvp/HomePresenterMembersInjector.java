/*
 * Performs member injection for HomePresenterImpl, which here means only calling attachPresenter
 * so the view receives the presenter.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

import dagger.MembersInjector;

public final class HomePresenterMembersInjector
        implements MembersInjector<HomePresenterImpl> {

    public static MembersInjector<HomePresenterImpl> create() {
        return new HomePresenterMembersInjector();
    }


    @Override
    public void injectMembers(HomePresenterImpl instance) {
        // A null instance fails at once with a NullPointerException instead of a call on null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachPresenter();
        }
    }

    /**
     * Static variant that skips the null check.
     */
    public static void injectPresenter(HomePresenterImpl instance) {
        instance.attachPresenter();
    }

}
