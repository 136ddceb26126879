/*
 * Completes CollectionPresenter2 after construction by calling its attachPresenter, which sets the
 * presenter on its view.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import dagger.MembersInjector;

public final class CollectionPresenter_MembersInjector
    implements MembersInjector<CollectionPresenter2> {
  public CollectionPresenter_MembersInjector() {}

  public static MembersInjector<CollectionPresenter2> create() {
    return new CollectionPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CollectionPresenter2 instance) {
    // A null instance is rejected with a NullPointerException; injectPresenter below skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static void injectPresenter(CollectionPresenter2 instance) {
    instance.attachPresenter();
  }
}
