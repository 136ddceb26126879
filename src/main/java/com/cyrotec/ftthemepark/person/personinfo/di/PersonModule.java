/*
 * Dagger module that hands out the view it was built with and two PersonApi instances. One comes
 * from the default Retrofit, and the other, qualified by the name ft_wallet_retrofit, comes from
 * the Retrofit bound under that name.
 */
package com.cyrotec.ftthemepark.person.personinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.personinfo.api.PersonApi;
import com.cyrotec.ftthemepark.person.personinfo.mvp.PersonContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class PersonModule {

    private PersonContract.View view;

    public PersonModule(PersonContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public PersonContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public PersonApi provideApi(Retrofit retrofit) {
        return retrofit.create(PersonApi.class);
    }

    @FragmentScoped
    @Provides
    @Named("ft_wallet_retrofit")
    public PersonApi provideWalletApi(@Named("ft_wallet_retrofit") Retrofit retrofit) {
        return retrofit.create(PersonApi.class);
    }
}
