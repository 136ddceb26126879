/*
 * Serves as the app's static navigation helper. It defines module identifier strings, keeps a
 * name-keyed registry of open activities, and routes short action names or type strings to the
 * screens that handle them. Every identifier shares one dotted prefix, and onSkipBiaoShi resolves
 * a bare suffix back to its full constant within whichever array is passed in. The registry is a
 * single static map, so an activity can be looked up, finished or counted only after addActivity
 * has stored it under a key. The payment cleanup finds screens by their simple class names, so it
 * reaches only those registered under that exact name. The remaining methods hold no state and
 * cover fragment transactions, task inspection, third-party app launch and choosing between the
 * native and local HTML payment pages.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.ar.ArWebActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.parkdetail.ParkDetailActivity;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivity;
import com.cyrotec.ftthemepark.profession.ProfessionIdentifyActivity;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivity;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeActivity;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity;
import com.cyrotec.ftthemepark.wxapi.MiniProgramLauncher;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityUtils {
    /*************判断模块用到的标识常量************/

    public static final String MAP_ACTIVITY = "com.cyrotec.ftthemepark.mapActivity";  //跳转地图

    public static final String FUNACT = "com.cyrotec.ftthemepark.funAct";   //娱乐活动首页
    public static final String ACTIVE = "com.cyrotec.ftthemepark.active";   //活动公告标识
    public static final String PARK = "com.cyrotec.ftthemepark.parkMap";   //公园示意图
    public static final String TICKETONLINE = "com.cyrotec.ftthemepark.ticketOnline";   //门票购买
    public static final String SMAR_PARK = "com.cyrotec.ftthemepark.smartPark";   //智慧乐园
    public static final String FINDFT = "com.cyrotec.ftthemepark.findFt";   //发现乐园库
    public static final String PARKINGCHARGE = "com.cyrotec.ftthemepark.parkingCharge";   //停车缴费
    public static final String STRATEGY = "com.cyrotec.ftthemepark.strategy";   //玩转乐园库
    public static final String TOILET = "com.cyrotec.ftthemepark.toilet";   //公共厕所

    public static final String FOOD = "com.cyrotec.ftthemepark.foodList";   //美食库
    public static final String DELICACY_FOOD = "com.cyrotec.ftthemepark.deliFood";   //美食库
    public static final String PERFORM = "com.cyrotec.ftthemepark.perform";   //剧场演出库
    /**
     * Holds the same string as PERFORM, so both constants match the action "perform" and compare
     * equal with equals().
     */
    public static final String THEME_PER = "com.cyrotec.ftthemepark.perform";   //剧场演出库

    public static final String cardetail = "com.cyrotec.ftthemepark.cardetail";   //查看绑卡详情库
    public static final String discovery = "com.cyrotec.ftthemepark.discovery";   //发现

    public static final String SERVICE_FACILITY = "com.cyrotec.ftthemepark.servFacility";   //服务设施
    public static final String SERVICE_TIME = "com.cyrotec.ftthemepark.serviceTime";   //服务时间

    public static final String CARD_WALLET = "com.cyrotec.ftthemepark.cardWallet";   //卡包
    public static final String GOSHOPING = "com.cyrotec.ftthemepark.goShopping";   //购物首页库
    public static final String COMPLETE = "com.cyrotec.ftthemepark.completeInfo";   //用户完善信息
     public static final String FEEDBACK = "com.cyrotec.ftthemepark.feedbackModule";   //意见反馈
     public static final String HELP = "com.cyrotec.ftthemepark.helpModule";   //帮助

     public static final String NEWS = "com.cyrotec.ftthemepark.newsModule";  //新闻中心
     public static final String MESSAGE = "com.cyrotec.ftthemepark.msgModule";  //消息
     public static final String SEARCH = "com.cyrotec.ftthemepark.searchModule";  //搜索
     public static final String LOGIN = "com.cyrotec.ftthemepark.loginIn";  //登录
    public static final String MICROBLOG = "com.cyrotec.ftthemepark.microblog";  //微博
    public static final String FTHOTEL = "com.cyrotec.ftthemepark.ftHotel";  //酒店
    public static final String ARGAME = "com.cyrotec.ftthemepark.ARgame";  //AR游戏

    public static final String applyRefund = "com.cyrotec.ftthemepark.applyRefund";  //申请退款

    public static final String payOrder = "com.cyrotec.ftthemepark.payOrder";  //支付订单

    public static final String paymentCode = "com.cyrotec.ftthemepark.paymentCode";  //条形码
    public static final String COLLECT = "com.cyrotec.ftthemepark.myCollection";  //我的收藏
    public static final String YEARCARD = "com.cyrotec.ftthemepark.card";  //电子年卡
    public static final String PROMPT = "com.cyrotec.ftthemepark.myPrompt"; //不需要重复提示信息
    public static final String BOOKING = "com.cyrotec.ftthemepark.myBooking";  //我的预订
    public static final String articleNewDetail = "com.cyrotec.ftthemepark.articleNewDetail";  //新闻详情

    public static final String personInfo = "com.cyrotec.ftthemepark.personInfo";  //个人信息
    public static final String personOrder = "com.cyrotec.ftthemepark.personOrder";  //个人订单
    public static final String memberInfo = "com.cyrotec.ftthemepark.memberInfo";  //会员信息
    public static final String projectInfo = "com.cyrotec.ftthemepark.projectInfo";  //项目详情
    public static final String paySuccess = "com.cyrotec.ftthemepark.paySuccess";  //支付结果
    public static final String projectBookSuccess = "com.cyrotec.ftthemepark.bookSuccess";  //项目预订成功
    public static final String reChargeBill = "com.cyrotec.ftthemepark.reChargeBill";  //充值账单
    public static final String verify = "com.cyrotec.ftthemepark.verify";  //验证
    public static final String PRINT_PHOTO = "com.cyrotec.ftthemepark.printPhoto";  //打印照片
    public static final String walletReCharge = "com.cyrotec.ftthemepark.walletReCharge";  //电子钱包充值
    public static final String walleth5 = "com.cyrotec.ftthemepark.walleth5";  //电子钱包
    public static final String RedeemCode = "com.cyrotec.ftthemepark.RedeemCode";   //兑换码
     public static final String FANGTE_WALLET = "com.cyrotec.ftthemepark.fangteWallet";   //钱包

    public static final String cardDetailTwo = "com.cyrotec.ftthemepark.cardDetailTwo";
    public static final String myorderticketdetail = "com.cyrotec.ftthemepark.myorderticketdetail";
    public static final String myOrderBookingDetail = "com.cyrotec.ftthemepark.myOrderBookingDetail";
    public static final String bookingVoucher = "com.cyrotec.ftthemepark.bookingVoucher";   //预约凭证
    public static final String feedbackdetail = "com.cyrotec.ftthemepark.feedbackdetail";   //意见反馈详情
    public static final String PJ_INTRO = "com.cyrotec.ftthemepark.proIntro";  // 项目特色
    public static final String PJ_BOOKING = "com.cyrotec.ftthemepark.itemBooking";  // 预约首页
    public static final String myorderdiningdetail = "com.cyrotec.ftthemepark.myorderdiningdetail";   //餐饮订单详情

    public static final String FUNACTAD = "com.cyrotec.ftthemepark.funActad";   //娱乐活动详情
    public static final String deliFoodDetail = "com.cyrotec.ftthemepark.deliFoodDetail";   //美食详情
    public static final String themeShowDetail = "com.cyrotec.ftthemepark.themeShowDetail";   //精彩演出详情
    public static final String proIntroFilter = "com.cyrotec.ftthemepark.proIntroFilter";   //预約项目筛选
    public static final String deliFoodFilter = "com.cyrotec.ftthemepark.deliFoodFilter";   //美食筛选

    //美食外卖
    public static final String deliFoodOrder = "com.cyrotec.ftthemepark.deliFoodOrder";   //外卖下单
    public static final String parkingOrder = "com.cyrotec.ftthemepark.parkingOrder";   //停车场订单

    /**
     *添加
     */
    private static HashMap<String, AppCompatActivity> mActivityHashMap = new HashMap<>();
    /**
     * Stores the activity under aty_type in the shared static map. A second call with the same key
     * replaces the earlier entry without finishing that activity, and it stays referenced until
     * removed or the process ends.
     */
    public static void addActivity(String aty_type, AppCompatActivity appCompatActivity) {
        mActivityHashMap.put(aty_type, appCompatActivity);
    }
    /**
     * 放入fragment
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             int frameId,String fragName) {
        // Passes 0 for both animation values and delegates to the private overload.
        addFragmentToActivity(fragmentManager,fragment,frameId,fragName,0,0);
    }


    /**
     * 放入fragment
     */
    private static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment,
                                              int frameId,String fragName,int enterAnimal,int exitAnimal) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add keeps any fragment already in frameId, so repeated calls stack fragments in one
        // container. replaceFragmentToActivity clears the container instead.
        transaction.add(frameId, fragment,fragName);
        // commitAllowingStateLoss lets the commit run even after the activity has saved its state.
        // The trade-off is that the change can be dropped if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 替换fragment
     */
    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment,
                                                 int frameId, String fragName) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every fragment currently added to frameId, then adds this one under the
        // tag fragName so it can be found again by that name.
        transaction.replace(frameId, fragment, fragName);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 打开第三方App，未安装时打开其H5页面
     */
    public static void openThirdApp(Context context, String schemaUrl, String h5Url) {
        if (!TextUtils.isEmpty(schemaUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(schemaUrl));
            // NEW_TASK is needed because context may be an application or service context rather
            // than an Activity, and starting an activity from those requires the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when no installed app handles the scheme. In that case
            // control falls through to the H5 fallback instead of starting an intent that would
            // fail.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        // Reached when the scheme is empty or nothing resolves it. The page opens with an empty
        // title, and if h5Url is also empty the call does nothing.
        if (!TextUtils.isEmpty(h5Url)) {
            ArticleNewDetailActivity.startWithTitle(context, h5Url, "");
        }
    }

    /**
     * 跳转其他模块的标识
     */
    public static final String[] SKIP_OTHER_ARRAY = {ActivityUtils.PARK,ActivityUtils.PJ_INTRO,ActivityUtils.PERFORM,ActivityUtils.DELICACY_FOOD,
            ActivityUtils.GOSHOPING,ActivityUtils.FUNACT,ActivityUtils.SERVICE_FACILITY,ActivityUtils.SERVICE_TIME,ActivityUtils.MICROBLOG,
            ActivityUtils.FTHOTEL,ActivityUtils.ARGAME,ActivityUtils.TOILET,ActivityUtils.THEME_PER,ActivityUtils.MESSAGE,ActivityUtils.SEARCH,};

   /**
    * Can be passed as the modules of onSkipBiaoShi. Its suffixes are ticketOnline, smartPark,
    * findFt, parkingCharge and servFacility.
    */
   public static final String[] SKIP_FUN_ARRAY = {ActivityUtils.TICKETONLINE,ActivityUtils.SMAR_PARK,ActivityUtils.FINDFT,ActivityUtils.PARKINGCHARGE,
          ActivityUtils.SERVICE_FACILITY,};

    /**
     * Holds every entry of SKIP_OTHER_ARRAY and SKIP_FUN_ARRAY plus PJ_BOOKING, LOGIN and
     * COMPLETE. Repeated values such as SERVICE_FACILITY do not change a lookup, because
     * onSkipBiaoShi stops at the first match.
     */
    public static final String[] SKIP_ALL = {ActivityUtils.PARK,ActivityUtils.PJ_INTRO,ActivityUtils.PJ_BOOKING,ActivityUtils.PERFORM,ActivityUtils.DELICACY_FOOD,
            ActivityUtils.GOSHOPING,ActivityUtils.FUNACT,ActivityUtils.SERVICE_FACILITY,ActivityUtils.SERVICE_TIME,ActivityUtils.MICROBLOG,
            ActivityUtils.FTHOTEL,ActivityUtils.ARGAME,ActivityUtils.TOILET,ActivityUtils.THEME_PER,ActivityUtils.MESSAGE,ActivityUtils.SEARCH,ActivityUtils.TICKETONLINE,ActivityUtils.SMAR_PARK,ActivityUtils.FINDFT,
            ActivityUtils.PARKINGCHARGE,   ActivityUtils.SERVICE_FACILITY,ActivityUtils.LOGIN,ActivityUtils.COMPLETE};


    /***
     * 地图跳对应的页面
     */
    public static final String[] MAP_MODULES = {PJ_INTRO,ActivityUtils.PERFORM,ActivityUtils.DELICACY_FOOD,ActivityUtils.GOSHOPING,
            ActivityUtils.SERVICE_FACILITY,ActivityUtils.TOILET,};



    /**
     * 获取顶部Activity名称
     */


    public static String getTopActivity(Context context){
        // Returns the simple class name of the top activity in the most recent task. For example,
        // com.cyrotec.ftthemepark.ticket.TicketActivity gives TicketActivity.
        try {
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            if (runningTaskInfos != null){
                // An empty list makes get(0) throw, and the catch below turns that into an empty
                // string, as it does for any other exception.
                ComponentName cn = runningTaskInfos.get(0).topActivity;
                String runningActivity = cn.getClassName();
                // If the name has no dot, lastIndexOf gives -1, so substring(0) returns the whole
                // name.
                int lastDot = runningActivity.lastIndexOf(".");
                return runningActivity.substring(lastDot + 1);
            }else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void exit() {
        // Finishes every registered activity before the process is stopped. The map itself is left
        // as is because the process does not continue afterwards.
        Iterator iter = mActivityHashMap.keySet().iterator();
        while(iter.hasNext()) {
            Object key = iter.next();
            AppCompatActivity val = mActivityHashMap.get(key);
            val.finish();
        }
        // killProcess ends this process, and System.exit(0) follows as a second way to stop the
        // VM.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    public static boolean isLoginLast() {
        // True only when exactly one activity is registered. An empty map or two or more entries
        // give false.
        return mActivityHashMap.size()==1;
    }
    /**
     * Only drops the map entry and leaves the activity itself running. It returns true even when
     * the key was absent.
     */
    public static boolean removeActivity(String aty_type) {
        if(!mActivityHashMap.isEmpty()) {
            mActivityHashMap.remove(aty_type);
        }
        return true;
    }
    /**
     * Finishes the activity registered under aty_type, if there is one, and then drops its entry.
     * It returns true whether or not anything was found.
     */
    public static boolean removeTopActivity(String aty_type) {
        if(!mActivityHashMap.isEmpty()) {
            Activity tmp = getActivity(aty_type);
            if(tmp!=null) {
                tmp.finish();
            }
            mActivityHashMap.remove(aty_type);
        }
        return true;
    }
    /**
     * Returns null when the map is empty or the key is unknown, so callers must check the result
     * before using it.
     */
    public static AppCompatActivity getActivity(String aty_type) {
        if(!mActivityHashMap.isEmpty()) {
            return mActivityHashMap.get(aty_type);
        }else {
            return null;
        }
    }

    /**
     * 支付页面跳转
     */

    public static void goPayOrderPage(Context context,int payType, String orderId , int from , boolean showOriginPrice) {

        // The presence of payOrder.html under the app's private files directory decides the route.
        // If the file is absent, the native PayOrderActivity opens with the source value from; if
        // it is present, WalletH5Activity loads that local file.
        String payOrderPath = context.getFilesDir().getAbsolutePath() + File.separator + "fangte" + File.separator + "fangtewallet" +
                File.separator + "payOrder.html";
        File f = new File(payOrderPath);
        if (!f.exists()) {
            PayOrderActivity.startWithSource(context, payType, orderId,from,showOriginPrice);
        } else {
            WalletH5Activity.startOrderUrl(context, payOrderPath, orderId, payType,showOriginPrice,from);
        }
    }
    public static void goPayOrderPage(Context context,int payType, String orderId , boolean showOriginPrice) {

        String payOrderPath = context.getFilesDir().getAbsolutePath() + File.separator + "fangte" + File.separator + "fangtewallet" +
                File.separator + "payOrder.html";
        File f = new File(payOrderPath);
        if (!f.exists()) {
            PayOrderActivity.start(context, payType, orderId,showOriginPrice);
        } else {
            // This overload has no source parameter. It passes -1 as the from value to the H5 page
            // and starts the native page without one.
            WalletH5Activity.startOrderUrl(context, payOrderPath, orderId, payType,showOriginPrice,-1);
        }
    }

    /**
     * Holds simple class names of payment activities, each at most once. The contains check makes
     * each add linear in the list length.
     */
    private static List<String> payActList = new LinkedList<>();
    public static void addPayActs(AppCompatActivity activity){
        // Duplicates are detected by simple class name, so two classes with the same simple name
        // in different packages share one entry.
        if(!payActList.contains(activity.getClass().getSimpleName()))
            payActList.add(activity.getClass().getSimpleName());
    }

    public static void exitPayActs(){
        // Finishes each listed payment activity that is also registered under its simple class
        // name. Names absent from the registry are skipped, and the list keeps every name
        // afterwards.
        for(int i=0;i<payActList.size();i++){
            Activity tmp = getActivity(payActList.get(i));
            if(tmp != null)
                tmp.finish();
        }
    }

    /**
     * 判断栈中是否有指定名称的APP
     * @param context 上下文对象
     * @param packageName 应用包名
     * @return 0=不存，1=栈顶，2=栈内
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Inspects up to 20 recent tasks, most recent first.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);
        // Returns 1 when the most recent task's top activity belongs to packageName.
        if(runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName))
            return 1;
        // The loop visits index 0 again, which has already failed the check above, so a match here
        // is a task further down. The method returns 2 for the first such task, and 0 if none
        // matches.
        for (ActivityManager.RunningTaskInfo info : runningTaskInfos)
            if (info.topActivity.getPackageName().equals(packageName))
                return 2;

        return 0;
    }


    /**
     * Compares action with the text after the last dot of each module. For example, "parkMap"
     * matches "com.cyrotec.ftthemepark.parkMap" and returns the full string. The first match wins,
     * and no match returns "".
     */
    public static String onSkipBiaoShi(String action,String... modules) {
        String result = "";
        for (String module : modules) {
            // With no dot, lastIndexOf returns -1 and the +1 makes it 0, so the whole module
            // string is compared. For example, module "search" matches action "search".
            String substring = module.substring(module.lastIndexOf(".")+1);
            if (substring.equals(action)) {
                result = module;
                break;
            }
        }
        return result;
    }

    /**
     * 跳转到相应的H5页面
     * @param context   context
     * @param typeTemp  typeTemp
     * @param orderNo   orderNo
     * @return  result
     */

    public static Intent getH5ActivityJumpIntent(Context context, String typeTemp, String orderNo){
        // Stays null when typeTemp matches none of the four types, and that null is returned, so
        // callers must check it. Calling equals on the literal keeps a null typeTemp from
        // throwing.
        Intent intent = null;
        if("upgradeyearcard".equals(typeTemp)){
            intent = YearGradeH5Activity.newIntent(context,orderNo);
        } else if ("ticketcard".equals(typeTemp)){
            // The renewal page receives an empty string and 0L for its first two values, with
            // orderNo last.
            intent = RenewalCardActivity.newIntent(context,"",0L,orderNo);
        }else if ("ar".equals(typeTemp)){
            intent = ArWebActivity.createIntent(context,orderNo);
        }else if ("medical".equals(typeTemp)){
            intent = ProfessionIdentifyActivity.newIntent(context,orderNo);
        }

        return intent;
    }

    /**
     * 根据跳转标识，跳转到不同模块
     */
    public static void turnToActivity(Context context,String action,Object params) {
        String param = "";
        // A null or empty action returns before any screen is started.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Only a String params is used. Any other object, or null, leaves param as the empty
        // string, so the cases below get "".
        if (params instanceof String) {
            param = params.toString();
        }

        // Matching is exact and case-sensitive. Unmatched actions fall to the empty default and
        // open nothing.
        switch (action) {
            case "ticketOnline":
            case "BuyTicket":
                // "ticketOnline" and "BuyTicket" share this branch. An empty param becomes park id
                // 0, and "12" opens the page for park 12. A non-numeric value makes parseInt throw
                // NumberFormatException, which this method does not catch.
                TicketActivity.startForPark(context,TextUtils.isEmpty(param)?0:Integer.parseInt(param),"","");
                break;
            case "BuyYearCard":
                TicketActivity.startForYearcard(context,true);
                break;
            case "parkIntro":
                ParkDetailActivity.startForPark(context,param,"","");
                break;
            case "parkMap":
                ParkMapNewActivity.startWithParkId(context,param);
                break;
            case "serviceTime":
                // Converts param to a park id the same way as the ticket branch: empty gives 0,
                // and a non-numeric value throws from parseInt.
                ParkServiceTimeActivity.startWithPark(context,TextUtils.isEmpty(param)?0:Integer.parseInt(param),"","");
                break;
            case "parkingCharge":
                CarStopActivity.start(context);
                break;
            case "Animation":               //教育专区
                PreEduHomeActivity.start(context);
                break;
            case "Activity":
                ArticleNewDetailActivity.start(context,param);
                break;
            case "MyAlbum":
                MyPhotoAlbumActivity.startByUrl(context,param);
                break;
            case "PrintTicket":
                SelfTicketActivity.start(context,param);
                break;
            case "ScanPay":
                ScanPayActivity.startScanPay(context,param);
                break;
            case "BindOfflineTicket":
                // Passes the caller's simple class name as the source. For example, it passes
                // MainActivity when context is an activity of that class.
                MyTicketScanResultActivity.start(context,param,context.getClass().getSimpleName());
                break;
            case "upgradeyearcard":
                YearGradeH5Activity.start(context,param);
                break;
            case "CateringMiniProgram":
                // Hands the raw param to MiniProgramLauncher, which works out from that string
                // what to open.
                MiniProgramLauncher.launchFromUrl(context, param);
                break;
            default:
        }
    }
}
