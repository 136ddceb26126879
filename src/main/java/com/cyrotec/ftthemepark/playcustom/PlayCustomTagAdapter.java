/*
 * Tag adapter for an ungrouped play type. Each tag view carries the type id, item id and single or
 * multi flag that the click path hands to the activity. setSelected pre-selects tags whose id
 * appears in the fragment's selectedIds.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.view.LayoutInflater;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.cyrotec.ftthemepark.ui.AlignTextView;
import com.lfp.view.flowlayout.FlowLayout;
import com.lfp.view.flowlayout.TagAdapter;

import java.util.List;

class PlayCustomTagAdapter extends TagAdapter<PlayCustomModel.PlayCustomItem> {
    final PlayCustomContentFragment fragment;
    final PlayCustomModel model;

    PlayCustomTagAdapter(PlayCustomContentFragment fragment, List list, PlayCustomModel model) {
        super(list);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public View getView(FlowLayout parent, int position, PlayCustomModel.PlayCustomItem itemModel) {
        AlignTextView tv = (AlignTextView) LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.custom_tag_view, parent, false);
        PlayCustomModel.PlayCustomUpdateData updateData = new PlayCustomModel.PlayCustomUpdateData();
        updateData.setTypeId(model.getTypeId());
        updateData.setId(itemModel.getId());
        // Show type 1 marks a radio pick, which the activity keeps as one item per type.
        if (model.getShowType() == 1) {
            updateData.setRadio(true);
        } else {
            updateData.setRadio(false);
        }
        // TagClickListener casts and forwards this tag on click.
        tv.setTag(updateData);
        tv.setText(itemModel.getGroupName());
        return tv;
    }

    @Override
    public boolean setSelected(int position, PlayCustomModel.PlayCustomItem itemModel) {

        // Type id 0 items are looked up with the same +9999 shift onSure applies, so item 5
        // matches list entry 10004; other types match the plain item id.
        if (model.getTypeId() == 0) {
            // A null or empty list leaves every tag unselected.
            if (fragment.selectedIds != null && fragment.selectedIds.size() > 0 && fragment.selectedIds.contains(itemModel.getId() + 9999)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (fragment.selectedIds != null && fragment.selectedIds.size() > 0 && fragment.selectedIds.contains(itemModel.getId())) {
                return true;
            } else {
                return false;
            }
        }

    }
}
