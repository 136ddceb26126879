/*
 * Completes a presenter after construction by calling attachView, so the view gets a reference
 * back to it.
 */
package com.cyrotec.ftthemepark.feedbacklist.mvp;

import dagger.MembersInjector;

public final class FeedBackListPresenterMembersInjector implements MembersInjector<FeedBackListPresenter>{

    public static MembersInjector<FeedBackListPresenter> create(){
        return new FeedBackListPresenterMembersInjector();
    }

    public static void injectPresenter(FeedBackListPresenter presenter) {
        presenter.attachView();
    }

    @Override
    public void injectMembers(FeedBackListPresenter instance) {
        // Null is rejected up front with an explicit message instead of failing inside attachView.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachView();
    }
}
