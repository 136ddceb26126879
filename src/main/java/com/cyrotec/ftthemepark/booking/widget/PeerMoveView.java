/*
 * Shows one selectable time-period cell: a fixed-size centred text with a check icon pinned to the
 * frame's bottom-end corner. The constructor builds both children in code and starts the whole
 * view hidden. setPeerState then switches text colour, text background and icon visibility between
 * two looks. Colours and drawables are resolved once at construction and reused on every later
 * state change.
 */
package com.cyrotec.ftthemepark.booking.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class PeerMoveView extends FrameLayout {

    /**
     * Only these two values restyle the cell; any other state passed to setPeerState updates the
     * text but keeps whichever look was applied last.
     */
    public static final int STATE_UNSELECTED = 1;
    public static final int STATE_SELECTED = 2;

    private TextView timeText;
    private ImageView checkIcon;
    private @ColorInt int selectedTextColor;
    private @ColorInt int unselectedTextColor;
    private @DrawableRes int selectedBackground;
    private @DrawableRes int unselectedBackground;

    public PeerMoveView(@NonNull Context context) {
        this(context,null);
    }

    public PeerMoveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Resolved here once, so setPeerState does not read resources on each call.
        selectedTextColor = ContextCompat.getColor(context,R.color.color_booking_blue);
        unselectedTextColor = ContextCompat.getColor(context,R.color.color_common_text);
        selectedBackground = R.drawable.booking_peer_solid_selected_bg;
        unselectedBackground = R.drawable.booking_peer_solid_unselected_bg;
        initViews(context);
    }

    private void initViews(Context context)
    {
        timeText = new TextView(context);

        LayoutParams params = new LayoutParams(DensityUtils.dip2px(context,100.0F),
                DensityUtils.dip2px(context,40.0F));
        timeText.setLayoutParams(params);
        timeText.setSingleLine(true);
        timeText.setTextSize(15);
        timeText.setGravity(Gravity.CENTER);
        addView(timeText);

        checkIcon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(DensityUtils.dip2px(context,18.0F),
                DensityUtils.dip2px(context,16.0F));
        // End|bottom puts the icon in the frame's corner, overlapping the text, which keeps the
        // default top-start position.
        iconParams.gravity = Gravity.END | Gravity.BOTTOM;
        checkIcon.setLayoutParams(iconParams);
        checkIcon.setImageResource(R.mipmap.booking_time_selected);
        addView(checkIcon);
        // The whole view starts GONE and setPeerState never changes that, so the caller must make
        // it visible.
        setVisibility(View.GONE);
    }

    public void setPeerState(int state, String periodStr)
    {
        timeText.setText(periodStr);
        if(state == STATE_SELECTED)
        {
            timeText.setTextColor(selectedTextColor);
            timeText.setBackgroundResource(selectedBackground);
            checkIcon.setVisibility(View.VISIBLE);
        }
        else if(state == STATE_UNSELECTED)
        {
            timeText.setTextColor(unselectedTextColor);
            timeText.setBackgroundResource(unselectedBackground);
            checkIcon.setVisibility(View.GONE);
        }
    }

}
