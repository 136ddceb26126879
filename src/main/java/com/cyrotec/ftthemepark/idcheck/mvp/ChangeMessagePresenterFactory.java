/*
 * Dagger factory that produces a new ChangeMessagePresenter on every get call. It builds the
 * presenter from the current view and api provider values, then runs the members injector on it,
 * which binds the presenter to its view.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeMessagePresenterFactory implements Factory<ChangeMessagePresenter> {
  private final MembersInjector<ChangeMessagePresenter> membersInjector;
  private final Provider<ChangeMessageContract.View> viewProvider;
  private final Provider<CheckIdApi> apiProvider;

  public ChangeMessagePresenterFactory(MembersInjector<ChangeMessagePresenter> membersInjector, Provider<ChangeMessageContract.View> viewProvider, Provider<CheckIdApi> apiProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  public static Factory<ChangeMessagePresenter> create(MembersInjector<ChangeMessagePresenter> membersInjector, Provider<ChangeMessageContract.View> viewProvider, Provider<CheckIdApi> apiProvider) {
    return new ChangeMessagePresenterFactory(membersInjector, viewProvider, apiProvider);
  }

  @Override
  public ChangeMessagePresenter get() {  
    // Construction must come before member injection because bindPresenterToView reads the view
    // field that only the constructor sets.
    return MembersInjectors.injectMembers(membersInjector, new ChangeMessagePresenter(viewProvider.get(), apiProvider.get()));
  }
}
