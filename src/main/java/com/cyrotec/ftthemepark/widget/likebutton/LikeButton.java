package com.cyrotec.ftthemepark.widget.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 点赞按钮：画一颗心，已赞为实心红色，未赞为白色描边。点击切换状态（带一下缩放），
 * 并通过 OnLikeListener 告诉调用方新的状态；setLiked 只改显示、不回调。
 */
public class LikeButton extends View {

    private static final int LIKED_COLOR = 0xFFFF4D5B;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setClickable(true);
        setOnClickListener(v -> {
            liked = !liked;
            invalidate();
            animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                    .start();
            if (listener != null) {
                listener.onLikeChanged(liked);
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        invalidate();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) * 0.8f;
        float cx = w / 2f;
        float top = (h - size) / 2f + size * 0.25f;
        float bottom = (h + size) / 2f;
        float half = size / 2f;
        heart.reset();
        heart.moveTo(cx, bottom);
        heart.cubicTo(cx - size, top + size * 0.3f, cx - half, top - size * 0.45f, cx, top);
        heart.cubicTo(cx + half, top - size * 0.45f, cx + size, top + size * 0.3f, cx, bottom);
        heart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (liked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LIKED_COLOR);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
        }
        canvas.drawPath(heart, paint);
    }

    public interface OnLikeListener {
        /** 用户点击后的新状态 */
        void onLikeChanged(boolean isLiked);
    }
}
