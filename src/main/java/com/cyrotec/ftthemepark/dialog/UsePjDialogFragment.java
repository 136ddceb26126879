/*
 * Shows a one-button notice built from an item name and a time, both passed through the fragment
 * arguments. onCreate copies them into fields, and onCreateDialog formats them into the
 * use_pj_success string. The confirm text or a touch outside dismisses it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class UsePjDialogFragment extends DialogFragment {

    public static final String TIME ="time";
    public static final String ITEMNAME ="item_name";

    public static final String TAG = UsePjDialogFragment.class.getSimpleName();
    /**
     * Holds the TIME argument. The empty defaults apply only when no arguments bundle exists; with
     * a bundle, a missing key makes getString return null.
     */
    private String title="";
    private String itemName="";

    public static UsePjDialogFragment newInstance(String itemName ,String time) {
        UsePjDialogFragment fragment = new UsePjDialogFragment();

        Bundle args = new Bundle();
        args.putString(TIME, time);
        args.putString(ITEMNAME, itemName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TIME);
            itemName = getArguments().getString(ITEMNAME);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View lay = LayoutInflater.from(getActivity()).inflate(R.layout.use_dialog, null);

        TextView mtTitle = (TextView) lay.findViewById(R.id.tv_time);
        TextView mComfirmBtn = (TextView) lay.findViewById(R.id.tv_comfirm);
        // The format arguments are ordered: itemName fills the first placeholder and the time
        // fills the second, so swapping them changes the message.
        mtTitle.setText(getString(R.string.use_pj_success,itemName,title));


        mComfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(lay);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
