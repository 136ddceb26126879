/*
 * Maps a Sina Weibo user profile, as described by the class comment, from JSON with Gson. The
 * field names match the snake_case JSON keys, because Gson binds private fields by their names
 * through reflection; renaming a field changes which key it reads unless a `SerializedName` is
 * added. The user's latest post nests as StatusEntity, which in turn nests VisibleEntity. A key
 * absent from the JSON leaves its field at the Java default: null for objects, 0 for ints and
 * false for booleans. The getters and setters only copy values and never validate them.
 */
package com.cyrotec.ftthemepark.person.login.extra;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc 新浪微博信息
 */

public class SinaInfo {

    /**
     * The user id is kept as a String here, while the nested StatusEntity holds its own id as a
     * long.
     */
    private String id;
    private String idstr;
    /**
     * `class` is a Java keyword, so the field takes the name classX and the annotation binds it to
     * the JSON key `class`.
     */
    @SerializedName("class")
    private int classX;
    private String screen_name;
    private String name;
    private String province;
    private String city;
    private String location;
    private String description;
    private String url;
    private String profile_image_url;
    private String cover_image_phone;
    private String profile_url;
    private String domain;
    private String weihao;
    private String gender;
    /**
     * The counts are plain ints. A JSON number outside int range, or one with a fractional part,
     * makes Gson fail the whole parse instead of clamping the value.
     */
    private int followers_count;
    private int friends_count;
    private int pagefriends_count;
    private int statuses_count;
    private int favourites_count;
    /**
     * Kept as the raw text from the JSON; nothing in the class parses it into a date.
     */
    private String created_at;
    /**
     * The boolean flags read false both when the key is absent and when it is explicitly false, so
     * the two cases cannot be told apart.
     */
    private boolean following;
    private boolean allow_all_act_msg;
    private boolean geo_enabled;
    private boolean verified;
    private int verified_type;
    private String remark;
    /**
     * Null when the profile JSON has no `status` object, so callers must check before reading post
     * fields.
     */
    private StatusEntity status;
    private int ptype;
    private boolean allow_all_comment;
    private String avatar_large;
    private String avatar_hd;
    private String verified_reason;
    private String verified_trade;
    private String verified_reason_url;
    private String verified_source;
    private String verified_source_url;
    private boolean follow_me;
    private int online_status;
    private int bi_followers_count;
    private String lang;
    private int star;
    private int mbtype;
    private int mbrank;
    private int block_word;
    private int block_app;
    private int credit_score;
    private int user_ability;
    /**
     * The last mapped field; any key after this in the JSON is ignored.
     */
    private int urank;

    public String getAvatar_hd() {
        return avatar_hd;
    }

    public String getAvatar_large() {
        return avatar_large;
    }

    public int getBi_followers_count() {
        return bi_followers_count;
    }

    public int getBlock_app() {
        return block_app;
    }

    public int getBlock_word() {
        return block_word;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the value of the JSON key `class`.
     */
    public int getClassX() {
        return classX;
    }

    public String getCover_image_phone() {
        return cover_image_phone;
    }

    /**
     * The returned string is exactly as received, in whatever format the JSON used.
     */
    public String getCreated_at() {
        return created_at;
    }

    public int getCredit_score() {
        return credit_score;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public int getFavourites_count() {
        return favourites_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public String getGender() {
        return gender;
    }

    /**
     * May return null when the JSON held only `idstr`, and `getIdstr` may likewise return null
     * when only `id` was present.
     */
    public String getId() {
        return id;
    }

    public String getIdstr() {
        return idstr;
    }

    public String getLang() {
        return lang;
    }

    public String getLocation() {
        return location;
    }

    public int getMbrank() {
        return mbrank;
    }

    public int getMbtype() {
        return mbtype;
    }

    public String getName() {
        return name;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getPagefriends_count() {
        return pagefriends_count;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getProvince() {
        return province;
    }

    public int getPtype() {
        return ptype;
    }

    public String getRemark() {
        return remark;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public int getStar() {
        return star;
    }

    /**
     * May return null, as noted on the field.
     */
    public StatusEntity getStatus() {
        return status;
    }

    public int getStatuses_count() {
        return statuses_count;
    }

    public int getUrank() {
        return urank;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_ability() {
        return user_ability;
    }

    public String getVerified_reason() {
        return verified_reason;
    }

    public String getVerified_reason_url() {
        return verified_reason_url;
    }

    public String getVerified_source() {
        return verified_source;
    }

    public String getVerified_source_url() {
        return verified_source_url;
    }

    public String getVerified_trade() {
        return verified_trade;
    }

    public int getVerified_type() {
        return verified_type;
    }

    public String getWeihao() {
        return weihao;
    }

    /**
     * Boolean getters use the `is` prefix following JavaBean naming; Gson ignores both getters and
     * setters and writes the fields directly.
     */
    public boolean isAllow_all_act_msg() {
        return allow_all_act_msg;
    }

    public boolean isAllow_all_comment() {
        return allow_all_comment;
    }

    public boolean isFollow_me() {
        return follow_me;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isGeo_enabled() {
        return geo_enabled;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Setters change only this object; nothing is sent back to the service.
     */
    public void setAllow_all_act_msg(boolean allow_all_act_msg) {
        this.allow_all_act_msg = allow_all_act_msg;
    }

    public void setAllow_all_comment(boolean allow_all_comment) {
        this.allow_all_comment = allow_all_comment;
    }

    public void setAvatar_hd(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public void setAvatar_large(String avatar_large) {
        this.avatar_large = avatar_large;
    }

    public void setBi_followers_count(int bi_followers_count) {
        this.bi_followers_count = bi_followers_count;
    }

    public void setBlock_app(int block_app) {
        this.block_app = block_app;
    }

    public void setBlock_word(int block_word) {
        this.block_word = block_word;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets the value that Gson serializes under the key `class`.
     */
    public void setClassX(int classX) {
        this.classX = classX;
    }

    public void setCover_image_phone(String cover_image_phone) {
        this.cover_image_phone = cover_image_phone;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFavourites_count(int favourites_count) {
        this.favourites_count = favourites_count;
    }

    public void setFollow_me(boolean follow_me) {
        this.follow_me = follow_me;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeo_enabled(boolean geo_enabled) {
        this.geo_enabled = geo_enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMbrank(int mbrank) {
        this.mbrank = mbrank;
    }

    public void setMbtype(int mbtype) {
        this.mbtype = mbtype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setPagefriends_count(int pagefriends_count) {
        this.pagefriends_count = pagefriends_count;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Stores the reference as given and does not copy it, so later changes through the caller's
     * reference show through `getStatus`.
     */
    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setStatuses_count(int statuses_count) {
        this.statuses_count = statuses_count;
    }

    public void setUrank(int urank) {
        this.urank = urank;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_ability(int user_ability) {
        this.user_ability = user_ability;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVerified_reason(String verified_reason) {
        this.verified_reason = verified_reason;
    }

    public void setVerified_reason_url(String verified_reason_url) {
        this.verified_reason_url = verified_reason_url;
    }

    public void setVerified_source(String verified_source) {
        this.verified_source = verified_source;
    }

    public void setVerified_source_url(String verified_source_url) {
        this.verified_source_url = verified_source_url;
    }

    public void setVerified_trade(String verified_trade) {
        this.verified_trade = verified_trade;
    }

    public void setVerified_type(int verified_type) {
        this.verified_type = verified_type;
    }

    public void setWeihao(String weihao) {
        this.weihao = weihao;
    }

    /**
     * The user's latest post. The class is static, so Gson and callers can create it without an
     * enclosing SinaInfo.
     */
    public static class StatusEntity {

        private String created_at;
        /**
         * A JSON number beyond long range, or a quoted id that is not a whole number, makes Gson
         * fail on this field.
         */
        private long id;
        private String mid;
        private String idstr;
        private int source_allowclick;
        private int source_type;
        private String text;
        private boolean favorited;
        private boolean truncated;
        /**
         * The reply ids are Strings even though `id` above is a long, so they are compared as
         * text.
         */
        private String in_reply_to_status_id;
        private String in_reply_to_user_id;
        private String in_reply_to_screen_name;
        /**
         * Declared as Object, so Gson fills it with generic values: a map for a JSON object, a
         * list for an array, a Double for a number, or null; callers must cast.
         */
        private Object geo;
        private int mlevel;
        private int biz_feature;
        private int page_type;
        private int positive_recom_flag;
        /**
         * The wildcard lists get generic Gson elements in the same way as geo, for example maps
         * for objects and Doubles for numbers.
         */
        private List<?> pic_urls;
        private String source;
        private int reposts_count;
        private int userType;
        private int comments_count;
        private int attitudes_count;
        private VisibleEntity visible;
        /**
         * The JSON key is `isLongText` as written. The getter therefore reads `isIsLongText`, and
         * renaming the field would stop it binding.
         */
        private boolean isLongText;
        private int textLength;
        /**
         * Elements are converted to Integer; a null inside the JSON array stays a null element.
         */
        private List<Integer> biz_ids;
        private List<?> hot_weibo_tags;
        private List<?> text_tag_tips;
        private List<?> darwin_tags;

        public int getAttitudes_count() {
            return attitudes_count;
        }

        public int getBiz_feature() {
            return biz_feature;
        }

        public List<Integer> getBiz_ids() {
            return biz_ids;
        }

        public int getComments_count() {
            return comments_count;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<?> getDarwin_tags() {
            return darwin_tags;
        }

        public Object getGeo() {
            return geo;
        }

        public List<?> getHot_weibo_tags() {
            return hot_weibo_tags;
        }

        public long getId() {
            return id;
        }

        public String getIdstr() {
            return idstr;
        }

        public String getIn_reply_to_screen_name() {
            return in_reply_to_screen_name;
        }

        public String getIn_reply_to_status_id() {
            return in_reply_to_status_id;
        }

        public String getIn_reply_to_user_id() {
            return in_reply_to_user_id;
        }

        public String getMid() {
            return mid;
        }

        public int getMlevel() {
            return mlevel;
        }

        public int getPage_type() {
            return page_type;
        }

        public List<?> getPic_urls() {
            return pic_urls;
        }

        public int getPositive_recom_flag() {
            return positive_recom_flag;
        }

        public int getReposts_count() {
            return reposts_count;
        }

        public String getSource() {
            return source;
        }

        public int getSource_allowclick() {
            return source_allowclick;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getText() {
            return text;
        }

        public int getTextLength() {
            return textLength;
        }

        public List<?> getText_tag_tips() {
            return text_tag_tips;
        }

        public int getUserType() {
            return userType;
        }

        public VisibleEntity getVisible() {
            return visible;
        }

        public boolean isFavorited() {
            return favorited;
        }

        /**
         * The doubled prefix comes from JavaBean naming applied to the field `isLongText`.
         */
        public boolean isIsLongText() {
            return isLongText;
        }

        public boolean isTruncated() {
            return truncated;
        }

        public void setAttitudes_count(int attitudes_count) {
            this.attitudes_count = attitudes_count;
        }

        public void setBiz_feature(int biz_feature) {
            this.biz_feature = biz_feature;
        }

        public void setBiz_ids(List<Integer> biz_ids) {
            this.biz_ids = biz_ids;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * The list is stored as given, without a copy.
         */
        public void setDarwin_tags(List<?> darwin_tags) {
            this.darwin_tags = darwin_tags;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public void setGeo(Object geo) {
            this.geo = geo;
        }

        public void setHot_weibo_tags(List<?> hot_weibo_tags) {
            this.hot_weibo_tags = hot_weibo_tags;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIdstr(String idstr) {
            this.idstr = idstr;
        }

        public void setIn_reply_to_screen_name(String in_reply_to_screen_name) {
            this.in_reply_to_screen_name = in_reply_to_screen_name;
        }

        public void setIn_reply_to_status_id(String in_reply_to_status_id) {
            this.in_reply_to_status_id = in_reply_to_status_id;
        }

        public void setIn_reply_to_user_id(String in_reply_to_user_id) {
            this.in_reply_to_user_id = in_reply_to_user_id;
        }

        public void setIsLongText(boolean isLongText) {
            this.isLongText = isLongText;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMlevel(int mlevel) {
            this.mlevel = mlevel;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        public void setPic_urls(List<?> pic_urls) {
            this.pic_urls = pic_urls;
        }

        public void setPositive_recom_flag(int positive_recom_flag) {
            this.positive_recom_flag = positive_recom_flag;
        }

        public void setReposts_count(int reposts_count) {
            this.reposts_count = reposts_count;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSource_allowclick(int source_allowclick) {
            this.source_allowclick = source_allowclick;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextLength(int textLength) {
            this.textLength = textLength;
        }

        public void setText_tag_tips(List<?> text_tag_tips) {
            this.text_tag_tips = text_tag_tips;
        }

        public void setTruncated(boolean truncated) {
            this.truncated = truncated;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setVisible(VisibleEntity visible) {
            this.visible = visible;
        }

        /**
         * Visibility settings of the post as two ints, both 0 when the `visible` object is present
         * but omits them; the `visible` field itself is null when the object is absent.
         */
        public static class VisibleEntity {

            /**
             * type : 0
             * list_id : 0
             */
            private int type;
            private int list_id;

            public int getList_id() {
                return list_id;
            }

            public int getType() {
                return type;
            }

            public void setList_id(int list_id) {
                this.list_id = list_id;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
