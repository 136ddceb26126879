/*
 * Sets NPersonalFragment.presenter from a Provider of PersonPresenter. create wraps a provider,
 * injectMembers checks for null and then assigns, and injectPresenter does the same assignment
 * with a provider passed in. provider.get() is called on every injection, so whether the presenter
 * is shared depends on how that provider is bound.
 */
package com.cyrotec.ftthemepark.person.personinfo;

import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPersonalFragment_MembersInjector implements MembersInjector<NPersonalFragment> {
  private final Provider<PersonPresenter> provider;

  public NPersonalFragment_MembersInjector(Provider<PersonPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<NPersonalFragment> create(Provider<PersonPresenter> provider) {
    return new NPersonalFragment_MembersInjector(provider);
  }

  public static void injectPresenter(NPersonalFragment instance, Provider<PersonPresenter> provider) {
    // Unlike injectMembers, this does not check instance for null; a null instance throws
    // NullPointerException when the field is assigned.
    instance.presenter = provider.get();
  }

  @Override
  public void injectMembers(NPersonalFragment instance) {
    // The explicit check gives a clear message instead of a bare NullPointerException from the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = provider.get();
    }
  }
}
