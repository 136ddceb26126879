/*
 * Replacement for PermissionX in the package the app's callers name (h.h.a), which no registry
 * serves: names the permissions to ask for, as a list (a) or one by one (b) - the short names the
 * callers use.
 */
package h.h.a;

import android.support.v4.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

public class b_2 {

    private final FragmentActivity activity;

    b_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionBuilder a(List<String> permissions) {
        return new PermissionBuilder(activity, permissions);
    }

    public PermissionBuilder b(String... permissions) {
        return a(Arrays.asList(permissions));
    }
}
