/*
 * Performs RecommendPresenter's method injection; its only job is to call attachToView on a
 * presenter that has already been constructed.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import dagger.MembersInjector;

public final class RecommendPresenterMembersInjector
        implements MembersInjector<RecommendPresenter> {

    public RecommendPresenterMembersInjector() {
    }

    public static MembersInjector<RecommendPresenter> create() {
        return new RecommendPresenterMembersInjector();
    }

    @Override
    public void injectMembers(RecommendPresenter instance) {
        // A null instance is rejected with a NullPointerException before any call is made.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachToView();
    }

    /**
     * Static variant that skips the null check and calls attachToView directly.
     */
    public static void injectAttachToView(RecommendPresenter instance) {
        instance.attachToView();
    }
}
