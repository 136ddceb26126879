/*
 * Carries how many more times a member may change the ID card number and the true name. The counts
 * are loaded by IdCheckPresenter.loadRemainNumber and shown through showRemainNumber, and both
 * default to 0.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

public class MemeberRemainNumberBean {

    private int idCardNoRemainNumber;
    private int trueNameRemainNumber;

    public int getIdCardNoRemainNumber() {
        return idCardNoRemainNumber;
    }

    public int getTrueNameRemainNumber() {
        return trueNameRemainNumber;
    }

    public void setIdCardNoRemainNumber(int idCardNoRemainNumber) {
        this.idCardNoRemainNumber = idCardNoRemainNumber;
    }

    public void setTrueNameRemainNumber(int trueNameRemainNumber) {
        this.trueNameRemainNumber = trueNameRemainNumber;
    }
}
