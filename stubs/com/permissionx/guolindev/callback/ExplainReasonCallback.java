/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: the callback
 * given to PermissionBuilder.onExplainRequestReason, handed the denied permissions that deserve an
 * explanation and the ExplainScope that shows it.
 */
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallback {
    void onExplainReason(ExplainScope scope, List<String> deniedList);
}
