/*
 * Fills product cards from maps of strings. Each card shows a picture, the display name, the
 * lowest sale price and the number of buyers. Items come in as plain objects and are cast to
 * HashMap<String, String> before binding.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

public class ShopParkAdapter extends BaseRecyclerViewAdapter {

    public ShopParkAdapter(Context context, List items, int itemLayoutResId) {

        super(context, items, itemLayoutResId);


    }

    public ShopParkAdapter(Context context, List items, int itemLayoutResId, Object dividerItem
            , List mHeaderItems, List mFooterItems) {


        // Divider and footer arguments are dropped; only the headers are passed to the base class.
        super(context, items, itemLayoutResId,null,mHeaderItems,null);


    }


    /**
     * 商品数据填充
     */
    protected void bindParkItem(SpaViewHolder parkHolder, HashMap<String,String> f, int position) {


        ImageView  iv_pic = (ImageView) parkHolder.getView(R.id.iv_pic);   //商品图片

        TextView  tv_title = (TextView) parkHolder.getView(R.id.text_title);  //商品名称
        TextView tv_price = (TextView) parkHolder.getView(R.id.text_price);   //商品售价
        TextView tv_num = (TextView) parkHolder.getView(R.id.text_num);   //购买人数

        // picUrl is a relative path appended to the server base. no_data_big shows while loading
        // and on failure, and centerCrop fills the image view.
        com.bumptech.glide.Glide.with(context).load("http://app.themepark.example/" + f.get("picUrl"))
                .placeholder(R.mipmap.no_data_big)
                .error(R.mipmap.no_data_big)
                .centerCrop()
                 .into(iv_pic);

        tv_title.setText(f.get("goodsDisplayName"));
        // Values are read with get, so a missing key shows as the text "null", e.g. "￥null". A
        // value of "58" shows as "￥58".
        tv_price.setText("￥"+f.get("salePriceLowest"));
        // The count is followed by a fixed suffix meaning "people have paid", e.g. "12人已付款".
        tv_num.setText(f.get("tradingvolume")+"人已付款");




    }


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        // Unchecked cast: every item must be a HashMap<String, String>.
        bindParkItem(holder, (HashMap<String, String>) item, position);
    }

}
