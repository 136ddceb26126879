/*
 * Performs the method injection of CartoonPreviewPresenter, which here is only the bindView call.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp;

import dagger.MembersInjector;

public final class CartoonPreviewPresenter_MembersInjector implements MembersInjector<CartoonPreviewPresenter> {
  public CartoonPreviewPresenter_MembersInjector() {
  }

  public static MembersInjector<CartoonPreviewPresenter> create() {
    return new CartoonPreviewPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CartoonPreviewPresenter instance) {
    // A null instance is refused with NullPointerException before bindView is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }
}
