/*
 * Builds the app's network and storage objects and hands out per-screen components. It turns an
 * ApiServiceModule and an AppModule into lazily created, single-instance providers for a logging
 * interceptor, request interceptors, an HTTP Cache, four OkHttpClient/Retrofit pairs and a
 * SharedPreferencesUtils. Callers go through builder(), set both modules and call build().
 * initialize reads the two modules from the builder and wires each provider to the providers it
 * depends on. Nothing is built until a getter such as getRetrofit() first asks for it, and that
 * same object is returned on every later call. The screen-component methods build a new object on
 * each call and keep no reference to it.
 */
package com.cyrotec.ftthemepark.base.api;

import android.content.Context;
import com.cyrotec.ftthemepark.album.di.AlbumComponent;
import com.cyrotec.ftthemepark.album.di.AlbumModule;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementComponent;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule;
import com.cyrotec.ftthemepark.artic.di.ArticleListComponent;
import com.cyrotec.ftthemepark.artic.di.ArticleListModule;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailComponent;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailModule;
import com.cyrotec.ftthemepark.base.api.interceptor.CacheInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.FtWalletInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.HeadInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.VerificationInterceptor;
import com.cyrotec.ftthemepark.base.app.AppModule;
import com.cyrotec.ftthemepark.base.app.AppModule_ProvideContextFactory;
import com.cyrotec.ftthemepark.base.app.AppModule_ProvidesSharedPreferencesUtilsFactory;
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
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateComponent;
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule;
import com.cyrotec.ftthemepark.feedback.i.FeedBackModule;
import com.cyrotec.ftthemepark.feedback.i.FeedBackSubcomponent;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailSubcomponent;
import com.cyrotec.ftthemepark.feedbacklist.di.FeedbackListComponent;
import com.cyrotec.ftthemepark.feedbacklist.di.FeedbackListModule;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanModule;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanSubcomponent;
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
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapComponent;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapModule;
import com.cyrotec.ftthemepark.map.pjmap.di.PJMapComponent;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapModule;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapComponent;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapModule;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackComponent;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackModule;
import com.cyrotec.ftthemepark.map.rout.search.di.RoutSearchComponent;
import com.cyrotec.ftthemepark.map.rout.search.di.RoutSearchModule;
import com.cyrotec.ftthemepark.membercenter.di.MemberCenterComponent;
import com.cyrotec.ftthemepark.membercenter.c.MemberCenterModule;
import com.cyrotec.ftthemepark.message.di.MessageComponent;
import com.cyrotec.ftthemepark.message.di.MessageModule;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutSubcomponent;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneComponent;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountSubcomponent;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentItemDetailComponent;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListComponent;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailComponent;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailModule;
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
import com.cyrotec.ftthemepark.peer.di.PeerComponent;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.person.login.di.LoginModule;
import com.cyrotec.ftthemepark.person.login.di.LoginSubcomponent;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonFragmentComponent;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonModule;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailsComponent;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailsModule;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.di.PreEduSubcomponent;
import com.cyrotec.ftthemepark.profession.di.ProfessionComponent;
import com.cyrotec.ftthemepark.profession.di.ProfessionModule;
import com.cyrotec.ftthemepark.refund.di.RefundModule;
import com.cyrotec.ftthemepark.refund.di.RefundSubcomponent;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RidesComponent;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RidesModule;
import com.cyrotec.ftthemepark.scanner.module.ScanComponent;
import com.cyrotec.ftthemepark.scanner.module.ScanModule;
import com.cyrotec.ftthemepark.scanticket.di.SelfTicketComponent;
import com.cyrotec.ftthemepark.scanticket.di.TicketModule;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleComponent;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleModule;
import com.cyrotec.ftthemepark.search.di.SearchModule;
import com.cyrotec.ftthemepark.search.di.SearchSubcomponent;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceDetailsComponent;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceDetailsModule;
import com.cyrotec.ftthemepark.servicetime.di.ParkServiceTimeComponent;
import com.cyrotec.ftthemepark.servicetime.di.ParkServiceTimeModule;
import com.cyrotec.ftthemepark.stopcar.di.CarNumComponent;
import com.cyrotec.ftthemepark.stopcar.di.CarNumModule;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayModule;
import com.cyrotec.ftthemepark.wallet.pay.di.ScanPayComponent;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoComponent;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoModule;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListComponent;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailComponent;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailModule;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoComponent;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.CardActivateInfoModule;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListComponent;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListModule;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardComponent;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardPresentModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Every getter below goes through a DoubleCheck-wrapped provider, so each object is created at
 * most once per component instance. Each screen-component method instead builds a new object per
 * call.
 */
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  /**
   * Shared by the main, welcome and wallet clients, so all three log through one
   * HttpLoggingInterceptor instance once it has been created.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * This provider and the head, cache and verification interceptor providers below are handed only
   * to the main and welcome client factories. The wallet and download clients receive none of
   * them.
   */
  private Provider<ParamsInterceptor> providesParamsInterceptorProvider;

  private Provider<HeadInterceptor> providesHeadInterceptorProvider;

  private Provider<CacheInterceptor> providesCacheInterceptorProvider;

  /**
   * Named without the "provides" prefix because the module factory it comes from is
   * ApiServiceModule_VerificationInterceptorFactory. It is wired exactly like the other three
   * interceptors.
   */
  private Provider<VerificationInterceptor> verificationInterceptorProvider;

  /**
   * One Cache object is passed to the main, welcome and wallet client factories alike, so those
   * clients share the same cache store.
   */
  private Provider<Cache> providesCacheProvider;

  /**
   * The main client; getRetrofit() reaches it only indirectly, through providesRetrofitProvider.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Built from exactly the same interceptor and cache providers as the main client, but through
   * its own factory and provider, so it is a separate OkHttpClient instance.
   */
  private Provider<OkHttpClient> providesWelcomeOkHttpClientProvider;

  private Provider<Retrofit> providesWelcomeRetrofitProvider;

  /**
   * The download client's factory takes only the module, so this client shares no interceptor or
   * Cache object with the others.
   */
  private Provider<OkHttpClient> providesDownLoadOkHttpClientProvider;

  private Provider<Retrofit> providesDownLoadRetrofitProvider;

  /**
   * Used only by the wallet client, which takes it in place of the params, head, cache and
   * verification interceptors.
   */
  private Provider<FtWalletInterceptor> providesFtWalletInterceptorProvider;

  private Provider<OkHttpClient> providesFTWalletOkHttpClientProvider;

  private Provider<Retrofit> providesFTWalletRetrofitProvider;

  /**
   * Comes from AppModule rather than ApiServiceModule. The SharedPreferencesUtils provider is the
   * only consumer shown here.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesUtils> providesSharedPreferencesUtilsProvider;

  /**
   * The Builder constructor is private, so builder() followed by the two setters and build() is
   * the way to obtain an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each factory call reads the current value of the
   * provider fields it is given. Moving, for example, the Cache line below the main-client line
   * would hand that factory a null reference. Every provider is wrapped by DoubleCheck.provider,
   * which defers creating its object until the first get() and then returns that same object. No
   * client, interceptor or cache exists once this method returns.
   */
  private void initialize(final Builder builder) {
    // The five interceptor providers and the Cache come first because three client factories below
    // take them as arguments.
    this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvidesHttpLoggingInterceptorFactory.create(builder.apiServiceModule));
    this.providesParamsInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvidesParamsInterceptorFactory.create(builder.apiServiceModule));
    this.providesHeadInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvidesHeadInterceptorFactory.create(builder.apiServiceModule));
    this.providesCacheInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvidesCacheInterceptorFactory.create(builder.apiServiceModule));
    this.verificationInterceptorProvider = DoubleCheck.provider(ApiServiceModule_VerificationInterceptorFactory.create(builder.apiServiceModule));
    this.providesCacheProvider = DoubleCheck.provider(ApiServiceModule_ProvidesCacheFactory.create(builder.apiServiceModule));
    // Worked trace: the first getRetrofit() calls get() on providesRetrofitProvider. Its factory
    // needs this client, which in turn needs the five interceptors and the Cache. Each is created
    // then and cached. A later getWelcomeRetrofit() gets a new client and Retrofit but reuses
    // those same interceptor and Cache objects.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesOkHttpClientFactory.create(
                builder.apiServiceModule,
                providesHttpLoggingInterceptorProvider,
                providesParamsInterceptorProvider,
                providesHeadInterceptorProvider,
                providesCacheInterceptorProvider,
                verificationInterceptorProvider,
                providesCacheProvider));
    // Each Retrofit is tied to its own client provider. Passing a different client provider here
    // would send main API calls through that other client's interceptors.
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesRetrofitFactory.create(
                builder.apiServiceModule, providesOkHttpClientProvider));
    // Same six dependency providers as the main client, in the same order. Changing one of those
    // shared providers affects both clients.
    this.providesWelcomeOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesWelcomeOkHttpClientFactory.create(
                builder.apiServiceModule,
                providesHttpLoggingInterceptorProvider,
                providesParamsInterceptorProvider,
                providesHeadInterceptorProvider,
                providesCacheInterceptorProvider,
                verificationInterceptorProvider,
                providesCacheProvider));
    // Built only from the welcome client, so it never reuses the main client or the main Retrofit
    // object.
    this.providesWelcomeRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesWelcomeRetrofitFactory.create(
                builder.apiServiceModule, providesWelcomeOkHttpClientProvider));
    // Only the module is passed, so any interceptors or cache this client has come from the module
    // alone, not from the shared providers above.
    this.providesDownLoadOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesDownLoadOkHttpClientFactory.create(
                builder.apiServiceModule));
    // Depends on the download client alone. Asking for it creates none of the shared interceptors
    // or the Cache.
    this.providesDownLoadRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesDownLoadRetrofitFactory.create(
                builder.apiServiceModule, providesDownLoadOkHttpClientProvider));
    // Must be assigned before the wallet client line, because that client's factory captures this
    // field's value.
    this.providesFtWalletInterceptorProvider = DoubleCheck.provider(ApiServiceModule_ProvidesFtWalletInterceptorFactory.create(builder.apiServiceModule));
    // Receives the logging interceptor and the Cache shared with the main and welcome clients,
    // plus the wallet interceptor. The params, head, cache and verification interceptors are left
    // out.
    this.providesFTWalletOkHttpClientProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesFTWalletOkHttpClientFactory.create(
                builder.apiServiceModule,
                providesHttpLoggingInterceptorProvider,
                providesFtWalletInterceptorProvider,
                providesCacheProvider));
    // Built only from the wallet client, so wallet requests never pass through the main client's
    // interceptors.
    this.providesFTWalletRetrofitProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesFTWalletRetrofitFactory.create(
                builder.apiServiceModule, providesFTWalletOkHttpClientProvider));
    // The AppModule providers come last because nothing in the network graph above depends on
    // them. The SharedPreferencesUtils line must stay after this one, since its factory takes this
    // provider.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Asking for SharedPreferencesUtils first triggers the Context provider. Both are then cached,
    // so the same utils object is shared by every caller of this component.
    this.providesSharedPreferencesUtilsProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesUtilsFactory.create(builder.appModule, provideContextProvider));
  }

  @Override
  public Retrofit getRetrofit() {
    // Returns the same Retrofit on every call. The first call also builds the main client, its
    // five interceptors and the Cache.
    return providesRetrofitProvider.get();
  }

  @Override
  public Retrofit getWelcomeRetrofit() {
    // A different Retrofit object from getRetrofit(), even though its client is configured from
    // the same interceptor and cache objects.
    return providesWelcomeRetrofitProvider.get();
  }

  @Override
  public Retrofit getDownLoadRetrofit() {
    // Backed by the download client, which is built from the module alone. Calling this first
    // creates none of the shared interceptors or the Cache.
    return providesDownLoadRetrofitProvider.get();
  }

  @Override
  public Retrofit getFtWalletRetrofit() {
    // The first call builds the wallet interceptor and the wallet client, and also the shared
    // logging interceptor and Cache if no other client has created them yet.
    return providesFTWalletRetrofitProvider.get();
  }

  @Override
  public SharedPreferencesUtils getSharedPreferencesUtils() {
    // The first call creates the Context through AppModule and then the utils object. Later calls
    // return that cached object.
    return providesSharedPreferencesUtilsProvider.get();
  }

  @Override
  public HomeComponent homeComponent(HomeModule homeLoadingMoudle) {
    // Each screen-component method follows this pattern: the caller's module is wrapped in a new
    // implementation object on every call. Nothing is stored, so two calls with the same module
    // give two distinct components.
    return new HomeComponentImpl(homeLoadingMoudle);
  }

  @Override
  public DiscoveryComponent discoveryComponent(DiscoveryModule discoveryModule) {
    return new DiscoveryComponentImpl(discoveryModule);
  }

  @Override
  public SelfTicketComponent scanTicketComponent(TicketModule ticketModule) {
    return new ScanTicketComponentImpl(ticketModule);
  }

  @Override
  public BookingFragmentComponent bookingComponent(BookingModule bookingModule) {
    return new BookingComponentImpl(bookingModule);
  }

  @Override
  public PersonFragmentComponent personalComponent(PersonModule personModule) {
    return new PersonalComponentImpl(personModule);
  }

  @Override
  public LoginSubcomponent loginComponent(LoginModule loginModule) {
    // Declared as returning LoginSubcomponent, but the method is named loginComponent and builds
    // LoginComponentImpl. Callers see only the interface type.
    return new LoginComponentImpl(loginModule);
  }

  @Override
  public InviteFriendsComponent inviteComponent(InviteFriendsModule inviteFriendsModule) {
    return new InviteComponentImpl(inviteFriendsModule);
  }

  @Override
  public AnnouncementComponent annoucementComponent(AnnouncementModule announcementModule) {
    return new AnnoucementComponentImpl(announcementModule);
  }

  @Override
  public DeliFoodDetailComponent deliFoodDetailsComponent(
      DeliFoodDetailModule deliFoodDetailModule) {
    return new DeliFoodDetailsComponentImpl(deliFoodDetailModule);
  }

  @Override
  public DeliFoodOrderSubcomponent deliFoodOrderInfoComponent(
      DeliFoodOrderModule deliFoodOrderModule) {
    return new DeliFoodOrderInfoComponentImpl(deliFoodOrderModule);
  }

  @Override
  public ArticleDetailComponent articleNewDetailComponent(ArticleDetailModule articleDetailModule) {
    return new ArticleNewDetailComponentImpl(articleDetailModule);
  }

  /**
   * Returns an AboutSubcomponent built from the module passed in as meNoticeModule. The parameter
   * name and the method name do not match the returned type, so go by the types.
   */
  @Override
  public AboutSubcomponent noticeComponent(AboutModule meNoticeModule) {
    return new NoticeComponentImpl(meNoticeModule);
  }

  @Override
  public FeedBackSubcomponent feedBackComponent(FeedBackModule feedBackModule) {
    return new FeedBackComponentImpl(feedBackModule);
  }

  @Override
  public MyOrderListSubcomponent myOrderListComponent(MyOrderListModule myOrderListModule) {
    return new MyOrderListComponentImpl(myOrderListModule);
  }

  @Override
  public OrderDetailSubcomponent myOrderDetailComponent(OrderDetailModule orderDetailModule) {
    return new MyOrderDetailComponentImpl(orderDetailModule);
  }

  @Override
  public RefundSubcomponent refundComponent(RefundModule refundModule) {
    return new RefundComponentImpl(refundModule);
  }

  @Override
  public CollectionComponent collectionComponent(CollectionModule collectionModule) {
    return new CollectionComponentImpl(collectionModule);
  }

  @Override
  public DestroyAccountSubcomponent destroyAccountComponent(DestroyAccountModule destroyAccountModule) {
    return new DestroyAccountComponentImpl(destroyAccountModule);
  }

  @Override
  public ChangePhoneComponent changePhoneComponent(ChangePhoneModule changePhoneModule) {
    return new ChangePhoneComponentImpl(changePhoneModule);
  }

  @Override
  public MapSubcomponent intelligenceComponent(MapModule mapModule) {
    return new IntelligenceComponentImpl(mapModule);
  }

  @Override
  public SearchSubcomponent searchComponent(SearchModule searchModule) {
    return new SearchComponentImpl(searchModule);
  }

  @Override
  public RoutMapComponent routMapComponent(RoutMapModule routMapModule) {
    return new RoutMapComponentImpl(routMapModule);
  }

  @Override
  public RoutSearchComponent routSearchComponent(RoutSearchModule routSearchModule) {
    return new RoutSearchComponentImpl(routSearchModule);
  }

  @Override
  public FeedbackListComponent feedBackListComponent(FeedbackListModule feedbackListModule) {
    return new FeedBackListComponentImpl(feedbackListModule);
  }

  @Override
  public FeedBackDetailSubcomponent feedBackDetailComponent(
      FeedBackDetailModule feedBackDetailModule) {
    return new FeedBackDetailComponentImpl(feedBackDetailModule);
  }

  @Override
  public RouteFeedbackComponent routeFeedbackComponent(
      RouteFeedbackModule routeFeedbackModule) {
    return new RouteFeedbackComponentImpl(routeFeedbackModule);
  }

  @Override
  public GardenPlanSubcomponent gardenComponent(GardenPlanModule gardenPlanModule) {
    return new GardenComponentImpl(gardenPlanModule);
  }

  @Override
  public PJMapComponent pjMapComponent(ProjectMapModule projectMapModule) {
    return new PJMapComponentImpl(projectMapModule);
  }

  @Override
  public RentItemDetailComponent rentItemDetailComponent(RentDetailModule rentDetailModule) {
    return new RentItemDetailComponentImpl(rentDetailModule);
  }

  @Override
  public ScanPayComponent scanPayComponent(PayModule payModule) {
    // The module type is PayModule from the wallet.pay.inject package, while the returned
    // ScanPayComponent comes from wallet.pay.di.
    return new ScanPayComponentImpl(payModule);
  }

  @Override
  public PayOrderComponent payOrderComponent(PayOrderModule payOrderModule) {
    // The implementation class is PayOrderNewComponentImpl. Callers only ever receive it as
    // PayOrderComponent.
    return new PayOrderNewComponentImpl(payOrderModule);
  }

  @Override
  public ScanComponent scanComponent(ScanModule scanModule) {
    return new ScanComponentImpl(scanModule);
  }

  @Override
  public RentOrderDetailComponent rentOrderDetailComponent(
      RentOrderDetailModule rentOrderDetailModule) {
    return new RentOrderDetailComponentImpl(rentOrderDetailModule);
  }

  @Override
  public CarNumComponent carNumComponent(CarNumModule carNumModule) {
    return new CarNumComponentImpl(carNumModule);
  }

  @Override
  public CardDetailComponent cardDetailsComponent(CardDetailModule cardDetailModule) {
    return new CardDetailsComponentImpl(cardDetailModule);
  }

  @Override
  public AttachInfoComponent attachInfoComponent(AttachInfoModule attachInfoModule) {
    return new AttachInfoComponentImpl(attachInfoModule);
  }

  @Override
  public PreEduSubcomponent preEduComponent(PreEduModule preEduModule) {
    return new PreEduComponentImpl(preEduModule);
  }

  @Override
  public AlbumComponent albumComponent(AlbumModule albumModule) {
    return new AlbumComponentImpl(albumModule);
  }

  @Override
  public ArticleListComponent articleListComponent(ArticleListModule articleListModule) {
    return new ArticleListComponentImpl(articleListModule);
  }

  @Override
  public BindAccountComponent bindAccountComponent(BindAccountModule bindAccountModule) {
    return new BindAccountComponentImpl(bindAccountModule);
  }

  @Override
  public BindingMutoneComponent bindingMutoneComponent(BindingMutoneModule bindingMutoneModule) {
    return new BindingMutoneComponentImpl(bindingMutoneModule);
  }

  @Override
  public CardActivateInfoComponent cardActivateInfoComponent(
      CardActivateInfoModule cardActivateInfoModule) {
    return new CardActivateInfoComponentImpl(cardActivateInfoModule);
  }

  @Override
  public CardActivateListComponent cardActivateListComponent(
      CardActivateListModule cardActivateListModule) {
    return new CardActivateListComponentImpl(cardActivateListModule);
  }

  @Override
  public DeleteYearCardListComponent deleteYearCardListComponent(
      DeleteYearCardListModule deleteYearCardListModule) {
    return new DeleteYearCardListComponentImpl(deleteYearCardListModule);
  }

  @Override
  public FaceActivateComponent faceActivateComponent(FaceActivateModule faceActivateModule) {
    return new FaceActivateComponentImpl(faceActivateModule);
  }

  @Override
  public HotelComponent hotelComponent(HotelModule hotelModule) {
    return new HotelComponentImpl(hotelModule);
  }

  @Override
  public IdCheckComponent idCheckComponent(IdCheckModule idCheckModule) {
    return new IdCheckComponentImpl(idCheckModule);
  }

  @Override
  public MemberCenterComponent memberCenterComponent(MemberCenterModule memberCenterModule) {
    return new MemberCenterComponentImpl(memberCenterModule);
  }

  @Override
  public MessageComponent messageComponent(MessageModule messageModule) {
    return new MessageComponentImpl(messageModule);
  }

  @Override
  public ParkActiveComponent parkActiveComponent(ParkActiveModule parkActiveModule) {
    return new ParkActiveComponentImpl(parkActiveModule);
  }

  @Override
  public ParkDetailComponent parkDetialComponent(ParkDetailModule parkDetailModule) {
    return new ParkDetailComponentImpl(parkDetailModule);
  }

  @Override
  public ParkMapComponent parkMapComponent(ParkMapModule parkMapModule) {
    // Built as ParkMapNewComponentImpl and returned through the ParkMapComponent interface.
    return new ParkMapNewComponentImpl(parkMapModule);
  }

  @Override
  public ParkServiceTimeComponent parkServiceTimeComponent(
      ParkServiceTimeModule parkServiceTimeModule) {
    return new ParkServiceTimeComponentImpl(parkServiceTimeModule);
  }

  @Override
  public PeerComponent peerComponent(PeerModule peerModule) {
    return new PeerComponentImpl(peerModule);
  }

  @Override
  public PjDetailsComponent pjDetailsComponent(PjDetailsModule pjDetailsModule) {
    return new PjDetailsComponentImpl(pjDetailsModule);
  }

  @Override
  public ProfessionComponent professionComponent(ProfessionModule professionModule) {
    return new ProfessionComponentImpl(professionModule);
  }

  @Override
  public RecommendComponent recommendComponent(RecommendModule recommendModule) {
    return new RecommendComponentImpl(recommendModule);
  }

  @Override
  public RenewalCardComponent renewalCardComponent(RenewalCardPresentModule renewalCardPresentModule) {
    // Builds the inner RenewalCardComponentImpl below. A null module fails immediately, because
    // that class's constructor passes it through Preconditions.checkNotNull.
    return new RenewalCardComponentImpl(renewalCardPresentModule);
  }

  @Override
  public RentListComponent rentListComponent(RentListModule rentListModule) {
    return new RentListComponentImpl(rentListModule);
  }

  @Override
  public RidesComponent ridesComponent(RidesModule ridesModule) {
    return new RidesComponentImpl(ridesModule);
  }

  @Override
  public ScheduleComponent scheduleComponent(ScheduleModule scheduleModule) {
    return new ScheduleComponentImpl(scheduleModule);
  }

  @Override
  public ServiceDetailsComponent serviceDetailsComponent(ServiceDetailsModule serviceDetailsModule) {
    return new ServiceDetailsComponentImpl(serviceDetailsModule);
  }

  /**
   * Collects the two modules that initialize reads. Both are required and may be set in any order.
   * Each setter rejects null immediately, and build() rejects a module that was never set.
   */
  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * The checks run in a fixed order, so when several modules are missing only the first one
     * found is reported.
     */
    public ApiServiceComponent build() {
      // Checked first. With neither module set, the exception message is
      // "com.cyrotec.ftthemepark.base.api.ApiServiceModule must be set".
      if (apiServiceModule == null) {
        throw new IllegalStateException(ApiServiceModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the API module is set. The message then names
      // com.cyrotec.ftthemepark.base.app.AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, so initialize later reads both modules from its fields.
      return new DaggerApiServiceComponent(this);
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is caught
      // here rather than in build(). Calling the setter again replaces the module stored earlier.
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Same null rule as apiServiceModule(). The returned builder allows chained calls in either
      // order.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Implements RenewalCardComponent for RenewalCardActivity. It is an inner class, so it belongs
   * to the component instance that created it.
   */
  private final class RenewalCardComponentImpl implements RenewalCardComponent {
    private final RenewalCardPresentModule renewalCardPresentModule;

    private RenewalCardComponentImpl(RenewalCardPresentModule renewalCardPresentModule) {
      // A null module throws NullPointerException here, so the failure shows up in
      // renewalCardComponent() rather than at inject time.
      this.renewalCardPresentModule = Preconditions.checkNotNull(renewalCardPresentModule);
    }

    // The activity has no injected members.
    @Override
    public void inject(RenewalCardActivity activity) {
      MembersInjectors.noOp().injectMembers(activity);
    }
  }
}
