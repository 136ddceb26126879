/*
 * Adds name-keyed tracking on top of HttpDelegate, so a newer request under a name cancels the
 * older one. Subscriptions are handed to the parent and also kept in a map, which onUnSubscribe
 * clears after the parent's own teardown.
 */
package com.cyrotec.ftthemepark.base.mvp;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Rx相关Http代理
 *
 * */
public class HttpRxDelegate extends HttpDelegate{
    /**
     * At most one live subscription per request name; HashMap also accepts a null name as a key.
     */
    private Map<String, Subscription> mSubscriptionMap = new HashMap<>();

    /**
     * 重复请求订阅处理事件
     *
     * */
    private void removeRepeatSubscription(String requestName){
        cancelSubscribe(requestName);
    }

    /**
     * Cancelling must come before the put, or the new subscription itself would be unsubscribed
     * and dropped; adding two under one name leaves only the second live.
     */
    public void addSubscription(String requestName, Subscription subscription){
        super.addSubscription(subscription);
        // 取消同名的旧请求
        removeRepeatSubscription(requestName);
        // 将请求添加到请求集合中
        mSubscriptionMap.put(requestName, subscription);
    }

    /**
     * 取消某一个请求
     * */
    public void cancelSubscribe(String requestName){
        Subscription subscription;
        // Unknown names are ignored; the entry is removed before unsubscribe so the map never
        // keeps a cancelled subscription.
        if((subscription = getSubscription(requestName)) != null){
            mSubscriptionMap.remove(requestName);
            subscription.unsubscribe();
        }
    }

    /**
     * 获取指定请求的订阅事件
     *
     * @param key 请求ID
     *
     * @return 订阅事件没有为null
     *
     * */
    public Subscription getSubscription(String key) {
        if(mSubscriptionMap != null) {
            // 集合中有指定订阅事件
            Subscription subscription = mSubscriptionMap.get(key);
            if(subscription != null) {
                return subscription;
            }
        }

        return null;
    }

    /**
     * 解除订阅
     *
     * */
    @Override
    public void onUnSubscribe() {
        super.onUnSubscribe();
        // 清空集合
        if(mSubscriptionMap != null && !mSubscriptionMap.isEmpty()){
            mSubscriptionMap.clear();
        }
    }
}
