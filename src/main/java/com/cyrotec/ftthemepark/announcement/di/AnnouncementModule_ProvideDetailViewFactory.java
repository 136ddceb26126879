/*
 * Dagger factory that returns the detail view stored in AnnouncementModule.
 */
package com.cyrotec.ftthemepark.announcement.di;

import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementModule_ProvideDetailViewFactory
    implements Factory<AnnouceDetailContract.View> {
  private final AnnouncementModule module;

  public AnnouncementModule_ProvideDetailViewFactory(AnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AnnouceDetailContract.View get() {
    // If the module was built with the list-view constructor, the detail view is null and this
    // check throws a NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnnouceDetailContract.View> create(AnnouncementModule module) {
    return new AnnouncementModule_ProvideDetailViewFactory(module);
  }
}
