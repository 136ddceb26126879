/*
 * Toolbar for the item list that holds a sort button and a filter button. After inflating its
 * layout, it forwards clicks on either group to one listener with separate callbacks. Callers
 * update the sort label and the filter badge through setSort and setFilter. They drive the two
 * arrows through setSortArrow and setFilterArrow. Each arrow keeps its own expanded flag, so it
 * only rotates when the requested state differs from the last one.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.AnimatorUtils;

/**
 * 项目列表的工具栏，为排序和筛选按钮的容器
 */
@SuppressLint("SetTextI18n")
public class SortFilterProjectView extends LinearLayout {

    private TextView sortLabel;
    private TextView filterLabel;
    private TextView filterCount;
    private ImageView sortArrow;
    private ImageView filterArrow;
    private OnSortFilterClickListener listener;

    /**
     * 记录当前箭头的展开状态，只有在转为不同状态时才进行动画
     */
    private boolean sortExpanded = false;

    /**
     * Works like sortExpanded, but for the filter arrow; both start false, so a first call with
     * false does nothing and a first call with true rotates.
     */
    private boolean filterExpanded = false;

    public SortFilterProjectView(Context context){
        this(context,null);
    }

    public SortFilterProjectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout's children must be attached before initViews looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.view_sort_filter,this);
        setOrientation(LinearLayout.HORIZONTAL);
        initViews();
    }

    private void initViews() {
        LinearLayout sortGroup = findViewById(R.id.ll_sort);
        LinearLayout filterGroup = findViewById(R.id.ll_filter);

        sortLabel = findViewById(R.id.tv_sort);
        filterLabel = findViewById(R.id.tv_filter);
        filterCount = findViewById(R.id.tv_filter_count);
        // 排序和筛选的箭头
        sortArrow = findViewById(R.id.iv_sort);
        filterArrow = findViewById(R.id.iv_filter);

        // Both handlers read the listener when clicked, so it can be set after construction; with
        // none set, clicks are ignored.
        sortGroup.setOnClickListener(view -> {
            if (listener != null){
                listener.onSortClick(view);
            }
        });
        filterGroup.setOnClickListener(view -> {
            if (listener != null){
                listener.onFilterClick(view);
            }
        });
    }

    public void setFilter(int count){
        // Zero hides the badge and restores the plain colour; e.g. 2 shows "2" and turns the label
        // blue.
        if (count == 0){
            filterCount.setVisibility(GONE);
            filterLabel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_common_text));
        }else {
            filterCount.setVisibility(VISIBLE);
            filterCount.setText(String.valueOf(count));
            filterLabel.setTextColor(ContextCompat.getColor(getContext(),R.color.blue_color));
        }
    }

    /**
     * @desc 添加筛选条件动画
     *
     * @param expand 如果为 true， 箭头旋转由 0 =》 180 ， 如果为 false， 箭头旋转从 180 =》 360
     */
    public void setFilterArrow(boolean expand){
        // Two calls in a row with true rotate the arrow only once, since the second one matches
        // the stored state and returns here.
        if (filterExpanded == expand){
            return;
        }
        // The flag is updated before the animation starts, so a call made while it runs is
        // compared against the new target state.
        filterExpanded = expand;
        if (expand){
            AnimatorUtils.rotateAnimator(filterArrow,300,0,0,180).start();
        }else {
            AnimatorUtils.rotateAnimator(filterArrow,300,0,180,360).start();
        }
    }

    public void setSort(String sort){
        sortLabel.setText(sort);
        // The label text is always set; only the default label keeps the plain colour, while any
        // other text, including a null sort, turns it blue.
        if ("智能排序".equals(sort)){
            sortLabel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_common_text));
        }else {
            sortLabel.setTextColor(ContextCompat.getColor(getContext(),R.color.blue_color));
        }
    }

    /**
     * @desc 添加选择排序动画
     *
     * @param expand 如果为 true， 箭头旋转由 0 =》 180 ， 如果为 false， 箭头旋转从 180 =》 360
     */
    public void setSortArrow(boolean expand){
        // Uses the same early return as setFilterArrow, with a separate flag, so the two arrows
        // rotate independently.
        if (sortExpanded == expand){
            return;
        }
        sortExpanded = expand;
        if (expand){
            AnimatorUtils.rotateAnimator(sortArrow,300,0,0,180).start();
        }else {
            // Ending at 360 matches the 0 angle from which the next expand starts.
            AnimatorUtils.rotateAnimator(sortArrow,300,0,180,360).start();
        }
    }

    public void setSortFilterListener(OnSortFilterClickListener listener){
        this.listener = listener;
    }

    public interface OnSortFilterClickListener{
        void onSortClick(View v);
        void onFilterClick(View v);
    }
}
