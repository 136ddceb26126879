/*
 * Builds ParkMapPresenter instances for Dagger: get obtains a view and a MapApiService from the
 * providers, constructs the presenter, and then runs the members injector on it.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkMapPresenter_Factory implements Factory<ParkMapPresenter> {
  private final MembersInjector<ParkMapPresenter> membersInjector;
  private final Provider<ParkMapContract.ParkMapView> viewProvider;
  private final Provider<MapApiService> repositoryProvider;
  
  public ParkMapPresenter_Factory(MembersInjector<ParkMapPresenter> membersInjector, 
      Provider<ParkMapContract.ParkMapView> viewProvider, Provider<MapApiService> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParkMapPresenter get() {
    // Each call creates a new presenter. Member injection runs after the constructor, so
    // attachView hands the view a presenter whose fields are already set.
    return MembersInjectors.injectMembers(membersInjector, new ParkMapPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ParkMapPresenter> create(MembersInjector<ParkMapPresenter> membersInjector, 
      Provider<ParkMapContract.ParkMapView> viewProvider, Provider<MapApiService> repositoryProvider) {    
    return new ParkMapPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
