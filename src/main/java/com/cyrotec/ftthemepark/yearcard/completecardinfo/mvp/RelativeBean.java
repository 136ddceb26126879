/*
 * Wraps a list of relationship entries, each a kinship code paired with its display name, in the
 * shape shown by the example JSON in RelativeEntity's comment.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import java.util.List;

public class RelativeBean {

    private List<RelativeEntity> list;

    public List<RelativeEntity> getList() {
        return list;
    }

    public void setList(List<RelativeEntity> list) {
        this.list = list;
    }

    /**
     * One entry of the list; kinship keeps its code as a string, so leading zeros such as the one
     * in "01" survive.
     */
    public static class RelativeEntity {
        /**
         * "list": [
         "kinship": "01",
         "kinshipName": "办卡人"
         }
         *
         * ]
         */

        private String kinship;
        private String kinshipName;

        public String getKinship() {
            return kinship;
        }

        public String getKinshipName() {
            return kinshipName;
        }

        public void setKinship(String kinship) {
            this.kinship = kinship;
        }

        public void setKinshipName(String kinshipName) {
            this.kinshipName = kinshipName;
        }
    }
}
