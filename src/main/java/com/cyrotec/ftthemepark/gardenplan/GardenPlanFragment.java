/*
 * Shows the user's plans for the last selected park as a paged list with a park-name header, and
 * sends taps on a plan to the matching order, project, queue, voucher or rental screen. The
 * presenter fetches data through loadPlanList or loadPlanPage. It reports back through showPlans,
 * showPlanPage, onLoadFail and the delete callbacks, which all work on the shared gardenBeans list
 * and pageIndex. The first resume loads page 1 with a progress dialog; later resumes and a
 * successful delete reload every page seen so far in one request. A long press asks before
 * deleting, and a footer is added only when the rows overflow the screen.
 */
package com.cyrotec.ftthemepark.gardenplan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.gardenplan.adapter.GardenPlanAdapter;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanContract;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 游园计划列表
 */

public class GardenPlanFragment extends BaseHttpFragment
    implements GardenPlanContract.GardenPlanView{
    public final static String TAG = "GardenPlanFragment";

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    private TextView tvParkName;

    @BindView(R.id.content_txt)
    TextView contentTxt;
    @BindView(R.id.content_remain)
    TextView contentRemain;
    @BindView(R.id.net_btn)
    AppCompatButton netBtn;
    @BindView(R.id.no_net_id)
    RelativeLayout noNetId;

    private GardenPlanAdapter gardenPlanAdapter;

    private GardenPlanContract.GardenPlanPresenter mPresenter;

    /**
     * The list the adapter displays and that the click handlers index by position; showPlans
     * merges into it and showPlanPage replaces it.
     */
    private List<GardenBean> gardenBeans = new ArrayList<>();

    private String parkId;

    /**
     * Stays true until the first showProgress; it limits the progress dialog to the first load and
     * makes onResume choose between a plain load and a full reload.
     */
    private boolean isFirstLoad = true;

    /**
     * 1-based number of the last page requested; load-more raises it before asking, and
     * refreshFirstPage uses it to size the reload.
     */
    private int pageIndex = 1;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Tracks whether the footer is currently added, so updateFooterVisibility adds it only once
     * and can add it again after it was removed.
     */
    private boolean mRemoveFooter = false;

    /**
     * Cached in onAttach so the listeners and view builders have an Activity to start screens and
     * inflate layouts with.
     */
    private Activity activity;

    public GardenPlanFragment() {}

    /**
     * The argument Bundle stays empty; the park id and name come from the application cache in
     * onLogicPresenter instead.
     */
    public static GardenPlanFragment newInstance() {
        Bundle args = new Bundle();

        GardenPlanFragment fragment = new GardenPlanFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = getActivity();
    }

    @Override
    public void onDetachView() {
        // mPresenter must have been set through setPresenter before this runs.
        mPresenter.unBindPresent();
    }

    @Override
    public void onLogicPresenter() {

        // Park id cached under last_parkid, defaulting to 0, turned into a String for every
        // request.
        parkId = mApplication.getCacheData("last_parkid", 0) + "";

        gardenPlanAdapter = new GardenPlanAdapter(gardenBeans);
        gardenPlanAdapter.addHeaderView(createHeadView());
        linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(gardenPlanAdapter);

        smartRefresh.setRefreshHeader(new RefreshHeadView(getActivity()));
        smartRefresh.setReboundDuration(500);
        smartRefresh.setEnableLoadMore(true);
        // The lambda handed to setOnRefreshListener resets paging and asks for page 1, so showPlans clears the list
        // before adding the response.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            mPresenter.loadPlanList(parkId, 1);
        });

        gardenPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A tap on the R.id.include child and a tap elsewhere on the row open different
                // screens for the same planType; both send the analytics event below unless the
                // queue branch returns early.
                if (view.getId() == R.id.include) {
                    switch (gardenBeans.get(position).getPlanType()) {
                        case 1:
                            //跳转订单详情
                            MyOrderTicketDetailActivity.start(activity, gardenBeans.get(position).getOrderId());
                            break;
                        case 2:
                            //详情
                            if (gardenBeans.get(position).getProjectType().equals("0")) {
                                ProjectInfoActivity.start(activity, gardenBeans.get(position).getProjectId() + "", gardenBeans.get(position).getParkId(), gardenBeans.get(position).getParkItemName());
                            } else {
                                ThemeShowDetailActivity.start(activity, gardenBeans.get(position).getProjectId() + "", gardenBeans.get(position).getParkId(), gardenBeans.get(position).getParkItemName());
                            }
                            break;
                        case 4:
                            //排队
                            String url = (String) mApplication.getCacheData("queue_url", "");
                            // With no cached queue base URL the tap does nothing, not even the
                            // analytics event.
                            if (TextUtils.isEmpty(url)) return;
                            // e.g. for batch 7 the page opened is the cached base followed by
                            // #/detail?batchId=7&closeWebview=true.
                            url = url + "#/detail?batchId=" + gardenBeans.get(position).getBatchId() + "&closeWebview=true";
                            ArticleNewDetailActivity.start(getActivity(), url);
                            break;
                        case 3: //预约确认券
                            BookingVoucherActivity.start(activity, gardenBeans.get(position).getOrderId());
                            break;
                        case 5:
                            RentOrderDetailActivity.start(activity, gardenBeans.get(position).getOrderId());
                            break;
                    }
                } else {
                    switch (gardenBeans.get(position).getPlanType()) {
                        case 1:
                            //门票
                            MyOrderTicketDetailActivity.start(activity, gardenBeans.get(position).getOrderId());
                            break;
                        case 4:
                            //排队
                            ProjectInfoActivity.start(activity, gardenBeans.get(position).getProjectId() + "", gardenBeans.get(position).getParkId(), gardenBeans.get(position).getProjectName());
                            break;
                        case 3: //预约确认券
                            //详情
                            ProjectInfoActivity.start(activity, gardenBeans.get(position).getProjectId() + "", gardenBeans.get(position).getParkId(), gardenBeans.get(position).getParkItemName());
                            break;
                        case 5:
                            //详情
                            ServiceFacListBean serviceFacListBean = new ServiceFacListBean();
                            serviceFacListBean.setServiceName(gardenBeans.get(position).getRentItemName());
                            serviceFacListBean.setLatitude(gardenBeans.get(position).getRentStoreLatitude());
                            serviceFacListBean.setLongitude(gardenBeans.get(position).getRentStoreLongitude());
                            ProjectMapActivity.startParkMap(activity, gardenBeans.get(position).getParkId(), "取还门店", serviceFacListBean);
                            break;
                    }
                }
                AnalyticsUtils.trackEventWithExtra(activity, "parkPlanItemContent",
                    gardenBeans.get(position).getPlanTypeName());
            }
        });

        gardenPlanAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                new HintDialogFragment.Builder(activity)
                    .setMessage("是否删除本条计划")
                    .setCancelButton(R.string.app_base_cancel, null)
                    .setConfirmButton(R.string.app_base_confirm,
                        (dialog, v) -> {
                            // Sends the plan id and row position to the presenter; on success
                            // showDeleteSuccess reloads the whole list.
                            mPresenter.deletePlan(gardenBeans.get(position).getPlanId(), position);
                        }).build()
                    .show(mChildFragmentManager);

                // Returning true marks the long press as handled.
                return true;
            }
        });

        gardenPlanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request, so after page 2 has loaded the next
                // request asks for page 3.
                pageIndex++;
                mPresenter.loadPlanList(parkId, pageIndex);
            }
        }, recycleView);

    }

    private View createHeadView() {
        // The RecyclerView's parent is passed only for layout params; false leaves the view
        // unattached so the adapter can add it as a header.
        final View view = activity.getLayoutInflater().inflate(R.layout.item_garden_head, (ViewGroup) recycleView.getParent(), false);
        tvParkName = view.findViewById(R.id.tv_park_name);
        String parkName = mApplication.getCacheData("last_allparkname", "").toString();
        tvParkName.setText(parkName);
        return view;
    }

    @Override
    public void showProgress(String title) {
        // Only the first call shows the dialog; later loads show none.
        if (isFirstLoad) {
            show(title);
            isFirstLoad = false;
        }
    }

    @Override
    public void hideProgress() {
        dismiss();
        smartRefresh.finishRefresh();
    }

    @Override
    public void setPresenter(@NonNull GardenPlanContract.GardenPlanPresenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showPlans(List<GardenBean> gardenBeans, int pageIndex) {
        noNetId.setVisibility(View.GONE);
        smartRefresh.setVisibility(View.VISIBLE);
        smartRefresh.finishRefresh();

        // A response while the last request was for page 1 replaces the list, and later pages are
        // appended; the test reads the field, not the pageIndex parameter.
        if(this.pageIndex == 1){
            this.gardenBeans.clear();
        }
        this.gardenBeans.addAll(gardenBeans);

        if(this.gardenBeans.size() <= 0) {
            gardenPlanAdapter.setEmptyView(createEmptyView());
        }
        gardenPlanAdapter.setNewData(this.gardenBeans);
        // pageIndex here is the response's page count: while the page requested is not the last,
        // e.g. requested 2 of 3, load-more stays on for the next page; otherwise
        // updateFooterVisibility checks the footer and also calls loadMoreEnd(true).
        if(this.pageIndex != pageIndex && pageIndex != 1) { //data is not end
            gardenPlanAdapter.loadMoreComplete();
        } else {
            updateFooterVisibility();
        }
    }

    @Override
    public void showPlanPage(List<GardenBean> gardenBeans, int pageIndex) {
        noNetId.setVisibility(View.GONE);
        smartRefresh.setVisibility(View.VISIBLE);
        // Takes the presenter's list as the new backing list, so clicks index the same list the
        // adapter now shows.
        this.gardenBeans = gardenBeans;

        if(gardenBeans.size() <= 0) {
            gardenPlanAdapter.setEmptyView(createEmptyView());
        }
        gardenPlanAdapter.setNewData(this.gardenBeans);

        // Re-enables load-more, which refreshFirstPage switched off while the reload ran.
        gardenPlanAdapter.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(true);

        smartRefresh.finishRefresh();

        if(this.pageIndex != pageIndex && pageIndex != 1) { //data is not end
            gardenPlanAdapter.loadMoreComplete();
        } else {
            updateFooterVisibility();
        }

    }

    @Override
    public void showDeleteError(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void showDeleteSuccess(int index) {
        showToastCenter("删除成功");
        refreshFirstPage();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Swaps the list for the no-network panel showing the error text; net_btn then retries.
        noNetId.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
        contentTxt.setText(errorBean.getErrMessage());
        dismiss();
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_garden_plan;
    }

    @OnClick(R.id.net_btn)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.net_btn:
                // Retries with the current pageIndex, so a failed request for page 3 asks for page
                // 3 again.
                mPresenter.loadPlanList(parkId, pageIndex);
                break;
        }
    }

    private View createEmptyView() {
        final View emptyView = activity.getLayoutInflater().inflate(R.layout.tip_view_no_data, (ViewGroup) recycleView.getParent(), false);
        ImageView ivEmpty = emptyView.findViewById(R.id.img_nodata);
        TextView tvEmpty = emptyView.findViewById(R.id.content_txt);

        ivEmpty.setImageResource(R.mipmap.garden_plan_empty_view);
        tvEmpty.setText("暂无计划");

        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While pageIndex is still 1 the first resume is a plain load; every later resume goes
        // through refreshFirstPage.
        if (isFirstLoad) {
            mPresenter.loadPlanList(parkId, pageIndex);
        } else {
            refreshFirstPage();
        }
    }

    // reloads every page loaded so far in a single request
    private void refreshFirstPage() {
        // Load-more is off during the reload so a scroll cannot request another page meanwhile;
        // with 20 rows per page loaded, pageIndex 3 asks for page 1 with a size of 60.
        gardenPlanAdapter.setEnableLoadMore(false);
        smartRefresh.setEnableRefresh(false);
        mPresenter.loadPlanPage(parkId, 1, 20 * pageIndex);
    }

    private View createFootView() {
        return activity.getLayoutInflater().inflate(R.layout.item_garden_foot, (ViewGroup) recycleView.getParent(), false);
    }

    private void updateFooterVisibility() {
        // Posted so child heights are read after the RecyclerView has laid out the new data; the
        // rows are summed until they pass the screen height minus 40dp and the status bar, e.g.
        // 1920px minus 120px at density 3 minus a 72px bar gives 1728px.
        recycleView.post(new Runnable() {
            @Override
            public void run() {
                if (recycleView.getAdapter() == null) {
                    return;
                }
                int recyclerViewHeight = 0;
                for (int i = 0; i < gardenPlanAdapter.getItemCount(); i++) {
                    View childAt = recycleView.getChildAt(i);
                    // A row that has no child view yet ends the check with the footer left as it
                    // was.
                    if (childAt == null) {
                        return;
                    }
                    int childAtHeight = childAt.getHeight();
                    recyclerViewHeight += childAtHeight;
                    // items fill more than the visible area: show the footer
                    if (recyclerViewHeight > ThemeParkApplication.getInstance().getHeight() - DensityUtils.dp2px(activity, 40.0F) - DensityUtils.getStatusBarHeight(activity)) {
                        if (mRemoveFooter) {
                            return;
                        }
                        mRemoveFooter = true;
                        gardenPlanAdapter.addFooterView(createFootView());
                        return;
                    }
                }
                // Reached only when every row fits; the footer is removed and the flag cleared so
                // a later overflow adds it again.
                mRemoveFooter = false;
                gardenPlanAdapter.removeAllFooterView();
            }
        });
        // Runs at once, before the posted height check.
        gardenPlanAdapter.loadMoreEnd( true );
    }
}
