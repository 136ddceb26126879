/*
 * Hosts two pages in one full-screen popup through a DropDownMenu: page 0 is a single-column
 * option list, and page 1 is a filter panel with a distance seek bar and two tag grids. showPopup
 * copies the caller's selections into working maps and builds each page's views once, refreshing
 * them on later calls. It then either switches the page of a window already on screen or opens a
 * new CommonPopupWindow. The views, adapters and working state outlive each window, and handlers
 * created on the first build keep that call's tag list and listeners.
 */
package com.cyrotec.ftthemepark.servicetime.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.servicetime.adapter.ItemSelectPopupAdapter;
import com.cyrotec.ftthemepark.servicetime.adapter.ItemSmartPopupAdapter;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekBar;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekListener;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekParams;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 含有搜索项目和推荐项目的弹窗
 */
public class ProjectFilterPopup {

    /**
     * 弹窗view
     */
    private View projectPopupView;

    /**
     * Page 0 view; inflated on the first showPopup and reused afterwards.
     */
    private View smartPopupView;

    /**
     * 距离选择滑动条
     */
    private IndicatorSeekBar percentIndicator;

    /**
     * 弹窗
     */
    private CommonPopupWindow popupWindow;

    /**
     * Adapter for the first tag group; stays null if the first build received an empty tag list.
     */
    private ItemSelectPopupAdapter personAdapter;

    /**
     * Adapter for the second tag group; null unless the first build received at least two groups.
     */
    private ItemSelectPopupAdapter featureAdapter;


    /**
     * Keeps the tag names from the first build; later calls only move its selected position.
     */
    private ItemSmartPopupAdapter smartAdapter;

    /**
     * Scroll container of the filter page, scrolled back to the top each time the page is reused.
     */
    private NestedScrollView projectScrollView;

    /**
     * 选择的服务对象
     */
    private HashMap<Integer,String> selectedPersonTags = new HashMap<>();

    /**
     * 选择的景区设施
     */
    private HashMap<Integer, String> selectedFeatureTags = new HashMap<>();


    /**
     * 滑动条选择的距离
     */
    private float seekProgress;

    /**
     * Taken from the inflated container, so it stays null until showPopup reaches its creation
     * step.
     */
    public DropDownMenu dropDownMenu;

    /**
     * 0 selects the option list and 1 the filter page. The dismiss listener also reads this field
     * to decide which listener hears the close.
     */
    private int popupType = 0;

    /**
     * Inflated once and given to every new popup window as its content.
     */
    private View dropDownContainer;

    /**
     * Holds the two pages in page order. It is filled only once, so setDropDownMenu runs only on
     * the first opening.
     */
    private List<View> menuViews = new ArrayList<>();

    /**
     * Whether the seek bar has been seen above zero since the last reset or reload; gates the
     * setUntouched(false) call in the touch listener.
     */
    private boolean seekStarted;

    /**
     * Callbacks for the option-list page: the tapped position, and the window closing while
     * popupType is 0.
     */
    public interface FilterPopupListener{

        void onItemSelected(int position);

        void dismiss();
    }

    /**
     * Callbacks for the filter page. The two maps are keyed by grid position, with tag ids as
     * string values. dismiss runs when the window closes while popupType is not 0.
     */
    public interface FilterConfirmListener{

        void onConfirm(float selectDistance,HashMap<Integer,String> person,HashMap<Integer,String> features);

        void dismiss();
    }


    /**
     * Does nothing before the first window has been created.
     */
    public void dismiss(){

        if(popupWindow != null)
        {
            popupWindow.dismiss();
        }

    }


    /**
     * Incoming maps are cloned so grid taps change only the working copies, and the caller's maps
     * stay as passed until confirm hands the working ones over. Entry 0 of tagBeanList feeds the
     * person grid and entry 1 the feature grid.
     */
    public void showPopup(Context context, View view, List<String> tagName,int selectedPosition,List<FilterTagBean> tagBeanList, final float progress,
                          HashMap<Integer,String> person, HashMap<Integer,String> feature, boolean isBottom,  int type,
                          FilterConfirmListener confirmListener, FilterPopupListener filterPopupListener)
    {
        selectedPersonTags = (HashMap<Integer, String>) person.clone();
        selectedFeatureTags = (HashMap<Integer, String>) feature.clone();
        seekProgress = progress;

        this.popupType = type;

            // The option list is built once. Its tap handler keeps the filterPopupListener from
            // that first call.
            if(smartPopupView == null)
            {
                smartPopupView = LayoutInflater.from(context).inflate(R.layout.item_smart_popup,null);
                LinearLayout linearLayout = smartPopupView.findViewById(R.id.ll_smart_popup);
                // Tapping the page's outer layout closes the whole window.
                linearLayout.setOnClickListener(v -> popupWindow.dismiss());


                RecyclerView recyclerView = smartPopupView.findViewById(R.id.recycle_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);

                smartAdapter = new ItemSmartPopupAdapter(R.layout.item_smart_popup2, tagName, selectedPosition);
                recyclerView.setAdapter(smartAdapter);

                // The window is closed first, then the tapped position is reported.
                smartAdapter.setOnItemClickListener((adapter, v, position) -> {
                    popupWindow.dismiss();
                    filterPopupListener.onItemSelected(position);
                });
            }
            else
            {
                // tagName is not reapplied here; the adapter keeps the list given at the first
                // build.
                smartAdapter.notifyDataSetChanged();
                smartAdapter.setSelectedPosition(selectedPosition);

            }

            // The filter page is built once. Its placement, group titles and grid contents are
            // fixed by the first call's isBottom and tagBeanList.
            if(projectPopupView == null)
            {
                projectPopupView = LayoutInflater.from(context).inflate(R.layout.project_select_popup, null);

                projectScrollView = projectPopupView.findViewById(R.id.ns_project);

                LinearLayout linearLayout = projectPopupView.findViewById(R.id.ll_content);
                LinearLayout llTitle = projectPopupView.findViewById(R.id.ll_title);
                View viewTop = projectPopupView.findViewById(R.id.view_top);
                View viewBottom = projectPopupView.findViewById(R.id.view_bottom);

                TextView tvPeopleName = projectPopupView.findViewById(R.id.tv_people_name);
                TextView tvProjectName = projectPopupView.findViewById(R.id.tv_project_name);

                // The cast requires ll_content to sit in a RelativeLayout. Bottom mode shows the
                // title row and top spacer and pins the content to the bottom; otherwise it is
                // pinned to the top.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                if(isBottom)
                {
                    llTitle.setVisibility(View.VISIBLE);
                    viewTop.setVisibility(View.VISIBLE);
                    viewBottom.setVisibility(View.GONE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                else
                {
                    llTitle.setVisibility(View.GONE);
                    viewTop.setVisibility(View.GONE);
                    viewBottom.setVisibility(View.VISIBLE);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                linearLayout.setLayoutParams(layoutParams);


                // Titles follow the list size: 0 groups hide both, 1 group shows only the person
                // title, and 2 or more show both. Entries past index 1 are not used.
                if(tagBeanList.size() <= 0)
                {
                    tvPeopleName.setVisibility(View.GONE);
                }
                else
                {
                    tvPeopleName.setText(tagBeanList.get(0).getTypeName());
                    tvPeopleName.setVisibility(View.VISIBLE);
                }

                if(tagBeanList.size() <= 1)
                {
                    tvProjectName.setVisibility(View.GONE);
                }
                else
                {
                    tvProjectName.setText(tagBeanList.get(1).getTypeName());
                    tvProjectName.setVisibility(View.VISIBLE);
                }

                TextView tvReset = projectPopupView.findViewById(R.id.tv_reset);
                // Reset clears the working selections and distance but leaves the window open. Its
                // size checks use the first call's list, the same one that decided which adapters
                // exist.
                tvReset.setOnClickListener((v)->{

                    selectedPersonTags.clear();
                    selectedFeatureTags.clear();
                    seekProgress = 0;
                    // Clearing seekStarted lets the touch listener mark the bar as touched again
                    // once a touch finds progress above zero.
                    seekStarted = false;

                    percentIndicator.setUntouched(true);
                    percentIndicator.setProgress(0.0F);

                    if(tagBeanList.size() > 0)
                    {
                        personAdapter.setSelectedTags(selectedPersonTags);
                        personAdapter.notifyDataSetChanged();
                    }

                    if(tagBeanList.size() > 1)
                    {
                        featureAdapter.setSelectedTags(selectedFeatureTags);
                        featureAdapter.notifyDataSetChanged();
                    }


                });

                TextView tvConfirm = projectPopupView.findViewById(R.id.tv_confirm);
                // Hands over the working maps themselves, not copies. The next showPopup replaces
                // both fields with fresh clones before any further taps.
                tvConfirm.setOnClickListener((v)->{
                    popupWindow.dismiss();
                    confirmListener.onConfirm(seekProgress,selectedPersonTags,selectedFeatureTags);
                });

                LinearLayout llProjectAll = projectPopupView.findViewById(R.id.ll_project_all);
                // Closes without confirming. The working selections are replaced by new clones at
                // the next showPopup.
                llProjectAll.setOnClickListener((v)->{
                    popupWindow.dismiss();
                });


                percentIndicator = projectPopupView.findViewById(R.id.percent_indicator);
                percentIndicator.setIndicatorTextFormat("${PROGRESS}米");
                percentIndicator.setDecimalScale(2);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.project_select_bg);
                percentIndicator.setThumbDrawable(drawable);

                // Returns false so the seek bar still handles the touch. The listener runs before
                // the bar's own handling, so a drag from 0 is first seen above zero on a following
                // move event, which then clears the untouched state once.
                percentIndicator.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if(!seekStarted && percentIndicator.getProgressFloat() > 0)
                        {
                            seekStarted = true;
                            percentIndicator.setUntouched(false);
                        }

                        return false;
                    }
                });

                // Only the lift of the finger stores a value, so seekProgress holds where the drag
                // ended and values passed over during the drag are dropped.
                percentIndicator.setOnSeekChangeListener(new IndicatorSeekListener() {
                    @Override
                    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

                    }

                    @Override
                    public void onSeeking(IndicatorSeekParams indicatorSeekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                        seekProgress = indicatorSeekBar.getProgressFloat();
                    }
                });

                // On first build a non-zero incoming progress is restored; the setUntouched(false) call is
                // posted so it runs from the main-thread queue once the bar is attached.
                if(seekProgress != 0)
                {
                    percentIndicator.post(()->{
                        percentIndicator.setUntouched(false);
                    });

                    percentIndicator.setProgress(seekProgress);
                }


                RecyclerView recycleViewPerson = projectPopupView.findViewById(R.id.recycle_view_person);
                RecyclerView recycleViewFea = projectPopupView.findViewById(R.id.recycle_view_features);

                // Both grids use three columns, the same span count given to their spacing
                // decorations.
                GridLayoutManager layoutManagerPerson = new GridLayoutManager(context, 3);
                GridLayoutManager layoutManagerFea = new GridLayoutManager(context, 3);
                recycleViewPerson.setLayoutManager(layoutManagerPerson);
                recycleViewFea.setLayoutManager(layoutManagerFea);

                // Nested scrolling is off so the grids move with the enclosing NestedScrollView
                // rather than scrolling on their own.
                recycleViewPerson.setNestedScrollingEnabled(false);
                recycleViewFea.setNestedScrollingEnabled(false);


                if(tagBeanList.size() > 0)
                {
                    personAdapter = new ItemSelectPopupAdapter(R.layout.item_select_popup,tagBeanList.get(0).getTagList());
                    personAdapter.setSelectedTags(selectedPersonTags);
                    // A tap toggles a tag. A position holding a non-empty value is removed;
                    // otherwise the tag's id is stored as a string. For example, tapping position
                    // 2 whose id is 15 stores 2 -> "15", and a second tap removes it.
                    personAdapter.setOnItemClickListener((adapter, v, position) -> {
                        if(!TextUtils.isEmpty(selectedPersonTags.get(position)))
                        {
                            selectedPersonTags.remove(position);
                        }
                        else
                        {
                            selectedPersonTags.put(position,""+tagBeanList.get(0).getTagList().get(position).getId());
                        }

                        personAdapter.setSelectedTags(selectedPersonTags);
                        personAdapter.notifyDataSetChanged();
                    });
                    recycleViewPerson.setAdapter(personAdapter);
                    // Decorations are added only in this single build, so spacing does not stack
                    // when the page is reused.
                    recycleViewPerson.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(context, 6.0F), true));

                }

                if(tagBeanList.size() > 1)
                {
                    featureAdapter = new ItemSelectPopupAdapter(R.layout.item_select_popup,tagBeanList.get(1).getTagList());
                    featureAdapter.setSelectedTags(selectedFeatureTags);
                    featureAdapter.setOnItemClickListener((adapter, v, position) -> {
                        if(!TextUtils.isEmpty(selectedFeatureTags.get(position)))
                        {
                            selectedFeatureTags.remove(position);
                        }
                        else
                        {
                            selectedFeatureTags.put(position,""+tagBeanList.get(1).getTagList().get(position).getId());
                        }

                        featureAdapter.setSelectedTags(selectedFeatureTags);
                        featureAdapter.notifyDataSetChanged();
                    });
                    recycleViewFea.setAdapter(featureAdapter);
                    recycleViewFea.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(context, 6.0F), true));
                }




            }
            else
            {
                // On reuse, the seek bar state is rebuilt from the incoming progress: 0 marks it
                // untouched and not started, and any other value marks it touched and started.
                if(seekProgress == 0)
                {
                    seekStarted = false;
                    percentIndicator.setUntouched(true);
                }
                else
                {
                    seekStarted = true;
                    percentIndicator.setUntouched(false);
                }


                // The adapter null checks matter here because adapters exist only for groups
                // present at the first build, even if this call's list is longer.
                projectScrollView.scrollTo(0,0);
                percentIndicator.setProgress(seekProgress);

                if(tagBeanList.size() > 0 && personAdapter != null)
                {
                    personAdapter.setSelectedTags(selectedPersonTags);
                    personAdapter.notifyDataSetChanged();
                }
                if(tagBeanList.size() > 1 && featureAdapter != null)
                {
                    featureAdapter.setSelectedTags(selectedFeatureTags);
                    featureAdapter.notifyDataSetChanged();
                }
            }


            // 弹窗已显示时只切换显示的菜单
            if(popupWindow != null && popupWindow.isShowing()){
                // The open window keeps its dismiss listener with the listeners from the call that
                // created it. Because popupType was already updated above, that listener now
                // routes by the new type.
                dropDownMenu.selectTab(popupType);
                return;
            }

            // The container and its DropDownMenu are inflated once and reused by every later
            // window.
            if(dropDownContainer == null)
            {
                dropDownContainer = LayoutInflater.from(context)
                        .inflate(R.layout.popup_drop_down_window, null);
                dropDownMenu = dropDownContainer.findViewById(R.id.dropDownMenu);
            }

            // The option list goes in first and the filter page second, so their child indexes
            // match popupType 0 and 1.
            if(menuViews.size() <= 0)
            {
                menuViews.add(smartPopupView);
                menuViews.add(projectPopupView);
                dropDownMenu.setDropDownMenu(menuViews);
            }

            // Posted, so the page switch runs after this method has built and shown the window.
            dropDownMenu.post(()->{

                dropDownMenu.selectTab(this.popupType);
            });


            // A new window is created on each opening, wrapping the same reused container.
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setContentView(dropDownContainer)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(false)
                    .build();

            // popupType is read when the window closes: 0 sends the dismiss to
            // filterPopupListener, and any other value sends it to confirmListener.
            popupWindow.setOnDismissListener(() -> {
                if (popupType == 0) {
                    filterPopupListener.dismiss();
                } else {
                    confirmListener.dismiss();
                }
            });

            // Bottom mode anchors the window to the bottom with the alpha animation style;
            // otherwise showAsDropDownFitScreen places it against view.
            if(isBottom)
            {
                popupWindow.setAnimationStyle(R.style.AnimAlpha);
                popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
            }
            else
            {
                popupWindow.showAsDropDownFitScreen(view);
            }


    }



}
