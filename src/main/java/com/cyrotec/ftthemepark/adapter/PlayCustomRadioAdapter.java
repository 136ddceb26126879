/*
 * Casts each item to PlayCustomItem and passes it to bindRadioItem, whose body sets nothing. The
 * adapter sits on BaseTipAdapter so it can take a click listener.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;

import java.util.List;

public class PlayCustomRadioAdapter extends BaseTipAdapter {


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindRadioItem(holder, (PlayCustomModel.PlayCustomItem) item, position);
    }

    public PlayCustomRadioAdapter(Context context,
                                  List registerExDatas,
                                  @LayoutRes int itemResId,
                                  View.OnClickListener onClickListener) {
        // Calls the four-argument base constructor, which, unlike OrderTitcketAdapter's call,
        // passes no footer layout id.
        super(context, registerExDatas, itemResId, onClickListener);
    }

    /**
     * Protected hook with an empty body that a subclass can override.
     */
    protected void bindRadioItem(SpaViewHolder mHolde, PlayCustomModel.PlayCustomItem item ,int position){


    }
}
