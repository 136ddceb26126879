/*
 * Models the home payload as three groups: video albums, games and picture books. Each group has a
 * group name and its items, and Gson turns a JSON string into these objects. Gson fills the
 * private fields by matching JSON keys to field names, so renaming a field changes what is read
 * from the response. Every class has its own static factory that parses a string into that class
 * alone.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;

import java.util.List;

public class PreEduHomeBean {

    /**
     * Stays null when the JSON omits the key, because Gson leaves absent fields unset; callers
     * must check before iterating.
     */
    private List<AlbumBean> album;
    private List<GameBean> game;
    private List<PictureBookBean> pictureBook;

    public static PreEduHomeBean objectFromData(String str) {

        // Builds a new Gson on every call. A null input gives null, and malformed JSON makes Gson
        // throw.
        return new Gson().fromJson(str, PreEduHomeBean.class);
    }

    public List<AlbumBean> getAlbum() {
        return album;
    }

    public List<GameBean> getGame() {
        return game;
    }

    public List<PictureBookBean> getPictureBook() {
        return pictureBook;
    }

    public void setAlbum(List<AlbumBean> album) {
        this.album = album;
    }

    public void setGame(List<GameBean> game) {
        this.game = game;
    }

    public void setPictureBook(List<PictureBookBean> pictureBook) {
        this.pictureBook = pictureBook;
    }

    public static class AlbumBean {

        private String groupName;
        /**
         * Album items reuse the video list's item type, so album JSON must match that class's
         * field names.
         */
        private List<VideoGroupBean.PreEduVideoDesBean> items;

        public static AlbumBean objectFromData(String str) {

            return new Gson().fromJson(str, AlbumBean.class);
        }

        public String getGroupName() {
            return groupName;
        }

        public List<VideoGroupBean.PreEduVideoDesBean> getItems() {
            return items;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setItems(List<VideoGroupBean.PreEduVideoDesBean> items) {
            this.items = items;
        }

    }

    public static class GameBean {
        /**
         * groupName : string

         * items : [[{"coverUrl":"string","name":"string","id":0,"shortDesc":"string"}]]
         */

        private String groupName;
        /**
         * Two levels deep, matching the sample above: the outer list holds lists, and each inner
         * list holds GameItem entries.
         */
        private List<List<GameItem>> items;

        public static GameBean objectFromData(String str) {

            return new Gson().fromJson(str, GameBean.class);
        }

        public String getGroupName() {
            return groupName;
        }

        public List<List<GameItem>> getItems() {
            return items;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setItems(List<List<GameItem>> items) {
            this.items = items;
        }

        public static class GameItem {
            /**
             * coverUrl : string // 封面图片
             * name : string // 名字
             * id : 0
             * shortDesc : string // 短简介
             * desc : string // 描述
             */

            private int id;
            /**
             * Read under the exact keys coverUrl, name, id, shortDesc and desc. A missing id
             * becomes 0 because the field is a primitive int.
             */
            private String name;
            private String coverUrl;
            private String desc;
            private String shortDesc;

            /**
             * Parses a single game item on its own, outside any group.
             */
            public static GameItem objectFromData2(String str) {

                return new Gson().fromJson(str, GameItem.class);
            }

            public String getShortDesc() {
                return shortDesc;
            }

            public String getDesc() {
                return desc;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setShortDesc(String shortDesc) {
                this.shortDesc = shortDesc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
        }
    }

    public static class PictureBookBean {
        /**
         * groupName : string
         * items : [{"coverUrl":"string","name":"string","id":0,"desc":"string"}]
         */

        private String groupName;
        /**
         * Unlike games, picture book items form one flat list, as the sample above shows.
         */
        private List<PictureBookItem> items;

        public static PictureBookBean objectFromData(String str) {

            return new Gson().fromJson(str, PictureBookBean.class);
        }

        public String getGroupName() {
            return groupName;
        }

        public List<PictureBookItem> getItems() {
            return items;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setItems(List<PictureBookItem> items) {
            this.items = items;
        }

        public static class PictureBookItem {
            /**
             * coverUrl : string // 封面图片
             * name : string // 名字
             * id : 0 // 绘本id
             * desc : string // 描述
             */

            private String desc;
            private String coverUrl;
            /**
             * A missing id reads as 0, since an int cannot be null.
             */
            private int id;
            private String name;

            /**
             * Parses one picture book item directly from its own JSON object.
             */
            public static PictureBookItem objectFromData3(String str) {

                return new Gson().fromJson(str, PictureBookItem.class);
            }

            public String getDesc() {
                return desc;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
