/*
 * Gives PeerAddActivity its presenter field, taking a PeerAddPresenter from the Provider passed to
 * the constructor or to create. injectMembers throws NullPointerException for a null activity
 * before calling get(). The static injectPresenter does the same assignment with a caller-supplied
 * provider and no null check.
 */
package com.cyrotec.ftthemepark.peer;

import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerAddActivityMembersInjector
    implements MembersInjector<PeerAddActivity> {
  private final Provider<PeerAddPresenter> presenterProvider;

  public PeerAddActivityMembersInjector(Provider<PeerAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerAddActivity> create(
      Provider<PeerAddPresenter> presenterProvider) {
    return new PeerAddActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeerAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider returns is what the activity uses.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PeerAddActivity instance, Provider<PeerAddPresenter> presenterProvider) {
    // With a null instance, this assignment throws a NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
