/*
 * Holds one boolean, hasUnActived, with its getter and setter; it stays false until set.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

public class CardAndTicketSummaryBean {

    /**
     * hasUnActived : true
     */

    private boolean hasUnActived;

    public boolean isHasUnActived() {
        return hasUnActived;
    }

    public void setHasUnActived(boolean hasUnActived) {
        this.hasUnActived = hasUnActived;
    }

}
