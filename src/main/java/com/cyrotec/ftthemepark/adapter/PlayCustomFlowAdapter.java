/*
 * Turns each item of one PlayCustomModel group into a tag view for a FlowLayout, inflated with the
 * PlayCustomRadiosAdapter's inflater. Each tag carries a PlayCustomUpdateData holding the group's
 * type id, the item id and the radio flag. setSelected marks a tag as selected when the item's id
 * is in the radios adapter's selectedPositions.
 */
package com.cyrotec.ftthemepark.adapter;

import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.cyrotec.ftthemepark.ui.AlignTextView;
import com.lfp.view.flowlayout.FlowLayout;
import com.lfp.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The tags of one play mode group; a tag starts selected when its id is among the adapter's
 * selected positions.
 */
class PlayCustomFlowAdapter extends TagAdapter<PlayCustomModel.PlayCustomItem> {
    final PlayCustomRadiosAdapter adapter;
    final PlayCustomModel model;

    PlayCustomFlowAdapter(PlayCustomRadiosAdapter adapter, List<PlayCustomModel.PlayCustomItem> list, PlayCustomModel model) {
        super(list);
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public View getView(FlowLayout parent, int position, PlayCustomModel.PlayCustomItem itemModel) {
        AlignTextView tv = (AlignTextView) adapter.inflater.inflate(R.layout.custom_tag_view, parent, false);
        PlayCustomModel.PlayCustomUpdateData updateData = new PlayCustomModel.PlayCustomUpdateData();
        updateData.setTypeId(model.getTypeId());
        updateData.setId(itemModel.getId());
        // A show type of 1 sets the radio flag, and any other value clears it.
        updateData.setRadio(model.getShowType() == 1);
        tv.setTag(updateData);
        tv.setText(itemModel.getGroupName());
        return tv;
    }

    @Override
    public boolean setSelected(int position, PlayCustomModel.PlayCustomItem itemModel) {
        // Compares item ids, not list positions. A null selectedPositions means no tag starts
        // selected.
        return adapter.selectedPositions != null && adapter.selectedPositions.contains(itemModel.getId());
    }
}
