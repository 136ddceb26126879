/*
 * Supplies the ticket feature's dependencies: a Retrofit-built TicketApi and the one view object
 * the module was constructed with. Each constructor stores its argument in a single field and
 * leaves the rest null. A module instance can therefore serve only the screen whose view type was
 * passed in. The factories in this package reject the null fields at injection time.
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;
import com.cyrotec.ftthemepark.ticket.mvp.TicketContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeContract;
import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TicketModule {

    /**
     * Only one of these fields is non-null per module instance, set by whichever constructor ran.
     */
    private TicketContract.TicketView ticketPresenter;
    private TicketSubmitContract.TicketSubmitView submitPresenter;
    private TicketListContract.TicketListView myTicketListPresenter;
    private MyTicketDetailContract.View detailPresenter;
    private TicketConditionContract.TicketConditionView associatedPresenter;
    private BarCodeContract.MyTicketScanResultContractView scanResultPresenter;
    private SupplementContract.SupplementView supplementPresenter;

    /**
     * Java picks the overload from the static type of the argument. An object implementing several
     * of these view interfaces must be cast to select one, or the call does not compile as
     * ambiguous.
     */
    public TicketModule(TicketContract.TicketView presenter) {
        ticketPresenter = presenter;
    }

    public TicketModule(TicketSubmitContract.TicketSubmitView submitPresenter) {
        this.submitPresenter = submitPresenter;
    }

    public TicketModule(TicketListContract.TicketListView myTicketListPresenter) {
        this.myTicketListPresenter = myTicketListPresenter;
    }

    public TicketModule(MyTicketDetailContract.View detailPresenter) {
        this.detailPresenter = detailPresenter;
    }

    public TicketModule(TicketConditionContract.TicketConditionView presenter) {
        this.associatedPresenter = presenter;
    }

    public TicketModule(BarCodeContract.MyTicketScanResultContractView presenter) {
        this.scanResultPresenter = presenter;
    }

    public TicketModule(SupplementContract.SupplementView presenter) {
        supplementPresenter = presenter;
    }


    @FragmentScoped
    @Provides
    public TicketApi provideTicketApi(Retrofit retrofit){
        return retrofit.create(TicketApi.class);
    }



    /**
     * Returns null when another constructor was used; TicketPresenterFactory then throws
     * NullPointerException.
     */
    @FragmentScoped
    @Provides
    public TicketContract.TicketView provideTicketPresenter(){
        return ticketPresenter;
    }

    @FragmentScoped
    @Provides
    public TicketSubmitContract.TicketSubmitView provideSubmitPresenter(){
        return submitPresenter;
    }

    @FragmentScoped
    @Provides
    public TicketListContract.TicketListView provideMyTicketListPresenter(){
        return myTicketListPresenter;
    }

    @FragmentScoped
    @Provides
    public MyTicketDetailContract.View provideDetailPresenter(){
        return detailPresenter;
    }

    @FragmentScoped
    @Provides
    public TicketConditionContract.TicketConditionView provideAssociatedPresenter(){
        return associatedPresenter;
    }

    @FragmentScoped
    @Provides
    public BarCodeContract.MyTicketScanResultContractView provideScanResultPresenter(){
        return scanResultPresenter;
    }

    @FragmentScoped
    @Provides
    public SupplementContract.SupplementView provideSupplementPresenter(){
        return supplementPresenter;
    }
}
