/*
 * Shows a verification code as single characters in separate boxes by treating a hidden-cursor
 * EditText as the real input and copying its text into four TextViews. The constructor inflates
 * the layout, binds the boxes and the field, and then attaches a watcher. After every edit the
 * watcher stores the text, tells an optional listener whether its length has reached CODE_LENGTH,
 * and then refreshes every box.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class VerifyCodeView extends RelativeLayout{
    private TextView[] codeViews;
    private EditText editText;

    public static int CODE_LENGTH = 4;

    /**
     * 输入信息的内容
     */
    private String editContent;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public String getEditContent() {
        return editContent;
    }

    public EditText getEditText() {
        return editText;
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        //加载布局
        View.inflate(context, R.layout.verify_code_layout, this);

        codeViews = new TextView[CODE_LENGTH];
        //获取每一个 TextView
        codeViews[0] = (TextView) findViewById(R.id.tv_0);
        codeViews[1] = (TextView) findViewById(R.id.tv_1);
        codeViews[2] = (TextView) findViewById(R.id.tv_2);
        codeViews[3] = (TextView) findViewById(R.id.tv_3);

        editText = (EditText) findViewById(R.id.edit_text_view);
        // The field's cursor is hidden, and the typed characters are shown in the boxes instead.
        editText.setCursorVisible(false);

        //初始化监听器
        initTextWatcher();
    }

    /**
     * 用于判断验证码是否输入完成
     */
    private InputCompleteListener inputCompleteListener;

    /**
     * Passing null is allowed; the watcher then only refreshes the boxes.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 初始化输入监听器
     */
    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This stays null until the first edit, so getEditContent returns null before any
                // text has been entered.
                editContent = editText.getText().toString();

                if(null != inputCompleteListener){
                    // With CODE_LENGTH 4, "123" reports incomplete and "1234" reports complete. A
                    // longer text also counts as complete. The listener fires on every edit, so
                    // onComplete can repeat.
                    if (editContent.length() >= CODE_LENGTH) {
                        //通知监听器
                        inputCompleteListener.onComplete();
                    } else {
                        inputCompleteListener.onIncomplete();
                    }
                }

                // Boxes past the text length are cleared, so deleting from "1234" to "12" empties
                // boxes 2 and 3.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    if (i < editContent.length()) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
            }
        });
    }

    //回调接口
    public interface InputCompleteListener{
        /**
         * Called after an edit that leaves at least CODE_LENGTH characters.
         */
        void onComplete();
        void onIncomplete();
    }
}
