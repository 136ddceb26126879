/*
 * A Dagger Factory that creates a new AttachInfoPresenter on each get, using the view and api from
 * their providers, and then runs the members injector on it.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api.AttachInfoApi;

public final class AttachInfoPresenterFactory implements Factory<AttachInfoPresenter> {
  private final MembersInjector<AttachInfoPresenter> membersInjector;
  private final Provider<AttachInfoContract.View> viewProvider;
  private final Provider<AttachInfoApi> apiProvider;

  public AttachInfoPresenterFactory(MembersInjector<AttachInfoPresenter> membersInjector, Provider<AttachInfoContract.View> viewProvider, Provider<AttachInfoApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AttachInfoPresenter get() {
    // The member injection step calls bindView, so the presenter returned here is already
    // registered with its view through setPresenter.
    return MembersInjectors.injectMembers(membersInjector, new AttachInfoPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<AttachInfoPresenter> create(MembersInjector<AttachInfoPresenter> membersInjector, Provider<AttachInfoContract.View> viewProvider, Provider<AttachInfoApi> apiProvider) {
    return new AttachInfoPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
