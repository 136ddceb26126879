/*
 * Shows the payment success message that PayOrderFragment cached under "successInfo" and forwards
 * taps on its two buttons to the host Activity through PayCallBack. onAttach requires the host to
 * implement PayCallBack, and onDetach clears the reference.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;

public class PaySuccessFragment extends BaseFragment {

    @BindView(R.id.tv_info)
    TextView tv_info;

    private PayCallBack payCallBack;

    public static PaySuccessFragment newInstance(String info,String time) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        // The text comes from the application cache, not the arguments. It is empty if nothing was
        // cached.
        String info = (String) mFTThemeParkApplication.getCacheData("successInfo", "");
        tv_info.setText(info);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_success;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PayCallBack) {
            payCallBack = (PayCallBack) context;
        } else {
            // Fails fast on attach so that click never runs with a null callback while attached.
            throw new RuntimeException(context.toString()
                    + " must implement PayCallBack");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        payCallBack = null;
    }


    @OnClick({R.id.tv_order, R.id.tv_shouye})
    void click(View view) {
        // Passes the raw view id so the host decides what the order and home buttons do.
        payCallBack.clickView(view.getId());
    }

    public interface PayCallBack {
        void clickView(int viewId);
    }
}
