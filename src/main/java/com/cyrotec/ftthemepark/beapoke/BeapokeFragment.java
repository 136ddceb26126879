/*
 * Shows the outcome of a booking (type 0) or an order (type 1) using the arguments built by
 * newInstance, choosing the image, texts and button labels, and then sends button presses to the
 * host activity. onLogicPresenter reads the success flag and the type and calls one of the two
 * show methods; any other type leaves the layout as inflated. The click handler chooses a
 * destination by comparing each button's current label with string resources, so the labels set by
 * the show methods also serve as routing keys.
 */
package com.cyrotec.ftthemepark.beapoke;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.MainActivity;
import com.cyrotec.ftthemepark.activity.OrderActivity;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.event.OrderEvent;
import com.cyrotec.ftthemepark.myapponitment.AppointmentedActivity;
import com.cyrotec.ftthemepark.ui.AlignTextView;
import com.cyrotec.ftthemepark.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**预约结果页
 *
 */

public class BeapokeFragment extends BaseFragment
{
    @BindView(R.id.result_img)
    ImageView result_img;
    @BindView(R.id.beapoke_txt)
    TextView beapoke_txt;
    @BindView(R.id.beapoke_content)
    AlignTextView beapoke_content;
    @BindView(R.id.bt_look)
    AppCompatButton bt_look;
    @BindView(R.id.bt_continue)
    AppCompatButton bt_continue;
    @BindView(R.id.content_linear)
    ViewGroup content_linear;
    @BindView(R.id.err_txt)
    TextView err_txt;

    /**激活监听
     *
     */
    private OnContentListener contentListener;

    public static final String typeKey="type";//0-预约，1-下单
    public static final String resultKey="result";
    public static final String itemKey="item";
    public static final String timeKey="time";
    public static final String numKey="num";
    public static final String resultTxtKey = "resultTxt";

    private int resultType;
    private boolean isSuccess;

    public static final String TAG=BeapokeFragment.class.getSimpleName();
    /**
     * Stores every value in the argument Bundle under the key constants above, so the values
     * survive the system recreating the fragment.
     */
    public static BeapokeFragment newInstance(boolean isSuccess,String item,String time,String num,int type, String resultTxt)
    {
        BeapokeFragment fragment=new BeapokeFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean(resultKey,isSuccess);
        bundle.putString(itemKey,item);
        bundle.putString(timeKey,time);
        bundle.putString(numKey, num);
        bundle.putInt(typeKey, type);
        bundle.putString(resultTxtKey, resultTxt);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws a RuntimeException at once if the host does not implement OnContentListener,
        // because every button press goes through it.
        if (context instanceof OnContentListener)
        {
            contentListener= (OnContentListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        contentListener=null;
    }

    @Override
    public void onLogicPresenter()
    {
        // Without arguments nothing is set up, and the layout's defaults stay on screen.
        if (getArguments() != null)
        {
            isSuccess=getArguments().getBoolean(resultKey);
            resultType=getArguments().getInt(typeKey);
            switch (resultType)
            {
                case 0:
                    //预约
                    showAppointmentResult();
                    break;
                case 1:
                    //下单
                    showOrderResult();
                    break;
            }
        }
    }

    /**下单结果
     *
     */
    private void showOrderResult()
    {
        // The detail block is hidden for orders, whatever the outcome.
        content_linear.setVisibility(View.GONE);
        // Only success changes the image and headline and posts an OrderEvent whose orderId is
        // left null; a failed order keeps the layout's defaults for both.
        if(isSuccess){
            result_img.setImageResource(R.mipmap.buyticket_pay_right);
            beapoke_txt.setText(R.string.apponit_success_tip1);
            //订单下单成功 使首页刷新下
            EventBus.getDefault().post(new OrderEvent());
        }
        // click() later matches these labels, so look opens OrderActivity and continue opens
        // MainActivity.
        bt_look.setText(R.string.order_home_tip);
        bt_continue.setText(R.string.pjre_str2);
    }

    /**预约结果
     *
     */
    private void showAppointmentResult()
    {
        if(isSuccess){
            String item=getArguments().getString(itemKey);
            String time=getArguments().getString(timeKey);
            String num=getArguments().getString(numKey);
            result_img.setImageResource(R.mipmap.buyticket_pay_right);
            beapoke_txt.setText(R.string.pjre_success_tip1);
            beapoke_content.setText(getString(R.string.pjre_success_tip,item,time,num));

            bt_continue.setText(R.string.pjre_str3);

            // Registers an alarm through the application object, with the booked item in its text
            // and, as the start time, the first element of the time string split on a hyphen; the
            // other numeric arguments are passed as given.
            mFTThemeParkApplication.startAlarmListener(283, 0, 0, getString(R.string.pj_yuyue_str), getString(R.string.pj_yuyue_content,item), StringUtils.split(time, "\\-")[0], 15);
        }
        else{
            // On failure the resultTxt argument is shown in err_txt, which becomes visible only on
            // this path.
            String resultTxt = getArguments().getString(resultTxtKey);
            err_txt.setVisibility(View.VISIBLE);
            err_txt.setText(resultTxt);
            result_img.setImageResource(R.mipmap.buyticket_pay_wrong);
            beapoke_txt.setText(R.string.pjre_fail_tip1);
            beapoke_content.setText(getString(R.string.pjre_fail_tip));
            bt_continue.setText(R.string.pjre_str2);
        }
        // Set on both paths, so after any booking result the look button opens
        // AppointmentedActivity.
        bt_look.setText(R.string.pjre_str1);
    }

    @OnClick({R.id.bt_look, R.id.bt_continue})
    void click(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_look:
            {
                // Routing compares the trimmed label, so if two of these string resources ever
                // held the same text, the first matching branch would win.
                String txt=((AppCompatButton)view).getText().toString().trim();
                if(txt.equals(getString(R.string.order_home_tip)))
                {
                    contentListener.openActivity(OrderActivity.class);
                }
                else if(txt.equals(getString(R.string.pjre_str1)))
                {
                    contentListener.openActivity(AppointmentedActivity.class);
                }
            }
                break;
            // A label of pjre_str2 leads to MainActivity (order results and failed bookings);
            // after a successful booking, pjre_str3 leads to BookingTopicActivity.
            case R.id.bt_continue:
            {
                String txt=((AppCompatButton)view).getText().toString().trim();
                if(txt.equals(getString(R.string.pjre_str2)))
                {
                    contentListener.openActivity(MainActivity.class);
                }
                else if(txt.equals(getString(R.string.pjre_str1)))
                {
                    contentListener.openActivity(AppointmentedActivity.class);
                }
                else if(txt.equals(getString(R.string.pjre_str3)))
                {
                    //继续预约
                    contentListener.openActivity(BookingTopicActivity.class);
                }
            }
                break;
        }
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_beapoke_result;
    }

    /**
     * 跳转不同页面 需要处理的事件
     */
    public interface OnContentListener
    {
        /**
         * 显示不同的页面
         * @param activityClass
         */
        void openActivity(Class activityClass);
    }
}
