/*
 * Renders each PlayCustomModel as a titled group of selectable tags. bindRadios writes the type
 * name, sets the TagFlowLayout's selection limit from the show type, and gives it a fresh
 * PlayCustomFlowAdapter built from this adapter, the group's items and the model. Every group's
 * layout shares the single tag click listener passed to the constructor.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.lfp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PlayCustomRadiosAdapter extends BaseRecyclerViewAdapter {

    LayoutInflater inflater;
    /**
     * Holds the list given to setSelectedPositions by reference, so later changes the caller makes
     * to that list are seen here.
     */
    ArrayList<Integer> selectedPositions;
    private TagFlowLayout.OnTagClickListener tagClickListener;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindRadios(holder, (PlayCustomModel) item, position);
    }


    public PlayCustomRadiosAdapter(Context context,
                                   List<PlayCustomModel> registerExDatas,
                                   @LayoutRes int itemResId,
                                   TagFlowLayout.OnTagClickListener tagClickListener) {
        super(context, registerExDatas, itemResId);
        inflater = LayoutInflater.from(context);
        this.tagClickListener = tagClickListener;
    }

    public void setSelectedPositions(ArrayList<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    protected void bindRadios(SpaViewHolder holder, PlayCustomModel  playCustomModel, int position) {
        holder.setText(R.id.type_custom_txt,playCustomModel.getTypeName());
        TagFlowLayout flTagLayout = (TagFlowLayout)holder.getView(R.id.id_flowlayout);
        // Show type 1 limits the layout to one selected tag; any other value passes -1.
        if(playCustomModel.getShowType() == 1){//单选
            flTagLayout.setMaxSelectCount(1);
        }else{//多选
            flTagLayout.setMaxSelectCount(-1);
        }
        // A new flow adapter is built on every bind, so the tag views are recreated each time a
        // row is rebound.
        PlayCustomFlowAdapter adapter = new PlayCustomFlowAdapter(this,playCustomModel.getPlayCustomItems(),playCustomModel);
        flTagLayout.setAdapter(adapter);
        flTagLayout.setOnTagClickListener(tagClickListener);
    }

}
