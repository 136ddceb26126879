/*
 * A bottom sheet that lists discount options in a RecyclerView and lets the user pick one option
 * or none. newInstance passes the option list and the preselected position through the arguments,
 * and onCreate reads them. onCreateDialog hands them to PayOrderDiscountAdapter, which then holds
 * the current selection. Tapping an item toggles it, and the query button reports the adapter's
 * selected position to OnAccountSelectedListener before dismissing.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.pay.adpter.PayOrderDiscountAdapter;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.lfp.lfp_base_recycleview_library.itemdecora.GridGraySpacingItemDecoration;

import java.util.ArrayList;

/**
 * 选择优惠信息的Dialog
 *
 */
public class SelectDisAccountDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = SelectDisAccountDialog.class.getSimpleName();

    public static final String ARG_ACCOUNT_LIST = "account_list";
    public static final String ARG_SELECT_POSITION = "select_position";
    private PayOrderDiscountAdapter adapter;
    private ArrayList<PayOrderDiscountBean> accountList;
    /**
     * -1 means no option is preselected; it is also the default when the argument is missing.
     */
    private int selectPosition = -1;
    /**
     * Set by the host after newInstance; it lives only in this field, not in the arguments.
     */
    private OnAccountSelectedListener listener;

    public static SelectDisAccountDialog newInstance(ArrayList<PayOrderDiscountBean> accountList,int selectPosition) {
        SelectDisAccountDialog dialog = new SelectDisAccountDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ACCOUNT_LIST, accountList);
        args.putInt(ARG_SELECT_POSITION, selectPosition);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // Reports whatever position the adapter holds, including after a toggle has cleared the
        // selection, and the report comes before dismiss.
        switch (v.getId()) {
            case R.id.close:
            case R.id.query:
                if(listener != null) {
                    listener.onAccountSelected(adapter.getSelectedPosition());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectPosition = getArguments().getInt(ARG_SELECT_POSITION, -1);
            accountList = getArguments().getParcelableArrayList(ARG_ACCOUNT_LIST);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_parking_discount_detail, null);
        ImageView close = (ImageView) v.findViewById(R.id.iv_close);
        // The close icon only dismisses and reports nothing, so the host's listener learns of a
        // choice only through the query button.
        close.setOnClickListener(view -> dismiss());

        TextView query = (TextView) v.findViewById(R.id.query);

        RecyclerView actDiscountRv = (RecyclerView) v.findViewById(R.id.rcv_ticketDicountDetail);

        // The adapter receives the list read from the arguments and draws each row with
        // item_common_discount.
        adapter = new PayOrderDiscountAdapter(getActivity(), accountList, R.layout.item_common_discount);

        actDiscountRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        actDiscountRv.addItemDecoration(new GridGraySpacingItemDecoration(1, 0, getActivity().getResources().getColor(R.color.white)));
        actDiscountRv.setAdapter(adapter);
        query.setOnClickListener(this);
        // The starting position is applied before the first refresh so that the preselected row
        // appears selected.
        adapter.setSelectedPosition(selectPosition);
        adapter.notifyDatas();
        // Tapping the selected row clears the selection, and tapping any other row moves the
        // selection there. With row 2 selected, tapping 2 leaves nothing selected and tapping 0
        // selects 0. The adapter is refreshed after each tap.
        adapter.setOnItemSelectListener(position -> {
            if (adapter.getSelectedPosition() == position) {
                adapter.clearSelection();
            } else {
                adapter.setSelectedPosition(position);
            }
            adapter.notifyDatas();
        });


        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCancelable(true);
        // Back presses and outside taps dismiss the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume and sets the window again: anchored to the bottom, full width,
        // content height, with the rising animation.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    public void show(FragmentManager fragmentManager) {
        // Shows under TAG only when the fragment is not already added.
        if (!this.isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }

    public interface OnAccountSelectedListener {
        public void onAccountSelected(int position);
    }
}
