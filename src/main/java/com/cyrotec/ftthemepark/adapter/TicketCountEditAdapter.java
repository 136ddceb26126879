/*
 * Lists ticket types, each row showing a name, a price and a plus-minus counter limited to 0 to
 * 10, and keeps the chosen counts in a map from row position to count. getView binds each row in
 * this order: it takes off the text watcher a recycled row still carries, restores the row's
 * stored count, then attaches a fresh watcher. That watcher updates the map and calls the listener
 * with the map, every counter view seen so far and the counter that changed. getTicketCounts
 * returns the same live map, not a copy.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.MyAddEdit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Ticket types (keys ticketTypeName and salePrice), each with a count the visitor raises or
 * lowers. The counts above 0, by row, go to the listener on every change.
 */
public class TicketCountEditAdapter extends BaseAdapter {

    private final List<HashMap<String, String>> ticketList;
    private final Context context;
    private final TicketCountListener listener;
    /**
     * Keyed by row position, and only counts above 0 are stored, so a missing key means 0.
     */
    private final HashMap<Integer, Integer> ticketCounts = new HashMap<>();
    /**
     * Holds each distinct counter view in the order getView first saw it. A recycled view is added
     * only once, so this list can be shorter than ticketList.
     */
    private final ArrayList<MyAddEdit> addEditViews = new ArrayList<>();

    public TicketCountEditAdapter(List<HashMap<String, String>> ticketList, Context context, TicketCountListener listener) {
        this.ticketList = ticketList;
        this.context = context;
        this.listener = listener;
    }

    public HashMap<Integer, Integer> getTicketCounts() {
        return ticketCounts;
    }

    @Override
    public int getCount() {
        return ticketList.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_ticket_count, parent, false);
        ((TextView) view.findViewById(R.id.tv_tType)).setText(ticketList.get(position).get("ticketTypeName"));
        ((TextView) view.findViewById(R.id.tv_saleprice)).setText("￥" + ticketList.get(position).get("salePrice"));
        final MyAddEdit addEdit = (MyAddEdit) view.findViewById(R.id.edit_plus);
        // The previous binding's watcher is kept as a tag under R.id.edit_plus. If it were not
        // removed, a recycled view would keep updating the count of the row it showed before.
        Object oldWatcher = view.getTag(R.id.edit_plus);
        if (oldWatcher instanceof TextWatcher) {
            addEdit.getEditText().removeTextChangedListener((TextWatcher) oldWatcher);
        }
        addEdit.setRange(0, 10);
        Integer count = ticketCounts.get(position);
        // This runs after the old watcher is removed and before the new one is added, so restoring
        // the stored count neither changes the map nor fires the listener.
        addEdit.getEditText().setText(count == null ? "0" : count.toString());
        if (!addEditViews.contains(addEdit)) {
            addEditViews.add(addEdit);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0, so clearing the field drops the row from the map.
                int value = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
                // A count of 0 removes the key instead of storing 0. For example, raising row 2 to
                // 3 and then back to 0 leaves no entry for 2.
                if (value > 0) {
                    ticketCounts.put(position, value);
                } else {
                    ticketCounts.remove(position);
                }
                // Called on every change, zero included, and passes the shared map and list
                // themselves.
                listener.setTicketCountListner(ticketCounts, addEditViews, addEdit);
            }
        };
        addEdit.getEditText().addTextChangedListener(watcher);
        view.setTag(R.id.edit_plus, watcher);
        return view;
    }

    public interface TicketCountListener {
        void setTicketCountListner(HashMap<Integer, Integer> ticketCounts, ArrayList<MyAddEdit> addEditViews, MyAddEdit currentView);
    }
}
