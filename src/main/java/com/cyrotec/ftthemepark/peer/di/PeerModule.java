/*
 * Supplies the views and PeerApi that the peer screens' presenters need. Each constructor stores
 * only one view, so the module must be built with the view of the screen being injected.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.peer.api.PeerApi;
import com.cyrotec.ftthemepark.peer.api.PeerInfoUseCase;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PeerModule {

    private PeerContract.PeerView listView;

    private PeerAddContract.View addView;

    private PeerEditContract.View editView;

    private PeerInfoContract.PeerInfoView infoView;

    /**
     * The other two view fields stay null here, so requesting them makes the null check in their
     * factories throw.
     */
    public PeerModule(PeerContract.PeerView listView) {
        this.listView = listView;
    }

    public PeerModule(PeerAddContract.View addView) {
        this.addView = addView;
    }

    public PeerModule(PeerEditContract.View editView) {
        this.editView = editView;
    }

    public PeerModule(PeerInfoContract.PeerInfoView infoView) {
        this.infoView = infoView;
    }

    @FragmentScoped
    @Provides
    PeerAddContract.View provideAddView() {
        return addView;
    }

    @FragmentScoped
    @Provides
    PeerEditContract.View provideEditView() {
        return editView;
    }

    @FragmentScoped
    @Provides
    PeerContract.PeerView provideListView() {
        return listView;
    }

    @FragmentScoped
    @Provides
    PeerApi provideApi(Retrofit retrofit) {
        return retrofit.create(PeerApi.class);
    }

    @FragmentScoped
    @Provides
    PeerInfoContract.PeerInfoView providePeerInfoView() {
        return infoView;
    }

    @FragmentScoped
    @Provides
    PeerInfoUseCase providePeerApi(Retrofit retrofit) {
        return retrofit.create(PeerInfoUseCase.class);
    }
}
