/*
 * Returns the module's UploadView and fails with a NullPointerException when the module was built
 * with the activate-view constructor, which leaves the upload view unset.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInfoViewFactory implements Factory<UploadPhotoContract.UploadView> {
  private final YearCardActivateModule module;

  public ProvideInfoViewFactory(YearCardActivateModule module) {
    this.module = module;
  }

  @Override
  public UploadPhotoContract.UploadView get() {
    return Preconditions.checkNotNull(module.provideInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadPhotoContract.UploadView> create(YearCardActivateModule module) {
    return new ProvideInfoViewFactory(module);
  }
}
