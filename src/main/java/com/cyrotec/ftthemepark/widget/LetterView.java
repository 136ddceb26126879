/*
 * Draws a vertical column of letters, one equal-height slot each, and reports which letter a
 * single finger is over. The letter list is loaded once in the constructor, either from a
 * string-array attribute or from the default # and A–Z. onSizeChanged then works out the slot
 * height and text baseline that onDraw and indexAt both rely on. While a touch is active, touching
 * makes onDraw paint a rounded highlight behind the letters. The listener gets a selected call on
 * down and move, and a released call on up or cancel.
 */
package com.cyrotec.ftthemepark.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.cyrotec.ftthemepark.R;

import java.util.Arrays;
import java.util.List;

/**
 * 绘制按字母排序的索引栏，触摸时回调对应的字母。
 */
public class LetterView extends View {

    // 默认字母表
    private String[] defaultLetters = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    // 字母列表
    private List<String> letters;

    // 画笔
    private Paint textPaint;
    /**
     * highlightRect is reused on every draw instead of being allocated each time.
     */
    private Paint highlightPaint;
    private RectF highlightRect;

    // 视图宽高
    private int viewWidth;
    private int viewHeight;

    private int viewWidthCopy;

    // 字母高度
    private int letterHeight;

    // 基线偏移量
    private float baselineOffset;

    // 自定义属性
    private int textColor;
    private float textSize;
    private int letterArrayRes;
    private int highlightColor;
    /**
     * True from a handled down until the following up or cancel; it switches the highlight on.
     */
    private boolean touching;

    // 字母选择监听器
    private LetterListener listener;

    /**
     * onLetterSelected fires once per down or move event that lands in a slot, so the same letter
     * can repeat within one gesture; onLetterReleased fires once at its end.
     */
    public interface LetterListener {
        void onLetterSelected(String letter);

        void onLetterReleased();
    }

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position within R.styleable.LetterView. The defaults are
        // #FF333333 text at 12sp, with -1 standing for no custom array and no highlight.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LetterView);

        textColor = typedArray.getColor(1,
                Color.parseColor("#FF333333"));
        textSize = typedArray.getDimension(3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                        context.getResources().getDisplayMetrics()));
        letterArrayRes = typedArray.getResourceId(0,-1);
        highlightColor = typedArray.getColor(2, -1);

        typedArray.recycle();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(highlightColor);
        highlightRect = new RectF();

        loadLetters(context);
    }

    /**
     * 获取字母列表
     *
     * @param context context
     */
    private void loadLetters(Context context) {
        // Any failure reading the array, such as an id that is not a string array, falls back to
        // the default letters.
        if (letterArrayRes != -1) {
            try {
                letters = Arrays.asList(context.getResources().getStringArray(letterArrayRes));
            } catch (Exception e) {
                letters = Arrays.asList(defaultLetters);
                e.printStackTrace();
            }
        } else {
            letters = Arrays.asList(defaultLetters);
        }
    }

    /**
     * The highlight is drawn first so the letters stay on top of it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制高亮色
        if (touching) {
            drawHighlight(canvas);
        }

        // 绘制字母
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            drawLetter(canvas, letter, i);
        }
    }

    /**
     * Under wrap_content (AT_MOST) the size is 20dp wide and 16dp per letter, and other modes use
     * the spec size as given. The dp value is truncated before multiplying, so density 1.5 with 27
     * letters gives 24 * 27 = 648 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (letters != null && letters.size() != 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpec = MeasureSpec.getSize(heightMeasureSpec);

            // wrap_content
            // default width: 20dp
            int width = widthSpec;
            if (widthMode == MeasureSpec.AT_MOST) {
                width = (int) (20
                        * getResources().getDisplayMetrics().density);
            }

            // wrap_content
            // default height: 16dp * letter count
            int height = heightSpec;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = (int) (16 * getResources().getDisplayMetrics().density)
                        * letters.size();
            }

            // update layout
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // View 的宽高
        viewWidth = w;
        viewWidthCopy = w;
        // The slot height is integer division, so leftover pixels stay unused below the last slot:
        // 870 px over 27 letters gives 32 px slots with 6 px to spare.
        viewHeight = h;

        // 字母区域高度
        letterHeight = viewHeight / letters.size();

        // 基线偏移量
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Offsets the baseline from the slot's top so the text sits around the slot's vertical
        // middle; drawLetter adds it to index * letterHeight.
        baselineOffset = (letterHeight / 2f) - fontMetrics.descent
                + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    /**
     * Returns false for multi-touch or when no listener is set, so such gestures are ignored.
     * Otherwise every action is consumed, and returning true on down is what keeps the later move
     * and up events coming here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;

        // 单指触摸
        if (event.getPointerCount() <= 1 && listener != null) {
            // indexAt truncates toward zero, so a y just above the top, between -letterHeight and
            // 0, still maps to slot 0. A y of 100 with 32 px slots gives 3, which is C in the
            // default list. A y past the last slot is skipped by the range checks.
            int letterIndex = indexAt(event.getY());

            switch (event.getAction()) {
                // Down
                case MotionEvent.ACTION_DOWN:
                    touching = true;
                    // 回调所在区域对应的字母
                    if (letterIndex >= 0 && letterIndex < letters.size()) {
                        listener.onLetterSelected(letters.get(letterIndex));
                    }

                    // 设置高亮色
                    invalidate();

                    handled = true;
                    break;

                // Move
                case MotionEvent.ACTION_MOVE:
                    // 回调所在区域对应的字母
                    if (letterIndex >= 0 && letterIndex < letters.size()) {
                        listener.onLetterSelected(letters.get(letterIndex));
                    }

                    handled = true;
                    break;

                // Up
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 触摸停止
                    touching = false;

                    // Fires on ACTION_UP or ACTION_CANCEL even when the touch ended outside every letter.
                    listener.onLetterReleased();
                    // Redraws without the highlight.
                    invalidate();

                    handled = true;
                    break;

                default:
                    handled = true;
                    break;
            }
        }

        return handled;
    }

    public void setLetterListener(LetterListener listener) {
        this.listener = listener;
    }

    /**
     * 绘制高亮色
     */
    private void drawHighlight(Canvas canvas) {
        // -1 is both the default and opaque white as an int color, so either one leaves the
        // highlight undrawn.
        if (highlightColor != -1) {
            highlightRect.set(0, 0, viewWidth, viewHeight);
            // A radius of half the width rounds the ends of the full-size rectangle into
            // semicircles.
            canvas.drawRoundRect(highlightRect, viewWidth / 2f, viewWidth / 2f, highlightPaint);
        }
    }

    /**
     * 绘制字母
     *
     * @param canvas canvas
     * @param letter letter
     * @param index  index
     */
    private void drawLetter(Canvas canvas, String letter, int index) {
        // x is the horizontal middle because textPaint is center-aligned; y is the slot's top plus
        // baselineOffset.
        canvas.drawText(letter, viewWidth / 2, letterHeight * index + baselineOffset, textPaint);
    }

    /**
     * 根据触摸点确定位于第几个字母(letters 的下标)
     *
     * @param y 触摸点y轴坐标
     */
    private int indexAt(float y) {
        return (int) (y / letterHeight);
    }
}
