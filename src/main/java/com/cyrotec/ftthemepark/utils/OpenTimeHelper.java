/*
 * Works out and shows a project's open state from a list of session strings, each either a point
 * time "HH:mm" or a range "HH:mm-HH:mm". Most checks use plain string comparison, which orders
 * correctly only because times are zero-padded 24-hour values; the play-window test instead turns
 * both times into minute counts with parseMinutes. getCurrentTime supplies "now" to the display
 * methods, isClosedNow gates showOpenTimeDetail, and showWaitTime renders the wait text. The list
 * is taken to be in ascending order, since the methods take the first matching entry and treat the
 * last entry as the day's close.
 */
package com.cyrotec.ftthemepark.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 开/关园时间通用展示工具（避免重复）。
 *
 * 数据约定：
 * - openTimeString：开放时间段列表（例：["10:00-12:00", "14:00-17:00"]），也可以为时刻（例：["10:00", "14:00"]）。
 * - 时间均为 "HH:mm" 格式，按字符串比较先后。
 */
public class OpenTimeHelper {

	@SuppressLint("SimpleDateFormat")
	public static String getCurrentTime() {
		// Formats with the default time zone on a zero-padded 24-hour clock, the same string form
		// the comparisons elsewhere depend on.
		DateFormat df = new SimpleDateFormat("HH:mm");
		return df.format(new Date());
	}

	@SuppressLint("SimpleDateFormat")
	public static long parseMinutes(String timeStr) {
		long minutes = 0;
		DateFormat df = new SimpleDateFormat("HH:mm");
		try {
			Date date = df.parse(timeStr);
			// The parsed time falls on the epoch day, so milliseconds divided by 60000 give a
			// minute count that can carry a time-zone offset. Both sides of each subtraction go
			// through this same path, so the offset cancels: "10:20" minus "10:00" is 20.
			minutes = date.getTime()/1000/60;
		} catch (ParseException e) {
			// When parsing fails, for example on an empty string, the stack trace is printed and 0
			// is returned.
			e.printStackTrace();
		}
		return minutes;
	}

	/** 计算开放状态文案（不修改 UI，返回文本）。 */
    public static String getOpenStatusText(Context context, String time, List<String> openTimeString, int showNearlyTime) {
        // A null or empty list returns the closed text at once.
        if (openTimeString==null||openTimeString.isEmpty())
            return context.getString(R.string.project_close_time);
        String statusText = "";
        String mOpenTimeString = "";
        boolean isOpening = false;
        //判断是否在开放状态
        for (String indexTimeString:openTimeString){
            // An entry counts as in play when now is 0 to showNearlyTime minutes after it. With
            // "10:05", ["10:00","14:00"] and a window of 10, the first entry gives 5 and the loop
            // stops.
            long indexTime = parseMinutes(indexTimeString);
            long indexCurrentTime = parseMinutes(time);
            long dValue = indexCurrentTime - indexTime;
            if (dValue>=0 && dValue<=showNearlyTime){
                isOpening = true;
                break;
            }else if (time.compareTo(indexTimeString)<=0 && TextUtils.isEmpty(mOpenTimeString)){
                mOpenTimeString = indexTimeString;
            }
        }

        //获取需要显示的状态文本
        if (isOpening){
            // Play takes precedence over a next session. The next session is returned as the bare
            // entry text, not wrapped in the project_open_time format that showOpenStatus uses.
            statusText = context.getString(R.string.project_show_time);
        }else if (!TextUtils.isEmpty(mOpenTimeString)){
            statusText = mOpenTimeString;
        }else {
            statusText = context.getString(R.string.project_close_time);
        }
        return statusText;
    }

	// 找到第一个尚未结束的场次（当前时间不晚于其结束时间或时刻），没有则返回 null
    public static String findCurrentSlot(String now, List<String> openTimeString) {
        String current = null;
        if (openTimeString==null||openTimeString.isEmpty()) return current;
        for (String timeString : openTimeString) {
            if (timeString.contains("-")){
                String[] timeStrings = timeString.split("-");
                // Ranges are judged by their end and point times by themselves. With now "11:00"
                // and ["10:00-12:00","14:00"], the range is returned even though it has already
                // started.
                if (now.compareTo(timeStrings[1]) <= 0) {
                    current = timeString;
                    break;
                }
            }else {
                if (now.compareTo(timeString) <= 0) {
                    current = timeString;
                    break;
                }
            }

        }

        return current;
    }


    /**
     * 根据开放时刻展示开放状态。
     *
     * @param context Context
     * @param textView 目标 TextView
     * @param openTimeString 开放时刻列表（如 ["10:00","14:00"]）
     * @param showNearlyTime 窗口（分钟）；开放时刻后该窗口内显示“项目游玩中”
     */
    public static void showOpenStatus(Context context,TextView textView, List<String> openTimeString, int showNearlyTime){
        // Runs the same loop as getOpenStatusText against the device clock, then sets the colour
        // and text on the view instead of returning a string.
        String time = getCurrentTime();
        if (openTimeString==null||openTimeString.isEmpty()){
            textView.setTextColor(ContextCompat.getColor(context, R.color.h_o_gray2_co2));
            textView.setText(R.string.project_close_time);
            return;
        }
        boolean isOpening = false;
        String mOpenTimeString = "";
        //判断是否在开放状态
        for (String indexTimeString:openTimeString){
            long indexTime = parseMinutes(indexTimeString);
            long indexCurrentTime = parseMinutes(time);
            long dValue = indexCurrentTime - indexTime;
            if (dValue>=0 && dValue<=showNearlyTime){
                isOpening = true;
                break;
            }else if (time.compareTo(indexTimeString)<=0 && TextUtils.isEmpty(mOpenTimeString)){
                mOpenTimeString = indexTimeString;
            }
        }

        //显示开放状态
        if (isOpening){
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
            textView.setText(context.getString(R.string.project_show_time));
        }else if (!TextUtils.isEmpty(mOpenTimeString)){
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
            // The next session is placed into the project_open_time format string. Blue marks play
            // or an upcoming session, and gray marks closed.
            String nextTip = context.getString(R.string.project_open_time, mOpenTimeString);
            textView.setText(nextTip);

        }else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.h_o_gray2_co2));
            textView.setText(context.getString(R.string.project_close_time));
        }
    }

	/**
	 * 展示时间（当前或下一场次）。
	 *
	 * @param context Context
	 * @param textView 目标 TextView
	 * @param openTimeString 开放时间段列表
	 * @param showNearlyTime 等待时长（分钟）。>0 表示存在“等待时间”显示
	 * @param haveBook 是否显示“等待时间”
	 */
	public static void showOpenTime(Context context, TextView textView, List<String> openTimeString, int showNearlyTime, boolean haveBook){
		showOpenTimeDetail(context, textView, openTimeString, showNearlyTime, haveBook, "");
	}

    /**
     * 展示时间（扩展）：可在场次内直接显示指定文案（如 "09:00-09:30"）。
     *
     * @param context Context
     * @param textView 目标 TextView
     * @param openTimeString 开放时间段列表
     * @param showNearlyTime 等待时长（分钟）。仅在 showType=true 时用于显示等待文案
     * @param showType  true 表示显示等待时间
     * @param timeString 场次内需要直接显示的文案；为空则使用“场次时间：下一场次”。
     */
	public static void showOpenTimeDetail(Context context, TextView textView, List<String> openTimeString, int showNearlyTime, boolean showType, String timeString){
		String now = getCurrentTime();
		if (openTimeString==null||openTimeString.isEmpty()){
			textView.setTextColor(ContextCompat.getColor(context, R.color.h_o_gray2_co2));
			textView.setText(R.string.project_close_time);
			return;
		}
		//判断是否闭园
		if (isClosedNow(now, openTimeString)){
			textView.setTextColor(ContextCompat.getColor(context, R.color.h_o_gray2_co2));
			textView.setText(context.getString(R.string.project_close_time));
		}else{
			// Starts as the first entry and is replaced when the loop breaks, either on the range
			// that contains now (isStart true) or on the first entry starting at or after now.
			String mOpenTimeString = openTimeString.get(0);
			boolean isStart = false;
			for (String indexTime:openTimeString){
                //是否是区间段设置的开放时间
                if (indexTime.contains("-")){
                    String[] timeStrings = indexTime.split("-");
                    String startTime = timeStrings[0];
                    String endTime = timeStrings[1];
                    // Both ends are inclusive, so with now "12:00" the range "10:00-12:00" still
                    // counts as started.
                    if (now.compareTo(startTime)>=0 && now.compareTo(endTime)<=0){
                        mOpenTimeString = indexTime;
                        isStart = true;
                        break;
                    }else{
                        // A range whose start has passed but which does not contain now is over,
                        // so the search moves on. With now "13:00", "10:00-12:00" is skipped and
                        // the loop stops at "14:00-17:00" with isStart false.
                        if (now.compareTo(startTime)>0){
                            continue;
                        }else {
                            mOpenTimeString = indexTime;
                            break;
                        }
                    }
                }else {
                    // A point time earlier than now is past, and the first one at or after now
                    // becomes the next session; point times never set isStart.
                    if (now.compareTo(indexTime)>0){
                        continue;
                    }else {
                        mOpenTimeString = indexTime;
                        break;
                    }
                }
			}

			textView.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
			if (!showType){
                // 显示当前或下一场次
                if (isStart && !TextUtils.isEmpty(timeString)){
                    textView.setText(timeString);
                }else {
                    String nextTip = context.getString(R.string.project_open_time, mOpenTimeString);
                    textView.setText(nextTip);
                }

			} else {
                // 1) 时间区间：处于场次内时显示等待时间或场次提示
                if (isTimeRange(mOpenTimeString)) {
                    if (isStart) {
                        // A positive wait shows the wait text; zero or less shows the cycle tip
                        // instead.
                        if (showNearlyTime > 0) {
                            showWaitTime(context, textView, showNearlyTime);
                        } else {
                            textView.setText(context.getString(R.string.project_cycle_tip));
                        }
                    } else {
                        String nextTip = context.getString(R.string.project_open_time, mOpenTimeString);
                        textView.setText(nextTip);
                    }
                } else {
                    // 2) 纯开放时刻：有等待时长则显示等待时间
                    if (showNearlyTime > 0) {
                        showWaitTime(context,textView,showNearlyTime);
                    } else {
                        // 3) 否则显示下一场次时间
                        String nextTip = context.getString(R.string.project_open_time, mOpenTimeString);
                        textView.setText(nextTip);
                    }
                }
			}
		}
	}

    /** 判断是否为时间区间形式：如 "10:00-12:00"。 */
    public static boolean isTimeRange(String timeString) {
        return !TextUtils.isEmpty(timeString) && timeString.contains("-");
    }

    // 判断当前时间是否处于时间区间内（含端点）；非区间形式返回 false
    public static boolean isTimeInRange(String now, String timeString) {
        boolean isStart = false;
        // Only range strings are tested, so a point time such as "10:00" always returns false.
        if (isTimeRange(timeString)){
            String[] timeStrings = timeString.split("-");
            String startTime = timeStrings[0];
            String endTime = timeStrings[1];
            if (now.compareTo(startTime)>=0 && now.compareTo(endTime)<=0){
                isStart = true;
            }
        }
        return isStart;
    }

    // 假如最后一个场次的结束时间或者开放时间（有可能全都是纯时间的有可能是时间段的）不早于现在的时间，都算开放中
    public static boolean isClosedNow(String now, List<String> openTimeString) {
        boolean isClose = true;
        if (openTimeString!=null&&!openTimeString.isEmpty()){
            // The close time is the last entry's end when it is a range, or the entry itself
            // otherwise. For ["10:00","14:00-17:00"], "17:00" is still open and "17:01" is closed.
            String closeTimeString = openTimeString.get(openTimeString.size()-1);
            if (closeTimeString.contains("-")){
                String[] timeStrings = closeTimeString.split("-");
                closeTimeString = timeStrings[1];
            }

            if (now.compareTo(closeTimeString)<=0){
                isClose = false;
            }
        }

        return isClose;
    }

	private static void showWaitTime(Context context,TextView textView,int showNearlyTime) {
        String waitTime = String.valueOf(showNearlyTime);
        int length = waitTime.length();
        String nextTip = context.getString(R.string.project_wait_time, waitTime);
        SpannableString spannableString = new SpannableString(nextTip);
        // All three spans cover only the digits, starting at character 2, which assumes the
        // project_wait_time text puts the number at index 2. length stretches the span for longer
        // numbers, so 15 covers characters 2 and 3.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.blue_color)), 2, 2+length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context,16.0F)),
                2, 2+length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                2, 2+length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The rest of the text is low gray, so the bold 16dp blue digits stand out.
        textView.setTextColor(ContextCompat.getColor(context, R.color.low_gray));
        textView.setText(spannableString);
    }
}
