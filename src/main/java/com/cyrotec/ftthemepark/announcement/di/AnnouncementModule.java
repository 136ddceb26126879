/*
 * Dagger module for announcements that builds AnnouncementApi from Retrofit and hands out
 * whichever view was given to its constructor.
 */
package com.cyrotec.ftthemepark.announcement.di;

import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailContract;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementContract;
import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AnnouncementModule {

    /**
     * Only one of these two fields is set, depending on the constructor used; the other stays
     * null, and its provider factory throws if it is requested.
     */
    private AnnoucementContract.View listView;
    private AnnouceDetailContract.View detailView;

    public AnnouncementModule(AnnoucementContract.View listView) {
        this.listView = listView;
    }
    public AnnouncementModule(AnnouceDetailContract.View detailView) {
        this.detailView = detailView;
    }

    /**
     * FragmentScoped keeps one API instance per component rather than one per injection.
     */
    @FragmentScoped
    @Provides
    AnnouncementApi provideAnnouncementApi(Retrofit retrofit){
        return retrofit.create(AnnouncementApi.class);
    }

    @FragmentScoped
    @Provides
    AnnouceDetailContract.View provideDetailView(){
        return this.detailView;
    }

    @FragmentScoped
    @Provides
    AnnoucementContract.View provideListView(){
        return this.listView;
    }


}
