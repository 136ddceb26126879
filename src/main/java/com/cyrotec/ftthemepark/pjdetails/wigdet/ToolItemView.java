/*
 * A tool row inflated from its layout, showing an icon, a title, a description and a trailing
 * arrow image. The setters each update one of those inflated views, and setItem combines the icon,
 * title and description with an optional description colour.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class ToolItemView extends LinearLayout {
    ImageView iconView;
    TextView titleView;
    TextView desView;
    ImageView moreView;
    View.OnClickListener clickListener;

    public ToolItemView(Context context) {
        this(context, null);
    }

    public ToolItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_pjdetail_toolitem, this);
        iconView = (ImageView) findViewById(R.id.iv);
        titleView = (TextView) findViewById(R.id.tv_title);
        desView = (TextView) findViewById(R.id.tv_des);
        moreView = (ImageView) findViewById(R.id.iv_more);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * ivMoreColor is applied as the description's text colour, and only when it is positive. Fully
     * opaque colour ints such as 0xFF333333 are negative in Java and are ignored.
     */
    public void setItem(int iconId, String title, int ivMoreColor, String des) {
        setItemInfo(iconId, title, des);
        if (ivMoreColor > 0) {
            desView.setTextColor(ivMoreColor);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setIconId(int id) {
        iconView.setImageResource(id);
    }

    public void setDes(String des) {
        desView.setText(des);
    }

    public void setItemInfo(int iconId, String title, String des) {
        setIconId(iconId);
        setTitle(title);
        setDes(des);
    }

    /**
     * Expects a colour resource id, not a colour value. The tint applies only on API 21 and above;
     * older versions leave the arrow unchanged.
     */
    public void setIvMoreColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            moreView.setImageTintList(getResources().getColorStateList(colorId));
        }
    }

    /**
     * Fake bold is set on the title's paint rather than through a typeface.
     */
    public void setTitleBold(boolean bold) {
        titleView.getPaint().setFakeBoldText(bold);
    }
}
