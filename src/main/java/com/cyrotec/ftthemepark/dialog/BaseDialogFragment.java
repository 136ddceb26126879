/*
 * Base dialog fragment whose show and dismiss are overridden so callers never go through the
 * standard state-checked commit.
 */
package com.cyrotec.ftthemepark.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * @描述 以 allowingStateLoss 方式显示和关闭,避免在 onSaveInstanceState 之后操作时抛出 IllegalStateException
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void dismiss() {
        this.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Class<?> clazz = null;
        // Reflection clears the parent's private mDismissed and mShownByMe fields on this
        // instance; any failure, such as a renamed field, is printed and the show still goes
        // ahead.
        try {
            clazz = Class.forName("android.support.v4.app.DialogFragment");
            Constructor<?> constructor = clazz.getConstructor();
            Object ob = constructor.newInstance();
            Field fDismissed = clazz.getDeclaredField("mDismissed");
            fDismissed.setAccessible(true);
            fDismissed.set(this, false);
            Field fShownByMe = clazz.getDeclaredField("mShownByMe");
            fShownByMe.setAccessible(true);
            fShownByMe.set(this, false);
        } catch (Exception ew) {
            ew.printStackTrace();
        }
        // The fragment is added under the given tag in a transaction committed with state loss
        // allowed.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
