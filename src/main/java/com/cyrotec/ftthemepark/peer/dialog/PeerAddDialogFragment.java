/*
 * Dialog for creating a new peer contact. onLogicPresenter injects the presenter, reads the cached
 * login id, binds an empty edit view and then opens the keyboard once the view has been laid out.
 * Confirm validates the form, reads the fields back from the edit view and passes them to the
 * presenter. addSucceeded stamps the returned id on the view's peer info, hands it to the listener
 * and closes the dialog. Contact picker results are routed through onActivityResult into the edit
 * view.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.peer.widget.PeerEditView;

import javax.inject.Inject;

/**
 * Description : 新增联系人
 */
@SuppressLint("NonConstantResourceId")
public class PeerAddDialogFragment extends BasePeerDialogFragment implements PeerAddContract.View {
    @Inject
    PeerAddPresenter presenter;

    @BindView(R.id.view_peer)
    PeerEditView viewAddPeer;

    /**
     * Falls back to "0" when no login id is cached. Every add request is sent with this value.
     */
    private String loginId;

    /**
     * If no listener is set, addSucceeded neither shows the toast nor dismisses.
     */
    private OnPeerSaveListener listener;

    public static PeerAddDialogFragment newInstance() {
        return new PeerAddDialogFragment();
    }

    public interface OnPeerSaveListener {
        void onPeerSaved(PeerInfoBean.PeerInfoEntity peerInfo);
    }

    public PeerAddDialogFragment setOnPeerAddListener(OnPeerSaveListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_peer_add;
    }

    @Override
    protected void onLogicPresenter() {
        // Injection has to come first, because the presenter field is null until this call fills
        // it.
        getApiServiceComponent().peerComponent(new PeerModule(this)).inject(this);
        //取出登录id
        loginId = (String) mApplication.getCacheData("login_id", "0");
        // Passing null binds an empty form for a new peer.
        viewAddPeer.bindPeer(this, null);
        // Posting waits until the view is attached, so getDialog() already has a window when the
        // keyboard is requested.
        viewAddPeer.post(this::showKeyboard);
    }

    /**
     * Left empty because the presenter arrives through injection, not through this callback.
     */
    @Override
    public void setPresenter(@NonNull PeerAddContract.Presenter presenter) {
    }

    @Override
    public void addSucceeded(int peerId) {
        if (listener != null) {
            // The server id is written into the same entity the edit view holds, so the listener
            // receives the entered fields together with the new id.
            viewAddPeer.getPeerInfo().setId(peerId);
            listener.onPeerSaved(viewAddPeer.getPeerInfo());
            showToast(R.string.save_success);
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results, such as the contacts request started by
        // PermissionDialogs.requestContacts(this), to the edit view.
        viewAddPeer.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.ll_contacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
            case R.id.tv_confirm: {
                // When validation fails, no request is made and the dialog stays open.
                if (viewAddPeer.validateInput()) {
                    String name = viewAddPeer.getPeerInfo().getName();
                    String phoneAreaCode = viewAddPeer.getPeerInfo().getPhoneAreaCode();
                    String phone = viewAddPeer.getPeerInfo().getPhone();
                    int cardType = viewAddPeer.getPeerInfo().getIdCardType();
                    String idCard = viewAddPeer.getPeerInfo().getIdCard();
                    // The argument order (cardType and idCard before area code and phone) differs
                    // from the order in which the fields are read.
                    presenter.addPeer(loginId, name, cardType, idCard, phoneAreaCode, phone);
                }
                break;
            }
            case R.id.ll_contacts: {
                PermissionDialogs.requestContacts(this);
                break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // On failure the server message is shown and the dialog stays open for another attempt.
        showToast(errorBean.getErrMessage());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the presenter's hold on this view on detach and drops the field.
        presenter.unBindPresent();
        presenter = null;
    }

}
