/*
 * Generic RecyclerView adapter whose rows run in this order: one header row, the data rows, one
 * footer row and one load-more status row. When the data is empty and an empty view is set, a
 * single empty row replaces the data rows and no status row is shown. Headers and footers are each
 * gathered into one vertical LinearLayout, so each takes a single row however many views are
 * added. Subclasses bind items in convert. Binding the last data row posts onLoadMoreRequested,
 * and the caller answers with loadMoreComplete, loadMoreFail or loadMoreEnd.
 */
package com.cyrotec.ftthemepark.utils.baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类只需在 convert 中绑定数据。支持头部、尾部、空视图、点击与加载更多
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Positions passed to all these listeners are data indices: the header row, when present, is
     * already subtracted.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * 与 OnItemClickListener 相同
     */
    public interface OnRecyclerViewItemClickListener extends OnItemClickListener {
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Reserved view types for the non-data rows. A data type returned by getDefItemViewType that
     * equals one of these would be built as that special row.
     */
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_FOOTER = 0x10000333;
    private static final int TYPE_EMPTY = 0x10000555;
    private static final int TYPE_LOAD_MORE = 0x10000777;

    /**
     * Taken from the parent in each onCreateViewHolder, so it is null until the first row has been
     * created.
     */
    protected Context mContext;

    /**
     * Never null, because the constructors and setNewData replace null with an empty list. The
     * caller's list is kept as given, so later changes to it show after a notify.
     */
    protected List<T> mData;

    /**
     * Layout of every data row unless getLayoutResId is overridden; it is 0 when the adapter is
     * built with the list-only constructor.
     */
    protected int mLayoutResId;

    private LinearLayout headerLayout;

    private LinearLayout footerLayout;

    private View emptyView;

    private OnItemClickListener onItemClickListener;

    private OnItemChildClickListener onItemChildClickListener;

    private OnItemLongClickListener onItemLongClickListener;

    private RequestLoadMoreListener loadMoreListener;

    /**
     * Set to true by setOnLoadMoreListener; setEnableLoadMore can switch paging off while keeping
     * the listener.
     */
    private boolean loadMoreEnable;

    /**
     * True from the moment a page is requested until loadMoreComplete, loadMoreFail, loadMoreEnd
     * or setNewData clears it; it blocks a second request while one is pending.
     */
    private boolean loading;

    /**
     * Set by loadMoreEnd and cleared only by setNewData; while it is set, no request is made and
     * the status row shows the no-more text.
     */
    private boolean loadMoreEnd;

    /** 没有更多数据时是否连“没有更多”也不显示 */
    private boolean loadMoreEndGone;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        // Layout 0 is meant for subclasses that choose layouts per type through getLayoutResId.
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * 绑定一项数据
     */
    protected abstract void convert(VH helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Returns null for an out-of-range position instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Paging state is reset so that the new list can request pages again from its end.
        loading = false;
        loadMoreEnd = false;
        notifyDataSetChanged();
    }

    private int getHeaderLayoutCount() {
        // Headers count as one row as soon as at least one header view was added, whatever their
        // number.
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * The empty row is used only when an empty view was set and there is no data.
     */
    private boolean showEmpty() {
        return emptyView != null && mData.isEmpty();
    }

    /** 加载更多的状态行：设置了加载监听、有数据，且不是“没有更多且不显示”时占一行 */
    private int getLoadMoreViewCount() {
        // There is no status row without a listener, with paging switched off, or on an empty
        // list.
        if (loadMoreListener == null || !loadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        // After loadMoreEnd(true) the row disappears; after loadMoreEnd(false) it stays and shows
        // the no-more text.
        return loadMoreEnd && loadMoreEndGone ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            // Example: one header, no data, an empty view and no footer give 1 + 1 + 0 = 2 rows.
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        // Example: one header, 10 items, no footer and paging on give 1 + 10 + 0 + 1 = 12 rows.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        // The status row is always the last row, so with a footer present it sits below the
        // footer. It is tested first so that it is not taken for a footer.
        if (getLoadMoreViewCount() == 1 && !showEmpty() && position == getItemCount() - 1) {
            return TYPE_LOAD_MORE;
        }
        if (position < headers) {
            return TYPE_HEADER;
        }
        // Example: with a header, 10 items, a footer and a status row, row 0 is the header, rows
        // 1–10 are data 0–9, row 11 is the footer and row 12 is the status row.
        int dataPosition = position - headers;
        int dataCount = showEmpty() ? 1 : mData.size();
        if (dataPosition >= dataCount) {
            return TYPE_FOOTER;
        }
        if (showEmpty()) {
            return TYPE_EMPTY;
        }
        // Subclasses receive the data index, not the adapter position.
        return getDefItemViewType(dataPosition);
    }

    /**
     * 数据项的布局类型
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * 数据项的布局
     */
    protected int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    /**
     * Builds a plain BaseViewHolder and casts it to VH, so an adapter whose VH is a subclass of
     * BaseViewHolder has to override this to create its own holder type.
     */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            // Header, footer and empty views are single shared instances, so each is taken off any
            // earlier parent before a new holder adopts it, since a view can have only one parent.
            view = detach(headerLayout);
        } else if (viewType == TYPE_FOOTER) {
            view = detach(footerLayout);
        } else if (viewType == TYPE_EMPTY) {
            view = detach(emptyView);
        } else if (viewType == TYPE_LOAD_MORE) {
            // The status row is a TextView built in code; its text is set in onBindViewHolder.
            view = createLoadMoreView(parent);
        } else {
            view = LayoutInflater.from(mContext).inflate(getLayoutResId(viewType), parent, false);
        }
        final VH holder = createBaseViewHolder(view);
        // Gives the holder a route back here, so child clicks registered with addOnClickListener
        // reach onChildClick.
        holder.adapter = this;
        // Only data rows get row click and long-click handlers.
        if (viewType != TYPE_HEADER && viewType != TYPE_FOOTER && viewType != TYPE_EMPTY
                && viewType != TYPE_LOAD_MORE) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after rows move. The check for a value of 0 or more skips a
                    // click on a holder no longer laid out, which has position -1.
                    int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                    // Returns false when there is no listener, leaving the long press unconsumed.
                    return onItemLongClickListener != null && position >= 0
                            && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        return holder;
    }

    private static View createLoadMoreView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        // 12dp converted to pixels; at a density of 2.0 that is 24px on each side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF999999);
        text.setTextSize(13);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private static View detach(View view) {
        // Without a ViewGroup parent the view is returned unchanged.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int viewType = holder.getItemViewType();
        // The status row shows the no-more text once loadMoreEnd was called, and the loading text
        // otherwise, including after loadMoreFail.
        if (viewType == TYPE_LOAD_MORE) {
            ((TextView) holder.itemView).setText(loadMoreEnd ? "没有更多数据了" : "正在加载...");
            return;
        }
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_EMPTY) {
            return;
        }
        // Shifting by the header row gives the index into mData.
        int dataPosition = position - getHeaderLayoutCount();
        convert(holder, mData.get(dataPosition));
        // 显示到最后一项时请求加载更多
        if (loadMoreEnable && loadMoreListener != null && !loading && !loadMoreEnd
                && dataPosition == mData.size() - 1) {
            // A page is requested when the last data row is bound, paging is on and no request is
            // pending. For example, with 20 items, binding data index 19 triggers it. loading is
            // set before posting, so binding that row again before the callback runs does not
            // request a second time.
            loading = true;
            // Posted instead of called directly, so that a listener that changes the data and
            // notifies the adapter does not do so in the middle of a bind.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    /**
     * Same position rule as the row click: a holder that is no longer laid out is ignored.
     */
    void onChildClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position < 0) {
            return;
        }
        // A child click goes to the child-click listener when one is set, and falls back to the
        // row click listener otherwise.
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        } else if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    boolean onChildLongClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // The long press is consumed only when a listener exists and returns true.
        return position >= 0 && onItemLongClickListener != null
                && onItemLongClickListener.onItemLongClick(this, view, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        // Setting a listener also switches paging on.
        this.loadMoreListener = listener;
        this.loadMoreEnable = true;
    }

    /**
     * 同 setOnLoadMoreListener(listener)；列表滚到最后一项时请求下一页。
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable;
    }

    /**
     * 本次加载完成，可继续加载下一页
     */
    public void loadMoreComplete() {
        // Notifies the adapter so that the appended rows appear; the next request comes when the
        // new last data row is bound.
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * 本次加载失败，最后一项再次显示时重新请求
     */
    public void loadMoreFail() {
        // No notify here, so the status row keeps its loading text, and the request repeats the
        // next time the last data row is bound.
        loading = false;
    }

    /**
     * 没有更多数据
     */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * 没有更多数据
     *
     * @param gone 为 true 时不显示“没有更多”那一行
     */
    public void loadMoreEnd(boolean gone) {
        // Clears loading so that the final state is consistent, then redraws so that the status
        // row changes or disappears.
        loading = false;
        loadMoreEnd = true;
        loadMoreEndGone = gone;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        // Takes effect only while the data is empty, since showEmpty checks both.
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        // The header container is created on first use, full width, using the first header's
        // context.
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Headers stack vertically in the order they were added, all within the one header row.
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    /**
     * Leaves the empty container in place, so the footer row disappears because the footer count
     * drops to 0, and later footers reuse the container.
     */
    public void removeAllFooterView() {
        if (footerLayout != null) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }
}
