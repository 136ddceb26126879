/*
 * Turns each tag string into a TextView chip for a FlowLayout; HomeParkListAdapter uses it for a
 * park's tag list.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;

import java.util.List;

public class ParkTagAdapter extends TagAdapter<String> {

    private Context context;

    public ParkTagAdapter(List list,Context context){
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String data) {
        // The view is inflated with a null root, so the root's layout_ attributes are dropped and
        // the flow layout supplies the params.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_park_tag,null);
        textView.setText(data);
        return textView;
    }
}
