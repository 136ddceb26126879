/*
 * Shows a park's project items in a RecyclerView and lets the user sort and filter them through a
 * popup. onLogicPresenter injects the presenter, reads the park id from the arguments, builds the
 * adapter and requests weather. The host later calls applyFilter with a park and date, and the
 * presenter answers through showProjectItems and showFilterTags. Tapping either header bar rotates
 * the arrow icons, tells the host activity through ClickSortListener, and opens ProjectFilterPopup
 * with the current sort index, tags and selections. onAttach throws unless the host implements
 * ClickSortListener.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.servicetime.adapter.ItemProjectAdapter;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ItemProjectBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeFilterPresenter;
import com.cyrotec.ftthemepark.servicetime.popup.ProjectFilterPopup;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.AnimatorUtils;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ProjectFragment extends BaseHttpFragment implements ServiceTimeContract.IView {

    public static final String TAG = "ProjectFragment";

    private ItemProjectAdapter adapter;
    /**
     * The adapter is built over this list, and showProjectItems replaces it and the adapter data
     * together, so the click listener's position lookup stays in step with the rows shown.
     */
    private List<ItemProjectBean> projectList = new ArrayList<>();
    private List<String> smartSortItems = new ArrayList<>();
    @Inject
    ServiceTimeFilterPresenter presenter;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    Activity activity;
    /**
     * Index into smartSortItems, passed to the popup as the current sort choice; 0 unless changed.
     */
    int sortIndex;
    DateBean selectedDate;
    String parkId;
    /**
     * Both selection maps are passed as the same instances on every popup show.
     */
    HashMap<Integer, String> selectedTagsFirst = new HashMap<>();
    HashMap<Integer, String> selectedTagsSecond = new HashMap<>();
    @BindView(R.id.ll_smart)
    LinearLayout ll_smart;
    @BindView(R.id.tv_smart)
    TextView tv_smart;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.iv_smart)
    ImageView iv_smart;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    List<FilterTagBean> filterTags;
    public ProjectFilterPopup sortPopup = new ProjectFilterPopup();
    /**
     * Together with filterCategory, filterTag and orderType, these values go with every load
     * request in applyFilter; createEmptyView also reads them to tell an unfiltered empty day from
     * an over-filtered one.
     */
    float filterRange;
    String filterCategory;
    String filterTag;
    String orderType = "1";
    /**
     * True while the matching arrow icon sits rotated 180 degrees, meaning its popup was opened.
     */
    boolean smartArrowRotated = false;
    boolean selectArrowRotated = false;
    @BindView(R.id.ll_smart_and_select)
    LinearLayout ll_smart_and_select;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_project_play;
    }

    @Override
    public void onLogicPresenter() {
        // Injection must come before the presenter is used a few lines down.
        getApiServiceComponent().parkServiceTimeComponent(new ServiceTimeFragmentModule(this))
                .inject(this);
        if (getArguments() != null) {
            // The int is stored as text, so 12 becomes "12"; a missing key reads as 0 and gives
            // "0", while null arguments leave parkId null.
            parkId = "" + getArguments().getInt("park_id");
        }
        // Replaces the initial empty list; refreshSortLabel and the popup both index into this
        // resource array.
        smartSortItems = Arrays.asList(getResources().getStringArray(R.array.smart_select));
        // activity comes from onAttach, so this relies on the fragment being attached first.
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ItemProjectAdapter(R.layout.item_project_number, projectList, parkId);
        recycle_view.setAdapter(adapter);
        presenter.loadWeather(parkId);
        // The position indexes projectList directly, so footer or empty views must not shift item
        // positions; the numeric id is turned into a String for the details screen.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> ProjectInfoActivity.start(activity, projectList.get(position).getId() + "", parkId, projectList.get(position).getItemName()));
        RefreshHeadView headView = new RefreshHeadView(getActivity());
        headView.setRefreshAnimPath("data_walk_refresh.json");
    }

    /**
     * For example, sortIndex 0 shows the first array entry; if that entry equals the fixed label
     * compared here it gets the neutral c_333333 color, otherwise the highlight _3398ff. An index
     * outside the array throws.
     */
    final void refreshSortLabel(int sortIndex) {
        tv_smart.setText(smartSortItems.get(sortIndex));
        if (smartSortItems.get(sortIndex).equals("智能排序")) {
            tv_smart.setTextColor(ContextCompat.getColor(activity, R.color.c_333333));
        } else {
            tv_smart.setTextColor(ContextCompat.getColor(activity, R.color._3398ff));
        }
    }

    private View createFooterView() {
        // The parent is passed only to get layout params; false keeps the view unattached so the
        // adapter can own it.
        return activity.getLayoutInflater().inflate(
                R.layout.foot_view_project_number, (ViewGroup) recycle_view.getParent(), false);
    }

    private View createEmptyView() {
        View view = activity.getLayoutInflater().inflate(
                R.layout.tip_view_no_data, (ViewGroup) recycle_view.getParent(), false);
        ImageView imgNodata = (ImageView) view.findViewById(R.id.img_nodata);
        TextView contentTxt = (TextView) view.findViewById(R.id.content_txt);
        TextView contentTipTxt = (TextView) view.findViewById(R.id.content_tip_txt);
        // Example: filterRange 0f, filterTag null and filterCategory "" all count as unset, so the
        // no-projects-today message shows; any nonzero range or non-empty tag or category switches
        // to the no-match message with its extra tip line.
        if (filterRange == 0f && TextUtils.isEmpty(filterTag) && TextUtils.isEmpty(filterCategory)) {
            imgNodata.setImageResource(R.mipmap.ft_img_empty_project);
            contentTxt.setText("今日暂无项目开放，换个日期试试吧~");
            contentTipTxt.setVisibility(View.GONE);
        } else {
            imgNodata.setImageResource(R.mipmap.ft_img_empty_filter);
            contentTxt.setText("抱歉，无合适结果");
            contentTipTxt.setText("换个条件试试~");
            contentTipTxt.setVisibility(View.VISIBLE);
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Only indexes 1 to 4 log an event; 0 or any other value logs nothing.
     */
    final void trackSortClick(int i) {
        if (i == 1)
            AnalyticsUtils.onEvent(activity, "servTimeNearest");
        else if (i == 2)
            AnalyticsUtils.onEvent(activity, "servTimeRecent");
        else if (i == 3)
            AnalyticsUtils.onEvent(activity, "servTimeWaitShortest");
        else if (i == 4)
            AnalyticsUtils.onEvent(activity, "servTimeLimitedSessions");
    }

    public void sortProjects(int type) {
        // Posting defers the popup to ll_smart's message queue; type is 0 from the sort bar and 1
        // from the filter bar, as passed by onViewClicked.
        ll_smart.post(() -> sortPopup.showPopup(activity, ll_smart, smartSortItems, sortIndex, filterTags, filterRange, selectedTagsFirst, selectedTagsSecond, false, type, new ProjectFilterListener(ProjectFragment.this), new ProjectSortListener(ProjectFragment.this)));
    }

    @Override
    public void showProjectItems(List<ItemProjectBean> list) {
        projectList = list;
        // Footers are cleared on every refresh so repeated loads do not stack them; a null list
        // would throw at size().
        adapter.removeAllFooterView();
        if (projectList.size() <= 0)
            adapter.setEmptyView(createEmptyView());
        else
            adapter.addFooterView(createFooterView());
        // The date is handed over before setNewData so the new rows bind against it.
        adapter.setSelectedDate(selectedDate);
        adapter.setNewData(projectList);
        recycle_view.scrollToPosition(0);
    }

    @Override
    public void showFilterTags(List<FilterTagBean> list) {
        this.filterTags = list;
    }

    /**
     * Stores the park and date, then requests data with the current filter fields; the result
     * arrives later through showProjectItems.
     */
    public void applyFilter(String parkId, DateBean selectedDate) {
        this.parkId = parkId;
        this.selectedDate = selectedDate;
        presenter.loadItemServiceTime(parkId, selectedDate, filterRange, filterCategory, filterTag, orderType);
    }

    public void setNoMoreData(boolean left) {
        // The flag goes to the adapter and every row is redrawn so it applies to all visible
        // items.
        adapter.setFavorited(left);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {

    }

    @Override
    public void onDetachView() {
        // Unbinding the presenter and closing the popup on detach stops callbacks and windows
        // outliving the view.
        presenter.unBindPresent();
        sortPopup.dismiss();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        // A host that does not implement ClickSortListener fails here with a RuntimeException
        // rather than later on the first click.
        if (context instanceof ClickSortListener) {
            sortListener = (ClickSortListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implements ClickSort");
        }
    }

    ClickSortListener sortListener;

    interface ClickSortListener {
        void onSortSelected(int position);
    }

    /**
     * Both bars report 0 to the host. Each bar rotates its own arrow 0 to 180 degrees if it was
     * down, and turns the other arrow 180 to 360 degrees if it was up, so at most one arrow is up;
     * every animation runs 300 ms.
     */
    @OnClick({R.id.ll_smart, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_smart:
                sortListener.onSortSelected(0);
                if (!smartArrowRotated) {
                    smartArrowRotated = !smartArrowRotated;
                    AnimatorUtils.rotateAnimator(iv_smart, 300, 0, 0f, 180f).start();
                }
                if (selectArrowRotated) {
                    selectArrowRotated = !selectArrowRotated;
                    AnimatorUtils.rotateAnimator(iv_select, 300, 0, 180f, 360f).start();
                }
                sortProjects(0);
                break;
            case R.id.ll_select:
                sortListener.onSortSelected(0);
                if (!selectArrowRotated) {
                    selectArrowRotated = !selectArrowRotated;
                    AnimatorUtils.rotateAnimator(iv_select, 300, 0, 0f, 180f).start();
                }
                if (smartArrowRotated) {
                    smartArrowRotated = !smartArrowRotated;
                    AnimatorUtils.rotateAnimator(iv_smart, 300, 0, 180f, 360f).start();
                }
                sortProjects(1);
                break;
            default:
        }
    }

    /**
     * The park id travels in the arguments Bundle and is read back in onLogicPresenter.
     */
    public static ProjectFragment newInstance(int parkId) {
        Bundle bundle = new Bundle();
        bundle.putInt("park_id", parkId);
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
