package com.cyrotec.ftthemepark.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 消息页item适配器
 */
public class MessageItemAdapter extends BaseTipAdapter<MessageBean> {

    OnItemActionListener listener;

    /**
     * Binding happens in the base adapter; the layout id passed here must contain every view id
     * looked up in bindDataToItemView.
     */
    public MessageItemAdapter(Context context, List<MessageBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Only affects rows bound after this call, because click handlers are attached during binding.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindDataToItemView(final BaseRecyclerViewAdapter.SpaViewHolder holder, final MessageBean bean, int position) {
        ImageView iv_type = (ImageView) holder.getView(R.id.iv_type);
        // Types 301 and 302 share the active icon; every other type, including unknown ones, gets
        // the public icon.
        iv_type.setImageResource( bean.getType() != 301 && bean.getType() != 302 ?
                R.mipmap.message_public_type : R.mipmap.message_active_type);

        ((TextView) holder.getView(R.id.tv_title)).setText(bean.getName());

        TextView tv_date = (TextView) holder.getView(R.id.tv_date);

        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        tv_content.setText(bean.getDescription());


        final View unred_mark = holder.getView(R.id.v_unred_mark);
        // Set on every bind because row views are recycled and may carry the mark state of another
        // message.
        unred_mark.setVisibility(bean.isViewed() ? View.GONE : View.VISIBLE);


        // Types 301 and 302 format the raw input time themselves; other types show the server's
        // preformatted string as is.
        if( bean.getType() == 301 || bean.getType() == 302){
            tv_content.setMaxLines(1);
            tv_date.setText(formatDate(bean.getInputTime(), "yyyy-MM-dd hh:mm:ss", "MM/dd hh:mm"));
        }
        else{
            // Reset to unlimited because a recycled row may still carry the one-line limit from a
            // 301/302 message.
            tv_content.setMaxLines(Integer.MAX_VALUE);
            tv_date.setText(bean.getInputTimeStr());
        }


        View devider = holder.getView(R.id.v_devider);

        if( listener != null){
            // The bean is marked viewed as well as the view, so a later rebind reads isViewed and
            // keeps the mark hidden.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(bean);
                    unred_mark.setVisibility(View.GONE);
                    bean.setViewed(true);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(bean);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire.
                    return true;
                }
            });
        }
    }


    /**
     * Reformats a date string, e.g. input matching "yyyy-MM-dd hh:mm:ss" comes out as "MM/dd
     * hh:mm", dropping year and seconds. Returns "" when parsing fails.
     */
    private String formatDate(String date, String srcPattern, String distPattern){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(srcPattern);
        SimpleDateFormat format = new SimpleDateFormat(distPattern);
        String distDate = "";
        try {
            distDate = format.format(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return distDate;
    }


    public interface OnItemActionListener{
        void onItemClick(MessageBean bean);

        void onItemLongClick(MessageBean bean);

        void onItemDelete(MessageBean bean);
    }
}
