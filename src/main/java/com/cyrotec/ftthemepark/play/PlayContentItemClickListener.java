/*
 * Opens a project when a list row is tapped. The row data is cast to TimeBean, and its numeric id
 * is turned into a string by concatenation. Both are passed, with the fragment's parkId, to the
 * fragment's listener.
 */
package com.cyrotec.ftthemepark.play;

import android.view.View;

import com.cyrotec.ftthemepark.bean.gson.TimeBean;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

class PlayContentItemClickListener implements BaseEvent.OnItemClickListener {

    final PlayContentFragment fragment;

    PlayContentItemClickListener(PlayContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        TimeBean timeBean = (TimeBean) data;
        fragment.listener.onOpenProject(fragment.parkId, timeBean.getId() + "", timeBean.getItemName());

    }
}
