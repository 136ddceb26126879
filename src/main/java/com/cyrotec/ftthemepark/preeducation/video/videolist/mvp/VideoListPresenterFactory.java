/*
 * Supplies VideoListPresenter instances: each get call takes a view and a PreEduApi from the
 * providers, constructs a new presenter, then runs the members injector on it, so bindView has
 * linked presenter and view before the instance is returned.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist.mvp;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private final MembersInjector<VideoListPresenter> membersInjector;

  private final Provider<VideoListContract.View> viewProvider;

  private final Provider<PreEduApi> modelProvider;

  public VideoListPresenterFactory(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<VideoListContract.View> viewProvider,
      Provider<PreEduApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoListPresenter get() {
    // injectMembers hands back the same instance it was given, now registered with its view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VideoListPresenter(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<VideoListContract.View> viewProvider,
      Provider<PreEduApi> modelProvider) {
    return new VideoListPresenterFactory(membersInjector, viewProvider, modelProvider);
  }
}
