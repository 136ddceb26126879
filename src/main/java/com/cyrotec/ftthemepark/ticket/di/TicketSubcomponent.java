/*
 * Dagger subcomponent that injects the ticket-feature activities, taking every binding from
 * TicketModule.
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TicketModule.class)
public interface TicketSubcomponent {


    void inject(TicketActivity ticketActivity);

    void inject(MyTicketListActivity myTicketListActivity);

    void inject(AssociatedTicketActivity associatedTicketActivity);

    void inject(MyTicketDetailActivity myTicketDetailActivity);

    void inject(SupplementCustomerActivity supplementCustomerActivity);

    void inject(MyTicketScanResultActivity myTicketScanResultActivity);

    void inject(SubmitOrderActivity submitOrderActivity);

}
