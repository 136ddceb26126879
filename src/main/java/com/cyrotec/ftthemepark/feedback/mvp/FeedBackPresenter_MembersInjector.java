/*
 * Completes a constructed FeedBackPresenter by calling bindViewPresenter, throwing a
 * NullPointerException for a null instance.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

import dagger.MembersInjector;

public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
    @Override
    public void injectMembers(FeedBackPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindViewPresenter();
    }

    public static MembersInjector<FeedBackPresenter> create() {
        return new FeedBackPresenter_MembersInjector();
    }

    /**
     * Calls bindViewPresenter directly without the null check that injectMembers performs, so a
     * null instance fails with a plain NullPointerException.
     */
    public static void injectPresenter(FeedBackPresenter instance) {
        instance.bindViewPresenter();
    }
}
