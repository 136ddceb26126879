/*
 * Reads the video list view from PreEduModule for Dagger whenever get is called, keeping nothing
 * between calls.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListPresenterFactory implements Factory<VideoListContract.View> {
  private final PreEduModule module;

  public VideoListPresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<VideoListContract.View> create(PreEduModule module) {
    return new VideoListPresenterFactory(module);
  }

  @Override
  public VideoListContract.View get() {
    // The null check turns a module built for another screen into an immediate
    // NullPointerException during injection.
    return Preconditions.checkNotNull(
        module.provideVideoListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
