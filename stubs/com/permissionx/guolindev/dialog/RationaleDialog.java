/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: the dialog
 * that explains denied permissions before they are asked for again. getNegativeButton() is its
 * negative button (may be null), getPermissionsToRequest() the permissions it asks for again,
 * getPositiveButton() its positive button; the buttons exist once the dialog is shown.
 */
package com.permissionx.guolindev.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class RationaleDialog extends Dialog {

    public RationaleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract View getNegativeButton();

    public abstract List<String> getPermissionsToRequest();

    public abstract View getPositiveButton();
}
