/*
 * Paged API response that extends BaseResultBean with a payload of type T, page info and an unread
 * count; MessagePresenter.loadMessages reads it with T as List<MessageBean>.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.base.api.bean.BaseResultBean;
import com.cyrotec.ftthemepark.base.api.bean.PageBean;

public class MessageResultPageBean<T> extends BaseResultBean {

    private T data;
    private PageBean page;
    private int unViewCount;
    public T getData() {
        return data;
    }

    public PageBean getPage() {
        return page;
    }

    public int getUnViewCount() {
        return unViewCount;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setUnViewCount(int unViewCount) {
        this.unViewCount = unViewCount;
    }
}
