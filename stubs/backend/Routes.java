/*
 * The backend stand-in's path table: each path the app calls, its envelope, whether it needs a
 * logged-in member, and the handler that computes its answer from the Store and the request.
 * Plain reads go through a few generic handlers (a table filtered by the request's parameters);
 * the families that compute have their own handlers here, in Members and in Orders.
 */
package backend;

import backend.ParkServer.Fail;
import backend.ParkServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.ParkServer.LEGACY;
import static backend.ParkServer.MAIN;
import static backend.ParkServer.PAGE;
import static backend.ParkServer.WALLET;
import static backend.Store.obj;
import static backend.Store.str;

class Routes {
    /** Computes the data of one answer; a Fail becomes the envelope's error. */
    interface Handler {
        Object handle(Request r);
    }

    static final int PUBLIC = 0, OPTIONAL = 1, REQUIRED = 2;
    /** The code the app's views take for "no data". */
    static final int NO_DATA = -3;

    static final class Route {
        final Handler handler;
        final int kind;
        final int user;

        Route(Handler handler, int kind, int user) {
            this.handler = handler;
            this.kind = kind;
            this.user = user;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    final Store store;

    Routes(ParkServer server) {
        store = server.store;
        system();
        parks();
        content();
        items();
        places();
        mine();
        preschool();
        photos();
        new Orders(this, new Members(this));
        legacy();
    }

    Route find(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    void on(int kind, int user, Handler handler, String... paths) {
        for (String path : paths) {
            routes.put(path.toLowerCase(Locale.ROOT), new Route(handler, kind, user));
        }
    }

    void get(Handler h, String... paths) {
        on(MAIN, PUBLIC, h, paths);
    }

    void page(Handler h, String... paths) {
        on(PAGE, PUBLIC, h, paths);
    }

    void user(Handler h, String... paths) {
        on(MAIN, REQUIRED, h, paths);
    }

    void userPage(Handler h, String... paths) {
        on(PAGE, REQUIRED, h, paths);
    }

    // ---- generic handlers ---------------------------------------------------------------

    /**
     * The records of a table that match the request: each filter "param" (or "param:field")
     * that the request carries keeps the records whose field has that value; records without
     * the field stay.
     */
    List<JsonObject> select(String table, Request r, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.table(table)) {
            if (matches(o, r, filters)) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean matches(JsonObject o, Request r, String... filters) {
        for (String filter : filters) {
            String[] pf = filter.split(":");
            String field = pf.length > 1 ? pf[1] : pf[0];
            String value = r.text(pf[0]);
            if (!value.isEmpty() && o.has(field) && !value.equalsIgnoreCase(str(o, field))) {
                return false;
            }
        }
        return true;
    }

    Handler list(String table, String... filters) {
        return r -> select(table, r, filters);
    }

    Handler one(String table, String... filters) {
        return r -> first(select(table, r, filters));
    }

    static JsonObject first(List<JsonObject> found) {
        if (found.isEmpty()) {
            throw new Fail(NO_DATA, "暂无数据");
        }
        return found.get(0);
    }

    /** The logged-in member's records of a table. */
    Handler own(String table, String... filters) {
        return r -> owned(table, r, filters);
    }

    List<JsonObject> owned(String table, Request r, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : select(table, r, filters)) {
            if (str(o, "custId").equals(r.userId())) {
                out.add(o);
            }
        }
        return out;
    }

    /** Keeps what the app reports (behaviour, logs, shares) and answers with the given value. */
    Handler record(String table, Object answer) {
        return r -> {
            keep(table, r);
            return answer;
        };
    }

    /** Stores the request's values as a record of the member. */
    JsonObject keep(String table, Request r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.addProperty("custId", r.userId());
        o.addProperty("creationTime", now());
        return store.add(table, o);
    }

    /** A copy of a record with fields renamed for another bean: "target=source,...". */
    static JsonObject as(JsonObject o, String mapping) {
        JsonObject c = o.deepCopy();
        for (String pair : mapping.split(",")) {
            String[] ts = pair.split("=");
            if (o.has(ts[1])) {
                c.add(ts[0], o.get(ts[1]));
            }
        }
        return c;
    }

    static List<JsonObject> as(List<JsonObject> list, String mapping) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(as(o, mapping));
        }
        return out;
    }

    JsonObject byId(String table, String id) {
        return store.first(table, "id", id);
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    // ---- start-up, settings and versions ----------------------------------------------------

    private void system() {
        get(r -> first(store.table("privacy")), "v4/api/SystemSet/GetPrivacySummary");
        get(r -> first(store.table("systemSet")), "v4/api/SystemSet/GetAPPSystemSetV5");
        get(r -> first(store.table("baseInfo")), "v4/api/SystemSet/GetBaseInfo");
        get(one("tips", "parkId", "key"), "v4/api/SystemSet/QueryAllTipsV5110");
        get(r -> {
            r.params.put("key", new com.google.gson.JsonPrimitive("InParkTips"));
            return first(select("tips", r, "parkId", "key"));
        }, "v4/api/SystemSet/GetInParkTipsUrl");
        get(r -> first(store.table("myPageConfig")), "v4/api/SystemSet/GetMyPageConfigAsync");
        // the park's questionnaire page, empty where the park runs none
        get(r -> {
            JsonObject park = store.first("parks", "id", r.text("parkId"));
            return park == null ? "" : str(park, "surveyUrl");
        }, "v4/api/Survey/GetParkSurveyUrl");
        get(r -> first(store.table("invite")), "v4/api/InvitationWithoutCode/QueryInvitationWithoutCodeInfo");
        get(r -> first(store.table("wifi")), "v4/api/Wifi/GetWifiParkList");
        // a device on the park's Wi-Fi: the data it has used since it was let on, at 2 MB a minute
        get(r -> {
            if (store.first("wifiDevices", "mac", r.text("mac")) == null) {
                store.add("wifiDevices", obj("mac", r.text("mac"), "since", System.currentTimeMillis()));
            }
            return wifiTraffic(r);
        }, "v4/api/Wifi/WifiAuth");
        get(this::wifiTraffic, "v4/api/Wifi/GetWifiTraffic");
        // the latest version that the store keeps, against the one the app reports
        get(r -> {
            JsonObject latest = first(store.table("versions"));
            JsonObject update = latest.deepCopy();
            boolean newer = Store.num(latest, "versionCode") > r.integer("versionCode", 0);
            update.addProperty("type", newer ? (int) Store.num(latest, "type") : 1);
            update.addProperty("force", newer && Store.num(latest, "type") == 3);
            return update;
        }, "v4/api/SystemSet/VersionUpgradeDetection");
        on(WALLET, PUBLIC, r -> {
            JsonObject latest = first(store.table("walletVersions"));
            if (Store.num(latest, "version") <= r.integer("version", 0)) {
                throw new Fail(1, "已是最新版本");
            }
            return latest;
        }, "api/Member/Versions/GetVersionsDetail");
        get(r -> {
            keep("illegalReports", r);
            return obj("value", store.table("illegalReports").size());
        }, "v4/api/SystemSet/GetAPPIllegalMd5");
        get(record("behaviors", obj("message", "")), "data/api/CustomerBehavior/FirstSelectParkAfterInstalled",
                "data/api/CustomerBehavior/FirstSelectParkAfterUpgraded", "data/api/CustomerBehavior/OpenAppFirstSelectPark",
                "data/api/CustomerBehavior/SwitchPark");
        get(record("behaviors", ""), "v4/api/CustomerBehavior/RegisterJpushIdAfterLaunchApp",
                "v4/api/CustomerBehavior/SubscribeScreenEventAfterLaunchApp", "data/api/Trajectory/AddTrajectory",
                "v4/api/InvitationWithoutCode/InsertInvitationInstallRecord",
                "v4/api/InvitationWithoutCode/InsertInvitationRegisterRecord", "v4/api/ArActivity/ShareSuccess",
                "project/api/ItemTag/InsertItemFilterTagRecord", "v4/api/DiningStore/InsertDiningFilterTagRecord",
                "preschool/api/Behavior/AddBehaviorLog");
        on(PAGE, PUBLIC, r -> first(store.table("feedbackTypes")).get("problemTypes"), "v4/api/NavigationErrorRecord/GetProblemType");
        get(r -> {
            JsonObject report = keep("navigationErrors", r);
            for (ParkServer.Upload u : r.uploads) {
                report.addProperty("picUrl", store.saveFile(u.fileName, u.bytes));
            }
            report.addProperty("id", store.next());
            return report.get("id");
        }, "v4/api/NavigationErrorRecord/SubmitNavigationErrorRecord");
        page(r -> first(store.table("feedbackTypes")).get("types"), "v4/api/FeedBack/QueryFeedBackTypeList");
    }

    private JsonObject wifiTraffic(Request r) {
        JsonObject device = first(store.find("wifiDevices", "mac", r.text("mac")));
        long minutes = (System.currentTimeMillis() - (long) Store.num(device, "since")) / 60000;
        return obj("economizeFlow", minutes * 2 + "M");
    }

    // ---- cities and parks ---------------------------------------------------------------------

    private void parks() {
        page(r -> {
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject city : store.table("cities")) {
                JsonObject c = city.deepCopy();
                JsonArray parks = new JsonArray();
                for (JsonObject p : store.find("parks", "gaodeCode", str(city, "gaodeCode"))) {
                    parks.add(obj("id", p.get("id"), "parkName", p.get("parkName"), "parkTypeName", p.get("parkTypeName")));
                }
                c.add("parkList", parks);
                cities.add(c);
            }
            return cities;
        }, "v4/api/City/GetCityPark");
        Handler areas = r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : select("parks", r, "cityCode:gaodeCode")) {
                out.add(obj("parkId", p.get("id"), "lngLong", p.get("lngLong")));
            }
            return out;
        };
        page(areas, "v4/api/City/QueryCityLocationLngLong", "v4/api/Park/GetParkWaitTimeArea");
        get(r -> park(r).get("lngLong"), "v4/api/Park/QueryParkLocationLngLong");
        page(list("parks", "gaodeCode"), "v4/api/Park/QueryParkListForNavigation");
        // the parks of the asked park's city (of the first park while none is chosen, parkId 0)
        page(r -> {
            JsonObject asked = store.first("parks", "id", r.text("parkId"));
            return store.find("parks", "gaodeCode", str(asked == null ? store.table("parks").get(0) : asked, "gaodeCode"));
        }, "v4/api/Park/QueryParkListForBuyTicketV536");
        get(this::park, "v4/api/Park/QueryParkDetailInfo", "v4/api/Park/GetTodayParkBusinessTime",
                "v4/api/Park/GetParkRelationFunction", "v4/api/Park/QueryParkTopPicOnFirstPage");
        get(r -> as(park(r), "picUrl=gatePicUrl"), "v4/api/Park/QueryParkGatePic");
        get(r -> {
            JsonObject p = park(r);
            JsonObject nav = obj("parkId", p.get("id"), "parkMap", p.get("parkMap"), "trajectory", p.get("trajectory"));
            nav.add("itemTagList", tags("itemTags", p));
            nav.add("dinnerTagList", tags("dinnerTags", p));
            return nav;
        }, "v4/api/Parknavigation/QueryParkMapBaseInfo");
        get(r -> {
            JsonObject p = park(r);
            JsonObject base = p.getAsJsonObject("trajectory").deepCopy();
            base.add("parkId", p.get("id"));
            base.add("parkMap", p.get("parkMap"));
            base.add("mapId", p.get("id"));
            return base;
        }, "map/api/Map/GetParkMapBaseInfo");
        get(r -> {
            JsonObject p = first(store.find("parks", "id", r.text("id")));
            return obj("labelList", p.get("mapLabels"), "levelList", p.get("mapLevels"));
        }, "map/api/Map/GetAllMapLevelAndLabel");
        // whether the location the app reports lies in the park's area; outside, the park's tip
        get(r -> {
            boolean in = inArea(park(r), r.location());
            return obj("isInArea", in, "tips", in ? "" : park(r).get("waitTimeTips"));
        }, "v4/api/SystemSet/IsInParkWaitTimeAreaTips");
        // opening times of the parks of a city on a day, and the days each park is closed
        Handler serviceTimes = r -> {
            String date = r.has("SelectDate") ? r.text("SelectDate") : day(0);
            JsonArray list = new JsonArray();
            for (JsonObject p : store.find("parks", "gaodeCode", r.text("GaodeCode"))) {
                boolean closed = closedOn(p, date);
                list.add(obj("id", p.get("id"), "assignedParkId", p.get("id"), "typeName", p.get("parkName"),
                        "parkTypePic", p.get("coverPicUrl"), "parkMap", p.get("parkMap"), "trajectory", p.get("trajectory"),
                        "openTime", p.get("businessTime"), "night", p.get("night"), "position", list.size(),
                        "isClose", closed, "parkCloseDesc", closed ? "闭园" : "", "parkCloseRemark", closed ? p.get("parkCloseRemark") : null));
            }
            return obj("parkServiceTimeList", list);
        };
        get(serviceTimes, "v4/api/ParkServiceTime/QueryParkServiceTimeV5", "v4/api/ParkServiceTime/QueryParkServiceTimeV5116");
        get(r -> {
            JsonArray parks = new JsonArray();
            for (JsonObject p : store.find("parks", "gaodeCode", r.text("GaodeCode"))) {
                JsonArray closed = new JsonArray();
                for (int i = 0; i <= 60; i++) {
                    if (closedOn(p, day(i))) {
                        closed.add(day(i));
                    }
                }
                parks.add(obj("parkId", p.get("id"), "closeDate", closed));
            }
            return obj("startDate", day(0), "endDate", day(60), "queryServiceTimeDetailList", parks);
        }, "v4/api/ParkServiceTime/QueryServiceTimeV520");
        page(r -> {
            JsonArray items = new JsonArray();
            JsonArray shows = new JsonArray();
            for (JsonObject o : select("items", r, "parkId")) {
                items.add(o);
            }
            for (JsonObject o : select("performances", r, "parkId")) {
                shows.add(o);
            }
            return Arrays.asList(obj("type", 0, "typeNme", "游乐项目", "items", items),
                    obj("type", 1, "typeNme", "精彩演出", "items", shows));
        }, "project/api/ParkItem/GetItemAndPerformServiceTime");
    }

    /** Whether a point {latitude, longitude} lies inside a park's area (the polygon of its lngLong). */
    static boolean inArea(JsonObject park, double[] point) {
        JsonArray area = park.getAsJsonArray("lngLong");
        boolean in = false;
        for (int i = 0, j = area.size() - 1; i < area.size(); j = i++) {
            JsonObject a = area.get(i).getAsJsonObject(), b = area.get(j).getAsJsonObject();
            double aLat = Store.num(a, "latitude"), aLng = Store.num(a, "longitude");
            double bLat = Store.num(b, "latitude"), bLng = Store.num(b, "longitude");
            if ((aLat > point[0]) != (bLat > point[0]) && point[1] < (bLng - aLng) * (point[0] - aLat) / (bLat - aLat) + aLng) {
                in = !in;
            }
        }
        return in;
    }

    JsonObject park(Request r) {
        return first(store.find("parks", "id", r.has("parkId") ? r.text("parkId") : "1"));
    }

    private JsonArray tags(String table, JsonObject park) {
        JsonArray a = new JsonArray();
        for (JsonObject t : store.find(table, "parkId", str(park, "id"))) {
            a.add(t);
        }
        return a;
    }

    /** A park is closed on the week days its record lists (1 = Monday … 7 = Sunday). */
    static boolean closedOn(JsonObject park, String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            int weekDay = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            return park.has("closedWeekDays") && park.getAsJsonArray("closedWeekDays").toString()
                    .matches(".*\\b" + weekDay + "\\b.*");
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    // ---- home page content, articles, announcements -------------------------------------------

    private void content() {
        get(r -> first(store.find("openAds", "cityCode", r.text("cityCode"))), "v4/api/LaunchAdvertisement/GetOpenScreenAdvertising");
        page(list("banners", "parkId"), "v4/api/BannerAdvertising/GetBannerAdvertising");
        get(list("brands"), "v4/api/BrandAdvertisement/GetBrandAdvertisementList");
        get(r -> {
            JsonObject brand = first(store.find("brands", "id", r.text("id")));
            brand.addProperty("hits", Store.num(brand, "hits") + 1);
            return null;
        }, "v4/api/BrandAdvertisement/Hit");
        get(one("functionIcons", "parkId"), "v4/api/FunctionIcon/GetHomepageFunctionIcon");
        get(list("announcements", "parkId"), "v4/api/ParkAnnouncement/GetSynopsisList",
                "v4/api/ParkAnnouncement/GetAnnouncementList");
        get(one("announcements", "id"), "v4/api/ParkAnnouncement/GetAnnouncementDetail");
        page(list("articles", "parkId"), "v4/api/Article/GetPopularActivityList");
        page(list("articles", "parkId", "typeId"), "v4/api/Article/GetMapActivityList");
        page(list("strategies", "parkId"), "v4/api/TravelStrategy/GetTravelStrategyList");
        get(r -> obj("list", select("parkActivities", r, "parkId")), "v4/api/excitingActivities/QueryActivitiesList");
        page(list("ticketBanners", "parkId"), "v4/api/Park/GetTicketBannerList");
        page(list("parkingBanners"), "parking/api/ParkingFee/Banner");
        get(one("snapshotHome", "parkId"), "photo/api/ParkHomeSnapshot/GetParkHomeSnapshotDetailByParkId");
        get(one("arSettings", "parkId"), "v4/api/ArActivity/GetParkArSetting");
        get(one("arPictures", "parkId", "picKey"), "v4/api/ArActivity/CheckArPicKey");
        get(r -> first(store.table("memberCenter")), "v4/api/Customer/QueryMemberLevelRuleInfo");
    }

    // ---- attractions, shows, routes, short videos, search -------------------------------------

    private void items() {
        Handler itemsOnMap = r -> {
            List<JsonObject> out = new ArrayList<>();
            String tags = r.text("filterItemTags");
            for (JsonObject o : select("items", r, "parkId")) {
                if (tags.isEmpty() || hasTag(o, tags.split(","))) {
                    out.add(o);
                }
            }
            return out;
        };
        page(itemsOnMap, "project/api/ParkItem/GetItemListForParkMap", "project/api/ParkItem/GetItemListForMap");
        page(list("items", "parkId"), "project/api/ParkItem/GetItemListForDiscover");
        get(one("items", "id"), "project/api/ParkItem/GetItemDetail", "v4/api/ParkItem/GetItemDetailByIdV536");
        page(list("performances", "parkId"), "project/api/ExcitingPerformance/GetPerformListForDiscover",
                "project/api/ExcitingPerformance/GetPerformListForParkMap");
        get(one("performances", "id"), "project/api/ExcitingPerformance/GetPerformDetail",
                "v4/api/ExcitingPerformance/GetPerformDetailById");
        get(r -> {
            JsonObject item = first(store.find("items", "id", r.text("itemId")));
            JsonObject booking = store.first("bookingProjects", "itemId", str(item, "id"));
            return obj("id", item.get("id"), "hasItemBooking", booking != null,
                    "itemBookingProjectId", booking == null ? 0 : booking.get("id"),
                    "bookingStatus", item.get("bookingStatus"), "bookingReminder", item.get("bookingReminder"),
                    "hasFreeBookingQuota", booking != null && Store.num(booking, "freeQuotaCount") > 0);
        }, "project/api/ParkItem/GetCanBookingForItemDetail", "v4/api/ParkItem/GetCanBookingForItemDetail");
        page(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.text("itemIds").split(",")) {
                JsonObject item = byId("items", id.trim());
                JsonObject booking = store.first("bookingProjects", "itemId", id.trim());
                if (item != null) {
                    out.add(obj("id", item.get("id"), "bookingProjectId", booking == null ? 0 : booking.get("id"),
                            "bookingStatus", item.get("bookingStatus"), "bookingReminder", item.get("bookingReminder")));
                }
            }
            return out;
        }, "v4/api/ParkItem/GetParkItemCanBookingByItemIds");
        on(MAIN, OPTIONAL, r -> {
            JsonObject item = first(store.find("items", "id", r.text("projectId")));
            JsonObject reminder = reminderOf(r, r.text("projectId"), 0);
            return obj("projectId", item.get("id"), "enable", item.get("queueEnable"), "message", item.get("queueMessage"),
                    "canSetReminder", item.get("itemOpened"), "reminderId", reminder == null ? 0 : reminder.get("id"),
                    "realTimeNavigation", park(r).get("realTimeNavigation"));
        }, "queuing/api/QueueProject/projectstip");
        get(r -> obj("list", select("routes", r, "parkId")), "project/api/RecommendRoute/QueryRecRouteListForAPP");
        page(r -> {
            JsonObject route = first(store.find("routes", "id", r.text("routeId")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : route.getAsJsonArray("itemIds")) {
                JsonObject item = byId("items", id.getAsString());
                if (item != null) {
                    JsonObject o = item.deepCopy();
                    o.addProperty("index", out.size() + 1);
                    out.add(o);
                }
            }
            return out;
        }, "project/api/RecommendRoute/QueryRecRouteDetail");
        page(list("mapIcons"), "v4/api/Parknavigation/GetMapIconList");
        page(r -> filterTags("itemTags", r), "project/api/ItemTag/GetFilterTags");
        page(r -> filterTags("dinnerTags", r), "v4/api/DiningStore/GetFilterDiningTagList");
        shortVideos();
        search();
    }

    static boolean hasTag(JsonObject o, String[] ids) {
        String tags = String.valueOf(o.get("itemTagList"));
        for (String id : ids) {
            if (tags.matches(".*\"id\":" + id.trim() + "\\b.*")) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> filterTags(String table, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : select(table, r, "parkId")) {
            out.add(obj("typeName", t.get("name"), "tagList", t.get("children")));
        }
        return out;
    }

    private void shortVideos() {
        on(MAIN, OPTIONAL, r -> first(select("shortVideos", r, "parkId")), "project/api/ShortVideo/GetTopShortVideo");
        on(PAGE, OPTIONAL, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : select("shortVideos", r, "parkId")) {
                JsonObject o = v.deepCopy();
                boolean liked = store.first("likes", "key", r.userId() + "/video/" + str(v, "id")) != null;
                o.addProperty("like", liked);
                o.addProperty("isLike", liked);
                if (str(v, "id").equals(r.text("id"))) {
                    out.add(0, o);
                } else {
                    out.add(o);
                }
            }
            return out;
        }, "project/api/ShortVideo/GetShortVideoList");
        get(r -> as(first(store.find("shortVideos", "id", r.text("id"))), "title=name,description=desc,iconUrl=coverUrl,url=shareUrl"),
                "project/api/ShortVideo/GetShareContent");
        user(r -> like(r, "video", "shortVideos", true), "project/api/ShortVideo/Like");
        user(r -> like(r, "video", "shortVideos", false), "project/api/ShortVideo/UnLike");
        get(r -> count("shortVideos", r.text("id"), "shareNumber"), "project/api/ShortVideo/Share");
        get(r -> count("shortVideos", r.text("id"), "hitNumber"), "project/api/ShortVideo/Hit");
        // the video cloud's play-info lookup (the player module's SuperVodInfoLoaderV3): one stream per file id
        on(WALLET, PUBLIC, r -> {
            if (r.text("fileId").isEmpty()) {
                throw new Fail(NO_DATA, "file not found");
            }
            return obj("transcodeList", Arrays.asList(obj("definition", "HD", "url", store.server + "/files/video/" + r.text("fileId") + ".mp4")));
        }, "getplayinfo");
    }

    /** Likes or unlikes an entry for the member, keeping its like count. */
    Object like(Request r, String kind, String table, boolean like) {
        JsonObject entry = first(store.find(table, "id", r.text("id")));
        String key = r.userId() + "/" + kind + "/" + r.text("id");
        JsonObject mark = store.first("likes", "key", key);
        if (like && mark == null) {
            store.add("likes", obj("key", key));
            entry.addProperty("likeNumber", Store.num(entry, "likeNumber") + 1);
        } else if (!like && mark != null) {
            store.table("likes").remove(mark);
            entry.addProperty("likeNumber", Store.num(entry, "likeNumber") - 1);
        }
        return null;
    }

    private Object count(String table, String id, String field) {
        JsonObject entry = first(store.find(table, "id", id));
        entry.addProperty(field, Store.num(entry, field) + 1);
        return null;
    }

    /** Search over the park's attractions, shows, dining, shops, services and toilets by name. */
    private void search() {
        get(r -> obj("hotWord", park(r).get("hotWords")), "search/api/Search/HotWord");
        page(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject hit : searchHits(r, r.text("searchWords"), r.integer("type", -1))) {
                out.add(obj("id", hit.get("id"), "name", hit.get("name"), "parkId", hit.get("parkId"), "type", hit.get("type")));
            }
            return out;
        }, "search/api/Search/QuickSearch");
        page(r -> searchGroups(r, r.text("searchWords"), r.integer("type", -1)), "search/api/Search/Search");
        get(r -> {
            List<JsonObject> groups = searchGroups(r, r.text("keyword"), r.integer("tagCategory", -1));
            JsonObject result = groups.isEmpty()
                    ? obj("type", r.integer("tagCategory", 0), "name", "", "projectList", new JsonArray()) : groups.get(0);
            // the places of every kind whose name holds the keyword, for the route's destination search
            JsonArray list = new JsonArray();
            for (JsonObject hit : searchHits(r, r.text("keyword"), -1)) {
                list.add(obj("id", hit.get("id"), "name", hit.get("name"), "picUrl", hit.get("smallPic"),
                        "category", SEARCHED[hit.get("type").getAsInt()][4],
                        "latitude", hit.get("latitude"), "longitude", hit.get("longitude")));
            }
            result.add("list", list);
            return result;
        }, "v4/api/Search/GetSearchResultV53");
    }

    private static final String[][] SEARCHED = {
        {"0", "游乐项目", "items", "itemName", "proIntro"}, {"1", "精彩演出", "performances", "performName", "perform"},
        {"2", "餐饮", "dining", "diningName", "deliFood"}, {"3", "购物", "shops", "shopName", "goShopping"},
        {"4", "服务设施", "services", "serviceName", "servFacility"}, {"5", "卫生间", "toilets", "sfName", "toilet"},
    };

    private List<JsonObject> searchHits(Request r, String words, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] s : SEARCHED) {
            if (type >= 0 && type != Integer.parseInt(s[0])) {
                continue;
            }
            for (JsonObject o : select(s[2], r, "parkId")) {
                String name = str(o, s[3]);
                if (!words.isEmpty() && name.contains(words)) {
                    JsonObject hit = o.deepCopy();
                    hit.addProperty("type", Integer.parseInt(s[0]));
                    hit.addProperty("name", name);
                    hit.add("status", o.get("statusStr"));
                    hit.add("introduction", o.has("itemIntro") ? o.get("itemIntro") : o.get("summary"));
                    hit.add("tags", o.get("featureList"));
                    hit.addProperty("isNormal", true);
                    out.add(hit);
                }
            }
        }
        return out;
    }

    private List<JsonObject> searchGroups(Request r, String words, int type) {
        List<JsonObject> groups = new ArrayList<>();
        for (String[] s : SEARCHED) {
            JsonArray hits = new JsonArray();
            for (JsonObject hit : searchHits(r, words, Integer.parseInt(s[0]))) {
                hits.add(hit);
            }
            if (hits.size() > 0 && (type < 0 || type == Integer.parseInt(s[0]))) {
                groups.add(obj("type", Integer.parseInt(s[0]), "name", s[1], "projectList", hits));
            }
        }
        return groups;
    }

    // ---- dining, shops, services, toilets, map lines -------------------------------------------

    private void places() {
        page(list("dining", "parkId"), "v4/api/DiningStore/QueryDiningListForAPP5116", "v4/api/DiningStore/GetDiningStoreList");
        get(one("dining", "parkId", "id"), "v4/api/DiningStore/QueryDiningDetailV5ForAPP");
        get(r -> {
            List<JsonObject> open = new ArrayList<>();
            String tags = r.text("filterDiningTags");
            for (JsonObject d : select("dining", r, "parkId")) {
                if (d.get("canBooking").getAsBoolean() && (tags.isEmpty() || hasTag(as(d, "itemTagList=dinnerTagList"), tags.split(",")))) {
                    open.add(d);
                }
            }
            return obj("list", open);
        }, "v4/api/DiningStore/QueryDiningCanSaleListForApp");
        get(r -> {
            // only a store with meal ordering takes orders online (through the store mini program)
            JsonObject d = first(select("dining", r, "parkId", "id"));
            return "true".equals(str(d, "hasDiningMeal")) ? obj("parkId", d.get("parkId"), "storeCode", d.get("storeId")) : null;
        }, "v4/api/DiningStore/GetOnlineInfo");
        page(r -> {
            JsonObject d = first(store.find("dining", "id", r.text("diningStoreId")));
            return obj("diningName", d.get("diningName"), "openTime", d.get("openTime"), "closeTime", d.get("closeTime"),
                    "mealBookingTimeInterval", 30, "dinnerOrderHelpMessage", d.get("orderHelp"),
                    "list", store.find("meals", "diningId", str(d, "id")));
        }, "v4/api/DiningMeal/QueryMealListV5116");
        get(list("shops", "parkId"), "v4/api/Shopstore/QueryShopStoreList");
        get(r -> {
            // the detail screen shows the introduction as a page: the stored text, served back as one
            JsonObject shop = first(select("shops", r, "parkId", "storeId:id")).deepCopy();
            String page = "h5/shop" + str(shop, "id") + ".html";
            store.files.put(page, ("<html><body>" + str(shop, "shopIntro") + "</body></html>").getBytes(StandardCharsets.UTF_8));
            shop.addProperty("shopIntro", store.server + "/files/" + page);
            return shop;
        }, "v4/api/Shopstore/QueryShopDetailForAPP");
        get(list("services", "parkId"), "v4/api/CustomerService/QueryServiceList");
        get(one("services", "parkId", "id"), "v4/api/CustomerService/GetServiceDetail");
        get(list("toilets", "parkId"), "v4/api/Rent/QueryToiletList");
        get(one("toilets", "parkId", "Id:id"), "v4/api/Rent/QueryToiletDetailForAPP");
        get(list("photoSpots", "parkId"), "v4/api/PhotoLocation/QueryPhotoLocationList");
        get(one("photoSpots", "parkId", "id"), "v4/api/PhotoLocation/GetPhotoLocationDetail");
        page(list("infrastructure", "parkId"), "v4/api/Park/GetParkInfrastructureList");
        get(r -> !store.find("rentStores", "serviceId", r.text("facilitiesId")).isEmpty(), "rent/api/RentItem/IsFacilitiesCanRent");
        // a straight line between the two points, in ten steps
        Handler line = r -> {
            List<JsonObject> points = new ArrayList<>();
            double lat0 = r.number("startPointLat"), lon0 = r.number("startPointLon");
            double lat1 = r.number("endPointLat"), lon1 = r.number("endPointLon");
            for (int i = 0; i <= 10; i++) {
                points.add(obj("lat", lat0 + (lat1 - lat0) * i / 10, "lon", lon0 + (lon1 - lon0) * i / 10));
            }
            return points;
        };
        page(line, "map/api/Navigation/GetNavigationLineOnFoot", "map/api/Navigation/GetNavigationLineForCar");
    }

    // ---- the member's collections, reminders, messages, feedback, plans ------------------------

    private void mine() {
        // collections of attractions (projectType 0) and shows (1)
        user(r -> {
            if (collectionOf(r, r.text("projectId"), r.integer("projectType", 0)) == null) {
                store.add("collections", obj("custId", r.userId(), "parkId", r.integer("parkId", 0),
                        "projectId", r.integer("projectId", 0), "projectType", r.integer("projectType", 0)));
            }
            return null;
        }, "project/api/Collection/CollectionProject", "v4/api/Collection/CollectionProject");
        user(r -> {
            store.table("collections").remove(collectionOf(r, r.text("projectId"), r.integer("projectType", 0)));
            return null;
        }, "project/api/Collection/DeleteProjectCollection", "v4/api/Collection/DeleteProjectCollection");
        user(r -> {
            store.table("collections").removeAll(owned("collections", r));
            return null;
        }, "project/api/Collection/EmptyProjectCollection", "v4/api/Collection/EmptyProjectCollection");
        userPage(r -> projects(owned("collections", r, "parkId")), "project/api/Collection/GetMyCollection",
                "v4/api/Collection/GetMyCollection", "project/api/Collection/GetMyCollectionForAppHome");
        userPage(own("collections", "parkId"), "project/api/Collection/GetCollectionProjectIdList");
        on(MAIN, OPTIONAL, r -> obj("isCollected", collectionOf(r, r.text("id"), 0) != null), "project/api/ParkItem/GetItemIsCollected");
        on(MAIN, OPTIONAL, r -> obj("isCollected", collectionOf(r, r.text("id"), 1) != null),
                "project/api/ExcitingPerformance/GetPerformIsCollected");

        // reminders of wait times (attractions) and show times (shows)
        user(r -> addReminder(r, r.text("projectId")), "project/api/ProjectReminder/Add");
        user(r -> addReminder(r, r.text("itemId")).get("message"), "v4/api/ParkItem/SubmissionHodometer");
        user(r -> {
            String id = r.has("reminderId") ? r.text("reminderId") : str(reminderOf(r, r.text("itemId"), r.integer("type", 0)), "id");
            store.table("reminders").removeIf(o -> str(o, "id").equals(id) && str(o, "custId").equals(r.userId()));
            return "";
        }, "project/api/ProjectReminder/Delete", "v4/api/ParkItem/CancelHodometer");
        user(r -> {
            JsonObject reminder = reminderOf(r, r.text("itemId"), r.integer("type", 0));
            return obj("status", reminder != null, "type", r.integer("type", 0), "msgTips", "", "projectTimeTip", "",
                    "nextTimeStr", "", "lblMsg", reminder == null ? "" : reminder.get("hodometerStr"));
        }, "v4/api/ParkItem/CHangeHodometer");
        userPage(r -> reminders(owned("reminders", r, "parkId")), "project/api/ProjectReminder/GetMyReminder",
                "v4/api/ProjectReminder/GetMyReminder", "project/api/ProjectReminder/GetMyReminderForParkMap");
        userPage(own("reminders", "parkId"), "project/api/ProjectReminder/GetReminderProjectIdList");
        on(MAIN, OPTIONAL, r -> reminderState(r, 0), "project/api/ParkItem/GetProjectReminderDetailById",
                "v4/api/ParkItem/GetProjectReminderDetailById");
        on(MAIN, OPTIONAL, r -> reminderState(r, 1), "project/api/ExcitingPerformance/GetProjectReminderInfoById",
                "v4/api/ExcitingPerformance/GetProjectReminderInfoById");
        get(r -> reminderOptions(r, 0), "project/api/ParkItem/GetCanSetReminder");
        get(r -> reminderOptions(r, 1), "project/api/ExcitingPerformance/GetCanSetReminder");

        // trip reminders
        userPage(own("strokeReminders"), "v4/api/FeedBack/GetStrokeReminder");
        user(r -> {
            store.table("strokeReminders").removeIf(o -> str(o, "id").equals(r.text("id")) && str(o, "custId").equals(r.userId()));
            return "";
        }, "v4/api/FeedBack/DeleteTripReminder");

        messages();
        feedback();
        plans();
    }

    private JsonObject addReminder(Request r, String projectId) {
        int type = r.integer("type", 0);
        JsonObject reminder = reminderOf(r, projectId, type);
        if (reminder == null) {
            first(store.find(type == 1 ? "performances" : "items", "id", projectId));
            reminder = store.add("reminders", obj("id", store.next(), "custId", r.userId(), "parkId", r.integer("parkId", 0),
                    "projectId", Integer.parseInt(projectId), "projectType", type));
        }
        reminder.addProperty("reminderType", r.integer("reminderType", 0));
        reminder.addProperty("minutes", r.integer("minutes", 0));
        reminder.addProperty("timeQuantum", r.text("timeQuantum"));
        reminder.addProperty("hodometerStr", r.has("timeQuantum") ? r.text("timeQuantum") + "提醒"
                : "排队" + r.integer("minutes", 0) + "分钟内提醒");
        return obj("reminderId", reminder.get("id"), "message", "设置成功");
    }

    JsonObject collectionOf(Request r, String projectId, int projectType) {
        for (JsonObject o : owned("collections", r)) {
            if (str(o, "projectId").equals(projectId) && Store.num(o, "projectType") == projectType) {
                return o;
            }
        }
        return null;
    }

    JsonObject reminderOf(Request r, String projectId, int projectType) {
        for (JsonObject o : owned("reminders", r)) {
            if (str(o, "projectId").equals(projectId) && Store.num(o, "projectType") == projectType) {
                return o;
            }
        }
        return null;
    }

    /** The attraction or show a collection or reminder names, with its type. */
    JsonObject project(JsonObject ref) {
        boolean show = Store.num(ref, "projectType") == 1;
        JsonObject p = byId(show ? "performances" : "items", str(ref, "projectId"));
        if (p == null) {
            return null;
        }
        JsonObject o = p.deepCopy();
        o.addProperty("projectType", show ? 1 : 0);
        return o;
    }

    private List<JsonObject> projects(List<JsonObject> refs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ref : refs) {
            JsonObject p = project(ref);
            if (p != null) {
                out.add(p);
            }
        }
        return out;
    }

    private List<JsonObject> reminders(List<JsonObject> refs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ref : refs) {
            JsonObject p = project(ref);
            if (p != null) {
                p.add("reminderId", ref.get("id"));
                p.add("reminderType", ref.get("reminderType"));
                p.add("hodometerStr", ref.get("hodometerStr"));
                out.add(p);
            }
        }
        return out;
    }

    private JsonObject reminderState(Request r, int type) {
        JsonObject reminder = r.user() == null ? null : reminderOf(r, r.text("id"), type);
        JsonObject o = reminderOptions(r, type);
        o.addProperty("hasSetReminder", reminder != null);
        o.addProperty("canSetHodometer", o.get("canSetReminder").getAsBoolean());
        if (reminder != null) {
            o.add("reminderId", reminder.get("id"));
            o.add("reminderType", reminder.get("reminderType"));
            o.add("hodometerStr", reminder.get("hodometerStr"));
            o.add("itemMinutes", reminder.get("minutes"));
            o.add("itemTimeQuantum", reminder.get("timeQuantum"));
        }
        return o;
    }

    /** Wait-time reminders offer minutes; show reminders offer the show's times. */
    private JsonObject reminderOptions(Request r, int type) {
        JsonObject p = first(store.find(type == 1 ? "performances" : "items", "id", r.text("id")));
        boolean open = p.get("itemOpened").getAsBoolean();
        JsonArray minutes = new JsonArray();
        for (int m : new int[] {10, 20, 30, 60}) {
            minutes.add(m);
        }
        return obj("canSetReminder", open, "message", open ? "" : "项目暂未开放", "minutes", minutes,
                "timeQuantum", type == 1 ? p.get("showTimeList") : new JsonArray());
    }

    private void messages() {
        userPage(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : store.table("messages")) {
                String key = r.userId() + "/" + str(m, "id");
                if ((!m.has("custId") || str(m, "custId").equals(r.userId())) && store.first("deletedMessages", "key", key) == null) {
                    JsonObject o = m.deepCopy();
                    o.addProperty("hasViewed", store.first("viewedMessages", "key", key) != null);
                    out.add(o);
                }
            }
            return out;
        }, "push/api/AppMessagePush/GetAppMessagePushList");
        user(r -> {
            int unread = 0;
            for (JsonObject m : store.table("messages")) {
                String key = r.userId() + "/" + str(m, "id");
                if ((!m.has("custId") || str(m, "custId").equals(r.userId())) && store.first("viewedMessages", "key", key) == null
                        && store.first("deletedMessages", "key", key) == null) {
                    unread++;
                }
            }
            return unread;
        }, "push/api/AppMessagePush/GetUnViewedMessageCount");
        user(r -> markMessages(r, "viewedMessages", "messageId:id", "batchNo", "msgIds:id"), "push/api/AppMessagePush/SetMessageViewed",
                "push/api/AppMessagePush/SetActivityMessageViewed", "push/api/AppMessagePush/SetPersonalActivityMessageViewed",
                "push/api/AppMessagePush/SetAllMessageViewed", "v4/api/FeedBack/SeeActivityNotice");
        user(r -> markMessages(r, "deletedMessages", "messageId:id"), "push/api/AppMessagePush/DeleteMessage");
        user(r -> {
            r.params.put("ids", r.params.get("id"));
            markMessages(r, "viewedMessages", "ids:id");
            return "";
        }, "v4/api/FeedBack/UpdateMyMessage");
        user(r -> {
            markMessages(r, "viewedMessages", "ids:id");
            return null;
        }, "v4/api/FeedBack/UpdateMultipleMessage");
    }

    /** Marks the member's messages that the request names (all when it names none). */
    private Object markMessages(Request r, String table, String... filters) {
        for (JsonObject m : store.table("messages")) {
            boolean named = true;
            for (String f : filters) {
                String[] pf = f.split(":");
                String field = pf.length > 1 ? pf[1] : pf[0];
                if (r.has(pf[0]) && !Arrays.asList(r.text(pf[0]).split(",")).contains(str(m, field))) {
                    named = false;
                }
            }
            String key = r.userId() + "/" + str(m, "id");
            if (named && store.first(table, "key", key) == null) {
                store.add(table, obj("key", key));
            }
        }
        return null;
    }

    private void feedback() {
        user(r -> {
            JsonObject park = store.first("parks", "id", r.text("parkId"));
            StringBuilder names = new StringBuilder();
            for (String t : r.text("problemTypes").split(",")) {
                for (JsonElement type : first(store.table("feedbackTypes")).getAsJsonArray("types")) {
                    if (str(type.getAsJsonObject(), "feedBackType").equals(t.trim())) {
                        names.append(names.length() > 0 ? "," : "").append(str(type.getAsJsonObject(), "feedBackTypeName"));
                    }
                }
            }
            JsonObject fb = store.add("feedback", obj("feedBackId", store.next(), "custId", r.userId(),
                    "parkId", r.integer("parkId", 0), "parkName", park == null ? "" : park.get("parkName"),
                    "problemTypes", r.text("problemTypes"), "problemTypesName", names.toString(),
                    "feedBackStatus", 1, "feedBackStatusName", "已提交", "creationTime", now(), "replyType", 0,
                    "replyContent", r.text("context"), "replyOutputs", new JsonArray()));
            addReply(r, fb, r.text("context"));
            return obj("feedBackId", fb.get("feedBackId"));
        }, "v4/api/FeedBack/InsertFeedBackV510");
        user(r -> {
            JsonObject fb = feedbackOf(r);
            addReply(r, fb, r.text("replyContent"));
            fb.addProperty("replyContent", r.text("replyContent"));
            return "";
        }, "v4/api/FeedBack/InsertReplyRecord");
        user(own("feedback"), "v4/api/FeedBack/QueryReplyRecordList");
        user(this::feedbackOf, "v4/api/FeedBack/QueryReplyRecord");
    }

    private JsonObject feedbackOf(Request r) {
        return first(owned("feedback", r, "feedBackId"));
    }

    private void addReply(Request r, JsonObject fb, String text) {
        JsonObject reply = obj("replyFrom", 1, "replyFromName", str(r.user(), "custName"), "replyContent", text,
                "creationTime", now());
        for (ParkServer.Upload u : r.uploads) {
            reply.addProperty("picUrl", store.saveFile(u.fileName, u.bytes));
        }
        fb.getAsJsonArray("replyOutputs").add(reply);
    }

    /** The visit plan: the member's reminders, bookings and rentals of the park. */
    private void plans() {
        userPage(r -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject reminder : reminders(owned("reminders", r, "parkId"))) {
                plans.add(obj("planId", "R" + str(reminder, "reminderId"), "planType", 2, "planTypeName", "提醒",
                        "parkId", reminder.get("parkId"), "projectId", reminder.get("id"), "projectName", reminder.get("name"),
                        "parkItemName", reminder.get("name"), "projectType", reminder.get("projectType"), "picUrl", reminder.get("smallPic"),
                        "reminderStatus", 1, "reminderStatusStr", reminder.get("hodometerStr"), "belongDateStr", day(0),
                        "showTime", reminder.get("showTime"), "description", reminder.get("hodometerStr")));
            }
            for (JsonObject order : owned("orders", r, "parkId")) {
                if (order.has("plan") && !order.get("hiddenInPlan").getAsBoolean()) {
                    JsonObject plan = order.getAsJsonObject("plan").deepCopy();
                    if (Store.num(plan, "planType") == 5) {
                        // the rental's state as the order stands now
                        plan.add("rentingOrderStatus", Orders.lapsed(order).get("status"));
                        plan.addProperty("rentingOrderStatusStr", Orders.statusStr(order));
                    }
                    plan.addProperty("planId", "O" + str(order, "orderId"));
                    plan.add("orderId", order.get("orderId"));
                    plans.add(plan);
                }
            }
            return plans;
        }, "smarttourism/api/TourismPlan/GetTourismPlanList", "smarttourism/api/TourismPlan/GetHomepageTourismPlanList");
        user(r -> {
            String plan = r.text("planId");
            if (plan.startsWith("R")) {
                store.table("reminders").removeIf(o -> str(o, "id").equals(plan.substring(1)) && str(o, "custId").equals(r.userId()));
            }
            for (JsonObject order : owned("orders", r)) {
                if (plan.equals("O" + str(order, "orderId"))) {
                    order.addProperty("hiddenInPlan", true);
                }
            }
            return null;
        }, "smarttourism/api/TourismPlan/DeleteTourismPlan");
    }

    // ---- the pre-school zone ------------------------------------------------------------------

    private void preschool() {
        get(list("videoGroups"), "preschool/api/Album");
        get(r -> store.table("videoGroups").get(0), "preschool/api/Album/Recommend");
        get(r -> {
            for (JsonObject g : store.table("videoGroups")) {
                for (JsonElement album : g.getAsJsonArray("items")) {
                    if (str(album.getAsJsonObject(), "id").equals(r.text("id"))) {
                        return album.getAsJsonObject().get("videos");
                    }
                }
            }
            throw new Fail(NO_DATA, "暂无数据");
        }, "preschool/api/Album/Details");
        get(list("cartoonGroups"), "preschool/api/PictureBook");
        get(r -> store.table("cartoonGroups").get(0), "preschool/api/PictureBook/Recommend");
        get(r -> {
            for (JsonObject g : store.table("cartoonGroups")) {
                for (JsonElement book : g.getAsJsonArray("items")) {
                    if (str(book.getAsJsonObject(), "id").equals(r.text("id"))) {
                        return book.getAsJsonObject().get("pages");
                    }
                }
            }
            throw new Fail(NO_DATA, "暂无数据");
        }, "preschool/api/PictureBook/Details");
        get(list("gameGroups"), "preschool/api/PuzzleGame");
        get(r -> store.table("gameGroups").get(0), "preschool/api/PuzzleGame/Recommend");
        on(PAGE, OPTIONAL, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : store.table("kidVideos")) {
                JsonObject o = v.deepCopy();
                o.addProperty("liked", store.first("likes", "key", r.userId() + "/kid/" + str(v, "id")) != null);
                out.add(o);
            }
            return out;
        }, "preschool/api/ShortVideo");
        get(r -> {
            JsonObject group = first(store.table("kidVideoGroup")).deepCopy();
            group.add("items", Store.json(store.table("kidVideos")));
            return group;
        }, "preschool/api/ShortVideo/Recommend");
        user(r -> like(r, "kid", "kidVideos", store.first("likes", "key", r.userId() + "/kid/" + r.text("id")) == null),
                "preschool/api/ShortVideo/Like");
        get(r -> str(first(store.find("kidBanners", "type", r.text("type"))), "picUrl"), "preschool/api/Banner/GetTopBanner");
        get(r -> {
            JsonObject share = first(store.table("kidShare")).deepCopy();
            share.addProperty("url", str(share, "url") + "?type=" + r.text("type") + "&id=" + r.text("id"));
            return share;
        }, "preschool/api/ShareContent/GetShareContent");
    }

    // ---- the member's park photos -------------------------------------------------------------

    private void photos() {
        page(list("photoPackages", "parkId"), "photo/api/PhotoPackage/GetPackageList");
        get(one("photoPackages", "packageId"), "photo/api/PhotoPackage/GetPackageDetail");
        get(one("printPrompts", "parkId"), "photo/api/Photo/GePrintPrompt");
        user(r -> {
            // the scanned text is the photo code, or the photo link that ends with it ("...?code=PH0001")
            JsonObject photo = first(store.find("photos", "photoCode", r.text("qrCode").replaceAll(".*[?&]code=", "")));
            boolean mine = str(photo, "custId").equals(r.userId());
            if (!mine && photo.get("isPay").getAsBoolean()) {
                // a bought photo stays its buyer's
                throw new Fail(1, "照片已被其他用户购买");
            }
            photo.addProperty("custId", r.userId());
            return obj("msg", mine ? "照片已在相册中" : "添加成功", "isPay", photo.get("isPay"), "addPhotoStatus", mine ? 2 : 1);
        }, "photo/api/Photo/AddToMyPhoto");
        user(r -> groupPhotos(r, false), "photo/api/Photo/GetUnPayedPhotoList");
        user(r -> groupPhotos(r, true), "photo/api/Photo/GetPayedPhotoList");
        userPage(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : owned("photos", r, "parkId")) {
                if (!p.get("isPay").getAsBoolean()) {
                    out.add(p);
                }
            }
            return out;
        }, "photo/api/Photo/GetChoosePhotoList");
        user(r -> {
            Map<String, Integer> days = new HashMap<>();
            for (JsonObject p : owned("photos", r, "parkId")) {
                days.merge(str(p, "date"), 1, Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : days.entrySet()) {
                out.add(obj("date", e.getKey(), "ChooseTips", e.getValue() + "张照片"));
            }
            return out;
        }, "photo/api/Photo/GetPhotoCountByParkId");
        user(r -> photoDetail(first(owned("photos", r, "id"))), "photo/api/Photo/GetPhotoDetail", "photo/api/Photo/GetOrderDetail");
        user(r -> {
            store.table("photos").removeAll(owned("photos", r, "id"));
            return null;
        }, "photo/api/Photo/DeletePhoto");
    }

    JsonObject photoDetail(JsonObject photo) {
        JsonObject o = photo.deepCopy();
        JsonObject prompt = store.first("printPrompts", "parkId", str(photo, "parkId"));
        o.add("printPrompt", prompt);
        return o;
    }

    /** The member's photos by day, paid or not. */
    private List<JsonObject> groupPhotos(Request r, boolean paid) {
        Map<String, JsonObject> groups = new java.util.TreeMap<>();
        for (JsonObject p : owned("photos", r)) {
            if (p.get("isPay").getAsBoolean() == paid) {
                JsonObject g = groups.computeIfAbsent(str(p, "date") + "/" + str(p, "parkId"), k -> obj("date", p.get("date"),
                        "parkName", p.get("parkName"), "packageName", p.get("packageName"), "expiredDays", 30,
                        "photoCount", 0, "photoList", new JsonArray()));
                g.getAsJsonArray("photoList").add(p);
                g.addProperty("photoCount", g.getAsJsonArray("photoList").size());
            }
        }
        return new ArrayList<>(groups.values());
    }

    // ---- the older version's URLs (envelope {success, result:{result, message, ...}}) ------------

    private void legacy() {
        String a = "api/services/Assistant/";
        Handler cities = r -> {
            JsonArray out = new JsonArray();
            for (JsonObject city : store.table("cities")) {
                JsonObject c = as(city, "cityId=id");
                c.add("parkList", Store.json(as(store.find("parks", "gaodeCode", str(city, "gaodeCode")), "parkId=id")));
                out.add(c);
            }
            return obj("cityList", out);
        };
        legacy(cities, a + "city/QueryCitiesAndParks");
        legacy(r -> obj("ftgwUrl", "https://app.example/h5/park?code=" + r.text("gaodeCode")), a + "city/QueryFTGWByGaodeCode");
        legacy(r -> obj("parkList", as(select("parks", r, "gaodeCode"), "parkId=id,cityId=gaodeCode")), a + "park/QueryParkByCityCode");
        legacy(r -> as(park(r), "mapUrl=parkMap"), a + "park/QueryParkMapUrl", a + "recommendroute/QueryRecRouteDetailForAPP");
        legacy(r -> obj("parkingFileUrl", "https://app.example/h5/parking"), a + "park/QueryRouteInfo");
        legacy(r -> obj("itemList", select("items", r, "parkId"), "performList", select("performances", r, "parkId")),
                a + "parknavigation/QueryNavigationListForAPP", a + "parknavigation/QueryNavigationItemForAPP",
                a + "parknavigation/QueryHomePageInfoForAPP", a + "intelligentPark/IntelParkItem", a + "intelligentPark/QueryPlayMode");
        legacy(r -> obj("itemsTimeList", select("items", r, "parkId")), a + "parkItem/QueryItemsTimeList");
        legacy(r -> as(first(select("items", r, "itemId:id")), "itemPics=mainPictureList,crowd=featureList,itemRequire=heightStr"),
                a + "parkitem/QueryItemDetailForAPPV2");
        legacy(r -> obj("reviewList", new JsonArray()), a + "itemreview/QueryReviewListForAPP");
        legacy(r -> obj("performList", select("performances", r, "parkId")), a + "excitingPerformance/QueryPerformanceList",
                a + "excitingPerformance/QueryPerformPicList");
        legacy(r -> obj("serviceTimeList", select("performances", r, "parkId")), a + "performTime/QueryPerformTime");
        legacy(r -> obj("actList", select("parkActivities", r, "parkId")), a + "excitingActivities/QueryActivitiesList");
        legacy(r -> obj("serviceTimeList", select("parks", r, "parkId:id")), a + "parkServiceTime/QueryParkServiceTime");
        legacy(r -> obj("diningList", select("dining", r, "parkId")), a + "diningstore/QueryDiningListForAPP");
        legacy(r -> {
            JsonObject d = as(first(select("dining", r, "parkId", "storeId:id")), "shopID=id");
            List<String> pics = new ArrayList<>();
            for (JsonElement pic : d.getAsJsonArray("mainPictureList")) {
                // the older app puts its image host before each picture's path
                pics.add(pic.getAsString().replace(store.server + "/", ""));
            }
            d.addProperty("diningPics", String.join("|", pics));
            return d;
        }, a + "diningstore/QueryDiningDetailForAPP");
        legacy(r -> obj("mealList", store.find("meals", "diningId", r.text("diningId"))), a + "diningMeal/QueryMealList");
        legacy(r -> obj("meal", first(select("meals", r, "mealId:id"))), a + "diningMeal/QueryMealDetail");
        legacy(r -> first(select("shops", r, "parkId", "storeId:id")), a + "shopstore/QueryShopDetailForAPP");
        legacy(r -> obj("list", store.table("hotels")), a + "hotel/QueryHotelListByGaodeCode");
        legacy(r -> as(first(select("hotels", r, "hotelId")), "hotelName=name"), a + "hotel/QueryHotelInfoById");
        legacy(r -> obj("renttypeList", as(select("rentItems", r, "parkId"), "typeName=itemName")), a + "rent/QueryNewRentListForAPP");
        legacy(r -> obj("adPageList", select("banners", r, "parkId")), a + "pictures/QueryAdvertisementPageList");
        legacy(r -> obj("iconList", first(store.table("customerIcons")).get("list")), a + "pictures/QueryIocnList");
        legacy(r -> obj("routeList", select("routes", r, "parkId")), a + "recommendroute/QueryRecRouteListForAPP");
        legacy(r -> obj("ticketList", select("ticketTypes", r, "parkId"), "parkId", r.text("parkId"), "date", r.text("date"),
                "tips", "请在游玩日期当天入园"), a + "ticketType/QueryTicketTypeListByDate");
        legacy(r -> obj("parkId", r.text("parkId"), "ticketTips", "门票当日有效", "ticketListTips", "请选择门票"), a + "ticketType/QueryTips");
        legacy(r -> obj("goodsList", new JsonArray(), "shopAD", ""), a + "goodsOnSale/QueryOnSaleGoodsListForApp");
        legacy(r -> {
            throw new Fail(NO_DATA, "商品已下架");
        }, a + "goodsOnSale/QueryOnSaleGoodsInfoForApp", a + "goodsOrder/AddGoodsOrder", a + "goodsOrder/CanPay",
                a + "goodsOrder/CancelGoodsOrder", a + "goodsOrder/ConfirmReceiving", a + "goodsOrder/QueryGoodsOrderDetail");
        // on the park's Wi-Fi: a park the Wi-Fi list names, and a device let on through WifiAuth (result 0)
        legacy(r -> {
            boolean wifiPark = first(store.table("wifi")).getAsJsonArray("parkId").contains(new com.google.gson.JsonPrimitive(r.integer("parkId", 0)));
            if (!wifiPark || store.first("wifiDevices", "mac", r.text("wifiMac")) == null) {
                throw new Fail(1, "请连接乐园WiFi后再试");
            }
            return obj("isWifi", true);
        }, a + "wifiInfo/IsWIFIByParkAndMac");
        legacy(r -> {
            keep("feedback", r);
            return null;
        }, a + "feedBack/InsertFeedBack");
        // the older version's accounts: a phone and a password
        legacy(r -> {
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            JsonObject sms = store.first("sms", "phone", r.text("phoneNumber"));
            if (sms == null) {
                sms = store.add("sms", obj("phone", r.text("phoneNumber")));
            }
            sms.addProperty("code", code);
            JsonObject m = store.first("members", "phone", r.text("phoneNumber"));
            return obj("code", code, "phone", r.text("phoneNumber"), "custId", m == null ? "" : m.get("id"));
        }, a + "customer/SendMessage");
        legacy(r -> {
            if (store.first("members", "phone", r.text("phoneNumber")) != null) {
                throw new Fail(1, "该手机号已注册");
            }
            JsonObject m = store.add("members", obj("id", store.next(), "phone", r.text("phoneNumber"), "custName", r.text("phoneNumber"),
                    "password", r.text("password"), "thirdBindInfo", new JsonArray(), "token", legacyToken()));
            return custInfo(m);
        }, a + "customer/RegisterCust");
        legacy(r -> {
            JsonObject m = store.first("members", "phone", r.text("custName"));
            if (m == null || !str(m, "password").equals(r.text("pwd"))) {
                throw new Fail(-1, "用户名或密码错误");
            }
            m.addProperty("token", legacyToken());
            return custInfo(m);
        }, a + "customer/LoginCust");
        legacy(r -> {
            JsonObject m = store.first("members", "legacyUid", r.text("flag") + "/" + r.text("custUid"));
            if (m == null) {
                m = store.add("members", obj("id", store.next(), "phone", "", "custName", r.text("custName"), "custIcon", r.text("custPhoto"),
                        "legacyUid", r.text("flag") + "/" + r.text("custUid"), "thirdBindInfo", new JsonArray()));
            }
            m.addProperty("token", legacyToken());
            return custInfo(m);
        }, a + "customer/ThirdLogin");
        legacy(r -> {
            JsonObject m = first(store.find("members", "id", r.text("custId")));
            m.addProperty("password", r.text("newPwd"));
            return null;
        }, a + "customer/RetrievePwd");
        legacy(r -> {
            JsonObject m = first(store.find("members", "id", r.text("custId")));
            m.addProperty("phone", r.text("phoneNumber"));
            return null;
        }, a + "customer/BindPhone");
        legacy(r -> {
            JsonObject m = first(store.find("members", "id", r.text("custId")));
            m.addProperty("custIcon", r.text("iconUrl"));
            return null;
        }, a + "customer/ModifyIcon");
        // the older version's orders and bookings are the member's orders of the newer one
        legacy(r -> obj("orderList", legacyOrders(r, Orders.TICKET)), a + "ticketOrder/OrderNewList");
        legacy(r -> obj("orderList", legacyOrders(r, Orders.DINING)), a + "diningOrder/QueryDiningOrderList");
        legacy(r -> obj("orderList", new JsonArray()), a + "goodsOrder/QueryGoodsOrderList");
        // the older detail screen: a meal order's lines and restaurant, or a ticket order with its visitor, code and lines
        legacy(r -> {
            JsonObject o = legacyOrder(r, r.text("orderId"));
            if (Store.num(o, "orderType") == Orders.DINING) {
                JsonObject dining = store.first("dining", "diningName", str(o, "diningStoreName"));
                JsonObject info = new JsonObject();
                for (String f : new String[] {"diningName", "diningIntro", "address", "openTime", "closeTime", "latitude", "longitude"}) {
                    info.add(f, dining.get(f));
                }
                return obj("mealInfo", o.get("lines"), "storeInfo", info);
            }
            JsonObject c = o.has("customer") ? o.getAsJsonObject("customer") : new JsonObject();
            return obj("orderDetail", obj("amount", o.get("amount"), "planInParkDate", o.get("planInParkDate"), "phone", c.get("phone"),
                    "qrCode", o.get("qrCodePlain"), "inputTime", o.get("inputTime"), "pidList", Arrays.asList(obj("pid", c.get("idCardNo"))),
                    "tickteList", o.get("lines")));
        }, a + "ticketOrderDetail/QueryOrderDetailV2", a + "diningOrder/QueryOrderDetail");
        legacy(r -> {
            if (r.text("idnum").isEmpty() && r.text("phone").isEmpty()) {
                throw new Fail(1, "请填写游客信息");
            }
            return null;
        }, a + "ticketOrder/CheckIdnum", a + "ticketOrder/CheckPhone");
        legacy(r -> {
            JsonObject info = com.google.gson.JsonParser.parseString(r.text("ticketInfo")).getAsJsonObject();
            r.params.put("ticketInfoListJson", new com.google.gson.JsonPrimitive(info.get("custInfo").toString()));
            r.params.put("planInParkDate", info.get("planInParkDate"));
            JsonObject o = (JsonObject) find("ticket/api/TicketOrder/BuildTicketOrder").handler.handle(r);
            return obj("orderId", o.get("orderId"), "orderName", o.get("orderName"), "parkId", o.get("parkId"),
                    "planInDate", o.get("planInDate"), "date", o.get("planInDate"));
        }, a + "ticketOrder/BuildNewNewOrder");
        legacy(r -> {
            List<JsonObject> list = legacyOrders(r, Orders.BOOKING);
            int page = Math.max(r.integer("page", 1), 1);
            List<JsonObject> part = new ArrayList<>();
            for (JsonObject o : list.subList(Math.min((page - 1) * LEGACY_PAGE, list.size()), Math.min(page * LEGACY_PAGE, list.size()))) {
                // the older app's booking: its id and item name, the day and time booked, and 0 booked, 2 used or 3 cancelled
                int status = (int) Store.num(o, "status");
                part.add(obj("id", o.get("orderId"), "assignedItemItemName", o.get("orderName"),
                        "bookingTime", str(o, "bookingDate") + " " + str(o, "bookingTimeStr"),
                        "bookingStatus", status == Orders.DONE ? 2 : status == Orders.CANCELLED || status == Orders.REFUNDED ? 3 : 0));
            }
            if (part.isEmpty() && page > 1) {
                throw new Fail(NO_DATA, "暂无数据");
            }
            return obj("itemBookingList", part, "bookingCount", list.size());
        }, a + "custItemBooking/QueryItemBookingList");
        legacy(r -> {
            JsonObject booking = first(store.find("bookingProjects", "itemId", r.text("itemId")));
            r.params.put("itemBookingProjectId", booking.get("id"));
            r.params.put("timeId", booking.getAsJsonArray("timeList").get(0).getAsJsonObject().get("id"));
            return find("project/api/ItemBookingOrder/BuildOrderForItemBookingV538").handler.handle(r);
        }, a + "custItemBooking/AddItemBooking");
        legacy(r -> {
            legacyOrder(r, r.text("itemBookingId")).addProperty("status", Orders.CANCELLED);
            return null;
        }, a + "custItemBooking/CancelItemBooking");
        legacy(r -> {
            legacyOrder(r, r.text("itemBookingId")).addProperty("status", Orders.DONE);
            return null;
        }, a + "custItemBooking/UseItemBooking");
    }

    /** The number of items on a page of the older app's lists. */
    private static final int LEGACY_PAGE = 10;

    private void legacy(Handler h, String... paths) {
        on(LEGACY, PUBLIC, h, paths);
    }

    private static String legacyToken() {
        return java.util.UUID.randomUUID().toString().replace("-", "") + java.util.UUID.randomUUID().toString().replace("-", "")
                + java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** A member as the older app reads it; an account with no phone yet answers none, so the app asks to bind one. */
    private static JsonObject custInfo(JsonObject m) {
        return obj("token", m.get("token"), "custInfo", obj("id", m.get("id"), "custName", m.get("custName"),
                "phone", str(m, "phone").isEmpty() ? null : m.get("phone"), "custIcon", m.get("custIcon"), "password", m.get("password")));
    }

    /** The member's orders of one type. */
    private List<JsonObject> legacyOrders(Request r, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.find("orders", "custId", r.user() == null ? "-" : r.userId())) {
            if (Store.num(o, "orderType") == type) {
                out.add(Orders.view(o));
            }
        }
        return out;
    }

    private JsonObject legacyOrder(Request r, String id) {
        JsonObject o = first(store.find("orders", "orderId", id));
        if (!str(o, "custId").equals(r.userId())) {
            throw new Fail(NO_DATA, "订单不存在");
        }
        return o;
    }
}
