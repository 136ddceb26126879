/*
 * Holds one public boolean result flag, set from its sole constructor argument.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class WalletDownloadResultBusBean {

    public boolean isSuccese;

    public WalletDownloadResultBusBean(boolean isSuccese) {
        this.isSuccese = isSuccese;
    }
}
