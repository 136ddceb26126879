/*
 * Completes injection of ShortVideoPresenter by calling its @Inject-marked bindView method, which
 * hands the presenter to its view. The factory calls this after construction. injectPresenter does
 * the same work without the null check.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo.mvp;

import dagger.MembersInjector;

/**
 *
 * @描述:短视频列表
 */
public final class ShortVideoPresenterMembersInjector implements MembersInjector<ShortVideoPresenter> {
  public ShortVideoPresenterMembersInjector(
      ) {

  }

  @Override
  public void injectMembers(ShortVideoPresenter instance) {
    // A null instance fails here with a clear message before bindView could be reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<ShortVideoPresenter> create(
      ) {
    return new ShortVideoPresenterMembersInjector(
        );
  }

  public static void injectPresenter(ShortVideoPresenter instance) {
    instance.bindView();
  }
}
