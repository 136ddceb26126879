/*
 * Bottom sheet with two pickers for a fixed-time reminder: one chooses a session hour label and
 * the other how many minutes before it the reminder fires. The constructor copies both lists into
 * label arrays and keeps the initial hour and minute as strings. onCreate binds the buttons, sets
 * up the minute picker and then the hour picker, each of which resolves its start index and seeds
 * its selected value, and finally builds the prompt. Picker moves refresh the prompt from both
 * current values, and submit passes the hour and minute strings to the listener.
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
import com.cyrotec.ftthemepark.widget.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 固定时间的时间选择器，两个选择框
 */
public class FixedTimeSelectDialog extends FTBottomSheet{
    private static final String REMIND_SAME_DAY_FORMAT = "%s场次开放前%s分钟提醒，仅限当日有效";
    private static final String REMIND_NEXT_DAY_FORMAT = "%s场次开放前%s分钟提醒，提醒将在次日生效";
    NumberPickerView minutePicker;
    NumberPickerView hourPicker;

    FixedTimeSelectListener listener;
    private List<String> hourValues;
    private List<String> minuteValues;

    /**
     * Current choices as shown in the pickers; both are set in onCreate before the prompt is first
     * built.
     */
    private String selectedHour;
    private String selectedMinute;

    private String[] minuteLabels;
    private String[] hourLabels;

    private String initialHour;
    private String initialMinute;

    TextView promptView;

    TextView cancelButton;
    TextView submitButton;

    /**
     * Selects the next-day wording, coloured in full, instead of the same-day wording.
     */
    private boolean effectNextDay;
    //是否是删除模式
    private boolean deleteMode;

    private Activity activity;

    public FixedTimeSelectDialog(@NonNull Activity activity, List<String> hourValues, String initialHour, List<Integer> minutes, int initialMinute, boolean deleteMode, boolean effectNextDay) {
        super(activity);
        this.activity = activity;
        // If either list is null, construction fails at once with a NullPointerException that has
        // an empty message; initialHour may be null. Both lists must also be non-empty, since
        // setupMinutePicker and setupHourPicker read index 0 when nothing matches.
        if (hourValues == null || minutes == null) {
            throw new NullPointerException("");
        }

        this.hourValues = hourValues;

        minuteValues = new ArrayList<>();
        for (Integer min : minutes) {
            minuteValues.add(String.valueOf(min));
        }

        minuteLabels = new String[minutes.size()];
        for (int i = 0; i < minutes.size(); i++) {
            minuteLabels[i] = String.valueOf(minutes.get(i));
        }

        hourLabels = new String[hourValues.size()];
        for (int i = 0; i < hourValues.size(); i++) {
            hourLabels[i] = hourValues.get(i);
        }


        this.initialHour = initialHour;
        // Kept as a string so it can be matched against the string entries of minuteValues.
        this.initialMinute = String.valueOf(initialMinute);
        this.deleteMode = deleteMode;
        this.effectNextDay = effectNextDay;


        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_fixedtime_select,null,false);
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
        // Delete mode only relabels the button; its click still calls cancel.
        cancelButton.setText(deleteMode ? "删除" : "取消");

        // The sheet is dismissed first, then the listener gets the hour and the minute as label
        // strings.
        submitButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSubmit(selectedHour,selectedMinute);
            }
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });


        // The minute picker is set up before the hour picker, and both before the prompt, so the
        // first prompt never formats a null value.
        setupMinutePicker();
        setupHourPicker();

        promptView.setText(buildPromptText(selectedHour, selectedMinute));
    }

    public void setListener(FixedTimeSelectListener listener) {
        this.listener = listener;
    }

    private void setupMinutePicker() {
        minutePicker = (NumberPickerView) findViewById(R.id.picker_min);
        minutePicker.setDisplayedValuesShowMax(minuteLabels);
        minutePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread; an index beyond the labels is ignored, and the
                        // prompt is rebuilt from the new minute and the current hour.
                        if (newVal >= minuteLabels.length) return;
                        selectedMinute = minuteLabels[newVal];
                        promptView.setText(buildPromptText(selectedHour, selectedMinute));
                    }
                });
            }
        });
        int position = 0;
        // An initial minute of "0" counts as unset. With minutes [10, 20, 30], initialMinute 20
        // selects index 1, while 0 or 25 select index 0.
        if (initialMinute != null && !"0".equals(initialMinute)) {
            int selectedIndex = minuteValues.indexOf(initialMinute);
            position = selectedIndex >= 0 ? selectedIndex : 0;
        }
        minutePicker.setValue(position);
        selectedMinute = minuteValues.get(position);
    }

    private void setupHourPicker() {
        hourPicker = (NumberPickerView) findViewById(R.id.picker_hour);
        hourPicker.setDisplayedValuesShowMax(hourLabels);
        hourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newVal >= hourLabels.length) return;
                        selectedHour = hourLabels[newVal];
                        promptView.setText(buildPromptText(selectedHour, selectedMinute));
                    }
                });
            }
        });
        int position = 0;
        // Hours are matched by string equality; a null or unknown initialHour starts on the first
        // hour.
        if (initialHour != null) {
            int selectedIndex = hourValues.indexOf(initialHour);
            position = selectedIndex >= 0 ? selectedIndex : 0;
        }
        hourPicker.setValue(position);
        selectedHour = hourValues.get(position);
    }

    private void setupMinuteLoop(LoopView minuteLoop) {
        minuteLoop.setListener(position -> {
            selectedMinute = minuteValues.get(position);
            promptView.setText(buildPromptText(selectedHour, selectedMinute));
        });

        setupLoop(minuteLoop, minuteValues);

        int position = 0;
        if (initialMinute != null && !"0".equals(initialMinute)) {
            int selectedIndex = minuteValues.indexOf(initialMinute);
            position = selectedIndex >= 0 ? selectedIndex : 0;
        }

        minuteLoop.setCurrentPosition(position);
        selectedMinute = minuteValues.get(position);
    }

    private void setupHourLoop(LoopView hourLoop) {
        hourLoop.setListener(position -> {
            selectedHour = hourValues.get(position);
            promptView.setText(buildPromptText(selectedHour, selectedMinute));
        });

        setupLoop(hourLoop, hourValues);

        int position = 0;
        if (initialHour != null) {
            int selectedIndex = hourValues.indexOf(initialHour);
            position = selectedIndex >= 0 ? selectedIndex : 0;
        }

        hourLoop.setCurrentPosition(position);
        selectedHour = hourValues.get(position);
    }

    /**
     * Both wordings use the colour #E7212A. The next-day text is coloured in full. The same-day
     * text colours the hour, from 0 up to the first 场, and the minutes, between the first 前 and
     * the first 分. For hour "10:30" and minute "15", 场 is at 5, 前 at 9 and 分 at 12, which gives
     * spans 0 to 5 and 10 to 12. Because indexOf takes the first match, hour labels must not
     * contain these characters.
     */
    private SpannableString buildPromptText(String hour,String minute) {
        SpannableString content = null;
        if (effectNextDay) {
            String text = String.format(REMIND_NEXT_DAY_FORMAT,hour,minute);
            content = new SpannableString(text);
            int color = Color.parseColor("#E7212A");
            content.setSpan(new ForegroundColorSpan(color),0,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String text = String.format(REMIND_SAME_DAY_FORMAT,hour,minute);
            content = new SpannableString(text);
            int end = text.indexOf("场");
            int start = text.indexOf("前") + 1;
            int end2 = text.indexOf("分");
            int color = Color.parseColor("#E7212A");
            content.setSpan(new ForegroundColorSpan(color),0,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new ForegroundColorSpan(color),start,end2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return content;
    }

    private void setupLoop(LoopView loopView, List<String> valueList) {
        loopView.setItems(valueList);
        loopView.setInitPosition(0);

        loopView.refresh();

        loopView.setItemsVisibleCount(7);
    }

    /**
     * onSubmit receives the hour and the minute as their label strings; cancel is called by the
     * left button in both cancel and delete mode.
     */
    public interface FixedTimeSelectListener {
        void onSubmit(String hour, String minute);
        void cancel();
    }
}
