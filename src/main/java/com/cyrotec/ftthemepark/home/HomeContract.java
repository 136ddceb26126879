/*
 * Declares the home screen's presenter and view roles, and the two parameter keys that
 * HomePresenterImpl puts into its request map.
 */
package com.cyrotec.ftthemepark.home;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface HomeContract {
  public static final String GAO_DE_CODE_KEY = "GaoDeCode";

  public static final String PARK_ID_KEY = "parkId";

  public static interface HomePresenter extends BasePresenter {
    /**
     * The two values are sent under GAO_DE_CODE_KEY and PARK_ID_KEY.
     */
    void loadHomeInfo(String gaoDeCode, String parkId);
  }

  public static interface HomeView extends BaseView<HomeContract.HomePresenter> {}
}
