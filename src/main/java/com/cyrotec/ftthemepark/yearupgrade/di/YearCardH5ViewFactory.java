/*
 * Dagger factory that returns the ImageBase64Contract view from a YearCardH5Module, asking the
 * module on every get call and throwing a NullPointerException with Dagger's message if the module
 * hands back null.
 */
package com.cyrotec.ftthemepark.yearupgrade.di;

import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearCardH5ViewFactory implements Factory<ImageBase64Contract.View> {
  private final YearCardH5Module module;

  public YearCardH5ViewFactory(YearCardH5Module module) {
    this.module = module;
  }

  @Override
  public ImageBase64Contract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageBase64Contract.View> create(YearCardH5Module module) {
    return new YearCardH5ViewFactory(module);
  }
}
