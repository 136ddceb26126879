/*
 * Pairs the feedback list view and presenter: the view shows and hides loading and displays
 * results, while the presenter loads one page for a member.
 */
package com.cyrotec.ftthemepark.feedbacklist.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface FeedBackListContract {

    interface FeedBackListContractView extends BaseView<FeedBackListContractPresenter>{

        void showFeedBackList(List<FeedBackListBean> list);
        void hideLoading();
        void showLoading();
    }

    interface FeedBackListContractPresenter extends BasePresenter{

        /**
         * memberId must be numeric text, since the presenter parses it into an Integer.
         */
        void loadFeedBackList(String memberId,int pageIndex);
    }
}
