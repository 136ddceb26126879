/*
 * Read-only paging values kept as the server sends them. totalPage is not computed from totalCount
 * and pageSize.
 */
package com.cyrotec.ftthemepark.base.api.bean;

/**
 * 分页信息
 */
public class PageBean {
    private int pageIndex;//当前页
    private int pageSize;//每页条数
    private int totalPage;//总页数
    private int totalCount;//总条数

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
