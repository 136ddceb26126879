/*
 * Dagger factory that returns the MyTicketScanResultContractView held by a TicketModule, reading
 * the module on every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanResultPresenterFactory implements Factory<BarCodeContract.MyTicketScanResultContractView> {
  private final TicketModule module;

  public ScanResultPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public BarCodeContract.MyTicketScanResultContractView get() {
    // Throws NullPointerException with this message when the module came from a different
    // constructor, because the scan-result field is then null.
    return Preconditions.checkNotNull(
        module.provideScanResultPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BarCodeContract.MyTicketScanResultContractView> create(TicketModule module) {
    return new ScanResultPresenterFactory(module);
  }
}
