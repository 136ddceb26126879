/*
 * Selectable row with a title, a tip line and a check icon on a selector background, meant to be
 * built from XML. The constructor inflates view_select_type into itself and reads the texts, sizes
 * and colors from attributes. onFinishInflate then finds the children and applies those values,
 * and setChecked later drives the selected state and the icon.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class SelectTypeView extends RelativeLayout
{
    private boolean checked;
    private ImageView checkIcon;
    // 标题
    private CharSequence typeText;
    private TextView titleView;
    // 提示
    private CharSequence tipText;
    private TextView tipView;

    private float typeTextSize;
    private float tipTextSize;

    private int typeTextColor;
    private int tipTextColor;

    public SelectTypeView(Context context)
    {
        this(context, null);
    }

    public SelectTypeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_select_type, this);

        setBackgroundResource(R.drawable.bg_select_type_selector);

        // Attributes are read by index in the SelectTypeView styleable array. The 15 sp and 12 sp
        // size defaults are converted to pixels here, which is why onFinishInflate applies both
        // sizes as pixel units.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectTypeView);
        typeText = ta.getString(5);
        tipText = ta.getString(2);
        typeTextSize = ta.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
        tipTextSize = ta.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        typeTextColor = ta.getColor(3, ContextCompat.getColor(context, R.color.color_common_text));
        tipTextColor = ta.getColor(0, ContextCompat.getColor(context, R.color.color_gray_item));
        ta.recycle();
    }


    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        titleView = (TextView)findViewById(R.id.tv_type);
        tipView = (TextView)findViewById(R.id.tv_tip);
        checkIcon = (ImageView)findViewById(R.id.iv_check);

        titleView.setText(typeText);
        tipView.setText(tipText);

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeTextSize);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);

        titleView.setTextColor(typeTextColor);
        tipView.setTextColor(tipTextColor);
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        // Setting the same state again does nothing. Otherwise setSelected switches the selector
        // background, and the check icon is visible only while checked.
        if( this.checked == checked )
        {
            return;
        }
        this.checked = checked;
        setSelected( checked );
        checkIcon.setVisibility( checked ? VISIBLE : GONE );
    }

    public void setTipText( CharSequence tipText )
    {
        // The field and the view are updated together, so both hold the latest text.
        this.tipText = tipText;
        tipView.setText(tipText);
    }

    public void setTypeText( CharSequence typeText )
    {
        this.typeText = typeText;
        titleView.setText(typeText);
    }
}
