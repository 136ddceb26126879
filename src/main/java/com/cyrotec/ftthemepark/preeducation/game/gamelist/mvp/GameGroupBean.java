/*
 * Holds one named group of games and the details of each game: cover, description, game URL, id,
 * name, short description and tags. Either level can be built from a JSON string with Gson. Gson
 * fills the private fields by name, so a JSON key must match a field name exactly to be read.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp;

import com.google.gson.Gson;

import java.util.List;

public class GameGroupBean {

    private String groupName;
    private List<GameBean> items;

    /**
     * Parses a whole group, including its nested item list, and makes a new Gson on each call.
     * Malformed JSON makes Gson throw a JsonSyntaxException. Keys absent from the JSON leave their
     * fields null, so items can be null rather than empty.
     */
    public static GameGroupBean objectFromData(String str) {

        return new Gson().fromJson(str, GameGroupBean.class);
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GameBean> getItems() {
        return items;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setItems(List<GameBean> items) {
        this.items = items;
    }

    public static class GameBean {

        private String coverUrl;
        private String desc;
        private String gameUrl;
        /**
         * Stays 0 when the JSON has no id key, because Gson leaves primitive fields at their
         * default.
         */
        private int id;
        private String name;
        private String shortDesc;
        private List<String> tags;

        /**
         * Parses a single game object the same way the outer factory parses a group.
         */
        public static GameBean objectFromData(String str) {

            return new Gson().fromJson(str, GameBean.class);
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDesc() {
            return desc;
        }

        public String getGameUrl() {
            return gameUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShortDesc() {
            return shortDesc;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
