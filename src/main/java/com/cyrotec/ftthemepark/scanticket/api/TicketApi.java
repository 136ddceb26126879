/*
 * Declares the Retrofit endpoints for the ticket flow. Each call posts a JSON RequestBody and
 * returns an RxJava Observable of a ResultBean-wrapped response, and the string constants are the
 * JSON keys TicketPresenter uses to build those bodies.
 */
package com.cyrotec.ftthemepark.scanticket.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.scanticket.mvp.CheckTicketBean;
import com.cyrotec.ftthemepark.scanticket.mvp.ScanTicketBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TicketApi {
    /**
     * JSON key of the only field in the analyzeQrcode request body.
     */
    String QRCODE_KEY = "qrcode";

    /**
     * 自助取票
     */
    @POST("ticket/api/TicketOrderDetail/PrintTicketOrder")
    Observable<ResultBean<CheckTicketBean>> printTicketOrder(@Body RequestBody options);

    /**
     * 扫码二维码返回对支票机和订单的验证
     */
    @POST("v4/api/SystemSet/AnalysisQrcode")
    Observable<ResultBean<ScanTicketBean>> analyzeQrcode(@Body RequestBody options);

    /**
     * Sent together with PRINTER_GUID_KEY in both the check and the print request bodies.
     */
    String ORDER_QRCODE_KEY = "orderQrcode";

    String PRINTER_GUID_KEY = "printerGuid";
    /**
     * 检查订单是否允许打印
     */
    @POST("ticket/api/TicketOrderDetail/CheckTicketOrderCanPrint")
    Observable<ResultBean<CheckTicketBean>> checkTicketOrderCanPrint(@Body RequestBody options);

}
