/*
 * Shows a full-screen filter panel with a distance seek bar and two four-column tag grids, and
 * reports the result through ProjectConfirmListener. showPopup ignores calls while the window is
 * showing. Otherwise it clones the caller's selections into working maps, builds the panel on the
 * first call or refreshes it on later ones, and opens a new CommonPopupWindow around it. The
 * panel, adapters and working state outlive each window. Handlers created on the first build keep
 * that call's tag list and listener.
 */
package com.cyrotec.ftthemepark.servicetime.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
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
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekBar;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekListener;
import com.cyrotec.ftthemepark.servicetime.widget.IndicatorSeekParams;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

/**
 *
 * 项目筛选弹窗
 */
public class ProjectSelectPopup {

    /**
     * 弹窗view
     */
    private View contentView;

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
     * Scroll container of the panel, scrolled back to the top each time the panel is reused.
     */
    private NestedScrollView scrollView;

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
     * Whether the seek bar has been seen above zero since the last reset or reload; gates the
     * setUntouched(false) call in the touch listener.
     */
    private boolean seekStarted;

    /**
     * onConfirm receives the seek progress and the working maps, which are keyed by grid position
     * with tag ids as string values. dismiss runs whenever the window closes.
     */
    public interface ProjectConfirmListener{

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
     * Always uses the drop-down placement, with isBottom passed as false.
     */
    public void show(Context context, View view, List<FilterTagBean> tagBeanList, final float progress,
                          HashMap<Integer,String> person,
                          HashMap<Integer,String> feature,
                          ProjectConfirmListener confirmListener)
    {
        showPopup(context,view,tagBeanList,progress,person,feature,false,confirmListener);
    }

    public void showPopup(Context context, View view, List<FilterTagBean> tagBeanList, final float progress,
                          HashMap<Integer,String> person, HashMap<Integer,String> feature, boolean isBottom,
                          ProjectConfirmListener confirmListener)
    {
        if (popupWindow != null && popupWindow.isShowing()) { //弹窗已显示时不再重复弹出
            return;
        } else {
            // Cloning keeps grid taps off the caller's maps until confirm hands over the working
            // copies.
            selectedPersonTags = (HashMap<Integer, String>) person.clone();
            selectedFeatureTags = (HashMap<Integer, String>) feature.clone();
            seekProgress = progress;
            // The panel is built once. Its placement, group titles and grid contents are fixed by
            // the first call's isBottom and tagBeanList.
            if(contentView == null)
            {
                contentView = LayoutInflater.from(context).inflate(R.layout.project_select_popup, null);


                scrollView = contentView.findViewById(R.id.ns_project);

                LinearLayout linearLayout = contentView.findViewById(R.id.ll_content);
                LinearLayout llTitle = contentView.findViewById(R.id.ll_title);
                View viewTop = contentView.findViewById(R.id.view_top);
                View viewBottom = contentView.findViewById(R.id.view_bottom);

                TextView tvPeopleName = contentView.findViewById(R.id.tv_people_name);
                TextView tvProjectName = contentView.findViewById(R.id.tv_project_name);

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

                TextView tvReset = contentView.findViewById(R.id.tv_reset);
                // Reset clears the working selections and distance but keeps the window open. Its
                // size checks use the first call's list, which also decided which adapters were
                // created.
                tvReset.setOnClickListener((v)->{

                    selectedPersonTags.clear();
                    selectedFeatureTags.clear();
                    seekProgress = 0;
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

                TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
                // Hands over the working maps themselves. The next showPopup swaps in fresh clones
                // before further taps, and the listener is the one captured at the first build.
                tvConfirm.setOnClickListener((v)->{
                    dismiss();
                    confirmListener.onConfirm(seekProgress,selectedPersonTags,selectedFeatureTags);
                });

                LinearLayout llProjectAll = contentView.findViewById(R.id.ll_project_all);
                // Closes without confirming. The working selections are replaced at the next
                // showPopup.
                llProjectAll.setOnClickListener((v)->{
                    dismiss();
                });


                percentIndicator = contentView.findViewById(R.id.percent_indicator);
                percentIndicator.setIndicatorTextFormat("${PROGRESS}米");
                percentIndicator.setDecimalScale(2);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.project_select_bg);
                percentIndicator.setThumbDrawable(drawable);

                // Returns false so the bar still handles the touch. The listener runs before the
                // bar's own handling, so a drag from 0 is first seen above zero on a later move
                // event, which clears the untouched state once.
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

                // Only the end of a drag is stored, so seekProgress holds the value where the
                // finger was lifted.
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

                // A non-zero incoming progress is restored on first build; the setUntouched(false) call is
                // posted so it runs once the bar is attached.
                if(seekProgress != 0)
                {
                    percentIndicator.post(()->{
                        percentIndicator.setUntouched(false);
                    });

                    percentIndicator.setProgress(seekProgress);
                }


                RecyclerView recycleViewPerson = contentView.findViewById(R.id.recycle_view_person);
                RecyclerView recycleViewFea = contentView.findViewById(R.id.recycle_view_features);

                // Both grids use four columns, the same span count passed to their spacing
                // decorations.
                GridLayoutManager layoutManagerPerson = new GridLayoutManager(context, 4);
                GridLayoutManager layoutManagerFea = new GridLayoutManager(context, 4);
                recycleViewPerson.setLayoutManager(layoutManagerPerson);
                recycleViewFea.setLayoutManager(layoutManagerFea);

                // Nested scrolling is off so the grids move with the enclosing NestedScrollView.
                recycleViewPerson.setNestedScrollingEnabled(false);
                recycleViewFea.setNestedScrollingEnabled(false);


                if(tagBeanList.size() > 0)
                {
                    personAdapter = new ItemSelectPopupAdapter(R.layout.item_select_popup,tagBeanList.get(0).getTagList());
                    personAdapter.setSelectedTags(selectedPersonTags);
                    // A tap toggles a tag. A position holding a non-empty value is removed;
                    // otherwise the tag's id is stored as a string. For example, position 0 with
                    // id 7 stores 0 -> "7", and a second tap removes it.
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
                    // on reuse.
                    recycleViewPerson.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(context, 6.0F), true));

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
                    recycleViewFea.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(context, 6.0F), true));
                }




            }
            else
            {
                // On reuse, the seek bar state is rebuilt from the incoming progress: 0 means
                // untouched and not started, and any other value means touched and started.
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


                scrollView.scrollTo(0,0);
                percentIndicator.setProgress(seekProgress);

                // The adapter null checks matter because adapters exist only for groups present at
                // the first build.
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


            // A new window is created on each opening, wrapping the same reused panel.
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(false)
                    .build();

            // Unlike the panel's handlers, this listener comes from the current call.
            popupWindow.setOnDismissListener(() -> {
                confirmListener.dismiss();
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



}
