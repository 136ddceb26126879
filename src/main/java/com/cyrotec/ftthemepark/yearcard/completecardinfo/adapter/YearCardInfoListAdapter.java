/*
 * Fills each row of an editable card-holder list and passes taps on a row's revise button to a
 * listener that the host sets later. For each row it writes name, phone, ID type and ID number as
 * a label, a full-width colon and the value. It looks the type up in card types cached at
 * construction and loads the photo into a circular image.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.widget.CircularImage;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class YearCardInfoListAdapter extends BaseTipAdapter<CardActivateInfoBean> {

    private OnReviseClickListener reviseListener;
    private List<BaseInfoBean.CardTypeEntity> cardTypes;

    public YearCardInfoListAdapter(Context context, List<CardActivateInfoBean> datas, int itemLayoutResId) {
        super(context, datas, itemLayoutResId);
        cardTypes = BaseInfoCache.loadCardTypes(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, CardActivateInfoBean model, int
            position) {
        CircularImage userIcon = holder.getView(R.id.civ_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCardType = holder.getView(R.id.tv_cardType);
        TextView tvIdCard = holder.getView(R.id.tv_idCard);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvRevise = holder.getView(R.id.tv_revise);

        // Same phone rule as the dialog list: the "+86" area code is dropped, and any other code
        // is shown before the number with a space.
        String phone = model.getPhoneAreaCode().equals("+86")?"":model.getPhoneAreaCode()+ " " ;

        tvName.setText(context.getString(R.string.card_user_name) + "：" + model.getCustomName());
        tvPhone.setText(context.getString(R.string.order_phone_str) + "：" + phone + model.getPhoneNumber());
        tvCardType.setText(context.getString(R.string.card_user_type) + "：" + BaseInfoCache.findCardType(model.getIdCardType(), cardTypes));
        tvIdCard.setText(context.getString(R.string.card_user_info) + "：" + model.getPid());
        // Both the memory and disk caches are skipped, so the photo is fetched again on every
        // bind; the default head shows while loading and when loading fails.
        Glide.with(context)
                .load(model.getPhotoWebUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.mipmap.card_default_head)
                .placeholder(R.mipmap.card_default_head)
                .into(userIcon);

        // The lambda keeps the position and model from this bind. A listener set after binding is
        // still used, and with no listener set the tap does nothing.
        tvRevise.setOnClickListener(view -> {
            if (null != reviseListener) {
                reviseListener.onRevise(position, model);
            }
        });
    }

    public interface OnReviseClickListener {
        void onRevise(int position, CardActivateInfoBean cardActivateInfoBean);
    }

    public void setOnReviseClickListener(OnReviseClickListener listener) {
        this.reviseListener = listener;
    }
}
