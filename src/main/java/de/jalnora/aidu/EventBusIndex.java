/*
 * Maps each subscriber class of the app to the EventBus handler methods it declares, so the bus
 * can look them up in a table instead of scanning each class by reflection. The static block fills
 * one shared map once, when the class is initialised. After that, getSubscriberInfo only reads the
 * map, and EventBus calls it when an object of a listed class registers. Each entry gives a method
 * name, the event type it takes, the thread it runs on, its priority and whether it also receives
 * the last sticky event of that type when it registers. The table must stay in step with the
 * handler methods it names.
 */
package de.jalnora.aidu;

import de.jalnora.aidu.commons.deeplinking.events.SearchParamsFromUniversalDeeplinkCreatedEvent;
import de.jalnora.aidu.commons.deeplinking.events.SearchParamsFromUniversalDeeplinkFailedEvent;
import de.jalnora.aidu.commons.deeplinking.ui.UniversalDeeplinkActivity;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.commons.ui.events.OnLoadingDataProgressCancelledEvent;
import de.jalnora.aidu.commons.ui.events.OnSearchProgressCancelledEvent;
import de.jalnora.aidu.commons.ui.events.OnSharingProgressCancelledEvent;
import de.jalnora.aidu.favorites.ui.FavoritesFragment;
import de.jalnora.aidu.favorites.ui.events.DeleteFavoritesEvent;
import de.jalnora.aidu.favorites.ui.events.FavoritesHotelClickedEvent;
import de.jalnora.aidu.favorites.ui.events.UndoDeleteFavoritesEvent;
import de.jalnora.aidu.favorites.ui.view.FavoritesViewTablet;
import de.jalnora.aidu.feedback.FeedbackActivity;
import de.jalnora.aidu.feedback.events.FeedbackFinishedEvent;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity;
import de.jalnora.aidu.hoteldetails.HotelDetailsFragment;
import de.jalnora.aidu.hoteldetails.events.OptOrganizerCreatedEvent;
import de.jalnora.aidu.hoteldetails.reviews.events.GuestReviewsFailedEvent;
import de.jalnora.aidu.hoteldetails.reviews.events.GuestReviewsFetchedEvent;
import de.jalnora.aidu.hoteldetails.reviews.ui.ReviewsFragment;
import de.jalnora.aidu.hoteldetails.ui.HotelDetailsFragmentsPresenter;
import de.jalnora.aidu.hoteldetails.ui.SearchDialogFragment;
import de.jalnora.aidu.hoteldetails.webservice.events.FetchPicturesFailedEvent;
import de.jalnora.aidu.hoteldetails.webservice.events.PicturesFetchedEvent;
import de.jalnora.aidu.hotels.HotelListActivity;
import de.jalnora.aidu.hotels.HotelListFragment;
import de.jalnora.aidu.hotels.LocationSpinnerMediator;
import de.jalnora.aidu.hotels.events.HotelClickedEvent;
import de.jalnora.aidu.hotels.events.HotelMarkerClickedEvent;
import de.jalnora.aidu.hotels.events.HotelRichInfoWindowClickedEvent;
import de.jalnora.aidu.hotels.events.LocationSelectedEvent;
import de.jalnora.aidu.hotels.events.ShowEmptyViewEvent;
import de.jalnora.aidu.hotels.ui.events.HotelListElementMeasuredEvent;
import de.jalnora.aidu.hotels.ui.events.LoadMoreEvent;
import de.jalnora.aidu.hotels.ui.events.MapToggleStateChangeEvent;
import de.jalnora.aidu.map.AiduMapActivity;
import de.jalnora.aidu.map.ui.events.MapTypeSelectedEvent;
import de.jalnora.aidu.navigation.NavigationMediator;
import de.jalnora.aidu.navigation.events.OnSearchFragmentShownEvent;
import de.jalnora.aidu.navigation.events.OptOrganizerSelectedEvent;
import de.jalnora.aidu.navigation.events.ShowSearchFragmentEvent;
import de.jalnora.aidu.offers.LaunchOffersDeeplinkActivity;
import de.jalnora.aidu.offers.OffersFragment;
import de.jalnora.aidu.offers.OffersListFragment;
import de.jalnora.aidu.offers.events.OfferDetailsFetchFailedEvent;
import de.jalnora.aidu.offers.events.OfferDetailsFetchFinishedEvent;
import de.jalnora.aidu.offers.events.OffersFetchFailedEvent;
import de.jalnora.aidu.offers.events.OffersFetchFinishedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchFailedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchFinishedEvent;
import de.jalnora.aidu.offers.events.TravelPriceCalendarFetchStartedEvent;
import de.jalnora.aidu.offers.ui.events.OffersListElementMeasuredEvent;
import de.jalnora.aidu.offers.ui.events.StartBookingEvent;
import de.jalnora.aidu.pictures.HotelPicturesFragment;
import de.jalnora.aidu.pictures.PicturesActivity;
import de.jalnora.aidu.pictures.ui.PictureView;
import de.jalnora.aidu.pictures.ui.events.PictureGridVisibleEvent;
import de.jalnora.aidu.regions.RegionListActivity;
import de.jalnora.aidu.regions.RegionListDialogFragment;
import de.jalnora.aidu.regions.RegionListFragment;
import de.jalnora.aidu.regions.events.RegionSelectedEvent;
import de.jalnora.aidu.regions.events.RegionsFetchFailedEvent;
import de.jalnora.aidu.regions.events.RegionsFetchFinishedEvent;
import de.jalnora.aidu.search.SearchActivity;
import de.jalnora.aidu.search.airportselection.AirportSelectionFragment;
import de.jalnora.aidu.search.destinationselection.DestinationSelectionActivity;
import de.jalnora.aidu.search.destinationselection.events.DestinationSelectedEvent;
import de.jalnora.aidu.search.events.BackPressedEvent;
import de.jalnora.aidu.search.events.StartSearchEvent;
import de.jalnora.aidu.search.events.UncheckedOptOrganizerEvent;
import de.jalnora.aidu.search.events.UpdateSearchParamsEvent;
import de.jalnora.aidu.search.ui.SearchFragment;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.CurrentSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.HotelsFetchFailedEvent;
import de.jalnora.aidu.searchdata.events.HotelsFetchFinishedEvent;
import de.jalnora.aidu.searchdata.events.NewSearchUpdatedEvent;
import de.jalnora.aidu.searchdata.events.SameSearchParamsEvent;
import de.jalnora.aidu.searchdata.events.SearchFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchFinishedEvent;
import de.jalnora.aidu.searchdata.events.SearchInProgressEvent;
import de.jalnora.aidu.searchdata.events.SearchParamsAttributesFetchedEvent;
import de.jalnora.aidu.searchdata.events.SearchParamsAttributesFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelDetailsFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelDetailsFetchedFinishedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelListFetchedFailedEvent;
import de.jalnora.aidu.searchdata.events.TextsKeysHotelListFetchedFinishedEvent;
import de.jalnora.aidu.topdestinations.TopDestinationsFragment;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.PromotionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.StartFetchingTopDestinationsEvent;
import de.jalnora.aidu.topdestinations.events.TopDestinationsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.TopHotelsLoadFailedEvent;
import de.jalnora.aidu.topdestinations.events.TopHotelsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.TopRegionsLoadFinishedEvent;
import de.jalnora.aidu.topdestinations.events.UpdateTopDestinationsScrollingEvent;
import de.jalnora.aidu.topdestinations.ui.events.PromotionClickedEvent;
import de.jalnora.aidu.topdestinations.ui.events.PromotionLongClickedEvent;
import de.jalnora.aidu.topdestinations.ui.events.StartGridElementMeasuredEvent;
import de.jalnora.aidu.topdestinations.ui.events.TopHotelClickEvent;
import de.jalnora.aidu.topdestinations.ui.events.TopRegionClickEvent;
import de.jalnora.aidu.versioncontrol.CheckAppVersionTask;
import de.jalnora.aidu.versioncontrol.events.AppVersionOutdatedEvent;
import de.jalnora.aidu.versioncontrol.events.CheckAppVersionFinishedEvent;
import de.jalnora.aidu.voucher.VoucherActivity;
import de.jalnora.aidu.voucher.VoucherFragment;
import de.jalnora.aidu.voucher.events.CreateVoucherFailedEvent;
import de.jalnora.aidu.voucher.events.CreateVoucherFinishedEvent;
import de.jalnora.aidu.voucher.events.VoucherDialogPositiveClickedEvent;
import de.jalnora.aidu.voucher.events.VoucherFinishedEvent;
import de.jalnora.aidu.webservice.DefaultParamsTask;
import de.jalnora.aidu.webservice.OffersProxy;
import de.jalnora.aidu.webservice.PromotionsProxy;
import de.jalnora.aidu.webservice.TopHotelsProxy;
import de.jalnora.aidu.webservice.TopRegionsProxy;
import de.jalnora.commons.events.ConnectionStateChangeEvent;
import de.jalnora.commons.ui.ScrollEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus consults this table only when an instance is added to the bus builder as an index. The
 * map is static, so every instance reads the same entries.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. HashMap matches Class keys by identity, so a lookup for
     * a subclass of a listed class does not return its parent's entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Filled only inside this static block, which the JVM runs once before the class is first
        // used, so every later lookup sees the complete map without extra synchronisation.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The five-argument form sets thread mode, priority and stickiness explicitly. Here sticky
        // true means that, on registering, the fragment at once receives the last sticky-posted
        // NewSearchUpdatedEvent, RegionsFetchFinishedEvent or RegionsFetchFailedEvent, if one
        // exists. Because the mode is POSTING, that replay runs on the thread that calls register.
        putIndex(new SimpleSubscriberInfo(RegionListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", RegionsFetchFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", RegionsFetchFailedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // The two-argument form defaults to ThreadMode.POSTING, priority 0 and not sticky. So
        // StartSearchEvent runs on whichever thread posts it, and only events posted after
        // registering arrive.
        putIndex(new SimpleSubscriberInfo(SearchDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", StartSearchEvent.class),
        }));

        // The first five handlers are forced onto the Android main thread. Posted from a
        // background thread, the event is queued to the main looper and handled later; posted on
        // the main thread, it is handled at once. HotelsFetchFailedEvent keeps the defaults and
        // runs on the posting thread, while HotelListFragment receives the same event on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(SearchDataProxy.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", HotelsFetchFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TextsKeysHotelListFetchedFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TextsKeysHotelListFetchedFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SearchParamsAttributesFetchedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SearchParamsAttributesFetchedFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HotelsFetchFailedEvent.class),
        }));

        // The only subscriber of ScrollEvent in this table, registered with the defaults.
        putIndex(new SimpleSubscriberInfo(FavoritesViewTablet.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ScrollEvent.class),
        }));

        // BackPressedEvent also goes to SearchFragment. Both use priority 0, so their relative
        // order follows the order in which the two objects registered.
        putIndex(new SimpleSubscriberInfo(FavoritesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DeleteFavoritesEvent.class),
            new SubscriberMethodInfo("onEvent", UndoDeleteFavoritesEvent.class),
            new SubscriberMethodInfo("onEvent", FavoritesHotelClickedEvent.class),
            new SubscriberMethodInfo("onEvent", BackPressedEvent.class),
        }));

        // ConnectionStateChangeEvent has five subscribers here: this task, TopHotelsProxy,
        // PromotionsProxy, TopRegionsProxy and CheckAppVersionTask. All use the defaults and none
        // is sticky, so an object that registers after a change hears nothing until the next post.
        putIndex(new SimpleSubscriberInfo(DefaultParamsTask.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionStateChangeEvent.class),
        }));

        // This entry mixes modes. The sticky NewSearchUpdatedEvent runs on the posting thread. The
        // sticky offer-detail results run on the main thread, so a replay triggered by registering
        // on a background thread is queued rather than run inside register.
        putIndex(new SimpleSubscriberInfo(OffersListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", OfferDetailsFetchFinishedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", OfferDetailsFetchFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Receives the same three events as OffersFragment and HotelDetailsActivity, with the same
        // modes. A stored offers result therefore reaches this activity as soon as it registers.
        putIndex(new SimpleSubscriberInfo(LaunchOffersDeeplinkActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", OffersFetchFinishedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", OffersFetchFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(TopHotelsProxy.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionStateChangeEvent.class),
        }));

        // Takes both picture events on the posting thread. HotelPicturesFragment,
        // HotelDetailsActivity and HotelDetailsFragment take the same two on the main thread, so a
        // background post reaches this activity on that background thread.
        putIndex(new SimpleSubscriberInfo(PicturesActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PicturesFetchedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", FetchPicturesFailedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(PromotionsProxy.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionStateChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(HotelPicturesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PicturesFetchedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", FetchPicturesFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Nine handlers. The two TextsKeys entries use the three-argument form, which means MAIN,
        // priority 0 and not sticky. Unlike the seven sticky entries, they only see events posted
        // after the activity registers.
        putIndex(new SimpleSubscriberInfo(HotelDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PicturesFetchedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", FetchPicturesFailedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", CurrentSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", OptOrganizerCreatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", OffersFetchFinishedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", OffersFetchFailedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", TextsKeysHotelDetailsFetchedFinishedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TextsKeysHotelDetailsFetchedFailedEvent.class, ThreadMode.MAIN),
        }));

        // Priority 1 places this handler ahead of the three priority-0 subscribers of
        // OffersFetchFinishedEvent. When the event is posted on the main thread, OffersProxy runs
        // first, before those three MAIN handlers are invoked directly.
        putIndex(new SimpleSubscriberInfo(OffersProxy.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", OffersFetchFinishedEvent.class, ThreadMode.POSTING, 1, true),
        }));

        // Every subscriber of NewSearchUpdatedEvent in this table takes it on the posting thread,
        // sticky, at priority 0. That makes eight classes, including this one.
        putIndex(new SimpleSubscriberInfo(AirportSelectionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(TopRegionsProxy.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionStateChangeEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(CheckAppVersionTask.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionStateChangeEvent.class),
        }));

        // StartBookingEvent and OffersListElementMeasuredEvent use the defaults. The offers and
        // travel-price-calendar events are sticky on the main thread, so a stored started,
        // finished or failed calendar event is replayed to a newly registered fragment.
        // StartBookingEvent also reaches HotelDetailsFragmentsPresenter.
        putIndex(new SimpleSubscriberInfo(OffersFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UncheckedOptOrganizerEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", StartBookingEvent.class),
            new SubscriberMethodInfo("onEvent", OffersFetchFinishedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", OffersFetchFailedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", OffersListElementMeasuredEvent.class),
            new SubscriberMethodInfo("onEvent", TravelPriceCalendarFetchFinishedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", TravelPriceCalendarFetchFailedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", TravelPriceCalendarFetchStartedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The only subscriber of DestinationSelectedEvent in this table, with the defaults.
        putIndex(new SimpleSubscriberInfo(DestinationSelectionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", DestinationSelectedEvent.class),
        }));

        // VoucherFinishedEvent is non-sticky and also goes to VoucherActivity.
        // FeedbackFinishedEvent is sticky and also goes to FeedbackActivity, so a mediator that
        // registers after feedback ends still receives the stored event.
        putIndex(new SimpleSubscriberInfo(NavigationMediator.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", VoucherFinishedEvent.class),
            new SubscriberMethodInfo("onEvent", FeedbackFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", ShowSearchFragmentEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // Both voucher-creation results use the defaults: posting thread, not sticky. A result
        // posted while the fragment is unregistered is not replayed later.
        putIndex(new SimpleSubscriberInfo(VoucherFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CreateVoucherFinishedEvent.class),
            new SubscriberMethodInfo("onEvent", CreateVoucherFailedEvent.class),
        }));

        // Any object can subscribe, not only activities and fragments. This view is keyed by its
        // class like the others and gets a stored PictureGridVisibleEvent on registering.
        putIndex(new SimpleSubscriberInfo(PictureView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PictureGridVisibleEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // Shares the sticky FeedbackFinishedEvent with NavigationMediator, both at priority 0 on
        // the posting thread.
        putIndex(new SimpleSubscriberInfo(FeedbackActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FeedbackFinishedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // RegionSelectedEvent has four subscribers here: this dialog, MainActivity,
        // RegionListActivity and HotelListActivity. All use the defaults and none is sticky.
        putIndex(new SimpleSubscriberInfo(RegionListDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RegionSelectedEvent.class),
        }));

        // Twelve handlers. A stored SearchInProgressEvent or SearchFailedEvent reaches the
        // activity when it registers. SearchFinishedEvent is not sticky, so one posted before
        // registering is never delivered here; SearchActivity uses the same split.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SearchInProgressEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SearchFinishedEvent.class),
            new SubscriberMethodInfo("onEvent", SearchFailedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", OnSearchProgressCancelledEvent.class),
            new SubscriberMethodInfo("onEvent", RegionSelectedEvent.class),
            new SubscriberMethodInfo("onEvent", OnSearchFragmentShownEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", OnLoadingDataProgressCancelledEvent.class),
            new SubscriberMethodInfo("onEvent", StartSearchEvent.class),
            new SubscriberMethodInfo("onEvent", TopRegionsLoadFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", TopDestinationsLoadFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", VoucherDialogPositiveClickedEvent.class),
            new SubscriberMethodInfo("onEvent", CheckAppVersionFinishedEvent.class),
        }));

        // Looked up under its own class key. A lookup made for any other class does not return
        // these two handlers.
        putIndex(new SimpleSubscriberInfo(AiduBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", AppVersionOutdatedEvent.class),
            new SubscriberMethodInfo("onEvent", OnSharingProgressCancelledEvent.class),
        }));

        // Thirteen handlers. The six load and search results are sticky on the posting thread, so
        // results that arrived before the fragment registered are replayed to it. The click,
        // measuring, fetching and scrolling events use the defaults.
        putIndex(new SimpleSubscriberInfo(TopDestinationsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", TopRegionsLoadFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", TopHotelsLoadFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", TopHotelsLoadFailedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", PromotionsLoadFinishedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", PromotionsLoadFailedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", CurrentSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", TopHotelClickEvent.class),
            new SubscriberMethodInfo("onEvent", TopRegionClickEvent.class),
            new SubscriberMethodInfo("onEvent", PromotionClickedEvent.class),
            new SubscriberMethodInfo("onEvent", PromotionLongClickedEvent.class),
            new SubscriberMethodInfo("onEvent", StartGridElementMeasuredEvent.class),
            new SubscriberMethodInfo("onEvent", StartFetchingTopDestinationsEvent.class),
            new SubscriberMethodInfo("onEvent", UpdateTopDestinationsScrollingEvent.class),
        }));

        // Shares the non-sticky VoucherFinishedEvent with NavigationMediator, both on the posting
        // thread at priority 0.
        putIndex(new SimpleSubscriberInfo(VoucherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", VoucherFinishedEvent.class),
        }));

        // SearchResultsUpdatedEvent is sticky on the main thread. HotelsFetchFailedEvent is
        // main-thread but not sticky, so a failure posted before this fragment registers is not
        // replayed.
        putIndex(new SimpleSubscriberInfo(HotelListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShowEmptyViewEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SearchResultsUpdatedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", HotelsFetchFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UncheckedOptOrganizerEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SearchFailedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", CurrentSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", HotelListElementMeasuredEvent.class),
            new SubscriberMethodInfo("onEvent", LocationSelectedEvent.class),
            new SubscriberMethodInfo("onEvent", LoadMoreEvent.class),
        }));

        // Takes the search update on the posting thread but the two picture results on the main
        // thread. All three are sticky, so the last stored instance of each arrives when the
        // fragment registers.
        putIndex(new SimpleSubscriberInfo(HotelDetailsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", CurrentSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", PicturesFetchedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", FetchPicturesFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Takes SearchResultsUpdatedEvent sticky on the posting thread. HotelListFragment and
        // HotelListActivity take the same event on the main thread.
        putIndex(new SimpleSubscriberInfo(LocationSpinnerMediator.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SearchResultsUpdatedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // SameSearchParamsEvent appears only here. Like MainActivity, this activity replays stored
        // in-progress and failed events but not a stored SearchFinishedEvent.
        putIndex(new SimpleSubscriberInfo(SearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", OnSearchProgressCancelledEvent.class),
            new SubscriberMethodInfo("onEvent", SameSearchParamsEvent.class),
            new SubscriberMethodInfo("onEvent", StartSearchEvent.class),
            new SubscriberMethodInfo("onEvent", SearchInProgressEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SearchFinishedEvent.class),
            new SubscriberMethodInfo("onEvent", SearchFailedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // Priority 1 on RegionsFetchFinishedEvent puts this fragment ahead of RegionListFragment,
        // which takes the same event at priority 0 on the same posting thread. This fragment
        // therefore handles each post first.
        putIndex(new SimpleSubscriberInfo(SearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", OptOrganizerSelectedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", RegionsFetchFinishedEvent.class, ThreadMode.POSTING, 1, true),
            new SubscriberMethodInfo("onEvent", UpdateSearchParamsEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", BackPressedEvent.class),
        }));

        // Shares the non-sticky StartBookingEvent with OffersFragment at equal priority.
        putIndex(new SimpleSubscriberInfo(HotelDetailsFragmentsPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", StartBookingEvent.class),
        }));

        // Both review results are sticky on the posting thread, so a result stored before the
        // fragment registers is replayed to it immediately.
        putIndex(new SimpleSubscriberInfo(ReviewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GuestReviewsFetchedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", GuestReviewsFailedEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // MapTypeSelectedEvent also goes to HotelListActivity, both with the defaults.
        putIndex(new SimpleSubscriberInfo(AiduMapActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MapTypeSelectedEvent.class),
        }));

        // These entries name onCompleted and onError instead of onEvent. EventBus resolves each
        // entry by its method name and parameter type, so these strings must match the activity's
        // methods exactly. Both run on the main thread and are not sticky.
        putIndex(new SimpleSubscriberInfo(UniversalDeeplinkActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCompleted", SearchParamsFromUniversalDeeplinkCreatedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onError", SearchParamsFromUniversalDeeplinkFailedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RegionListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RegionSelectedEvent.class),
            new SubscriberMethodInfo("onEvent", SearchFinishedEvent.class),
        }));

        // Fourteen handlers. Here StartSearchEvent is sticky, while SearchDialogFragment,
        // MainActivity and SearchActivity take it non-sticky. Only this activity gets a stored
        // StartSearchEvent on registering.
        putIndex(new SimpleSubscriberInfo(HotelListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", HotelMarkerClickedEvent.class),
            new SubscriberMethodInfo("onEvent", HotelRichInfoWindowClickedEvent.class),
            new SubscriberMethodInfo("onEvent", HotelClickedEvent.class),
            new SubscriberMethodInfo("onEvent", ShowEmptyViewEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", NewSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", CurrentSearchUpdatedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SearchResultsUpdatedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", StartSearchEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", RegionSelectedEvent.class),
            new SubscriberMethodInfo("onEvent", SearchInProgressEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SearchFailedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", MapToggleStateChangeEvent.class),
            new SubscriberMethodInfo("onEvent", MapTypeSelectedEvent.class),
            new SubscriberMethodInfo("onEvent", OnSearchProgressCancelledEvent.class),
        }));

    }

    /**
     * Stores the info under the class it reports as its subscriber. A second put for the same
     * class would replace the first set of handlers, but each class is listed only once above.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns the entry for exactly this class, or null when the class is not listed. On null,
     * EventBus falls back to finding that class's handlers by reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
