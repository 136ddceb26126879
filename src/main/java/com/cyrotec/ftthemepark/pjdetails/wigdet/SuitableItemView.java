/*
 * A row that inflates its layout into itself and shows a type label next to a description. setData
 * sets both texts.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class SuitableItemView extends LinearLayout {
    TextView typeView;
    TextView desView;

    public SuitableItemView(Context context) {
        this(context, null);
    }

    public SuitableItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the parent, so findViewById can then locate the two TextViews
        // inside it.
        inflate(getContext(), R.layout.view_pjdetail_suitable_item, this);
        typeView = (TextView) findViewById(R.id.tv_type);
        desView = (TextView) findViewById(R.id.tv_des);
        setPadding(0, DensityUtils.dpToPx(5), 0, DensityUtils.dpToPx(5));
    }

    public void setData(String type, String des) {
        typeView.setText(type);
        desView.setText(des);
    }

}
