/*
 * Bottom sheet that lets the user pick one minute threshold for a wait-time reminder. The
 * constructor turns the minute list into parallel value and label arrays, finds the preselected
 * index and inflates the layout; onCreate then binds the buttons, the picker and the prompt. Each
 * picker move updates selectedMinute and the highlighted prompt. Both buttons dismiss the sheet
 * before calling the listener: submit passes the chosen minute string and the other button calls
 * cancel. show does nothing when there are no minutes.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.FTBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class CircleTimeSelectDialog extends FTBottomSheet{

    private static final String TAG = "CircleTimeSelectFragmen";
    private static final String REMIND_SAME_DAY_FORMAT = "等待时间≤%s分钟提醒，仅限当日有效";

    private static final String REMIND_NEXT_DAY_FORMAT = "等待时间≤%s分钟提醒，提醒将在次日生效";

    private Activity activity;

    TextView promptView;

    TextView cancelButton;
    TextView submitButton;

    NumberPickerView minutePicker;

    CircleTimeSelectListener listener;

    /**
     * Chosen minute as its label string; null until onCreate runs, and passed unchanged to
     * onSubmit.
     */
    String selectedMinute;

    private String[] minuteLabels;

    private ArrayList<String> minuteValues = new ArrayList<>();
    private int selectedIndex = 0;
    int initialMinute;

    private boolean effectNextDay;
    private boolean deleteMode;

    public CircleTimeSelectDialog(@NonNull Activity activity, List<Integer> minutes, int initialMinute, boolean deleteMode, boolean effectNextDay) {
        super(activity);
        this.activity = activity;
        // For a null or empty list the dialog dismisses itself and continues with no entries; show
        // then returns early, which keeps onCreate from reaching minuteValues.get(0) on an empty
        // list.
        if (minutes == null || minutes.size() == 0) {
            dismiss();
            minutes = new ArrayList<>();
        }
        minuteLabels = new String[minutes.size()];
        for (Integer min : minutes) {
            minuteValues.add(String.valueOf(min));
        }

        // minuteLabels holds the same strings in the same order as minuteValues, so a picker index
        // selects the same entry in both.
        for (int i = 0;i < minutes.size();i++) {
            minuteLabels[i] = String.valueOf(minutes.get(i));
        }


        this.initialMinute = initialMinute;
        this.effectNextDay = effectNextDay;
        // An initialMinute that is not in the list falls back to the first entry: with minutes [5,
        // 10, 15], initialMinute 10 gives index 1, while 20 gives -1 and then 0.
        selectedIndex = minuteValues.indexOf(String.valueOf(initialMinute));
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        this.deleteMode = deleteMode;

        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_circletime_select,null,false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView,layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        promptView = (TextView) findViewById(R.id.tv_prompt);
        // In delete mode only the button text changes; the click still reports cancel to the
        // listener.
        cancelButton.setText(deleteMode ? "删除" : "取消");

        submitButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSubmit(selectedMinute);
            }
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        minutePicker = (NumberPickerView) findViewById(R.id.picker_min);
        minutePicker.setDisplayedValuesShowMax(minuteLabels);
        minutePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // The update is posted to the UI thread, and an index past the label array is
                // ignored, so selectedMinute never goes out of range.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newVal >= minuteLabels.length) return;
                        selectedMinute = minuteLabels[newVal];
                        promptView.setText(buildPromptText(selectedMinute));
                    }
                });
            }
        });
        minutePicker.setValue(selectedIndex);
        // Set directly so that submitting without moving the picker returns the preselected
        // minute, and the prompt shows it at once.
        selectedMinute = minuteValues.get(selectedIndex);

        promptView.setText(buildPromptText(selectedMinute));
    }

    public void setListener(CircleTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        if (minuteValues.isEmpty()) {
            return;
        }
        super.show();
    }

    /**
     * The next-day text is coloured red in full, while the same-day text colours only the number
     * between ≤ and 分. For "10", ≤ sits at index 4 and 分 at 7, so the span covers indices 5 and 6,
     * the digits "10".
     */
    private SpannableString buildPromptText(String minutes) {
        SpannableString content = null;
        if (effectNextDay) {
            String text = String.format(REMIND_NEXT_DAY_FORMAT,
                    minutes);
            content = new SpannableString(text);
            content.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String text = String.format(REMIND_SAME_DAY_FORMAT,
                    minutes);
            content = new SpannableString(text);
            content.setSpan(new ForegroundColorSpan(Color.RED),
                    text.indexOf("≤") + 1,text.indexOf("分"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return content;
    }

    public interface CircleTimeSelectListener {
        void onSubmit(String minute);
        void cancel();
    }
}
