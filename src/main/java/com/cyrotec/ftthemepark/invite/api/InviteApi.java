/*
 * Retrofit interface with a single GET call that fetches the invite-share info, wrapped in
 * ResultBean and emitted as an RxJava Observable.
 */
package com.cyrotec.ftthemepark.invite.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.invite.mvp.InviteShareBean;

import retrofit2.http.GET;

import rx.Observable;

public interface InviteApi {

    @GET("v4/api/InvitationWithoutCode/QueryInvitationWithoutCodeInfo")
    Observable<ResultBean<InviteShareBean>> getInviteShareInfo();

}
