/*
 * Opens a titled web page for a featured activity. It reads actName as the title and actUrl as the
 * page address from the owning adapter's item map at the stored position.
 */
package com.cyrotec.ftthemepark.adapter;

import android.view.View;

import com.cyrotec.ftthemepark.web.CommonWebActivity;

import java.util.HashMap;

/**
 * 精彩活动 条目点击事件监听器
 */

class WonderfulActiveClickListener implements View.OnClickListener {
    final WonderfulActiveAdapter owner;
    final int position;

    WonderfulActiveClickListener(WonderfulActiveAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up at tap time, not at bind time, so it reflects whatever sits at
        // that index then. A missing key passes null.
        CommonWebActivity.startWithTitle(owner.context, (String) ((HashMap) owner.items.get(position)).get("actName"),
                (String) ((HashMap) owner.items.get(position)).get("actUrl"));
    }
}
