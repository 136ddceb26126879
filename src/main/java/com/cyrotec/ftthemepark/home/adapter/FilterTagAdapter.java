/*
 * Turns each ChildrenBean into a TextView chip for a FlowLayout, with the bean's name as its text.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.extra.ChildrenBean;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;

import java.util.List;

public class FilterTagAdapter extends TagAdapter<ChildrenBean> {

    private Context context;

    public FilterTagAdapter(List list,Context context){
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ChildrenBean data) {
        // The item layout is inflated with a null parent, so the layout_ attributes on its root
        // view are not applied from the XML.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_filter_item,null);
        textView.setText(data.getName());
        return textView;
    }
}
