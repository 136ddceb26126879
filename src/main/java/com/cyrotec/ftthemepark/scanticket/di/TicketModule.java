/*
 * Dagger module that keeps the view passed in by its creator and supplies it, along with a
 * TicketApi built from the shared Retrofit instance, for the FragmentScoped lifetime.
 */
package com.cyrotec.ftthemepark.scanticket.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.scanticket.api.TicketApi;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TicketModule {
    private final TicketContract.View view;

    public TicketModule(TicketContract.View view) {
        this.view = view;
    }

    /**
     * 提供api
     */
    @FragmentScoped
    @Provides
    TicketApi provideTicketApi(Retrofit retrofit){
        // Retrofit generates the implementation from the annotations declared in TicketApi.
        return retrofit.create(TicketApi.class);
    }

    /**
     * 提供view
     */
    @FragmentScoped
    @Provides
    TicketContract.View provideTicketView(){
        return view;
    }

}
