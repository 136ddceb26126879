/*
 * Handles a tap on an item in one of ContentFragment's item lists. The item's category is turned
 * into a skip tag by ActivityUtils.onSkipBiaoShi. That tag goes to the fragment's listener.isLogin
 * together with the park id, item name, link, and the position and section name fixed at
 * construction.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

import com.cyrotec.ftthemepark.bean.gson.HomeBean;
import com.cyrotec.ftthemepark.utils.ActivityUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

class ItemListClickListener implements BaseEvent.OnItemClickListener {
  final ContentFragment fragment;

  final int position;

  final String sectionName;

  ItemListClickListener(ContentFragment contentFragment, int position, String sectionName) {
    this.fragment = contentFragment;
    this.position = position;
    this.sectionName = sectionName;
  }

  @Override
  public void onItemClick(View view, Object item, int itemPosition) {
    // The adapter must supply ItemListEntity objects, or the cast throws. The itemPosition
    // argument is ignored in favour of the stored position.
    HomeBean.ResultEntity.ItemListEntity itemListEntity = (HomeBean.ResultEntity.ItemListEntity) item;
    String skipTag = ActivityUtils.onSkipBiaoShi(itemListEntity.getCategory());
    String itemName = itemListEntity.getItemName();
    this.fragment.listener.isLogin(skipTag, this.fragment.parkId, itemName, itemListEntity.getLinkUrl(), this.position, this.sectionName);
  }
}
