/*
 * Turns each string tag into a TextView for a FlowLayout.
 */
package com.cyrotec.ftthemepark.yearcard.buy.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;

import java.util.List;

public class YearCardTagAdapter extends TagAdapter<String>{
    public YearCardTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // With a null root, the layout's own root attributes are not turned into LayoutParams
        // here, and the view comes back unattached.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yearcark_tag,
                null);
        tag.setText(s);

        return tag;
    }
}
