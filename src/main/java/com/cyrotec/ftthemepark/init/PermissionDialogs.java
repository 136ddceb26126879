/*
 * Static entry points for runtime permission requests: each shortcut fixes a permission list and
 * explanation text, then goes through requestPermissionsFromActivity or
 * requestPermissionsFromFragment into requestPermissions. That method attaches a
 * PermissionRationaleDialog built from the same list and text, and on the result runs
 * authorizeAction when everything was granted or unauthorizeCallback otherwise.
 */
package com.cyrotec.ftthemepark.init;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.callback.VoidAction;
import com.cyrotec.ftthemepark.callback.VoidCallback;

import com.permissionx.guolindev.PermissionCollection;
import com.permissionx.guolindev.PermissionX;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PermissionDialogs {


    /**
     * Request code for the contact picker started in requestContacts; the fragment's
     * onActivityResult must match on it to read the chosen contact.
     */
    public static final int REQUEST_CODE_PICK_CONTACT = 0x1111;

    public static void requestCameraFromFragment(Fragment fragment, VoidAction action) {
        // No unauthorize callback is passed, so a denial runs nothing.
        requestPermissionsFromFragment(fragment, Collections.singletonList(Manifest.permission.CAMERA), fragment.getString(R.string.allow_camera_permissions_can_scan), action, null);
    }

    public static void requestCameraFromActivity(FragmentActivity activity, VoidAction action, VoidCallback noPermissionCallback) {
        requestPermissionsFromActivity(activity, Collections.singletonList(Manifest.permission.CAMERA), activity.getString(R.string.allow_camera_permissions_can_scan), action, noPermissionCallback);
    }

    /**
     * Two permissions means the rationale dialog shows its default message, not the camera or
     * storage one.
     */
    public static void requestCameraAndStorage(Fragment fragment, VoidAction action) {
        requestPermissionsFromFragment(fragment, Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), fragment.getString(R.string.allow_camera_storage_permissions), action, null);
    }

    public static void requestContacts(Fragment fragment) {
        // Once READ_CONTACTS is granted, launches the system contact picker for a result under
        // REQUEST_CODE_PICK_CONTACT.
        requestPermissionsFromFragment(fragment, Collections.singletonList(Manifest.permission.READ_CONTACTS), fragment.getString(R.string.allow_contract_permissions), () -> {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_CONTACT);
        }, null);
    }

    /**
     * grantDeclaration is the remainText shown in the rationale dialog.
     */
    public static void requestStorageFromFragment(Fragment fragment, String grantDeclaration, VoidAction action) {
        requestPermissionsFromFragment(fragment, Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE), grantDeclaration, action, null);
    }

    /**
     * permissionName, likewise, is only used as the dialog's remainText.
     */
    public static void requestStorageFromActivity(FragmentActivity activity, String permissionName, VoidAction action) {
        requestPermissionsFromActivity(activity, Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionName, action, null);
    }

    public static void requestPermissionsFromActivity(FragmentActivity activity,
                                                       List<String> permissions,
                                                       String permissionName,
                                                       VoidAction authorizeAction,
                                                       VoidCallback unauthorizeCallback) {
        // Same path as the fragment variant, but the dialog uses the activity as its context.
        requestPermissions(activity, PermissionX.init(activity), permissions, permissionName, authorizeAction, unauthorizeCallback);
    }

    public static void requestPermissionsFromFragment(Fragment fragment,
                                               List<String> permissions,
                                               String remainText,
                                               VoidAction authorizeAction,
                                               VoidCallback unauthorizeCallback) {
        // The dialog's context comes from fragment.getContext(), read at the time of the call.
        requestPermissions(fragment.getContext(), PermissionX.init(fragment), permissions, remainText, authorizeAction, unauthorizeCallback);
    }

    public static void requestPermissions(Context context,
                                          PermissionCollection requestObject,
                                   List<String> permissions,
                                   String remainText,
                                   VoidAction authorizeAction,
                                   VoidCallback unauthorizeCallback) {
        // Passes the list to permissions, has the lambda given to onExplainRequestReason pass
        // scope.showRequestReasonDialog a new PermissionRationaleDialog built from the full
        // requested list rather than deniedList, so its message reflects what was asked for, and
        // branches on allGranted in the lambda given to request.
        requestObject
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(new PermissionRationaleDialog(context, permissions, remainText)))
                .request((allGranted, grantedList, deniedList) -> {
                    // As in LocationPermissions, unauthorizeCallback also runs when all were
                    // granted but authorizeAction is null.
                    if (allGranted && authorizeAction != null) {
                        authorizeAction.execute();
                    } else if (unauthorizeCallback != null) {
                        unauthorizeCallback.execute();
                    }
                });
    }
}
