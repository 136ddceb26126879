/*
 * Performs the method injection for TicketConditionPresenterImpl, which is just a call to
 * bindView. injectMembers throws NullPointerException for a null instance; injectBindView calls
 * bindView without that check.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp;

import dagger.MembersInjector;

public final class TicketConditionPresenterMembersInjector implements MembersInjector<TicketConditionPresenterImpl> {
    @Override
    public void injectMembers(TicketConditionPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bindView();
        }
    }

    public static MembersInjector<TicketConditionPresenterImpl> create() {
        return new TicketConditionPresenterMembersInjector();
    }

    public static void injectBindView(TicketConditionPresenterImpl instance) {
        instance.bindView();
    }
}
