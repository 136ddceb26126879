/*
 * Dagger module that supplies the card-detail view it was built with and a Retrofit-backed
 * CardDetailApi, both cached for the fragment scope.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CardDetailModule {
    private final CardDetailContract.View view;

    public CardDetailModule(CardDetailContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    CardDetailApi provideCardDetailApi(Retrofit retrofit){
        // Retrofit builds the implementation from the annotations declared on CardDetailApi.
        return retrofit.create(CardDetailApi.class);
    }

    @FragmentScoped
    @Provides
    CardDetailContract.View provideView(){
        return this.view;
    }

}
