/*
 * Binds album package cards, each showing the package name, the park name, the current price, a
 * cover image rounded at the top and, when it differs from the current price, the package price
 * struck through. Every row shows the single parkName given to the constructor.
 */
package com.cyrotec.ftthemepark.album.combo.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * desc   : 相册套餐adapter
 */
public class AlbumComboAdapter extends BaseTipAdapter<AlbumComboBean> {

    private String parkName;

    public AlbumComboAdapter(Context context, List<AlbumComboBean> datas, int topImgViewRes, String parkName) {
        super(context, datas, topImgViewRes);
        this.parkName = parkName;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, AlbumComboBean bean, int position) {

        ImageView ivCombo = (ImageView) holder.getView(R.id.iv_combo);
        TextView tvCombo = (TextView) holder.getView(R.id.tv_combo);
        TextView tvPark = (TextView) holder.getView(R.id.tv_park);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvOriPrice = (TextView) holder.getView(R.id.tv_oriPrice);

        tvCombo.setText(bean.getPackageName());
        tvPark.setText(parkName);
        // Both prices go through DensityUtils.formatPrice and the order_goods_price string, so
        // they always share one format.
        tvPrice.setText(context.getString(R.string.order_goods_price, DensityUtils.formatPrice(bean.getAmount())));

        // Visibility is set in both branches because holders are recycled: a price hidden for one
        // bean must be shown again for the next.
        if (bean.getAmount() != bean.getPackageAmount()) {
        //价格不等于套餐原价时，显示划线原价
            tvOriPrice.setVisibility(View.VISIBLE);
            tvOriPrice.setText(context.getString(R.string.order_goods_price, DensityUtils.formatPrice(bean.getPackageAmount())));
            tvOriPrice.getPaint().setFlags(tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvOriPrice.setVisibility(View.GONE);
        }

        // Only the top corners get the radius of 4; the bottom corners stay square.
        ImageLoader.loadWithCorners(context, bean.getPhotoUrl(), 4,
                        ImageCorners.Corner.TOP, ivCombo);


    }
}
