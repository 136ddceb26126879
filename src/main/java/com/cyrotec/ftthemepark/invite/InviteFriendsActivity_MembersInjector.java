/*
 * Fills an InviteFriendsActivity's presenter field from a Provider, so Dagger can inject an
 * activity instance it did not construct; injectMembers rejects a null instance first, while the
 * static helper assigns directly.
 */
package com.cyrotec.ftthemepark.invite;

import com.cyrotec.ftthemepark.invite.mvp.InviteFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<InviteFriendsPresenter> presenterProvider;

  public InviteFriendsActivity_MembersInjector(
      Provider<InviteFriendsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(
      Provider<InviteFriendsPresenter> presenterProvider) {
    return new InviteFriendsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      InviteFriendsActivity instance, Provider<InviteFriendsPresenter> presenterProvider) {
    // A null instance fails here on the field assignment, with no custom message.
    instance.presenter = presenterProvider.get();
  }
}
