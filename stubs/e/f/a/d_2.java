/*
 * Replacement for RxPermissions in the package the app's callers name (e.f.a), which no registry
 * serves, under the short name the callers use: c (request: whether all were granted), through
 * com.tbruyelle.rxpermissions.RxPermissions.
 */
package e.f.a;

import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;

public class d_2 {

    private final RxPermissions rxPermissions;

    public d_2(Activity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    public Observable<Boolean> c(String... permissions) {
        return rxPermissions.request(permissions);
    }
}
