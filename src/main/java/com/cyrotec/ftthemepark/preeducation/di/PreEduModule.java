/*
 * Supplies the MVP view objects and the PreEduApi network client to PreEduSubcomponent. Each
 * constructor stores one view in its own field and leaves the other seven null, and the matching
 * provide method hands that field back to Dagger. A module instance therefore serves only the
 * screen it was built for. Requesting any other view reaches a null field, and the factory's null
 * check throws. The API client is created from a Retrofit instance taken from the wider graph.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListContract;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.PicturePreviewContract;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListContract;
import com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentContract;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoContract;
import com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoPlayerContract;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * desc   : 学龄前模块
 */
@Module
public class PreEduModule {

    /**
     * At most one of these eight fields is non-null, set by whichever constructor created the
     * module; none is reassigned afterwards.
     */
    private CartoonListContract.View cartoonListPresenter;
    private VideoListContract.View videoListPresenter;
    private GameListContract.GameListView gameListPresenter;
    private ShareContentContract.ShareContentView gameViewPresenter;
    private PreEduHomeContract.PreEduHomeView homePresenter;
    private ShortVideoContract.ShortVideoView shortVideoPresenter;
    private VideoPlayerContract.VideoPlayerView videoPlayerPresenter;
    private PicturePreviewContract.CartoonPreviewView picturePreviewPresenter;


    /**
     * The constructors are overloads told apart only by parameter type, so a caller must pass a
     * typed reference; a bare null literal would not compile, since it matches all eight.
     */
    public PreEduModule(PicturePreviewContract.CartoonPreviewView cartoonPreviewView) {
        this.picturePreviewPresenter = cartoonPreviewView;
    }

    public PreEduModule(CartoonListContract.View cartoonListPresenter) {
        this.cartoonListPresenter = cartoonListPresenter;
    }

    public PreEduModule(VideoListContract.View videoListPresenter) {
        this.videoListPresenter = videoListPresenter;
    }

    public PreEduModule(ShareContentContract.ShareContentView gameViewPresenter) {
        this.gameViewPresenter = gameViewPresenter;
    }

    public PreEduModule(GameListContract.GameListView gameListPresenter) {
        this.gameListPresenter = gameListPresenter;
    }

    public PreEduModule(PreEduHomeContract.PreEduHomeView homePresenter) {
        this.homePresenter = homePresenter;
    }

    public PreEduModule(ShortVideoContract.ShortVideoView shortVideoPresenter) {
        this.shortVideoPresenter = shortVideoPresenter;
    }

    public PreEduModule(VideoPlayerContract.VideoPlayerView videoPlayerPresenter) {
        this.videoPlayerPresenter = videoPlayerPresenter;
    }

    /**
     * Scoped, so Dagger keeps the first result for the life of the subcomponent; a null return
     * here is rejected by PicturePreviewFactory.
     */
    @FragmentScoped
    @Provides
    public PicturePreviewContract.CartoonPreviewView providePicturePreviewPresenter() {
        return picturePreviewPresenter;
    }


    @FragmentScoped
    @Provides
    public CartoonListContract.View provideCartoonListPresenter() {
        return cartoonListPresenter;
    }

    @FragmentScoped
    @Provides
    public ShareContentContract.ShareContentView provideGameViewPresenter() {
        return gameViewPresenter;
    }

    @FragmentScoped
    @Provides
    public GameListContract.GameListView provideGameListPresenter() {
        return gameListPresenter;
    }

    @FragmentScoped
    @Provides
    public PreEduHomeContract.PreEduHomeView provideHomePresenter() {
        return homePresenter;
    }

    @FragmentScoped
    @Provides
    public ShortVideoContract.ShortVideoView provideShortVideoPresenter() {
        return shortVideoPresenter;
    }

    @FragmentScoped
    @Provides
    public VideoPlayerContract.VideoPlayerView provideVideoPlayerPresenter() {
        return videoPlayerPresenter;
    }



    @FragmentScoped
    @Provides
    public VideoListContract.View provideVideoListPresenter() {
        return videoListPresenter;
    }

    /**
     * Retrofit is not bound in this module, so Dagger must resolve it from the parent graph.
     * create returns a proxy implementing PreEduApi's declared methods, and the scope keeps one
     * proxy per subcomponent.
     */
    @FragmentScoped
    @Provides
    public PreEduApi provideApiService(Retrofit retrofit){

        return retrofit.create(PreEduApi.class);
    }


}
