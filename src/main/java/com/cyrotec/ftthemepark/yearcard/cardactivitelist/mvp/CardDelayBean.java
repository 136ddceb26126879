/*
 * Holds the per-card extra data from the delay page-list request: the barcode used as the match
 * key, the renewal state and button text, the attach-card purchase info and the corner marker. The
 * presenter's merge copies these values onto the YearCardItemBean that has an equal barcode. The
 * nested RenewInfoBean and SupplementBean hold the two sub-objects, and the objectFromData helpers
 * parse one JSON string each with a fresh Gson.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import com.google.gson.Gson;

public class CardDelayBean {

    /**
     * Must be non-null for every entry, because the merge calls equals on it.
     */
    private String barcode;
    private RenewInfoBean renewInfo;
    private String cornerMarker;
    private SupplementBean supplement;

    /**
     * A new Gson is built on each call, and malformed JSON makes fromJson throw rather than return
     * a partial bean.
     */
    public static CardDelayBean objectFromData(String str) {

        return new Gson().fromJson(str, CardDelayBean.class);
    }

    public String getBarcode() {
        return barcode;
    }

    public RenewInfoBean getRenewInfo() {
        return renewInfo;
    }

    public String getCornerMarker() {
        return cornerMarker;
    }

    public SupplementBean getSupplement() {
        return supplement;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setRenewInfo(RenewInfoBean renewInfo) {
        this.renewInfo = renewInfo;
    }

    public void setCornerMarker(String cornerMarker) {
        this.cornerMarker = cornerMarker;
    }

    public void setSupplement(SupplementBean supplement) {
        this.supplement = supplement;
    }

    /**
     * The merge reads both fields of this object without a null check, so any delay entry that
     * matches a card must carry it.
     */
    public static class RenewInfoBean {

        private boolean canRenew;
        private String btnName;

        public static RenewInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, RenewInfoBean.class);
        }

        public boolean isCanRenew() {
            return canRenew;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setCanRenew(boolean canRenew) {
            this.canRenew = canRenew;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }
    }

    /**
     * Like renewInfo, the merge dereferences this object directly for any matched card and copies
     * all three of its fields onto that card.
     */
    public static class SupplementBean {

        private boolean canBuy;
        private String picUrl;
        private int supplementCategory;

        public boolean isCanBuy() {
            return canBuy;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getSupplementCategory() {
            return supplementCategory;
        }

        public void setCanBuy(boolean canBuy) {
            this.canBuy = canBuy;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSupplementCategory(int supplementCategory) {
            this.supplementCategory = supplementCategory;
        }
    }
}
