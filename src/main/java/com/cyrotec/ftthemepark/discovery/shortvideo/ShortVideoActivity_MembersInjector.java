/*
 * Fills ShortVideoActivity's injected presenter field from a provider, which supplies a presenter
 * for the activity when injectMembers runs.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo;

import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoActivity_MembersInjector implements MembersInjector<ShortVideoActivity> {
    private final Provider<ShortVideoPresenter> presenterProvider;

    public ShortVideoActivity_MembersInjector (Provider<ShortVideoPresenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShortVideoActivity> create(Provider<ShortVideoPresenter> presenterProvider) {
        return new ShortVideoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShortVideoActivity instance) {
        // Rejects a null activity with a NullPointerException before any field is written.
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form of the same assignment, without the null check on the instance.
     */
    public static void injectPresenter(ShortVideoActivity instance, Provider<ShortVideoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
