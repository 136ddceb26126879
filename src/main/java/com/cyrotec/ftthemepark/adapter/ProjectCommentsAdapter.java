/*
 * Binds attraction reviews to a recycler list. Each ReviewListEntity fills a row's name, time,
 * text and avatar, plus an optional system-reply block. The footer holds one button: its label
 * depends on isDataSizes, and its taps go to the listener given at construction.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.ReviewListEntity;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @desc 景点评论adapter
 */
public class ProjectCommentsAdapter extends BaseRecyclerViewAdapter{

    /**
     *点击事件
     */
    private View.OnClickListener clickListener;

    /**
     * The list must hold ReviewListEntity objects, because bindDataToItemView casts every item to
     * that type.
     */
    public ProjectCommentsAdapter(Context context, List<ReviewListEntity> list, int layoutID, View.OnClickListener clickListener) {
        super(context, list, layoutID);

        this.clickListener = clickListener;
    }



    protected void bindCommentItem(SpaViewHolder holder, ReviewListEntity commentItem, int position){


        TextView sysComment = holder.getView(R.id.sys_comment);  //系统回复
        TextView sysTime = holder.getView(R.id.sys_time);

        // The system-reply group is hidden when the reply text is null or empty. Its text and time
        // are written only when the group is shown.
        if (TextUtils.isEmpty(commentItem.getSysContent())){
            holder.setVisibleViewGrpup(R.id.sys_viewgroup,false);
        }else {
            holder.setVisibleViewGrpup(R.id.sys_viewgroup,true);
            sysComment.setText(commentItem.getSysContent());
            sysTime.setText(commentItem.getSysInputTime());
        }

        holder.setText(R.id.text_name,commentItem.getShowName());
        holder.setText(R.id.text_time,commentItem.getInputTime());
        holder.setText(R.id.text_comment, commentItem.getStrContent());


        // Avatar source rules: a value starting with "http" (which also covers https) is used as
        // is. Any other non-null value is treated as a path and appended to the server base. Null
        // falls back to the logo image on the server. home_press serves as both placeholder and
        // error image.
        String picUrl = commentItem.getShowPic();
        if (picUrl!=null){

            if (picUrl.startsWith("http")){
                holder.setImageUrl(R.id.image_head,picUrl,R.drawable.home_press,R.drawable.home_press);
            }else {
                holder.setImageUrl(R.id.image_head,"http://app.themepark.example/"+ picUrl,R.drawable.home_press,R.drawable.home_press);
            }
        }else {
            holder.setImageUrl(R.id.image_head,"http://app.themepark.example/images/logo.jpg",R.drawable.home_press,R.drawable.home_press);

        }


    }


    @Override
    public void bindFooterView(SpaViewHolder footerHolder, int position) {


            AppCompatButton commenetBtn = footerHolder.getView(R.id.look_btn);

        // The label is the "more" text when isDataSizes returns true and the "write" text
        // otherwise. The same listener is attached in both cases, so it must handle both meanings.
        if (isDataSizes()){
            commenetBtn.setText(R.string.pjd_more_str);
        }else {
            commenetBtn.setText(R.string.pjd_write_str);
        }
            commenetBtn.setOnClickListener(clickListener);



    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object data, int position) {

        // Throws ClassCastException for any item that is not a ReviewListEntity.
        ReviewListEntity itemData = (ReviewListEntity)data;

        bindCommentItem(holder,itemData,position);
    }
}
