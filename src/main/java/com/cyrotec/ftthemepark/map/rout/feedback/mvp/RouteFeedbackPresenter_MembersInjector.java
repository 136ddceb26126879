/*
 * Completes a RouteFeedbackPresenter after construction by calling its bindPresenter method.
 * injectMembers rejects null with a NullPointerException, while the static injectPresenter calls
 * bindPresenter without that check.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.mvp;

import dagger.MembersInjector;

public final class RouteFeedbackPresenter_MembersInjector
        implements MembersInjector<RouteFeedbackPresenter> {
    @Override
    public void injectMembers(RouteFeedbackPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindPresenter();
    }

    public static MembersInjector<RouteFeedbackPresenter> create() {
        return new RouteFeedbackPresenter_MembersInjector();
    }

    public static void injectPresenter(RouteFeedbackPresenter instance) {
        instance.bindPresenter();
    }
}
