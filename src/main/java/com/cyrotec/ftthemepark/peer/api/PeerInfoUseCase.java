/*
 * Retrofit service interface declaring five form-encoded POST endpoints that query, add, edit and
 * delete a customer's peer records. Each method returns an RxJava Observable that wraps a
 * ResultBean. Request field names come from the KEY_ constants, so every endpoint spells a shared
 * field the same way. Every call carries custId, and editPeer, deletePeer and queryPeerDetail also
 * identify one peer by contactsId.
 */
package com.cyrotec.ftthemepark.peer.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerDetailBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PeerInfoUseCase {
    /**
     * These constants are the form field names used by the endpoint methods, so renaming one
     * changes the wire field for every method that uses it.
     */
    String KEY_CUST_ID = "custId";
    String KEY_CONTACTS_ID = "contactsId";
    String KEY_NAME = "name";
    String KEY_ID_CARD_TYPE = "idCardType";
    String KEY_ID_CARD = "idCard";
    String KEY_PHONE_AREA_CODE = "phoneAreaCode";
    String KEY_PHONE = "phone";


    @FormUrlEncoded
    @POST("v4/api/Customer/QueryPeerInfo")
    Observable<ResultBean<PeerInfoBean>> queryPeerInfo(
            @Field(KEY_CUST_ID) String custId
    );

    @FormUrlEncoded
    @POST("v4/api/Customer/EditPeer")
    Observable<ResultBean<Boolean>> editPeer(
            @Field(KEY_CUST_ID) String custId,
            @Field(KEY_CONTACTS_ID) int contactsId,
            @Field(KEY_NAME) String name,
            @Field(KEY_ID_CARD_TYPE) int idCardType,
            @Field(KEY_ID_CARD) String idCard,
            @Field(KEY_PHONE_AREA_CODE) String phoneAreaCode,
            @Field(KEY_PHONE) String phone
    );

    /**
     * Unlike editPeer, this takes no contactsId, and its result is an Integer rather than a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("v4/api/Customer/AddPeer")
    Observable<ResultBean<Integer>> addPeer(
            @Field(KEY_CUST_ID) String custId,
            @Field(KEY_NAME) String name,
            @Field(KEY_ID_CARD_TYPE) int idCardType,
            @Field(KEY_ID_CARD) String idCard,
            @Field(KEY_PHONE_AREA_CODE) String phoneAreaCode,
            @Field(KEY_PHONE) String phone
    );

    @FormUrlEncoded
    @POST("v4/api/Customer/DeletePeer")
    Observable<ResultBean<Boolean>> deletePeer(
            @Field(KEY_CUST_ID) String custId,
            @Field(KEY_CONTACTS_ID) int contactsId
    );

    @FormUrlEncoded
    @POST("v4/api/Customer/QueryPeerDetail")
    Observable<ResultBean<PeerDetailBean>> queryPeerDetail(
            @Field(KEY_CUST_ID) String custId,
            @Field(KEY_CONTACTS_ID) int contactsId
    );
}
