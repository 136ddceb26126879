/*
 * Handles taps on the plus image of a MyAddEdit. It raises the count by one only while it is below
 * maxValue, writes it back, and then sets both images from the new count.
 */
package com.cyrotec.ftthemepark.ui;

import android.view.View;

import com.cyrotec.ftthemepark.R;

/**
 * 类描述：加号点击事件处理
 */
class PlusClickListener implements View.OnClickListener {
    final MyAddEdit addEdit;

    PlusClickListener(MyAddEdit addEdit) {
        this.addEdit = addEdit;
    }

    @Override
    public void onClick(View v) {
        int current = Integer.valueOf(addEdit.editText.getText().toString());

        if (current < addEdit.maxValue) {
            current++;
        }

        addEdit.editText.setText(Integer.toString(current));



        // 设置加加按钮状态
        if (current == addEdit.maxValue) {

            addEdit.ivPlus.setImageResource(R.drawable.addedit_plus_gray);
            addEdit.ivReduce.setImageResource(R.drawable.addedit_reduce_normal);
        }else {
            addEdit.ivPlus.setImageResource(R.drawable.addedit_plus_normal);
            addEdit.ivReduce.setImageResource(R.drawable.addedit_reduce_normal);
        }

        // 设置减减按钮状态
        if (current <= addEdit.minValue) {
            addEdit.ivReduce.setImageResource(R.drawable.addedit_reduce_gray);
        }

    }
}
