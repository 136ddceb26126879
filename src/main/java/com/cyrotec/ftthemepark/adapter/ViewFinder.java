package com.cyrotec.ftthemepark.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

    // Looks up a child view, caching found views by id in the parent's tag
    public static <T extends View> T findCachedView(View convertView, int resId) {
        SparseArray<T> views = (SparseArray<T>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        T v = views.get(resId);
        if (v == null) {
            v = (T) convertView.findViewById(resId);
            views.put(resId, v);
        }
        return v;
    }
}
