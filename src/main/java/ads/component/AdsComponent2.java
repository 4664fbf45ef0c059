/*
 * Builds a fixed graph of Provider objects for ad loading, signal collection, rendering, network
 * and mediation work, all inside one constructor, and exposes a few entry points from it through
 * overridden accessors. Each statement creates a factory from constructor arguments, from
 * providers supplied by ComponentDependencies, or from fields assigned by earlier statements, so
 * statement order is dependency order. Many factories are grouped into string-keyed maps and into
 * two-list sets, and these groups feed larger factories such as the auction runner and the ad
 * selector. After construction, the accessors only call get on stored providers, read the config,
 * or build a per-request session component that receives this component through self.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Extends AdsComponentBase and overrides its six accessors at the end. All wiring happens eagerly
 * in the constructor, so creating an instance creates every factory object below, even if only one
 * accessor is used later.
 */
public final class AdsComponent2 extends AdsComponentBase {

    /**
     * The caller's config. getSettings reads its settings field directly, and the constructor
     * hands it to RendererFactoryModule, ConfigValueFactory, AdConfigFactory and every
     * ConfigFlagFactory and ConfigOptionFactory instance.
     */
    public final AdConfig config;
    /**
     * Used by getClock on every call. It is also passed as the object itself, not as a provider,
     * to DeviceInfoFactory, FetchFactory, StorageModuleFactory, NetworkClientFactory,
     * OptionsFactory, ClickFactory, AppInfoFactory and AppModuleFactory.
     */
    public final AppContextModule appContext;
    /**
     * Kept so that createSession can give each AdSessionComponent the same dependency bundle from
     * which this constructor drew its external providers.
     */
    public final ComponentDependencies dependencies;
    /**
     * Set by a field initializer, which Java runs before the constructor body. So self already
     * equals this when selfHolderProvider wraps it and when createSession passes it on.
     */
    public final AdsComponent2 self = this;
    /**
     * Fields from here through frameProvider are non-final. A statement that read one of them
     * before its assignment would get null at run time. Any reordering in the constructor must
     * therefore keep each assignment above every use.
     */
    public Provider deviceProvider;
    public Provider requestProvider;
    public Provider configProvider;
    public Provider contextProvider;
    public Provider scheduler;
    public Provider signalProvider;
    public Provider headerFactory;
    public Provider clockProvider;
    public Provider loaderProvider;
    public Provider rendererProvider;
    public Provider validatorProvider;
    public Provider trackerProvider;
    public Provider providersMap;
    public Provider multibindingProvider;
    public Provider rendererSetupProvider;
    public Provider listFactory;
    public Provider eventProvider;
    public Provider collectorProvider;
    public Provider timeoutProvider;
    public Provider rendererListProvider;
    public Provider consentProvider;
    public Provider contextProvider2;
    public Provider requestBuilderProvider;
    public Provider tokenProvider;
    public Provider eventFactory;
    public Provider cookieProvider;
    public Provider storageProvider;
    public Provider adStateProvider;
    public Provider gateProvider;
    public Provider adapterProvider;
    public Provider adapterRegistry;
    public Provider interstitialProvider;
    public Provider measurementProvider;
    public Provider inspectorProvider;
    public Provider appMeasurementProvider;
    public Provider fetchProvider;
    public Provider cookieSetterProvider;
    public Provider renderInBrowserProvider;
    public Provider contentUrlProvider;
    public Provider verticalOptOutProvider;
    public Provider consentConfigProvider;
    public Provider inspectorGestureProvider;
    public Provider testModeProvider;
    public Provider privacyProvider;
    public Provider topicsProvider;
    public Provider topicsObserverProvider;
    public Provider methodProvider;
    public Provider sessionFactory;
    public Provider appStateProvider;
    public Provider storageFactory;
    public Provider rendererChain;
    public Provider sessionProvider;
    public Provider consentSource;
    public Provider moduleProvider;
    public Provider factoryProvider;
    public Provider rendererSessionProvider;
    public Provider loaderChainProvider;
    public Provider bannerProvider;
    public Provider configLoaderProvider;
    public Provider sessionProvider2;
    public Provider eventProvider2;
    public Provider cacheProvider;
    public Provider sinkProvider;
    public Provider gateProvider2;
    public Provider fetchStateProvider;
    public Provider listenerProvider;
    public Provider ratingsProvider;
    public Provider pingProvider;
    public Provider renderProvider;
    public Provider networkProvider;
    public Provider networkClient;
    public Provider clientProvider;
    public Provider uriProvider;
    public Provider sessionChainProvider;
    public Provider routerList;
    public Provider bannerFactory;
    public Provider headerProvider;
    public Provider signalLoaderProvider;
    public Provider signalSink;
    public Provider optionsProvider;
    public Provider trackerProvider2;
    public Provider rendererMapProvider;
    public Provider cookieProvider2;
    public Provider timeoutProvider2;
    public Provider inputProvider;
    public Provider layoutProvider;
    public Provider adSpaceProvider;
    public Provider resourceProvider;
    public Provider outputProvider;
    public Provider assetProvider;
    public Provider watcherProvider;
    public Provider bundleProvider;
    public Provider listenerProvider2;
    public Provider mediaProvider;
    public Provider stubProvider;
    public Provider cacheHolderProvider;
    public Provider requestRouter;
    public Provider pageProvider;
    public Provider errorProvider;
    public Provider frameProvider;
    /**
     * Final fields from here on are each assigned exactly once in the constructor. Java's
     * definite-assignment rule rejects reading any of them through this before that assignment, so
     * misordered uses here fail at compile time rather than yielding null.
     */
    public final Provider signalsProvider;
    public final Provider headerFactory2;
    public final Provider loggerProvider;
    public final Provider sinkProvider2;
    public final Provider sinkProvider3;
    public final Provider stateProvider;
    public final Provider attrProvider;
    public final Provider sourceProvider;
    public final Provider tagProvider;
    public final Provider dispatchProvider;
    public final Provider bufferProvider;
    public final Provider rendererGraph;
    public final Provider auctionProvider;
    public final Provider mapProvider;
    public final Provider mapProvider2;
    public final Provider listProvider2;
    public final Provider gateProvider3;
    public final Provider auctionRunner;
    public final Provider rendererStageProvider;
    public final Provider stageCacheProvider;
    public final Provider rendererProvider2;
    public final Provider rendererListProvider2;
    public final Provider rendererFactoryProvider;
    public final Provider clickProvider;
    public final Provider sharedConfigProvider;
    public final Provider rendererRequestProvider;
    public final Provider selfHolderProvider;
    public final Provider primarySignalProvider;
    public final Provider primaryAdapterProvider;
    public final Provider secondarySignalProvider;
    public final Provider secondaryAdapterProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rtbSignalsProvider;
    public final Provider rtbAdapterProvider;
    public final Provider rtbRendererProvider;
    public final Provider configSourceProvider;
    public final Provider monitorProvider;
    public final Provider taskRunnerProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider appInfoProvider;
    public final Provider configValueProvider;
    public final Provider recursiveRendererProvider;
    public final Provider rendererMap;
    public final Provider rendererMapProvider2;
    public final Provider rendererSelectionProvider;
    public final Provider adLoaderProvider;
    public final Provider eventSignalProvider;
    public final Provider listSinkProvider;
    public final Provider listProvider3;
    public final Provider signalSetProvider;
    public final Provider nullProvider;
    public final Provider networkTokenProvider;
    public final Provider networkConfigProvider;
    public final Provider networkRequestProvider;
    public final Provider networkSessionProvider;
    public final Provider networkFetchProvider;
    public final Provider networkAdapterProvider;
    public final Provider networkRendererProvider;
    public final Provider networkMap;
    public final Provider eventDataProvider;
    public final Provider adProvider;
    public final Provider adStateSourceProvider;
    public final Provider clientStateProvider;
    public final Provider configLoaderProvider2;
    public final Provider sessionProvider3;
    public final Provider configFlagProvider;
    public final Provider cacheSinkProvider;
    public final Provider hardwareStateProvider;
    public final Provider hardwareStateCacheProvider;
    public final Provider networkSignalSet;
    public final Provider networkSignalProvider;
    public final Provider networkLoaderProvider;
    public final Provider mediationConfigProvider;
    public final Provider mediationAdapterProvider;
    public final Provider mediationProvider;
    public final Provider mediationStateProvider;
    public final Provider mediationRendererProvider;
    public final Provider mediationRequestProvider;
    public final Provider mediationLoaderProvider;
    public final Provider adSelector;
    public final Provider sessionProvider4;
    public final Provider configFlagProvider2;
    public final Provider eventSignalProvider2;
    public final Provider sessionProvider5;
    public final Provider configFlagProvider3;
    public final Provider listenerRegistryProvider;
    public final Provider listenerProvider3;
    public final Provider appModuleProvider;
    public final Provider eventStorageProvider;
    public final Provider adCacheProvider;
    public final Provider sessionProvider6;
    public final Provider configOptionProvider2;
    public final Provider configOptionProvider3;
    public final Provider eventDataProvider2;
    public final Provider adLoadProvider;
    public final Provider sessionProvider7;
    public final Provider configFlagProvider4;
    public final Provider configOptionProvider4;
    public final Provider configOptionProvider5;
    public final Provider configFlagProvider5;
    public final Provider eventFetchProvider;
    public final Provider mapTimeoutProvider;
    public final Provider adLoadProvider2;
    public final Provider configLoaderProvider3;
    public final Provider sessionProvider8;
    public final Provider configOptionProvider6;
    public final Provider configOptionProvider7;
    public final Provider stageLoadProvider;
    public final Provider sessionProvider9;
    public final Provider configOptionProvider8;
    public final Provider sessionSet;
    public final Provider sessionSetProvider;
    public final Provider configFlagProvider6;
    public final Provider adConfigProvider;
    public final Provider configFlagProvider7;
    public final Provider configOptionProvider9;
    public final Provider optionSet;
    public final Provider optionSetProvider;
    public final Provider configFlagProvider8;
    public final Provider configOptionProvider10;

    /**
     * Takes the external provider bundle, four collaborators that go straight into individual
     * factories (eventSource, adapterFactory, clientFactory, sessionStore), and the config and
     * module objects. module and options are wrapped with InstanceProviders.ofNullable, while
     * lifecycle goes only to RendererChainFactory.
     */
    public AdsComponent2(ComponentDependencies dependencies, e6.EventSource eventSource, t1.AdapterFactory adapterFactory, t2.ClientFactory clientFactory, b8.SessionStore sessionStore, AdConfig config, AppContextModule appContext, LifecycleModule lifecycle, PolicyModule policy, AdModule module, AdOptions options) {
        this.dependencies = dependencies;
        this.appContext = appContext;
        this.config = config;
        // The local deviceInfoFactory is the same object stored in deviceProvider. The next
        // statements pass the local and later ones pass the field, but both refer to one instance.
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(appContext);
        this.deviceProvider = deviceInfoFactory;
        // RequestFactory is reused with different trailing integers throughout: 23 here, then 6,
        // 5, 2, 4, 3, 9 and 22. Each call makes a separate instance, and the integer is passed
        // through unchanged.
        this.requestProvider = new RequestFactory(deviceInfoFactory, 23);
        // Read by signalProvider, auctionProvider, configSourceProvider, adLoaderProvider,
        // networkRendererProvider and mediationLoaderProvider. getScheduler also returns its get
        // result cast to TaskScheduler.
        this.configProvider = ScopedProvider.wrap(new ConfigFactory(dependencies.configStoreProvider, 7));
        this.contextProvider = ScopedProvider.wrap(new w3.ContextFactory(deviceInfoFactory, 27));
        // Needs contextProvider and requestProvider, both assigned just above. SchedulerFactory is
        // used again for rendererProvider, with a different argument list and trailing integer.
        this.scheduler = ScopedProvider.wrap(new SchedulerFactory(dependencies.timeSourceProvider, dependencies.backgroundExecutorProvider, deviceInfoFactory, this.contextProvider, this.requestProvider, 6));
        // signalProvider is consumed only by the AdSelectorFactory near the end of the
        // constructor.
        this.signalProvider = new SignalFactory(
                dependencies.packageDataProvider,
                dependencies.appContextProvider,
                dependencies.versionInfoProvider,
                deviceInfoFactory,
                ExecutorProviders.INSTANCE,
                this.requestProvider,
                this.configProvider,
                this.scheduler
        );
        // headerFactory feeds both rendererProvider and the auction runner.
        this.headerFactory = new HeaderFactory(dependencies.appContextProvider);
        this.clockProvider = new w3.ContextFactory(deviceInfoFactory, 25);
        // LoaderFactory.INSTANCE is a shared constant. Wrapping it gives one ScopedProvider
        // object, which rendererProvider, timeoutProvider, signalsProvider and auctionRunner all
        // share.
        this.loaderProvider = ScopedProvider.wrap(LoaderFactory.INSTANCE);
        this.rendererProvider = ScopedProvider.wrap(new SchedulerFactory(dependencies.appContextProvider, this.headerFactory, dependencies.versionInfoProvider, this.clockProvider, this.loaderProvider, 5));
        this.validatorProvider = ScopedProvider.wrap(ValidatorFactory.INSTANCE);
        this.trackerProvider = ScopedProvider.wrap(TrackerFactory.INSTANCE);
        int providerMapSizeHint = ProviderMapFactory.sizeHint;
        // The capacity computed for two entries is reused for measurementMap. Both maps receive
        // exactly two puts.
        int capacity = MapCapacity.forSize(2);
        // LinkedHashMap keeps insertion order, so the SIGNALS entry comes before RENDERER when the
        // map is iterated.
        LinkedHashMap signalMap = new LinkedHashMap<>(capacity);
        // requireNonNull throws NullPointerException with the message "provider" before the put,
        // so a null provider cannot enter the map. The same guard comes before every put into the
        // measurement and method maps.
        Objects.requireNonNull(this.validatorProvider, "provider");
        signalMap.put(com.google.android.gms.internal.ads.StageKeys.SIGNALS, this.validatorProvider);
        Objects.requireNonNull(this.trackerProvider, "provider");
        signalMap.put(com.google.android.gms.internal.ads.StageKeys.RENDERER, this.trackerProvider);
        this.providersMap = new ProviderMapFactory(signalMap);
        // The casts are needed because the fields are declared with the general Provider type,
        // while MultibindingFactory's constructor takes the concrete ProviderMapFactory. A field
        // holding another type would throw ClassCastException here.
        this.multibindingProvider = new MultibindingFactory(this.rendererProvider, (ProviderMapFactory) this.providersMap);
        // rendererSetupProvider later joins the second list of adapterProvider's set.
        this.rendererSetupProvider = ScopedProvider.wrap(new RendererSetupFactory(ExecutorProviders.INSTANCE, (MultibindingFactory) this.multibindingProvider, 9));
        int setSizeHint = ProviderSetFactory.sizeHint;
        // ProviderSetFactory is always built from two lists. Here two element factories go into
        // the first list, and the second is Collections.emptyList().
        ArrayList listElements = new ArrayList<>(2);
        List listCollections = Collections.emptyList();
        listElements.add(SignalsElementFactory.INSTANCE);
        listElements.add(RendererElementFactory.INSTANCE);
        this.listFactory = new ProviderSetFactory(listElements, listCollections);
        // eventProvider combines scheduler with the two-entry listFactory, then serves as the
        // first argument of consentProvider.
        this.eventProvider = ScopedProvider.wrap(new c4.EventFactory(this.scheduler, (ProviderSetFactory) this.listFactory, dependencies.scheduledExecutorProvider, 29));
        ArrayList collectorElements = new ArrayList<>(1);
        List collectorCollections = Collections.emptyList();
        collectorElements.add(CollectorElementFactory.INSTANCE);
        // This one-element set is combined with timeoutProvider into rendererListProvider on the
        // next lines.
        this.collectorProvider = new ProviderSetFactory(collectorElements, collectorCollections);
        this.timeoutProvider = TimeoutFactories.create(this.loaderProvider, 27);
        this.rendererListProvider = ScopedProvider.wrap(new RendererSetupFactory(this.collectorProvider, this.timeoutProvider, 13));
        this.consentProvider = RendererListFactories.create(this.eventProvider, ExecutorProviders.INSTANCE, this.rendererListProvider, 28);
        // contextProvider2 is passed to every SessionStoreFactory below. There are nine instances,
        // with trailing integers 8, 1, 4, 2, 0, 7, 6, 3 and 5, so each integer from 0 to 8 appears
        // once.
        this.contextProvider2 = ConsentFactories.create(dependencies.consentStateProvider, dependencies.packageDataProvider, 14);
        this.requestBuilderProvider = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 8);
        this.tokenProvider = ScopedProvider.wrap(RequestBuilderFactory.INSTANCE);
        // Starts a chain in which each factory takes the previous one cast to its concrete type:
        // TokenFactory, then EventBuilderFactory with the token source, CookieFactory with flags,
        // StorageFactory with tokenProvider, and AdStateFactory wrapped as gateProvider. Changing
        // one field's factory type would break the cast in the following statement.
        this.eventFactory = new TokenFactory(dependencies.appContextProvider);
        this.cookieProvider = new EventBuilderFactory((TokenFactory) this.eventFactory, dependencies.tokenSourceProvider);
        this.storageProvider = new CookieFactory((EventBuilderFactory) this.cookieProvider, dependencies.flagsProvider);
        this.adStateProvider = new StorageFactory(this.tokenProvider, (CookieFactory) this.storageProvider);
        this.gateProvider = ScopedProvider.wrap(new AdStateFactory((StorageFactory) this.adStateProvider, ExecutorProviders.INSTANCE, 19));
        // The adds interleave, but each list keeps its own order. The first list is
        // consentProvider then gateProvider; the second is rendererSetupProvider then
        // requestBuilderProvider.
        ArrayList gateElements = new ArrayList<>(2);
        ArrayList gateCollections = new ArrayList<>(2);
        gateCollections.add(this.rendererSetupProvider);
        gateElements.add(this.consentProvider);
        gateCollections.add(this.requestBuilderProvider);
        gateElements.add(this.gateProvider);
        this.adapterProvider = new ProviderSetFactory(gateElements, gateCollections);
        this.adapterRegistry = new AdapterRegistryFactory((ProviderSetFactory) this.adapterProvider);
        // interstitialProvider, built over this registry, is passed to the primary, secondary and
        // RTB adapter factories, the auction runner, the ad loader, both mediation factories and
        // the ad selector.
        this.interstitialProvider = ScopedProvider.wrap(new InterstitialFactory(ExecutorProviders.INSTANCE, dependencies.sessionIdProvider, (AdapterRegistryFactory) this.adapterRegistry, 17));
        this.measurementProvider = new RequestFactory(dependencies.measurementSourceProvider, 6);
        this.inspectorProvider = new w3.ContextFactory(dependencies.inspectorStateProvider, 5);
        // Keys are setting names. The map ends with two entries, matching the shared capacity.
        LinkedHashMap measurementMap = new LinkedHashMap<>(capacity);
        Objects.requireNonNull(this.measurementProvider, "provider");
        measurementMap.put("setAppMeasurementNPA", this.measurementProvider);
        Objects.requireNonNull(this.inspectorProvider, "provider");
        measurementMap.put("setInspectorServerData", this.inspectorProvider);
        this.appMeasurementProvider = new ProviderMapFactory(measurementMap);
        // fetchProvider is the shared source for cookieSetterProvider, gateProvider2,
        // fetchStateProvider, listenerProvider, requestRouter, the auction, RTB and first-party
        // renderer factories, networkFetchProvider and others.
        this.fetchProvider = ScopedProvider.wrap(new FetchFactory(appContext, dependencies.appContextProvider));
        this.cookieSetterProvider = new w3.ContextFactory(this.fetchProvider, 6);
        this.renderInBrowserProvider = new RequestFactory(dependencies.browserSettingProvider, 5);
        this.contentUrlProvider = TimeoutFactories.create(dependencies.flagsProvider, 1);
        this.verticalOptOutProvider = new RequestFactory(dependencies.flagsProvider, 2);
        this.consentConfigProvider = new RequestFactory(dependencies.appContextProvider, 4);
        this.inspectorGestureProvider = new RequestFactory(dependencies.inspectorStateProvider, 3);
        this.testModeProvider = new w3.ContextFactory(dependencies.inspectorStateProvider, 7);
        // Unlike the other method map entries, privacyProvider comes from
        // SingleInstanceProvider.of over a constant factory instance rather than from a newly
        // created factory.
        this.privacyProvider = SingleInstanceProvider.of(PrivacyConsentFactory.INSTANCE);
        this.topicsProvider = new TopicsFactory(dependencies.appContextProvider);
        // topicsProvider is also passed directly to bufferProvider, so the same TopicsFactory
        // backs both this map entry and that factory.
        this.topicsObserverProvider = new w3.ContextFactory((TopicsFactory) this.topicsProvider, 4);
        // Providers keyed by the name of the setting they serve.
        LinkedHashMap methodMap = new LinkedHashMap<>(MapCapacity.forSize(9));
        Objects.requireNonNull(this.cookieSetterProvider, "provider");
        methodMap.put("setCookie", this.cookieSetterProvider);
        Objects.requireNonNull(this.renderInBrowserProvider, "provider");
        methodMap.put("setRenderInBrowser", this.renderInBrowserProvider);
        Objects.requireNonNull(this.contentUrlProvider, "provider");
        methodMap.put("contentUrlOptedOutSetting", this.contentUrlProvider);
        Objects.requireNonNull(this.verticalOptOutProvider, "provider");
        methodMap.put("contentVerticalOptedOutSetting", this.verticalOptOutProvider);
        Objects.requireNonNull(this.consentConfigProvider, "provider");
        methodMap.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
        Objects.requireNonNull(this.inspectorGestureProvider, "provider");
        methodMap.put("setInspectorGesture", this.inspectorGestureProvider);
        Objects.requireNonNull(this.testModeProvider, "provider");
        methodMap.put("setTestMode", this.testModeProvider);
        Objects.requireNonNull(this.privacyProvider, "provider");
        methodMap.put("setPrivacyPreservingApiConsent", this.privacyProvider);
        Objects.requireNonNull(this.topicsObserverProvider, "provider");
        methodMap.put("invokeGetTopicsApiWithRecordObservation", this.topicsObserverProvider);
        // Nine puts fill the nine entries reserved with MapCapacity.forSize(9). Iteration follows
        // insertion order because the map is a LinkedHashMap.
        this.methodProvider = new ProviderMapFactory(methodMap);
        // Joins the two-entry measurement map and the nine-entry method map. sessionFactory is
        // consumed only by the ad selector.
        this.sessionFactory = new SessionFactory(this.appMeasurementProvider, (ProviderMapFactory) this.methodProvider);
        // appStateProvider is built only from external providers and feeds rendererChain.
        this.appStateProvider = new AppStateFactory(dependencies.appStateSourceProvider, dependencies.deviceStateProvider, dependencies.userAgentProvider, dependencies.requestCounterProvider);
        // storageFactory, built from appContext and contextProvider, is shared by rendererChain,
        // recursiveRendererProvider, adLoaderProvider and the ad selector.
        this.storageFactory = ScopedProvider.wrap(new StorageModuleFactory(appContext, this.contextProvider));
        // rendererChain is the only consumer of lifecycle. It is shared by
        // rendererRequestProvider, recursiveRendererProvider, rendererSelectionProvider and
        // adLoaderProvider.
        this.rendererChain = ScopedProvider.wrap(new RendererChainFactory(lifecycle, dependencies.scheduledExecutorProvider, this.appStateProvider, this.storageFactory, dependencies.rendererConfigProvider));
        this.sessionProvider = SessionFactories.create(dependencies.appContextProvider, dependencies.backgroundExecutorProvider, 19);
        // consentSource is the only consumer of the adapterFactory argument. It becomes the first
        // element of rendererListProvider2.
        this.consentSource = new ConsentSourceFactory(adapterFactory, this.sessionProvider);
        // moduleProvider wraps the module argument and is used by factoryProvider and
        // timeoutProvider2.
        this.moduleProvider = InstanceProviders.ofNullable(module);
        // factoryProvider is the common base for rendererSessionProvider, listSinkProvider,
        // adProvider, adCacheProvider and the two AdLoadFactories instances created with 9 and 10.
        this.factoryProvider = SessionFactories.create(this.rendererProvider, this.moduleProvider, 12);
        this.rendererSessionProvider = ScopedProvider.wrap(new AdStateFactory(this.factoryProvider, ExecutorProviders.INSTANCE, 11));
        // loaderChainProvider and bannerProvider are combined three times through
        // RendererListFactories.create: with 26 here, and with 25 and 27 for configLoaderProvider2
        // and configLoaderProvider3.
        this.loaderChainProvider = LoaderChainFactories.create(this.scheduler, dependencies.timeSourceProvider, 11);
        this.bannerProvider = ScopedProvider.wrap(new InterstitialFactory(this.timeoutProvider, dependencies.requestCounterProvider, dependencies.backgroundExecutorProvider, 2));
        this.configLoaderProvider = RendererListFactories.create(this.loaderChainProvider, ExecutorProviders.INSTANCE, this.bannerProvider, 26);
        this.sessionProvider2 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 1);
        // sessionProvider2 and eventProvider2 become the two second-list entries of
        // rendererListProvider2.
        this.eventProvider2 = new ConfigOptionFactory(config, 2);
        // cacheProvider feeds sinkProvider here and cacheSinkProvider later.
        this.cacheProvider = ScopedProvider.wrap(new InterstitialFactory(dependencies.inspectorStateProvider, this.deviceProvider, this.contextProvider, 0));
        this.sinkProvider = new SinkFactory(this.cacheProvider, ExecutorProviders.INSTANCE, 13);
        // gateProvider2 is used three times: cast into fetchStateProvider's factory, inside
        // cookieProvider2, and in the auction runner.
        this.gateProvider2 = new GateFactory(this.fetchProvider);
        this.fetchStateProvider = ScopedProvider.wrap(new RendererSetupFactory(this.fetchProvider, (GateFactory) this.gateProvider2, 12));
        this.listenerProvider = LoaderChainFactories.create(this.interstitialProvider, this.fetchProvider, 14);
        this.ratingsProvider = new RatingsFactory(ExecutorProviders.INSTANCE, 3);
        // pingProvider is the one provider handed to the builder through include rather than add.
        this.pingProvider = new RendererSetupFactory((RatingsFactory) this.ratingsProvider, dependencies.sessionIdProvider, 17);
        this.renderProvider = ScopedProvider.wrap(new c4.EventFactory(dependencies.scheduledExecutorProvider, dependencies.backgroundExecutorProvider, this.deviceProvider, 12));
        // networkProvider pairs the scheduled executor with renderProvider. It is shared by
        // networkClient, clientProvider, both EventSignalFactory and both EventDataFactory
        // instances, eventStorageProvider and eventFetchProvider.
        this.networkProvider = SessionFactories.create(dependencies.scheduledExecutorProvider, this.renderProvider, 2);
        this.networkClient = new NetworkClientFactory(appContext, this.networkProvider);
        // clientProvider is the first of the providers later added to the builder one by one.
        this.clientProvider = new ClientProviderFactory(dependencies.appContextProvider, this.networkClient, dependencies.networkStackProvider, this.networkProvider, this.sessionProvider, this.deviceProvider, this.scheduler, dependencies.webViewProvider, 5);
        this.uriProvider = new UriFactory(dependencies.urlProvider, this.deviceProvider, dependencies.appContextProvider, dependencies.packageInfoProvider, 18);
        this.sessionChainProvider = new RendererSetupFactory(dependencies.scheduledExecutorProvider, this.deviceProvider, 15);
        // routerList holds only requestProvider and is shared by bannerFactory and signalSink.
        ArrayList routerElements = new ArrayList<>(1);
        List routerCollections = Collections.emptyList();
        routerElements.add(this.requestProvider);
        this.routerList = new ProviderSetFactory(routerElements, routerCollections);
        this.bannerFactory = new InterstitialFactory(ExecutorProviders.INSTANCE, dependencies.appContextProvider, this.routerList, 10);
        this.headerProvider = new UriFactory(ExecutorProviders.INSTANCE, dependencies.mediationConfigSourceProvider, dependencies.locationProvider, dependencies.cookieManagerProvider, 19);
        this.signalLoaderProvider = new SignalLoaderFactory(this.fetchProvider, ExecutorProviders.INSTANCE, 18);
        this.signalSink = new RatingsFactory(this.routerList, 2);
        this.optionsProvider = new OptionsFactory(appContext);
        this.trackerProvider2 = new ConfigFactory((OptionsFactory) this.optionsProvider, 2);
        this.rendererMapProvider = new SinkFactory(dependencies.appContextProvider, ExecutorProviders.INSTANCE, 17);
        this.cookieProvider2 = new InterstitialFactory(this.gateProvider2, this.fetchStateProvider, dependencies.appContextProvider, 11);
        this.timeoutProvider2 = new RatingsFactory(this.moduleProvider, 7);
        this.inputProvider = new UriFactory(ExecutorProviders.INSTANCE, this.deviceProvider, dependencies.versionInfoProvider, dependencies.backgroundExecutorProvider, 20);
        this.layoutProvider = new RendererSetupFactory(ExecutorProviders.INSTANCE, dependencies.appContextProvider, 16);
        this.adSpaceProvider = ScopedProvider.wrap(new InterstitialFactory(dependencies.adIdProvider, dependencies.appContextProvider, ExecutorProviders.INSTANCE, 1));
        this.resourceProvider = new SinkFactory(this.adSpaceProvider, ExecutorProviders.INSTANCE, 16);
        this.outputProvider = new UriFactory(ExecutorProviders.INSTANCE, dependencies.appContextProvider, dependencies.versionInfoProvider, dependencies.screenInfoProvider, 26);
        this.assetProvider = new SinkFactory(ExecutorProviders.INSTANCE, dependencies.appContextProvider, 18);
        this.watcherProvider = new RatingsFactory(ExecutorProviders.INSTANCE, 6);
        this.bundleProvider = new InterstitialFactory(dependencies.batteryProvider, ExecutorProviders.INSTANCE, dependencies.appContextProvider, 12);
        this.listenerProvider2 = new RatingsFactory(ExecutorProviders.INSTANCE, 5);
        this.mediaProvider = new ConfigFactory(dependencies.browserSettingProvider, 1);
        this.stubProvider = new SignalLoaderFactory(ExecutorProviders.INSTANCE, dependencies.packageInfoProvider, 16);
        // cacheHolderProvider is used by requestRouter here and again by rtbAdapterProvider.
        this.cacheHolderProvider = TimeoutFactories.create(dependencies.mediationConfigSourceProvider, 29);
        this.requestRouter = new c4.RequestRouterFactory(ExecutorProviders.INSTANCE, dependencies.sessionIdProvider, this.requestProvider, dependencies.adapterConfigProvider, this.fetchProvider, this.deviceProvider, this.cacheHolderProvider, dependencies.mediationConfigSourceProvider, dependencies.adapterStateProvider, 4);
        this.pageProvider = new AdStateFactory(ExecutorProviders.INSTANCE, dependencies.appContextProvider, 22);
        // errorProvider wraps the options argument and reaches the builder only through
        // frameProvider.
        this.errorProvider = InstanceProviders.ofNullable(options);
        this.frameProvider = new ConfigFactory((InstanceProvider) this.errorProvider, 0);
        // Each provider from signalsProvider through bufferProvider is later appended straight to
        // the builder's collectionProviders list instead of being passed to add.
        this.signalsProvider = new RendererSetupFactory(this.loaderProvider, this.contextProvider, 19);
        this.headerFactory2 = new UriFactory(ExecutorProviders.INSTANCE, dependencies.audioProvider, this.deviceProvider, this.requestProvider, 22);
        this.loggerProvider = new RendererSetupFactory(ExecutorProviders.INSTANCE, dependencies.inspectorStateProvider, 18);
        this.sinkProvider2 = new StateSinkFactory(ExecutorProviders.INSTANCE, dependencies.sessionIdProvider, this.requestProvider, this.fetchProvider, this.deviceProvider, dependencies.packageDataProvider, 7);
        this.sinkProvider3 = new AdStateFactory(ExecutorProviders.INSTANCE, this.deviceProvider, 21);
        this.stateProvider = new UriFactory(dependencies.appContextProvider, dependencies.packageInfoProvider, dependencies.sessionIdProvider, ExecutorProviders.INSTANCE, 21);
        this.attrProvider = new InterstitialFactory(ExecutorProviders.INSTANCE, this.deviceProvider, dependencies.storageInfoProvider, 9);
        this.sourceProvider = new RatingsFactory(dependencies.appContextProvider, 1);
        this.tagProvider = new UriFactory(dependencies.appContextProvider, ExecutorProviders.INSTANCE, this.deviceProvider, dependencies.versionInfoProvider, 25);
        this.dispatchProvider = new w3.ContextFactory(ExecutorProviders.INSTANCE, 29);
        this.bufferProvider = new StateSinkFactory(dependencies.flagsProvider, dependencies.appContextProvider, ExecutorProviders.INSTANCE, dependencies.sessionIdProvider, this.topicsProvider, this.deviceProvider, 8);

        // The builder collects the providers assigned above: one through include, 26 through add
        // (two of them taken directly from dependencies), and 11 appended to collectionProviders.
        // The constructor integers 37 and 1 are passed as they stand.
        ProviderSetBuilder builder = new ProviderSetBuilder(37, 1);
        builder.include(this.pingProvider);
        builder.add(this.clientProvider);
        builder.add(this.uriProvider);
        builder.add(this.sessionChainProvider);
        builder.add(this.bannerFactory);
        builder.add(this.headerProvider);
        builder.add(this.signalLoaderProvider);
        builder.add(this.signalSink);
        builder.add(this.trackerProvider2);
        builder.add(this.rendererMapProvider);
        builder.add(this.cookieProvider2);
        builder.add(this.timeoutProvider2);
        builder.add(this.inputProvider);
        builder.add(this.layoutProvider);
        builder.add(this.resourceProvider);
        builder.add(this.outputProvider);
        // Unlike its neighbours, this entry comes straight from dependencies without a local
        // factory, as does the signal collector entry below.
        builder.add(dependencies.urlProvider);
        builder.add(this.assetProvider);
        builder.add(dependencies.signalCollectorProvider);
        builder.add(this.watcherProvider);
        builder.add(this.bundleProvider);
        builder.add(this.listenerProvider2);
        builder.add(this.mediaProvider);
        builder.add(this.stubProvider);
        builder.add(this.requestRouter);
        builder.add(this.pageProvider);
        builder.add(this.frameProvider);
        ((List) builder.collectionProviders).add(this.signalsProvider);
        ((List) builder.collectionProviders).add(this.headerFactory2);
        ((List) builder.collectionProviders).add(this.loggerProvider);
        ((List) builder.collectionProviders).add(this.sinkProvider2);
        ((List) builder.collectionProviders).add(this.sinkProvider3);
        ((List) builder.collectionProviders).add(this.stateProvider);
        ((List) builder.collectionProviders).add(this.attrProvider);
        ((List) builder.collectionProviders).add(this.sourceProvider);
        ((List) builder.collectionProviders).add(this.tagProvider);
        ((List) builder.collectionProviders).add(this.dispatchProvider);
        ((List) builder.collectionProviders).add(this.bufferProvider);
        // rendererGraph is consumed only by auctionProvider.
        this.rendererGraph = builder.build();

        this.auctionProvider = new AuctionFactory(dependencies.appContextProvider, ExecutorProviders.INSTANCE, this.rendererGraph, this.configProvider, dependencies.userAgentProvider);
        // mapProvider feeds mapProvider2 here and mapTimeoutProvider near the end.
        this.mapProvider = ScopedProvider.wrap(new UriFactory(dependencies.scheduledExecutorProvider, dependencies.webViewProvider, this.deviceProvider, this.contextProvider, 5));
        this.mapProvider2 = ScopedProvider.wrap(new w3.ContextFactory(this.mapProvider, 12));
        // This set has an empty first list, with mapProvider2 as its single second-list entry.
        // GateFactories.create turns it into gateProvider3 for the auction runner.
        List mapElements = Collections.emptyList();
        ArrayList mapCollections = new ArrayList<>(1);
        mapCollections.add(this.mapProvider2);
        this.listProvider2 = new ProviderSetFactory(mapElements, mapCollections);
        this.gateProvider3 = GateFactories.create((ProviderSetFactory) this.listProvider2, 16);
        // auctionRunner takes twelve arguments, including the constant SignalLoaders.INSTANCE. It
        // is shared by rendererStageProvider and the ad selector.
        this.auctionRunner = new AuctionRunnerFactory(
                this.interstitialProvider, dependencies.versionInfoProvider, this.gateProvider2, this.headerFactory, SignalLoaders.INSTANCE, this.fetchStateProvider,
                this.listenerProvider, dependencies.flagsProvider, this.loaderProvider, this.auctionProvider, this.deviceProvider, this.gateProvider3
        );
        // rendererStageProvider feeds stageCacheProvider, which in turn feeds both
        // rendererProvider2 and stageLoadProvider.
        this.rendererStageProvider = new RendererStageFactory(dependencies.appContextProvider, this.auctionRunner, this.tokenProvider, this.cookieProvider, dependencies.flagsProvider);
        this.stageCacheProvider = ScopedProvider.wrap(new RendererSetupFactory(this.rendererStageProvider, dependencies.flagsProvider, 14));
        this.rendererProvider2 = ScopedProvider.wrap(new SinkFactory(this.stageCacheProvider, ExecutorProviders.INSTANCE, 14));
        // Five first-list entries and two second-list entries fill the reserved capacities. The
        // second-list adds sit between element adds without changing either list's order.
        ArrayList rendererElements = new ArrayList<>(5);
        ArrayList rendererCollections = new ArrayList<>(2);
        rendererElements.add(this.consentSource);
        rendererElements.add(this.rendererSessionProvider);
        rendererElements.add(this.configLoaderProvider);
        rendererCollections.add(this.sessionProvider2);
        rendererCollections.add(this.eventProvider2);
        rendererElements.add(this.sinkProvider);
        rendererElements.add(this.rendererProvider2);
        this.rendererListProvider2 = new ProviderSetFactory(rendererElements, rendererCollections);
        // rendererFactoryProvider is what getRendererFactory returns.
        this.rendererFactoryProvider = ScopedProvider.wrap(new RendererFactoryModule(config, this.rendererListProvider2));
        this.clickProvider = new ClickFactory(appContext);
        this.sharedConfigProvider = ScopedProvider.wrap(SharedConfigFactory.INSTANCE);
        // rendererRequestProvider is shared by rendererSelectionProvider and adLoaderProvider.
        this.rendererRequestProvider = ScopedProvider.wrap(new c4.RequestRouterFactory(
                this.rendererChain, dependencies.versionInfoProvider, this.networkClient, dependencies.networkStackProvider, this.fetchProvider,
                this.clickProvider, this.sharedConfigProvider, dependencies.scheduledExecutorProvider, dependencies.adIdProvider, 5
        ));
        // self already refers to this component while the constructor is still running, so every
        // field assigned below this statement is still unset at this point. selfHolderProvider
        // goes to primarySignalProvider, secondarySignalProvider, rtbSignalsProvider and
        // firstPartyRendererProvider.
        this.selfHolderProvider = InstanceProviders.of(this.self);
        // The primary and secondary pairs differ in only two ways. InterstitialFactory gets
        // trailing integer 8 versus 7, and the adapter provider from dependencies is
        // thirdPartyAdapterProvider versus rewardedAdapterProvider.
        this.primarySignalProvider = new InterstitialFactory(this.fetchProvider, dependencies.rtbSessionProvider, this.selfHolderProvider, 8);
        this.primaryAdapterProvider = new AdapterProviderFactory(this.interstitialProvider, dependencies.rtbRegistryProvider, dependencies.thirdPartyAdapterProvider, this.primarySignalProvider);
        this.secondarySignalProvider = new InterstitialFactory(this.fetchProvider, dependencies.rtbSessionProvider, this.selfHolderProvider, 7);
        this.secondaryAdapterProvider = new AdapterProviderFactory(this.interstitialProvider, dependencies.rtbRegistryProvider, dependencies.rewardedAdapterProvider, this.secondarySignalProvider);
        // thirdPartyRendererProvider combines the two adapter providers with deviceProvider. It
        // becomes the ThirdPartyRenderer entry of rendererTypeMap.
        this.thirdPartyRendererProvider = new c4.EventFactory(this.primaryAdapterProvider, this.secondaryAdapterProvider, this.deviceProvider, 24);
        this.rtbSignalsProvider = new RtbSignalsFactory(this.fetchProvider, this.selfHolderProvider);
        this.rtbAdapterProvider = new RtbAdapterFactory(this.cacheHolderProvider, dependencies.mediationConfigSourceProvider);
        // rtbRendererProvider becomes the RtbRendererRewarded entry of rendererTypeMap.
        this.rtbRendererProvider = new UriFactory(this.interstitialProvider, dependencies.rtbRegistryProvider, this.rtbSignalsProvider, this.rtbAdapterProvider, 13);
        this.configSourceProvider = ScopedProvider.wrap(new UriFactory(dependencies.appContextProvider, dependencies.sessionIdProvider, dependencies.taskExecutorProvider, this.configProvider, 0));
        this.monitorProvider = new RequestFactory(dependencies.monitorSourceProvider, 9);
        // taskRunnerProvider is used only by firstPartyRendererProvider.
        this.taskRunnerProvider = ScopedProvider.wrap(new c4.RequestRouterFactory(
                TaskRunnerModules.INSTANCE, this.fetchProvider, dependencies.adIdProvider, this.configSourceProvider, dependencies.versionInfoProvider,
                dependencies.loadListenerProvider, this.rendererProvider, this.monitorProvider, dependencies.renderExecutorProvider, 2
        ));
        this.firstPartyRendererProvider = new ClientProviderFactory(
                this.fetchProvider, dependencies.versionInfoProvider, this.deviceProvider, dependencies.rtbSessionProvider,
                this.selfHolderProvider, this.taskRunnerProvider, RendererPolicies.INSTANCE, dependencies.renderExecutorProvider, 4
        );
        this.appInfoProvider = new AppInfoFactory(appContext);
        this.configValueProvider = new ConfigValueFactory(config);
        // recursiveRendererProvider becomes the RecursiveRenderer entry of rendererTypeMap.
        this.recursiveRendererProvider = new StateSinkFactory(
                dependencies.packageDataProvider, this.appInfoProvider, this.configValueProvider, this.clickProvider, this.rendererChain, this.storageFactory, 6
        );
        // Renderer providers keyed by renderer type.
        LinkedHashMap rendererTypeMap = new LinkedHashMap<>(MapCapacity.forSize(4));
        // These four puts have no requireNonNull guard, unlike the earlier string-keyed maps. Each
        // value is a final field assigned above, and capacity was reserved for four entries.
        rendererTypeMap.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        rendererTypeMap.put("RtbRendererRewarded", this.rtbRendererProvider);
        rendererTypeMap.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        rendererTypeMap.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.rendererMap = new ProviderMapFactory(rendererTypeMap);
        // rendererMapProvider2 is shared by rendererSelectionProvider and adLoaderProvider, so
        // both work from the same four-entry map.
        this.rendererMapProvider2 = ScopedProvider.wrap(new w3.ContextFactory(this.rendererMap, 10));
        this.rendererSelectionProvider = new RendererSelectionFactory(ExecutorProviders.INSTANCE, dependencies.sessionIdProvider, this.rendererMapProvider2, this.rendererChain, this.rendererRequestProvider);
        // adLoaderProvider takes twelve arguments and is used only by the ad selector.
        this.adLoaderProvider = new AdLoaderFactory(dependencies.appContextProvider, this.interstitialProvider, this.rendererChain, this.rendererFactoryProvider, this.rendererRequestProvider, dependencies.rendererConfigProvider, this.rendererMapProvider2, ExecutorProviders.INSTANCE, dependencies.sessionIdProvider, this.storageFactory, this.configProvider, this.rendererSelectionProvider);
        // The eventSource argument reaches six factories, each paired with networkProvider: two
        // EventSignalFactory, two EventDataFactory, one StorageModuleFactory and one FetchFactory.
        this.eventSignalProvider = new EventSignalFactory(eventSource, this.networkProvider, 1);
        this.listSinkProvider = ScopedProvider.wrap(new SinkFactory(this.factoryProvider, ExecutorProviders.INSTANCE, 11));
        // Two element providers and an empty second list. SignalSetFactories.create is used with
        // 18 here and with 17 for sessionSetProvider near the end.
        List signalElements = new ArrayList<>(2);
        List signalCollections = Collections.emptyList();
        signalElements.add(this.eventSignalProvider);
        signalElements.add(this.listSinkProvider);
        this.listProvider3 = new ProviderSetFactory(signalElements, signalCollections);
        this.signalSetProvider = SignalSetFactories.create((ProviderSetFactory) this.listProvider3, 18);
        // nullProvider is built from a literal null and passed to the ad selector as its seventh
        // argument.
        this.nullProvider = InstanceProviders.ofNullable(null);
        // Starts the network chain. networkRequestProvider feeds both networkSessionProvider and
        // networkAdapterProvider, and the adapter feeds networkRendererProvider, the sole entry of
        // networkMap.
        this.networkTokenProvider = new NetworkTokenFactory(dependencies.appContextProvider);
        this.networkConfigProvider = new NetworkConfigFactory(dependencies.networkConfigSourceProvider);
        this.networkRequestProvider = new ClientProviderFactory(
                dependencies.appContextProvider, ExecutorProviders.INSTANCE, NetworkPolicies.INSTANCE, dependencies.networkClientProvider,
                this.networkConfigProvider, dependencies.networkCacheProvider, NetworkCodecs.INSTANCE, dependencies.configStoreProvider, 1
        );
        this.networkSessionProvider = new NetworkSessionFactory(ExecutorProviders.INSTANCE, this.networkTokenProvider, this.networkRequestProvider, dependencies.configStoreProvider, dependencies.appContextProvider, dependencies.versionInfoProvider);
        this.networkFetchProvider = new NetworkFetchFactory(this.fetchProvider);
        this.networkAdapterProvider = new NetworkAdapterFactory(MediationPolicies.INSTANCE, ExecutorProviders.INSTANCE, this.networkFetchProvider, this.networkRequestProvider);
        this.networkRendererProvider = new RendererModuleFactory(
                dependencies.appContextProvider, this.deviceProvider, this.networkAdapterProvider, ExecutorProviders.INSTANCE,
                dependencies.sessionIdProvider, this.tokenProvider, this.configProvider, 2
        );
        LinkedHashMap networkTypeMap = new LinkedHashMap<>(MapCapacity.forSize(1));
        networkTypeMap.put("Network", this.networkRendererProvider);
        // networkMap uses ValueMapFactory rather than ProviderMapFactory, with the single key
        // "Network".
        this.networkMap = new ValueMapFactory(networkTypeMap);
        this.eventDataProvider = new EventDataFactory(eventSource, this.networkProvider, 1);
        this.adProvider = ScopedProvider.wrap(new AdStateFactory(this.factoryProvider, ExecutorProviders.INSTANCE, 12));
        this.adStateSourceProvider = ScopedProvider.wrap(new StateSinkFactory(dependencies.appContextProvider, this.deviceProvider, dependencies.versionInfoProvider, dependencies.flagsProvider, dependencies.locationProvider, dependencies.configStoreProvider, 1));
        // clientStateProvider is the only use of the clientFactory argument.
        this.clientStateProvider = ScopedProvider.wrap(new FetchFactory(clientFactory, this.adStateSourceProvider));
        this.configLoaderProvider2 = RendererListFactories.create(this.loaderChainProvider, ExecutorProviders.INSTANCE, this.bannerProvider, 25);
        this.sessionProvider3 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 4);
        // ConfigFlagFactory appears eight times over config, with integers 7, 0, 4, 2, 8, 1, 3 and
        // 9. ConfigOptionFactory appears ten times, with each integer from 0 to 9 once.
        this.configFlagProvider = new ConfigFlagFactory(config, 7);
        this.cacheSinkProvider = new RendererSetupFactory(this.cacheProvider, ExecutorProviders.INSTANCE, 11);
        // hardwareStateProvider, built over battery and app context, is wrapped by AdStateFactory
        // with 17 before joining the network signal set.
        this.hardwareStateProvider = new DeviceStateFactory(dependencies.appContextProvider, dependencies.batteryProvider);
        this.hardwareStateCacheProvider = ScopedProvider.wrap(new AdStateFactory(this.hardwareStateProvider, ExecutorProviders.INSTANCE, 17));
        // Six elements and two second-list entries fill the reserved capacities.
        List networkSignalElements = new ArrayList<>(6);
        List networkSignalCollections = new ArrayList<>(2);
        networkSignalElements.add(this.eventDataProvider);
        networkSignalElements.add(this.adProvider);
        networkSignalElements.add(this.clientStateProvider);
        networkSignalElements.add(this.configLoaderProvider2);
        networkSignalCollections.add(this.sessionProvider3);
        networkSignalCollections.add(this.configFlagProvider);
        networkSignalElements.add(this.cacheSinkProvider);
        networkSignalElements.add(this.hardwareStateCacheProvider);
        this.networkSignalSet = new ProviderSetFactory(networkSignalElements, networkSignalCollections);
        // networkSignalProvider is shared by networkLoaderProvider and mediationLoaderProvider.
        this.networkSignalProvider = new SignalSetFactory(this.networkSignalSet);
        this.networkLoaderProvider = new NetworkLoaderFactory(this.networkMap, ExecutorProviders.INSTANCE, this.networkSignalProvider);
        // Starts the mediation chain: config feeds the adapter, which feeds mediationProvider,
        // while state and renderer feed the request, which feeds the loader. Both
        // mediationProvider and mediationLoaderProvider go to the ad selector.
        this.mediationConfigProvider = new MediationConfigFactory(dependencies.appContextProvider, dependencies.sessionIdProvider);
        this.mediationAdapterProvider = new MediationAdapterFactory(MediationPolicies.INSTANCE, ExecutorProviders.INSTANCE, this.mediationConfigProvider);
        this.mediationProvider = new MediationFactory(ExecutorProviders.INSTANCE, this.mediationAdapterProvider, this.interstitialProvider);
        this.mediationStateProvider = new MediationStateFactory(dependencies.appContextProvider, dependencies.sessionIdProvider);
        // mediationRendererProvider reuses networkConfigProvider and the NetworkCodecs and
        // NetworkPolicies constants from the network chain.
        this.mediationRendererProvider = new RendererModuleFactory(dependencies.appContextProvider, dependencies.networkEndpointProvider, dependencies.networkTimeoutProvider, NetworkCodecs.INSTANCE, this.networkConfigProvider, ExecutorProviders.INSTANCE, NetworkPolicies.INSTANCE, 3);
        this.mediationRequestProvider = new MediationRequestFactory(MediationPolicies.INSTANCE, ExecutorProviders.INSTANCE, this.mediationStateProvider, this.mediationRendererProvider);
        this.mediationLoaderProvider = new MediationLoaderFactory(
                this.networkSignalProvider,
                this.mediationRequestProvider,
                this.interstitialProvider,
                this.deviceProvider,
                dependencies.versionInfoProvider,
                dependencies.configStoreProvider,
                this.configProvider,
                dependencies.appContextProvider,
                ExecutorProviders.INSTANCE
        );
        // adSelector gathers fourteen arguments, and getAdSelector returns its get result cast to
        // AdSelector. It must stay below every provider it takes, the last of which is
        // mediationLoaderProvider.
        this.adSelector = ScopedProvider.wrap(new AdSelectorFactory(
                this.signalProvider, this.deviceProvider, this.interstitialProvider, this.sessionFactory, this.adLoaderProvider,
                this.signalSetProvider, this.nullProvider, this.networkSessionProvider, this.auctionRunner, ExecutorProviders.INSTANCE,
                this.networkLoaderProvider, this.storageFactory, this.mediationProvider, this.mediationLoaderProvider
        ));
        // From here to the end, providers are stored in public fields but are not read by the
        // accessor methods below. Within this range, later statements build only on
        // listenerRegistryProvider, sessionProvider9, configOptionProvider8, sessionSet,
        // configOptionProvider9 and optionSet.
        this.sessionProvider4 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 2);
        this.configFlagProvider2 = new ConfigFlagFactory(config, 0);
        this.eventSignalProvider2 = new EventSignalFactory(eventSource, this.networkProvider, 0);
        this.sessionProvider5 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 0);
        this.configFlagProvider3 = new ConfigFlagFactory(config, 4);
        this.listenerRegistryProvider = ScopedProvider.wrap(ListenerRegistryFactory.INSTANCE);
        // listenerProvider3 wraps the scoped ListenerRegistryFactory constant through
        // RequestFactory with 22.
        this.listenerProvider3 = new RequestFactory(this.listenerRegistryProvider, 22);
        this.appModuleProvider = new AppModuleFactory(appContext);
        this.eventStorageProvider = new StorageModuleFactory(eventSource, this.networkProvider);
        this.adCacheProvider = ScopedProvider.wrap(new RendererSetupFactory(this.factoryProvider, ExecutorProviders.INSTANCE, 8));
        this.sessionProvider6 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 7);
        this.configOptionProvider2 = new ConfigOptionFactory(config, 3);
        this.configOptionProvider3 = new ConfigOptionFactory(config, 6);
        this.eventDataProvider2 = new EventDataFactory(eventSource, this.networkProvider, 0);
        this.adLoadProvider = AdLoadFactories.create(this.factoryProvider, ExecutorProviders.INSTANCE, 9);
        this.sessionProvider7 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 6);
        this.configFlagProvider4 = new ConfigFlagFactory(config, 2);
        this.configOptionProvider4 = new ConfigOptionFactory(config, 8);
        this.configOptionProvider5 = new ConfigOptionFactory(config, 9);
        this.configFlagProvider5 = new ConfigFlagFactory(config, 8);
        this.eventFetchProvider = ScopedProvider.wrap(new FetchFactory(eventSource, this.networkProvider));
        // mapTimeoutProvider reuses mapProvider through TimeoutFactories.create with 8. The same
        // helper is used above with 27, 1 and 29.
        this.mapTimeoutProvider = TimeoutFactories.create(this.mapProvider, 8);
        this.adLoadProvider2 = AdLoadFactories.create(this.factoryProvider, ExecutorProviders.INSTANCE, 10);
        this.configLoaderProvider3 = RendererListFactories.create(this.loaderChainProvider, ExecutorProviders.INSTANCE, this.bannerProvider, 27);
        this.sessionProvider8 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 3);
        this.configOptionProvider6 = new ConfigOptionFactory(config, 4);
        this.configOptionProvider7 = new ConfigOptionFactory(config, 0);
        // stageLoadProvider draws from stageCacheProvider, unlike the other two AdLoadFactories
        // instances, which draw from factoryProvider.
        this.stageLoadProvider = AdLoadFactories.create(this.stageCacheProvider, ExecutorProviders.INSTANCE, 15);
        this.sessionProvider9 = new SessionStoreFactory(sessionStore, this.contextProvider2, ExecutorProviders.INSTANCE, 5);
        this.configOptionProvider8 = new ConfigOptionFactory(config, 7);
        // An empty first list, with sessionProvider9 and configOptionProvider8 as the two
        // second-list entries.
        List sessionElements = Collections.emptyList();
        List sessionCollections = new ArrayList<>(2);
        sessionCollections.add(this.sessionProvider9);
        sessionCollections.add(this.configOptionProvider8);
        this.sessionSet = new ProviderSetFactory(sessionElements, sessionCollections);
        this.sessionSetProvider = SignalSetFactories.create((ProviderSetFactory) this.sessionSet, 17);
        this.configFlagProvider6 = new ConfigFlagFactory(config, 1);
        this.adConfigProvider = new AdConfigFactory(config);
        this.configFlagProvider7 = new ConfigFlagFactory(config, 3);
        this.configOptionProvider9 = new ConfigOptionFactory(config, 5);
        // A one-entry set whose only provider, configOptionProvider9, sits in the second list.
        // GateFactories.create with 13 wraps it, just as 16 was used for gateProvider3.
        List optionElements = Collections.emptyList();
        List optionCollections = new ArrayList<>(1);
        optionCollections.add(this.configOptionProvider9);
        this.optionSet = new ProviderSetFactory(optionElements, optionCollections);
        this.optionSetProvider = GateFactories.create((ProviderSetFactory) this.optionSet, 13);
        this.configFlagProvider8 = new ConfigFlagFactory(config, 9);
        this.configOptionProvider10 = new ConfigOptionFactory(config, 1);
    }

    /**
     * Reads the settings field of the config given to the constructor on each call. No provider is
     * involved, so it reflects any later change to that field.
     */
    @Override
    public final AdSettings getSettings() {
        return config.settings;
    }

    /**
     * Calls get on the ScopedProvider-wrapped RendererFactoryModule. The cast throws
     * ClassCastException if get yields another type.
     */
    @Override
    public final RendererFactory getRendererFactory() {
        return (RendererFactory) rendererFactoryProvider.get();
    }

    /**
     * Each call creates a new AdSessionComponent. The request and context differ per call, while
     * dependencies and self are shared, so all sessions reach the same provider fields of this
     * component.
     */
    @Override
    public final AdSession createSession(AdRequest request, AdContext adContext) {
        return new AdSessionComponent(dependencies, self, request, adContext);
    }

    /**
     * Follows the same pattern as getRendererFactory, over the fourteen-argument
     * AdSelectorFactory.
     */
    @Override
    public final AdSelector getAdSelector() {
        return (AdSelector) adSelector.get();
    }

    /**
     * Returns the get result of configProvider, the ConfigFactory over the external config store,
     * not of the scheduler field. The result is cast to TaskScheduler.
     */
    @Override
    public final TaskScheduler getScheduler() {
        return (TaskScheduler) configProvider.get();
    }

    /**
     * Calls the static DeviceInfoFactory.provide with appContext on every call instead of going
     * through deviceProvider.
     */
    @Override
    public final ClockSource getClock() {
        return DeviceInfoFactory.provide(appContext);
    }
}
