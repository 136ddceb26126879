/*
 * The backend stand-in's orders: tickets, year cards, dining, ride bookings, hotel rooms,
 * parking, rentals and photo packages. An order is built from the posted items times the stored
 * prices, less a coupon, and starts unpaid; order lists and details read it back, and cancel,
 * delete, refund and date change change it. Payment never completes here: the wallet checks the
 * pay password and the balance, then asks ParkServer.payments, whose own answer is "not
 * completed"; WeChat Pay and Alipay get no pay sign. Codes the app decrypts (order QR codes, meal
 * codes) go out encrypted with the member's token key.
 */
package backend;

import backend.ParkServer.Fail;
import backend.ParkServer.Request;

import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static backend.Routes.NO_DATA;
import static backend.Routes.day;
import static backend.Routes.first;
import static backend.Routes.now;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.str;

class Orders {
    /** Order types, which the app also uses as pay categories. */
    static final int TICKET = 1, DINING = 2, HOTEL = 3, PARKING = 5, BOOKING = 7, PHOTO = 9, RENT = 10, PARKING_CARD = 11;
    /** Order states. */
    static final int PAID = 1, UNPAID = 2, DONE = 3, CANCELLED = 4, REFUNDED = 6, IN_USE = 7;
    /** The code the pay screen takes for a wrong pay password. */
    static final int WRONG_PASSWORD = 71;
    /** Year-card states as the app reads them: waiting for activation, active. */
    static final int TO_ACTIVATE = 5, ACTIVE = 30;
    /** Seconds an unpaid order waits for payment. */
    static final int PAY_SECONDS = 900;

    private final Routes routes;
    private final Store store;
    private final Members members;

    Orders(Routes routes, Members members) {
        this.routes = routes;
        this.store = routes.store;
        this.members = members;
        pay();
        lists();
        tickets();
        yearCards();
        dining();
        booking();
        hotel();
        parking();
        rent();
        photos();
    }

    // ---- the order record -----------------------------------------------------------------------

    /** A new unpaid order of the member, with its lines (name, price, count) and a coupon taken off. */
    private JsonObject create(Request r, int type, JsonObject park, String name, JsonArray lines, String couponGuid) {
        double total = 0;
        int count = 0;
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            line.addProperty("amount", num(line, "price") * num(line, "persons"));
            total += num(line, "amount");
            count += (int) num(line, "persons");
        }
        if (count <= 0) {
            throw new Fail(1, "请选择数量");
        }
        double discount = 0;
        String couponName = "";
        if (!couponGuid.isEmpty()) {
            JsonObject coupon = first(store.find("coupons", "couponGuid", couponGuid));
            if (num(coupon, "minAmount") > total || store.first("usedCoupons", "key", r.userId() + "/" + couponGuid) != null) {
                throw new Fail(1, "优惠券不可用");
            }
            discount = Math.min(num(coupon, "discountAmount"), total);
            couponName = str(coupon, "couponName");
            store.add("usedCoupons", obj("key", r.userId() + "/" + couponGuid));
        }
        String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + store.next();
        JsonObject order = obj("orderId", id, "id", id, "custId", r.userId(), "orderType", type, "orderCategory", type,
                "parkId", park == null ? 0 : park.get("id"), "parkName", park == null ? "" : park.get("parkName"),
                "orderName", name, "status", UNPAID, "created", System.currentTimeMillis(), "inputTime", now(),
                "totalAmount", total, "discountAmount", discount, "amount", total - discount, "couponGuid", couponGuid,
                "couponName", couponName, "lines", lines, "number", count, "payMode", "", "payTime", "",
                "qrCodePlain", "FT" + id, "hiddenInPlan", false);
        return store.add("orders", order);
    }

    static JsonObject line(Object name, Object price, int persons) {
        return obj("name", name, "ticketTypeName", name, "price", price, "persons", persons, "quantity", persons);
    }

    /** The member's order the request names, with an unpaid order past its time cancelled. */
    JsonObject order(Request r, String id) {
        JsonObject o = first(store.find("orders", "orderId", id));
        if (!str(o, "custId").equals(r.userId())) {
            throw new Fail(NO_DATA, "订单不存在");
        }
        return lapsed(o);
    }

    /** The order, cancelled if it was left unpaid past its time. */
    static JsonObject lapsed(JsonObject o) {
        if (num(o, "status") == UNPAID && remaining(o) <= 0) {
            o.addProperty("status", CANCELLED);
        }
        return o;
    }

    JsonObject order(Request r) {
        return order(r, r.text("orderId").isEmpty() ? r.text("id") : r.text("orderId"));
    }

    static int remaining(JsonObject o) {
        if (num(o, "status") != UNPAID) {
            return 0;
        }
        return (int) Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - (long) num(o, "created")) / 1000);
    }

    /** An order's state in its kind's own codes: a paid meal waits to be taken (10); a hotel's are 0 unpaid, 1 refunded, 5 cancelled, 3 otherwise. */
    static int ownStatus(JsonObject o) {
        int s = (int) num(o, "status");
        switch ((int) num(o, "orderType")) {
            case DINING: return s == PAID ? 10 : s;
            case HOTEL: return s == UNPAID ? 0 : s == REFUNDED ? 1 : s == CANCELLED ? 5 : 3;
            default: return s;
        }
    }

    static String statusStr(JsonObject o) {
        switch ((int) num(o, "status")) {
            case PAID: return num(o, "orderType") == TICKET ? "待使用" : "已支付";
            case UNPAID: return "待付款";
            case DONE: return "已完成";
            case CANCELLED: return "已取消";
            case REFUNDED: return "已退款";
            case IN_USE: return "使用中";
            default: return "";
        }
    }

    /** Fields every order view shares, copied onto a view of the order. */
    static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String internal : new String[] {"qrCodePlain", "mealCodePlain", "onPaid", "created", "lines", "plan"}) {
            v.remove(internal);
        }
        v.addProperty("statusStr", statusStr(o));
        v.addProperty("remainingPaySecond", remaining(o));
        v.add("payAmount", o.get("amount"));
        v.add("orderStatus", o.get("status"));
        v.addProperty("orderStatusStr", statusStr(o));
        v.addProperty("orderStatusValue", statusStr(o));
        v.addProperty("orderStatusName", statusStr(o));
        v.add("creationTime", o.get("inputTime"));
        v.add("createTime", o.get("inputTime"));
        v.add("createTimeStr", o.get("inputTime"));
        v.add("paymode", o.get("payMode"));
        v.add("payModeName", o.get("payMode"));
        v.add("orderNum", o.get("number"));
        v.add("orderTotal", o.get("totalAmount"));
        v.add("reduceMoney", o.get("discountAmount"));
        v.addProperty("canDelete", num(o, "status") == CANCELLED || num(o, "status") == REFUNDED || num(o, "status") == DONE);
        JsonArray discounts = new JsonArray();
        if (num(o, "discountAmount") > 0) {
            discounts.add(obj("orderDiscountType", 1, "benefitsTitle", o.get("couponName"), "discountAmount", o.get("discountAmount"),
                    "discountAmountDesc", "-" + num(o, "discountAmount")));
        }
        v.add("discountList", discounts);
        return v;
    }

    /** A code the app decrypts with the member's token key. */
    static String encrypted(Request r, String plain) {
        try {
            return CryptoUtils.encrypt(plain, r.cipherKey());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cancels an unpaid order, giving its coupon back. */
    private Object cancel(Request r) {
        JsonObject o = order(r);
        if (num(o, "status") != UNPAID) {
            throw new Fail(1, "订单当前状态不能取消");
        }
        o.addProperty("status", CANCELLED);
        store.table("usedCoupons").removeIf(c -> str(c, "key").equals(r.userId() + "/" + str(o, "couponGuid")));
        return null;
    }

    private Object delete(Request r) {
        JsonObject o = order(r);
        if (num(o, "status") == UNPAID || num(o, "status") == PAID || num(o, "status") == IN_USE) {
            throw new Fail(1, "订单当前状态不能删除");
        }
        store.table("orders").remove(o);
        return null;
    }

    // ---- payment --------------------------------------------------------------------------------

    private void pay() {
        Routes.Handler payInfo = r -> {
            JsonObject o = order(r);
            if (num(o, "status") != UNPAID) {
                throw new Fail(1, "订单" + statusStr(o));
            }
            JsonObject m = r.user();
            return obj("amount", o.get("amount"), "balance", m.get("totalBalance"), "walletStatus", m.get("walletStatus"),
                    "isSetPayPassword", m.has("payPassword"), "receiverName", o.get("parkName"), "paySuccessMsg", "支付成功",
                    "hideRemainingPaySecond", false, "remainingPaySecond", remaining(o), "jumpType", 0);
        };
        routes.user(payInfo, "v4/api/GoodsOrder/GetOrderPaymentInfo", "v4/api/GoodsOrder/GetOrderPayInfo",
                "photo/api/SnapshotOrder/GetOrderPayInfo", "rent/api/RentingOrder/GetOrderPayInfo", "hotel/api/Order/PayInfo",
                "project/api/ItemBookingOrder/GetOrderPayInfo");
        routes.user(r -> {
            checkPassword(r);
            return null;
        }, "v4/api/GoodsOrder/CheckPayPassword", "v4/api/GoodsOrder/VerifyPayPassword");
        routes.user(this::walletPay, "v4/api/GoodsOrder/WalletPayOn", "v4/api/GoodsOrder/WalletPayOnV5110",
                "photo/api/SnapshotOrder/WalletPay", "rent/api/RentingOrder/WalletPay", "hotel/api/Order/WalletPay",
                "project/api/ItemBookingOrder/WalletPay");
        routes.user(this::thirdPay, "v4/api/GoodsOrder/NewOrderCanPay", "v4/api/GoodsOrder/NewOrderCanPayV5",
                "photo/api/SnapshotOrder/OrderCanPay", "rent/api/RentingOrder/ThirdPay", "hotel/api/Order/PaySign",
                "project/api/ItemBookingOrder/OrderCanPay");
        routes.on(ParkServer.PAGE, Routes.REQUIRED, r -> members.coupons(r, r.number("amount"), r.text("usageScenarios")),
                "v4/api/MemberBenefits/QueryAppCouponListForCommonOrder", "ticket/api/TicketType/QueryAppCouponListForTicketOrder");
    }

    private void checkPassword(Request r) {
        JsonObject m = r.user();
        if (!m.has("payPassword")) {
            throw new Fail(1, "请先设置支付密码");
        }
        if (!str(m, "payPassword").equalsIgnoreCase(r.text("payPassword"))) {
            throw new Fail(WRONG_PASSWORD, "支付密码错误");
        }
    }

    /** Balance payment: checked, then completed only when ParkServer.payments says so. */
    private Object walletPay(Request r) {
        JsonObject o = order(r);
        if (num(o, "status") != UNPAID) {
            throw new Fail(1, "订单" + statusStr(o));
        }
        checkPassword(r);
        JsonObject m = r.user();
        if (num(m, "totalBalance") < num(o, "amount")) {
            throw new Fail(1, "余额不足");
        }
        if (!ParkServer.payments.complete(o, "wallet")) {
            throw new Fail(1, "支付未完成");
        }
        m.addProperty("totalBalance", num(m, "totalBalance") - num(o, "amount"));
        paid(o, "余额支付");
        return obj("orderId", o.get("orderId"), "orderCategory", o.get("orderCategory"), "clientEnum", 1, "couponId", 0);
    }

    /**
     * WeChat Pay and Alipay: the app sends the order id encrypted with its token key. The stand-in
     * has no pay sign to give, so the order stays unpaid unless ParkServer.payments completes it,
     * in which case nothing is left to pay.
     */
    private Object thirdPay(Request r) {
        String sign = r.text("orderId");
        String id;
        try {
            id = CryptoUtils.decrypt(sign, r.cipherKey());
        } catch (Exception e) {
            id = sign;
        }
        JsonObject o = order(r, id);
        String mode = r.has("payModeEnum") ? r.text("payModeEnum") : r.has("paymodeEnum") ? r.text("paymodeEnum") : r.text("payMode");
        boolean done = num(o, "status") == UNPAID && ParkServer.payments.complete(o, "1".equals(mode) ? "alipay" : "wechat");
        if (done) {
            paid(o, "1".equals(mode) ? "支付宝" : "微信支付");
        }
        return obj("status", done ? 0 : 1, "payAmount", done ? 0 : o.get("amount"), "sign", "", "signV5", "", "rsaSign", "",
                "userId", r.user().get("userId"));
    }

    /** What a completed payment gives: the order's tickets, cards, codes and bookings. */
    private void paid(JsonObject o, String mode) {
        o.addProperty("status", PAID);
        o.addProperty("payMode", mode);
        o.addProperty("payTime", now());
        if (o.has("onPaid")) {
            for (JsonElement e : o.getAsJsonArray("onPaid")) {
                store.add(str(e.getAsJsonObject(), "table"), e.getAsJsonObject().getAsJsonObject("record").deepCopy());
            }
        }
        if (o.has("photoIds")) {
            payPhotos(o);
        }
        JsonObject renewal = o.has("yearCard") ? o.getAsJsonObject("yearCard") : new JsonObject();
        if ("renew".equals(str(renewal, "kind"))) {
            JsonObject card = store.first("yearCards", "barcode", str(renewal, "barcode"));
            try {
                Calendar end = Calendar.getInstance();
                end.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(str(card, "endDate")));
                end.add(Calendar.YEAR, (int) num(renewal, "years"));
                card.addProperty("endDate", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
            } catch (ParseException e) {
                throw new Fail(1, "年卡未激活");
            }
        }
    }

    /** Records an order creates once it is paid (tickets, year cards). */
    static void onPaid(JsonObject order, String table, JsonObject record) {
        if (!order.has("onPaid")) {
            order.add("onPaid", new JsonArray());
        }
        order.getAsJsonArray("onPaid").add(obj("table", table, "record", record));
    }

    // ---- order lists ----------------------------------------------------------------------------

    private void lists() {
        routes.userPage(r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = routes.owned("orders", r);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = order(r, str(all.get(i), "orderId"));
                int type = r.integer("orderType", 0);
                int status = r.integer("orderStatus", 0);
                if ((type == 0 || type == num(o, "orderType")) && (status == 0 || status == num(o, "status"))) {
                    JsonObject v = view(o);
                    v.addProperty("qrCode", encrypted(r, str(o, "qrCodePlain")));
                    v.addProperty("showQRCode", num(o, "status") == PAID || num(o, "status") == IN_USE);
                    v.addProperty("orderTypeStr", str(o, "typeName"));
                    v.addProperty("orderTypeName", str(o, "typeName"));
                    v.add("assignedParkParkName", o.get("parkName"));
                    v.addProperty("isShowAmount", true);
                    v.addProperty("isOwnerOrderChannel", true);
                    v.addProperty("orderChannelName", "APP");
                    v.addProperty("includeTicket", num(o, "orderType") == TICKET);
                    v.addProperty("isYearCardOrder", o.has("yearCard"));
                    v.addProperty("isShowYearCardBtn", o.has("yearCard") && num(o, "status") == PAID);
                    v.add("ticketQRCodeList", ticketCodes(o));
                    v.addProperty("status", ownStatus(o));
                    // what each kind's row reads under its own name
                    switch ((int) num(o, "orderType")) {
                        case DINING:
                            v.add("dateValue", str(o, "mealTime").isEmpty() ? o.get("inputTime") : o.get("mealTime"));
                            break;
                        case HOTEL:
                            v.add("number", o.get("roomNumber"));
                            break;
                        case PARKING:
                            v.add("timeLength", o.get("stayTimeStr"));
                            break;
                        case BOOKING:
                            v.add("parkItemName", o.get("orderName"));
                            v.add("dateValue", o.get("bookingDate"));
                            break;
                        case PARKING_CARD:
                            v.add("dateValue", o.get("validDate"));
                            break;
                        default:
                            break;
                    }
                    out.add(v);
                }
            }
            return out;
        }, "v4/api/GoodsOrder/QueryGoodsOrderList");
        routes.user(this::cancel, "v4/api/GoodsOrder/CancelOrder", "v4/api/GoodsOrder/CancelUnpaidOrder",
                "ticket/api/TicketOrder/CancelOrder", "hotel/api/Order/Cancel", "parking/api/ParkingFee/CancelOrder",
                "parking/api/ParkingCardOrder/Cancel", "rent/api/RentingOrder/CustomerCancelOrder",
                "photo/api/SnapshotOrder/UserCancelOrder", "project/api/ItemBookingOrder/CancelUnpaidOrder");
        routes.user(this::delete, "v4/api/GoodsOrder/CustomerDeleteOrder", "ticket/api/TicketOrder/DeleteOrder",
                "hotel/api/Order/Delete", "parking/api/ParkingFee/DeleteOrder", "rent/api/RentingOrder/CustomerDeleteOrder",
                "photo/api/SnapshotOrder/UserDeleteOrder", "project/api/ItemBookingOrder/CustomerDeleteOrder");
        routes.user(r -> {
            int tickets = routes.owned("tickets", r).size();
            int cards = routes.owned("yearCards", r).size();
            return obj("ticketCount", tickets, "yearCardCount", cards);
        }, "ticket/api/TicketOrder/GetMyCardAndTicketSummary");
    }

    // ---- tickets and ticket orders --------------------------------------------------------------

    private void tickets() {
        routes.get(r -> {
            JsonObject info = obj("freeChildTicketTip", routes.park(r).get("freeChildTicketTip"));
            for (String group : new String[] {"commonTicket", "multipleTicket", "yearCardTicket"}) {
                JsonArray list = new JsonArray();
                for (JsonObject t : routes.select("ticketTypes", r, "parkId")) {
                    if (group.equals(str(t, "group"))) {
                        JsonObject v = t.deepCopy();
                        v.addProperty("salePrice", price(t, day(0)));
                        v.addProperty("planInParkDateStr", day(0));
                        list.add(v);
                    }
                }
                info.add(group, list);
            }
            return info;
        }, "ticket/api/TicketType/GetTicketTypeListV5326");
        routes.get(r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : routes.select("ticketTypes", r, "parkId")) {
                if (num(t, "origPrice") > price(t, day(0))) {
                    list.add(obj("ticketTypeName", t.get("ticketTypeName"), "salePrice", price(t, day(0)), "origPrice", t.get("origPrice")));
                }
            }
            JsonObject activity = routes.park(r).getAsJsonObject("ticketActivity").deepCopy();
            activity.add("ticketList", list);
            return activity;
        }, "ticket/api/TicketType/GetTicketActivity");
        // one entry a day for the days tickets are sold: the day's price, or closed
        routes.page(r -> {
            JsonObject t = ticketType(r);
            JsonObject park = store.first("parks", "id", str(t, "parkId"));
            List<JsonObject> days = new ArrayList<>();
            for (int i = 0; i < num(t, "saleDays"); i++) {
                String d = day(i);
                boolean closed = Routes.closedOn(park, d);
                long seconds = seconds(d);
                days.add(obj("dateName", i == 0 ? "今天" : i == 1 ? "明天" : "", "startDate", d, "endDate", d, "startDateStr", d,
                        "endDateStr", d, "startDateTimeStamp", String.valueOf(seconds), "endDateTimeStamp", String.valueOf(seconds),
                        "origPrice", t.get("origPrice"), "salePrice", price(t, d), "status", closed ? 1 : 0,
                        "statusStr", closed ? "闭园" : "可售"));
            }
            return days;
        }, "ticket/api/TicketType/GetTicketPriceCalendarV536");
        routes.get(r -> {
            JsonObject t = ticketType(r);
            String d = r.has("planInParkDate") ? r.text("planInParkDate") : day(0);
            JsonArray related = new JsonArray();
            if (t.has("relationIds")) {
                for (JsonElement id : t.getAsJsonArray("relationIds")) {
                    JsonObject rt = store.first("ticketTypes", "id", id.getAsString());
                    if (rt != null) {
                        related.add(submitView(rt, d));
                    }
                }
            }
            return obj("currentTicketType", submitView(t, d), "relationTicketTypeList", related);
        }, "ticket/api/TicketType/GetTicketTypeListForSubmitTicket");
        routes.user(r -> {
            JsonObject o = ticketOrder(r, "ticketInfoListJson", null);
            o.add("customer", obj("name", r.text("customerName"), "phone", r.text("phoneNumber"), "phoneAreaCode", r.text("phoneAreaCode"),
                    "idCardType", r.integer("idCardType", 1), "idCardNo", r.text("idCardNo")));
            int n = 0;
            for (JsonElement l : o.getAsJsonArray("lines")) {
                for (int i = 0; i < num(l.getAsJsonObject(), "persons"); i++) {
                    onPaid(o, "tickets", obj("barcode", str(o, "orderId") + "-" + (++n), "custId", r.userId(), "orderId", o.get("orderId"),
                            "parkId", o.get("parkId"), "parkName", o.get("parkName"), "ticketName", l.getAsJsonObject().get("name"),
                            "ticketCategory", "1", "validDate", o.get("planInParkDate"), "status", "1", "statusStr", "未使用",
                            "customerName", r.text("customerName"), "pid", r.text("idCardNo"), "customerInfoRegistered", true,
                            "offlineTicket", false, "amount", l.getAsJsonObject().get("price")));
                }
            }
            return ticketResult(r, o);
        }, "ticket/api/TicketOrder/BuildTicketOrder");
        routes.user(r -> ticketDetail(r, order(r)), "ticket/api/TicketOrderDetail/QueryTicketOrderDetailV5326");
        routes.userPage(r -> ticketCodes(order(r)), "ticket/api/TicketOrderDetail/QueryTicketOrderTicketStatusList");
        routes.user(r -> {
            JsonObject o = order(r);
            boolean usable = num(o, "status") == PAID && !o.has("yearCard");
            // 1 offered, 2 shown greyed with the reason (a paid year-card order), 3 hidden (not paid)
            int show = usable ? 1 : num(o, "status") == PAID ? 2 : 3;
            return obj("refundBtnShowType", show, "cannotRefundReason", usable ? "" : "当前订单不可退款",
                    "changeBtnShowType", show, "cannotChangeReason", usable ? "" : "当前订单不可改期");
        }, "ticket/api/TicketOrderDetail/QueryOrderDetailDelayV5326");
        routes.user(r -> {
            JsonObject o = order(r);
            return obj("orderId", o.get("orderId"), "amount", o.get("amount"), "refundAmount", o.get("amount"), "refundFee", 0,
                    "planInParkDate", o.get("planInParkDate"), "dateLabel", "入园日期", "refundRemark", "退款将原路退回",
                    "simpleRefundRemark", "原路退回", "refundReason", Routes.strings("行程有变", "买错了", "其他原因"));
        }, "ticket/api/TicketOrderDetail/QueryOrderDetailRefund");
        routes.user(r -> {
            JsonObject o = order(r);
            if (num(o, "status") != PAID) {
                throw new Fail(1, "当前订单不可退款");
            }
            o.addProperty("status", REFUNDED);
            o.add("refundAmount", o.get("amount"));
            if ("余额支付".equals(str(o, "payMode"))) {
                r.user().addProperty("totalBalance", num(r.user(), "totalBalance") + num(o, "amount"));
            }
            o.addProperty("refundTime", now());
            o.addProperty("refundReason", r.text("refundReason"));
            o.addProperty("refundRemark", r.text("remark"));
            store.table("tickets").removeIf(t -> str(t, "orderId").equals(str(o, "orderId")));
            return null;
        }, "ticket/api/TicketOrderDetail/OrderRefund");
        routes.user(r -> changeDetail(order(r)), "ticket/api/TicketOrderDetail/QueryOrderDetailChange");
        routes.user(r -> {
            JsonObject o = order(r);
            // the app posts the day as it shows it: yyyy年MM月dd日
            String d = r.text("planInParkDate").replaceAll("[年月]", "-").replace("日", "");
            JsonObject park = store.first("parks", "id", str(o, "parkId"));
            if (num(o, "status") != PAID || d.compareTo(day(0)) < 0 || Routes.closedOn(park, d)) {
                throw new Fail(1, "该日期不可改期");
            }
            o.addProperty("planInParkDate", d);
            for (JsonObject t : store.find("tickets", "orderId", str(o, "orderId"))) {
                t.addProperty("validDate", d);
            }
            return changeDetail(o);
        }, "ticket/api/TicketOrderDetail/OrderChange");
        // a self-service printer's code, then the member's paid ticket orders it can print
        routes.user(r -> {
            JsonObject printer = first(store.find("printers", "printerGuid", r.text("qrcode").replaceAll(".*[=/]", "")));
            JsonArray orders = new JsonArray();
            for (JsonObject o : routes.owned("orders", r)) {
                if (num(o, "orderType") == TICKET && num(o, "status") == PAID && str(o, "parkId").equals(str(printer, "parkId"))) {
                    JsonObject v = view(o);
                    v.addProperty("qrCode", str(o, "qrCodePlain"));
                    v.add("planInParkDate", o.get("planInParkDate"));
                    v.add("ticketQty", o.get("number"));
                    v.addProperty("showQRCode", true);
                    orders.add(v);
                }
            }
            return obj("printerGuid", printer.get("printerGuid"), "isPrinterOk", true, "printerStatus", 0, "printerStatusStr", "正常",
                    "parkNameAndPrinterName", str(printer, "parkName") + " " + str(printer, "printerName"),
                    "reminder", orders.size() == 0 ? "暂无可打印的订单" : "", "orderList", orders);
        }, "v4/api/SystemSet/AnalysisQrcode");
        routes.user(r -> print(r, false), "ticket/api/TicketOrderDetail/CheckTicketOrderCanPrint");
        routes.user(r -> print(r, true), "ticket/api/TicketOrderDetail/PrintTicketOrder");
        routes.user(r -> {
            JsonObject o = first(routes.owned("orders", r, "piaowuOrderId:orderId"));
            JsonObject c = o.getAsJsonObject("customer");
            return obj("customerName", c.get("name"), "idCardType", c.get("idCardType"), "idCardTypeStr", "身份证", "pid", c.get("idCardNo"),
                    "phone", c.get("phone"), "phoneAreaCode", c.get("phoneAreaCode"), "showPhoneAreaCode", true, "parkName", o.get("parkName"),
                    "tip", "请确认同行人信息");
        }, "ticket/api/TicketOrder/GetRelativeTicketPeopleDetail");
        routes.user(r -> {
            JsonObject o = first(routes.owned("orders", r, "piaowuOrderId:orderId"));
            o.addProperty("activated", true);
            return "激活成功";
        }, "ticket/api/TicketOrder/ActiveRelativeTicket");
        myTickets();
    }

    private JsonObject ticketType(Request r) {
        return first(routes.select("ticketTypes", r, "ticketTypeId:id", "ticketTypeCode"));
    }

    /** A ticket's price on a day: the weekend price on Saturdays and Sundays when it has one. */
    static double price(JsonObject type, String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            int dow = c.get(Calendar.DAY_OF_WEEK);
            if ((dow == Calendar.SATURDAY || dow == Calendar.SUNDAY) && type.has("weekendPrice")) {
                return num(type, "weekendPrice");
            }
        } catch (ParseException e) {
            // not a date: the plain price
        }
        return num(type, "salePrice");
    }

    private static long seconds(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The day a number of days after a date (yyyy-MM-dd). */
    static String after(String date, int days) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            c.add(Calendar.DAY_OF_MONTH, days);
            return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        } catch (ParseException e) {
            throw new Fail(1, "日期格式错误");
        }
    }

    private JsonObject submitView(JsonObject t, String date) {
        JsonObject v = t.deepCopy();
        v.addProperty("salePrice", price(t, date));
        v.addProperty("selectTicketCount", 0);
        return v;
    }

    /** An unpaid order of the ticket types and counts the request lists (as JSON text). */
    private JsonObject ticketOrder(Request r, String listField, JsonObject yearCard) {
        String d = r.has("planInParkDate") ? r.text("planInParkDate") : day(0);
        JsonArray wanted;
        if (r.has(listField)) {
            wanted = JsonParser.parseString(r.text(listField)).getAsJsonArray();
        } else {
            wanted = new JsonArray();
            wanted.add(obj("ticketTypeId", r.integer("ticketTypeId", 0), "persons", Math.max(r.integer("persons", 1), 1)));
        }
        JsonArray lines = new JsonArray();
        JsonObject park = null;
        String name = "";
        for (JsonElement w : wanted) {
            JsonObject want = w.getAsJsonObject();
            JsonObject t = first(store.find("ticketTypes", "id", str(want, "ticketTypeId")));
            park = store.first("parks", "id", str(t, "parkId"));
            if (d.compareTo(day(0)) < 0 || Routes.closedOn(park, d)) {
                throw new Fail(1, "所选日期不可入园");
            }
            name = name.isEmpty() ? str(t, "ticketTypeName") : name;
            JsonObject l = line(t.get("ticketTypeName"), price(t, d), (int) num(want, "persons"));
            l.add("ticketTypeId", t.get("id"));
            l.add("originalAmount", t.get("origPrice"));
            lines.add(l);
        }
        JsonObject o = create(r, TICKET, park, name, lines, r.text("couponGuid"));
        o.addProperty("planInParkDate", d);
        o.addProperty("typeName", "门票");
        o.add("picUrl", park == null ? null : park.get("coverPicUrl"));
        o.addProperty("dateLabel", "入园日期");
        o.addProperty("dateValue", d);
        if (yearCard != null) {
            o.add("yearCard", yearCard);
        }
        return o;
    }

    private JsonObject ticketResult(Request r, JsonObject o) {
        JsonObject m = r.user();
        JsonArray details = new JsonArray();
        for (JsonElement l : o.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            details.add(obj("ticketTypeName", line.get("name"), "price", line.get("price"), "persons", line.get("persons"),
                    "originalAmount", line.get("originalAmount"), "phone", m.get("phone")));
        }
        JsonObject v = view(o);
        JsonArray discounts = v.getAsJsonArray("discountList");
        return obj("orderId", o.get("orderId"), "orderCategory", TICKET, "orderName", o.get("orderName"), "orderNum", o.get("number"),
                "amount", o.get("amount"), "parkId", o.get("parkId"), "parkName", o.get("parkName"), "planInDate", o.get("planInParkDate"),
                "custId", m.get("id"), "isPaySuccess", false, "detailList", details, "discountList", discounts,
                "couponDiscount", discounts.size() > 0 ? discounts.get(0) : null,
                "customer", obj("id", m.get("id"), "phoneNumber", m.get("phone"), "trueName", m.get("trueName"),
                        "totalBalance", m.get("totalBalance"), "walletStatus", m.get("walletStatus"), "userID", m.get("userId")),
                "orderCanPay", obj("status", 1, "payAmount", o.get("amount"), "userId", m.get("userId")));
    }

    private JsonArray ticketCodes(JsonObject o) {
        JsonArray codes = new JsonArray();
        for (JsonObject t : store.find("tickets", "orderId", str(o, "orderId"))) {
            codes.add(obj("barcode", t.get("barcode"), "ticketCode", t.get("barcode"), "qrCodeStr", t.get("barcode"),
                    "ticketName", t.get("ticketName"), "parkName", t.get("parkName"), "validDate", t.get("validDate"),
                    // an unused ticket ("1") is valid (10) in the codes of an order's details
                    "status", "1".equals(str(t, "status")) ? 10 : Integer.parseInt(str(t, "status")), "statusStr", t.get("statusStr"),
                    "inParkMode", 1, "ticketSysTicketClassMode", 1));
        }
        return codes;
    }

    private JsonObject ticketDetail(Request r, JsonObject o) {
        JsonObject v = view(o);
        boolean usable = num(o, "status") == PAID && !o.has("yearCard");
        int show = usable ? 1 : num(o, "status") == PAID ? 2 : 3;
        JsonObject c = o.has("customer") ? o.getAsJsonObject("customer") : new JsonObject();
        JsonObject customer = obj("customerName", c.get("name"), "customerFullName", c.get("name"), "phoneNumber", c.get("phone"),
                "phoneAreaCode", c.get("phoneAreaCode"), "idCardType", c.get("idCardType"), "idCardNo", c.get("idCardNo"),
                "idCardNumber", c.get("idCardNo"));
        JsonArray customers = new JsonArray();
        customers.add(customer);
        JsonArray cards = new JsonArray();
        for (JsonObject card : store.find("yearCards", "orderId", str(o, "orderId"))) {
            cards.add(obj("barcode", card.get("barcode"), "yearCardName", card.get("ticketClassName"), "parkName", card.get("parkName"),
                    "status", num(card, "eCardState") == ACTIVE ? 10 : card.get("eCardState"), "statusStr", card.get("eCardStateName"),
                    "activeDateStr", num(card, "eCardState") == ACTIVE ? card.get("beginDate") : null, "ticketCode", card.get("barcode"),
                    "yearCardValidDateStr", str(card, "beginDate") + "至" + str(card, "endDate"), "isInterval", false));
        }
        v.add("customerInfo", customer);
        v.add("customerInfoList", customers);
        v.add("ticketList", o.get("lines"));
        v.add("ticketQRCodeList", ticketCodes(o));
        v.add("yearCardInfoList", cards);
        v.addProperty("qrCode", str(o, "qrCodePlain"));
        v.add("planInParkDateStr", o.get("planInParkDate"));
        v.addProperty("orderChannelName", "APP");
        v.addProperty("ticketOrderSubdivisionTypeName", o.has("yearCard") ? "年卡" : "门票");
        v.addProperty("isYearCardOrder", o.has("yearCard"));
        v.addProperty("isShowYearCardBtn", o.has("yearCard") && num(o, "status") == PAID);
        v.addProperty("isShowAmount", true);
        v.addProperty("refundBtnShowType", show);
        v.addProperty("changeBtnShowType", show);
        v.addProperty("printTicketBtnShowType", show);
        v.addProperty("cannotRefundReason", usable ? "" : "当前订单不可退款");
        v.addProperty("cannotChangeReason", usable ? "" : "当前订单不可改期");
        v.add("refundInfo", obj("refundAmount", o.get("refundAmount"), "refundFee", 0, "refundTime", o.get("refundTime"),
                "refundRemark", o.get("refundRemark"), "refundContent", o.get("refundReason")));
        return v;
    }

    /** The days a paid ticket order may move to: open days from today on, and the closed days (in seconds). */
    private JsonObject changeDetail(JsonObject o) {
        JsonObject park = store.first("parks", "id", str(o, "parkId"));
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        for (int i = 0; i < 30; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i);
            String seconds = String.valueOf(c.getTimeInMillis() / 1000);
            (Routes.closedOn(park, day(i)) ? closed : open).add(obj("startTime", seconds, "endTime", seconds));
        }
        JsonArray tickets = new JsonArray();
        for (JsonElement l : o.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            tickets.add(obj("ticketTypeName", line.get("name"), "ticketTypeId", line.get("ticketTypeId"), "price", line.get("price"),
                    "persons", line.get("persons"), "originalAmount", line.get("originalAmount"), "discountAmount", 0,
                    "isActivity", false, "assignedTicketType", 1));
        }
        return obj("orderId", o.get("orderId"), "orderName", o.get("orderName"), "planInParkDateStr", o.get("planInParkDate"),
                "dateLabel", "入园日期", "appTicketMaxBuyDay", 30, "reminder", "每笔订单可免费改期", "reminderContent", "改期后原日期不可入园",
                "canChangeTimeList", open, "parkCloseTimeList", closed, "tickteList", tickets);
    }

    private JsonObject print(Request r, boolean now) {
        JsonObject printer = first(store.find("printers", "printerGuid", r.text("printerGuid").replaceAll(".*[=/]", "")));
        JsonObject o = first(routes.owned("orders", r, "orderQrcode:qrCodePlain"));
        boolean can = num(o, "status") == PAID && !o.has("printed");
        if (now && can) {
            o.addProperty("printed", true);
        }
        return obj("isCanPrint", can, "isSendSuccess", now && can, "parkName", printer.get("parkName"),
                "printerName", printer.get("printerName"), "printerStatus", "正常", "errMsg", can ? "" : "该订单已打印或不可打印");
    }

    /** The member's tickets, and offline tickets linked by their bar code. */
    private void myTickets() {
        routes.userPage(r -> routes.owned("tickets", r), "ticket/api/Ticket/GetMyTicket");
        routes.user(r -> {
            JsonObject t = first(routes.owned("tickets", r, "barCode:barcode"));
            JsonObject v = t.deepCopy();
            v.addProperty("status", Integer.parseInt(str(t, "status")));
            v.addProperty("qrCode", str(t, "barcode"));
            v.addProperty("showQRCode", "1".equals(str(t, "status")));
            v.addProperty("idCardTypeStr", "身份证");
            v.add("phone", r.user().get("phone"));
            v.add("phoneAreaCode", r.user().get("phoneAreaCode"));
            v.addProperty("showPhoneAreaCode", true);
            v.addProperty("onlineTicketChanel", t.get("offlineTicket").getAsBoolean() ? "线下" : "APP");
            return v;
        }, "ticket/api/Ticket/GetTicketDetail");
        routes.user(r -> bindTicket(r, false), "ticket/api/Ticket/BindTicketCheck");
        routes.user(r -> bindTicket(r, true), "ticket/api/Ticket/BindTicket");
        routes.user(r -> {
            JsonObject t = first(routes.owned("tickets", r, "barCode:barcode"));
            if (r.text("customerName").isEmpty() || r.text("pid").isEmpty()) {
                throw new Fail(1, "请填写游客信息");
            }
            t.addProperty("customerName", r.text("customerName"));
            t.addProperty("pid", r.text("pid"));
            t.addProperty("idCardType", r.integer("idCardType", 1));
            t.addProperty("customerInfoRegistered", true);
            return new JsonObject();
        }, "ticket/api/Ticket/BindTicketCustomerInfo");
        routes.user(r -> {
            JsonObject t = first(routes.owned("tickets", r, "barCode:barcode"));
            if ("1".equals(str(t, "status")) && !t.get("offlineTicket").getAsBoolean()) {
                throw new Fail(1, "未使用的门票不能删除");
            }
            store.table("tickets").remove(t);
            return conditions(r, t2 -> true);
        }, "ticket/api/Ticket/DeleteTicket");
        routes.user(r -> conditions(r, t -> "1".equals(str(t, "status")) && str(t, "parkId").equals(r.text("parkId"))),
                "ticket/api/Ticket/GetTicketListForFreeBooking");
        routes.user(r -> conditions(r, t -> "1".equals(str(t, "status")) && !t.has("upgraded")),
                "ticket/api/Ticket/GetTicketListForUpgradeYearCard");
    }

    private JsonObject bindTicket(Request r, boolean bind) {
        JsonObject t = store.first("tickets", "barcode", r.text("barCode"));
        if (t == null) {
            return obj("bindStatus", 2, "bindMessage", "门票不存在");
        }
        if (!str(t, "custId").isEmpty()) {
            boolean mine = str(t, "custId").equals(r.userId());
            return obj("bindStatus", mine ? 3 : 4, "bindMessage", mine ? "门票已在您的账户中" : "门票已被其他账户绑定", "ticket", t);
        }
        if (bind) {
            t.addProperty("custId", r.userId());
        }
        return obj("bindStatus", 0, "bindMessage", bind ? "绑定成功" : "可以绑定", "ticket", t);
    }

    private JsonObject conditions(Request r, java.util.function.Predicate<JsonObject> ok) {
        JsonArray yes = new JsonArray();
        JsonArray no = new JsonArray();
        for (JsonObject t : routes.owned("tickets", r)) {
            (ok.test(t) ? yes : no).add(t);
        }
        return obj("conditionList", yes, "notConditionList", no);
    }

    // ---- year cards -----------------------------------------------------------------------------

    private void yearCards() {
        // bought for others: the cards wait to be activated with their holders
        routes.user(r -> {
            JsonObject o = ticketOrder(r, "", obj("kind", "send"));
            JsonObject t = store.first("ticketTypes", "id", r.text("ticketTypeId"));
            for (int i = 1; i <= num(o, "number"); i++) {
                onPaid(o, "yearCards", card(r, o, t, i, TO_ACTIVATE, null));
            }
            return ticketResult(r, o);
        }, "ticket/api/TicketOrder/BuildSendToOtherYearCardOrder");
        // bought for oneself: active from the start, with the buyer as holder
        routes.user(r -> {
            JsonObject o = ticketOrder(r, "", obj("kind", "self"));
            JsonObject t = store.first("ticketTypes", "id", r.text("ticketTypeId"));
            JsonObject holder = obj("customerName", r.text("customerName"), "customerFullName", r.text("customerName"),
                    "customerIdCardType", r.integer("idCardType", 1), "customerIdCardTypeStr", "身份证", "customerPid", r.text("idCardNo"),
                    "idCardNumber", r.text("idCardNo"), "customerPhoneNo", r.text("phoneNumber"),
                    "customerPhoneAreaCode", r.text("phoneAreaCode"), "customerHeadImgUrl", r.text("photoWebUrl"));
            onPaid(o, "yearCards", card(r, o, t, 1, ACTIVE, holder));
            return ticketResult(r, o);
        }, "ticket/api/TicketOrder/BuildAutoActiveYearCardOrder");
        routes.user(r -> {
            JsonObject main = myCard(r, r.text("barcode"));
            JsonObject o = ticketOrder(r, "", obj("kind", "attach", "barcode", main.get("barcode")));
            JsonObject t = store.first("ticketTypes", "id", r.text("ticketTypeId"));
            JsonObject attach = card(r, o, t, 1, TO_ACTIVATE, null);
            attach.add("mainBarcode", main.get("barcode"));
            onPaid(o, "yearCards", attach);
            return obj("orderId", o.get("orderId"), "orderCategory", TICKET, "existsUnPaidOrder", false);
        }, "ticket/api/TicketOrder/BuildSubYearCardOrder");
        Routes.Handler cards = r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : routes.owned("yearCards", r)) {
                JsonObject v = c.deepCopy();
                v.addProperty("isCanDelete", num(c, "eCardState") != ACTIVE);
                v.addProperty("isCanShare", num(c, "eCardState") == TO_ACTIVATE);
                v.addProperty("isCanRenew", num(c, "eCardState") == ACTIVE);
                v.addProperty("renewBtName", "续卡");
                v.addProperty("canBuyAttachCard", !c.has("mainBarcode") && num(c, "eCardState") == ACTIVE);
                v.add("renewInfo", obj("canRenew", num(c, "eCardState") == ACTIVE, "btnName", "续卡"));
                v.add("supplement", obj("canBuy", !c.has("mainBarcode") && num(c, "eCardState") == ACTIVE, "picUrl", c.get("mainPic"),
                        "supplementCategory", 1));
                out.add(v);
            }
            return out;
        };
        routes.user(cards, "ticket/api/YearCard/QueryYearCardPageList", "ticket/api/YearCard/QueryYearCardPageListForDelete",
                "ticket/api/YearCard/QueryYearCardPageListDelay");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("Barcode"));
            JsonObject v = c.deepCopy();
            v.add("cardNo", c.get("barcode"));
            v.add("ticketTypeName", c.get("ticketClassName"));
            v.addProperty("shareLabel", num(c, "eCardState") == TO_ACTIVATE ? "可转赠" : "");
            return v;
        }, "ticket/api/YearCard/QueryYearCardDetailV5212");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("Barcode"));
            JsonObject t = store.first("ticketTypes", "id", str(c, "ticketTypeId"));
            boolean can = num(c, "eCardState") == ACTIVE;
            int price = (int) num(t, "renewPrice");
            // 1: a main card with attached cards, 2: an attached card, 0: neither
            int category = c.has("mainBarcode") ? 2 : store.first("yearCards", "mainBarcode", str(c, "barcode")) != null ? 1 : 0;
            return obj("bannerList", c.get("bannerList"), "supplementCategory", category, "renew", obj("canRenew", can, "price", price,
                    "activityPrice", price), "renewInfo", obj("canRenew", can, "price", price, "activityPrice", price, "isShowPrice", can,
                    "btnName", "续卡"));
        }, "ticket/api/YearCard/QueryYearCardDetailDelay");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("Barcode"));
            if (num(c, "eCardState") == ACTIVE) {
                throw new Fail(1, "已激活的年卡不能删除");
            }
            store.table("yearCards").remove(c);
            return "";
        }, "ticket/api/YearCard/YearCardDeleteAsync");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("Barcode"));
            return routes.store.server + "/share/yearcard?barcode=" + c.get("barcode").getAsString() + "&customer=" + r.text("pwsCustomerId");
        }, "ticket/api/YearCard/GetYearCardShareUrlAsync");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("Barcode"));
            return obj("activityTitle", "送你一张" + str(c, "ticketClassName"), "activityDescription", "点击领取年卡", "iconUrl", c.get("mainPic"),
                    "activityShareUrl", routes.store.server + "/share/yearcard?barcode=" + str(c, "barcode"), "shortMsg", "送你一张年卡");
        }, "ticket/api/YearCard/GetYearCardShareInfoByBarcode");
        routes.user(r -> {
            // the card's family: its main card (1) and the cards attached to it (2)
            JsonObject asked = myCard(r, r.text("barcode"));
            String main = asked.has("mainBarcode") ? str(asked, "mainBarcode") : str(asked, "barcode");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : routes.owned("yearCards", r)) {
                if (!main.equals(str(c, "barcode")) && !main.equals(str(c, "mainBarcode"))) {
                    continue;
                }
                JsonArray persons = c.getAsJsonArray("personInfos");
                JsonObject v = c.deepCopy();
                v.add("customerInfo", persons.size() > 0 ? persons.get(0) : new JsonObject());
                v.addProperty("supplementCategory", c.has("mainBarcode") ? 2 : 1);
                out.add(v);
            }
            return out;
        }, "ticket/api/YearCard/GetRelationSupplementCardInfo");
        // the holder's photo: kept once it came with the request and reads as a picture
        routes.user(r -> {
            String url = members.upload(r);
            try {
                if (javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(r.uploads.get(0).bytes)) == null) {
                    throw new Fail(1, "照片上传失败，请重新上传");
                }
            } catch (java.io.IOException e) {
                throw new Fail(1, "照片上传失败，请重新上传");
            }
            return obj("result", true, "photoWebUrl", url);
        }, "ticket/api/YearCard/CheckYearCardPhoto");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("barcode"));
            String url = members.upload(r);
            for (JsonElement p : c.getAsJsonArray("personInfos")) {
                p.getAsJsonObject().addProperty("customerHeadImgUrl", url);
                p.getAsJsonObject().addProperty("isCanUnFreeze", false);
                p.getAsJsonObject().addProperty("freezeRemark", "");
            }
            c.addProperty("eCardState", ACTIVE);
            c.addProperty("eCardStateName", "已激活");
            return "解冻成功";
        }, "ticket/api/YearCard/UnFreezeByReUploadPhoto");
        // activation: the holders come encrypted with the member's token key
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("barcode"));
            if (num(c, "eCardState") == ACTIVE) {
                throw new Fail(1, "年卡已激活");
            }
            JsonArray holders = JsonParser.parseString(Members.decrypt(r, r.text("customerJson"))).getAsJsonArray();
            JsonArray persons = new JsonArray();
            for (JsonElement h : holders) {
                JsonObject holder = h.getAsJsonObject();
                persons.add(obj("pwsCustomerId", store.next(), "customerName", holder.get("customName"),
                        "customerFullName", holder.get("customName"), "customerIdCardType", holder.get("idCardType"),
                        "customerIdCardTypeStr", "身份证", "customerPid", holder.get("pid"), "idCardNumber", holder.get("pid"),
                        "customerPhoneNo", holder.get("phoneNumber"), "customerPhoneAreaCode", holder.get("phoneAreaCode"),
                        "customerHeadImgUrl", holder.get("photoWebUrl"), "isHeadPhotoAuditing", false, "isShowCardNo", true,
                        "isCanUnFreeze", false, "freezeRemark", ""));
            }
            if (persons.size() == 0) {
                throw new Fail(1, "请填写持卡人信息");
            }
            c.add("personInfos", persons);
            c.addProperty("customerNames", str(persons.get(0).getAsJsonObject(), "customerName"));
            c.addProperty("eCardState", ACTIVE);
            c.addProperty("eCardStateName", "已激活");
            // the card starts on the day planned when it was bought (today when it names none)
            String begin = str(c, "beginDate").isEmpty() ? day(0) : str(c, "beginDate");
            c.addProperty("beginDate", begin);
            c.addProperty("endDate", after(begin, (int) num(store.first("ticketTypes", "id", str(c, "ticketTypeId")), "activeDateDayNum") - 1));
            return obj("result", true, "photoWebUrl", persons.get(0).getAsJsonObject().get("customerHeadImgUrl"));
        }, "ticket/api/YearCard/ActiveYearCardV5316");
        // renewal: the prices the card's type offers, and an order for one of them
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("barcode"));
            JsonObject t = store.first("ticketTypes", "id", str(c, "ticketTypeId"));
            double price = num(t, "renewPrice");
            JsonArray list = new JsonArray();
            for (int years = 1; years <= 2; years++) {
                list.add(obj("priceItemKey", str(c, "ticketTypeId") + "-" + years, "price", price * years,
                        "activityPrice", price * years * num(t, "renewDiscount"),
                        "renewDate", str(c, "endDate") + "后" + years + "年", "renewLabel", "续" + years + "年", "renewTag", years == 2 ? "优惠" : "",
                        "dayPrice", String.format("%.2f", price / 365), "ticketClassName", c.get("ticketClassName")));
            }
            return list;
        }, "ticket/api/YearCard/QueryYearCardRenewDetailDelay");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("barcode"));
            JsonObject person = c.getAsJsonArray("personInfos").size() > 0 ? c.getAsJsonArray("personInfos").get(0).getAsJsonObject() : new JsonObject();
            return obj("customerName", person.get("customerName"), "customerHeadImgUrl", person.get("customerHeadImgUrl"),
                    "ticketClassName", c.get("ticketClassName"), "eCardType", 1, "eCardTypeName", "电子年卡", "expireDate", c.get("endDate"),
                    "expireLabel", "到期日期", "yearCardRenewRegulation", "续卡后有效期顺延");
        }, "ticket/api/YearCard/QueryYearCardRenewDetail");
        routes.user(r -> {
            JsonObject c = myCard(r, r.text("barcode"));
            JsonObject t = store.first("ticketTypes", "id", str(c, "ticketTypeId"));
            int years = Integer.parseInt(r.text("priceItemKey").replaceAll(".*-", ""));
            JsonArray lines = new JsonArray();
            lines.add(line(str(c, "ticketClassName") + "续卡" + years + "年", num(t, "renewPrice") * years * num(t, "renewDiscount"), 1));
            JsonObject o = create(r, TICKET, store.first("parks", "id", str(c, "parkId")), str(c, "ticketClassName") + "续卡", lines, "");
            o.addProperty("typeName", "年卡续卡");
            o.add("yearCard", obj("kind", "renew", "barcode", c.get("barcode"), "years", years));
            return obj("orderId", o.get("orderId"), "orderCategory", TICKET, "existsUnPaidOrder", false);
        }, "ticket/api/YearCard/BuildYearCardRenewOrder");
    }

    private JsonObject myCard(Request r, String barcode) {
        for (JsonObject c : routes.owned("yearCards", r)) {
            if (str(c, "barcode").equals(barcode)) {
                return c;
            }
        }
        throw new Fail(NO_DATA, "年卡不存在");
    }

    private JsonObject card(Request r, JsonObject order, JsonObject type, int n, int state, JsonObject holder) {
        JsonArray persons = new JsonArray();
        if (holder != null) {
            holder.addProperty("pwsCustomerId", store.next());
            persons.add(holder);
        }
        return obj("barcode", "YC" + str(order, "orderId") + n, "custId", r.userId(), "orderId", order.get("orderId"),
                "ticketTypeId", type.get("id"), "parkId", type.get("parkId"), "parkName", order.get("parkName"),
                "ticketClassName", type.get("ticketTypeName"), "mainPic", type.get("picUrl"), "cardType", 1, "persons", 1,
                "eCardState", state, "eCardStateName", state == ACTIVE ? "已激活" : "待激活",
                // a card starts on the day chosen when it was bought; one waiting for activation is activated then
                "beginDate", str(order, "planInParkDate"),
                "endDate", state == ACTIVE ? after(str(order, "planInParkDate"), (int) num(type, "activeDateDayNum") - 1)
                        : str(order, "planInParkDate"), "personInfos", persons, "customerNames", holder == null ? "" : holder.get("customerName"),
                "serviceRegulation", type.get("remark"), "residueTimes", 0, "totalTimes", 0, "supplementCategory", 0,
                "cornerMarker", "", "bannerList", new JsonArray(), "orderCustomterPhone", r.user().get("phone"),
                "orderCustomterName", r.user().get("trueName"), "orderCustomterPhoneAreaCode", r.user().get("phoneAreaCode"));
    }

    // ---- dining orders --------------------------------------------------------------------------

    private void dining() {
        Routes.Handler build = r -> {
            JsonArray wanted = JsonParser.parseString(Members.decrypt(r, r.text("mealDetailInfo"))).getAsJsonArray();
            JsonArray lines = new JsonArray();
            JsonObject store0 = null;
            for (JsonElement w : wanted) {
                JsonObject want = w.getAsJsonObject();
                JsonObject meal = first(store.find("meals", "id", str(want, "MealId")));
                store0 = store.first("dining", "id", str(meal, "diningId"));
                JsonObject l = line(meal.get("mealName"), meal.get("price"), (int) num(want, "Quantity"));
                l.add("mealId", meal.get("id"));
                l.add("smallPic", meal.get("smallPic"));
                lines.add(l);
            }
            JsonObject park = store.first("parks", "id", r.has("parkId") ? r.text("parkId") : str(store0, "parkId"));
            JsonObject o = create(r, DINING, park, store0 == null ? "" : str(store0, "diningName"), lines, r.text("couponGuid"));
            o.addProperty("typeName", "餐饮");
            o.add("picUrl", store0 == null ? null : store0.get("smallPic"));
            o.add("diningStoreName", store0 == null ? null : store0.get("diningName"));
            o.addProperty("custPhone", r.text("custPhone"));
            o.addProperty("custPhoneAreaCode", r.text("phoneAreaCode"));
            o.addProperty("remark", r.text("remark"));
            o.addProperty("mealTime", r.text("mealTime"));
            o.addProperty("getMealType", r.integer("getMealType", 0));
            o.addProperty("mealCodePlain", String.format("%04d", store.next() % 10000));
            return diningDetail(r, o);
        };
        routes.user(build, "v4/api/DiningOrder/BuildOrderV524", "v4/api/DiningOrder/RestaurantBuildOrder");
        routes.user(r -> diningDetail(r, order(r)), "v4/api/DiningOrder/QueryOrderDetailV5");
        routes.user(r -> {
            JsonObject o = order(r);
            if (num(o, "status") != PAID) {
                throw new Fail(1, "订单当前状态不能取餐");
            }
            o.addProperty("status", DONE);
            return obj("diningOrder", diningDetail(r, o).get("diningOrder"));
        }, "v4/api/diningOrder/ConfirmTakeMeals");
    }

    private JsonObject diningDetail(Request r, JsonObject o) {
        JsonObject d = view(o);
        JsonArray meals = new JsonArray();
        for (JsonElement l : o.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            meals.add(obj("orderId", o.get("orderId"), "assignedDiningMealMealName", line.get("name"), "assignedDiningMealMealId", line.get("mealId"),
                    "quantity", line.get("persons"), "price", line.get("price"), "amount", line.get("amount"),
                    "assignedDiningStoreDiningName", o.get("diningStoreName"), "diningMealSmallPicUrl", line.get("smallPic"),
                    "assignedDiningStoreAssignedParkParkName", o.get("parkName")));
        }
        d.add("mealDetailList", meals);
        d.addProperty("status", ownStatus(o));
        d.add("foodName", o.get("orderName"));
        d.addProperty("isPaySuccess", num(o, "status") == PAID || num(o, "status") == DONE);
        d.addProperty("mealCode", num(o, "status") == PAID ? encrypted(r, str(o, "mealCodePlain")) : "");
        d.remove("mealCodePlain");
        d.add("inputTimeStr", o.get("inputTime"));
        d.addProperty("getMealTypeStr", num(o, "getMealType") == 0 ? "到店取餐" : "外送");
        d.add("couponDiscount", obj("discountAmout", o.get("discountAmount"), "benefitsTitle", o.get("couponName")));
        return obj("orderId", o.get("orderId"), "orderCategory", DINING, "existsUnPaidOrder", false, "diningOrder", d,
                "discountList", d.get("discountList"));
    }

    // ---- ride bookings --------------------------------------------------------------------------

    private void booking() {
        routes.page(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : routes.select("bookingProjects", r, "parkId")) {
                JsonObject item = routes.byId("items", str(b, "itemId"));
                JsonObject v = b.deepCopy();
                v.add("id", item.get("id"));
                v.add("itemBookingProjectId", b.get("id"));
                v.add("itemName", item.get("itemName"));
                v.add("smallPic", item.get("smallPic"));
                out.add(v);
            }
            return out;
        }, "project/api/ItemBooking/QueryParkItemListForBookingV526");
        routes.get(r -> !routes.select("bookingProjects", r, "parkId").isEmpty(), "project/api/ItemBooking/QueryNavigationItemBookingInfo");
        routes.on(ParkServer.MAIN, Routes.OPTIONAL, r -> bookingInfo(r, false), "project/api/ItemBooking/QueryItemBookingTimeListV5214",
                "v4/api/ParkItem/QueryItemBookingTimeListV5214");
        routes.on(ParkServer.MAIN, Routes.OPTIONAL, r -> bookingInfo(r, true), "project/api/ItemBooking/QueryItemBookingFreeTimeListV5214");
        routes.user(r -> buildBooking(r, false), "project/api/ItemBookingOrder/BuildOrderForItemBookingV538");
        routes.user(r -> buildBooking(r, true), "project/api/ItemBookingOrder/BuildOrderForItemBookingFreeV538");
        Routes.Handler mine = r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> all = routes.owned("orders", r);
            for (int i = all.size() - 1; i >= 0; i--) {
                if (num(all.get(i), "orderType") == BOOKING && num(all.get(i), "status") != CANCELLED) {
                    out.add(bookingView(order(r, str(all.get(i), "orderId"))));
                }
            }
            if (out.isEmpty()) {
                throw new Fail(NO_DATA, "暂无预约");
            }
            return out;
        };
        routes.userPage(mine, "project/api/ItemBookingOrder/QueryMyBookingItemListV5328",
                "project/api/ItemBookingOrder/QueryMyBookingItemListDelay");
        routes.user(r -> bookingView(order(r)), "project/api/ItemBookingOrder/QueryMyBookingItemDetail");
        routes.user(r -> voucher(r, order(r)), "project/api/ItemBookingOrder/QueryMyReservationV5328Async",
                "project/api/ItemBookingOrder/QueryMyReservationDelayAsync");
        routes.user(r -> {
            for (JsonObject o : routes.owned("orders", r)) {
                for (JsonElement p : o.has("reservations") ? o.getAsJsonArray("reservations") : new JsonArray()) {
                    JsonObject person = p.getAsJsonObject();
                    if (str(person, "reservationId").equals(r.text("reservationId"))) {
                        person.addProperty("bookingStatus", 2);
                        person.addProperty("bookingStatusStr", "已使用");
                        person.addProperty("updateTime", now());
                        return null;
                    }
                }
            }
            throw new Fail(NO_DATA, "预约不存在");
        }, "project/api/ItemBookingOrder/ConfirmToUseReservationAsync");
    }

    /** A ride's booking slots today, with the places left after the bookings made. */
    private JsonObject bookingInfo(Request r, boolean free) {
        JsonObject b = first(store.find("bookingProjects", "id", r.text("itemBookingProjectId")));
        JsonObject item = routes.byId("items", str(b, "itemId"));
        JsonObject park = store.first("parks", "id", str(item, "parkId"));
        JsonArray times = new JsonArray();
        for (JsonElement t : b.getAsJsonArray("timeList")) {
            JsonObject slot = t.getAsJsonObject().deepCopy();
            int left = (int) (num(slot, "capacity") - booked(str(slot, "id")));
            slot.addProperty("remainingPersons", left);
            slot.addProperty("bookingStatus", left > 0 ? 1 : 2);
            slot.addProperty("expandText", left > 0 ? "剩余" + left : "已约满");
            times.add(slot);
        }
        JsonObject info = b.deepCopy();
        info.add("timeList", times);
        info.add("parkId", park.get("id"));
        info.add("parkName", park.get("parkName"));
        info.add("parkItemName", item.get("itemName"));
        info.add("imageUrl", item.get("smallPic"));
        info.add("heightStr", item.get("heightStr"));
        info.addProperty("playDate", day(0));
        info.addProperty("bookDateLabel", "今天 " + day(0));
        info.addProperty("freeQuotaCount", free ? freeQuota(r, b) : 0);
        JsonArray peers = new JsonArray();
        if (r.user() != null) {
            for (JsonObject p : members.peersOf(r)) {
                peers.add(p);
            }
        }
        info.add("peerInfoList", peers);
        return info;
    }

    private int booked(String slotId) {
        int n = 0;
        for (JsonObject o : store.table("orders")) {
            if (num(o, "orderType") == BOOKING && str(o, "timeId").equals(slotId) && num(o, "status") != CANCELLED
                    && num(o, "status") != REFUNDED) {
                n += (int) num(o, "number");
            }
        }
        return n;
    }

    /** Free bookings: one a day for each of the member's unused tickets of the park. */
    private int freeQuota(Request r, JsonObject b) {
        if (r.user() == null) {
            return 0;
        }
        JsonObject item = routes.byId("items", str(b, "itemId"));
        int tickets = 0;
        for (JsonObject t : routes.owned("tickets", r)) {
            if ("1".equals(str(t, "status")) && str(t, "parkId").equals(str(item, "parkId"))) {
                tickets++;
            }
        }
        for (JsonObject o : routes.owned("orders", r)) {
            if (num(o, "orderType") == BOOKING && num(o, "amount") == 0 && num(o, "status") != CANCELLED) {
                tickets -= (int) num(o, "number");
            }
        }
        return Math.max(tickets, 0);
    }

    /** The member's order of this type still waiting for payment, or null. */
    private JsonObject unpaid(Request r, int type) {
        for (JsonObject o : routes.owned("orders", r)) {
            if (num(o, "orderType") == type && num(order(r, str(o, "orderId")), "status") == UNPAID) {
                return o;
            }
        }
        return null;
    }

    private JsonObject buildBooking(Request r, boolean free) {
        JsonObject waiting = free ? null : unpaid(r, BOOKING);
        if (waiting != null) {
            return obj("orderId", waiting.get("orderId"), "orderCategory", BOOKING, "bookingTimeStr", waiting.get("bookingTimeStr"),
                    "person", waiting.get("number"), "amount", waiting.get("amount"), "existsUnPaidOrder", true);
        }
        JsonObject b = first(store.find("bookingProjects", "id", r.text("itemBookingProjectId")));
        JsonObject item = routes.byId("items", str(b, "itemId"));
        JsonObject slot = null;
        for (JsonElement t : b.getAsJsonArray("timeList")) {
            if (str(t.getAsJsonObject(), "id").equals(r.text("timeId"))) {
                slot = t.getAsJsonObject();
            }
        }
        if (slot == null) {
            throw new Fail(1, "请选择预约时段");
        }
        JsonArray people = new JsonArray();
        if (r.has("peerIds")) {
            people = JsonParser.parseString(Members.decrypt(r, r.text("peerIds"))).getAsJsonArray();
        } else {
            for (int i = 0; i < Math.max(r.integer("persons", 1), 1); i++) {
                people.add(obj("name", r.text("customerName")));
            }
        }
        if (people.size() > num(slot, "capacity") - booked(str(slot, "id"))) {
            throw new Fail(1, "该时段已约满");
        }
        if (free && people.size() > freeQuota(r, b)) {
            throw new Fail(1, "免费预约次数不足");
        }
        JsonArray lines = new JsonArray();
        lines.add(line(item.get("itemName"), free ? 0 : slot.get("price"), people.size()));
        JsonObject o = create(r, BOOKING, store.first("parks", "id", str(item, "parkId")), str(item, "itemName"), lines,
                free ? "" : r.text("couponGuid"));
        o.addProperty("typeName", "预约");
        o.add("picUrl", item.get("smallPic"));
        o.add("itemId", item.get("id"));
        o.add("timeId", slot.get("id"));
        o.addProperty("bookingTimeStr", str(slot, "periodStart") + "-" + str(slot, "periodEnd"));
        o.addProperty("bookingDate", day(0));
        o.addProperty("phoneAreaCode", r.text("phoneAreaCode"));
        o.addProperty("phoneNumber", r.text("phoneNumber"));
        o.addProperty("idCardType", r.integer("idCardType", 1));
        o.addProperty("idCardNumber", r.text("idCardNo"));
        JsonArray reservations = new JsonArray();
        for (JsonElement p : people) {
            JsonObject person = p.getAsJsonObject();
            int id = store.next();
            reservations.add(obj("id", id, "reservationId", id, "name", person.has("name") ? person.get("name") : r.user().get("trueName"),
                    "isSelf", person.has("isSelf") && person.get("isSelf").getAsBoolean(), "qrCode", "BK" + id,
                    "bookingStatus", 1, "bookingStatusStr", "待使用", "picUrl", item.get("smallPic")));
        }
        o.add("reservations", reservations);
        o.add("plan", obj("planType", 3, "planTypeName", "预约", "parkId", o.get("parkId"), "parkItemId", item.get("id"),
                "projectId", item.get("id"), "parkItemName", item.get("itemName"), "picUrl", item.get("smallPic"), "bookingTime", o.get("bookingTimeStr"),
                "persons", String.valueOf(people.size()), "belongDateStr", day(0)));
        if (free) {
            o.addProperty("status", PAID);
            o.addProperty("payTime", now());
        }
        return obj("orderId", o.get("orderId"), "orderCategory", BOOKING, "bookingTimeStr", o.get("bookingTimeStr"),
                "person", people.size(), "amount", o.get("amount"), "existsUnPaidOrder", false);
    }

    private JsonObject bookingView(JsonObject o) {
        JsonObject v = view(o);
        JsonObject item = routes.byId("items", str(o, "itemId"));
        JsonObject park = store.first("parks", "id", str(o, "parkId"));
        int st = (int) num(o, "status");
        v.add("parkItemName", o.get("orderName"));
        v.add("parkItemNameV526", o.get("orderName"));
        v.add("smallPic", o.get("picUrl"));
        v.add("persons", o.get("number"));
        v.add("bookingDateStr", o.get("bookingDate"));
        v.add("bookingTimeStrV5214", o.get("bookingTimeStr"));
        v.addProperty("bookingTimeStrV538", str(o, "bookingDate") + " " + str(o, "bookingTimeStr"));
        v.addProperty("bookingType", num(o, "amount") == 0 ? 2 : 1);
        v.addProperty("itemBookingStatus", st);
        v.addProperty("itemBookingStatusStr", statusStr(o));
        v.addProperty("isShowDate", true);
        v.add("latitude", item.get("latitude"));
        v.add("longitude", item.get("longitude"));
        v.add("trajectory", park.get("trajectory"));
        v.add("parkMap", park.get("parkMap"));
        v.add("realTimeNavigation", park.get("realTimeNavigation"));
        v.add("price", ((JsonObject) o.getAsJsonArray("lines").get(0)).get("price"));
        v.add("couponAmount", o.get("discountAmount"));
        JsonObject self = o.getAsJsonArray("reservations").get(0).getAsJsonObject();
        v.add("customerName", self.get("name"));
        v.add("customerFullName", self.get("name"));
        return v;
    }

    private JsonObject voucher(Request r, JsonObject o) {
        JsonObject v = bookingView(o);
        if (num(o, "status") != PAID) {
            throw new Fail(1, "订单" + statusStr(o));
        }
        JsonArray persons = o.getAsJsonArray("reservations").deepCopy();
        for (JsonElement p : persons) {
            p.getAsJsonObject().addProperty("qrCode", encrypted(r, str(p.getAsJsonObject(), "qrCode")));
        }
        v.add("personList", persons);
        v.addProperty("isManualConfirm", false);
        v.add("parkItemPicUrl", o.get("picUrl"));
        v.addProperty("bookLabel", "预约时段");
        v.addProperty("bookLabelV5214", "预约时段");
        v.addProperty("reminder", "请在预约时段内到达项目入口");
        v.addProperty("reminderV5214", "请在预约时段内到达项目入口");
        v.addProperty("notice", "凭预约码入场");
        return v;
    }

    // ---- hotel rooms ----------------------------------------------------------------------------

    private void hotel() {
        routes.get(r -> first(store.find("hotels", "parkId", r.text("parkId"))), "hotel/api/Hotel/ProfileByPark");
        routes.page(r -> {
            List<JsonObject> days = new ArrayList<>();
            days.add(obj("startDate", day(0), "endDate", day(59), "dateName", "", "content", "可订"));
            return days;
        }, "hotel/api/Hotel/Calendar");
        routes.page(r -> {
            List<JsonObject> out = new ArrayList<>();
            String from = r.has("startTime") ? r.text("startTime") : day(0);
            for (JsonObject room : routes.select("rooms", r, "hotelId")) {
                JsonObject v = room.deepCopy();
                v.addProperty("vipPrice", roomPrice(room, from, true));
                v.addProperty("originPrice", roomPrice(room, from, false));
                out.add(v);
            }
            return out;
        }, "hotel/api/Room/List");
        routes.get(r -> {
            JsonObject room = first(routes.select("rooms", r, "roomInfoId", "roomPriceCode"));
            JsonObject v = room.deepCopy();
            v.addProperty("vipPrice", roomPrice(room, day(0), true));
            return v;
        }, "hotel/api/Room/Detail");
        routes.get(r -> {
            JsonObject room = first(routes.select("rooms", r, "roomInfoId", "roomPriceCode"));
            JsonObject v = room.deepCopy();
            v.add("priceList", nights(room, r.text("orderPlanDate"), r.text("orderLeaveDate")));
            return v;
        }, "hotel/api/Order/RoomInfo");
        // an unpaid order for the same stay, or none (null) so that the app goes on to build one
        routes.user(r -> {
            for (JsonObject o : routes.owned("orders", r)) {
                String room = r.text("roomInfoId");
                if (num(o, "orderType") == HOTEL && num(order(r, str(o, "orderId")), "status") == UNPAID
                        && (room.equals(str(o, "roomInfoId")) || room.equals(str(o, "hotelId")))
                        && str(o, "planDate").equals(r.text("orderPlanDate")) && str(o, "leaveDate").equals(r.text("orderLeaveDate"))) {
                    return obj("orderId", o.get("orderId"), "hotelId", o.get("hotelId"), "hotelName", o.get("hotelName"),
                            "roomInfoId", o.get("roomInfoId"), "roomName", o.get("roomName"), "planDate", o.get("planDate"),
                            "leaveDate", o.get("leaveDate"), "totalAmount", o.get("amount"));
                }
            }
            return null;
        }, "hotel/api/Order/UnPayOrder");
        routes.user(r -> {
            JsonObject room = first(store.find("rooms", "roomInfoId", r.text("roomInfoId")));
            JsonObject h = first(store.find("hotels", "hotelId", str(room, "hotelId")));
            String in = r.has("orderPlanDate") ? r.text("orderPlanDate") : r.text("planDate");
            String out = r.has("orderLeaveDate") ? r.text("orderLeaveDate") : r.text("leaveDate");
            JsonArray nights = nights(room, in, out);
            int rooms = Math.max(r.integer("roomNumber", 1), 1);
            JsonArray lines = new JsonArray();
            for (JsonElement n : nights) {
                JsonObject night = n.getAsJsonObject();
                lines.add(line(str(room, "name") + " " + str(night, "date"), night.get("vipPrice"), rooms));
            }
            JsonObject o = create(r, HOTEL, store.first("parks", "id", str(h, "parkId")), str(h, "name") + " " + str(room, "name"), lines,
                    r.has("couponId") ? r.text("couponId") : r.text("couponGuid"));
            o.addProperty("typeName", "酒店");
            o.add("picUrl", room.get("defaultImage"));
            for (String f : new String[] {"hotelId", "roomInfoId", "roomPriceCode"}) {
                o.add(f, room.get(f));
            }
            o.add("hotelName", h.get("name"));
            o.add("roomName", room.get("name"));
            o.addProperty("planDate", in);
            o.addProperty("leaveDate", out);
            o.addProperty("days", nights.size());
            o.addProperty("roomNumber", rooms);
            o.add("roomList", nights);
            o.addProperty("dateLabel", "入住日期");
            o.addProperty("dateValue", in);
            for (String f : new String[] {"trueName", "phoneNumber", "phoneAreaCode", "idCardNo", "remark"}) {
                o.addProperty(f, r.text(f));
            }
            o.addProperty("idCardType", r.integer("idCardType", 1));
            return obj("orderId", o.get("orderId"), "orderCategory", HOTEL, "clientEnum", 1, "couponId", 0);
        }, "hotel/api/Order/Build");
        routes.user(r -> {
            JsonObject o = order(r);
            JsonObject h = first(store.find("hotels", "hotelId", str(o, "hotelId")));
            JsonObject room = first(store.find("rooms", "roomInfoId", str(o, "roomInfoId")));
            JsonObject v = view(o);
            for (String f : new String[] {"address", "inTime", "outTime", "latitude", "longitude", "checkInPolicy", "checkInNeedUrl"}) {
                v.add(f, h.has(f) ? h.get(f) : room.get(f));
            }
            v.add("hotelMobile", h.get("mobile"));
            v.add("labels", room.get("labels"));
            v.add("roomRemark", room.get("remark"));
            v.addProperty("status", ownStatus(o));
            // the stay's days as date-times, which the detail shows as month and day
            v.addProperty("planDate", str(o, "planDate") + " 00:00:00");
            v.addProperty("leaveDate", str(o, "leaveDate") + " 00:00:00");
            v.addProperty("orderStatus", statusStr(o));
            v.addProperty("payModeId", 0);
            v.addProperty("refundTips", "入住前一天可取消");
            v.add("discountTitle", o.get("couponName"));
            return v;
        }, "hotel/api/Order/Detail");
    }

    private static double roomPrice(JsonObject room, String date, boolean vip) {
        double base = num(room, vip ? "vipPrice" : "originPrice");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            int dow = c.get(Calendar.DAY_OF_WEEK);
            return dow == Calendar.FRIDAY || dow == Calendar.SATURDAY ? base + num(room, "weekendExtra") : base;
        } catch (ParseException e) {
            return base;
        }
    }

    /** The nights from one day to another, each at its price. */
    private static JsonArray nights(JsonObject room, String in, String out) {
        JsonArray list = new JsonArray();
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(in));
            java.util.Date end = f.parse(out);
            while (c.getTime().before(end) && list.size() < 30) {
                String d = f.format(c.getTime());
                list.add(obj("date", d, "vipPrice", roomPrice(room, d, true), "originPrice", roomPrice(room, d, false)));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            throw new Fail(1, "请选择入住和离店日期");
        }
        if (list.size() == 0) {
            throw new Fail(1, "离店日期须晚于入住日期");
        }
        return list;
    }

    // ---- parking --------------------------------------------------------------------------------

    private void parking() {
        routes.get(r -> first(routes.select("parkings", r, "parkId")), "parking/api/ParkingInfo/GetParkingInfo");
        routes.get(r -> first(routes.select("parkings", r, "parkingInfoId:id")), "v4/api/ParkingInfo/QueryParkingInfoById");
        routes.get(list -> routes.select("parkings", list, "cityId"), "v4/api/ParkingInfo/QueryParkingInfoByCityId");
        routes.user(this::fee, "parking/api/ParkingFee/GetPayInfo", "v4/api/ParkingFee/GetPayInfoForAppV5210",
                "v4/api/ParkingFee/GetPayInfoForAppV3");
        routes.user(r -> {
            JsonObject car = carIn(r);
            return obj("pictureUrl", car.get("pictureUrl"), "base64Image", "");
        }, "parking/api/ParkingFee/GetCarInPic", "v4/api/ParkingFee/GetCarInPic");
        routes.user(r -> {
            JsonObject fee = fee(r);
            JsonObject car = carIn(r);
            if (fee.get("isMonthCard").getAsBoolean()) {
                throw new Fail(1, "月卡车辆无需缴费");
            }
            JsonArray lines = new JsonArray();
            lines.add(line("停车费 " + str(car, "carNo"), fee.get("cost"), 1));
            JsonObject parking = store.first("parkings", "id", str(car, "parkingId"));
            JsonObject o = create(r, PARKING, routes.park(r), str(parking, "name") + "停车费", lines, r.text("couponGuid"));
            o.addProperty("typeName", "停车");
            for (String f : new String[] {"carNo", "arrival", "parkingId"}) {
                o.add(f, car.get(f));
            }
            o.addProperty("leave", now());
            o.addProperty("payType", r.text("payType"));
            o.add("stayTimeStr", fee.get("totalTime"));
            o.add("stayTime", fee.get("totalTimeInt"));
            o.add("parkingInfoName", parking.get("name"));
            o.addProperty("dateLabel", "入场时间");
            o.add("dateValue", car.get("arrival"));
            JsonObject m = r.user();
            return obj("orderId", o.get("orderId"), "orderCategory", PARKING, "totalAmount", o.get("amount"),
                    "totalBalance", m.get("totalBalance"), "isSetPayPassword", m.has("payPassword"), "walletStatus", m.get("walletStatus"));
        }, "parking/api/ParkingFee/BuildParkingOrder", "v4/api/ParkingFee/BuildOrderV5210");
        routes.user(r -> {
            JsonObject v = view(order(r));
            v.add("arrival", v.get("arrival"));
            v.add("parkingDateStr", v.get("arrival"));
            v.addProperty("feeItemName", "临时停车");
            v.addProperty("parkOrderTip", "请在支付后15分钟内离场");
            v.addProperty("discountAmountStr", "-" + num(v, "discountAmount"));
            return v;
        }, "parking/api/ParkingFee/GetParkingOrderDetail", "v4/api/ParkingFee/QueryParkingFeeOrderDetailV5Async");
        routes.page(list -> routes.select("parkingCards", list, "parkingId"), "parking/api/ParkingCard/List");
        routes.user(r -> {
            JsonObject card = first(store.find("parkingCards", "id", r.text("parkingCardId")));
            JsonArray lines = new JsonArray();
            lines.add(line(card.get("cardName"), card.get("salePrice"), 1));
            JsonObject o = create(r, PARKING_CARD, routes.park(r), str(card, "cardName"), lines, r.text("couponId"));
            o.addProperty("typeName", "停车月卡");
            o.addProperty("carNo", r.text("carNo"));
            o.add("cardName", card.get("cardName"));
            o.add("cardId", card.get("id"));
            o.add("parkingCardName", card.get("cardName"));
            o.add("parkingId", card.get("parkingId"));
            o.add("parkingName", store.first("parkings", "id", str(card, "parkingId")).get("name"));
            o.addProperty("validDate", day(0) + "至" + day((int) num(card, "validDays") - 1));
            onPaid(o, "monthCards", obj("carNo", r.text("carNo"), "parkingId", card.get("parkingId"), "until", day((int) num(card, "validDays") - 1)));
            JsonObject m = r.user();
            return obj("orderId", o.get("orderId"), "orderCategory", PARKING_CARD, "totalAmount", o.get("amount"),
                    "totalBalance", m.get("totalBalance"), "isSetPayPassword", m.has("payPassword"), "walletStatus", m.get("walletStatus"));
        }, "parking/api/ParkingCardOrder/Build");
        routes.user(r -> {
            JsonObject v = view(order(r));
            v.addProperty("parkingCardStatus", num(v, "status") == PAID ? 1 : 0);
            v.addProperty("parkingCardStatusName", num(v, "status") == PAID ? "生效中" : "未生效");
            v.addProperty("tradeNo", num(v, "status") == PAID ? "T" + str(v, "orderId") : "");
            return v;
        }, "parking/api/ParkingCardOrder/Detail");
    }

    /** The car parked now, as the parking's gate recorded it. */
    private JsonObject carIn(Request r) {
        for (JsonObject car : store.find("carsIn", "carNo", r.text("carNo").toUpperCase())) {
            if (!r.has("parkingInfoId") || str(car, "parkingId").equals(r.text("parkingInfoId"))) {
                JsonObject c = car.deepCopy();
                c.addProperty("arrival", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new java.util.Date(System.currentTimeMillis() - (long) num(car, "minutesAgo") * 60000)));
                return c;
            }
        }
        throw new Fail(NO_DATA, "未查询到该车辆的入场记录");
    }

    /** The fee so far: started hours times the parking's rate, capped a day; month cards pay none. */
    private JsonObject fee(Request r) {
        JsonObject car;
        try {
            car = carIn(r);
        } catch (Fail f) {
            // a plate the gate has not seen: nothing to pay, with the reason (pay type -1)
            return obj("carno", r.text("carNo"), "isMonthCard", false, "cost", 0, "money", 0, "message", f.getMessage(),
                    "payType", "-1");
        }
        JsonObject parking = first(store.find("parkings", "id", str(car, "parkingId")));
        long minutes = (long) num(car, "minutesAgo");
        long hours = (minutes + 59) / 60;
        double cost = Math.min(hours * num(parking, "hourRate"), num(parking, "dayCap"));
        boolean month = false;
        for (JsonObject m : store.find("monthCards", "carNo", str(car, "carNo"))) {
            month |= str(m, "until").compareTo(day(0)) >= 0;
        }
        return obj("carno", car.get("carNo"), "isMonthCard", month, "cost", month ? 0 : cost, "money", (int) (month ? 0 : cost),
                "startTime", car.get("arrival"), "totalTime", minutes / 60 + "小时" + minutes % 60 + "分钟", "totalTimeInt", minutes,
                "leave", now(), "monthCard", month ? "月卡车辆" : "", "message", month ? "月卡车辆，无需缴费" : "", "payType", "0", "dateLabel", "入场时间",
                "payMethod", "线上支付", "payTips", parking.get("payTip"), "parkIngId", parking.get("id"));
    }

    // ---- rentals --------------------------------------------------------------------------------

    private void rent() {
        routes.get(r -> first(routes.select("rentBanners", r, "parkId")), "rent/api/RentItem/GetRentBannerAndItemType",
                "rent/api/RentItem/GetRentBannersAndItemTypes");
        routes.get(r -> routes.select("rentItems", r, "parkId", "itemTypeId"), "rent/api/RentItem/GetRentItemList");
        // the live part of the list: prices and state, with tags only beyond the item's own
        routes.get(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : routes.select("rentItems", r, "parkId", "itemTypeId")) {
                JsonObject v = item.deepCopy();
                v.add("tagList", new JsonArray());
                out.add(v);
            }
            return out;
        }, "rent/api/RentItem/GetRentItemListDelay");
        routes.get(r -> first(routes.select("rentItems", r, "parkId", "itemId:id")), "rent/api/RentItem/GetRentItemDetail");
        routes.get(r -> {
            JsonObject item = first(routes.select("rentItems", r, "parkId", "itemId:id"));
            JsonArray stores = new JsonArray();
            for (JsonObject s : store.find("rentStores", "parkId", str(item, "parkId"))) {
                JsonObject v = s.deepCopy();
                int left = (int) (num(s, "stock") - rented(str(s, "id")));
                v.addProperty("isCanRent", left > 0 && !s.get("isClose").getAsBoolean());
                v.addProperty("reason", left > 0 ? "" : "已租完");
                v.add("dayPrice", item.get("dayPrice"));
                v.add("hourPrice", item.get("hourPrice"));
                v.add("topAmount", item.get("topAmount"));
                stores.add(v);
            }
            return obj("id", item.get("id"), "parkId", item.get("parkId"), "accountingRuleUrl", item.get("accountingRuleUrl"),
                    "tagList", new JsonArray(), "storeList", stores);
        }, "rent/api/RentItem/GetRentItemDetailDelay");
        routes.user(r -> {
            JsonObject waiting = unpaid(r, RENT);
            if (waiting != null) {
                return obj("orderId", waiting.get("orderId"), "orderCategory", RENT, "existsUnPaidOrder", true);
            }
            JsonObject item = first(store.find("rentItems", "id", r.text("itemId")));
            JsonObject shop = first(store.find("rentStores", "id", r.text("storeId")));
            if (num(shop, "stock") - rented(str(shop, "id")) <= 0) {
                throw new Fail(1, "该门店已租完");
            }
            JsonArray lines = new JsonArray();
            lines.add(line(item.get("itemName"), shop.get("depositAmount"), 1));
            JsonObject o = create(r, RENT, store.first("parks", "id", str(item, "parkId")), str(item, "itemName"), lines, r.text("couponId"));
            o.addProperty("typeName", "租赁");
            o.add("picUrl", item.get("picUrl"));
            o.add("itemId", item.get("id"));
            o.add("storeId", shop.get("id"));
            o.add("rentStoreName", shop.get("storeName"));
            o.add("rentStoreAddress", shop.get("address"));
            o.add("rentStoreLatitude", shop.get("latitude"));
            o.add("rentStoreLongitude", shop.get("longitude"));
            o.add("rentStoreTel", shop.get("tel"));
            o.add("rentStoreIconId", shop.get("iconId"));
            o.add("depositAmount", shop.get("depositAmount"));
            o.addProperty("billingMode", "true".equals(r.text("isHour")) ? "按小时计费" : "按天计费");
            o.add("rentAmountStr", "true".equals(r.text("isHour")) ? item.get("hourPrice") : item.get("dayPrice"));
            o.addProperty("rentAmountUnit", "true".equals(r.text("isHour")) ? "小时" : "天");
            o.addProperty("dateLabel", "租赁日期");
            o.addProperty("dateValue", day(0));
            o.addProperty("renterName", r.text("renterName"));
            o.addProperty("renterPhoneNumber", r.text("phoneNumber"));
            o.addProperty("renterPhoneAreaCode", r.text("phoneAreaCode"));
            o.addProperty("rentNum", 1);
            String[] window = pickUpWindow(o, item);
            o.add("plan", obj("planType", 5, "planTypeName", "租赁", "parkId", o.get("parkId"), "rentItemName", item.get("itemName"),
                    "rentStoreName", shop.get("storeName"), "rentStoreLatitude", shop.get("latitude"),
                    "rentStoreLongitude", shop.get("longitude"), "picUrl", item.get("picUrl"), "belongDateStr", o.get("dateValue"),
                    "rentStartTime", window[0] + ":00", "rentEndTime", window[1] + ":00"));
            return obj("orderId", o.get("orderId"), "orderCategory", RENT, "existsUnPaidOrder", false);
        }, "rent/api/RentingOrder/BuildRentingOrder");
        routes.user(r -> {
            JsonObject o = order(r);
            JsonObject item = store.first("rentItems", "id", str(o, "itemId"));
            String[] window = pickUpWindow(o, item);
            JsonObject v = view(o);
            v.add("rentItemName", o.get("orderName"));
            v.addProperty("rentSysBarcode", num(o, "status") == PAID ? str(o, "qrCodePlain") : "");
            v.addProperty("rentingStartTimeStr", window[0]);
            v.addProperty("rentingEndTimeStr", window[1]);
            // a paid rental waits to be picked up until its window closes
            long left = Duration.between(LocalDateTime.now(), LocalDateTime.parse(window[1], DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))).getSeconds();
            v.addProperty("remainingVerificationSecond", num(o, "status") == PAID ? Math.max(0, left) : 0);
            v.add("consumptionAmount", o.get("amount"));
            v.add("accountingRuleUrl", item.get("accountingRuleUrl"));
            return v;
        }, "rent/api/RentingOrder/GetRentingOrderDetailV5328");
        routes.user(r -> {
            JsonObject o = order(r);
            return obj("phoneNumber", store.first("rentStores", "id", str(o, "storeId")).get("tel"), "tip", "押金将在归还后原路退回");
        }, "rent/api/RentingOrder/GetOrderRefundTip");
    }

    /** A rental's pick-up window (yyyy-MM-dd HH:mm): its rental day, within the item's renting hours ("09:30-17:00"). */
    private static String[] pickUpWindow(JsonObject o, JsonObject item) {
        String[] hours = str(item, "rentingDateStr").split("-");
        return new String[] {str(o, "dateValue") + " " + hours[0], str(o, "dateValue") + " " + hours[1]};
    }

    private int rented(String storeId) {
        int n = 0;
        for (JsonObject o : store.table("orders")) {
            if (num(o, "orderType") == RENT && str(o, "storeId").equals(storeId)
                    && (num(o, "status") == UNPAID || num(o, "status") == PAID || num(o, "status") == IN_USE)) {
                n++;
            }
        }
        return n;
    }

    // ---- photo packages -------------------------------------------------------------------------

    private void photos() {
        routes.user(r -> {
            JsonObject pack = first(store.find("photoPackages", "packageId", r.text("packageId")));
            JsonArray chosen = new JsonArray();
            if (r.has("photoIdList")) {
                String ids = r.text("photoIdList").replaceAll("[\\[\\]\" ]", "");
                for (String id : ids.split(",")) {
                    if (!id.isEmpty()) {
                        JsonObject p = null;
                        for (JsonObject mine : routes.owned("photos", r)) {
                            if (str(mine, "id").equals(id)) {
                                p = mine;
                            }
                        }
                        if (p == null) {
                            throw new Fail(1, "照片不存在");
                        }
                        chosen.add(p.get("id"));
                    }
                }
            }
            JsonArray lines = new JsonArray();
            lines.add(line(pack.get("pacageName"), pack.get("amount"), 1));
            JsonObject o = create(r, PHOTO, store.first("parks", "id", str(pack, "parkId")), str(pack, "pacageName"), lines, r.text("couponGuid"));
            o.addProperty("typeName", "照片");
            o.add("picUrl", pack.get("thumbnailUrl"));
            o.add("packageId", pack.get("packageId"));
            o.add("photoIds", chosen);
            o.addProperty("activateDate", r.text("activateDate"));
            o.addProperty("dateLabel", "拍摄日期");
            o.addProperty("dateValue", r.has("activateDate") ? r.text("activateDate") : day(0));
            return obj("orderId", o.get("orderId"), "orderCategory", PHOTO, "clientEnum", 1, "couponId", 0);
        }, "photo/api/SnapshotOrder/BuildSnapshotOrder");
        routes.user(r -> {
            JsonObject o = order(r);
            JsonObject pack = first(store.find("photoPackages", "packageId", str(o, "packageId")));
            JsonObject v = view(o);
            v.add("package", as(pack));
            v.addProperty("status", statusStr(o));
            v.add("totalMoney", o.get("totalAmount"));
            v.add("choosePhotoList", photosOf(r, o));
            v.addProperty("orderPrintedPhotoCount", 0);
            v.addProperty("tradeNo", num(o, "status") == PAID ? "T" + str(o, "orderId") : "");
            return v;
        }, "photo/api/SnapshotOrder/GetSnapshotOrderById");
        routes.user(r -> photosOf(r, order(r)), "photo/api/Photo/GetOrderPhotoList", "photo/api/Photo/GetCanPrintPhotoList");
        routes.user(r -> {
            JsonObject o = order(r);
            JsonArray ids = o.getAsJsonArray("photoIds");
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (ids.get(i).getAsString().equals(r.text("orderDetailId"))) {
                    ids.remove(i);
                }
            }
            return null;
        }, "photo/api/SnapshotOrder/DeleteOrderDetail");
        routes.user(r -> {
            JsonObject o = order(r);
            JsonObject pack = first(store.find("photoPackages", "packageId", str(o, "packageId")));
            return obj("packageUrl", pack.get("photoUrl"), "parkId", pack.get("parkId"));
        }, "photo/api/PhotoPackage/GetPackageDetailByOrderId");
        routes.user(r -> {
            JsonObject o = order(r);
            if (num(o, "status") != PAID) {
                throw new Fail(1, "订单" + statusStr(o));
            }
            o.addProperty("activateDate", r.text("activateDate"));
            payPhotos(o);
            return null;
        }, "photo/api/PhotoPackage/ActivatePackage");
        routes.user(r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : routes.owned("orders", r)) {
                JsonObject pack = store.first("photoPackages", "packageId", str(o, "packageId"));
                if (num(o, "orderType") == PHOTO && num(o, "status") == PAID && pack != null && num(pack, "packageType") == 2
                        && str(o, "activateDate").isEmpty()) {
                    list.add(obj("orderId", o.get("orderId"), "packageId", pack.get("packageId"), "packageName", pack.get("pacageName"),
                            "packageUrl", pack.get("photoUrl"), "packageThumbnailUrl", pack.get("thumbnailUrl"),
                            "parkId", pack.get("parkId"), "parkName", o.get("parkName")));
                }
            }
            return obj("oneDayPackageCount", list.size(), "oneDayPackageLit", list);
        }, "photo/api/PhotoPackage/GetOneDayPackageCount");
    }

    /**
     * A paid photo order's chosen photos, or with an all-day pass all its member's photos of its
     * activation day, are bought; the order is then done (an all-day pass not yet activated stays paid).
     */
    private void payPhotos(JsonObject o) {
        if (o.getAsJsonArray("photoIds").size() > 0 || !str(o, "activateDate").isEmpty()) {
            o.addProperty("status", DONE);
        }
        for (JsonObject p : store.find("photos", "custId", str(o, "custId"))) {
            if (o.getAsJsonArray("photoIds").contains(p.get("id")) || str(p, "date").equals(str(o, "activateDate"))) {
                p.addProperty("isPay", true);
                p.add("packageName", o.get("orderName"));
                p.add("orderDetailId", p.get("id"));
            }
        }
    }

    private static JsonObject as(JsonObject pack) {
        return Routes.as(pack, "packageName=pacageName,salePrice=amount,packagePrice=packageAmount");
    }

    private JsonArray photosOf(Request r, JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("photoIds")) {
            for (JsonObject p : routes.owned("photos", r)) {
                if (str(p, "id").equals(id.getAsString())) {
                    JsonObject v = p.deepCopy();
                    v.add("orderDetailId", p.get("id"));
                    out.add(v);
                }
            }
        }
        return out;
    }
}
