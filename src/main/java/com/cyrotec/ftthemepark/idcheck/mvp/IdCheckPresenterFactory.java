/*
 * Dagger factory that makes a fresh IdCheckPresenter on every get call from the current view and
 * CheckIdApi provider values. It then passes the presenter through the members injector, so
 * bindPresenterToView attaches it to the view.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdCheckPresenterFactory implements Factory<IdCheckPresenter> {
  private final MembersInjector<IdCheckPresenter> membersInjector;
  private final Provider<IdCheckContract.View> viewProvider;
  private final Provider<CheckIdApi> apiProvider;

  public IdCheckPresenterFactory(MembersInjector<IdCheckPresenter> membersInjector, Provider<IdCheckContract.View> viewProvider, Provider<CheckIdApi> apiProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  public static Factory<IdCheckPresenter> create(MembersInjector<IdCheckPresenter> membersInjector, Provider<IdCheckContract.View> viewProvider, Provider<CheckIdApi> apiProvider) {
    return new IdCheckPresenterFactory(membersInjector, viewProvider, apiProvider);
  }

  @Override
  public IdCheckPresenter get() {  
    // The constructor runs first because bindPresenterToView uses the view field it sets, and the
    // injected instance is what get returns.
    return MembersInjectors.injectMembers(membersInjector, new IdCheckPresenter(viewProvider.get(), apiProvider.get()));
  }
}
