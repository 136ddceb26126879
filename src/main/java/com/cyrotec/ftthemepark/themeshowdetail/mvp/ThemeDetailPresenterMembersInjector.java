/*
 * Performs the member injection step for the presenter, which here means only calling attachView
 * so the presenter registers itself on its view.
 */
package com.cyrotec.ftthemepark.themeshowdetail.mvp;

import dagger.MembersInjector;

public final class ThemeDetailPresenterMembersInjector implements MembersInjector<ThemeDetailPresenterImpl> {
    public ThemeDetailPresenterMembersInjector() {
    }

    @Override
    public void injectMembers(ThemeDetailPresenterImpl instance) {
        // Rejects null with a NullPointerException before calling attachView; injectPresenter
        // below calls attachView without this check.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    public static MembersInjector<ThemeDetailPresenterImpl> create() {
        return new ThemeDetailPresenterMembersInjector();
    }

    public static void injectPresenter(ThemeDetailPresenterImpl instance) {
        instance.attachView();
    }
}
