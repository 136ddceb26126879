/*
 * Dagger injector that fills the presenter field of PreEduVideoPlayerActivity from a Provider of
 * VideoRecordPresenter. injectMembers rejects a null activity with a NullPointerException, while
 * the static injectPresenter does the same assignment without that check. Each call takes a fresh
 * provider.get(), so whether activities share one presenter depends on the provider's scope.
 */
package com.cyrotec.ftthemepark.preeducation.video.player;

import com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreEduVideoPlayerActivity_MembersInjector implements MembersInjector<PreEduVideoPlayerActivity> {
  private final Provider<VideoRecordPresenter> provider;

  public PreEduVideoPlayerActivity_MembersInjector(Provider<VideoRecordPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PreEduVideoPlayerActivity> create(Provider<VideoRecordPresenter> provider) {
    return new PreEduVideoPlayerActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PreEduVideoPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectPresenter(PreEduVideoPlayerActivity instance, Provider<VideoRecordPresenter> provider) {
    instance.presenter = provider.get();
  }
}
