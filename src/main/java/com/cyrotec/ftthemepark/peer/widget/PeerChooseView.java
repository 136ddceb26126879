/*
 * Shows up to three saved travel companions (peers) as a one-row grid of names and lets the user
 * pick one, tap again to unpick, or open dialogs to choose from the full list, add a peer or edit
 * the selected one. The inner adapter holds the one piece of shared state, the selected peer. Each
 * change to it that goes through notifySelectionChanged redraws the items and calls back here, so
 * the detail panel, cancel icon and add prompt switch between the selected and empty states.
 * bindFragment must run before setPeerList, validateSelection or any click, since it creates the
 * adapter and stores the fragment the dialogs use.
 */
package com.cyrotec.ftthemepark.peer.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.peer.dialog.PeerAddDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerEditDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerListDialogFragment;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PeerChooseView extends ConstraintLayout {
    private final Context context;

    private RecyclerView peerRecyclerView;
    private TextView visitorText;
    private TextView changePeerText;
    private TextView addPeerText;
    private TextView editPeerText;
    private ImageView cancelPeerIcon;
    private ConstraintLayout peerInfoLayout;
    private TextView userNameText;
    private TextView phoneAreaCodeText;
    private TextView phoneText;
    private TextView cardTypeText;
    private TextView idNumberText;

    private Fragment fragment;
    private PeerAdapter adapter;
    private List<BaseInfoBean.CardTypeEntity> cardTypes;
    /**
     * Told when the list dialog comes back with no peers at all, so the owner can switch to
     * another way of entering a peer.
     */
    private EmptyListener emptyListener;
    /**
     * Told after a peer is deleted in the edit dialog; the owner is expected to reload and pass
     * the new list to setPeerList.
     */
    private RefreshListener refreshListener;
    /**
     * Kept only to fill the "no peer selected" toast in validateSelection.
     */
    private String visitorName;

    public interface EmptyListener {
        void showEmpty();
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public PeerChooseView(@NonNull Context context) {
        this(context, null);
    }

    public PeerChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout's children are attached to this view, but the fields are looked up in
        // onFinishInflate, which the framework calls only when this view is itself inflated from
        // XML.
        LayoutInflater.from(context).inflate(R.layout.view_peer_select, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        peerRecyclerView = findViewById(R.id.rcv_peer);
        visitorText = findViewById(R.id.tv_visitor);
        changePeerText = findViewById(R.id.tv_changePeer);
        addPeerText = findViewById(R.id.tv_addPeer);
        editPeerText = findViewById(R.id.tv_editPeer);
        cancelPeerIcon = findViewById(R.id.iv_cancelPeer);
        peerInfoLayout = findViewById(R.id.csl_peerInfo);
        userNameText = findViewById(R.id.tv_userName);
        phoneAreaCodeText = findViewById(R.id.tv_phoneAreaCode);
        phoneText = findViewById(R.id.tv_phone);
        cardTypeText = findViewById(R.id.tv_cardType);
        idNumberText = findViewById(R.id.tv_idNumber);
    }

    private void showPeerListDialog() {
        // The current selection is handed to the dialog so it can mark it.
        PeerListDialogFragment.newInstance(adapter.selectedPeer)
                .setOnPeerSelectListener((peerInfoList, peer) -> {
                    // An empty result leaves the grid and selection as they are and only reports
                    // the empty state.
                    if (null == peerInfoList || peerInfoList.isEmpty()) {
                        if (null != emptyListener) {
                            emptyListener.showEmpty();
                        }
                        return;
                    }
                    adapter.selectedPeer = peer;
                    // A chosen peer missing from the returned list is put first, so it is among
                    // the three entries setPeerList keeps. This changes the dialog's list in
                    // place.
                    if (peer != null && !containsPeer(peerInfoList, peer.getId())) {
                        peerInfoList.add(0, peer);
                    }
                    setPeerList(peerInfoList);
                }).show(fragment.getChildFragmentManager());
    }

    /**
     * Matches by id, not by object, with a linear scan; a null or empty list gives false.
     */
    private boolean containsPeer(List<PeerInfoBean.PeerInfoEntity> peerInfoList, int peerId) {
        if (null == peerInfoList || peerInfoList.isEmpty()) {
            return false;
        }
        for (PeerInfoBean.PeerInfoEntity peerInfoEntity : peerInfoList) {
            if (peerInfoEntity.getId() == peerId) {
                return true;
            }
        }
        return false;
    }

    private void showAddPeerDialog() {
        PeerAddDialogFragment.newInstance()
                .setOnPeerAddListener(peerInfo -> {
                    // The new peer goes first and becomes the selection. With three peers already
                    // shown, [A, B, C] becomes [N, A, B, C] and setPeerList keeps N, A, B.
                    List<PeerInfoBean.PeerInfoEntity> datas = adapter.getDatas();
                    adapter.selectedPeer = peerInfo;
                    datas.add(0, peerInfo);
                    setPeerList(datas);
                }).show(fragment.getChildFragmentManager());
    }

    private void showEditPeerDialog() {
        PeerEditDialogFragment.newInstance(adapter.selectedPeer)
                .setOnPeerEditListener(new PeerEditDialogFragment.OnPeerEditListener() {
                    @Override
                    public void onPeerSaved(PeerInfoBean.PeerInfoEntity peerInfo) {
                        // The saved object becomes the selection. The grid item with the same id
                        // gets the new values copied onto it, so the list keeps its own objects
                        // and still highlights the item, because items are matched by id.
                        adapter.selectedPeer = peerInfo;

                        List<PeerInfoBean.PeerInfoEntity> datas = adapter.getDatas();
                        for (PeerInfoBean.PeerInfoEntity peer : datas) {
                            if (peer.getId() == peerInfo.getId()) {
                                peer.setName(peerInfo.getName());
                                peer.setPhoneAreaCode(peerInfo.getPhoneAreaCode());
                                peer.setPhone(peerInfo.getPhone());
                                peer.setIdCardType(peerInfo.getIdCardType());
                                peer.setIdCard(peerInfo.getIdCard());
                                break;
                            }
                        }
                        adapter.notifySelectionChanged();
                    }

                    @Override
                    public void onPeerDeleted(int peerId) {
                        // Only the selection is cleared here, without a redraw; the grid and panel
                        // change once the owner's refresh supplies a new list through setPeerList.
                        adapter.selectedPeer = null;
                        if (null != refreshListener) {
                            refreshListener.onRefresh();
                        }
                    }
                })
                .show(fragment.getChildFragmentManager());
    }

    // ==================== 对外API ====================

    public void bindFragment(Fragment fragment) {
        this.fragment = fragment;
        // Card types are loaded once per bind and used to turn a peer's numeric card type into its
        // display name.
        this.cardTypes = BaseInfoCache.loadCardTypes(context);

        adapter = new PeerAdapter(context);
        peerRecyclerView.setAdapter(adapter);
        adapter.setSelectListener(peer -> {
            if (peer != null) {
                peerInfoLayout.setVisibility(VISIBLE);
                cancelPeerIcon.setVisibility(VISIBLE);
                addPeerText.setVisibility(GONE);
                userNameText.setText(peer.getName());
                phoneAreaCodeText.setText(peer.getPhoneAreaCode());
                phoneText.setText(peer.getPhone());
                cardTypeText.setText(BaseInfoCache.findCardType(peer.getIdCardType(), cardTypes).getCardTypeName());
                idNumberText.setText(peer.getIdCard());
                // Peers flagged as self get no edit button.
                editPeerText.setVisibility(peer.isSelf() ? GONE : VISIBLE);
            } else {
                // The add prompt shown here carries the hint text given to setVisitorNames.
                addPeerText.setVisibility(VISIBLE);
                peerInfoLayout.setVisibility(GONE);
                cancelPeerIcon.setVisibility(GONE);
            }
        });

        changePeerText.setOnClickListener(v -> showPeerListDialog());
        addPeerText.setOnClickListener(v -> showAddPeerDialog());
        editPeerText.setOnClickListener(v -> showEditPeerDialog());
        // Clearing goes through the adapter so its callback hides the panel and shows the add
        // prompt again.
        cancelPeerIcon.setOnClickListener(v -> adapter.clearSelection());
    }

    /**
     * The hint becomes the add-peer prompt shown while nothing is selected.
     */
    public void setVisitorNames(String visitorName, String emptyHint) {
        this.visitorName = visitorName;
        visitorText.setText(visitorName);
        addPeerText.setText(emptyHint);
    }

    public void setPeerList(List<PeerInfoBean.PeerInfoEntity> peerInfoList) {
        if (null == peerInfoList) {
            peerInfoList = new ArrayList<>();
        }

        // Only the first three peers are shown. subList is a view backed by the caller's list, so
        // later changes to that list show through.
        if (peerInfoList.size() > 3) {
            peerInfoList = peerInfoList.subList(0, 3);
        }

        GridLayoutManager manager = (GridLayoutManager) peerRecyclerView.getLayoutManager();
        if (null != manager) {
            // The grid has one column per shown peer, at least one, because GridLayoutManager
            // rejects a span count below 1. Five peers give three columns; none gives one empty
            // column.
            manager.setSpanCount(Math.max(peerInfoList.size(), 1));
        }
        // Swapping the data also fires the selection callback, so the detail panel matches the
        // selection after every list change.
        adapter.replaceData(peerInfoList);
    }

    /**
     * 设置选中的出行人信息
     */
    public void setSelectedPeerInfo(PeerInfoBean.PeerInfoEntity peerInfoEntity) {
        if (adapter != null) {
            // Only the field is set, with no redraw or callback; it shows up on the next
            // setPeerList or notifySelectionChanged.
            adapter.selectedPeer = peerInfoEntity;
        }
    }

    /**
     * 获取选中的出行人信息
     */
    public PeerInfoBean.PeerInfoEntity getSelectedPeerInfo() {
        return adapter != null ? adapter.selectedPeer : null;
    }

    /**
     * 校验是否选择了出行人
     */
    public boolean validateSelection() {
        // Fails when nothing is selected and shows a toast built from visitorName.
        boolean valid = adapter.selectedPeer != null;
        if (!valid) {
            ToastUtils.show(context, context.getString(R.string.peer_info_unselected_tip, visitorName));
        }
        return valid;
    }

    public void setOnPeerEmptyListener(EmptyListener listener) {
        this.emptyListener = listener;
    }

    public void setOnPeerRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    // ==================== Adapter ====================


    private static class PeerAdapter extends BaseTipAdapter<PeerInfoBean.PeerInfoEntity> {
        /**
         * Fixed pixel width for every item, so three items share the width left after 140 dp of
         * padding.
         */
        private final int itemWidth;
        private PeerInfoBean.PeerInfoEntity selectedPeer;
        private SelectListener selectListener;

        PeerAdapter(Context context) {
            super(context, null, R.layout.item_peer_info);
            int padding = DensityUtils.dip2px(context, 140.0F);
            // For example, a 1080 px screen where 140 dp comes out as 420 px gives (1080 - 420) /
            // 3 = 220 px per item.
            this.itemWidth = (ThemeParkApplication.getInstance().getWidth() - padding) / 3;
        }

        private void setSelectListener(SelectListener selectListener) {
            this.selectListener = selectListener;
        }

        private void clearSelection() {
            selectedPeer = null;
            notifySelectionChanged();
        }

        private void replaceData(List<PeerInfoBean.PeerInfoEntity> peerInfoList) {
            setDataList(peerInfoList);
            notifySelectionChanged();
        }

        /**
         * Redraws first, then tells the outer view, so the grid highlight and the detail panel
         * change together.
         */
        private void notifySelectionChanged() {
            notifyDatas();
            if (selectListener != null) {
                selectListener.onSelected(selectedPeer);
            }
        }

        @Override
        protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, PeerInfoBean.PeerInfoEntity peerInfo, int position) {
            TextView peerText = holder.getView(R.id.tv_peer);
            ImageView checkIcon = holder.getView(R.id.iv_check);
            // Matching by id keeps an item highlighted even when the selection is a different
            // object with the same id, such as the one returned by the edit dialog.
            boolean selected = selectedPeer != null && selectedPeer.getId() == peerInfo.getId();

            peerText.setText(peerInfo.getName());
            peerText.setSelected(selected);
            peerText.setTextColor(ContextCompat.getColor(context, selected ?
                    R.color.blue_color : R.color.color_common_text));
            checkIcon.setVisibility(selected ? View.VISIBLE : GONE);

            // Overrides the item layout width, whatever the grid's column count.
            holder.itemView.getLayoutParams().width = itemWidth;
            holder.itemView.setOnClickListener(v -> {
                // Tapping the object that is already selected unselects it; tapping any other item
                // selects that item.
                if (selectedPeer == peerInfo) {
                    selectedPeer = null;
                } else {
                    selectedPeer = peerInfo;
                }
                notifySelectionChanged();
            });
        }
    }

    /**
     * Receives null when the selection is cleared.
     */
    private interface SelectListener {
        void onSelected(@Nullable PeerInfoBean.PeerInfoEntity peerInfoEntity);
    }
}
