/*
 * Shows the confirmation screen for an online ticket purchase and takes it through two server
 * calls before payment. The ticket types, park id, visit date and fetch way arrive as fragment
 * arguments; onLogicPresenter reads them, fills a TicketOrderBean, and shows the date, park,
 * per-type counts and total price. Tapping confirm checks login and validates the phone, and also
 * the ID number when fetchWay is 1; canPay then posts a check request. A result of 0 opens a
 * summary dialog whose confirm button serializes the bean with Gson and calls toBuildOrder, and a
 * successful order opens PayOrderActivity. The bean, the totals, the dialog and the progress HUD
 * are fields shared by these steps.
 */
package com.cyrotec.ftthemepark.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.PayOrderActivity;
import com.cyrotec.ftthemepark.adapter.TicketCountAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.TicketOrderBean;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.MeasureListView;
import com.cyrotec.ftthemepark.utils.PhoneValidator;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购票信息确认界面
 * Use the factory method to
 * create an instance of this fragment.
 */
public class OnlineTicketInfoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.lv_tickets)
    MeasureListView lv_tickets;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_comfirm)
    TextView tv_comfirm;
    @BindView(R.id.layout_partent)
    LinearLayout layout_partent;
    @BindView(R.id.tv_totalprice)
    TextView tv_totalprice;
    @BindView(R.id.tv_park)
    TextView tv_park;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.et_idnum)
    EditText et_idnum;
    @BindView(R.id.layout_sfz)
    LinearLayout layout_sfz;

    /**
     * Each map supplies the keys this class reads: "count", "id", "salePrice", "ticketTypeName"
     * and "assignedParkParkName", all as strings.
     */
    private ArrayList<HashMap<String, String>> ticketTypes;// 票种数据
    Context mContext;
    private String parkId;// 场馆ID
    private String date;// 日期
    private String parkName;
    private double totalPrice;

    /**
     * Only two values are tested: 1 requires and checks an ID number on confirm, and 2 hides the
     * ID input.
     */
    int fetchWay;  //取票方式
    /**
     * Holds the HUD of the most recent request; each callback dismisses whatever this field holds
     * when it fires.
     */
    SVProgressHUD svp;

    /**
     * Sum of all ticket counts, added up by initBean from a starting value of 0. It is sent both
     * as the bean's quantity and as ticketQty in the check request.
     */
    private int totalCount;// 总张数

    /**
     * The order payload is filled in stages: ticket lines, park and date in initBean, the phone
     * and ID in onClick, and custId in the dialog. It is then serialized to JSON.
     */
    TicketOrderBean bean;
    /**
     * Created once and reused on every later confirmation, which is why showNextDialog rebuilds
     * its content each time.
     */
    AlertDialog nextDialog;

    public OnlineTicketInfoFragment() {
        // Required empty public constructor
    }

    /**
     * create an instance of this fragment.
     * 初始化  票种数据，日期，场馆ID
     *
     * @param ticketTypes 票种数据
     * @param parkId 场馆ID
     * @param date 日期
     * @param fetchWay 取票方式
     */
    public static OnlineTicketInfoFragment newInstance(Serializable ticketTypes, String parkId, String date, int fetchWay) {
        // Storing the values in a Bundle lets them be read back after the fragment is re-created;
        // getBundleData uses the same keys, with the ticket list under "message".
        OnlineTicketInfoFragment fragment = new OnlineTicketInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("message", ticketTypes);
        args.putString("parkId", parkId);
        args.putString("date", date);
        args.putInt("fetchWay", fetchWay);
        fragment.setArguments(args);
        return fragment;
    }

    private void getBundleData() {
        bean = new TicketOrderBean();

        Bundle bundle = getArguments();
        // The cast assumes newInstance received an ArrayList of String maps. The park name comes
        // from the first entry only, so at least one ticket type is required.
        ticketTypes = (ArrayList<HashMap<String, String>>) bundle.getSerializable("message");
        parkName = ticketTypes.get(0).get("assignedParkParkName");
        parkId = bundle.getString("parkId");
        date = bundle.getString("date");
        fetchWay = bundle.getInt("fetchWay");
        mContext = getActivity();
        // The ID input is hidden only for fetchWay 2; onClick asks for the ID only when fetchWay
        // is 1.
        if(fetchWay == 2){
            layout_sfz.setVisibility(View.GONE);
        }
        // Must run after ticketTypes, parkId and date are set, because initBean copies them into
        // the bean.
        initBean();
    }

    private void initBean() {
        List<TicketOrderBean.CustInfoBean> custInfoBeen = new ArrayList<>();
        for (int i = 0; i < ticketTypes.size(); i++) {
            // Counts are parsed from strings, and a non-numeric count throws
            // NumberFormatException. Example: counts "2" and "1" give totalCount 3 and two
            // CustInfoBeans carrying those counts and their type ids.
            totalCount += Integer.valueOf(ticketTypes.get(i).get("count"));
            TicketOrderBean.CustInfoBean custInfoBean = new TicketOrderBean.CustInfoBean();
            custInfoBean.setPersons(ticketTypes.get(i).get("count"));
            custInfoBean.setTicketTypeId(ticketTypes.get(i).get("id"));
            custInfoBeen.add(custInfoBean);
        }
        bean.setCustInfo(custInfoBeen);
        bean.setQuantity(totalCount);
        bean.setParkId(parkId);
        bean.setPlanInParkDate(date);
    }

    @Override
    public void onLogicPresenter() {
        // getBundleData must come before initUi, which reads ticketTypes, date, parkName and
        // mContext.
        getBundleData();
        LogUtils.debug(parkId + ":" + date + ":" + fetchWay + ":" + ticketTypes.toString());
        initUi();
    }

    private void initUi() {
        tv_date.setText(date);
        lv_tickets.setAdapter(new TicketCountAdapter(ticketTypes, mContext));
        tv_park.setText(parkName);
        totalPrice =getTotalPrice();
        // Uses two decimals, so a total of 281.0 is shown as ￥281.00.
        tv_totalprice.setText("￥"+String.format("%.2f", totalPrice));

        scrollview.smoothScrollTo(0, 20);
        tv_comfirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_online_ticket_info;
    }



    /**
     * 获取总的票价
     * @return
     */
    private double getTotalPrice() {
        double price = 0;
        // Each type adds count times salePrice. Example: 2 tickets at 80.5 plus 1 ticket at 120
        // gives 161.0 + 120.0 = 281.0.
        for (int i = 0; i < ticketTypes.size(); i++) {
            Integer count = Integer.valueOf(ticketTypes.get(i).get("count"));
            double salePrice=Double.valueOf(ticketTypes.get(i).get("salePrice"));
            price+=(count*salePrice);
        }
        return price;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comfirm:
                // A cached login_token equal to "0", which is also the default when nothing is
                // cached, counts as logged out; the user is sent to LoginActivity and the click
                // does nothing more.
                Boolean isLogin = "0".equals((String) mFTThemeParkApplication.getCacheData("login_token", "0")) ? false : true;
                if (!isLogin) {//未登录状态
                    startActivity(new Intent(mContext, LoginActivity.class));
                    Toast.makeText(mContext,getString(R.string.login_tip),Toast.LENGTH_SHORT).show();
                    return;
                }

                String phone = edit_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(mContext, "手机号码不能为空...", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!PhoneValidator.isValidPhone(phone)) {
                    Toast.makeText(mContext, "请填写正确的手机号码...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone is saved on the bean before the check request so that the summary
                // dialog and the final order both use it.
                bean.setPhone(phone);


                HashMap<String,String> checkMap = new HashMap<>();

                String url;
                // With fetchWay 1 the ID number must be non-empty and valid; it is stored on the
                // bean and checked by the ID endpoint. Any other fetchWay checks the phone
                // instead.
                if(fetchWay == 1){
                    String idnum= et_idnum.getText().toString();
                    if(TextUtils.isEmpty(idnum)){
                        Toast.makeText(mContext, "身份证号码不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!PhoneValidator.isValidIdNum(idnum)) {
                        Toast.makeText(mContext, "请填写正确的证件号码...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    bean.setPid(idnum);

                    checkMap.put("idnum",idnum);
                    url = "https://tickets.example/api/services/Assistant/ticketOrder/CheckIdnum";
                }else{//不检验身份证

                    checkMap.put("phone",phone);
                    url = "https://tickets.example/api/services/Assistant/ticketOrder/CheckPhone";
                }

                // Both checks also send the ticket quantity, park id and visit date. canPay only
                // opens the summary dialog on success; no order is built at this step.
                checkMap.put("ticketQty",totalCount+"");
                checkMap.put("parkId",parkId);
                checkMap.put("planDate",date);
                canPay(checkMap,url);


                break;
        }
    }





    /**
     * 提交订单
     * @param jsonStr
     * @param fetchWay
     * @param token
     */
    final void toBuildOrder(String jsonStr,int fetchWay,String token){
        // The server receives the order as a single JSON string, together with the login token and
        // the fetch way as text.
        HashMap<String ,String> map = new HashMap<>();
        map.put("ticketInfo",jsonStr);
        map.put("token",token);
        map.put("fetchWay",fetchWay+"");

        svp = new SVProgressHUD(getActivity());
        svp.showWithStatus("正在提交订单...");
        HttpManager.getInstance().post("https://tickets.example/api/services/Assistant/ticketOrder/BuildNewNewOrder", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network failure the summary dialog is dismissed if it exists, a failure
                // toast is shown and the HUD is hidden.
                if(nextDialog!=null){nextDialog.dismiss();}
                Toast.makeText(mContext,mContext.getString(R.string.net_fail),Toast.LENGTH_SHORT).show();
                svp.dismiss();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if(success){
                            JSONObject result = jsonObject.getJSONObject("result");
                            // A nonzero result code means the order was rejected. -2 offers a
                            // login action; any other code shows the server's message. svp.dismiss() in
                            // the finally block still runs on these early returns.
                            if(result.getInt("result") != 0){
                                if(nextDialog!=null){nextDialog.dismiss();}
                                if(result.getInt("result")==-2){
                                    showSnackbatTipAction(R.string.no_login, R.string.login_go_str, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext,LoginActivity.class));
                                        }
                                    });
                                    return;
                                }
                                Toast.makeText(mContext,result.getString("message"),Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Type 1 is set on the payment parameters, and the order details come
                            // from the response's result object. If any of these keys is missing,
                            // a JSONException is thrown and caught below, so the payment screen
                            // does not open.
                            Intent intent = new Intent(getActivity(), PayOrderActivity.class);
                            PayParams payParams = new PayParams();
                            payParams.setType(1);
                            payParams.setOrderId(result.getString("orderId"));
                            payParams.setOrderName(result.getString("orderName"));
                            payParams.setOrderPrice(result.getDouble("orderTotal"));
                            payParams.setOrderCount(result.getInt("orderNum"));
                            payParams.setOrderDate(result.getString("planInDate"));
                            intent.putExtra("params",payParams);
                            startActivity(intent);
                    }else{
                        Toast.makeText(mContext,getString(R.string.net_success_false),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the finally block still hides the HUD.
                    e.printStackTrace();
                } finally {
                    svp.dismiss();
                }
            }
        });

    }

    /**
     * 检验手机　身份证
     * @param map
     * @param url
     */
    private void canPay(HashMap<String,String> map,String url){
        // This HUD replaces any earlier one stored in svp; both callbacks below dismiss it.
        svp = new SVProgressHUD(getActivity());
        svp.showWithStatus("正在提交订单...");
        HttpManager.getInstance().post(url, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(mContext,mContext.getString(R.string.net_fail),Toast.LENGTH_SHORT).show();
                svp.dismiss();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if(success){
                        JSONObject result = jsonObject.getJSONObject("result");
                        // A nonzero result means the check failed, and the server's message is
                        // shown. Only a result of 0 goes on to the dialog.
                        if(result.getInt("result") != 0){
                            Toast.makeText(mContext,result.getString("message"),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //返回０时
                        showNextDialog();
                    }else{
                        Toast.makeText(mContext,getString(R.string.net_success_false),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    svp.dismiss();
                }
            }
        });
    }

    /**
     * 购票提示
     */
     final void showNextDialog(){
        if(nextDialog == null){
            nextDialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        }
        nextDialog.show();
        Window window = nextDialog.getWindow();
        // The custom layout is set after show() because AlertDialog installs its own content the
        // first time it is shown.
        window.setContentView(R.layout.tip_buy_ticket);
        window.setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.anim_dialog_city);
        TextView text_park = (TextView) window.findViewById(R.id.text_park);
        TextView text_info = (TextView) window.findViewById(R.id.text_info);
        TextView text_price = (TextView) window.findViewById(R.id.text_price);
        TextView text_phone = (TextView) window.findViewById(R.id.text_phone);
        final TextView text_sure = (TextView) window.findViewById(R.id.text_sure);
        // A reused dialog may still have confirm disabled from an earlier tap, so it is enabled
        // again on each show.
        text_sure.setEnabled(true);
        TextView text_cancel = (TextView) window.findViewById(R.id.text_cancel);
        text_park.setText(parkName);
        // totalPrice was computed in initUi, so the dialog shows the same amount as the page.
        text_phone.setText(getString(R.string.tip_phone,bean.getPhone()));
        text_price.setText(Html.fromHtml(getString(R.string.tip_price,totalPrice)));
        text_info.setText(Html.fromHtml(getString(R.string.tip_info,getDestrible(),date)));
        text_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling confirm stops a second tap from submitting a second order before the
                // dialog closes.
                text_sure.setEnabled(false);
                //设置custId
                String custId = (String) mFTThemeParkApplication.getCacheData("login_id", "");
                bean.setCustId(custId);
                //生成json字符串
                String jsonStr = new Gson().toJson(bean);
                //下单
                String token = (String) mFTThemeParkApplication.getCacheData("login_token", "0");
                // toBuildOrder only starts an asynchronous post, so the dialog closes immediately
                // while the request is still running.
                toBuildOrder(jsonStr,fetchWay,token);
                nextDialog.dismiss();
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextDialog.dismiss();
            }
        });
    }




    /**
     * Builds the ticket summary for the dialog. Example: types A with count 2 and B with count 1
     * give " A[2]张 B[1]张;\n门票日期：", which is returned without its leading space.
     */
    private String getDestrible() {
        StringBuilder info = new StringBuilder();
        for (int i = 0; i < ticketTypes.size(); i++) {
            info.append(" ").append(ticketTypes.get(i).get("ticketTypeName"))
                    .append("[").append(ticketTypes.get(i).get("count")).append("]张");
        }
        // The date itself is not appended here; the caller passes date to getString as a separate
        // argument.
        info.append(";").append("\n").append("门票日期：");

        return info.toString().trim();
    }

}
