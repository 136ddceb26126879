/*
 * Shows the result of binding a scanned paper ticket bar code and lets the user confirm the
 * association. onLogicPresenter reads the bar code and source from the arguments, registers on
 * EventBus and, if logged in, asks the presenter to bind the code. showBindResult then fills
 * either the ticket details or an error panel. Tapping the confirm text calls checkBarCode, and
 * showCheckResult either shows the same error panel or reports success, opens MyTicketListActivity
 * and finishes. When not logged in, it launches login and uses pendingLogin, onResume and the
 * LoginBean event to show and then clear the activity's login tip before retrying the bind.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.scanner.other.AssociatedCodeActivity;
import com.cyrotec.ftthemepark.scanner.other.TicketScanActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeContract;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描结果页面
 */

public class MyTicketScanResultFragment extends BaseHttpFragment implements
        BarCodeContract.MyTicketScanResultContractView {

    public static String TAG = MyTicketScanResultFragment.class.getSimpleName();

    @BindView(R.id.tv_want_associated)
    TextView tvWantAssociated;
    @BindView(R.id.tv_wait_moment)
    TextView tvWaitMoment;
    @BindView(R.id.ll_associated_result)
    LinearLayout llAssociatedResult;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.content_txt)
    TextView contentTxt;
    @BindView(R.id.content_tip_txt)
    TextView contentTipTxt;
    @BindView(R.id.empty_btn)
    AppCompatButton emptyBtn;
    @BindView(R.id.no_data_id)
    RelativeLayout noDataId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_period_validity)
    TextView tvPeriodValidity;
    @BindView(R.id.tv_ticket_code)
    TextView tv_ticket_code;

    @BindView(R.id.ll_user_register)
    LinearLayout ll_user_register;
    @BindView(R.id.tv_ticket_owner)
    TextView tv_ticket_owner;
    @BindView(R.id.tv_certificate_type)
    TextView tv_certificate_type;
    @BindView(R.id.tv_certificate_number)
    TextView tv_certificate_number;

    private BarCodeContract.BarCodePresenter presenter;

    private String barCode;
    private String source;

    /**
     * Set to true 500 ms after login is launched and read in onResume. A LoginBean event clears
     * it, so the tip is shown only if the user resumes this screen before logging in.
     */
    private boolean pendingLogin = false;

    public static MyTicketScanResultFragment newInstance(String barCode, String source){
        MyTicketScanResultFragment fragment = new MyTicketScanResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MyTicketScanResultActivity.EXTRA_BAR_CODE, barCode);
        bundle.putString(MyTicketScanResultActivity.EXTRA_SOURCE,source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_ticket_scan_result;
    }

    /**
     * Only results whose source equals the simple name of TicketScanActivity or
     * AssociatedCodeActivity are tracked. The equals call requires source to be non-null.
     */
    private void reportAssociatedSuccess(){
        if(source.equals(TicketScanActivity.class.getSimpleName())
                || source.equals(AssociatedCodeActivity.class.getSimpleName())){
            AnalyticsUtils.trackEvent(getContext(), "paperTicketAssociatedSuccess");
        }
    }

    @Override
    public void showBindResult(BarCodeBean barCodeBean) {
        // The error branch shows the server's bind message and a button that restarts paper ticket
        // scanning. Status 0 shows the ticket details instead.
        if(barCodeBean.getBindStatus() != 0){ // 不为0 是不能绑定等
            noDataId.setVisibility(View.VISIBLE);
            llAssociatedResult.setVisibility(View.GONE);
            emptyBtn.setVisibility(View.VISIBLE);
            emptyBtn.setText(getString(R.string.associated_paper_ticket));
            contentTxt.setText(barCodeBean.getBindMessage());
            imgNodata.setImageResource(R.mipmap.can_not_assoicated);
        }else{
            noDataId.setVisibility(View.GONE);
            llAssociatedResult.setVisibility(View.VISIBLE);

            tvName.setText(barCodeBean.getTicket().getTicketName());

            if(!TextUtils.isEmpty(barCodeBean.getTicket().getParkName()) ){
                // Each '、' separator becomes a line break, so "A、B" displays as two lines. An
                // empty park name leaves the view's existing text unchanged.
                String replace = barCodeBean.getTicket().getParkName().replace("、", "\n");
                tvParkName.setText(replace);
            }

            // The owner and ID document rows appear only when customer info is registered and the
            // ticket category is "1". Every other case hides the whole row block.
            if(barCodeBean.getTicket().isCustomerInfoRegistered()){
                if(barCodeBean.getTicket().getTicketCategory().equals("1")){
                    ll_user_register.setVisibility(View.VISIBLE);
                    tv_ticket_owner.setText(barCodeBean.getTicket().getCustomerName());
                    tv_certificate_type.setText(barCodeBean.getTicket().getIdCardTypeStr());
                    tv_certificate_number.setText(barCodeBean.getTicket().getPid());
                }else{
                    ll_user_register.setVisibility(View.GONE);
                }
            }else{
                ll_user_register.setVisibility(View.GONE);
            }

            tvPeriodValidity.setText(barCodeBean.getTicket().getValidDate());
            // The code displayed is the scanned bar code held by the fragment, not a value from
            // the response.
            tv_ticket_code.setText(barCode);
        }
    }

    @Override
    public void showCheckResult(BarCodeBean barCodeBean) {
        // Uses the same error panel as showBindResult. Here a zero status means the association
        // succeeded.
        if(barCodeBean.getBindStatus() != 0){ // 不为0 是不能绑定等
            noDataId.setVisibility(View.VISIBLE);
            llAssociatedResult.setVisibility(View.GONE);
            emptyBtn.setVisibility(View.VISIBLE);
            emptyBtn.setText(getString(R.string.associated_paper_ticket));
            contentTxt.setText(barCodeBean.getBindMessage());
            imgNodata.setImageResource(R.mipmap.can_not_assoicated);
        }else{
            showToastCenter(getString(R.string.associated_success));

            reportAssociatedSuccess();

            // On success the screen moves to the ticket list and finishes, so back does not return
            // to a completed result.
            startActivity(new Intent(getActivity(), MyTicketListActivity.class));

            getActivity().finish();
        }
    }

    @Override
    public void setPresenter(@NonNull BarCodeContract.BarCodePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String msg) {
        show(msg);
    }

    /**
     * Releases the presenter and the EventBus registration made in onLogicPresenter, so no
     * LoginBean event reaches a detached view.
     */
    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted object on the main thread but acts only on LoginBean. It clears
     * pendingLogin so onResume will not show the tip, sends 222234 to close a tip already showing,
     * and retries the bind now that the user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj){
        if(obj instanceof LoginBean){
            pendingLogin = false;
            mDataErrDelegate.onError(222234,"");

            presenter.bindBarCode(barCode);
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);

        // barCode and source are kept in fields because the later bind, check and analytics calls
        // all use them.
        barCode = getArguments().getString(MyTicketScanResultActivity.EXTRA_BAR_CODE);

        source = getArguments().getString(MyTicketScanResultActivity.EXTRA_SOURCE);

        // When not logged in, login opens and no bind request is sent until a LoginBean event
        // arrives.
        if(!isLogin()){
            LoginActivity.launch(getActivity());

            // 延迟置位，回到本页时弹出登录提示
            new Handler().postDelayed(()->{
                // Because the flag is set only after 500 ms, a resume inside that window does not
                // show the tip, but the first resume after it does.
                pendingLogin = true;
            }, 500L);
            return;
        }

        presenter.bindBarCode(barCode);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared right after the tip is shown, so the tip appears once for each
        // pending login.
        if(pendingLogin){
            mDataErrDelegate.onError(111234,"");
            pendingLogin = !pendingLogin;
        }
    }

    @OnClick({R.id.tv_want_associated, R.id.tv_wait_moment, R.id.empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_want_associated:
                // The reply to checkBarCode arrives through showCheckResult, not showBindResult.
                presenter.checkBarCode(barCode);
                break;
            case R.id.tv_wait_moment:
                getActivity().finish();
                break;
            case R.id.empty_btn:
                // The error panel button reopens scanning, records the analytics event and closes
                // this result screen.
                TicketScanActivity.start(getContext());
                AnalyticsUtils.trackEvent(getContext(), "paperTicketAssociated");

                getActivity().finish();
                break;
        }
    }

}
