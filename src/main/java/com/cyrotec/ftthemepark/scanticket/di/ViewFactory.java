/*
 * Dagger factory that returns the view stored in TicketModule and fails with a
 * NullPointerException if the module holds a null view.
 */
package com.cyrotec.ftthemepark.scanticket.di;

import com.cyrotec.ftthemepark.scanticket.mvp.TicketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<TicketContract.View> {

    private final TicketModule module;

    public ViewFactory(TicketModule module) {
        this.module = module;
    }

    @Override
    public TicketContract.View get() {
        return Preconditions.checkNotNull(
                module.provideTicketView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; returns the factory typed as the Factory interface.
     */
    public static Factory<TicketContract.View> create(TicketModule module) {
        return new ViewFactory(module);
    }
}
