/*
 * Collects a typed code and passes it on. onLogicPresenter focuses the field, shows the keyboard
 * after a delay and reads the page id from the arguments set by newInstance. It also enables the
 * associate button only while the trimmed text is exactly 16 characters long. On click, the page
 * id picks the route: "MyTicket" opens the ticket scan result screen with the code, and "TicketH5"
 * posts the code on EventBus. Either way the host activity then finishes and a close event is
 * posted.
 */
package com.cyrotec.ftthemepark.scanner.other;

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
import com.cyrotec.ftthemepark.scanner.eventbus.ScanCloseBusBean;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class AssociatedCodeFragment extends BaseHttpFragment {

    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_associated)
    TextView tv_associated;

    /**
     * AssociatedCodeActivity uses this tag when it adds the fragment to its fragment manager.
     */
    public static String fragmentTag = AssociatedCodeFragment.class.getSimpleName();
    private String whichPage;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_assoicated_code;
    }

    public static AssociatedCodeFragment newInstance(String pageId) {
        AssociatedCodeFragment fragment = new AssociatedCodeFragment();
        Bundle args = new Bundle();
        args.putString("which_page", pageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        etInputCode.requestFocus();
        //弹出键盘
        new Handler().postDelayed(() -> {
            InputMethodManager inputManager =
                    (InputMethodManager) etInputCode.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etInputCode, 0);
        }, 500);

        RxTextView.textChanges(etInputCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Only the trimmed length counts, so 16 characters with spaces around them
                    // enable the button, while 15 or 17 disable it. The click handler sends the
                    // same trimmed text.
                    boolean enable = etInputCode.getText().toString().trim().length() == 16;
                    RxView.enabled(tv_associated).call(enable);
                });

        Bundle args = getArguments();
        // whichPage is set only here, so the click handler depends on onLogicPresenter having run
        // first with the argument that newInstance stored.
        whichPage = args.getString("which_page");
    }


    @OnClick(R.id.tv_associated)
    public void onViewClicked() {
        if (whichPage.equals("MyTicket")) {
            // 纸质票关联页入口跳转
            AnalyticsUtils.trackEvent(getContext(), "paperTicketAssociatedManual");
            Intent intentResult = new Intent(getActivity(), MyTicketScanResultActivity.class);
            // The host here is AssociatedCodeActivity, so the source extra holds
            // "AssociatedCodeActivity".
            intentResult.putExtra(MyTicketScanResultActivity.EXTRA_SOURCE,
                    getActivity().getClass().getSimpleName());
            intentResult.putExtra(MyTicketScanResultActivity.EXTRA_BAR_CODE,
                    etInputCode.getText().toString().trim());
            startActivity(intentResult);

        } else if (whichPage.equals("TicketH5")) {

            EventBus.getDefault().post(new ScanResultBusBean(etInputCode.getText().toString().trim()));
        }
        // Finishing and posting the close event run for every page id, including ids that match
        // neither branch, so the entry screen always closes after a click.
        getActivity().finish();
        EventBus.getDefault().post(new ScanCloseBusBean());

    }

    @Override
    public void onDetachView() {
    }
}
