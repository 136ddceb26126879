/*
 * Dagger members injector whose only job is to call attachView on a freshly built presenter, so
 * the view gets its presenter once construction is done.
 */
package com.cyrotec.ftthemepark.order.mvp;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderListPresenterMembersInjector implements MembersInjector<OrderListPresenterImpl> {
  public OrderListPresenterMembersInjector() {  }

  public static MembersInjector<OrderListPresenterImpl> create() {
    return new OrderListPresenterMembersInjector();}

  @Override
  public void injectMembers(OrderListPresenterImpl instance) {
    // Rejects null up front rather than failing later inside attachView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance);
  }

  public static void injectPresenter(OrderListPresenterImpl instance) {
    instance.attachView();
  }
}
