/*
 * Shows three agreement rows. A tap stores the row's title and asks the presenter for the tip
 * under a fixed key; when the presenter answers through showTips, the stored title and the tip's
 * URL go to the host activity through PrivacyNoticeListener. The presenter is supplied through
 * setPresenter and released in onDetachView. Load failures go to the data error delegate.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

/**
 * Lists the user, ticket and wallet agreements. Each tap requests the agreement's rule tip, then
 * opens its URL.
 */
public class PrivacyNoticeFragment extends BaseHttpFragment implements AboutContract.AboutViewContract{

    public static final String TAG = PrivacyNoticeFragment.class.getSimpleName();

    /**
     * Set in onAttach, which throws instead of leaving it null.
     */
    private PrivacyNoticeListener listener;
    private AboutContract.AboutPresenterContract presenter;
    /**
     * Title of the most recently tapped row, read later by showTips when the reply arrives.
     */
    private String title;
    /**
     * Read from the application cache under "last_parkid", 0 when nothing is cached.
     */
    private int parkId;

    public PrivacyNoticeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PrivacyNoticeFragment.
     */
    public static PrivacyNoticeFragment newInstance() {
        PrivacyNoticeFragment fragment = new PrivacyNoticeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.ll_ticketNotice,R.id.ll_walletProtocol,R.id.ll_userProtocol})
    public void OnClick(View view){
        // Each row maps to a title and a query key; for example, ll_ticketNotice sets the
        // buy_ticket_knows title and queries "TicketTips".
        switch (view.getId()){
            case R.id.ll_userProtocol:
                title = getString(R.string.app_protocol_title);
                presenter.queryAllTips("CustRegisterAgreement");
                break;
            case R.id.ll_ticketNotice:
                title = getString(R.string.buy_ticket_knows);
                presenter.queryAllTips("TicketTips");
                break;
            case R.id.ll_walletProtocol:
                title = getString(R.string.about_wallet_protocol);
                presenter.queryAllTips("PaymentAgreement");
                break;
            // Only the three ids in the OnClick annotation are bound, so no other id reaches this
            // switch.
            default:break;
        }
    }

    @Override
    public void showTips(RuleTipBean ruleTipBean) {
        // Pairs the title stored at tap time with the URL the presenter returned.
        listener.openNoticeUrl(title,ruleTipBean.getUrl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PrivacyNoticeListener){
            listener = (PrivacyNoticeListener) context;
        }else{
            throw new RuntimeException(context.toString() + "must implement PrivacyNoticeListener");
        }
    }

    @Override
    public void onDetachView() {

        // Unbinds before dropping the reference, so the presenter stops calling back into this
        // view.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the code and message unchanged to the delegate from the base fragment.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void showVersionUpgrade(UpdateBean updateBean) {
        //nothing
    }

    @Override
    public void onLogicPresenter() {
        // Cast to Integer because the cache returns an Object; the default 0 keeps the cast from
        // meeting null.
        parkId = (Integer) mApplication.getCacheData("last_parkid",0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_privacy_notice;
    }

    @Override
    public void setPresenter(@NonNull AboutContract.AboutPresenterContract presenter) {
        // A null presenter throws here instead of failing later on a tap.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    interface PrivacyNoticeListener{
        void openNoticeUrl(String title, String url);
    }

}
