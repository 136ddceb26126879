/*
 * Declares the Retrofit GET endpoint that fetches member level and rule data as an Rx Observable,
 * plus int constants that tag popup info under the popupInfoType key.
 */
package com.cyrotec.ftthemepark.membercenter.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean;

import retrofit2.http.GET;

import rx.Observable;

/**
 * @Description 会员中心接口
 */

public interface MemberCenterApi {
    @GET("v4/api/Customer/QueryMemberLevelRuleInfo")
    Observable<ResultBean<MemberCenterBean>> queryMemberLevelRuleInfo();

    String POPUP_INFO_TYPE_KEY = "popupInfoType";

    /**
     * Interface fields are implicitly public static final, so these act as shared constants.
     */
    int POPUP_TYPE_ONE = 1;
    int POPUP_TYPE_TWO = 2;
    int POPUP_TYPE_THREE = 3;
    int POPUP_TYPE_FOUR = 4;

}
