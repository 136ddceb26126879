/*
 * Builds a new MyOrderTicketDetailPresenter on every get call, using the view and api taken from
 * their providers. It then runs the members injector on the new presenter, so attachPresenter has
 * already given the view its presenter when get returns. create is the static entry point that
 * wires the three dependencies together.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp;

import com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderTicketDetailPresenterFactory implements Factory<MyOrderTicketDetailPresenter> {
  private final MembersInjector<MyOrderTicketDetailPresenter> membersInjector;
  private final Provider<TicketDetailContract.MyOrderTicketDetailContractView> viewProvider;
  private final Provider<OrderDetailApi> apiProvider;

  public MyOrderTicketDetailPresenterFactory(
      MembersInjector<MyOrderTicketDetailPresenter> membersInjector,
      Provider<TicketDetailContract.MyOrderTicketDetailContractView> viewProvider,
      Provider<OrderDetailApi> apiProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyOrderTicketDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new MyOrderTicketDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<MyOrderTicketDetailPresenter> create(
      MembersInjector<MyOrderTicketDetailPresenter> membersInjector,
      Provider<TicketDetailContract.MyOrderTicketDetailContractView> viewProvider,
      Provider<OrderDetailApi> apiProvider) {  
    return new MyOrderTicketDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
