/*
 * Replacement for the lfp base RecyclerView library (com.lfp.lfp_base_recycleview_library), which
 * no registry serves: a RecyclerView adapter over a list of items bound by bindDataToItemView,
 * with head views, foot views, a load-more footer and an empty view. Rows run heads, items,
 * foots, then the load-more footer; while an empty view is set and there are no items, the list
 * shows that view alone. Item rows have view type -1, or the negative type a subclass gives in
 * getCustomItemViewType and makes a holder for in onCreateCustomViewHolder; each other view its
 * own type (0 and up), so a recycled row always holds the view of its type. The adapter keeps its own copy of the list it
 * is built with (its callers fill their list and the adapter side by side); setDataList hands it
 * a list to use as it is.
 */
package com.lfp.lfp_base_recycleview_library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.SpaViewHolder> {

    public Context context;
    protected List<T> datas;
    protected int layoutId;
    /** Head and foot views: each a View or a layout id (Integer). */
    protected List<Object> headViews = new ArrayList<>();
    protected List<Object> footViews = new ArrayList<>();
    /** The empty view and the load-more footer: each a View or a layout id (Integer). */
    protected Object empthView;
    protected Object loadFootView;
    /** True while the load-more footer row is shown. */
    protected boolean isFooter;
    /** Handed to bindEmptyView. */
    protected Object tipContent;
    protected BaseEvent.OnItemClickListener<T> onItemClickListener;
    protected BaseEvent.OnLongItemClickListener<T> onLongItemClickListener;
    private boolean hasData;
    protected boolean loadError;
    /** Every head, foot, empty or load-more view seen, its index being its view type. */
    private final List<Object> viewTypes = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
        this.layoutId = layoutId;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId, Object loadFootView) {
        this(context, datas, layoutId);
        this.loadFootView = loadFootView;
    }

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId, Object loadFootView,
                                   List headViews, List footViews) {
        this(context, datas, layoutId, loadFootView);
        if (headViews != null) {
            this.headViews.addAll(headViews);
        }
        if (footViews != null) {
            this.footViews.addAll(footViews);
        }
    }

    protected abstract void bindDataToItemView(SpaViewHolder holder, T data, int position);

    public int getHeadSize() {
        return headViews.size();
    }

    public boolean isHeadViews() {
        return !headViews.isEmpty();
    }

    public boolean isFooterViews() {
        return !footViews.isEmpty();
    }

    public boolean isAllDataSize() {
        return !datas.isEmpty();
    }

    public boolean isHeadView(int position) {
        return position >= 0 && position < getHeadSize();
    }

    public boolean isFooterView(int position) {
        int first = getHeadSize() + datas.size();
        return position >= first && position < first + footViews.size();
    }

    public boolean isReFooterView(int position) {
        return position == getItemCount() - 1;
    }

    public int getFootRealPosition(int position) {
        return position - getHeadSize() - datas.size();
    }

    /** The item index of the row that holder shows. */
    public int getItemPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeadSize();
    }

    private boolean showsEmptyView() {
        return empthView != null && !isAllDataSize();
    }

    private boolean showsLoadFooter() {
        return loadFootView != null && isFooter;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return getHeadSize() + datas.size() + footViews.size() + (showsLoadFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return typeOf(empthView);
        } else if (isHeadView(position)) {
            return typeOf(headViews.get(position));
        } else if (isFooterView(position)) {
            return typeOf(footViews.get(getFootRealPosition(position)));
        } else if (showsLoadFooter() && isReFooterView(position)) {
            return typeOf(loadFootView);
        }
        return getCustomItemViewType(position - getHeadSize());
    }

    /** The view type of the item at index position among the items: a negative number. */
    protected int getCustomItemViewType(int position) {
        return -1;
    }

    /** Makes the holder of an item row of viewType, one that getCustomItemViewType gave. */
    protected SpaViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {
        return new SpaViewHolder(context, inflateItemView(parent, layoutId));
    }

    private int typeOf(Object view) {
        if (!viewTypes.contains(view)) {
            viewTypes.add(view);
        }
        return viewTypes.indexOf(view);
    }

    @Override
    public SpaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpaViewHolder holder = viewType < 0 ? onCreateCustomViewHolder(parent, viewType)
                : new SpaViewHolder(context, toView(parent, viewTypes.get(viewType)));
        onCreateViewHolder(holder);
        return holder;
    }

    /** Called with each new holder; subclasses may prepare its views here. */
    protected void onCreateViewHolder(SpaViewHolder holder) {
    }

    private View toView(ViewGroup parent, Object view) {
        if (view instanceof View) {
            return (View) view;
        }
        return inflateItemView(parent, (Integer) view, false);
    }

    public View inflateItemView(ViewGroup parent, int layoutId) {
        return inflateItemView(parent, layoutId, false);
    }

    public View inflateItemView(ViewGroup parent, int layoutId, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
    }

    @Override
    public void onBindViewHolder(SpaViewHolder holder, int position) {
        if (showsEmptyView()) {
            bindEmptyView(holder, position, tipContent);
        } else if (isHeadView(position)) {
            bindHeadView(holder, position);
        } else if (isFooterView(position)) {
            bindFooterView(holder, position);
        } else if (showsLoadFooter() && isReFooterView(position)) {
            bindReFooterView(holder, position);
        } else {
            int itemPosition = position - getHeadSize();
            T data = datas.get(itemPosition);
            bindDataToItemView(holder, data, itemPosition);
            bindItemViewClickListener(holder, data, itemPosition);
        }
    }

    public void bindHeadView(SpaViewHolder holder, int position) {
    }

    public void bindFooterView(SpaViewHolder holder, int position) {
    }

    public void bindReFooterView(SpaViewHolder holder, int position) {
        bindFooterView(holder, position);
    }

    public void bindEmptyView(SpaViewHolder holder, int position, Object tip) {
    }

    /**
     * Hands clicks and long clicks on the row to the listeners, with the row's item. Without a
     * listener the row keeps the click handling that bindDataToItemView gave it.
     */
    public void bindItemViewClickListener(SpaViewHolder holder, final T data, final int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, data, position));
        }
        if (onLongItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onLongItemClickListener.onLongItemClick(v, data, position);
                return true;
            });
        }
    }

    public void setOnItemClickListener(BaseEvent.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongItemClickListener(BaseEvent.OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }

    /** Adds view (a View or a layout id) as the last head view, unless it is one already. */
    public void addSingleHeadView(Object view) {
        if (!headViews.contains(view)) {
            headViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeSingleHeadView(Object view) {
        if (headViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void clearHeadViews() {
        headViews.clear();
        notifyDataSetChanged();
    }

    /** Adds view (a View or a layout id) as the last foot view, unless it is one already or null. */
    public void addSingleFooterView(Object view) {
        if (view != null && !footViews.contains(view)) {
            footViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeSingleFootView(Object view) {
        if (footViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void clearFootView() {
        footViews.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(Object empthView) {
        this.empthView = empthView;
    }

    public void setTipContent(Object tipContent) {
        this.tipContent = tipContent;
    }

    /** Shows (View.VISIBLE) or removes the load-more footer row. */
    public void setLoadFooter(int visibility) {
        isFooter = visibility == View.VISIBLE;
        notifyDataSetChanged();
    }

    /** Marks the last load as failed, for a load-more footer's binding to read. */
    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isHasData() {
        return hasData;
    }

    public boolean isDataSizes() {
        return !datas.isEmpty();
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Replaces the items; a null list leaves none. */
    public void setDataList(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getDataSize() {
        return datas.size();
    }

    public void addAllToLast(List<T> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
    }

    /** Inserts data at index position among the items. */
    public void add(int position, T data) {
        boolean wasEmpty = showsEmptyView();
        datas.add(position, data);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeadSize());
        }
    }

    /** Removes the item at index position among the items. */
    public void remove(int position) {
        datas.remove(position);
        if (showsEmptyView()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + getHeadSize());
        }
    }

    /** Removes data, if it is one of the items. */
    public void remove(T data) {
        int position = datas.indexOf(data);
        if (position >= 0) {
            remove(position);
        }
    }

    /** Redraws the row at adapter position (head rows counted). */
    public void updatePosition(int position) {
        notifyItemChanged(position);
    }

    public void notifyDatas() {
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> extends BaseEvent.OnItemClickListener<T> {
    }

    /** Holds one row's view and finds its child views by id, caching them. */
    public static class SpaViewHolder extends RecyclerView.ViewHolder {

        protected Context context;
        private final SparseArray<View> views = new SparseArray<>();

        public SpaViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public SpaViewHolder setText(int viewId, CharSequence text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public SpaViewHolder setImageUrl(int viewId, String url, int placeholderId, int errorId) {
            ImageView view = getView(viewId);
            Glide.with(context).load(url).placeholder(placeholderId).error(errorId).into(view);
            return this;
        }

        public SpaViewHolder setVisibility(int viewId, int visibility) {
            getView(viewId).setVisibility(visibility);
            return this;
        }

        /** Shows the whole row, or hides it and folds its height away. */
        public SpaViewHolder setVisibility(boolean visible) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /** Shows or hides (GONE) the view. */
        public SpaViewHolder setVisibleViewGrpup(int viewId, boolean visible) {
            return setVisibility(viewId, visible ? View.VISIBLE : View.GONE);
        }
    }
}
