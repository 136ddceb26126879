/*
 * Finishes a PersonPresenter after construction by calling its @Inject method attachPresenter,
 * which registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link PersonPresenter}.
 */
public final class PersonPresenterMembersInjector implements MembersInjector<PersonPresenter> {

  @Override
  public void injectMembers(PersonPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<PersonPresenter> create() {
    return new PersonPresenterMembersInjector();
  }

  /**
   * Makes the same call as injectMembers but skips the null check, so a null instance fails with a
   * plain NullPointerException.
   */
  public static void injectPresenter(
      PersonPresenter instance) {
    instance.attachPresenter();
  }
}
