package com.cyrotec.ftthemepark.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.jpush.PushRouter;
import com.cyrotec.ftthemepark.jpush.extra.PushMessageBean;
import com.cyrotec.ftthemepark.message.adapter.PersonMessageAdapter;
import com.cyrotec.ftthemepark.message.eventbus.MessagePushReceiveBusBean;
import com.cyrotec.ftthemepark.message.mvp.MessageTabView;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageBean;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMessagePageFragment extends BaseRefreshFragment<PersonMessageBean> implements PersonMessageContract.PersonMessageView, View.OnClickListener{

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ID = "id";
    @SuppressWarnings("unused")
    public static final String TAG = PersonMessagePageFragment.class.getSimpleName();
    protected PersonMessageContract.PersonMessagePresenter messagePresenter;

    private int loginId;
    protected int unreadCount = 0;
    private int pageSize = 20;
    private int pageIndex = 1;

    private View footerView;

    protected PersonMessageAdapter messageAdapter;
    protected MessageTabView tabListener;

    public static PersonMessagePageFragment newInstance() {
        return new PersonMessagePageFragment();
    }

    @Override
    public void showMessages(List<PersonMessageBean> messageList) {
        if (messageList == null || messageList.size() == 0){
            ultraPullRefreshView.loadOver(true);
            if (pageIndex > 1) {
                if (footerView == null) {
                    footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_bottom, ultraPullRefreshView.getRecyclerView(), false);
                }
                messageAdapter.addSingleFooterView(footerView);
                messageAdapter.notifyDatas();
            } else {
                setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);
            }

        }else {
            dataList.clear();

            if (type == 0) {
                messageAdapter.clear();
                messageAdapter.notifyDatas();
                ultraPullRefreshView.loadOver(false);
            } else {
                pageIndex = pageIndex + 1;
            }

            dataList.addAll(messageList);

            messageAdapter.addAllToLast(dataList);

        }
    }

    /**
     * 删除消息
     */
    protected void deleteMessage(PersonMessageBean messageBean) {
        if(!messageBean.isHasViewed()){
            unreadCount = unreadCount - 1;
        }
        tabListener.showFragment(this, unreadCount);
        List<PersonMessageBean> datas = messageAdapter.getDatas();
        datas.remove(messageBean);
        if(datas.size() < 5){
            messageAdapter.clearFootView();
        }
        messageAdapter.notifyDatas();

        messagePresenter.deleteMessageById(messageBean.getId());

        if(datas.isEmpty()){
            // 更新界面
            setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    /**
     * 全部读取
     */
    public void markAllRead(){
        if(unreadCount > 0) {
            messagePresenter.clearAllMessages();
        }
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    /**
     * 打开消息
     */
    protected void openMessage(PersonMessageBean messageBean){
        if (!messageBean.isHasViewed()){
            messageBean.setHasViewed(true);
            unreadCount = unreadCount - 1;
            tabListener.showFragment(this, unreadCount);
            messagePresenter.deleteMessage(messageBean);
        }
        PushMessageBean messageBeanW = PushMessageBean.convertJson(messageBean);
        PushRouter.navigateByBean(getContext(), messageBeanW);
    }

    @Override
    public void showUnreadCount(int count) {
        this.unreadCount = count;
        tabListener.showFragment(this, unreadCount);
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void showLoading() {
        if(dataList == null || dataList.size() == 0){
            load_progress.show();
        }
    }

    @Override
    public void setPresenter(@NonNull PersonMessageContract.PersonMessagePresenter messagePageFragment) {
        messagePresenter = Preconditions.checkNotNull(messagePageFragment);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        EventBus.getDefault().register(this);

        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new PersonMessageAdapter(getActivity(), dataList);
        messageAdapter.setClickListener(this);
        messageAdapter.setActionListener(new PersonMessageAdapter.OnPersonMessageActionListener() {
            @Override
            public void onItemLongClick(PersonMessageBean personMessageBean) {
                new HintDialogFragment.Builder(PersonMessagePageFragment.this.getContext())
                        .setMessage(R.string.prompt_delete_str)
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_delete, (dialogFragment, v1) -> deleteMessage(personMessageBean))
                        .build()
                        .show(getFragmentManager());
            }

            @Override
            public void onItemClick(PersonMessageBean personMessageBean) {
                openMessage(personMessageBean);
            }
        });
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
    public void onClick(View v) {
        if (v.getId() == R.id.net_btn){
            loginId = Integer.parseInt(mApplication.getCacheData("login_id", "0")+"");
            //重新加载一次数据
            messagePresenter.loadMessages(pageSize, pageIndex);
        }
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        messagePresenter.unBindPresent();
        messagePresenter = null;
        tabListener = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object){
        if (object instanceof MessagePushReceiveBusBean){
            type = 0;
            pageIndex = 1;
            messagePresenter.loadMessages(pageSize, 1);
        } else if (object instanceof LoginBean) {
            onRefreshView();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        if (loginId == 0){
            setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);
            return;
        }else {
            switch (errorBean.getErrCode()){
                case -3:
                    ultraPullRefreshView.loadOver(true);
                    if (dataList == null || dataList.size() == 0){
                        setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);
                    }

                    if (pageIndex > 1) {
                        if (footerView == null) {
                            footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_bottom, ultraPullRefreshView.getRecyclerView(), false);
                        }
                        messageAdapter.addSingleFooterView(footerView);
                    }

                    break;

                case -1999999:
                    setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                    break;

                default:
                    messageAdapter.setHasData(false);
                    ultraPullRefreshView.loadOver(true);
                    setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);
                    break;
            }
        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

    }

    @Override
    public void onLoadView(int currentPage) {

        type = 1;
        if (pageIndex == 1){
            pageIndex = 2;
        }

        messagePresenter.loadMessages(pageSize, pageIndex);
    }

    @Override
    public void onLogicPresenter() {
        loginId = Integer.parseInt(mApplication.getCacheData("login_id", "0")+"");
        ultraPullRefreshView.getRecyclerView().setAdapter(messageAdapter);
        if (loginId == 0){
            hideLoading();
            setTipInfo(getString(R.string.no_message_str), "", TipBean.DataStatus.NO_DATA);
        }else {
            messagePresenter.loadMessages(pageSize, pageIndex);
            messagePresenter.loadUnreadCount();
        }


    }

    @Override
    public void onRefreshView() {
        loginId = Integer.parseInt(mApplication.getCacheData("login_id", "0")+"");
        type = 0;
        pageIndex = 1;
        messagePresenter.loadMessages(pageSize, 1);
        messagePresenter.loadUnreadCount();
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        messageAdapter.setEmptyView(this.addTipView());
        messageAdapter.setTipContent(tipBean);
        setEmptyIv(R.mipmap.ft_img_empty_message);
        messageAdapter.notifyDatas();
    }

    @Override
    public void onClearSuccess() {
        unreadCount = 0;
        tabListener.showFragment(this, unreadCount);
        List<PersonMessageBean> datas = messageAdapter.getDatas();
        for(PersonMessageBean messageBean : datas){
            messageBean.setHasViewed(true);
        }
        messageAdapter.notifyDatas();
    }
}
