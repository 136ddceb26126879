/*
 * Renders search suggestion rows. The row at position 0 is a "view results about …" line built
 * from the item's name; the name is shortened with "..." when the line is too wide for the screen,
 * and the quoted part is colored. All later rows show an icon chosen by type and the name with the
 * current keyword highlighted. The keyword comes from setKeyword and is kept in a field.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.search.mvp.SearchListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.TextHighlighter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean, BaseViewHolder> {
    /**
     * The search keyword used to highlight names in rows after the first; null until setKeyword is
     * called.
     */
    private String keyWord;

    public SearchListAdapter(int layoutResId, List<SearchListBean> searchListBeen) {
        super(layoutResId, searchListBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean item) {

        ImageView iconImageView = helper.getView(R.id.iv_search_icon);

        // Position 0 is always rendered as the "view results" line, whatever the item's type.
        if (helper.getLayoutPosition() == 0) {
            TextView tvResult = helper.getView(R.id.tv_search_result);

            // The prefix before the name is five characters long (four Chinese characters plus the
            // quote), which is why the colored span starts at index 5.
            String msg = "查看关于\"" + item.getName() + "\"的搜索结果";
            int TopLength = 0;

            //首先设置，输入的关键字最大长度
            if (DensityUtils.getTextWidth(msg, 14) > ThemeParkApplication.getInstance().getWidth() - DensityUtils.dip2px(mContext, 70)) {
                // The name prefix grows one character at a time starting at 10 (or at the whole
                // name when it is shorter), until the line is wider than the limit (screen width
                // minus 70dp, measured at size 14). It then backs off two characters and adds
                // "...". For example, if 10 characters already overflow, 8 characters are kept and
                // TopLength is 8 + 3 = 11.
                for (int i = Math.min(10, item.getName().length()); i < 9999; i++) {
                    msg = "查看关于\"" + item.getName().substring(0, i) + "\"的搜索结果";
                    if (DensityUtils.getTextWidth(msg, 14) > ThemeParkApplication.getInstance().getWidth() - DensityUtils.dip2px(mContext, 70)) {
                        msg = "查看关于\"" + item.getName().substring(0, Math.max(i - 2, 0)) + "...\"的搜索结果";
                        // The count includes the three dots, so the colored span covers the cut
                        // name together with the ellipsis.
                        TopLength = item.getName().substring(0, Math.max(i - 2, 0)).length() + 3;
                        break;
                    }
                }
            } else {
                // When the whole line fits, the colored span is exactly the full name.
                TopLength = item.getName().length();
            }

            // Colors characters 5 to TopLength + 5 in #3398ff, which is exactly the quoted name;
            // in the example above, indices 5 to 16.
            CharSequence spannableString = DensityUtils.createSpannable(msg, "#3398ff", 5, TopLength + 5, 0, msg.length(), DensityUtils.sp2px(mContext, 14));

            tvResult.setText(spannableString);

            iconImageView.setImageResource(R.mipmap.map_search);
        } else {
            // Types 0 to 5 each map to a tab icon. Any other value sets no icon, so the view keeps
            // whatever image it showed before.
            switch (item.getType()) {
                case 0:
                    iconImageView.setImageResource(R.mipmap.map_tab_project_select);
                    break;
                case 1:
                    iconImageView.setImageResource(R.mipmap.map_tab_perform_select);
                    break;
                case 2:
                    iconImageView.setImageResource(R.mipmap.map_tab_dining_select);
                    break;
                case 3:
                    iconImageView.setImageResource(R.mipmap.map_tab_shopping_select);
                    break;
                case 4:
                    iconImageView.setImageResource(R.mipmap.map_tab_service_select);
                    break;
                case 5:
                    iconImageView.setImageResource(R.mipmap.map_tab_toilet_select);
                    break;
            }

            // The name is highlighted against keyWord, so setKeyword should be called before the
            // list binds, or the list refreshed after the call.
            helper.setText(R.id.tv_search_result, TextHighlighter.highlight(ContextCompat.getColor(mContext, R.color._3398ff), item.getName(), keyWord));
        }
    }

    /**
     * The keyword is only stored; rows already on screen show the new highlight only after they
     * are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyWord = keyword;
    }
}
