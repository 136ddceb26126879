/*
 * Plain data holder for an article: an ordering value, a title, two picture URLs, and a jump flag
 * with a content URL and per-platform URLs; it has no logic beyond accessors.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class ArticleBean {

    private int id;
    /**
     * sort is stored as given; nothing here orders items by it.
     */
    private int sort;
    private String title;
    private String mainPic;
    private String smallPic;
    /**
     * isJump pairs with contentUrl, iosUrl and androidUrl, but nothing here checks that a URL is
     * present when the flag is true.
     */
    private boolean isJump;
    private String contentUrl;
    private String iosUrl;
    private String androidUrl;

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getSmallPic() {
        return smallPic;
    }

    /**
     * Under JavaBeans naming, the accessor isIsJump yields the property name isJump, which matches
     * the field and setIsJump.
     */
    public boolean isIsJump() {
        return isJump;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setIsJump(boolean isJump) {
        this.isJump = isJump;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }
}
