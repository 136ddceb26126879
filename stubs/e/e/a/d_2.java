/*
 * Replacement for RxPermissions in the package the app's callers name (e.e.a), which no registry
 * serves, under the short names the callers use: c (request: whether all were granted) and d
 * (requestEach: one answer per name), through com.tbruyelle.rxpermissions.RxPermissions.
 */
package e.e.a;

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

    public Observable<a> d(String... permissions) {
        return rxPermissions.requestEach(permissions).map(a::new);
    }
}
