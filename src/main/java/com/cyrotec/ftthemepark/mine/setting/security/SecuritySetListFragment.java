/*
 * Shows the logged-in phone number and links to changing the phone and closing the account. The
 * number is read from the application cache and formatted. It is refreshed on every resume and
 * whenever a RefreshMemberEventBusBean is posted. onLogicPresenter registers for those events and
 * onDetachView unregisters, so the two calls must stay paired.
 */
package com.cyrotec.ftthemepark.mine.setting.security;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.ChangePhoneActivity;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.DestroyAccountActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecuritySetListFragment extends BaseHttpFragment {


    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNum;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R.id.ll_destroy_account)
    LinearLayout llDestroyAccount;

    public static SecuritySetListFragment newInstance(){
        return new SecuritySetListFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_security_seting;
    }

    private void showPhoneNumber(){
        // Concatenating with an empty string turns whatever object the cache returns into text
        // before formatting.
        String loginPhone = "" + mApplication.getCacheData("login_phone", "");
        tvPhoneNum.setText(DensityUtils.formatPhone(loginPhone));
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMemberEventBusBean refreshMemberEventBusBean){

        showPhoneNumber();
    }

    @Override
    public void onLogicPresenter() {
        EventBus.getDefault().register(this);

        // Both rows start their activities with the hosting activity as context.
        llChangePhone.setOnClickListener(view -> ChangePhoneActivity.start(getActivity()));
        llDestroyAccount.setOnClickListener(view -> DestroyAccountActivity.start(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();

        showPhoneNumber();
    }
}
