/*
 * Fills each row of a card-holder list with a photo, name, phone, ID type, ID number and an
 * optional park name, using data given at construction. Card type names come from a cached list
 * loaded once in the constructor and looked up for each row. Whether the photo and park rows show
 * is decided by values also fixed at construction, so every row follows the same choice.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class YearCardActivateDialogAdapter extends BaseTipAdapter<CardActivateInfoBean> {

    /**
     * When false, every row hides the head image and no image load starts.
     */
    private boolean showHeadImage = true;

    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    private String playParkName = "";

    public YearCardActivateDialogAdapter(Context context, List<CardActivateInfoBean> datas, int itemLayoutResId, boolean showHeadImage,String playParkName) {
        super(context, datas, itemLayoutResId);
        cardTypes = BaseInfoCache.loadCardTypes(context);
        this.showHeadImage = showHeadImage;
        this.playParkName = playParkName;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, CardActivateInfoBean model, int
            position) {
        ImageView headImg = holder.getView(R.id.head_img);
        LinearLayout bgLayout = holder.getView(R.id.bg_layout);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCardType = holder.getView(R.id.tv_cardType);
        TextView tvIdCard = holder.getView(R.id.tv_idCard);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvPark = holder.getView(R.id.tv_park);

        if (showHeadImage) {
            headImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, model.getPhotoWebUrl(), headImg);
        } else {
            headImg.setVisibility(View.GONE);
        }
        // The background depends on the whole list, not on this row: two or more entries give
        // every row the f7f7f7 colour, and a single entry gets white.
        if (getDatas().size() > 1) {
            bgLayout.setBackgroundResource(R.color.f7f7f7);
        } else {
            bgLayout.setBackgroundResource(R.color.white);
        }

        // The area code is dropped when it is "+86", so "+852" with 12345678 prints "+852
        // 12345678" and "+86" prints only the number; a null area code throws here.
        String phone = model.getPhoneAreaCode().equals("+86")?"":model.getPhoneAreaCode()+ " " ;

        tvName.setText(context.getString(R.string.card_user_name) + "：" + model.getCustomName());

        tvPhone.setText(context.getString(R.string.order_phone_str) + "：" + phone + model.getPhoneNumber());
        tvCardType.setText(context.getString(R.string.card_user_type) + "：" + BaseInfoCache.findCardType(model.getIdCardType(), cardTypes));
        tvIdCard.setText(context.getString(R.string.card_user_info) + "：" + model.getPid());

        // A null or empty park name hides the park row; both branches set visibility, so a
        // recycled row never keeps the park row from an earlier bind.
        if(TextUtils.isEmpty(playParkName)) {
            tvPark.setVisibility(View.GONE);
        }else{
            tvPark.setVisibility(View.VISIBLE);
            tvPark.setText(context.getString(R.string.play_park)+"："+playParkName);
        }

    }
}
