package com.cyrotec.ftthemepark.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.jpush.PushRouter;
import com.cyrotec.ftthemepark.message.adapter.PublicMessageAdapter;
import com.cyrotec.ftthemepark.message.eventbus.MessagePushReceiveBusBean;
import com.cyrotec.ftthemepark.message.mvp.MessageTabView;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageBean;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公共消息
 */
public class PublicMessageFragment extends BaseRefreshFragment<PublicMessageBean> implements PublicMessageContract.PublicMessageView {

    private PublicMessageContract.PublicMessagePresenter messagePresenter;

    private MessageTabView tabListener;

    private boolean loading = false;

    private int unreadCount = 0;

    private PublicMessageAdapter messageAdapter;

    public static PublicMessageFragment newInstance() {
        return new PublicMessageFragment();
    }

    @Override
    public void showMessages(List<PublicMessageBean> messageList, int count) {

        onEnd();

        unreadCount = count;

        loading = false;

        if(messageList != null && messageList.size() != 0){
            dataList.clear();
            messageAdapter.clear();
            messageAdapter.notifyDatas();
            messageAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            dataList.addAll(messageList);
            messageAdapter.addAllToLast(dataList);

            tabListener.showFragment(this, unreadCount);

        } else {
            dataList.clear();
            messageAdapter.clear();
            messageAdapter.notifyDatas();
            messageAdapter.setHasData(false);

            ultraPullRefreshView.loadOver(true);

            // 更新界面
            setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);

            tabListener.showFragment(this, unreadCount);
        }
    }

    /**
     * 全部已读
     */
    public void markAllRead(){
        if(loading || unreadCount == 0){
            return;
        }

        loading = true;
        List<PublicMessageBean> datas = messageAdapter.getDatas();

        messagePresenter.markAllViewed(datas);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initRecyclerView() {
        super.initRecyclerView();

        messageAdapter = new PublicMessageAdapter(getContext(), dataList, R.layout.item_public_message);
        ultraPullRefreshView.getRecyclerView().setAdapter(messageAdapter);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));

        ultraPullRefreshView.getRecyclerView().setOnTouchListener((v, event) -> {
            // 点击列表
            markAllRead();
            return false;
        });

        messageAdapter.setOnItemClickListener((view, item, position) -> {
            markAllRead();

            PublicMessageBean publicMessageBean = (PublicMessageBean)item;
            // 路由跳转
            PushRouter.navigateByJumpMode(getContext(), publicMessageBean.getJumpMode(), publicMessageBean.getAppRoute(), publicMessageBean.getH5Url());

            List<PublicMessageBean> datas = messageAdapter.getDatas();
            messagePresenter.markAsRead(datas, publicMessageBean);

        });

        messageAdapter.setOnLongItemClickListener((view, item, position) -> {

            new HintDialogFragment.Builder(getContext())
                    .setMessage(R.string.prompt_delete_str)
                    .setCancelButton(R.string.app_base_cancel, null)
                    .setConfirmButton(R.string.app_base_delete, (dialogFragment, v) -> {
                        // 删除message
                        List<PublicMessageBean> datas = messageAdapter.getDatas();
                        messagePresenter.removeMessage(datas, (PublicMessageBean)item);
                    })
                    .build()
                    .show(getFragmentManager());

        });
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void setPresenter(@NonNull PublicMessageContract.PublicMessagePresenter messagePresenter) {
        this.messagePresenter = Preconditions.checkNotNull(messagePresenter);
    }

    @Override
    public void onMessageRemoved(PublicMessageBean messageBean) {
        messageAdapter.getDatas().remove(messageBean);
        messageAdapter.notifyDatas();
        if(messageAdapter.getDatas().size() == 0){
            messageAdapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof MessageTabView) {
            tabListener = (MessageTabView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);

        messagePresenter.unBindPresent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessagePushReceiveBusBean receiveBusBean){
        //刷新一遍数据
        messagePresenter.loadMessageCache();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLoadView(int currentPage) {
    }

    @Override
    public void onLogicPresenter() {
        messagePresenter.loadMessageCache();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefreshView() {
        messagePresenter.loadMessageCache();
    }

    @Override
    public void onTipContent(TipBean tipBean) {

        messageAdapter.setEmptyView(this.addTipView());
        messageAdapter.setTipContent(tipBean);
        // 更换提示图片
        setEmptyIv(R.mipmap.ft_img_empty_message);

        messageAdapter.notifyDatas();
    }
}
