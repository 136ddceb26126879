/*
 * Performs member injection for the presenter, whose only injected member is the attachPresenter
 * method. injectMembers rejects a null instance with a NullPointerException before calling it.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp;

import dagger.MembersInjector;

public final class MyOrderTicketDetailPresenterMembersInjector implements MembersInjector<MyOrderTicketDetailPresenter> {  
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(MyOrderTicketDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.attachPresenter();
  }

  public static MembersInjector<MyOrderTicketDetailPresenter> create() {  
    return new MyOrderTicketDetailPresenterMembersInjector();
  }

  /**
   * Static form without the null check, so a null instance fails at the attachPresenter call
   * itself.
   */
  public static void injectPresenter(MyOrderTicketDetailPresenter instance) {  
    instance.attachPresenter();
  }
}
