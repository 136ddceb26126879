/*
 * Shows message cards in a horizontal-style list. Each card's size comes from the screen width,
 * and its side margins depend on its position and the item count. The message type chooses the
 * icon and button background. Null descriptions show as empty text. Taps on the close button are
 * registered as child clicks so the adapter's owner can handle them.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    
    /**
     * Computed once in the constructor from the screen size at that time, then reused for every
     * card.
     */
    private float itemWidth,itemHeight;
    private  int spacing;

    public MessageAdapter(int layoutResId, List<MessageBean> data) {
        super(layoutResId, data);
        //msi_width/msi_height=330/93
        itemWidth = (DensityUtils.getScreenSize(ThemeParkApplication.getInstance())[0] - DensityUtils.dip2px(ThemeParkApplication.getInstance(), 30.0f)) * 19.0f / 20.0f;
        // Keeps a 330:93 aspect ratio. For example, a 1080px screen at density 3 gives (1080 − 90)
        // × 19/20 = 940.5px wide and 940.5 × 93/330 ≈ 265px high.
        itemHeight = itemWidth * 93.0f / 330.0f;
        spacing = DensityUtils.dip2px(ThemeParkApplication.getInstance(), 6.0f);//6间距

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        RelativeLayout messageLayout = (RelativeLayout)helper.getView(R.id.message_Layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)messageLayout.getLayoutParams();
        // The int casts truncate, so 265.05 becomes 265.
        layoutParams.height=(int)itemHeight;
        layoutParams.width=(int)itemWidth;
        // A lone card gets 4× spacing on both sides. In a longer list the first card gets 3× on
        // the left, the last 3× on the right, and all other sides get 1×.
        if (getItemCount()==1){//只有一个的时候
            layoutParams.rightMargin=layoutParams.leftMargin =spacing*4;
        }else {
            // Both margins are reset first because recycled views keep their old params. Without
            // this, a card that was once first or last would keep its wide margin.
            layoutParams.rightMargin=layoutParams.leftMargin =spacing;
            if (helper.getLayoutPosition() == 0) { //第一个
                 layoutParams.leftMargin=spacing*3;
             }else if (helper.getLayoutPosition() == getItemCount()-1){  //最后一个
                layoutParams.rightMargin=spacing*3;
            }
        }

        // Reapplies the params so the changed size and margins take effect.
        messageLayout.setLayoutParams(layoutParams);
        // Only types 400 and 405 set the icon, text and button background. Any other type leaves
        // whatever a previous binding put on these views.
        switch (item.getType()) {
            case 400://订单消息
                helper.setBackgroundRes(R.id.message_icon, R.mipmap.ticket_message_icon);
                helper.setText(R.id.tips_text, item.getDescription() != null ? item.getDescription() : "");
                helper.setBackgroundRes(R.id.message_check, R.drawable.orange_gradual);
                break;
            case 405://预约消息
                helper.setBackgroundRes(R.id.message_icon, R.mipmap.home_booking_tip_icon);
                helper.setText(R.id.tips_text, item.getDescription() != null ? item.getDescription() : "");
                helper.setBackgroundRes(R.id.message_check, R.drawable.home_message_blue_gradual);
                break;
        }
        // Registered on every bind so the close button reports through the adapter's child-click
        // handling.
        helper.addOnClickListener(R.id.close_message);
    }


}
