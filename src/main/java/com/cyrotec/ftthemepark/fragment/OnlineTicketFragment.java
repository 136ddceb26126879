/*
 * Runs a ticket booking screen with a two-month calendar, a date field preset to tomorrow, a
 * collapsible purchase notice and a confirmation dialog that opens the ticket type screen.
 * onLogicPresenter first calls initCa, which reads the park id, splits today's date into year_c,
 * month_c and day_c and starts the tips request. It then calls initDate, which builds the first
 * CalendarViewAdapter and grid inside the ViewFlipper. The arrow buttons build a fresh adapter and
 * grid for the other month and swap it into the flipper. onClick also handles the notice toggle,
 * the checkbox gate and the dialog buttons, and the text of tv_date, which every adapter receives,
 * is what gets sent on.
 */
package com.cyrotec.ftthemepark.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.OnlineTicketTypeActivity;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.calendar.CalendarViewAdapter;
import com.cyrotec.ftthemepark.utils.MeasureGridView;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as the click listener for its own views and for the dialog buttons, so onClick dispatches
 * on view id.
 */
public class OnlineTicketFragment extends BaseFragment implements View.OnClickListener {
    //点击购票按钮
    @BindView(R.id.tv_next)
    TextView tv_next;
    //预约日期
    @BindView(R.id.tv_date)
    TextView tv_date;
    //须知详情内容
    @BindView(R.id.layout_nofidetail)
    LinearLayout layout_nofidetail;
    //须知title，即 购票须知
    @BindView(R.id.layout_nofititle)
    LinearLayout layout_nofititle;
    //须知伸展状态图标
    @BindView(R.id.iv_expand)
    ImageView iv_expand;
    //复选框
    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;
    /**
     * Starts with the ticket_notification string rendered as HTML and is replaced by the server's
     * ticketTips when loadTips succeeds.
     */
    @BindView(R.id.text_tips)
    TextView text_tips;

    /**
     * Read from the arguments bundle in initCa and forwarded unchanged to the ticket type screen.
     */
    private String parkId;
    //购票须知
    String tips;

    //默认选中日期
    public int getDefaultDay() {
        return defaultDay;
    }

    public void setDefaultDay(int defaultDay) {
        this.defaultDay = defaultDay;
    }

    /**
     * initDate sets defaultMonth and defaultDay from the preset date, one day after today, so at
     * the end of a month Calendar rolls over to the next month and day 1.
     */
    private int defaultDay;

    public int getDefaultMonth() {
        return defaultMonth;
    }

    public void setDefaultMonth(int defaultMonth) {
        this.defaultMonth = defaultMonth;
    }

    private int defaultMonth;

    private Context mContext;
    private String TAG;

    private ViewFlipper flipper = null;
    /**
     * Replaced with a new adapter on every month change; lastMonth, nextMonth and the header read
     * the shown year and month from whichever adapter is current.
     */
    private CalendarViewAdapter calV = null;
    private MeasureGridView gridView = null;
    private TextView topText = null;

    private ImageView top_left, top_right;

    /**
     * Static, so every instance of this fragment shares these offsets; initDate sets both back to
     * 0. The adapter shows the month these offsets point to, counted from year_c and month_c.
     */
    private static int jumpMonth = 0;      //每次滑动，增加或减去一个月,默认为0（即显示当前月）
    /**
     * Only initDate assigns this, always to 0, and both arrow handlers pass it on unchanged.
     */
    private static int jumpYear = 0;       //滑动跨越一年，则增加或者减去一年,默认为0(即当前年)

    /**
     * The unpadded yyyy-M-d pattern lets initCa and initDate split the text on '-' and parse each
     * part as an int.
     */
    SimpleDateFormat sdf;//日期格式化

    /**
     * Formatted once in initCa and parsed again by addDay as its starting point.
     */
    private String currentDate = "";//当前日期
    private int year_c = 0;         //当前年份
    private int month_c = 0;        //当前月份
    private int day_c = 0;          //当前日期
    /**
     * Created on first use and reused afterwards; its buttons are reachable only after
     * showNextDialog has run.
     */
    private AlertDialog nextDialog;

    /**
     * Only parkId goes into the arguments bundle, which initCa reads back; serCode is not kept.
     */
    public static OnlineTicketFragment newInstance(String parkId,String serCode) {
        OnlineTicketFragment fragment = new OnlineTicketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parkId", parkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before initDate, which needs sdf, currentDate and the split date fields set here; a
     * date text with month 7 and day 5 yields month_c 7 and day_c 5.
     */
    private void initCa(){
        mContext = getActivity();
        TAG = getClass().getSimpleName();
        parkId = getArguments().getString("parkId");
        sdf = new SimpleDateFormat("yyyy-M-d");
        Date date=new Date();
        currentDate = sdf.format(date); // 当期日期
        year_c = Integer.parseInt(currentDate.split("-")[0]);
        month_c = Integer.parseInt(currentDate.split("-")[1]);
        day_c = Integer.parseInt(currentDate.split("-")[2]);

        layout_nofititle.setOnClickListener(this);
        tv_next.setOnClickListener(this);

        // Shown until the request answers; loadTips then overwrites both this text and tips.
        text_tips.setText(Html.fromHtml(getString(R.string.ticket_notification)));
        tips = getString(R.string.ticket_tip);

        // The request is tagged with TAG, which onStop uses to cancel it.
        loadTips();
    }

    /**
     * The order matters because initCa sets the fields initDate reads; rootView is inherited from
     * the base fragment.
     */
    @Override
    public void onLogicPresenter() {
        initCa();
        initDate(rootView);
    }

    private void initDate(View rootView) {
        // The preset booking date is currentDate plus one day, computed by addDay(1) and shown in
        // the same yyyy-M-d form.
        String today = sdf.format(addDay(1));
        tv_date.setText(today);

        defaultMonth=Integer.valueOf(today.split("-")[1]);
        defaultDay=Integer.valueOf(today.split("-")[2]);

        flipper = (ViewFlipper)rootView. findViewById(R.id.flipper);
        // Clears any grid left by an earlier call so the new grid becomes the flipper's only
        // child.
        flipper.removeAllViews();
        top_left = (ImageView)rootView. findViewById(R.id.top_left);
        top_right = (ImageView)rootView. findViewById(R.id.top_right);
        topText = (TextView)rootView. findViewById(R.id.toptext);
        // The offsets are static and shared, so resetting them makes the first adapter show the
        // current month even if another instance moved them.
        jumpMonth = 0;
        jumpYear = 0;
        calV = new CalendarViewAdapter(mContext, jumpMonth, jumpYear, year_c, month_c, day_c,tv_date,this);
        addGridView();   // 添加一个gridView
        gridView.setAdapter(calV);
        flipper.addView(gridView, 0);
        addTextToTopTextView(topText);

        top_left.setOnClickListener(this);
        top_right.setOnClickListener(this);
        // With the current month shown, lastMonth is false and the left arrow hides, while
        // nextMonth is true and the right arrow stays, so only this month and the next can be
        // reached.
        if (!lastMonth()) {
            top_left.setVisibility(View.INVISIBLE);
        }
        if (!nextMonth()) {
            top_right.setVisibility(View.INVISIBLE);
        }

    }

    // 在获得当前月份控件的日历信息
    private void addTextToTopTextView(TextView view) {
        // The header is year, the year character, month, the month character and a tab, all from
        // the adapter now in use.
        StringBuffer textDate = new StringBuffer();
        textDate.append(calV.getShowYear()).append("年").append(
                calV.getShowMonth()).append("月").append("\t");
        view.setText(textDate);
        view.setTextColor(Color.WHITE);
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_online_ticket;
    }

    // 获取当前日期相应天数的日期
    private Date addDay(int addDays) {
        // Parses currentDate back into a Date and adds the days through Calendar, so month and
        // year ends roll over; on a ParseException it returns null.
        Date date = null;
        try {
            date = sdf.parse(currentDate);
            Calendar canlendar = Calendar.getInstance();
            canlendar.setTime(date);
            canlendar.add(Calendar.DATE, addDays);
            date = canlendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 添加日历自定义控件
     */
    private void addGridView() {
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Only an exact 480x800 display gets column width 69; every other display keeps 40, which
        // STRETCH_COLUMN_WIDTH then widens to fill the row.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        // Each call replaces gridView with a new instance that the caller fills with an adapter
        // and adds to the flipper.
        gridView = new MeasureGridView(mContext);

        gridView.setNumColumns(7);
        gridView.setColumnWidth(40);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        if (width == 480 && height == 800) {

            gridView.setColumnWidth(69);
        }

        gridView.setGravity(Gravity.CENTER_VERTICAL);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setLayoutParams(params);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the flipper and drops the calendar references as the fragment is destroyed.
        flipper.removeAllViews();
        flipper.clearDisappearingChildren();
        flipper = null;
        calV = null;
        gridView = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // tv_cancel and tv_comfirm are in the dialog layout, and showNextDialog registers this
            // fragment on them, so these cases fire only once nextDialog exists.
            case R.id.tv_cancel:
                nextDialog.dismiss();
                break;
            case R.id.tv_comfirm:
                nextDialog.dismiss();
                Intent ticketTypeIntent = new Intent(getActivity(), OnlineTicketTypeActivity.class);
                // Sends the tv_date text, the tips (the server's ticketListTips if loaded,
                // otherwise the ticket_tip string) and parkId.
                ticketTypeIntent.putExtra("date",tv_date.getText().toString());
                ticketTypeIntent.putExtra("tips",tips);
                ticketTypeIntent.putExtra("parkId",parkId);
                startActivity(ticketTypeIntent);
                break;
            case R.id.top_left:// 上个月
                // lastMonth is true only while the next month is shown, so this branch always
                // steps back to the current month.
                if (lastMonth()) {
                    addGridView(); // 添加一个gridView
                    jumpMonth--; // 上一个月

                    calV = new CalendarViewAdapter(mContext, jumpMonth, jumpYear,
                            year_c, month_c, day_c,tv_date,this);
                    gridView.setAdapter(calV); // 设置菜单Adapter
                    addTextToTopTextView(topText);

                    // The new grid goes in at index 1; with two children showPrevious wraps from
                    // index 0 round to 1, then the old grid at 0 is removed, leaving the new one
                    // as the only child.
                    flipper.addView(gridView, 1);
                    flipper.showPrevious();
                    flipper.removeViewAt(0);

                    // With only two reachable months, going back hides the left arrow and shows
                    // the right one.
                    top_left.setVisibility(View.INVISIBLE);
                    top_right.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.top_right:// 下个月
                // nextMonth is true only while the current month is shown, so this branch always
                // moves forward to the next month; showNext goes from index 0 to 1 before the old
                // grid is removed.
                if (nextMonth()) {
                    addGridView(); // 添加一个gridView
                    jumpMonth++; // 下一个月

                    calV = new CalendarViewAdapter(mContext, jumpMonth, jumpYear,
                            year_c, month_c, day_c,tv_date,this);
                    gridView.setAdapter(calV); // 设置菜单Adapter
                    addTextToTopTextView(topText);
                    flipper.addView(gridView, 1);

                    flipper.showNext();
                    flipper.removeViewAt(0);

                    top_left.setVisibility(View.VISIBLE);
                    top_right.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.layout_nofititle:
                // Switches the notice body between GONE and VISIBLE and swaps the arrow icon; an
                // INVISIBLE body matches neither branch and is left as it is.
                if(layout_nofidetail.getVisibility()==View.GONE){
                    layout_nofidetail.setVisibility(View.VISIBLE);
                    iv_expand.setImageResource(R.drawable.expand_do);
                }else  if(layout_nofidetail.getVisibility()==View.VISIBLE) {
                    layout_nofidetail.setVisibility(View.GONE);
                    iv_expand.setImageResource(R.drawable.expand_no);
                }
                break;
            case R.id.tv_next:
                // The notice checkbox gates the dialog; while it is unchecked a snackbar asks the
                // user to read the purchase notice carefully.
                if(!checkBox.isChecked()){
                    Snackbar.make(tv_next,"请认真阅读购票须知",Snackbar.LENGTH_SHORT).show();

                }else{
                    showNextDialog(tv_date.getText().toString());
                }
                break;
        }
    }

    /**
     * One AlertDialog is reused; setCancelable(false) means only its two buttons close it, and the
     * layout and listeners are applied after show() so they replace the content AlertDialog sets
     * up when shown.
     */
    private void showNextDialog(String date) {
        if (nextDialog == null) {
            nextDialog = new AlertDialog.Builder(getActivity(),R.style.dialog).create();
        }
        nextDialog.setCancelable(false);
        nextDialog.show();
        Window window = nextDialog.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_next_buyticket);
        // 设置窗口的位置、大小和动画
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);

        TextView tv_instro=(TextView)window.findViewById(R.id.tv_instro);
        TextView tv_comfirm=(TextView)window.findViewById(R.id.tv_comfirm);
        TextView tv_cancel=(TextView)window.findViewById(R.id.tv_cancel);

        // The online_ticket_tip string is filled in with the chosen date text.
        tv_instro.setText(mContext.getString(R.string.online_ticket_tip,date));
        tv_comfirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    // 加载提示数据
    private void loadTips() {
        // Sends an empty parameter map.
        HashMap<String, String> params = new HashMap<String, String>();
        HttpManager.getInstance().request("http://api.themepark.example/api/services/Assistant/ticketType/QueryTips",TAG,params,new StringCallback() {
            // Errors are ignored, leaving the default notice and tips in place.
            @Override
            public void onError(Call call, Exception e) {
            }
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The response is applied only when success is true and result.result is 0,
                    // and only while the fragment is added and text_tips is still bound, since the
                    // callback can arrive after the views are released.
                    if (object.getBoolean("success")) {
                        JSONObject obj = object.getJSONObject("result");
                        if (obj.getInt("result") == 0) {
                            if (isAdded() && text_tips != null) {
                                text_tips.setText(Html.fromHtml(obj.getString("ticketTips")));
                                tips = obj.getString("ticketListTips");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any pending request tagged with TAG.
        HttpManager.getInstance().cancel(TAG);
    }

    /**
     * 是否为当月
     */
    private boolean nextMonth() {
        // True only when the adapter shows the current month; only the month number is compared,
        // not the year.
        int showMonth = Integer.valueOf(calV.getShowMonth());
        if (month_c==showMonth) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为下个月
     */
    private boolean lastMonth() {
        // True when the shown month follows the current one: in the same year that is month_c + 1,
        // and across a year end month_c 12 gives 12 - 11 = 1.
        int showYear = Integer.valueOf(calV.getShowYear());
        int showMonth = Integer.valueOf(calV.getShowMonth());
        if(showYear==year_c){
            if ((month_c+1)== showMonth) {
                return true;
            } else {
                return false;
            }
        }else{
            if ((month_c-11)== showMonth) {
                return true;
            } else {
                return false;
            }
        }
    }
}
