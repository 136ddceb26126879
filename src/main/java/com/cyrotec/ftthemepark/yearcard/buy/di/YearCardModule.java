/*
 * Dagger module that supplies the submit screen's view, passed in through the constructor, and a
 * TicketApi that Retrofit creates. Both are FragmentScoped, matching the subcomponent, so one
 * subcomponent reuses the same two objects.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class YearCardModule {
    private YearCardContract.SubmitYearCardContractView view;

    public YearCardModule(YearCardContract.SubmitYearCardContractView view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public YearCardContract.SubmitYearCardContractView provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public TicketApi provideTicketService(Retrofit retrofit) {
        // Retrofit builds the implementation from TicketApi's annotated interface methods.
        return retrofit.create(TicketApi.class);
    }
}
