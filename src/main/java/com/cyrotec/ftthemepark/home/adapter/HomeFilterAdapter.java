/*
 * Builds a filter panel that renders each category as a titled TagFlowLayout of child tags, with
 * an expand/collapse toggle for long lists. Every bound layout is tracked in tagLayouts, and
 * selections are read back from it as "categoryId&entry" strings into selectedTags. The same list
 * restores each row's selection when the row is rebound. setSelectedTags pushes a saved selection
 * in, getSelectedTags and collectSelectedTags read the live state, and clearSelection wipes it.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.extra.ChildrenBean;
import com.cyrotec.ftthemepark.home.extra.DinnerTagBean;
import com.cyrotec.ftthemepark.home.extra.ItemTagBean;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are plain Objects so that rows can be either ItemTagBean or DinnerTagBean, cast according
 * to filterType. Any other type string leaves rows with no title and no tag adapter.
 */
public class HomeFilterAdapter extends BaseRecyclerViewAdapter<Object> {

    /**
     * 筛选类型 (美食餐饮 游玩项目)
     */
    private String filterType;

    /**
     * This field is reassigned on every bind, so it only refers to the most recently bound row's
     * adapter.
     */
    private FilterTagAdapter tagAdapter;
    private List<TagFlowLayout> tagLayouts = new ArrayList<>();

    /**
     * The row count at construction caps how many layouts are appended to tagLayouts; every one of
     * those rows starts collapsed.
     */
    private int initialCount;

    /**
     * 展开 and 收起的状态判断
     */

    private List<Boolean> expandedStates = new ArrayList<> ();

    /**
     * 已经选择了TAG
     */
    private List<String> selectedTags = new ArrayList<>();

    public HomeFilterAdapter(Context context, List list, int layoutId , String type) {
        super(context, list, layoutId);
        filterType = type;
        initialCount = list.size();
        for (int i = 0 ; i < list.size() ; i++) {
            expandedStates.add(false);
        }
    }

    /**
     * Replaces the selectedTags entries of categories held by the tracked layouts with their
     * current selections; entries of other categories are kept.
     */
    private void refreshSelectedTags() {
        List<String> collected = collectSelectedTags();
        for (TagFlowLayout layout : tagLayouts) {
            String prefix = layout.getTag() + "&";
            for (int i = selectedTags.size() - 1; i >= 0; i--) {
                if (selectedTags.get(i).startsWith(prefix)) {
                    selectedTags.remove(i);
                }
            }
        }
        for (String str : collected) {
            if (!selectedTags.contains(str)) {
                selectedTags.add(str);
            }
        }
    }

    /**
     * 清空所有的筛选
     */
    public void clearSelection() {

        // Only the layouts and the list are cleared; no rebind is requested.
        for (TagFlowLayout layout : tagLayouts) {
            layout.clearSelected();
        }
        selectedTags.clear();
    }

    /**
     * For each layout with a selection, this pairs the layout tag with its first selected entry,
     * so a layout tagged 3 whose first selection is 12 yields "3&12". Duplicate strings are kept
     * once. The tag must be an Integer or the cast fails.
     */
    public List<String> collectSelectedTags() {

        List<String> strings = new ArrayList<>();
        for (TagFlowLayout layout : tagLayouts) {
            if (layout.getSelected().size() > 0) {
                int id = (int)layout.getTag();
                if(!strings.contains(id + "&" + layout.getSelected().get(0))) {
                    strings.add(id + "&" + layout.getSelected().get(0));
                }
            }
        }
        return strings;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.home_filter_tf);

        RelativeLayout moreLayout = (RelativeLayout) holder.getView(R.id.more_layout);
        ImageView moreIcon = (ImageView)holder.getView(R.id.more_iv);
        flowLayout.setTagPadding(4, 4, 4, 4);

        if ("com.cyrotec.ftthemepark.proIntro".equals(filterType)) {

            ItemTagBean item1 = (ItemTagBean) item;
            holder.setText(R.id.home_filter_tv, item1.getName());

            if (item1.getId() == -999) {
                flowLayout.setTagCount(2);
            } else {
                flowLayout.setTagCount(3);
            }

            // More than six children enables the toggle. A collapsed row shows getUnSpreadChildren
            // and an expanded row the full list, and the icon is switched to match.
            List<ChildrenBean> childrenBeen;
            //子项超过6个时显示展开/收起按钮
            if (item1.getChildren().size() > 6) {
                //展开 收起 状态判断
                if (expandedStates.get(position)) {
                    childrenBeen = item1.getChildren();
                    moreIcon.setImageResource(R.mipmap.expand);
                } else {
                    childrenBeen = item1.getUnSpreadChildren();
                    moreIcon.setImageResource(R.mipmap.collapse);
                }

                moreLayout.setVisibility(View.VISIBLE);
            } else {
                childrenBeen = item1.getChildren();
                moreLayout.setVisibility(View.GONE);
            }
            tagAdapter = new FilterTagAdapter(childrenBeen, context);
            flowLayout.setAdapter(tagAdapter);

            // The category id stored here is read back by collectSelectedTags and by the restore
            // loop below.
            flowLayout.setTag(item1.getId());

            //设置展开后的默认选择
            for (int j = 0; j < childrenBeen.size(); j ++) {
                // The scan covers the displayed child list and stops at the first child whose
                // "categoryId&childId" is in selectedTags, so at most one tag per row is restored.
                if (selectedTags.contains(flowLayout.getTag() + "&" + childrenBeen.get(j).getId())) {
                    tagAdapter.selectItem(j, childrenBeen.get(j));
                    tagAdapter.setSelectedPosition(j);
                    break;
                }
            }
        } else if ("com.cyrotec.ftthemepark.deliFood".equals(filterType)) {

            DinnerTagBean item1 = (DinnerTagBean) item;
            holder.setText(R.id.home_filter_tv,  item1.getName());

            if (item1.getId() == -999) {
                flowLayout.setTagCount(2);
            } else {
                flowLayout.setTagCount(3);
            }

            List<ChildrenBean> childrenBeen;
            if (item1.getChildren().size() > 6) {
                //展开 收起 状态判断
                if (expandedStates.get(position)) {
                    childrenBeen = item1.getChildren();
                    moreIcon.setImageResource(R.mipmap.expand);
                } else {
                    childrenBeen = item1.getUnSpreadChildren();
                    moreIcon.setImageResource(R.mipmap.collapse);
                }

                moreLayout.setVisibility(View.VISIBLE);
            } else {
                childrenBeen = item1.getChildren();
                moreLayout.setVisibility(View.GONE);
            }
            tagAdapter = new FilterTagAdapter(childrenBeen, context);
            flowLayout.setAdapter(tagAdapter);

            flowLayout.setTag(item1.getId());

            //设置展开后的默认选择
            for (int j = 0; j < childrenBeen.size(); j ++) {
                if (selectedTags.contains(flowLayout.getTag() + "&" + childrenBeen.get(j).getId())) {
                    tagAdapter.selectItem(j, childrenBeen.get(j));
                    tagAdapter.setSelectedPosition(j);
                    break;
                }
            }
        }


        // The first initialCount binds append in the order rows are bound. After that, each bind
        // replaces the entry at its adapter position.
        if (tagLayouts.size() < initialCount) {
            tagLayouts.add(flowLayout);
        } else {
            tagLayouts.set(position, flowLayout);
        }


        flowLayout.setOnTagClickListener((view, position1, parent) -> {

            refreshSelectedTags();

            return false;
        });

        moreLayout.setOnClickListener(v -> {

            //切换展开状态
            expandedStates.set(position ,!expandedStates.get(position));
            // Rebinding this row makes the branch above choose the full or collapsed list;
            // position is the value captured at bind time.
            notifyItemChanged(position);
        });

    }

    /**
     * 设置已选择的标签
     */
    public void setSelectedTags(List<String> tags) {
        // The list contents are replaced before notifyDatas is called, so rows bound afterward
        // restore their selection from it.
        selectedTags.clear();
        selectedTags.addAll(tags);
        notifyDatas();
    }

    public List<String> getSelectedTags() {
        // Refreshes from the layouts first, then returns the adapter's own list instance rather
        // than a separate list.
        refreshSelectedTags();
        return selectedTags;
    }
}
