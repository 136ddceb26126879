/*
 * Shows a list of year-card entries, picking a row layout from each entry's status code and, for
 * the unactive status, from an interval flag read off the first entry. All rows inflate the same
 * item layout; each holder subclass makes its own set of views visible in its constructor and
 * fills them in bind. onBindViewHolder binds the entry and wires the activate or view-detail
 * button to the shared event listener.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.YearCardBaseView;

import java.util.List;

public class SendYearCardInfosAdapter extends RecyclerView.Adapter<SendYearCardInfosAdapter.YearCardViewHolder>{

    /**
     * Backing list held by reference as passed in; null counts as zero rows.
     */
    List<TicketDetailBean.YearCardInfoListEntity> entities;
    /**
     * Read once from the first entry in the constructor; stays false for a null or empty list and
     * then decides the layout of every unactive row.
     */
    boolean interval;

    /**
     * Receives activate and card-click events; while null, taps do nothing.
     */
    YearCardBaseView.YearCardEventListener listener;

    public SendYearCardInfosAdapter(List<TicketDetailBean.YearCardInfoListEntity> list){
        this.entities = list;
        if (list != null && !list.isEmpty()){
            interval = entities.get(0).isInterval();
        }

    }
    public void setYearCardEventListener(YearCardBaseView.YearCardEventListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The status code is the view type, so it reaches onCreateViewHolder as viewType and each
        // status keeps its own pool of recycled holders.
        return entities.get(position).getStatus();
    }

    @Override
    public void onBindViewHolder(@NonNull YearCardViewHolder holder, int position) {
        TicketDetailBean.YearCardInfoListEntity infoListEntity = entities.get(position);
        holder.bind(infoListEntity);
        // Listeners are replaced on every bind so a recycled holder acts on its current entry. The
        // listener is checked at click time, so setYearCardEventListener may come after binding.
        if (holder instanceof FullInfoViewHolder || holder instanceof TicketCodeViewHolder){
            holder.activeButton.setOnClickListener(v -> {
                if (listener != null){
                    listener.onActivate(infoListEntity);
                }
            });
        }else if (holder instanceof ActivateViewHolder){

            ((ActivateViewHolder) holder).viewDetailButton.setOnClickListener(v -> {
                if (listener != null){
                    listener.onCardClick(infoListEntity);
                }
            });

        }
    }

    @NonNull
    @Override
    public YearCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YearCardViewHolder yearCardViewHolder = null;
        // Example: an unactive entry with interval true gets a TicketCodeViewHolder, with interval
        // false a FullInfoViewHolder.
        switch (viewType){
            case TicketDetailBean.YearCardInfoListEntity.YEARCARD_STATE_UNACTIVE:
                if (interval){
                    yearCardViewHolder = new TicketCodeViewHolder(parent);
                }else {
                    yearCardViewHolder = new FullInfoViewHolder(parent);
                }
                break;
            case TicketDetailBean.YearCardInfoListEntity.YEARCARD_STATE_ACTIVED:
                yearCardViewHolder = new ActivateViewHolder(parent);
                break;
            case TicketDetailBean.YearCardInfoListEntity.YEARCARD_STATE_CANCEL:
                yearCardViewHolder = new GreyStatusViewHolder(parent);
                break;

            case TicketDetailBean.YearCardInfoListEntity.YEARCARD_STATE_OUTOFDATE:
                yearCardViewHolder = new StatusOnlyViewHolder(parent);
                break;

        }
        // A status with no case falls back to the plain holder, so the method never returns null.
        if (yearCardViewHolder == null){
            yearCardViewHolder = new YearCardViewHolder(parent);
        }
        return yearCardViewHolder;
    }

    /**
     * Looks up every view of the year-card item layout once; subclasses only change visibility or
     * colour in their constructors and may override bind.
     */
    static class YearCardViewHolder extends RecyclerView.ViewHolder{


        TextView stateText;
        TextView validTime;
        TextView cautionActive;
        ViewGroup ticketCodeGroup;
        TextView ticketCode;
        TextView activeButton;
        ViewGroup activeTimeGroup;
        TextView activateTime;
        TextView viewDetailButton;
        ViewGroup deadlineGroup;
        TextView activeDeadline;

        public YearCardViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yearcard_info, parent, false));
            stateText = itemView.findViewById(R.id.tv_ticket_state);
            validTime = itemView.findViewById(R.id.tv_valid_time);
            cautionActive = itemView.findViewById(R.id.tv_caution_active);
            ticketCodeGroup = itemView.findViewById(R.id.vg_ticket_code);
            ticketCode = itemView.findViewById(R.id.tv_ticket_code);
            activeButton = itemView.findViewById(R.id.tv_bt_active);
            activeTimeGroup = itemView.findViewById(R.id.vg_active_time);
            activateTime = itemView.findViewById(R.id.tv_activate_time);
            viewDetailButton = itemView.findViewById(R.id.tv_bt_viewdetail);
            deadlineGroup = itemView.findViewById(R.id.vg_active_deadline);
            activeDeadline = itemView.findViewById(R.id.tv_active_deadline);
        }
        public void bind(TicketDetailBean.YearCardInfoListEntity infoListEntity){
            // Made visible first so a recycled holder whose last entry hid the deadline row shows
            // it again; it goes away only when the limit string is empty.
            deadlineGroup.setVisibility(View.VISIBLE);
            // State, validity and deadline texts are replaced only when non-empty, otherwise the
            // existing text stays.
            if (!TextUtils.isEmpty(infoListEntity.getStatusStr())){
                stateText.setText(infoListEntity.getStatusStr());
            }
            if (!TextUtils.isEmpty(infoListEntity.getYearCardValidDateStr())){
                validTime.setText(infoListEntity.getYearCardValidDateStr());
            }
            if (!TextUtils.isEmpty(infoListEntity.getActiveTimeLimitStr())){
                activeDeadline.setText(infoListEntity.getActiveTimeLimitStr());
            }else {
                deadlineGroup.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Row for an unactive card when interval is set, showing state, ticket code and deadline rows.
     */
    static class TicketCodeViewHolder extends YearCardViewHolder{

        public TicketCodeViewHolder(ViewGroup parent) {
            super(parent);
            stateText.setVisibility(View.VISIBLE);
            ticketCodeGroup.setVisibility(View.VISIBLE);
            deadlineGroup.setVisibility(View.VISIBLE);
        }
        public void bind(TicketDetailBean.YearCardInfoListEntity infoListEntity){
            // Runs the base bind for state, validity and deadline first, then sets the code; the
            // state text check repeats the base one.
            super.bind(infoListEntity);
            String code = infoListEntity.getTicketCode();
            if (!TextUtils.isEmpty(infoListEntity.getStatusStr())){
                stateText.setText(infoListEntity.getStatusStr());
            }
            ticketCode.setText(code);
        }

    }
    /**
     * Row for an unactive card when interval is false, with state, caution and ticket code rows
     * shown.
     */
    static class FullInfoViewHolder extends YearCardViewHolder{

        public FullInfoViewHolder(ViewGroup parent) {
            super(parent);
            stateText.setVisibility(View.VISIBLE);
            cautionActive.setVisibility(View.VISIBLE);
            ticketCodeGroup.setVisibility(View.VISIBLE);


        }
        /**
         * Does not call the base bind, so binding never changes the deadline row.
         */
        public void bind(TicketDetailBean.YearCardInfoListEntity infoListEntity){
            String datee = infoListEntity.getYearCardValidDateStr();
            String caution = infoListEntity.getActiveTimeLimitStr();
            String code = infoListEntity.getTicketCode();
            if (!TextUtils.isEmpty(infoListEntity.getStatusStr())){
                stateText.setText(infoListEntity.getStatusStr());
            }
            validTime.setText(datee);
            // The activation limit goes into the caution text here, and date, caution and code are
            // set even when empty.
            cautionActive.setText(caution);
            ticketCode.setText(code);
        }
    }
    /**
     * Row for an activated card, showing state and the activation time row.
     */
    static class ActivateViewHolder extends YearCardViewHolder{
        public ActivateViewHolder(ViewGroup parent) {
            super(parent);

            stateText.setVisibility(View.VISIBLE);

            activeTimeGroup.setVisibility(View.VISIBLE);

        }
        /**
         * Skips the base bind, so the deadline row is left as the layout and constructor set it.
         */
        public void bind(TicketDetailBean.YearCardInfoListEntity infoListEntity){
            if (!TextUtils.isEmpty(infoListEntity.getStatusStr())){
                stateText.setText(infoListEntity.getStatusStr());
            }
            if (!TextUtils.isEmpty(infoListEntity.getYearCardValidDateStr())){
                validTime.setText(infoListEntity.getYearCardValidDateStr());
            }

            // Set even when empty, unlike state and validity above.
            activateTime.setText(infoListEntity.getActiveDateStr());

        }
    }


    /**
     * Row for a cancelled card; keeps the base bind and differs only by a fixed state text colour
     * and visible state and deadline rows.
     */
    static class GreyStatusViewHolder extends YearCardViewHolder{

        public GreyStatusViewHolder(ViewGroup parent) {
            super(parent);
            deadlineGroup.setVisibility(View.VISIBLE);
            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(Color.parseColor("#999999"));
        }
    }
    /**
     * Adds only a visible deadline row to the base setup and keeps the base bind.
     */
    static class DeadlineViewHolder extends YearCardViewHolder{

        public DeadlineViewHolder(ViewGroup parent) {
            super(parent);
            deadlineGroup.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Same setup as DeadlineViewHolder: a visible deadline row and the base bind.
     */
    static class ActiveButtonViewHolder extends YearCardViewHolder{

        public ActiveButtonViewHolder(ViewGroup parent) {
            super(parent);
            deadlineGroup.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Row for an out-of-date card; ends with the same visibility and state colour as
     * GreyStatusViewHolder.
     */
    static class StatusOnlyViewHolder extends YearCardViewHolder{

        public StatusOnlyViewHolder(ViewGroup parent) {
            super(parent);
            stateText.setVisibility(View.VISIBLE);
            stateText.setTextColor(Color.parseColor("#999999"));
            deadlineGroup.setVisibility(View.VISIBLE);

        }

    }
}
