/*
 * Fills AnnoucementDetailActivity's presenter field from a Provider when the activity is injected.
 * create and the constructor only keep the provider, and each injection calls get() once. The
 * static injectPresenter does the same assignment without the null check.
 */
package com.cyrotec.ftthemepark.annoucement.detail;

import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnoucementDetailActivity_MembersInjector implements MembersInjector<AnnoucementDetailActivity>{
  private final Provider<AnnouceDetailPresenter> presenterProvider;

  public AnnoucementDetailActivity_MembersInjector(Provider<AnnouceDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnoucementDetailActivity> create(Provider<AnnouceDetailPresenter> presenterProvider) {
    return new AnnoucementDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnnoucementDetailActivity instance) {
    // A null activity fails here with a clear NullPointerException message rather than at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns is stored; whether that is a new or shared presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AnnoucementDetailActivity instance, Provider<AnnouceDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
