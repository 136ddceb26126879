/*
 * Holds one book group: its name and its books, each with id, name, cover, description and a read
 * flag.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp;

import java.util.List;

/**
 * 绘本专辑：专辑名和专辑里的绘本
 */
public class CartoonGroupBean {

    private String groupName;
    private List<CartoonItemsBean> items;

    public String getGroupName() {
        return groupName;
    }

    public List<CartoonItemsBean> getItems() {
        return items;
    }

    public static class CartoonItemsBean {

        /**
         * Only readed has a setter; these fields and those of the outer class have none, so they
         * keep null or 0 unless filled through reflection, as a JSON mapper does.
         */
        private int id;
        private String name;
        private String coverUrl;
        private String desc;
        /**
         * 是否已读完，由本地阅读记录设置
         */
        private boolean readed;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isReaded() {
            return readed;
        }

        public void setReaded(boolean readed) {
            this.readed = readed;
        }
    }
}
