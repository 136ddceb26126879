package com.cyrotec.ftthemepark.pjdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * The booking slots of a project as tags; a slot up to the last one already passed is shown but
 * cannot be picked.
 */
class TagAdapter extends com.lfp.view.flowlayout.TagAdapter<String> {
    final PjDetailsFragment fragment;
    final LayoutInflater inflater;
    int lastPassed = -1;

    TagAdapter(PjDetailsFragment fragment, List<String> slots, LayoutInflater inflater) {
        super(slots);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    void setLastPassed(int lastPassed) {
        this.lastPassed = lastPassed;
    }

    @Override
    public View getView(FlowLayout parent, int position, String slot) {
        TextView tv = (TextView) inflater.inflate(R.layout.custom_tag_view, parent, false);
        tv.setText(slot);
        tv.setEnabled(position > lastPassed);
        return tv;
    }
}
