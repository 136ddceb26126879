/*
 * Binds each feedback record to a list row: a status tag whose background follows the status code,
 * plus the park, the problem type, the reply text and a shortened creation date. Rows come from
 * the list passed in, which the fragment shares and appends to.
 */
package com.cyrotec.ftthemepark.feedbacklist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FeedBackListAdapter extends BaseTipAdapter<FeedBackListBean> {

    public FeedBackListAdapter(Context context, List<FeedBackListBean> datas, int layoutItemId){
        super(context, datas, layoutItemId);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(String dateStr){
        // Parses a "yyyy-MM-dd HH:mm:ss" timestamp and keeps only the day as "yyyy/MM/dd". Text
        // that does not match is shown unchanged. New formatters on each call keep
        // SimpleDateFormat, which is not thread-safe, from being shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return timeFormat.format(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, FeedBackListBean justice, int i) {
        // A null entry returns at once and leaves the recycled row's old content in place.
        if(justice == null)
            return;

        View view = spaViewHolder.getView(R.id.bottom_line);
        TextView tagTv = (TextView) spaViewHolder.getView(R.id.feedback_tag);
        TextView titleTv = (TextView) spaViewHolder.getView(R.id.feedback_title);
        TextView timeTv = (TextView) spaViewHolder.getView(R.id.feedback_date);
        TextView descTv = (TextView) spaViewHolder.getView(R.id.feedback_desc);
        TextView parkTv = (TextView) spaViewHolder.getView(R.id.feedback_park);

        // Status 1, 2 and 3 pick the submitted, processing and finished tag backgrounds, and any
        // other value falls back to the submitted look.
        if(justice.getFeedBackStatus()==1){
            tagTv.setBackgroundResource(R.drawable.bg_feedback_submitted_tag);
        }else if(justice.getFeedBackStatus()==2){
            tagTv.setBackgroundResource(R.drawable.bg_feedback_processing_tag);
        }else if(justice.getFeedBackStatus()==3){
            tagTv.setBackgroundResource(R.drawable.bg_feedback_over_tag);
        }else{
            tagTv.setBackgroundResource(R.drawable.bg_feedback_submitted_tag);
        }

        tagTv.setText(justice.getFeedBackStatusName());

        parkTv.setText(justice.getParkName());

        // The divider is hidden only under the last row: with 5 rows, position 4 hides it. Other
        // rows set it visible again because rows are recycled.
        if(getDatas().size() - 1 == i){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }

        titleTv.setText(justice.getProblemTypesName());
        timeTv.setText(formatDate(justice.getCreationTime()));
        descTv.setText(justice.getReplyContent());
    }

}
