/*
 * Binds filter tags in a popup as pill-shaped labels. A row is highlighted when the selection map
 * holds a non-empty string for its layout position. The map is supplied whole by setSelectedTags,
 * which does not refresh the list.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.servicetime.mvp.FilterTagBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class ItemSelectPopupAdapter extends BaseQuickAdapter<FilterTagBean.TagListEntity, BaseViewHolder> {

    /**
     * Keyed by row position, not by tag. A null or empty value counts as unselected, so removing
     * an entry and storing "" have the same effect.
     */
    private HashMap<Integer, String> selectedTags = new HashMap<>();

    public ItemSelectPopupAdapter(int layoutResId, List<FilterTagBean.TagListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTagBean.TagListEntity item) {
        helper.setText(R.id.tv_name, item.getName());

        // Both branches set background and colour, so a recycled row never keeps the highlight of
        // the tag it showed before.
        if (!TextUtils.isEmpty(selectedTags.get(helper.getLayoutPosition()))){
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_3398ff_40dp)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_f4f4f4_40dp)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.c_333333));
        }
    }

    /**
     * 设置选择的数据
     */
    public void setSelectedTags(HashMap<Integer, String> data){
        // Stores the caller's map itself, so later changes made to it by the caller are seen at
        // the next bind.
        this.selectedTags = data;
    }
}
