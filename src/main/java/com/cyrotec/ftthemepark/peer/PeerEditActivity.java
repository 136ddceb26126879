/*
 * Hosts the companion edit screen. initFragment sets the title, shows a right-hand delete action
 * and reads the PeerInfoEntity passed in the intent. It builds a PeerEditFragment from that
 * entity, attaches it, then injects this activity with a PeerModule around the fragment. Taps on
 * delete go to the fragment's onDeleteClick, and onError closes the screen on code -2 before
 * showing the message.
 */
package com.cyrotec.ftthemepark.peer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

import javax.inject.Inject;

public class PeerEditActivity extends BaseToolBarActivity implements DataErrDelegate{

    private PeerEditFragment fragment;

    //同行人信息
    public static final String EXTRA_PEER_INFO = "peer_info";

    @Inject
    PeerEditPresenter presenter;

    @OnClick(R.id.tv_right)
    public void deletePeer() {
        // Assumes fragment was set in initFragment before any tap can reach the delete action.
        fragment.onDeleteClick();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(R.string.peer_edit_title);
        setTitleRight(R.string.app_base_delete);
        titleRight.setVisibility(View.VISIBLE);

        //获取Intent
        Intent intent = getIntent();
        // Callers must put a parcelable PeerInfoEntity under EXTRA_PEER_INFO. If it is missing
        // this is null and is passed to the fragment unchanged.
        PeerInfoBean.PeerInfoEntity peerInfo = intent.getParcelableExtra(EXTRA_PEER_INFO);

        fragment = PeerEditFragment.newInstance(peerInfo);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container,PeerEditFragment.TAG);


        getApiServiceComponent().peerComponent(new PeerModule(fragment))
                .inject(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errCode, String errMessage) {
        if(errCode == -2)
        {
            finish();
        }
        showSnackBarTip(errMessage);
    }
}
