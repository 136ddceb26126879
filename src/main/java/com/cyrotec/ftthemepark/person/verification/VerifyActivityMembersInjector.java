/*
 * Fills the presenter field of a VerifyActivity with a VerificationPresenter taken from the
 * supplied Provider, through either a MembersInjector instance or the static injectPresenter
 * helper.
 */
package com.cyrotec.ftthemepark.person.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter;

public final class VerifyActivityMembersInjector implements MembersInjector<VerifyActivity> {
	  private final Provider<VerificationPresenter> presenterProvider;
	
	  public VerifyActivityMembersInjector(Provider<VerificationPresenter> presenterProvider) {
	    this.presenterProvider = presenterProvider;
	  }
	
	  public static MembersInjector<VerifyActivity> create(Provider<VerificationPresenter> presenterProvider) {
	    return new VerifyActivityMembersInjector(presenterProvider);
	  }

	  @Override
	  public void injectMembers(VerifyActivity instance) {
	    // A null activity fails fast with a message before the provider is asked for anything.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // Each call asks the provider again, and the provider's binding decides whether the same
	    // presenter comes back.
	    instance.presenter = presenterProvider.get();
	  }

	  /**
	   * Unlike injectMembers, there is no null check here: with a null instance, Java still calls
	   * presenterProvider.get() before the field write throws a NullPointerException.
	   */
	  public static void injectPresenter(VerifyActivity instance, Provider<VerificationPresenter> presenterProvider) {
		  instance.presenter = presenterProvider.get();
	  }
}
