/*
 * Fills AlbumComboActivity's injected presenter field from a Provider of AlbumComboPresenter.
 * injectMembers rejects a null activity with NullPointerException and otherwise assigns one value
 * from the provider. injectPresenter makes the same assignment for a provider the caller supplies,
 * without the null check.
 */
package com.cyrotec.ftthemepark.album.combo;

import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumComboActivity_MembersInjector implements MembersInjector<AlbumComboActivity> {
    private final Provider<AlbumComboPresenterImpl> presenterProvider;

    public AlbumComboActivity_MembersInjector(Provider<AlbumComboPresenterImpl> presenterProvider){
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<AlbumComboActivity> create(Provider<AlbumComboPresenterImpl> presenterProvider){

        return new AlbumComboActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(AlbumComboActivity instance, Provider<AlbumComboPresenterImpl> presenter) {
        // Each call takes a fresh value from the provider, so the provider decides whether the
        // activity gets a new presenter or a shared one.
        instance.presenter = presenter.get();
    }



    @Override
    public void injectMembers(AlbumComboActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }
}
