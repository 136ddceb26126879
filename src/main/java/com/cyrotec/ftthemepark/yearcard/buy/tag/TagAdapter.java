/*
 * Shows each string of the list as a TextView label inside a FlowLayout.
 */
package com.cyrotec.ftthemepark.yearcard.buy.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;

import java.util.List;

public class TagAdapter extends com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter<String> {


    public TagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
        // With a null root, the layout's own layout parameters are dropped, and the cast requires
        // the item layout's root element to be a TextView.
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yearcark_tag,null);
        view.setText(t);
        return view;
    }
}
