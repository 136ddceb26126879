/*
 * Sets PeerEditActivity's presenter field to a PeerEditPresenter from the stored Provider. create
 * is a factory around the constructor, and injectMembers guards against a null activity before
 * reading the provider. injectPresenter is a static version that takes its own provider and skips
 * the null guard.
 */
package com.cyrotec.ftthemepark.peer;

import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerEditActivityMembersInjector
    implements MembersInjector<PeerEditActivity> {
  private final Provider<PeerEditPresenter> presenterProvider;

  public PeerEditActivityMembersInjector(Provider<PeerEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerEditActivity> create(
      Provider<PeerEditPresenter> presenterProvider) {
    return new PeerEditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeerEditActivity instance) {
    // This explicit check gives a descriptive message instead of a bare failure on assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; the provider decides whether the presenter is new or shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PeerEditActivity instance, Provider<PeerEditPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
