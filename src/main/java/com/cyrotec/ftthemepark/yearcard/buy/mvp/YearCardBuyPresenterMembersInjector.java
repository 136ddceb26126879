/*
 * Performs the step for YearCardBuyPresenter that follows construction, calling attachPresenter so
 * the view receives the presenter.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import dagger.MembersInjector;

public final class YearCardBuyPresenterMembersInjector implements MembersInjector<YearCardBuyPresenter> {
    public YearCardBuyPresenterMembersInjector() {  }

    @Override
    public void injectMembers(YearCardBuyPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachPresenter();
    }

    /**
     * Unlike injectMembers, this skips the null check, so a null instance fails with a
     * NullPointerException from the call itself.
     */
    public static void injectPresenter(YearCardBuyPresenter instance) {
        instance.attachPresenter();
    }

    public static MembersInjector<YearCardBuyPresenter> create() {
        return new YearCardBuyPresenterMembersInjector();
    }
}
