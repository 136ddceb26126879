/*
 * Carries a snapshot of a member's level and points: the current and highest level, each as a
 * number and a name, plus current and cumulative points. Every field is filled only through its
 * setter, so a reader must expect 0 for unset ints and null for unset names. No setter relates one
 * field to another, so a current level above the highest level, or current points above cumulative
 * points, is stored exactly as given.
 */
package com.cyrotec.ftthemepark.home.eventbus;

/**
 * @Description : 绑定身份证成功后 EventBus实体类
 */
public class BindingIdBusBean {

    private int currentLevel;   //当前等级

    private int currentPoints;  //现有积分

    private String currentLevelName;    //当前等级名称

    private int cumulativePoints;   //累计积分

    private int maxLevel;   //最高等级

    private String maxLevelName;    //最高等级名称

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

    public int getMaxLevel() {
        return maxLevel;
    }

    public String getMaxLevelName() {
        return maxLevelName;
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

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setMaxLevelName(String maxLevelName) {
        this.maxLevelName = maxLevelName;
    }
}
