/*
 * A counter widget with minus and plus icons around a number. It is inflated from view_add_edit
 * when its XML inflation finishes. Styled attributes read in the constructor supply the icons, the
 * number's background, its margins and its text size; initViews applies them and bindListeners
 * then wires the two clicks. The shown text is the only store of the current count: clicks parse
 * it, step it within [minValue, maxValue] and write it back through setTicketNum, which notifies
 * DataChangeListener. Both bounds start at 0, so setRange is needed before plus can count up, and
 * MaxHintListener hears every refused plus click.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.FlyAnimUtils;

public class MyAddEdit extends LinearLayout
{
    private ImageView reduceView;
    private ImageView plusView;
    private TextView numberText;

    // 减号/加号的图标
    private Drawable reduceDisabledIcon;
    private Drawable reduceIcon;
    private Drawable plusDisabledIcon;
    private Drawable plusIcon;

    //数字背景
    private Drawable numberBackground;
    //数字的margin
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    //字体大小
    private float numberTextSize;

    //是否可加
    private boolean plusEnabled = true;

    // 点击加号时飞入动画用到的view
    private View animFirstView;
    private View animSecondView;
    private View animThirdView;

    private int minValue;
    private int maxValue;

    // 添加监听器
    private DataChangeListener dataChangeListener;
    private MaxHintListener maxHintListener;

    public MyAddEdit(Context context)
    {
        this(context, null);
    }

    public MyAddEdit(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MyAddEdit( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);

        // Values are read by position in the MyAddEdit styleable array, so these indices must
        // follow that array's order. Missing drawables come back null and missing dimensions fall
        // back to 0, or 14 px for the text size.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyAddEdit, defStyleAttr, 0);
        reduceDisabledIcon = typedArray.getDrawable(2);
        reduceIcon = typedArray.getDrawable(3);
        plusDisabledIcon = typedArray.getDrawable(0);
        plusIcon = typedArray.getDrawable(1);
        //number
        numberBackground = typedArray.getDrawable(10);
        marginLeft = typedArray.getDimensionPixelSize(5, 0);
        marginRight = typedArray.getDimensionPixelSize(6, 0);
        marginTop = typedArray.getDimensionPixelSize(7, 0);
        marginBottom = typedArray.getDimensionPixelSize(4, 0);
        numberTextSize = typedArray.getDimensionPixelSize(8, 14);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The layout is inflated into this view itself, and initViews must run before
        // bindListeners because the listeners attach to the views it looks up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_add_edit, this);
        initViews();
        bindListeners();
    }

    /**
     * Writes the count and reports it but leaves the icons alone, so the click handlers pick the
     * icons themselves before calling it.
     */
    public void setTicketNum(int num)
    {
        numberText.setText(Integer.toString(num));
        if( dataChangeListener != null )
        {
            dataChangeListener.onTicketNumChanged(num);
        }

    }

    /**
     * A non-null second view turns on the fly animation for every successful plus click; the first
     * view is made visible before the three go to FlyAnimUtils.flyBetweenViews.
     */
    public void setAnimViews(View animFirstView, View animSecondView, View animThirdView)
    {
        this.animFirstView = animFirstView;
        this.animSecondView = animSecondView;
        this.animThirdView = animThirdView;
    }

    private void initViews()
    {
        reduceView = (ImageView)findViewById(R.id.iv_reduce);
        plusView = (ImageView)findViewById(R.id.iv_plus);
        numberText = (TextView)findViewById(R.id.textView);

        // Starting at 0 gives the click handlers and setRange a parseable number; setRange then
        // clamps it into range.
        numberText.setText("0");
        //设置默认图标
        reduceView.setImageDrawable(reduceDisabledIcon);
        plusView.setImageDrawable(plusIcon);
        //设置默认背景
        numberText.setBackground(numberBackground);
        //设置默认字体大小
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        //设置边距
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        numberText.setLayoutParams(layoutParams);
    }

    public void hideButtons()
    {
        reduceView.setVisibility(GONE);
        plusView.setVisibility(GONE);
    }

    private void bindListeners()
    {
        //减号的请求
        reduceView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // The count is recovered from the text, so numberText must always hold a decimal
                // integer.
                final String string = numberText.getText().toString();
                int num = Integer.valueOf(string);
                // At the lower bound the click does nothing, not even a hint. Example with range
                // 1..5 and text 2: num becomes 1, reduce gets its disabled icon, plus keeps its
                // normal icon, and the listener receives 1.
                if( num > minValue)
                {
                    num--;
                    reduceView.setImageDrawable(num == minValue ? reduceDisabledIcon : reduceIcon);
                    plusView.setImageDrawable(num < maxValue ? plusIcon : plusDisabledIcon);

                    setTicketNum(num);
                }
            }
        });

        //加号的请求
        plusView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // While setPlusEnable(false) is in force the count is untouched and only the hint
                // listener hears about the click.
                if(plusEnabled == false){
                    plusView.setImageDrawable(plusDisabledIcon);
                    if( maxHintListener != null ){
                        maxHintListener.onMaxHint();
                    }
                }else{
                    final String string = numberText.getText().toString();
                    int num = Integer.valueOf(string);
                    // Example with range 1..5: text 4 becomes 5 and the plus icon turns disabled,
                    // so a further click falls to the else branch and fires onMaxHint. With the
                    // default range 0..0 every click lands there.
                    if( num < maxValue ){
                        num++;
                        if( animSecondView != null ){
                            animFirstView.setVisibility(View.VISIBLE);
                            FlyAnimUtils.flyBetweenViews(animFirstView, animSecondView, animThirdView);
                        }
                        reduceView.setImageDrawable(num > minValue ? reduceIcon : reduceDisabledIcon);
                        plusView.setImageDrawable(num == maxValue ? plusDisabledIcon : plusIcon);

                        setTicketNum(num);
                    }else{
                        //显示超过的话
                        if( maxHintListener != null ){
                            maxHintListener.onMaxHint();
                        }
                    }
                }

            }
        });
    }

    /**
     * Updates only the two icons for a given count, without writing the text or notifying; reduce
     * is drawn enabled unless number is at or below minValue.
     */
    public void setSingle(int number){
        if(number>=maxValue){
            plusView.setImageDrawable(plusDisabledIcon);
            reduceView.setImageDrawable(reduceIcon);
        }else{
            plusView.setImageDrawable(plusIcon);
            reduceView.setImageDrawable(reduceIcon);
        }

        if(number<=minValue){
            reduceView.setImageDrawable(reduceDisabledIcon);
        }
    }

    /**
     * 加号是否可以加
     * @param flag
     */
    public void setPlusEnable(boolean flag){
        // Passing true only clears the flag; the normal plus icon returns with the next
        // updateDisplay, setSingle, setRange or reduce click.
        this.plusEnabled = flag;
        if(flag == false){
            plusView.setImageDrawable(plusDisabledIcon);
        }
    }

    public void setDataChangeListener( DataChangeListener dataChangeListener )
    {
        this.dataChangeListener = dataChangeListener;
    }

    public void setMaxHintListener( MaxHintListener maxHintListener )
    {
        this.maxHintListener = maxHintListener;
    }

    public ImageView getIv_plus(){
        return this.plusView;
    }

    public TextView getTextView()
    {
        return this.numberText;
    }

    public void setIv_plus(ImageView iv_plus){
        this.plusView = iv_plus;
    }

    /**
     * Shows a count and picks both icons from it without notifying the listener; for example,
     * range 1..5 and num 5 give an enabled reduce icon and a disabled plus icon.
     */
    public void updateDisplay(int num){
        numberText.setText(Integer.toString(num));
        reduceView.setImageDrawable(num <= minValue ? reduceDisabledIcon : reduceIcon);
        plusView.setImageDrawable(num < maxValue ? plusIcon : plusDisabledIcon);
    }

    /**
     * 设置组件是否可用
     * @param isState
     */
    public void setEnabledState(boolean isState)
    {
        // Enabling again only restores clickability; the disabled icons and the 0 set by the other
        // branch stay until setRange, updateDisplay or a click redraws them, and the reset to 0 is
        // never reported to the listener.
        if (isState)
        {
            plusView.setClickable(true);
            reduceView.setClickable(true);
        }
        else
        {
            plusView.setClickable(false);
            reduceView.setClickable(false);

            //现在这个plus要变
            plusView.setImageDrawable(plusDisabledIcon);
            reduceView.setImageDrawable(reduceDisabledIcon);
            numberText.setText("0");
        }
    }

    @FunctionalInterface
    public interface DataChangeListener
    {
        void onTicketNumChanged( int mTicketNum );
    }

    @FunctionalInterface
    public interface MaxHintListener
    {
        void onMaxHint();
    }

    /**
     * Stores the bounds, clamps the shown count into them and redraws the icons through
     * updateDisplay, without notifying; setRange(1, 5) with text 0 shows 1. When both bounds
     * match, no step is possible, so both icons are shown disabled.
     */
    public void setRange( int minValue, int maxValue )
    {
        this.minValue = minValue;
        this.maxValue = maxValue;

        String string = numberText.getText().toString();
        int currentValue = Integer.parseInt(string);
        if( currentValue < minValue )
        {
            currentValue = minValue;
        } else if( currentValue > maxValue )
        {
            currentValue = maxValue;
        }
        updateDisplay(currentValue);

        if(minValue==maxValue){
            reduceView.setImageDrawable(reduceDisabledIcon);
            plusView.setImageDrawable(plusDisabledIcon);
        }
    }
}
