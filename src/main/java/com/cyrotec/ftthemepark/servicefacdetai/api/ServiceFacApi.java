/*
 * Declares the Retrofit endpoints for a service facility detail screen: the facility detail, the
 * park's linked feature configuration, and whether a facility can be rented. Each call returns an
 * Observable of a ResultBean that wraps the payload. The string constants fix the names of the
 * query parameters.
 */
package com.cyrotec.ftthemepark.servicefacdetai.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 服务设施api
 */

public interface ServiceFacApi {

    String parkIdKey = "parkId";
    String typeIdKey = "typeId";
    String facilitiesIdKey = "facilitiesId";
    /**
     * getServiceDetail sends its detailId under this name, so parkId "5" with detailId "9" becomes
     * the query parkId=5&id=9.
     */
    String idKey = "id";

    /**
     * 查询服务设施详情
     */
    @GET("v4/api/CustomerService/GetServiceDetail")
    Observable<ResultBean<ServiceFacListBean>> getServiceDetail(@Query(parkIdKey) String parkId,
                                                                 @Query(idKey) String detailId);

    /**
     * 获取乐园关联功能配置信息
     */
    @GET("v4/api/Park/GetParkRelationFunction")
    Observable<ResultBean<ParkConfigInfoBean>> getParkConfigInfo(@Query(parkIdKey) String parkId);

    /**
     * 判断服务设施是否可租借
     * @return  true 可租借 false 不可租借
     */
    @GET("rent/api/RentItem/IsFacilitiesCanRent")
    Observable<ResultBean<Boolean>> isFacilitiesCanRent(@Query(facilitiesIdKey) int facilitiesId);
}
