/*
 * Binds one supplementary-card record to each list row: a banner picture at a fixed aspect ratio,
 * the holder's avatar, name, phone, ID type and number, the park name, the validity dates, a main
 * or supplementary label and an expired or lost overlay. The row height is computed once in the
 * constructor from the screen width and reused on every bind. Each bind resets every optional
 * view, so a recycled row keeps nothing from its previous record.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AttachInfoAdapter extends BaseRecyclerViewAdapter<AttachInfoBean> {

    private final int itemWidth;
    private int itemHeight;

    public AttachInfoAdapter(Context context, List<AttachInfoBean> list, int layoutId) {
        super(context, list, layoutId);
        // Row width is the first element of getScreenSize minus dip2px(32); for example, a width
        // of 1080 minus 96 gives 984.
        itemWidth = DensityUtils.getScreenSize(context)[0] - DensityUtils.dip2px(context, 32.0F);
        // Integer arithmetic keeps an 11:23 height-to-width ratio and truncates, so 984 * 11 / 23
        // = 470.
        itemHeight = itemWidth * 11 / 23;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder spaViewHolder, AttachInfoBean attachInfoBean, int i) {

        ImageView bg = (ImageView) spaViewHolder.getView(R.id.bg);
        // The cast requires bg's parent to be a ConstraintLayout; any other parent throws a
        // ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bg.getLayoutParams();
        layoutParams.height = itemHeight;
        bg.setLayoutParams(layoutParams);

        ImageLoader.loadRoundedImage(context,
                DensityUtils.formatImageUrl(attachInfoBean.getMainPic()),5,
                ImageCorners.Corner.TOP,
                bg);

        // customerInfo must be non-null here and for the name, phone and ID lines below, because
        // every getter chain dereferences it without a check.
        ImageView head_img = (ImageView) spaViewHolder.getView(R.id.head_img);

        ImageLoader.loadImage(context,
                attachInfoBean.getCustomerInfo().getCustomerHeadImgUrl(),
                head_img);

        TextView tv_name = (TextView) spaViewHolder.getView(R.id.tv_name);
        tv_name.setText(attachInfoBean.getCustomerInfo().getCustomerName());


        TextView tv_parkname = (TextView) spaViewHolder.getView(R.id.tv_parkname);
        tv_parkname.setText(attachInfoBean.getParkName());

        TextView attachType = (TextView) spaViewHolder.getView(R.id.tv_attachtype);
        // The label is hidden first, so any category other than 1 or 2 ends with no label; the
        // default branch also clears text left over from a recycled row.
        attachType.setVisibility(View.GONE);
        int slupementCategory = attachInfoBean.getSupplementCategory();
        switch (slupementCategory){
            case 1:
                attachType.setVisibility(View.VISIBLE);
                attachType.setBackground(context.getResources().getDrawable(R.drawable.bg_attachinfo_host));
                attachType.setText("主卡");
                break;
            case 2:
                attachType.setVisibility(View.VISIBLE);
                attachType.setBackground(context.getResources().getDrawable(R.drawable.bg_attachinfo_attach));
                attachType.setText("附属卡");
                break;
            default:
                attachType.setVisibility(View.GONE);
                attachType.setText("");
                break;
        }

        TextView tv_phone = (TextView) spaViewHolder.getView(R.id.tv_phone);
        tv_phone.setText(context.getString(R.string.person_phone_str,attachInfoBean.getCustomerInfo().getCustomerPhoneNo()));

        TextView tv_cardType = (TextView) spaViewHolder.getView(R.id.tv_cardType);
        tv_cardType.setText(context.getString(R.string.card_type_str,attachInfoBean.getCustomerInfo().getCustomerIdCardTypeStr()));

        TextView tv_idCard = (TextView) spaViewHolder.getView(R.id.tv_idCard);
        tv_idCard.setText(context.getString(R.string.person_id_str,attachInfoBean.getCustomerInfo().getCustomerPid()));


        TextView tv_avi_date = (TextView) spaViewHolder.getView(R.id.tv_avi_date);
        // beginDate and endDate are passed unchanged as the two format arguments of card_date_str.
        tv_avi_date.setText(context.getString(R.string.card_date_str,attachInfoBean.getBeginDate(),attachInfoBean.getEndDate()));

        RelativeLayout rl_yearcard_state = (RelativeLayout) spaViewHolder.getView(R.id.rl_yearcard_state);
        TextView tv_yearcard_state = (TextView) spaViewHolder.getView(R.id.tv_yearcard_state);

        // State 40 shows the expired overlay and 15 shows the reported-lost overlay; any other
        // state hides the overlay and clears its text so a reused row does not keep an old label.
        if(attachInfoBean.getECardState() == 40){
            rl_yearcard_state.setVisibility(View.VISIBLE);
            tv_yearcard_state.setText("已过期");
        }else if(attachInfoBean.getECardState() == 15){
            rl_yearcard_state.setVisibility(View.VISIBLE);
            tv_yearcard_state.setText("已挂失");
        }else {
            rl_yearcard_state.setVisibility(View.GONE);
            tv_yearcard_state.setText("");
        }

    }
}
