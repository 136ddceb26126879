/*
 * Shows a horizontal row of string items in a popup centred above an anchor view. Callers set the
 * anchor, data and optional width, offset, animation style, focus and click listener, then call
 * show(). Each show() builds a new RecyclerView and PopupWindow from those settings. When width or
 * vertical offset is left at 0, show() derives it and stores it in the field, so later shows reuse
 * it. Screen size is read in the constructor.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.m7.imkfsdk.ResourceIds;
import com.m7.imkfsdk.chat.adapter.PopListAdapter;
import com.m7.imkfsdk.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowList {

    private Context context;
    private PopupWindow popupWindow;

    private RecyclerView recyclerView;

    private int screenWidth;// 实际屏幕宽

    private int screenHeight;// 实际屏幕高

    private View anchorView; //  popupwindow 依附的 View

    private List<String> data; // 数据源

    private boolean focusable;// 是否获取焦点

    private int popupWidth; //popupwindow 显示的 宽度

    private PopListAdapter.ItemClickListener itemClickListener;

    private int animationStyle; // 设置popupwindow 显示的动画


    private int verticalOffset; //垂直偏移

    public PopupWindowList(Context context) {
        // Rejects a null context; data starts as an empty list, so show() works without setData.
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
        data = new ArrayList<>();
        initScreenSize();
    }


    /***
     * 设置数据源
     */

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * 跟随的view
     *
     * @param anchorView
     */
    public void setAnchorView(@Nullable View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * 设置显示的宽度
     * @param popupWidth
     */
    public void setPopupWidth(int popupWidth) {
        this.popupWidth = popupWidth;
    }

    public void show() {

        // Anchor and data must both be set; setData(null) makes show() throw.
        if (anchorView == null) {
            throw new IllegalArgumentException("PopupWindow show location view can  not be null");
        }
        if (data == null) {
            throw new IllegalArgumentException("please fill ListView Data");
        }
            recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(ResourceIds.drawable.kf_pop_window_bg);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        PopListAdapter popListAdapter = new PopListAdapter(context, data);
        popListAdapter.setItemClickListener(itemClickListener);
        recyclerView.setAdapter(popListAdapter);
        // Wrap-content window; popupWidth below only positions it and is not passed to the window.
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero keeps the default animation.
        if (animationStyle != 0) popupWindow.setAnimationStyle(animationStyle);



        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(focusable);  // 设置touch获取焦点
        // Gives the window a background drawable with no bitmap, which draws nothing.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        // Width estimate: items side by side with a 1 dp gap between each pair, e.g. 3 items of 60
        // px with dp(1) = 3 px give 180 + 6 = 186; zero or one item uses a single item width.
        if (popupWidth == 0) {
            if (popListAdapter.getItemCount() > 1) {
                popupWidth = popListAdapter.getItemCount() * popListAdapter.getItemWidth() + DensityUtil.dp(1) * (popListAdapter.getItemCount() - 1);
            } else {
                popupWidth = popListAdapter.getItemWidth();
            }

        }
        // Defaults to 50 dp above the anchor's top.
        if(verticalOffset==0){
            verticalOffset=DensityUtil.dp(50);
        }
        Rect location = getAnchorRect(anchorView);
        // A null rect from a failed location lookup skips showing.
        if (location != null) {
            int x, y;

            if (location.left + anchorView.getWidth() / 2
                    > screenWidth / 2) { //图标在右边

                x = location.left;
            }
            else  {
                x = location.left;
            }
            // Centres the popup on the anchor: left 400, anchor width 100 and popup 186 give x =
            // 400 - 93 + 50 = 357.
            x=x-popupWidth/2+anchorView.getWidth()/2;

            // In either half of the screen the popup's top sits verticalOffset pixels above the
            // anchor's top.
            if (location.top + anchorView.getHeight() / 2
                    > screenHeight / 2) {
                y = location.top - verticalOffset;
            }
            else {
                y = location.top-verticalOffset;
            }
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        }


    }

    /**
     * 设置弹窗显示动画style
     *
     * @param resStyle
     */
    public void setAnimationStyle(int resStyle) {
        this.animationStyle = resStyle;
    }


    /**
     * 设置垂直方向的偏移量
     *
     * @param dy 正表示向上
     */
    public void setVerticalOffset(int dy) {
        this.verticalOffset = dy;
    }


    public void initScreenSize() {
        // A dimension the display reports as 0 leaves the field unchanged.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getSize(size);
        int width = size.x;
        if (width != 0) {
            screenWidth = width;
        }
        int height = size.y;
        if (height != 0) {
            screenHeight = height;
        }
    }

    /**
     * 设置popupwindow是否获取焦点
     *
     * @param flag
     */
    public void setFocusable(boolean flag) {
        this.focusable = flag;
    }

    /**
     * 返回popupwindow是否正在显示
     */
    public boolean isShowing() {

        // False before the first show().
        return popupWindow != null && popupWindow.isShowing();

    }

    /**
     * 关闭窗口
     */
    public void dismiss() {
        // Does nothing before show() or after the window is gone.
        if (isShowing()) {
            popupWindow.dismiss();
        }

    }

    public void setItemClickListener(PopListAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Anchor bounds in screen coordinates; null for a null anchor or when getLocationOnScreen
     * throws a NullPointerException.
     */
    public Rect getAnchorRect(View anchor) {
        if (anchor == null) return null;
        final int[] location = new int[2];
        try {
            anchor.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return null;
        }
        Rect rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + anchor.getWidth();
        rect.bottom = rect.top + anchor.getHeight();
        return rect;
    }
}
