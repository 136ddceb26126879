/*
 * Dagger factory that returns the list view stored in AnnouncementModule.
 */
package com.cyrotec.ftthemepark.announcement.di;

import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementModule_ProvideListViewFactory
    implements Factory<AnnoucementContract.View> {
  private final AnnouncementModule module;

  public AnnouncementModule_ProvideListViewFactory(AnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AnnoucementContract.View get() {
    // A module made with the detail-view constructor holds no list view, so this check throws a
    // NullPointerException instead of handing out null.
    return Preconditions.checkNotNull(
        module.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnnoucementContract.View> create(AnnouncementModule module) {
    return new AnnouncementModule_ProvideListViewFactory(module);
  }
}
