/*
 * Shows the user's bookings in a pull-to-refresh list whose header counts them, and handles
 * cancelling or using a single row. Every request goes through the presenter, but all replies
 * arrive at the one loadSuccess, so each caller sets requestUrl first and loadSuccess picks the
 * parser by comparing it; type (0 reload, 1 next page) then tells showBookings whether to clear or
 * append. Row clicks go through AppointedClickListener, which writes the selected* fields that
 * markBookingStatus and useBooking read later. The hosting context must implement
 * OnContentListener.
 */
package com.cyrotec.ftthemepark.myapponitment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.AppointmentedAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.AppointedMentBean;
import com.cyrotec.ftthemepark.bean.gson.ResultBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import okhttp3.Call;

/**
 * 我的预约已预约界面
 */

public class AppointmentedFragment extends BaseRefreshFragment<AppointedMentBean.ResultEntity.ItemBookingListEntity> implements AppointmentContract.ContractView {
    public final static String TAG = AppointmentedFragment.class.getSimpleName();

    AppointmentContract.ContractPresenter presenter;

    private AppointmentedAdapter adapter;

    OnContentListener listener;

    private TextView mainTextView;
    private TextView goAppointView;

    /**
     * Next page to ask for on load-more; the first load always asks for page 1, and this rises
     * only after a page is appended.
     */
    private int pageNumber = 2;

    /**
     * Count shown in the header; set from the server's total on each list load and lowered by one
     * on each successful cancel or use.
     */
    private int bookingCount = 0;
    /**
     * Kept as a string because it is sent as a request value; set by the scan click and read by
     * useBooking.
     */
    String selectedBookingId = "0";
    String selectedBookingTime = "";
    String selectedItemName = "";

    /**
     * Created once in onLogicPresenter and kept hidden until a positive count arrives.
     */
    private View headerView = null;
    /**
     * 用于记录当前请求的地址，防止重复请求同个接口时，返回错乱
     */
    String requestUrl = "";
    /**
     * Index into dataList, without the header offset. The cancel and scan clicks set it, and
     * markBookingStatus updates that row.
     */
    int selectedPosition = 0;


    public AppointmentedFragment() {
        // Required empty public constructor
    }

    @Override
    public void setPresenter(AppointmentContract.ContractPresenter presenter) {
        attachPresenter(presenter);
    }

    public static AppointmentedFragment newInstance() {
        AppointmentedFragment fragment = new AppointmentedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without OnContentListener fails here at once, so later code calls listener
        // without null checks.
        if (context instanceof OnContentListener){
            listener = (OnContentListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter forwards replies only while isAdded is true, so no callback reaches
        // listener after this.
        listener = null;
    }

    @Override
    public void onLogicPresenter() {

        // The adapter null check makes this setup run once per fragment instance even if
        // onLogicPresenter is called again; the header is added before the adapter is attached.
        if (adapter == null){
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_book_view, null);
            headerView.setVisibility(View.GONE);
            adapter = new AppointmentedAdapter(getContext(),dataList, R.layout.item_appointmented_recy,R.layout.re_footer_view, clickListener);

            setTipInfo(getString(R.string.project_tip), "", false, true);
            ultraPullRefreshView.getRecyclerView().setItemAnimator(new
                    ScaleInRightAnimator(new OvershootInterpolator(1f)));
            ultraPullRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(5));
            ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            adapter.addSingleHeadView(headerView);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

            // type 0 makes showBookings clear the list before adding the first page.
            type = 0;
            requestUrl = "http://park.example/api/services/Assistant/custItemBooking/QueryItemBookingList";
            presenter.loadBookings();
        }

    }

    public boolean enableAutoRefresh() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onRefreshView() {

        type = 0;
        requestUrl = "http://park.example/api/services/Assistant/custItemBooking/QueryItemBookingList";
        presenter.loadBookings();
    }

    @Override
    public void onLoadView(int firstId) {

        type = 1;
        requestUrl = "http://park.example/api/services/Assistant/custItemBooking/QueryItemBookingList";
        // The footer is shown while the page loads; showBookings and both failure paths hide it
        // again.
        adapter.setLoadFooter(View.VISIBLE);
        adapter.addSingleFooterView(footerView);
        presenter.loadBookingPage(firstId,pageNumber);
    }

    @Override
    public void onTipContent(TipBean mTipBean) {

        adapter.setTipContent(mTipBean);
    }

    public void attachPresenter(AppointmentContract.ContractPresenter presenter) {
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String string) {

        // dismiss runs before routing and onEnd after it, on every success path.
        dismiss();

        // requestUrl must equal one of these three URLs exactly; any other value skips parsing and
        // only onEnd runs.
        if (requestUrl.equals("http://park.example/api/services/Assistant/custItemBooking/QueryItemBookingList")){  // 加载列表

            handleBookingList(string);
        }else if (requestUrl.equals("http://park.example/api/services/Assistant/custItemBooking/CancelItemBooking")){
            ResultBean bean = new GsonHelper().fromJson(string,ResultBean.class);
            // Result code 0 sets the row to status 3; any other code shows the server message; a
            // null bean does neither.
            if (bean != null && bean.getResult().getResult() == 0){
                markBookingStatus(3);
            }else if (bean != null){
                listener.showTip(bean.getResult().getMessage());
            }
        }else if (requestUrl.equals("http://park.example/api/services/Assistant/custItemBooking/UseItemBooking")){
            ResultBean bean = new GsonHelper().fromJson(string,ResultBean.class);
            if (bean != null && bean.getResult().getResult() == 0){
                // On code 0 the row gets status 2 and the dialog shows the item name and time
                // saved when the scan was clicked.
                markBookingStatus(2);
                listener.showUsePjDialog(selectedItemName,selectedBookingTime);
            }else if (bean != null){
                listener.showTip(bean.getResult().getMessage());
            }
        }

        onEnd();
    }

    /**
     * Writes the status into the row at selectedPosition in both dataList and the adapter's list,
     * then refreshes the adapter item shifted by getHeadSize; e.g. row 0 with one header refreshes
     * item 1.
     */
    private void markBookingStatus(int status){

        // 取消预约闹钟
        mApplication.cancelAlarmListener(283, 0);

        // The counter is decremented before the header shows it, so the header shows the new
        // value.
        updateHeaderCount(--bookingCount);
        dataList.get(selectedPosition).setBookingStatus(status);
        adapter.getDatas().get(selectedPosition).setBookingStatus(status);
        adapter.updatePosition(selectedPosition + adapter.getHeadSize());
    }

    /**
     * Branches on the result code: 0 shows the rows with the server's count, -2 shows the empty
     * tip, -3 also ends load-more and tells the adapter it has no data; a null or unsuccessful
     * bean only hides the footer and ends load-more.
     */
    private void handleBookingList(String json){

        AppointedMentBean bean = new GsonHelper().fromJson(json,AppointedMentBean.class);
        if (bean != null && bean.isSuccess()){
            bean.getResult().getItemBookingList();
            if (bean.getResult().getResult() == 0){

                int count = bean.getResult().getBookingCount();
                showBookings(bean.getResult().getItemBookingList(),count);
            }else if (bean.getResult().getResult() == -2){

                setTipInfo(getString(R.string.project_tip), getString(R.string.project_empty), false, true);
                adapter.setEmptyView(addTipView());
                adapter.notifyDatas();
            }else if (bean.getResult().getResult() == -3){
                setTipInfo(getString(R.string.project_tip), getString(R.string.project_empty), false, true);
                ultraPullRefreshView.loadOver(true);
                adapter.setLoadFooter(View.GONE);
                adapter.setHasData(false);
                adapter.setEmptyView(addTipView());
                adapter.notifyDatas();
            }
        }else{
            adapter.setLoadFooter(View.GONE);
            ultraPullRefreshView.loadOver(true);
        }
    }

    /**
     * bookingCount takes the server's total, not the number of rows received.
     */
    private void showBookings(List<AppointedMentBean.ResultEntity.ItemBookingListEntity> entities,int count){

        bookingCount = count;
        adapter.setLoadFooter(View.GONE);

        // A reload clears both lists and scrolls to the top; a load-more instead advances
        // pageNumber, e.g. from 2 to 3 after the second page.
        if (type == 0){
            dataList.clear();
            adapter.clear();

            adapter.notifyDatas();
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

        }else {
            pageNumber++;
        }

        updateHeaderCount(count);
        // Rows are added to dataList and the adapter alike, since markBookingStatus indexes both
        // with the same selectedPosition.
        dataList.addAll(entities);
        adapter.addAllToLast(entities);

    }

    /**
     * A positive count shows the header with the pj_book_num text and wires its go-appoint button;
     * zero or less hides it and pulls it up by a negative top padding equal to its height.
     */
    private void updateHeaderCount(int count) {

        if (count > 0){
            mainTextView = (TextView) headerView.findViewById(R.id.main_txt);
            goAppointView = (TextView) headerView.findViewById(R.id.go_apponit);
            headerView.setVisibility(View.VISIBLE);
            headerView.setPadding(0,0,0,0);
            mainTextView.setText(getString(R.string.pj_book_num,count));
            goAppointView.setOnClickListener(clickListener);
        }else {
            headerView.setVisibility(View.GONE);
            // Measured only while headerHeight is still 0, so the first hide fixes the offset that
            // every later hide reuses.
            if (headerHeight == 0){
                headerHeight = headerView.getHeight();
            }
            headerView.setPadding(0,-headerHeight,0,0);
        }
    }

    /**
     * 用于记录头部高度
     */
    private int headerHeight = 0;

    @Override
    public void loadFail(Call call, Exception exception) {

        // Loading ends, the error tip with its flag set becomes the empty view, and error_str goes
        // to mDataErrDelegate; rows already in dataList are left in place.
        onEnd();

        setTipInfo(getString(R.string.project_tip), getString(R.string.project_empty), true, true);
        adapter.setLoadFooter(View.GONE);
        adapter.setHasData(true);
        adapter.setEmptyView(addTipView());
        adapter.notifyDatas();

        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    /**
     * 列表的item单击点击事件
     */
    private View.OnClickListener clickListener = new AppointedClickListener(this);

    @Override
    public boolean isActive() {
        // The presenter checks this before forwarding any reply, so replies that arrive after the
        // fragment is removed are dropped.
        return isAdded();
    }

    /**
     * Implemented by the host activity; onAttach enforces it.
     */
    public interface OnContentListener{

        void onScanRequested();

        void showTip(String tip);

        void showUsePjDialog(String itemName,String useTime);

        void onAppointRequested();
    }

    /**
     * Called with the scanned string, which is sent as the item id next to the booking id saved by
     * the scan click; requestUrl is set first so that loadSuccess takes the use branch.
     */
    public void useBooking(String itemId) {

        requestUrl = "http://park.example/api/services/Assistant/custItemBooking/UseItemBooking";
        svProgressHUD.showWithStatus(getString(R.string.pj_using));
        presenter.useBooking(selectedBookingId,itemId);

    }
}
