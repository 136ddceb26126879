/*
 * Builds the order requests for one view and passes their results back to it. The constructor
 * requires a non-null view and calls view.setPresenter(this), so the view holds its presenter from
 * construction on. Each load or cancel method fills a fresh map with the cached login id and token
 * plus its own keys, then passes the map to the inherited onUpdateDataToGetServer. Every response
 * comes back through onSuccess or onFail, whichever request sent it, and reaches the view only
 * while view.isActive() is true.
 */
package com.cyrotec.ftthemepark.order;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class OrderPresenter extends HttpTaskDelegate implements OrderContract.OrderContractPresenter
{

    private OrderContract.OrderContractView view;


    public OrderPresenter(@NonNull OrderContract.OrderContractView view)
    {
        this.view = Preconditions.requireNonNull(view);
        view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String responseInfo)
    {
        // A view that is no longer active gets neither callback, so the result is dropped.
        if(view.isActive())
        {
            view.loadSuccess(responseInfo);
        }
    }

    @Override
    protected void onFail(Call call, Exception e)
    {
        if(view.isActive())
        {
            view.loadFail(call, e);
        }
    }

    @Override
    public void loadOrderList(String servicesUrl)
    {

        // Both cached values must be Strings or the cast throws ClassCastException; "0" is the
        // default argument passed to getCacheData.
        HashMap<String, String> params = new HashMap<>();
        //userId
        params.put(OrderContract.PARAM_CUST_ID, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        /**
         * 当前页
         */
        params.put(OrderContract.PARAM_PAGE, "1");

        params.put(OrderContract.PARAM_TOKEN, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));

        onUpdateDataToGetServer(servicesUrl, params);
    }

    @Override
    public void loadOrderListPage(String servicesUrl, int curPage, int totalPages)
    {
        // The page value is totalPages as text, so 3 becomes "3"; TitcketFragment passes its
        // pageIndex counter in that position.
        HashMap<String, String> params = new HashMap<>();
        //userId
        params.put(OrderContract.PARAM_CUST_ID, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        /**
         * 当前页
         */
        params.put(OrderContract.PARAM_PAGE, totalPages+"");

        params.put(OrderContract.PARAM_TOKEN, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));

        onUpdateDataToGetServer(servicesUrl, params);
    }

    @Override
    public void loadOrderDetails(String servicesUrl, String orderId)
    {
        HashMap<String, String> params = new HashMap<>();

        params.put(OrderContract.PARAM_CUST_ID, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        params.put(OrderContract.PARAM_TOKEN, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));
        // Details use the orderIdStr key, whereas cancelOrder uses orderId.
        params.put(OrderContract.PARAM_ORDER_ID_STR, orderId);


        onUpdateDataToGetServer(servicesUrl, params);
    }

    @Override
    public void cancelOrder(String servicesUrl, String orderId)
    {
        HashMap<String, String> params = new HashMap<>();

        params.put(OrderContract.PARAM_CUST_ID, (String) ThemeParkApplication.getInstance().getCacheData("login_id", "0"));
        params.put(OrderContract.PARAM_TOKEN, (String) ThemeParkApplication.getInstance().getCacheData("login_token", "0"));
        params.put(OrderContract.PARAM_ORDER_ID, orderId);

        onUpdateDataToGetServer(servicesUrl, params);
    }
}
