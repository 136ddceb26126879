/*
 * Shows the list of parking lots in a popup dropped beneath an anchor view, and closes it and
 * reports the tapped row to a listener. The popupWindow field is shared between show and dismiss,
 * so the helper keeps track of at most one window at a time.
 */
package com.cyrotec.ftthemepark.stopcar.popup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.stopcar.adapter.ChangeParkAdapter;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;

import java.util.List;

/**
 * 注释：停车场选择popup辅助类
 */

public class ParkPopupHelper {

    private View popupView;
    private CommonPopupWindow popupWindow;
    public ParkPopupHelper()
    {

    }

    /**
     * The x offset -(contentWidth - anchorWidth)/2 puts both centres in line: a 300px content and
     * a 100px anchor give -100, so the popup spans from 100px left of the anchor to 100px right of
     * it.
     */
    public void show(Context context, List<CarParkingInfoListBean> parkingList, View showAsView, final OnParkSelectedListener listener)
    {
        // Returns early if the popup is still open, so repeated taps don't stack windows; a
        // dismissed window is replaced by a freshly built one.
        if(popupWindow != null && popupWindow.isShowing())
            return;

        // With a null parent, the root's XML layout params are not applied; the size comes from
        // setSize below.
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_select_park,null);

        RecyclerView recycle = popupView.findViewById(R.id.recycle_view);
        recycle.setLayoutManager(new LinearLayoutManager(context));

        ChangeParkAdapter changeParkAdapter = new ChangeParkAdapter(R.layout.item_select_park_pop,parkingList);
        recycle.setAdapter(changeParkAdapter);

        // Dismisses before calling back, and reports the adapter position, so the caller must
        // index into the same list it passed in.
        changeParkAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();

            listener.onParkSelected(position);
        });


        // -2 即 WRAP_CONTENT
        popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(popupView)
                .setSize(-2, -2)
                .setAnimationStyle(R.style.AnimDown)
                .setOutsideTouchable(true)
                .build();

        // 水平居中于锚点视图下方
        popupWindow.showAsDropDown(showAsView, -(popupWindow.getContentView().getMeasuredWidth()-showAsView.getWidth())/2,0);
    }

    /**
     * Safe to call before show has ever run, because of the null check.
     */
    public void dismiss()
    {
        if(popupWindow != null)
            popupWindow.dismiss();
    }

    public interface OnParkSelectedListener
    {
        /**
         * The argument is the tapped row's position in the list given to show, not a park
         * identifier.
         */
        void onParkSelected(int id);
    }
}
