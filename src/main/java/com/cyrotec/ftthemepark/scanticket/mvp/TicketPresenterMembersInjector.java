/*
 * Member injection for TicketPresenter: it rejects a null instance with a NullPointerException and
 * otherwise calls the @Inject method attachToView, so the view gets its presenter.
 */
package com.cyrotec.ftthemepark.scanticket.mvp;

import dagger.MembersInjector;

public final class TicketPresenterMembersInjector implements MembersInjector<TicketPresenter>{


    @Override
    public void injectMembers(TicketPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachToView();
        }
    }

    public static MembersInjector<TicketPresenter> create(){
        return new TicketPresenterMembersInjector();
    }
}
