/*
 * Sets the activity's presenter field from a provider of ShareContentPresenterImpl, taking a new
 * value from the provider on each injection. The instance method and the static injectPresenter
 * write the same field. Only the instance method rejects a null activity, throwing a
 * NullPointerException with its own message.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview;

import com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreEduGameViewActivity_MembersInjector implements MembersInjector<PreEduGameViewActivity> {
    private final Provider<ShareContentPresenterImpl> provider;

    public PreEduGameViewActivity_MembersInjector(Provider<ShareContentPresenterImpl> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(PreEduGameViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A direct field write, so the field must stay non-private in the activity for this to
        // compile.
        instance.presenter = provider.get();
    }

    public static void injectPresenter(PreEduGameViewActivity instance, Provider<ShareContentPresenterImpl> provider) {
        instance.presenter = provider.get();
    }

    public static MembersInjector<PreEduGameViewActivity> create(Provider<ShareContentPresenterImpl> provider) {
        return new PreEduGameViewActivity_MembersInjector(provider);
    }
}
