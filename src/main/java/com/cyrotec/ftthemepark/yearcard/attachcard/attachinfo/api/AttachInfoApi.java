/*
 * Declares the Retrofit GET call that fetches the related supplementary card records for one
 * barcode and supplement category, wrapped in a ResultBean and returned as an RxJava Observable.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api;

import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface AttachInfoApi {

	String BARCODE_QUERY = "barcode";
	String SUPPLEMENT_CATEGORY_QUERY = "supplementCategory";


	@GET("ticket/api/YearCard/GetRelationSupplementCardInfo")
	Observable<ResultBean<List<AttachInfoBean>>> getSupplementCardInfo(@Query(BARCODE_QUERY)String barCode, @Query(SUPPLEMENT_CATEGORY_QUERY)int supplementCategory);
}
