/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: the callback
 * given to PermissionBuilder.request, handed whether all were granted and the granted and denied
 * lists.
 */
package com.permissionx.guolindev.callback;

import java.util.List;

public interface RequestCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
