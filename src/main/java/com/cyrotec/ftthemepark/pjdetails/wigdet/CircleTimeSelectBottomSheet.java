/*
 * Bottom sheet that lets the user pick a wait time in minutes from a number picker. It shows a
 * prompt for the same day or for the next day. The constructor turns the times into string arrays,
 * finds the index of the initial value and inflates the layout. onCreate binds the views, fills
 * the picker and sets the starting selection. Picker changes update selectedValue and the prompt.
 * Submit and cancel both dismiss the sheet before notifying the listener with the selected value
 * or with cancel().
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.FTBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class CircleTimeSelectBottomSheet extends FTBottomSheet {
    private static final String TAG = "CircleTimeSelectFragmen";
    TextView cancelView;
    TextView submitView;
    NumberPickerView minutePicker;
    TextView promptView;
    private ArrayList<String> values = new ArrayList<>();
    private int selectedIndex = 0;
    private static final String PROMPT_SAME_DAY_FORMAT = "等待时间≤%s分钟提醒，仅限当日有效";
    private static final String PROMPT_NEXT_DAY_FORMAT = "等待时间≤%s分钟提醒，提醒将在次日生效";
    private Activity activity;
    private String[] displayValues;
    String selectedValue;
    int initialValue;
    private boolean nextDay;
    private boolean deleteMode;

    /**
     * The same times feed both values and displayValues, so an index into one matches the other.
     */
    public CircleTimeSelectBottomSheet(@NonNull Activity context, List<Integer> times, int initialValue, boolean delete, boolean isNextDay) {
        super(context);
        activity = context;
        // dismiss() does not stop the constructor, so it returns here before reading the list and
        // leaves both lists empty; show() then shows nothing.
        if (times == null || times.size() == 0) {
            this.dismiss();
            return;
        }
        displayValues = new String[times.size()];
        for (int time : times) {
            values.add(String.valueOf(time));
        }
        for (int i = 0; i < times.size(); i++) {
            displayValues[i] = String.valueOf(times.get(i));
        }
        this.initialValue = initialValue;
        nextDay = isNextDay;
        // For example, times [5, 10, 15] with initial 10 give index 1. An initial value of 7 is
        // not found, gives -1 and falls back to 0.
        selectedIndex = values.indexOf(String.valueOf(initialValue));
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        deleteMode = delete;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_circletime_select, null, false);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * In next-day mode the whole prompt is blue. In same-day mode only the number is blue: for
     * value "10", the "≤" sits at index 4, so the span runs from 5 up to "分" at 7.
     */
    private SpannableString formatPrompt(String value) {
        int highLightColor = Color.parseColor("#3A98FF");
        SpannableString spannableString;
        if (nextDay) {
            String prompt = String.format(PROMPT_NEXT_DAY_FORMAT, value);
            spannableString = new SpannableString(prompt);
            spannableString.setSpan(new ForegroundColorSpan(highLightColor), 0,
                    prompt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String prompt = String.format(PROMPT_SAME_DAY_FORMAT, value);
            spannableString = new SpannableString(prompt);
            int start = prompt.indexOf("≤") + 1;
            int end = prompt.indexOf("分");
            spannableString.setSpan(new ForegroundColorSpan(highLightColor), start,
                    end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * With no times there is nothing to pick, so the sheet is not shown.
     */
    @Override
    public void show() {
        if (values.isEmpty()) {
            return;
        }
        super.show();
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; when null, both buttons still dismiss but report nothing.
     */
    OnTimeSelectListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        submitView = (TextView) findViewById(R.id.tv_submit);
        promptView = (TextView) findViewById(R.id.tv_prompt);
        cancelView.setText(deleteMode ? "删除" : "取消");
        // The sheet is dismissed before the callback, so the listener runs with the sheet already
        // closing.
        submitView.setOnClickListener(v -> {
            this.dismiss();
            if (listener != null) {
                listener.onTimeSelected(selectedValue);
            }
        });
        cancelView.setOnClickListener(v -> {
            this.dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        minutePicker = (NumberPickerView) findViewById(R.id.picker_min);
        minutePicker.setDisplayedValuesShowMax(displayValues);
        minutePicker.setOnValueChangedListener(
                new NumberPickerView.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPickerView picker, int oldValue, int newValue) {
                        // runOnUiThread runs the update immediately when already on the UI thread
                        // and posts it otherwise.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Ignores picker indices beyond the supplied values.
                                if (newValue >= displayValues.length) {
                                    return;
                                }
                                selectedValue = displayValues[newValue];
                                promptView.setText(formatPrompt(selectedValue));
                            }
                        });

                    }
                }
        );
        // selectedValue and the prompt are set directly here rather than relying on the change
        // listener, so submitting without scrolling returns the initial selection.
        minutePicker.setValue(selectedIndex);
        selectedValue = values.get(selectedIndex);
        promptView.setText(formatPrompt(selectedValue));
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String time);

        void cancel();
    }
}
