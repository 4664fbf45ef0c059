/*
 * Builds and holds the ads dependency graph for one parent component. The constructor takes the
 * parent's providers, the passed sources and modules, and the ad configuration. From them it
 * creates providers, each from ones assigned earlier. It then bundles some into ordered lists
 * (CollectionProvider) and string-keyed maps (ProviderMap) that feed larger factories. The graph
 * converges on adLoaderGraphProvider, read by getAdLoader, and on adapterProvider, read by
 * getRendererRegistry. createComponent hands appContext and this component to each new
 * AppComponent, so child components draw on the same providers; the getters read fields the
 * constructor assigns, so they depend on construction having finished.
 */
package ads.component;

import b8.SessionStore;
import com.google.android.gms.internal.ads.StageKeys;
import e6.EventSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import t1.StatsSource;
import t2.ClientSource;

/**
 * All state lives in provider fields assigned in the constructor. The group from sessionProvider
 * to appOpenProvider is public and non-final, so code holding a reference to the component can
 * replace those; the group from mediationProvider on is final.
 */
public final class AdsComponent extends ComponentBase {
  /**
   * Field initializers run before the constructor body, so self already refers to this object when
   * the constructor passes it to InstanceProviders.of. It is also the same object that
   * createComponent hands to each child.
   */
  public final AdsComponent self = this;

  /**
   * Parent component whose provider fields are read all through the constructor: application
   * context, executors, time, settings, loggers and the like. It is passed again to every child
   * built by createComponent.
   */
  public final ParentComponent appContext;

  /**
   * Ad configuration passed straight into TimerFactory, ReportFactory, AdapterFactory,
   * EncoderFactory and GuardFactory. The many TimerFactory and ReportFactory fields built from it
   * differ only in the integer passed beside it.
   */
  public final AdConfig adConfig;

  /**
   * Created first because requestProvider and sdkProvider take it as an argument.
   */
  public Provider sessionProvider;

  public Provider requestProvider;

  public Provider headerProvider;

  public Provider emptyListProvider;

  public Provider contextProvider;

  public Provider clockProvider;

  /**
   * Built on contextProvider and the emptyModule instance. It is reused by clientProvider,
   * signalCollectorProvider2, dataProvider2, requestTaskProvider and both requestTimer providers,
   * so it must be assigned before any of those.
   */
  public Provider requestHandler;

  public Provider clientProvider;

  public Provider deviceInfoProvider;

  public Provider storageProvider;

  public Provider loaderProvider;

  public Provider tokenProvider;

  public Provider signalProvider;

  public Provider settingsProvider;

  public Provider bidProvider;

  public Provider consentProvider;

  public Provider eventProvider;

  public Provider timerProvider;

  public Provider viewProvider;

  public Provider sinkProvider;

  public Provider signalsProvider;

  public Provider rendererProvider;

  /**
   * Holds the two-entry map keyed by StageKeys.SIGNALS and StageKeys.RENDERER; rendererRegistry
   * receives it when it is created.
   */
  public Provider rendererMap;

  public Provider rendererRegistry;

  public Provider adLoaderProvider;

  public Provider listProvider;

  public Provider parserProvider;

  public Provider listProvider2;

  public Provider taskProvider;

  public Provider chainProvider;

  public Provider logProvider;

  public Provider executorProvider;

  public Provider urlProvider;

  public Provider cacheProvider;

  public Provider policyProvider;

  public Provider dispatcherProvider;

  public Provider fetchProvider;

  public Provider pipelineProvider;

  public Provider bundleProvider;

  public Provider measurementProvider;

  public Provider schedulerProvider;

  public Provider jobProvider;

  public Provider jobRunnerProvider;

  public Provider queueProvider;

  public Provider queueFactoryProvider;

  public Provider callbackProvider;

  public Provider webViewProvider;

  public Provider networkProvider;

  public Provider networkClientProvider;

  public Provider sdkProvider;

  public Provider formatProvider;

  public Provider callbackProvider2;

  public Provider tagProvider;

  public Provider eventSinkProvider;

  public Provider cookieProvider;

  public Provider stateProvider;

  public Provider stateProvider2;

  public Provider resourceProvider;

  public Provider resourceLoaderProvider;

  public Provider uriProvider;

  public Provider inputProvider;

  public Provider outputProvider;

  public Provider bufferProvider;

  public Provider watcherProvider;

  public Provider trackerProvider;

  public Provider reporterProvider;

  public Provider recorderProvider;

  public Provider observerProvider;

  public Provider clientFactoryProvider;

  public Provider viewFactoryProvider;

  public Provider windowProvider;

  public Provider frameProvider;

  public Provider layoutProvider;

  public Provider assetProvider;

  public Provider sessionFactoryProvider;

  public Provider adSizeProvider;

  public Provider loggingModuleProvider;

  public Provider gateProvider;

  public Provider gateProvider2;

  public Provider sizeProvider;

  public Provider flagProvider;

  public Provider pageProvider;

  public Provider scriptProvider;

  public Provider sourceProvider;

  public Provider mediaProvider;

  public Provider imageProvider;

  public Provider videoProvider;

  public Provider audioProvider;

  public Provider colorProvider;

  public Provider keyProvider;

  /**
   * Result of CollectionProviderBuilder. It holds thirty-seven individually added providers plus
   * callbackProvider added through addAll, and clockProvider2 is its only reader in this class.
   */
  public Provider sourceSetProvider;

  public Provider routerProvider;

  public Provider clockProvider2;

  public Provider schedulerProvider2;

  public Provider bannerProvider;

  public Provider bannerProvider2;

  public Provider interstitialProvider;

  public Provider nativeProvider;

  public Provider rewardProvider;

  public Provider appOpenProvider;

  /**
   * From here to the last field every provider is final and assigned exactly once in the
   * constructor.
   */
  public final Provider mediationProvider;

  public final Provider mediationProvider2;

  /**
   * Produces the object returned by getRendererRegistry. It combines adConfig with
   * mediationProvider2, which in turn reaches appOpenProvider, the reward and native providers and
   * the banner chain.
   */
  public final Provider adapterProvider;

  public final Provider consentProvider2;

  public final Provider inspectorProvider;

  public final Provider testModeProvider;

  public final Provider sharedMapProvider;

  public final Provider cookieProvider2;

  public final Provider renderFlagProvider;

  public final Provider optOutProvider;

  public final Provider verticalOptOutProvider;

  public final Provider measurementConfigProvider;

  public final Provider gestureProvider;

  public final Provider testModeProvider2;

  public final Provider privacyProvider;

  public final Provider topicsProvider;

  public final Provider sharedMapProvider2;

  public final Provider settingsHandlerProvider;

  public final Provider serverProvider;

  public final Provider loaderFactoryProvider;

  public final Provider webLoaderProvider;

  public final Provider stubProvider;

  public final Provider dispatchProvider;

  public final Provider servicesProvider;

  /**
   * Provider that yields this component itself, so handler, listener, renderer and fetcher
   * factories can reach back into the graph they belong to.
   */
  public final Provider contextHolderProvider;

  public final Provider handlerProvider;

  public final Provider linkProvider;

  public final Provider compositeProvider;

  public final Provider compositeProvider2;

  public final Provider receiverProvider;

  public final Provider routeProvider;

  public final Provider tokenProvider2;

  public final Provider mediatorProvider;

  public final Provider factoryProvider;

  public final Provider lifecycleProvider;

  public final Provider listenerProvider;

  public final Provider reflectorProvider;

  public final Provider fetcherProvider;

  public final Provider validatorProvider;

  public final Provider converterProvider;

  public final Provider encoderProvider;

  public final Provider ruleProvider;

  public final Provider rendererMapProvider;

  public final Provider rendererChainProvider;

  public final Provider auctionProvider;

  public final Provider bidderProvider;

  public final Provider signalCollectorProvider;

  public final Provider signalCollectorProvider2;

  public final Provider collectorListProvider;

  public final Provider configProviderSource;

  /**
   * Built from InstanceProviders.ofNullable(null); its only use here is as an argument to
   * AdLoaderGraphFactory.
   */
  public final Provider nullProvider;

  public final Provider idProvider;

  public final Provider versionProvider;

  public final Provider policyProvider2;

  public final Provider fetchingProvider;

  public final Provider cacheHolderProvider;

  public final Provider mapperProvider;

  public final Provider networkSourceProvider;

  public final Provider networkMapProvider;

  public final Provider dataProvider;

  public final Provider dataProvider2;

  public final Provider pipeProvider;

  public final Provider pipeProvider2;

  public final Provider bundleProvider2;

  public final Provider reportProvider;

  public final Provider reportProvider2;

  public final Provider reportProvider3;

  public final Provider adStateProvider;

  public final Provider adStateProvider2;

  public final Provider listProvider3;

  public final Provider resultSourceProvider;

  public final Provider holderProvider;

  public final Provider endpointProvider;

  public final Provider listenerProvider2;

  public final Provider compositeListenerProvider;

  public final Provider configProviderSource2;

  public final Provider networkSourceProvider2;

  public final Provider ingressProvider;

  public final Provider ingressPipelineProvider;

  /**
   * Root provider behind getAdLoader. It is created after all fourteen providers it takes as
   * constructor arguments.
   */
  public final Provider adLoaderGraphProvider;

  public final Provider consentEventProvider;

  public final Provider configReportProvider;

  public final Provider signalSourceProvider;

  public final Provider consentEventProvider2;

  public final Provider configReportProvider2;

  public final Provider guardSourceProvider;

  public final Provider guardStorageProvider;

  public final Provider moduleDataProvider;

  public final Provider loaderSourceProvider;

  public final Provider requestTaskProvider;

  public final Provider consentEventProvider3;

  public final Provider configTimerProvider;

  public final Provider configTimerProvider2;

  public final Provider networkDataProvider;

  public final Provider requestTimerProvider;

  public final Provider consentEventProvider4;

  public final Provider configReportProvider3;

  public final Provider configTimerProvider3;

  public final Provider configTimerProvider4;

  public final Provider configReportProvider4;

  public final Provider networkSchedulerProvider;

  public final Provider schedulerSignalProvider;

  public final Provider requestTimerProvider2;

  public final Provider tokenBidProvider;

  public final Provider consentEventProvider5;

  public final Provider streamProvider4;

  public final Provider queueProvider2;

  public final Provider timerProvider2;

  public final Provider sinkEventProvider;

  public final Provider sinkProvider4;

  public final Provider sinkListProvider;

  public final Provider sinkConfigProvider;

  public final Provider guardProvider;

  public final Provider guardProvider2;

  public final Provider guardReportProvider;

  public final Provider guardTimerProvider;

  public final Provider guardListProvider;

  public final Provider guardConfigProvider;

  public final Provider guardProvider5;

  public final Provider guardProvider6;

  /**
   * Assigns every provider field in one pass, top to bottom. Factories receive provider fields,
   * not values, so a field read before its own assignment line passes null into the factory.
   * Moving a line above the lines that produce its inputs therefore breaks the graph. The modules
   * and sources are only forwarded to factory constructors here; the body calls no method on them
   * directly.
   */
  public AdsComponent(ParentComponent appContext, EventSource eventSource, StatsSource statsSource,
      ClientSource clientSource, SessionStore sessionStore, AdConfig adConfig, DataModule dataModule,
      NetworkModule networkModule, FetchModule fetchModule, StorageModule storageModule,
      EmptyModule emptyModule, LoggingModule loggingModule) {
    this.appContext = appContext;
    this.adConfig = adConfig;
    this.sessionProvider = DoubleSourceFactory.create(appContext.appContextProvider, appContext.timeProvider, 19);
    this.requestProvider = new RequestFactory(statsSource, sessionProvider);
    this.headerProvider = new HeaderFactory(appContext.appContextProvider);
    // Shared by contextProvider, signalProvider, gateProvider2 and nativeProvider, so all four
    // receive the same provider object.
    this.emptyListProvider = CachedProvider.of(EmptyListFactory.INSTANCE);
    this.contextProvider = CachedProvider.of(new ContextFactory(appContext.appContextProvider, headerProvider, appContext.backgroundExecutorProvider, DefaultServiceSource.INSTANCE, emptyListProvider, 5));
    // The assignment expression stores the provider in the field and also yields it. The cast
    // gives a local of the concrete type for RequestHandlerFactory, and the same pattern recurs
    // below for registries, caches, queues and other typed locals. If ofNullable returned another
    // type, the cast would throw ClassCastException.
    InstanceProvider moduleInstance = (InstanceProvider) (this.clockProvider = InstanceProviders.ofNullable(emptyModule));
    this.requestHandler = CachedProvider.of(new RequestHandlerFactory(contextProvider, moduleInstance, 12));
    // This one executor instance is shared by most factories below, so work handed out by
    // different providers goes to the same TaskExecutors.INSTANCE.
    TaskExecutor executor = TaskExecutors.INSTANCE;
    this.clientProvider = CachedProvider.of(new ClientFactory(requestHandler, executor, 11));
    this.deviceInfoProvider = new DeviceInfoFactory(dataModule);
    this.storageProvider = CachedProvider.of(new w3.StorageFactory(deviceInfoProvider, 27));
    // The same SystemTimeSource instance feeds loaderProvider, the tags list, the session, size
    // and page factories, and consentProvider2.
    TimeSource timeSource = SystemTimeSource.INSTANCE;
    this.loaderProvider = CachedProvider.of(new ContextFactory(appContext.requestQueueProvider, appContext.timeProvider, deviceInfoProvider, storageProvider, timeSource, 6));
    this.tokenProvider = TokenFactory.create(loaderProvider, appContext.requestQueueProvider, 11);
    this.signalProvider = SignalFactory.create(emptyListProvider, 27);
    // Computed once for a two-entry map and reused for both map and map1, each of which receives
    // exactly two puts.
    int capacity = MapCapacity.forSize(2);
    this.settingsProvider = CachedProvider.of(new SettingsStoreFactory(signalProvider, appContext.configFlagsProvider, appContext.timeProvider, 2));
    this.bidProvider = BidFactory.create(tokenProvider, executor, settingsProvider, 26);
    this.consentProvider = ConsentFactory.create(appContext.consentStateProvider, appContext.packageInfoProvider, 14);
    this.eventProvider = new EventFactory(sessionStore, consentProvider, executor, 1);
    this.timerProvider = new TimerFactory(adConfig, 2);
    this.viewProvider = CachedProvider.of(new SettingsStoreFactory(appContext.inspectorStateProvider, deviceInfoProvider, storageProvider, 0));
    this.sinkProvider = new RequestHandlerFactory(viewProvider, executor, 13);
    this.signalsProvider = CachedProvider.of(SignalsProviderFactory.INSTANCE);
    this.rendererProvider = CachedProvider.of(RendererProviderFactory.INSTANCE);
    int mapSizeHint = ProviderMap.SIZE_HINT;
    // LinkedHashMap keeps insertion order, so iterating rendererMap visits SIGNALS before
    // RENDERER.
    LinkedHashMap map = new LinkedHashMap<>(capacity);
    // requireNonNull throws NullPointerException with the message "provider" before a null value
    // could be stored under a key.
    Objects.requireNonNull(signalsProvider, "provider");
    map.put(StageKeys.SIGNALS, signalsProvider);
    Objects.requireNonNull(rendererProvider, "provider");
    map.put(StageKeys.RENDERER, rendererProvider);
    ProviderMap signalMap = (ProviderMap) (this.rendererMap = new ProviderMap(map));
    RendererRegistryFactory registry = (RendererRegistryFactory) (this.rendererRegistry = new RendererRegistryFactory(contextProvider, signalMap));
    this.adLoaderProvider = CachedProvider.of(new TaskFactory(executor, registry, 9));
    int setSizeHint = CollectionProvider.SIZE_HINT;
    // Two fixed entries, PrimaryListEntry then SecondaryListEntry, go into the first list of the
    // CollectionProvider while the second list stays empty. The result feeds parserProvider.
    ArrayList list = new ArrayList<>(2);
    List emptyList = Collections.emptyList();
    list.add(PrimaryListEntry.INSTANCE);
    list.add(SecondaryListEntry.INSTANCE);
    CollectionProvider entries = (CollectionProvider) (this.listProvider = new CollectionProvider(list, emptyList));
    this.parserProvider = CachedProvider.of(new c4.ParserFactory(loaderProvider, entries, appContext.scheduledExecutorProvider, 29));
    // Same shape with a single entry; taskProvider combines it with signalProvider.
    ArrayList list2 = new ArrayList<>(1);
    List emptyList2 = Collections.emptyList();
    list2.add(SingleListEntry.INSTANCE);
    CollectionProvider entries2 = (CollectionProvider) (this.listProvider2 = new CollectionProvider(list2, emptyList2));
    this.taskProvider = CachedProvider.of(new TaskFactory(entries2, signalProvider, 13));
    // Reuses BidFactory.create with parserProvider and taskProvider in the places where
    // bidProvider gets the token and settings providers.
    this.chainProvider = BidFactory.create(parserProvider, executor, taskProvider, 28);
    this.logProvider = new EventFactory(sessionStore, consentProvider, executor, 8);
    this.executorProvider = CachedProvider.of(ExecutorFactory.INSTANCE);
    // Linear chain: urlProvider feeds cacheProvider, which feeds policyProvider, which together
    // with executorProvider feeds dispatcherProvider, finally wrapped as fetchProvider. Each step
    // needs the previous typed local.
    UrlFactory urls = (UrlFactory) (this.urlProvider = new UrlFactory(appContext.appContextProvider));
    CacheFactory cache = (CacheFactory) (this.cacheProvider = new CacheFactory(urls, appContext.cacheStoreProvider));
    PolicyFactory policy = (PolicyFactory) (this.policyProvider = new PolicyFactory(cache, appContext.contentSettingsProvider));
    DispatcherFactory dispatcher = (DispatcherFactory) (this.dispatcherProvider = new DispatcherFactory(executorProvider, policy));
    this.fetchProvider = CachedProvider.of(new ClientFactory(dispatcher, executor, 19));
    // The adds alternate between the two lists. Tracing them, list4 ends as [chainProvider,
    // fetchProvider] and list5 as [adLoaderProvider, logProvider], and that order inside each list
    // is what CollectionProvider receives.
    ArrayList list4 = new ArrayList<>(2);
    ArrayList list5 = new ArrayList<>(2);
    list5.add(adLoaderProvider);
    list4.add(chainProvider);
    list5.add(logProvider);
    list4.add(fetchProvider);
    CollectionProvider pipeline = (CollectionProvider) (this.pipelineProvider = new CollectionProvider(list4, list5));
    BundleFactory bundle = (BundleFactory) (this.bundleProvider = new BundleFactory(pipeline));
    // measurementProvider is reused widely. queueProvider, nativeProvider, compositeProvider,
    // receiverProvider, reflectorProvider, bidderProvider, compositeListenerProvider,
    // ingressPipelineProvider and adLoaderGraphProvider all take it.
    this.measurementProvider = CachedProvider.of(new SettingsStoreFactory(executor, appContext.uiExecutorProvider, bundle, 17));
    // Created from dataModule and the app context. It is shared by the job, queue, state, session,
    // page, cookie, services, handler and mediator factories, among others.
    this.schedulerProvider = CachedProvider.of(new SchedulerFactory(dataModule, appContext.appContextProvider));
    JobFactory jobs = (JobFactory) (this.jobProvider = new JobFactory(schedulerProvider));
    this.jobRunnerProvider = CachedProvider.of(new TaskFactory(schedulerProvider, jobs, 12));
    this.queueProvider = TokenFactory.create(measurementProvider, schedulerProvider, 14);
    QueueFactory queues = (QueueFactory) (this.queueFactoryProvider = new QueueFactory(executor, 3));
    this.callbackProvider = new TaskFactory(queues, appContext.uiExecutorProvider, 17);
    // webViewProvider must exist before networkProvider, which wraps it. networkProvider in turn
    // feeds networkClientProvider, sdkProvider, the signal collectors, and the data, loader and
    // scheduler factories near the end.
    this.webViewProvider = CachedProvider.of(new c4.ParserFactory(appContext.scheduledExecutorProvider, appContext.timeProvider, deviceInfoProvider, 12));
    this.networkProvider = DoubleSourceFactory.create(appContext.scheduledExecutorProvider, webViewProvider, 2);
    NetworkClientFactory networkClient = (NetworkClientFactory) (this.networkClientProvider = new NetworkClientFactory(dataModule, networkProvider));
    this.sdkProvider = new SdkFactory(appContext.appContextProvider, networkClient, appContext.deviceStateProvider, networkProvider, sessionProvider, deviceInfoProvider, loaderProvider, appContext.sdkEnvironmentProvider, 5);
    this.formatProvider = new FormatFactory(appContext.appSignalProvider, deviceInfoProvider, appContext.appContextProvider, appContext.versionInfoProvider, 18);
    this.callbackProvider2 = new TaskFactory(appContext.scheduledExecutorProvider, deviceInfoProvider, 15);
    // tags holds one element, the shared SystemTimeSource, in its first list and nothing in its
    // second. eventSinkProvider and stateProvider2 both receive this same CollectionProvider
    // object.
    ArrayList list6 = new ArrayList<>(1);
    List emptyList7 = Collections.emptyList();
    list6.add(timeSource);
    CollectionProvider tags = new CollectionProvider(list6, emptyList7);
    this.tagProvider = tags;
    this.eventSinkProvider = new SettingsStoreFactory(executor, appContext.appContextProvider, tags, 10);
    this.cookieProvider = new FormatFactory(executor, appContext.analyticsProvider, appContext.networkStateProvider, appContext.cookieStoreProvider, 19);
    this.stateProvider = new StateFactory(schedulerProvider, executor, 18);
    this.stateProvider2 = new QueueFactory(tags, 2);
    ResourceFactory resources = (ResourceFactory) (this.resourceProvider = new ResourceFactory(dataModule));
    this.resourceLoaderProvider = new ResourceLoaderFactory(resources, 2);
    this.uriProvider = new RequestHandlerFactory(appContext.appContextProvider, executor, 17);
    this.inputProvider = new SettingsStoreFactory(jobProvider, jobRunnerProvider, appContext.appContextProvider, 11);
    this.outputProvider = new QueueFactory(clockProvider, 7);
    this.bufferProvider = new FormatFactory(executor, deviceInfoProvider, appContext.backgroundExecutorProvider, appContext.timeProvider, 20);
    this.watcherProvider = new TaskFactory(executor, appContext.appContextProvider, 16);
    this.trackerProvider = CachedProvider.of(new SettingsStoreFactory(appContext.webViewStateProvider, appContext.appContextProvider, executor, 1));
    this.reporterProvider = new RequestHandlerFactory(trackerProvider, executor, 16);
    this.recorderProvider = new FormatFactory(executor, appContext.appContextProvider, appContext.backgroundExecutorProvider, appContext.audioStateProvider, 26);
    this.observerProvider = new RequestHandlerFactory(executor, appContext.appContextProvider, 18);
    this.clientFactoryProvider = new QueueFactory(executor, 6);
    this.viewFactoryProvider = new SettingsStoreFactory(appContext.screenStateProvider, executor, appContext.appContextProvider, 12);
    this.windowProvider = new QueueFactory(executor, 5);
    this.frameProvider = new ResourceLoaderFactory(appContext.renderSettingsProvider, 1);
    this.layoutProvider = new StateFactory(executor, appContext.versionInfoProvider, 16);
    this.assetProvider = SignalFactory.create(appContext.analyticsProvider, 29);
    this.sessionFactoryProvider = new c4.SessionFactory(executor, appContext.uiExecutorProvider, timeSource, appContext.adIdProvider, schedulerProvider, deviceInfoProvider, assetProvider, appContext.analyticsProvider, appContext.sessionCounterProvider, 4);
    this.adSizeProvider = new ClientFactory(executor, appContext.appContextProvider, 22);
    // Same assign-and-cast pattern as for emptyModule; gateProvider receives the typed instance.
    InstanceProvider loggingInstance = (InstanceProvider) (this.loggingModuleProvider = InstanceProviders.ofNullable(loggingModule));
    this.gateProvider = new ResourceLoaderFactory(loggingInstance, 0);
    this.gateProvider2 = new TaskFactory(emptyListProvider, storageProvider, 19);
    this.sizeProvider = new FormatFactory(executor, appContext.installInfoProvider, deviceInfoProvider, timeSource, 22);
    this.flagProvider = new TaskFactory(executor, appContext.inspectorStateProvider, 18);
    this.pageProvider = new PageFactory(executor, appContext.uiExecutorProvider, timeSource, schedulerProvider, deviceInfoProvider, appContext.packageInfoProvider, 7);
    this.scriptProvider = new ClientFactory(executor, deviceInfoProvider, 21);
    this.sourceProvider = new FormatFactory(appContext.appContextProvider, appContext.versionInfoProvider, appContext.uiExecutorProvider, executor, 21);
    this.mediaProvider = new SettingsStoreFactory(executor, deviceInfoProvider, appContext.locationProvider, 9);
    this.imageProvider = new QueueFactory(appContext.appContextProvider, 1);
    this.videoProvider = new FormatFactory(appContext.appContextProvider, executor, deviceInfoProvider, appContext.backgroundExecutorProvider, 25);
    this.audioProvider = new w3.StorageFactory(executor, 29);
    ColorFactory colors = (ColorFactory) (this.colorProvider = new ColorFactory(appContext.appContextProvider));
    this.keyProvider = new PageFactory(appContext.contentSettingsProvider, appContext.appContextProvider, executor, appContext.uiExecutorProvider, colors, deviceInfoProvider, 8);
    // The constructor arguments 37 and 1 equal the counts of add and addAll calls below, so
    // changing the entries below changes those counts too.
    CollectionProviderBuilder builder = new CollectionProviderBuilder(37, 1);
    // callbackProvider goes in through addAll while every other entry uses add. Two of the
    // entries, appSignalProvider and appStateProvider, come straight from the parent component.
    builder.addAll(callbackProvider);
    builder.add(sdkProvider);
    builder.add(formatProvider);
    builder.add(callbackProvider2);
    builder.add(eventSinkProvider);
    builder.add(cookieProvider);
    builder.add(stateProvider);
    builder.add(stateProvider2);
    builder.add(resourceLoaderProvider);
    builder.add(uriProvider);
    builder.add(inputProvider);
    builder.add(outputProvider);
    builder.add(bufferProvider);
    builder.add(watcherProvider);
    builder.add(reporterProvider);
    builder.add(recorderProvider);
    builder.add(appContext.appSignalProvider);
    builder.add(observerProvider);
    builder.add(appContext.appStateProvider);
    builder.add(clientFactoryProvider);
    builder.add(viewFactoryProvider);
    builder.add(windowProvider);
    builder.add(frameProvider);
    builder.add(layoutProvider);
    builder.add(sessionFactoryProvider);
    builder.add(adSizeProvider);
    builder.add(gateProvider);
    builder.add(gateProvider2);
    builder.add(sizeProvider);
    builder.add(flagProvider);
    builder.add(pageProvider);
    builder.add(scriptProvider);
    builder.add(sourceProvider);
    builder.add(mediaProvider);
    builder.add(imageProvider);
    builder.add(videoProvider);
    builder.add(audioProvider);
    builder.add(keyProvider);
    // build runs after every add, and the built provider is passed to clockProvider2 two lines
    // below.
    this.sourceSetProvider = builder.build();
    this.routerProvider = CachedProvider.of(new ResourceLoaderFactory(appContext.loggerProvider, 7));
    // Joins the built source set with routerProvider and the parent's renderer settings;
    // nativeProvider takes the result further down.
    this.clockProvider2 = new ClockFactory(appContext.appContextProvider, executor, sourceSetProvider, routerProvider, appContext.rendererSettingsProvider);
    // Start of the banner chain: schedulerProvider2 feeds bannerProvider, which becomes the single
    // second-list entry of banners. InterstitialFactory.create then consumes banners, and
    // nativeProvider takes the result.
    this.schedulerProvider2 = CachedProvider.of(new FormatFactory(appContext.scheduledExecutorProvider, appContext.sdkEnvironmentProvider, deviceInfoProvider, storageProvider, 5));
    this.bannerProvider = CachedProvider.of(new w3.StorageFactory(schedulerProvider2, 12));
    List emptyList8 = Collections.emptyList();
    ArrayList list9 = new ArrayList<>(1);
    list9.add(bannerProvider);
    // Unlike most lists above, the first list here is empty and the entry sits in the second.
    CollectionProvider banners = new CollectionProvider(emptyList8, list9);
    this.bannerProvider2 = banners;
    this.interstitialProvider = InterstitialFactory.create(banners, 16);
    // Draws on twelve inputs from the job, queue, header, clock and interstitial sub-graphs, so it
    // sits after all of them; rewardProvider and adLoaderGraphProvider consume it.
    this.nativeProvider = new NativeFactory(measurementProvider, appContext.backgroundExecutorProvider, jobProvider, headerProvider, PayloadHandlers.INSTANCE, jobRunnerProvider, queueProvider, appContext.contentSettingsProvider, emptyListProvider, clockProvider2, deviceInfoProvider, interstitialProvider);
    // rewardProvider, appOpenProvider and mediationProvider form a chain in that order, and
    // timerProvider2 near the end reuses appOpenProvider as well.
    RewardFactory rewards = (RewardFactory) (this.rewardProvider = new RewardFactory(appContext.appContextProvider, nativeProvider, executorProvider, cacheProvider, appContext.contentSettingsProvider));
    this.appOpenProvider = CachedProvider.of(new TaskFactory(rewards, appContext.contentSettingsProvider, 14));
    this.mediationProvider = CachedProvider.of(new RequestHandlerFactory(appOpenProvider, executor, 14));
    // list10 is sized for its five adds and list11 for its two. Tracing the calls, list10 =
    // [requestProvider, clientProvider, bidProvider, sinkProvider, mediationProvider] and list11 =
    // [eventProvider, timerProvider].
    ArrayList list10 = new ArrayList<>(5);
    ArrayList list11 = new ArrayList<>(2);
    list10.add(requestProvider);
    list10.add(clientProvider);
    list10.add(bidProvider);
    list11.add(eventProvider);
    list11.add(timerProvider);
    list10.add(sinkProvider);
    list10.add(mediationProvider);
    this.mediationProvider2 = new CollectionProvider(list10, list11);
    this.adapterProvider = CachedProvider.of(new AdapterFactory(adConfig, mediationProvider2));
    // Goes only into adLoaderGraphProvider; it shares routerProvider and loaderProvider with other
    // factories.
    this.consentProvider2 = new ConsentInformationFactory(appContext.packageInfoProvider, appContext.appContextProvider, appContext.backgroundExecutorProvider, deviceInfoProvider, executor, timeSource, routerProvider, loaderProvider);
    this.inspectorProvider = new ToggleFactory(appContext.measurementSettingsProvider, 6);
    this.testModeProvider = new w3.StorageFactory(appContext.inspectorStateProvider, 5);
    LinkedHashMap map1 = new LinkedHashMap<>(capacity);
    map1.put("setAppMeasurementNPA", inspectorProvider);
    map1.put("setInspectorServerData", testModeProvider);
    this.sharedMapProvider = new ProviderMap(map1);
    this.cookieProvider2 = new w3.StorageFactory(schedulerProvider, 6);
    this.renderFlagProvider = new ToggleFactory(appContext.renderSettingsProvider, 5);
    this.optOutProvider = SignalFactory.create(appContext.contentSettingsProvider, 1);
    this.verticalOptOutProvider = new ToggleFactory(appContext.contentSettingsProvider, 2);
    this.measurementConfigProvider = new ToggleFactory(appContext.appContextProvider, 4);
    this.gestureProvider = new ToggleFactory(appContext.inspectorStateProvider, 3);
    this.testModeProvider2 = new w3.StorageFactory(appContext.inspectorStateProvider, 7);
    this.privacyProvider = SingleInstanceProvider.of(PrivacyConsentSettingFactory.INSTANCE);
    this.topicsProvider = new w3.StorageFactory(colorProvider, 4);
    // Sized for nine, matching the nine puts below. Every key is distinct, so no put replaces an
    // earlier one.
    LinkedHashMap map2 = new LinkedHashMap<>(MapCapacity.forSize(9));
    map2.put("setCookie", cookieProvider2);
    map2.put("setRenderInBrowser", renderFlagProvider);
    // Only this entry and privacyProvider pass through requireNonNull. Both come from static
    // factory methods, whereas the other values come from new expressions, which in Java never
    // yield null.
    Objects.requireNonNull(optOutProvider, "provider");
    map2.put("contentUrlOptedOutSetting", optOutProvider);
    map2.put("contentVerticalOptedOutSetting", verticalOptOutProvider);
    map2.put("setAppMeasurementConsentConfig", measurementConfigProvider);
    map2.put("setInspectorGesture", gestureProvider);
    map2.put("setTestMode", testModeProvider2);
    Objects.requireNonNull(privacyProvider, "provider");
    map2.put("setPrivacyPreservingApiConsent", privacyProvider);
    map2.put("invokeGetTopicsApiWithRecordObservation", topicsProvider);
    this.sharedMapProvider2 = new ProviderMap(map2);
    // Takes both string-keyed maps. The order of puts fixes the iteration order each LinkedHashMap
    // reports.
    this.settingsHandlerProvider = new SettingsHandlerFactory(sharedMapProvider, sharedMapProvider2);
    this.serverProvider = new ServerFactory(appContext.serverConfigProvider, appContext.requestClientProvider, appContext.rendererSettingsProvider, appContext.configFlagsProvider);
    this.loaderFactoryProvider = CachedProvider.of(new LoaderFactory(dataModule, storageProvider));
    // Joins networkModule, the scheduled executor, serverProvider and loaderFactoryProvider.
    // servicesProvider, ruleProvider, auctionProvider and bidderProvider all depend on it.
    this.webLoaderProvider = CachedProvider.of(new WebLoaderFactory(networkModule, appContext.scheduledExecutorProvider, serverProvider, loaderFactoryProvider, appContext.adRequestStoreProvider));
    this.stubProvider = new StubFactory(dataModule);
    this.dispatchProvider = CachedProvider.of(DispatchFactory.INSTANCE);
    this.servicesProvider = CachedProvider.of(new c4.SessionFactory(webLoaderProvider, appContext.backgroundExecutorProvider, networkClientProvider, appContext.deviceStateProvider, schedulerProvider, stubProvider, dispatchProvider, appContext.scheduledExecutorProvider, appContext.webViewStateProvider, 5));
    // Factories taking contextHolderProvider get a route to the component before the constructor
    // ends. If any of them read the component's fields during construction, fields assigned
    // further down would still be null.
    this.contextHolderProvider = InstanceProviders.of(self);
    this.handlerProvider = new HandlerFactory(schedulerProvider, contextHolderProvider);
    this.linkProvider = new LinkFactory(assetProvider, appContext.analyticsProvider);
    this.compositeProvider = new FormatFactory(measurementProvider, appContext.rendererRegistryProvider, handlerProvider, linkProvider, 7);
    this.compositeProvider2 = new FormatFactory(schedulerProvider, appContext.backgroundExecutorProvider, contextHolderProvider, executor, 16);
    this.receiverProvider = new ReceiverFactory(measurementProvider, appContext.rendererRegistryProvider, appContext.thirdPartyRendererProvider, compositeProvider2);
    this.routeProvider = CachedProvider.of(new FormatFactory(appContext.appContextProvider, appContext.uiExecutorProvider, appContext.routingProvider, routerProvider, 0));
    this.tokenProvider2 = new ToggleFactory(appContext.tokenSourceProvider, 9);
    this.mediatorProvider = CachedProvider.of(new c4.SessionFactory(MediationConfigs.INSTANCE, schedulerProvider, appContext.webViewStateProvider, routeProvider, appContext.backgroundExecutorProvider, appContext.eventLoggerProvider, contextProvider, tokenProvider2, appContext.mediationStateProvider, 2));
    this.factoryProvider = new SdkFactory(schedulerProvider, appContext.backgroundExecutorProvider, deviceInfoProvider, appContext.customTabsProvider, contextHolderProvider, mediatorProvider, RenderPolicies.INSTANCE, appContext.mediationStateProvider, 3);
    this.lifecycleProvider = new LifecycleFactory(fetchModule);
    this.listenerProvider = new ListenerFactory(contextHolderProvider);
    this.reflectorProvider = new FormatFactory(measurementProvider, appContext.rendererRegistryProvider, lifecycleProvider, listenerProvider, 17);
    this.fetcherProvider = new FormatFactory(schedulerProvider, appContext.customTabsProvider, contextHolderProvider, appContext.renderSettingsProvider, 15);
    this.validatorProvider = new ValidatorFactory(dataModule);
    this.converterProvider = new ConverterFactory(fetchModule);
    this.encoderProvider = new EncoderFactory(adConfig);
    this.ruleProvider = new PageFactory(appContext.packageInfoProvider, validatorProvider, converterProvider, encoderProvider, webLoaderProvider, loaderFactoryProvider, 5);
    // Six renderer names map to six providers. rendererChainProvider wraps the whole map and is
    // read by both auctionProvider and bidderProvider, so the map must be complete before them.
    LinkedHashMap map3 = new LinkedHashMap<>(MapCapacity.forSize(6));
    map3.put("RtbRendererInterstitial", compositeProvider);
    map3.put("ThirdPartyRenderer", receiverProvider);
    map3.put("FirstPartyRenderer", factoryProvider);
    map3.put("CustomRenderer", reflectorProvider);
    map3.put("CustomTabsRenderer", fetcherProvider);
    map3.put("RecursiveRenderer", ruleProvider);
    this.rendererMapProvider = new ProviderMap(map3);
    this.rendererChainProvider = CachedProvider.of(new w3.StorageFactory(rendererMapProvider, 10));
    // Created before bidderProvider because bidderProvider takes it as its last argument.
    this.auctionProvider = new AuctionFactory(executor, appContext.uiExecutorProvider, rendererChainProvider, webLoaderProvider, servicesProvider);
    this.bidderProvider = new BidderFactory(appContext.appContextProvider, measurementProvider, webLoaderProvider, adapterProvider, servicesProvider, appContext.adRequestStoreProvider, rendererChainProvider, executor, appContext.uiExecutorProvider, loaderFactoryProvider, routerProvider, auctionProvider);
    this.signalCollectorProvider = new SignalCollectorFactory(eventSource, networkProvider, 1);
    this.signalCollectorProvider2 = CachedProvider.of(new RequestHandlerFactory(requestHandler, executor, 11));
    // Two collectors go in the first list and none in the second. The cast in the
    // ConfigSourceFactory.create call holds because collectorListProvider was just assigned a
    // CollectionProvider.
    ArrayList list12 = new ArrayList<>(2);
    List emptyList13 = Collections.emptyList();
    list12.add(signalCollectorProvider);
    list12.add(signalCollectorProvider2);
    this.collectorListProvider = new CollectionProvider(list12, emptyList13);
    this.configProviderSource = ConfigSourceFactory.create((CollectionProvider) collectorListProvider, 18);
    this.nullProvider = InstanceProviders.ofNullable(null);
    this.idProvider = new IdFactory(appContext.appContextProvider);
    this.versionProvider = new VersionFactory(appContext.versionCodeProvider);
    // These differ from the timeSource and DefaultServiceSource used earlier, and only
    // policyProvider2 and networkSourceProvider2 receive them.
    TimeSource defaultTimeSource = DefaultTimeSource.INSTANCE;
    ServiceSource serviceSource = AlternateServiceSource.INSTANCE;
    this.policyProvider2 = new SdkFactory(appContext.appContextProvider, executor, defaultTimeSource, appContext.networkPolicyProvider, versionProvider, appContext.networkRequestProvider, serviceSource, appContext.loggerProvider, 1);
    this.fetchingProvider = new FetchingFactory(executor, idProvider, policyProvider2, appContext.loggerProvider, appContext.appContextProvider, appContext.backgroundExecutorProvider);
    this.cacheHolderProvider = new CacheHolderFactory(schedulerProvider);
    // This one BackgroundWorker instance backs mapperProvider, listenerProvider2 and
    // ingressProvider.
    BackgroundWorker worker = BackgroundWorkers.INSTANCE;
    this.mapperProvider = new MapperFactory(worker, executor, cacheHolderProvider, policyProvider2);
    this.networkSourceProvider = new NetworkSourceFactory(appContext.appContextProvider, deviceInfoProvider, mapperProvider, executor, appContext.uiExecutorProvider, executorProvider, routerProvider, 2);
    // A single "Network" entry, wrapped as ProviderOfProvidersMap rather than ProviderMap;
    // holderProvider reads it.
    LinkedHashMap map4 = new LinkedHashMap<>(MapCapacity.forSize(1));
    map4.put("Network", networkSourceProvider);
    this.networkMapProvider = new ProviderOfProvidersMap(map4);
    this.dataProvider = new DataFactory(eventSource, networkProvider, 1);
    this.dataProvider2 = CachedProvider.of(new ClientFactory(requestHandler, executor, 12));
    this.pipeProvider = CachedProvider.of(new PageFactory(appContext.appContextProvider, deviceInfoProvider, appContext.backgroundExecutorProvider, appContext.contentSettingsProvider, appContext.networkStateProvider, appContext.loggerProvider, 1));
    this.pipeProvider2 = CachedProvider.of(new SchedulerFactory(clientSource, pipeProvider));
    this.bundleProvider2 = BidFactory.create(tokenProvider, executor, settingsProvider, 25);
    this.reportProvider = new EventFactory(sessionStore, consentProvider, executor, 4);
    this.reportProvider2 = new ReportFactory(adConfig, 7);
    this.reportProvider3 = new TaskFactory(viewProvider, executor, 11);
    this.adStateProvider = new AdStateFactory(appContext.appContextProvider, appContext.screenStateProvider);
    this.adStateProvider2 = CachedProvider.of(new ClientFactory(adStateProvider, executor, 17));
    // Tracing the adds, list14 = [dataProvider, dataProvider2, pipeProvider2, bundleProvider2,
    // reportProvider3, adStateProvider2] and list15 = [reportProvider, reportProvider2].
    // resultSourceProvider wraps the result and is shared by holderProvider and
    // ingressPipelineProvider.
    List list14 = new ArrayList<>(6);
    List list15 = new ArrayList<>(2);
    list14.add(dataProvider);
    list14.add(dataProvider2);
    list14.add(pipeProvider2);
    list14.add(bundleProvider2);
    list15.add(reportProvider);
    list15.add(reportProvider2);
    list14.add(reportProvider3);
    list14.add(adStateProvider2);
    this.listProvider3 = new CollectionProvider(list14, list15);
    this.resultSourceProvider = new ResultSourceFactory(listProvider3);
    this.holderProvider = new HolderFactory(networkMapProvider, executor, resultSourceProvider);
    this.endpointProvider = new EndpointFactory(appContext.appContextProvider, appContext.uiExecutorProvider);
    this.listenerProvider2 = new ListenerSourceFactory(worker, executor, endpointProvider);
    this.compositeListenerProvider = new CompositeListenerFactory(executor, listenerProvider2, measurementProvider);
    this.configProviderSource2 = new ConfigHolderFactory(appContext.appContextProvider, appContext.uiExecutorProvider);
    this.networkSourceProvider2 = new NetworkSourceFactory(appContext.appContextProvider, appContext.ingressConfigProvider, appContext.ingressPolicyProvider, serviceSource, versionProvider, executor, defaultTimeSource, 3);
    this.ingressProvider = new IngressFactory(worker, executor, configProviderSource2, networkSourceProvider2);
    // Combines resultSourceProvider and ingressProvider with measurement, device, logging and
    // routing inputs. It is the last input built before adLoaderGraphProvider.
    this.ingressPipelineProvider = new PipelineFactory(resultSourceProvider, ingressProvider, measurementProvider, deviceInfoProvider, appContext.backgroundExecutorProvider, appContext.loggerProvider, routerProvider, appContext.appContextProvider, executor);
    // All fourteen arguments are assigned above, so moving this line earlier would hand null
    // fields to AdLoaderGraphFactory.
    this.adLoaderGraphProvider = CachedProvider.of(new AdLoaderGraphFactory(consentProvider2, deviceInfoProvider, measurementProvider, settingsHandlerProvider, bidderProvider, configProviderSource, nullProvider, fetchingProvider, nativeProvider, executor, holderProvider, loaderFactoryProvider, compositeListenerProvider, ingressPipelineProvider));
    // No factory above takes the providers from here to the end as arguments. Within this block,
    // guardStorageProvider, the sink list and config, and the guard list and config each read
    // fields assigned just before them, so those pairs keep their order.
    this.consentEventProvider = new EventFactory(sessionStore, consentProvider, executor, 2);
    this.configReportProvider = new ReportFactory(adConfig, 0);
    this.signalSourceProvider = new SignalCollectorFactory(eventSource, networkProvider, 0);
    this.consentEventProvider2 = new EventFactory(sessionStore, consentProvider, executor, 0);
    this.configReportProvider2 = new ReportFactory(adConfig, 4);
    this.guardSourceProvider = CachedProvider.of(GuardSource.INSTANCE);
    this.guardStorageProvider = new w3.StorageFactory(guardSourceProvider, 22);
    this.moduleDataProvider = new ModuleDataFactory(dataModule);
    this.loaderSourceProvider = new LoaderFactory(eventSource, networkProvider);
    this.requestTaskProvider = CachedProvider.of(new TaskFactory(requestHandler, executor, 8));
    this.consentEventProvider3 = new EventFactory(sessionStore, consentProvider, executor, 7);
    this.configTimerProvider = new TimerFactory(adConfig, 3);
    this.configTimerProvider2 = new TimerFactory(adConfig, 6);
    this.networkDataProvider = new DataFactory(eventSource, networkProvider, 0);
    this.requestTimerProvider = TimerSourceFactory.create(requestHandler, executor, 9);
    this.consentEventProvider4 = new EventFactory(sessionStore, consentProvider, executor, 6);
    this.configReportProvider3 = new ReportFactory(adConfig, 2);
    this.configTimerProvider3 = new TimerFactory(adConfig, 8);
    this.configTimerProvider4 = new TimerFactory(adConfig, 9);
    this.configReportProvider4 = new ReportFactory(adConfig, 8);
    this.networkSchedulerProvider = CachedProvider.of(new SchedulerFactory(eventSource, networkProvider));
    this.schedulerSignalProvider = SignalFactory.create(schedulerProvider2, 8);
    this.requestTimerProvider2 = TimerSourceFactory.create(requestHandler, executor, 10);
    this.tokenBidProvider = BidFactory.create(tokenProvider, executor, settingsProvider, 27);
    this.consentEventProvider5 = new EventFactory(sessionStore, consentProvider, executor, 3);
    this.streamProvider4 = new TimerFactory(adConfig, 4);
    this.queueProvider2 = new TimerFactory(adConfig, 0);
    this.timerProvider2 = TimerSourceFactory.create(appOpenProvider, executor, 15);
    this.sinkEventProvider = new EventFactory(sessionStore, consentProvider, executor, 5);
    this.sinkProvider4 = new TimerFactory(adConfig, 7);
    // Same empty-first-list shape as banners: the two sink providers sit in the second list, and
    // ConfigSourceFactory.create receives the list through a cast of the field.
    List emptyList16 = Collections.emptyList();
    List list17 = new ArrayList<>(2);
    list17.add(sinkEventProvider);
    list17.add(sinkProvider4);
    this.sinkListProvider = new CollectionProvider(emptyList16, list17);
    this.sinkConfigProvider = ConfigSourceFactory.create((CollectionProvider) sinkListProvider, 17);
    this.guardProvider = new ReportFactory(adConfig, 1);
    this.guardProvider2 = new GuardFactory(adConfig);
    this.guardReportProvider = new ReportFactory(adConfig, 3);
    this.guardTimerProvider = new TimerFactory(adConfig, 5);
    // One-entry second list wrapped by InterstitialFactory.create, the same factory method used
    // for banners.
    List emptyList18 = Collections.emptyList();
    List list19 = new ArrayList<>(1);
    list19.add(guardTimerProvider);
    this.guardListProvider = new CollectionProvider(emptyList18, list19);
    this.guardConfigProvider = InterstitialFactory.create((CollectionProvider) guardListProvider, 13);
    this.guardProvider5 = new ReportFactory(adConfig, 9);
    this.guardProvider6 = new TimerFactory(adConfig, 1);
  }

  @Override
  public final AdLoader getAdLoader() {
    // Each call asks adLoaderGraphProvider for a value and casts it, so a value of another type
    // would throw ClassCastException here.
    return (AdLoader) adLoaderGraphProvider.get();
  }

  @Override
  public final RendererRegistry getRendererRegistry() {
    // The registry comes from adapterProvider, not from rendererRegistry or rendererMapProvider.
    // Its value combines adConfig with the mediation list built in mediationProvider2.
    return (RendererRegistry) adapterProvider.get();
  }

  @Override
  public final ChildComponent createComponent(ConfigProvider config, ProviderSet signals) {
    // Each call builds a new AppComponent from the parent component, this component, and the
    // passed config and signals. Nothing is cached here, so two calls give two children that share
    // this component's providers.
    return new AppComponent(appContext, self, config, signals);
  }
}
