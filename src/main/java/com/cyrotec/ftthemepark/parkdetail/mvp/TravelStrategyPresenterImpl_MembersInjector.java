/*
 * Performs the method injection for TravelStrategyPresenterImpl, which consists of calling
 * injectPresenter so the view receives the presenter.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import dagger.MembersInjector;

public final class TravelStrategyPresenterImpl_MembersInjector
    implements MembersInjector<TravelStrategyPresenterImpl> {
  public TravelStrategyPresenterImpl_MembersInjector() {}

  public static MembersInjector<TravelStrategyPresenterImpl> create() {
    return new TravelStrategyPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(TravelStrategyPresenterImpl instance) {
    // A null instance fails fast with a NullPointerException rather than reaching injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter();
  }

  public static void injectPresenter(TravelStrategyPresenterImpl instance) {
    instance.injectPresenter();
  }
}
