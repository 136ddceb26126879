/*
 * Holds the older play-mode reply: a success flag and a result with a code, a message and a list
 * of play-mode types, each with a name, display type, group flag, groups string and its own list
 * of detail entries. The classes offer only getters, so every field is set from outside, and one
 * left unset reads as false, 0 or null.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with the play modes a visitor can pick from.
 */
public class PlayCustomBean {
    private boolean success;
    private ResultEntity result;

    public boolean isSuccess() {
        return success;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;
        private String message;
        /**
         * May be null when the list was never filled, so check it before iterating.
         */
        private List<PmListEntity> pmList;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public List<PmListEntity> getPmList() {
            return pmList;
        }

        public static class PmListEntity {
            private int typeId;
            private String typeName;
            private int showType;
            /**
             * This flag and groupsStr are passed through as they are, and nothing here links them
             * to the details' groups values.
             */
            private boolean group;
            private String groupsStr;
            private List<DetailListEntity> detailList;

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getShowType() {
                return showType;
            }

            public boolean isGroup() {
                return group;
            }

            public String getGroupsStr() {
                return groupsStr;
            }

            public List<DetailListEntity> getDetailList() {
                return detailList;
            }

            public static class DetailListEntity {
                private int id;
                private String name;
                private String groups;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getGroups() {
                    return groups;
                }
            }
        }
    }
}
