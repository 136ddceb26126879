/*
 * Lists photo albums in a popup under an anchor view. The constructor builds a white vertical
 * RecyclerView fed by AlbumsListAdapter, sizes the window to full width and two thirds of the
 * screen height, and lets outside touches close it. A tap on a row closes the popup, then passes
 * the row position and view to the caller's listener.
 */
package com.cyrotec.ftthemepark.widget.selectpic.album;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyrotec.ftthemepark.widget.selectpic.adapter.AlbumsListAdapter;
import com.cyrotec.ftthemepark.widget.selectpic.bean.AlbumItem;

import java.util.List;

/**
 * 相册列表弹窗：在锚点视图下方列出所有相册（封面、名称、张数），点一项回调
 * AlbumItemClickListener 并关闭。
 */
public class AlbumPopup extends PopupWindow {

    public AlbumPopup(Context context, List<AlbumItem> albums, final AlbumItemClickListener listener) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setBackgroundColor(Color.WHITE);
        // The popup is dismissed before the listener runs, so the listener finds it already
        // closed; a null listener just closes it.
        AlbumsListAdapter adapter = new AlbumsListAdapter(context, (position, view) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(position, view);
            }
        });
        adapter.setAlbums(albums);
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Multiplying before dividing keeps the integer result exact enough: a 1920 px tall screen
        // gives 1920 * 2 / 3 = 1280 px.
        setHeight(screenHeight * 2 / 3);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets a touch
        // outside the window or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface AlbumItemClickListener {
        /**
         * @param position 相册在列表中的位置
         */
        void onItemClick(int position, View view);
    }
}
