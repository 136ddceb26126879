/*
 * Handles the result of the contacts permission request for the bridge's fragment. When permission
 * is granted, it opens the system contact picker. When it is denied, it shows a tip and opens this
 * app's system settings page so the user can grant the permission there.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import rx.functions.Action1;

class PickContactCallback implements Action1<Boolean> {

    final YearGradeH5Fragment.YearGradeJsBridge host;

    PickContactCallback(YearGradeH5Fragment.YearGradeJsBridge host) {
        this.host = host;
    }

    @Override
    public void call(Boolean aBoolean) {
        if(aBoolean) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // The picked contact comes back to the fragment's onActivityResult with request code
            // 1.
            host.fragment.startActivityForResult(intent,1);
        } else {
            host.fragment.showSnackbarTip("请打开读取联系人权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package scheme URI built from this app's package name makes the settings screen
            // open on this app's details.
            intent.setData(Uri.fromParts("package", host.fragment.getActivity().getPackageName(), null));
            host.fragment.startActivity(intent);
        }
    }
}
