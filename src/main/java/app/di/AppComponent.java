/*
 * Wires the application's object graph by hand, in the style of a Dagger component. The
 * constructor wraps the Application in an instance factory, then creates the providers, the view
 * model factories and the Android injector factories in dependency order, each taking providers
 * assigned above it. Most bindings are wrapped in DoubleCheck, which calls the wrapped provider on
 * the first get() and returns that same object afterwards, so each such binding is one shared
 * instance per component. The view model factories go into a class-keyed map, and
 * dispatchingInjector() builds a class-keyed map of injector factories for member injection. Two
 * static helpers assemble AuthRepository and SettingsManager from the same providers.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdaza.data.local.EasyPlexDatabase;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.casts.CastDetailsActivity;
import com.obdaza.ui.devices.DeviceAdapter;
import com.obdaza.ui.devices.UserDevicesManagement;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.login.PasswordForget;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.notifications.NotificationHandlerService;
import com.obdaza.ui.notifications.NotificationManager;
import com.obdaza.ui.payment.Payment;
import com.obdaza.ui.payment.PaymentDetails;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.payment.PaymentStripe;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.profile.EditProfileActivity;
import com.obdaza.ui.receiver.NetworkChangeReceiver;
import com.obdaza.ui.register.RegisterActivity;
import com.obdaza.ui.register.RegistrationSucess;
import com.obdaza.ui.search.DiscoverFragment;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.ConfiigurationFirstLaunch;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.streaming.StreamingFragment;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import com.obdaza.ui.trailer.TrailerPreviewActivity;
import com.obdaza.ui.upcoming.UpcomingTitlesActivity;
import com.obdaza.ui.users.PhoneAuthActivity;
import com.obdaza.ui.users.ProfilesAdapter;
import com.obdaza.ui.users.UserProfiles;
import com.obdaza.ui.viewmodels.AnimeViewModel;
import com.obdaza.ui.viewmodels.AnimeViewModel_Factory;
import com.obdaza.ui.viewmodels.CastersViewModel;
import com.obdaza.ui.viewmodels.CastersViewModel_Factory;
import com.obdaza.ui.viewmodels.GenresViewModel;
import com.obdaza.ui.viewmodels.GenresViewModel_Factory;
import com.obdaza.ui.viewmodels.HomeViewModel;
import com.obdaza.ui.viewmodels.HomeViewModel_Factory;
import com.obdaza.ui.viewmodels.LoginViewModel;
import com.obdaza.ui.viewmodels.LoginViewModel_Factory;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;
import com.obdaza.ui.viewmodels.MovieDetailViewModel_Factory;
import com.obdaza.ui.viewmodels.MoviesListViewModel;
import com.obdaza.ui.viewmodels.MoviesListViewModel_Factory;
import com.obdaza.ui.viewmodels.NetworksViewModel;
import com.obdaza.ui.viewmodels.NetworksViewModel_Factory;
import com.obdaza.ui.viewmodels.PlayerViewModel;
import com.obdaza.ui.viewmodels.PlayerViewModel_Factory;
import com.obdaza.ui.viewmodels.RegisterViewModel;
import com.obdaza.ui.viewmodels.RegisterViewModel_Factory;
import com.obdaza.ui.viewmodels.SearchViewModel;
import com.obdaza.ui.viewmodels.SearchViewModel_Factory;
import com.obdaza.ui.viewmodels.SerieDetailViewModel;
import com.obdaza.ui.viewmodels.SerieDetailViewModel_Factory;
import com.obdaza.ui.viewmodels.SettingsViewModel;
import com.obdaza.ui.viewmodels.SettingsViewModel_Factory;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.obdaza.ui.viewmodels.StreamingGenresViewModel;
import com.obdaza.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.obdaza.ui.viewmodels.UpcomingViewModel;
import com.obdaza.ui.viewmodels.UpcomingViewModel_Factory;
import com.obdaza.ui.viewmodels.UserViewModel;
import com.obdaza.ui.viewmodels.UserViewModel_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

import app.di.activity.*;
import app.di.ads.*;
import app.di.advert.*;
import app.di.cast.*;
import app.di.common.*;
import app.di.components.*;
import app.di.content.*;
import app.di.dialog.*;
import app.di.engine.*;
import app.di.extra.*;
import app.di.flags.*;
import app.di.image.*;
import app.di.locale.*;
import app.di.logging.*;
import app.di.modules.*;
import app.di.picker.*;
import app.di.player.*;
import app.di.profile.*;
import app.di.receiver.*;
import app.di.repository.*;
import app.di.screens.*;
import app.di.session.*;
import app.di.stream.*;
import app.di.subtitles.*;
import app.di.sync.*;
import app.di.token.*;
import app.di.tracking.*;
import app.di.user.*;
import app.di.widgets.*;
import app.di.work.*;

import app.di2.*;
import app.extractor.VideoUrlResolver;
import app.injection.EpisodeListSourceProvider;
import app.injection.MediaPlayerProvider;
import app.network.ApiService;
import app.player.callbacks.SubtitleLoader;
import app.ads2.MovieListViewModel;
import app.browse.MediaAdapter;
import app.episode.actions.EpisodeActions;
import app.episode.actions.RelatedMediaAdapter;
import app.extractor.ResolverApi;
import app.player.PlayerViewModel2;
import ad.AdCache;
import common.CommonComponent;
import config.RemoteConfig;
import dao.AddedSearchDao;
import dao.AnimeDao;
import dao.DownloadDao;
import dao.FavoriteDao;
import dao.FavoriteStatusChecker;
import dao.GenreDao;
import dao.SearchDao;
import dao.SeasonDao;
import dao.SettingsDao;
import impl.ServiceImpl;
import kj.ServiceMap;
import language.LanguageAdapter;
import netservice.NetworkService;
import prefs.SettingsRepository;
import profiles.ProfileItemCallback;
import ri.AdWrapper;
import ui.media.CastAdapter;
import app.injection.AuthRepository;
import app.injection.ImageRequestFactory;
import prefs.ContentManager;
import prefs.DeviceInfoPrefs;
import prefs.PrefsEditor;
import prefs.SettingsManager;
import prefs.UserPrefs;
import prefs.VastPrefs;

/**
 * Holds every binding as a public final field, so other classes read providers straight off this
 * object; the injector factories receive the component itself rather than copies of its providers.
 */
public final class AppComponent {

  /**
   * Field initializers run before the constructor body, so self already refers to this object when
   * the constructor hands it to each injector factory. At that moment the fields assigned later in
   * the constructor are still null, so a factory that read them during its own construction would
   * see null.
   */
  public final AppComponent self = this;

  /**
   * Assigned in the constructor with a trailing 1 and registered in dispatchingInjector() under
   * WidgetInjector.class.
   */
  public final WidgetInjectorFactory widgetInjector;

  /**
   * Assigned in the constructor with a trailing 1 and registered in dispatchingInjector() under
   * ViewInjector.class.
   */
  public final ViewInjectorFactory viewInjector;

  /**
   * Assignment order is dependency order: each binding receives the providers of fields set above
   * it, for example movieRepository takes 27 provider arguments that all exist by then. Moving a
   * line above a field it passes on would hand null to that provider. appModuleArg is kept only
   * inside the providers that capture it; the component stores no field for it.
   */
  public AppComponent(AppModule appModuleArg, Application applicationArg) {
    // Every binding that needs the Application is given this factory, so they all share the one
    // instance passed to the constructor.
    this.applicationHolder = InstanceFactory.create(applicationArg);
    // DeviceScreenOrPrefsProvider also backs movieListProvider, with movieRepository and 0, so the
    // provider class alone does not identify a binding; the field's declared type does.
    this.sharedPreferences = DoubleCheck.provider(new DeviceScreenOrPrefsProvider(appModuleArg, applicationHolder, 1));
    this.sharedPreferencesEditor = DoubleCheck.provider(new PreferencesEditorProvider(appModuleArg, applicationHolder));
    // From here to the drawer injector each injector factory gets the half-built component. Its
    // key in dispatchingInjector() is the class it serves, which is not always the class its field
    // name suggests.
    this.notificationHandlerServiceInjector = new NotificationHandlerServiceInjectorFactory(self);
    this.configurationFirstLaunchInjector = new ConfigurationFirstLaunchInjectorFactory(self);
    this.userDevicesManagementInjector = new UserDevicesManagementInjectorFactory(self);
    this.phoneAuthActivityInjector = new PhoneAuthActivityInjectorFactory(self, 1);
    this.userProfilesInjector = new UserProfilesInjectorFactory(self);
    this.baseActivityInjector = new BaseActivityInjectorFactory(self);
    this.serviceInjector = new ServiceInjectorProvider(self);
    this.paymentInjector = new PaymentInjectorFactory(self);
    this.paymentPaypalInjector = new PaymentPaypalInjectorFactory(self);
    this.paymentStripeInjector = new PaymentStripeInjectorFactory(self);
    this.notificationManagerInjector = new NotificationManagerInjectorFactory(self);
    this.paymentDetailsInjector = new PaymentDetailsInjectorFactory(self);
    this.registrationSucessInjector = new RegistrationSucessInjectorFactory(self);
    this.editProfileInjector = new EditProfileInjectorFactory(self, 0);
    this.movieDetailsInjector = new MovieDetailsInjectorFactory(self);
    this.serieDetailsInjector = new SerieDetailsInjectorFactory(self);
    this.loginInjector = new LoginInjectorFactory(self);
    this.registerInjector = new RegisterInjectorFactory(self);
    this.trailerPreviewInjector = new TrailerPreviewInjectorFactory(self);
    this.upcomingTitlesInjector = new UpcomingTitlesInjectorFactory(self);
    this.animeDetailsInjector = new AnimeDetailsInjectorFactory(self);
    this.splashInjector = new SplashInjectorFactory(self);
    this.embedInjector = new EmbedInjectorFactory(self);
    this.easyPlexMainPlayerInjector = new EasyPlexMainPlayerInjectorFactory(self);
    this.passwordForgetInjector = new PasswordForgetInjectorFactory(self);
    this.castDetailsInjector = new CastDetailsInjectorFactory(self);
    this.streamingDetailsInjector = new StreamingDetailsInjectorFactory(self);
    // This RepositoryFactory is the injector registered for EpisodeDetailsActivity, not a
    // repository binding.
    this.episodeDetailsInjector = new RepositoryFactory(self, 1);
    this.rewardsInjector = new RewardsActivityInjectorFactory(self);
    // Most factories from here on are keyed by a marker type named like the field, as
    // receiverInjector, a RewardsInjectorFactory, serves ReceiverInjector.class. The exceptions
    // are discoverInjector for DiscoverFragment, moviesInjector for ListInjector,
    // streamingInjector for StreamingFragment and settingsInjector for SettingsActivity.
    this.receiverInjector = new RewardsInjectorFactory(self);
    this.fragmentInjector = new ProfileInjectorFactory(self);
    this.activityInjector = new SettingsInjectorFactory(self);
    this.workerInjector = new ImageInjectorFactory(self);
    this.providerInjector = new DiscoverInjectorFactory(self);
    this.contentInjector = new SearchInjectorFactory(self);
    this.dialogInjector = new StreamingInjectorFactory(self);
    this.adsInjector = new DatabaseInjectorFactory(self);
    this.discoverInjector = new ServiceInjectorFactory(self);
    this.tabInjector = new AuthInjectorFactory(self);
    this.moviesInjector = new MoviesInjectorFactory(self);
    this.itemInjector = new SeriesInjectorFactory(self);
    this.sheetInjector = new CastersInjectorFactory(self);
    this.panelInjector = new PanelInjectorFactory(self);
    this.holderInjector = new HolderInjectorFactory(self);
    this.streamingInjector = new StreamingFragmentInjectorFactory(self);
    this.settingsInjector = new SettingsActivityInjectorFactory(self);
    this.optionInjector = new OptionInjectorFactory(self);
    this.cardInjector = new CardInjectorFactory(self);
    this.bannerInjector = new BannerInjectorFactory(self);
    this.widgetInjector = new WidgetInjectorFactory(self, 1);
    this.viewInjector = new ViewInjectorFactory(self, 1);
    this.drawerInjector = new DrawerInjectorFactory(self);
    // Though named apiService, this field holds the SettingsRepository binding; it feeds
    // movieRepository and most view model factories, and newSettingsManager() copies it into
    // SettingsManager.
    this.apiService = DoubleCheck.provider(new ProvidePreferencesStoreProvider(appModuleArg, applicationHolder));
    // This String binding is exposed again as logTagProvider at the end of the constructor.
    this.apiKey = DoubleCheck.provider(new ProvideRootCheckProvider(appModuleArg, applicationHolder, 0));
    this.remoteConfig = DoubleCheck.provider(new FirebaseRemoteConfigProvider(appModuleArg));
    this.remoteConfigHolder = DoubleCheck.provider(new ApplicationContextProvider(appModuleArg, applicationHolder));
    // Each DAO provider below takes this provider rather than a database object, and DoubleCheck
    // keeps one database, so every DAO is drawn from the same instance.
    this.easyPlexDatabase = DoubleCheck.provider(new RoomDatabaseProvider(appModuleArg, applicationHolder));
    this.contentDao = DoubleCheck.provider(new DaoProvider1(appModuleArg, easyPlexDatabase));
    this.movieDao = DoubleCheck.provider(new ProvideFavoritesDaoProvider(appModuleArg, easyPlexDatabase));
    // configProvider supplies the ApiService passed twice in a row to movieRepository and
    // loginRepository and read twice in each static helper; being DoubleCheck-wrapped, each of
    // those reads returns the same object.
    this.configProvider = DoubleCheck.provider(new CastServiceProvider(appModuleArg));
    this.serieDao = DoubleCheck.provider(new DaoProvider2(appModuleArg, easyPlexDatabase));
    this.castDao = DoubleCheck.provider(new DatabaseOrSubscriptionProvider(appModuleArg, easyPlexDatabase, 1));
    this.genreDao = DoubleCheck.provider(new ServiceOrRepositoryProvider(appModuleArg, easyPlexDatabase));
    this.networkDao = DoubleCheck.provider(new ServiceAndDatabaseProvider(appModuleArg, easyPlexDatabase, 1));
    this.animeDao = DoubleCheck.provider(new ProvideHistoryDaoProvider(appModuleArg, easyPlexDatabase));
    // ApiServiceProvider2 also backs homeProvider with 0, which gives a Boolean binding, while
    // this instance with 1 gives the ResolverApi binding that movieRepository receives twice.
    this.contentRepository = DoubleCheck.provider(new ApiServiceProvider2(appModuleArg, 1));
    this.streamingDao = DoubleCheck.provider(new ProvideDaoProvider(appModuleArg, easyPlexDatabase));
    this.historyDao = DoubleCheck.provider(new ProvideDatabaseMediaProvider(appModuleArg, easyPlexDatabase));
    this.settingsProvider = DoubleCheck.provider(new SwitchedServiceProvider(appModuleArg, 0));
    this.cacheProvider = DoubleCheck.provider(new LoggingApiServiceProvider(appModuleArg));
    this.sessionProvider = DoubleCheck.provider(new SignatureOrPrefsProvider(appModuleArg, applicationHolder, 1));
    this.responseMapper = DoubleCheck.provider(new PreferencesWrapperProvider(appModuleArg, applicationHolder));
    this.localeProvider = DoubleCheck.provider(new LocaleSourceProvider(appModuleArg, 0));
    this.baseUrl = DoubleCheck.provider(new CuePointProvider(appModuleArg, applicationHolder));
    this.tokenProvider = DoubleCheck.provider(new TokenProvider(appModuleArg, applicationHolder));
    this.loggerProvider = DoubleCheck.provider(new LoggerProvider(appModuleArg, 0));
    this.flagProvider = DoubleCheck.provider(new ApiServiceProvider(appModuleArg));
    this.imageLoaderProvider = DoubleCheck.provider(new RetrofitServiceProvider(appModuleArg));
    // authProvider is built from sessionProvider, so it must stay below that assignment.
    this.authProvider = DoubleCheck.provider(new AuthTokenProvider(appModuleArg, sessionProvider, 0));
    // Arguments are positional and eight of them are ApiService providers (configProvider twice,
    // settingsProvider, cacheProvider, localeProvider, loggerProvider, flagProvider,
    // authProvider), and baseUrl and tokenProvider are both String providers, so swapping two
    // still compiles yet wires the wrong object. Repeated arguments, contentRepository in places
    // 10 and 20 and sharedPreferences in 12 and 27, are the same DoubleCheck provider, so both
    // places get one instance.
    this.movieRepository = DoubleCheck.provider(new MediaPlayerProvider(contentDao, movieDao, configProvider, configProvider, serieDao, castDao, genreDao, networkDao, animeDao, contentRepository, streamingDao, sharedPreferences, historyDao, settingsProvider, cacheProvider, apiService, sessionProvider, responseMapper, localeProvider, contentRepository, baseUrl, tokenProvider, loggerProvider, flagProvider, imageLoaderProvider, authProvider, sharedPreferences));
    this.userPreferences = DoubleCheck.provider(new FunctionWrapperProvider(appModuleArg, 0));
    this.trackerProvider = DoubleCheck.provider(new ProvideCachePrefsProvider(appModuleArg, applicationHolder));
    this.adsProvider = DoubleCheck.provider(new InterceptorProvider(appModuleArg, 0));
    // Needs movieRepository, so it must come after that assignment.
    this.movieListProvider = DoubleCheck.provider(new DeviceScreenOrPrefsProvider(appModuleArg, movieRepository, 0));
    // Not wrapped in DoubleCheck, unlike the providers around it. The user, movie detail, login
    // and register view model factories all take this same object.
    this.loginRepository = new LoginRepository(configProvider, sessionProvider, configProvider, movieRepository, authProvider, sessionProvider, movieRepository);
    this.userViewModelFactory = new UserViewModel_Factory(loginRepository, movieRepository, apiService);
    this.homeProvider = DoubleCheck.provider(new ApiServiceProvider2(appModuleArg, 0));
    // The only view model factory that takes homeProvider.
    this.homeViewModelFactory = new HomeViewModel_Factory(movieRepository, apiService, homeProvider);
    this.upcomingViewModelFactory = new UpcomingViewModel_Factory(movieRepository, apiService);
    this.movieDetailViewModelFactory = new MovieDetailViewModel_Factory(movieRepository, apiService, loginRepository);
    this.serieDetailViewModelFactory = new SerieDetailViewModel_Factory(movieRepository, apiService);
    this.searchViewModelFactory = new SearchViewModel_Factory(movieRepository);
    this.loginViewModelFactory = new LoginViewModel_Factory(loginRepository);
    this.registerViewModelFactory = new RegisterViewModel_Factory(loginRepository);
    this.genresViewModelFactory = new GenresViewModel_Factory(movieRepository, configProvider, apiService);
    this.settingsTokenProvider = DoubleCheck.provider(new ProvidePreferencesProvider(appModuleArg, applicationHolder));
    this.settingsFlagProvider = DoubleCheck.provider(new VpnOrApiClientProvider(appModuleArg, 1));
    // The EpisodeListSourceProvider is created inline and kept in no field, so only this factory
    // holds it, and it is not DoubleCheck-wrapped. Its six arguments are the same providers, in
    // the same order, that newSettingsManager() reads.
    this.settingsViewModelFactory = new SettingsViewModel_Factory(new EpisodeListSourceProvider(configProvider, configProvider, apiService, settingsTokenProvider, settingsFlagProvider, settingsProvider), movieRepository, apiService);
    // Ten positional providers: movieRepository and sessionProvider once, and trackerProvider,
    // responseMapper, sharedPreferences and apiService twice each; the order must match the
    // factory's constructor.
    this.moviesListViewModelFactory = new MoviesListViewModel_Factory(movieRepository, trackerProvider, responseMapper, sharedPreferences, apiService, trackerProvider, apiService, sharedPreferences, sessionProvider, responseMapper);
    // Despite its name this holds the ImageRequestFactory binding; the anime and player view model
    // factories take it as their first argument.
    this.animeRepository = DoubleCheck.provider(new AnimeRepositoryProvider(configProvider, contentDao, animeDao, settingsProvider, apiService, sessionProvider));
    this.animeViewModelFactory = new AnimeViewModel_Factory(animeRepository, movieRepository, apiService);
    this.streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(movieRepository, apiService);
    this.streamingGenresViewModelFactory = new StreamingGenresViewModel_Factory(movieRepository);
    this.playerViewModelFactory = new PlayerViewModel_Factory(animeRepository, movieRepository);
    this.castersViewModelFactory = new CastersViewModel_Factory(movieRepository);
    this.networksViewModelFactory = new NetworksViewModel_Factory(movieRepository);
    // View model classes mapped to their factories
    MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(17);
    // The expected size passed to the builder, 17, matches the put calls, one per view model
    // class; each key is the class a screen asks for and each value the factory that builds it.
    // Adding a view model means a new factory field above, a put here and a larger size.
    viewModelMapBuilder.put(UserViewModel.class, userViewModelFactory);
    viewModelMapBuilder.put(HomeViewModel.class, homeViewModelFactory);
    viewModelMapBuilder.put(UpcomingViewModel.class, upcomingViewModelFactory);
    viewModelMapBuilder.put(MovieDetailViewModel.class, movieDetailViewModelFactory);
    viewModelMapBuilder.put(SerieDetailViewModel.class, serieDetailViewModelFactory);
    viewModelMapBuilder.put(SearchViewModel.class, searchViewModelFactory);
    viewModelMapBuilder.put(LoginViewModel.class, loginViewModelFactory);
    viewModelMapBuilder.put(RegisterViewModel.class, registerViewModelFactory);
    viewModelMapBuilder.put(GenresViewModel.class, genresViewModelFactory);
    viewModelMapBuilder.put(SettingsViewModel.class, settingsViewModelFactory);
    viewModelMapBuilder.put(MoviesListViewModel.class, moviesListViewModelFactory);
    viewModelMapBuilder.put(AnimeViewModel.class, animeViewModelFactory);
    viewModelMapBuilder.put(StreamingDetailViewModel.class, streamingDetailViewModelFactory);
    viewModelMapBuilder.put(StreamingGenresViewModel.class, streamingGenresViewModelFactory);
    viewModelMapBuilder.put(PlayerViewModel.class, playerViewModelFactory);
    viewModelMapBuilder.put(CastersViewModel.class, castersViewModelFactory);
    viewModelMapBuilder.put(NetworksViewModel.class, networksViewModelFactory);
    MapProviderFactory viewModelProviders = viewModelMapBuilder.build();
    // The built map is wrapped once more, so viewModelFactoryMap is a single shared ServiceMap.
    // SwitchedServiceProvider with appModuleArg and 0 gives settingsProvider instead, so only the
    // constructor arguments tell the two bindings apart.
    this.viewModelFactoryMap = DoubleCheck.provider(new SwitchedServiceProvider(viewModelProviders, 1));
    this.userProfilesProvider = DoubleCheck.provider(new UsersScreenProvider(appModuleArg));
    this.networkChangeReceiver = DoubleCheck.provider(new ReceiverOrWrapperProvider(appModuleArg, 0));
    this.applicationInfo = DoubleCheck.provider(new ApplicationInfoProvider(appModuleArg, applicationHolder));
    this.applicationInfoProvider = DoubleCheck.provider(new ProvideRootInfoProvider(appModuleArg, applicationHolder, 0));
    this.debugFlag = DoubleCheck.provider(new VpnOrApiClientProvider(appModuleArg, 0));
    this.releaseFlag = DoubleCheck.provider(new ProvideRootCheckProvider(appModuleArg, applicationHolder, 1));
    this.apiInterceptor = DoubleCheck.provider(new ConfigurableProvider(appModuleArg, applicationHolder, 1));
    this.playerConfig = DoubleCheck.provider(new ServiceAndDatabaseProvider(appModuleArg, applicationHolder, 0));
    this.enabledFlag = DoubleCheck.provider(new DatabaseOrSubscriptionProvider(appModuleArg, applicationHolder, 0));
    this.appName = DoubleCheck.provider(new StaticProvider(appModuleArg));
    this.appVersion = DoubleCheck.provider(new StaticFactoryProvider(appModuleArg));
    this.packageName = DoubleCheck.provider(new ConfigValueProvider(appModuleArg));
    this.buildType = DoubleCheck.provider(new ConfigValueProvider2(appModuleArg));
    this.profileStore = DoubleCheck.provider(new ProfileStoreProvider(appModuleArg, 0));
    // PackageNameProvider appears twice: with 1 it gives this RelatedMediaAdapter binding, with 0
    // the String apiHost two lines below.
    this.sessionStore = DoubleCheck.provider(new PackageNameProvider(appModuleArg, applicationHolder, 1));
    this.networkMonitor = DoubleCheck.provider(new NetworkServiceProvider(appModuleArg));
    this.apiHost = DoubleCheck.provider(new PackageNameProvider(appModuleArg, applicationHolder, 0));
    this.tmdbKey = DoubleCheck.provider(new ProvideSharedPrefsProvider(appModuleArg, applicationHolder));
    this.remoteSource = DoubleCheck.provider(new RemoteSource(appModuleArg, applicationHolder, 1));
    // A short chain: downloadStore feeds downloadManager, which both streamResolver and
    // streamSource take, so these lines must keep this order.
    this.downloadStore = DoubleCheck.provider(new ProfilePickerProvider(appModuleArg, 0));
    this.downloadManager = DoubleCheck.provider(new WrapperProvider(appModuleArg, downloadStore));
    this.subtitleLoader = DoubleCheck.provider(new FlagProvider(appModuleArg, 2));
    this.streamResolver = DoubleCheck.provider(new AdManagerProvider(appModuleArg, downloadManager));
    this.streamSource = DoubleCheck.provider(new StreamSourceProvider(appModuleArg, downloadManager, 1));
    this.downloadProvider = DoubleCheck.provider(new AdCacheProvider(appModuleArg));
    this.downloadScheduler = DoubleCheck.provider(new ServiceImplProvider(appModuleArg));
    this.imageCache = DoubleCheck.provider(new ImageCache(appModuleArg, 1));
    this.subtitleParser = DoubleCheck.provider(new SubtitleParserProvider(appModuleArg, 0));
    this.themeProvider = DoubleCheck.provider(new SimpleServiceProvider(appModuleArg));
    this.imageLoader = DoubleCheck.provider(new ImageLoaderProvider(appModuleArg, 1));
    this.cacheWriter = DoubleCheck.provider(new AdTrackerProvider(appModuleArg));
    this.tracker = DoubleCheck.provider(new ConfigurableProvider(appModuleArg, applicationHolder, 0));
    this.responseMapperProvider = DoubleCheck.provider(new SessionProvider(appModuleArg, applicationHolder));
    this.sessionHolder = DoubleCheck.provider(new ProvideRootInfoProvider(appModuleArg, applicationHolder, 1));
    // localeHolder combines movieRepository and sessionHolder, assigned on the line above, so it
    // must follow both.
    this.localeHolder = DoubleCheck.provider(new RepositoryProvider(appModuleArg, movieRepository, sessionHolder));
    this.chromeCastFlag = DoubleCheck.provider(new IsFirstRunProvider(appModuleArg, applicationHolder));
    this.profileProvider = DoubleCheck.provider(new MiscProvider(appModuleArg, 0));
    this.syncFlag = DoubleCheck.provider(new CoreUtilProvider(appModuleArg));
    this.syncScheduler = DoubleCheck.provider(new SyncScheduler(appModuleArg, 1));
    this.profileHolder = DoubleCheck.provider(new MiscProvider(appModuleArg, 1));
    this.pickerProvider = DoubleCheck.provider(new ReceiverOrWrapperProvider(appModuleArg, 1));
    this.tokenHolder = DoubleCheck.provider(new SignatureOrPrefsProvider(appModuleArg, applicationHolder, 0));
    // The bindings AppInjector copies into EasyPlexApp, under the names it reads them by.
    this.preferencesProvider = sharedPreferences;
    this.editorProvider = sharedPreferencesEditor;
    this.logTagProvider = apiKey;
    this.remoteConfigProvider = remoteConfig;
    this.compositeDisposableProvider = remoteConfigHolder;
  }

  /** Creates an {@link AuthRepository} and sets its injected fields. */
  public static AuthRepository newAuthRepository(AppComponent component) {
    // Reads configProvider twice and passes both results to the constructor; as the provider is
    // DoubleCheck-wrapped, both arguments are one object. After construction authConfig and
    // homeRepository are set from the component, homeRepository again being the object passed in.
    // The component must be fully constructed first, or these providers would be null.
    ApiService config = component.configProvider.get();
    ContentManager contentManager = component.sessionProvider.get();
    ApiService secondConfig = component.configProvider.get();
    // movieRepository yields app.injection.AppComponent, a class distinct from this component.
    app.injection.AppComponent homeRepository = component.movieRepository.get();
    AuthRepository authRepository = new AuthRepository(config, secondConfig, homeRepository);
    // authConfig comes from authProvider, which is itself built from sessionProvider.
    authRepository.authConfig = component.authProvider.get();
    ContentManager injectedContentManager = component.sessionProvider.get();
    authRepository.homeRepository = component.movieRepository.get();
    return authRepository;
  }

  /** Creates a {@link SettingsManager} and sets its injected fields. */
  public static SettingsManager newSettingsManager(AppComponent component) {
    // Uses the no-argument constructor and then sets the fields one by one; the values come from
    // the same providers that feed the EpisodeListSourceProvider given to
    // SettingsViewModel_Factory.
    ApiService config = component.configProvider.get();
    SettingsManager settingsManager = new SettingsManager();
    settingsManager.config = config;
    settingsManager.config = component.configProvider.get();
    settingsManager.apiService = component.apiService.get();
    VastPrefs vastPrefs = component.settingsTokenProvider.get();
    // flagConfig and settingsConfig are both ApiService values, from two separate providers, so
    // they must not be swapped.
    settingsManager.flagConfig = component.settingsFlagProvider.get();
    settingsManager.settingsConfig = component.settingsProvider.get();
    return settingsManager;
  }

  /** Builds the injector that dispatches each injectable class to its injector factory. */
  public final DispatchingAndroidInjector<Object> dispatchingInjector() {
    // Builds a new map and injector on each call, so a caller wanting one injector should keep the
    // result; the values are the factory fields, so every call reuses the same factory objects.
    // Guava's ImmutableMap builder rejects duplicate keys at build(), so each class may appear
    // once, and a class absent from the map cannot be injected through the returned injector.
    final ImmutableMap dispatchingAndroidInjector = ImmutableMap.builder()
    .put(NotificationHandlerService.class, notificationHandlerServiceInjector)
    .put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjector)
    .put(UserDevicesManagement.class, userDevicesManagementInjector)
    .put(PhoneAuthActivity.class, phoneAuthActivityInjector)
    .put(UserProfiles.class, userProfilesInjector)
    .put(BaseActivity.class, baseActivityInjector)
    .put(ServiceInjector.class, serviceInjector)
    .put(Payment.class, paymentInjector)
    .put(PaymentPaypal.class, paymentPaypalInjector)
    .put(PaymentStripe.class, paymentStripeInjector)
    .put(NotificationManager.class, notificationManagerInjector)
    .put(PaymentDetails.class, paymentDetailsInjector)
    .put(RegistrationSucess.class, registrationSucessInjector)
    .put(EditProfileActivity.class, editProfileInjector)
    .put(MovieDetailsActivity.class, movieDetailsInjector)
    .put(SerieDetailsActivity.class, serieDetailsInjector)
    .put(LoginActivity.class, loginInjector)
    .put(RegisterActivity.class, registerInjector)
    .put(TrailerPreviewActivity.class, trailerPreviewInjector)
    .put(UpcomingTitlesActivity.class, upcomingTitlesInjector)
    .put(AnimeDetailsActivity.class, animeDetailsInjector)
    .put(SplashActivity.class, splashInjector)
    .put(EmbedActivity.class, embedInjector)
    .put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjector)
    .put(PasswordForget.class, passwordForgetInjector)
    .put(CastDetailsActivity.class, castDetailsInjector)
    .put(StreamingetailsActivity.class, streamingDetailsInjector)
    .put(EpisodeDetailsActivity.class, episodeDetailsInjector)
    .put(RewardsActivitySimple.class, rewardsInjector)
    .put(com.obdaza.ui.monedas.RatesActivity.class, ratesInjector)
    .put(ReceiverInjector.class, receiverInjector)
    .put(FragmentInjector.class, fragmentInjector)
    .put(ActivityInjector.class, activityInjector)
    .put(WorkerInjector.class, workerInjector)
    .put(ProviderInjector.class, providerInjector)
    .put(ContentInjector.class, contentInjector)
    .put(DialogInjector.class, dialogInjector)
    .put(AdsInjector.class, adsInjector)
    .put(DiscoverFragment.class, discoverInjector)
    .put(TabInjector.class, tabInjector)
    .put(ListInjector.class, moviesInjector)
    .put(ItemInjector.class, itemInjector)
    .put(SheetInjector.class, sheetInjector)
    .put(PanelInjector.class, panelInjector)
    .put(HolderInjector.class, holderInjector)
    .put(StreamingFragment.class, streamingInjector)
    .put(SettingsActivity.class, settingsInjector)
    .put(OptionInjector.class, optionInjector)
    .put(CardInjector.class, cardInjector)
    .put(BannerInjector.class, bannerInjector)
    .put(WidgetInjector.class, widgetInjector)
    .put(ViewInjector.class, viewInjector)
    .put(DrawerInjector.class, drawerInjector)
    // The Injectable fragments without an injector of their own, all through one factory.
    .put(app.home.HomeFragment2.class, fragmentInjectors)
    .put(app.browse.BrowseFragment.class, fragmentInjectors)
    .put(app.browse.GenresFragment.class, fragmentInjectors)
    .put(app.browse.GenresAnimatedFragment.class, fragmentInjectors)
    .put(app.browse.GenresFilterFragment.class, fragmentInjectors)
    .put(app.browse.GenresSortFragment.class, fragmentInjectors)
    .put(app.browse.LanguagesFragment.class, fragmentInjectors)
    .put(app.browse.NetworksFragment.class, fragmentInjectors)
    .put(app.browse.NetworksGenresFragment.class, fragmentInjectors)
    .put(app.upcoming.UpcomingFragment.class, fragmentInjectors)
    .build();
    // The second, empty map is for string-keyed injectors; none exist here, so lookups go by class
    // alone.
    return DispatchingAndroidInjector_Factory.newInstance(dispatchingAndroidInjector,
        ImmutableMap.of());
  }

  /**
   * Shared preferences binding, also exposed as preferencesProvider and passed to movieRepository
   * and moviesListViewModelFactory.
   */
  public final Provider<SharedPreferences> sharedPreferences;

  /**
   * InstanceFactory returns the Application given to the constructor on every get().
   */
  public final Factory<Application> applicationHolder;

  /**
   * Also exposed as editorProvider.
   */
  public final Provider<SharedPreferences.Editor> sharedPreferencesEditor;

  public final NotificationHandlerServiceInjectorFactory notificationHandlerServiceInjector;

  public final ConfigurationFirstLaunchInjectorFactory configurationFirstLaunchInjector;

  public final UserDevicesManagementInjectorFactory userDevicesManagementInjector;

  public final PhoneAuthActivityInjectorFactory phoneAuthActivityInjector;

  public final UserProfilesInjectorFactory userProfilesInjector;

  public final BaseActivityInjectorFactory baseActivityInjector;

  /**
   * Keyed by ServiceInjector.class, whereas the similarly named ServiceInjectorFactory below
   * serves DiscoverFragment.
   */
  public final ServiceInjectorProvider serviceInjector;

  public final PaymentInjectorFactory paymentInjector;

  public final PaymentPaypalInjectorFactory paymentPaypalInjector;

  public final PaymentStripeInjectorFactory paymentStripeInjector;

  public final NotificationManagerInjectorFactory notificationManagerInjector;

  public final PaymentDetailsInjectorFactory paymentDetailsInjector;

  public final RegistrationSucessInjectorFactory registrationSucessInjector;

  public final EditProfileInjectorFactory editProfileInjector;

  public final MovieDetailsInjectorFactory movieDetailsInjector;

  public final SerieDetailsInjectorFactory serieDetailsInjector;

  public final LoginInjectorFactory loginInjector;

  public final RegisterInjectorFactory registerInjector;

  public final TrailerPreviewInjectorFactory trailerPreviewInjector;

  public final UpcomingTitlesInjectorFactory upcomingTitlesInjector;

  public final AnimeDetailsInjectorFactory animeDetailsInjector;

  public final SplashInjectorFactory splashInjector;

  public final EmbedInjectorFactory embedInjector;

  public final EasyPlexMainPlayerInjectorFactory easyPlexMainPlayerInjector;

  public final PasswordForgetInjectorFactory passwordForgetInjector;

  public final CastDetailsInjectorFactory castDetailsInjector;

  public final StreamingDetailsInjectorFactory streamingDetailsInjector;

  public final RepositoryFactory episodeDetailsInjector;

  public final RewardsActivityInjectorFactory rewardsInjector;

  /**
   * Initialized at its declaration, so it exists before the constructor body runs and receives
   * this with every constructor-assigned field still null; it serves RatesActivity.
   */
  public final RatesActivityInjectorFactory ratesInjector = new RatesActivityInjectorFactory(this);

  public final RewardsInjectorFactory receiverInjector;

  public final ProfileInjectorFactory fragmentInjector;

  public final SettingsInjectorFactory activityInjector;

  public final ImageInjectorFactory workerInjector;

  public final DiscoverInjectorFactory providerInjector;

  public final SearchInjectorFactory contentInjector;

  public final StreamingInjectorFactory dialogInjector;

  public final DatabaseInjectorFactory adsInjector;

  public final ServiceInjectorFactory discoverInjector;

  public final AuthInjectorFactory tabInjector;

  public final MoviesInjectorFactory moviesInjector;

  public final SeriesInjectorFactory itemInjector;

  public final CastersInjectorFactory sheetInjector;

  public final PanelInjectorFactory panelInjector;

  public final HolderInjectorFactory holderInjector;

  public final StreamingFragmentInjectorFactory streamingInjector;

  public final SettingsActivityInjectorFactory settingsInjector;

  public final OptionInjectorFactory optionInjector;

  public final CardInjectorFactory cardInjector;

  public final BannerInjectorFactory bannerInjector;

  public final DrawerInjectorFactory drawerInjector;

  /**
   * Created at declaration like ratesInjector; this one factory object serves all ten fragments
   * listed at the end of dispatchingInjector().
   */
  public final FragmentInjectors fragmentInjectors = new FragmentInjectors(this);

  public final Provider<SettingsRepository> apiService;

  public final Provider<String> apiKey;

  public final Provider<FirebaseRemoteConfig> remoteConfig;

  /**
   * Holds the VideoUrlResolver binding despite its name; re-exposed as
   * compositeDisposableProvider.
   */
  public final Provider<VideoUrlResolver> remoteConfigHolder;

  public final Provider<EasyPlexDatabase> easyPlexDatabase;

  public final Provider<DownloadDao> contentDao;

  public final Provider<GenreDao> movieDao;

  public final Provider<ApiService> configProvider;

  public final Provider<FavoriteStatusChecker> serieDao;

  public final Provider<FavoriteDao> castDao;

  public final Provider<SearchDao> genreDao;

  public final Provider<SettingsDao> networkDao;

  public final Provider<AddedSearchDao> animeDao;

  public final Provider<ResolverApi> contentRepository;

  public final Provider<AnimeDao> streamingDao;

  public final Provider<SeasonDao> historyDao;

  /**
   * ApiService binding from SwitchedServiceProvider with 0; feeds movieRepository,
   * animeRepository, settingsViewModelFactory and SettingsManager.settingsConfig.
   */
  public final Provider<ApiService> settingsProvider;

  public final Provider<ApiService> cacheProvider;

  /**
   * ContentManager binding read by authProvider, movieRepository, loginRepository (twice),
   * animeRepository, moviesListViewModelFactory and newAuthRepository().
   */
  public final Provider<ContentManager> sessionProvider;

  public final Provider<DeviceInfoPrefs> responseMapper;

  public final Provider<ApiService> localeProvider;

  public final Provider<String> baseUrl;

  public final Provider<String> tokenProvider;

  public final Provider<ApiService> loggerProvider;

  public final Provider<ApiService> flagProvider;

  public final Provider<RemoteConfig> imageLoaderProvider;

  public final Provider<ApiService> authProvider;

  /**
   * Provides app.injection.AppComponent, a different class from this one; it is the widest binding
   * here and reaches 15 of the 17 view model factories, all but login and register.
   */
  public final Provider<app.injection.AppComponent> movieRepository;

  public final Provider<CommonComponent> userPreferences;

  public final Provider<UserPrefs> trackerProvider;

  public final Provider<ProfileItemCallback> adsProvider;

  public final Provider<DeviceAdapter> movieListProvider;

  public final LoginRepository loginRepository;

  public final UserViewModel_Factory userViewModelFactory;

  /**
   * Boolean binding read only by homeViewModelFactory.
   */
  public final Provider<Boolean> homeProvider;

  public final HomeViewModel_Factory homeViewModelFactory;

  public final UpcomingViewModel_Factory upcomingViewModelFactory;

  public final MovieDetailViewModel_Factory movieDetailViewModelFactory;

  public final SerieDetailViewModel_Factory serieDetailViewModelFactory;

  public final SearchViewModel_Factory searchViewModelFactory;

  public final LoginViewModel_Factory loginViewModelFactory;

  public final RegisterViewModel_Factory registerViewModelFactory;

  public final GenresViewModel_Factory genresViewModelFactory;

  public final Provider<VastPrefs> settingsTokenProvider;

  public final Provider<ApiService> settingsFlagProvider;

  public final SettingsViewModel_Factory settingsViewModelFactory;

  public final MoviesListViewModel_Factory moviesListViewModelFactory;

  public final Provider<ImageRequestFactory> animeRepository;

  public final AnimeViewModel_Factory animeViewModelFactory;

  public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;

  public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;

  public final PlayerViewModel_Factory playerViewModelFactory;

  public final CastersViewModel_Factory castersViewModelFactory;

  public final NetworksViewModel_Factory networksViewModelFactory;

  /**
   * Maps each view model class to its factory, built from the 17 entries added in the constructor.
   */
  public final Provider<ServiceMap> viewModelFactoryMap;

  public final Provider<ProfilesAdapter> userProfilesProvider;

  public final Provider<NetworkChangeReceiver> networkChangeReceiver;

  public final Provider<ApplicationInfo> applicationInfo;

  public final Provider<ApplicationInfo> applicationInfoProvider;

  public final Provider<Boolean> debugFlag;

  public final Provider<Boolean> releaseFlag;

  public final Provider<Object> apiInterceptor;

  public final Provider<CastAdapter> playerConfig;

  public final Provider<Boolean> enabledFlag;

  public final Provider<String> appName;

  public final Provider<String> appVersion;

  public final Provider<String> packageName;

  public final Provider<String> buildType;

  public final Provider<Object> profileStore;

  public final Provider<RelatedMediaAdapter> sessionStore;

  public final Provider<NetworkService> networkMonitor;

  public final Provider<String> apiHost;

  public final Provider<PrefsEditor> tmdbKey;

  public final Provider<String> remoteSource;

  public final Provider<Object> downloadStore;

  /**
   * Built from downloadStore and shared by streamResolver and streamSource.
   */
  public final Provider<si.AdData> downloadManager;

  public final Provider<SubtitleLoader> subtitleLoader;

  public final Provider<AdWrapper> streamResolver;

  public final Provider<AdInstance> streamSource;

  public final Provider<AdCache> downloadProvider;

  public final Provider<ServiceImpl> downloadScheduler;

  public final Provider<Object> imageCache;

  public final Provider<Object> subtitleParser;

  public final Provider<NoOpAdListener> themeProvider;

  public final Provider<Object> imageLoader;

  public final Provider<PlayerViewModel2> cacheWriter;

  public final Provider<Object> tracker;

  public final Provider<MediaAdapter> responseMapperProvider;

  /**
   * Feeds localeHolder together with movieRepository.
   */
  public final Provider<EpisodeActions> sessionHolder;

  public final Provider<LanguageAdapter> localeHolder;

  public final Provider<Boolean> chromeCastFlag;

  public final Provider<MovieListViewModel> profileProvider;

  public final Provider<String> syncFlag;

  public final Provider<String> syncScheduler;

  public final Provider<String> profileHolder;

  public final Provider<String> pickerProvider;

  public final Provider<String> tokenHolder;

  /**
   * Same provider object as sharedPreferences.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * Same provider object as sharedPreferencesEditor.
   */
  public final Provider<SharedPreferences.Editor> editorProvider;

  /**
   * Same provider object as apiKey.
   */
  public final Provider<String> logTagProvider;

  /**
   * Same provider object as remoteConfig.
   */
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Same provider object as remoteConfigHolder.
   */
  public final Provider<VideoUrlResolver> compositeDisposableProvider;

}
