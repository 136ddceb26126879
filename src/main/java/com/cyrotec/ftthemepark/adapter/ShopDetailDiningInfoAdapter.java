/*
 * Shows a product's dining information as rows of GoodsParaBean entries. Each row pairs the
 * parameter's type name, shown as a status label, with the parameter's name, shown as its
 * description.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**商品详情就餐信息
 */

public class ShopDetailDiningInfoAdapter extends BaseRecyclerViewAdapter {

    public ShopDetailDiningInfoAdapter(Context context, List items, int itemLayoutResId) {

        super(context, items, itemLayoutResId);


    }

    public ShopDetailDiningInfoAdapter(Context context, List items, int itemLayoutResId, Object dividerItem
            , List mHeaderItems, List mFooterItems) {


        // Only the header list reaches the base class. dividerItem and mFooterItems are accepted
        // but replaced with null.
        super(context, items, itemLayoutResId,null,mHeaderItems,null);

    }

    /**
     * Expects each item to be a GoodsParaBean; the cast in bindDataToItemView fails for any other
     * type.
     */
    protected void bindParaItem(SpaViewHolder parkHolder, GoodsDetailBean.ResultBean.GoodsDetailInfoBean.GoodsParaBean f, int position) {


            TextView tv_status = (TextView) parkHolder.getView(R.id.text_status);   //渲染状态
            TextView tv_intro = (TextView) parkHolder.getView(R.id.text_instro);   //渲染内容介绍
            // The type name goes in the status view and the parameter name in the intro view. Both
            // are rewritten on every bind, so recycled rows never keep old text.
            tv_status.setText(f.getAssignedProParameterTypeProParaTypeName());
            tv_intro.setText(f.getProParaName());



    }


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        bindParaItem(holder, (GoodsDetailBean.ResultBean.GoodsDetailInfoBean.GoodsParaBean) item, position);

    }
}
