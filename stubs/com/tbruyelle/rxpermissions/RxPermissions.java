/*
 * Replacement for RxPermissions (com.tbruyelle.rxpermissions), which no registry serves: asks
 * Android for runtime permissions from an activity, through a headless fragment that receives the
 * answer, and gives the result as an Observable: requestEach one Permission per name (in the
 * order asked; one already granted is not asked again), request whether all were granted.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            for (Permission permission : results) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.unsafeCreate(subscriber -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            Runnable emit = () -> {
                for (String permission : permissions) {
                    boolean granted = isGranted(permission);
                    subscriber.onNext(new Permission(permission, granted,
                            !granted && activity.shouldShowRequestPermissionRationale(permission)));
                }
                subscriber.onCompleted();
            };
            if (missing.isEmpty()) {
                emit.run();
            } else {
                requestFragment().ask(missing.toArray(new String[0]), emit);
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionsFragment requestFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /** Asks Android for the permissions and runs the callback when the answer comes. */
    public static class PermissionsFragment extends Fragment {

        private Runnable onResult;

        void ask(String[] permissions, Runnable onResult) {
            this.onResult = onResult;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && onResult != null) {
                Runnable callback = onResult;
                onResult = null;
                callback.run();
            }
        }
    }
}
