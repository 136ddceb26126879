/*
 * Performs Dagger member injection for CollectionPresenter. That injection consists only of
 * calling bindPresenter, which hands the presenter to its view.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import dagger.MembersInjector;

public final class CollectionPresenterMembersInjector
    implements MembersInjector<CollectionPresenter> {
  @Override
  public void injectMembers(CollectionPresenter instance) {
    // A null instance fails with a NullPointerException before bindPresenter can be called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenter();
  }

  public static MembersInjector<CollectionPresenter> create() {
    return new CollectionPresenterMembersInjector();
  }

  /**
   * Static form of the same step. It calls bindPresenter without the null check, so a null
   * instance fails on that call instead.
   */
  public static void injectPresenter(CollectionPresenter instance) {
    instance.bindPresenter();
  }
}
