/*
 * Injects DeleteYearcardListActivity's presenter field with an instance taken from a Provider. The
 * instance method rejects a null target; the static helper does the same assignment without that
 * check.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist;

import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteYearcardListActivity_MembersInjector implements MembersInjector<DeleteYearcardListActivity> {
  /**
   * Asked for a new value on every injection; any reuse of instances depends on the provider's
   * scope.
   */
  private final Provider<DeleteYearCardPresenter> presenterProvider;

  public DeleteYearcardListActivity_MembersInjector(Provider<DeleteYearCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteYearcardListActivity> create(Provider<DeleteYearCardPresenter> presenterProvider) {
    return new DeleteYearcardListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteYearcardListActivity instance) {
    // Stops before the field assignment, so a null target never reaches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = presenterProvider.get();
  }

  public static void injectPresenter(DeleteYearcardListActivity instance, Provider<DeleteYearCardPresenter> presenterProvider) {
    // Does the same as injectMembers, but skips the null check.
    instance.controller = presenterProvider.get();
  }
}
