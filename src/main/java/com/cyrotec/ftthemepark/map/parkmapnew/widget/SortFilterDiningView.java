/*
 * Toolbar for the dining list that holds a single filter button. The constructor inflates its
 * layout and looks up the label, count badge and arrow. A click on the filter group goes to the
 * registered listener. Callers then reflect the filter state with setFilter for the badge and
 * colour, and with setFilterArrow for the arrow rotation.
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
 * 餐饮列表的工具栏，为筛选按钮的容器
 */
@SuppressLint("SetTextI18n")
public class SortFilterDiningView extends LinearLayout {

    private TextView filterLabel;
    private TextView filterCount;
    private ImageView filterArrow;
    private OnFilterClickListener listener;

    public SortFilterDiningView(Context context){
        this(context,null);
    }

    public SortFilterDiningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root adds the layout's children to it, so initViews,
        // which runs after, can find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_sort_filter_dining,this);
        setOrientation(LinearLayout.HORIZONTAL);
        initViews();
    }

    private void initViews() {
        LinearLayout filterGroup = findViewById(R.id.ll_filter);

        filterLabel = findViewById(R.id.tv_filter);
        filterCount = findViewById(R.id.tv_filter_count);
        // 筛选的箭头
        filterArrow = findViewById(R.id.iv_filter);
        // The lambda reads the listener field at click time, so a listener set later through
        // setSortFilterListener is still used; with none set, the click is ignored.
        filterGroup.setOnClickListener(view -> {
            if (listener != null){
                listener.onFilterClick(view);
            }
        });
    }

    public void setFilter(int count){
        // Zero hides the badge and restores the plain text colour; any other value, e.g. 3, shows
        // "3" on the badge and turns the label blue.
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
        // No expanded state is kept here, so every call starts a new rotation, even when the value
        // is unchanged.
        if (expand){
            AnimatorUtils.rotateAnimator(filterArrow,300,0,0,180).start();
        }else {
            // Ending at 360 leaves the arrow at the same angle as 0, so the next expand, which
            // starts from 0, begins where this one ended.
            AnimatorUtils.rotateAnimator(filterArrow,300,0,180,360).start();
        }
    }

    public void setSortFilterListener(OnFilterClickListener listener){
        this.listener = listener;
    }

    public interface OnFilterClickListener{
        void onFilterClick(View v);
    }
}
