/*
 * Dialog shown as the permission rationale: its title text is chosen from the permissions it is
 * built with, the remainText is shown in a second TextView, and it exposes its cancel and open
 * buttons and its permission list through getNegativeButton(), getPositiveButton() and
 * getPermissionsToRequest(). The text is fixed in the constructor, while the buttons are looked up
 * in onCreate, so getNegativeButton() and getPositiveButton() return null until the dialog's
 * content has been set.
 */
package com.cyrotec.ftthemepark.init;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

/**
 * @Desc 权限申请原因展示自定义的弹窗。
 */
public class PermissionRationaleDialog extends RationaleDialog {

    /**
     * The full requested list, which both picks the message and is returned from
     * getPermissionsToRequest().
     */
    private List<String> permissions;

    private String message;

    private String remainText;

    private TextView cancelButton;

    private TextView openButton;

    /**
     * The message is resolved here against the given context, before onCreate runs.
     */
    public PermissionRationaleDialog(@NonNull Context context, List<String> permissions, String remainText) {
        super(context, R.style.PersonDialogFragment);
        this.permissions = permissions;
        this.remainText = remainText;
        setPermissionMessage(context);
    }

    private void setPermissionMessage(Context context) {
        // Only a single permission gets a specific message; null, empty or multi-permission lists
        // fall back to the default, e.g. CAMERA plus WRITE_EXTERNAL_STORAGE gives
        // open_default_permissions.
        if (permissions == null || permissions.size() != 1) {
            message = context.getString(R.string.open_default_permissions);
        } else {
            switch (permissions.get(0)) {
                case Manifest.permission.CAMERA:
                    message = context.getString(R.string.open_camera_permissions);
                    break;
                // Read and write storage share one message.
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    message = context.getString(R.string.open_storage_permissions);
                    break;
                case Manifest.permission.READ_CONTACTS:
                    message = context.getString(R.string.open_contract_permissions);
                    break;
                default:
                    message = context.getString(R.string.open_default_permissions);
                    break;
            }
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void applyWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        WindowManager m = dialogWindow.getWindowManager();
        m.getDefaultDisplay().getMetrics(d);
        // 80% of the screen width, e.g. 864px on a 1080px-wide display, with height following
        // content and the window centered.
        lp.width = (int) (d.widthPixels * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Nullable
    @Override
    public View getNegativeButton() {
        // 这里通过返回值告诉系统外部的“拒绝”按钮是哪一个
        return cancelButton;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        // 这里通过返回值告诉系统本dialog要处理的权限是哪些
        return permissions;
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        // 这里通过返回值告诉系统外部的“同意”按钮是哪一个
        return openButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views can only be found after setContentView, so the button fields are assigned here
        // rather than in the constructor.
        setContentView(R.layout.dialog_permission);
        cancelButton=(TextView) findViewById(R.id.tv_cancel);
        openButton=(TextView) findViewById(R.id.tv_go_open);
        TextView title = (TextView) findViewById(R.id.tv_permission_title);
        TextView remain = (TextView)findViewById(R.id.tv_permission_remain);
        title.setText(message);
        remain.setText(remainText);

        applyWindowSize();
    }
}
