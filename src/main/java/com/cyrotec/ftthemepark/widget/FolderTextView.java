/*
 * A TextView that can fold long text to a set number of lines, ending with an ellipsis and a
 * clickable expand label, and can unfold it again with a collapse label. Text set from outside is
 * kept as originalText and marks the view as not laid out. The next onDraw builds the display text
 * from originalText and applies it through setUpdateText, whose updating flag stops setText from
 * overwriting originalText. Folding is measured with a StaticLayout at the view's current width,
 * so it is only computed in onDraw, once the view has a width. Clicking a label flips expanded and
 * redraws.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.ftthemepark.R;

public class FolderTextView extends AppCompatTextView {
    private static final String TAG = FolderTextView.class.getSimpleName();

    /**
     * expanded records whether the full text is shown. laidOut records whether the display text
     * has already been built from originalText.
     */
    private boolean expanded = false;
    private boolean laidOut = false;

    private String originalText;
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;
    private static final String ELLIPSIS = "...";
    private static final String COLLAPSE_TEXT = "收起>";
    private static final String EXPAND_TEXT = "展开>";

    /**
     * When false, the text is shown as it is, with no folding and no labels, whatever foldLine is.
     */
    private boolean expandEnabled = false;
    private int foldLine;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Uses the same paint, content width and line spacing as the view, so the measured line count
     * matches what will be drawn.
     */
    private Layout buildLayout(String textStr) {
        return new StaticLayout(textStr, getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                lineSpacingExtra, false);
    }

    /**
     * 获得折叠需要显示的字串
     *
     * @param originText 原始字串
     * @return 折叠后显示的字串
     */
    private String truncateText(String originText) {
        String finalStr = originText;
        Layout layout = buildLayout(originText);
        final int lineCount = layout.getLineCount();
        // Cut at the end of the last folded line and add the suffix. If that still lays out past
        // foldLine lines, cut five more characters; there is only one retry.
        if (lineCount > getFoldLine()) {
            // This is the offset just past the last character of line foldLine. With foldLine 2
            // and a second line ending at offset 40, the first try is the first 40 characters plus
            // ELLIPSIS and EXPAND_TEXT. If that wraps to a third line, the result is the first 35
            // characters plus the same suffix.
            final int endPos = layout.getLineEnd(getFoldLine() - 1);
            finalStr = originText.subSequence(0, endPos) + ELLIPSIS + EXPAND_TEXT;
            Layout truncatedLayout = buildLayout(finalStr);
            if (truncatedLayout.getLineCount() > getFoldLine()) {
                // 仍超出折叠行数时再截去5个字符
                finalStr = originText.subSequence(0, endPos - 5) + ELLIPSIS + EXPAND_TEXT;
            }
        }
        return finalStr;
    }

    // 更新进行排版
    private void setUpdateText(CharSequence text) {
        // Setting the flag before setText makes the overridden setText keep originalText, so the
        // built display text is not taken as new source text.
        updating = true;
        setText(text);
    }

    // 是否正在更新
    private boolean updating = false;
    public void setTextWithExpand(CharSequence text, Boolean expand) {
        this.expandEnabled = expand;
        // Outside an internal update this is new content: it replaces originalText and forces the
        // next draw to rebuild the fold.
        if (TextUtils.isEmpty(originalText) || !updating) {
            // 非更新情况下全新排版
            laidOut = false;
            originalText = String.valueOf(text);
        }
        super.setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(originalText) || !updating) {
            // 非更新情况下全新排版
            laidOut = false;
            // Null is stored as an empty string, so the fold logic always has a string to measure.
            originalText = text == null ? "" : String.valueOf(text);
        }
        super.setText(text, type);
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Kept so that buildLayout measures lines with the same spacing the view draws with.
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }
    public int getFoldLine() {
        return foldLine;
    }
    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FolderTextView);
        // Folds to 2 lines unless the styleable's first attribute gives another count.
        foldLine = array.getInt(0, 2);
        array.recycle();
    }

    /**
     * Only changes the flag. It takes effect when the display text is next rebuilt: after new
     * text, a label click or collapse().
     */
    public void setExpand(boolean expand) {
        this.expandEnabled = expand;
    }

    private void applyText() {
        String showText = originalText;
        if (!expandEnabled) {
            setUpdateText(showText);
        } else {
            SpannableString fullText = expanded ? buildExpandedText(showText) : buildCollapsedText(showText);
            setUpdateText(fullText);
            // LinkMovementMethod is what lets the ClickableSpan on the label receive clicks.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The setText inside applyText requests another draw. On that pass laidOut is already
        // true, so the text is not rebuilt again, and updating is cleared.
        if (!laidOut) {
            applyText();
        }
        super.onDraw(canvas);
        laidOut = true;
        updating = false;
    }

    ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            expanded = !expanded;
            laidOut = false;
            invalidate();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the link colour is applied, without super's underline, so the label is coloured
            // but not underlined.
            ds.setColor(ds.linkColor);
        }
    };

    private SpannableString buildCollapsedText(String originText) {
        String finalText = truncateText(originText);
        SpannableString spannableString = new SpannableString(finalText);
        // Text that fits within foldLine lines comes back from truncateText unchanged and gets no
        // label and no span.
        if (!finalText.contains(EXPAND_TEXT)) {
            return spannableString;
        }
        // The span covers only the trailing EXPAND_TEXT, so only the label is clickable.
        int start = finalText.length() - EXPAND_TEXT.length();
        int end = finalText.length();
        spannableString.setSpan(toggleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString buildExpandedText(String originText) {
        // The collapse label is appended to the full original text and made clickable through the
        // same toggle span.
        String finalText = originText + COLLAPSE_TEXT;
        int start = finalText.length() - COLLAPSE_TEXT.length();
        int end = finalText.length();
        SpannableString spannableString = new SpannableString(finalText);
        spannableString.setSpan(toggleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns the view to its folded form on the next draw, whatever state the user left it in.
     */
    public void collapse() {
        this.expanded = false;
        this.laidOut = false;
        invalidate();
    }
}
