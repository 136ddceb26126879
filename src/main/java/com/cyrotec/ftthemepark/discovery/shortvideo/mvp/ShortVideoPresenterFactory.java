/*
 * Builds ShortVideoPresenter instances for dependency injection. get() takes a view and an API
 * from their providers, calls the constructor, and then runs the members injector so that bindView
 * connects the new presenter to its view. Each get() call yields a new presenter, because nothing
 * here caches one.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.mvp;

import com.cyrotec.ftthemepark.discovery.shortvideo.api.ShortVideoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @描述:短视频列表
 */
public final class ShortVideoPresenterFactory implements Factory<ShortVideoPresenter> {
  private final MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector;

  private final Provider<ShortVideoContract.View> viewProvider;

  private final Provider<ShortVideoApi> apiProvider;

  public ShortVideoPresenterFactory(
      MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector,
      Provider<ShortVideoContract.View> viewProvider,
      Provider<ShortVideoApi> apiProvider) {
    this.shortVideoPresenterMembersInjector = shortVideoPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ShortVideoPresenter get() {
    // The member injection must follow construction, because bindView uses the view the
    // constructor stored. The presenter is returned only after that step.
    return MembersInjectors.injectMembers(
        shortVideoPresenterMembersInjector,
        new ShortVideoPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ShortVideoPresenter> create(
      MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector,
      Provider<ShortVideoContract.View> viewProvider,
      Provider<ShortVideoApi> apiProvider) {
    return new ShortVideoPresenterFactory(shortVideoPresenterMembersInjector, viewProvider, apiProvider);
  }
}
