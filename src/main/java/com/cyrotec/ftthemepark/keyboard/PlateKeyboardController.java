/*
 * Collects a vehicle plate one character at a time into seven slot TextViews plus an extra slot,
 * using a single EditText as the input sink for two on-screen keyboards. A TextWatcher on the
 * EditText takes the last typed character, places it through inputChar in the slot after
 * currentSlot, and clears the field; KeyboardCallback events from the keyboards drive deletion,
 * clearing and completion. Tapping a slot moves the input position there and swaps keyboards:
 * province keyboard for slot 1, stop-car keyboard with direct input for slot 2, and without it for
 * the rest. The switch to the province keyboard is delayed through a Handler, and each immediate
 * switch cancels a pending one.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class PlateKeyboardController {

    TextView slot1;
    TextView slot2;
    TextView slot3;
    TextView slot4;
    TextView slot5;
    TextView slot6;
    TextView slot7;
    TextView extraSlot;


    EditText editText;


    /**
     * Number of slots before the input position, 0 to 7: the next character goes into slot
     * currentSlot+1, and at 7 slot 7 is rewritten. Example: after two characters from the start it
     * is 2 and slot 3 is highlighted.
     */
    private int currentSlot = 0;

    private KeyboardManager keyboardManager;

    private CompletionCallback callback;

    //直接输入标记
    private boolean allowDirectInput = false;

    private Activity activity;

    private StopCarKeyboard stopCarKeyboard;
    private ProvinceKeyboard provinceKeyboard;

    View.OnClickListener slotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            editText.setFocusable(true);
            // Slots 1 to 7 go through selectSlot, so the next character lands in the tapped slot.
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
                    // The extra slot bypasses selectSlot; currentSlot becomes 7 so that a delete
                    // emptying the extra slot falls through to slot 7, and all seven numbered
                    // slots lose their highlight.
                    extraSlotActive=true;
                    currentSlot=7;
                    extraSlot.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
                    disableDirectInput();
                    resetSlotBackgrounds();
                    break;

            }
        }
    };

    /**
     * While true, inputChar writes only the extra slot and onDelete handles it before any numbered
     * slot; selectSlot and a delete on an empty extra slot turn it off.
     */
    private boolean extraSlotActive=false;

    /**
     * Bound to the constructing thread's looper; it only carries the delayed province-keyboard
     * switch, which removeCallbacksAndMessages(null) cancels.
     */
    Handler handler = new Handler();

    public PlateKeyboardController(Activity activity,
                                   TextView slot1,
                                   TextView slot2,
                                   TextView slot3,
                                   TextView slot4,
                                   TextView slot5,
                                   TextView slot6,
                                   TextView slot7,
                                   TextView extraSlot,
                                   EditText editText,
                                   CompletionCallback callback) {
        this.activity=activity;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.extraSlot = extraSlot;
        this.editText = editText;
        this.callback = callback;

        bindSlotClicks();


        this.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        attachTextWatcher(this.editText);
        // The manager must exist before any keyboard is bound below.
        keyboardManager=new KeyboardManager(this.activity);

        stopCarKeyboard = new StopCarKeyboard(this.activity, R.xml.keyboard_stopcar);
        // inputListener is a field initializer, so it already exists when the constructor body
        // runs; both keyboards report to this one callback.
        stopCarKeyboard.setCallback(inputListener);

        provinceKeyboard = new ProvinceKeyboard(this.activity, R.xml.keyboard_provice);
        provinceKeyboard.setCallback(inputListener);

        // The province keyboard is bound first, matching slot 1, which bindSlotClicks has
        // highlighted.
        keyboardManager.bindKeyboard(this.editText,provinceKeyboard);

    }

    /**
     * Used only when the extra slot takes input.
     */
    private void resetSlotBackgrounds() {
        slot1.setBackgroundResource(R.color.white);
        slot2.setBackgroundResource(R.color.white);
        slot3.setBackgroundResource(R.color.white);
        slot4.setBackgroundResource(R.color.white);
        slot5.setBackgroundResource(R.color.white);
        slot6.setBackgroundResource(R.color.white);
        slot7.setBackgroundResource(R.color.white);
    }

     /**
      * clear() empties the slot texts and returns input to slot1.
      */
     KeyboardCallback inputListener = new KeyboardCallback() {

        @Override
        public void onDelete() {
            PlateKeyboardController.this.onDelete();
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
            extraSlot.setText("");
            selectSlot(1);

        }

        @Override
        public void close() {
            // close and complete behave the same: hide the keyboard, then notify the caller.
            keyboardManager.hideKeyboard();
            callback.onComplete();
        }

        @Override
        public void complete() {
            keyboardManager.hideKeyboard();
            callback.onComplete();
        }
    };


    /**
     * Cancels a pending province-keyboard switch before binding the stop-car keyboard, so a switch
     * posted by an earlier tap or delete cannot replace it 200 ms later.
     */
    private void disableDirectInput() {
        handler.removeCallbacksAndMessages(null);
        allowDirectInput = false;
        editText.requestFocus();
        keyboardManager.setDirectInput(false);
        keyboardManager.bindKeyboard(editText, stopCarKeyboard);
        keyboardManager.showKeyboard(editText);
    }

    private void postShowProvinceKeyboard() {
        // Runs after 200 ms unless enableDirectInput or disableDirectInput runs first; earlier
        // posts are not cancelled here, so two quick calls each rebind the province keyboard.
        handler.postDelayed(() -> {
            allowDirectInput=false;
            editText.setFocusable(true);
            editText.requestFocus();
            keyboardManager.bindKeyboard(editText, provinceKeyboard);
            keyboardManager.showKeyboard(editText);
        }, 200);
    }

    private void bindSlotClicks() {
        this.slot1.setOnClickListener(slotClickListener);
        this.slot2.setOnClickListener(slotClickListener);
        this.slot3.setOnClickListener(slotClickListener);
        this.slot4.setOnClickListener(slotClickListener);
        this.slot5.setOnClickListener(slotClickListener);
        this.slot6.setOnClickListener(slotClickListener);
        this.slot7.setOnClickListener(slotClickListener);
        this.extraSlot.setOnClickListener(slotClickListener);
        highlightSlot(1);
    }


    /**
     * Works one step at a time: if the slot after currentSlot holds text it is cleared and the
     * position stays; if it is empty, the position moves back one slot without clearing that slot.
     * Example: slots 1 and 2 filled, currentSlot 2; the first delete highlights slot 2 and sets
     * currentSlot to 1, the second clears slot 2.
     */
    private void onDelete() {
        boolean isDeleteNext = true;
        // A filled extra slot is cleared and stays active; an empty one is deactivated and the
        // delete continues with currentSlot 7, on slot 7.
        if (extraSlotActive) {
            if (TextUtils.isEmpty(extraSlot.getText().toString())) {
                extraSlot.setBackgroundResource(R.mipmap.carnoadd);
                extraSlotActive = false;
                highlightSlot(7);
            } else{
                extraSlot.setText("");
                return;
            }
        }

        // The position never moves back from slot 1; clearing it brings the province keyboard
        // back.
        if (currentSlot == 0) {
            if (!TextUtils.isEmpty(slot1.getText().toString())) {
                slot1.setText("");
                postShowProvinceKeyboard();
            }
            return;
        } else if (currentSlot == 1) {
            // Moving back to slot 1 brings the province keyboard; clearing slot 2 keeps direct
            // input on for it.
            if (TextUtils.isEmpty(slot2.getText().toString())) {
                //退回
                postShowProvinceKeyboard();
            } else {
                slot2.setText("");
                enableDirectInput();
                isDeleteNext = false;
            }
        } else if (currentSlot == 2) {
            // Moving back from slot 3 to slot 2 turns direct input on for slot 2.
            if (TextUtils.isEmpty(slot3.getText().toString())) {
                //退回
                enableDirectInput();
            } else {
                slot3.setText("");
                isDeleteNext = false;
            }
        }  else if (currentSlot == 3) {
            if (TextUtils.isEmpty(slot4.getText().toString())) {
                //退回
            } else {
                slot4.setText("");
                isDeleteNext = false;
            }
        } else if (currentSlot == 4) {
            if (TextUtils.isEmpty(slot5.getText().toString())) {
                //退回
            } else {
                slot5.setText("");
                isDeleteNext = false;
            }
        } else if (currentSlot == 5) {
            if (TextUtils.isEmpty(slot6.getText().toString())) {
                //退回
            } else {
                slot6.setText("");
                isDeleteNext = false;
            }
        }else if (currentSlot == 6 || currentSlot == 7) {
            if (TextUtils.isEmpty(slot7.getText().toString())) {
                //退回
            } else {
                slot7.setText("");
                isDeleteNext = false;
                // After slot 7 is cleared at the end position, the position becomes 6 so slot 7 is
                // the next one written.
                if (currentSlot == 7) {
                    currentSlot=currentSlot-1;
                }
            }
        }
        if (isDeleteNext) {
            // Highlights the slot just before the old input position, then makes it the new input
            // position.
            highlightSlot(currentSlot);
            if (currentSlot <= 7) {
                currentSlot=currentSlot-1;
            }
        }

    }

    /**
     * Highlights exactly one of the seven slots and whitens the rest; any other index, such as the
     * 8 that inputChar passes after writing slot 7, changes nothing.
     */
    private void highlightSlot(int index) {
        //高亮选择的slot
        if (index == 1) {
            slot1.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
            slot2.setBackgroundResource(R.color.white);
            slot3.setBackgroundResource(R.color.white);
            slot4.setBackgroundResource(R.color.white);
            slot5.setBackgroundResource(R.color.white);
            slot6.setBackgroundResource(R.color.white);
            slot7.setBackgroundResource(R.color.white);
        } else if (index == 2) {
            slot1.setBackgroundResource(R.color.white);
            slot2.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
            slot3.setBackgroundResource(R.color.white);
            slot4.setBackgroundResource(R.color.white);
            slot5.setBackgroundResource(R.color.white);
            slot6.setBackgroundResource(R.color.white);
            slot7.setBackgroundResource(R.color.white);
        } else if (index == 3) {
            slot1.setBackgroundResource(R.color.white);
            slot2.setBackgroundResource(R.color.white);
            slot3.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
            slot4.setBackgroundResource(R.color.white);
            slot5.setBackgroundResource(R.color.white);
            slot6.setBackgroundResource(R.color.white);
            slot7.setBackgroundResource(R.color.white);
        } else if (index == 4) {
            slot1.setBackgroundResource(R.color.white);
            slot2.setBackgroundResource(R.color.white);
            slot3.setBackgroundResource(R.color.white);
            slot4.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
            slot5.setBackgroundResource(R.color.white);
            slot6.setBackgroundResource(R.color.white);
            slot7.setBackgroundResource(R.color.white);
        } else if (index == 5) {
            slot1.setBackgroundResource(R.color.white);
            slot2.setBackgroundResource(R.color.white);
            slot3.setBackgroundResource(R.color.white);
            slot4.setBackgroundResource(R.color.white);
            slot5.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
            slot6.setBackgroundResource(R.color.white);
            slot7.setBackgroundResource(R.color.white);
        } else if (index == 6) {
            slot1.setBackgroundResource(R.color.white);
            slot2.setBackgroundResource(R.color.white);
            slot3.setBackgroundResource(R.color.white);
            slot4.setBackgroundResource(R.color.white);
            slot5.setBackgroundResource(R.color.white);
            slot6.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
            slot7.setBackgroundResource(R.color.white);
        } else if (index == 7) {
            slot1.setBackgroundResource(R.color.white);
            slot2.setBackgroundResource(R.color.white);
            slot3.setBackgroundResource(R.color.white);
            slot4.setBackgroundResource(R.color.white);
            slot5.setBackgroundResource(R.color.white);
            slot6.setBackgroundResource(R.color.white);
            slot7.setBackgroundResource(R.drawable.bg_keyboard_blue_5dp);
        }
    }

    /**
     * Takes a 1-based slot number; currentSlot becomes slot-1 so the next character lands there.
     * The extra slot gets a plain background when it holds text and the carnoadd image otherwise.
     */
    private void selectSlot(int slot) {
        extraSlotActive = false;

        currentSlot = slot-1;

        if (!TextUtils.isEmpty(extraSlot.getText().toString())) {
            extraSlot.setBackgroundResource(R.drawable.bg_white_keyboard_5dp);
        } else {
            extraSlot.setBackgroundResource(R.mipmap.carnoadd);
        }

        highlightSlot(slot);

        if (slot == 1) {
            postShowProvinceKeyboard();
        } else if (slot == 2) {
            enableDirectInput();
        } else {
            disableDirectInput();
        }
    }

    /**
     * Only the last character of s is used. Keyboards switch on the position before the increment:
     * once slot 1 is written slot 2 gets direct input, and once slot 2 is written it turns off. At
     * 7 the position stays, so further characters overwrite slot 7.
     */
    private void inputChar(CharSequence s) {
        if (extraSlotActive) {
            extraSlot.setText(s.subSequence(s.length()-1,s.length()));
            return;
        }

        if (currentSlot == 0) {
            enableDirectInput();
        } else if (currentSlot == 1) {
            disableDirectInput();
        }

        if (currentSlot < 7) {
            currentSlot=currentSlot+1;
        }
        highlightSlot(currentSlot+1);

        if (currentSlot == 1) {
            slot1.setText(s.subSequence(s.length()-1,s.length()));
        } else if (currentSlot == 2) {
            slot2.setText(s.subSequence(s.length()-1,s.length()));
        } else if (currentSlot == 3) {
            slot3.setText(s.subSequence(s.length()-1,s.length()));
        } else if (currentSlot == 4) {
            slot4.setText(s.subSequence(s.length()-1,s.length()));
        } else if (currentSlot == 5) {
            slot5.setText(s.subSequence(s.length()-1,s.length()));
        } else if (currentSlot == 6) {
            slot6.setText(s.subSequence(s.length()-1,s.length()));
        } else if (currentSlot == 7) {
            slot7.setText(s.subSequence(s.length()-1,s.length()));
        }
    }

    private void attachTextWatcher(EditText contentET) {
        final TextWatcher textWatcher = new TextWatcher() {


            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Also ends the nested call that setText("") below triggers.
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                // With direct input on, these characters stay in the EditText and no slot is
                // written or highlighted.
                if (PlateKeyboardController.this.allowDirectInput) {
                    String ch = s.subSequence(s.length()-1,s.length()).toString();
                    if (ch.equals("1") || ch.equals("2") || ch.equals("3") || ch.equals("4") || ch.equals("5") || ch.equals("6") ||
                            ch.equals("7") || ch.equals("8") || ch.equals("9") || ch.equals("0") || ch.equals("港") || ch.equals("澳")
                            || ch.equals("学") || ch.equals("领")) {
                        return;
                    }
                }

                selectionStart = contentET.getSelectionStart();
                selectionEnd = contentET.getSelectionEnd();

                // inputChar reads the character before the field is cleared, so on the next change
                // the last character of s is the newest one.
                inputChar(s);
                contentET.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        contentET.addTextChangedListener(textWatcher);
    }


    /**
     * Cancels any pending province-keyboard switch, then binds the stop-car keyboard with direct
     * input on; each caller uses it for slot 2.
     */
    private void enableDirectInput() {
        handler.removeCallbacksAndMessages(null);
        allowDirectInput=true;
        this.editText.requestFocus();
        keyboardManager.setDirectInput(true);
        keyboardManager.bindKeyboard(this.editText,stopCarKeyboard);
        keyboardManager.showKeyboard(this.editText);
    }


    /**
     * Called by both close and complete after the keyboard is hidden.
     */
    public interface CompletionCallback {
        void onComplete();
    }
}
