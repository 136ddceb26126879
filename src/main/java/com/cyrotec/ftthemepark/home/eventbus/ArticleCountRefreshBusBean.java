/*
 * Carries two ints, count and typeId, through plain getters and setters; both stay 0 until set,
 * and neither is checked.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class ArticleCountRefreshBusBean {

    private int count;
    private int typeId;

    public int getCount() {
        return count;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
