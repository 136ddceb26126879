/*
 * Completes a DeleteYearCardPresenter after construction by calling its attachView, which hands
 * the presenter to its view.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp;

import dagger.MembersInjector;

public final class DeleteYearCardPresenter_MembersInjector
    implements MembersInjector<DeleteYearCardPresenter> {
  public DeleteYearCardPresenter_MembersInjector() {}

  public static MembersInjector<DeleteYearCardPresenter> create() {
    return new DeleteYearCardPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(DeleteYearCardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  /**
   * Calls attachView directly, without the null check that injectMembers performs.
   */
  public static void injectPresenter(DeleteYearCardPresenter instance) {
    instance.attachView();
  }
}
