/*
 * Dagger factory for CartoonPreviewPresenter: each get builds a new presenter from the view and
 * API providers and then runs the members injector on it.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartoonPreviewPresenter_Factory implements Factory<CartoonPreviewPresenter> {
  private final MembersInjector<CartoonPreviewPresenter> membersInjector;

  private final Provider<PicturePreviewContract.CartoonPreviewView> viewProvider;

  private final Provider<PreEduApi> dataSourceProvider;

  public CartoonPreviewPresenter_Factory(
      MembersInjector<CartoonPreviewPresenter> membersInjector,
      Provider<PicturePreviewContract.CartoonPreviewView> viewProvider,
      Provider<PreEduApi> dataSourceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CartoonPreviewPresenter get() {
    // Injection runs on the fresh instance before it is returned, which with
    // CartoonPreviewPresenter_MembersInjector means bindView and view.setPresenter happen inside
    // every get; two get calls give two presenters, and the later one is registered last.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CartoonPreviewPresenter(viewProvider.get(), dataSourceProvider.get()));
  }

  /**
   * The providers are stored, not called, so nothing is created until get.
   */
  public static Factory<CartoonPreviewPresenter> create(
      MembersInjector<CartoonPreviewPresenter> membersInjector,
      Provider<PicturePreviewContract.CartoonPreviewView> viewProvider,
      Provider<PreEduApi> dataSourceProvider) {
    return new CartoonPreviewPresenter_Factory(membersInjector, viewProvider, dataSourceProvider);
  }
}
