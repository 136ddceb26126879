/*
 * Pairs the view and presenter contracts for a paged activity list. The presenter loads one page
 * for a given id, then sends the results and the start and finish of loading back to the view.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;

import java.util.List;

public interface ActivityListContract {

	interface ActivityListView extends BaseView<ActivityListPresenter>{

		void showActiveList(List<HomeActivityListBean> activeList);

		void onLoadComplete();

		void finishLoad();
	}

	interface ActivityListPresenter extends BasePresenter{

		void loadActivities(String parentId,int pageIndex,int pageSize);

	}

}
