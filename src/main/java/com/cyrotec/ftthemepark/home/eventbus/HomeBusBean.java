/*
 * Five public String fields with no constructor or accessors; each remains null until a sender
 * assigns it.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class HomeBusBean {
    //广告主题类型,(如缤纷、新奇)
    public String category;
    //广告标题
    public String adTitle;
    //跳转地址(若跳页面地址，地址后拼接ID)
    public String content;
    //额外参数，作用根据具体类型进行定义,如有优惠活动Id、餐饮Id、购物Id或公告Id
    public String extraContent;
    //酒店Id
    public String hotelId;
}
