/*
 * Dialog for editing or deleting an existing peer, created by newInstance with the peer entity
 * stored in its arguments. onLogicPresenter injects the presenter, restores the entity, keeps its
 * id and the cached login id, and fills the edit view with it. Confirm validates the form and
 * sends the edited fields together with the stored id. Delete first opens a hint dialog, and only
 * that dialog's confirm button calls the presenter. The success callbacks pass either the edited
 * info or the deleted id to the listener and then close the dialog.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.mvp.PeerDetailBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.peer.widget.PeerEditView;

import javax.inject.Inject;

/**
 * Description : 编辑联系人信息
 */
@SuppressLint("NonConstantResourceId")
public class PeerEditDialogFragment extends BasePeerDialogFragment
        implements PeerEditContract.View {
    @Inject
    PeerEditPresenter presenter;

    @BindView(R.id.view_peer)
    PeerEditView viewEditPeer;

    public static final String ARG_PEER_INFO = "peer_info";
    private String loginId;
    /**
     * Taken from the entity at bind time, and used as the target of both the edit request and the
     * delete request.
     */
    private int peerId;
    private OnPeerEditListener listener;

    /**
     * The fragment must be built here, because onLogicPresenter reads the entity from the
     * arguments and dereferences it straight away.
     */
    public static PeerEditDialogFragment newInstance(PeerInfoBean.PeerInfoEntity peerInfo) {
        PeerEditDialogFragment fragment = new PeerEditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PEER_INFO, peerInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnPeerEditListener {
        void onPeerSaved(PeerInfoBean.PeerInfoEntity peerInfo);
        void onPeerDeleted(int peerId);
    }

    public PeerEditDialogFragment setOnPeerEditListener(OnPeerEditListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_peer_edit;
    }

    @Override
    protected void onLogicPresenter() {
        getApiServiceComponent().peerComponent(new PeerModule(this)).inject(this);
        PeerInfoBean.PeerInfoEntity peerInfo =
                getArguments().getParcelable(ARG_PEER_INFO);
        //取出登录id
        loginId = (String) mApplication.getCacheData("login_id", "0");
        // A missing argument makes peerInfo null, and this line then throws.
        peerId = peerInfo.getId();
        // Unlike the add dialog, the form is filled with the existing peer and the keyboard is not
        // opened automatically.
        viewEditPeer.bindPeer(this, peerInfo);
    }

    @Override
    public void setPresenter(@NonNull PeerEditContract.Presenter presenter) {}

    /**
     * Detail responses are not displayed; the form shows only what was passed in.
     */
    @Override
    public void showPeerDetail(PeerDetailBean data) {}

    @Override
    public void editSucceeded() {
        if (listener != null) {
            // The edit view's peer info holds the fields as edited, so the listener can replace
            // its copy.
            listener.onPeerSaved(viewEditPeer.getPeerInfo());
            showToast(R.string.save_success);
            dismiss();
        }
    }

    @Override
    public void deleteSucceeded() {
        if (listener != null) {
            // The deleted id is read from the edit view's peer info.
            listener.onPeerDeleted(viewEditPeer.getPeerInfo().getId());
            showToast(R.string.peer_delete_success);
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewEditPeer.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
            case R.id.tv_delete: {
                // The confirmation is shown on the child fragment manager, so it belongs to this
                // dialog rather than the host.
                HintDialogFragment.Builder builder = new HintDialogFragment.Builder(mContext);
                builder.setMessage(R.string.peer_delete_dialog)
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_delete, (dialog, dialogView) -> {
                            presenter.deletePeer(loginId, peerId);
                        }).show4(mChildFragmentManager);
                break;
            }
            case R.id.tv_confirm: {
                // When validation fails, nothing is sent and the dialog stays open.
                if (viewEditPeer.validateInput()) {
                    String name = viewEditPeer.getPeerInfo().getName();
                    String phoneAreaCode = viewEditPeer.getPeerInfo().getPhoneAreaCode();
                    String phone = viewEditPeer.getPeerInfo().getPhone();
                    int cardType = viewEditPeer.getPeerInfo().getIdCardType();
                    String idCard = viewEditPeer.getPeerInfo().getIdCard();
                    // The argument order is login id, peer id, name, card type, id card, area
                    // code, phone, which is not the order in which the fields are read.
                    presenter.editPeer(loginId, peerId, name, cardType, idCard, phoneAreaCode, phone);
                }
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
        // Failures of both edit and delete show the server message and leave the dialog open.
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
