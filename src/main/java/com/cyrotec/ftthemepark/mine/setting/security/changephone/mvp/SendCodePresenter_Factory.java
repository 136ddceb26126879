/*
 * Creates SendCodePresenter instances for Dagger. get builds a new presenter around the
 * ChangePhoneApi from serviceProvider. It then runs the members injector on that presenter and
 * returns it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendCodePresenter_Factory implements Factory<SendCodePresenter> {
  private final MembersInjector<SendCodePresenter> membersInjector;

  private final Provider<ChangePhoneApi> serviceProvider;

  public SendCodePresenter_Factory(
      MembersInjector<SendCodePresenter> membersInjector,
      Provider<ChangePhoneApi> serviceProvider) {  
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SendCodePresenter get() {  
    // MembersInjectors.injectMembers hands the instance to membersInjector and returns that same
    // instance, so each call gives a fresh, injected presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new SendCodePresenter(serviceProvider.get()));
  }

  public static Factory<SendCodePresenter> create(
      MembersInjector<SendCodePresenter> membersInjector,
      Provider<ChangePhoneApi> serviceProvider) {  
    return new SendCodePresenter_Factory(membersInjector, serviceProvider);
  }
}
