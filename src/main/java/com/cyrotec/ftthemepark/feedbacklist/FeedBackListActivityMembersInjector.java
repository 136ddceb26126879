/*
 * Dagger members injector that fills FeedBackListActivity's presenter field from a provider.
 * injectMembers rejects a null activity before assigning, while the static injectPresenter assigns
 * without that check; both call the provider's get on each injection.
 */
package com.cyrotec.ftthemepark.feedbacklist;

import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackListActivityMembersInjector implements MembersInjector<FeedBackListActivity> {
  private final Provider<FeedBackListPresenter> presenterProvider;

  public FeedBackListActivityMembersInjector(Provider<FeedBackListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackListActivity> create(Provider<FeedBackListPresenter> presenterProvider) {
    return new FeedBackListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access works because presenter is package-private and this class shares its
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FeedBackListActivity instance, Provider<FeedBackListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
