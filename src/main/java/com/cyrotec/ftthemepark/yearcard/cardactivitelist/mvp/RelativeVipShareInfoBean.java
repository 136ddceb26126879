/*
 * Holds what is needed to share a relatives' VIP card: a signature, an image, a title, a
 * description and a link. Each is a String with a plain getter and setter and no validation, so
 * any of them may be null until set.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

/**
 * 亲子卡分享信息
 */

public class RelativeVipShareInfoBean {

    /*
     * 分享签名
     */
    private String sign;
    /*
     * 分享图片
     */
    private String shareImg;
    /*
     * 分享标题
     */
    private String shareTitle;
    /*
     * 分享描述
     */
    private String shareDescription;
    /*
     * 分享链接
     */
    private String shareUrl;

    /**
     * Returned exactly as stored, and nothing here builds or checks the signature.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
