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

import com.cyrotec.ftthemepark.feedbacklist.FeedBackListActivity;
import com.cyrotec.ftthemepark.home.MainActivity_MembersInjector;
import com.cyrotec.ftthemepark.membercenter.MemberCenterActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.MyOrderListFragment;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.parkdetail.ParkDetailActivity;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacContract;
import com.cyrotec.ftthemepark.parkdetail.StrategyListActivity;
import com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionPresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyReasonPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyVerifyPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyAgreementPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyAgreementPresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyReasonPresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyVerifyPresenter_Factory;
import com.cyrotec.ftthemepark.facerecognition.api.FaceCheckService;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanContract;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPlanPresenter;
import com.cyrotec.ftthemepark.hotel.mvp.HotelContract;
import com.cyrotec.ftthemepark.hotel.mvp.HotelDetailPresenter;
import com.cyrotec.ftthemepark.hotel.mvp.HotelDetailPresenterFactory;
import com.cyrotec.ftthemepark.hotel.mvp.HotelDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.NewPhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.NewPhonePresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.NewPhonePresenter_MembersInjector;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendContract;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPresenter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPresenterFactory;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPresenterMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.SendCodePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.SendCodePresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.SendCodePresenter_MembersInjector;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListContract;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListPresenterImpl;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListPresenterImpl_Factory;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.di.AlbumComponent;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateSubcomponent;
import com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListComponent;
import com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListModule;
import com.cyrotec.ftthemepark.membercenter.di.MemberCenterSubcomponent;
import com.cyrotec.ftthemepark.profession.di.OcrModule;
import com.cyrotec.ftthemepark.profession.di.OcrSubcomponent;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.di.TicketSubcomponent;
import com.cyrotec.ftthemepark.yearcard.buy.di.SubmitYearCardSubcomponent;
import com.cyrotec.ftthemepark.yearcard.buy.di.YearCardModule;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateComponent;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateModule;
import android.content.Context;
import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter_Factory;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivityMembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter_Factory;
import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity;
import com.cyrotec.ftthemepark.album.buyallday.detail.OneDayPassDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailContract;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterFactory;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivity;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivityMembersInjector;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter_Factory;
import com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailContract;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterImpl_Factory;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumPresenterMembersInjector;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivity;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivityMembersInjector;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter_Factory;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter_MembersInjector;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity_MembersInjector;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyContract;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterFactory;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterImpl;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterMembersInjector;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailContract;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter_Factory;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.annoucement.list.AnnouncementActivity;
import com.cyrotec.ftthemepark.annoucement.list.AnnouncementActivity_MembersInjector;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementContract;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter_Factory;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter_MembersInjector;
import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementComponent;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule_ProvideAnnouncementApiFactory;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule_ProvideDetailViewFactory;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule_ProvideListViewFactory;
import com.cyrotec.ftthemepark.artic.ArticleActiivty;
import com.cyrotec.ftthemepark.artic.ArticleActivityMembersInjector;
import com.cyrotec.ftthemepark.artic.api.ArticleApi;
import com.cyrotec.ftthemepark.artic.di.ArticleModule;
import com.cyrotec.ftthemepark.artic.di.ArticleModuleProvideApiFactory;
import com.cyrotec.ftthemepark.artic.di.ArticleModuleProvideViewFactory;
import com.cyrotec.ftthemepark.artic.di.ArticleSubcomponent;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.articledetail.api.ArticleDetailApi;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailApiFactory;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailComponent;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailModule;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailViewFactory;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailContract;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenter;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenterFactory;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.base.api.interceptor.CacheInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.FtWalletInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.HeadInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.VerificationInterceptor;
import com.cyrotec.ftthemepark.base.app.AppModule;
import com.cyrotec.ftthemepark.base.app.AppModule_ProvideContextFactory;
import com.cyrotec.ftthemepark.base.app.AppModule_ProvidesSharedPreferencesUtilsFactory;
import com.cyrotec.ftthemepark.bindaccount.BindAccountActivity;
import com.cyrotec.ftthemepark.bindaccount.BindAccountActivity_MembersInjector;
import com.cyrotec.ftthemepark.bindaccount.api.BindAccountApi;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountApiFactory;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountComponent;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountModule;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountViewFactory;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountContract;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountMembersInjector;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountPresenter;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountPresenterFactory;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivity;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivityMembersInjector;
import com.cyrotec.ftthemepark.bindingmutone.api.BindingMutoneApiService;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneApiServiceFactory;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneComponent;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneModule;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneViewFactory;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutoneContract;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenter;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenterFactory;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.BookingActivity;
import com.cyrotec.ftthemepark.booking.BookingActivityMembersInjector;
import com.cyrotec.ftthemepark.booking.api.BookingApi;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreePresenter;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivityMembersInjector;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListContract;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenterImpl;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenter_Factory;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookingorder.BookingOrderActivity;
import com.cyrotec.ftthemepark.booking.bookingorder.BookingOrderActivityInjector;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderContract;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter_Factory;
import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderPresenter_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivityMembersInjector;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicContract;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenter;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity_MembersInjector;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherPresenter;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherPresenter_Factory;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.VoucherPresenterMembersInjector;
import com.cyrotec.ftthemepark.booking.di.BookingApiFactory;
import com.cyrotec.ftthemepark.booking.di.BookingFragmentComponent;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.booking.mvp.BookingContract;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl_Factory;
import com.cyrotec.ftthemepark.booking.mvp.BookingPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.collection.CollectionActivity;
import com.cyrotec.ftthemepark.collection.CollectionActivityMembersInjector;
import com.cyrotec.ftthemepark.collection.k.CollectionApi;
import com.cyrotec.ftthemepark.collection.l.CollectionComponent;
import com.cyrotec.ftthemepark.collection.l.CollectionModule;
import com.cyrotec.ftthemepark.collection.l.ProvideCallbackFactory;
import com.cyrotec.ftthemepark.collection.l.ProvideCollectionApiFactory;
import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter;
import com.cyrotec.ftthemepark.collection.mvp.PromptPresenter;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenterFactory;
import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenterMembersInjector;
import com.cyrotec.ftthemepark.collection.mvp.PromptPresenter_Factory;
import com.cyrotec.ftthemepark.collection.mvp.PromptPresenter_MembersInjector;
import com.cyrotec.ftthemepark.collection.mvp.PromptContract;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivity;
import com.cyrotec.ftthemepark.delifooddetail.DeliFoodDetailsActivityMembersInjector;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailComponent;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModule;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModuleProvideIdFactory;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModuleProvideServiceFactory;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModuleProvideViewFactory;
import com.cyrotec.ftthemepark.delifooddetail.api.DeliFoodApi;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailContract;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenter;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenterFactory;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.delifoodorderinfo.DeliFoodOrderActivity;
import com.cyrotec.ftthemepark.delifoodorderinfo.DeliFoodOrderActivityMembersInjector;
import com.cyrotec.ftthemepark.delifoodorderinfo.api.DeliFoodOrderApi;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderApiFactory;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderBuilderFactory;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderModule;
import com.cyrotec.ftthemepark.delifoodorderinfo.di.DeliFoodOrderSubcomponent;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderContract;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl_Factory;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.di.ActivationPresenterFactory;
import com.cyrotec.ftthemepark.di.AlbumOrderDetailPresenterFactory;
import com.cyrotec.ftthemepark.di.ComboListPresenterFactory;
import com.cyrotec.ftthemepark.di.ComboPresenterFactory;
import com.cyrotec.ftthemepark.di.DownMyPhotoAlbumPresenterFactory;
import com.cyrotec.ftthemepark.di.DownMyPhotoCodePresenterFactory;
import com.cyrotec.ftthemepark.di.MyPhotoAlbumPresenterFactory;
import com.cyrotec.ftthemepark.di.OneDayPassDetailPresenterFactory;
import com.cyrotec.ftthemepark.di.PrintAlbumPresenterFactory;
import com.cyrotec.ftthemepark.di.RetrofitServiceFactory;
import com.cyrotec.ftthemepark.di.ViewAlbumPresenterFactory;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragment;
import com.cyrotec.ftthemepark.discovery.DiscoveryHomeFragmentMembersInjector;
import com.cyrotec.ftthemepark.discovery.api.DiscoveryService;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryComponent;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryModule;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryServiceFactory;
import com.cyrotec.ftthemepark.discovery.di.DiscoveryViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendMsActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendPerformActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendPerformActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendProjectActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivity;
import com.cyrotec.ftthemepark.discovery.recommandlist.RecommendRoutActivityInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.ApiServiceFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendComponent;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendModule;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendMsViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendPerformViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendProjectViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendRoutViewFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutContract;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenterFactory;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenterMembersInjector;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity;
import com.cyrotec.ftthemepark.discovery.shortvideo.ShortVideoActivity_MembersInjector;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoComponent;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoModule;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoContract;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenter;
import com.cyrotec.ftthemepark.facerecognition.FaceActivateActivity;
import com.cyrotec.ftthemepark.facerecognition.FaceActivateFragment;
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule;
import com.cyrotec.ftthemepark.feedback.FeedBackActivity;
import com.cyrotec.ftthemepark.feedback.FeedBackActivityInjector;
import com.cyrotec.ftthemepark.feedback.di.FeedBackModule;
import com.cyrotec.ftthemepark.feedback.di.FeedBackSubcomponent;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackContract;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter_Factory;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter_MembersInjector;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailSubcomponent;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailContract;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailPresenter;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackPresenterFactory;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackPresenterMembersInjector;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity;
import com.cyrotec.ftthemepark.gardenplan.GardenPlanActivity_MembersInjector;
import com.cyrotec.ftthemepark.gardenplan.api.GardenPlanService;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanModule;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanServiceFactory;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanSubcomponent;
import com.cyrotec.ftthemepark.gardenplan.di.GardenPlanViewFactory;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPresenterFactory;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenPresenterMembersInjector;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.home.api.HomeApi;
import com.cyrotec.ftthemepark.home.di.HomeApiFactory;
import com.cyrotec.ftthemepark.home.di.HomeComponent;
import com.cyrotec.ftthemepark.home.di.HomeModule;
import com.cyrotec.ftthemepark.home.di.HomeViewFactory;
import com.cyrotec.ftthemepark.home.mvp.HomeContract;
import com.cyrotec.ftthemepark.home.mvp.HomePresenter;
import com.cyrotec.ftthemepark.home.mvp.HomePresenterFactory;
import com.cyrotec.ftthemepark.home.mvp.HomePresenterMembersInjector;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity;
import com.cyrotec.ftthemepark.hotel.HotelMainActivity_MembersInjector;
import com.cyrotec.ftthemepark.hotel.api.HotelApi;
import com.cyrotec.ftthemepark.hotel.di.HotelApiFactory;
import com.cyrotec.ftthemepark.hotel.di.HotelComponent;
import com.cyrotec.ftthemepark.hotel.di.HotelModule;
import com.cyrotec.ftthemepark.hotel.di.HotelOrderViewFactory;
import com.cyrotec.ftthemepark.hotel.di.HotelSubmitViewFactory;
import com.cyrotec.ftthemepark.hotel.di.HotelViewFactory;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivityMembersInjector;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity;
import com.cyrotec.ftthemepark.hotel.submit.SubmitHotelOrderActivity_MembersInjector;
import com.cyrotec.ftthemepark.idcheck.ChangeMessageActivity;
import com.cyrotec.ftthemepark.idcheck.ChangeMessageActivity_MembersInjector;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivityMembersInjector;
import com.cyrotec.ftthemepark.idcheck.api.CheckIdApi;
import com.cyrotec.ftthemepark.idcheck.di.ChangeMessageViewFactory;
import com.cyrotec.ftthemepark.idcheck.di.CheckIdApiFactory;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckComponent;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckModule;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckViewFactory;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessageContract;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenter;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenterFactory;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenterMembersInjector;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckContract;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenter;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenterFactory;
import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenterMembersInjector;
import com.cyrotec.ftthemepark.invite.InviteFriendsActivity;
import com.cyrotec.ftthemepark.invite.di.InviteFriendsComponent;
import com.cyrotec.ftthemepark.invite.di.InviteFriendsModule;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity_MembersInjector;
import com.cyrotec.ftthemepark.map.intelligencemap.api.MapApi;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapApiFactory;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapModule;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapSubcomponent;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapViewFactory;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.MapContract;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenter;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenterFactory;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenterMembersInjector;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivity;
import com.cyrotec.ftthemepark.map.parkmapnew.ParkMapNewActivityInjector;
import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapModule;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ParkMapSubcomponent;
import com.cyrotec.ftthemepark.map.parkmapnew.di.ProvideMapApiFactory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapContract;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter_Factory;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter_MembersInjector;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivityMembersInjector;
import com.cyrotec.ftthemepark.map.pjmap.api.ProjectMapApi;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapComponent;
import com.cyrotec.ftthemepark.map.pjmap.di.ProjectMapModule;
import com.cyrotec.ftthemepark.map.pjmap.di.ProvideProjectMapApiFactory;
import com.cyrotec.ftthemepark.map.pjmap.di.ProvideProjectMapViewFactory;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapContract;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenterFactory;
import com.cyrotec.ftthemepark.map.pjmap.mvp.ProjectMapPresenter_MembersInjector;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapComponent;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapModule;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity_MembersInjector;
import com.cyrotec.ftthemepark.map.rout.feedback.api.RouteFeedbackService;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackModule;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackServiceFactory;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackSubcomponent;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackViewFactory;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackContract;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenter;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenterFactory;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenter_MembersInjector;
import com.cyrotec.ftthemepark.map.rout.search.SearchItemActivity;
import com.cyrotec.ftthemepark.membercenter.di.MemberCenterModule;
import com.cyrotec.ftthemepark.message.MessageActivity;
import com.cyrotec.ftthemepark.message.MessageActivity_MembersInjector;
import com.cyrotec.ftthemepark.message.api.MessageApi;
import com.cyrotec.ftthemepark.message.di.MessageApiFactory;
import com.cyrotec.ftthemepark.message.di.MessageComponent;
import com.cyrotec.ftthemepark.message.di.MessageModule;
import com.cyrotec.ftthemepark.message.di.PresenterFactory;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl_Factory;
import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl_Factory;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.SettingActivity;
import com.cyrotec.ftthemepark.mine.setting.SettingActivityMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivity;
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivityMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenterFactory;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenterMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutApiFactory;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutSubcomponent;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutViewFactory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.ChangePhoneActivity;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.ChangePhoneActivityMembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.api.ChangePhoneApi;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneApiFactory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneComponent;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneModule;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter_Factory;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter_MembersInjector;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.DestroyAccountActivity;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.DestroyAccountActivityInjector;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule_ApiFactory;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountSubcomponent;
import com.cyrotec.ftthemepark.notification.NotificationActivity;
import com.cyrotec.ftthemepark.notification.NotificationActivityMembersInjector;
import com.cyrotec.ftthemepark.notification.di.NotificationComponent;
import com.cyrotec.ftthemepark.notification.di.NotificationModule;
import com.cyrotec.ftthemepark.notification.presenter.NotificationPresenterImpl;
import com.cyrotec.ftthemepark.notification.presenter.NotificationPresenterImpl_Factory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivityInjectorFactory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.ProvideRentItemApiFactory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentListDetailSubcomponent;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailContract;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter_Factory;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivityInjectorFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListApi;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListApiFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListComponent;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListModule;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListViewFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListContract;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenter;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenterFactory;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenterMembersInjector;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.onlinerent.rentorder.api.RentOrderApi;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailApiServiceModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailComponent;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.injection.RentOrderDetailViewModule;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailContract;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter_Factory;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivity;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderApiFactory;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderModule;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitOrderViewFactory;
import com.cyrotec.ftthemepark.onlinerent.submitorder.di.SubmitRentOrderSubcomponent;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderMembersInjector;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailModule;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailSubcomponent;
import com.cyrotec.ftthemepark.order.list.di.MyOrderListModule;
import com.cyrotec.ftthemepark.order.list.di.MyOrderListSubcomponent;
import com.cyrotec.ftthemepark.parkactive.ParkActiveActivity;
import com.cyrotec.ftthemepark.parkactive.ParkActiveActivity_MembersInjector;
import com.cyrotec.ftthemepark.parkactive.api.ParkActiveService;
import com.cyrotec.ftthemepark.parkactive.di.CacheThemeFactory;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveComponent;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveModule;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveServiceFactory;
import com.cyrotec.ftthemepark.parkactive.di.ParkActiveViewFactory;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveContract;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenter;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenterFactory;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActivePresenterMembersInjector;
import com.cyrotec.ftthemepark.parkdetail.di.ParkDetailComponent;
import com.cyrotec.ftthemepark.parkdetail.di.ParkDetailModule;
import com.cyrotec.ftthemepark.pay.PayOrderActivity;
import com.cyrotec.ftthemepark.pay.f.PayOrderComponent;
import com.cyrotec.ftthemepark.pay.f.PayOrderModule;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.MyPeerActivityMembersInjector;
import com.cyrotec.ftthemepark.peer.PeerAddActivity;
import com.cyrotec.ftthemepark.peer.PeerAddActivityMembersInjector;
import com.cyrotec.ftthemepark.peer.PeerEditActivity;
import com.cyrotec.ftthemepark.peer.PeerEditActivityMembersInjector;
import com.cyrotec.ftthemepark.peer.api.PeerApi;
import com.cyrotec.ftthemepark.peer.di.PeerApiFactory;
import com.cyrotec.ftthemepark.peer.di.PeerInfoViewFactory;
import com.cyrotec.ftthemepark.peer.dialog.PeerAddDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerAddFragmentInjector;
import com.cyrotec.ftthemepark.peer.dialog.PeerEditDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerEditFragmentInjector;
import com.cyrotec.ftthemepark.peer.dialog.PeerListDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerListFragmentInjector;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.di.PeerModule_AddViewFactory;
import com.cyrotec.ftthemepark.peer.di.PeerModule_ApiFactory;
import com.cyrotec.ftthemepark.peer.di.PeerModule_EditViewFactory;
import com.cyrotec.ftthemepark.peer.di.PeerModule_ListViewFactory;
import com.cyrotec.ftthemepark.peer.di.PeerSubcomponent;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter_Factory;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter_MembersInjector;
import com.cyrotec.ftthemepark.peer.mvp.PeerContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter_Factory;
import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter_MembersInjector;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoPresenterImpl_Factory;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterFactory;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterImpl;
import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterMembersInjector;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivityInjector;
import com.cyrotec.ftthemepark.person.login.api.LoginApi;
import com.cyrotec.ftthemepark.person.login.di.LoginApiFactory;
import com.cyrotec.ftthemepark.person.login.di.LoginModule;
import com.cyrotec.ftthemepark.person.login.di.LoginSubcomponent;
import com.cyrotec.ftthemepark.person.login.di.LoginViewFactory;
import com.cyrotec.ftthemepark.person.login.mvp.LoginContract;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenter;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenterFactory;
import com.cyrotec.ftthemepark.person.login.mvp.LoginPresenterMembersInjector;
import com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonFragmentComponent;
import com.cyrotec.ftthemepark.person.personinfo.di.PersonModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity;
import com.cyrotec.ftthemepark.person.setting.settinghead.SettingHeadActivity_MembersInjector;
import com.cyrotec.ftthemepark.person.setting.settinghead.api.HeadApi;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.ProvideHeadApiFactory;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.ProvideHeadViewFactory;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.SettingHeadModule;
import com.cyrotec.ftthemepark.person.setting.settinghead.di.SettingHeadSubcomponent;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadContract;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenter;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenterFactory;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenterMembersInjector;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity;
import com.cyrotec.ftthemepark.person.verification.VerifyActivity_MembersInjector;
import com.cyrotec.ftthemepark.person.verification.api.VerificationApi;
import com.cyrotec.ftthemepark.person.verification.di.VerificationApiFactory;
import com.cyrotec.ftthemepark.person.verification.di.VerificationModule;
import com.cyrotec.ftthemepark.person.verification.di.VerificationSubcomponent;
import com.cyrotec.ftthemepark.person.verification.di.VerificationViewFactory;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationContract;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenterFactory;
import com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenterMembersInjector;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity_MembersInjector;
import com.cyrotec.ftthemepark.pjdetails.api.PjDetailApi;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailApiFactory;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailModule;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailSubcomponent;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailViewFactory;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailContract;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenter;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenterFactory;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.PreEduCartoonActivity;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.di.PreEduSubcomponent;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.PreEduGameActivity;
import com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivity;
import com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivity;
import com.cyrotec.ftthemepark.preeducation.shortvideo.PreEduShortVideoActivity;
import com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity;
import com.cyrotec.ftthemepark.preeducation.video.videolist.PreEduVideoActivity;
import com.cyrotec.ftthemepark.profession.ocrcretificate.OcrCretificateActivity;
import com.cyrotec.ftthemepark.refund.RefundApplyActivity;
import com.cyrotec.ftthemepark.refund.RefundApplyActivity_MembersInjector;
import com.cyrotec.ftthemepark.refund.api.RefundApi;
import com.cyrotec.ftthemepark.refund.di.RefundApiFactory;
import com.cyrotec.ftthemepark.refund.di.RefundModule;
import com.cyrotec.ftthemepark.refund.di.RefundSubcomponent;
import com.cyrotec.ftthemepark.refund.di.RefundViewFactory;
import com.cyrotec.ftthemepark.refund.mvp.RefundContract;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImpl;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImplFactory;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImplMembersInjector;
import com.cyrotec.ftthemepark.ridesrescheduling.RidesSchedulActivity;
import com.cyrotec.ftthemepark.ridesrescheduling.RidesSchedulActivityMembersInjector;
import com.cyrotec.ftthemepark.ridesrescheduling.api.RideScheduleApi;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleApiFactory;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleComponent;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleModule;
import com.cyrotec.ftthemepark.ridesrescheduling.di.RideScheduleViewFactory;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideScheduleContract;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterFactory;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterImpl;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideSchedulePresenterMembersInjector;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;
import com.cyrotec.ftthemepark.scanner.module.ScanComponent;
import com.cyrotec.ftthemepark.scanner.module.ScanModule;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivity;
import com.cyrotec.ftthemepark.scanticket.SelfTicketActivityMembersInjector;
import com.cyrotec.ftthemepark.scanticket.api.TicketApi;
import com.cyrotec.ftthemepark.scanticket.di.SelfTicketComponent;
import com.cyrotec.ftthemepark.scanticket.di.TicketApiFactory;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketContract;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenter;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenterFactory;
import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenterMembersInjector;
import com.cyrotec.ftthemepark.scheduleprompt.SchedulePromptActivity;
import com.cyrotec.ftthemepark.scheduleprompt.SchedulePromptActivity_MembersInjector;
import com.cyrotec.ftthemepark.scheduleprompt.di.ApiProviderFactory;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderComponent;
import com.cyrotec.ftthemepark.scheduleprompt.di.ScheduleReminderModule;
import com.cyrotec.ftthemepark.scheduleprompt.di.ViewProviderFactory;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenterFactory;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter_MembersInjector;
import com.cyrotec.ftthemepark.search.SearchFragment;
import com.cyrotec.ftthemepark.search.SearchFragmentMembersInjector;
import com.cyrotec.ftthemepark.search.api.SearchApi;
import com.cyrotec.ftthemepark.search.di.SearchApiFactory;
import com.cyrotec.ftthemepark.search.di.SearchHistoryViewFactory;
import com.cyrotec.ftthemepark.search.di.SearchListViewFactory;
import com.cyrotec.ftthemepark.search.di.SearchModule;
import com.cyrotec.ftthemepark.search.di.SearchResultViewFactory;
import com.cyrotec.ftthemepark.search.di.SearchSubcomponent;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryContract;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter_Factory;
import com.cyrotec.ftthemepark.search.mvp.SearchHistoryPresenter_MembersInjector;
import com.cyrotec.ftthemepark.search.mvp.SearchListContract;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter_Factory;
import com.cyrotec.ftthemepark.search.mvp.SearchListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.search.mvp.SearchResultContract;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter_Factory;
import com.cyrotec.ftthemepark.search.mvp.SearchResultPresenter_MembersInjector;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivity;
import com.cyrotec.ftthemepark.servicefacdetai.ServiceFacDetailActivityMembersInjector;
import com.cyrotec.ftthemepark.servicefacdetai.api.ServiceFacApi;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacComponent;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModule;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModuleApiFactory;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModuleIntFactory;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModuleViewFactory;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter_Factory;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeFragment;
import com.cyrotec.ftthemepark.servicetime.ParkServiceTimeFragmentInjector;
import com.cyrotec.ftthemepark.servicetime.ProjectFragment;
import com.cyrotec.ftthemepark.servicetime.ProjectFragmentMembersInjector;
import com.cyrotec.ftthemepark.servicetime.ProjectNumberFragment;
import com.cyrotec.ftthemepark.servicetime.ProjectNumberFragmentMembersInjector;
import com.cyrotec.ftthemepark.servicetime.ShowFragment;
import com.cyrotec.ftthemepark.servicetime.ShowFragmentMembersInjector;
import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeApiFactory;
import com.cyrotec.ftthemepark.servicetime.di.BusinessViewFactory;
import com.cyrotec.ftthemepark.servicetime.di.ParkViewFactory;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeComponent;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentComponent;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule_ProvideServiceTimeApiFactory;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule_ProvideServiceTimeViewFactory;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeModule;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeViewFactory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarPresenter;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarPresenter_Factory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarPresenter_MembersInjector;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeFilterPresenter;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeFilterPresenter_Factory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeFilterPresenter_MembersInjector;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListPresenter;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListPresenter_Factory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListPresenter_MembersInjector;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeMembersInjector;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimePresenterFactory;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimePresenterImpl;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivityMembersInjector;
import com.cyrotec.ftthemepark.shopdetail.api.ShopDetailApi;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailApiFactory;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailModule;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailSubcomponent;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailViewFactory;
import com.cyrotec.ftthemepark.shopdetail.di.ShopIdFactory;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailContract;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailPresenter;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailPresenterFactory;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivity;
import com.cyrotec.ftthemepark.start.welcome.WelcomeActivityMembersInjector;
import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeApiFactory;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeComponent;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeModule;
import com.cyrotec.ftthemepark.start.welcome.di.WelcomeViewFactory;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomeContract;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenter;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenterFactory;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomePresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity;
import com.cyrotec.ftthemepark.stopcar.CarStopActivity_MembersInjector;
import com.cyrotec.ftthemepark.stopcar.SelectCarParkingActivity;
import com.cyrotec.ftthemepark.stopcar.SelectCarParkingActivity_MembersInjector;
import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivityInjector;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivityInjector;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingContract;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenter;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.MonthParkingPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailContract;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenter;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.detail.mvp.ParkingDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.di.StopCarApiFactory;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.stopcar.di.StopCarSubcomponent;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListContract;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterImpl;
import com.cyrotec.ftthemepark.stopcar.mvp.ParkingListPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarContract;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterFactory;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterImpl;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterMembersInjector;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity;
import com.cyrotec.ftthemepark.stopcar.submit.CarSubmitOrderActivity_MembersInjector;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitContract;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter_Factory;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.StopCarSubmitPresenter_MembersInjector;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity_MembersInjector;
import com.cyrotec.ftthemepark.themeshowdetail.api.ThemeShowDetailApi;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailApiFactory;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailModule;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailSubcomponent;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailViewFactory;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailContract;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterFactory;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterImpl;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterMembersInjector;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity;
import com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivity;
import com.cyrotec.ftthemepark.toiletdetail.ToiletDetailsActivityInjector;
import com.cyrotec.ftthemepark.toiletdetail.api.ToiletApi;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsModule;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsModuleApiFactory;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsModuleIntFactory;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsModuleViewFactory;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsSubcomponent;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsContract;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsPresenter;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsPresenterFactory;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsPresenterInjector;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity;
import com.cyrotec.ftthemepark.wallet.pay.ScanPayActivity_MembersInjector;
import com.cyrotec.ftthemepark.wallet.pay.api.PayApi;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayApiFactory;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayComponent;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayModule;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayViewFactory;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayContract;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenter;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenterFactory;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenterMembersInjector;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivity;
import com.cyrotec.ftthemepark.wifi.FreeWifiActivityMembersInjector;
import com.cyrotec.ftthemepark.wifi.FreeWifiConnetActivity;
import com.cyrotec.ftthemepark.wifi.FreeWifiConnetActivityMembersInjector;
import com.cyrotec.ftthemepark.wifi.api.WifiApiService;
import com.cyrotec.ftthemepark.wifi.di.ConnectViewFactory;
import com.cyrotec.ftthemepark.wifi.di.WifiApiFactory;
import com.cyrotec.ftthemepark.wifi.di.WifiComponent;
import com.cyrotec.ftthemepark.wifi.di.WifiModule;
import com.cyrotec.ftthemepark.wifi.di.WifiViewFactory;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectContract;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl_Factory;
import com.cyrotec.ftthemepark.wifi.mvp.ConnectPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.wifi.mvp.WifiContract;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl_Factory;
import com.cyrotec.ftthemepark.wifi.mvp.WifiPresenterImpl_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api.AttachInfoApi;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoApiFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoComponent;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoModule;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di.AttachInfoViewFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoContract;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenter;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenterFactory;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenterMembersInjector;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardHomeFragment;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardHomeFragment_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListComponent;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule_ProvideApiServiceFactory;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.di.CardActivateListModule_ProvideViewFactory;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListContract;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter_Factory;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivityListMembersInjector;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.carddetail.api.CardDetailApi;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailApiFactory;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailComponent;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailModule;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailViewFactory;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailContract;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter_Factory;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragment;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListActivity;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListActivity_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListComponent;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearCardListModule;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearcardListModule_ProvideApiServiceFactory;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di.DeleteYearcardListModule_ProvideViewFactory;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardContract;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter_Factory;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardPresenter_MembersInjector;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardModule;
import com.cyrotec.ftthemepark.yearcard.renewalcard.di.RenewalCardSubcomponent;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5Activity;
import com.cyrotec.ftthemepark.yearupgrade.YearGradeH5ActivityMembersInjector;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Component;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Module;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5ModelFactory;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5ViewFactory;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Contract;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Presenter;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64PresenterFactory;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64PresenterMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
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
   * Private, so every instance passes through Builder.build and its null checks; all provider
   * setup is delegated to initialize.
   */
  private DaggerApiServiceComponent(Builder builder) {
    initialize(builder);
  }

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
  public SelfTicketComponent scanTicketComponent(com.cyrotec.ftthemepark.scanticket.di.TicketModule ticketModule) {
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
  public DeliFoodDetailComponent deliFoodDetailsComponent(DeliFoodDetailModule deliFoodDetailModule) {
    return new DeliFoodDetailsComponentImpl(deliFoodDetailModule);
  }

  @Override
  public DeliFoodOrderSubcomponent deliFoodOrderInfoComponent(DeliFoodOrderModule deliFoodOrderModule) {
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
  public com.cyrotec.ftthemepark.map.rout.search.di.SearchSubcomponent routSearchComponent(com.cyrotec.ftthemepark.map.rout.search.di.SearchModule routSearchModule) {
    return new RoutSearchComponentImpl(routSearchModule);
  }

  @Override
  public FeedBackListComponent feedBackListComponent(FeedBackListModule feedbackListModule) {
    return new FeedBackListComponentImpl(feedbackListModule);
  }

  @Override
  public FeedBackDetailSubcomponent feedBackDetailComponent(FeedBackDetailModule feedBackDetailModule) {
    return new FeedBackDetailComponentImpl(feedBackDetailModule);
  }

  @Override
  public RouteFeedbackSubcomponent routeFeedbackComponent(RouteFeedbackModule routeFeedbackModule) {
    return new RouteFeedbackComponentImpl(routeFeedbackModule);
  }

  @Override
  public GardenPlanSubcomponent gardenComponent(GardenPlanModule gardenPlanModule) {
    return new GardenComponentImpl(gardenPlanModule);
  }

  @Override
  public ProjectMapComponent pjMapComponent(ProjectMapModule projectMapModule) {
    return new PJMapComponentImpl(projectMapModule);
  }

  @Override
  public RentListDetailSubcomponent rentItemDetailComponent(RentDetailModule rentDetailModule) {
    return new RentItemDetailComponentImpl(rentDetailModule);
  }

  @Override
  public PayComponent scanPayComponent(PayModule payModule) {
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
  public RentOrderDetailComponent rentOrderDetailComponent(RentOrderDetailModule rentOrderDetailModule) {
    return new RentOrderDetailComponentImpl(rentOrderDetailModule);
  }

  @Override
  public StopCarSubcomponent carNumComponent(StopCarModule carNumModule) {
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
  public com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailComponent photoSpotDetailComponent(
      com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModule photoSpotDetailModule) {
    return new PhotoSpotDetailComponentImpl(photoSpotDetailModule);
  }

  @Override
  public ArticleSubcomponent articleListComponent(ArticleModule articleListModule) {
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
  public YearCardActivateComponent cardActivateInfoComponent(YearCardActivateModule cardActivateInfoModule) {
    return new CardActivateInfoComponentImpl(cardActivateInfoModule);
  }

  @Override
  public CardActivateListComponent cardActivateListComponent(CardActivateListModule cardActivateListModule) {
    return new CardActivateListComponentImpl(cardActivateListModule);
  }

  @Override
  public DeleteYearCardListComponent deleteYearCardListComponent(DeleteYearCardListModule deleteYearCardListModule) {
    return new DeleteYearCardListComponentImpl(deleteYearCardListModule);
  }

  @Override
  public FaceActivateSubcomponent faceActivateComponent(FaceActivateModule faceActivateModule) {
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
  public MemberCenterSubcomponent memberCenterComponent(MemberCenterModule memberCenterModule) {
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
  public ParkMapSubcomponent parkMapComponent(ParkMapModule parkMapModule) {
    // Built as ParkMapNewComponentImpl and returned through the ParkMapComponent interface.
    return new ParkMapNewComponentImpl(parkMapModule);
  }

  @Override
  public ServiceTimeComponent parkServiceTimeComponent(ServiceTimeModule parkServiceTimeModule) {
    return new ParkServiceTimeComponentImpl(parkServiceTimeModule);
  }

  @Override
  public ServiceTimeFragmentComponent parkServiceTimeComponent(ServiceTimeFragmentModule serviceTimeFragmentModule) {
    return new ServiceTimeFragmentComponentImpl(serviceTimeFragmentModule);
  }

  @Override
  public NotificationComponent notificationComponent(NotificationModule notificationModule) {
    return new NotificationComponentImpl(notificationModule);
  }

  @Override
  public PeerSubcomponent peerComponent(PeerModule peerModule) {
    return new PeerComponentImpl(peerModule);
  }

  @Override
  public PjDetailSubcomponent pjDetailsComponent(PjDetailModule pjDetailsModule) {
    return new PjDetailsComponentImpl(pjDetailsModule);
  }

  @Override
  public OcrSubcomponent professionComponent(OcrModule professionModule) {
    return new ProfessionComponentImpl(professionModule);
  }

  @Override
  public RecommendComponent recommendComponent(RecommendModule recommendModule) {
    return new RecommendComponentImpl(recommendModule);
  }

  @Override
  public RenewalCardSubcomponent renewalCardComponent(RenewalCardModule renewalCardPresentModule) {
    // Builds the inner RenewalCardComponentImpl below. A null module fails immediately, because
    // that class's constructor passes it through Preconditions.checkNotNull.
    return new RenewalCardComponentImpl(renewalCardPresentModule);
  }

  @Override
  public RentListComponent rentListComponent(RentListModule rentListModule) {
    return new RentListComponentImpl(rentListModule);
  }

  @Override
  public RideScheduleComponent ridesComponent(RideScheduleModule ridesModule) {
    return new RidesComponentImpl(ridesModule);
  }

  @Override
  public ScheduleReminderComponent scheduleComponent(ScheduleReminderModule scheduleModule) {
    return new ScheduleComponentImpl(scheduleModule);
  }

  @Override
  public ServiceFacComponent serviceDetailsComponent(ServiceFacModule serviceDetailsModule) {
    return new ServiceDetailsComponentImpl(serviceDetailsModule);
  }

  /**
   * Each factory method constructs a new subcomponent around the given module. Nothing here caches
   * the result, so repeated calls never return the same instance, and each instance has its own
   * memoized objects.
   */
  @Override
  public SettingHeadSubcomponent settingHeadComponent(SettingHeadModule module) {
    return new SettingHeadComponentImpl(module);
  }

  @Override
  public ShopDetailSubcomponent shopDetailsComponent(ShopDetailModule module) {
    return new ShopDetailsComponentImpl(module);
  }

  /**
   * Returns a fresh ShortVideoComponentImpl, whose constructor rejects a null module and wires the
   * whole short-video graph before returning.
   */
  @Override
  public ShortVideoComponent shortVideoComponent(ShortVideoModule module) {
    return new ShortVideoComponentImpl(module);
  }

  @Override
  public SubmitRentOrderSubcomponent submitRentOrderComponent(SubmitOrderModule module) {
    return new SubmitRentOrderComponentImpl(module);
  }

  @Override
  public SubmitYearCardSubcomponent submitYearCardComponent(YearCardModule module) {
    return new SubmitYearCardComponentImpl(module);
  }

  @Override
  public ThemeShowDetailSubcomponent themeShowDetailComponent(ThemeShowDetailModule module) {
    return new ThemeShowDetailComponentImpl(module);
  }

  @Override
  public TicketSubcomponent ticketComponent(TicketModule module) {
    return new TicketComponentImpl(module);
  }

  @Override
  public ToiletDetailsSubcomponent toiletDetailsComponent(ToiletDetailsModule module) {
    return new ToiletDetailsComponentImpl(module);
  }

  @Override
  public VerificationSubcomponent verifyComponent(VerificationModule module) {
    return new VerifyComponentImpl(module);
  }

  @Override
  public WelcomeComponent welcomeComponent(WelcomeModule module) {
    return new WelcomeComponentImpl(module);
  }

  @Override
  public WifiComponent wifiComponent(WifiModule module) {
    return new WifiComponentImpl(module);
  }

  @Override
  public YearCardH5Component yearCardH5Component(YearCardH5Module module) {
    return new YearCardH5ComponentImpl(module);
  }

  @Override
  public com.cyrotec.ftthemepark.yearupgrade.di.YearCardComponent yearCardComponent(
      com.cyrotec.ftthemepark.yearupgrade.di.YearCardModule module) {
    return new YearCardComponentImpl(module);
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
 * Serves three hotel screens from one module: the main page, order submission and order detail.
 * Each screen has its own view binding, presenter provider and activity injector, but all three
 * presenters draw on one memoized HotelApi that lives as long as this subcomponent object.
 */
private final class HotelComponentImpl implements HotelComponent {
      private Provider<HotelContract.View> provideHotelMainContractIViewProvider;

      private Provider<HotelApi> provideHotelApiServiceProvider;

      private MembersInjector<HotelDetailPresenter> hotelMainPresenterMembersInjector;

      /**
       * Not memoized, so each get() builds a new HotelDetailPresenter. Injecting two
       * HotelMainActivity instances therefore yields two presenters that share one cached view and
       * one HotelApi.
       */
      private Provider<HotelDetailPresenter> hotelMainPresenterProvider;

      private MembersInjector<HotelMainActivity> hotelMainActivityMembersInjector;

      private MembersInjector<com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPresenterImpl> submitHotelPresenterMembersInjector;

      private Provider<com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderContract.HotelOrderView> provideSubmitHotelContractIViewProvider;

      private Provider<com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPresenterImpl> submitHotelPresenterProvider;

      private MembersInjector<SubmitHotelOrderActivity> submitHotelOrderActivityMembersInjector;

      private MembersInjector<com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderPresenterImpl> myOrderHotelDetailPresenterMembersInjector;

      private Provider<com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderContract.HotelOrderView> provideMyOrderHotelDetailContractIViewProvider;

      private Provider<com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderPresenterImpl> myOrderHotelDetailPresenterProvider;

      private MembersInjector<MyOrderHotelDetailActivity> myOrderHotelDetailActivityMembersInjector;

        /**
         * Final and set before initialize runs, because initialize passes it to the view and API
         * factories; the constructor's null check guarantees it is present.
         */
        private final HotelModule hotelPresenterModule;

          // All three hotel presenters share the same hotel API service.
          private void initialize() {
                // Assigned first because the presenter factory below takes it as an argument. Java
                // passes a field's current value, so moving this line after the factory call would
                // hand the factory null.
                this.hotelMainPresenterMembersInjector = HotelDetailPresenter_MembersInjector.create();

                // DoubleCheck makes the module's view method run at most once per subcomponent,
                // lazily on the first get(), with later calls returning the cached view.
                this.provideHotelMainContractIViewProvider = DoubleCheck.provider(HotelViewFactory.create(hotelPresenterModule));

                // Reads the outer Retrofit provider at this moment, so providesRetrofitProvider
                // must already be assigned. The memoized result is the single HotelApi passed to
                // all three presenter factories below.
                this.provideHotelApiServiceProvider = DoubleCheck.provider(HotelApiFactory.create(hotelPresenterModule,                                     DaggerApiServiceComponent.this.providesRetrofitProvider));
                // Must come after the view and API assignments for the same reason as the
                // injector: a provider field not yet assigned would be passed as null.
                this.hotelMainPresenterProvider =
                    HotelDetailPresenterFactory.create(
                        hotelMainPresenterMembersInjector,
                        provideHotelMainContractIViewProvider,
                        provideHotelApiServiceProvider);

                // The activity injector receives the presenter provider rather than a presenter,
                // so each injected HotelMainActivity can obtain a newly built presenter.
                this.hotelMainActivityMembersInjector =
                    HotelMainActivity_MembersInjector.create(hotelMainPresenterProvider);
                // Submission repeats the main-page steps with its own injector and view, but
                // reuses provideHotelApiServiceProvider instead of creating a second API binding.
                this.submitHotelPresenterMembersInjector = com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPresenterImpl_MembersInjector.create();

                // A separate binding from HotelSubmitViewFactory, memoized independently of the
                // main-page view.
                this.provideSubmitHotelContractIViewProvider = DoubleCheck.provider(HotelSubmitViewFactory.create(hotelPresenterModule));

                this.submitHotelPresenterProvider =
                    com.cyrotec.ftthemepark.hotel.submit.mvp.HotelOrderPresenterImpl_Factory.create(
                        submitHotelPresenterMembersInjector,
                        provideSubmitHotelContractIViewProvider,
                        provideHotelApiServiceProvider);
                // Links SubmitHotelOrderActivity only to the submission presenter provider; each
                // hotel activity injector is built from its own presenter provider.
                this.submitHotelOrderActivityMembersInjector =
                    SubmitHotelOrderActivity_MembersInjector.create(submitHotelPresenterProvider);
                    // Order detail follows the same three-step order: members injector, memoized
                    // view, then a presenter factory over the shared API.
                    this.myOrderHotelDetailPresenterMembersInjector = com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderMembersInjector.create();

                    this.provideMyOrderHotelDetailContractIViewProvider = DoubleCheck.provider(HotelOrderViewFactory.create(hotelPresenterModule));

                    this.myOrderHotelDetailPresenterProvider =
                        com.cyrotec.ftthemepark.hotel.order.mvp.HotelOrderPresenterFactory.create(
                            myOrderHotelDetailPresenterMembersInjector,
                            provideMyOrderHotelDetailContractIViewProvider,
                            provideHotelApiServiceProvider);
                          // Assigned last because it depends on the order-detail presenter
                          // provider created just above.
                          this.myOrderHotelDetailActivityMembersInjector =
                              MyOrderHotelDetailActivityMembersInjector.create(myOrderHotelDetailPresenterProvider);

          }

      /**
       * Delegates to the injector built in initialize. That injector is always non-null here,
       * because initialize runs inside the constructor before any method can be called.
       */
      @Override
      public void inject(HotelMainActivity activity) {
        hotelMainActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Throws NullPointerException for a null module, then wires every provider before returning,
       * so all three inject methods work straight away.
       */
      private HotelComponentImpl(HotelModule hotelPresenterModule) {

        this.hotelPresenterModule = Preconditions.checkNotNull(hotelPresenterModule);
        initialize();
      }

      @Override
      public void inject(SubmitHotelOrderActivity activity) {
        submitHotelOrderActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Java chooses the inject overload by the argument's static type, so a
       * MyOrderHotelDetailActivity reference always reaches the order-detail injector.
       */
      @Override
      public void inject(MyOrderHotelDetailActivity activity) {
        myOrderHotelDetailActivityMembersInjector.injectMembers(activity);
      }
    }

 /**
  * Single-screen graph for route feedback: one memoized view and one memoized RouteFeedbackService
  * built from the shared Retrofit, plus an unscoped presenter provider that the activity injector
  * draws from.
  */
 private final class RouteFeedbackComponentImpl implements RouteFeedbackSubcomponent {
    private MembersInjector<RouteFeedbackPresenter> routeFeedbackPresenterMembersInjector;

    private Provider<RouteFeedbackContract.View> provideRouteFeedbackContractIViewProvider;

    private Provider<RouteFeedbackService> provideRoutFeedbackApiServiceProvider;

    private Provider<RouteFeedbackPresenter> routeFeedbackPresenterProvider;

    private MembersInjector<RouteFeedbackActivity> routeFeedbackActivityMembersInjector;

    private final RouteFeedbackModule routeFeedbackPresenterModule;

    /**
     * The assignment order follows the dependency chain: presenter injector, view, service,
     * presenter, then activity injector. Each step uses only fields assigned above it.
     */
    private void initialize() {
      this.routeFeedbackPresenterMembersInjector =
          RouteFeedbackPresenter_MembersInjector.create();

      this.provideRouteFeedbackContractIViewProvider =
          DoubleCheck.provider(
              RouteFeedbackViewFactory.create(routeFeedbackPresenterModule));

      // Memoized, so repeated presenter builds in this subcomponent reuse one RouteFeedbackService
      // created from the outer Retrofit provider.
      this.provideRoutFeedbackApiServiceProvider =
          DoubleCheck.provider(
              RouteFeedbackServiceFactory.create(
                  routeFeedbackPresenterModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so each request builds a new RouteFeedbackPresenter around the cached view and
      // service.
      this.routeFeedbackPresenterProvider =
          RouteFeedbackPresenterFactory.create(
              routeFeedbackPresenterMembersInjector,
              provideRouteFeedbackContractIViewProvider,
              provideRoutFeedbackApiServiceProvider);

      // Takes the provider, not a presenter, so each injected RouteFeedbackActivity can receive
      // its own presenter.
      this.routeFeedbackActivityMembersInjector =
          RouteFeedbackActivity_MembersInjector.create(routeFeedbackPresenterProvider);
    }

    @Override
    public void inject(RouteFeedbackActivity activity) {
      routeFeedbackActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The parameter is stored in routeFeedbackPresenterModule. The null check must come before
     * initialize, because the view and service factories read that field.
     */
    private RouteFeedbackComponentImpl(RouteFeedbackModule feedbackModule) {

      this.routeFeedbackPresenterModule = Preconditions.checkNotNull(feedbackModule);
      initialize();
    }
  }

   /**
    * Builds the garden-plan screen's graph in the same shape as the route-feedback subcomponent: a
    * memoized view and GardenPlanService, with a presenter created on each request.
    */
   private final class GardenComponentImpl implements GardenPlanSubcomponent {
      private Provider<GardenPlanContract.GardenPlanView> provideGardenContractIViewProvider;

      /**
       * Holds the memoized GardenPlanService. The field is private to this class, so it is
       * unrelated to the identically named hotel field.
       */
      private Provider<GardenPlanService> provideHotelApiServiceProvider;

      private MembersInjector<GardenPlanPresenter> gardenPresenterMembersInjector;

      private Provider<GardenPlanPresenter> gardenPresenterProvider;

      private MembersInjector<GardenPlanActivity> gardenPlanActivityMembersInjector;

        private final GardenPlanModule gardenPresenterModule;

          /**
           * Same order as the other subcomponents: the injector, view and service must be assigned
           * before GardenPresenterFactory.create reads them.
           */
          private void initialize() {
                this.gardenPresenterMembersInjector = GardenPresenterMembersInjector.create();

                this.provideGardenContractIViewProvider = DoubleCheck.provider(GardenPlanViewFactory.create(gardenPresenterModule));

                // Passes the module and the outer Retrofit provider; DoubleCheck makes the service
                // a single instance for this subcomponent.
                this.provideHotelApiServiceProvider = DoubleCheck.provider(GardenPlanServiceFactory.create(gardenPresenterModule,                                     DaggerApiServiceComponent.this.providesRetrofitProvider));
                this.gardenPresenterProvider =
                    GardenPresenterFactory.create(
                        gardenPresenterMembersInjector,
                        provideGardenContractIViewProvider,
                        provideHotelApiServiceProvider);

                // The garden activity injector depends on the presenter provider, so it has to be
                // assigned last.
                this.gardenPlanActivityMembersInjector =
                    GardenPlanActivity_MembersInjector.create(gardenPresenterProvider);
          }

      @Override
      public void inject(GardenPlanActivity activity) {
        gardenPlanActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Rejects a null module before initialize runs, because both the view and service factories
       * need it.
       */
      private GardenComponentImpl(GardenPlanModule gardenPresenterModule) {

        this.gardenPresenterModule = Preconditions.checkNotNull(gardenPresenterModule);
        initialize();
      }

    }

     /**
      * Wires the change-phone flow. One memoized ChangePhoneApi is shared by three presenters,
      * ChangePhonePresenter, VerifyOrinalPresenter and EnterNewPhonePresenter, and
      * ChangePhoneActivity's injector gets all three presenter providers.
      */
     private final class ChangePhoneComponentImpl implements ChangePhoneComponent {
        private MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

        private Provider<ChangePhoneApi> provideSecurityApiServiceProvider;

        private Provider<ChangePhonePresenter> changePhonePresenterProvider;

        private MembersInjector<SendCodePresenter> verifyOrinalPresenterMembersInjector;

        private Provider<SendCodePresenter> verifyOrinalPresenterProvider;

        private MembersInjector<NewPhonePresenter> enterNewPhonePresenterMembersInjector;

        private Provider<NewPhonePresenter> enterNewPhonePresenterProvider;

        private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

          private final ChangePhoneModule changePhoneModule;

            /**
             * Unlike the hotel, garden and short-video graphs, this one creates no view provider.
             * Each presenter factory takes only its members injector and the API provider.
             */
            private void initialize() {
                  this.changePhonePresenterMembersInjector =
                      ChangePhonePresenter_MembersInjector.create();

                  // The only API binding in this subcomponent. Because it is memoized, one
                  // ChangePhoneApi serves the whole flow for as long as this subcomponent object
                  // is kept.
                  this.provideSecurityApiServiceProvider =
                      DoubleCheck.provider(
                          ChangePhoneApiFactory.create(
                              changePhoneModule,
                              DaggerApiServiceComponent.this.providesRetrofitProvider));

                  // Must follow the API assignment; all three presenter factories receive this
                  // same provider object.
                  this.changePhonePresenterProvider =
                      ChangePhonePresenter_Factory.create(
                          changePhonePresenterMembersInjector, provideSecurityApiServiceProvider);

                  this.verifyOrinalPresenterMembersInjector =
                      SendCodePresenter_MembersInjector.create();

                  this.verifyOrinalPresenterProvider =
                      SendCodePresenter_Factory.create(
                          verifyOrinalPresenterMembersInjector, provideSecurityApiServiceProvider);

                  this.enterNewPhonePresenterMembersInjector =
                      NewPhonePresenter_MembersInjector.create();

                  this.enterNewPhonePresenterProvider =
                      NewPhonePresenter_Factory.create(
                          enterNewPhonePresenterMembersInjector, provideSecurityApiServiceProvider);

                  // Receives all three unscoped presenter providers, so each inject call can draw
                  // a new presenter of each type.
                  this.changePhoneActivityMembersInjector =
                      ChangePhoneActivityMembersInjector.create(
                          changePhonePresenterProvider,
                          enterNewPhonePresenterProvider,
                          verifyOrinalPresenterProvider);
            }

        @Override
        public void inject(ChangePhoneActivity activity) {
          changePhoneActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Stores the module before initialize, which passes it to ChangePhoneApiFactory; a null
         * module throws NullPointerException here.
         */
        private ChangePhoneComponentImpl(ChangePhoneModule changePhoneModule) {

          this.changePhoneModule = Preconditions.checkNotNull(changePhoneModule);
          initialize();
        }


      }

      /**
       * Wires the account-destruction flow. One memoized DestroyAccountApi feeds four presenters,
       * and DestroyAccountActivity receives all four providers through a single injector.
       */
      private final class DestroyAccountComponentImpl implements DestroyAccountSubcomponent {
            private Provider<DestroyAccountApi> provideDestroyAccountApiServiceProvider;

            private Provider<DestroyVerifyPresenter> verifyCodePresenterProvider;

            private Provider<DestroyReasonPresenter> confirmDestroyPresenterProvider;

            private Provider<DestroyAgreementPresenter> destroyNoticePresenterProvider;

            private Provider<DestroyConditionPresenter> checkConditionPresenterProvider;

            private MembersInjector<DestroyAccountActivity> destroyAccountActivityMembersInjector;

              private final DestroyAccountModule destroyAccountModule;

                private void initialize() {
                      // Assigned first, since all four presenter factories below take this
                      // provider; with DoubleCheck they share one DestroyAccountApi instance.
                      this.provideDestroyAccountApiServiceProvider =
                          DoubleCheck.provider(
                              DestroyAccountModule_ApiFactory.create(
                                  destroyAccountModule,
                                  DaggerApiServiceComponent.this.providesRetrofitProvider));

                      // MembersInjectors.noOp() returns an injector that does nothing, so these
                      // presenters get no field or method injection after construction. The API
                      // provider reaches them only through their factory.
                      this.verifyCodePresenterProvider =
                          DestroyVerifyPresenter_Factory.create(
                              MembersInjectors.<DestroyVerifyPresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      // Same pattern as the verify-code presenter: no member injection, shared API
                      // provider, and a new presenter for each request.
                      this.confirmDestroyPresenterProvider =
                          DestroyReasonPresenter_Factory.create(
                              MembersInjectors.<DestroyReasonPresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      this.destroyNoticePresenterProvider =
                          DestroyAgreementPresenter_Factory.create(
                              MembersInjectors.<DestroyAgreementPresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      // The fourth presenter follows the same pattern. All four factories hold the
                      // same API provider object, so each presenter receives the same memoized API
                      // instance.
                      this.checkConditionPresenterProvider =
                          DestroyConditionPresenter_Factory.create(
                              MembersInjectors.<DestroyConditionPresenter>noOp(),
                              provideDestroyAccountApiServiceProvider);

                      // Each provider has a distinct presenter type, so the compiler checks that
                      // every argument matches its parameter in
                      // DestroyAccountActivityInjector.create.
                      this.destroyAccountActivityMembersInjector =
                          DestroyAccountActivityInjector.create(
                              verifyCodePresenterProvider,
                              confirmDestroyPresenterProvider,
                              destroyNoticePresenterProvider,
                              checkConditionPresenterProvider);
                }

            @Override
            public void inject(DestroyAccountActivity activity) {
              destroyAccountActivityMembersInjector.injectMembers(activity);
            }

            /**
             * Rejects a null module before initialize, which passes it to
             * DestroyAccountModule_ApiFactory.
             */
            private DestroyAccountComponentImpl(DestroyAccountModule destroyAccountModule) {

              this.destroyAccountModule = Preconditions.checkNotNull(destroyAccountModule);
              initialize();
            }

          }

  /**
   * Returned by shortVideoComponent. Wires a memoized view and ShortVideoService into
   * ShortVideoPresenter for ShortVideoActivity.
   */
  private final class ShortVideoComponentImpl implements ShortVideoComponent {
    private Provider<ShortVideoContract.View> provideShortVideoContractIViewProvider;

    private Provider<com.cyrotec.ftthemepark.discovery.shortvideo.api.ShortVideoApi> provideShortVideoServiceProvider;

    private MembersInjector<ShortVideoActivity> shortVideoActivityMembersInjector;

    private MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector;

    private Provider<ShortVideoPresenter> shortVideoPresenterProvider;

    private final ShortVideoModule shortVideoModule;

    /**
     * The field order differs from the order of assignment here. What matters is that the
     * presenter injector, view and service are assigned before com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenterFactory.create
     * reads them.
     */
    private void initialize() {
      this.shortVideoPresenterMembersInjector =
          com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenterMembersInjector.create();

      this.provideShortVideoContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.discovery.shortvideo.di.ViewProviderFactory.create(shortVideoModule));

      // Reads the outer Retrofit provider when this subcomponent is built, and memoizes the
      // service so every ShortVideoPresenter from this instance shares it.
      this.provideShortVideoServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.discovery.shortvideo.di.ApiProviderFactory.create(
                  shortVideoModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Unscoped, so each request builds a new ShortVideoPresenter over the cached view and
      // service.
      this.shortVideoPresenterProvider =
          com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenterFactory.create(
              shortVideoPresenterMembersInjector,
              provideShortVideoContractIViewProvider,
              provideShortVideoServiceProvider);

      // Assigned last because the activity injector needs the presenter provider created just
      // above.
      this.shortVideoActivityMembersInjector =
          ShortVideoActivity_MembersInjector.create(shortVideoPresenterProvider);
    }

    @Override
    public void inject(ShortVideoActivity activity) {
      shortVideoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * A null module throws NullPointerException here, before initialize could pass it to the view
     * and service factories.
     */
    private ShortVideoComponentImpl(ShortVideoModule shortVideoModule) {

      this.shortVideoModule = Preconditions.checkNotNull(shortVideoModule);
      initialize();
    }
  }

  /*
   * Wires presenters into screens for five feature areas, each through a private inner subcomponent
   * that holds its own module. Every subcomponent follows the same path. Its constructor stores the
   * module and calls initialize. initialize builds presenter members injectors, then
   * DoubleCheck-cached providers for the view contract and the API service, then a presenter
   * provider from those, and last an activity members injector around the presenter provider. An
   * inject call hands the activity to that injector. The only state shared across subcomponents is
   * the outer Retrofit provider, which each subcomponent reads while it is being built.
   *
   * Root component behind ApiServiceComponent. Its inner classes are non-static so that their
   * initialize methods can reach providesRetrofitProvider through DaggerApiServiceComponent.this.
   * Source of the Retrofit instance that every API-service factory below receives. Each
   * subcomponent reads this field once, inside its own initialize, so a provider assigned here
   * after a subcomponent exists is never seen by that subcomponent.
   */
  /**
   * Serves the single screen OcrCretificateActivity. One instance keeps one cached view and one
   * cached CertificateApi for as long as the instance is held.
   */
  private final class ProfessionComponentImpl implements com.cyrotec.ftthemepark.profession.di.OcrSubcomponent {
    /**
     * Injects fields of the presenter after construction. It is not called here but handed to
     * OcrPresenterImplFactory together with the view and API providers.
     */
    private MembersInjector<com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImpl> ocrPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrContract.OcrView> getOcrViewProvider;

    /**
     * Cached CertificateApi built by ApiFactory from the module and the shared Retrofit provider.
     */
    private Provider<com.cyrotec.ftthemepark.profession.api.CertificateApi> providePreEduApiServiceProvider;

    private MembersInjector<OcrCretificateActivity> ocrCretificateActivityMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no presenter of its own; whatever the
     * factory returns on each get is what an activity receives.
     */
    private Provider<com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImpl> ocrPresenterProvider;

    private ProfessionComponentImpl(com.cyrotec.ftthemepark.profession.di.OcrModule professionMoudleParam) {

      // A null module throws NullPointerException here, before any provider exists. The assignment
      // must come before initialize, because every factory created there reads this field.
      this.professionMoudle = Preconditions.checkNotNull(professionMoudleParam);
      initialize();
    }

    /**
     * Build order matters: each create call receives the current value of the fields passed to it.
     * A provider must therefore be assigned before any factory that takes it, or that factory is
     * handed null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      this.ocrPresenterMembersInjector =
          com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterMembersInjector.create();

      // DoubleCheck makes the first get call through to the module's view method and return that
      // same object on every later get, with thread-safe lazy creation.
      this.getOcrViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.profession.di.PresenterFactory.create(professionMoudle));

      // Reads the outer Retrofit provider at this moment, so the root component must already hold
      // it when this subcomponent is constructed.
      this.providePreEduApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.profession.di.ApiFactory.create(
                  professionMoudle,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Arguments follow the factory's order: members injector, then view, then API. All three
      // fields are already set by this point.
      this.ocrPresenterProvider =
          com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImplFactory.create(
            ocrPresenterMembersInjector, getOcrViewProvider, providePreEduApiServiceProvider);

      // Built last because it needs the finished presenter provider to fill the activity's
      // presenter field.
      this.ocrCretificateActivityMembersInjector =
          com.cyrotec.ftthemepark.profession.ocrcretificate.ActivityMembersInjector.create(ocrPresenterProvider);
    }

    @Override
    public void inject(OcrCretificateActivity activity) {
      // Delegates entirely to the injector built in initialize, which draws a presenter from
      // ocrPresenterProvider for this activity.
      ocrCretificateActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Declared after the methods but assigned in the constructor. Being final, it ties one
     * subcomponent instance to one OcrModule.
     */
    private final com.cyrotec.ftthemepark.profession.di.OcrModule professionMoudle;

  }

  /**
   * Serves ScanMutActivity. Unlike the other subcomponents, it keeps no presenter members injector
   * field.
   */
  private final class ScanComponentImpl implements ScanComponent {
    private Provider<com.cyrotec.ftthemepark.scanner.api.ScanApi> provideScanApiServiceProvider;

    private Provider<com.cyrotec.ftthemepark.scanner.mvp.ScanContract.View> provideScanContractIViewProvider;

    private MembersInjector<ScanMutActivity> scanMutActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.scanner.mvp.ScanPresenter> scanPresenterProvider;

    private ScanComponentImpl(com.cyrotec.ftthemepark.scanner.module.ScanModule scanModuleParam) {

      // Null check and assignment come before initialize, since both factories below read
      // scanModule.
      this.scanModule = Preconditions.checkNotNull(scanModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The view provider is created before the API provider here, the reverse of the Ocr block.
      // Either order works because neither depends on the other; only the presenter factory needs
      // both.
      this.provideScanContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.scanner.module.ScanModuleViewFactory.create(scanModule));

      // Cached per subcomponent: repeated scans through one ScanComponentImpl reuse one
      // ScanApiService built from the shared Retrofit provider.
      this.provideScanApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.scanner.module.ScanModuleApiFactory.create(
                  scanModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // the scan presenter has no members of its own to inject
      this.scanPresenterProvider =
          com.cyrotec.ftthemepark.scanner.mvp.ScanPresenterFactory.create(
              MembersInjectors.noOp(),
              provideScanContractIViewProvider,
              provideScanApiServiceProvider);

      // Must follow scanPresenterProvider, whose value it captures when create runs.
      this.scanMutActivityMembersInjector =
          com.cyrotec.ftthemepark.scanner.ScanMutActivity_MembersInjector.create(scanPresenterProvider);
    }

    @Override
    public void inject(ScanMutActivity activity) {
      // Each call fills the activity through the captured presenter provider. With DoubleCheck on
      // the view and API, two activities injected by the same instance get presenters built on the
      // same view and API objects.
      scanMutActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Final and set once in the constructor; initialize relies on it being non-null.
     */
    private final com.cyrotec.ftthemepark.scanner.module.ScanModule scanModule;

  }

  /**
   * Serves SearchItemActivity with a SearchPresenter. Its layout matches the Ocr subcomponent:
   * members injector, cached view, cached API, uncached presenter, activity injector.
   */
  private final class RoutSearchComponentImpl implements com.cyrotec.ftthemepark.map.rout.search.di.SearchSubcomponent {
    private MembersInjector<com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenter> routSearchPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.map.rout.search.mvp.SearchContract.View> provideRoutSearchContractIViewProvider;

    private Provider<com.cyrotec.ftthemepark.map.rout.search.api.SearchApi> provideRoutSearchApiServiceProvider;

    private MembersInjector<SearchItemActivity> searchItemActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenter> routSearchPresenterProvider;

    private RoutSearchComponentImpl(com.cyrotec.ftthemepark.map.rout.search.di.SearchModule routSearchPresentModuleParam) {

      // Throws NullPointerException on a null module before initialize can build factories from
      // it.
      this.routSearchPresentModule = Preconditions.checkNotNull(routSearchPresentModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.routSearchPresenterMembersInjector =
          com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenterMembersInjector.create();

      // One IView per subcomponent instance: every presenter drawn from
      // routSearchPresenterProvider receives this same cached view.
      this.provideRoutSearchContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.search.di.SearchViewFactory.create(routSearchPresentModule));

      // The API service shares Retrofit with every other subcomponent but is cached separately, so
      // each RoutSearchComponentImpl holds its own RoutSearchApiService.
      this.provideRoutSearchApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.search.di.SearchApiFactory.create(
                  routSearchPresentModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // All three inputs must already be assigned, because create receives their current values;
      // the factory's order is injector, view, API.
      this.routSearchPresenterProvider =
          com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenterFactory.create(
              routSearchPresenterMembersInjector,
              provideRoutSearchContractIViewProvider,
              provideRoutSearchApiServiceProvider);

      // Wraps the presenter provider, so each inject obtains its presenter through it at injection
      // time, not at construction.
      this.searchItemActivityMembersInjector =
          com.cyrotec.ftthemepark.map.rout.search.SearchItemActivity_MembersInjector.create(routSearchPresenterProvider);
    }

    @Override
    public void inject(SearchItemActivity activity) {
      // Injection happens only through this method; creating the subcomponent alone touches no
      // activity.
      searchItemActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Module for this subcomponent, fixed at construction.
     */
    private final com.cyrotec.ftthemepark.map.rout.search.di.SearchModule routSearchPresentModule;

  }

  /**
   * Serves RoutMapActivity with a RoutMapPresenter backed by a cached PJMapApiService. Field
   * declaration order differs from initialize order, which is what actually counts.
   */
  private final class RoutMapComponentImpl implements RoutMapComponent {
    private MembersInjector<com.cyrotec.ftthemepark.map.rout.mvp.RoutePresenterImpl> routMapPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.map.rout.mvp.RoutePresenterImpl> routMapPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.map.rout.mvp.RouteContract.RouteView> provideRoutMapContractIViewProvider;

    private Provider<com.cyrotec.ftthemepark.map.rout.api.RoutMapApi> providePJMapApiServiceProvider;

    private MembersInjector<RoutMapActivity> routMapActivityMembersInjector;

    private RoutMapComponentImpl(RoutMapModule routMapPresentModuleParam) {

      // The module must be stored before initialize, since the view and API factories both take
      // routMapPresentModule.
      this.routMapPresentModule = Preconditions.checkNotNull(routMapPresentModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Created first, as the presenter factory below takes it as its first argument.
      this.routMapPresenterMembersInjector =
          com.cyrotec.ftthemepark.map.rout.mvp.RoutePresenterImpl_MembersInjector.create();

      this.provideRoutMapContractIViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.di.RoutViewFactory.create(routMapPresentModule));

      // Reads the outer Retrofit provider now, so the root component must hold it before this
      // subcomponent is built.
      this.providePJMapApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.map.rout.di.RoutApiFactory.create(
                  routMapPresentModule,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Needs the members injector, view and API providers above; moving this assignment earlier
      // would hand the factory null fields.
      this.routMapPresenterProvider =
          com.cyrotec.ftthemepark.map.rout.mvp.RoutePresenterImpl_Factory.create(
              routMapPresenterMembersInjector,
              provideRoutMapContractIViewProvider,
              providePJMapApiServiceProvider);

      // Last step: the activity injector captures the completed presenter provider.
      this.routMapActivityMembersInjector =
          com.cyrotec.ftthemepark.map.rout.RoutMapActivity_MembersInjector.create(routMapPresenterProvider);
    }

    @Override
    public void inject(RoutMapActivity activity) {
      // Delegates to the injector, which sets the activity's presenter from
      // routMapPresenterProvider.
      routMapActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Final module reference, one per subcomponent.
     */
    private final RoutMapModule routMapPresentModule;

  }

  /**
   * Serves eight pre-education screens from one PreEduModule. A single cached PreEduApi feeds all
   * eight presenters, while each screen kind has its own cached view provider, presenter members
   * injector, presenter provider and activity injector.
   */
  private final class PreEduComponentImpl implements com.cyrotec.ftthemepark.preeducation.di.PreEduSubcomponent {
    private MembersInjector<com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListPresenter> preEduCartoonPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preschool.api.PreEduApi> providePreEduApiServiceProvider;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListContract.View> getCartoonViewProvider;

    private MembersInjector<PreEduCartoonActivity> preEduCartoonActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListPresenter> preEduCartoonPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.home.mvp.HomePresenterImpl> preEduHomePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract.PreEduHomeView> getHomeViewProvider;

    private MembersInjector<PreEduHomeActivity> preEduHomeActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.home.mvp.HomePresenterImpl> preEduHomePresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListPresenterImpl> preEduGamePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListContract.GameListView> getGameViewProvider;

    private MembersInjector<PreEduGameActivity> preEduGameActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListPresenterImpl> preEduGamePresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListPresenter> preEduVideoPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListContract.View> getVideoViewProvider;

    private MembersInjector<PreEduVideoActivity> preEduVideoActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListPresenter> preEduVideoPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoRecordPresenter> preEduVideoPlayerPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoPlayerContract.VideoPlayerView> getVideoPlayerViewProvider;

    private MembersInjector<PreEduVideoPlayerActivity> preEduVideoPlayerActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoRecordPresenter> preEduVideoPlayerPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentPresenterImpl> preEduGameViewPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentContract.ShareContentView> getGamePlayerViewProvider;

    private MembersInjector<PreEduGameViewActivity> preEduGameViewActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentPresenterImpl> preEduGameViewPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.CartoonPreviewPresenter> preEduCartoonPreviewPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.PicturePreviewContract.CartoonPreviewView> getCartoonPlayerViewProvider;

    private MembersInjector<PicturePreviewActivity> picturePreviewActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.CartoonPreviewPresenter> preEduCartoonPreviewPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoPresenterImpl> preEduShortVideoPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoContract.ShortVideoView> getShortVideoViewProvider;

    private MembersInjector<PreEduShortVideoActivity> preEduShortVideoActivityMembersInjector;

    private Provider<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoPresenterImpl> preEduShortVideoPresenterProvider;

    private PreEduComponentImpl(com.cyrotec.ftthemepark.preeducation.di.PreEduModule preEduMoudleParam) {

      // Rejects a null module before initialize, which passes preEduMoudle to nine factories.
      this.preEduMoudle = Preconditions.checkNotNull(preEduMoudleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Every presenter members injector is created just before the presenter factory that
      // consumes it, keeping each screen's block self-contained.
      this.preEduCartoonPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListPresenter_MembersInjector.create();

      // Built before any presenter factory because all eight take it. For example, injecting
      // PreEduHomeActivity and then PreEduGameActivity through the same PreEduComponentImpl builds
      // both presenters from this one provider, which returns one PreEduApi object.
      this.providePreEduApiServiceProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.ApiServiceFactory.create(
                  preEduMoudle,
                  DaggerApiServiceComponent.this.providesRetrofitProvider));

      // Cached cartoon-list view; every PreEduCartoonPresenter from this subcomponent receives the
      // same view object.
      this.getCartoonViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.CartoonListPresenterFactory.create(preEduMoudle));

      // This factory takes the API before the view, unlike the home presenter below; argument
      // order must match each factory's own signature.
      this.preEduCartoonPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListPresenter_Factory.create(
              preEduCartoonPresenterMembersInjector,
              providePreEduApiServiceProvider,
              getCartoonViewProvider);

      // Built right after its presenter provider, which it captures.
      this.preEduCartoonActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.PreEduCartoonActivity_MembersInjector.create(preEduCartoonPresenterProvider);

      this.preEduHomePresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.home.mvp.HomePresenterMembersInjector.create();

      // If two PreEduHomeActivity instances are injected through one subcomponent, both presenters
      // receive the same view from this cached provider.
      this.getHomeViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.HomePresenterFactory.create(preEduMoudle));

      // Order here is injector, view, then API.
      this.preEduHomePresenterProvider =
          com.cyrotec.ftthemepark.preeducation.home.mvp.HomePresenterImplFactory.create(
              preEduHomePresenterMembersInjector,
              getHomeViewProvider,
              providePreEduApiServiceProvider);

      // Captures preEduHomePresenterProvider, so it must follow that assignment.
      this.preEduHomeActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivityMembersInjector.create(preEduHomePresenterProvider);

      this.preEduGamePresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListPresenterImpl_MembersInjector.create();

      // Cached game-list view shared by every game presenter from this subcomponent.
      this.getGameViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.GameListPresenterFactory.create(preEduMoudle));

      // Same argument order as the home presenter: injector, view, API.
      this.preEduGamePresenterProvider =
          com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListPresenterImpl_Factory.create(
              preEduGamePresenterMembersInjector,
              getGameViewProvider,
              providePreEduApiServiceProvider);

      // Game-list activity injector, built once its presenter provider exists.
      this.preEduGameActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gamelist.GameListActivityInjector.create(preEduGamePresenterProvider);

      this.preEduVideoPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListPresenterMembersInjector.create();

      // Cached video-list view.
      this.getVideoViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.VideoListPresenterFactory.create(preEduMoudle));

      // Injector, view, API, matching the home and game factories.
      this.preEduVideoPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListPresenterFactory.create(
              preEduVideoPresenterMembersInjector,
              getVideoViewProvider,
              providePreEduApiServiceProvider);

      // Must follow the video presenter provider it wraps.
      this.preEduVideoActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.videolist.PreEduVideoActivity_MembersInjector.create(preEduVideoPresenterProvider);

      this.preEduVideoPlayerPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoRecordPresenter_MembersInjector.create();

      // Cached video-player view.
      this.getVideoPlayerViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.VideoPlayerPresenterFactory.create(preEduMoudle));

      // Like the cartoon-list factory, this one takes the API before the view.
      this.preEduVideoPlayerPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.video.player.mvp.VideoRecordPresenter_Factory.create(
              preEduVideoPlayerPresenterMembersInjector,
              providePreEduApiServiceProvider,
              getVideoPlayerViewProvider);

      // Wraps the video-player presenter provider assigned just above.
      this.preEduVideoPlayerActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity_MembersInjector.create(preEduVideoPlayerPresenterProvider);

      this.preEduGameViewPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentPresenterMembersInjector.create();

      // Cached view for the game player screen.
      this.getGamePlayerViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.GameViewPresenterFactory.create(preEduMoudle));

      // Injector, view, then API.
      this.preEduGameViewPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentPresenterFactory.create(
              preEduGameViewPresenterMembersInjector,
              getGamePlayerViewProvider,
              providePreEduApiServiceProvider);

      // Game view activity injector, built after its presenter provider.
      this.preEduGameViewActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivity_MembersInjector.create(preEduGameViewPresenterProvider);

      this.preEduCartoonPreviewPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.CartoonPreviewPresenter_MembersInjector.create();

      // Cached view for the cartoon preview screen.
      this.getCartoonPlayerViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.PicturePreviewFactory.create(preEduMoudle));

      // Injector, view, then API, unlike the cartoon-list factory above.
      this.preEduCartoonPreviewPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.CartoonPreviewPresenter_Factory.create(
              preEduCartoonPreviewPresenterMembersInjector,
              getCartoonPlayerViewProvider,
              providePreEduApiServiceProvider);

      // Injector for PicturePreviewActivity, built on the cartoon preview presenter provider.
      this.picturePreviewActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity_MembersInjector.create(preEduCartoonPreviewPresenterProvider);

      this.preEduShortVideoPresenterMembersInjector =
          com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoPresenterImpl_MembersInjector.create();

      // Cached short-video view.
      this.getShortVideoViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.preeducation.di.ShortVideoPresenterFactory.create(preEduMoudle));

      // Injector, view, then API.
      this.preEduShortVideoPresenterProvider =
          com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoPresenterImpl_Factory.create(
              preEduShortVideoPresenterMembersInjector,
              getShortVideoViewProvider,
              providePreEduApiServiceProvider);

      // Final assignment of initialize; every inject method below depends on its injector being
      // set here.
      this.preEduShortVideoActivityMembersInjector =
          com.cyrotec.ftthemepark.preeducation.shortvideo.PreEduShortVideoActivityMembersInjector.create(preEduShortVideoPresenterProvider);
    }

    @Override
    public void inject(PreEduCartoonActivity activity) {
      // Each inject method picks its injector by the overload's parameter type.
      preEduCartoonActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduHomeActivity activity) {
      // Delegates to the home activity injector.
      preEduHomeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduGameActivity activity) {
      // Delegates to the game-list activity injector.
      preEduGameActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduVideoActivity activity) {
      // Delegates to the video-list activity injector.
      preEduVideoActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduVideoPlayerActivity activity) {
      // Delegates to the video-player activity injector.
      preEduVideoPlayerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduGameViewActivity activity) {
      // Delegates to the game view activity injector.
      preEduGameViewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PicturePreviewActivity activity) {
      // Delegates to the picture preview activity injector.
      picturePreviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreEduShortVideoActivity activity) {
      // Delegates to the short-video activity injector.
      preEduShortVideoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Final module shared by every view and API factory in this subcomponent.
     */
    private final com.cyrotec.ftthemepark.preeducation.di.PreEduModule preEduMoudle;

  }

    /**
     * Serves two screens from one module, the announcement list and the announcement detail. Both
     * presenters draw on the same cached API provider, so one instance of this class gives both
     * screens the same AnnouncementApi object.
     */
    private final class AnnoucementComponentImpl implements AnnouncementComponent {
        /**
         * Kept so initialize can pass it to the module factories; it is final and set once in the
         * constructor before initialize runs.
         */
        private final AnnouncementModule annoucementModule;

        /**
         * Wrapped in DoubleCheck in initialize, so the first get() builds the API from Retrofit
         * and every later get() on this component returns that same object.
         */
        private Provider<AnnouncementApi> provideAnnouceApiServiceProvider;
        /**
         * Cached per component as well, so every list presenter made here receives the same view
         * object from the module.
         */
        private Provider<AnnoucementContract.View> providesAnnoucemenListContractIViewProvider;
        private MembersInjector<AnnoucementPresenter> annoucementPresenterMembersInjector;
        /**
         * Not wrapped in DoubleCheck, so this component adds no caching and each get() goes
         * through the presenter factory again.
         */
        private Provider<AnnoucementPresenter> annoucementPresenterProvider;
        private MembersInjector<AnnouncementActivity> announcementActivityMembersInjector;

        /**
         * Detail-screen counterpart of the list view provider; it uses a separate module method
         * but the same module instance.
         */
        private Provider<AnnouceDetailContract.View> providesAnnouceDetialContractIViewProvider;
        private MembersInjector<AnnouceDetailPresenter> annouceDetailPresenterMembersInjector;
        private Provider<AnnouceDetailPresenter> annouceDetailPresenterProvider;
        private MembersInjector<AnnoucementDetailActivity> annoucementDetailActivityMembersInjector;

        /**
         * Precondition: the module must be non-null. checkNotNull throws NullPointerException on
         * null, so a bad caller fails here rather than later inside a factory.
         */
        private AnnoucementComponentImpl(AnnouncementModule annoucementModule) {
            this.annoucementModule =  Preconditions.checkNotNull(annoucementModule);
            // Must come after the module is stored, because every factory created in initialize
            // receives annoucementModule as it stands at that moment.
            initialize();
        }

        /**
         * Suppresses the unchecked warnings that generic provider and factory wiring raises.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            // Created first because the presenter factory two steps later takes it as its first
            // argument; if it were assigned after, the factory would hold null.
            this.annoucementPresenterMembersInjector = AnnoucementPresenter_MembersInjector.create();
            // The API factory combines this component's module with the outer Retrofit provider;
            // DoubleCheck makes the result a lazy, single instance for this component.
            this.provideAnnouceApiServiceProvider = DoubleCheck.provider(AnnouncementModule_ProvideAnnouncementApiFactory.create(annoucementModule, providesRetrofitProvider));
            this.providesAnnoucemenListContractIViewProvider = DoubleCheck.provider(AnnouncementModule_ProvideListViewFactory.create(annoucementModule));
            // Argument order here is injector, API, view, while the other components in this class
            // pass view before API; each order must match the parameter order of its own factory's
            // create.
            this.annoucementPresenterProvider = AnnoucementPresenter_Factory.create(annoucementPresenterMembersInjector, provideAnnouceApiServiceProvider, providesAnnoucemenListContractIViewProvider);
            // The activity injector gets the presenter provider, so the presenter is built only
            // when inject runs, not during initialize.
            this.announcementActivityMembersInjector = AnnouncementActivity_MembersInjector.create(annoucementPresenterProvider);

            // Second half of the wiring, for the detail screen; it reuses
            // provideAnnouceApiServiceProvider from the list half instead of creating a second API
            // provider.
            this.annouceDetailPresenterMembersInjector = AnnouceDetailPresenter_MembersInjector.create();
            this.providesAnnouceDetialContractIViewProvider = DoubleCheck.provider(AnnouncementModule_ProvideDetailViewFactory.create(annoucementModule));
            // Depends on both the shared API provider and the detail view provider, so both must
            // already be assigned; with the steps reversed the factory would capture null.
            this.annouceDetailPresenterProvider = AnnouceDetailPresenter_Factory.create(annouceDetailPresenterMembersInjector, provideAnnouceApiServiceProvider, providesAnnouceDetialContractIViewProvider);
            // The last link in the detail chain, from presenter provider to activity injector;
            // inject for the detail activity uses only this field.
            this.annoucementDetailActivityMembersInjector = AnnoucementDetailActivity_MembersInjector.create(annouceDetailPresenterProvider);

        }


        /**
         * Fills the list activity's injected members, which includes asking
         * annoucementPresenterProvider for a presenter, through the injector wired in initialize.
         */
        @Override
        public void inject(AnnouncementActivity announcementActivity) {
            announcementActivityMembersInjector.injectMembers(announcementActivity);
        }

        /**
         * Same delegation for the detail activity; the list and detail injectors are independent,
         * so injecting one activity never touches the other's presenter chain.
         */
        @Override
        public void inject(AnnoucementDetailActivity annoucementDetailActivity) {
            annoucementDetailActivityMembersInjector.injectMembers(annoucementDetailActivity);
        }
    }

    /**
     * Wires one screen, the attach-info activity: a cached view and a cached API, both from
     * AttachInfoModule, feed an uncached presenter provider.
     */
    private final class AttachInfoComponentImpl implements AttachInfoComponent {
        /**
         * Final, set once after the null check; initialize reads it to build both the view factory
         * and the API factory.
         */
        private final AttachInfoModule attachInfoModule;

        private Provider<AttachInfoApi> providesAttachInfoApiServiceProvider;
        private Provider<AttachInfoContract.View> providesAttachInfoContractIViewProvider;
        private MembersInjector<AttachInfoPresenter> attachInfoPresenterMembersInjector;
        private Provider<AttachInfoPresenter> attachInfoPresenterProvider;
        private MembersInjector<AttachInfoActivity> attachInfoActivityMembersInjector;

        /**
         * Rejects a null module with NullPointerException before any wiring, then builds the whole
         * chain right away, so the providers are ready when the constructor returns.
         */
        private AttachInfoComponentImpl(AttachInfoModule attachInfoModule) {
            this.attachInfoModule = Preconditions.checkNotNull(attachInfoModule);
            initialize();
        }

        /**
         * Same fixed order as the other components: members injector, then view, then API, then
         * presenter provider, then activity injector, so every create call gets fields that are
         * already set.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.attachInfoPresenterMembersInjector = AttachInfoPresenterMembersInjector.create();
            // Cached with DoubleCheck, so every presenter this component creates is handed the
            // same view object.
            this.providesAttachInfoContractIViewProvider = DoubleCheck.provider(AttachInfoViewFactory.create(attachInfoModule));
            // Captures the outer Retrofit provider at this moment; later changes to the outer
            // field do not reach this factory.
            this.providesAttachInfoApiServiceProvider = DoubleCheck.provider(AttachInfoApiFactory.create(attachInfoModule, providesRetrofitProvider));
            // View comes before API in this factory's arguments, the reverse of the announcement
            // presenters.
            this.attachInfoPresenterProvider = AttachInfoPresenterFactory.create(attachInfoPresenterMembersInjector, providesAttachInfoContractIViewProvider, providesAttachInfoApiServiceProvider);
            // Only this injector is used by inject below; the other fields exist so this one can
            // be built.
            this.attachInfoActivityMembersInjector = AttachInfoActivity_MembersInjector.create(attachInfoPresenterProvider);
        }

        /**
         * Delegates to the injector wired in initialize; an activity instance injected twice asks
         * the uncached presenter provider twice.
         */
        @Override
        public void inject(AttachInfoActivity attachInfoActivity) {
            attachInfoActivityMembersInjector.injectMembers(attachInfoActivity);
        }
    }

    /**
     * Wires the rent list screen with the same five-step chain as the attach-info component,
     * drawing on RentListModule.
     */
    private final class RentListComponentImpl implements RentListComponent {
        /**
         * Named rentListPresentModule but filled from the rentListModule constructor argument;
         * initialize reads only this field.
         */
        private final RentListModule rentListPresentModule;

        private Provider<RentListApi> provideRentListApiServiceProvider;
        private Provider<RentListContract.View> provideRentListContractIViewProvider;
        private MembersInjector<RentListPresenter> rentListPresenterMembersInjector;
        private Provider<RentListPresenter> rentListPresenterProvider;
        private MembersInjector<RentListActivity> rentListActivityMembersInjector;

        /**
         * Null module throws NullPointerException from checkNotNull; on success initialize runs at
         * once, so a built component is always fully wired.
         */
        private RentListComponentImpl(RentListModule rentListModule) {
            this.rentListPresentModule = Preconditions.checkNotNull(rentListModule);
            initialize();
        }

        /**
         * Steps are ordered by dependency; moving the presenter factory above the view or API line
         * would pass null into it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.rentListPresenterMembersInjector = RentListPresenterMembersInjector.create();
            // A single view instance per component, built by RentListViewFactory from the module
            // on the first get().
            this.provideRentListContractIViewProvider = DoubleCheck.provider(RentListViewFactory.create(rentListPresentModule));
            // The API service is built from the module and the outer Retrofit provider, and
            // DoubleCheck keeps the first instance for all later calls.
            this.provideRentListApiServiceProvider = DoubleCheck.provider(RentListApiFactory.create(rentListPresentModule, providesRetrofitProvider));
            // Receives the injector, the cached view and the cached API, in that order.
            this.rentListPresenterProvider = RentListPresenterFactory.create(rentListPresenterMembersInjector, provideRentListContractIViewProvider, provideRentListApiServiceProvider);
            // Built by RentListActivityInjectorFactory rather than a class named
            // ActivityName_MembersInjector; it still yields a MembersInjector for the activity.
            this.rentListActivityMembersInjector = RentListActivityInjectorFactory.create(rentListPresenterProvider);
        }

        /**
         * Single entry point for the rent list activity; it fills the activity's members through
         * the injector built in initialize.
         */
        @Override
        public void inject(RentListActivity rentListActivity) {
            rentListActivityMembersInjector.injectMembers(rentListActivity);
        }
    }

    /**
     * Implements RentListDetailSubcomponent for the rent item detail activity, using
     * RentDetailModule for both its view and its RentItemApi.
     */
    private final class RentItemDetailComponentImpl implements RentListDetailSubcomponent {

        /**
         * Final module reference, read by both com.cyrotec.ftthemepark.onlinerent.rentdetail.di.ProvideViewFactory and ProvideRentItemApiFactory in
         * initialize.
         */
        private final RentDetailModule rentListDetailPresentModule;
        private Provider<RentItemApi> provideRentListDetailApiServiceProvider;
        private Provider<RentItemDetailContract.View> provideRentItemDetailContractIViewProvider;
        private MembersInjector<RentItemDetailPresenter> rentItemDetailPresenterMembersInjector;
        private Provider<RentItemDetailPresenter> rentItemDetailPresenterProvider;
        private MembersInjector<RentListDetailActivity> rentListDetailActivityMembersInjector;

        /**
         * Same contract as the other constructors: a non-null module is required, and wiring
         * finishes before the constructor returns.
         */
        private RentItemDetailComponentImpl(RentDetailModule rentDetailModule) {
            this.rentListDetailPresentModule = Preconditions.checkNotNull(rentDetailModule);
            initialize();
        }

        /**
         * The detail chain follows the rent list order, so the presenter factory's view and API
         * arguments are already cached providers.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            this.rentItemDetailPresenterMembersInjector = RentItemDetailPresenter_MembersInjector.create();
            // com.cyrotec.ftthemepark.onlinerent.rentdetail.di.ProvideViewFactory takes the module alone, so the view depends on nothing but what
            // the module holds.
            this.provideRentItemDetailContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.onlinerent.rentdetail.di.ProvideViewFactory.create(rentListDetailPresentModule));
            // Only this provider touches Retrofit; the view and presenter providers in this class
            // never read the outer field.
            this.provideRentListDetailApiServiceProvider = DoubleCheck.provider(ProvideRentItemApiFactory.create(rentListDetailPresentModule, providesRetrofitProvider));
            // A presenter comes from RentItemDetailPresenter_Factory on each get(), with the
            // cached view and API.
            this.rentItemDetailPresenterProvider = RentItemDetailPresenter_Factory.create(rentItemDetailPresenterMembersInjector, provideRentItemDetailContractIViewProvider, provideRentListDetailApiServiceProvider);
            // The activity injector holds the presenter provider, not a presenter, so no presenter
            // exists until inject is called.
            this.rentListDetailActivityMembersInjector = RentListDetailActivityInjectorFactory.create(rentItemDetailPresenterProvider);
        }

        /**
         * Passes the activity to the injector, which fills its members and asks for a presenter at
         * that moment.
         */
        @Override
        public void inject(RentListDetailActivity rentListDetailActivity) {
            rentListDetailActivityMembersInjector.injectMembers(rentListDetailActivity);
        }
    }

    /**
     * Implements SubmitRentOrderSubcomponent, wiring the rent order submission activity to a
     * com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter from the onlinerent package.
     */
    private final class SubmitRentOrderComponentImpl implements SubmitRentOrderSubcomponent {
        private final SubmitOrderModule submitRentOrderPresentModule;
        private Provider<com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService> provideSubmitRentOrderApiServiceProvider;
        /**
         * SubmitOrderContract here resolves through the import from the album combo submitorder
         * package, so this provider's view type is that contract's ViewContract.
         */
        private Provider<com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.OrderSubmitContract.ViewContract> provideSubmitRentOrderContractIViewProvider;
        private MembersInjector<com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter> submitRentOrderPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter> submitRentOrderPresenterProvider;
        private MembersInjector<SubmitRentOrderActivity> submitRentOrderActivityMembersInjector;

        /**
         * Requires a non-null SubmitOrderModule; the stored field is then read twice in
         * initialize, once for the view factory and once for the API factory.
         */
        private SubmitRentOrderComponentImpl(SubmitOrderModule submitOrderModule) {
            this.submitRentOrderPresentModule = Preconditions.checkNotNull(submitOrderModule);
            initialize();
        }

        /**
         * Same five-step order as the other rent components; each create call uses only fields
         * already assigned.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {

            // SubmitOrderMembersInjector comes from the onlinerent submitorder mvp package and is
            // typed against the com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenter imported from there.
            this.submitRentOrderPresenterMembersInjector = SubmitOrderMembersInjector.create();
            this.provideSubmitRentOrderContractIViewProvider = DoubleCheck.provider(SubmitOrderViewFactory.create(submitRentOrderPresentModule));
            // The order submission API is cached per component, so repeated presenters built here
            // share one com.cyrotec.ftthemepark.onlinerent.submitorder.api.SubmitRentOrderApiService instance.
            this.provideSubmitRentOrderApiServiceProvider = DoubleCheck.provider(SubmitOrderApiFactory.create(submitRentOrderPresentModule, providesRetrofitProvider));
            // Presenter factory arguments run injector, view, API; the view provider passed in is
            // the ViewContract provider set two lines above.
            this.submitRentOrderPresenterProvider = com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.SubmitOrderPresenterFactory.create(submitRentOrderPresenterMembersInjector, provideSubmitRentOrderContractIViewProvider, provideSubmitRentOrderApiServiceProvider);
            // Last step; the injector from SubmitRentOrderActivityInjectorFactory is the only
            // object inject uses.
            this.submitRentOrderActivityMembersInjector = com.cyrotec.ftthemepark.onlinerent.submitorder.SubmitRentOrderActivityMembersInjector.create((Provider) submitRentOrderPresenterProvider);
        }

        /**
         * Delegates to the activity injector; nothing else in this class is called after
         * construction.
         */
        @Override
        public void inject(SubmitRentOrderActivity submitRentOrderActivity) {
            submitRentOrderActivityMembersInjector.injectMembers(submitRentOrderActivity);
        }
    }

    /**
     * Wires the rent order detail activity; its view and API factories are the
     * RentOrderDetailViewModule and RentOrderDetailApiServiceModule classes in the injection
     * package.
     */
    private final class RentOrderDetailComponentImpl implements RentOrderDetailComponent {
        private final RentOrderDetailModule rentOrderDetailPresentModule;

        /**
         * The field order differs from the other components, but initialize still assigns this
         * first, before the presenter factory needs it.
         */
        private MembersInjector<RentOrderDetailPresenter> rentOrderDetailPresenterMembersInjector;
        private Provider<RentOrderDetailContract.View> provideRentOrderDetailContractIViewProvider;
        private Provider<RentOrderApi> provideRentOrderDetailApiServiceProvider;
        private Provider<RentOrderDetailPresenter> rentOrderDetailPresenterProvider;
        private MembersInjector<RentOrderDetailActivity> rentOrderDetailActivityMembersInjector;

        /**
         * checkNotNull guards the module before initialize, whose two factory calls would
         * otherwise receive null.
         */
        private RentOrderDetailComponentImpl(RentOrderDetailModule rentOrderDetailModule) {
            this.rentOrderDetailPresentModule = Preconditions.checkNotNull(rentOrderDetailModule);
            initialize();
        }

        /**
         * Runs once per component instance; calling it again would replace every provider and drop
         * the cached view and API.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.rentOrderDetailPresenterMembersInjector = RentOrderDetailPresenter_MembersInjector.create();
            // RentOrderDetailViewModule.create is used as a factory here: it takes the module and
            // returns a provider, which DoubleCheck caches.
            this.provideRentOrderDetailContractIViewProvider = DoubleCheck.provider(RentOrderDetailViewModule.create(rentOrderDetailPresentModule));
            // Combines the module with the outer Retrofit provider, captured when this line runs.
            this.provideRentOrderDetailApiServiceProvider = DoubleCheck.provider(RentOrderDetailApiServiceModule.create(rentOrderDetailPresentModule, providesRetrofitProvider));
            // Presenter factory with the usual injector, view, API arguments; the presenter itself
            // is not cached by this component.
            this.rentOrderDetailPresenterProvider = RentOrderDetailPresenter_Factory.create(rentOrderDetailPresenterMembersInjector, provideRentOrderDetailContractIViewProvider, provideRentOrderDetailApiServiceProvider);
            // Links the presenter provider to the activity so inject can supply a presenter.
            this.rentOrderDetailActivityMembersInjector = RentOrderDetailActivity_MembersInjector.create(rentOrderDetailPresenterProvider);
        }

        /**
         * Hands the rent order detail activity to its injector; this is the component's only
         * public operation.
         */
        @Override
        public void inject(RentOrderDetailActivity rentOrderDetailActivity) {
            rentOrderDetailActivityMembersInjector.injectMembers(rentOrderDetailActivity);
        }
    }

  /**
   * A non-static inner class, so its initialize can read the outer Retrofit provider. It serves
   * eleven album screens, and all of them draw on one albumModule and one shared AlbumApi
   * provider.
   */
  private final class AlbumComponentImpl implements com.cyrotec.ftthemepark.di.AlbumComponent {
        private Provider<PhotoNotBuyContract.PhotoNotBuyView> provideViewAlbumContractIViewProvider;
        private Provider<PrintAlbumContract.PrintAlbumContractView> providePrintAlbumContractIViewProvider;
        private Provider<OrderDetailContract.OrderDetailView> provideOrderDetailContractIViewProvider;
        private MembersInjector<PhotoNotBuyPresenterImpl> viewAlbumPresenterMembersInjector;
        private Provider<PhotoNotBuyPresenterImpl> viewAlbumPresenterProvider;
        private Provider<PhotoDetailContract.PhotoDetailView> providePhotoCodeContractIViewProvider;
        private MembersInjector<ViewAlbumActivity> viewAlbumActivityMembersInjector;

    /**
     * Assigned only in the constructor, after the null check. It is the source of every album view
     * provider and of the AlbumApi provider.
     */
    private final com.cyrotec.ftthemepark.di.AlbumModule albumModule;

    /**
     * Each album screen has four fields: a presenter members-injector, the presenter provider
     * built from it, a view provider from the module, and the activity members-injector that
     * receives that presenter provider. initialize assigns them in that order for each screen.
     */
    private MembersInjector<AlbumPresenterImpl> myPhotoAlbumPresenterMembersInjector;

    /**
     * Assigned inline inside the argument list of the activity injector's create call, not as its
     * own statement.
     */
    private Provider<AlbumPresenterImpl> myPhotoAlbumPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumContract.AlbumView> provideMyPhotoAlbumContractIViewProvider;

    /**
     * Wrapped in DoubleCheck, so every album presenter built by this component receives the same
     * AlbumApi object, not one per screen.
     */
    private Provider<AlbumApi> provideApiServiceProvider;

    private Provider<com.cyrotec.ftthemepark.photo.api.PhotoApi> providePhotoApiProvider;

    private MembersInjector<MyPhotoAlbumActivity> myPhotoAlbumActivityMembersInjector;

    private MembersInjector<AlbumComboPresenterImpl> albumComboPresenterMembersInjector;

    private Provider<AlbumComboPresenterImpl> albumComboPresenterProvider;

    /**
     * A per-component view for the combo screen. Like every view provider here, it is cached once
     * by DoubleCheck.
     */
    private Provider<com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract.AlbumComboContractView>
        provideAlbumComboContractIViewProvider;

    private MembersInjector<AlbumComboActivity> albumComboActivityMembersInjector;

    private MembersInjector<com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl> albumOrderPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl> albumOrderPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderContract.SubmitOrderView>
        provideAlbumOrderContractIViewProvider;

    private MembersInjector<AlbumOrderActivity> albumOrderActivityMembersInjector;

    private MembersInjector<BuyAllDayListPresenter> activationComboListPresenterMembersInjector;

    private Provider<BuyAllDayListPresenter> activationComboListPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.buyallday.list.presenter.BuyAllDayListContract.View>
        provideActivationComboListContractViewProvider;

    private MembersInjector<ActivationComboListActivity>
        activationComboListActivityMembersInjector;

    /**
     * The download-photo screen's presenter is DownMyPhotoPresenterImpl, referenced by its full
     * name; the field names use "downMyPhotoAlbum".
     */
    private MembersInjector<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl>
        downMyPhotoAlbumPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl>
        downMyPhotoAlbumPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoContract.DownMyPhotoView>
        provideDownMyPhotoAlbumContractIViewProvider;

    private MembersInjector<DownMyPhotoAlbumActivity> downMyPhotoAlbumActivityMembersInjector;

    /**
     * The one-day-pass detail screen uses the OrderDetailPresenterImpl presenter, so this field's
     * name follows the presenter, not the activity.
     */
    private MembersInjector<com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl>
        orderDetailPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailPresenterImpl>
        orderDetailPresenterProvider;

    private MembersInjector<OneDayPassDetailActivity> oneDayPassDetailActivityMembersInjector;

    private MembersInjector<ActivationPresenter> activationComboPresenterMembersInjector;

    private Provider<ActivationPresenter> activationComboPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract.ActivationView>
        provideActivationComboContractIViewProvider;

    private MembersInjector<ActivationComboActivity> activationComboActivityMembersInjector;

    private MembersInjector<AlbumOrderDetailPresenter> albumOrderDetailPresenterMembersInjector;

    private Provider<AlbumOrderDetailPresenter> albumOrderDetailPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailContract.View>
        provideAlbumOrderDetialContractIViewProvider;

    private MembersInjector<AlbumOrderDetailActivity> albumOrderDetailActivityMembersInjector;

    private MembersInjector<PrintAlbumPresenter> printAlbumPresenterMembersInjector;

    private Provider<PrintAlbumPresenter> printAlbumPresenterProvider;

    private MembersInjector<PrintAlbumlActivity> printAlbumlActivityMembersInjector;

    /**
     * The photo-code screen's presenter is PhotoDetailPresenterImpl, although these fields are
     * named "downMyPhotoCode".
     */
    private MembersInjector<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl>
        downMyPhotoCodePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl>
        downMyPhotoCodePresenterProvider;

    private MembersInjector<DownMyPhotoCodeActivity> downMyPhotoCodeActivityMembersInjector;

    /**
     * Builds every album chain once. Within a chain, the presenter members-injector and the view
     * provider must be assigned before the presenter factory's create call, because that call
     * receives their current values; a field still null at that point would be captured as null.
     * The AlbumApi provider is built before all chains for the same reason.
     */
    private void initialize() {
      this.myPhotoAlbumPresenterMembersInjector = AlbumPresenterMembersInjector.create();
      // The view comes from albumModule through MyPhotoAlbumPresenterFactory. DoubleCheck makes
      // later get calls return the first instance created.
      this.provideMyPhotoAlbumContractIViewProvider =
          DoubleCheck.provider(MyPhotoAlbumPresenterFactory.create(albumModule));
      // Combines the module with the outer Retrofit provider. This must come before the chains
      // below, since every album presenter factory is passed this field.
      this.provideApiServiceProvider =
          DoubleCheck.provider(
              RetrofitServiceFactory.create(albumModule, providesRetrofitProvider));
      // The presenter provider is assigned inside the argument, so the field and the activity
      // injector hold the same provider object. It is not wrapped in DoubleCheck, so this
      // component keeps no cached presenter.
      this.myPhotoAlbumActivityMembersInjector =
          MyPhotoAlbumActivity_MembersInjector.create(
              this.myPhotoAlbumPresenterProvider = AlbumPresenterImpl_Factory.create(
                  myPhotoAlbumPresenterMembersInjector,
                  provideMyPhotoAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // The combo screen follows the same order: presenter injector, cached view, then a presenter
      // factory that shares provideApiServiceProvider.
      this.albumComboPresenterMembersInjector = AlbumComboPresenterImpl_MembersInjector.create();
      this.provideAlbumComboContractIViewProvider =
          DoubleCheck.provider(ComboPresenterFactory.create(albumModule));
      this.albumComboActivityMembersInjector =
          AlbumComboActivity_MembersInjector.create(
              this.albumComboPresenterProvider = AlbumComboPresenterImpl_Factory.create(
                  albumComboPresenterMembersInjector,
                  provideAlbumComboContractIViewProvider,
                  provideApiServiceProvider));
      // The AlbumOrderActivity screen uses com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl, so the "albumOrder" fields hold
      // com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl types.
      this.albumOrderPresenterMembersInjector = com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl_MembersInjector.create();
      this.provideAlbumOrderContractIViewProvider =
          DoubleCheck.provider(com.cyrotec.ftthemepark.di.SubmitOrderPresenterFactory.create(albumModule));
      this.providePhotoApiProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.di.PhotoApiFactory.create(albumModule, providesRetrofitProvider));
      this.albumOrderActivityMembersInjector =
          AlbumOrderActivity_MembersInjector.create(
              this.albumOrderPresenterProvider = com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl_Factory.create(
                  albumOrderPresenterMembersInjector,
                  provideAlbumOrderContractIViewProvider,
                  providePhotoApiProvider));
      // The ActivationComboListActivity screen is backed by BuyAllDayListPresenter and its view
      // comes from ComboListPresenterFactory.
      this.activationComboListPresenterMembersInjector =
          BuyAllDayListPresenter_MembersInjector.create();
      this.provideActivationComboListContractViewProvider =
          DoubleCheck.provider(ComboListPresenterFactory.create(albumModule));
      this.activationComboListActivityMembersInjector =
          ActivationComboListActivityMembersInjector.create(
              this.activationComboListPresenterProvider = BuyAllDayListPresenter_Factory.create(
                  activationComboListPresenterMembersInjector,
                  provideActivationComboListContractViewProvider,
                  provideApiServiceProvider));
      // This view-album chain follows the same pattern. Its presenter provider comes from
      // PhotoNotBuyPresenterFactory and its view from ViewAlbumPresenterFactory.
      viewAlbumPresenterMembersInjector = PhotoNotBuyPresenterMembersInjector.create();
      provideViewAlbumContractIViewProvider =
          DoubleCheck.provider(ViewAlbumPresenterFactory.create(albumModule));
      viewAlbumActivityMembersInjector =
          ViewAlbumActivity_MembersInjector.create(
              viewAlbumPresenterProvider = PhotoNotBuyPresenterFactory.create(
                  viewAlbumPresenterMembersInjector,
                  provideViewAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // The download-album chain: the presenter injector must be assigned before
      // DownMyPhotoPresenterImpl_Factory.create below reads it.
      this.downMyPhotoAlbumPresenterMembersInjector = DownMyPhotoPresenterImpl_MembersInjector.create();
      this.provideDownMyPhotoAlbumContractIViewProvider =
          DoubleCheck.provider(DownMyPhotoAlbumPresenterFactory.create(albumModule));
      this.downMyPhotoAlbumActivityMembersInjector =
          DownMyPhotoAlbumActivity_MembersInjector.create(
              this.downMyPhotoAlbumPresenterProvider = DownMyPhotoPresenterImpl_Factory.create(
                  downMyPhotoAlbumPresenterMembersInjector,
                  provideDownMyPhotoAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // Screen and factory names differ here: OneDayPassDetailActivity gets its view from
      // OneDayPassDetailPresenterFactory and its presenter from OrderDetailPresenterFactory.
      this.orderDetailPresenterMembersInjector = OrderDetailPresenterMembersInjector.create();
      provideOrderDetailContractIViewProvider =
          DoubleCheck.provider(OneDayPassDetailPresenterFactory.create(albumModule));
      this.oneDayPassDetailActivityMembersInjector =
          OneDayPassDetailActivity_MembersInjector.create(
              this.orderDetailPresenterProvider = OrderDetailPresenterFactory.create(
                  orderDetailPresenterMembersInjector,
                  provideOrderDetailContractIViewProvider,
                  provideApiServiceProvider));
      // ActivationComboActivity's chain: the view comes from ActivationPresenterFactory and the
      // presenter from ActivationPresenter_Factory, both using the shared AlbumApi provider.
      this.activationComboPresenterMembersInjector = ActivationPresenter_MembersInjector.create();
      this.provideActivationComboContractIViewProvider =
          DoubleCheck.provider(ActivationPresenterFactory.create(albumModule));
      this.activationComboActivityMembersInjector =
          ActivationComboActivityMembersInjector.create(
              this.activationComboPresenterProvider = ActivationPresenter_Factory.create(
                  activationComboPresenterMembersInjector,
                  provideActivationComboContractIViewProvider,
                  provideApiServiceProvider));
      this.albumOrderDetailPresenterMembersInjector =
          AlbumOrderDetailPresenter_MembersInjector.create();
      // The field name keeps the spelling "Detial" as declared. It must match the declaration, or
      // the code will not compile.
      this.provideAlbumOrderDetialContractIViewProvider =
          DoubleCheck.provider(AlbumOrderDetailPresenterFactory.create(albumModule));
      this.albumOrderDetailActivityMembersInjector =
          AlbumOrderDetailActivity_MembersInjector.create(
              this.albumOrderDetailPresenterProvider = AlbumOrderDetailPresenter_Factory.create(
                  albumOrderDetailPresenterMembersInjector,
                  provideAlbumOrderDetialContractIViewProvider,
                  provideApiServiceProvider));
      // The print screen's chain. Its view provider comes from PrintAlbumPresenterFactory and is
      // passed to PrintAlbumPresenter_Factory along with the shared API provider.
      this.printAlbumPresenterMembersInjector = PrintAlbumPresenter_MembersInjector.create();
      providePrintAlbumContractIViewProvider =
          DoubleCheck.provider(PrintAlbumPresenterFactory.create(albumModule));
      this.printAlbumlActivityMembersInjector =
          PrintAlbumlActivityMembersInjector.create(
              this.printAlbumPresenterProvider = PrintAlbumPresenter_Factory.create(
                  printAlbumPresenterMembersInjector,
                  providePrintAlbumContractIViewProvider,
                  provideApiServiceProvider));
      // The last album chain. The photo-code screen uses PhotoDetailPresenterImpl with a view from
      // DownMyPhotoCodePresenterFactory.
      this.downMyPhotoCodePresenterMembersInjector = PhotoDetailPresenterImpl_MembersInjector.create();
      providePhotoCodeContractIViewProvider =
          DoubleCheck.provider(DownMyPhotoCodePresenterFactory.create(albumModule));
      this.downMyPhotoCodeActivityMembersInjector =
          DownMyPhotoCodeActivity_MembersInjector.create(
              this.downMyPhotoCodePresenterProvider = PhotoDetailPresenterImpl_Factory.create(
                  downMyPhotoCodePresenterMembersInjector,
                  providePhotoCodeContractIViewProvider,
                  provideApiServiceProvider));
    }

    /**
     * Private, so only the enclosing class can create it. Preconditions.checkNotNull throws on a
     * null module before initialize runs, so initialize never sees a null albumModule.
     */
    private AlbumComponentImpl(com.cyrotec.ftthemepark.di.AlbumModule albumModule) {
      this.albumModule = Preconditions.checkNotNull(albumModule);
      initialize();
    }

    /**
     * Each inject method only delegates to an injector built in initialize. It does no work of its
     * own and relies on the constructor having finished.
     */
    @Override
    public void inject(MyPhotoAlbumActivity myPhotoAlbumActivity) {
      myPhotoAlbumActivityMembersInjector.injectMembers(myPhotoAlbumActivity);
    }

    @Override
    public void inject(AlbumComboActivity albumComboActivity) {
      albumComboActivityMembersInjector.injectMembers(albumComboActivity);
    }

    @Override
    public void inject(AlbumOrderActivity albumOrderActivity) {
      albumOrderActivityMembersInjector.injectMembers(albumOrderActivity);
    }

    @Override
    public void inject(ActivationComboListActivity activity) {
      activationComboListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ViewAlbumActivity activity) {
      // Uses the view-album injector that initialize assigned from
      // ViewAlbumActivity_MembersInjector.create.
      viewAlbumActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DownMyPhotoAlbumActivity activity) {
      downMyPhotoAlbumActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OneDayPassDetailActivity oneDayPassDetailActivity) {
      // The one-day-pass screen receives a presenter from the OrderDetailPresenterImpl provider.
      oneDayPassDetailActivityMembersInjector.injectMembers(oneDayPassDetailActivity);
    }

    @Override
    public void inject(ActivationComboActivity activationComboActivity) {
      activationComboActivityMembersInjector.injectMembers(activationComboActivity);
    }

    @Override
    public void inject(AlbumOrderDetailActivity activity) {
      albumOrderDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PrintAlbumlActivity activity) {
      // The print screen's activity type is named PrintAlbumlActivity, and its injector matches
      // that name.
      printAlbumlActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DownMyPhotoCodeActivity activity) {
      downMyPhotoCodeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * The photo-spot detail screen: its view and PhotoSpotDetailApi come from the module, the API
   * built from the outer Retrofit provider.
   */
  private final class PhotoSpotDetailComponentImpl
      implements com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailComponent {
    private final com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModule photoSpotDetailModule;

    private Provider<com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailContract.IView>
        providePhotoSpotDetailViewProvider;

    private Provider<com.cyrotec.ftthemepark.photospotdetail.api.PhotoSpotDetailApi>
        providePhotoSpotDetailApiProvider;

    private Provider<com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailPresenter>
        photoSpotDetailPresenterProvider;

    private MembersInjector<com.cyrotec.ftthemepark.photospotdetail.PhotoSpotDetailActivity>
        photoSpotDetailActivityMembersInjector;

    private void initialize() {
      this.providePhotoSpotDetailViewProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModuleViewFactory.create(
                  photoSpotDetailModule));
      this.providePhotoSpotDetailApiProvider =
          DoubleCheck.provider(
              com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModuleApiFactory.create(
                  photoSpotDetailModule, providesRetrofitProvider));
      this.photoSpotDetailPresenterProvider =
          com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailPresenter_Factory.create(
              providePhotoSpotDetailViewProvider, providePhotoSpotDetailApiProvider);
      this.photoSpotDetailActivityMembersInjector =
          com.cyrotec.ftthemepark.photospotdetail.PhotoSpotDetailActivity_MembersInjector.create(
              photoSpotDetailPresenterProvider);
    }

    private PhotoSpotDetailComponentImpl(
        com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModule photoSpotDetailModule) {
      this.photoSpotDetailModule = Preconditions.checkNotNull(photoSpotDetailModule);
      initialize();
    }

    @Override
    public void inject(com.cyrotec.ftthemepark.photospotdetail.PhotoSpotDetailActivity activity) {
      photoSpotDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * The same pattern for a single screen, with its own ScheduleReminderModule, its own view
   * provider and a ScheduleReminderApi built from the shared outer Retrofit provider.
   */
  private final class ScheduleComponentImpl implements ScheduleReminderComponent {
    /**
     * Named schedulePromptModule while the constructor parameter is scheduleReminderModule. Both
     * refer to the same object once the constructor assigns it.
     */
    private final ScheduleReminderModule schedulePromptModule;

    private MembersInjector<com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter>
        schedulePromptPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter>
        schedulePromptPresenterProvider;

    private Provider<com.cyrotec.ftthemepark.scheduleprompt.mvp.ScheduleReminderContract.View>
        provideSchedulePromptContractIViewProvider;

    /**
     * Cached by DoubleCheck, so one ScheduleReminderApi serves every injection through this
     * component.
     */
    private Provider<com.cyrotec.ftthemepark.scheduleprompt.api.ScheduleReminderApi>
        provideSchedulePromptApiServiceProvider;

    private MembersInjector<SchedulePromptActivity> schedulePromptActivityMembersInjector;

    /**
     * Assigns the view and API providers before the presenter factory call that reads them. Moving
     * them later would pass null providers into SchedulePromptPresenterFactory.create.
     */
    private void initialize() {
      this.schedulePromptPresenterMembersInjector = SchedulePromptPresenter_MembersInjector.create();
      this.provideSchedulePromptContractIViewProvider =
          DoubleCheck.provider(ViewProviderFactory.create(schedulePromptModule));
      // Reads the outer providesRetrofitProvider, so the outer field must already hold its
      // provider when this component is constructed.
      this.provideSchedulePromptApiServiceProvider =
          DoubleCheck.provider(ApiProviderFactory.create(schedulePromptModule, providesRetrofitProvider));
      this.schedulePromptActivityMembersInjector =
          SchedulePromptActivity_MembersInjector.create(
              this.schedulePromptPresenterProvider = SchedulePromptPresenterFactory.create(
                  schedulePromptPresenterMembersInjector,
                  provideSchedulePromptContractIViewProvider,
                  provideSchedulePromptApiServiceProvider));
    }

    /**
     * Forwards the activity to the injector built in initialize. Any presenter it receives comes
     * from the factory captured at that time.
     */
    @Override
    public void inject(SchedulePromptActivity activity) {
      schedulePromptActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Rejects a null module with an exception before initialize runs.
     */
    private ScheduleComponentImpl(ScheduleReminderModule scheduleReminderModule) {
      this.schedulePromptModule = Preconditions.checkNotNull(scheduleReminderModule);
      initialize();
    }
  }

  /**
   * Serves AboutActivity, SettingActivity and PrivacyNoticeActivity from one AboutModule. The
   * screens share one presenter provider.
   */
  private final class NoticeComponentImpl implements AboutSubcomponent {
    private final AboutModule noticeModule;

    /**
     * The presenter type is AboutPresenter, although the fields are named "notice".
     */
    private MembersInjector<com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter>
        noticePresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter>
        noticePresenterProvider;

    private Provider<com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract.AboutViewContract>
        provideAboutContractIViewProvider;

    /**
     * An AboutApi provider built from the module and the outer Retrofit provider, cached per
     * component.
     */
    private Provider<com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi>
        provideAboutApiServiceProvider;

    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    /**
     * Built from the same presenter provider as the about screen, not from its own chain.
     */
    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    /**
     * The privacy-notice screen shares the about screen's presenter provider.
     */
    private MembersInjector<com.cyrotec.ftthemepark.mine.setting.about.PrivacyNoticeActivity>
        privacyNoticeActivityMembersInjector;

    /**
     * Builds the about chain first, because the setting injector at the end reuses the presenter
     * provider assigned inside that chain.
     */
    private void initialize() {
      this.noticePresenterMembersInjector = AboutPresenterMembersInjector.create();
      this.provideAboutContractIViewProvider =
          DoubleCheck.provider(AboutViewFactory.create(noticeModule));
      // Must run before AboutPresenterFactory.create below, which is passed this provider.
      this.provideAboutApiServiceProvider =
          DoubleCheck.provider(AboutApiFactory.create(noticeModule, providesRetrofitProvider));
      this.aboutActivityMembersInjector =
          AboutActivityMembersInjector.create(
              this.noticePresenterProvider = AboutPresenterFactory.create(
                  noticePresenterMembersInjector,
                  provideAboutContractIViewProvider,
                  provideAboutApiServiceProvider));
      // This line depends on the step above having assigned noticePresenterProvider; run earlier,
      // it would pass null. Both screens therefore get presenters from one factory.
      this.settingActivityMembersInjector = SettingActivityMembersInjector.create(
          noticePresenterProvider);
      this.privacyNoticeActivityMembersInjector =
          com.cyrotec.ftthemepark.mine.setting.about.PrivacyNoticeActivity_MembersInjector.create(
              noticePresenterProvider);
    }

    /**
     * Private constructor. The null check throws before initialize, so the module-based factories
     * never see null.
     */
    private NoticeComponentImpl(AboutModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      initialize();
    }

    @Override
    public void inject(AboutActivity activity) {
      aboutActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the setting injector, which supplies presenters from noticePresenterProvider, the same
     * provider AboutActivity uses.
     */
    @Override
    public void inject(SettingActivity activity) {
      settingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(com.cyrotec.ftthemepark.mine.setting.about.PrivacyNoticeActivity activity) {
      privacyNoticeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Serves RidesSchedulActivity from one RideScheduleModule. The cached view and API objects live
   * in this instance's fields, so a second instance of this class creates its own second set.
   */
  private final class RidesComponentImpl implements RideScheduleComponent {
    /**
     * Kept only so initialize() can hand it to the view factory and the API factory.
     */
    private final RideScheduleModule ridesPresenterModule;

    private Provider<RideScheduleApi> provideRidesReschedulApiServiceProvider;

    private Provider<RideScheduleContract.RideScheduleView> provideRidesContractIViewProvider;

    private MembersInjector<RideSchedulePresenterImpl>
        ridesPresenterMembersInjector;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new RideSchedulePresenterImpl from the
     * shared view and API providers.
     */
    private Provider<RideSchedulePresenterImpl> ridesPresenterProvider;

    /**
     * Holds ridesPresenterProvider and pulls a presenter from it on every injectMembers call.
     */
    private MembersInjector<RidesSchedulActivity> ridesSchedulActivityMembersInjector;

    /**
     * The module must be non-null. Preconditions.checkNotNull throws NullPointerException before
     * any provider is built.
     */
    private RidesComponentImpl(RideScheduleModule rideScheduleModule) {
      this.ridesPresenterModule = Preconditions.checkNotNull(rideScheduleModule);
      // Runs inside the constructor so that every provider and injector field is assigned before
      // inject can be reached. Otherwise inject would find a null injector.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.ridesPresenterMembersInjector = RideSchedulePresenterMembersInjector.create();
      // DoubleCheck calls the module's view method at most once, using double-checked locking, and
      // every later request returns that same object.
      this.provideRidesContractIViewProvider =
          DoubleCheck.provider(RideScheduleViewFactory.create(ridesPresenterModule));

      // The API object is built lazily on the first request and then cached, so one API instance
      // serves every presenter this component makes.
      this.provideRidesReschedulApiServiceProvider =
          DoubleCheck.provider(
              RideScheduleApiFactory.create(ridesPresenterModule, providesRetrofitProvider));

      // Order matters: the view and API provider fields are passed here as values. They must be
      // assigned above, or the factory would keep the null they held at this point.
      this.ridesPresenterProvider =
          RideSchedulePresenterFactory.create(
              ridesPresenterMembersInjector,
              provideRidesContractIViewProvider,
              provideRidesReschedulApiServiceProvider);

      // Worked case: injecting two RidesSchedulActivity objects through one component gives each
      // its own presenter, but both presenters hold the same view and the same API object.
      this.ridesSchedulActivityMembersInjector =
          RidesSchedulActivityMembersInjector.create(ridesPresenterProvider);
    }

    @Override
    public void inject(RidesSchedulActivity activity) {
      // Each call asks ridesPresenterProvider for a new presenter and assigns it into the
      // activity.
      ridesSchedulActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same wiring as the ride-schedule component, driven by a BindAccountModule and targeting
   * BindAccountActivity.
   */
  private final class BindAccountComponentImpl implements BindAccountComponent {
    private final BindAccountModule bindAccountPresentModule;

    private Provider<BindAccountApi> providesBindAccountApiServiceProvider;

    private Provider<BindAccountContract.View> providesBindAccountContractIViewProvider;

    private MembersInjector<BindAccountPresenter> bindAccountPresenterMembersInjector;

    private Provider<BindAccountPresenter> bindAccountPresenterProvider;

    private MembersInjector<BindAccountActivity> bindAccountActivityMembersInjector;

    private BindAccountComponentImpl(BindAccountModule bindAccountModule) {
      // A null module fails here with NullPointerException, rather than later inside a factory.
      this.bindAccountPresentModule = Preconditions.checkNotNull(bindAccountModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Created first because the presenter factory below takes it as its first argument.
      this.bindAccountPresenterMembersInjector = BindAccountMembersInjector.create();
      this.providesBindAccountContractIViewProvider =
          DoubleCheck.provider(BindAccountViewFactory.create(bindAccountPresentModule));

      // Cached per BindAccountComponentImpl. A second instance of this class would ask the module
      // for a second API object.
      this.providesBindAccountApiServiceProvider =
          DoubleCheck.provider(
              BindAccountApiFactory.create(bindAccountPresentModule, providesRetrofitProvider));

      // Combines the injector, the view and the API. With no caching wrapper, every call yields a
      // separate BindAccountPresenter.
      this.bindAccountPresenterProvider =
          BindAccountPresenterFactory.create(
              bindAccountPresenterMembersInjector,
              providesBindAccountContractIViewProvider,
              providesBindAccountApiServiceProvider);

      this.bindAccountActivityMembersInjector =
          BindAccountActivity_MembersInjector.create(bindAccountPresenterProvider);
    }

    @Override
    public void inject(BindAccountActivity activity) {
      // Calling this twice on one activity assigns it a newly built presenter the second time.
      bindAccountActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class BindingMutoneComponentImpl implements BindingMutoneComponent {
    private final BindingMutoneModule bindingMutoneModule;

    /**
     * Holds the BindingMutoneApiService provider. Its only reader is the presenter factory in
     * initialize().
     */
    private Provider<BindingMutoneApiService> providesLoginApiServiceProvider;

    private Provider<BindingMutoneContract.BindingMutoneView>
        providesBindingMutoneContractIViewProvider;

    private MembersInjector<BindingMutonePresenter> bindingMutonePresenterMembersInjector;

    private Provider<BindingMutonePresenter> bindingMutonePresenterProvider;

    private MembersInjector<BindingMutoneActivity> bindingMutoneActivityMembersInjector;

    private BindingMutoneComponentImpl(BindingMutoneModule bindingMutoneModule) {
      // The constructor parameter shadows the field, so the explicit this is what stores it.
      this.bindingMutoneModule = Preconditions.checkNotNull(bindingMutoneModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.bindingMutonePresenterMembersInjector = BindingMutonePresenterMembersInjector.create();
      // The view is requested from the module only when the first presenter is built, not during
      // this assignment.
      this.providesBindingMutoneContractIViewProvider =
          DoubleCheck.provider(BindingMutoneViewFactory.create(bindingMutoneModule));

      // Built lazily: nothing asks the outer Retrofit provider for a value until the first
      // presenter is requested.
      this.providesLoginApiServiceProvider =
          DoubleCheck.provider(
              BindingMutoneApiServiceFactory.create(bindingMutoneModule, providesRetrofitProvider));

      // Both providers passed here must already be assigned, which is why they are set on the two
      // statements above.
      this.bindingMutonePresenterProvider =
          BindingMutonePresenterFactory.create(
              bindingMutonePresenterMembersInjector,
              providesBindingMutoneContractIViewProvider,
              providesLoginApiServiceProvider);

      this.bindingMutoneActivityMembersInjector =
          BindingMutoneActivityMembersInjector.create(bindingMutonePresenterProvider);
    }

    @Override
    public void inject(BindingMutoneActivity activity) {
      // Builds a new BindingMutonePresenter for the activity, reusing the cached view and API
      // objects.
      bindingMutoneActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Serves two screens from one WifiModule: FreeWifiActivity gets a WifiPresenterImpl and
   * FreeWifiConnetActivity gets a ConnectPresenterImpl.
   */
  private final class WifiComponentImpl implements WifiComponent {
    private final WifiModule wifiPresenterModule;

    /**
     * Shared by both presenter factories, so both screens injected through one instance use the
     * same WifiApiService object.
     */
    private Provider<WifiApiService> provideApiServiceProvider;

    private Provider<WifiContract.WifiView> provideContractIViewProvider;

    private MembersInjector<WifiPresenterImpl> wifiPresenterMembersInjector;

    private Provider<WifiPresenterImpl> wifiPresenterProvider;

    private MembersInjector<FreeWifiActivity> freeWifiActivityMembersInjector;

    /**
     * Comes from the module's separate connect-view factory, so the two presenters receive
     * different view objects.
     */
    private Provider<ConnectContract.ConnectView> provideConnectContractIViewProvider;

    private MembersInjector<ConnectPresenterImpl> wifiConnectPresenterMembersInjector;

    private Provider<ConnectPresenterImpl> wifiConnectPresenterProvider;

    private MembersInjector<FreeWifiConnetActivity> freeWifiConnetActivityMembersInjector;

    private WifiComponentImpl(WifiModule wifiPresenterModule) {
      this.wifiPresenterModule = Preconditions.checkNotNull(wifiPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.wifiPresenterMembersInjector = WifiPresenterImpl_MembersInjector.create();
      this.provideContractIViewProvider =
          DoubleCheck.provider(WifiViewFactory.create(wifiPresenterModule));

      // Assigned before either presenter factory, because both of them capture this provider.
      this.provideApiServiceProvider =
          DoubleCheck.provider(WifiApiFactory.create(wifiPresenterModule, providesRetrofitProvider));

      this.wifiPresenterProvider =
          WifiPresenterImpl_Factory.create(
              wifiPresenterMembersInjector, provideContractIViewProvider, provideApiServiceProvider);

      this.freeWifiActivityMembersInjector =
          FreeWifiActivityMembersInjector.create(wifiPresenterProvider);

      // The second chain starts here. It reuses provideApiServiceProvider rather than making a
      // second API provider.
      this.wifiConnectPresenterMembersInjector = ConnectPresenterImpl_MembersInjector.create();
      this.provideConnectContractIViewProvider =
          DoubleCheck.provider(ConnectViewFactory.create(wifiPresenterModule));

      // Worked case: inject a FreeWifiActivity, then a FreeWifiConnetActivity, through this
      // component. They get two different presenters and two different views. The first API
      // request creates the service, and the second request returns that cached instance.
      this.wifiConnectPresenterProvider =
          ConnectPresenterImpl_Factory.create(
              wifiConnectPresenterMembersInjector,
              provideConnectContractIViewProvider,
              provideApiServiceProvider);

      this.freeWifiConnetActivityMembersInjector =
          FreeWifiConnetActivityMembersInjector.create(wifiConnectPresenterProvider);
    }

    /**
     * Overload resolution picks this method or the one below by the argument's static type at the
     * call site.
     */
    @Override
    public void inject(FreeWifiActivity activity) {
      freeWifiActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FreeWifiConnetActivity activity) {
      // Uses the connect chain only; the WifiPresenterImpl chain is not touched here.
      freeWifiConnetActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Implements SelfTicketComponent from a com.cyrotec.ftthemepark.scanticket.di.TicketModule. SelfTicketActivity is its only injection
   * target.
   */
  private final class ScanTicketComponentImpl implements SelfTicketComponent {
    private final com.cyrotec.ftthemepark.scanticket.di.TicketModule scanTicketPresenterModule;

    private Provider<TicketApi> provideApiServiceProvider;

    private Provider<TicketContract.View> provideContractIViewProvider;

    private MembersInjector<TicketPresenter> scanTicketPresenterMembersInjector;

    private Provider<TicketPresenter> scanTicketPresenterProvider;

    private MembersInjector<SelfTicketActivity> selfTicketActivityMembersInjector;

    private ScanTicketComponentImpl(com.cyrotec.ftthemepark.scanticket.di.TicketModule ticketModule) {
      this.scanTicketPresenterModule = Preconditions.checkNotNull(ticketModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.scanTicketPresenterMembersInjector = TicketPresenterMembersInjector.create();
      // com.cyrotec.ftthemepark.scanticket.di.ViewFactory here is the scanticket one imported above. It is bound to this instance's
      // com.cyrotec.ftthemepark.scanticket.di.TicketModule.
      this.provideContractIViewProvider =
          DoubleCheck.provider(com.cyrotec.ftthemepark.scanticket.di.ViewFactory.create(scanTicketPresenterModule));

      this.provideApiServiceProvider =
          DoubleCheck.provider(
              TicketApiFactory.create(scanTicketPresenterModule, providesRetrofitProvider));

      // Takes the view and API providers by reference, so each new TicketPresenter shares the
      // cached view and API objects.
      this.scanTicketPresenterProvider =
          TicketPresenterFactory.create(
              scanTicketPresenterMembersInjector,
              provideContractIViewProvider,
              provideApiServiceProvider);

      this.selfTicketActivityMembersInjector =
          SelfTicketActivityMembersInjector.create(scanTicketPresenterProvider);
    }

    @Override
    public void inject(SelfTicketActivity activity) {
      // Each injection builds a fresh TicketPresenter.
      selfTicketActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Implements RefundSubcomponent for RefundApplyActivity, with the same four-step provider order
   * as the other features.
   */
  private final class RefundComponentImpl implements RefundSubcomponent {
    private final RefundModule refundPresenterModule;

    private Provider<RefundApi> provideRefundApiServiceProvider;

    private Provider<RefundContract.RefundView> provideRefundContractIViewProvider;

    private MembersInjector<RefundPresenterImpl> refundPresenterMembersInjector;

    private Provider<RefundPresenterImpl> refundPresenterProvider;

    private MembersInjector<RefundApplyActivity> refundApplyActivityMembersInjector;

    private RefundComponentImpl(RefundModule refundModule) {
      this.refundPresenterModule = Preconditions.checkNotNull(refundModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.refundPresenterMembersInjector = RefundPresenterImplMembersInjector.create();
      this.provideRefundContractIViewProvider =
          DoubleCheck.provider(RefundViewFactory.create(refundPresenterModule));

      // Memoized: the module's API method runs once per RefundComponentImpl, however many
      // presenters are built.
      this.provideRefundApiServiceProvider =
          DoubleCheck.provider(
              RefundApiFactory.create(refundPresenterModule, providesRetrofitProvider));

      // Uses the same argument order as the other presenter factories: injector, view, API.
      this.refundPresenterProvider =
          RefundPresenterImplFactory.create(
              refundPresenterMembersInjector,
              provideRefundContractIViewProvider,
              provideRefundApiServiceProvider);

      this.refundApplyActivityMembersInjector =
          RefundApplyActivity_MembersInjector.create(refundPresenterProvider);
    }

    @Override
    public void inject(RefundApplyActivity activity) {
      // Builds a new RefundPresenterImpl and assigns it into the activity.
      refundApplyActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Three screens share one PeerModule: MyPeerActivity, PeerAddActivity and PeerEditActivity. Each
   * gets its own presenter type and view, while one cached PeerApi serves all three.
   */
  private final class PeerComponentImpl implements PeerSubcomponent {
    private final PeerModule peerPresenterModule;

    private MembersInjector<PeerPresenterImpl> peerListPresenterMembersInjector;

    private Provider<PeerContract.PeerView> providePeerListContractIViewProvider;

    /**
     * Passed to all three presenter factories, so it must be assigned before the first of them.
     */
    private Provider<PeerApi> providePeerServiceApiProvider;

    private Provider<PeerPresenterImpl> peerListPresenterProvider;

    private MembersInjector<MyPeerActivity> myPeerActivityMembersInjector;

    private MembersInjector<PeerAddPresenter> peerAddPresenterMembersInjector;

    private Provider<PeerAddContract.View> providePeerAddContractIViewProvider;

    private Provider<PeerAddPresenter> peerAddPresenterProvider;

    private MembersInjector<PeerAddActivity> peerAddActivityMembersInjector;

    private MembersInjector<PeerEditPresenter> peerEditPresenterMembersInjector;

    private Provider<PeerEditContract.View> providePeerEditContractIViewProvider;

    private Provider<PeerEditPresenter> peerEditPresenterProvider;

    private MembersInjector<PeerEditActivity> peerEditActivityMembersInjector;

    private MembersInjector<PeerListDialogFragment> peerListFragmentInjector;

    private MembersInjector<PeerAddDialogFragment> peerAddFragmentInjector;

    private MembersInjector<PeerEditDialogFragment> peerEditFragmentInjector;

    private PeerComponentImpl(PeerModule peerModule) {
      // Rejects a null PeerModule before any of the three chains is built.
      this.peerPresenterModule = Preconditions.checkNotNull(peerModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.peerListPresenterMembersInjector = PeerPresenterMembersInjector.create();
      this.providePeerListContractIViewProvider = DoubleCheck.provider(
          PeerModule_ListViewFactory.create(peerPresenterModule));

      // Its position after the list view provider still precedes every presenter factory that
      // reads it, which is the order that matters.
      this.providePeerServiceApiProvider =
          DoubleCheck.provider(
              PeerModule_ApiFactory.create(peerPresenterModule, providesRetrofitProvider));

      this.peerListPresenterProvider =
          PeerPresenterFactory.create(
              peerListPresenterMembersInjector,
              providePeerListContractIViewProvider,
              providePeerServiceApiProvider);

      // The list chain ends here. The add and edit chains below follow the same order with their
      // own view providers.
      this.myPeerActivityMembersInjector =
          MyPeerActivityMembersInjector.create(peerListPresenterProvider);

      // In the add chain, only the view differs from the list chain; the API provider is reused.
      this.peerAddPresenterMembersInjector = PeerAddPresenter_MembersInjector.create();
      this.providePeerAddContractIViewProvider = DoubleCheck.provider(
          PeerModule_AddViewFactory.create(peerPresenterModule));

      this.peerAddPresenterProvider =
          PeerAddPresenter_Factory.create(
              peerAddPresenterMembersInjector,
              providePeerAddContractIViewProvider,
              providePeerServiceApiProvider);

      this.peerAddActivityMembersInjector =
          PeerAddActivityMembersInjector.create(peerAddPresenterProvider);

      this.peerEditPresenterMembersInjector = PeerEditPresenter_MembersInjector.create();
      // The edit view comes from its own module factory and is cached separately from the list and
      // add views.
      this.providePeerEditContractIViewProvider = DoubleCheck.provider(
          PeerModule_EditViewFactory.create(peerPresenterModule));

      // Worked case: injecting all three activities through one PeerComponentImpl builds three
      // presenters and three views (list, add, edit) but calls the module's API method only once.
      this.peerEditPresenterProvider =
          PeerEditPresenter_Factory.create(
              peerEditPresenterMembersInjector,
              providePeerEditContractIViewProvider,
              providePeerServiceApiProvider);

      this.peerEditActivityMembersInjector =
          PeerEditActivityMembersInjector.create(peerEditPresenterProvider);

      // The peer dialogs: the list dialog reads the peers through PeerInfoUseCase, and the add and
      // edit dialogs reuse the add and edit presenters.
      this.peerListFragmentInjector =
          PeerListFragmentInjector.create(
              PeerInfoPresenterImpl_Factory.create(
                  PeerInfoPresenterImpl_MembersInjector.create(),
                  DoubleCheck.provider(PeerInfoViewFactory.create(peerPresenterModule)),
                  DoubleCheck.provider(
                      PeerApiFactory.create(peerPresenterModule, providesRetrofitProvider))));
      this.peerAddFragmentInjector = PeerAddFragmentInjector.create(peerAddPresenterProvider);
      this.peerEditFragmentInjector = PeerEditFragmentInjector.create(peerEditPresenterProvider);
    }

    @Override
    public void inject(MyPeerActivity activity) {
      // Injects a new PeerPresenterImpl from the list chain.
      myPeerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PeerAddActivity activity) {
      // Injects a new PeerAddPresenter that holds the shared PeerApi.
      peerAddActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PeerEditActivity activity) {
      // Injects a new PeerEditPresenter that holds the same PeerApi as the list and add
      // presenters.
      peerEditActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PeerListDialogFragment fragment) {
      peerListFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PeerAddDialogFragment fragment) {
      peerAddFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PeerEditDialogFragment fragment) {
      peerEditFragmentInjector.injectMembers(fragment);
    }
  }

    /**
     * Serves four recommendation list activities (Ms, Perform, Project, Rout) from one
     * RecommendModule. Because the single DiscoveryService provider is wrapped in DoubleCheck, all
     * four presenter chains of one RecommendComponentImpl draw from the same cached
     * DiscoveryService, while a second RecommendComponentImpl would keep its own cache.
     */
    private final class RecommendComponentImpl implements RecommendComponent {
        private Provider<RecommendMsPresenter> recommendMsPresenterProvider;
        private Provider<RecommendPerformPresenter> recommendPerformPresenterProvider;
        private Provider<RecommendProjectPresenter> recommendProjectPresenterProvider;
        private Provider<RecommendRoutPresenter> recommendRoutPresenterProvider;
        private MembersInjector<RecommendMsPresenter> recommendMsPresenterMembersInjector;
        private Provider<RecommendMsContract.View> provideRecommendMsContractIViewProvider;
        /**
         * The one dependency the four presenter factories have in common; assigned once in
         * initialize() and passed to all four.
         */
        private Provider<DiscoveryService> provideDiscoveryApiServiceProvider;
        private MembersInjector<RecommendMsActivity> recommendMsActivityMembersInjector;
        private MembersInjector<RecommendPerformPresenter> recommendPerformPresenterMembersInjector;
        private Provider<RecommendPerformContract.View> provideRecommendPerformContractIViewProvider;
        private MembersInjector<RecommendPerformActivity>
                recommendPerformActivityMembersInjector;
        private MembersInjector<RecommendProjectPresenter>
                recommendProjectPresenterMembersInjector;
        private Provider<RecommendProjectContract.View> provideRecommendProjectContractIViewProvider;
        private MembersInjector<RecommendProjectActivity>
                recommendProjectActivityMembersInjector;
        private MembersInjector<RecommendRoutPresenter> recommendRoutPresenterMembersInjector;
        private Provider<RecommendRoutContract.View> provideRecommendRoutContractIViewProvider;
        private MembersInjector<RecommendRoutActivity> recommendRoutActivityMembersInjector;
        /**
         * Kept so initialize() can hand it to the four view factories and to ApiServiceFactory;
         * the constructor's check means it is never null once set.
         */
        private final RecommendModule recommendPresenterModule;

        private RecommendComponentImpl(RecommendModule recommendPresenterModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null module, so a
            // RecommendComponentImpl never exists without one.
            this.recommendPresenterModule = Preconditions.checkNotNull(recommendPresenterModule);
            // Runs only after the module field is assigned, because every view factory and the API
            // factory in initialize() read it.
            initialize();
        }

        /**
         * Builds each screen's chain as presenter members injector, cached view provider,
         * presenter provider, activity members injector. The order matters because each create
         * call receives the field values current at that moment: moving a presenter factory above
         * the view or API provider assignments would pass it null.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // Assigned before the presenter factory below because that factory takes it as its
            // first argument; create() takes no arguments here.
            this.recommendMsPresenterMembersInjector =
                    RecommendMsPresenterMembersInjector.create();
            // DoubleCheck caches the first view the module's factory yields, so every
            // RecommendMsPresenter produced by this component gets the same
            // RecommendMsContract.View.
            this.provideRecommendMsContractIViewProvider =
                    DoubleCheck.provider(RecommendMsViewFactory.create(recommendPresenterModule));
            // Created once and reused by the Perform, Project and Rout presenter factories further
            // down; the factory receives both the module and the outer component's Retrofit
            // provider.
            this.provideDiscoveryApiServiceProvider =
                    DoubleCheck.provider(ApiServiceFactory.create(recommendPresenterModule, providesRetrofitProvider));
            // Not wrapped in DoubleCheck, so this component adds no caching of presenters; how
            // many presenters exist depends on how often the factory's get() is called and what
            // that factory does.
            this.recommendMsPresenterProvider =
                    RecommendMsPresenterFactory.create(
                            recommendMsPresenterMembersInjector,
                            provideRecommendMsContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            // Receives the presenter provider rather than a presenter, so this assignment by
            // itself builds no presenter.
            this.recommendMsActivityMembersInjector =
                    RecommendMsActivityInjector.create(
                            recommendMsPresenterProvider);
            // Perform chain: same shape as the Ms chain, with its own view provider and the shared
            // DiscoveryService provider.
            this.recommendPerformPresenterMembersInjector =
                    RecommendPerformPresenterMembersInjector.create();
            this.provideRecommendPerformContractIViewProvider =
                    DoubleCheck.provider(RecommendPerformViewFactory.create(recommendPresenterModule));
            // Third argument is the same provider object the Ms factory received, not a new one.
            this.recommendPerformPresenterProvider =
                    RecommendPerformPresenterFactory.create(
                            recommendPerformPresenterMembersInjector,
                            provideRecommendPerformContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.recommendPerformActivityMembersInjector =
                    RecommendPerformActivityInjector.create(
                            recommendPerformPresenterProvider);
            // Project chain, built after the shared API provider already exists, so the factory
            // below gets a non-null reference.
            this.recommendProjectPresenterMembersInjector =
                    RecommendProjectPresenterMembersInjector.create();
            this.provideRecommendProjectContractIViewProvider =
                    DoubleCheck.provider(RecommendProjectViewFactory.create(recommendPresenterModule));
            this.recommendProjectPresenterProvider =
                    RecommendProjectPresenterFactory.create(
                            recommendProjectPresenterMembersInjector,
                            provideRecommendProjectContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.recommendProjectActivityMembersInjector =
                    RecommendProjectActivityInjector.create(
                            recommendProjectPresenterProvider);
            // Rout chain, last in the method; once the constructor returns, every members injector
            // the four inject overloads need is assigned.
            this.recommendRoutPresenterMembersInjector =
                    RecommendRoutPresenterMembersInjector.create();
            this.provideRecommendRoutContractIViewProvider =
                    DoubleCheck.provider(RecommendRoutViewFactory.create(recommendPresenterModule));
            this.recommendRoutPresenterProvider =
                    RecommendRoutPresenterFactory.create(
                            recommendRoutPresenterMembersInjector,
                            provideRecommendRoutContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.recommendRoutActivityMembersInjector =
                    RecommendRoutActivityInjector.create(
                            recommendRoutPresenterProvider);
        }

        /**
         * Overload chosen by the argument's static type; delegates to the Rout activity injector,
         * which the constructor has always built before this can be called.
         */
        @Override
        public void inject(RecommendRoutActivity recommendRoutActivity) {
            recommendRoutActivityMembersInjector.injectMembers(recommendRoutActivity);
        }

        /**
         * Delegates to the Project activity injector built in initialize().
         */
        @Override
        public void inject(RecommendProjectActivity recommendProjectActivity) {
            recommendProjectActivityMembersInjector.injectMembers(recommendProjectActivity);
        }

        /**
         * Delegates to the Perform activity injector built in initialize().
         */
        @Override
        public void inject(RecommendPerformActivity recommendPerformActivity) {
            recommendPerformActivityMembersInjector.injectMembers(recommendPerformActivity);
        }

        /**
         * Delegates to the Ms activity injector built in initialize().
         */
        @Override
        public void inject(RecommendMsActivity recommendMsActivity) {
            recommendMsActivityMembersInjector.injectMembers(recommendMsActivity);
        }
    }

    /**
     * Serves six booking screens from one BookingModule. All six presenter factories receive the
     * same DoubleCheck-wrapped provideBookingApiServiceProvider, so BookingPresenterImpl,
     * BookingOrderPresenter, BookingFreePresenter, BookingListPresenterImpl,
     * BookingVoucherPresenter and BookingTopicPresenter built by one BookingComponentImpl share a
     * single cached BookingApi, while each screen has its own cached view provider.
     */
    private final class BookingComponentImpl implements BookingFragmentComponent {
        private Provider<BookingContract.BookingView> provideBookingContractIViewProvider;
        /**
         * Assigned second in initialize(), right after the first view provider, and then passed to
         * all six presenter factories.
         */
        private Provider<BookingApi> provideBookingApiServiceProvider;
        private MembersInjector<BookingPresenterImpl> bookingPresenterMembersInjector;
        private Provider<BookingPresenterImpl> bookingPresenterProvider;
        private MembersInjector<BookingActivity> bookingActivityMembersInjector;
        private Provider<BookingOrderContract.BookingOrderViewContract>
                provideBookingOrderContractIViewProvider;
        private MembersInjector<BookingOrderPresenter> bookingOrderPresenterMembersInjector;
        private Provider<BookingOrderPresenter> bookingOrderPresenterProvider;
        private MembersInjector<BookingOrderActivity> bookingOrderActivityMembersInjector;
        private Provider<com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreeContract.BookingFreeContractView>
                provideBookingFreeContractIViewProvider;
        private MembersInjector<BookingFreePresenter> bookingFreePresenterMembersInjector;
        private Provider<BookingFreePresenter> bookingFreePresenterProvider;
        private MembersInjector<BookingFreeH5Activity> bookingFreeH5ActivityMembersInjector;
        private Provider<BookingListContract.BookingListView>
                provideBookingListContractIViewProvider;
        private MembersInjector<BookingListPresenterImpl> bookingListPresenterMembersInjector;
        private Provider<BookingListPresenterImpl> bookingListPresenterProvider;
        private MembersInjector<MyBookingActivity> myBookingActivityMembersInjector;
        private Provider<BookingVoucherContract.View>
                provideBookVoucherContractIViewProvider;
        private MembersInjector<BookingVoucherPresenter> bookingVoucherPresenterMembersInjector;
        private Provider<BookingVoucherPresenter> bookingVoucherPresenterProvider;
        private MembersInjector<BookingVoucherActivity>
                bookingVoucherActivityMembersInjector;
        private MembersInjector<BookingTopicPresenter> bookingTopicPresenterMembersInjector;
        private Provider<BookingTopicContract.BookingTopicViewContract>
                provideBookingTopicContractIViewProvider;
        private Provider<BookingTopicPresenter> bookingTopicPresenterProvider;
        private MembersInjector<BookingTopicActivity> bookingTopicActivityMembersInjector;
        /**
         * The constructor parameter is named bookingFragmentModule but is stored here; every view
         * factory and BookingApiFactory read this field.
         */
        private final BookingModule bookingModule;

        private BookingComponentImpl(BookingModule bookingFragmentModule) {
            // A null module throws NullPointerException here, before initialize() can pass it to
            // any factory.
            this.bookingModule = Preconditions.checkNotNull(bookingFragmentModule);
            // Must follow the assignment above, since every factory call in initialize() reads
            // bookingModule.
            initialize();
        }

        /**
         * Builds six chains in turn. The shared API provider is created before any presenter
         * factory, and the topic chain creates its members injector before its view provider; both
         * orders work because each presenter factory is called only after all three of its
         * arguments are assigned.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck caches one BookingContract.BookingView for every BookingPresenterImpl
            // this component makes.
            this.provideBookingContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.booking.di.BookingInfoPresenterFactory.create(bookingModule));
            // Single cached BookingApi source; it combines the module with the outer component's
            // Retrofit provider.
            this.provideBookingApiServiceProvider =
                    DoubleCheck.provider(BookingApiFactory.create(bookingModule, providesRetrofitProvider));
            this.bookingPresenterMembersInjector =
                    BookingPresenterImpl_MembersInjector.create();
            // Uncached presenter provider; the activity injector below receives it rather than a
            // built presenter.
            this.bookingPresenterProvider =
                    BookingPresenterImpl_Factory.create(
                            bookingPresenterMembersInjector,
                            provideBookingContractIViewProvider,
                            provideBookingApiServiceProvider);
            // BookingActivity's injector gets the BookingPresenterImpl provider only; the other
            // booking presenters go to their own screens.
            this.bookingActivityMembersInjector =
                    BookingActivityMembersInjector.create(
                            bookingPresenterProvider);
            // Order chain starts here; it reuses the shared API provider assigned above.
            this.provideBookingOrderContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.booking.di.BookingOrderPresenterFactory.create(bookingModule));
            this.bookingOrderPresenterMembersInjector =
                    BookingOrderPresenter_MembersInjector.create();
            // Second of six factories handed the same provideBookingApiServiceProvider.
            this.bookingOrderPresenterProvider =
                    BookingOrderPresenter_Factory.create(
                            bookingOrderPresenterMembersInjector,
                            provideBookingOrderContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.bookingOrderActivityMembersInjector =
                    BookingOrderActivityInjector.create(
                            bookingOrderPresenterProvider);
            // Free-booking chain; the view type is com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreeContract.BookingFreeContractView and
            // the screen is BookingFreeH5Activity.
            this.provideBookingFreeContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.booking.di.BookingFreePresenterFactory.create(bookingModule));
            this.bookingFreePresenterMembersInjector =
                    com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreePresenterMembersFactory.create();
            // Third factory sharing the cached BookingApi.
            this.bookingFreePresenterProvider =
                    com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreePresenterFactory.create(
                            bookingFreePresenterMembersInjector,
                            provideBookingFreeContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.bookingFreeH5ActivityMembersInjector =
                    BookingFreeH5Activity_MembersInjector.create(
                            bookingFreePresenterProvider);
            // List chain; the presenter type is BookingListPresenterImpl and its screen is
            // MyBookingActivity.
            this.provideBookingListContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.booking.di.BookingListPresenterFactory.create(bookingModule));
            this.bookingListPresenterMembersInjector =
                    BookingListPresenter_MembersInjector.create();
            // Fourth factory sharing the cached BookingApi.
            this.bookingListPresenterProvider =
                    BookingListPresenter_Factory.create(
                            bookingListPresenterMembersInjector,
                            provideBookingListContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.myBookingActivityMembersInjector =
                    MyBookingActivityMembersInjector.create(
                            bookingListPresenterProvider);
            // Voucher chain; its view factory is com.cyrotec.ftthemepark.booking.di.BookingVoucherPresenterFactory and its members injector
            // comes from VoucherPresenterMembersInjector, names used as they stand.
            this.provideBookVoucherContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.booking.di.BookingVoucherPresenterFactory.create(bookingModule));
            this.bookingVoucherPresenterMembersInjector =
                    VoucherPresenterMembersInjector.create();
            // Fifth factory sharing the cached BookingApi.
            this.bookingVoucherPresenterProvider =
                    BookingVoucherPresenter_Factory.create(
                            bookingVoucherPresenterMembersInjector,
                            provideBookVoucherContractIViewProvider,
                            provideBookingApiServiceProvider);
            this.bookingVoucherActivityMembersInjector =
                    BookingVoucherActivity_MembersInjector.create(
                            bookingVoucherPresenterProvider);
            // Topic chain creates its presenter members injector before the view provider, which
            // is harmless because neither depends on the other.
            this.bookingTopicPresenterMembersInjector =
                    BookingTopicPresenterMembersInjector.create();
            this.provideBookingTopicContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.booking.di.BookingTopicPresenterFactory.create(bookingModule));
            // Sixth and last factory sharing the cached BookingApi.
            this.bookingTopicPresenterProvider =
                    com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenterFactory.create(
                            bookingTopicPresenterMembersInjector,
                            provideBookingTopicContractIViewProvider,
                            provideBookingApiServiceProvider);
            // Last assignment, so all six inject overloads have their injectors once the
            // constructor returns.
            this.bookingTopicActivityMembersInjector =
                    BookingTopicActivityMembersInjector.create(
                            bookingTopicPresenterProvider);
        }

        /**
         * Delegates to the topic activity injector.
         */
        @Override
        public void inject(BookingTopicActivity bookingTopicActivity) {
            bookingTopicActivityMembersInjector.injectMembers(bookingTopicActivity);
        }

        /**
         * Delegates to the order activity injector.
         */
        @Override
        public void inject(BookingOrderActivity bookingOrderActivity) {
            bookingOrderActivityMembersInjector.injectMembers(bookingOrderActivity);
        }

        /**
         * Delegates to the BookingActivity injector.
         */
        @Override
        public void inject(BookingActivity bookingActivity) {
            bookingActivityMembersInjector.injectMembers(bookingActivity);
        }

        /**
         * Delegates to the MyBookingActivity injector, which carries the list presenter provider.
         */
        @Override
        public void inject(MyBookingActivity myBookingActivity) {
            myBookingActivityMembersInjector.injectMembers(myBookingActivity);
        }

        /**
         * Delegates to the BookingFreeH5Activity injector.
         */
        @Override
        public void inject(BookingFreeH5Activity bookingFreeH5Activity) {
            bookingFreeH5ActivityMembersInjector.injectMembers(bookingFreeH5Activity);
        }

        /**
         * Delegates to the voucher activity injector.
         */
        @Override
        public void inject(BookingVoucherActivity bookingVoucherActivity) {
            bookingVoucherActivityMembersInjector.injectMembers(bookingVoucherActivity);
        }
    }

    /**
     * Serves DiscoveryHomeFragment, the only fragment target here. Its DiscoveryService provider
     * is separate from RecommendComponentImpl's: both are DoubleCheck-wrapped, but each wraps its
     * own factory, so their caches are independent and whether they yield the same object depends
     * on the modules.
     */
    private final class DiscoveryComponentImpl implements DiscoveryComponent {
        private Provider<RecommendPresenter> discoveryPresenterProvider;
        private MembersInjector<DiscoveryHomeFragment> discoveryHomeFragmentMembersInjector;
        private MembersInjector<RecommendPresenter> discoveryPresenterMembersInjector;
        private Provider<RecommendContract.View> provideDiscoveryContractIViewProvider;
        private Provider<DiscoveryService> provideDiscoveryApiServiceProvider;
        /**
         * Kept for the view and service factories; never null after the constructor's check.
         */
        private final DiscoveryModule discoveryPresenterModule;

        private DiscoveryComponentImpl(DiscoveryModule discoveryPresenterModule) {
            // A null module throws NullPointerException before initialize() runs.
            this.discoveryPresenterModule = Preconditions.checkNotNull(discoveryPresenterModule);
            initialize();
        }

        /**
         * One chain: members injector, cached view, cached service, presenter provider, then the
         * fragment injector, each step assigned before the step that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.discoveryPresenterMembersInjector = RecommendPresenterMembersInjector.create();
            this.provideDiscoveryContractIViewProvider =
                    DoubleCheck.provider(DiscoveryViewFactory.create(discoveryPresenterModule));
            // Reads the outer component's Retrofit provider through the implicit reference this
            // inner class holds.
            this.provideDiscoveryApiServiceProvider =
                    DoubleCheck.provider(DiscoveryServiceFactory.create(discoveryPresenterModule, providesRetrofitProvider));
            // Uncached; the fragment injector below receives this provider rather than a
            // presenter.
            this.discoveryPresenterProvider =
                    RecommendPresenterFactory.create(
                            discoveryPresenterMembersInjector,
                            provideDiscoveryContractIViewProvider,
                            provideDiscoveryApiServiceProvider);
            this.discoveryHomeFragmentMembersInjector =
                    DiscoveryHomeFragmentMembersInjector.create(
                            discoveryPresenterProvider);
        }

        /**
         * Delegates to the fragment injector built in initialize().
         */
        @Override
        public void inject(DiscoveryHomeFragment discoveryHomeFragment) {
            discoveryHomeFragmentMembersInjector.injectMembers(discoveryHomeFragment);
        }
    }

    /**
     * Single chain ending in the ArticleActiivty members injector; its view and API come from
     * ArticleModule factories, both cached per ArticleListComponentImpl.
     */
    private final class ArticleListComponentImpl implements ArticleSubcomponent {
        private Provider<ActivityListPresenterImpl> articleListPresenterProvider;
        private MembersInjector<ActivityListPresenterImpl>
                articleListPresenterMembersInjector;
        private Provider<ActivityListContract.ActivityListView>
                providesArticleListContractIViewProvider;
        private Provider<ArticleApi> providesArticleListApiServiceProvider;
        private MembersInjector<ArticleActiivty> articleActiivtyMembersInjector;
        private final ArticleModule articleListPresenterModule;

        private ArticleListComponentImpl(ArticleModule articleListPresenterModule) {
            // A null module throws NullPointerException here.
            this.articleListPresenterModule = Preconditions.checkNotNull(articleListPresenterModule);
            initialize();
        }

        /**
         * Builds the presenter members injector, then the cached view and API providers, then the
         * presenter provider that needs all three, then the activity injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.articleListPresenterMembersInjector =
                    ActivityListPresenterImpl_MembersInjector.create();
            this.providesArticleListContractIViewProvider =
                    DoubleCheck.provider(ArticleModuleProvideViewFactory.create(articleListPresenterModule));
            // Cached ArticleApi built from the module and the outer Retrofit provider.
            this.providesArticleListApiServiceProvider =
                    DoubleCheck.provider(ArticleModuleProvideApiFactory.create(articleListPresenterModule, providesRetrofitProvider));
            // Uncached presenter provider passed to the activity injector below.
            this.articleListPresenterProvider =
                    ActivityListPresenterImpl_Factory.create(
                            articleListPresenterMembersInjector,
                            providesArticleListContractIViewProvider,
                            providesArticleListApiServiceProvider);
            this.articleActiivtyMembersInjector =
                    ArticleActivityMembersInjector.create(
                            articleListPresenterProvider);
        }

        /**
         * Delegates to the ArticleActiivty injector built in initialize().
         */
        @Override
        public void inject(ArticleActiivty articleActiivty) {
            articleActiivtyMembersInjector.injectMembers(articleActiivty);
        }
    }

    /**
     * Single chain for FeedBackDetailActivity; its view and com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi come from
     * FeedBackDetailModule factories, both cached per FeedBackDetailComponentImpl.
     */
    private final class FeedBackDetailComponentImpl implements FeedBackDetailSubcomponent {
        private Provider<FeedBackDetailPresenter> feedBackDetailPresenterProvider;
        private MembersInjector<FeedBackDetailPresenter> feedBackDetailPresenterMembersInjector;
        private Provider<FeedBackDetailContract.FeedBackDetailContractView>
                provideFeedBackDetailContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi> provideFeedBackDetailApiServiceProvider;
        private MembersInjector<FeedBackDetailActivity> feedBackDetailActivityMembersInjector;
        private final FeedBackDetailModule feedBackDetailPresenterModule;

        private FeedBackDetailComponentImpl(FeedBackDetailModule feedBackDetailPresenterModule) {
            // A null module throws NullPointerException before initialize() reads it.
            this.feedBackDetailPresenterModule = Preconditions.checkNotNull(feedBackDetailPresenterModule);
            initialize();
        }

        /**
         * Same order as the other single-chain components: each provider is assigned before the
         * factory that takes it.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.feedBackDetailPresenterMembersInjector =
                    FeedBackPresenterMembersInjector.create();
            this.provideFeedBackDetailContractIViewProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackViewFactory.create(feedBackDetailPresenterModule));
            // Cached com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi built from the module and the outer Retrofit provider.
            this.provideFeedBackDetailApiServiceProvider =
                    DoubleCheck.provider(com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackApiFactory.create(feedBackDetailPresenterModule, providesRetrofitProvider));
            // Uncached presenter provider passed to the activity injector below.
            this.feedBackDetailPresenterProvider =
                    FeedBackPresenterFactory.create(
                            feedBackDetailPresenterMembersInjector,
                            provideFeedBackDetailContractIViewProvider,
                            provideFeedBackDetailApiServiceProvider);
            this.feedBackDetailActivityMembersInjector =
                    FeedBackDetailActivity_MembersInjector.create(
                            feedBackDetailPresenterProvider);
        }

        /**
         * Delegates to the FeedBackDetailActivity injector built in initialize().
         */
        @Override
        public void inject(FeedBackDetailActivity feedBackDetailActivity) {
            feedBackDetailActivityMembersInjector.injectMembers(feedBackDetailActivity);
        }
    }

    /*
     * Connects the app's feature screens to their presenters through a Dagger object graph built on
     * shared Retrofit providers. The outer component holds four Retrofit providers, one main, one
     * for the welcome screen, one for downloads and one for the wallet. Each inner feature
     * component stores its module and wraps that module's factories in caching providers for the
     * view contracts and API services. It then builds presenter factories from those providers, and
     * members injectors from the presenter factories. A screen calls inject, and the matching
     * injector fills its fields, so a feature component must be fully initialized before any inject
     * call.
     *
     * Top-level component whose four Retrofit providers, the download one aside, are read by every
     * inner feature component while that component initializes. A feature component built before
     * these fields are set would capture null for them.
     * Retrofit source used only for the wallet variant of the personal API service. Every other
     * service in this class but the welcome one is built on providesRetrofitProvider.
     * Main Retrofit source, passed into the ticket, face, year-card, invite and personal service
     * factories.
     */
    /**
     * Object graph for the ticket screens. One module instance supplies seven view contracts and a
     * single ticket API service that all seven presenters share.
     */
    private final class TicketComponentImpl implements com.cyrotec.ftthemepark.ticket.di.TicketSubcomponent {
        private MembersInjector<AssociatedTicketActivity> associatedTicketActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionPresenterImpl> associatedTicketPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionPresenterImpl> associatedTicketPresenterProvider;
        private MembersInjector<MyTicketDetailActivity> myTicketDetailActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter> myTicketDetailPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter> myTicketDetailPresenterProvider;
        private MembersInjector<MyTicketListActivity> myTicketListActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListPresenterImpl> myTicketListPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListPresenterImpl> myTicketListPresenterProvider;
        private MembersInjector<MyTicketScanResultActivity> myTicketScanResultActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter> myTicketScanResultPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter> myTicketScanResultPresenterProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionContract.TicketConditionView> provideAssociatedTicketContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailContract.View> provideMyTicketDetailContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListContract.TicketListView> provideMyTicketListContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeContract.MyTicketScanResultContractView> provideMyTicketScanResultContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitContract.TicketSubmitView> provideSubmitTicketContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.api.TicketApi> provideTicketApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.ticket.mvp.TicketContract.TicketView> provideTicketContractIViewProvider;
        private MembersInjector<SubmitOrderActivity> submitOrderActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitPresenterImpl> submitTicketPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitPresenterImpl> submitTicketPresenterProvider;
        private MembersInjector<SupplementCustomerActivity> supplementCustomerActivityMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementContract.SupplementView> supplementCustomerContractIViewProvider;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementPresenterImpl> supplementCustomerPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementPresenterImpl> supplementCustomerPresenterProvider;
        private MembersInjector<TicketActivity> ticketActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterImpl> ticketPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterImpl> ticketPresenterProvider;
        /**
         * Set once in the constructor and captured by every module factory in initialize, so it
         * must be non-null before initialize runs.
         */
        private final com.cyrotec.ftthemepark.ticket.di.TicketModule ticketPresenterModule;

        /**
         * Builds the providers in dependency order: each view provider and the shared service
         * provider must exist before the presenter factory that takes them, and the presenter
         * factory must exist before the activity injector that wraps it. Reordering a block would
         * hand a null provider to a factory.
         */
        private void initialize() {
            // The presenter's own members injector, which the presenter factory applies to each
            // presenter it creates.
            ticketPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterMembersInjector.create();
            // DoubleCheck caches the first value, so the module method runs once and every later
            // get on this component returns the same IView.
            provideTicketContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketPresenterFactory.create(ticketPresenterModule));
            // The one cached ticket service for this component. The local variable and the field
            // refer to the same provider, and the six later presenter factories reuse it. For
            // example, injecting TicketActivity and then SubmitOrderActivity through one
            // TicketComponentImpl gives them two presenters backed by one TicketApiService.
            Provider ticketApiServiceProvider = provideTicketApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.TicketApiFactory.create(ticketPresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // The presenter factory is not wrapped in DoubleCheck, so each activity injection
            // receives a new TicketPresenter. Only the view and the service it holds are shared.
            ticketActivityMembersInjector = com.cyrotec.ftthemepark.ticket.TicketActivityMembersInjector.create(ticketPresenterProvider = com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterFactory.create(ticketPresenterMembersInjector,
                    provideTicketContractIViewProvider, ticketApiServiceProvider));
            submitTicketPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitPresenterImpl_MembersInjector.create();
            Provider submitTicketViewProvider = provideSubmitTicketContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.SubmitPresenterFactory.create(ticketPresenterModule));
            // Same shape as the TicketActivity block: a cached view, the shared ticket service,
            // and an uncached presenter factory wrapped by the activity's injector.
            submitOrderActivityMembersInjector = com.cyrotec.ftthemepark.ticket.submit.SubmitOrderActivity_MembersInjector.create(submitTicketPresenterProvider = com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitPresenterImpl_Factory.create(submitTicketPresenterMembersInjector,
                    submitTicketViewProvider, provideTicketApiServiceProvider));
            myTicketListPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListMembersInjector.create();
            Provider myTicketListViewProvider = provideMyTicketListContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.MyTicketListPresenterFactory.create(ticketPresenterModule));
            myTicketListActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.MyTicketListActivity_MembersInjector.create(myTicketListPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListPresenterFactory.create(myTicketListPresenterMembersInjector,
                    myTicketListViewProvider, provideTicketApiServiceProvider));
            myTicketDetailPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenterMembersInjector.create();
            Provider myTicketDetailViewProvider = provideMyTicketDetailContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.MyTicketDetailPresenterFactory.create(ticketPresenterModule));
            myTicketDetailActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity_MembersInjector.create(myTicketDetailPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenterFactory.create(myTicketDetailPresenterMembersInjector,
                    myTicketDetailViewProvider, provideTicketApiServiceProvider));
            associatedTicketPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionPresenterMembersInjector.create();
            Provider associatedTicketViewProvider = provideAssociatedTicketContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.AssociatedTicketPresenterFactory.create(ticketPresenterModule));
            associatedTicketActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity_MembersInjector.create(associatedTicketPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionPresenterFactory.create(associatedTicketPresenterMembersInjector,
                    associatedTicketViewProvider, provideTicketApiServiceProvider));
            myTicketScanResultPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeBindPresenter_MembersInjector.create();
            Provider myTicketScanResultViewProvider = provideMyTicketScanResultContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.ScanResultPresenterFactory.create(ticketPresenterModule));
            myTicketScanResultActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.MyTicketScanResultActivity_MembersInjector.create(myTicketScanResultPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.BarCodeBindPresenterFactory.create(myTicketScanResultPresenterMembersInjector,
                    myTicketScanResultViewProvider, provideTicketApiServiceProvider));
            supplementCustomerPresenterMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementMembersInjector.create();
            // Unlike the other six, this view provider's field and module method have no provide
            // prefix. Any code that looks these up must use the names exactly as written here.
            Provider supplementCustomerViewProvider = supplementCustomerContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.ticket.di.SupplementPresenterFactory.create(ticketPresenterModule));
            supplementCustomerActivityMembersInjector = com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.SupplementCustomerActivityMembersInjector.create(supplementCustomerPresenterProvider = com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementPresenterFactory.create(supplementCustomerPresenterMembersInjector,
                    supplementCustomerViewProvider, provideTicketApiServiceProvider));
        }

        /**
         * Fills the activity's injected fields. Calling it before the constructor has finished
         * would hit a null injector, but the constructor always runs initialize first.
         */
        @Override
        public void inject(TicketActivity activity) {
            ticketActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Private, so only the enclosing component can create it. Each new instance gets its own
         * DoubleCheck caches and therefore its own views and service.
         */
        private TicketComponentImpl(com.cyrotec.ftthemepark.ticket.di.TicketModule module) {
            // Throws NullPointerException on a null module before any provider is built, so
            // initialize never captures a null module.
            ticketPresenterModule = Preconditions.checkNotNull(module);
            initialize();
        }

        @Override
        public void inject(SubmitOrderActivity activity) {
            submitOrderActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(MyTicketListActivity activity) {
            myTicketListActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(MyTicketDetailActivity activity) {
            myTicketDetailActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(AssociatedTicketActivity activity) {
            associatedTicketActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(MyTicketScanResultActivity activity) {
            myTicketScanResultActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(SupplementCustomerActivity activity) {
            supplementCustomerActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Object graph for face activation. It builds one cached view and one cached service from the
     * module and main Retrofit, then passes both to the presenter factory used by the activity
     * injector.
     */
    private final class FaceActivateComponentImpl implements FaceActivateSubcomponent {
        private MembersInjector<FaceActivateActivity> faceActivateActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.facerecognition.mvp.UploadFacePresenterImpl> faceActivatePresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.facerecognition.mvp.UploadFacePresenterImpl> faceActivatePresenterProvider;
        private Provider<com.cyrotec.ftthemepark.facerecognition.mvp.UploadFaceContract.UploadFaceView> providesFaceActivateContractIViewProvider;
        private Provider<FaceCheckService> providesFaceActivateServiceProvider;
        private final com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule faceActivateModule;

        /**
         * The service provider is created before the presenter factory because the factory takes
         * it as its third argument.
         */
        private void initialize() {
            faceActivatePresenterMembersInjector = com.cyrotec.ftthemepark.facerecognition.mvp.UploadFacePresenterImpl_MembersInjector.create();
            providesFaceActivateContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.facerecognition.di.FaceActivateViewFactory.create(faceActivateModule));
            // The factory receives the outer Retrofit provider as it stands at this moment.
            Provider faceActivateServiceProvider = providesFaceActivateServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.facerecognition.di.FaceCheckServiceFactory.create(faceActivateModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // The presenter factory takes the view before the service, matching the order of the
            // provider arguments.
            faceActivateActivityMembersInjector = com.cyrotec.ftthemepark.facerecognition.FaceActivateActivityMembersInjector.create(faceActivatePresenterProvider = com.cyrotec.ftthemepark.facerecognition.mvp.UploadFacePresenterImpl_Factory.create(faceActivatePresenterMembersInjector,
                    providesFaceActivateContractIViewProvider, faceActivateServiceProvider));
        }

        /**
         * The no-op injector leaves the fragment unchanged. The fragment gets no fields from this
         * component, even though the activity does.
         */
        @Override
        public void inject(FaceActivateFragment fragment) {
            MembersInjectors.noOp().injectMembers(fragment);
        }

        /**
         * The module is checked and stored before initialize so the factories receive a non-null
         * module.
         */
        private FaceActivateComponentImpl(com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule module) {
            faceActivateModule = Preconditions.checkNotNull(module);
            initialize();
        }

        @Override
        public void inject(FaceActivateActivity activity) {
            faceActivateActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Object graph for year-card activation, with two screens and two presenter types that share
     * one cached YearCardApi per component instance.
     */
    private final class CardActivateInfoComponentImpl implements com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateComponent {
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi> providesCardActivateInfoServiceProvider;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivateCardContract.ActivateView> providesYearCardActivateContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPhotoContract.UploadView> providesYearCardActivateInfoContractIViewProvider;
        private MembersInjector<YearCardActivateActivity> yearCardActivateActivityMembersInjector;
        private MembersInjector<YearCardActivateInfoFragment> yearCardActivateInfoFragmentMembersInjector;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivatePresenterImpl> yearCardActivatePresenterProvider;
        private Provider<com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPresenterImpl> yearCardCheckInfoPresenterProvider;
        private final com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateModule cardActivateInfoModule;

        /**
         * The service provider is created once and used by both presenter factories. The
         * activation view is built first, and the info view only just before the fragment's
         * presenter needs it.
         */
        private void initialize() {
            providesYearCardActivateContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.ProvideViewFactory.create(cardActivateInfoModule));
            providesCardActivateInfoServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardApiFactory.create(cardActivateInfoModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // The presenter factory gets a no-op members injector instead of one built for the
            // presenter, so no fields are injected into the presenter after construction. It
            // depends only on its view and the shared service.
            yearCardActivateActivityMembersInjector = com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateActivityMembersInjector.create(yearCardActivatePresenterProvider = com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivatePresenterImplFactory.create(MembersInjectors.noOp(),
                    providesYearCardActivateContractIViewProvider, providesCardActivateInfoServiceProvider));
            // This provider is separate from the activation view provider. The activity and the
            // fragment each receive their own cached contract implementation, although they share
            // the service.
            providesYearCardActivateInfoContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.ProvideInfoViewFactory.create(cardActivateInfoModule));
            // The fragment's presenter is UploadPresenterImpl, not
            // ActivatePresenterImpl, and it is built from the info view plus the same service
            // instance the activity presenter uses.
            yearCardActivateInfoFragmentMembersInjector = com.cyrotec.ftthemepark.yearcard.completecardinfo.YearCardActivateInfoFragmentMembersInjector.create(yearCardCheckInfoPresenterProvider = com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPresenterImplFactory.create(MembersInjectors.noOp(),
                    providesYearCardActivateInfoContractIViewProvider, providesCardActivateInfoServiceProvider));
        }

        @Override
        public void inject(YearCardActivateActivity activity) {
            yearCardActivateActivityMembersInjector.injectMembers(activity);
        }

        private CardActivateInfoComponentImpl(com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateModule module) {
            cardActivateInfoModule = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Fills the fragment's presenter field from the UploadPresenterImpl factory.
         */
        @Override
        public void inject(YearCardActivateInfoFragment fragment) {
            yearCardActivateInfoFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * Object graph for the invite screen, with one cached API service, one cached view, and a
     * presenter factory used by the activity injector.
     */
    private final class InviteComponentImpl implements InviteFriendsComponent {
        private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.invite.mvp.InvitePresenterImpl> invitePresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.invite.mvp.InvitePresenterImpl> invitePresenterProvider;
        private Provider<com.cyrotec.ftthemepark.invite.api.InviteApi> providesInviteApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.invite.mvp.InviteContract.InviteView> providesInviteContractContractIViewProvider;
        private final InviteFriendsModule invitePresenterModule;

        /**
         * The service is built before the view here, but only completion order matters, because
         * both must exist before the presenter factory on the last line.
         */
        private void initialize() {
            invitePresenterMembersInjector = com.cyrotec.ftthemepark.invite.mvp.InvitePresenterMembersInjector.create();
            // The invite API service is built on the main Retrofit provider read at construction
            // time.
            providesInviteApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.invite.di.InviteApiFactory.create(invitePresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            Provider inviteViewProvider = providesInviteContractContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.invite.di.InviteViewFactory.create(invitePresenterModule));
            // Unlike the other presenters, this factory takes the service before the view.
            // Swapping these arguments would not match InvitePresenter_Factory.create's parameter
            // order.
            inviteFriendsActivityMembersInjector = com.cyrotec.ftthemepark.invite.InviteFriendsActivityInjector.create(invitePresenterProvider = com.cyrotec.ftthemepark.invite.mvp.InvitePresenterFactory.create(invitePresenterMembersInjector,
                    providesInviteApiServiceProvider, inviteViewProvider));
        }

        /**
         * Each call creates a new InvitePresenter through the uncached factory, while the service
         * and view stay cached for this component.
         */
        @Override
        public void inject(InviteFriendsActivity activity) {
            inviteFriendsActivityMembersInjector.injectMembers(activity);
        }

        private InviteComponentImpl(InviteFriendsModule module) {
            invitePresenterModule = Preconditions.checkNotNull(module);
            initialize();
        }
    }

    /**
     * Object graph for the personal-info fragment, whose presenter needs two PersonalApiService
     * instances built on different Retrofit providers.
     */
    private final class PersonalComponentImpl implements PersonFragmentComponent {
        private MembersInjector<NPersonalFragment> nPersonalFragmentMembersInjector;
        private MembersInjector<com.cyrotec.ftthemepark.person.personinfo.mvp.PersonPresenter> personalPresenterMembersInjector;
        private Provider<com.cyrotec.ftthemepark.person.personinfo.mvp.PersonPresenter> personalPresenterProvider;
        private Provider<com.cyrotec.ftthemepark.person.personinfo.api.PersonApi> providesPersonalApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.person.personinfo.mvp.PersonContract.View> providesPersonalContractIViewProvider;
        /**
         * Has the same type as providesPersonalApiServiceProvider, so only the field name and the
         * Retrofit source set the two apart.
         */
        private Provider<com.cyrotec.ftthemepark.person.personinfo.api.PersonApi> providesWalletPersonalApiServiceProvider;
        private final PersonModule personalPresenterModule;

        /**
         * Both services are cached separately, so each Retrofit backing gets its own single
         * PersonalApiService per component instance.
         */
        private void initialize() {
            personalPresenterMembersInjector = com.cyrotec.ftthemepark.person.personinfo.mvp.PersonPresenterMembersInjector.create();
            providesPersonalContractIViewProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.person.personinfo.di.PersonViewFactory.create(personalPresenterModule));
            providesPersonalApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.person.personinfo.di.PersonApiFactory.create(personalPresenterModule,
                    DaggerApiServiceComponent.this.providesRetrofitProvider));
            // Built on the wallet Retrofit provider rather than the main one.
            Provider walletApiServiceProvider = providesWalletPersonalApiServiceProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.person.personinfo.di.WalletApiFactory.create(personalPresenterModule,
                    DaggerApiServiceComponent.this.providesFTWalletRetrofitProvider));
            // The two services have the same type, so argument position alone decides which one
            // the presenter treats as main and which as wallet. The main-Retrofit service comes
            // third and the wallet one fourth, so swapping them would still compile but would
            // reverse the endpoints.
            nPersonalFragmentMembersInjector = com.cyrotec.ftthemepark.person.personinfo.NPersonalFragment_MembersInjector.create(personalPresenterProvider = com.cyrotec.ftthemepark.person.personinfo.mvp.PersonPresenterFactory.create(personalPresenterMembersInjector,
                    providesPersonalContractIViewProvider, providesPersonalApiServiceProvider, walletApiServiceProvider));
        }

        @Override
        public void inject(NPersonalFragment fragment) {
            nPersonalFragmentMembersInjector.injectMembers(fragment);
        }

        /**
         * Rejects a null module and stores it before initialize, which both service factories and
         * the view factory depend on.
         */
        private PersonalComponentImpl(PersonModule module) {
            personalPresenterModule = Preconditions.checkNotNull(module);
            initialize();
        }
    }

  /**
   * Serves CollectionActivity, which receives two presenters: both draw on one cached
   * CollectionApi, but each has its own view contract from the module.
   */
  private final class CollectionComponentImpl implements CollectionComponent {
    /**
     * Kept for the life of this subcomponent so the view, callback and API factories can call its
     * provider methods when their providers are first asked.
     */
    private final CollectionModule collectionPresenterModule;

    /**
     * Wrapped in DoubleCheck, so every presenter built by this subcomponent instance gets the same
     * view object; a second subcomponent instance would hold a separate one.
     */
    private Provider<CollectionContract.CollectionViewContract>
        provideCollectionContractIViewProvider;

    /**
     * Cached like the view provider and passed to both presenter factories, so the two presenters
     * work through a single CollectionApi instance.
     */
    private Provider<CollectionApi> provideCardListApiServiceProvider;

    /**
     * Not cached: each get builds a new CollectionPresenter, though it reuses the cached view and
     * API.
     */
    private Provider<CollectionPresenter> collectionPresenterProvider;

    private Provider<PromptContract.PromptViewContract> providePrompContractIViewProvider;

    private MembersInjector<CollectionPresenter> collectionPresenterMembersInjector;

    /**
     * Second presenter for the same activity, built from the prompt view contract and the shared
     * API provider.
     */
    private Provider<PromptPresenter> promptPresenterProvider;

    private MembersInjector<PromptPresenter> promptPresenterMembersInjector;

    private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

    /**
     * A null module fails here with NullPointerException from Preconditions before any provider is
     * built, so initialize can rely on the module being present.
     */
    private CollectionComponentImpl(CollectionModule collectionModule) {
      this.collectionPresenterModule = Preconditions.checkNotNull(collectionModule);
      initialize();
    }

    /**
     * Order of assignment matters: each factory keeps the value a field holds when it is passed,
     * so a provider must be assigned before use; moving the presenter factory above the API
     * provider would hand it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Passed into the presenter factory, which applies it to each CollectionPresenter it
      // constructs.
      this.collectionPresenterMembersInjector = CollectionPresenterMembersInjector.create();
      this.provideCollectionContractIViewProvider =
          DoubleCheck.provider(com.cyrotec.ftthemepark.collection.l.ProvideViewFactory.create(collectionPresenterModule));
      // The module factory receives the outer Retrofit provider, so the CollectionApi is made from
      // the shared Retrofit on the first get and then cached by DoubleCheck.
      this.provideCardListApiServiceProvider =
          DoubleCheck.provider(
              ProvideCollectionApiFactory.create(collectionPresenterModule, providesRetrofitProvider));
      this.collectionPresenterProvider =
          CollectionPresenterFactory.create(
              collectionPresenterMembersInjector,
              provideCollectionContractIViewProvider,
              provideCardListApiServiceProvider);
      this.promptPresenterMembersInjector = PromptPresenter_MembersInjector.create();
      // Distinct from the view provider above: this one calls the module's callback method and
      // supplies the PromptViewContract used by the second presenter.
      this.providePrompContractIViewProvider =
          DoubleCheck.provider(ProvideCallbackFactory.create(collectionPresenterModule));
      // Reuses provideCardListApiServiceProvider instead of making a second API provider, which
      // keeps both presenters on the same API object.
      this.promptPresenterProvider =
          PromptPresenter_Factory.create(
              promptPresenterMembersInjector,
              providePrompContractIViewProvider,
              provideCardListApiServiceProvider);
      // The activity injector takes both presenter providers; the second is passed through a raw
      // Factory cast, which the unchecked suppression on initialize covers.
      this.collectionActivityMembersInjector =
          CollectionActivityMembersInjector.create(
              collectionPresenterProvider, (Factory) promptPresenterProvider);
    }

    /**
     * Each call asks both presenter providers for new instances, so injecting a second activity
     * gives it new presenters that still share this instance's cached view and API.
     */
    @Override
    public void inject(CollectionActivity collectionActivity) {
      collectionActivityMembersInjector.injectMembers(collectionActivity);
    }
  }

  /**
   * Serves CardDetailTwoActivity and is the only subcomponent whose presenter also receives
   * SharedPreferencesUtils.
   */
  private final class CardDetailsComponentImpl implements CardDetailComponent {
    private final CardDetailModule cardDetailsPresentModule;

    private Provider<CardDetailContract.View> providesCardDetailContractIViewProvider;

    private Provider<CardDetailApi> providesCardDetailApiServiceProvider;

    private MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector;

    private Provider<CardDetailPresenter> cardDetailPresenterProvider;

    private MembersInjector<CardDetailTwoActivity> cardDetailTwoActivityMembersInjector;

    private CardDetailsComponentImpl(CardDetailModule cardDetailPresentModule) {
      // Same fail-fast null check as the other subcomponents, done before initialize reads the
      // module.
      this.cardDetailsPresentModule = Preconditions.checkNotNull(cardDetailPresentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built on the outer SharedPreferencesUtils provider, so the presenter factory injects that
      // value into each CardDetailPresenter right after constructing it.
      this.cardDetailPresenterMembersInjector =
          CardDetailPresenter_MembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesCardDetailContractIViewProvider =
          DoubleCheck.provider(CardDetailViewFactory.create(cardDetailsPresentModule));
      // Cached per subcomponent instance; the CardDetailApi is created once from the shared
      // Retrofit and reused by every presenter this instance builds.
      this.providesCardDetailApiServiceProvider =
          DoubleCheck.provider(
              CardDetailApiFactory.create(cardDetailsPresentModule, providesRetrofitProvider));
      // Needs the members injector, view and API providers, so all three are assigned above before
      // this line reads them.
      this.cardDetailPresenterProvider =
          CardDetailPresenter_Factory.create(
              cardDetailPresenterMembersInjector,
              providesCardDetailContractIViewProvider,
              providesCardDetailApiServiceProvider);
      this.cardDetailTwoActivityMembersInjector =
          CardDetailTwoActivity_MembersInjector.create(cardDetailPresenterProvider);
    }

    /**
     * Supplies a new presenter from cardDetailPresenterProvider on each call; the view and API
     * come from this instance's cached providers.
     */
    @Override
    public void inject(CardDetailTwoActivity cardDetailTwoActivity) {
      cardDetailTwoActivityMembersInjector.injectMembers(cardDetailTwoActivity);
    }
  }

  /**
   * Holds only its module and builds no providers, so construction does nothing beyond the null
   * check.
   */
  private final class RenewalCardComponentImpl implements RenewalCardSubcomponent {
    private final RenewalCardModule renewalCardPresentModule;

    private RenewalCardComponentImpl(RenewalCardModule renewalCardPresentModule) {
      this.renewalCardPresentModule = Preconditions.checkNotNull(renewalCardPresentModule);
    }

    @Override
    public void inject(RenewalCardActivity renewalCardActivity) {
      // Uses Dagger's no-op injector, so the activity passed in comes back with no field changed.
      MembersInjectors.<RenewalCardActivity>noOp().injectMembers(renewalCardActivity);
    }
  }

  /**
   * Covers IdCheckActivity and ChangeMessageActivity, which share one module and one cached
   * CheckIdApi.
   */
  private final class IdCheckComponentImpl implements IdCheckComponent {
    private final IdCheckModule idCheckPresentModule;

    private Provider<IdCheckContract.View> providesIdCheckContractIViewProvider;

    private Provider<CheckIdApi> providesIdCheckApiServiceProvider;

    private MembersInjector<IdCheckPresenter> idCheckPresenterMembersInjector;

    private Provider<IdCheckPresenter> idCheckPresenterProvider;

    private MembersInjector<IdCheckActivity> idCheckActivityMembersInjector;

    /**
     * Separate view contract for the change-message screen, also supplied by IdCheckModule and
     * cached for this instance.
     */
    private Provider<ChangeMessageContract.View> providesChangeMessageContractIViewProvider;

    private MembersInjector<ChangeMessagePresenter> changeMessagePresenterMembersInjector;

    private Provider<ChangeMessagePresenter> changeMessagePresenterProvider;

    private MembersInjector<ChangeMessageActivity> changeMessageActivityMembersInjector;

    private IdCheckComponentImpl(IdCheckModule idCheckPresentModule) {
      this.idCheckPresentModule = Preconditions.checkNotNull(idCheckPresentModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.idCheckPresenterMembersInjector = IdCheckPresenterMembersInjector.create();
      this.providesIdCheckContractIViewProvider =
          DoubleCheck.provider(IdCheckViewFactory.create(idCheckPresentModule));
      // One API provider serves both presenters below, so within a single subcomponent instance
      // both screens use the same CheckIdApi object.
      this.providesIdCheckApiServiceProvider =
          DoubleCheck.provider(
              CheckIdApiFactory.create(idCheckPresentModule, providesRetrofitProvider));
      this.idCheckPresenterProvider =
          IdCheckPresenterFactory.create(
              idCheckPresenterMembersInjector,
              providesIdCheckContractIViewProvider,
              providesIdCheckApiServiceProvider);
      // Built before the change-message chain starts; the two chains share only the module and the
      // API provider.
      this.idCheckActivityMembersInjector =
          IdCheckActivityMembersInjector.create(idCheckPresenterProvider);
      this.changeMessagePresenterMembersInjector = ChangeMessagePresenterMembersInjector.create();
      this.providesChangeMessageContractIViewProvider =
          DoubleCheck.provider(ChangeMessageViewFactory.create(idCheckPresentModule));
      // Reads providesIdCheckApiServiceProvider, assigned earlier in this method, instead of
      // making a second API provider.
      this.changeMessagePresenterProvider =
          ChangeMessagePresenterFactory.create(
              changeMessagePresenterMembersInjector,
              providesChangeMessageContractIViewProvider,
              providesIdCheckApiServiceProvider);
      this.changeMessageActivityMembersInjector =
          ChangeMessageActivity_MembersInjector.create(changeMessagePresenterProvider);
    }

    /**
     * Draws only on the id check chain; the change-message view provider, being cached and lazy,
     * creates nothing until the other overload runs.
     */
    @Override
    public void inject(IdCheckActivity idCheckActivity) {
      idCheckActivityMembersInjector.injectMembers(idCheckActivity);
    }

    @Override
    public void inject(ChangeMessageActivity changeMessageActivity) {
      // Each call builds a new ChangeMessagePresenter that shares the CheckIdApi already used by
      // any IdCheckActivity injected through this instance.
      changeMessageActivityMembersInjector.injectMembers(changeMessageActivity);
    }
  }

  /**
   * Serves ScanPayActivity with a presenter built from PayModule's view contract and PayApi.
   */
  private final class ScanPayComponentImpl implements PayComponent {
    private final PayModule scanPayPresenterModule;

    private Provider<PayContract.View> providesPayCodeContractIViewProvider;

    private Provider<PayApi> providesPayCodeApiServiceProvider;

    private MembersInjector<PayPresenter> scanPayPresenterMembersInjector;

    private Provider<PayPresenter> scanPayPresenterProvider;

    private MembersInjector<ScanPayActivity> scanPayActivityMembersInjector;

    private ScanPayComponentImpl(PayModule scanPayPresenterModule) {
      // Rejects a null module before initialize, which passes the module to both the view and API
      // factories.
      this.scanPayPresenterModule = Preconditions.checkNotNull(scanPayPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.scanPayPresenterMembersInjector = PayPresenterMembersInjector.create();
      this.providesPayCodeContractIViewProvider =
          DoubleCheck.provider(PayViewFactory.create(scanPayPresenterModule));
      // Cached, so repeated presenter creations in this instance reuse one PayApi made from the
      // shared Retrofit.
      this.providesPayCodeApiServiceProvider =
          DoubleCheck.provider(PayApiFactory.create(scanPayPresenterModule, providesRetrofitProvider));
      // Uncached presenter provider: each get constructs a PayPresenter and then applies
      // scanPayPresenterMembersInjector to it.
      this.scanPayPresenterProvider =
          PayPresenterFactory.create(
              scanPayPresenterMembersInjector,
              providesPayCodeContractIViewProvider,
              providesPayCodeApiServiceProvider);
      this.scanPayActivityMembersInjector =
          ScanPayActivity_MembersInjector.create(scanPayPresenterProvider);
    }

    @Override
    public void inject(ScanPayActivity scanPayActivity) {
      // Each call pulls a new PayPresenter from the uncached provider.
      scanPayActivityMembersInjector.injectMembers(scanPayActivity);
    }
  }

  /**
   * Serves VerifyActivity with a presenter built from VerificationModule's view contract and
   * VerificationApi.
   */
  private final class VerifyComponentImpl implements VerificationSubcomponent {
    private final VerificationModule verifyPresenterModule;

    private Provider<VerificationContract.View> providesVerifyContractIViewProvider;

    private Provider<VerificationApi> providesVerificationApiServiceProvider;

    private MembersInjector<com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter>
        verifyPresenterMembersInjector;

    private Provider<com.cyrotec.ftthemepark.person.verification.mvp.VerificationPresenter>
        verifyPresenterProvider;

    private MembersInjector<VerifyActivity> verifyActivityMembersInjector;

    private VerifyComponentImpl(VerificationModule verifyPresenterModule) {
      // Null-checks the module first, as the other subcomponents do, so a missing module fails
      // here rather than on a later get.
      this.verifyPresenterModule = Preconditions.checkNotNull(verifyPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.verifyPresenterMembersInjector = VerificationPresenterMembersInjector.create();
      this.providesVerifyContractIViewProvider =
          DoubleCheck.provider(VerificationViewFactory.create(verifyPresenterModule));
      // The API comes from the shared Retrofit and is cached once per subcomponent instance.
      this.providesVerificationApiServiceProvider =
          DoubleCheck.provider(
              VerificationApiFactory.create(verifyPresenterModule, providesRetrofitProvider));
      // Assigned after both dependencies, since the factory keeps the provider references as they
      // stand at this call.
      this.verifyPresenterProvider =
          VerificationPresenterFactory.create(
              verifyPresenterMembersInjector,
              providesVerifyContractIViewProvider,
              providesVerificationApiServiceProvider);
      this.verifyActivityMembersInjector =
          VerifyActivity_MembersInjector.create(verifyPresenterProvider);
    }

    @Override
    public void inject(VerifyActivity verifyActivity) {
      // Each call gives the activity a new presenter from verifyPresenterProvider.
      verifyActivityMembersInjector.injectMembers(verifyActivity);
    }
  }

  /**
   * Serves both CardActivateListActivity and CardHomeFragment from one presenter provider.
   */
  private final class CardActivateListComponentImpl implements CardActivateListComponent {
    private final CardActivateListModule cardActivateListModule;

    private Provider<CardActivateListContract.View> providesCardActivateListContractIViewProvider;

    /**
     * Cached per instance; the delete-list subcomponent builds its own provider of this same type,
     * so the two never share an API object.
     */
    private Provider<com.cyrotec.ftthemepark.yearcard.api.YearCardApi> providesCardActivateListServiceProvider;

    private MembersInjector<CardActivateListPresenter> cardActivateListPresenterMembersInjector;

    private Provider<CardActivateListPresenter> cardActivateListPresenterProvider;

    private MembersInjector<CardHomeFragment> cardHomeFragmentMembersInjector;

    private MembersInjector<CardActivateListActivity> cardActivateListActivityMembersInjector;

    private CardActivateListComponentImpl(CardActivateListModule cardActivateListModule) {
      this.cardActivateListModule = Preconditions.checkNotNull(cardActivateListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.cardActivateListPresenterMembersInjector = CardActivityListMembersInjector.create();
      this.providesCardActivateListContractIViewProvider =
          DoubleCheck.provider(
              CardActivateListModule_ProvideViewFactory.create(cardActivateListModule));
      this.providesCardActivateListServiceProvider =
          DoubleCheck.provider(
              CardActivateListModule_ProvideApiServiceFactory.create(
                  cardActivateListModule, providesRetrofitProvider));
      // Uncached, so the activity and the fragment each get their own CardActivateListPresenter,
      // while both presenters receive the same cached view and API.
      this.cardActivateListPresenterProvider =
          CardActivateListPresenter_Factory.create(
              cardActivateListPresenterMembersInjector,
              providesCardActivateListContractIViewProvider,
              providesCardActivateListServiceProvider);
      // The fragment and activity injectors are built on the same presenter provider, which is why
      // their presenters share dependencies.
      this.cardHomeFragmentMembersInjector =
          CardHomeFragment_MembersInjector.create(cardActivateListPresenterProvider);
      this.cardActivateListActivityMembersInjector =
          CardActivateListActivity_MembersInjector.create(cardActivateListPresenterProvider);
    }

    @Override
    public void inject(CardActivateListActivity cardActivateListActivity) {
      cardActivateListActivityMembersInjector.injectMembers(cardActivateListActivity);
    }

    @Override
    public void inject(CardHomeFragment cardHomeFragment) {
      // A fragment injected through the same subcomponent instance as its activity shares that
      // activity's view and API objects, but not its presenter.
      cardHomeFragmentMembersInjector.injectMembers(cardHomeFragment);
    }
  }

  /**
   * Serves DeliFoodOrderActivity; its view contract comes through DeliFoodOrderBuilderFactory.
   */
  private final class DeliFoodOrderInfoComponentImpl implements DeliFoodOrderSubcomponent {
    private final DeliFoodOrderModule deliFoodOrderInfoPresenterModule;

    private Provider<DeliFoodOrderContract.DeliFoodOrderView>
        provideDeliFoodOrderInfoContractIViewProvider;

    private Provider<DeliFoodOrderApi> provideDeliFoodOrderInfoApiServiceProvider;

    private MembersInjector<DeliFoodOrderPresenterImpl> deliFoodOrderInfoPresenterMembersInjector;

    private Provider<DeliFoodOrderPresenterImpl> deliFoodOrderInfoPresenterProvider;

    private MembersInjector<DeliFoodOrderActivity> deliFoodOrderActivityMembersInjector;

    private DeliFoodOrderInfoComponentImpl(DeliFoodOrderModule deliFoodOrderInfoPresenterModule) {
      this.deliFoodOrderInfoPresenterModule =
          Preconditions.checkNotNull(deliFoodOrderInfoPresenterModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.deliFoodOrderInfoPresenterMembersInjector =
          DeliFoodOrderPresenterImpl_MembersInjector.create();
      // Unlike the view factories elsewhere, this one is named for a builder, but it is likewise
      // built on the module and cached.
      this.provideDeliFoodOrderInfoContractIViewProvider =
          DoubleCheck.provider(DeliFoodOrderBuilderFactory.create(deliFoodOrderInfoPresenterModule));
      // Created from the shared Retrofit on first get and reused for the life of this instance.
      this.provideDeliFoodOrderInfoApiServiceProvider =
          DoubleCheck.provider(
              DeliFoodOrderApiFactory.create(deliFoodOrderInfoPresenterModule, providesRetrofitProvider));
      // Built last among the providers, once the members injector, view and API fields it reads
      // are assigned.
      this.deliFoodOrderInfoPresenterProvider =
          DeliFoodOrderPresenterImpl_Factory.create(
              deliFoodOrderInfoPresenterMembersInjector,
              provideDeliFoodOrderInfoContractIViewProvider,
              provideDeliFoodOrderInfoApiServiceProvider);
      this.deliFoodOrderActivityMembersInjector =
          DeliFoodOrderActivityMembersInjector.create(deliFoodOrderInfoPresenterProvider);
    }

    @Override
    public void inject(DeliFoodOrderActivity deliFoodOrderInfoActivity) {
      // The injector used here is assigned in initialize, which the constructor runs, so it is
      // always set before inject can be called.
      deliFoodOrderActivityMembersInjector.injectMembers(deliFoodOrderInfoActivity);
    }
  }

  /**
   * Serves DeleteYearcardListActivity and reuses the CardActivateListApi type through its own
   * module factory.
   */
  private final class DeleteYearCardListComponentImpl implements DeleteYearCardListComponent {
    private final DeleteYearCardListModule deleteYearCardListModule;

    private Provider<DeleteYearCardContract.View> provideDeleteYearCardContractIViewProvider;

    /**
     * Same name and type as the field in CardActivateListComponentImpl, but filled from
     * DeleteYearCardListModule, so it is a separate provider with its own cached API.
     */
    private Provider<com.cyrotec.ftthemepark.yearcard.api.YearCardApi> providesCardActivateListServiceProvider;

    private MembersInjector<DeleteYearCardPresenter> deleteYearCardListPresenterMembersInjector;

    private Provider<DeleteYearCardPresenter> deleteYearCardListPresenterProvider;

    private MembersInjector<DeleteYearcardListActivity> deleteYearcardListActivityMembersInjector;

    private DeleteYearCardListComponentImpl(DeleteYearCardListModule deleteYearCardListModule) {
      this.deleteYearCardListModule = Preconditions.checkNotNull(deleteYearCardListModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.deleteYearCardListPresenterMembersInjector = DeleteYearCardPresenter_MembersInjector.create();
      this.provideDeleteYearCardContractIViewProvider =
          DoubleCheck.provider(
              DeleteYearcardListModule_ProvideViewFactory.create(deleteYearCardListModule));
      // The module factory gets the outer Retrofit provider, so this API shares the Retrofit
      // instance but not the API object with the card activate list screen.
      this.providesCardActivateListServiceProvider =
          DoubleCheck.provider(
              DeleteYearcardListModule_ProvideApiServiceFactory.create(
                  deleteYearCardListModule, providesRetrofitProvider));
      // Depends on all three fields above, and the factory keeps them as they stand when this line
      // runs.
      this.deleteYearCardListPresenterProvider =
          DeleteYearCardPresenter_Factory.create(
              deleteYearCardListPresenterMembersInjector,
              provideDeleteYearCardContractIViewProvider,
              providesCardActivateListServiceProvider);
      this.deleteYearcardListActivityMembersInjector =
          DeleteYearcardListActivity_MembersInjector.create(deleteYearCardListPresenterProvider);
    }

    @Override
    public void inject(DeleteYearcardListActivity deleteYearcardListActivity) {
      // Each call obtains a new DeleteYearCardPresenter, while the view and API stay fixed for
      // this subcomponent instance.
      deleteYearcardListActivityMembersInjector.injectMembers(deleteYearcardListActivity);
    }
  }

  /**
   * Component for MessageActivity, which needs two presenters, one for personal and one for public
   * messages, both built from a single MessageModule.
   */
  private final class MessageComponentImpl implements MessageComponent {
    private final MessageModule messagePresenterModule;

    /**
     * One cached MessageApi per component instance, given to both presenter factories below.
     */
    private Provider<MessageApi> provideMessageApiServiceProvider;

    /**
     * View handed to the personal-message presenter, taken from the module through com.cyrotec.ftthemepark.message.di.ViewFactory.
     */
    private Provider<PersonMessageContract.PersonMessageView>
        provideThemShowContractIViewProvider;

    private MembersInjector<PersonMessagePresenterImpl> personMessagePresenterMembersInjector;

    private Provider<PersonMessagePresenterImpl> personMessagePresenterProvider;

    private MembersInjector<PublicMessagePresenterImpl> publicMessagePresenterMembersInjector;

    /**
     * View handed to the public-message presenter; although its factory is named PresenterFactory,
     * the provider's type shows it yields a PublicMessageView.
     */
    private Provider<PublicMessageContract.PublicMessageView> providePublicContractIViewProvider;

    private Provider<PublicMessagePresenterImpl> publicMessagePresenterProvider;

    private MembersInjector<MessageActivity> messageActivityMembersInjector;

    /**
     * Builds providers leaves first: members injectors, views and the API, then the presenter
     * factories that take them, and last the activity injector that takes the presenters. Each
     * create call receives the current field values. Moving a line above the fields it reads would
     * pass null into that factory. The API provider is created once and given to both presenter
     * factories, so one MessageApi instance serves both presenters for the life of this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.personMessagePresenterMembersInjector =
          PersonMessagePresenterImpl_MembersInjector.create();
      // DoubleCheck wraps the module's view factory, so the module is asked for the view at most
      // once per component; later get() calls return the cached object.
      this.provideThemShowContractIViewProvider =
          DoubleCheck.provider(com.cyrotec.ftthemepark.message.di.ViewFactory.create(messagePresenterModule));
      // Depends on the outer Retrofit provider; with DoubleCheck the API is built on first use
      // only and then reused by both presenters.
      this.provideMessageApiServiceProvider =
          DoubleCheck.provider(MessageApiFactory.create(messagePresenterModule, providesRetrofitProvider));
      // Not wrapped in DoubleCheck, so this layer adds no caching of its own. The factory also
      // receives the members injector, so the presenter's injectable fields can be filled besides
      // the view and API it is given.
      this.personMessagePresenterProvider =
          PersonMessagePresenterImpl_Factory.create(
              personMessagePresenterMembersInjector,
              provideThemShowContractIViewProvider,
              provideMessageApiServiceProvider);
      this.publicMessagePresenterMembersInjector =
          PublicMessagePresenterImpl_MembersInjector.create();
      this.providePublicContractIViewProvider =
          DoubleCheck.provider(PresenterFactory.create(messagePresenterModule));
      this.publicMessagePresenterProvider =
          PublicMessagePresenterImpl_Factory.create(
              publicMessagePresenterMembersInjector,
              providePublicContractIViewProvider,
              provideMessageApiServiceProvider);
      // Must come after both presenter providers because it takes them; this is the only field
      // inject() reads.
      this.messageActivityMembersInjector =
          MessageActivity_MembersInjector.create(
              personMessagePresenterProvider, publicMessagePresenterProvider);
    }

    /**
     * Fills the activity's injected fields from the two presenter providers. The constructor
     * always runs initialize() first, so the injector is set before this can be reached.
     */
    @Override
    public void inject(MessageActivity target) {
      messageActivityMembersInjector.injectMembers(target);
    }

    /**
     * Private, so only DaggerApiServiceComponent can create it. A null module makes checkNotNull
     * throw before any provider is built. initialize() runs last because it reads the stored
     * module.
     */
    private MessageComponentImpl(MessageModule messagePresenterModule) {
      this.messagePresenterModule = Preconditions.checkNotNull(messagePresenterModule);
      initialize();
    }
  }

  /**
   * Component for SearchFragment, which is served by three presenters for results, list and
   * history. Each has its own view, but all draw on one SearchApi.
   */
  private final class SearchComponentImpl implements SearchSubcomponent {
    private final SearchModule searchPresenterModule;

    private Provider<SearchResultContract.SearchResultViewContract>
        provideSearchContractIViewProvider;

    /**
     * Single cached SearchApi shared by all three presenter factories in this component.
     */
    private Provider<SearchApi> provideSearchApiServiceProvider;

    private MembersInjector<SearchResultPresenter> searchResultsPresenterMembersInjector;

    private Provider<SearchResultPresenter> searchResultsPresenterProvider;

    private Provider<SearchListContract.SearchListViewContract>
        provideQuickSearchContractIViewProvider;

    private MembersInjector<SearchListPresenter> quickSearchPresenterMembersInjector;

    private Provider<SearchListPresenter> quickSearchPresenterProvider;

    private Provider<SearchHistoryContract.SearchHistoryViewContract>
        provideHistorySearchContractIViewProvider;

    private MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector;

    private Provider<SearchHistoryPresenter> searchHistoryPresenterProvider;

    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    /**
     * Repeats one pattern three times: members injector, view provider, presenter factory. The API
     * provider is made once, between the first view and the first presenter, and reused by the
     * other two, so it must stay ahead of all three factory calls. The fragment injector comes
     * last because it takes all three presenter providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.searchResultsPresenterMembersInjector =
          SearchResultPresenter_MembersInjector.create();
      // Each of the three view providers is its own DoubleCheck, so each caches its view
      // independently of the others.
      this.provideSearchContractIViewProvider =
          DoubleCheck.provider(SearchResultViewFactory.create(searchPresenterModule));
      this.provideSearchApiServiceProvider =
          DoubleCheck.provider(SearchApiFactory.create(searchPresenterModule, providesRetrofitProvider));
      this.searchResultsPresenterProvider =
          SearchResultPresenter_Factory.create(
              searchResultsPresenterMembersInjector,
              provideSearchContractIViewProvider,
              provideSearchApiServiceProvider);
      this.quickSearchPresenterMembersInjector =
          SearchListPresenter_MembersInjector.create();
      // List view comes from its own module factory; the list presenter below reuses the API
      // provider built above rather than creating a second one.
      this.provideQuickSearchContractIViewProvider =
          DoubleCheck.provider(SearchListViewFactory.create(searchPresenterModule));
      this.quickSearchPresenterProvider =
          SearchListPresenter_Factory.create(
              quickSearchPresenterMembersInjector,
              provideQuickSearchContractIViewProvider,
              provideSearchApiServiceProvider);
      this.searchHistoryPresenterMembersInjector =
          SearchHistoryPresenter_MembersInjector.create();
      // History view provider, cached separately; like the other two presenters, the history
      // presenter shares the single SearchApi provider.
      this.provideHistorySearchContractIViewProvider =
          DoubleCheck.provider(SearchHistoryViewFactory.create(searchPresenterModule));
      this.searchHistoryPresenterProvider =
          SearchHistoryPresenter_Factory.create(
              searchHistoryPresenterMembersInjector,
              provideHistorySearchContractIViewProvider,
              provideSearchApiServiceProvider);
      // Arguments follow create's parameter order: result, list, then history presenter provider.
      this.searchFragmentMembersInjector =
          SearchFragmentMembersInjector.create(
              searchResultsPresenterProvider,
              quickSearchPresenterProvider,
              searchHistoryPresenterProvider);
    }

    /**
     * Fills the fragment's fields from the three presenter providers wired in initialize().
     */
    @Override
    public void inject(SearchFragment target) {
      searchFragmentMembersInjector.injectMembers(target);
    }

    /**
     * A null module throws here, before initialize() reads it.
     */
    private SearchComponentImpl(SearchModule searchPresenterModule) {
      this.searchPresenterModule = Preconditions.checkNotNull(searchPresenterModule);
      initialize();
    }
  }

  /**
   * Component for ToiletDetailsActivity. Unlike the message and search chains, its presenter also
   * takes a cached Integer from the module and gets SharedPreferencesUtils through its members
   * injector.
   */
  private final class ToiletDetailsComponentImpl implements ToiletDetailsSubcomponent {
    private final ToiletDetailsModule toiletDetailsPresentModule;

    private MembersInjector<ToiletDetailsPresenter> toiletDetailsPresenterMembersInjector;

    private Provider<ToiletDetailsContract.View> providesToiletDetailsContractIViewProvider;

    /**
     * Integer supplied by the module through ToiletDetailsModuleIntFactory; cached once per
     * component, so every presenter built here sees the same value.
     */
    private Provider<Integer> providesCacheIdProvider;

    private Provider<ToiletApi> providesToiletDetailsApiServiceProvider;

    private Provider<ToiletDetailsPresenter> toiletDetailsPresenterProvider;

    private MembersInjector<ToiletDetailsActivity> toiletDetailsActivityMembersInjector;

    /**
     * The API provider is assigned before the id provider, the reverse of their field order. Only
     * their position before the presenter factory matters.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The members injector takes the outer SharedPreferencesUtils provider, so that object
      // reaches the presenter through its fields rather than its constructor.
      this.toiletDetailsPresenterMembersInjector =
          ToiletDetailsPresenterInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesToiletDetailsContractIViewProvider =
          DoubleCheck.provider(ToiletDetailsModuleViewFactory.create(toiletDetailsPresentModule));
      this.providesToiletDetailsApiServiceProvider =
          DoubleCheck.provider(
              ToiletDetailsModuleApiFactory.create(toiletDetailsPresentModule, providesRetrofitProvider));
      this.providesCacheIdProvider =
          DoubleCheck.provider(ToiletDetailsModuleIntFactory.create(toiletDetailsPresentModule));
      // Four inputs in the order create expects: injector, view, API, then id.
      this.toiletDetailsPresenterProvider =
          ToiletDetailsPresenterFactory.create(
              toiletDetailsPresenterMembersInjector,
              providesToiletDetailsContractIViewProvider,
              providesToiletDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Last step, since it needs the presenter provider just assigned.
      this.toiletDetailsActivityMembersInjector =
          ToiletDetailsActivityInjector.create(toiletDetailsPresenterProvider);
    }

    /**
     * Fills the activity's presenter field through the injector set up in initialize().
     */
    @Override
    public void inject(ToiletDetailsActivity target) {
      toiletDetailsActivityMembersInjector.injectMembers(target);
    }

    /**
     * checkNotNull rejects a null module before initialize() reads it.
     */
    private ToiletDetailsComponentImpl(ToiletDetailsModule toiletDetailsPresentModule) {
      this.toiletDetailsPresentModule = Preconditions.checkNotNull(toiletDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for ThemeShowDetailActivity. Its chain matches the message one but has a single
   * presenter and no id or preferences input.
   */
  private final class ThemeShowDetailComponentImpl implements ThemeShowDetailSubcomponent {
    private final ThemeShowDetailModule themeShowDetailPresenterModule;

    private MembersInjector<ThemeDetailPresenterImpl> themeShowDetailPresenterMembersInjector;

    private Provider<ThemeDetailContract.ThemeDetailView> provideShowDetailContractIViewProvider;

    private Provider<ThemeShowDetailApi> provideShowDetailApiServiceProvider;

    private Provider<ThemeDetailPresenterImpl> themeShowDetailPresenterProvider;

    private MembersInjector<ThemeShowDetailActivity> themeShowDetailActivityMembersInjector;

    /**
     * The presenter's members injector takes no providers, so SharedPreferencesUtils does not
     * reach this presenter. The only outer dependency is Retrofit, through the API factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.themeShowDetailPresenterMembersInjector =
          ThemeDetailPresenterMembersInjector.create();
      this.provideShowDetailContractIViewProvider =
          DoubleCheck.provider(ThemeShowDetailViewFactory.create(themeShowDetailPresenterModule));
      this.provideShowDetailApiServiceProvider =
          DoubleCheck.provider(
              ThemeShowDetailApiFactory.create(themeShowDetailPresenterModule, providesRetrofitProvider));
      // Built after the view and API providers it reads; no DoubleCheck is added at this layer.
      this.themeShowDetailPresenterProvider =
          ThemeDetailPresenterFactory.create(
              themeShowDetailPresenterMembersInjector,
              provideShowDetailContractIViewProvider,
              provideShowDetailApiServiceProvider);
      // Takes the presenter provider, so it must stay after the line above.
      this.themeShowDetailActivityMembersInjector =
          ThemeShowDetailActivity_MembersInjector.create(themeShowDetailPresenterProvider);
    }

    /**
     * Injects the activity's fields from the presenter provider.
     */
    @Override
    public void inject(ThemeShowDetailActivity target) {
      themeShowDetailActivityMembersInjector.injectMembers(target);
    }

    /**
     * If the module is null, checkNotNull throws before initialize() runs, so no half-wired
     * component is returned.
     */
    private ThemeShowDetailComponentImpl(ThemeShowDetailModule themeShowDetailPresenterModule) {
      this.themeShowDetailPresenterModule =
          Preconditions.checkNotNull(themeShowDetailPresenterModule);
      initialize();
    }
  }

  /**
   * Component for ShopDetailsActivity, wired like the toilet chain. View, API and an Integer from
   * ShopIdFactory feed the presenter, and SharedPreferencesUtils arrives through the presenter's
   * members injector.
   */
  private final class ShopDetailsComponentImpl implements ShopDetailSubcomponent {
    private final ShopDetailModule shopDetailsPresentModule;

    private MembersInjector<ShopDetailPresenter> shopDetailsPresenterMembersInjector;

    private Provider<ShopDetailContract.View> providesShopDetailsContractIViewProvider;

    private Provider<Integer> providesCacheIdProvider;

    private Provider<ShopDetailApi> providesShopDetailsApiServiceProvider;

    private Provider<ShopDetailPresenter> shopDetailsPresenterProvider;

    private MembersInjector<ShopDetailsActivity> shopDetailsActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Needs the outer SharedPreferencesUtils provider to be set already; its value is captured
      // here.
      this.shopDetailsPresenterMembersInjector =
          ShopDetailPresenterMembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesShopDetailsContractIViewProvider =
          DoubleCheck.provider(ShopDetailViewFactory.create(shopDetailsPresentModule));
      this.providesShopDetailsApiServiceProvider =
          DoubleCheck.provider(
              ShopDetailApiFactory.create(shopDetailsPresentModule, providesRetrofitProvider));
      // ShopIdFactory reads the id from the stored module. DoubleCheck keeps the first result, so
      // a later change in the module is not seen through this provider.
      this.providesCacheIdProvider =
          DoubleCheck.provider(ShopIdFactory.create(shopDetailsPresentModule));
      // Arguments follow create's order: injector, view, API, id.
      this.shopDetailsPresenterProvider =
          ShopDetailPresenterFactory.create(
              shopDetailsPresenterMembersInjector,
              providesShopDetailsContractIViewProvider,
              providesShopDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Takes the presenter provider assigned just above.
      this.shopDetailsActivityMembersInjector =
          ShopDetailsActivityMembersInjector.create(shopDetailsPresenterProvider);
    }

    /**
     * Fills the activity's fields from the presenter provider.
     */
    @Override
    public void inject(ShopDetailsActivity target) {
      shopDetailsActivityMembersInjector.injectMembers(target);
    }

    /**
     * Stores the module after a null check, then wires the chain.
     */
    private ShopDetailsComponentImpl(ShopDetailModule shopDetailsPresentModule) {
      this.shopDetailsPresentModule = Preconditions.checkNotNull(shopDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for DeliFoodDetailsActivity. It uses the same four-input presenter chain as shop and
   * toilet, with the module's provide factories supplying view, service and id.
   */
  private final class DeliFoodDetailsComponentImpl implements DeliFoodDetailComponent {
    private final DeliFoodDetailModule deliFoodDetailsPresentModule;

    private MembersInjector<DeliFoodDetailPresenter> deliFoodDetailsPresenterMembersInjector;

    private Provider<DeliFoodDetailContract.DeliFoodDetailViewContract>
        providesDeliFoodDetailsContractIViewProvider;

    private Provider<Integer> providesCacheIdProvider;

    private Provider<DeliFoodApi> providesDeliFoodDetailsApiServiceProvider;

    private Provider<DeliFoodDetailPresenter> deliFoodDetailsPresenterProvider;

    private MembersInjector<DeliFoodDetailsActivity> deliFoodDetailsActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Passes the outer SharedPreferencesUtils provider into the presenter's members injector, as
      // the shop and toilet chains do.
      this.deliFoodDetailsPresenterMembersInjector =
          DeliFoodDetailPresenterMembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesDeliFoodDetailsContractIViewProvider =
          DoubleCheck.provider(DeliFoodDetailModuleProvideViewFactory.create(deliFoodDetailsPresentModule));
      // The service factory takes both the module and the outer Retrofit provider, which must be
      // set before this line runs.
      this.providesDeliFoodDetailsApiServiceProvider =
          DoubleCheck.provider(
              DeliFoodDetailModuleProvideServiceFactory.create(
                  deliFoodDetailsPresentModule, providesRetrofitProvider));
      // The id is fixed after its first read, because DoubleCheck returns the cached value from
      // then on.
      this.providesCacheIdProvider =
          DoubleCheck.provider(DeliFoodDetailModuleProvideIdFactory.create(deliFoodDetailsPresentModule));
      // Must follow the view, service and id providers, since create receives their current field
      // values.
      this.deliFoodDetailsPresenterProvider =
          DeliFoodDetailPresenterFactory.create(
              deliFoodDetailsPresenterMembersInjector,
              providesDeliFoodDetailsContractIViewProvider,
              providesDeliFoodDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Final step; inject() uses only this field.
      this.deliFoodDetailsActivityMembersInjector =
          DeliFoodDetailsActivityMembersInjector.create(deliFoodDetailsPresenterProvider);
    }

    /**
     * Fills the activity's fields from the presenter provider.
     */
    @Override
    public void inject(DeliFoodDetailsActivity target) {
      deliFoodDetailsActivityMembersInjector.injectMembers(target);
    }

    /**
     * A null module throws before any provider is created.
     */
    private DeliFoodDetailsComponentImpl(DeliFoodDetailModule deliFoodDetailsPresentModule) {
      this.deliFoodDetailsPresentModule = Preconditions.checkNotNull(deliFoodDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for ServiceFacDetailActivity. It follows the id-based pattern, with view, API and
   * Integer all drawn from ServiceFacModule.
   */
  private final class ServiceDetailsComponentImpl implements ServiceFacComponent {
    private final ServiceFacModule serviceDetailsPresentModule;

    private MembersInjector<ServiceFacDetailPresenter> serviceDetailsPresenterMembersInjector;

    private Provider<ServiceFacContract.View> providesServiceDetailsContractIViewProvider;

    private Provider<Integer> providesCacheIdProvider;

    private Provider<ServiceFacApi> providesServiceDetailsApiServiceProvider;

    private Provider<ServiceFacDetailPresenter> serviceDetailsPresenterProvider;

    private MembersInjector<ServiceFacDetailActivity> serviceFacDetailActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The outer SharedPreferencesUtils provider goes into the presenter's members injector, not
      // into the presenter factory's other arguments.
      this.serviceDetailsPresenterMembersInjector =
          ServiceFacDetailPresenter_MembersInjector.create(providesSharedPreferencesUtilsProvider);
      this.providesServiceDetailsContractIViewProvider =
          DoubleCheck.provider(ServiceFacModuleViewFactory.create(serviceDetailsPresentModule));
      this.providesServiceDetailsApiServiceProvider =
          DoubleCheck.provider(
              ServiceFacModuleApiFactory.create(serviceDetailsPresentModule, providesRetrofitProvider));
      // Cached Integer from the module, read at most once per component instance.
      this.providesCacheIdProvider =
          DoubleCheck.provider(ServiceFacModuleIntFactory.create(serviceDetailsPresentModule));
      // Arguments follow create's order: injector, view, API, id.
      this.serviceDetailsPresenterProvider =
          ServiceFacDetailPresenter_Factory.create(
              serviceDetailsPresenterMembersInjector,
              providesServiceDetailsContractIViewProvider,
              providesServiceDetailsApiServiceProvider,
              providesCacheIdProvider);
      // Takes the presenter provider, so it must stay after it.
      this.serviceFacDetailActivityMembersInjector =
          ServiceFacDetailActivityMembersInjector.create(serviceDetailsPresenterProvider);
    }

    /**
     * Injects the activity's fields through the injector built in initialize().
     */
    @Override
    public void inject(ServiceFacDetailActivity target) {
      serviceFacDetailActivityMembersInjector.injectMembers(target);
    }

    /**
     * Null check first, then wiring; initialize() reads the stored module.
     */
    private ServiceDetailsComponentImpl(ServiceFacModule serviceDetailsPresentModule) {
      this.serviceDetailsPresentModule = Preconditions.checkNotNull(serviceDetailsPresentModule);
      initialize();
    }
  }

  /**
   * Component for ParkActiveActivity. Instead of an Integer id, its presenter takes a String made
   * by CacheThemeFactory from the module and the shared SharedPreferencesUtils provider.
   */
  private final class ParkActiveComponentImpl implements ParkActiveComponent {
    private final ParkActiveModule parkActivePresenterModule;

    private Provider<ParkActiveContract.View> provideParkActiveContractIViewProvider;

    private Provider<ParkActiveService> provideParkActiveApiServiceProvider;

    private MembersInjector<ParkActivePresenter> parkActivePresenterMembersInjector;

    /**
     * Cached String; whatever the first get() returns is reused for the rest of this component's
     * life.
     */
    private Provider<String> providesCacheJsonProvider;

    private Provider<ParkActivePresenter> parkActivePresenterProvider;

    private MembersInjector<ParkActiveActivity> parkActiveActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // This injector takes no arguments. SharedPreferencesUtils reaches the presenter only
      // through the String provider below.
      this.parkActivePresenterMembersInjector =
          ParkActivePresenterMembersInjector.create();
      this.provideParkActiveContractIViewProvider =
          DoubleCheck.provider(ParkActiveViewFactory.create(parkActivePresenterModule));
      // Builds the park-activity service from the module and the outer Retrofit provider, cached
      // after first use.
      this.provideParkActiveApiServiceProvider =
          DoubleCheck.provider(
              ParkActiveServiceFactory.create(parkActivePresenterModule, providesRetrofitProvider));
      // Reads the outer SharedPreferencesUtils provider, so that field must be set before this
      // component is constructed.
      this.providesCacheJsonProvider =
          DoubleCheck.provider(
              CacheThemeFactory.create(parkActivePresenterModule, providesSharedPreferencesUtilsProvider));
      // Four inputs: injector, view, service, then the cached String, all assigned above.
      this.parkActivePresenterProvider =
          ParkActivePresenterFactory.create(
              parkActivePresenterMembersInjector,
              provideParkActiveContractIViewProvider,
              provideParkActiveApiServiceProvider,
              providesCacheJsonProvider);
      // Last step, since it needs the presenter provider.
      this.parkActiveActivityMembersInjector =
          ParkActiveActivity_MembersInjector.create(parkActivePresenterProvider);
    }

    /**
     * Fills the activity's fields from the presenter provider.
     */
    @Override
    public void inject(ParkActiveActivity target) {
      parkActiveActivityMembersInjector.injectMembers(target);
    }

    /**
     * A null module throws before initialize() builds the chain.
     */
    private ParkActiveComponentImpl(ParkActiveModule parkActivePresenterModule) {
      this.parkActivePresenterModule = Preconditions.checkNotNull(parkActivePresenterModule);
      initialize();
    }
  }

    /**
     * Wires the three fragments of the project service-time page from one
     * ServiceTimeFragmentModule; each fragment's presenter gets the view the module holds for it.
     */
    private final class ServiceTimeFragmentComponentImpl implements ServiceTimeFragmentComponent {
        private final ServiceTimeFragmentModule serviceTimeFragmentModule;
        private Provider<ServiceTimeApi> provideServiceTimeApiProvider;
        private MembersInjector<ShowFragment> showFragmentMembersInjector;
        private MembersInjector<ProjectFragment> projectFragmentMembersInjector;
        private MembersInjector<ProjectNumberFragment> projectNumberFragmentMembersInjector;

        private ServiceTimeFragmentComponentImpl(ServiceTimeFragmentModule serviceTimeFragmentModule) {
            this.serviceTimeFragmentModule = Preconditions.checkNotNull(serviceTimeFragmentModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.provideServiceTimeApiProvider =
                    DoubleCheck.provider(
                            ServiceTimeFragmentModule_ProvideServiceTimeApiFactory.create(
                                    serviceTimeFragmentModule, providesRetrofitProvider));
            Provider<ServiceTimeItemListPresenter> itemListPresenterProvider =
                    ServiceTimeItemListPresenter_Factory.create(
                            ServiceTimeItemListPresenter_MembersInjector.create(),
                            DoubleCheck.provider(BusinessViewFactory.create(serviceTimeFragmentModule)),
                            provideServiceTimeApiProvider);
            this.showFragmentMembersInjector = ShowFragmentMembersInjector.create(itemListPresenterProvider);
            Provider<ServiceTimeFilterPresenter> filterPresenterProvider =
                    ServiceTimeFilterPresenter_Factory.create(
                            ServiceTimeFilterPresenter_MembersInjector.create(),
                            DoubleCheck.provider(ParkViewFactory.create(serviceTimeFragmentModule)),
                            provideServiceTimeApiProvider);
            this.projectFragmentMembersInjector = ProjectFragmentMembersInjector.create(filterPresenterProvider);
            Provider<ServiceTimeCalendarPresenter> calendarPresenterProvider =
                    ServiceTimeCalendarPresenter_Factory.create(
                            ServiceTimeCalendarPresenter_MembersInjector.create(),
                            DoubleCheck.provider(
                                    ServiceTimeFragmentModule_ProvideServiceTimeViewFactory.create(serviceTimeFragmentModule)),
                            provideServiceTimeApiProvider);
            this.projectNumberFragmentMembersInjector =
                    ProjectNumberFragmentMembersInjector.create(calendarPresenterProvider);
        }

        @Override
        public void inject(ShowFragment showFragment) {
            showFragmentMembersInjector.injectMembers(showFragment);
        }

        @Override
        public void inject(ProjectFragment projectFragment) {
            projectFragmentMembersInjector.injectMembers(projectFragment);
        }

        @Override
        public void inject(ProjectNumberFragment projectNumberFragment) {
            projectNumberFragmentMembersInjector.injectMembers(projectNumberFragment);
        }
    }

    /**
     * Wires NotificationActivity: the module's FeedBackApi feeds the notification presenter.
     */
    private final class NotificationComponentImpl implements NotificationComponent {
        private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

        private NotificationComponentImpl(NotificationModule notificationModule) {
            Preconditions.checkNotNull(notificationModule);
            Provider<com.cyrotec.ftthemepark.notification.feedback.FeedBackApi> feedBackApiProvider =
                    com.cyrotec.ftthemepark.notification.di.FeedBackApiFactory.create(
                            notificationModule, providesRetrofitProvider);
            this.notificationActivityMembersInjector =
                    NotificationActivityMembersInjector.create(
                            NotificationPresenterImpl_Factory.create(
                                    MembersInjectors.<NotificationPresenterImpl>noOp(), feedBackApiProvider));
        }

        @Override
        public void inject(NotificationActivity activity) {
            notificationActivityMembersInjector.injectMembers(activity);
        }
    }

    // Dagger component; each nested subcomponent wires a screen's view, API service and presenter.
    /*
     * Builds object graphs for several app screens. Each private inner class takes one module, and its
     * constructor turns that module and the outer Retrofit provider into a chain of providers that
     * ends in a members injector for an Activity or Fragment. In each chain, the view and (where
     * present) the API service come from the module through providers wrapped in DoubleCheck, and both
     * feed the presenter's factory. The screen's injector is built from that presenter provider, and
     * inject hands the screen to it. The inner classes read providesRetrofitProvider only while their
     * initialize runs, so that field must be set before any of them is constructed.
     *
     * Every API factory below but the welcome one receives this provider, so all their API services
     * are built from the Retrofit it yields. The inner classes are non-static and read this field
     * through the enclosing instance. Its current reference is passed to the API factories when an
     * inner class's initialize runs, so reassigning the field later does not reach subcomponents
     * built earlier.
     */
    /**
     * Wires ParkServiceTimeFragment from one ServiceTimeModule: a memoized View and a memoized
     * ServiceTimeApi feed the ServiceTimePresenterImpl factory, and the fragment's injector draws
     * from that factory.
     */
    private final class ParkServiceTimeComponentImpl implements ServiceTimeComponent {
        private MembersInjector<ParkServiceTimeFragment> parkServiceTimeFragmentMembersInjector;
        private Provider<ServiceTimeApi> provideParkServiceTimeApiServiceProvider;
        private MembersInjector<ServiceTimePresenterImpl> serviceTimePresenterMembersInjector;
        private Provider<ServiceTimePresenterImpl> serviceTimePresenterProvider;
        private Provider<ServiceTimeContract.View> provideServiceTimeContractIViewProvider;
        /**
         * The only source of the view and the API here; every factory created in initialize holds
         * this one module instance.
         */
        private final ServiceTimeModule parkServiceTimeModule;

        private ParkServiceTimeComponentImpl(
                ServiceTimeModule parkServiceTimeModuleParameter) {
            // Preconditions.checkNotNull throws NullPointerException for a null module, so a bad
            // argument fails at construction instead of at the first injection.
            this.parkServiceTimeModule = Preconditions.checkNotNull(parkServiceTimeModuleParameter);
            // Must come after the module field is assigned, because the factories built in
            // initialize take the field's value at that moment.
            initialize();
        }

        /**
         * Fields are assigned in dependency order. The presenter factory takes the view and API
         * provider objects themselves, and the fragment injector takes the presenter provider.
         * Moving a step earlier would hand those calls a field that is still null.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // The presenter's own members injector goes to its factory, so member injection can be
            // applied to each presenter the factory produces.
            this.serviceTimePresenterMembersInjector =
                    ServiceTimeMembersInjector.create();

            // DoubleCheck memoizes the result. The first get asks the module for the view, and
            // every later get on this subcomponent returns that same object.
            this.provideServiceTimeContractIViewProvider =
                    DoubleCheck.provider(
                            ServiceTimeViewFactory.create(parkServiceTimeModule));

            // Also memoized. Presenters made by this subcomponent that obtain the API through this
            // provider all receive one ServiceTimeApi, built from the module and the outer
            // Retrofit provider.
            this.provideParkServiceTimeApiServiceProvider =
                    DoubleCheck.provider(
                            ServiceTimeApiFactory.create(
                                    parkServiceTimeModule, providesRetrofitProvider));

            // Not wrapped in DoubleCheck, so this component keeps no cached presenter. Every get
            // goes straight to the factory, which is given the memoized view and API providers
            // above.
            this.serviceTimePresenterProvider =
                    ServiceTimePresenterFactory.create(
                            serviceTimePresenterMembersInjector,
                            provideServiceTimeContractIViewProvider,
                            provideParkServiceTimeApiServiceProvider);

            // The fragment injector is given the presenter provider rather than a presenter
            // instance.
            this.parkServiceTimeFragmentMembersInjector =
                    ParkServiceTimeFragmentInjector.create(serviceTimePresenterProvider);
        }

        /**
         * Delegates to the injector prepared in initialize. The constructor always runs
         * initialize, so the field is set before any caller can reach this method.
         */
        @Override
        public void inject(ParkServiceTimeFragment parkServiceTimeFragment) {
            parkServiceTimeFragmentMembersInjector.injectMembers(parkServiceTimeFragment);
        }
    }

    /**
     * Same chain for ProjectInfoActivity, with PjDetailApi as the API service, all taken from one
     * PjDetailModule.
     */
    private final class PjDetailsComponentImpl implements PjDetailSubcomponent {
        private Provider<PjDetailContract.View> providesPjDetailsContractIViewProvider;
        private MembersInjector<ProjectInfoActivity> projectInfoActivityMembersInjector;
        private Provider<PjDetailApi> providesPjDetailsApiServiceProvider;
        private Provider<PjDetailPresenter> pjDetailsPresenterProvider;
        private MembersInjector<PjDetailPresenter> pjDetailsPresenterMembersInjector;
        private final PjDetailModule pjDetailsPresentModule;

        private PjDetailsComponentImpl(PjDetailModule pjDetailsPresentModuleParameter) {
            // A null module throws here, before any provider is built.
            this.pjDetailsPresentModule = Preconditions.checkNotNull(pjDetailsPresentModuleParameter);
            initialize();
        }

        /**
         * The order is view provider, then API provider, then the presenter factory that takes
         * both, then the activity injector that takes the presenter provider. Each step uses
         * fields assigned by the earlier ones.
         */
        private void initialize() {
            this.pjDetailsPresenterMembersInjector = PjDetailPresenterMembersInjector.create();

            this.providesPjDetailsContractIViewProvider = DoubleCheck.provider(
                    PjDetailViewFactory.create(pjDetailsPresentModule));

            // Memoized, so each PjDetailsComponentImpl yields one PjDetailApi. For example, two
            // ProjectInfoActivity instances injected through the same subcomponent get presenters
            // that are offered the same API object.
            this.providesPjDetailsApiServiceProvider = DoubleCheck.provider(
                    PjDetailApiFactory.create(pjDetailsPresentModule, providesRetrofitProvider));

            // Unscoped presenter provider. The members injector and both memoized providers must
            // already be assigned when this factory is created.
            this.pjDetailsPresenterProvider = PjDetailPresenterFactory
                    .create(pjDetailsPresenterMembersInjector, providesPjDetailsContractIViewProvider,
                            providesPjDetailsApiServiceProvider);

            // The activity injector is built last because it needs pjDetailsPresenterProvider,
            // assigned in the step above.
            this.projectInfoActivityMembersInjector = ProjectInfoActivity_MembersInjector.create(pjDetailsPresenterProvider);
        }

        /**
         * Runs the activity's injector built in initialize.
         */
        @Override
        public void inject(ProjectInfoActivity projectInfoActivity) {
            this.projectInfoActivityMembersInjector.injectMembers(projectInfoActivity);
        }
    }

    /**
     * Wires ArticleNewDetailActivity from ArticleDetailModule. Its presenter receives the memoized
     * view and ArticleDetailApi providers.
     */
    private final class ArticleNewDetailComponentImpl implements ArticleDetailComponent {
        private MembersInjector<ArticleNewDetailActivity> articleNewDetailActivityMembersInjector;
        private Provider<ArticleDetailContract.View> provideArticleNewDetailContractIViewProvider;
        private MembersInjector<ArticleDetailPresenter> articleNewDetailPresenterMembersInjector;
        private Provider<ArticleDetailPresenter> articleNewDetailPresenterProvider;
        /**
         * Holds the memoized ArticleDetailApi produced from ArticleDetailModule and the outer
         * Retrofit provider.
         */
        private Provider<ArticleDetailApi> providePayOrderApiServiceProvider;
        private final ArticleDetailModule articleNewDetailPresenterModule;

        private ArticleNewDetailComponentImpl(
                ArticleDetailModule articleNewDetailPresenterModuleParameter) {
            // Throws NullPointerException on a null module, so initialize never sees one.
            this.articleNewDetailPresenterModule = Preconditions.checkNotNull(articleNewDetailPresenterModuleParameter);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.articleNewDetailPresenterMembersInjector =
                    ArticleDetailPresenterMembersInjector.create();

            // One ArticleDetailContract.View per subcomponent, fetched from the module on the
            // first get and reused afterward.
            this.provideArticleNewDetailContractIViewProvider =
                    DoubleCheck.provider(
                            ArticleDetailViewFactory.create(articleNewDetailPresenterModule));

            // Built from the module and the Retrofit provider captured now. DoubleCheck then keeps
            // the first ArticleDetailApi it yields.
            this.providePayOrderApiServiceProvider =
                    DoubleCheck.provider(
                            ArticleDetailApiFactory.create(
                                    articleNewDetailPresenterModule, providesRetrofitProvider));

            // The providers passed here must already be assigned, which is why this step follows
            // the two above.
            this.articleNewDetailPresenterProvider =
                    ArticleDetailPresenterFactory.create(
                            articleNewDetailPresenterMembersInjector,
                            provideArticleNewDetailContractIViewProvider,
                            providePayOrderApiServiceProvider);

            // Takes the presenter provider, so it has to come after the previous assignment.
            this.articleNewDetailActivityMembersInjector =
                    ArticleNewDetailActivity_MembersInjector.create(articleNewDetailPresenterProvider);
        }

        /**
         * Applies the injector from initialize to the given activity.
         */
        @Override
        public void inject(ArticleNewDetailActivity articleDetailActivity) {
            articleNewDetailActivityMembersInjector.injectMembers(articleDetailActivity);
        }
    }

    /**
     * Wires PayOrderActivity from PayOrderNewModule. The view and PayOrderApi are memoized, and
     * the presenter provider is left unscoped.
     */
    private final class PayOrderNewComponentImpl implements PayOrderComponent {
        private Provider<com.cyrotec.ftthemepark.pay.mvp.PayContract.View> providePayOrderContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.pay.e.PayApi> providePayOrderApiServiceProvider;
        private Provider<com.cyrotec.ftthemepark.pay.mvp.PayPresenter> payOrderPresenterProvider;
        private MembersInjector<com.cyrotec.ftthemepark.pay.mvp.PayPresenter> payOrderPresenterMembersInjector;
        private final com.cyrotec.ftthemepark.pay.f.PayOrderModule payOrderNewPresenterModule;
        private MembersInjector<PayOrderActivity> payOrderActivityMembersInjector;

        private PayOrderNewComponentImpl(
                com.cyrotec.ftthemepark.pay.f.PayOrderModule payOrderNewPresenterModuleParameter) {
            // Rejects a null module with NullPointerException before any factory is built.
            this.payOrderNewPresenterModule = Preconditions.checkNotNull(payOrderNewPresenterModuleParameter);
            initialize();
        }

        /**
         * Same dependency order as the other subcomponents. The activity injector needs the
         * presenter provider, which in turn needs the view and API providers.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.payOrderPresenterMembersInjector =
                    com.cyrotec.ftthemepark.pay.mvp.PayPresenter_MembersInjector.create();

            this.providePayOrderContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.pay.f.PayViewFactory.create(payOrderNewPresenterModule));

            // The PayOrderApi is created from the module and the outer Retrofit provider on the
            // first get, then reused for this subcomponent.
            this.providePayOrderApiServiceProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.pay.f.PayApiFactory.create(
                                    payOrderNewPresenterModule, providesRetrofitProvider));

            // The factory gets the presenter's members injector together with the two memoized
            // providers. Reordering this above them would pass nulls.
            this.payOrderPresenterProvider =
                    com.cyrotec.ftthemepark.pay.mvp.PayPresenter_Factory.create(
                            payOrderPresenterMembersInjector,
                            providePayOrderContractIViewProvider,
                            providePayOrderApiServiceProvider);

            // Built from payOrderPresenterProvider, so it stays after that assignment.
            this.payOrderActivityMembersInjector =
                    com.cyrotec.ftthemepark.pay.PayOrderActivity_MembersInjector.create(payOrderPresenterProvider);
        }

        /**
         * Delegates to the PayOrderActivity injector. The parameter name orderNewMakeActivity is
         * only a local name for the PayOrderActivity passed in.
         */
        @Override
        public void inject(PayOrderActivity orderNewMakeActivity) {
            payOrderActivityMembersInjector.injectMembers(orderNewMakeActivity);
        }
    }

    /**
     * Wires SettingHeadActivity from SettingHeadModule. ProvideHeadViewFactory and
     * ProvideHeadApiFactory supply the view and HeadApi, both memoized, to SettingHeadPresenter's
     * factory.
     */
    private final class SettingHeadComponentImpl implements SettingHeadSubcomponent {
        private Provider<SettingHeadContract.View> provideSettingHeadContractIViewProvider;
        private Provider<HeadApi> provideSettingHeadApiServiceProvider;
        private Provider<SettingHeadPresenter> settingHeadPresenterProvider;
        private MembersInjector<SettingHeadPresenter> settingHeadPresenterMembersInjector;
        private final SettingHeadModule settingHeadPresenterModule;
        private MembersInjector<SettingHeadActivity> settingHeadActivityMembersInjector;

        private SettingHeadComponentImpl(
                SettingHeadModule settingHeadPresenterModuleParameter) {
            // NullPointerException on a null module, raised before initialize runs.
            this.settingHeadPresenterModule = Preconditions.checkNotNull(settingHeadPresenterModuleParameter);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.settingHeadPresenterMembersInjector =
                    SettingHeadPresenterMembersInjector.create();

            // Memoized view from ProvideHeadViewFactory; the module is consulted at most once
            // through this provider.
            this.provideSettingHeadContractIViewProvider =
                    DoubleCheck.provider(
                            ProvideHeadViewFactory.create(settingHeadPresenterModule));

            // HeadApi is built from the module and the Retrofit provider read from the outer field
            // at this moment, then cached by DoubleCheck.
            this.provideSettingHeadApiServiceProvider =
                    DoubleCheck.provider(
                            ProvideHeadApiFactory.create(
                                    settingHeadPresenterModule, providesRetrofitProvider));

            // Uses the members injector and both providers assigned above. This call has to follow
            // them.
            this.settingHeadPresenterProvider =
                    SettingHeadPresenterFactory.create(
                            settingHeadPresenterMembersInjector,
                            provideSettingHeadContractIViewProvider,
                            provideSettingHeadApiServiceProvider);

            // Takes settingHeadPresenterProvider, the last provider assigned before it.
            this.settingHeadActivityMembersInjector =
                    SettingHeadActivity_MembersInjector.create(settingHeadPresenterProvider);
        }

        /**
         * Delegates to the SettingHeadActivity injector prepared in initialize.
         */
        @Override
        public void inject(SettingHeadActivity settingHeadActivity) {
            settingHeadActivityMembersInjector.injectMembers(settingHeadActivity);
        }
    }

    /**
     * Serves five activities from one StopCarModule. Each screen has its own memoized view
     * provider, presenter factory and activity injector, but all five presenter factories share a
     * single StopCarApi provider.
     */
    private final class CarNumComponentImpl implements StopCarSubcomponent {
        private MembersInjector<StopCarPresenterImpl> carStopPresenterMembersInjector;
        private MembersInjector<CarStopActivity> carStopActivityMembersInjector;
        private MembersInjector<StopCarSubmitPresenter> carSubmitPresenterMembersInjector;
        private MembersInjector<CarSubmitOrderActivity> carSubmitOrderActivityMembersInjector;
        private MembersInjector<ParkingDetailPresenter> carDetailPresenterMembersInjector;
        private MembersInjector<CarDetailActivity> carDetailActivityMembersInjector;
        private MembersInjector<ParkingListPresenterImpl> selectCarParkPresenterMembersInjector;
        private MembersInjector<SelectCarParkingActivity> selectCarParkingActivityMembersInjector;
        private MembersInjector<MonthParkingPresenter> monthCarDetailPresenterMembersInjector;
        private MembersInjector<MonthCarDetailActivity> monthCarDetailActivityMembersInjector;
        private Provider<StopCarContract.StopCarView> provideCarStopContractIViewProvider;
        private Provider<ParkingListContract.ParkingListView> provideSelectCarParkContractIViewProvider;
        private Provider<MonthParkingContract.View> provideMonthCarDetailContractIViewProvider;
        private Provider<StopCarSubmitContract.View> provideCarSubmitContractIViewProvider;
        private Provider<ParkingDetailContract.View> provideCarDetailContractIViewProvider;
        /**
         * The only API provider in this subcomponent. For example, presenters made for
         * CarStopActivity and MonthCarDetailActivity through one CarNumComponentImpl are given the
         * same memoized StopCarApi, so five screens use one API object instead of five.
         */
        private Provider<StopCarApi> provideCarNumApiServiceProvider;
        private Provider<StopCarPresenterImpl> carStopPresenterProvider;
        private Provider<StopCarSubmitPresenter> carSubmitPresenterProvider;
        private Provider<ParkingDetailPresenter> carDetailPresenterProvider;
        private Provider<ParkingListPresenterImpl> selectCarParkPresenterProvider;
        private Provider<MonthParkingPresenter> monthCarDetailPresenterProvider;
        /**
         * The one module behind all five view providers and the shared API provider.
         */
        private final StopCarModule carNumPresenterModule;

        private CarNumComponentImpl(
                StopCarModule carNumPresenterModuleParameter) {
            // A null module throws here, so none of the five chains is built.
            this.carNumPresenterModule = Preconditions.checkNotNull(carNumPresenterModuleParameter);
            initialize();
        }

        /**
         * Five chains run in sequence: stop, submit, detail, parking list and monthly detail. The
         * API provider is assigned in the first chain and reused by the later four, so the first
         * chain must stay first or those factories would receive null.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.carStopPresenterMembersInjector = StopCarPresenterMembersInjector.create();

            // Memoized StopCarContract view for CarStopActivity's presenter.
            this.provideCarStopContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.stopcar.di.StopCarPresenterFactory.create(carNumPresenterModule));

            // Built once here from the module and the Retrofit provider, then passed to all five
            // presenter factories below.
            this.provideCarNumApiServiceProvider =
                    DoubleCheck.provider(
                            StopCarApiFactory.create(
                                    carNumPresenterModule, providesRetrofitProvider));

            // Unscoped presenter provider for the stop screen, fed by the view and API providers
            // just assigned.
            this.carStopPresenterProvider =
                    StopCarPresenterFactory.create(
                            carStopPresenterMembersInjector,
                            provideCarStopContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Ends the first chain. It is built from carStopPresenterProvider, so it must follow
            // it.
            this.carStopActivityMembersInjector =
                    CarStopActivity_MembersInjector.create(carStopPresenterProvider);

            // Start of the submit chain, which adds only its own presenter injector and view.
            this.carSubmitPresenterMembersInjector =
                    StopCarSubmitPresenter_MembersInjector.create();

            // Separate memoized view for CarSubmitOrderActivity, from the same module.
            this.provideCarSubmitContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.stopcar.di.SubmitPresenterFactory.create(carNumPresenterModule));

            // Reuses provideCarNumApiServiceProvider from the first chain rather than building a
            // second API provider.
            this.carSubmitPresenterProvider =
                    StopCarSubmitPresenter_Factory.create(
                            carSubmitPresenterMembersInjector,
                            provideCarSubmitContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Takes carSubmitPresenterProvider, assigned just above.
            this.carSubmitOrderActivityMembersInjector =
                    CarSubmitOrderActivity_MembersInjector.create(carSubmitPresenterProvider);

            // Start of the parking detail chain.
            this.carDetailPresenterMembersInjector = ParkingDetailPresenterMembersInjector.create();

            // Memoized ParkingDetailContract view, created by the module on the first get.
            this.provideCarDetailContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.stopcar.di.MonthDetailPresenterFactory.create(carNumPresenterModule));

            // Combines the detail view with the shared API provider.
            this.carDetailPresenterProvider =
                    ParkingDetailPresenterFactory.create(
                            carDetailPresenterMembersInjector,
                            provideCarDetailContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // CarDetailActivity's injector is built from the detail presenter provider, so it
            // comes after it.
            this.carDetailActivityMembersInjector =
                    CarDetailActivityInjector.create(carDetailPresenterProvider);

            // Start of the parking list chain.
            this.selectCarParkPresenterMembersInjector =
                    ParkingListPresenterMembersInjector.create();

            // Memoized ParkingListContract view from the module.
            this.provideSelectCarParkContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.stopcar.di.CardPresenterFactory.create(carNumPresenterModule));

            // Again passes the shared StopCarApi provider, so the parking list presenter is
            // offered the same API object as the other four screens.
            this.selectCarParkPresenterProvider =
                    ParkingListPresenterFactory.create(
                            selectCarParkPresenterMembersInjector,
                            provideSelectCarParkContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Takes selectCarParkPresenterProvider, assigned just above.
            this.selectCarParkingActivityMembersInjector =
                    SelectCarParkingActivity_MembersInjector.create(selectCarParkPresenterProvider);

            // Start of the last chain, for MonthCarDetailActivity.
            this.monthCarDetailPresenterMembersInjector =
                    MonthParkingPresenterMembersInjector.create();

            // Memoized MonthParkingContract view from the module.
            this.provideMonthCarDetailContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.stopcar.di.DetailPresenterFactory.create(carNumPresenterModule));

            // The shared API provider from the first chain feeds this presenter as well.
            this.monthCarDetailPresenterProvider =
                    MonthParkingPresenterFactory.create(
                            monthCarDetailPresenterMembersInjector,
                            provideMonthCarDetailContractIViewProvider,
                            provideCarNumApiServiceProvider);

            // Built last because it needs monthCarDetailPresenterProvider.
            this.monthCarDetailActivityMembersInjector =
                    MonthCarDetailActivityInjector.create(monthCarDetailPresenterProvider);
        }

        /**
         * One overload per activity type. Java picks the overload from the argument's static type,
         * so each activity reaches only its own injector.
         */
        @Override
        public void inject(CarStopActivity carStopActivity) {
            carStopActivityMembersInjector.injectMembers(carStopActivity);
        }

        /**
         * Delegates to the CarSubmitOrderActivity injector.
         */
        @Override
        public void inject(CarSubmitOrderActivity carSubmitActivity) {
            carSubmitOrderActivityMembersInjector.injectMembers(carSubmitActivity);
        }

        /**
         * Delegates to the CarDetailActivity injector.
         */
        @Override
        public void inject(CarDetailActivity carDetailActivity) {
            carDetailActivityMembersInjector.injectMembers(carDetailActivity);
        }

        /**
         * Delegates to the SelectCarParkingActivity injector.
         */
        @Override
        public void inject(SelectCarParkingActivity selectCarParkingActivity) {
            selectCarParkingActivityMembersInjector.injectMembers(selectCarParkingActivity);
        }

        /**
         * Delegates to the MonthCarDetailActivity injector.
         */
        @Override
        public void inject(MonthCarDetailActivity monthCarDetailActivity) {
            monthCarDetailActivityMembersInjector.injectMembers(monthCarDetailActivity);
        }
    }

    /**
     * ImageBase64Presenter's factory receives the members injector, the view provider and a
     * YearUpgradeModel, the one API service here, which this chain builds from
     * providesRetrofitProvider.
     */
    private final class YearCardH5ComponentImpl implements YearCardH5Component {
        /**
         * Holds the memoized ImageBase64Contract.View produced from YearCardH5Module.
         */
        private Provider<ImageBase64Contract.View> providePayOrderContractIViewProvider;
        private Provider<com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel> provideModelProvider;
        private Provider<ImageBase64Presenter> yearCardH5PresenterProvider;
        private MembersInjector<ImageBase64Presenter> yearCardH5PresenterMembersInjector;
        private final YearCardH5Module yearCardH5PresenterModule;
        private MembersInjector<YearGradeH5Activity> yearGradeH5ActivityMembersInjector;

        private YearCardH5ComponentImpl(
                YearCardH5Module yearCardH5PresenterModuleParameter) {
            // A null module throws NullPointerException before initialize.
            this.yearCardH5PresenterModule = Preconditions.checkNotNull(yearCardH5PresenterModuleParameter);
            initialize();
        }

        /**
         * The view provider must be assigned before the presenter factory, and the presenter
         * provider before the activity injector.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            this.yearCardH5PresenterMembersInjector =
                    ImageBase64PresenterMembersInjector.create();

            // The first get asks the module for the view. Later gets return the cached object.
            this.providePayOrderContractIViewProvider =
                    DoubleCheck.provider(
                            YearCardH5ViewFactory.create(yearCardH5PresenterModule));

            this.provideModelProvider =
                    DoubleCheck.provider(
                            YearCardH5ModelFactory.create(yearCardH5PresenterModule, providesRetrofitProvider));

            // Three-argument factory: the presenter gets its view and the model from this
            // component.
            this.yearCardH5PresenterProvider =
                    ImageBase64PresenterFactory.create(
                            yearCardH5PresenterMembersInjector,
                            providePayOrderContractIViewProvider,
                            provideModelProvider);

            // Built from yearCardH5PresenterProvider, so it must follow it.
            this.yearGradeH5ActivityMembersInjector =
                    YearGradeH5ActivityMembersInjector.create(yearCardH5PresenterProvider);
        }

        /**
         * Delegates to the YearGradeH5Activity injector prepared in initialize.
         */
        @Override
        public void inject(YearGradeH5Activity yearGradeH5Activity) {
            yearGradeH5ActivityMembersInjector.injectMembers(yearGradeH5Activity);
        }
    }

    /**
     * The year-card order page's graph: its view and the upgrade model from yearupgrade.di.YearCardModule.
     */
    private final class YearCardComponentImpl implements com.cyrotec.ftthemepark.yearupgrade.di.YearCardComponent {
        private final com.cyrotec.ftthemepark.yearupgrade.di.YearCardModule module;
        private MembersInjector<com.cyrotec.ftthemepark.yearupgrade.YearCardOrderActivity> yearCardOrderActivityMembersInjector;

        private YearCardComponentImpl(com.cyrotec.ftthemepark.yearupgrade.di.YearCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.yearCardOrderActivityMembersInjector = com.cyrotec.ftthemepark.yearupgrade.YearCardOrderActivityMembersInjector.create(
                    com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradePresenterFactory.create(com.cyrotec.ftthemepark.yearupgrade.mvp.YearUpgradePresenterMembersInjector.create(),
                            DoubleCheck.provider(com.cyrotec.ftthemepark.yearupgrade.di.YearCardViewFactory.create(module)),
                            DoubleCheck.provider(com.cyrotec.ftthemepark.yearupgrade.di.YearCardModelFactory.create(module, providesRetrofitProvider))));
        }

        @Override
        public void inject(com.cyrotec.ftthemepark.yearupgrade.YearCardOrderActivity target) {
            yearCardOrderActivityMembersInjector.injectMembers(target);
        }
    }

    /**
     * Graph for WelcomeActivity; unlike the six sibling classes, its API provider is built on
     * providesWelcomeRetrofitProvider rather than the shared providesRetrofitProvider.
     */
    private final class WelcomeComponentImpl implements WelcomeComponent {
        private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

        private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

        private Provider<WelcomeContract.View> provideWelcomeContractIViewProvider;

        private Provider<WelcomeApi> provideWelcomeApiServiceProvider;

        private Provider<WelcomePresenter> welcomePresenterProvider;

        /**
         * Final and set before initialize() runs, because the view and API factories both capture
         * this module when they are created.
         */
        private final WelcomeModule welcomePresenterModule;

        /**
         * The null check must come before initialize(), which passes this module straight into the
         * factories; reversing the two lines would let a null module be captured silently.
         */
        private WelcomeComponentImpl(WelcomeModule builder) {
            this.welcomePresenterModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Order matters here: each factory's create() receives provider references as they stand
         * at that moment, so a provider still unassigned when a later step reads it would be
         * captured as null.
         */
        private void initialize() {
            // Presenter members injector takes no dependencies, so it can be created first; the
            // presenter factory below needs it.
            this.welcomePresenterMembersInjector = WelcomePresenterMembersInjector.create();

            // DoubleCheck.provider caches the first result, so one WelcomeContract.View is
            // produced per WelcomeComponentImpl and reused by every presenter it builds.
            this.provideWelcomeContractIViewProvider =
                    DoubleCheck.provider(
                            WelcomeViewFactory.create(welcomePresenterModule));

            // Also cached, so a single WelcomeApi per subcomponent instance; it is derived from
            // the module plus providesWelcomeRetrofitProvider as read at this point.
            this.provideWelcomeApiServiceProvider =
                    DoubleCheck.provider(
                            WelcomeApiFactory.create(
                                    welcomePresenterModule, providesWelcomeRetrofitProvider));

            // Deliberately left unwrapped by DoubleCheck, so each get() on this provider yields a
            // new WelcomePresenter; for example, injecting two WelcomeActivity instances through
            // one WelcomeComponentImpl gives two presenters that share the same cached view and
            // WelcomeApi.
            this.welcomePresenterProvider =
                    WelcomePresenterFactory.create(
                            welcomePresenterMembersInjector,
                            provideWelcomeContractIViewProvider,
                            provideWelcomeApiServiceProvider);

            // Created last because it needs welcomePresenterProvider, which exists only after the
            // step above.
            this.welcomeActivityMembersInjector =
                    WelcomeActivityMembersInjector.create(welcomePresenterProvider);
        }

        /**
         * Entry point for the welcome screen; all wiring is already done in the constructor, so
         * this call only applies the prepared members injector to the given activity.
         */
        @Override
        public void inject(WelcomeActivity welcomeActivity) {
            welcomeActivityMembersInjector.injectMembers(welcomeActivity);
        }
    }

    /**
     * Graph for LoginActivity, with the same view, API, presenter and injector chain as the
     * welcome graph but built on the shared providesRetrofitProvider.
     */
    private final class LoginComponentImpl implements LoginSubcomponent {
        private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

        private Provider<LoginContract.View> providesLoginContractIViewProvider;

        private Provider<LoginApi> providesLoginApiServiceProvider;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private Provider<LoginPresenter> loginPresenterProvider;

        /**
         * Held for the lifetime of this subcomponent and captured by both the view and API
         * factories during initialize().
         */
        private final LoginModule loginPresentModule;

        private LoginComponentImpl(LoginModule builder) {
            this.loginPresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Steps follow the same dependency order as WelcomeComponentImpl: presenter injector, view
         * and API providers, presenter provider, then activity injector.
         */
        private void initialize() {
            this.loginPresenterMembersInjector = LoginPresenterMembersInjector.create();

            this.providesLoginContractIViewProvider =
                    DoubleCheck.provider(
                            LoginViewFactory.create(loginPresentModule));

            // Cached per subcomponent instance, so every LoginPresenter built here shares one
            // LoginApi created from the shared Retrofit provider.
            this.providesLoginApiServiceProvider =
                    DoubleCheck.provider(
                            LoginApiFactory.create(loginPresentModule, providesRetrofitProvider));

            // Unscoped, so each activity injection gets a fresh LoginPresenter wired to the single
            // cached view and API.
            this.loginPresenterProvider =
                    LoginPresenterFactory.create(
                            loginPresenterMembersInjector,
                            providesLoginContractIViewProvider,
                            providesLoginApiServiceProvider);
            
            this.loginActivityMembersInjector =
                    LoginActivityInjector.create(loginPresenterProvider);
        }

        /**
         * Only fills the given LoginActivity through the injector prepared in initialize(); no
         * providers are created on this call.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            loginActivityMembersInjector.injectMembers(loginActivity);
        }
    }

    /**
     * Graph for MainActivity; the view type is HomeContract.HomeView rather than a View
     * interface, and the API comes from the shared Retrofit provider.
     */
    private final class HomeComponentImpl implements HomeComponent {
        private MembersInjector<HomePresenter> homePresenterMembersInjector;

        private Provider<HomeContract.HomeView> providesHomeContractIViewProvider;

        private Provider<HomeApi> providesHomeApiServiceProvider;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private Provider<HomePresenter> homePresenterProvider;

        private final HomeModule homePresentModule;

        private HomeComponentImpl(HomeModule builder) {
            this.homePresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Same ordering rule: homePresenterProvider must be assigned before
         * MainActivity_MembersInjector.create reads it, or the activity injector would hold a null
         * provider.
         */
        private void initialize() {
            this.homePresenterMembersInjector = HomePresenterMembersInjector.create();

            this.providesHomeContractIViewProvider =
                    DoubleCheck.provider(
                            HomeViewFactory.create(homePresentModule));

            // DoubleCheck keeps one HomeApi per HomeComponentImpl regardless of how many
            // presenters are created.
            this.providesHomeApiServiceProvider =
                    DoubleCheck.provider(
                            HomeApiFactory.create(homePresentModule, providesRetrofitProvider));

            this.homePresenterProvider =
                    HomePresenterFactory.create(
                            homePresenterMembersInjector,
                            providesHomeContractIViewProvider,
                            providesHomeApiServiceProvider);

            this.mainActivityMembersInjector = MainActivity_MembersInjector.create(homePresenterProvider);
        }

        /**
         * Applies the prepared injector to the MainActivity instance passed in.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityMembersInjector.injectMembers(mainActivity);
        }
    }

    /**
     * Graph for ParkMapNewActivity; its factories (com.cyrotec.ftthemepark.map.parkmapnew.di.ProvideViewFactory, ProvideMapApiFactory)
     * produce a ParkMapContract.ParkMapView and a MapApiService from ParkMapModule.
     */
    private final class ParkMapNewComponentImpl implements ParkMapSubcomponent {
        private MembersInjector<ParkMapPresenter> parkMapPresenterMembersInjector;

        private Provider<ParkMapContract.ParkMapView> provideParkMapContractIViewProvider;

        private Provider<MapApiService> provideParkMapApiServiceProvider;

        private MembersInjector<ParkMapNewActivity> parkMapNewActivityMembersInjector;

        private Provider<ParkMapPresenter> parkMapPresenterProvider;

        private final ParkMapModule parkMapNewPresentModule;

        private ParkMapNewComponentImpl(ParkMapModule builder) {
            this.parkMapNewPresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Same sequence as the other subcomponents; the presenter provider is built from the two
         * cached providers and the activity injector from the presenter provider.
         */
        private void initialize() {
            this.parkMapPresenterMembersInjector = ParkMapPresenter_MembersInjector.create();

            this.provideParkMapContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.map.parkmapnew.di.ProvideViewFactory.create(parkMapNewPresentModule));

            // Cached MapApiService built from the module and the shared Retrofit provider, reused
            // by every ParkMapPresenter this instance creates.
            this.provideParkMapApiServiceProvider =
                    DoubleCheck.provider(
                            ProvideMapApiFactory.create(parkMapNewPresentModule, providesRetrofitProvider));

            this.parkMapPresenterProvider =
                    ParkMapPresenter_Factory.create(
                            parkMapPresenterMembersInjector,
                            provideParkMapContractIViewProvider,
                            provideParkMapApiServiceProvider);

            this.parkMapNewActivityMembersInjector =
                    ParkMapNewActivityInjector.create(parkMapPresenterProvider);
        }

        /**
         * Fills ParkMapNewActivity with the injector prepared in initialize().
         */
        @Override
        public void inject(ParkMapNewActivity parkMapActivity) {
            parkMapNewActivityMembersInjector.injectMembers(parkMapActivity);
        }
    }

    /**
     * Graph for IntelligenceParkRouteActivity, whose presenter type is RoutePresenter and whose
     * API is MapApi, both supplied through MapModule.
     */
    private final class IntelligenceComponentImpl implements MapSubcomponent {
        private MembersInjector<RoutePresenter> intelligencePresenterMembersInjector;

        private Provider<MapContract.View> provideIntelligenceContractIViewProvider;

        private Provider<MapApi> provideIntelligenceApiServiceProvider;

        private MembersInjector<IntelligenceParkRouteActivity> intelligenceParkRouteActivityMembersInjector;

        private Provider<RoutePresenter> intelligencePresenterProvider;

        private final MapModule intelligencePresentModule;

        private IntelligenceComponentImpl(MapModule builder) {
            this.intelligencePresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Order is again dependency-driven: the view and MapApi providers must exist before
         * RoutePresenterFactory captures them.
         */
        private void initialize() {
            this.intelligencePresenterMembersInjector = RoutePresenterMembersInjector.create();

            this.provideIntelligenceContractIViewProvider =
                    DoubleCheck.provider(
                            MapViewFactory.create(intelligencePresentModule));

            this.provideIntelligenceApiServiceProvider =
                    DoubleCheck.provider(
                            MapApiFactory.create(intelligencePresentModule, providesRetrofitProvider));

            // Not cached, so each injected IntelligenceParkRouteActivity receives its own
            // RoutePresenter over the shared view and MapApi.
            this.intelligencePresenterProvider =
                    RoutePresenterFactory.create(
                            intelligencePresenterMembersInjector,
                            provideIntelligenceContractIViewProvider,
                            provideIntelligenceApiServiceProvider);

            this.intelligenceParkRouteActivityMembersInjector = IntelligenceParkRouteActivity_MembersInjector.create(intelligencePresenterProvider);
        }

        /**
         * Applies the route-screen injector prepared during construction.
         */
        @Override
        public void inject(IntelligenceParkRouteActivity intelligenceParkRouteActivity) {
            intelligenceParkRouteActivityMembersInjector.injectMembers(intelligenceParkRouteActivity);
        }
    }

    /**
     * Graph for ProjectMapActivity, built from ProjectMapModule with the shared Retrofit provider.
     */
    private final class PJMapComponentImpl implements ProjectMapComponent {
        private MembersInjector<ProjectMapPresenter> pJMapPresenterMembersInjector;

        private Provider<ProjectMapContract.View> providePJMapContractIViewProvider;

        private Provider<ProjectMapApi> providePJMapApiServiceProvider;

        private MembersInjector<ProjectMapActivity> projectMapActivityMembersInjector;

        private Provider<ProjectMapPresenter> pJMapPresenterProvider;

        private final ProjectMapModule pJMapPresentModule;

        private PJMapComponentImpl(ProjectMapModule builder) {
            this.pJMapPresentModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Same five steps; the project-map view and ProjectMapApi providers are wrapped in
         * DoubleCheck, the presenter provider is not.
         */
        private void initialize() {
            this.pJMapPresenterMembersInjector = ProjectMapPresenter_MembersInjector.create();

            this.providePJMapContractIViewProvider =
                    DoubleCheck.provider(
                            ProvideProjectMapViewFactory.create(pJMapPresentModule));

            this.providePJMapApiServiceProvider =
                    DoubleCheck.provider(
                            ProvideProjectMapApiFactory.create(pJMapPresentModule, providesRetrofitProvider));

            this.pJMapPresenterProvider =
                    ProjectMapPresenterFactory.create(
                            pJMapPresenterMembersInjector,
                            providePJMapContractIViewProvider,
                            providePJMapApiServiceProvider);

            // Needs pJMapPresenterProvider, so it stays the final step.
            this.projectMapActivityMembersInjector = ProjectMapActivityMembersInjector.create(pJMapPresenterProvider);
        }

        /**
         * Fills ProjectMapActivity using the injector prepared in initialize().
         */
        @Override
        public void inject(ProjectMapActivity projectMapActivity) {
            projectMapActivityMembersInjector.injectMembers(projectMapActivity);
        }
    }

    /**
     * Graph for FeedBackActivity; its fields are declared in a different order from its siblings,
     * but only the assignment order inside initialize() affects correctness.
     */
    private final class FeedBackComponentImpl implements FeedBackSubcomponent {
        private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

        private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

        private Provider<FeedBackPresenter> feedBackPresenterProvider;

        private Provider<FeedBackContract.FeedBackContractView> provideFeedBackContractIViewProvider;

        private Provider<com.cyrotec.ftthemepark.feedback.api.FeedBackApi> provideFeedBackApiServiceProvider;

        private final FeedBackModule feedBackPresenterModule;

        private FeedBackComponentImpl(FeedBackModule builder) {
            this.feedBackPresenterModule = Preconditions.checkNotNull(builder);
            initialize();
        }

        /**
         * Even though the presenter and activity-injector fields are declared above the view and
         * API fields, they are assigned after them here, which is what keeps the factories from
         * capturing null providers.
         */
        private void initialize() {
            this.feedBackPresenterMembersInjector = FeedBackPresenter_MembersInjector.create();

            this.provideFeedBackContractIViewProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.feedback.di.FeedBackViewFactory.create(feedBackPresenterModule));

            // Cached com.cyrotec.ftthemepark.feedback.api.FeedBackApi built from FeedBackModule and the shared Retrofit provider.
            this.provideFeedBackApiServiceProvider =
                    DoubleCheck.provider(
                            com.cyrotec.ftthemepark.feedback.di.FeedBackApiFactory.create(feedBackPresenterModule, providesRetrofitProvider));

            // Unscoped presenter provider: one new FeedBackPresenter per get(), each holding the
            // same cached view and com.cyrotec.ftthemepark.feedback.api.FeedBackApi.
            this.feedBackPresenterProvider =
                    FeedBackPresenter_Factory.create(
                            feedBackPresenterMembersInjector,
                            provideFeedBackContractIViewProvider,
                            provideFeedBackApiServiceProvider);

            this.feedBackActivityMembersInjector = FeedBackActivityInjector.create(feedBackPresenterProvider);
        }

        /**
         * Applies the feedback-screen injector to the given activity; calling it again on another
         * activity yields a separate presenter.
         */
        @Override
        public void inject(FeedBackActivity feedBackActivity) {
            feedBackActivityMembersInjector.injectMembers(feedBackActivity);
        }
    }

    private final class FeedBackListComponentImpl implements FeedBackListComponent {
        private final FeedBackListModule module;
        private Provider<com.cyrotec.ftthemepark.feedbacklist.api.FeedBackListApiService> apiProvider;
        private MembersInjector<FeedBackListActivity> feedBackListActivityMembersInjector;

        private FeedBackListComponentImpl(FeedBackListModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListModuleProvideApiFactory.create(module, providesRetrofitProvider));
            this.feedBackListActivityMembersInjector = com.cyrotec.ftthemepark.feedbacklist.FeedBackListActivityMembersInjector.create(com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListPresenterFactory.create(com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListPresenterMembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListModuleProvideViewFactory.create(module)), apiProvider));
        }

        @Override
        public void inject(FeedBackListActivity target) {
            feedBackListActivityMembersInjector.injectMembers(target);
        }
    }

    private final class MemberCenterComponentImpl implements MemberCenterSubcomponent {
        private final MemberCenterModule module;
        private Provider<com.cyrotec.ftthemepark.membercenter.api.MemberCenterApi> apiProvider;
        private MembersInjector<MemberCenterActivity> memberCenterActivityMembersInjector;

        private MemberCenterComponentImpl(MemberCenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.membercenter.di.MemberCenterModule_ProvideMemberCenterApiFactory.create(module, providesRetrofitProvider));
            this.memberCenterActivityMembersInjector = com.cyrotec.ftthemepark.membercenter.MemberCenterActivityMembersInjector.create(com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterPresenterImpl_Factory.create(com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterPresenterImpl_MembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.membercenter.di.MemberCenterModule_ProvideMemberCenterViewFactory.create(module)), apiProvider));
        }

        @Override
        public void inject(MemberCenterActivity target) {
            memberCenterActivityMembersInjector.injectMembers(target);
        }
    }

    private final class MyOrderListComponentImpl implements MyOrderListSubcomponent {
        private final MyOrderListModule module;
        private Provider<com.cyrotec.ftthemepark.order.api.OrderApi> apiProvider;
        private MembersInjector<MyOrderListFragment> myOrderListFragmentMembersInjector;

        private MyOrderListComponentImpl(MyOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.order.list.di.OrderApiFactory.create(module, providesRetrofitProvider));
            this.myOrderListFragmentMembersInjector = com.cyrotec.ftthemepark.order.MyOrderListFragment_MembersInjector.create(com.cyrotec.ftthemepark.order.mvp.OrderListPresenterFactory.create(com.cyrotec.ftthemepark.order.mvp.OrderListPresenterMembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.order.list.di.MyOrderListViewFactory.create(module)), apiProvider));
        }

        @Override
        public void inject(MyOrderListFragment target) {
            myOrderListFragmentMembersInjector.injectMembers(target);
        }
    }

    private final class MyOrderDetailComponentImpl implements OrderDetailSubcomponent {
        private final OrderDetailModule module;
        private Provider<com.cyrotec.ftthemepark.order.detail.api.OrderDetailApi> apiProvider;
        private MembersInjector<MyOrderTicketDetailActivity> myOrderTicketDetailActivityMembersInjector;
        private MembersInjector<MyOrderDiningDetailActivity> myOrderDiningDetailActivityMembersInjector;
        private MembersInjector<MyOrderBookingDetailActivity> myOrderBookingDetailActivityMembersInjector;

        private MyOrderDetailComponentImpl(OrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.order.detail.di.OrderDetailApiFactory.create(module, providesRetrofitProvider));
            this.myOrderTicketDetailActivityMembersInjector = com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity_MembersInjector.create(com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.MyOrderTicketDetailPresenterFactory.create(com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.MyOrderTicketDetailPresenterMembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.order.detail.di.TicketViewFactory.create(module)), apiProvider));
            this.myOrderDiningDetailActivityMembersInjector = com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivityMembersInjector.create(com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningPresenterFactory.create(com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningPresenterMembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.order.detail.di.DiningViewFactory.create(module)), apiProvider));
            this.myOrderBookingDetailActivityMembersInjector = com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivityMembersInjector.create(com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailPresenterFactory.create(com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailPresenterMembersInjector.create(),
                    (Provider) DoubleCheck.provider(com.cyrotec.ftthemepark.order.detail.di.BookingViewFactory.create(module)), apiProvider));
        }

        @Override
        public void inject(MyOrderTicketDetailActivity target) {
            myOrderTicketDetailActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MyOrderDiningDetailActivity target) {
            myOrderDiningDetailActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(MyOrderBookingDetailActivity target) {
            myOrderBookingDetailActivityMembersInjector.injectMembers(target);
        }
    }

    private final class ParkDetailComponentImpl implements ParkDetailComponent {
        private final ParkDetailModule module;
        private Provider<com.cyrotec.ftthemepark.parkdetail.api.ParkApi> apiProvider;
        private MembersInjector<ParkDetailActivity> parkDetailActivityMembersInjector;
        private MembersInjector<StrategyListActivity> strategyListActivityMembersInjector;

        private ParkDetailComponentImpl(ParkDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.parkdetail.di.ParkDetailServiceFactory.create(module, providesRetrofitProvider));
            this.parkDetailActivityMembersInjector = com.cyrotec.ftthemepark.parkdetail.ParkDetailActivity_MembersInjector.create(com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailPresenter_Factory.create(com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailPresenter_MembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.parkdetail.di.ParkDetailViewFactory.create(module)), apiProvider));
            this.strategyListActivityMembersInjector = com.cyrotec.ftthemepark.parkdetail.StrategyListActivity_MembersInjector.create(com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyPresenterImpl_Factory.create(com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategyPresenterImpl_MembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.parkdetail.di.ParkDetailPresenterFactory.create(module)), apiProvider));
        }

        @Override
        public void inject(ParkDetailActivity target) {
            parkDetailActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(StrategyListActivity target) {
            strategyListActivityMembersInjector.injectMembers(target);
        }
    }

    private final class SubmitYearCardComponentImpl implements SubmitYearCardSubcomponent {
        private final YearCardModule module;
        private Provider<com.cyrotec.ftthemepark.ticket.api.TicketApi> apiProvider;
        private MembersInjector<SubmitYearCardActivity> submitYearCardActivityMembersInjector;

        private SubmitYearCardComponentImpl(YearCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            this.apiProvider = DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.buy.di.YearCardModuleProvideTicketServiceFactory.create(module, providesRetrofitProvider));
            this.submitYearCardActivityMembersInjector = com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity_MembersInjector.create(com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardBuyPresenterFactory.create(com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardBuyPresenterMembersInjector.create(),
                    DoubleCheck.provider(com.cyrotec.ftthemepark.yearcard.buy.di.YearCardModuleProvideViewFactory.create(module)), apiProvider));
        }

        @Override
        public void inject(SubmitYearCardActivity target) {
            submitYearCardActivityMembersInjector.injectMembers(target);
        }
    }
}
