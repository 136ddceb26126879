/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: what an
 * explain callback may do with the denied permissions. showRequestReasonDialog(dialog) shows the
 * rationale dialog: its positive button asks for the dialog's permissions again, its negative
 * button ends the request with them denied.
 */
package com.permissionx.guolindev.request;

import android.view.View;

import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

public class ExplainScope {

    private final PermissionBuilder builder;
    private final List<String> deniedList;

    ExplainScope(PermissionBuilder builder, List<String> deniedList) {
        this.builder = builder;
        this.deniedList = deniedList;
    }

    public void showRequestReasonDialog(final RationaleDialog dialog) {
        dialog.show();
        dialog.getPositiveButton().setOnClickListener(v -> {
            dialog.dismiss();
            builder.ask(dialog.getPermissionsToRequest(), false);
        });
        View negativeButton = dialog.getNegativeButton();
        if (negativeButton != null) {
            negativeButton.setOnClickListener(v -> {
                dialog.dismiss();
                builder.finish(deniedList);
            });
        }
    }
}
