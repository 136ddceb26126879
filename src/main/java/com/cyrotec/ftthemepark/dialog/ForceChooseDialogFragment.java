/*
 * Makes the user pick a city park from a three-column grid before going on. onCreateDialog reads
 * the cached city list JSON from the application, parses it into CityParkBean items and shows them
 * through ForceChooseAdapter. Tapping a city dismisses the dialog and reports the choice to the
 * host's CityChooseListener. Touches and the back key cannot cancel it; instead, back is forwarded
 * to the host's onBack. On dismissal, the event is passed to the host activity, or else to the
 * parent fragment, if either one listens for it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.adapter.ForceChooseAdapter;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.lfp.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;

import java.util.ArrayList;

public class ForceChooseDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "ForceChooseDialogFragme";

    /**
     * This is the host activity cast in onAttach without a check; a host that does not implement
     * CityChooseListener makes attaching throw a ClassCastException.
     */
    private CityChooseListener listener;

    public static ForceChooseDialogFragment newInstance() {

        // This arguments Bundle is empty, and nothing in this class reads from it.
        Bundle args = new Bundle();

        ForceChooseDialogFragment fragment = new ForceChooseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        listener = (CityChooseListener) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_force_choose, null);
        // Reads the cached value for this key, with "0" as getCacheData's second argument. The
        // cast assumes the cached value is a String.
        String allCityData = (String) ThemeParkApplication.getInstance().getCacheData("cache_all_parkcity_list", "0");
        ArrayList<CityParkBean> mDatas = JsonUtils.fromJsonList(allCityData, CityParkBean.class);
        BaseRecyclerViewAdapter<CityParkBean> adapter = new ForceChooseAdapter(getContext(),
                mDatas, R.layout.item_home_choose_city);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.force_recycle_view);
        // Three cities are shown in each grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The dialog is dismissed first, then the clicked item is cast to CityParkBean and
                // passed to the host.
                dismiss();
                CityParkBean child = (CityParkBean) item;
                listener.onCitySelected(child);
            }
        });

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both cancel paths are turned off, so within this class only an item tap closes the
        // dialog.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        // The dialog built in onCreateDialog is already available here, so the key listener is
        // attached to it before the view is returned.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Only the back key's ACTION_DOWN reaches onBack, so one press calls it once. The
                // matching up event returns false, but because the dialog is not cancelable it
                // stays open.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    listener.onBack();
                    return true;
                }
                return false;
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // After the default dismiss handling, the event is passed to the activity; the parent
        // fragment is asked only when the activity is not a dismiss listener.
        super.onDismiss(dialog);

        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener)getActivity()).onDismiss(dialog);
        } else if(getParentFragment() instanceof DialogInterface.OnDismissListener){
            ((DialogInterface.OnDismissListener)getParentFragment()).onDismiss(dialog);
        }
    }

    public interface CityChooseListener {
        void onCitySelected(CityParkBean city);

        void onBack();
    }
}
