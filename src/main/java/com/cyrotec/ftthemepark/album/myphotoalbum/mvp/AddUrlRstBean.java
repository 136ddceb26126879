/*
 * Carries the outcome of adding photos from a scanned QR code: a message, whether the photos are
 * already paid for, and a status code meant to be one of the three constants below.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

public class AddUrlRstBean {
    /**
     * 添加成功状态
     */
    public static final int STATU_SUCCESS = 1;
    /**
     * 添加故障
     */
    public static final int STATU_ADDED_ERROR = 2;
    /**
     * 上传故障
     */
    public static final int STATU_UPLOUD_FAILED =3;

    private String msg;
    private boolean isPay;
    /**
     * Nothing here checks the value, so callers comparing it to the constants must handle any
     * other number.
     */
    private int addPhotoStatus;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public int getAddPhotoStatus() {
        return addPhotoStatus;
    }

    public void setAddPhotoStatus(int addPhotoStatus) {
        this.addPhotoStatus = addPhotoStatus;
    }

}
