/*
 * Fills the activity's presenter field from a provider, so the activity receives a
 * ShortVideoPresenterImpl when injection runs.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo;

import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreEduShortVideoActivityMembersInjector
        implements MembersInjector<PreEduShortVideoActivity> {
    private final Provider<ShortVideoPresenterImpl> presenterProvider;

    public PreEduShortVideoActivityMembersInjector(
            Provider<ShortVideoPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PreEduShortVideoActivity> create(
            Provider<ShortVideoPresenterImpl> presenterProvider) {
        return new PreEduShortVideoActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PreEduShortVideoActivity instance) {
        // Rejects a null activity before touching its field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets the field the same way as injectMembers but without the null check, so a null instance
     * fails on the field write instead.
     */
    public static void injectPresenter(
            PreEduShortVideoActivity instance, Provider<ShortVideoPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
