/*
 * Performs the post-construction step for SupplementPresenterImpl by calling injectPresenter, so
 * the view gets this presenter. injectMembers refuses null with a NullPointerException, but the
 * static injectPresenter does no such check.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp;

import dagger.MembersInjector;

public final class SupplementMembersInjector implements MembersInjector<SupplementPresenterImpl>{
  public SupplementMembersInjector() {
  }

  @Override
  public void injectMembers(SupplementPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter();
  }

  public static MembersInjector<SupplementPresenterImpl> create() {
    return new SupplementMembersInjector();}

  public static void injectPresenter(SupplementPresenterImpl instance){
    instance.injectPresenter();
  }

}
