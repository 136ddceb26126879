/*
 * Binds peer entries into list rows and reports row actions through OnPeerActionListener. The
 * selectMode flag is set at construction and fixed for the adapter's life. It decides whether rows
 * show full or masked contact data, and whether a tap selects the peer or opens editing. The
 * selected id lives in the adapter itself: a tap changes it, redraws every row and then notifies
 * the listener. Card-type labels come from a list read once from BaseInfoCache in the constructor.
 */
package com.cyrotec.ftthemepark.peer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean.PeerInfoEntity;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean.CardTypeEntity;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter.SpaViewHolder;

import java.util.List;

/**
 * 同行人列表的适配器
 */

public class PeerAdapter extends BaseTipAdapter<PeerInfoEntity> {

    /**
     * 为 true 时显示完整信息并可勾选同行人
     */
    private boolean selectMode;

    /**
     * 当前选择的同行人id
     */
    private int selectedId;
    /**
     * May stay null. Every callback reads and checks it at click time, so setListener can be
     * called after rows are already bound.
     */
    private OnPeerActionListener listener;
    /**
     * Searched on every bind to turn a peer's idCardType into a label.
     */
    private List<CardTypeEntity> cardTypes;

    public PeerAdapter(Context context, List<PeerInfoEntity> itemList, int layoutId, boolean selectMode, int selectedId) {
        super(context, itemList, layoutId);
        this.selectMode = selectMode;
        this.selectedId = selectedId;

        cardTypes = BaseInfoCache.loadCardTypes(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataToItemView(SpaViewHolder holder, PeerInfoEntity data, int position) {
        ImageView iv_self = holder.getView(R.id.iv_self);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_phone = holder.getView(R.id.tv_phone);
        TextView tv_cardNum = holder.getView(R.id.tv_cardNum);
        ImageView iv_check = holder.getView(R.id.iv_check);
        ImageView iv_more = holder.getView(R.id.iv_more);

        iv_self.setVisibility(data.isSelf() ? View.VISIBLE : View.GONE);

        tv_name.setText(data.getName());

        // findCardType can return null, and then the generic ID-number label is used. Card type 1
        // uses the person_china_idcard string instead of the name supplied with the type.
        CardTypeEntity cardTypeEntity = BaseInfoCache.findCardType(data.getIdCardType(), cardTypes);
        String cardTypeStr;
        if (cardTypeEntity == null) {
            cardTypeStr = context.getString(R.string.order_idcard_number);
        } else {
            if (cardTypeEntity.getCardType() == 1) {
                cardTypeStr = context.getString(R.string.person_china_idcard);
            } else {
                cardTypeStr = cardTypeEntity.getCardTypeName();
            }
        }

        // Select mode shows phone and card number as stored. Otherwise they pass through
        // DensityUtils.maskPhone and maskIdCard.
        if (selectMode) {
            tv_phone.setText(context.getString(R.string.order_phone_str)+ "：" + data.getPhone());
            tv_cardNum.setText(cardTypeStr + "：" + data.getIdCard());
        } else {
            tv_phone.setText(context.getString(R.string.order_phone_str) + "：" + DensityUtils.maskPhone(data.getPhone()));
            tv_cardNum.setText(cardTypeStr + "：" + DensityUtils.maskIdCard(data.getIdCard()));
        }

        if (selectMode) {
            iv_check.setVisibility(View.VISIBLE);
            // Only the row whose id equals selectedId is checked. If the id passed in matches no
            // row, every row starts unchecked.
            iv_check.setImageResource(data.getId() == selectedId ? R.mipmap.checkbox_select : R.mipmap.checkbox_unselect);

            iv_more.setImageResource(R.mipmap.info_edit_icon);
            iv_more.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEditClicked(data);
                }
            });

            holder.itemView.setOnClickListener(v -> {
                // Tapping the row that is already selected does nothing, so a selection can be
                // changed here but never cleared.
                if (selectedId == data.getId()) {
                    return;
                }
                selectedId = data.getId();
                // Rebinding every row is what clears the old checkbox. With selectedId 5, a tap on
                // peer 8 sets it to 8, the rows redraw with 5 unchecked and 8 checked, and then
                // onPeerSelected receives peer 8.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onPeerSelected(data);
                }
            });
        } else {
            iv_check.setVisibility(View.GONE);

            iv_more.setImageResource(R.mipmap.arrow_next);

            // Outside select mode the whole row opens editing; iv_more only shows an arrow.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEditClicked(data);
                }
            });
        }
    }

    @Override
    public void bindHeadView(SpaViewHolder holder, int position) {
        super.bindHeadView(holder, position);

        // The header row is bound by the base class first, and then its taps are reported as
        // onHeadClicked.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHeadClicked();
            }
        });
    }

    public void setListener(OnPeerActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the three row actions. onPeerSelected fires only in select mode. onEditClicked
     * comes from the edit icon in select mode, or from the row outside it.
     */
    public interface OnPeerActionListener {
        void onPeerSelected(PeerInfoEntity peer);

        void onHeadClicked();

        void onEditClicked(PeerInfoEntity peer);
    }
}
