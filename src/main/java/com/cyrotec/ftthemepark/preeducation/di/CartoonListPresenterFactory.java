/*
 * Lets Dagger pull the cartoon list view out of PreEduModule, delegating each get to
 * provideCartoonListPresenter.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartoonListPresenterFactory implements Factory<CartoonListContract.View> {
  private final PreEduModule module;

  public CartoonListPresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<CartoonListContract.View> create(PreEduModule module) {
    return new CartoonListPresenterFactory(module);
  }

  @Override
  public CartoonListContract.View get() {
    // A module made from any other view holds null here, so injection fails at this check rather
    // than leaving the activity with a null view.
    return Preconditions.checkNotNull(
        module.provideCartoonListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
