/*
 * Shows the user's tickets in a paged list with pull-to-refresh and load-more, requesting each
 * page from the presenter with the last cached latitude and longitude. Results arrive in
 * showTicketList, which replaces the backing list on page one and appends to it otherwise; the
 * adapter renders from that same list object. Taps open the ticket detail or the year-card upgrade
 * page, a long press asks before deleting, and failures swap the list for a retry view. The
 * fragment registers with EventBus in onLogicPresenter and unregisters in onDetachView, so refresh
 * events reach it only between those two calls.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.scanner.other.TicketScanActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.adapter.MyTicketListAdapter;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListRefreshBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的门票
 */
public class MyTicketListFragment extends BaseHttpFragment implements TicketListContract.TicketListView {

    public static String TAG = MyTicketListFragment.class.getSimpleName();

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.content_txt)
    TextView contentTxt;
    @BindView(R.id.net_btn)
    AppCompatButton netBtn;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_net_id)
    View no_net_id;

    private MyTicketListAdapter adapter;
    /**
     * Passed to the adapter, which renders from it; item listeners index into this list by adapter
     * position, so it must stay in step with what the adapter shows.
     */
    private List<MyTicketListBean> tickets = new ArrayList<>();
    /**
     * Set before a pull-to-refresh or load-more request so the next showLoading call skips the
     * loading dialog; showLoading clears it after one use.
     */
    private boolean refreshing = false;
    /**
     * Page index starting at 1. Load-more increments it before requesting, and showTicketList
     * steps it back when a page comes back empty: an empty page 3 returns it to 2, so the next
     * load-more asks for page 3 again.
     */
    private int page = 1;
    private int pageSize = 10;
    private double lastLat;
    private double lastLng;
    private TicketListContract.TicketListPresenter presenter;
    private HintDialogFragment hintDialog;
    /**
     * Position of the long-pressed ticket, kept so that showRefreshSuccess can remove that row
     * once the delete succeeds.
     */
    private int selectedIndex;

    public MyTicketListFragment(){}

    public static MyTicketListFragment newInstance(){
        return new MyTicketListFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_ticket_list;
    }

    /**
     * Reports 123322 through mDataErrDelegate when the list is empty and 123323 otherwise; it runs
     * after every change to tickets.
     */
    private void updateEmptyState(){
        if(tickets.size() <= 0){
            mDataErrDelegate.onError(123322,"");
        }else{
            mDataErrDelegate.onError(123323,"");
        }
    }

    private void setupViews(){
        RefreshHeadView refreshHeadView = new RefreshHeadView(getActivity());
        refreshHeadView.setRefreshAnimPath("data_refresh.json");
        smartRefreshLayout.setRefreshHeader(refreshHeadView);
        smartRefreshLayout.setReboundDuration(500);
        smartRefreshLayout.setEnableLoadMore(true);
        // The listener given here resets to page 1 and rereads the cached coordinates before
        // querying, so a pull always rebuilds the list from scratch.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshing = true;
            page = 1;
            // The cache returns an Object; appending an empty string gives its text, and a
            // non-numeric value makes parseDouble throw NumberFormatException.
            lastLat = Double.parseDouble(mApplication.getCacheData("last_lat", "0") + "");
            lastLng = Double.parseDouble(mApplication.getCacheData("last_lng", "0") + "");
            presenter.queryTickets(lastLat,lastLng,page, pageSize);
        });

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyTicketListAdapter(R.layout.item_my_ticket_list,tickets);
        recycleView.setAdapter(adapter);
        // Load-more reuses the coordinates from the last full load instead of rereading the cache,
        // so every page of one listing uses the same location.
        adapter.setOnLoadMoreListener(() -> {
            refreshing = true;
            page++;
            presenter.queryTickets(lastLat,lastLng,
                    page, pageSize);
        }, recycleView);

        // The handler does not check the view id, so every child click on a row opens that row's
        // year-card upgrade URL.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnalyticsUtils.trackEvent(getContext(), "paperTicketUpgrade");
            Intent intent = new Intent(getActivity(), YearGradeH5Activity.class);
            intent.putExtra("url", tickets.get(position).getUpgradeYearcardUrl());
            startActivity(intent);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            AnalyticsUtils.trackEvent(getContext(), "paperTicketDetail");
            Intent intent = new Intent(getActivity(), MyTicketDetailActivity.class);
            intent.putExtra(MyTicketScanResultActivity.EXTRA_BAR_CODE, tickets.get(position).getBarcode());
            startActivity(intent);
        });

        adapter.setOnItemLongClickListener((adapter,view,position) -> {
            selectedIndex = position;
            showDeleteConfirm(tickets.get(position).getBarcode());
            return true;
        });

        // Inflated once and handed to the adapter as its empty view; its button leads to the same
        // scanner as the activity's title button.
        View noDataView = getActivity().getLayoutInflater().inflate(R.layout.tip_view_no_data, null);
        Button empty_btn = (Button) noDataView.findViewById(R.id.empty_btn);
        empty_btn.setVisibility(View.VISIBLE);
        empty_btn.setText(getString(R.string.associated_paper_ticket));
        empty_btn.setOnClickListener(v -> {
            TicketScanActivity.start(getContext());
            AnalyticsUtils.trackEvent(getContext(), "paperTicketAssociated");
        });
        ((TextView)noDataView.findViewById(R.id.content_txt)).setText(getString(R.string.not_ticket_now));
        ((ImageView)noDataView.findViewById(R.id.img_nodata)).setImageResource(R.mipmap.not_ticket_bg);
        adapter.setEmptyView(noDataView);
    }

    /**
     * Only the positive button calls deleteTicket, with the barcode captured here; the list itself
     * changes later, in showRefreshSuccess.
     */
    private void showDeleteConfirm(String scanCode) {
        hintDialog = new HintDialogFragment.Builder(getActivity())
                .setMessage(R.string.confirm_delete_ticket)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, view) -> presenter.deleteTicket(scanCode))
                .build();
        // Kept in hintDialog so onDetachView can dismiss it if it is still open.
        hintDialog.show(mChildFragmentManager);
    }

    @OnClick({R.id.net_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.net_btn:
                reloadTickets();
                break;
            default:
                break;
        }
    }

    /**
     * Used by the retry button and by the activity's onNewIntent; unlike a pull refresh it leaves
     * refreshing false, so showLoading shows the loading dialog.
     */
    public void reloadTickets(){
        page = 1;
        lastLat = Double.parseDouble(mApplication.getCacheData("last_lat", "0") + "");
        lastLng = Double.parseDouble(mApplication.getCacheData("last_lng", "0") + "");
        presenter.queryTickets(lastLat,lastLng,page, pageSize);
    }

    /**
     * Runs on the main thread for each posted MyTicketListRefreshBean and resets to page 1, so
     * showTicketList replaces the list rather than appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(MyTicketListRefreshBean fcBean) {
        reloadTickets();
    }

    @Override
    public void showRefreshError(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void setPresenter(@NonNull TicketListContract.TicketListPresenter presenter) {
        // Every query and delete in this fragment goes through the presenter stored here, so it
        // must be set before onLogicPresenter runs.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String loadingTips) {
        if(refreshing){
            refreshing = false;
        }else{
            show(loadingTips);
        }
    }

    @Override
    public void showRefreshSuccess() {
        // Called after a successful delete. It removes the row at selectedIndex, which was set by
        // the long press that opened the dialog, then updates the adapter and the empty-state
        // report.
        tickets.remove(selectedIndex);
        adapter.setNewData(tickets);
        updateEmptyState();
    }

    @Override
    public void showTicketList(List<MyTicketListBean> ticketList) {
        smartRefreshLayout.setVisibility(View.VISIBLE);
        no_net_id.setVisibility(View.GONE);
        smartRefreshLayout.finishRefresh();

        // Page 1 replaces the list and later pages append; a page of 10 rows followed by a page of
        // 4 leaves 14 in tickets.
        if(page == 1){
            tickets.clear();
        }
        tickets.addAll(ticketList);

        adapter.setNewData(tickets);
        updateEmptyState();

        // An empty page ends load-more and undoes the increment; a non-empty page, even one
        // shorter than pageSize, only completes the current load.
        if(ticketList.size()>0){
            adapter.loadMoreComplete();
        }else{
            page--;
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onDetachView() {
        // Unbinds the presenter and EventBus when the view detaches, and closes any open delete
        // dialog.
        presenter.unBindPresent();

        EventBus.getDefault().unregister(this);

        if(null != hintDialog) {
            hintDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        dismiss();
        // Both branches hide the list and show the no_net_id retry view. Code -1999999 gets the
        // ft_img_no_network image and the tip1_str_new text with no toast; any other code shows
        // the server message in the view and as a toast.
        if(bean.getErrCode()!= -1999999){
            smartRefreshLayout.setVisibility(View.GONE);
            no_net_id.setVisibility(View.VISIBLE);
            imageView2.setImageResource(R.mipmap.ft_img_empty_ticket);
            contentTxt.setText(bean.getErrMessage());
            netBtn.setText(R.string.click_refresh_str1);
            showToastCenter(bean.getErrMessage());
        }else{
            smartRefreshLayout.setVisibility(View.GONE);
            no_net_id.setVisibility(View.VISIBLE);
            imageView2.setImageResource(R.mipmap.ft_img_no_network);
            contentTxt.setText(R.string.tip1_str_new);
            netBtn.setText(R.string.click_refresh_str);
        }

    }

    @Override
    public void onLogicPresenter() {
        // Registers, reads the coordinates, builds the views and only then requests page 1, so the
        // adapter already exists when showTicketList receives results.
        EventBus.getDefault().register(this);

        lastLat = Double.parseDouble(mApplication.getCacheData("last_lat", "0") + "");
        lastLng = Double.parseDouble(mApplication.getCacheData("last_lng", "0") + "");

        setupViews();
        presenter.queryTickets(lastLat,lastLng,page, pageSize);
    }

}
