/*
 * Provider for PersonContract.View that returns the view held by PersonModule, so every get
 * yields the same object that was passed to the module's constructor.
 */
package com.cyrotec.ftthemepark.person.personinfo.di;

import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for creating {@link PersonContract.View} instances from a {@link PersonModule}.
 */
public final class PersonViewFactory implements Factory<PersonContract.View> {
  private final PersonModule module;

  public PersonViewFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public PersonContract.View get() {
    // A module built with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonContract.View> create(PersonModule module) {
    return new PersonViewFactory(module);
  }
}
