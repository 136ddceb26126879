/*
 * Holds the data returned by the bind-ID-card call, which IdCheckPresenter passes unchanged to the
 * view. It carries the member's point totals, the current and top level with their names, the ID
 * check flag and two picture strings. It is a plain getter and setter bean with no logic. Unset
 * ints stay 0, the boolean stays false and the strings stay null.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

public class CheckIdResultBean {

    /**
     * cumulativePoints and currentPoints are separate counters, and nothing here relates one to
     * the other.
     */
    private int cumulativePoints;
    private int currentLevel;
    private String currentLevelName;
    private int currentPoints;
    /**
     * False until a setter or the parsed response sets it.
     */
    private boolean idCardCheckStatus;
    private String mainPic;
    /**
     * The top level number and its display name, kept alongside the current level pair above.
     */
    private int maxLevel;
    private String maxLevelName;
    private String smallPic;

    public int getCumulativePoints() {
        return cumulativePoints;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public boolean isIdCardCheckStatus() {
        return idCardCheckStatus;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public String getMaxLevelName() {
        return maxLevelName;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setCumulativePoints(int cumulativePoints) {
        this.cumulativePoints = cumulativePoints;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public void setIdCardCheckStatus(boolean idCardCheckStatus) {
        this.idCardCheckStatus = idCardCheckStatus;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setMaxLevelName(String maxLevelName) {
        this.maxLevelName = maxLevelName;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }
}
