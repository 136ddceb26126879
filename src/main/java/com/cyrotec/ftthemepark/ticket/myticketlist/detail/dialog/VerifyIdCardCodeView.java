/*
 * A four-cell code entry view. A hidden-cursor EditText receives the typing, and a text watcher
 * copies each character into its own TextView cell. On every change the watcher stores the full
 * text in editContent and, if a listener is set, reports whether at least codeLength characters
 * have been entered. setPasswordInputType switches both the field and the cells to masked display.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class VerifyIdCardCodeView extends RelativeLayout {
    /**
     * The constructor fills exactly four cells, matching this value of 4.
     */
    public static int codeLength = 4;
    private EditText editText;
    /**
     * Holds null until the first text change, and after that always the field's full current text.
     */
    private String editContent;
    private TextView[] digitViews;
    private InputCompleteListener inputListener;

    public VerifyIdCardCodeView(Context context) {
        // The constructors chain one into the next, so all setup happens in the three-argument
        // form.
        this(context, null);
    }

    public String getEditContent() {
        return editContent;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 设置验证码默认提示语
     *
     * @param str 对外接口，让使用者设置提示语
     */
    public void setEditTextHint(String str) {
        editText.setHint(str);      // 设置提示
    }

    /**
     * 定义验证码输入完毕标志
     */
    public interface InputCompleteListener {
        /**
         * Called on every change while the text is codeLength or longer, so it can fire more than
         * once in a row.
         */
        void onInputComplete();

        void onInputIncomplete();
    }

    /**
     * 设置监听，方便使用者根据验证码输入状态，执行相应操作
     * （可以在对应的activity或fragment中实现InputCompleteListener方法）
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputListener = inputCompleteListener;
    }

    public VerifyIdCardCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 输入监听
     */
    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                //editContent 就是 输入框 的结果
                editContent = editText.getText().toString();

                // Without a listener, the text is still recorded and the cells are still updated.
                if (inputListener != null) {
                    // 在此处获得验证码的输入结果同时进行判断
                    // 每输入一个数字就判断一次是否输入完了四个数字
                    // 如果输入完了，就调用接口，表示输入完毕，然后可以对验证码的内容进行的相应操作
                    if (editContent.length() >= codeLength) {
                        inputListener.onInputComplete();
                    } else {
                        inputListener.onInputIncomplete();
                    }
                }

                // 输入数字完了时，让各个单独各单独的文字元素响应相应的数字
                // 例如：输入123后，123显示在各自单独的文本框中

                for (int i = 0; i < codeLength; i++) {
                    // With "123", cells 0 to 2 show 1, 2 and 3 and cell 3 is cleared. Characters
                    // past codeLength are not shown in any cell.
                    if (i < editContent.length()) {
                        digitViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        digitViews[i].setText("");
                    }
                }
            }
        });
    }

    public VerifyIdCardCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载自定义布局,用来展示几个文本框(不是验证码输入的地方,只是显示单个文本框)
        View.inflate(context, R.layout.verify_id_card_code_layout, this);

        digitViews = new TextView[codeLength];
        digitViews[0] = (TextView) findViewById(R.id.tv_0);
        digitViews[1] = (TextView) findViewById(R.id.tv_1);
        digitViews[2] = (TextView) findViewById(R.id.tv_2);
        digitViews[3] = (TextView) findViewById(R.id.tv_3);

        // 验证码输入的地方
        editText = (EditText) findViewById(R.id.edit_text_view);
        // The cursor is hidden because the visible characters are drawn in the separate cells, not
        // in the field itself.
        editText.setCursorVisible(false);       // 将光标隐藏
        initTextWatcher();

    }

    /**
     * 将该自定义View的内容从明文切换为密文
     */
    public void setPasswordInputType(){
        // Only the input class bits are kept, so a numeric field stays numeric and any other field
        // becomes a text password field.
        int inputClass = editText.getInputType() & InputType.TYPE_MASK_CLASS;
        editText.setInputType(inputClass == InputType.TYPE_CLASS_NUMBER
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        for (TextView digitView : digitViews) {
            // The cells mirror the typed characters, so they need the same masking or the code
            // would still show in plain text.
            digitView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
