/*
 * Final screen of account deletion. As soon as its logic runs, it wipes the locally cached account
 * state, updates push registration and clears notifications. It then resets the third-party
 * binding list and the face verification URL, and broadcasts events so that other screens refresh
 * their member data. The confirm button then opens the home activity.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeCollectionBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpdateHomeMessageTipBusBean;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.message.eventbus.MessageUnReadBusBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DestroyOverFragment extends BaseHttpFragment {

    public static final String TAG = "DestroyOverFragment";

    @BindView(R.id.bt_confirm)
    Button btConfirm;

    public static DestroyOverFragment newInstance() {
        return new DestroyOverFragment();
    }

    /**
     * The host is captured at attach, and attach throws if it does not implement
     * INavDestroyAccount.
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
        // Nothing guards these steps, so they all run again whenever onLogicPresenter is called
        // again.
        mApplication.cleanCache();
        PushTagManager.updateAliasAndTags(getContext(), false);
        JPushInterface.clearAllNotifications(getContext());

        ArrayList arrayList = new ArrayList<>();
        mApplication.saveCacheTListData("third_bind_info", arrayList);

        mApplication.saveCacheData("face_verification_url", "");

        // The events go to the default EventBus, where subscribers elsewhere receive them.
        // MessageUnReadBusBean carries an unread count of 0.
        EventBus.getDefault().post(new RefreshMemberEventBusBean());
        EventBus.getDefault().post(new UpdateHomeMessageTipBusBean());
        EventBus.getDefault().post(new MessageUnReadBusBean(0));
        EventBus.getDefault().post(new UpdateHomeCollectionBusBean());

        EventBus.getDefault().post(new RefreshMemberEventBusBean());

        btConfirm.setOnClickListener(v -> {
            // Starts MainActivity without finishing this activity or setting any intent flags.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destroy_over;
    }

    @Override
    public void onDetachView() {

    }
}
