/*
 * Gives a ThemeShowDetailActivity its ThemeDetailPresenterImpl by asking the held Provider for one
 * and storing it in the activity's presenter field.
 */
package com.cyrotec.ftthemepark.themeshowdetail;

import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeShowDetailActivity_MembersInjector
    implements MembersInjector<ThemeShowDetailActivity> {
  private final Provider<ThemeDetailPresenterImpl> presenterProvider;

  public ThemeShowDetailActivity_MembersInjector(
      Provider<ThemeDetailPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemeShowDetailActivity> create(
      Provider<ThemeDetailPresenterImpl> presenterProvider) {
    return new ThemeShowDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThemeShowDetailActivity instance) {
    // A null target fails with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that writes the field directly, with no null check on the instance, so a null
   * activity fails on the assignment.
   */
  public static void injectPresenter(
      ThemeShowDetailActivity instance, Provider<ThemeDetailPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
