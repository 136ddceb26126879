/*
 * Replacement for PermissionX in the package the app's callers name (h.h.a), which no registry
 * serves: the entry point, from a fragment (a) or an activity (b) - the short names the callers
 * use.
 */
package h.h.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class c {

    public static b_2 a(Fragment fragment) {
        return new b_2(fragment.getActivity());
    }

    public static b_2 b(FragmentActivity activity) {
        return new b_2(activity);
    }
}
