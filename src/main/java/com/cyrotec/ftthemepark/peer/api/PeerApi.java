/*
 * Retrofit interface for the peer endpoints. Each method POSTs a JSON RequestBody and returns an
 * Rx Observable of a ResultBean wrapping the payload, so no request is sent until the Observable
 * is subscribed. The add call's Integer payload is read by PeerAddPresenter as the new peer's id.
 */
package com.cyrotec.ftthemepark.peer.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerDetailBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PeerApi {
    /**
     * JSON property names the presenters use when building request bodies; they must match the
     * names the server reads.
     */
    String KEY_CUST_ID = "custId";

    String KEY_CONTACTS_ID = "contactsId";

    String KEY_NAME = "name";

    String KEY_PHONE_AREA_CODE = "phoneAreaCode";

    String KEY_PHONE = "phone";

    String KEY_ID_CARD_TYPE = "idCardType";

    String KEY_ID_CARD = "idCard";

    /**
     * 查询同行人信息
     */
    @POST("v4/api/Customer/QueryPeersList")
    Observable<ResultBean<PeerInfoBean>> queryPeersList(@Body RequestBody body);

    /**
     * 添加同行人
     */
    @POST("v4/api/Customer/AddPeers")
    Observable<ResultBean<Integer>> addPeers(@Body RequestBody body);

    /**
     * 删除同行人
     */
    @POST("v4/api/Customer/DeletePeers")
    Observable<ResultBean<Boolean>> deletePeers(@Body RequestBody body);

    /**
     * 查询同行人详情信息
     */
    @POST("v4/api/Customer/QueryPeerDetailInfo")
    Observable<ResultBean<PeerDetailBean>> queryPeerDetail(@Body RequestBody body);

    /**
     * 编辑同行人信息
     */
    @POST("v4/api/Customer/EditPeers")
    Observable<ResultBean<Boolean>> editPeers(@Body RequestBody body);
}
