/*
 * Shows a tag filter panel at full width along the top of the screen. newInstance stores a JSON
 * string of all tags in the arguments, and onAttach casts the host to FilterCallback. The
 * callback's getType value picks which tag list from the parsed TotalTagBean fills the
 * RecyclerView. The finish button passes the adapter's selected tags to onFilterSelected and
 * dismisses, while the clear button only resets the adapter's selection.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.adapter.HomeFilterAdapter;
import com.cyrotec.ftthemepark.home.extra.TotalTagBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.List;

public class FilterDialogFragment extends DialogFragment {

    public static final String TAG = "FilterDialogFragment";
    public static final String TYPE_KEY = "type";
    public static final String TOTAL_KEY = "total";
    /**
     * This is assigned only when getType matches one of the two type strings checked in
     * onCreateDialog; otherwise it stays null.
     */
    private HomeFilterAdapter adapter;
    private FilterCallback listener;

    public interface FilterCallback {
        void onFilterSelected(List<String> selectedTag);

        void clear();

        String getType();
    }

    public FilterDialogFragment() {
    }

    public static FilterDialogFragment newInstance(String total) {
        Bundle args = new Bundle();
        args.putString(TOTAL_KEY, total);

        FilterDialogFragment dialog = new FilterDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This cast is unchecked, so a host that does not implement FilterCallback makes attaching
        // throw a ClassCastException.
        listener = (FilterCallback) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.filter_layout, null);
        TextView filterClear = (TextView) view.findViewById(R.id.filter_clear);
        TextView finish = (TextView) view.findViewById(R.id.filter_finish);
        RecyclerView homeFilterRecycle = (RecyclerView) view.findViewById(R.id.home_filter_recyccle);

        // This is the JSON stored by newInstance; JsonUtils parses it into a TotalTagBean below.
        String totalStr = getArguments().getString(TOTAL_KEY);
        String appTag = listener.getType();
        TotalTagBean tagBean = JsonUtils.fromJson(totalStr, TotalTagBean.class);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tags are sent to the host first, and then the panel is dismissed.
                listener.onFilterSelected(adapter.collectSelectedTags());
                dismiss();
            }
        });
        filterClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This resets the selection inside the adapter only; the panel stays open and the
                // host is not told.
                adapter.clearSelection();
            }
        });
        // The type string chooses the data. The proIntro type lists the item tags and the deliFood
        // type lists the dinner tags, both in a vertical list with the same row layout.
        if ("com.cyrotec.ftthemepark.proIntro".equals(appTag)) {
            adapter = new HomeFilterAdapter(getContext(), tagBean.getItemTagList(), R.layout.item_home_filter, appTag);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            homeFilterRecycle.setLayoutManager(manager);
            homeFilterRecycle.setAdapter(adapter);
        } else if ("com.cyrotec.ftthemepark.deliFood".equals(appTag)) {
            adapter = new HomeFilterAdapter(getContext(), tagBean.getDinnerTagList(), R.layout.item_home_filter, appTag);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            homeFilterRecycle.setLayoutManager(manager);
            homeFilterRecycle.setAdapter(adapter);
        }

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touching outside dismisses the panel without reporting any selection.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs on every start and pins the window to the top at full width, using the
        // anim_dialog_city window animation.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.anim_dialog_city);
    }
}
