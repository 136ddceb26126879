/*
 * Wraps one boolean flag behind isAllnews and setAllnews; the flag is false until the setter runs.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description :刷新画册列表 eventbus 通知实体类
 */
public class ArticleRefreshBusBean {

    /**
     * 画册市场是否已存在
     */
    private boolean isAllnews;

    public boolean isAllnews() {
        return isAllnews;
    }

    public void setAllnews(boolean allnews) {
        isAllnews = allnews;
    }
}
