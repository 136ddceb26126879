/*
 * An image view that draws green corner brackets over its normal image. At each of the four
 * corners it draws two lines, one along each edge, 18 dp long with a 5 dp stroke. Lengths and
 * widths are turned into pixels with the screen density each time the view draws.
 */
package com.cyrotec.ftthemepark.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class ScanImageView extends ImageView {

	private Context context;


	public ScanImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public ScanImageView(Context context) {
		super(context);
		this.context=context;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Bracket arm length in dp; each use goes through scaleDp to get pixels.
		int l=18;
		int width = getWidth();
		int height = getHeight();
		Paint paint = new Paint();
		paint.setColor(Color.rgb(9,187, 07));// 线条颜色
		paint.setAntiAlias(true);// 线条抗锯齿
		paint.setStrokeWidth(scaleDp(5));// 线条宽度
		// 四角
		canvas.drawLine(0, 0, 0, scaleDp(l), paint);
		canvas.drawLine(0, 0, scaleDp(l), 0, paint);
		// A stroke is centered on its line, so a line along x=0 or y=0 shows only about half of
		// its 5 dp width inside the view.
		canvas.drawLine(0, height - scaleDp(l), 0, height, paint);
		canvas.drawLine(0, height, scaleDp(l), height, paint);
		canvas.drawLine(width - scaleDp(l), 0, width, 0, paint);
		canvas.drawLine(width, 0, width, scaleDp(l), paint);
		canvas.drawLine(width, height - scaleDp(l), width, height, paint);
		canvas.drawLine(width - scaleDp(l), height, width, height, paint);

	}

	/**
	 * Scales by screen density and truncates to int: at density 3, 18 dp gives 54 px.
	 */
	public int dpToPx(float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, context.getResources().getDisplayMetrics());
	}

	public int scaleDp(float dp) {
		return this.dpToPx(dp);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
