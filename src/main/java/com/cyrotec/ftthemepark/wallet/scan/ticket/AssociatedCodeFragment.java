/*
 * Manual entry screen for a 16-character ticket code. On start it focuses the input, opens the
 * keyboard, and enables the associate button only while the trimmed text is exactly 16 characters
 * long. Clicking the button sends the code according to the which_page argument. It then finishes
 * the hosting activity and posts the close-scan event.
 */
package com.cyrotec.ftthemepark.wallet.scan.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.wallet.scan.eventbus.ScanCloseBusBean;
import com.cyrotec.ftthemepark.wallet.scan.eventbus.ScanResultBusBean;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 手动输入界面
 *
 */

public class AssociatedCodeFragment extends BaseHttpFragment{
    public static String fragmentTag = AssociatedCodeFragment.class.getSimpleName();
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_associated)
    TextView tv_associated;

    private String whichPage;

    public static AssociatedCodeFragment newInstance(String whichPage){
        AssociatedCodeFragment needPhotoFragment = new AssociatedCodeFragment();
        Bundle bundle  = new Bundle();
        bundle.putString("which_page", whichPage);
        needPhotoFragment.setArguments(bundle);
        return needPhotoFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_assoicated_code;
    }

    @Override
    public void onLogicPresenter() {
        etInputCode.requestFocus();
        // Shows the keyboard 500 ms after focus is requested, through a handler on the main
        // thread.
        new Handler().postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) etInputCode.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etInputCode, 0);
        },500L);

        RxTextView.textChanges(etInputCode).subscribeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            // The text is trimmed first, so sixteen characters with spaces around them enable the
            // button, while fifteen characters plus one space do not.
            if (etInputCode.getText().toString().trim().length() == 16){
                RxView.enabled(tv_associated).call(true);
            }else {
                RxView.enabled(tv_associated).call(false);
            }
        });
        // Stored for onViewClicked, which reads it on each click.
        whichPage = getArguments().getString("which_page");
    }

    @Override
    public void onDetachView() {
    }


    @OnClick(R.id.tv_associated)
    public void onViewClicked() {
        // MyTicket opens the ticket scan result screen with the trimmed code and the host
        // activity's simple class name as the source. TicketH5 posts the code on EventBus instead.
        // Any other value delivers nothing.
        if (whichPage.equals("MyTicket")){
            AnalyticsUtils.onEvent(getContext(), "paperTicketAssociatedManual");
            //我的界面关联卡券
            Intent intent = new Intent(getActivity(),MyTicketScanResultActivity.class);
            intent.putExtra(MyTicketScanResultActivity.EXTRA_SOURCE,getActivity().getClass().getSimpleName());
            intent.putExtra(MyTicketScanResultActivity.EXTRA_BAR_CODE, etInputCode.getText().toString().trim());
            startActivity(intent);
        } else if (whichPage.equals("TicketH5")){
            EventBus.getDefault().post(new ScanResultBusBean(etInputCode.getText().toString().trim()));
        }
        // Every branch finishes the host and posts the close event.
        getActivity().finish();
        EventBus.getDefault().post(new ScanCloseBusBean());
    }
}
