/*
 * Implementations are handed a Fragment to show together with an int type.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.support.v4.app.Fragment;

public interface MessageTabView {

    void showFragment(Fragment fragment, int type);
}
