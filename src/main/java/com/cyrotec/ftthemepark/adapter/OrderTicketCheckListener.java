/*
 * Listens to one order row's check box. On a change it adds or removes the row's position and its
 * order in the adapter's lists checkedPositions and selectedModels. It then reports the selected
 * orders to the callback, if one is set.
 */
package com.cyrotec.ftthemepark.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.CompoundButton;

import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;

/**
 * Keeps the adapter's selection in step with a row's check box (its tag is the row's position) and
 * hands the selected orders to the callback.
 */
class OrderTicketCheckListener implements CompoundButton.OnCheckedChangeListener {
    final OrderTitcketAdapter adapter;
    final AppCompatCheckBox checkBox;

    OrderTicketCheckListener(OrderTitcketAdapter adapter, AppCompatCheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Integer position = (Integer) checkBox.getTag();
        // Both lists grow and shrink together, so entry i of checkedPositions matches order i of
        // selectedModels, and removing by this one index keeps them aligned.
        int index = adapter.checkedPositions.indexOf(position);
        if (isChecked && index < 0) {
            adapter.checkedPositions.add(position);
            adapter.selectedModels.add((OrderDetailsModel) adapter.getDatas().get(position));
        } else if (!isChecked && index >= 0) {
            adapter.checkedPositions.remove(index);
            adapter.selectedModels.remove(index);
        } else {
            // When the lists already agree with the box, nothing changes and the callback is
            // skipped, so a repeated event does not report twice.
            return;
        }
        if (adapter.callback != null) {
            adapter.callback.onOrdersLoaded(adapter.selectedModels);
        }
    }
}
