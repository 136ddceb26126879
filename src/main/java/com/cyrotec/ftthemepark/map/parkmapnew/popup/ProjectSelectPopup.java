/*
 * Shows a full-screen filter popup that combines a distance seek bar with up to two tag grids, and
 * returns the chosen value and tags on confirm. Each showPopup call stores the given value in
 * progress and clones the caller's maps into the instance fields, so the bar and taps change only
 * these working values until confirm. The view tree, adapters and listeners are built on the first
 * call and then reused. Later calls resync the bar's touched state, scroll to the top and refresh
 * the grids. Each show wraps the cached view in a new CommonPopupWindow and reports its dismissal
 * through the callback.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.popup;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.servicetime.adapter.ItemSelectPopupAdapter;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekBar;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekListener;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekParams;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

public class ProjectSelectPopup {


    private CommonPopupWindow popupWindow;
    /**
     * Adapter for itemList index 0; stays null when that list was empty on the first show.
     */
    private ItemSelectPopupAdapter personAdapter;
    /**
     * Adapter for itemList index 1; stays null when that list had fewer than two entries on the
     * first show.
     */
    private ItemSelectPopupAdapter featureAdapter;
    /**
     * Working selection keyed by grid position, each value the chosen tag's id as text; it is
     * replaced by a fresh clone on every show.
     */
    private HashMap<Integer, String> selectedPerson = new HashMap<>();
    private HashMap<Integer, String> selectedFeature = new HashMap<>();

    private IndicatorSeekBar seekBar;
    /**
     * Working seek bar value: set from the caller on each show, updated when a drag ends, and set
     * to zero by reset.
     */
    private float progress;
    /**
     * Set true by a touch that starts above zero or by reopening with a nonzero value; set false
     * by reset or by reopening at zero.
     */
    private boolean seekBarTouched;
    /**
     * Inflated on the first show only, so its alignment, titles and listeners keep that call's
     * arguments.
     */
    private View contentView;
    private NestedScrollView scrollView;

    /**
     * onConfirm receives the working value and selections, and dismiss is registered as each
     * window's dismiss listener.
     */
    public interface ProjectCallback{
        void onConfirm(float progress, HashMap<Integer, String> persons, HashMap<Integer, String> disturb);
        void dismiss();
    }

    /**
     * Does nothing before the first show, when no window exists yet.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shorthand for showPopup that drops down from the anchor, with isBottom false.
     */
    public void show(Context context,
                     View anchorView,
                     List<FilterTagBean> itemList,
                     float progress,
                     HashMap<Integer, String> selectedPerson,
                     HashMap<Integer, String> selectedFeature,
                     ProjectCallback projectCallback) {
        showPopup(context, anchorView, itemList, progress, selectedPerson, selectedFeature, false, projectCallback);
    }

    public void showPopup(Context context,
                          View anchorView,
                          List<FilterTagBean> itemList,
                          float distance,
                          HashMap<Integer, String> person,
                          HashMap<Integer, String> feature,
                          boolean isBottom,
                          ProjectCallback callback) {
        // A call while the popup is visible is ignored, which leaves the working values and window
        // as they are.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // The distance argument becomes the working progress; it reaches the bar only in the steps
        // below.
        this.progress = distance;
        // Working copies, so taps do not touch the caller's maps before confirm.
        this.selectedPerson = (HashMap<Integer, String>) person.clone();
        this.selectedFeature = (HashMap<Integer, String>) feature.clone();
        // The view tree is built only once. The lambdas below read the fields rather than locals,
        // so they see the values set by later calls, but they keep this call's itemList and
        // callback.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.project_select_popup, null);
            scrollView = (NestedScrollView) contentView.findViewById(R.id.ns_project);
            LinearLayout pop_ll_content = (LinearLayout) contentView.findViewById(R.id.ll_content);
            LinearLayout pop_ll_title = (LinearLayout) contentView.findViewById(R.id.ll_title);
            View pop_view_top = contentView.findViewById(R.id.view_top);
            View pop_view_bottom = contentView.findViewById(R.id.view_bottom);
            TextView pop_tv_people_name = contentView.findViewById(R.id.tv_people_name);
            TextView pop_tv_project_name = contentView.findViewById(R.id.tv_project_name);
            RelativeLayout.LayoutParams ll_content_params = (RelativeLayout.LayoutParams) pop_ll_content.getLayoutParams();
            //如果是底部显示
            if (isBottom) {
                pop_ll_title.setVisibility(View.VISIBLE);
                pop_view_top.setVisibility(View.VISIBLE);
                pop_view_bottom.setVisibility(View.GONE);
                //调整RL的布局
                ll_content_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {//默认顶部显示
                pop_ll_title.setVisibility(View.GONE);
                pop_view_top.setVisibility(View.GONE);
                pop_view_bottom.setVisibility(View.VISIBLE);
                //调整RL的布局
                ll_content_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            // The params object was changed in place; setting it again applies the new alignment
            // rule.
            pop_ll_content.setLayoutParams(ll_content_params);

            // The first list entry titles the first grid and the second entry titles the second.
            // An empty list hides both titles, and a one-entry list hides only the second.
            if (itemList.size() <= 0) {
                pop_tv_people_name.setVisibility(View.GONE);
            } else {
                pop_tv_people_name.setText(itemList.get(0).getTypeName());
                pop_tv_people_name.setVisibility(View.VISIBLE);
            }
            if (itemList.size() <= 1) {
                pop_tv_project_name.setVisibility(View.GONE);
            } else {
                pop_tv_project_name.setText(itemList.get(1).getTypeName());
                pop_tv_project_name.setVisibility(View.VISIBLE);
            }
            TextView pop_tv_reset = contentView.findViewById(R.id.tv_reset);
            // Reset clears the copies, sets progress to zero, shows the bar as untouched at zero,
            // and refreshes only the grids that were built.
            pop_tv_reset.setOnClickListener(v -> {
                selectedPerson.clear();
                selectedFeature.clear();
                progress = 0;
                seekBarTouched = false;
                seekBar.setUntouched(true);
                seekBar.setProgress(progress);
                if (itemList.size() > 0) {
                    personAdapter.setSelectedTags(selectedPerson);
                    personAdapter.notifyDataSetChanged();
                }
                if (itemList.size() > 1) {
                    featureAdapter.setSelectedTags(selectedFeature);
                    featureAdapter.notifyDataSetChanged();
                }
            });

            TextView pop_tv_confirm = contentView.findViewById(R.id.tv_confirm);
            // Confirm closes the window and then passes the working progress and copies, not the
            // caller's maps, to onConfirm.
            pop_tv_confirm.setOnClickListener(v -> {
                dismiss();
                callback.onConfirm(progress, selectedPerson, selectedFeature);
            });
            LinearLayout pop_ll_project_all = contentView.findViewById(R.id.ll_project_all);
            // Tapping this area closes without confirming; the next show starts again from the
            // caller's value and maps.
            pop_ll_project_all.setOnClickListener(v -> { dismiss(); });

            seekBar = (IndicatorSeekBar) contentView.findViewById(R.id.percent_indicator);
            seekBar.setIndicatorTextFormat("${PROGRESS}米");
            seekBar.setDecimalScale(2);
            seekBar.setThumbDrawable(context.getResources().getDrawable(R.mipmap.project_select_bg));
            // This listener runs before the bar handles the event, so getProgressFloat still holds
            // the value from before this touch. The bar is marked touched only on a touch that
            // starts above zero; after a reset it flips on the first touch following a drag away
            // from zero. Returning false lets the bar handle the touch as usual.
            seekBar.setOnTouchListener((view, motionEvent) -> {
                if (!seekBarTouched && seekBar.getProgressFloat() > 0) {
                    seekBarTouched = true;
                    seekBar.setUntouched(false);
                }
                return false;
            });
            seekBar.setOnSeekChangeListener(new IndicatorSeekListener() {
                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    // Progress is stored only when the finger lifts, so confirm sends the last
                    // released value and not the positions passed during a drag.
                    progress = seekBar.getProgressFloat();
                }

                @Override
                public void onSeeking(IndicatorSeekParams seekParams) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }
            });
            // A nonzero starting value shows the bar as set and moves it there; setUntouched is
            // posted to the bar's queue, so it runs after this call returns. seekBarTouched stays
            // false here until the touch listener or a later show sets it.
            if (progress != 0) {
                seekBar.post(() -> seekBar.setUntouched(false));
                seekBar.setProgress(progress);
            }

            RecyclerView personRecycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view_person);
            RecyclerView disturbRecycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view_features);

            // Each grid has three columns. Nested scrolling is off, so the grids scroll with the
            // outer NestedScrollView.
            personRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            disturbRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            personRecycleView.setNestedScrollingEnabled(false);
            disturbRecycleView.setNestedScrollingEnabled(false);
            if (itemList.size() > 0) {
                personAdapter = new ItemSelectPopupAdapter(R.layout.item_select_popup, itemList.get(0).getTagList());
                personAdapter.setSelectedTags(selectedPerson);
                // A tap toggles its position: a present value is removed, otherwise the tag id at
                // that position is stored as text. For example, tapping position 0 whose tag id is
                // 7 adds 0 -> "7", and a second tap removes it.
                personAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    if (!TextUtils.isEmpty(selectedPerson.get(position))) {
                        selectedPerson.remove(position);
                    } else {
                        selectedPerson.put(position, itemList.get(0).getTagList().get(position).getId() + "");
                    }
                    personAdapter.setSelectedTags(selectedPerson);
                    personAdapter.notifyDataSetChanged();
                });
                personRecycleView.setAdapter(personAdapter);
                // The spacing decoration is added here only, because this block runs once; adding
                // it on each show would stack the spacing.
                personRecycleView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(context, 6), true));
            }
            if (itemList.size() > 1) {
                featureAdapter = new ItemSelectPopupAdapter(R.layout.item_select_popup, itemList.get(1).getTagList());
                featureAdapter.setSelectedTags(selectedFeature);
                featureAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    if (!TextUtils.isEmpty(selectedFeature.get(position))) {
                        selectedFeature.remove(position);
                    } else {
                        selectedFeature.put(position, itemList.get(1).getTagList().get(position).getId() + "");
                    }
                    featureAdapter.setSelectedTags(selectedFeature);
                    featureAdapter.notifyDataSetChanged();
                });
                disturbRecycleView.setAdapter(featureAdapter);
                disturbRecycleView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(context, 6), true));
            }
        } else {
            // On reopening, a value of zero shows the bar as untouched and any other value shows
            // it as set. For example, 1.5 sets seekBarTouched true and moves the bar to 1.5.
            if (progress == 0) {
                seekBarTouched = false;
                seekBar.setUntouched(true);
            } else {
                seekBarTouched = true;
                seekBar.setUntouched(false);
            }
            scrollView.scrollTo(0, 0);
            seekBar.setProgress(progress);
            // Refreshes only grids built on the first show, and only when the current list still
            // has that group.
            if (itemList.size() > 0 && personAdapter != null) {
                personAdapter.setSelectedTags(selectedPerson);
                personAdapter.notifyDataSetChanged();
            }
            if (itemList.size() > 1 && featureAdapter != null) {
                featureAdapter.setSelectedTags(selectedFeature);
                featureAdapter.notifyDataSetChanged();
            }
        }
        // Each show builds a new full-screen window around the same cached content view.
        popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .build();
        // Reports this window's dismissal to the callback passed in this call.
        popupWindow.setOnDismissListener(callback::dismiss);
        // Bottom mode fades in at the bottom of the screen; otherwise the window drops down from
        // the anchor view.
        if (isBottom) {
            popupWindow.setAnimationStyle(R.style.AnimAlpha);
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.showAsDropDownFitScreen(anchorView);
        }
    }


}
