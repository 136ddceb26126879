/*
 * Switches between the peer edit form (add mode) and the peer chooser (choose mode) and offers one
 * set of getters and one validation call, whatever mode is showing. updateMode picks the mode from
 * the loaded list: a non-empty list shows the chooser, and a null or empty one shows the form. The
 * chooser also falls back to the form when its list dialog comes back empty. initialize must run
 * before updateMode, since it binds both child views to the fragment.
 */
package com.cyrotec.ftthemepark.peer.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

import java.util.List;

/**
 * @des 出行人信息联合视图
 */
public class PeerMultiInfoView extends FrameLayout {

    public static final int MODE_ADD = 0;
    public static final int MODE_CHOOSE = 1;

    private PeerEditView addView;
    private PeerChooseView chooseView;

    /**
     * Starts at 0, which is MODE_ADD, so before any updateMode the getters read the form.
     */
    private int mode;
    /**
     * Only the first list shown preselects a peer; later refreshes keep whatever selection the
     * chooser holds.
     */
    private boolean firstLoad = true;

    public PeerMultiInfoView(@NonNull Context context) {
        this(context, null);
    }

    public PeerMultiInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_peer_multi_info, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView = findViewById(R.id.peer_add);
        chooseView = findViewById(R.id.peer_choose);
    }

    private void showAddMode() {
        this.mode = MODE_ADD;
        addView.setVisibility(VISIBLE);
        chooseView.setVisibility(GONE);
        addView.enablePhonePicker();
    }

    private void showChooseMode(List<PeerInfoBean.PeerInfoEntity> peerList) {
        this.mode = MODE_CHOOSE;
        chooseView.setVisibility(VISIBLE);
        addView.setVisibility(GONE);

        // 首次加载默认选中第一个
        if (firstLoad) {
            firstLoad = false;
            // Set before setPeerList, because setSelectedPeerInfo does not redraw; setPeerList's
            // callback then shows the preselected peer's details.
            chooseView.setSelectedPeerInfo(peerList.get(0));
        }
        chooseView.setPeerList(peerList);
    }

    public void initialize(Fragment fragment, PeerChooseView.RefreshListener refreshListener) {
        addView.initForNewPeer(fragment);
        chooseView.bindFragment(fragment);
        chooseView.setOnPeerEmptyListener(this::showAddMode);
        chooseView.setOnPeerRefreshListener(refreshListener);
    }

    public boolean validateInput() {
        if (mode == MODE_ADD) {
            return addView.validateInput();
        } else if (mode == MODE_CHOOSE) {
            return chooseView.validateSelection();
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the form takes activity results (area code and contact picker).
        addView.onActivityResult(requestCode, resultCode, data);
    }

    public void updateMode(List<PeerInfoBean.PeerInfoEntity> peerList) {
        if (peerList != null && !peerList.isEmpty()) {
            showChooseMode(peerList);
        } else {
            showAddMode();
        }
    }

    /**
     * 提交添加出行人请求
     */
    public void submitAddPeer() {
        // Does nothing in choose mode. In add mode it sends the form's peer to the background
        // service under "peer_add_info".
        if (mode == MODE_ADD) {
            Bundle bundle = new Bundle();
            PeerInfoBean.PeerInfoEntity peerInfo = getPeerInfo();
            bundle.putParcelable("peer_add_info", peerInfo);
            ThemeParkApplication.getInstance().startBackService("service.action.add_peer", bundle);
        }
    }

    public void setVisitorNames(String visitorName, String emptyHint) {
        chooseView.setVisitorNames(visitorName, emptyHint);
    }

    public String getIdCard() {
        return getPeerInfo() != null ? getPeerInfo().getIdCard() : "";
    }

    public int getIdCardType() {
        PeerInfoBean.PeerInfoEntity peerInfo = getPeerInfo();
        return peerInfo != null ? peerInfo.getIdCardType() : 0;
    }

    /**
     * Returns null in choose mode when nothing is selected, so the getters below fall back to ""
     * or 0.
     */
    public PeerInfoBean.PeerInfoEntity getPeerInfo() {
        if (mode == MODE_ADD) {
            return addView.getPeerInfo();
        } else if (mode == MODE_CHOOSE) {
            return chooseView.getSelectedPeerInfo();
        }
        return null;
    }

    public String getPhone() {
        return getPeerInfo() != null ? getPeerInfo().getPhone() : "";
    }

    public String getPhoneAreaCode() {
        return getPeerInfo() != null ? getPeerInfo().getPhoneAreaCode() : "";
    }

    public String getUserName() {
        return getPeerInfo() != null ? getPeerInfo().getName() : "";
    }


}
