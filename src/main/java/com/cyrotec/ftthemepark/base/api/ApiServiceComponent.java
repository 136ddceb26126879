/*
 * Declares the app-wide Dagger graph: AppModule and ApiServiceModule supply the bindings, and this
 * interface exposes a default Retrofit, three Retrofits told apart by @Named qualifiers, and
 * SharedPreferencesUtils to code outside the graph. Every other method is a child-graph factory: a
 * screen hands in its own module, and Dagger returns a new child that can inject both that
 * module's bindings and everything bound here. The root must therefore be built and kept before
 * any feature asks it for a child, and each child lives as long as its caller holds it.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.di.AlbumComponent;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementComponent;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule;
import com.cyrotec.ftthemepark.artic.di.ArticleModule;
import com.cyrotec.ftthemepark.artic.di.ArticleSubcomponent;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailComponent;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailModule;
import com.cyrotec.ftthemepark.base.app.AppModule;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountComponent;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountModule;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneComponent;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneModule;
import com.cyrotec.ftthemepark.booking.di.BookingFragmentComponent;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.collection.l.CollectionComponent;
import com.cyrotec.ftthemepark.collection.l.CollectionModule;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailComponent;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModule;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderModule;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderSubcomponent;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryComponent;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryModule;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendComponent;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendModule;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoComponent;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoModule;
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule;
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateSubcomponent;
import com.cyrotec.ftthemepark.feedback.di.FeedBackModule;
import com.cyrotec.ftthemepark.feedback.di.FeedBackSubcomponent;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailSubcomponent;
import com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListComponent;
import com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListModule;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanSubcomponent;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanModule;
import com.cyrotec.ftthemepark.home.di.HomeComponent;
import com.cyrotec.ftthemepark.home.di.HomeModule;
import com.cyrotec.ftthemepark.hotel.di.HotelComponent;
import com.cyrotec.ftthemepark.hotel.di.HotelModule;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckComponent;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckModule;
import com.cyrotec.ftthemepark.invite.di.InviteFriendsComponent;
import com.cyrotec.ftthemepark.invite.di.InviteFriendsModule;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapModule;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapSubcomponent;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapModule;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapSubcomponent;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapComponent;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapModule;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapComponent;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapModule;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackModule;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackSubcomponent;
import com.cyrotec.ftthemepark.membercenter.di.MemberCenterModule;
import com.cyrotec.ftthemepark.membercenter.di.MemberCenterSubcomponent;
import com.cyrotec.ftthemepark.message.di.MessageComponent;
import com.cyrotec.ftthemepark.message.di.MessageModule;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutSubcomponent;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneComponent;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountSubcomponent;
import com.cyrotec.ftthemepark.notification.di.NotificationComponent;
import com.cyrotec.ftthemepark.notification.di.NotificationModule;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentListDetailSubcomponent;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListComponent;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailComponent;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailModule;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderModule;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitRentOrderSubcomponent;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailModule;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailSubcomponent;
import com.cyrotec.ftthemepark.order.list.di.MyOrderListModule;
import com.cyrotec.ftthemepark.order.list.di.MyOrderListSubcomponent;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveComponent;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveModule;
import com.cyrotec.ftthemepark.parkdetail.di.ParkDetailComponent;
import com.cyrotec.ftthemepark.parkdetail.di.ParkDetailModule;
import com.cyrotec.ftthemepark.pay.f.PayOrderComponent;
import com.cyrotec.ftthemepark.pay.f.PayOrderModule;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.di.PeerSubcomponent;
import com.cyrotec.ftthemepark.person.login.di.LoginModule;
import com.cyrotec.ftthemepark.person.login.di.LoginSubcomponent;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonFragmentComponent;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.SettingHeadModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.SettingHeadSubcomponent;
import com.cyrotec.ftthemepark.person.verification.di.VerificationModule;
import com.cyrotec.ftthemepark.person.verification.di.VerificationSubcomponent;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailModule;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailSubcomponent;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.di.PreEduSubcomponent;
import com.cyrotec.ftthemepark.profession.di.OcrModule;
import com.cyrotec.ftthemepark.profession.di.OcrSubcomponent;
import com.cyrotec.ftthemepark.refund.di.RefundModule;
import com.cyrotec.ftthemepark.refund.di.RefundSubcomponent;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleComponent;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleModule;
import com.cyrotec.ftthemepark.scanner.module.ScanComponent;
import com.cyrotec.ftthemepark.scanner.module.ScanModule;
import com.cyrotec.ftthemepark.scanticket.di.SelfTicketComponent;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderComponent;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderModule;
import com.cyrotec.ftthemepark.search.di.SearchModule;
import com.cyrotec.ftthemepark.search.di.SearchSubcomponent;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacComponent;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModule;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeComponent;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentComponent;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeModule;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailModule;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailSubcomponent;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeComponent;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeModule;
import com.cyrotec.ftthemepark.stopcar.di.StopCarSubcomponent;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailModule;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailSubcomponent;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.di.TicketSubcomponent;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsModule;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsSubcomponent;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayComponent;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayModule;
import com.cyrotec.ftthemepark.wifi.di.WifiComponent;
import com.cyrotec.ftthemepark.wifi.di.WifiModule;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoComponent;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoModule;
import com.cyrotec.ftthemepark.yearcard.buy.di.SubmitYearCardSubcomponent;
import com.cyrotec.ftthemepark.yearcard.buy.di.YearCardModule;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListComponent;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailComponent;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailModule;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateComponent;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateModule;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListModule;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListComponent;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardModule;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardSubcomponent;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Component;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Module;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, ApiServiceModule.class})
public interface ApiServiceComponent {
    // Returns the unqualified Retrofit binding; it is a separate key from the three @Named ones
    // below, so a module must provide an unqualified Retrofit or the graph fails to compile.
    Retrofit getRetrofit();
    // Lets code that is not field-injected reach the SharedPreferencesUtils binding; whether each
    // call returns the same object depends on the scope given to that binding in the module.
    SharedPreferencesUtils getSharedPreferencesUtils();

    // The qualifier string must match the @Named value on the provider method exactly; Dagger
    // matches qualified keys by string, so a mismatch is a compile-time missing-binding error
    // rather than a wrong instance at run time.
    @Named("welcome_retrofit")
    Retrofit getWelcomeRetrofit();

    // Another Retrofit key distinguished only by its qualifier; injection sites wanting this
    // instance must repeat the same @Named string, otherwise they receive the unqualified Retrofit
    // from getRetrofit.
    @Named("ft_wallet_retrofit")
    Retrofit getFtWalletRetrofit();

    // Same rule for this instance: the three named Retrofits and the default one can each be
    // configured differently in the module, and callers choose among them only through the
    // qualifier.
    @Named("downLoad_retrofit")
    Retrofit getDownLoadRetrofit();

    //消息module
    MessageComponent messageComponent(MessageModule messageModule);

    //引导页module
    WelcomeComponent welcomeComponent(WelcomeModule welcomeModule);

    //登录module
    LoginSubcomponent loginComponent(LoginModule loginModule);
    // Every factory in this interface follows one contract: the module argument is required,
    // Dagger's generated code rejects null, and each call builds a fresh child, so two calls give
    // two independent graphs with separate scoped instances.
    CollectionComponent collectionComponent(CollectionModule collectionModule);
    //购票module
    TicketSubcomponent ticketComponent(TicketModule ticketModule);

    // Dagger identifies a factory by its return type and parameter, not its name, so the method
    // name is only what callers write; renaming it means changing every call site but leaves the
    // graph unchanged.
    FeedBackListComponent feedBackListComponent(FeedBackListModule feedBackListModule);

    //智能地图module
    MapSubcomponent intelligenceComponent(MapModule mapModule);

    //我的页面module
    PersonFragmentComponent personalComponent(PersonModule personModule);

    //购物详情
    ShopDetailSubcomponent shopDetailsComponent(ShopDetailModule shopDetailModule);

    // Here the method name and the returned type differ; callers must use noticeComponent to
    // obtain the AboutSubcomponent.
    AboutSubcomponent noticeComponent(AboutModule aboutModule);

    FeedBackSubcomponent feedBackComponent(FeedBackModule feedBackModule);
    // The parameter is StopCarModule while the result is StopCarSubcomponent; the module passed
    // must be one the child declares, or the code will not compile.
    StopCarSubcomponent carNumComponent(StopCarModule stopCarModule);
    PjDetailSubcomponent pjDetailsComponent(PjDetailModule pjDetailModule);

    ToiletDetailsSubcomponent toiletDetailsComponent(ToiletDetailsModule toiletDetailsModule);
    BindingMutoneComponent bindingMutoneComponent(BindingMutoneModule bindingMutoneModule);
    ChangePhoneComponent changePhoneComponent(ChangePhoneModule changePhoneModule);

    AttachInfoComponent attachInfoComponent(AttachInfoModule attachInfoModule);

    // A child sees every binding of this component, so its module need not provide Retrofit or
    // SharedPreferencesUtils itself to have them injected.
    DestroyAccountSubcomponent destroyAccountComponent(DestroyAccountModule destroyAccountModule);

    //游乐园地图
    ParkMapSubcomponent parkMapComponent(ParkMapModule parkMapModule);
//路线反馈
    RouteFeedbackSubcomponent routeFeedbackComponent(RouteFeedbackModule mRouteFeModule);

    //游乐园详情
    ParkDetailComponent parkDetialComponent(ParkDetailModule parkDetailModule);
    //搜索
    SearchSubcomponent searchComponent(SearchModule searchModule);
    // The order list and order detail children are independent graphs; state created in one is not
    // visible to the other unless it comes from a binding scoped here.
    MyOrderListSubcomponent myOrderListComponent(MyOrderListModule myOrderListModule);
    OrderDetailSubcomponent myOrderDetailComponent(OrderDetailModule myOrderDetailModule);

    // Returned types mix Component and Subcomponent suffixes, but since each is reached through a
    // method on this interface that takes a module, Dagger treats all of them the same way, as
    // children of this graph.
    ProjectMapComponent pjMapComponent(ProjectMapModule projectMapModule);

    RoutMapComponent routMapComponent(RoutMapModule routMapModule);

    //路线搜索
    com.cyrotec.ftthemepark.map.rout.search.di.SearchSubcomponent routSearchComponent(com.cyrotec.ftthemepark.map.rout.search.di.SearchModule routSearchModule);

    // 实名认证
    VerificationSubcomponent verifyComponent(VerificationModule mVerificationModule);
    //设置和头像
    SettingHeadSubcomponent settingHeadComponent(SettingHeadModule mSettingHeadModule);

    //预定
    BookingFragmentComponent bookingComponent(BookingModule mBookingModule);
    //会员中心
    MemberCenterSubcomponent memberCenterComponent(MemberCenterModule memberCenterModule);
    //推荐好友
    InviteFriendsComponent inviteComponent(InviteFriendsModule inviteFriendsModule);
    // 年卡
    YearCardH5Component yearCardH5Component(YearCardH5Module mYearCardH5Module);

    com.cyrotec.ftthemepark.yearupgrade.di.YearCardComponent yearCardComponent(com.cyrotec.ftthemepark.yearupgrade.di.YearCardModule module);

    // From here on the parameter is simply named module; the argument name has no effect on code
    // generation.
    RentOrderDetailComponent rentOrderDetailComponent(RentOrderDetailModule module);

    ServiceFacComponent serviceDetailsComponent(ServiceFacModule module);
    YearCardActivateComponent cardActivateInfoComponent(YearCardActivateModule module);
    DeliFoodDetailComponent deliFoodDetailsComponent(DeliFoodDetailModule deliFoodDetailModule);

    FaceActivateSubcomponent faceActivateComponent(FaceActivateModule faceActivateModule);

    AnnouncementComponent annoucementComponent(AnnouncementModule module);
    RefundSubcomponent refundComponent(RefundModule module);
    ServiceTimeComponent parkServiceTimeComponent(ServiceTimeModule module);
    ServiceTimeFragmentComponent parkServiceTimeComponent(ServiceTimeFragmentModule module);
    RentListComponent rentListComponent(RentListModule module);
    SubmitRentOrderSubcomponent submitRentOrderComponent(SubmitOrderModule module);
    ParkActiveComponent parkActiveComponent(ParkActiveModule module);

    // A child type with no factory method on this interface is not reachable from this graph, so a
    // new feature graph needs one more such method taking that feature's module.
    AlbumComponent albumComponent(AlbumModule module);
    //拍照点详情
    com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailComponent photoSpotDetailComponent(
            com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModule module);
    //活动内容
    ThemeShowDetailSubcomponent themeShowDetailComponent(ThemeShowDetailModule module);
    PeerSubcomponent peerComponent(PeerModule module);
    //游乐园电子地图
    GardenPlanSubcomponent gardenComponent(GardenPlanModule module);
    // Passing the module instance in, rather than letting Dagger create it, lets a module hold
    // constructor arguments that Dagger could not supply itself.
    SubmitYearCardSubcomponent submitYearCardComponent(YearCardModule module);

    RentListDetailSubcomponent rentItemDetailComponent(RentDetailModule module);
    FeedBackDetailSubcomponent feedBackDetailComponent(FeedBackDetailModule module);
    BindAccountComponent bindAccountComponent(BindAccountModule module);
    CardDetailComponent cardDetailsComponent(CardDetailModule module);
    DeleteYearCardListComponent deleteYearCardListComponent(DeleteYearCardListModule module);
    CardActivateListComponent cardActivateListComponent(CardActivateListModule module);
    RenewalCardSubcomponent renewalCardComponent(RenewalCardModule module);


    // Each child is released when its caller drops the reference; objects scoped to it live no
    // longer than that, while objects scoped @Singleton here outlive every child.
    HotelComponent hotelComponent(HotelModule module);

    IdCheckComponent idCheckComponent(IdCheckModule module);
    ArticleSubcomponent articleListComponent(ArticleModule module);

    ArticleDetailComponent articleNewDetailComponent(ArticleDetailModule module);


    // The discovery, recommend and short video children below are separate graphs; they share
    // objects only through bindings of this component.
    DiscoveryComponent discoveryComponent(DiscoveryModule module);

    RecommendComponent recommendComponent(RecommendModule module);

    ShortVideoComponent shortVideoComponent(ShortVideoModule module);

    RideScheduleComponent ridesComponent(RideScheduleModule module);

    // PayOrderComponent and the PayComponent further down are distinct child types with distinct
    // modules, so requesting one never yields the other.
    PayOrderComponent payOrderComponent(PayOrderModule module);

    ScanComponent scanComponent(ScanModule module);

    PreEduSubcomponent preEduComponent(PreEduModule module);
    ScheduleReminderComponent scheduleComponent(ScheduleReminderModule module);

    SelfTicketComponent scanTicketComponent(com.cyrotec.ftthemepark.scanticket.di.TicketModule module);

    DeliFoodOrderSubcomponent deliFoodOrderInfoComponent(DeliFoodOrderModule module);

    HomeComponent homeComponent(HomeModule module);
    // scanPayComponent is the accessor name for PayComponent; as with noticeComponent, callers
    // must use the method name, not the type name.
    PayComponent scanPayComponent(PayModule module);

    OcrSubcomponent professionComponent(OcrModule module);

    // Factory methods are unordered to Dagger, so where a new one is appended in this interface
    // does not affect the generated graph.
    WifiComponent wifiComponent(WifiModule module);

    NotificationComponent notificationComponent(NotificationModule module);

}
