/*
 * Supplies ServiceFacDetailActivity's presenter field from a Dagger Provider of
 * ServiceFacDetailPresenter. injectMembers rejects a null activity and then assigns a presenter
 * from provider.get(). The static injectPresenter does the same assignment without the null check.
 */
package com.cyrotec.ftthemepark.servicefacdetai;

import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFacDetailActivityMembersInjector
    implements MembersInjector<ServiceFacDetailActivity> {
  private final Provider<ServiceFacDetailPresenter> provider;

  public ServiceFacDetailActivityMembersInjector(
      Provider<ServiceFacDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ServiceFacDetailActivity> create(
      Provider<ServiceFacDetailPresenter> provider) {
    return new ServiceFacDetailActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ServiceFacDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectPresenter(
      ServiceFacDetailActivity instance, Provider<ServiceFacDetailPresenter> provider) {
    instance.presenter = provider.get();
  }
}
