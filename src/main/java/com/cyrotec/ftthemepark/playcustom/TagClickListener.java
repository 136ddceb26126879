/*
 * Forwards a tag click in a play-type flow layout to the host activity, passing the
 * PlayCustomUpdateData that PlayCustomTagAdapter stored as the view's tag.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.view.View;

import com.cyrotec.ftthemepark.bean.parcel.PlayCustomModel;
import com.lfp.view.flowlayout.FlowLayout;
import com.lfp.view.flowlayout.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
    final PlayCustomContentFragment fragment;

    TagClickListener(PlayCustomContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Goes through the fragment's package-private listener field, which onAttach sets to the
        // host activity.
        fragment.listener.onCustomUpdate((PlayCustomModel.PlayCustomUpdateData) view.getTag());
        return false;
    }
}
