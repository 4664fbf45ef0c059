/*
 * Builds and holds the object graph for loading and rendering banner ads. Each piece is a provider
 * object made from providers supplied by the parent component, by the modules passed in, or by
 * providers built earlier. initialize builds the first phase of providers: signals, request state,
 * trackers and the aggregated signal set. The constructor then builds the second phase on top of
 * those: the ad state monitor, the setter maps, the renderer map, the network and server adapters,
 * and finally the ad service. Later providers read fields assigned earlier, so the order of
 * assignment is what makes the graph complete. The public methods return the ad service and the
 * signal collector, and they create child renderer components that share this component and its
 * parent.
 */
package ads.component;

import b8.SessionStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Overrides four methods of BaseComponent. The code shown assigns every provider field exactly
 * once, during construction, and the four overrides only read those fields.
 */
public final class AdComponent3 extends BaseComponent {
  /**
   * The non-final fields from here through reducedRequestStoreProvider are assigned by initialize
   * rather than directly by the constructor, so they cannot be final. They are still null until
   * initialize has run. Because they are public, code outside this class can read them.
   */
  public Provider requestSettingsProvider;
  public Provider signalSourceProvider;
  public Provider stateHolderProvider;
  public Provider requestStateProvider;
  public Provider adContextProvider;
  public Provider emptyModuleProvider;
  public Provider moduleContextProvider;
  public Provider moduleSignalProvider;
  public Provider requestProvider;
  public Provider requestValueProvider;
  public Provider requestEnvironmentProvider;
  public Provider chainedRequestProvider;
  public Provider requestStateSourceProvider;
  public Provider storedStateProvider;
  public Provider stateSignalProvider;
  public Provider sessionSourceProvider;
  public Provider sessionValue1Provider;
  public Provider adConfigOption2Provider;
  public Provider inspectorStateProvider;
  public Provider inspectorSignalProvider;
  public Provider signalsStageProvider;
  public Provider rendererStageProvider;
  public Provider stageMapProvider;
  public Provider stageRouterProvider;
  public Provider stageRouteSignalProvider;
  public Provider stageListenersProvider;
  public Provider stageTrackerProvider;
  public Provider networkListenersProvider;
  public Provider networkListenerSignalProvider;
  public Provider stageMergeProvider;
  public Provider sessionValue8Provider;
  public Provider trackerProvider;
  public Provider trackerContextProvider;
  public Provider trackerDisplayProvider;
  public Provider trackerFlagsProvider;
  public Provider trackerEventProvider;
  public Provider trackerSignalProvider;
  public Provider trackerSignalsProvider;
  public Provider signalProcessorProvider;
  public Provider processedSignalsProvider;
  public Provider requestContextProvider;
  public Provider stateListenerProvider;
  public Provider stateListenerSignalProvider;
  public Provider chainedSignalsProvider;
  public Provider wrap3Provider;
  public Provider wrapSignalsProvider;
  public Provider responseDeliveryProvider;
  public Provider responseSignalProvider;
  public Provider defaultsSetProvider;
  public Provider quad23SignalProvider;
  public Provider requestTrioProvider;
  public Provider pairedRequestProvider;
  public Provider requestBodyProvider;
  public Provider loaderSignalProvider;
  public Provider quad18SignalProvider;
  public Provider pair15SignalProvider;
  public Provider triple10SignalProvider;
  public Provider quad19SignalProvider;
  public Provider couple18SignalProvider;
  public Provider wrap2SignalProvider;
  public Provider requestOptionsProvider;
  public Provider holder2SignalProvider;
  public Provider link17SignalProvider;
  public Provider triple11SignalProvider;
  public Provider wrap7SignalProvider;
  public Provider quad20SignalProvider;
  public Provider pair16SignalProvider;
  public Provider triple1Provider;
  public Provider link16SignalProvider;
  public Provider quad26SignalProvider;
  public Provider link18SignalProvider;
  public Provider wrap6SignalProvider;
  public Provider triple12SignalProvider;
  public Provider wrap5SignalProvider;
  public Provider holder1SignalProvider;
  public Provider couple16SignalProvider;
  public Provider scheduledSourceProvider;
  public Provider group4SignalProvider;
  public Provider join22SignalProvider;
  public Provider appModuleProvider;
  public Provider holder0SignalProvider;
  public Provider pair19SignalProvider;
  public Provider quad22SignalProvider;
  public Provider pair18SignalProvider;
  public Provider sextet7SignalProvider;
  public Provider join21SignalProvider;
  public Provider quad21SignalProvider;
  public Provider triple9SignalProvider;
  public Provider wrap1SignalProvider;
  public Provider quad25SignalProvider;
  public Provider value29SignalProvider;
  public Provider webViewStateProvider;
  public Provider sextet8SignalProvider;
  public Provider aggregatedSignalsProvider;
  public Provider holder7Provider;
  public Provider signalAggregatorProvider;
  public Provider requestStoreProvider;
  public Provider requestStoreValueProvider;
  public Provider requestStoreSetProvider;
  public Provider reducedRequestStoreProvider;
  /**
   * Holds this same instance. The two renderer factory methods pass it to each child component
   * they create, so the child can reach this component's providers.
   */
  public final AdComponent3 self = this;
  /**
   * Supplies the shared providers (context, clock, executors, flags, request queue, error reporter
   * and others) that almost every factory below takes. It must be assigned before initialize runs,
   * because initialize reads it from this field rather than from a parameter.
   */
  public final ParentComponent parent;
  /**
   * These module references are kept as fields. The wiring in the constructor and in initialize
   * passes the parameters of the same names straight to the factories instead.
   */
  public final AdConfigModule adConfigModule;
  public final RequestModule requestModule;
  public final com.google.android.gms.internal.ads.j_2 sdkModule;
  /**
   * The final provider fields from here on are assigned in the constructor after initialize
   * returns. Their factories take providers that initialize creates, such as
   * processedSignalsProvider, holder7Provider and requestContextProvider.
   */
  public final Provider adStateProvider;
  public final Provider adStateMonitorProvider;
  public final Provider cachedAdStateMonitorProvider;
  public final Provider adStateSignalProvider;
  public final Provider signalSourcesProvider;
  public final Provider signalCollectorProvider;
  public final Provider responseHandlerProvider;
  public final Provider appMeasurementNpaProvider;
  public final Provider inspectorServerDataProvider;
  public final Provider settersProvider;
  public final Provider cookieProvider;
  public final Provider renderInBrowserProvider;
  public final Provider contentUrlOptedOutProvider;
  public final Provider contentVerticalOptedOutProvider;
  public final Provider appMeasurementConsentProvider;
  public final Provider inspectorGestureProvider;
  public final Provider testModeProvider;
  public final Provider privacyPreservingApiConsentProvider;
  public final Provider topicsApiProvider;
  public final Provider extraSettersProvider;
  public final Provider settingsHandlerProvider;
  public final Provider rendererSettingsProvider;
  public final Provider requestModuleValueProvider;
  public final Provider rendererLoaderProvider;
  public final Provider requestParamsProvider;
  public final Provider requestIdProvider;
  public final Provider renderingGroupProvider;
  public final Provider componentProvider;
  public final Provider rtbAdapterProvider;
  public final Provider rtbListenerProvider;
  public final Provider rtbBannerRendererProvider;
  public final Provider quad0Provider;
  public final Provider customListenerProvider;
  public final Provider group2Provider;
  public final Provider trio17Provider;
  public final Provider firstPartyRendererProvider;
  public final Provider firstPartyDelayBannerRendererProvider;
  public final Provider firstPartyBannerRendererProvider;
  public final Provider rendererSwitchProvider;
  public final Provider requestInfoProvider;
  public final Provider bannerInfoProvider;
  public final Provider adConfigInfoProvider;
  public final Provider sdkInfoProvider;
  public final Provider listenerInfoProvider;
  public final Provider recursiveBannerRendererProvider;
  public final Provider triple4Provider;
  public final Provider thirdPartyBannerRendererProvider;
  public final Provider recursiveRendererSwitcherProvider;
  public final Provider customRendererInfoProvider;
  public final Provider customRendererProvider;
  public final Provider bannerRenderersProvider;
  public final Provider bannerRendererValueProvider;
  public final Provider rendererSelectorProvider;
  public final Provider bannerLoaderProvider;
  public final Provider eventSignal1Provider;
  public final Provider link11Provider;
  public final Provider bannerSignalsProvider;
  public final Provider mappedBannerSignalsProvider;
  public final Provider nullInstanceProvider;
  public final Provider networkContextProvider;
  public final Provider networkConfigProvider;
  public final Provider loader1Provider;
  public final Provider networkLoaderProvider;
  public final Provider networkStateProvider;
  public final Provider networkRequestProvider;
  public final Provider networkAdapterProvider;
  public final Provider adaptersProvider;
  public final Provider eventSource1Provider;
  public final Provider join12Provider;
  public final Provider sextet1Provider;
  public final Provider clientPairProvider;
  public final Provider merge25Provider;
  public final Provider sessionValue4Provider;
  public final Provider adConfigSignal7Provider;
  public final Provider pair11Provider;
  public final Provider deviceStateProvider;
  public final Provider join17Provider;
  public final Provider listenerSignalProvider;
  public final Provider requestSignalsProvider;
  public final Provider signalSetProvider;
  public final Provider adapterRequestProvider;
  public final Provider responseReaderProvider;
  public final Provider responseParserProvider;
  public final Provider responseProcessorProvider;
  public final Provider serverReaderProvider;
  public final Provider adapter3Provider;
  public final Provider serverRequestProvider;
  public final Provider serverResponseProvider;
  public final Provider adServiceProvider;
  public final Provider sessionValue2Provider;
  public final Provider adConfigSignal0Provider;
  public final Provider eventSignal0Provider;
  public final Provider sessionValue0Provider;
  public final Provider adConfigSignal4Provider;
  public final Provider requestExtrasProvider;
  public final Provider eventSource0Provider;
  public final Provider dualSource9Provider;
  public final Provider sessionValue6Provider;
  public final Provider adConfigSignal2Provider;
  public final Provider eventModuleValueProvider;
  public final Provider pair8Provider;
  public final Provider sessionValue7Provider;
  public final Provider adConfigOption3Provider;
  public final Provider adConfigOption6Provider;
  public final Provider adConfigOption8Provider;
  public final Provider adConfigOption9Provider;
  public final Provider adConfigSignal8Provider;
  public final Provider eventPairProvider;
  public final Provider singleSource8Provider;
  public final Provider dualSource10Provider;
  public final Provider merge27Provider;
  public final Provider dualSource15Provider;
  public final Provider adConfigSignal6Provider;
  public final Provider sessionValue5Provider;
  public final Provider adConfigOption7Provider;
  public final Provider sessionOptionsProvider;
  public final Provider mappedSessionOptionsProvider;
  public final Provider adConfigSignal1Provider;
  public final Provider adConfigExtrasProvider;
  public final Provider adConfigSignal3Provider;
  public final Provider sdkExtrasProvider;
  public final Provider sessionValue3Provider;
  public final Provider adConfigOption4Provider;
  public final Provider adConfigOption0Provider;
  public final Provider adConfigDetailsProvider;
  public final Provider adConfigSignal5Provider;
  public final Provider join15Provider;
  public final Provider sdkDetailsProvider;
  public final Provider adConfigOption5Provider;
  public final Provider adConfigOptionsProvider;
  public final Provider reducedAdConfigOptionsProvider;
  public final Provider adConfigSignal9Provider;
  public final Provider adConfigOption1Provider;

  /**
   * Construction runs in three steps. It stores parent and three of the modules, calls initialize
   * for the first phase, and then builds the remaining final providers in dependency order.
   * emptyModule and appModule are wrapped with Instances.ofNullable, so either of them may be
   * null. The other arguments go straight into factory constructors.
   */
  public AdComponent3(ParentComponent parent, ResponseDelivery responseDelivery, com.google.android.gms.internal.ads.j_2 sdkModule,
      e6.EventModule eventModule, t1.SignalModule signalModule, t2.ClientModule clientModule, SessionStore sessionStore,
      AdConfigModule adConfigModule, RequestModule requestModule, RendererModule rendererModule, BannerModule bannerModule,
      ListenerModule listenerModule, ReporterModule reporterModule, EmptyModule emptyModule, AppModule appModule) {
    // parent has to be set before initialize is called, because initialize copies this.parent into
    // a local at its start. If it were unset, every factory built there would receive a null
    // parent and fail with a NullPointerException on its first field read.
    this.parent = parent;
    this.adConfigModule = adConfigModule;
    this.requestModule = requestModule;
    this.sdkModule = sdkModule;
    // initialize must come before everything that follows it. The expressions below read fields it
    // assigns, such as processedSignalsProvider, signalAggregatorProvider,
    // reducedRequestStoreProvider and holder7Provider. If the call were moved after them, those
    // factories would capture null instead of the providers.
    initialize(responseDelivery, sdkModule, eventModule, signalModule, clientModule, sessionStore, adConfigModule, requestModule,
        rendererModule, bannerModule, listenerModule, emptyModule, appModule);
    // Combines twelve inputs drawn from both phases: the processed signals, the state listener and
    // its pair, the state holder, the chained signals, the request state, the signal aggregator,
    // the request provider and the reduced request store. It adds the parent's clock and flags and
    // the StateDefaultsFactory singleton. The ad service and the state monitor both take this
    // provider.
    this.adStateProvider = new AdStateFactory(this.processedSignalsProvider, parent.clockProvider, this.stateListenerProvider,
        this.stateHolderProvider, StateDefaultsFactory.INSTANCE, this.stateListenerSignalProvider, this.chainedSignalsProvider,
        parent.flagsProvider, this.requestStateProvider, this.signalAggregatorProvider, this.requestProvider,
        this.reducedRequestStoreProvider);
    // The monitor is built from the parent's context and flags, the ad state, and two tracker
    // providers that initialize created: trackerProvider and trackerDisplayProvider.
    this.adStateMonitorProvider = new AdStateMonitorFactory(parent.contextProvider, this.adStateProvider, this.trackerProvider,
        this.trackerDisplayProvider, parent.flagsProvider);
    // Wraps the monitor together with the parent's flags in a scoped pair. The scoped result is
    // read twice: by adStateSignalProvider just below, and later in this constructor by
    // dualSource15Provider.
    this.cachedAdStateMonitorProvider = ScopedProvider.of(new PairFactory(this.adStateMonitorProvider, parent.flagsProvider, 14));
    // Turns the cached monitor into a signal source. It is appended last to the signal source list
    // that follows.
    this.adStateSignalProvider = ScopedProvider.of(new LinkFactory(this.cachedAdStateMonitorProvider, CommonFactory.INSTANCE, 14));
    // The two lists are filled with interleaved add calls, but each list keeps its own order. list
    // receives signalSource, moduleSignal, stateSignal, inspectorSignal and adStateSignal, which
    // is five entries and matches its capacity. list1 receives sessionValue1 and adConfigOption2,
    // which matches its capacity of two.
    ArrayList list = new ArrayList<>(5);
    ArrayList list1 = new ArrayList<>(2);
    list.add(this.signalSourceProvider);
    list.add(this.moduleSignalProvider);
    list.add(this.stateSignalProvider);
    list1.add(this.sessionValue1Provider);
    list1.add(this.adConfigOption2Provider);
    list.add(this.inspectorSignalProvider);
    list.add(this.adStateSignalProvider);
    // Combines both lists into one provider set. signalCollectorProvider wraps that set together
    // with adConfigModule. The collector is what getSignalsProvider returns, and the delayed
    // first-party renderer and the banner loader both take it as well.
    this.signalSourcesProvider = new ProviderSetFactory(list, list1);
    this.signalCollectorProvider = ScopedProvider.of(new SignalCollectorFactory(adConfigModule, this.signalSourcesProvider));
    // The response handler takes the parent's version info, context and clock, the request
    // provider, the request environment and holder7Provider. It is the first argument to the ad
    // service.
    this.responseHandlerProvider = new ResponseHandlerFactory(parent.versionInfoProvider, parent.contextProvider, parent.clockProvider,
        this.requestProvider, CommonFactory.INSTANCE, DefaultFactory.INSTANCE, this.holder7Provider, this.requestEnvironmentProvider);
    // This setter and the value provider on the next line are the two entries of the first setter
    // map. Each factory picks its behaviour from its trailing integer argument.
    this.appMeasurementNpaProvider = new SetterFactory(parent.measurementNpaProvider, 6);
    this.inspectorServerDataProvider = new w3.ValueFactory(parent.inspectorProvider, 5);
    // LinkedHashMap keeps insertion order, so ProviderMapFactory receives setAppMeasurementNPA
    // first and setInspectorServerData second. mapCapacity(2) sizes the map for exactly the two
    // entries that follow. If a key were put twice, the later provider would replace the earlier
    // one.
    LinkedHashMap map = new LinkedHashMap<>(CollectionSizes.mapCapacity(2));
    map.put("setAppMeasurementNPA", this.appMeasurementNpaProvider);
    map.put("setInspectorServerData", this.inspectorServerDataProvider);
    this.settersProvider = new ProviderMapFactory(map);
    // cookieProvider reads requestContextProvider, which initialize built, while the neighbouring
    // setters read parent providers directly.
    this.cookieProvider = new w3.ValueFactory(this.requestContextProvider, 6);
    this.renderInBrowserProvider = new SetterFactory(parent.browserSettingsProvider, 5);
    // Unlike its neighbours, which are made with new, this provider comes from a static create
    // call. Its value is therefore checked with requireNonNull before it is put into the map
    // below.
    this.contentUrlOptedOutProvider = SingleSourceFactory.create(parent.flagsProvider, 1);
    this.contentVerticalOptedOutProvider = new SetterFactory(parent.flagsProvider, 2);
    this.appMeasurementConsentProvider = new SetterFactory(parent.contextProvider, 4);
    this.inspectorGestureProvider = new SetterFactory(parent.inspectorProvider, 3);
    this.testModeProvider = new w3.ValueFactory(parent.inspectorProvider, 7);
    // OnceProvider.of wraps the PrivacyConsentFactory singleton. Like the create call above, this
    // result is checked with requireNonNull before it is stored.
    this.privacyPreservingApiConsentProvider = OnceProvider.of(PrivacyConsentFactory.INSTANCE);
    // topicsApiProvider depends on webViewStateProvider, which initialize creates before the
    // sextet8 signal that also uses it.
    this.topicsApiProvider = new w3.ValueFactory(this.webViewStateProvider, 4);
    // The second setter map holds nine string keys, which matches the capacity requested here.
    // Because it is a LinkedHashMap, the entries keep the order in which they are put.
    LinkedHashMap map1 = new LinkedHashMap<>(CollectionSizes.mapCapacity(9));
    map1.put("setCookie", this.cookieProvider);
    map1.put("setRenderInBrowser", this.renderInBrowserProvider);
    // Throws a NullPointerException with the message "provider" if create returned null. That
    // stops construction immediately instead of storing a null entry that would only fail when the
    // key is later looked up.
    Objects.requireNonNull(this.contentUrlOptedOutProvider, "provider");
    map1.put("contentUrlOptedOutSetting", this.contentUrlOptedOutProvider);
    map1.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutProvider);
    map1.put("setAppMeasurementConsentConfig", this.appMeasurementConsentProvider);
    map1.put("setInspectorGesture", this.inspectorGestureProvider);
    map1.put("setTestMode", this.testModeProvider);
    Objects.requireNonNull(this.privacyPreservingApiConsentProvider, "provider");
    map1.put("setPrivacyPreservingApiConsent", this.privacyPreservingApiConsentProvider);
    map1.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiProvider);
    // The nine keys in this map are all different from the two keys in the first map. That lets
    // the settings handler built next take both maps without any key appearing in both.
    this.extraSettersProvider = new ProviderMapFactory(map1);
    // The settings handler combines the basic setters with the extra setters, and it is passed to
    // the ad service.
    this.settingsHandlerProvider = new SettingsHandlerFactory(this.settersProvider, this.extraSettersProvider);
    // Builds the renderer settings from four parent providers: adapter settings, network, cache
    // and storage. Only the renderer loader below takes it.
    this.rendererSettingsProvider = new RendererSettingsFactory(parent.adapterSettingsProvider, parent.networkProvider,
        parent.cacheProvider, parent.storageProvider);
    // Pairs requestModule with requestValueProvider, which initialize created from the request
    // factory. The scoped result is shared by the renderer loader, the recursive renderer, the
    // banner loader and the ad service.
    this.requestModuleValueProvider = ScopedProvider.of(new ModuleValueFactory(requestModule, this.requestValueProvider));
    // The renderer loader feeds the rendering group, the recursive renderer, the renderer selector
    // and the banner loader, so all four of them receive the same scoped instance.
    this.rendererLoaderProvider = ScopedProvider.of(new RendererLoaderFactory(rendererModule, parent.requestQueueProvider,
        this.rendererSettingsProvider, this.requestModuleValueProvider, parent.rendererConfigProvider));
    this.requestParamsProvider = new RequestParamsFactory(requestModule);
    this.requestIdProvider = ScopedProvider.of(RequestIdFactory.INSTANCE);
    // The rendering group needs requestBodyProvider and requestContextProvider from initialize,
    // and the requestParamsProvider and requestIdProvider created just above. The renderer
    // selector and the banner loader both take it.
    this.renderingGroupProvider = ScopedProvider.of(new c4.GroupFactory(this.rendererLoaderProvider, parent.clockProvider,
        this.requestBodyProvider, parent.uiHandlerProvider, this.requestContextProvider, this.requestParamsProvider,
        this.requestIdProvider, parent.requestQueueProvider, parent.eventLoggerProvider, 5));
    // Exposes this component itself as a provider. It is captured while the constructor is still
    // running, so fields assigned after this point, such as adServiceProvider, are still null at
    // this moment. The RTB adapter, the first-party renderer, the delayed renderer, triple4 and
    // the custom renderer all take this provider.
    this.componentProvider = Instances.of(this);
    this.rtbAdapterProvider = new RtbAdapterFactory(this.requestContextProvider, this.componentProvider);
    // Reads scheduledSourceProvider, which initialize created from the parent's scheduled
    // executor.
    this.rtbListenerProvider = new RtbListenerFactory(this.scheduledSourceProvider, parent.scheduledExecutorProvider);
    // The RTB banner renderer combines the processed signals, the parent's view provider, the RTB
    // adapter and the RTB listener. It is stored under the RtbRendererBanner key below.
    this.rtbBannerRendererProvider = new QuadFactory(this.processedSignalsProvider, parent.viewProvider, this.rtbAdapterProvider,
        this.rtbListenerProvider, 2);
    // quad0 is built from the parent's context, executor and banner settings plus holder7Provider,
    // and it is scoped. group2 is its only reader in the code shown.
    this.quad0Provider = ScopedProvider.of(new QuadFactory(parent.contextProvider, parent.executorProvider,
        parent.bannerSettingsProvider, this.holder7Provider, 0));
    this.customListenerProvider = new CustomListenerFactory(listenerModule);
    // group2 gathers render timing, request context, the event logger, quad0, the clock, the
    // adapter registry, the ad context, the custom listener and the timeout. The first-party
    // renderer is its only reader.
    this.group2Provider = ScopedProvider.of(new c4.GroupFactory(RenderTimingFactory.INSTANCE, this.requestContextProvider,
        parent.eventLoggerProvider, this.quad0Provider, parent.clockProvider, parent.adapterRegistryProvider,
        this.adContextProvider, this.customListenerProvider, parent.timeoutProvider, 2));
    this.trio17Provider = ScopedProvider.of(new c4.TrioFactory(this.requestContextProvider, parent.clockProvider,
        this.requestProvider, 17));
    // The first-party renderer is used in three places: on its own, inside the delayed renderer,
    // and inside the combined trio. All three are stored in the renderer map.
    this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.componentProvider, this.requestContextProvider,
        parent.webViewFactoryProvider, this.group2Provider, this.requestProvider, this.trio17Provider);
    // The delayed variant also takes the signal collector and the parent's executor, so it
    // receives the same collector that getSignalsProvider returns.
    this.firstPartyDelayBannerRendererProvider = new DelayedRendererFactory(this.componentProvider, this.firstPartyRendererProvider,
        this.signalCollectorProvider, parent.executorProvider, CommonFactory.INSTANCE);
    // This trio combines the request provider with both the delayed and the direct first-party
    // renderer. It is stored under FirstPartyRendererBanner.
    this.firstPartyBannerRendererProvider = new c4.TrioFactory(this.requestProvider, this.firstPartyDelayBannerRendererProvider,
        this.firstPartyRendererProvider, 9);
    // The renderer switch reads only the request provider. It becomes the first input of the
    // recursive switcher trio below.
    this.rendererSwitchProvider = new RendererSwitchFactory(this.requestProvider);
    this.requestInfoProvider = new RequestInfoFactory(requestModule);
    this.bannerInfoProvider = new BannerInfoFactory(bannerModule);
    this.adConfigInfoProvider = new AdConfigInfoFactory(adConfigModule);
    this.sdkInfoProvider = new SdkInfoFactory(sdkModule);
    this.listenerInfoProvider = ScopedProvider.of(new ListenerInfoFactory(listenerModule));
    // The recursive renderer collects info from the request, banner, ad-config and SDK modules,
    // together with the custom listener, the response delivery, the listener info, the renderer
    // loader and the request module value.
    this.recursiveBannerRendererProvider = new RecursiveRendererFactory(parent.versionInfoProvider, this.requestInfoProvider,
        this.bannerInfoProvider, this.adConfigInfoProvider, this.sdkInfoProvider, this.customListenerProvider,
        this.responseDeliveryProvider, this.listenerInfoProvider, this.rendererLoaderProvider, this.requestModuleValueProvider);
    // triple4 supplies the third-party renderer with request context, this component and the
    // parent's web view factory.
    this.triple4Provider = new TripleFactory(this.requestContextProvider, this.componentProvider, parent.webViewFactoryProvider, 4);
    this.thirdPartyBannerRendererProvider = new ThirdPartyRendererFactory(this.processedSignalsProvider, parent.viewProvider,
        parent.thirdPartyConfigProvider, this.triple4Provider);
    // The recursive switcher combines the switch, the recursive renderer and the third-party
    // renderer. The same recursive and third-party providers are also stored in the map under keys
    // of their own.
    this.recursiveRendererSwitcherProvider = new c4.TrioFactory(this.rendererSwitchProvider, this.recursiveBannerRendererProvider,
        this.thirdPartyBannerRendererProvider, 10);
    this.customRendererInfoProvider = new CustomRendererInfoFactory(bannerModule);
    this.customRendererProvider = new QuintFactory(this.requestContextProvider, this.componentProvider,
        this.processedSignalsProvider, parent.viewProvider, this.customRendererInfoProvider, 12);
    // The renderer map holds seven string keys, which matches its capacity, and keeps them in
    // insertion order. The requireNonNull on the next line guards the RtbRendererBanner entry in
    // the same way as the other guarded puts: a null value stops construction with a
    // NullPointerException whose message is "provider".
    LinkedHashMap map2 = new LinkedHashMap<>(CollectionSizes.mapCapacity(7));
    Objects.requireNonNull(this.rtbBannerRendererProvider, "provider");
    map2.put("RtbRendererBanner", this.rtbBannerRendererProvider);
    map2.put("FirstPartyRendererBanner", this.firstPartyBannerRendererProvider);
    map2.put("RecursiveRendererSwitcher", this.recursiveRendererSwitcherProvider);
    map2.put("ThirdPartyRendererBanner", this.thirdPartyBannerRendererProvider);
    map2.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRendererProvider);
    map2.put("CustomRenderer", this.customRendererProvider);
    map2.put("RecursiveRendererBanner", this.recursiveBannerRendererProvider);
    // Turns the seven-entry map into a provider. The scoped value provider on the next line wraps
    // it, and that scoped provider is passed to both the renderer selector and the banner loader,
    // so both receive the same instance.
    this.bannerRenderersProvider = new ProviderMapFactory(map2);
    this.bannerRendererValueProvider = ScopedProvider.of(new w3.ValueFactory(this.bannerRenderersProvider, 10));
    // The selector picks among the mapped renderers using the parent's executor, the renderer
    // loader and the rendering group. The banner loader below is its only reader.
    this.rendererSelectorProvider = new RendererSelectorFactory(CommonFactory.INSTANCE, parent.executorProvider,
        this.bannerRendererValueProvider, this.rendererLoaderProvider, this.renderingGroupProvider);
    // The banner loader takes twelve inputs, among them processed signals, the signal collector,
    // the renderer map value, holder7Provider and the selector. It is one of the ad service's
    // arguments.
    this.bannerLoaderProvider = new BannerLoaderFactory(parent.contextProvider, this.processedSignalsProvider,
        this.rendererLoaderProvider, this.signalCollectorProvider, this.renderingGroupProvider, parent.rendererConfigProvider,
        this.bannerRendererValueProvider, CommonFactory.INSTANCE, parent.executorProvider, this.requestModuleValueProvider,
        this.holder7Provider, this.rendererSelectorProvider);
    // eventSignal1 and link11 make up the first list of the banner signal set, and its second list
    // is empty.
    this.eventSignal1Provider = new EventSignalFactory(eventModule, this.pairedRequestProvider, 1);
    this.link11Provider = ScopedProvider.of(new LinkFactory(this.moduleContextProvider, CommonFactory.INSTANCE, 11));
    ArrayList list2 = new ArrayList<>(2);
    List list3 = Collections.emptyList();
    list2.add(this.eventSignal1Provider);
    list2.add(this.link11Provider);
    this.bannerSignalsProvider = new ProviderSetFactory(list2, list3);
    // The cast succeeds because bannerSignalsProvider was assigned a new ProviderSetFactory just
    // above. If that field were assigned another Provider type, this line would throw a
    // ClassCastException. The mapped set goes to the ad service.
    this.mappedBannerSignalsProvider = SetMappingFactory.create((ProviderSetFactory) this.bannerSignalsProvider, 18);
    // Wraps a null value. The ad service receives it in the argument position right after the
    // mapped banner signals.
    this.nullInstanceProvider = Instances.ofNullable(null);
    // The network path runs in two branches. Context and config feed loader1, which feeds
    // networkLoaderProvider, and that goes straight to the ad service. Network state and loader1
    // feed networkRequestProvider, which feeds the network adapter.
    this.networkContextProvider = new NetworkContextFactory(parent.contextProvider);
    this.networkConfigProvider = new NetworkConfigFactory(parent.networkSettingsProvider);
    // This LoaderFactory instance has a trailing integer of 1 and takes network arguments. The
    // loaderSignalProvider built in initialize uses the same class with request arguments and a
    // trailing integer of 5.
    this.loader1Provider = new LoaderFactory(parent.contextProvider, CommonFactory.INSTANCE, FlagDefaultsFactory.INSTANCE,
        parent.connectivityProvider, this.networkConfigProvider, parent.userAgentProvider, TimeoutDefaultsFactory.INSTANCE,
        parent.errorReporterProvider, 1);
    this.networkLoaderProvider = new NetworkLoaderFactory(CommonFactory.INSTANCE, this.networkContextProvider, this.loader1Provider,
        parent.errorReporterProvider, parent.contextProvider, parent.clockProvider);
    this.networkStateProvider = new NetworkStateFactory(this.requestContextProvider);
    this.networkRequestProvider = new NetworkRequestFactory(SchedulerFactory.INSTANCE, CommonFactory.INSTANCE,
        this.networkStateProvider, this.loader1Provider);
    // This is the first of two AdapterFactory instances. It has a trailing integer of 2 and wraps
    // the network request together with the request, the tracker and holder7Provider.
    // adapter3Provider below uses the same class with HTTP client arguments.
    this.networkAdapterProvider = new AdapterFactory(parent.contextProvider, this.requestProvider, this.networkRequestProvider,
        CommonFactory.INSTANCE, parent.executorProvider, this.trackerProvider, this.holder7Provider, 2);
    // This single-entry map puts the network adapter under the key "Network".
    // ProviderMapHolderFactory wraps the map, and the result is passed to the adapter request.
    LinkedHashMap map3 = new LinkedHashMap<>(CollectionSizes.mapCapacity(1));
    map3.put("Network", this.networkAdapterProvider);
    this.adaptersProvider = new ProviderMapHolderFactory(map3);
    // The request signal set is built from here down. list4 receives seven providers in the order
    // they are added, and list5 receives two session and ad-config providers.
    this.eventSource1Provider = new EventSourceFactory(eventModule, this.pairedRequestProvider, 1);
    this.join12Provider = ScopedProvider.of(new JoinFactory(this.moduleContextProvider, CommonFactory.INSTANCE, 12));
    this.sextet1Provider = ScopedProvider.of(new SextetFactory(parent.contextProvider, this.requestProvider, parent.clockProvider,
        parent.flagsProvider, parent.preferencesProvider, parent.errorReporterProvider, 1));
    // Pairs clientModule with the scoped sextet1, which reads context, request, clock, flags,
    // preferences and the error reporter.
    this.clientPairProvider = ScopedProvider.of(new ModulePairFactory(clientModule, this.sextet1Provider));
    // merge25, merge27 and stateSignalProvider are all built from the same chained request and
    // stored state and differ only in their trailing integer.
    this.merge25Provider = MergeFactory.create(this.chainedRequestProvider, CommonFactory.INSTANCE, this.storedStateProvider, 25);
    // The nine SessionValueFactory instances share sessionStore and sessionSourceProvider and take
    // trailing integers 0 through 8, each used once. Instances 1 and 8 are built in initialize and
    // the rest are built here.
    this.sessionValue4Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 4);
    // The ten AdConfigSignalFactory instances built here use trailing integers 0 through 9, each
    // used once.
    this.adConfigSignal7Provider = new AdConfigSignalFactory(adConfigModule, 7);
    this.pair11Provider = new PairFactory(this.inspectorStateProvider, CommonFactory.INSTANCE, 11);
    this.deviceStateProvider = new DeviceStateFactory(parent.contextProvider, parent.deviceInfoProvider);
    this.join17Provider = ScopedProvider.of(new JoinFactory(this.deviceStateProvider, CommonFactory.INSTANCE, 17));
    this.listenerSignalProvider = ScopedProvider.of(new c4.ListenerSignalFactory(listenerModule));
    ArrayList list4 = new ArrayList<>(7);
    ArrayList list5 = new ArrayList<>(2);
    list4.add(this.eventSource1Provider);
    list4.add(this.join12Provider);
    list4.add(this.clientPairProvider);
    list4.add(this.merge25Provider);
    list5.add(this.sessionValue4Provider);
    list5.add(this.adConfigSignal7Provider);
    list4.add(this.pair11Provider);
    list4.add(this.join17Provider);
    list4.add(this.listenerSignalProvider);
    // Seven entries in list4 and two in list5 match the capacities requested above.
    // signalSetProvider wraps this set, and both the adapter request and the server response read
    // that wrapper.
    this.requestSignalsProvider = new ProviderSetFactory(list4, list5);
    this.signalSetProvider = new SignalSetFactory(this.requestSignalsProvider);
    // Combines the "Network" adapter map with the request signal set. It is passed to the ad
    // service.
    this.adapterRequestProvider = new AdapterRequestFactory(this.adaptersProvider, CommonFactory.INSTANCE, this.signalSetProvider);
    // The response path reads through the parser into the processor, and the processor also takes
    // the processed signals. The ad service receives the processor.
    this.responseReaderProvider = new ResponseReaderFactory(parent.contextProvider, parent.executorProvider);
    this.responseParserProvider = new ResponseParserFactory(SchedulerFactory.INSTANCE, CommonFactory.INSTANCE,
        this.responseReaderProvider);
    this.responseProcessorProvider = new ResponseProcessorFactory(CommonFactory.INSTANCE, this.responseParserProvider,
        this.processedSignalsProvider);
    // The server path builds a reader and an HTTP adapter and combines them into a server request.
    // The server response then combines that request with the signal set, the processed signals,
    // the request, the clock, the error reporter, holder7Provider and the context.
    this.serverReaderProvider = new ServerReaderFactory(parent.contextProvider, parent.executorProvider);
    this.adapter3Provider = new AdapterFactory(parent.contextProvider, parent.httpClientProvider, parent.cookieManagerProvider,
        TimeoutDefaultsFactory.INSTANCE, this.networkConfigProvider, CommonFactory.INSTANCE, FlagDefaultsFactory.INSTANCE, 3);
    this.serverRequestProvider = new ServerRequestFactory(SchedulerFactory.INSTANCE, CommonFactory.INSTANCE,
        this.serverReaderProvider, this.adapter3Provider);
    this.serverResponseProvider = new ServerResponseFactory(this.signalSetProvider, this.serverRequestProvider,
        this.processedSignalsProvider, this.requestProvider, parent.clockProvider, parent.errorReporterProvider,
        this.holder7Provider, parent.contextProvider, CommonFactory.INSTANCE);
    // The ad service gathers fourteen providers from both phases and is scoped. getAdService reads
    // it, so everything it depends on has to be assigned before this line. The providers built
    // after it are not among its inputs.
    this.adServiceProvider = ScopedProvider.of(new AdServiceFactory(this.responseHandlerProvider, this.requestProvider,
        this.processedSignalsProvider, this.settingsHandlerProvider, this.bannerLoaderProvider, this.mappedBannerSignalsProvider,
        this.nullInstanceProvider, this.networkLoaderProvider, this.adStateProvider, CommonFactory.INSTANCE,
        this.adapterRequestProvider, this.requestModuleValueProvider, this.responseProcessorProvider, this.serverResponseProvider));
    // The providers from here to the end are not inputs to the ad service. They remain as public
    // final fields.
    this.sessionValue2Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 2);
    this.adConfigSignal0Provider = new AdConfigSignalFactory(adConfigModule, 0);
    this.eventSignal0Provider = new EventSignalFactory(eventModule, this.pairedRequestProvider, 0);
    this.sessionValue0Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 0);
    this.adConfigSignal4Provider = new AdConfigSignalFactory(adConfigModule, 4);
    this.requestExtrasProvider = new RequestExtrasFactory(requestModule);
    this.eventSource0Provider = new EventSourceFactory(eventModule, this.pairedRequestProvider, 0);
    this.dualSource9Provider = DualSourceFactory.create(this.moduleContextProvider, CommonFactory.INSTANCE, 9);
    this.sessionValue6Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 6);
    this.adConfigSignal2Provider = new AdConfigSignalFactory(adConfigModule, 2);
    this.eventModuleValueProvider = new ModuleValueFactory(eventModule, this.pairedRequestProvider);
    this.pair8Provider = ScopedProvider.of(new PairFactory(this.moduleContextProvider, CommonFactory.INSTANCE, 8));
    this.sessionValue7Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 7);
    // The ten AdConfigOptionFactory instances take trailing integers 0 through 9, each used once.
    // Option 2 is built in initialize.
    this.adConfigOption3Provider = new AdConfigOptionFactory(adConfigModule, 3);
    this.adConfigOption6Provider = new AdConfigOptionFactory(adConfigModule, 6);
    this.adConfigOption8Provider = new AdConfigOptionFactory(adConfigModule, 8);
    this.adConfigOption9Provider = new AdConfigOptionFactory(adConfigModule, 9);
    this.adConfigSignal8Provider = new AdConfigSignalFactory(adConfigModule, 8);
    this.eventPairProvider = ScopedProvider.of(new ModulePairFactory(eventModule, this.pairedRequestProvider));
    this.singleSource8Provider = SingleSourceFactory.create(this.requestStoreProvider, 8);
    this.dualSource10Provider = DualSourceFactory.create(this.moduleContextProvider, CommonFactory.INSTANCE, 10);
    this.merge27Provider = MergeFactory.create(this.chainedRequestProvider, CommonFactory.INSTANCE, this.storedStateProvider, 27);
    // Reuses the scoped cached monitor from the ad state chain, so this source and
    // adStateSignalProvider read the same instance.
    this.dualSource15Provider = DualSourceFactory.create(this.cachedAdStateMonitorProvider, CommonFactory.INSTANCE, 15);
    this.adConfigSignal6Provider = new AdConfigSignalFactory(adConfigModule, 6);
    this.sessionValue5Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 5);
    this.adConfigOption7Provider = new AdConfigOptionFactory(adConfigModule, 7);
    // The session options set has an empty first list and a second list holding sessionValue5 and
    // adConfigOption7. It is then mapped with trailing integer 17.
    List list6 = Collections.emptyList();
    ArrayList list7 = new ArrayList<>(2);
    list7.add(this.sessionValue5Provider);
    list7.add(this.adConfigOption7Provider);
    this.sessionOptionsProvider = new ProviderSetFactory(list6, list7);
    // The cast succeeds because sessionOptionsProvider was just assigned a new ProviderSetFactory.
    this.mappedSessionOptionsProvider = SetMappingFactory.create((ProviderSetFactory) this.sessionOptionsProvider, 17);
    this.adConfigSignal1Provider = new AdConfigSignalFactory(adConfigModule, 1);
    this.adConfigExtrasProvider = new AdConfigExtrasFactory(adConfigModule);
    this.adConfigSignal3Provider = new AdConfigSignalFactory(adConfigModule, 3);
    this.sdkExtrasProvider = new SdkExtrasFactory(sdkModule);
    this.sessionValue3Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 3);
    this.adConfigOption4Provider = new AdConfigOptionFactory(adConfigModule, 4);
    this.adConfigOption0Provider = new AdConfigOptionFactory(adConfigModule, 0);
    this.adConfigDetailsProvider = new AdConfigDetailsFactory(adConfigModule);
    this.adConfigSignal5Provider = new AdConfigSignalFactory(adConfigModule, 5);
    this.join15Provider = new JoinFactory(this.inspectorStateProvider, CommonFactory.INSTANCE, 15);
    this.sdkDetailsProvider = new SdkDetailsFactory(sdkModule);
    this.adConfigOption5Provider = new AdConfigOptionFactory(adConfigModule, 5);
    // This set has an empty first list and a single-entry second list holding adConfigOption5. The
    // result is reduced with trailing integer 13, following the same pattern used for the request
    // store in initialize.
    List list8 = Collections.emptyList();
    ArrayList list9 = new ArrayList<>(1);
    list9.add(this.adConfigOption5Provider);
    this.adConfigOptionsProvider = new ProviderSetFactory(list8, list9);
    this.reducedAdConfigOptionsProvider = SetReductionFactory.create((ProviderSetFactory) this.adConfigOptionsProvider, 13);
    this.adConfigSignal9Provider = new AdConfigSignalFactory(adConfigModule, 9);
    this.adConfigOption1Provider = new AdConfigOptionFactory(adConfigModule, 1);
  }

  /**
   * Builds the first phase of the graph. The constructor calls it once, after parent is set. The
   * final providers built afterwards capture the instances it assigns, so calling it a second time
   * would replace the non-final fields while those final providers kept pointing at the earlier
   * instances.
   */
  public final void initialize(ResponseDelivery responseDelivery, com.google.android.gms.internal.ads.j_2 sdkModule,
      e6.EventModule eventModule, t1.SignalModule signalModule, t2.ClientModule clientModule, SessionStore sessionStore,
      AdConfigModule adConfigModule, RequestModule requestModule, RendererModule rendererModule, BannerModule bannerModule,
      ListenerModule listenerModule, EmptyModule emptyModule, AppModule appModule) {
    final ParentComponent parent = this.parent;
    // The paired source combines the parent's context and app config. signalSourceProvider and
    // loaderSignalProvider both take the result.
    this.requestSettingsProvider = PairedSourceFactory.create(parent.contextProvider, parent.appConfigProvider, 19);
    this.signalSourceProvider = new SignalSourceFactory(signalModule, this.requestSettingsProvider);
    this.stateHolderProvider = new StateHolderFactory(parent.contextProvider);
    // The scoped request state is shared by the ad context, requestStateSourceProvider and pair19.
    this.requestStateProvider = ScopedProvider.of(RequestStateFactory.INSTANCE);
    // The ad context combines the context, the state holder, the clock, the context defaults
    // singleton and the request state. moduleContextProvider and the stage router both read it.
    this.adContextProvider = ScopedProvider.of(new QuintFactory(parent.contextProvider, this.stateHolderProvider,
        parent.clockProvider, ContextDefaultsFactory.INSTANCE, this.requestStateProvider, 5));
    // emptyModule may be null, and ofNullable accepts that. The cast on the next line relies on
    // ofNullable returning an InstanceProvider; any other type would throw a ClassCastException
    // here.
    this.emptyModuleProvider = Instances.ofNullable(emptyModule);
    this.moduleContextProvider = ScopedProvider.of(new LinkFactory(this.adContextProvider,
        (InstanceProvider) this.emptyModuleProvider, 12));
    // moduleSignalProvider joins the scoped module context. The same module context also feeds
    // link11, join12, pair8 and dualSource9 and dualSource10 in the constructor.
    this.moduleSignalProvider = ScopedProvider.of(new JoinFactory(this.moduleContextProvider, CommonFactory.INSTANCE, 11));
    // The RequestFactory is kept in a local as well as in the field, so the next few factories can
    // take it directly. This is the same instance the field holds.
    RequestFactory request = new RequestFactory(requestModule);
    this.requestProvider = request;
    this.requestValueProvider = ScopedProvider.of(new w3.ValueFactory(request, 27));
    this.requestEnvironmentProvider = ScopedProvider.of(new QuintFactory(parent.packageInfoProvider, parent.appConfigProvider,
        request, this.requestValueProvider, DefaultFactory.INSTANCE, 6));
    // The chained request takes the request environment and the package info. The stored state
    // takes the request state source, the storage and the app config. stateSignalProvider merges
    // the two with trailing integer 26.
    this.chainedRequestProvider = ChainFactory.create(this.requestEnvironmentProvider, parent.packageInfoProvider, 11);
    this.requestStateSourceProvider = SingleSourceFactory.create(this.requestStateProvider, 27);
    this.storedStateProvider = ScopedProvider.of(new TripleFactory(this.requestStateSourceProvider, parent.storageProvider,
        parent.appConfigProvider, 2));
    this.stateSignalProvider = MergeFactory.create(this.chainedRequestProvider, CommonFactory.INSTANCE,
        this.storedStateProvider, 26);
    // The session source selects from the parent's thread pool and version info. It is shared by
    // all nine session value providers.
    this.sessionSourceProvider = SelectFactory.create(parent.threadPoolProvider, parent.versionInfoProvider, 14);
    this.sessionValue1Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 1);
    this.adConfigOption2Provider = new AdConfigOptionFactory(adConfigModule, 2);
    // The scoped inspector state is read by inspectorSignalProvider, and in the constructor by
    // pair11 and join15.
    this.inspectorStateProvider = ScopedProvider.of(new TripleFactory(parent.inspectorProvider, request,
        this.requestValueProvider, 0));
    this.inspectorSignalProvider = new LinkFactory(this.inspectorStateProvider, CommonFactory.INSTANCE, 13);
    this.signalsStageProvider = ScopedProvider.of(SignalsStageFactory.INSTANCE);
    this.rendererStageProvider = ScopedProvider.of(RendererStageFactory.INSTANCE);
    int mapMarker = ProviderMapFactory.MARKER;
    // The stage map holds two entries keyed by the StageKeys SIGNALS and RENDERER constants, in
    // that order. Each value is checked with requireNonNull because it comes from
    // ScopedProvider.of rather than from new.
    LinkedHashMap map = new LinkedHashMap<>(CollectionSizes.mapCapacity(2));
    Objects.requireNonNull(this.signalsStageProvider, "provider");
    map.put(com.google.android.gms.internal.ads.StageKeys.SIGNALS, this.signalsStageProvider);
    Objects.requireNonNull(this.rendererStageProvider, "provider");
    map.put(com.google.android.gms.internal.ads.StageKeys.RENDERER, this.rendererStageProvider);
    this.stageMapProvider = new ProviderMapFactory(map);
    // The cast succeeds because stageMapProvider was just assigned a new ProviderMapFactory. The
    // router combines that map with the ad context.
    this.stageRouterProvider = new StageRouterFactory(this.adContextProvider, (ProviderMapFactory) this.stageMapProvider);
    this.stageRouteSignalProvider = ScopedProvider.of(new PairFactory(CommonFactory.INSTANCE,
        (StageRouterFactory) this.stageRouterProvider, 9));
    int setMarker = ProviderSetFactory.MARKER;
    // The stage listener set holds the start and end listener singletons in its first list, and
    // its second list is empty.
    ArrayList list = new ArrayList<>(2);
    List list1 = Collections.emptyList();
    list.add(StageStartListenerFactory.INSTANCE);
    list.add(StageEndListenerFactory.INSTANCE);
    this.stageListenersProvider = new ProviderSetFactory(list, list1);
    // The stage tracker is a scoped trio of the request environment, the listener set and the
    // parent's request queue. stageMergeProvider merges it with the network listener signal.
    this.stageTrackerProvider = ScopedProvider.of(new c4.TrioFactory(this.requestEnvironmentProvider,
        (ProviderSetFactory) this.stageListenersProvider, parent.requestQueueProvider, 29));
    // The network listener set holds one singleton in its first list and nothing in its second.
    ArrayList list2 = new ArrayList<>(1);
    List list3 = Collections.emptyList();
    list2.add(NetworkListenerFactory.INSTANCE);
    this.networkListenersProvider = new ProviderSetFactory(list2, list3);
    this.networkListenerSignalProvider = ScopedProvider.of(new PairFactory((ProviderSetFactory) this.networkListenersProvider,
        this.requestStateSourceProvider, 13));
    this.stageMergeProvider = MergeFactory.create(this.stageTrackerProvider, CommonFactory.INSTANCE,
        this.networkListenerSignalProvider, 28);
    this.sessionValue8Provider = new SessionValueFactory(sessionStore, this.sessionSourceProvider, CommonFactory.INSTANCE, 8);
    // The tracker chain runs context to display to flags to event to a scoped join signal. Each
    // step casts the previous field back to its concrete factory type. trackerProvider and
    // trackerDisplayProvider are also read later by the ad state monitor.
    this.trackerProvider = ScopedProvider.of(TrackerFactory.INSTANCE);
    this.trackerContextProvider = new TrackerContextFactory(parent.contextProvider);
    this.trackerDisplayProvider = new TrackerDisplayFactory((TrackerContextFactory) this.trackerContextProvider,
        parent.displayProvider);
    this.trackerFlagsProvider = new TrackerFlagsFactory((TrackerDisplayFactory) this.trackerDisplayProvider, parent.flagsProvider);
    this.trackerEventProvider = new TrackerEventFactory(this.trackerProvider, (TrackerFlagsFactory) this.trackerFlagsProvider);
    this.trackerSignalProvider = ScopedProvider.of(new JoinFactory((TrackerEventFactory) this.trackerEventProvider,
        CommonFactory.INSTANCE, 19));
    // The adds are interleaved between the two lists. list4 receives stageMerge and trackerSignal,
    // and list5 receives stageRouteSignal and sessionValue8, so each list holds two entries.
    ArrayList list4 = new ArrayList<>(2);
    ArrayList list5 = new ArrayList<>(2);
    list5.add(this.stageRouteSignalProvider);
    list4.add(this.stageMergeProvider);
    list5.add(this.sessionValue8Provider);
    list4.add(this.trackerSignalProvider);
    this.trackerSignalsProvider = new ProviderSetFactory(list4, list5);
    // The processor runs over the tracker signal set, and the scoped triple on the next line adds
    // the parent's executor to it. The ad state, the chained signals, three renderers, the banner
    // loader, the response processor, the server response and the ad service all read
    // processedSignalsProvider.
    this.signalProcessorProvider = new SignalSetProcessorFactory((ProviderSetFactory) this.trackerSignalsProvider);
    this.processedSignalsProvider = ScopedProvider.of(new TripleFactory(CommonFactory.INSTANCE, parent.executorProvider,
        (SignalSetProcessorFactory) this.signalProcessorProvider, 17));
    // The scoped request context pairs requestModule with the parent's context. Many providers in
    // both phases read it, including cookie, the RTB adapter, the renderers, the network state and
    // group4.
    this.requestContextProvider = ScopedProvider.of(new ModulePairFactory(requestModule, parent.contextProvider));
    this.stateListenerProvider = new StateListenerFactory(this.requestContextProvider);
    this.stateListenerSignalProvider = ScopedProvider.of(new PairFactory(this.requestContextProvider,
        (StateListenerFactory) this.stateListenerProvider, 12));
    // chainedSignals can only be built after both processedSignalsProvider and
    // requestContextProvider exist, which is why it comes after the two of them. The ad state
    // takes it.
    this.chainedSignalsProvider = ChainFactory.create(this.processedSignalsProvider, this.requestContextProvider, 14);
    this.wrap3Provider = new WrapFactory(CommonFactory.INSTANCE, 3);
    // wrapSignalsProvider is the one provider that the aggregate builder receives through
    // addCollection rather than add.
    this.wrapSignalsProvider = new PairFactory((WrapFactory) this.wrap3Provider, parent.executorProvider, 17);
    // Wraps the responseDelivery argument. The response signal, quad23 and the recursive renderer
    // each take the wrapper.
    this.responseDeliveryProvider = new ResponseDeliveryFactory(responseDelivery);
    this.responseSignalProvider = new QuintFactory(parent.viewProvider, CommonFactory.INSTANCE, parent.contextProvider,
        this.requestProvider, (ResponseDeliveryFactory) this.responseDeliveryProvider, 14);
    // The defaults set holds only the DefaultFactory singleton. The local defaults is reused by
    // quad23, triple10 and wrap2, so they all receive the same set instance.
    ArrayList list6 = new ArrayList<>(1);
    List list7 = Collections.emptyList();
    list6.add(DefaultFactory.INSTANCE);
    ProviderSetFactory defaults = new ProviderSetFactory(list6, list7);
    this.defaultsSetProvider = defaults;
    this.quad23SignalProvider = new QuadFactory(CommonFactory.INSTANCE, this.responseDeliveryProvider,
        this.requestContextProvider, defaults, 23);
    // The request trio feeds pairedRequestProvider. The request body, the loader signal and the
    // event module providers in the constructor all read pairedRequestProvider.
    this.requestTrioProvider = ScopedProvider.of(new c4.TrioFactory(parent.requestQueueProvider, parent.appConfigProvider,
        this.requestProvider, 12));
    this.pairedRequestProvider = PairedSourceFactory.create(parent.requestQueueProvider, this.requestTrioProvider, 2);
    this.requestBodyProvider = new RequestBodyFactory(requestModule, this.pairedRequestProvider);
    this.loaderSignalProvider = new LoaderFactory(parent.contextProvider, (RequestBodyFactory) this.requestBodyProvider,
        parent.uiHandlerProvider, this.pairedRequestProvider, this.requestSettingsProvider, this.requestProvider,
        this.requestEnvironmentProvider, parent.consentStoreProvider, 5);
    // From here to sextet8, each provider built becomes one entry of the aggregate signal builder
    // below. parent.pingSignalProvider is used both inside quad18 and as an entry of its own.
    this.quad18SignalProvider = new QuadFactory(parent.pingSignalProvider, this.requestProvider, parent.contextProvider,
        parent.locationProvider, 18);
    this.pair15SignalProvider = new PairFactory(parent.requestQueueProvider, this.requestProvider, 15);
    this.triple10SignalProvider = new TripleFactory(CommonFactory.INSTANCE, parent.contextProvider, defaults, 10);
    this.quad19SignalProvider = new QuadFactory(CommonFactory.INSTANCE, parent.scheduledExecutorProvider,
        parent.preferencesProvider, parent.permissionProvider, 19);
    this.couple18SignalProvider = new CoupleFactory(this.requestContextProvider, CommonFactory.INSTANCE, 18);
    this.wrap2SignalProvider = new WrapFactory(defaults, 2);
    this.requestOptionsProvider = new RequestOptionsFactory(requestModule);
    this.holder2SignalProvider = new HolderFactory((RequestOptionsFactory) this.requestOptionsProvider, 2);
    this.link17SignalProvider = new LinkFactory(parent.contextProvider, CommonFactory.INSTANCE, 17);
    this.triple11SignalProvider = new TripleFactory(this.stateListenerProvider, this.stateListenerSignalProvider,
        parent.contextProvider, 11);
    this.wrap7SignalProvider = new WrapFactory(this.emptyModuleProvider, 7);
    this.quad20SignalProvider = new QuadFactory(CommonFactory.INSTANCE, this.requestProvider, parent.clockProvider,
        parent.appConfigProvider, 20);
    this.pair16SignalProvider = new PairFactory(CommonFactory.INSTANCE, parent.contextProvider, 16);
    this.triple1Provider = ScopedProvider.of(new TripleFactory(parent.eventLoggerProvider, parent.contextProvider,
        CommonFactory.INSTANCE, 1));
    this.link16SignalProvider = new LinkFactory(this.triple1Provider, CommonFactory.INSTANCE, 16);
    this.quad26SignalProvider = new QuadFactory(CommonFactory.INSTANCE, parent.contextProvider, parent.clockProvider,
        parent.audioProvider, 26);
    this.link18SignalProvider = new LinkFactory(CommonFactory.INSTANCE, parent.contextProvider, 18);
    this.wrap6SignalProvider = new WrapFactory(CommonFactory.INSTANCE, 6);
    this.triple12SignalProvider = new TripleFactory(parent.deviceInfoProvider, CommonFactory.INSTANCE, parent.contextProvider, 12);
    this.wrap5SignalProvider = new WrapFactory(CommonFactory.INSTANCE, 5);
    this.holder1SignalProvider = new HolderFactory(parent.browserSettingsProvider, 1);
    this.couple16SignalProvider = new CoupleFactory(CommonFactory.INSTANCE, parent.locationProvider, 16);
    // The scheduled source is created before group4, which reads it on the next statement. The RTB
    // listener in the constructor also reads it.
    this.scheduledSourceProvider = SingleSourceFactory.create(parent.scheduledExecutorProvider, 29);
    this.group4SignalProvider = new c4.GroupFactory(CommonFactory.INSTANCE, parent.executorProvider, DefaultFactory.INSTANCE,
        parent.mediationProvider, this.requestContextProvider, this.requestProvider, this.scheduledSourceProvider,
        parent.scheduledExecutorProvider, parent.mediationListenerProvider, 4);
    this.join22SignalProvider = new JoinFactory(CommonFactory.INSTANCE, parent.contextProvider, 22);
    // appModule may be null. As with emptyModuleProvider, the cast on the following line relies on
    // ofNullable returning an InstanceProvider.
    this.appModuleProvider = Instances.ofNullable(appModule);
    this.holder0SignalProvider = new HolderFactory((InstanceProvider) this.appModuleProvider, 0);
    this.pair19SignalProvider = new PairFactory(this.requestStateProvider, this.requestValueProvider, 19);
    this.quad22SignalProvider = new QuadFactory(CommonFactory.INSTANCE, parent.appStateProvider, this.requestProvider,
        DefaultFactory.INSTANCE, 22);
    this.pair18SignalProvider = new PairFactory(CommonFactory.INSTANCE, parent.inspectorProvider, 18);
    this.sextet7SignalProvider = new SextetFactory(CommonFactory.INSTANCE, parent.executorProvider, DefaultFactory.INSTANCE,
        this.requestContextProvider, this.requestProvider, parent.versionInfoProvider, 7);
    this.join21SignalProvider = new JoinFactory(CommonFactory.INSTANCE, this.requestProvider, 21);
    this.quad21SignalProvider = new QuadFactory(parent.contextProvider, parent.locationProvider, parent.executorProvider,
        CommonFactory.INSTANCE, 21);
    this.triple9SignalProvider = new TripleFactory(CommonFactory.INSTANCE, this.requestProvider, parent.batteryProvider, 9);
    this.wrap1SignalProvider = new WrapFactory(parent.contextProvider, 1);
    this.quad25SignalProvider = new QuadFactory(parent.contextProvider, CommonFactory.INSTANCE, this.requestProvider,
        parent.clockProvider, 25);
    this.value29SignalProvider = new w3.ValueFactory(CommonFactory.INSTANCE, 29);
    // webViewStateProvider must exist before sextet8 casts it, and the topics API provider in the
    // constructor reads it as well.
    this.webViewStateProvider = new WebViewStateFactory(parent.contextProvider);
    this.sextet8SignalProvider = new SextetFactory(parent.flagsProvider, parent.contextProvider, CommonFactory.INSTANCE,
        parent.executorProvider, (WebViewStateFactory) this.webViewStateProvider, this.requestProvider, 8);
    // The two counts match the 39 add calls and the single addCollection call that follow.
    ProviderSetBuilder builder = new ProviderSetBuilder(39, 1);
    // The entries are added in a fixed order. parent.sharedSignalProvider appears only here, as a
    // direct entry, while parent.pingSignalProvider is both an entry and an input to quad18.
    builder.addCollection(this.wrapSignalsProvider);
    builder.add(this.responseSignalProvider);
    builder.add(this.quad23SignalProvider);
    builder.add(this.loaderSignalProvider);
    builder.add(this.quad18SignalProvider);
    builder.add(this.pair15SignalProvider);
    builder.add(this.triple10SignalProvider);
    builder.add(this.quad19SignalProvider);
    builder.add(this.couple18SignalProvider);
    builder.add(this.wrap2SignalProvider);
    builder.add(this.holder2SignalProvider);
    builder.add(this.link17SignalProvider);
    builder.add(this.triple11SignalProvider);
    builder.add(this.wrap7SignalProvider);
    builder.add(this.quad20SignalProvider);
    builder.add(this.pair16SignalProvider);
    builder.add(this.link16SignalProvider);
    builder.add(this.quad26SignalProvider);
    builder.add(parent.pingSignalProvider);
    builder.add(this.link18SignalProvider);
    builder.add(parent.sharedSignalProvider);
    builder.add(this.wrap6SignalProvider);
    builder.add(this.triple12SignalProvider);
    builder.add(this.wrap5SignalProvider);
    builder.add(this.holder1SignalProvider);
    builder.add(this.couple16SignalProvider);
    builder.add(this.group4SignalProvider);
    builder.add(this.join22SignalProvider);
    builder.add(this.holder0SignalProvider);
    builder.add(this.pair19SignalProvider);
    builder.add(this.quad22SignalProvider);
    builder.add(this.pair18SignalProvider);
    builder.add(this.sextet7SignalProvider);
    builder.add(this.join21SignalProvider);
    builder.add(this.quad21SignalProvider);
    builder.add(this.triple9SignalProvider);
    builder.add(this.wrap1SignalProvider);
    builder.add(this.quad25SignalProvider);
    builder.add(this.value29SignalProvider);
    builder.add(this.sextet8SignalProvider);
    // The aggregated set produced by the builder feeds the signal aggregator, and the aggregator
    // in turn is read by the ad state in the constructor.
    this.aggregatedSignalsProvider = builder.build();
    // holder7 wraps the parent's error reporter and must be assigned before the aggregator on the
    // next statement. The constructor also passes it to the response handler, quad0, the banner
    // loader, the network adapter and the server response.
    this.holder7Provider = ScopedProvider.of(new HolderFactory(parent.errorReporterProvider, 7));
    this.signalAggregatorProvider = new SignalAggregatorFactory(parent.contextProvider, CommonFactory.INSTANCE,
        this.aggregatedSignalsProvider, this.holder7Provider, parent.cacheProvider);
    // The request store chain runs from the scoped quad, to a scoped value, to a set whose first
    // list is empty, to a reduction with trailing integer 16. requestStoreProvider is also read by
    // singleSource8 in the constructor.
    this.requestStoreProvider = ScopedProvider.of(new QuadFactory(parent.requestQueueProvider, parent.consentStoreProvider,
        this.requestProvider, this.requestValueProvider, 5));
    this.requestStoreValueProvider = ScopedProvider.of(new w3.ValueFactory(this.requestStoreProvider, 12));
    List list8 = Collections.emptyList();
    ArrayList list9 = new ArrayList<>(1);
    list9.add(this.requestStoreValueProvider);
    ProviderSetFactory requestStores = new ProviderSetFactory(list8, list9);
    this.requestStoreSetProvider = requestStores;
    // The reduced store is the last input the ad state needs from this phase, so initialize has to
    // finish before the constructor builds the ad state.
    this.reducedRequestStoreProvider = SetReductionFactory.create(requestStores, 16);
  }

  @Override
  public final AdRendererComponent createAdRenderer(final ConfigProvider configProvider, AdRendererModule advertisingIdClient) {
    return new AdRendererSubcomponent(parent, self, configProvider, advertisingIdClient);
  }

  @Override
  public final NativeRendererComponent createNativeRenderer(final ConfigProvider url, ProviderSetBuilder configProviders) {
    return new NativeRendererComponent(parent, self, url, configProviders);
  }

  @Override
  public final AdService getAdService() {
    return (AdService) adServiceProvider.get();
  }

  @Override
  public final SignalCollector getSignalsProvider() {
    return (SignalCollector) signalCollectorProvider.get();
  }
}
