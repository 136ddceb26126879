/*
 * Holds the member center response: a list of level entries, of the type the level, rights and
 * upgrade adapters bind, and a list of rule strings. It has plain getters and setters only, and
 * nothing is validated or defaulted, so unset lists stay null.
 */
package com.cyrotec.ftthemepark.membercenter.mvp;

import java.util.List;

public class MemberCenterBean {
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<MemberBeanEntity> list;
    private List<String> memberRuleList;

    //内部会员Bean
    public class MemberBeanEntity{
        /**
         * Entries belong to a non-static inner class, so each one needs an enclosing
         * MemberCenterBean instance to be constructed. String fields start null; the adapters
         * replace a null name, description or rule text with an empty string.
         */
        private String currentLevelName;
        private String levelDescriptions;
        /**
         * Primitive, so an entry with no id set reads 0 rather than null.
         */
        private int levelId;
        private String levelRuleInfo;
        private String mainPic;
        /**
         * Icon address that the level adapter passes through DensityUtils.formatImageUrl before
         * loading it into the row's icon.
         */
        private String smallPic;

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public String getLevelDescriptions() {
            return levelDescriptions;
        }

        public int getLevelId() {
            return levelId;
        }

        public String getLevelRuleInfo() {
            return levelRuleInfo;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public void setCurrentLevelName(String currentLevelName) {
            this.currentLevelName = currentLevelName;
        }

        public void setLevelDescriptions(String levelDescriptions) {
            this.levelDescriptions = levelDescriptions;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setLevelRuleInfo(String levelRuleInfo) {
            this.levelRuleInfo = levelRuleInfo;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setSmallPic(String smallPic) {
            this.smallPic = smallPic;
        }

    }

    public List<MemberBeanEntity> getList() {
        return list;
    }

    public List<String> getMemberRuleList() {
        return memberRuleList;
    }

    public void setList(List<MemberBeanEntity> list) {
        this.list = list;
    }

    public void setMemberRuleList(List<String> memberRuleList) {
        this.memberRuleList = memberRuleList;
    }
}
