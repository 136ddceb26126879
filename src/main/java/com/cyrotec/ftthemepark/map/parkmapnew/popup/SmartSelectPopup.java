/*
 * Shows a full-screen list of string options anchored below a view and reports the tapped position
 * to a listener. The content view, adapter and click handlers are built on the first show and
 * reused after that, while each show builds a new CommonPopupWindow around that view. Tapping the
 * header or an item closes the popup, and every dismissal calls the listener's dismiss.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.popup;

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
 * Full-screen popup showing a selectable list of options.
 */
public class SmartSelectPopup {

    private CommonPopupWindow popupWindow;
    private View popupView;
    private ItemSmartPopupAdapter adapter;

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(Context context, View parentWindowView, List<String> items, int selectedItem, OnItemSelectListener listener) {
        // A second show while the popup is open is ignored.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Only the first call uses items and listener. Later calls keep the adapter's list and the
        // click handler from that first call and only apply the new selectedItem.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.item_smart_popup, null);
            LinearLayout slipHeader = (LinearLayout) popupView.findViewById(R.id.ll_smart_popup);
            slipHeader.setOnClickListener(view -> {
                dismissPopup();
            });

            RecyclerView recycleView = (RecyclerView) popupView.findViewById(R.id.recycle_view);
            recycleView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ItemSmartPopupAdapter(R.layout.item_smart_popup2, items, selectedItem);
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // The popup is closed before the selected position is passed on.
                dismissPopup();
                listener.onItemSelected(position);
            });
        } else {
            adapter.notifyDataSetChanged();
            adapter.setSelectedPosition(selectedItem);
        }
        // Each show wraps the reused view in a new window that fills the screen and does not
        // respond to outside touches.
        popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(popupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .build();

        popupWindow.showAsDropDownFitScreen(parentWindowView);

        // This fires on any dismissal, whether from the header, an item tap or dismissPopup.
        popupWindow.setOnDismissListener(() -> {
            listener.dismiss();
        });
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);

        void dismiss();
    }

}
