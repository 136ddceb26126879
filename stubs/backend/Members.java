/*
 * The backend stand-in's members: SMS codes issued and checked per phone, log-in that finds or
 * creates the member and issues a token, third-party accounts bound by their open id, the
 * profile, travel companions (peers) and the wallet's balance. Tokens are 96 hexadecimal
 * characters; the app cuts its cipher key from characters 56 to 71.
 */
package backend;

import backend.ParkServer.Fail;
import backend.ParkServer.Request;

import com.cyrotec.ftthemepark.utils.Base64Codec;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import static backend.ParkServer.WALLET;
import static backend.Routes.REQUIRED;
import static backend.Store.obj;
import static backend.Store.str;

class Members {
    /** The code the login screen takes for "this third-party account has no member yet". */
    static final int NOT_BOUND = -8;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Routes routes;
    private final Store store;

    Members(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
        codes();
        login();
        profile();
        peers();
    }

    // ---- SMS codes ----------------------------------------------------------------------------

    private void codes() {
        routes.get(r -> issue(r.text("phoneNumber"), r.text("phoneAreaCode")), "v4/api/Customer/SendMessage",
                "v4/api/Customer/SendRegisterMessage");
        routes.user(r -> issue(str(r.user(), "phone"), str(r.user(), "phoneAreaCode")), "v4/api/Customer/SendCancelMessage");
        routes.user(r -> {
            issue(str(r.user(), "phone"), str(r.user(), "phoneAreaCode"));
            return null;
        }, "v4/api/Customer/SendChangeOldMessage");
        routes.user(r -> {
            issue(r.text("phoneNumber"), r.text("phoneAreaCode"));
            return null;
        }, "v4/api/Customer/SendChangeNewMessage");
        // a step that only verifies leaves the code good for the change or cancellation it guards
        routes.user(r -> {
            verify(str(r.user(), "phone"), r.text("validateCode"));
            return null;
        }, "v4/api/Customer/VerificationChangeOldMessage", "v4/api/Customer/VerificationCancelMessage");
        routes.user(r -> {
            verify(r.text("phoneNumber"), r.text("validateCode"));
            return null;
        }, "v4/api/Customer/VerificationChangeNewMessage");
    }

    /** Issues a new four-digit code for a phone; the code is what the SMS would carry. */
    private JsonObject issue(String phone, String areaCode) {
        if (!phone.matches("\\d{5,15}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject sms = store.first("sms", "phone", phone);
        if (sms == null) {
            sms = store.add("sms", obj("phone", phone));
        }
        sms.addProperty("code", code);
        sms.addProperty("areaCode", areaCode);
        JsonObject member = store.first("members", "phone", phone);
        return obj("custId", member == null ? "" : str(member, "id"), "code", code, "phone", phone);
    }

    /** Checks a code against the one last issued to the phone; a code is good once. */
    void check(String phone, String code) {
        store.table("sms").remove(verify(phone, code));
    }

    private JsonObject verify(String phone, String code) {
        JsonObject sms = store.first("sms", "phone", phone);
        if (sms == null || code.isEmpty() || !code.equals(str(sms, "code"))) {
            throw new Fail(1, "验证码错误");
        }
        return sms;
    }

    // ---- log-in and third-party accounts -----------------------------------------------------

    private void login() {
        routes.get(r -> {
            String phone = r.text("phoneNumber");
            check(phone, r.text("validateCode"));
            return signIn(member(phone, r.text("phoneAreaCode")));
        }, "v4/api/Customer/MemberQuickLogin");
        // one-key log-in: the carrier's token stands for the phone the store keeps for it
        routes.get(r -> {
            JsonObject carrier = store.first("carrierTokens", "loginToken", r.text("loginToken"));
            if (carrier == null) {
                throw new Fail(1, "一键登录失败,请使用验证码登录");
            }
            return signIn(member(str(carrier, "phone"), "+86"));
        }, "v4/api/Customer/MemberDirectLogin");
        routes.get(r -> signIn(bound(r.text("accountType"), r.text("openId"))), "v4/api/Customer/MemberThirdLogin");
        routes.get(r -> signIn(bound("1", weChatOpenId(r.text("code")))), "v4/api/Customer/WeChatLogin");
        routes.get(r -> {
            String phone = r.text("phoneNumber");
            check(phone, r.text("validateCode"));
            JsonObject m = member(phone, r.text("phoneAreaCode"));
            bind(m, r.text("accountType"), r.text("openId"), r.text("nickName"), r.text("headImgUrl"));
            return signIn(m);
        }, "v4/api/Customer/BindPhoneNumByThirdLogin");
        routes.get(r -> {
            String phone = r.text("phoneNumber");
            check(phone, r.text("validateCode"));
            JsonObject m = member(phone, r.text("phoneAreaCode"));
            bind(m, "1", weChatOpenId(r.text("code")), "", "");
            return signIn(m);
        }, "v4/api/Customer/BindPhoneNumByWeChatLogin");
        // the daily refresh: a new token for the member whose token key encrypted the time
        routes.user(r -> {
            if (r.has("secretKey")) {
                decrypt(r, r.text("secretKey"));
            }
            return obj("token", newToken(r.user()));
        }, "v4/api/SystemSet/AppRefreshToken");
        routes.user(r -> bindThird(r, "1", weChatOpenId(r.text("code"))), "v4/api/Customer/ThirdBindByWeChat");
        routes.user(r -> bindThird(r, "2", decrypt(r, r.text("openId"))), "v4/api/Customer/ThirdBindByQq");
        routes.user(r -> bindThird(r, "4", decrypt(r, r.text("openId"))), "v4/api/Customer/ThirdBindByMutone");
        routes.user(r -> {
            JsonArray binds = r.user().getAsJsonArray("thirdBindInfo");
            for (int i = binds.size() - 1; i >= 0; i--) {
                if (str(binds.get(i).getAsJsonObject(), "accountType").equals(r.text("platformType"))) {
                    binds.remove(i);
                }
            }
            return true;
        }, "v4/api/customer/UnbindThirdAccount");
        // asked for logged out too (the login screen's Mutone button)
        routes.get(r -> {
            String random = Integer.toHexString(RANDOM.nextInt());
            return obj("appID", "ftthemepark", "random", random, "sign", Integer.toHexString(("ftthemepark" + random).hashCode()));
        }, "v4/api/customer/GetMutoneAuthorizationSign");
        // the Mutone staff sign-in: the account (company and job number) stands for itself once a
        // password comes, encrypted with the member's token key or, logged out, the default key
        routes.get(r -> {
            String password;
            try {
                password = r.cipherKey().isEmpty() ? CryptoUtils.decrypt(r.text("password")) : decrypt(r, r.text("password"));
            } catch (Exception e) {
                throw new Fail(1, "数据校验失败");
            }
            if (r.text("incNo").isEmpty() || r.text("jobNo").isEmpty() || password.isEmpty()) {
                throw new Fail(1, "请输入秒通账号和密码");
            }
            return obj("mutoneToken", r.text("incNo") + r.text("jobNo"));
        }, "v4/api/customer/GetMutoneAuthorizationCode");
    }

    /** The member with this phone, created on first log-in. */
    private JsonObject member(String phone, String areaCode) {
        JsonObject m = store.first("members", "phone", phone);
        if (m == null) {
            int id = store.next();
            m = store.add("members", obj("id", id, "userId", "U" + id, "phone", phone, "phoneNumber", phone,
                    "phoneAreaCode", areaCode.isEmpty() ? "+86" : areaCode, "custName", "游客" + phone.substring(Math.max(0, phone.length() - 4)),
                    "nickName", "", "custIcon", "", "trueName", "", "idCardType", 1, "idCardTypeStr", "身份证", "idCardNo", "",
                    "eMail", "", "carNumber", "", "currentLevel", 1, "currentLevelName", "普通会员", "cumulativePoints", 0,
                    "currentPoints", 0, "idCardCheckStatus", false, "isNew", true, "thirdBindInfo", new JsonArray(),
                    "totalBalance", 0, "couponCount", 0, "walletStatus", 1, "trueNameRemainNumber", 3,
                    "idCardNoRemainNumber", 3, "registerTime", Routes.now()));
        } else {
            m.addProperty("isNew", false);
        }
        return m;
    }

    /** Issues a token (96 hexadecimal characters) and answers with the log-in record. */
    private JsonObject signIn(JsonObject m) {
        newToken(m);
        return obj("id", m.get("id"), "phoneAreaCode", m.get("phoneAreaCode"), "phone", m.get("phone"),
                "token", m.get("token"), "userId", m.get("userId"), "isNew", m.get("isNew"));
    }

    private String newToken(JsonObject m) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 96; i++) {
            token.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        m.addProperty("token", token.toString());
        return token.toString();
    }

    /** The member a third-party account is bound to, or the "bind a phone first" answer. */
    private JsonObject bound(String accountType, String openId) {
        for (JsonObject m : store.table("members")) {
            for (JsonElement b : m.getAsJsonArray("thirdBindInfo")) {
                if (str(b.getAsJsonObject(), "accountType").equals(accountType) && str(b.getAsJsonObject(), "openid").equals(openId)) {
                    return m;
                }
            }
        }
        throw new Fail(NOT_BOUND, "请绑定手机号");
    }

    /** A WeChat log-in code stands for the WeChat account that granted it. */
    private static String weChatOpenId(String code) {
        return "wx-" + code;
    }

    private void bind(JsonObject m, String accountType, String openId, String nickName, String headImg) {
        if (openId.isEmpty()) {
            throw new Fail(1, "授权失败");
        }
        m.getAsJsonArray("thirdBindInfo").add(obj("accountType", Integer.parseInt(accountType), "openid", openId,
                "nickName", nickName, "headPortrait", headImg));
    }

    private JsonObject bindThird(Request r, String accountType, String openId) {
        for (JsonObject m : store.table("members")) {
            for (JsonElement b : m.getAsJsonArray("thirdBindInfo")) {
                if (str(b.getAsJsonObject(), "accountType").equals(accountType) && str(b.getAsJsonObject(), "openid").equals(openId)) {
                    throw new Fail(1, "该账号已绑定其他会员");
                }
            }
        }
        bind(r.user(), accountType, openId, r.text("nickName"), r.text("headImgUrl"));
        return obj("nickName", r.has("nickName") ? r.text("nickName") : r.user().get("custName"),
                "gradeCode", r.user().get("currentLevel"));
    }

    /** A field the app encrypted with the member's token key. */
    static String decrypt(Request r, String text) {
        try {
            return CryptoUtils.decrypt(text, r.cipherKey());
        } catch (Exception e) {
            throw new Fail(1, "数据校验失败");
        }
    }

    // ---- the profile --------------------------------------------------------------------------

    private void profile() {
        routes.user(r -> {
            JsonObject m = r.user().deepCopy();
            m.remove("token");
            m.remove("payPassword");
            return m;
        }, "v4/api/Customer/GetCustomerFullInfo", "v4/api/Customer/GetCustomerBaseInfo", "v4/api/Customer/GetMemeberInfoRemainNumber");
        routes.user(r -> {
            JsonObject m = r.user();
            spend(m, "trueNameRemainNumber");
            m.addProperty("trueName", r.text("trueName"));
            return "";
        }, "v4/api/Customer/UpdateMemberTrueName");
        routes.user(r -> {
            JsonObject m = r.user();
            spend(m, "idCardNoRemainNumber");
            setIdCard(m, r.text("idCardNo"), r.integer("idCardType", 1));
            return "";
        }, "v4/api/Customer/UpdateMemberIdCardNo");
        routes.user(r -> {
            r.user().addProperty("eMail", r.text("email"));
            r.user().addProperty("carNumber", r.text("carNum"));
            return "";
        }, "v4/api/Customer/UpdateMemberEmailAndCarNum");
        routes.user(r -> {
            JsonObject m = r.user();
            if (r.text("trueName").isEmpty()) {
                throw new Fail(1, "请填写真实姓名");
            }
            m.addProperty("trueName", r.text("trueName"));
            setIdCard(m, r.has("idCardNo") ? r.text("idCardNo") : r.text("idCard"), r.integer("idCardType", 1));
            m.addProperty("eMail", r.text("email"));
            m.addProperty("carNumber", r.text("carNum"));
            m.addProperty("idCardCheckStatus", true);
            JsonArray levels = store.table("memberCenter").get(0).getAsJsonArray("list");
            JsonObject top = levels.get(0).getAsJsonObject();
            JsonObject max = levels.get(levels.size() - 1).getAsJsonObject();
            return obj("idCardCheckStatus", true, "currentLevel", m.get("currentLevel"), "currentLevelName", m.get("currentLevelName"),
                    "cumulativePoints", m.get("cumulativePoints"), "currentPoints", m.get("currentPoints"),
                    "mainPic", top.get("mainPic"), "smallPic", top.get("smallPic"), "maxLevel", max.get("levelId"),
                    "maxLevelName", max.get("currentLevelName"));
        }, "v4/api/Customer/BindMemberIdCard", "v4/api/Customer/BindIdCard");
        // the add tile first, then the member's own uploaded head (hasDefault) and the park's icons
        routes.user(r -> {
            JsonArray icons = first("customerIcons").getAsJsonArray("list");
            String own = str(r.user(), "custIcon");
            boolean uploaded = !own.isEmpty() && !icons.toString().contains("\"" + own + "\"");
            JsonArray list = new JsonArray();
            for (int i = 0; i < icons.size(); i++) {
                list.add(icons.get(i));
                if (i == 0 && uploaded) {
                    list.add(obj("picUrl", own, "isAddIcon", false, "isFile", false));
                }
            }
            return obj("hasDefault", uploaded, "list", list);
        }, "v4/api/Customer/QueryCustomerIocnList");
        routes.user(r -> {
            r.user().addProperty("custIcon", r.text("iconUrl"));
            return r.text("iconUrl");
        }, "v4/api/Customer/ModifyHeadImage");
        routes.user(r -> {
            String url = upload(r);
            r.user().addProperty("custIcon", url);
            return url;
        }, "v4/api/Customer/ModifyHeadPortrait");
        // stands for the park's face-recognition service, which is not rebuilt: the photo is kept and passes
        routes.user(r -> obj("fileUrl", upload(r), "isVerification", true), "v4/api/Customer/CheckFace");
        routes.user(r -> {
            JsonObject other = store.first("members", "phone", r.text("newPhoneNumber"));
            return obj("isPreRegister", other != null, "tip", other != null ? "该手机号已注册" : "");
        }, "v4/api/Customer/CheckPhoneIsPreRegister");
        routes.user(r -> {
            String phone = r.text("newPhoneNumber");
            check(phone, r.text("newValidateCode"));
            if (store.first("members", "phone", phone) != null) {
                throw new Fail(1, "该手机号已注册");
            }
            r.user().addProperty("phone", phone);
            r.user().addProperty("phoneNumber", phone);
            r.user().addProperty("phoneAreaCode", r.text("phoneAreaCode"));
            return null;
        }, "v4/api/Customer/ChangePhone");
        // of the seed's checks (1 wallet, 2 year cards, 3 orders, 4 red packets) those that hold
        routes.user(r -> {
            JsonObject conditions = first("destroyConditions").deepCopy();
            boolean openOrders = false;
            for (JsonObject o : routes.owned("orders", r)) {
                int status = (int) Store.num(o, "status");
                openOrders |= status == 1 || status == 2 || status == 7;
            }
            boolean[] holds = {Store.num(r.user(), "totalBalance") > 0, !routes.owned("yearCards", r).isEmpty(), openOrders,
                    !coupons(r, Double.MAX_VALUE, "").isEmpty()};
            JsonArray checks = conditions.getAsJsonArray("checkList");
            for (int i = checks.size() - 1; i >= 0; i--) {
                if (!holds[(int) Store.num(checks.get(i).getAsJsonObject(), "checkType") - 1]) {
                    checks.remove(i);
                }
            }
            return conditions;
        }, "v4/api/Customer/CancelCheckItems");
        routes.user(r -> store.table("destroyReasons"), "v4/api/Customer/GetCancelUserDefaultReasonList");
        routes.user(r -> {
            check(str(r.user(), "phone"), r.text("validateCode"));
            store.table("members").remove(r.user());
            store.add("cancelledMembers", obj("id", r.user().get("id"), "reasons", r.text("cancelReasonTypesStr"),
                    "remark", r.text("remark")));
            return null;
        }, "v4/api/Customer/CancelUser");
        routes.on(WALLET, REQUIRED, r -> obj("totalBalance", r.user().get("totalBalance"), "couponCount",
                coupons(r, Double.MAX_VALUE, "").size()), "api/Member/Account/GetBalanceAndCouponCount");
        routes.user(r -> {
            JsonObject m = r.user();
            if (m.has("ticketCardApplied")) {
                throw new Fail(1, "已申请过亲属福利卡");
            }
            m.addProperty("ticketCardApplied", true);
            return "申请成功";
        }, "v4/api/YearCard/ApplyRelativeWelfareVipCardAsync");
        routes.user(r -> {
            // the picture is kept; reading the certificate is left to the member, who fills the form
            String url = store.saveFile("certificate.jpg", Base64Codec.decode(r.text("base64Image")));
            return obj("url", url, "trueName", "", "idCardNo", "", "idCardType", 1, "sex", "", "nation", "", "birth", "", "address", "");
        }, "v4/api/ProfessionalCertification/UploadIdCardPicture");
    }

    private JsonObject first(String table) {
        return Routes.first(store.table(table));
    }

    private static void spend(JsonObject m, String counter) {
        if (Store.num(m, counter) <= 0) {
            throw new Fail(1, "修改次数已用完");
        }
        m.addProperty(counter, Store.num(m, counter) - 1);
    }

    private void setIdCard(JsonObject m, String number, int type) {
        if (number.isEmpty()) {
            throw new Fail(1, "请填写证件号码");
        }
        m.addProperty("idCardNo", number);
        m.addProperty("pId", number);
        m.addProperty("idCardType", type);
        for (JsonElement t : first("baseInfo").getAsJsonArray("cardTypeList")) {
            if (Store.num(t.getAsJsonObject(), "cardType") == type) {
                m.add("idCardTypeStr", t.getAsJsonObject().get("cardTypeName"));
            }
        }
    }

    /** Stores the request's uploaded file and returns its address. */
    String upload(Request r) {
        if (r.uploads.isEmpty()) {
            throw new Fail(1, "请选择图片");
        }
        ParkServer.Upload u = r.uploads.get(0);
        return store.saveFile(u.fileName, u.bytes);
    }

    /** The coupons a member may use on an amount, for one kind of order (empty: any). */
    List<JsonObject> coupons(Request r, double amount, String scenario) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.table("coupons")) {
            boolean used = store.first("usedCoupons", "key", r.userId() + "/" + str(c, "couponGuid")) != null;
            if (!used && Store.num(c, "minAmount") <= amount && (scenario.isEmpty() || str(c, "usageScenarios").contains(scenario))) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- travel companions --------------------------------------------------------------------

    private void peers() {
        routes.user(r -> obj("peerInfoList", peersOf(r)), "v4/api/Customer/QueryPeersList", "v4/api/Customer/QueryPeerInfo");
        routes.user(r -> {
            JsonObject peer = store.add("peers", obj("id", store.next(), "custId", r.userId(), "isSelf", false,
                    "isAuthentication", false));
            fill(peer, r);
            return peer.get("id");
        }, "v4/api/Customer/AddPeers", "v4/api/Customer/AddPeer");
        routes.user(r -> {
            fill(peer(r), r);
            return true;
        }, "v4/api/Customer/EditPeers", "v4/api/Customer/EditPeer");
        routes.user(r -> store.table("peers").remove(peer(r)), "v4/api/Customer/DeletePeers", "v4/api/Customer/DeletePeer");
        routes.user(this::peer, "v4/api/Customer/QueryPeerDetailInfo", "v4/api/Customer/QueryPeerDetail");
    }

    /** The member first (when the profile has a real name), then the companions added. */
    List<JsonObject> peersOf(Request r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject m = r.user();
        if (!str(m, "trueName").isEmpty()) {
            out.add(obj("id", m.get("id"), "name", m.get("trueName"), "phoneAreaCode", m.get("phoneAreaCode"), "phone", m.get("phone"),
                    "idCardType", m.get("idCardType"), "idCard", m.get("idCardNo"), "isSelf", true,
                    "isAuthentication", m.get("idCardCheckStatus")));
        }
        out.addAll(routes.owned("peers", r));
        return out;
    }

    private JsonObject peer(Request r) {
        return Routes.first(routes.owned("peers", r, "contactsId:id"));
    }

    private static void fill(JsonObject peer, Request r) {
        if (r.text("name").isEmpty() || r.text("idCard").isEmpty()) {
            throw new Fail(1, "请填写姓名和证件号码");
        }
        for (String field : new String[] {"name", "idCard", "phoneAreaCode", "phone"}) {
            peer.addProperty(field, r.text(field));
        }
        peer.addProperty("idCardType", r.integer("idCardType", 1));
    }
}
