/*
 * Pairs the view and presenter interfaces for the package list: loadPage fetches one page and
 * answers through showComboList, with onLoadMore2 before the request and endLoading after it.
 */
package com.cyrotec.ftthemepark.album.combo.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public class AlbumComboContract {


    public interface AlbumComboContractView extends BaseView<AlbumComboPresenter> {
        void showComboList(List<AlbumComboBean> list);

        //加载中显示
        void onLoadMore2();

        //加载完成
        void endLoading();

    }

    public interface AlbumComboPresenter extends BasePresenter {

        void loadPage(int page);

    }
}
