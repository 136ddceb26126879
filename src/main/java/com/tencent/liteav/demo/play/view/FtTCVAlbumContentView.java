/*
 * Inflates an album panel with a two-column vertical grid backed by one PlayerContentAdapter
 * created in initView, and forwards data, click-listener and playing-index calls straight to that
 * adapter.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.liteav.demo.play.R;

import java.util.ArrayList;
import java.util.List;

public class FtTCVAlbumContentView extends LinearLayout {
    RecyclerView rvContent;
    PlayerContentAdapter mPlayerContentAdapter;

    public FtTCVAlbumContentView(Context context) {
        this(context, null);
    }

    public FtTCVAlbumContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.player_album_content_view, this);
        rvContent= (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(),2,RecyclerView.VERTICAL,false));
        // Starting from an empty mutable list lets resetData clear and refill it in place instead
        // of replacing the adapter.
        mPlayerContentAdapter = new PlayerContentAdapter(new ArrayList<String>());
        rvContent.setAdapter(mPlayerContentAdapter);
    }

    /**
     * Copies the given strings into the adapter's list and redraws every row; a null list throws
     * NullPointerException.
     */
    public void resetData(List<String> list) {
        mPlayerContentAdapter.resetData(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mPlayerContentAdapter.setItemClickListener(listener);
    }
    public void setPlayIndex(int index) {
        mPlayerContentAdapter.setPlayIndex(index);
    }
}
