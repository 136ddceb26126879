/*
 * Fills PicturePreviewActivity's injected presenter field from a provider. The instance method
 * rejects a null activity, while the static injectPresenter assigns the field directly without
 * that check.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview;

import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.CartoonPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturePreviewActivity_MembersInjector implements MembersInjector<PicturePreviewActivity> {

    private final Provider<CartoonPreviewPresenter> presenterProvider;

    public PicturePreviewActivity_MembersInjector(Provider<CartoonPreviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PicturePreviewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per injection; whether that yields a shared presenter depends on
        // how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PicturePreviewActivity> create(Provider<CartoonPreviewPresenter> presenterProvider) {
        return new PicturePreviewActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(PicturePreviewActivity instance, Provider<CartoonPreviewPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
