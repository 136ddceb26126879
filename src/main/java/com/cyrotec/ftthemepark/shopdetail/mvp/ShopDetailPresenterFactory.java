/*
 * Builds ShopDetailPresenter instances for the graph. Each get pulls the view, api and shop id
 * from their providers and runs the constructor, then hands the new object to the members injector
 * before returning it.
 */
package com.cyrotec.ftthemepark.shopdetail.mvp;

import com.cyrotec.ftthemepark.shopdetail.api.ShopDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopDetailPresenterFactory implements Factory<ShopDetailPresenter> {
  private final MembersInjector<ShopDetailPresenter> membersInjector;

  private final Provider<ShopDetailContract.View> viewProvider;

  private final Provider<ShopDetailApi> apiProvider;

  /**
   * The shop id arrives boxed and is unboxed for the constructor's int parameter.
   */
  private final Provider<Integer> shopIdProvider;

  public ShopDetailPresenterFactory(
      MembersInjector<ShopDetailPresenter> membersInjector,
      Provider<ShopDetailContract.View> viewProvider,
      Provider<ShopDetailApi> apiProvider,
      Provider<Integer> shopIdProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.shopIdProvider = shopIdProvider;
  }

  @Override
  public ShopDetailPresenter get() {
    // Member injection runs after construction, so storage is set and bindView has registered the
    // presenter with the view before any caller receives it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShopDetailPresenter(viewProvider.get(), apiProvider.get(), shopIdProvider.get()));
  }

  public static Factory<ShopDetailPresenter> create(
      MembersInjector<ShopDetailPresenter> membersInjector,
      Provider<ShopDetailContract.View> viewProvider,
      Provider<ShopDetailApi> apiProvider,
      Provider<Integer> shopIdProvider) {
    return new ShopDetailPresenterFactory(
        membersInjector, viewProvider, apiProvider, shopIdProvider);
  }
}
