/*
 * Shows a single-column list of option names in a full-screen popup and reports the tapped
 * position through SmartPopupListener. The content view and adapter are built on the first
 * showPopup and reused afterwards. Later calls only move the highlighted position, and calls made
 * while the window is showing are ignored. Each opening creates a new CommonPopupWindow, whose
 * dismissal goes to the listener passed with that opening.
 */
package com.cyrotec.ftthemepark.servicetime.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.servicetime.adapter.ItemSmartPopupAdapter;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;

import java.util.List;

/**
 *
 * 单列选项弹窗
 */
public class SmartPopup {

    /**
     * 弹窗view
     */
    private View contentView;


    /**
     * 弹窗
     */
    private CommonPopupWindow popupWindow;


    /**
     * Created once; keeps the tag names from the first call.
     */
    private ItemSmartPopupAdapter smartAdapter;


    public interface SmartPopupListener {

        void onItemSelected(int position);

        void dismiss();
    }


    public void dismissPopup() {

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }




    public void showPopup(Context context, View view, List<String> tagName, int selectedPosition,
                          SmartPopupListener smartPopupListener) {

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            if (contentView == null) {
                contentView = LayoutInflater.from(context).inflate(R.layout.item_smart_popup, null);
                LinearLayout linearLayout = contentView.findViewById(R.id.ll_smart_popup);
                // Tapping the outer layout closes the window.
                linearLayout.setOnClickListener(v -> dismissPopup());

                RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);

                smartAdapter = new ItemSmartPopupAdapter(R.layout.item_smart_popup2, tagName, selectedPosition);
                recyclerView.setAdapter(smartAdapter);

                // Bound once, so taps report to the listener given on the first call. The window
                // is closed before the position is reported.
                smartAdapter.setOnItemClickListener((adapter, v, position) -> {
                    dismissPopup();
                    smartPopupListener.onItemSelected(position);
                });
            } else {
                // tagName is not reapplied here; the list from the first call stays in place.
                smartAdapter.notifyDataSetChanged();
                smartAdapter.setSelectedPosition(selectedPosition);
            }

            // A new window is created on each opening, wrapping the same reused view.
            popupWindow = new CommonPopupWindow.Builder(context)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(false)
                    .build();

            popupWindow.showAsDropDownFitScreen(view);
            popupWindow.setOnDismissListener(() -> {
                smartPopupListener.dismiss();
            });


        }
    }


}
