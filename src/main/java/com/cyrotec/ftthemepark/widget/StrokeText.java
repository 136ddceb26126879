/*
 * Text view that draws its text twice to give it an outline. The first pass is bold and stroked 3
 * px wide in strokeColor; the second draws the text normally in textColor on top. Between the
 * passes it swaps the color TextView draws with through reflection and resets the shared paint's
 * stroke, style and bold settings.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.lang.reflect.Field;

/**
 * 光圈文字控件
 */
public class StrokeText extends AppCompatTextView
{
    private boolean strokeEnabled = true;
    int textColor;
    int strokeColor;
    /**
     * This is the view's own paint, so settings made on it change what super.onDraw draws.
     */
    TextPaint textPaint = getPaint(); // 画笔

    public StrokeText(Context context, int strokeColor, int textColor) {
        super(context);
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }

    public StrokeText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeText );
        textColor = ta.getColor(0, 0xffffffff);
        strokeColor = ta.getColor(1, 0xffffffff);
        ta.recycle();
    }

    public StrokeText(Context context, AttributeSet attrs, int defStyle, int strokeColor, int textColor) {
        super(context, attrs, defStyle);
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }


    /**
     * 通过反射改变字体颜色
     * @param color
     */
    private void setTextColorUseReflection( int color )
    {
        Field textColorField;
        try {
            // 获取 TextView 类的 mCurTextColor 字段,因为 mCurTextColor 字段是私有字段，所以需要setAccessible(true)
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true); // 修改属性权限为可访问
            textColorField.set(this, color); // 修改属性值为新的颜色值
            textColorField.setAccessible( false );
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        textPaint.setColor(color) ;
    }
    /*
     *（非 Javadoc）
     * @see android.widget.TextView#onDraw(android.graphics.Canvas)
     * 重写 TextView 父类的 onDraw() 方法
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeEnabled) {
            //改变文字颜色为外描边颜色
            setTextColorUseReflection(strokeColor);

            //设置描边宽度--自选设置
            textPaint.setStrokeWidth(3f);

            //设置为描边模式
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setFakeBoldText(true);//加粗

            textPaint.setShadowLayer(1f,0f,0f,0x00000000);


            //调用父方法进行绘制
            super.onDraw(canvas);

            //改变文字颜色为正常颜色
            setTextColorUseReflection(textColor);

            //设置为填充模式
            textPaint.setStrokeWidth(0f);

            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Stroke width and fake bold go back to 0 and off, so the top pass is thinner than the
            // stroked one and the outline stays visible around it.
            textPaint.setFakeBoldText(false);

            textPaint.setShadowLayer(0f,0f,0f,0x00000000);
        }
        //调用父方法进行绘制
        super.onDraw(canvas);
    }
}
