/*
 * Shows the user's saved items as a list, swapping in an inflated empty or error panel when there
 * is nothing to show or loading fails. The presenter is supplied through setPresenter and drives
 * the view. onResume and any CollectionBusBean event request page 1 with up to 100 items. Results
 * come back through showCollections, showCollectionRemoved, showLoadSuccess or onLoadFail. Item
 * clicks and errors go to the host activity, which must implement CollectionListener. The list
 * view is only looked up once a non-empty result arrives, which is why the empty-result paths
 * null-check it.
 */
package com.cyrotec.ftthemepark.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.collection.adapter.CollectionProjectAdapter;
import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;
import com.cyrotec.ftthemepark.collection.mvp.MyCollectionBean;
import com.cyrotec.ftthemepark.collection.mvp.PlayCustomBean;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.CollectionBusBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.FTCentenSheet;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 收藏的项目列表
 * Use the {@link CollectionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CollectionFragment extends BaseNoHttpFragment implements CollectionContract.CollectionViewContract {

    public static final String TAG = "CollectionFragment";

    /**
     * Panel for the empty and no-network states, inflated from its ViewStub on first use and
     * reused afterwards.
     */
    private View noDataView;

    /**
     * Root of the list content, inflated in onLogicPresenter; showEmptyState and showCollections
     * both need it to exist.
     */
    private View contentView;

    /**
     * Looked up again from contentView on every showCollections call.
     */
    private Button clearButton;

    private CollectionListener listener;

    private CollectionContract.CollectionPresenterContract presenter;

    private RecyclerView recyclerView;
    private CollectionProjectAdapter adapter;
    private List<ItemListBean> items;

    private String parkId = "";
    private List<PlayCustomBean.ParkItemEntity> parkItems;

    public static CollectionFragment newInstance() {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void onLogicPresenter() {
        // String concatenation turns the cached value into text, so a missing cache entry gives
        // "0".
        parkId = "" + mApplication.getCacheData("last_parkid", 0);
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.stub_collection);
        // Inflating here guarantees contentView is non-null for every later show method.
        contentView = viewStub.inflate();
    }

    /**
     * Empty-collection state: the message means "You have no saved items yet", and the button
     * leads to the park map.
     */
    private void showNoCollectionTip() {
        this.showEmptyState(R.mipmap.ft_img_empty_collection,
                "您还没有收藏的项目",
                false);
    }

    /**
     * Network-error state, where the button retries the load.
     */
    private void showNoNetworkTip(){
        this.showEmptyState(R.mipmap.ft_img_no_network,
                getString(R.string.tip1_str_new),
                true);
    }

    /**
     * 显示没有网络或者没有内容的时候
     *  @param iconRes 图标
     * @param message 信息
     * @param isNetWork 是否为网络错误
     */
    private void showEmptyState(int iconRes, String message, boolean isNetWork){
        // A ViewStub can be inflated only once, so the inflated panel is cached in noDataView and
        // later calls reuse it.
        if (noDataView == null){
            noDataView = ((ViewStub) rootView.findViewById(R.id.no_data)).inflate();
        }

        ImageView imageView = (ImageView) noDataView.findViewById(R.id.img_nodata);
        TextView tipText = (TextView) noDataView.findViewById(R.id.content_txt);
        TextView contentTipText = (TextView) noDataView.findViewById(R.id.content_tip_txt);
        Button jumpButton = (Button) noDataView.findViewById(R.id.retry_btn);
        jumpButton.setVisibility(View.VISIBLE);
        // The flag chooses both the button text and whether the second tip line is visible.
        if(isNetWork){
            jumpButton.setText(R.string.click_refresh_str_new);
            contentTipText.setVisibility(View.GONE);
        }else {
            jumpButton.setText(R.string.to_project_str);
            contentTipText.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every call and captures that call's isNetWork. The retry
        // path shows a "Loading..." dialog and reloads page 1 with 100 items. The other path opens
        // the park map with a slide-up transition.
        jumpButton.setOnClickListener(v -> {
            if(isNetWork){
                show("加载中...");
                presenter.loadCollectionPage(1, 100);
            }else {
                startActivity(new Intent(getActivity(), ParkMapNewActivity.class));
                getActivity().overridePendingTransition(R.anim.activity_push_bottom_in, R.anim.activity_anim_no);
            }
        });
        imageView.setImageResource(iconRes);
        tipText.setText(message);

        noDataView.setVisibility(View.VISIBLE);
        // The empty panel and the list content are never shown together.
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(@NonNull CollectionContract.CollectionPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoadingTip(int msgResId) {
        this.show(getString(msgResId));
    }

    /**
     * Hides the inline progress bar and also dismisses the dialog opened by show().
     */
    @Override
    public void hideLoading() {
        ((ContentLoadingProgressBar)rootView.findViewById(R.id.load_progress)).setVisibility(View.GONE);
        this.dismiss();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Puts the view into the cleared state: it hides the list, disables and hides the clear
     * button, shows the empty tip, and logs the clear-confirm event.
     */
    @Override
    public void showLoadSuccess() {
        recyclerView.setVisibility(View.INVISIBLE);
        clearButton.setClickable(false);
        clearButton.setVisibility(View.GONE);
        this.showNoCollectionTip();
        AnalyticsUtils.onEvent(getContext(),"collectClearConfirm");
    }

    /**
     * Error code -3 shows the empty-collection tip, and every other code shows the no-network tip
     * with retry. In both cases the error is then passed to the host listener.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        if(errorBean.getErrCode() != -3){
            this.showNoNetworkTip();
        } else {
            this.showNoCollectionTip();
        }
        listener.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    /**
     * Removes the item in place from the adapter's own list, matching by MyCollectionBean equals.
     * When the list becomes empty it switches to the empty state; otherwise it redraws the rows.
     */
    @Override
    public void showCollectionRemoved(MyCollectionBean collectionBean) {

        List<MyCollectionBean> collectionBeanList = adapter.getDatas();

        collectionBeanList.remove(collectionBean);

        if(collectionBeanList == null || collectionBeanList.size() == 0){
            if(recyclerView != null){
                this.recyclerView.setVisibility(View.INVISIBLE);
            }
            this.clearButton.setVisibility(View.GONE);
            this.showNoCollectionTip();
        }else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The first non-empty result creates the adapter and wires the list once. Later results only
     * replace the adapter data, so item listeners are not added twice.
     */
    @Override
    public void showCollections(List<MyCollectionBean> collectionBeanList) {
        clearButton = (Button) contentView.findViewById(R.id.clear_btn);
        // Null and empty lists are treated alike: the list is hidden and the empty tip shown.
        if(collectionBeanList == null || collectionBeanList.size() == 0){
            if(recyclerView != null){
                // 隐藏recyclerView
                this.recyclerView.setVisibility(View.INVISIBLE);
            }
            this.showNoCollectionTip();

        } else {
            if (noDataView != null) {
                this.noDataView.setVisibility(View.INVISIBLE);
            }
            if(contentView != null){
                this.contentView.setVisibility(View.VISIBLE);
            }
            // The dialog text asks whether to clear all saved items. Confirming asks the presenter
            // to clear everything; the dialog is shown on the child fragment manager.
            clearButton.setOnClickListener(view -> {
                new HintDialogFragment.Builder(getContext())
                        .setMessage("确定要清空收藏吗")
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> presenter.loadAllCollections())
                        .build()
                        .show(mChildFragmentManager);
            });
            recyclerView = (RecyclerView) contentView.findViewById(R.id.collection_listView);
            recyclerView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);

            if(adapter == null){
                adapter = new CollectionProjectAdapter(getContext(),
                        collectionBeanList, R.layout.item_collection_project);

                // Taps go straight to the host activity, which posts the refresh event and opens
                // the detail page.
                adapter.setOnItemClickListener((BaseEvent.OnItemClickListener<MyCollectionBean>) (itemView, item, position) -> {
                    listener.onCollectionItemClick(item);
                });

                // 设置列表长按监听
                adapter.setOnLongItemClickListener((itemView, item, position) -> {
                    MyCollectionBean projectItemBean = (MyCollectionBean) item;
                    FTCentenSheet popWindow = new FTCentenSheet(getContext());

                    View confirmView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_confirm, null, false);
                    TextView tv = (TextView) confirmView.findViewById(R.id.tv);
                    tv.setText("取消收藏");
                    confirmView.setOnClickListener(v -> {
                        presenter.removeCollection(projectItemBean);
                        popWindow.dismiss();
                    });

                    popWindow.setContentView(confirmView);

                    popWindow.setCanceledOnTouchOutside(true);
                    popWindow.show();
                });

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // With no item animator, the full redraw after a removal happens without
                // animations.
                recyclerView.setItemAnimator(null);
                recyclerView.setAdapter(adapter);
            }else {
                // The adapter already exists, so only its data is swapped and refreshed.
                adapter.setDataList(collectionBeanList);
                adapter.notifyDatas();
            }
        }

    }

    /**
     * An empty route list shows a snackbar; otherwise the routes are handed to the host.
     */
    @Override
    public void showRoute(List<PlayCustomBean.ParkItemEntity> parkItems) {
        if(parkItems.size() == 0 || parkItems == null){
            this.showSnackbarTip(R.string.no_roude_data);
        }else{
            listener.onParkRoutesLoaded(parkItems);
        }
    }

    @Override
    public void hideRouteLoading() {
        this.dismiss();
    }

    /**
     * The cast throws ClassCastException unless the host implements CollectionListener.
     * Registering here pairs with unregistering in onDetach, so onEvent only receives events while
     * the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (CollectionListener)context;
        EventBus.getDefault().register(this);
    }

    /**
     * Unbinds the presenter and drops the reference to it, then stops receiving bus events.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // 取消订阅
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Every resume reloads page 1 with up to 100 items, so the list reflects changes made on other
     * screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadCollectionPage(1, 100);
    }

    /**
     * Every posted object type arrives here, but only a CollectionBusBean triggers a reload.
     */
    @Subscribe
    public void onEvent(Object object){
        if(object instanceof CollectionBusBean){
            presenter.loadCollectionPage(1, 100);
        }
    }

    /**
     * Callbacks the host must provide; CollectionActivity implements them.
     */
    public interface CollectionListener{
        /**
         * 当列表被清空
         */
        void onCollectionEmptied();

        /**
         * 当列表中的项目被点击
         */
        void onCollectionItemClick(MyCollectionBean projectItemBean);

        /**
         * 当点击路线规划的获取
         * @param parkItems 路线数据
         */
        void onParkRoutesLoaded(List<PlayCustomBean.ParkItemEntity> parkItems);

        /**
         * 错误码
         * @param errcode 错误码
         * @param msgError 错误信息
         */
        void onError(int errcode, String msgError);
    }

}
