/*
 * Shows the account-deletion notice screen. It has an agreement sentence whose title opens the
 * agreement page, a toggle the user must tick, and a confirm button. onLogicPresenter wires the
 * views, then asks the presenter for the agreement URL and the deletion conditions. The presenter
 * answers through onProtocolUrlLoaded and onConditionLoaded, which only store the values. The
 * confirm handler reads the stored condition bean at click time and routes through the host
 * activity's INavDestroyAccount.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionBean;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyNoticeContract;

public class DestroyNoticeFragment extends BaseHttpFragment implements DestroyNoticeContract.DestroyNoticeView {

    public static final String TAG = "DestroyNoticeFragment";

    @BindView(R.id.iv_agree)
    AppCompatRadioButton mRbtAgree;
    @BindView(R.id.bt_confirm)
    Button btNext;
    @BindView(R.id.tv_agree_prompt)
    TextView tvAgreePrompt;

    private boolean agreed;
    /**
     * The spans run from index 10 to 22, and 22 is the whole length of this text. Rewording the
     * sentence means recomputing both offsets, because an end past the length makes setSpan throw.
     */
    private void setupAgreementText() {
        String text = "申请注销即表示您同意《示例乐园账号注销协议》";
        SpannableString sp = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // protocolUrl stays null until onProtocolUrlLoaded has run, and it is passed as it
                // is.
                NoticeWebActivity.start(getContext(), "注销协议", protocolUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This drops the underline and uses the same color as the foreground span, so the
                // title reads as colored text.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#3A98FF"));
            }
        };
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#3A98FF"));
        // characters 10..22 are the agreement title
        sp.setSpan(clickableSpan, 10, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(greenSpan, 10, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan.
        tvAgreePrompt.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreePrompt.setText(sp);
    }

    DestroyNoticeContract.DestroyNoticePresenter presenter;

    public static DestroyNoticeFragment newInstance() {
        return new DestroyNoticeFragment();
    }

    String protocolUrl;
    DestroyConditionBean conditionBean;

    @Override
    public void onConditionLoaded(DestroyConditionBean bean) {
        this.conditionBean = bean;
    }

    @Override
    public void setPresenter(@NonNull DestroyNoticeContract.DestroyNoticePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onProtocolUrlLoaded(String url) {
        this.protocolUrl = url;
    }
    /**
     * The host activity is captured in onAttach. The interface is package-private, so the host
     * must live in this package.
     */
    INavDestroyAccount navigator;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof INavDestroyAccount){
            this.navigator = (INavDestroyAccount) context;
        } else {
            throw new IllegalArgumentException("context not implements INavDestroyAccount");
        }

    }

    @Override
    public void onLogicPresenter() {
        agreed = mRbtAgree.isChecked();

        // Falls back to park id 0 when nothing is cached. The cached object is cast to int.
        int parkid = (int) mApplication.getCacheData("last_parkid", 0);
        setupAgreementText();

        mRbtAgree.setOnClickListener(v -> {
            // Flipping the flag here and forcing setChecked lets a second tap uncheck the button,
            // which a radio button does not do by itself. It also keeps the confirm button's
            // enabled state in step with the toggle.
            agreed = !agreed;
            mRbtAgree.setChecked(agreed);
            btNext.setEnabled(agreed);
        });
        btNext.setOnClickListener(v -> {
            // open the condition check when there are conditions to check, or before they load
            if (conditionBean == null) {
                // The conditions have not loaded yet: the condition page loads them itself and
                // moves on by itself when nothing is left to check.
                navigator.navigateToConditionCheck();
                return;
            }
            if (conditionBean == null
                    || conditionBean.getCheckList() == null
                    || conditionBean.getCheckList().size() == 0) {
                // The conditions have loaded and there is nothing to check.
                navigator.navigateToDestroyAccount(false, conditionBean);
            } else {
                navigator.navigateToConditionCheck();
            }
        });


        // Until onConditionLoaded arrives, a tap on confirm sees a null bean and opens the
        // condition page.
        presenter.loadAgreement(parkid);
        presenter.loadConditions();
    }



    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destroy_notice;
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }
}
