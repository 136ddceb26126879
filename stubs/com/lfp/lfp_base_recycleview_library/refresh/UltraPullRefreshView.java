/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a pull-to-refresh list built by its Builder. The root view holds a
 * SmartRefreshLayout around a RecyclerView, with a RefreshHeadView header playing the given
 * animation and texts, and a ContentLoadingProgressBar with the app's id load_progress. A pull
 * calls the listener's onRefresh; reaching the end of the list calls onLoadMore until loadOver
 * says there is no more.
 */
package com.lfp.lfp_base_recycleview_library.refresh;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lfp.lfp_base_recycleview_library.loadmore.RefreshListener;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UltraPullRefreshView {

    private final FrameLayout rootView;
    private final SmartRefreshLayout ptrFrameLayout;
    private final RecyclerView recyclerView;
    private final RefreshListener listener;
    private boolean loadOver;

    private UltraPullRefreshView(Builder builder) {
        Context context = builder.context;
        listener = builder.listener;
        recyclerView = new RecyclerView(context);
        RefreshHeadView header = new RefreshHeadView(context);
        header.setRefreshAnimPath(builder.refreshAnimPath);
        header.setRefreshTexts(builder.pullDownRefreshStr, builder.releaseRefreshStr, builder.loadingStr,
                builder.refreshCompleteStr);
        ptrFrameLayout = new SmartRefreshLayout(context);
        ptrFrameLayout.setRefreshHeader(header);
        ptrFrameLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ptrFrameLayout.setEnableRefresh(builder.enableRefresh);
        ptrFrameLayout.setEnableLoadMore(builder.enableLoadMore);
        ptrFrameLayout.setOnRefreshListener(layout -> listener.onRefresh(recyclerView));
        ptrFrameLayout.setOnLoadMoreListener(layout -> {
            if (loadOver) {
                // Once loadOver is set, each load-more is ended at once without calling the
                // listener, so the footer still opens briefly each time the end of the list is
                // reached.
                ptrFrameLayout.finishLoadMore();
            } else {
                listener.onLoadMore(recyclerView);
            }
        });

        rootView = new FrameLayout(context);
        rootView.addView(ptrFrameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ContentLoadingProgressBar progressBar = new ContentLoadingProgressBar(context);
        // getIdentifier returns 0 when the app defines no load_progress id.
        progressBar.setId(context.getResources().getIdentifier("load_progress", "id", context.getPackageName()));
        progressBar.setVisibility(View.GONE);
        rootView.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getRootView() {
        return rootView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getPtrFrameLayout() {
        return ptrFrameLayout;
    }

    /** Starts a refresh at once, as a pull would. */
    public void enableAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            // The listener is called straight away without SmartRefreshLayout's autoRefresh, so
            // the header is not pulled out or animated for this refresh.
            listener.onRefresh(recyclerView);
        }
    }

    public void endRefresh() {
        ptrFrameLayout.finishRefresh();
    }

    public void endLoadMore() {
        ptrFrameLayout.finishLoadMore();
    }

    /** over: the last page is in, so reaching the end loads no more. */
    public void loadOver(boolean over) {
        loadOver = over;
    }

    public void setRecyclerPaddingTop(int paddingTop) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(),
                recyclerView.getPaddingBottom());
        recyclerView.setClipToPadding(false);
    }

    public static class Builder {

        private Context context;
        private RefreshListener listener;
        private String refreshAnimPath;
        private String refreshCompleteStr;
        private String releaseRefreshStr;
        private String pullDownRefreshStr;
        private String loadingStr;
        private boolean enableRefresh;
        private boolean enableLoadMore;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setListener(RefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRefreshAnimPath(String refreshAnimPath) {
            this.refreshAnimPath = refreshAnimPath;
            return this;
        }

        public Builder setRefreshCompleteStr(String refreshCompleteStr) {
            this.refreshCompleteStr = refreshCompleteStr;
            return this;
        }

        public Builder setReleaseRefreshStr(String releaseRefreshStr) {
            this.releaseRefreshStr = releaseRefreshStr;
            return this;
        }

        public Builder setPullDownRefreshStr(String pullDownRefreshStr) {
            this.pullDownRefreshStr = pullDownRefreshStr;
            return this;
        }

        public Builder setLoadingStr(String loadingStr) {
            this.loadingStr = loadingStr;
            return this;
        }

        public Builder setEnableRefresh(boolean enableRefresh) {
            this.enableRefresh = enableRefresh;
            return this;
        }

        public Builder setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        public UltraPullRefreshView builder() {
            return new UltraPullRefreshView(this);
        }
    }
}
