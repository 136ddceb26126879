/*
 * Loads the ticket types on sale for one park and date from the server, lists them with a count
 * editor for each type, and keeps the shown ticket count and total price current as counts change.
 * onLogicPresenter runs initData before postData, because the request needs parkId and date from
 * the arguments. A successful response fills mList, idnumCount and qrCount. The adapter's count
 * callback then uses these to hide the sfz option and to cap further additions. The next button
 * passes the chosen rows, each with its count, to OnlineTicketInfoActivity, together with parkId,
 * date and fetchWay.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.OnlineTicketInfoActivity;
import com.cyrotec.ftthemepark.adapter.TicketCountEditAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.ui.MyAddEdit;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.MeasureListView;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OnlineTicketTypeFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TicketCountEditAdapter.TicketCountListener
{

    private String TAG = "BuyTicketsFragment";
    @BindView(R.id.lv_tickets)
    MeasureListView lv_tickets;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.text_ticketcount)
    TextView text_ticketcount;
    @BindView(R.id.text_totalprice)
    TextView text_totalprice;
    @BindView(R.id.tv_next)
    TextView tv_next;
    Context mContext;
    @BindView(R.id.rbtn_sfz)
    RadioButton rbtn_sfz;
    @BindView(R.id.rbtn_qpm)
    RadioButton rbtn_qpm;
    @BindView(R.id.layout_sfz)
    LinearLayout sfzLayout;
    @BindView(R.id.layout_qpm)
    LinearLayout qpmLayout;
    /**
     * Both limits come from the server response. If the total count rises above idnumCount, the
     * sfz layout is hidden and qpm is forced. Once the total reaches qrCount, every plus button is
     * disabled.
     */
    int idnumCount;
    int qrCount;
    @BindView(R.id.text_tip)
    protected TextView text_tip;

    /**
     * Field names that JsonListParser.parseList copies from each ticketList entry into one map per
     * ticket. getTotalPrice later reads salePrice from these maps.
     */
    String[] keys = new String[]{
            "parkId","assignedParkParkName","ticketTypeCode",
            "ticketTypeName","origPrice","salePrice",
            "status","remark","id","saleStartDate","saleEndDate"
    };

    private String tips;

    public TextView getText_ticketcount()
    {
        return text_ticketcount;
    }

    public TextView getText_totalprice()
    {
        return text_totalprice;
    }


    TicketCountEditAdapter mAdapter;
    ArrayList<HashMap<String, String>> mList;

    private String date;

    private String parkId;

    private String gaodeCode;

    /**
     * 1 while rbtn_sfz is checked and 2 while rbtn_qpm is checked. It starts at 1 and is sent on
     * to OnlineTicketInfoActivity.
     */
    private int fetchWay = 1;

    /**
     * Stores the three values under the same keys that initData reads back.
     */
    public static OnlineTicketTypeFragment newInstance(
            String date, String tips, String parkId)
    {

        OnlineTicketTypeFragment fragment = new OnlineTicketTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putString("tips", tips);
        bundle.putString("parkId", parkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLogicPresenter()
    {
        // The order matters: postData sends parkId and date and shows toasts with mContext, and
        // initData sets all of these.
        initData();
        postData();
    }

    private void initData()
    {
        mContext = getActivity();
        mList = new ArrayList<HashMap<String, String>>();
        // The arguments are expected to be set, as newInstance does.
        date = getArguments().getString("date");
        tips = getArguments().getString("tips");
        parkId = getArguments().getString("parkId");
        text_tip.setText(tips);
        tv_next.setOnClickListener(this);
        rbtn_qpm.setOnCheckedChangeListener(this);
        rbtn_sfz.setOnCheckedChangeListener(this);

    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_online_ticket_type;
    }


    @Override
    public void onStop()
    {
        super.onStop();
        Log.e(TAG, "onStop");
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_next:
                // mAdapter is created only after a response with result code 0. Without it there
                // is nothing to pick, so the user is told and the activity closes.
                if (mList != null && mAdapter != null)
                {
                    HashMap<Integer, Integer> ticketCounts = mAdapter.getTicketCounts();
                    Log.e("传过去的map--->", ticketCounts.toString());
                    // The map is keyed by list position and holds the count chosen for that row.
                    // An empty map means no ticket was picked.
                    if (ticketCounts != null && ticketCounts.size() != 0)
                    {
                        ArrayList<HashMap<String, String>> newList = getNewList(ticketCounts);
                        Log.e("传过去的List", newList.toString());
                        Intent intent = new Intent(getActivity(), OnlineTicketInfoActivity.class);
                        Bundle bundle = new Bundle();
                        // ArrayList and HashMap are Serializable, which lets the list go into the
                        // Bundle as it is.
                        bundle.putSerializable("message", newList);
                        bundle.putString("parkId", parkId);
                        bundle.putString("date", date);
                        bundle.putInt("fetchWay", fetchWay);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(mContext, "请先选择票类...", Toast.LENGTH_SHORT).show();
                    }

                }
                else
                {
                    Toast.makeText(mContext, "获取票类失败,请重新获取...", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
                break;
        }
    }

    /*
   *   以用户选择的票的个数构造一个新的List用于传递
   */
    private ArrayList<HashMap<String, String>> getNewList(HashMap<Integer, Integer> ticketCounts)
    {
        // Each key in ticketCounts is a position in mList. That row is added and given a "count"
        // entry holding the chosen number as text, so {2=3} yields row 2 with count "3". The row
        // maps are the same objects held in mList, so the count is also written into mList.
        ArrayList<HashMap<String, String>> newList = new ArrayList<HashMap<String, String>>();
        Object[] array = ticketCounts.keySet().toArray();
        Log.e("index--->length", array.length + "");
        for (int i = 0; i < array.length; i++)
        {

            if ((Integer) array[i] <= mList.size())
            {
                newList.add(mList.get((Integer) array[i]));
                newList.get(i).put("count", ticketCounts.get(array[i]) + "");
            }
        }
        return newList;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        switch (buttonView.getId())
        {
            // Each button unchecks the other when it becomes checked, so only one stays checked.
            // fetchWay follows whichever was checked last. The unchecked events that follow are
            // ignored because isChecked is false.
            case R.id.rbtn_sfz:
                if (isChecked)
                {
                    fetchWay = 1;
                    rbtn_qpm.setChecked(false);
                }
                break;
            case R.id.rbtn_qpm:
                if (isChecked)
                {
                    fetchWay = 2;
                    rbtn_sfz.setChecked(false);
                }
                break;
        }
    }

    private void postData()
    {
        HashMap<String, String> params = new HashMap<>();
        // The progress HUD is dismissed in every path: in finally after a response, and first
        // thing in onError.
        final SVProgressHUD hud = new SVProgressHUD(getActivity());
        hud.showWithStatus("获取票类列表...");
        params.put("parkId", parkId);
        params.put("doDate", date);
        HttpManager.getInstance().post("https://api.themepark.example/api/services/Assistant/ticketType/QueryTicketTypeListByDate", params, new StringCallback()
        {
            @Override
            public void onResponse(String s) {
                Log.e("onSuccess", s);
                try
                {
                    JSONObject root = new JSONObject(s);
                    // Expected shape: a top-level success flag, then a result object whose own
                    // result code is 0 on success and which carries idnumCount, qrCount and
                    // ticketList. A non-zero code shows result's message instead.
                    boolean success = root.getBoolean("success");

                    if (success)
                    {
                        JSONObject result = root.getJSONObject("result");
                        int code = result.getInt("result");
                        if (code == 0)
                        {
                            idnumCount = result.getInt("idnumCount");
                            qrCount = result.getInt("qrCount");
                            mList = JsonListParser.parseList(result.getJSONArray("ticketList"), keys);
                            // lv_tickets is null once the views are unbound, so a reply that
                            // arrives after that skips creating the adapter.
                            if (mAdapter == null && lv_tickets != null)
                            {
                                mAdapter = new TicketCountEditAdapter(mList, mContext, OnlineTicketTypeFragment.this);
                                lv_tickets.setAdapter(mAdapter);
                            }
                            else if (mAdapter != null)
                            {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        else
                        {
                            Toast.makeText(mContext,result.getString("message"),Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(mContext, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    // A malformed body is only printed. The list stays as it was, and finally
                    // still dismisses the HUD.
                    e.printStackTrace();
                }
                finally
                {
                    hud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                hud.dismiss();
                // getActivity returns null once the fragment is detached, so finish and the toast
                // are skipped.
                if (getActivity() == null)
                {
                    return;
                }
                getActivity().finish();
                Toast.makeText(getActivity(),getString(R.string.net_fail),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
   *  统计门票的数量
   */
    @Override
    public void setTicketCountListner(HashMap<Integer, Integer> ticketCounts, ArrayList<MyAddEdit> addEditViews, MyAddEdit currenViews)
    {

        // Called from the adapter whenever a count changes. Example with idnumCount 5: a new total
        // of 6 hides the sfz layout and checks rbtn_qpm. Through onCheckedChanged this sets
        // fetchWay to 2 and unchecks rbtn_sfz.
        int ticketCount = getTicketCount(ticketCounts);
        text_ticketcount.setText(ticketCount + "");
        text_totalprice.setText(getTotalPrice(ticketCounts) + "");
        if (ticketCount > idnumCount)
        {
            sfzLayout.setVisibility(View.GONE);
            rbtn_qpm.setChecked(true);
        }
        else
        {
            sfzLayout.setVisibility(View.VISIBLE);
        }

        LogUtils.debug("-->" + fetchWay);
        setEditClickable(addEditViews, ticketCount, currenViews);

    }

    /*
     *   按qrCount上限启用或禁用加号按钮
     */
    private void setEditClickable(ArrayList<MyAddEdit> addEditViews, int ticketCount, MyAddEdit currentView)
    {

        // Example with qrCount 4 and counts 1 and 3: the total is 4, so every plus button turns
        // gray and disabled. The current view's range shrinks to 0 through its own value, here 3,
        // so it can only go down.
        if (ticketCount >= qrCount)
        {
            currentView.clearFocus();
            for (int i = 0; i < addEditViews.size(); i++)
            {
                addEditViews.get(i).getIv_plus().setEnabled(false);
                addEditViews.get(i).getIv_plus().setImageResource(R.drawable.addedit_plus_gray);
            }
            currentView.setRange(0, Integer.valueOf(currentView.getEditText().getText().toString()));
            currentView.setClickable(false);
        }
        else
        {
            for (int i = 0; i < addEditViews.size(); i++)
            {
                // Below the cap, a plus button and the range 0 to 10 come back only on views whose
                // own value is still under qrCount. The current view returns to the range 0 to 10.
                if (Integer.valueOf(addEditViews.get(i).getEditText().getText().toString()) < qrCount)
                {
                    addEditViews.get(i).getIv_plus().setEnabled(true);
                    addEditViews.get(i).getIv_plus().setImageResource(R.drawable.addedit_plus_normal);
                    addEditViews.get(i).setRange(0, 10);
                }
            }
            // The current view is always reopened to 0 to 10 and made clickable again, whatever
            // its own value.
            currentView.setRange(0, 10);
            currentView.setClickable(true);
        }
    }

    private int getTicketCount(HashMap<Integer, Integer> ticketCounts)
    {
        int ticketCount = 0;
        // Sums every chosen count. An empty map gives 0.
        for (Integer value : ticketCounts.values())
        {
            ticketCount += value;
        }
        return ticketCount;
    }

    private double getTotalPrice(HashMap<Integer, Integer> ticketCounts)
    {
        double totalPrice = 0;
        if (ticketCounts != null && ticketCounts.size() != 0)
        {
            // Multiplies each row's salePrice by its count and adds the products. For example,
            // "80" times 2 plus "50" times 1 gives 210.0, which is shown as the text "210.0".
            for (Map.Entry<Integer, Integer> entry : ticketCounts.entrySet())
            {
                String salePrice = mList.get(entry.getKey()).get("salePrice");
                double price = Double.valueOf(salePrice);
                totalPrice += price * entry.getValue();
            }
        }
        return totalPrice;
    }

}
