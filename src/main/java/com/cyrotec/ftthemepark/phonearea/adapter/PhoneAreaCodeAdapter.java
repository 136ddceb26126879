/*
 * Binds country entries to rows of the phone area picker list. A row shows its group header only
 * when the entry's showLetter flag, set by the fragment, is true. Each row also shows the
 * country's name and English name through a format string, plus the area code. A tap on the row is
 * forwarded to the listener given to setClickListener.
 */
package com.cyrotec.ftthemepark.phonearea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PhoneAreaCodeAdapter extends BaseTipAdapter<BaseInfoBean.CountryInfoEntity>{


    private OnCountryClickListener clickListener;


    public PhoneAreaCodeAdapter(Context context, List<BaseInfoBean.CountryInfoEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, BaseInfoBean.CountryInfoEntity countryInfo, int position) {

        LinearLayout llLetter = (LinearLayout) viewHolder.getView(R.id.ll_letter);
        RelativeLayout rlCountry = (RelativeLayout) viewHolder.getView(R.id.rl_country);
        TextView tvLetter = (TextView) viewHolder.getView(R.id.tv_letter);
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);


        // The label "#" is shown as the hot-area string rather than the raw symbol; other labels
        // are shown as they are.
        if(countryInfo.isShowLetter()){
            llLetter.setVisibility(View.VISIBLE);
            if(countryInfo.getLabel().equals("#")){
                tvLetter.setText(context.getString(R.string.country_hot_area));
            }else{
                tvLetter.setText(countryInfo.getLabel());
            }

        }else{
            // Hidden explicitly because row views are reused; otherwise a header from an earlier
            // item could stay visible.
            llLetter.setVisibility(View.GONE);
        }

        tvName.setText(context.getString(R.string.country_full_name
                ,countryInfo.getCountryName(), countryInfo.getEnName()));
        tvArea.setText(countryInfo.getPhoneAreaCode());

        // A new listener is set on every bind, so a reused row always reports the entry currently
        // bound. Nothing happens if no click listener was set.
        rlCountry.setOnClickListener(v -> {
            if(clickListener != null){
               clickListener.onCountryClick(countryInfo);
            }
        });
    }

    public void setClickListener(OnCountryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCountryClickListener {
        void onCountryClick(BaseInfoBean.CountryInfoEntity countryInfo);
    }
}
