/*
 * Binds PersonMessageBean items to RecyclerView rows of two layouts, chosen per item by its
 * showImageStyle flag. getCustomItemViewType picks the type, onCreateCustomViewHolder inflates the
 * matching layout, and bindDataToItemView fills the text, the unread marker and, for image rows
 * only, a fixed-height picture. Clicks and long clicks on a row go to an
 * OnPersonMessageActionListener, which must be set before the rows are bound.
 */
package com.cyrotec.ftthemepark.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PersonMessageAdapter extends BaseTipAdapter<PersonMessageBean> {

    /**
     * Both view types are negative and differ from the -2 returned for an empty list, so each one
     * maps to a single layout in onCreateCustomViewHolder.
     */
    private static final int TYPE_NORMAL = -19;
    private static final int TYPE_IMAGE = -38;
    private OnPersonMessageActionListener listener;

    /**
     * Computed once in the constructor and shared by every image row.
     */
    private int imageHeight;

    public PersonMessageAdapter(Context context, List<PersonMessageBean> datas) {
        super(context, datas, -1);

        // The app width less 32 dp, scaled by 280/690; e.g. a width of 1080 px, with dp2px giving
        // 96 px, yields 984 × 280 / 690 = 399 after truncation.
        imageHeight = (int) ((ThemeParkApplication.getInstance().getWidth() - DensityUtils.dp2px(context, 32.0F)) * 280.0F / 690.0F);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final PersonMessageBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_date = holder.getView(R.id.tv_date);
        final View view_unread = holder.getView(R.id.view_unread);

        tv_date.setText(item.getPushTimeStr());
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getAlert());

        // The marker shows only while hasViewed is false.
        view_unread.setVisibility(item.isHasViewed() ? View.GONE : View.VISIBLE);

        //图片加载
        if (holder.getItemViewType() == TYPE_IMAGE){

            // Only TYPE_IMAGE rows use the layout that holds iv_message, and its height is
            // overwritten with the shared imageHeight on every bind.
            ImageView smallImg = holder.getView(R.id.iv_message);
            smallImg.getLayoutParams().height = imageHeight;
            ImageLoader.loadCornerImage(context, DensityUtils.getImageUrl(item.getPicUrl()), 4, ImageCorners.Corner.TOP, smallImg);
        }

        // Handlers are attached only if a listener is already set at bind time, so rows bound
        // earlier get none until they are bound again.
        if (null != listener){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the view is hidden; item.hasViewed is not changed here, so a rebind
                    // shows the marker again unless the listener updates the item.
                    view_unread.setVisibility(View.GONE);
                    listener.onItemClick(item);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemLongClick(item);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    public void setActionListener(OnPersonMessageActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getCustomItemViewType(int position) {
        // A null or empty list gives -2; a null item at the position gives TYPE_NORMAL.
        if (null != datas && !datas.isEmpty()) {
            //确定类型
            PersonMessageBean messageBean = datas.get(position);
            if (messageBean != null && messageBean.isShowImageStyle()){
                return TYPE_IMAGE;
            }

            return TYPE_NORMAL;
        } else {
            return -2;
        }
    }

    @Override
    protected BaseRecyclerViewAdapter.SpaViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {
        //按类型加载条目布局
        if (viewType == TYPE_IMAGE){
            // Any other type, including -2, inflates the plain item_person_message layout.
            View itemView = inflateItemView(parent, R.layout.item_person_active_message);
            return new BaseRecyclerViewAdapter.SpaViewHolder(context, itemView);
        } else {
            View itemView = inflateItemView(parent, R.layout.item_person_message);
            return new BaseRecyclerViewAdapter.SpaViewHolder(context, itemView);
        }

    }

    /**
     * Both callbacks receive the bound item itself, not its position.
     */
    public interface OnPersonMessageActionListener{

        void onItemClick(PersonMessageBean messageBean);

        void onItemLongClick(PersonMessageBean messageBean);
    }
}
