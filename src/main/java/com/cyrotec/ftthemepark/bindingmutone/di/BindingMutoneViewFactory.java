/*
 * Dagger factory whose get() returns the view stored in BindingMutoneModule and throws a
 * NullPointerException through Preconditions if that view is null; create just wraps the module.
 */
package com.cyrotec.ftthemepark.bindingmutone.di;

import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingMutoneViewFactory implements Factory<BindingMutoneContract.BindingMutoneView> {
  private final BindingMutoneModule module;

  public BindingMutoneViewFactory(BindingMutoneModule module) {
    this.module = module;
  }

  @Override
  public BindingMutoneContract.BindingMutoneView get() {
    return Preconditions.checkNotNull(
        module.provideBindingMutoneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindingMutoneContract.BindingMutoneView> create(BindingMutoneModule module) {
    return new BindingMutoneViewFactory(module);
  }
}
