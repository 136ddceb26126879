/*
 * Provides the video player view from PreEduModule to Dagger; create and the constructor are
 * interchangeable ways to build this factory.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerPresenterFactory implements Factory<VideoPlayerContract.VideoPlayerView> {
  private final PreEduModule module;

  public VideoPlayerPresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoPlayerContract.VideoPlayerView> create(PreEduModule module) {
    return new VideoPlayerPresenterFactory(module);
  }

  @Override
  public com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoPlayerContract.VideoPlayerView get() {
    // Fails fast with NullPointerException if this module was not constructed from a
    // VideoPlayerView, since that field is then still null.
    return Preconditions.checkNotNull(
        module.provideVideoPlayerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
