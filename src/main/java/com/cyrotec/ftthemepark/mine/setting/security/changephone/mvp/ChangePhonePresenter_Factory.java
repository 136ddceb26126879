/*
 * Creates ChangePhonePresenter instances for Dagger. get builds a new presenter around the
 * ChangePhoneApi taken from serviceProvider. It then runs the members injector on that presenter
 * before returning it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final MembersInjector<ChangePhonePresenter> membersInjector;

  private final Provider<ChangePhoneApi> serviceProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<ChangePhoneApi> serviceProvider) {  
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChangePhonePresenter get() {  
    // MembersInjectors.injectMembers passes the new instance to membersInjector and returns that
    // same instance, so every get call yields a fresh, injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new ChangePhonePresenter(serviceProvider.get()));
  }

  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<ChangePhoneApi> serviceProvider) {  
    return new ChangePhonePresenter_Factory(membersInjector, serviceProvider);
  }
}
