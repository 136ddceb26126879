/*
 * Holds the view handed in at construction and offers it, along with a TicketApi built from
 * Retrofit, as fragment-scoped bindings.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardBuyContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SubmitYearCardModule {


    private YearCardBuyContract.BuyView view;

    public SubmitYearCardModule(YearCardBuyContract.BuyView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public YearCardBuyContract.BuyView getView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public TicketApi createTicketApi(Retrofit retrofit){
        // Retrofit comes from an enclosing graph, since this module does not provide it; create
        // returns a proxy implementing the TicketApi interface.
        return retrofit.create(TicketApi.class);
    }
}
