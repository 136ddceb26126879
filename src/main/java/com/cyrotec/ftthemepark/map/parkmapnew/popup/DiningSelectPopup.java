/*
 * Shows a full-screen filter popup with up to two tag grids, where the user toggles tags and then
 * confirms or closes. Each showPopup call clones the caller's maps into the instance fields, so
 * taps change only these copies until confirm hands them to the callback. The view tree, adapters
 * and listeners are built on the first call and reused afterwards. Later calls only reset the
 * scroll position and push the new copies into the adapters. Each show wraps the cached view in a
 * new CommonPopupWindow and reports its dismissal through the callback.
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
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

public class DiningSelectPopup {

    private CommonPopupWindow popupWindow;
    /**
     * Adapter for the first tag group, itemList index 0; stays null when that list was empty on
     * the first show.
     */
    private ItemSelectPopupAdapter personAdapter;
    /**
     * Adapter for the second tag group, itemList index 1; stays null when that list had fewer than
     * two entries on the first show.
     */
    private ItemSelectPopupAdapter featureAdapter;
    /**
     * Working selection keyed by grid position, each value the chosen tag's id as text; it is
     * replaced by a fresh clone on every show.
     */
    private HashMap<Integer, String> selectedPerson = new HashMap<>();
    private HashMap<Integer, String> selectedFeature = new HashMap<>();

    /**
     * onConfirm receives the working selections, and dismiss is registered as each window's
     * dismiss listener.
     */
    public interface DiningCallback{

        void onConfirm(HashMap<Integer, String> persons, HashMap<Integer, String> disturb);
        void dismiss();
    }

    /**
     * Inflated on the first show only and then kept, so its alignment, titles and listeners come
     * from that first call's arguments.
     */
    private View contentView;
    private NestedScrollView scrollView;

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
                     HashMap<Integer, String> selectedPerson,
                     HashMap<Integer, String> selectedFeature,
                     DiningCallback diningCallback) {
        showPopup(context, anchorView, itemList, selectedPerson, selectedFeature, false, diningCallback);
    }

    public void showPopup(Context context,
                          View anchorView,
                          List<FilterTagBean> itemList,
                          HashMap<Integer, String> person,
                          HashMap<Integer, String> feature,
                          boolean isBottom,
                          DiningCallback diningCallback) {
        // A call while the popup is visible is ignored, which leaves the current copies and window
        // as they are.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // Working copies, so taps do not touch the caller's maps before confirm.
        selectedPerson = (HashMap<Integer, String>) person.clone();
        selectedFeature = (HashMap<Integer, String>) feature.clone();
        // The view tree is built only once. The lambdas below read the selection fields rather
        // than locals, so they see the copies made by later calls, but they keep this call's
        // itemList and callback.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dining_select_popup, null);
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
            // Reset empties the working copies in place and refreshes only the grids that were
            // built; the caller's maps are not touched.
            pop_tv_reset.setOnClickListener(v -> {
                selectedPerson.clear();
                selectedFeature.clear();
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
            // Confirm closes the window and then passes the working copies, not the caller's maps,
            // to onConfirm.
            pop_tv_confirm.setOnClickListener(v -> {
                dismiss();
                diningCallback.onConfirm(selectedPerson, selectedFeature);
            });
            LinearLayout pop_ll_project_all = contentView.findViewById(R.id.ll_project_all);
            // Tapping this area closes without confirming, so the working changes are dropped; the
            // next show clones the caller's maps again.
            pop_ll_project_all.setOnClickListener(v -> {
                dismiss();
            });

            RecyclerView personRecycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view_person);
            RecyclerView disturbRecycleView = (RecyclerView) contentView.findViewById(R.id.recycle_view_features);
            // Each grid has three columns. Nested scrolling is off, so the grids scroll with the
            // outer NestedScrollView instead of on their own.
            personRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            disturbRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            personRecycleView.setNestedScrollingEnabled(false);
            disturbRecycleView.setNestedScrollingEnabled(false);
            if (itemList.size() > 0) {
                personAdapter = new ItemSelectPopupAdapter(R.layout.item_select_popup, itemList.get(0).getTagList());
                personAdapter.setSelectedTags(selectedPerson);
                // A tap toggles its position: a present value is removed, otherwise the tag id at
                // that position is stored as text. For example, tapping position 2 whose tag id is
                // 15 adds 2 -> "15", and a second tap removes it.
                personAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    if (!TextUtils.isEmpty(selectedPerson.get(position))) {
                        selectedPerson.remove(position);
                    } else {
                        selectedPerson.put(position, itemList.get(0).getTagList().get(position).getId() + "");
                    }
                    // Passes the map to the adapter again and redraws every cell so the new
                    // selection state shows.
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
            // On a reused view this scrolls back to the top and shows the new copies in whichever
            // grids were built the first time.
            scrollView.scrollTo(0, 0);
            if (personAdapter != null) {
                personAdapter.setSelectedTags(selectedPerson);
                personAdapter.notifyDataSetChanged();
            }
            if (featureAdapter != null) {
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
        popupWindow.setOnDismissListener(diningCallback::dismiss);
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
