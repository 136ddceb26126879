/*
 * Creates NewPhonePresenter instances for Dagger. get builds a new presenter around the
 * ChangePhoneApi from serviceProvider. It then runs the members injector on that presenter and
 * returns it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewPhonePresenter_Factory implements Factory<NewPhonePresenter> {
  private final MembersInjector<NewPhonePresenter> membersInjector;

  private final Provider<ChangePhoneApi> serviceProvider;

  public NewPhonePresenter_Factory(
      MembersInjector<NewPhonePresenter> membersInjector,
      Provider<ChangePhoneApi> serviceProvider) {  
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewPhonePresenter get() {  
    // MembersInjectors.injectMembers hands the instance to membersInjector and returns that same
    // instance, so each call gives a fresh, injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new NewPhonePresenter(serviceProvider.get()));
  }

  public static Factory<NewPhonePresenter> create(
      MembersInjector<NewPhonePresenter> membersInjector,
      Provider<ChangePhoneApi> serviceProvider) {  
    return new NewPhonePresenter_Factory(membersInjector, serviceProvider);
  }
}
