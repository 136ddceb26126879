/*
 * Wraps PreEduModule so Dagger can obtain the picture preview view on demand; get asks the module
 * each time and does no caching itself.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.PicturePreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicturePreviewFactory implements Factory<PicturePreviewContract.CartoonPreviewView> {
  private final PreEduModule module;

  public PicturePreviewFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.PicturePreviewContract.CartoonPreviewView> create(PreEduModule module) {
    return new PicturePreviewFactory(module);
  }

  @Override
  public com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.PicturePreviewContract.CartoonPreviewView get() {
    // If the module was built for another screen, this field is null, and checkNotNull throws
    // NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePicturePreviewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
