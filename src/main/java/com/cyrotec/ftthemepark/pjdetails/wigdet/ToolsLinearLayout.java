/*
 * Inserts ToolItemView rows with 18dp vertical padding and full width. Each row is tagged with its
 * requested index, so rows end up ordered by index even when they are added out of order.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.utils.DensityUtils;

public class ToolsLinearLayout extends LinearLayout {


    public ToolsLinearLayout(Context context) {
        this(context, null);
    }

    public ToolsLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolItemView addToolItem(int index) {
        ToolItemView toolItemView = new ToolItemView(getContext());
        toolItemView.setPadding(0, DensityUtils.dpToPx(18), 0, DensityUtils.dpToPx(18));
        LayoutParams lp = new LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int childCount = getChildCount();
        // The tag is read back as an int, so every child of this layout must carry an Integer tag.
        toolItemView.setTag(index);
        if (childCount == 0) {
            addView(toolItemView, lp);
        } else if (index > childCount) {
            int position = childCount;
            while (position > 0 && (int) getChildAt(position - 1).getTag() > index) {
                position--;
            }
            addView(toolItemView, position, lp);
        } else {
            // When the index equals the count, the last child's tag decides the position. For
            // example, with children tagged 0 and 3, index 2 is inserted before the last child.
            // With children tagged 0 and 1, index 2 is appended.
            if (index == childCount) {
                if (index > (int) getChildAt(childCount - 1).getTag()) {
                    addView(toolItemView, lp);
                } else {
                    addView(toolItemView, childCount - 1, lp);
                }
            } else {
                // A smaller index is inserted at that position.
                addView(toolItemView, index, lp);
            }
        }
        return toolItemView;
    }
}
