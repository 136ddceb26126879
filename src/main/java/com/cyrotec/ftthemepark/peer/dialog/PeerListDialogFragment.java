/*
 * Shows a dialog listing the user's peers (同行人) with at most one selected, lets the user add or
 * edit them through child dialogs, and reports the list and the choice back when it closes.
 * onLogicPresenter injects the presenter, builds the adapter and requests the list; the presenter
 * answers through showPeerList or onLoadFail, and both set loaded. The add and edit child dialogs
 * change PeerAdapter directly, through the lambda in onClick and through PeerEditListener, so
 * nothing is reloaded. onDismiss reads the adapter's current data and selection and hands them to
 * OnPeerSelectedListener, with confirmed deciding which selection is sent.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoPresenterImpl;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.widget.state.EmptyTipView;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 同行人选择列表dialog
 */
@SuppressLint("NonConstantResourceId")
public class PeerListDialogFragment extends BasePeerDialogFragment implements PeerInfoContract.PeerInfoView {

    /**
     * Bundle key under which newInstance stores the initially selected peer; showPeerList reads it
     * back.
     */
    public static final String ARG_PEER_INFO = "peer_info";

    /**
     * The adapter calls this when a row's edit text is tapped, and onLogicPresenter answers by
     * opening PeerEditDialogFragment for that peer.
     */
    private interface OnPeerEditListener {
        void onEditClick(PeerInfoBean.PeerInfoEntity peer);
    }

    @BindView(R.id.rcv_peer)    RecyclerView    rcvPeer;
    @BindView(R.id.view_empty)  EmptyTipView    tipViewEmpty;

    /**
     * Package visible so PeerEditListener can remove and update rows in it.
     */
    PeerAdapter adapter;

    private OnPeerSelectedListener listener;

    /**
     * Set only by the confirm button; onDismiss uses it to choose between the adapter's current
     * selection and the one passed in at creation.
     */
    private boolean confirmed;
    @Inject
    PeerInfoPresenterImpl presenter;

    /**
     * Id of the peer passed to newInstance, or 0 when none was passed or the list came back empty;
     * kept so a dialog closed without confirming can report the original choice.
     */
    private int selectedId;
    /**
     * Becomes true once the presenter has answered, with data or with failure; until then
     * onDismiss reports nothing.
     */
    private boolean loaded;

    /**
     * selected may be null; it is only stored here and is applied once the list arrives.
     */
    public static PeerListDialogFragment newInstance(PeerInfoBean.PeerInfoEntity selected) {
        PeerListDialogFragment fragment = new PeerListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PEER_INFO, selected);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_peer_list;
    }

    @Override
    protected void onLogicPresenter() {
        // Injection has to come first because loadPeers below calls presenter; PeerModule receives
        // this fragment as the view.
        getApiServiceComponent()
                .peerComponent(new PeerModule(this))
                .inject(this);

        adapter = new PeerAdapter(mContext);
        // The edit dialog's callback is a PeerEditListener bound to this fragment, so deletions
        // and saves update the adapter without another load.
        adapter.setOnPeerEditListener(peer ->
                PeerEditDialogFragment.newInstance(peer)
                        .setOnPeerEditListener(new PeerEditListener(this))
                        .showDialog(mChildFragmentManager, true));
        rcvPeer.setAdapter(adapter);

        loadPeers();
    }

    private void loadPeers() {
        // Passes the cached login_id, with "0" given as the fallback value, to the presenter.
        String loginId = (String) mApplication.getCacheData("login_id", "0");
        presenter.loadPeerList(loginId);
    }

    private void scrollToSelected() {
        int index = adapter.indexOfSelected();
        if (index != -1) {
            rcvPeer.scrollToPosition(index);
        }
    }

    private void showContent() {
        rcvPeer.setVisibility(View.VISIBLE);
        tipViewEmpty.setVisibility(View.GONE);
    }

    /**
     * Package visible for PeerEditListener, which calls it after the last peer is deleted.
     */
    final void showEmpty() {
        tipViewEmpty.setVisibility(View.VISIBLE);
        tipViewEmpty.setTipContent(R.mipmap.ft_img_empty_peer,getString(R.string.peer_no_data_tip), getString(R.string.peer_no_add_tip));
    }

    @Override
    public void showPeerList(PeerInfoBean bean) {
        loaded = true;
        // A null or empty list shows the empty tip and returns early, leaving the adapter unset
        // and selectedId at 0.
        if(bean.getPeerInfoList() == null || bean.getPeerInfoList().isEmpty()) {
            showEmpty();
            return;
        }

        showContent();
        // The adapter matches the selection by id, so a passed peer that is missing from the list
        // ticks no row but still stays the adapter's selection.
        PeerInfoBean.PeerInfoEntity selected = getArguments() != null
                ? getArguments().getParcelable(ARG_PEER_INFO)
                : null;
        selectedId = selected != null
                ? selected.getId()
                : 0;
        adapter.setPeers(bean.getPeerInfoList(), selected);
    }

    @Override
    public void setPresenter(@NonNull PeerInfoContract.Presenter presenter) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public PeerListDialogFragment setOnPeerSelectListener(OnPeerSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm, R.id.ll_addPeer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                confirmed = true;
                dismiss();
                break;
            case R.id.ll_addPeer:
                // The new peer is appended and selected by addPeer, then the list scrolls to its
                // last index, e.g. position 3 when the list now holds 4; showContent comes first
                // because the list may have been showing the empty tip.
                PeerAddDialogFragment.newInstance()
                        .setOnPeerAddListener(peer -> {
                            showContent();
                            adapter.addPeer(peer);
                            rcvPeer.scrollToPosition(adapter.getDataSize() - 1);
                        })
                        .showDialog(mChildFragmentManager, true);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the presenter's binding to this view before dropping the reference, so no
        // presenter call is made after detach.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing is reported without a listener or before the load has answered.
        if (listener != null && loaded) {
            List<PeerInfoBean.PeerInfoEntity> peerList = adapter.getDatas();
            // 只保留前3位同行人
            if (peerList != null && peerList.size() > 3) {
                // subList returns a view backed by the adapter's list, e.g. 5 peers give indices 0
                // to 2.
                peerList = peerList.subList(0, 3);
            }
            if (peerList == null) {
                    peerList = new ArrayList<>();
            }
            // 如果是确定，返回选中的联系人，否则返回原来选中的联系人
            if (confirmed) {
                listener.onSelected(peerList, adapter.selectedPeer);
            } else {
                // Looks up the original id in the current data, so the result is null when no row
                // has that id, e.g. after the original peer was deleted, and an edited peer comes
                // back with its updated fields.
                listener.onSelected(peerList, adapter.findPeerById(selectedId));
            }
        }
        // The listener is called before the base dismiss handling runs.
        super.onDismiss(dialog);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // A failed load still counts as answered, so a later dismiss reports whatever the adapter
        // then holds, such as peers added afterwards, and a null list is sent as an empty one.
        loaded = true;
        showEmpty();
    }

    /**
     * Holds the rows and a single selected peer, compared by id rather than by object; each change
     * ends with notifyDatas so every row is rebound with the new check state.
     */
    public static class PeerAdapter extends BaseTipAdapter<PeerInfoBean.PeerInfoEntity> {
        private PeerInfoBean.PeerInfoEntity selectedPeer;
        /**
         * Loaded once at construction and used to label each row's card number.
         */
        private final List<BaseInfoBean.CardTypeEntity> cardTypes;
        private OnPeerEditListener editListener;

        public PeerAdapter(Context context) {
            super(context, null, R.layout.item_dialog_peer_list);
            cardTypes = BaseInfoCache.loadCardTypes(context);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final PeerInfoBean.PeerInfoEntity itemDataType, int position) {
            ImageView ivCheck = holder.getView(R.id.iv_check);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvPhone = holder.getView(R.id.tv_phone);
            TextView tvCardNum = holder.getView(R.id.tv_cardNum);
            TextView tvEdit = holder.getView(R.id.tv_edit);

            // Comparing ids lets the peer read from the arguments, or a saved copy from the edit
            // dialog, still tick its row.
            boolean isSelect = selectedPeer != null && selectedPeer.getId() == itemDataType.getId();
            ivCheck.setImageResource(isSelect ? R.mipmap.checkbox_select : R.mipmap.checkbox_unselect);
            tvName.setText(itemDataType.getName());
            // A card type of 1 is labelled with person_china_idcard; any other found type uses its
            // own name.
            BaseInfoBean.CardTypeEntity entity = BaseInfoCache.findCardType(itemDataType.getIdCardType(), cardTypes);
            // 未找到证件类型时默认显示身份证号
            String cardTypeStr = entity == null ? context.getString(R.string.order_idcard_number)
                    : (entity.getCardType() == 1 ? context.getString(R.string.person_china_idcard) : entity.getCardTypeName());

            tvPhone.setText(context.getString(R.string.order_phone_str) + "：" + itemDataType.getPhone());
            tvCardNum.setText(cardTypeStr + "：" + itemDataType.getIdCard());

            // 本人不可编辑
            tvEdit.setVisibility(itemDataType.isSelf() ? View.GONE : View.VISIBLE);
            // editListener is read at click time, so one set after binding still takes effect.
            tvEdit.setOnClickListener(v -> {
                if (editListener != null)
                    editListener.onEditClick(itemDataType);
            });

            // Tapping toggles the single selection: with id 5 selected, tapping id 5 clears it and
            // tapping id 7 selects 7 instead.
            holder.itemView.setOnClickListener(v -> {
                if (selectedPeer != null && selectedPeer.getId() == itemDataType.getId()) {
                    selectedPeer = null;
                } else {
                    selectedPeer = itemDataType;
                }
                notifyDatas();
            });

        }

        /**
         * The new peer replaces any earlier selection.
         */
        private void addPeer(PeerInfoBean.PeerInfoEntity peer) {
            selectedPeer = peer;
            getDatas().add(peer);
            notifyDatas();
        }

        /**
         * Linear search by id; returns null when no row matches.
         */
        private PeerInfoBean.PeerInfoEntity findPeerById(int id) {
            for (PeerInfoBean.PeerInfoEntity peer : getDatas()) {
                if (peer.getId() == id) {
                    return peer;
                }
            }
            return null;
        }

        private void setOnPeerEditListener(OnPeerEditListener listener) {
            editListener = listener;
        }

        /**
         * Returns -1 when nothing is selected, the list is empty, or the selected id has no row.
         */
        private int indexOfSelected() {
            if(selectedPeer == null || !isDataSizes()) return -1;
            for (int i = 0; i < getDataSize(); i++) {
                if(getDatas().get(i).getId() == selectedPeer.getId()) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Replaces the data list and the selection together before one rebind.
         */
        private void setPeers(List<PeerInfoBean.PeerInfoEntity> peers, PeerInfoBean.PeerInfoEntity selected) {
            selectedPeer = selected;
            setDataList(peers);
            notifyDatas();
        }

        /**
         * Clears the selection if it was the removed peer, then removes only the first row with
         * that id; the break leaves the loop right after the list is modified, so iteration never
         * continues over the changed list.
         */
        final void removePeer(int peerId) {
            if (selectedPeer != null && selectedPeer.getId() == peerId) {
                selectedPeer = null;
            }
            for (PeerInfoBean.PeerInfoEntity peer : getDatas()) {
                if(peer.getId() == peerId) {
                    getDatas().remove(peer);
                    break;
                }
            }
            notifyDatas();
        }

        /**
         * The selection takes the new object, but the row keeps its own object and gets only name,
         * area code, phone, card type and card number copied in, so its other fields stay as they
         * were.
         */
        final void updatePeer(PeerInfoBean.PeerInfoEntity peer) {
            if (selectedPeer != null && selectedPeer.getId() == peer.getId()) {
                selectedPeer = peer;
            }
            for (PeerInfoBean.PeerInfoEntity item : getDatas()) {
                if(item.getId() == peer.getId()) {
                    item.setName(peer.getName());
                    item.setPhoneAreaCode(peer.getPhoneAreaCode());
                    item.setPhone(peer.getPhone());
                    item.setIdCardType(peer.getIdCardType());
                    item.setIdCard(peer.getIdCard());
                    break;
                }
            }
            notifyDatas();
        }
    }

    /**
     * Receives at most three peers and the chosen peer, which may be null.
     */
    public interface OnPeerSelectedListener {
        void onSelected(List<PeerInfoBean.PeerInfoEntity> peerList, PeerInfoBean.PeerInfoEntity selectedPeer);
    } 
}
