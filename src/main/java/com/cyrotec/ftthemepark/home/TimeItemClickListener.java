/*
 * Opens content for a tapped time-list entry. The item is cast to TimeBean, and its own park id,
 * id and name go to ContentFragment's listener.onContent, not the fragment's parkId. A
 * non-TimeBean item throws on the cast.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

import com.cyrotec.ftthemepark.bean.gson.TimeBean;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

class TimeItemClickListener implements BaseEvent.OnItemClickListener {
  final ContentFragment fragment;

  TimeItemClickListener(ContentFragment contentFragment) {
    this.fragment = contentFragment;
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    TimeBean timeBean = (TimeBean) item;
    this.fragment.listener.onContent(timeBean.getParkId(), timeBean.getId(), timeBean.getItemName());
  }
}
