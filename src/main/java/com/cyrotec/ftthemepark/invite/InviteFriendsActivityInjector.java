/*
 * Fills the activity's presenter field from a Provider, calling get() once per injection.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter writes the field directly without that check.
 */
package com.cyrotec.ftthemepark.invite;

import com.cyrotec.ftthemepark.invite.mvp.InvitePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivityInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InvitePresenterImpl> presenterProvider;

  public InviteFriendsActivityInjector(Provider<InvitePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(Provider<InvitePresenterImpl> presenterProvider) {
    return new InviteFriendsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    // Fails before touching the field, so a null activity never reaches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(InviteFriendsActivity instance,
      Provider<InvitePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
