/*
 * Creates DeliFoodOrderPresenterImpl for Dagger. get() pulls a view and an API from the two
 * providers and calls the constructor. It then passes the new instance through the members
 * injector, which is the step that makes the presenter register itself on the view. Each get()
 * call yields a fresh presenter.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.mvp;

import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliFoodOrderPresenterImpl_Factory implements Factory<DeliFoodOrderPresenterImpl> {
  private final MembersInjector<DeliFoodOrderPresenterImpl> membersInjector;
  /**
   * As get() shows, presenterProvider supplies the constructor's view argument and viewProvider
   * supplies the API.
   */
  private final Provider<DeliFoodOrderContract.DeliFoodOrderView> presenterProvider;
  private final Provider<DeliFoodOrderApi> viewProvider;

  public DeliFoodOrderPresenterImpl_Factory(
      MembersInjector<DeliFoodOrderPresenterImpl> membersInjector,
      Provider<DeliFoodOrderContract.DeliFoodOrderView> presenterProvider,
      Provider<DeliFoodOrderApi> viewProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliFoodOrderPresenterImpl get() {
    // The constructor must finish before injectMembers, because the injected method uses the view
    // field the constructor assigns.
    return MembersInjectors.injectMembers(
        membersInjector, new DeliFoodOrderPresenterImpl(presenterProvider.get(), viewProvider.get()));
  }

  public static Factory<DeliFoodOrderPresenterImpl> create(
      MembersInjector<DeliFoodOrderPresenterImpl> membersInjector,
      Provider<DeliFoodOrderContract.DeliFoodOrderView> presenterProvider,
      Provider<DeliFoodOrderApi> viewProvider) {
    return new DeliFoodOrderPresenterImpl_Factory(membersInjector, presenterProvider, viewProvider);
  }
}
