/*
 * Drives entry of a plate number into eight slot TextViews, with plateInput serving as the pipe
 * for keystrokes. Keys from the province and StopCar keyboards land in plateInput. Its TextWatcher
 * hands the last typed character to appendChar and then empties the field. appendChar writes the
 * character into the next slot and switches keyboards by position. currentIndex is the shared
 * cursor: slot currentIndex+1 is the highlighted one, appendChar fills slot currentIndex after
 * incrementing it, and deleteChar clears slot currentIndex+1 and steps back. Slot clicks
 * reposition the cursor, and slot8 is a separate mode flagged by newEnergySlot.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class PlateInputController {

    private Activity activity;
    /**
     * Ranges over 0..7 and equals the last slot appendChar filled; it starts at 1 to match the
     * slot 2 highlight set in bindSlotClicks.
     */
    private int currentIndex = 1;
    /**
     * Read by the TextWatcher: while true, digits and 港, 澳, 学, 领 typed into plateInput fill no
     * slot.
     */
    private boolean digitMode = false; // 当前是否数字模式

    private CompletionListener completionListener;
    TextView slot1;
    TextView slot2;
    TextView slot3;
    TextView slot4;
    TextView slot5;
    TextView slot6;
    TextView slot7;
    TextView slot8;

    private LinearLayout slotContainer;

    EditText plateInput;

    private KeyboardManager keyboardManager;

    private StopCarKeyboard stopCarKeyboard;

    private ProvinceKeyboard provinceKeyboard;

    public PlateInputController(Activity activity, LinearLayout slotContainer, TextView slot1, TextView slot2, TextView slot3, TextView slot4, TextView slot5, TextView slot6, TextView slot7, TextView slot8,EditText plateInput,CompletionListener completionListener) {
        this.activity = activity;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;

        this.slotContainer = slotContainer;
        this.plateInput = plateInput;
        this.completionListener = completionListener;

        // Registers the slot clicks and highlights slot 2; click handling uses keyboardManager,
        // which is assigned a few lines below.
        bindSlotClicks();
        plateInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        addInputWatcher(plateInput);
        keyboardManager = new KeyboardManager(this.activity);

        stopCarKeyboard = new StopCarKeyboard(this.activity , R.xml.keyboard_stopcar);
        // keyboardListener is a field initializer, and field initializers run before the
        // constructor body, so it is already set here.
        stopCarKeyboard.setCallback(keyboardListener);
        provinceKeyboard =new ProvinceKeyboard(this.activity , R.xml.keyboard_provice);
        provinceKeyboard.setCallback(keyboardListener);
        // Until a slot is clicked, the first character typed on this keyboard lands in slot 2,
        // because currentIndex starts at 1.
        keyboardManager.bindToEditText(plateInput , provinceKeyboard);
    }

    /**
     * Places the cursor so the next character fills slot id: currentIndex becomes id-1 and
     * appendChar increments it back to id. Leaving slot8 mode also restores slot8's look: a plain
     * background if it holds text, otherwise the carnoadd image with no hint.
     */
    private void selectSlot(int id){
        newEnergySlot = false;
        currentIndex = id - 1;
        if(!TextUtils.isEmpty(slot8.getText().toString())) {
            slot8.setBackgroundResource(R.drawable.bg_white_0dp);
            slotContainer.setBackgroundResource(R.drawable.bg_white_0dp);
        }else{
            slot8.setBackgroundResource(R.mipmap.carnoadd);
            slotContainer.setBackgroundResource(R.drawable.bg_white_0dp);
            slot8.setHint("");
        }
        highlightSlot(id);

        // Slot 1 takes the province keyboard, slot 2 the StopCar keyboard in digitMode, and slots
        // 3-7 the StopCar keyboard without it.
        if (id == 1) {
            showProvinceKeyboard();
        } else if (id == 2) {
            showDigitMode();
        } else {
            showStopCarKeyboard();
        }
    }

    /**
     * Binds the same keyboard as showStopCarKeyboard; only the digitMode flag differs, here and in
     * keyboardManager, and it makes the TextWatcher drop digits and the four listed characters.
     */
    private void showDigitMode() {
        digitMode = true;
        plateInput.requestFocus();
        keyboardManager.setDigitMode(true);
        keyboardManager.bindToEditText(plateInput, stopCarKeyboard);
        keyboardManager.showSoftKeyboard(plateInput);
    }

    private void showStopCarKeyboard() {
        digitMode = false;
        plateInput.requestFocus();
        keyboardManager.setDigitMode(false);
        keyboardManager.bindToEditText(plateInput, stopCarKeyboard);
        keyboardManager.showSoftKeyboard(plateInput);
    }

    private void showProvinceKeyboard() {
        digitMode = false;
        plateInput.setFocusable(true);
        plateInput.requestFocus();
        keyboardManager.setDigitMode(false);
        keyboardManager.bindToEditText(plateInput , provinceKeyboard);
        keyboardManager.showSoftKeyboard(plateInput);
    }
    /**
     * Only the last character of ch is used, because plateInput may still hold characters the
     * TextWatcher rejected. In slot8 mode that character replaces slot8's text and the cursor
     * stays where it is.
     */
    private void appendChar(CharSequence ch) {
        if(newEnergySlot){
            slot8.setText(ch.subSequence(ch.length()-1, ch.length()));
            return;
        }

        // The keyboard is switched for the slot that comes next: after slot 1, the digitMode
        // keyboard for slot 2; after slot 2, the plain StopCar keyboard.
        if(currentIndex == 0){
            showDigitMode();
        }else if(currentIndex == 1){
            showStopCarKeyboard();
        }

        // The cursor stops at 7, so once slot 7 is filled every further character overwrites slot
        // 7. highlightSlot(8) matches no branch and leaves the highlights as they were. Example:
        // from currentIndex 6 a character fills slot 7 and leaves the cursor at 7.
        if(currentIndex < 7)
            currentIndex++;
        highlightSlot(currentIndex + 1);

        if(currentIndex == 1){
            slot1.setText(ch.subSequence(ch.length() - 1, ch.length()));
        }else if(currentIndex == 2){

            slot2.setText(ch.subSequence(ch.length() - 1, ch.length()));
        }else if(currentIndex == 3){
            slot3.setText(ch.subSequence(ch.length() - 1, ch.length()));
        }else if(currentIndex == 4){
            slot4.setText(ch.subSequence(ch.length() - 1, ch.length()));
        }else if(currentIndex == 5){
            slot5.setText(ch.subSequence(ch.length() - 1, ch.length()));
        }else if(currentIndex == 6){
            slot6.setText(ch.subSequence(ch.length() - 1, ch.length()));

        }
        else if(currentIndex == 7){
            slot7.setText(ch.subSequence(ch.length() - 1, ch.length()));
        }
    }

    //判断当前选中的是否是新能源车牌最后一位
    private boolean newEnergySlot = false;

    /**
     * Receives the non-character actions of both keyboards, which share this one instance.
     */
    KeyboardCallback keyboardListener = new KeyboardCallback() {
        @Override
        public void onDelete() {

            deleteChar();
        }

        @Override
        public void clear() {
            slot1.setText("");
            slot2.setText("");
            slot3.setText("");
            slot4.setText("");
            slot5.setText("");
            slot6.setText("");
            slot7.setText("");
            slot8.setText("");
            selectSlot(1);
        }

        @Override
        public void close() {
            // close and complete act the same here: they hide the keyboard and call
            // completionListener, which has no null check and so must be provided.
            keyboardManager.hideSoftKeyboard();
            completionListener.onCompleted();
        }

        @Override
        public void complete() {
            keyboardManager.hideSoftKeyboard();
            completionListener.onCompleted();
        }
    };

    /**
     * Clears the highlighted slot, currentIndex+1, then highlights slot currentIndex and
     * decrements it, so highlight and cursor step back together. Example: after slots 1-4 are
     * filled (currentIndex 4, slot 5 highlighted), a delete clears the empty slot 5, highlights
     * slot 4 and leaves the cursor at 3, so the next delete clears slot 4.
     */
    private void deleteChar() {
        // At 0 only slot 1 is cleared and the method returns early, so the cursor never drops
        // below 0.
        if(currentIndex == 0){
            slot1.setText("");
            showProvinceKeyboard();
            return;
        }else if(currentIndex == 1){
            slot2.setText("");
            showProvinceKeyboard();
        }else if(currentIndex == 2){
            slot3.setText("");
            showDigitMode();
        }
        else if(currentIndex == 3){
            slot4.setText("");
        }
        else if(currentIndex == 4){
            slot5.setText("");
        }
        else if(currentIndex == 5){
            slot6.setText("");
        }
        else if(currentIndex == 6){
            slot7.setText("");
        }
        else if(currentIndex == 7){
            // Outside slot8 mode a cursor of 7 means slot 7 was filled, so slot 7 itself is
            // cleared and the cursor steps back once more; starting from 7 it ends at 5 with slot
            // 6 highlighted.
            if(!newEnergySlot) {
                slot7.setText("");
                currentIndex--;
            }
        }

        // In slot8 mode the slot 7 branch is skipped: slot8 is emptied and reset, slot 7 is
        // highlighted, and the cursor ends at 6, so slot 7 is the next one filled.
        if(newEnergySlot){
            slot8.setBackgroundResource(R.mipmap.carnoadd);
            slot8.setHint("");
            slot8.setText("");
            slotContainer.setBackgroundResource(R.drawable.bg_white_0dp);
            newEnergySlot = false;

            highlightSlot(7);
        }
        highlightSlot(currentIndex);

        if(currentIndex <= 7 )
            currentIndex --;

    }

    /**
     * Gives slot id the border_bottom_3398ff background and every other slot in 1-7 the plain one.
     * Ids outside 1-7 change nothing, and slot8 is never touched here.
     */
    private void highlightSlot(int id) {
        if (id == 1) {
            slot1.setBackgroundResource(R.drawable.border_bottom_3398ff);

            slot2.setBackgroundResource(R.drawable.bg_white_0dp);
            slot3.setBackgroundResource(R.drawable.bg_white_0dp);
            slot4.setBackgroundResource(R.drawable.bg_white_0dp);
            slot5.setBackgroundResource(R.drawable.bg_white_0dp);
            slot6.setBackgroundResource(R.drawable.bg_white_0dp);
            slot7.setBackgroundResource(R.drawable.bg_white_0dp);

        } else if (id == 2) {

            slot1.setBackgroundResource(R.drawable.bg_white_0dp);
            slot2.setBackgroundResource(R.drawable.border_bottom_3398ff);
            slot3.setBackgroundResource(R.drawable.bg_white_0dp);
            slot4.setBackgroundResource(R.drawable.bg_white_0dp);
            slot5.setBackgroundResource(R.drawable.bg_white_0dp);
            slot6.setBackgroundResource(R.drawable.bg_white_0dp);
            slot7.setBackgroundResource(R.drawable.bg_white_0dp);
        } else if (id == 3) {

            slot1.setBackgroundResource(R.drawable.bg_white_0dp);
            slot2.setBackgroundResource(R.drawable.bg_white_0dp);
            slot3.setBackgroundResource(R.drawable.border_bottom_3398ff);
            slot4.setBackgroundResource(R.drawable.bg_white_0dp);
            slot5.setBackgroundResource(R.drawable.bg_white_0dp);
            slot6.setBackgroundResource(R.drawable.bg_white_0dp);
            slot7.setBackgroundResource(R.drawable.bg_white_0dp);
        } else if (id == 4) {

            slot1.setBackgroundResource(R.drawable.bg_white_0dp);
            slot2.setBackgroundResource(R.drawable.bg_white_0dp);
            slot3.setBackgroundResource(R.drawable.bg_white_0dp);
            slot4.setBackgroundResource(R.drawable.border_bottom_3398ff);
            slot5.setBackgroundResource(R.drawable.bg_white_0dp);
            slot6.setBackgroundResource(R.drawable.bg_white_0dp);
            slot7.setBackgroundResource(R.drawable.bg_white_0dp);
        } else if (id == 5) {

            slot1.setBackgroundResource(R.drawable.bg_white_0dp);
            slot2.setBackgroundResource(R.drawable.bg_white_0dp);
            slot3.setBackgroundResource(R.drawable.bg_white_0dp);
            slot4.setBackgroundResource(R.drawable.bg_white_0dp);
            slot5.setBackgroundResource(R.drawable.border_bottom_3398ff);
            slot6.setBackgroundResource(R.drawable.bg_white_0dp);
            slot7.setBackgroundResource(R.drawable.bg_white_0dp);
        } else if (id == 6) {

            slot1.setBackgroundResource(R.drawable.bg_white_0dp);
            slot2.setBackgroundResource(R.drawable.bg_white_0dp);
            slot3.setBackgroundResource(R.drawable.bg_white_0dp);
            slot4.setBackgroundResource(R.drawable.bg_white_0dp);
            slot5.setBackgroundResource(R.drawable.bg_white_0dp);
            slot6.setBackgroundResource(R.drawable.border_bottom_3398ff);
            slot7.setBackgroundResource(R.drawable.bg_white_0dp);
        } else if (id == 7) {

            slot1.setBackgroundResource(R.drawable.bg_white_0dp);
            slot2.setBackgroundResource(R.drawable.bg_white_0dp);
            slot3.setBackgroundResource(R.drawable.bg_white_0dp);
            slot4.setBackgroundResource(R.drawable.bg_white_0dp);
            slot5.setBackgroundResource(R.drawable.bg_white_0dp);
            slot6.setBackgroundResource(R.drawable.bg_white_0dp);
            slot7.setBackgroundResource(R.drawable.border_bottom_3398ff);
        }
    }

    /**
     * Used when slot8 is selected, because that slot's highlight is drawn on slotContainer
     * instead.
     */
    private void clearHighlights() {
        slot1.setBackgroundResource(R.drawable.bg_white_0dp);
        slot2.setBackgroundResource(R.drawable.bg_white_0dp);
        slot3.setBackgroundResource(R.drawable.bg_white_0dp);
        slot4.setBackgroundResource(R.drawable.bg_white_0dp);
        slot5.setBackgroundResource(R.drawable.bg_white_0dp);
        slot6.setBackgroundResource(R.drawable.bg_white_0dp);
        slot7.setBackgroundResource(R.drawable.bg_white_0dp);
    }

    /**
     * 监听输入框变化，实现逐位填充
     */
    private void addInputWatcher(EditText plateInput) {
        plateInput.addTextChangedListener(new TextWatcher() {
            private int start;
            private int end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This check also ends the re-entry caused by setText("") below, which fires this
                // method again with empty text.
                if (TextUtils.isEmpty(s)) return;
                if(digitMode){
                    // 数字模式下忽略数字及港澳学领
                    String ch = s.subSequence(s.length() - 1, s.length()).toString();
                    if (ch.equals("1") || ch.equals("2") || ch.equals("3") || ch.equals("4") || ch.equals("5") || ch.equals("6") || ch.equals("7") || ch.equals("8") || ch.equals("9") || ch.equals("0")||ch.equals("港")||ch.equals("澳")||ch.equals("学")||ch.equals("领")) {
                        // Returning here leaves the character in plateInput; the next accepted
                        // character is still the one appendChar reads, because appendChar takes
                        // only the last character.
                        return;
                    }
                }

                this.start = plateInput.getSelectionStart();
                this.end = plateInput.getSelectionEnd();
                // 每次追加最后输入的字符
                appendChar(s);
                // Emptying the field after each accepted character keeps the next change a short
                // append.
                plateInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 绑定 8 个位数点击事件，点击切换高亮并弹出对应键盘
     */
    private void bindSlotClicks() {
        slot1.setOnClickListener(slotClickListener);
        slot2.setOnClickListener(slotClickListener);
        slot3.setOnClickListener(slotClickListener);
        slot4.setOnClickListener(slotClickListener);
        slot5.setOnClickListener(slotClickListener);
        slot6.setOnClickListener(slotClickListener);
        slot7.setOnClickListener(slotClickListener);
        slot8.setOnClickListener(slotClickListener);

        highlightSlot(2);
    }


    /**
     * Maps the view ids tv1-tv8 to their slots; any other id does nothing.
     */
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            plateInput.setFocusable(true);
            switch (v.getId()) {
                case R.id.tv1:
                    selectSlot(1);
                    break;
                case R.id.tv2:
                    selectSlot(2);
                    break;
                case R.id.tv3:
                    selectSlot(3);
                    break;
                case R.id.tv4:
                    selectSlot(4);
                    break;
                case R.id.tv5:
                    selectSlot(5);
                    break;
                case R.id.tv6:
                    selectSlot(6);
                    break;
                case R.id.tv7:
                    selectSlot(7);
                    break;
                case R.id.tv8:
                    // Enters slot8 mode: the cursor is fixed at 7, the hint 新 and the container
                    // border mark the slot, typed characters replace slot8's text, and a delete
                    // leaves this mode.
                    newEnergySlot = true;
                    currentIndex = 7;
                    slot8.setBackgroundResource(R.drawable.bg_white_0dp);
                    slot8.setHint("新");
                    slotContainer.setBackgroundResource(R.drawable.border_bottom_3398ff);
                    showStopCarKeyboard();
                    clearHighlights();
                    break;
            }
        }
    };

    public interface CompletionListener {
        /**
         * 输入完成
         */
        void onCompleted();
    }

}
