/*
 * Fills SubmitOrderActivity's injected presenter field. injectMembers takes the value from a
 * provider, rejects a null activity and writes directly to the package-visible field. The static
 * helpers repeat that assignment without the null check.
 */
package com.cyrotec.ftthemepark.ticket.submit;

import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubmitOrderActivity> {
    /**
     * Called once for every injection, so each injected activity gets whatever this provider
     * returns.
     */
    private final Provider<TicketSubmitPresenterImpl> presenterProvider;

    public SubmitOrderActivity_MembersInjector(Provider<TicketSubmitPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * This runs during the inject(this) call in initFragment. The presenter field is therefore set
     * only after the fragment has been created.
     */
    @Override
    public void injectMembers(SubmitOrderActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<SubmitOrderActivity> create(Provider<TicketSubmitPresenterImpl> presenterProvider) {
        return new SubmitOrderActivity_MembersInjector(presenterProvider);
    }

    /**
     * Writes the field directly and skips the null check, so a null instance fails with a
     * NullPointerException on the assignment.
     */
    public static void injectPresenter(SubmitOrderActivity instance, Provider<TicketSubmitPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
