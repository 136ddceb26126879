/*
 * Handles taps on the minus image of a MyAddEdit. It reads the count from the text field and
 * lowers it by one only while it is above minValue. It then writes the count back and sets the
 * plus and minus images to normal or gray.
 */
package com.cyrotec.ftthemepark.ui;

import android.view.View;

import com.cyrotec.ftthemepark.R;

/**
 * 类描述：减号点击事件处理
 */
class MinusClickListener implements View.OnClickListener {
    final MyAddEdit addEdit;

    MinusClickListener(MyAddEdit addEdit) {
        this.addEdit = addEdit;
    }

    @Override
    public void onClick(View v) {
        // Integer.valueOf throws NumberFormatException if the text is not a whole number;
        // MyAddEdit starts the text at "0" and stops typing into it.
        int current = Integer.valueOf(addEdit.editText.getText().toString());

        if (current > addEdit.minValue) {
            current--;

            // 恢复加号按钮状态
            if (current < addEdit.maxValue) {
                addEdit.ivPlus.setImageResource(R.drawable.addedit_plus_normal);
            }

            addEdit.editText.setText(Integer.toString(current));
            // Example: with min 1 and a count of 2, the count drops to 1, so the minus image turns
            // gray.
            if (current <= addEdit.minValue) {
                addEdit.ivReduce.setImageResource(R.drawable.addedit_reduce_gray);
            }else{
                addEdit.ivPlus.setImageResource(R.drawable.addedit_plus_normal);
                addEdit.ivReduce.setImageResource(R.drawable.addedit_reduce_normal);
            }
        }
    }
}
