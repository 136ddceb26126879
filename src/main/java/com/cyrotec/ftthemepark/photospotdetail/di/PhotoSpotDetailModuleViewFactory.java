/*
 * Dagger factory behind the view binding. get() returns whatever view the module was constructed
 * with and throws with the shown message if that view is null, since provideView is not marked
 * nullable. A module built with a null view therefore fails at injection, not when the module is
 * created.
 */
package com.cyrotec.ftthemepark.photospotdetail.di;

import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoSpotDetailModuleViewFactory implements Factory<PhotoSpotDetailContract.IView> {
  private final PhotoSpotDetailModule module;

  public PhotoSpotDetailModuleViewFactory(PhotoSpotDetailModule module) {
    this.module = module;
  }

  @Override
  public PhotoSpotDetailContract.IView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoSpotDetailContract.IView> create(PhotoSpotDetailModule module) {
    return new PhotoSpotDetailModuleViewFactory(module);
  }
}
