package com.cyrotec.ftthemepark.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 等分宽度的横向标签栏：当前标签文字加粗变色，下方画一条指示线；每个标签右上角可显示未读数
 * （showMsg）或小红点（showDot），hideMsg 隐藏。点击标签回调 OnTabSelectListener。
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFF42ADFF;
    private static final int MSG_COLOR = 0xFFF6404F;

    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<TextView> msgViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final float density;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs.clear();
        if (tabEntities != null) {
            tabs.addAll(tabEntities);
        }
        removeAllViews();
        titleViews.clear();
        msgViews.clear();
        for (int i = 0; i < tabs.size(); i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    private View createTab(final int position) {
        CustomTabEntity entity = tabs.get(position);
        FrameLayout tab = new FrameLayout(getContext());
        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setGravity(Gravity.CENTER);
        tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView msg = new TextView(getContext());
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msg.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(MSG_COLOR);
        background.setCornerRadius(100 * density);
        msg.setBackground(background);
        msg.setVisibility(GONE);
        tab.addView(msg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(v -> {
            if (position == currentTab) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
        titleViews.add(title);
        msgViews.add(msg);
        return tab;
    }

    public void setCurrentTab(int position) {
        if (position < 0 || (!tabs.isEmpty() && position >= tabs.size())) {
            return;
        }
        currentTab = position;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 显示未读数（大于 99 显示 99+） */
    public void showMsg(int position, int num) {
        TextView msg = msgAt(position);
        if (msg == null) {
            return;
        }
        int padding = (int) (4 * density);
        msg.setPadding(padding, 0, padding, 0);
        msg.setMinWidth((int) (16 * density));
        msg.setMinHeight((int) (16 * density));
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(VISIBLE);
        positionMsg(position);
    }

    /** 显示小红点 */
    public void showDot(int position) {
        TextView msg = msgAt(position);
        if (msg == null) {
            return;
        }
        int size = (int) (8 * density);
        msg.setText("");
        msg.setPadding(0, 0, 0, 0);
        msg.setMinWidth(size);
        msg.setMinHeight(size);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) msg.getLayoutParams();
        params.width = size;
        params.height = size;
        msg.setLayoutParams(params);
        msg.setVisibility(VISIBLE);
        positionMsg(position);
    }

    public void hideMsg(int position) {
        TextView msg = msgAt(position);
        if (msg != null) {
            msg.setVisibility(GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) msg.getLayoutParams();
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            msg.setLayoutParams(params);
        }
    }

    /**
     * 未读标记相对标题右上角的偏移（dp）：leftPadding 向右，bottomPadding 向下（负数向上）。
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgAt(position);
        if (msg == null) {
            return;
        }
        msg.setTag(new float[]{leftPadding, bottomPadding});
        positionMsg(position);
    }

    private void positionMsg(final int position) {
        final TextView msg = msgAt(position);
        final TextView title = position < titleViews.size() ? titleViews.get(position) : null;
        if (msg == null || title == null) {
            return;
        }
        title.post(() -> {
            float[] margin = msg.getTag() instanceof float[] ? (float[]) msg.getTag() : new float[]{0, 0};
            msg.setTranslationX(title.getRight() + margin[0] * density);
            msg.setTranslationY(title.getTop() + margin[1] * density);
        });
    }

    private TextView msgAt(int position) {
        return position >= 0 && position < msgViews.size() ? msgViews.get(position) : null;
    }

    private void updateTabStyles() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titleViews.get(i);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.getPaint().setFakeBoldText(selected);
            CustomTabEntity entity = tabs.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            title.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.isEmpty() || getChildCount() <= currentTab) {
            return;
        }
        View tab = getChildAt(currentTab);
        float indicatorWidth = 20 * density;
        float indicatorHeight = 3 * density;
        float left = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2f;
        float bottom = getHeight();
        indicatorRect.set(left, bottom - indicatorHeight, left + indicatorWidth, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
    }
}
