/*
 * A bottom sheet that lets the user pick an hour option and a minute option on two
 * NumberPickerView wheels, and shows a reminder sentence that updates with the current pair. The
 * constructor turns the options into string lists and arrays and keeps the preset values. onCreate
 * binds the views, moves both pickers to the presets and draws the first prompt. Each wheel change
 * updates selectedHour or selectedMinute and rebuilds the prompt from both. Submit dismisses the
 * sheet and hands the pair to the SelectListener; the other button dismisses it and calls
 * cancel().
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.FTBottomSheet;
import com.cyrotec.ftthemepark.widget.LoopView;

import java.util.ArrayList;
import java.util.List;

public class FixedTimeSelectSheet extends FTBottomSheet {

    /**
     * Both templates take the hour first and the minute count second. The next-day template is
     * used when isNextDay is true and the same-day one otherwise.
     */
    private static final String TIP_NEXT_DAY =
            "%s场次开放前%s分钟提醒，提醒将在次日生效";
    private static final String TIP_SAME_DAY =
            "%s场次开放前%s分钟提醒，仅限当日有效";

    NumberPickerView hourPicker;
    NumberPickerView minutePicker;
    TextView cancelView;
    TextView submitView;
    TextView promptView;
    SelectListener selectListener;
    private List<String> minuteOptions;
    private List<String> hourOptions;
    /**
     * These arrays parallel the option lists and are indexed by picker value. The picker listeners
     * read them rather than the lists.
     */
    private String[] hourValues;
    private String[] minuteValues;

    /**
     * These fields hold the current choice. Each picker change updates them, and submit passes
     * them to onConfirm. Both are set during onCreate, before the first prompt is drawn.
     */
    private String selectedHour;
    private String selectedMinute;
    /**
     * These are the preset values from the constructor. They are used only to find each picker's
     * starting position.
     */
    private String initialHour;
    private String initialMinute;
    /**
     * isDelete only changes the label of the cancel button. The listener receives cancel() in
     * either case.
     */
    private boolean isDelete;
    private boolean isNextDay;
    private Activity activity;


    public FixedTimeSelectSheet(@NonNull Activity context,
                                List<String> hourOptions,
                                String selectedHour,
                                List<Integer> minuteOptions,
                                int selectedMinute,
                                boolean isDelete,
                                boolean isNextDay) {
        super(context);
        this.activity = context;
        // Both option lists are required. The hour list must also be non-empty, because picker
        // setup always falls back to reading index 0.
        if (hourOptions == null || minuteOptions == null) {
            throw new NullPointerException("");
        }
        this.hourOptions = hourOptions;
        this.minuteOptions = new ArrayList<>();
        // Each element is unboxed here, so a null element in minuteOptions throws.
        for (int item : minuteOptions) {
            this.minuteOptions.add(String.valueOf(item));
        }

        // On this and the next line, minuteOptions is the Integer parameter, not the field. The
        // array therefore holds the same strings as the list: [5, 10, 15] gives "5", "10", "15" in
        // both.
        minuteValues = new String[minuteOptions.size()];
        for (int i = 0; i < minuteOptions.size(); i++) {
            minuteValues[i] = String.valueOf(minuteOptions.get(i));
        }

        hourValues = new String[this.hourOptions.size()];
        for (int i = 0; i < hourOptions.size(); i++) {
            hourValues[i] = hourOptions.get(i);
        }

        this.initialHour = selectedHour;
        // A selectedMinute of 0 becomes "0". Picker setup treats "0" as no preset and maps it to
        // the first option.
        this.initialMinute = String.valueOf(selectedMinute);
        this.isDelete = isDelete;
        this.isNextDay = isNextDay;

        // The content view is inflated here so that findViewById in onCreate can find the pickers
        // and buttons.
        setContentView(LayoutInflater.from(context)
                        .inflate(R.layout.dialog_fixedtime_select, null, false),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // 次日生效时整段高亮，否则只高亮场次和分钟数
    private SpannableString buildPromptText(String selectedHour, String selectedMinute) {
        // Worked example for the same-day branch with hour "A" and minute "15": the text is
        // "A场次开放前15分钟提醒，仅限当日有效". 场 is at index 1, so the first span covers [0,1) = "A". 前 is at 5,
        // so secondIndex is 6, and 分 is at 8, so the second span covers [6,8) = "15". The spans
        // line up with the placeholders only when the hour and minute strings contain none of 场, 前
        // or 分.
        SpannableString spannableString;
        if (isNextDay) {
            String text = String.format(TIP_NEXT_DAY, selectedHour, selectedMinute);
            spannableString = new SpannableString(text);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#3A98FF")),
                    0,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String text = String.format(TIP_SAME_DAY, selectedHour, selectedMinute);
            spannableString = new SpannableString(text);
            int firstIndex = text.indexOf("场");
            int secondIndex = text.indexOf("前") + 1;
            int thirdIndex = text.indexOf("分");
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#3A98FF")),
                    0,
                    firstIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#3A98FF")),
                    secondIndex,
                    thirdIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void setupLoopView(LoopView loopView, List<String> items) {
        loopView.setItems(items);
        loopView.setInitPosition(0);
        loopView.refresh();
        loopView.setItemsVisibleCount(7);
    }

    private void setupHourLoop(LoopView hourLoop) {
        hourLoop.setListener(index -> {
            selectedHour = hourOptions.get(index);
            promptView.setText(buildPromptText(selectedHour, selectedMinute));
        });

        setupLoopView(hourLoop, hourOptions);

        int initialHourPos = initialHour != null ? hourOptions.indexOf(initialHour) : 0;
        if (initialHourPos <= 0) {
            initialHourPos = 0;
        }
        hourLoop.setCurrentPosition(initialHourPos);
        selectedHour = hourOptions.get(initialHourPos);
    }

    private void setupHourPicker() {
        hourPicker = (NumberPickerView) findViewById(R.id.picker_hour);
        hourPicker.setDisplayedValuesShowMax(hourValues);
        // The change is applied through runOnUiThread, which runs at once on the UI thread and
        // posts otherwise. The prompt TextView is therefore only touched from the UI thread.
        hourPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, final int newVal) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A value past the end of hourValues is ignored, and the previous
                        // selection and prompt stay as they were.
                        if (newVal >= hourValues.length) return;
                        selectedHour = hourValues[newVal];
                        promptView.setText(buildPromptText(selectedHour, selectedMinute));
                    }
                });
            }
        });

        // A null preset gives position 0 directly. indexOf returns -1 for a preset that is not in
        // the list and 0 for the first item, and both end at 0, so a missing preset selects the
        // first hour.
        int initialHourPos = initialHour != null ? hourOptions.indexOf(initialHour) : 0;
        if (initialHourPos <= 0) {
            initialHourPos = 0;
        }
        hourPicker.setValue(initialHourPos);
        // selectedHour is read from the list, so the field holds the preset at once without
        // depending on the change listener.
        selectedHour = hourOptions.get(initialHourPos);
    }

    private void setupMinuteLoop(LoopView minuteLoop) {
        minuteLoop.setListener(index -> {
            selectedMinute = minuteOptions.get(index);
            promptView.setText(buildPromptText(selectedHour, selectedMinute));
        });

        setupLoopView(minuteLoop, minuteOptions);

        int initialMinutePos = 0;
        if (initialMinute != null && !("0".equals(initialMinute))) {
            initialMinutePos = minuteOptions.indexOf(initialMinute);
            if (initialMinutePos < 0) {
                initialMinutePos = 0;
            }
        }
        minuteLoop.setCurrentPosition(initialMinutePos);
        selectedMinute = minuteOptions.get(initialMinutePos);
    }

    private void setupMinutePicker() {
        minutePicker = (NumberPickerView) findViewById(R.id.picker_min);
        minutePicker.setDisplayedValuesShowMax(minuteValues);
        minutePicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, final int newVal) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newVal >= minuteValues.length) return;
                        selectedMinute = minuteValues[newVal];
                        promptView.setText(buildPromptText(selectedHour, selectedMinute));
                    }
                });
            }
        });

        int initialMinutePos = 0;
        // Example with options [5, 10, 15]: preset "10" gives position 1. Preset "0" or "20" gives
        // position 0 and selects "5".
        if (initialMinute != null && !("0".equals(initialMinute))) {
            initialMinutePos = minuteOptions.indexOf(initialMinute);
            if (initialMinutePos < 0) {
                initialMinutePos = 0;
            }
        }
        minutePicker.setValue(initialMinutePos);
        selectedMinute = minuteOptions.get(initialMinutePos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These TextViews are bound before the pickers are set up, because the picker listeners
        // write to promptView.
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        submitView = (TextView) findViewById(R.id.tv_submit);
        promptView = (TextView) findViewById(R.id.tv_prompt);

        cancelView.setText(isDelete ? "删除" : "取消");
        // The sheet is dismissed before the listener runs. With no listener set, both buttons only
        // close the sheet.
        submitView.setOnClickListener(v -> {
            dismiss();
            if (selectListener != null) selectListener.onConfirm(selectedHour, selectedMinute);
        });
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (selectListener != null) selectListener.cancel();
        });

        // Both picker setups fill selectedHour and selectedMinute, so the prompt built at the end
        // always has both values.
        setupMinutePicker();
        setupHourPicker();

        promptView.setText(buildPromptText(selectedHour, selectedMinute));
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Callback for the sheet's two buttons. onConfirm receives the displayed strings, not indexes.
     * cancel() is the only callback for the cancel-or-delete button.
     */
    public interface SelectListener {
        void onConfirm(String selectedHour, String selectedMinute);
        void cancel();
    }
}
