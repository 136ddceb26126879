/*
 * Holds DialogFragments in first-in, first-out order behind one lazily created shared instance, so
 * callers can add dialogs and take them back one at a time.
 */
package com.cyrotec.ftthemepark.utils;

import android.support.v4.app.DialogFragment;

import java.util.LinkedList;

/**
 * 弹窗队列：依次显示
 */
public class DialogQueue {

    private static DialogQueue instance;

    private final LinkedList<DialogFragment> queue = new LinkedList<>();

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DialogQueue getInstance() {
        if (instance == null) {
            instance = new DialogQueue();
        }
        return instance;
    }

    public boolean offer(DialogFragment dialogFragment) {
        return queue.offer(dialogFragment);
    }

    public DialogFragment peek() {
        return queue.peek();
    }

    public DialogFragment poll() {
        return queue.poll();
    }

    public boolean remove(DialogFragment dialogFragment) {
        return queue.remove(dialogFragment);
    }
}
