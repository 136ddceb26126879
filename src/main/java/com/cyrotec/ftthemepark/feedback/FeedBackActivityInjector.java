/*
 * Fills the activity's presenter field from a provider. Each injection calls get once, so whether
 * activities share a presenter depends on the provider.
 */
package com.cyrotec.ftthemepark.feedback;

import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivityInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<FeedBackPresenter> presenterProvider;

    public FeedBackActivityInjector(Provider<FeedBackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> presenterProvider) {
        return new FeedBackActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // A null activity is rejected with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Static form of the same assignment, without the null check.
     */
    public static void injectPresenter(FeedBackActivity instance, Provider<FeedBackPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
