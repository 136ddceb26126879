/*
 * Shows a meal code in a small dialog that closes from its close icon, a back press or a tap
 * outside. createInstance stores the shop name and the code in the arguments, and onCreateDialog
 * reads them back. The close icon's clicks are routed to the fragment's own onClick.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class MealCodeDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String ARG_SHOP_NAME = "shopName";
    public static final String ARG_MEAL_CODE = "mealCode";

    public static final String TAG = MealCodeDialogFragment.class.getSimpleName();

    public static MealCodeDialogFragment createInstance(String shopName,
                                                        String mealCode) {
        MealCodeDialogFragment dialogFragment = new MealCodeDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_SHOP_NAME, shopName);
        args.putString(ARG_MEAL_CODE, mealCode);

        dialogFragment.setArguments(args);

        return dialogFragment;
    }


    public MealCodeDialogFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }


    /**
     * Only the meal_close id is handled. Clicks from any other view fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.meal_close:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the default empty dialog is returned, and the code is not shown.
        if (getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        String shopName = getArguments().getString(ARG_SHOP_NAME);
        String mealCode = getArguments().getString(ARG_MEAL_CODE);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_meal_code, null, false);
        TextView mMealCodeText = (TextView) customView.findViewById(R.id.mealcode_text);
        ImageView mealClose = (ImageView) customView.findViewById(R.id.meal_close);
        mMealCodeText.setText(mealCode);
        mealClose.setOnClickListener(this);

        int themeResId = R.style.PersonDialogFragment;
        Dialog dialog = new Dialog(getActivity(), themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(customView);
        // Both the back key and a tap outside the dialog close it, as well as the close icon.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void show(FragmentManager fragmentManager) {
        // Skips showing if this fragment is already added, so a repeated call does not add it
        // twice.
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }
}
