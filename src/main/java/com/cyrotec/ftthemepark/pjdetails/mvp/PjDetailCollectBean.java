/*
 * Holds whether a project is collected; queryCollectStatus passes only this flag on to the view.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

public class PjDetailCollectBean {

    private boolean isCollected;

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }
}
