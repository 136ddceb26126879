/*
 * Inflates a share panel whose RecyclerView lays items out in a three-column vertical grid, and
 * builds a fresh FtShareItemAdapter on each setShareItems call. Adapter taps are relayed to the
 * listener given to setItemClickListtenr, which is looked up at click time, so the two setters may
 * be called in either order.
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
import com.tencent.liteav.demo.play.bean.ShareItemBean;

import java.util.List;

public class FtShareView extends LinearLayout {
    RecyclerView rvContent;
    FtShareItemAdapter mFtShareItemAdapter;
    OnItemClickListener mShareItemClickListener;

    public FtShareView(Context context) {
        this(context, null);
    }

    public FtShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.player_share_view, this);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
    }

    public void setItemClickListtenr(OnItemClickListener listtenr) {
        mShareItemClickListener = listtenr;
    }

    public void setShareItems(List<ShareItemBean> shareItemBeans) {
        mFtShareItemAdapter = new FtShareItemAdapter(shareItemBeans);
        // The adapter always gets this non-null relay before setAdapter, so every bound row is
        // clickable even when no outer listener is set yet; such taps are then dropped.
        mFtShareItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mShareItemClickListener != null) {
                    mShareItemClickListener.itemClick(position);
                }
            }
        });
        rvContent.setAdapter(mFtShareItemAdapter);
    }
}
