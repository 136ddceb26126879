/*
 * Sets the RoutePresenter field of IntelligenceParkRouteActivity from a Provider. Each call asks
 * the provider again, so whether the same presenter comes back depends on that provider.
 */
package com.cyrotec.ftthemepark.map.intelligencemap;

import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligenceParkRouteActivity_MembersInjector implements MembersInjector<IntelligenceParkRouteActivity> {
  private final Provider<RoutePresenter> provider;

  public IntelligenceParkRouteActivity_MembersInjector(Provider<RoutePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<IntelligenceParkRouteActivity> create(Provider<RoutePresenter> provider) {
    return new IntelligenceParkRouteActivity_MembersInjector(provider);}

  @Override
  public void injectMembers(IntelligenceParkRouteActivity instance) {
    // A null activity is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  instance.presenter = provider.get();
  }

  /**
   * Injects only the presenter and, unlike injectMembers, does no null check.
   */
  public static void injectPresenter(IntelligenceParkRouteActivity instance, Provider<RoutePresenter> provider) {
    instance.presenter = provider.get();
   }
  }
