/*
 * Shows a dropdown list of parking lots under an anchor view and reports which row was tapped.
 * Each show builds a fresh layout, adapter and CommonPopupWindow, but only while no popup is
 * already showing. A tap closes the popup first, then passes the row position to the caller's
 * listener.
 */
package com.cyrotec.ftthemepark.stopcar.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.stopcar.adapter.ChangeParkAdapter;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;

import java.util.List;

public class ChangeParkPopup {

    private CommonPopupWindow popupWindow;

    private View popupContentView;

    /**
     * Does nothing before the first show. After that it closes whichever popup was built most
     * recently.
     */
    public void dismiss(){

        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    public void show(Context mContext , List<CarParkingInfoListBean> mDatas, View anchor
                    , final ParkSelectListener listener){

        // Stops a second popup from stacking over a visible one. Once the popup is dismissed, the
        // next call rebuilds it from scratch.
        if (popupWindow != null && popupWindow.isShowing()){

            return;
        }

        // Inflated with no parent, so any layout params on the root of popup_select_park are
        // ignored and the popup's own size settings apply.
        popupContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_park, null);
        RecyclerView recyclerView = (RecyclerView) popupContentView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChangeParkAdapter adapter = new ChangeParkAdapter(R.layout.item_select_park_pop, mDatas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {

            // Dismissing before the callback means the listener can call show again without the
            // isShowing guard returning early.
            dismiss();

            // Passes the adapter position, which the caller maps back to its own list of lots.
            listener.onParkSelected(position);
        });

        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setContentView(popupContentView)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .build();
        // Centre the popup horizontally below the anchor
        popupWindow.showAsDropDown(anchor, -(popupWindow.getContentView().getMeasuredWidth() - anchor.getWidth()) / 2, 0);
    }

    /**
     * Callback for a tapped row. It runs after the popup has already been dismissed.
     */
    public interface ParkSelectListener{

        void onParkSelected(int position);
    }
}
