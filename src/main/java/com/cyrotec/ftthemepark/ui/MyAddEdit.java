/*
 * A counter widget. Once inflated, it adds the addview layout inside itself, finds a minus image,
 * a plus image and a text field, and attaches MinusClickListener and PlusClickListener to the two
 * images. Both listeners read and change this widget's package-visible fields directly. The text
 * starts at "0" and cannot take focus, so only the two buttons change it.
 */
package com.cyrotec.ftthemepark.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;

public class MyAddEdit extends LinearLayout {
    ImageView ivReduce;

    ImageView ivPlus;

    EditText editText;
    /**
     * Inclusive bounds that the click listeners check; both stay 0 until setRange is called, and
     * at 0 and 0 neither button moves the count.
     */
    int minValue;
    int maxValue;

    public EditText getEditText() {

        return editText;
    }

    public void setIv_reduce(ImageView iv_reduce) {

        this.ivReduce = iv_reduce;
    }

    /**
     * Stores only the bounds; the text and the images keep their current state until the next tap.
     */
    public void setRange(int min, int max){
        this.minValue =min;
        this.maxValue =max;
    }

    public ImageView getIv_reduce() {
        return ivReduce;
    }

    public ImageView getIv_plus() {
        return ivPlus;
    }

    public void setIv_plus(ImageView iv_plus) {

        this.ivPlus = iv_plus;
    }

    public void setEditText(EditText editText) {

        this.editText = editText;
    }

    public MyAddEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Passing this as the root adds the layout's children to this widget; bindViews has to
        // come after, because findViewById returns null before the children exist.
        LayoutInflater.from(getContext()).inflate(R.layout.addview, this);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        ivReduce = (ImageView) findViewById(R.id.iv_reduce);
        ivPlus = (ImageView) findViewById(R.id.iv_plus);
        editText = (EditText) findViewById(R.id.editText);

        editText.setText("0");
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    private void setListeners() {
        ivReduce.setOnClickListener(new MinusClickListener(this));
        ivPlus.setOnClickListener(new PlusClickListener(this));
    }

    /**
     * Disabling grays both images and resets the text to "0". Enabling restores only the plus
     * image, so the minus image stays gray until a tap changes it.
     */
    public void setPlusReduceEnabled(boolean enabled) {
        if (enabled) {
            ivPlus.setClickable(true);
            ivReduce.setClickable(true);
            ivPlus.setImageResource(R.drawable.addedit_plus_normal);
        } else {
            ivPlus.setClickable(false);
            ivReduce.setClickable(false);

            ivPlus.setImageResource(R.drawable.addedit_plus_gray);
            ivReduce.setImageResource(R.drawable.addedit_reduce_gray);
            editText.setText("0");
        }
    }

    public void setCanPlus(boolean enabled) {
        if (!enabled) {
            ivPlus.setClickable(false);
            ivPlus.setImageResource(R.drawable.addedit_plus_gray);
        }else{
            ivPlus.setClickable(true);
            ivPlus.setImageResource(R.drawable.addedit_plus_normal);
        }
    }
}
