/*
 * Runs the presenter's method injection by calling bindView; injectMembers rejects a null instance
 * with NullPointerException, while the static inject skips that check.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist.mvp;

import dagger.MembersInjector;

public final class VideoListPresenterMembersInjector
    implements MembersInjector<VideoListPresenter> {
  @Override
  public void injectMembers(VideoListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<VideoListPresenter> create() {
    return new VideoListPresenterMembersInjector();
  }

  public static void inject(VideoListPresenter videoListPresenter) {
    videoListPresenter.bindView();
  }
}
