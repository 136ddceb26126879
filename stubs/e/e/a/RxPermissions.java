/*
 * Replacement for RxPermissions in the package the app's callers name (e.e.a), which no registry
 * serves: requestEach asks for runtime permissions through com.tbruyelle.rxpermissions.RxPermissions
 * and gives one Permission per name.
 */
package e.e.a;

import android.app.Activity;

import rx.Observable;

public class RxPermissions {

    private final com.tbruyelle.rxpermissions.RxPermissions rxPermissions;

    public RxPermissions(Activity activity) {
        rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }

    public Observable<Permission> requestEach(String... permissions) {
        return rxPermissions.requestEach(permissions).map(Permission::new);
    }
}
