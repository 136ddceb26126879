/*
 * Pairs a presenter that loads share content by a numeric id with a view that receives the
 * resulting bean; failures reach the view through its inherited onLoadFail.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;

public interface ShareContentContract {

    interface ShareContentPresenter extends BasePresenter
    {
        void loadContent(int contentId);
    }

    interface ShareContentView extends BaseView<ShareContentPresenter>
    {
        void showShareContent(PreEduShareContentBean content);
    }
}
