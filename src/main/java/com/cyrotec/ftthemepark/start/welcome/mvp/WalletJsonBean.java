/*
 * The wallet package's package.json, of which WalletPackageLoader reads the version.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

public class WalletJsonBean {

    private int version;

    public int getVersion() {
        return version;
    }
}
