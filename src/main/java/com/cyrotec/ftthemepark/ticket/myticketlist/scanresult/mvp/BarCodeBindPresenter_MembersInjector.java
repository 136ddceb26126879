/*
 * Completes a MyTicketScanResultPresenter after its constructor has run by calling its @Inject
 * method attachToView. The presenter has no injected fields, so that call is all the injection
 * there is.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp;

import dagger.MembersInjector;

public final class BarCodeBindPresenter_MembersInjector implements MembersInjector<MyTicketScanResultPresenter> {

    public static MembersInjector<MyTicketScanResultPresenter> create() {
        return new BarCodeBindPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(MyTicketScanResultPresenter instance) {
        // A null instance is rejected with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachToView();
        }
    }

    /**
     * Does the same work as injectMembers but skips the null check, so a null instance fails on
     * the call itself.
     */
    public static void attachToView(MyTicketScanResultPresenter instance) {
        instance.attachToView();
    }
}
