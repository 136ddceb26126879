/*
 * Dagger factory that builds a new PersonInfoPresenterImpl on each get call. It pulls a view and
 * two PersonInfoService instances from their providers and passes them to the constructor. It then
 * runs the members injector over the new object before handing it out. The providers are fixed at
 * construction and shared by every get call.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import com.cyrotec.ftthemepark.person.personinfo.net.PersonInfoService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInfoPresenterFactory implements Factory<PersonInfoPresenterImpl> {

	private final MembersInjector<PersonInfoPresenterImpl> membersInjector;
	private final Provider<PersonInfoContract.PersonInfoView> viewProvider;
	/**
	 * Both service providers have the same type, so only argument position tells them apart; the
	 * constructor, create and get must all keep customer before wallet.
	 */
	private final Provider<PersonInfoService> customerServiceProvider;
	private final Provider<PersonInfoService> walletServiceProvider;

	public PersonInfoPresenterFactory(MembersInjector<PersonInfoPresenterImpl> membersInjector,
									  Provider<PersonInfoContract.PersonInfoView> viewProvider,
									  Provider<PersonInfoService> customerServiceProvider,
									  Provider<PersonInfoService> walletServiceProvider) {
		this.membersInjector = membersInjector;
		this.viewProvider = viewProvider;
		this.customerServiceProvider = customerServiceProvider;
		this.walletServiceProvider = walletServiceProvider;
	}

	public static Factory<PersonInfoPresenterImpl> create(MembersInjector<PersonInfoPresenterImpl> membersInjector,
														  Provider<PersonInfoContract.PersonInfoView> viewProvider,
														  Provider<PersonInfoService> customerServiceProvider,
														  Provider<PersonInfoService> walletServiceProvider) {
		return new PersonInfoPresenterFactory(membersInjector, viewProvider, customerServiceProvider, walletServiceProvider);
	}

	@Override
	public PersonInfoPresenterImpl get() {
		// MembersInjectors.injectMembers applies the injector to the freshly built presenter and
		// returns that same instance.
		return MembersInjectors.injectMembers(membersInjector, new PersonInfoPresenterImpl(viewProvider.get(), customerServiceProvider.get(), walletServiceProvider.get()));
	}
}
