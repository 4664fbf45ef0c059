/*
 * Builds a fixed graph of Provider nodes for ad requests, responses, rendering and events from the
 * modules handed to the constructor, wiring each node once. Leaf nodes come from ApiModule, the
 * request, response, signal, consent and state modules, and a few static INSTANCE singletons.
 * Signal, bridge-method, renderer and event subgraphs are built from those leaves and then joined
 * in adManager, the node handed out by getAdManager. A handful of nodes, such as requestContext,
 * signalCollector, cookieBridge, sessionProvider and the shared executor, are referenced by many
 * consumers, so a change to one reaches all of them. Each factory captures its inputs when it is
 * constructed, so the statement order in the constructor is a dependency order.
 */
package v4;

import b8.SessionStore;
import c4.AggregateFactory;
import c4.TripleFactory;
import e6.SignalSourceModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import t1.ConsentSignalModule;
import t2.StateModule;
import w3.DependencyFactory;

/**
 * Provider graph for ad loading; every field is a provider wired once in the constructor.
 */
public final class NetworkModule extends ComponentFactory {
    /**
     * Self-reference set by a field initializer. Field initializers run before the constructor
     * body, so this is already non-null when selfProvider reads it. createRequestComponent also
     * passes it on.
     */
    public final NetworkModule networkModule = this;

    /**
     * Source of most platform-level providers (context, executors, preferences, event and
     * interstitial providers). It is also passed to every RequestComponentImpl created by
     * createRequestComponent.
     */
    public final ApiModule apiModule;

    public final AdRequestModule requestModule;

    /**
     * Kept so that getResponseConfig can read its config field directly. Every
     * ResponseSignalFactory, ResponseExtrasFactory, ResponseStateFactory and ResponseSourceFactory
     * node is built from this module.
     */
    public final AdResponseModule responseModule;

    /**
     * Built directly from requestModule with no wrapper. Many later nodes take it as an input,
     * from viewProvider through interstitialLoader and adManager.
     */
    public final Provider requestContext;

    /**
     * Wraps apiModule.timeProvider. renderer, signalCollection, trafficSignal, appOpenLoader,
     * eventLoader and interstitialLoader read it, and getTimeSource casts its value to TimeSource.
     */
    public final Provider sessionProvider;

    public final Provider requestHelper;

    public final Provider viewProvider;

    public final Provider renderer;

    public final Provider adLoader;

    public final Provider requestIdProvider;

    public final Provider pipelineProvider;

    /**
     * Holds SignalsStageProvider and is stored under StageKeys.SIGNALS in providerMap.
     */
    public final Provider topicsProvider;

    /**
     * Holds RendererStageProvider and is stored under StageKeys.RENDERER in providerMap.
     */
    public final Provider signalsProvider;

    public final Provider providerMap;

    public final Provider bridge;

    public final Provider rtbProvider;

    public final Provider interceptors;

    public final Provider adManagerProvider;

    public final Provider listeners;

    public final Provider tokenProvider;

    public final Provider timeoutProvider;

    public final Provider webViewProvider;

    public final Provider cacheProvider;

    public final Provider reporter;

    public final Provider topicsStore;

    public final Provider contextBridge;

    public final Provider appMeasurement;

    public final Provider cookieStore;

    public final Provider consentProvider;

    public final Provider privacyProvider;

    public final Provider bindings;

    public final Provider bindingSet;

    /**
     * Takes the executor, the dispatcher and bindingSet as inputs. It is one of the most shared
     * nodes: requestPipeline, collectorBridge, rtbRenderer, thirdPartyRenderer, appOpenLoader,
     * interstitialDispatcher, interstitialLoader and adManager all take it.
     */
    public final Provider signalCollector;

    public final Provider npaHandler;

    public final Provider inspectorHandler;

    public final Provider legacyBridgeMethods;

    public final Provider cookieBridge;

    public final Provider cookieHandler;

    public final Provider renderInBrowserHandler;

    public final Provider consentOptOut;

    public final Provider verticalOptOut;

    public final Provider consentConfigHandler;

    public final Provider inspectorGestureHandler;

    public final Provider testModeHandler;

    public final Provider privacyApiConsentHandler;

    public final Provider topicsClient;

    public final Provider topicsHandler;

    public final Provider bridgeMethods;

    /**
     * Joins the two-entry legacy method map with the nine-entry bridgeMethods map. adManager
     * receives it as its dispatcher input.
     */
    public final Provider dispatcher;

    public final Provider signalConfig;

    public final Provider hostProvider;

    public final Provider adLoaderProvider;

    public final Provider resultProvider;

    public final Provider consentStore;

    public final Provider requestArguments;

    /**
     * Built from pipelineProvider and requestArguments. tagProvider, bundleSignal, bundleBinding,
     * bundlePair, fallbackBundleChain and bundleChain are each derived from it with a different
     * wrapper and integer.
     */
    public final Provider bundleGate;

    public final Provider tagProvider;

    public final Provider tracingProvider;

    public final Provider tracingConfig;

    public final Provider bundleMonitor;

    public final Provider urlFactory;

    public final Provider metricsProvider;

    public final Provider pingSender;

    public final Provider pingSignal;

    public final Provider bridgeSource;

    public final Provider bridgeSignal;

    public final Provider collectorBridge;

    public final Provider executorSignal;

    public final Provider dispatcherSignal;

    public final Provider scheduledSignal;

    public final Provider scheduledSource;

    public final Provider requestSource;

    public final Provider deviceSignal;

    public final Provider appSettingsSignal;

    public final Provider executorContext;

    public final Provider sharedProviders;

    public final Provider contextSignal;

    public final Provider telephonySignal;

    public final Provider bridgeLink;

    public final Provider sharedSignal;

    public final Provider requestSignal;

    public final Provider requestSignalSource;

    public final Provider contextChain;

    public final Provider bridgeContext;

    public final Provider argumentsSignal;

    public final Provider requestContextSignal;

    public final Provider contextExecutor;

    public final Provider windowSignal;

    public final Provider windowChain;

    public final Provider screenSignal;

    public final Provider contextTask;

    public final Provider simpleSignal;

    public final Provider sensorSignal;

    public final Provider secondarySignal;

    public final Provider browserSignal;

    public final Provider batterySignal;

    public final Provider preferencesSignal;

    public final Provider aggregateSignal;

    public final Provider contextBinding;

    public final Provider adConfiguration;

    public final Provider configurationSignal;

    public final Provider requestIdSignal;

    public final Provider permissionSignal;

    public final Provider inspectorSignal;

    public final Provider renderingSignal;

    public final Provider requestBinding;

    public final Provider batteryContextSignal;

    public final Provider accountSignal;

    public final Provider contextSimpleSignal;

    public final Provider executorContextSignal;

    public final Provider executorDependency;

    public final Provider preferencesContextSignal;

    public final Provider signalSet;

    public final Provider signalCollection;

    public final Provider connectivityState;

    public final Provider connectivityDependency;

    public final Provider connectivitySet;

    public final Provider connectivitySignals;

    public final Provider requestPipeline;

    public final Provider signalPipeline;

    public final Provider pipelineSignal;

    public final Provider pipelineChain;

    public final Provider responseSignals;

    public final Provider responseManager;

    public final Provider requestInfo;

    public final Provider eventTracker;

    public final Provider loaderAggregate;

    /**
     * Exposes this module as a provider. It lets componentBridge, firstPartyRenderer and
     * thirdPartyConfig reach the module that owns them.
     */
    public final Provider selfProvider;

    public final Provider componentBridge;

    public final Provider preferencesLink;

    public final Provider rtbRenderer;

    public final Provider trafficSignal;

    public final Provider eventHandler;

    public final Provider firstPartyConfig;

    public final Provider firstPartyRenderer;

    public final Provider requestState;

    public final Provider responseState;

    public final Provider recursiveRenderer;

    public final Provider thirdPartyConfig;

    public final Provider thirdPartyRenderer;

    public final Provider rendererMap;

    /**
     * Renderer lookup over rendererMap. appOpenLoader and rendererSelector both take it, so both
     * see the same four renderer keys.
     */
    public final Provider rendererSelection;

    public final Provider rendererSelector;

    public final Provider appOpenLoader;

    public final Provider signalModuleSource;

    public final Provider bundleSignal;

    public final Provider appOpenSignalSet;

    public final Provider appOpenSignals;

    /**
     * Built with InstanceProvider.ofNullable(null). adManager receives it in place of a concrete
     * input.
     */
    public final Provider absentInstance;

    public final Provider eventSource;

    public final Provider eventFilter;

    public final Provider eventAssembly;

    public final Provider eventPipeline;

    public final Provider bridgeEvents;

    public final Provider eventHandlers;

    public final Provider eventLoader;

    public final Provider eventLoaders;

    public final Provider signalModuleLink;

    public final Provider bundleBinding;

    public final Provider stateSources;

    public final Provider stateModuleSignal;

    public final Provider tracingSignal;

    public final Provider sessionSignal;

    public final Provider responseExtras;

    public final Provider pingChain;

    public final Provider stateSource;

    public final Provider stateBinding;

    public final Provider interstitialSignalSet;

    public final Provider interstitialSignals;

    public final Provider eventSet;

    public final Provider interstitialSource;

    public final Provider interstitialHandler;

    public final Provider interstitialDispatcher;

    public final Provider interstitialEvents;

    public final Provider interstitialEventLoader;

    public final Provider interstitialPipeline;

    public final Provider interstitialLoader;

    /**
     * Terminal node of the graph: it takes the renderer, dispatcher, app-open, event,
     * request-pipeline and interstitial subgraphs. getAdManager returns its value.
     */
    public final Provider adManager;

    /**
     * The fields from here to the end are assigned after adManager and feed no node built in this
     * constructor. As public fields they stay reachable through the module reference passed to
     * RequestComponentImpl.
     */
    public final Provider alternateSessionSignal;

    public final Provider alternateResponseExtras;

    public final Provider alternateModuleSignal;

    public final Provider extendedSessionSignal;

    public final Provider extendedResponseExtras;

    public final Provider requestExtras;

    public final Provider moduleBinding;

    public final Provider bundlePair;

    public final Provider fallbackSessionSignal;

    public final Provider fallbackResponseSignal;

    public final Provider fallbackResponseState;

    public final Provider fallbackModuleLink;

    public final Provider fallbackBundleChain;

    public final Provider cachedSessionSignal;

    public final Provider cachedResponseExtras;

    public final Provider cachedResponseSignal;

    public final Provider cachedResponseState;

    public final Provider cachedResponseMeta;

    public final Provider moduleBoundSignal;

    public final Provider connectivityIndexed;

    public final Provider bundleChain;

    public final Provider tracingIndexed;

    public final Provider deferredSessionSignal;

    public final Provider deferredResponseSignal;

    public final Provider defaultResponseSignal;

    public final Provider pipelineIndexed;

    public final Provider auxiliarySessionSignal;

    public final Provider auxiliaryResponseSignal;

    public final Provider auxiliarySignalSet;

    public final Provider auxiliarySignals;

    public final Provider auxiliaryResponseExtras;

    public final Provider responseSource;

    public final Provider responseExtrasDefault;

    public final Provider trailingResponseSignal;

    public final Provider trailingSignalSet;

    public final Provider trailingSignals;

    public final Provider finalResponseExtras;

    public final Provider finalResponseSignal;

    /**
     * Wires every field in one pass. Each node is built after every node it takes, because reading
     * this.x before its assignment compiles but yields null, and that null would be captured by
     * the consumer. When moving a line, keep it below all of its inputs and keep its trailing
     * integer unchanged.
     */
    public NetworkModule(ApiModule apiModule, SignalSourceModule signalSourceModule, ConsentSignalModule consentSignalModule, StateModule stateModule, SessionStore sessionStore, AdResponseModule responseModule, AdRequestModule requestModule, AdLoaderModule adLoaderModule, AppInfoModule appInfoModule, RequestArguments requestArguments, AdConfiguration adConfiguration) {
        this.apiModule = apiModule;
        this.requestModule = requestModule;
        this.responseModule = responseModule;
        // Built before anything else because most later nodes take it as an input.
        this.requestContext = new RequestContextProvider(requestModule);
        this.sessionProvider = MemoizedProvider.of(new SourceFactory(apiModule.timeProvider, 7));
        // The trailing integer is handed to the factory unchanged. DependencyFactory is reused
        // here with 27, 5, 7, 6, 4, 12, 10 and 29 for unrelated nodes, so the number alone
        // separates those variants.
        this.requestHelper = MemoizedProvider.of(new DependencyFactory(this.requestContext, 27));
        // One shared instance, reused by viewProvider, renderer, sharedProviders, aggregateSignal,
        // permissionSignal and renderingSignal.
        SharedProvider sharedProvider = SharedProviders.INSTANCE;
        this.viewProvider = MemoizedProvider.of(new CompositeFactory(apiModule.versionProvider, apiModule.requestParamsProvider, this.requestContext, this.requestHelper, sharedProvider, 6));
        // The same executor object is passed to most asynchronous nodes below, so they all run on
        // one executor source.
        ExecutorProvider executor = ExecutorProviders.INSTANCE;
        this.renderer = new RendererFactory(apiModule.webViewFactoryProvider, apiModule.contextProvider, apiModule.executorServiceProvider, this.requestContext, executor, sharedProvider, this.sessionProvider, this.viewProvider);
        this.adLoader = new ContextFactory(apiModule.contextProvider);
        this.requestIdProvider = MemoizedProvider.of(RequestIdProvider.INSTANCE);
        DefaultsProvider defaults = Defaults.INSTANCE;
        this.pipelineProvider = MemoizedProvider.of(new CompositeFactory(apiModule.contextProvider, this.adLoader, apiModule.executorServiceProvider, defaults, this.requestIdProvider, 5));
        this.topicsProvider = MemoizedProvider.of(SignalsStageProvider.INSTANCE);
        this.signalsProvider = MemoizedProvider.of(RendererStageProvider.INSTANCE);
        // The capacity is sized for two entries. It is reused for map1, which also holds exactly
        // two entries. map2 and map3 compute their own capacity for 9 and 4.
        int capacity = MapSizing.capacity(2);
        LinkedHashMap map = new LinkedHashMap<>(capacity);
        // requireNonNull throws a NullPointerException with the message "provider" if the field is
        // still null. That can only happen if its assignment is moved below this line. The same
        // guard appears before other map puts further down.
        Objects.requireNonNull(this.topicsProvider, "provider");
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when providerMap
        // iterates.
        map.put(com.google.android.gms.internal.ads.StageKeys.SIGNALS, this.topicsProvider);
        Objects.requireNonNull(this.signalsProvider, "provider");
        map.put(com.google.android.gms.internal.ads.StageKeys.RENDERER, this.signalsProvider);
        this.providerMap = new ProviderMapFactory(map);
        // Pairs the pipeline with the stage map so that stage lookups go through pipelineProvider.
        this.bridge = new StageMapFactory(this.pipelineProvider, this.providerMap);
        this.rtbProvider = MemoizedProvider.of(new PairFactory(executor, this.bridge, 9));
        // ProviderSetFactory takes two lists: two interceptor singletons in the first and an empty
        // second list. The same two-list shape is used for listeners, bindings, sharedProviders,
        // signalSet, connectivitySet and responseSignals.
        ArrayList list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(PrimaryInterceptor.INSTANCE);
        list.add(SecondaryInterceptor.INSTANCE);
        this.interceptors = new ProviderSetFactory(list, list1);
        // Takes viewProvider, the interceptor set and the scheduled executor. webViewProvider is
        // built on top of it.
        this.adManagerProvider = MemoizedProvider.of(new TripleFactory(this.viewProvider, this.interceptors, apiModule.scheduledExecutorProvider, 29));
        ArrayList list2 = new ArrayList<>(1);
        List list3 = Collections.emptyList();
        list2.add(DefaultListener.INSTANCE);
        this.listeners = new ProviderSetFactory(list2, list3);
        // Derived from requestIdProvider with integer 27. timeoutProvider and tracingConfig both
        // take it.
        this.tokenProvider = IndexedFactory.create(this.requestIdProvider, 27);
        this.timeoutProvider = MemoizedProvider.of(new PairFactory(this.listeners, this.tokenProvider, 13));
        this.webViewProvider = TripleIndexedFactory.create(this.adManagerProvider, executor, this.timeoutProvider, 28);
        // Combines the cache directory with the web view factory. reporter, urlFactory and every
        // SessionSignalFactory node below take this one node.
        this.cacheProvider = PairIndexedFactory.create(apiModule.cacheDirProvider, apiModule.webViewFactoryProvider, 14);
        // SessionStore nodes differ only by their last integer. Across this constructor each
        // SessionSignalFactory gets a distinct value from 0 through 8: 8 here, 1 for urlFactory, 4
        // for sessionSignal, and so on.
        this.reporter = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 8);
        this.topicsStore = MemoizedProvider.of(TopicsStoreProvider.INSTANCE);
        // Chain from the context, through package info, to shared preferences, to the topics
        // store. Each step wraps the previous one, so consentProvider depends on all four.
        this.contextBridge = new ContextSourceFactory(apiModule.contextProvider);
        this.appMeasurement = new PackageSourceFactory(this.contextBridge, apiModule.packageInfoProvider);
        this.cookieStore = new PreferenceSourceFactory(this.appMeasurement, apiModule.sharedPrefsProvider);
        this.consentProvider = new TopicsSourceFactory(this.topicsStore, this.cookieStore);
        this.privacyProvider = MemoizedProvider.of(new BoundFactory(this.consentProvider, executor, 19));
        // Adds to list4 and list5 are interleaved, but each list keeps its own order: list4 holds
        // webViewProvider then privacyProvider, and list5 holds rtbProvider then reporter.
        List list4 = new ArrayList<>(2);
        List list5 = new ArrayList<>(2);
        list5.add(this.rtbProvider);
        list4.add(this.webViewProvider);
        list5.add(this.reporter);
        list4.add(this.privacyProvider);
        this.bindings = new ProviderSetFactory(list4, list5);
        // Wraps the set so that signalCollector receives it as one input.
        this.bindingSet = new SetWrapperFactory(this.bindings);
        this.signalCollector = MemoizedProvider.of(new CombinedFactory(executor, apiModule.dispatcherProvider, this.bindingSet, 17));
        // npaHandler and inspectorHandler are keyed by method-name strings in map1. A call is
        // routed only if its name matches a key exactly.
        this.npaHandler = new HandlerFactory(apiModule.measurementProvider, 6);
        this.inspectorHandler = new DependencyFactory(apiModule.inspectorProvider, 5);
        LinkedHashMap map1 = new LinkedHashMap<>(capacity);
        map1.put("setAppMeasurementNPA", this.npaHandler);
        map1.put("setInspectorServerData", this.inspectorHandler);
        this.legacyBridgeMethods = new ProviderMapFactory(map1);
        // Takes requestModule and the context. cookieHandler, bridgeSource, bridgeSignal,
        // collectorBridge, bridgeLink, aggregateSignal, renderingSignal, loaderAggregate,
        // componentBridge, the first- and third-party renderers and bridgeEvents are all built on
        // it.
        this.cookieBridge = MemoizedProvider.of(new ModuleFactory(requestModule, apiModule.contextProvider));
        this.cookieHandler = new DependencyFactory(this.cookieBridge, 6);
        this.renderInBrowserHandler = new HandlerFactory(apiModule.browserSettingsProvider, 5);
        // Reads shared preferences through IndexedFactory, while verticalOptOut reads the same
        // preferences through HandlerFactory. Two different classes serve the two opt-out keys.
        this.consentOptOut = IndexedFactory.create(apiModule.sharedPrefsProvider, 1);
        this.verticalOptOut = new HandlerFactory(apiModule.sharedPrefsProvider, 2);
        this.consentConfigHandler = new HandlerFactory(apiModule.contextProvider, 4);
        this.inspectorGestureHandler = new HandlerFactory(apiModule.inspectorProvider, 3);
        this.testModeHandler = new DependencyFactory(apiModule.inspectorProvider, 7);
        this.privacyApiConsentHandler = ProviderWrappers.wrap(PrivacyConsentHandler.INSTANCE);
        this.topicsClient = new TopicsClientFactory(apiModule.contextProvider);
        this.topicsHandler = new DependencyFactory(this.topicsClient, 4);
        // The capacity is sized for nine entries, and exactly nine puts follow. A tenth key would
        // need a larger capacity argument.
        LinkedHashMap map2 = new LinkedHashMap<>(MapSizing.capacity(9));
        map2.put("setCookie", this.cookieHandler);
        map2.put("setRenderInBrowser", this.renderInBrowserHandler);
        Objects.requireNonNull(this.consentOptOut, "provider");
        map2.put("contentUrlOptedOutSetting", this.consentOptOut);
        map2.put("contentVerticalOptedOutSetting", this.verticalOptOut);
        map2.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        map2.put("setInspectorGesture", this.inspectorGestureHandler);
        map2.put("setTestMode", this.testModeHandler);
        Objects.requireNonNull(this.privacyApiConsentHandler, "provider");
        map2.put("setPrivacyPreservingApiConsent", this.privacyApiConsentHandler);
        map2.put("invokeGetTopicsApiWithRecordObservation", this.topicsHandler);
        this.bridgeMethods = new ProviderMapFactory(map2);
        // Merges the two method maps into one dispatcher. What happens when a name appears in both
        // maps is left to HandlerMapFactory.
        this.dispatcher = new HandlerMapFactory(this.legacyBridgeMethods, this.bridgeMethods);
        // Gathers ad ID, user agent, location and network state. adLoaderProvider takes it
        // together with hostProvider.
        this.signalConfig = new SignalConfigFactory(apiModule.adIdProvider, apiModule.userAgentProvider, apiModule.locationProvider, apiModule.networkStateProvider);
        this.hostProvider = MemoizedProvider.of(new ModulePairFactory(requestModule, this.requestHelper));
        this.adLoaderProvider = MemoizedProvider.of(new AdLoaderFactory(adLoaderModule, apiModule.scheduledExecutorProvider, this.signalConfig, this.hostProvider, apiModule.lifecycleProvider));
        // ContextPairFactory over the context and request params. consentStore and deviceSignal
        // both take it.
        this.resultProvider = ContextPairFactory.create(apiModule.contextProvider, apiModule.requestParamsProvider, 19);
        this.consentStore = new ConsentSignalFactory(consentSignalModule, this.resultProvider);
        // Uses ofNullable, so the requestArguments argument may be null at construction.
        // bundleGate and argumentsSignal read it.
        this.requestArguments = InstanceProvider.ofNullable(requestArguments);
        this.bundleGate = MemoizedProvider.of(new ChainFactory(this.pipelineProvider, this.requestArguments, 12));
        this.tagProvider = MemoizedProvider.of(new BoundFactory(this.bundleGate, executor, 11));
        // tracingProvider and tracingConfig feed three TripleIndexedFactory nodes that differ only
        // in their integer: 26 for bundleMonitor, 25 for tracingSignal and 27 for tracingIndexed.
        this.tracingProvider = LinkedFactory.create(this.viewProvider, apiModule.versionProvider, 11);
        this.tracingConfig = MemoizedProvider.of(new CombinedFactory(this.tokenProvider, apiModule.networkStateProvider, apiModule.requestParamsProvider, 2));
        this.bundleMonitor = TripleIndexedFactory.create(this.tracingProvider, executor, this.tracingConfig, 26);
        this.urlFactory = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 1);
        this.metricsProvider = new ResponseSignalFactory(responseModule, 2);
        // Takes the inspector, requestContext and requestHelper. pingSignal (ChainFactory, 13) and
        // pingChain (PairFactory, 11) are two separate wrappers over this one node.
        this.pingSender = MemoizedProvider.of(new CombinedFactory(apiModule.inspectorProvider, this.requestContext, this.requestHelper, 0));
        this.pingSignal = new ChainFactory(this.pingSender, executor, 13);
        this.bridgeSource = new BridgeSourceFactory(this.cookieBridge);
        this.bridgeSignal = MemoizedProvider.of(new PairFactory(this.cookieBridge, this.bridgeSource, 12));
        this.collectorBridge = LinkedFactory.create(this.signalCollector, this.cookieBridge, 14);
        this.executorSignal = new SimpleFactory(executor, 3);
        this.dispatcherSignal = new PairFactory(this.executorSignal, apiModule.dispatcherProvider, 17);
        // scheduledSignal feeds scheduledSource. requestSource, deviceSignal, every
        // SignalModuleFactory and SignalModuleLinkFactory node, moduleBinding and
        // moduleBoundSignal take scheduledSource.
        this.scheduledSignal = MemoizedProvider.of(new TripleFactory(apiModule.scheduledExecutorProvider, apiModule.requestParamsProvider, this.requestContext, 12));
        this.scheduledSource = ContextPairFactory.create(apiModule.scheduledExecutorProvider, this.scheduledSignal, 2);
        this.requestSource = new RequestSourceFactory(requestModule, this.scheduledSource);
        // The largest device-level signal node, with eight inputs plus the integer 5.
        this.deviceSignal = new AssemblyFactory(apiModule.contextProvider, this.requestSource, apiModule.deviceInfoProvider, this.scheduledSource, this.resultProvider, this.requestContext, this.viewProvider, apiModule.connectivityProvider, 5);
        this.appSettingsSignal = new GroupFactory(apiModule.appSettingsProvider, this.requestContext, apiModule.contextProvider, apiModule.batteryProvider, 18);
        this.executorContext = new PairFactory(apiModule.scheduledExecutorProvider, this.requestContext, 15);
        // A one-element set holding the shared singleton. contextSignal and sharedSignal take it,
        // so both see the same member.
        List list6 = new ArrayList<>(1);
        List list7 = Collections.emptyList();
        list6.add(sharedProvider);
        this.sharedProviders = new ProviderSetFactory(list6, list7);
        this.contextSignal = new CombinedFactory(executor, apiModule.contextProvider, this.sharedProviders, 10);
        this.telephonySignal = new GroupFactory(executor, apiModule.preferencesProvider, apiModule.audioProvider, apiModule.telephonyProvider, 19);
        this.bridgeLink = new LinkFactory(this.cookieBridge, executor, 18);
        this.sharedSignal = new SimpleFactory(this.sharedProviders, 2);
        this.requestSignal = new RequestSignalFactory(requestModule);
        this.requestSignalSource = new SourceFactory(this.requestSignal, 2);
        this.contextChain = new ChainFactory(apiModule.contextProvider, executor, 17);
        this.bridgeContext = new CombinedFactory(this.bridgeSource, this.bridgeSignal, apiModule.contextProvider, 11);
        this.argumentsSignal = new SimpleFactory(this.requestArguments, 7);
        this.requestContextSignal = new GroupFactory(executor, this.requestContext, apiModule.executorServiceProvider, apiModule.requestParamsProvider, 20);
        this.contextExecutor = new PairFactory(executor, apiModule.contextProvider, 16);
        this.windowSignal = MemoizedProvider.of(new CombinedFactory(apiModule.windowProvider, apiModule.contextProvider, executor, 1));
        this.windowChain = new ChainFactory(this.windowSignal, executor, 16);
        this.screenSignal = new GroupFactory(executor, apiModule.contextProvider, apiModule.executorServiceProvider, apiModule.screenProvider, 26);
        this.contextTask = new ChainFactory(executor, apiModule.contextProvider, 18);
        this.simpleSignal = new SimpleFactory(executor, 6);
        this.sensorSignal = new CombinedFactory(apiModule.sensorProvider, executor, apiModule.contextProvider, 12);
        this.secondarySignal = new SimpleFactory(executor, 5);
        this.browserSignal = new SourceFactory(apiModule.browserSettingsProvider, 1);
        this.batterySignal = new LinkFactory(executor, apiModule.batteryProvider, 16);
        this.preferencesSignal = IndexedFactory.create(apiModule.preferencesProvider, 29);
        // preferencesSignal is passed here and again to preferencesLink, so the two nodes share
        // one IndexedFactory instance.
        this.aggregateSignal = new AggregateFactory(executor, apiModule.dispatcherProvider, sharedProvider, apiModule.localeProvider, this.cookieBridge, this.requestContext, this.preferencesSignal, apiModule.preferencesProvider, apiModule.storageProvider, 4);
        this.contextBinding = new BoundFactory(executor, apiModule.contextProvider, 22);
        // Nullable like requestArguments. configurationSignal is the only node that reads it.
        this.adConfiguration = InstanceProvider.ofNullable(adConfiguration);
        this.configurationSignal = new SourceFactory(this.adConfiguration, 0);
        this.requestIdSignal = new PairFactory(this.requestIdProvider, this.requestHelper, 19);
        this.permissionSignal = new GroupFactory(executor, apiModule.permissionProvider, this.requestContext, sharedProvider, 22);
        this.inspectorSignal = new PairFactory(executor, apiModule.inspectorProvider, 18);
        this.renderingSignal = new MultiSourceFactory(executor, apiModule.dispatcherProvider, sharedProvider, this.cookieBridge, this.requestContext, apiModule.webViewFactoryProvider, 7);
        this.requestBinding = new BoundFactory(executor, this.requestContext, 21);
        this.batteryContextSignal = new GroupFactory(apiModule.contextProvider, apiModule.batteryProvider, apiModule.dispatcherProvider, executor, 21);
        this.accountSignal = new CombinedFactory(executor, this.requestContext, apiModule.accountProvider, 9);
        this.contextSimpleSignal = new SimpleFactory(apiModule.contextProvider, 1);
        this.executorContextSignal = new GroupFactory(apiModule.contextProvider, executor, this.requestContext, apiModule.executorServiceProvider, 25);
        this.executorDependency = new DependencyFactory(executor, 29);
        this.preferencesContextSignal = new MultiSourceFactory(apiModule.sharedPrefsProvider, apiModule.contextProvider, executor, apiModule.dispatcherProvider, this.topicsClient, this.requestContext, 8);
        // list8 holds exactly 37 entries, matching its capacity. Two of them, appSettingsProvider
        // and memoryProvider, are raw ApiModule providers rather than factories built here.
        // dispatcherSignal alone goes into the second list.
        List list8 = new ArrayList<>(37);
        List list9 = new ArrayList<>(1);
        list9.add(this.dispatcherSignal);
        list8.add(this.deviceSignal);
        list8.add(this.appSettingsSignal);
        list8.add(this.executorContext);
        list8.add(this.contextSignal);
        list8.add(this.telephonySignal);
        list8.add(this.bridgeLink);
        list8.add(this.sharedSignal);
        list8.add(this.requestSignalSource);
        list8.add(this.contextChain);
        list8.add(this.bridgeContext);
        list8.add(this.argumentsSignal);
        list8.add(this.requestContextSignal);
        list8.add(this.contextExecutor);
        list8.add(this.windowChain);
        list8.add(this.screenSignal);
        list8.add(this.apiModule.appSettingsProvider);
        list8.add(this.contextTask);
        list8.add(this.apiModule.memoryProvider);
        list8.add(this.simpleSignal);
        list8.add(this.sensorSignal);
        list8.add(this.secondarySignal);
        list8.add(this.browserSignal);
        list8.add(this.batterySignal);
        list8.add(this.aggregateSignal);
        list8.add(this.contextBinding);
        list8.add(this.configurationSignal);
        list8.add(this.requestIdSignal);
        list8.add(this.permissionSignal);
        list8.add(this.inspectorSignal);
        list8.add(this.renderingSignal);
        list8.add(this.requestBinding);
        list8.add(this.batteryContextSignal);
        list8.add(this.accountSignal);
        list8.add(this.contextSimpleSignal);
        list8.add(this.executorContextSignal);
        list8.add(this.executorDependency);
        list8.add(this.preferencesContextSignal);
        this.signalSet = new ProviderSetFactory(list8, list9);
        // Combines the 37-entry signal set with the executor, sessionProvider and location into
        // the collection that requestPipeline takes.
        this.signalCollection = new SignalCollectorFactory(apiModule.contextProvider, executor, this.signalSet, this.sessionProvider, apiModule.locationProvider);
        this.connectivityState = MemoizedProvider.of(new GroupFactory(apiModule.scheduledExecutorProvider, apiModule.connectivityProvider, this.requestContext, this.requestHelper, 5));
        this.connectivityDependency = MemoizedProvider.of(new DependencyFactory(this.connectivityState, 12));
        // The first list is empty and connectivityDependency is the only member of the second. The
        // cast to ProviderSetFactory holds because the field was assigned a ProviderSetFactory
        // just above.
        List list10 = Collections.emptyList();
        List list11 = new ArrayList<>(1);
        list11.add(this.connectivityDependency);
        this.connectivitySet = new ProviderSetFactory(list10, list11);
        this.connectivitySignals = SetIndexedFactory.create((ProviderSetFactory) this.connectivitySet, 16);
        // The parser singleton is used only by requestPipeline.
        ParserProvider parser = Parsers.INSTANCE;
        // Main request pipeline, with twelve inputs. signalPipeline wraps it, and adManager also
        // takes it directly.
        this.requestPipeline = new RequestPipelineFactory(this.signalCollector, apiModule.executorServiceProvider, this.bridgeSource, this.adLoader, parser, this.bridgeSignal, this.collectorBridge, apiModule.sharedPrefsProvider, this.requestIdProvider, this.signalCollection, this.requestContext, this.connectivitySignals);
        // signalPipeline, pipelineSignal (PairFactory, 14), pipelineChain (ChainFactory, 14) and
        // pipelineIndexed (ChainIndexedFactory, 15) form one chain over requestPipeline.
        this.signalPipeline = new SignalPipelineFactory(apiModule.contextProvider, this.requestPipeline, this.topicsStore, this.appMeasurement, apiModule.sharedPrefsProvider);
        this.pipelineSignal = MemoizedProvider.of(new PairFactory(this.signalPipeline, apiModule.sharedPrefsProvider, 14));
        this.pipelineChain = MemoizedProvider.of(new ChainFactory(this.pipelineSignal, executor, 14));
        // list12 holds five entries, matching its capacity: consentStore, tagProvider,
        // bundleMonitor, pingSignal, pipelineChain. list13 holds urlFactory and metricsProvider.
        // Adding members means updating the capacity or accepting a resize.
        List list12 = new ArrayList<>(5);
        List list13 = new ArrayList<>(2);
        list12.add(this.consentStore);
        list12.add(this.tagProvider);
        list12.add(this.bundleMonitor);
        list13.add(this.urlFactory);
        list13.add(this.metricsProvider);
        list12.add(this.pingSignal);
        list12.add(this.pipelineChain);
        this.responseSignals = new ProviderSetFactory(list12, list13);
        // Joins responseModule with the response signal set. getResponseManager casts its value.
        this.responseManager = MemoizedProvider.of(new ResponseManagerFactory(responseModule, this.responseSignals));
        this.requestInfo = new RequestInfoFactory(requestModule);
        this.eventTracker = MemoizedProvider.of(EventTrackerProvider.INSTANCE);
        // The loader aggregate is shared by rendererSelector and appOpenLoader.
        this.loaderAggregate = MemoizedProvider.of(new AggregateFactory(this.adLoaderProvider, apiModule.executorServiceProvider, this.requestSource, apiModule.deviceInfoProvider, this.cookieBridge, this.requestInfo, this.eventTracker, apiModule.scheduledExecutorProvider, apiModule.windowProvider, 5));
        // Reads this.networkModule, which is already set by the field initializer.
        this.selfProvider = InstanceProvider.of(this.networkModule);
        this.componentBridge = new ComponentBoundFactory(this.cookieBridge, this.selfProvider);
        this.preferencesLink = new PreferenceLinkFactory(this.preferencesSignal, apiModule.preferencesProvider);
        // RTB renderer for app-open interstitials. It takes signalCollector, the scion provider,
        // componentBridge and preferencesLink.
        this.rtbRenderer = new GroupFactory(this.signalCollector, apiModule.scionProvider, this.componentBridge, this.preferencesLink, 1);
        this.trafficSignal = MemoizedProvider.of(new GroupFactory(apiModule.contextProvider, apiModule.dispatcherProvider, apiModule.trafficProvider, this.sessionProvider, 0));
        this.eventHandler = new HandlerFactory(apiModule.eventProvider, 9);
        RendererPolicy rendererPolicy = RendererPolicies.INSTANCE;
        // Takes a renderer policy singleton, the traffic signal, pipelineProvider and the event
        // handler. firstPartyRenderer takes it as one of eight inputs.
        this.firstPartyConfig = MemoizedProvider.of(new AggregateFactory(rendererPolicy, this.cookieBridge, apiModule.windowProvider, this.trafficSignal, apiModule.executorServiceProvider, apiModule.displayProvider, this.pipelineProvider, this.eventHandler, apiModule.rendererConfigProvider, 2));
        FormatProvider format = FormatProviders.INSTANCE;
        this.firstPartyRenderer = new AssemblyFactory(this.selfProvider, this.cookieBridge, apiModule.adSizeProvider, this.firstPartyConfig, this.requestContext, apiModule.executorServiceProvider, format, apiModule.rendererConfigProvider, 2);
        this.requestState = new RequestStateFactory(requestModule);
        this.responseState = new ResponseStateFactory(responseModule);
        // Built from web view, request state, response state, adLoaderProvider and hostProvider,
        // so it sees both the request and the response module.
        this.recursiveRenderer = new CompositeFactory(apiModule.webViewFactoryProvider, this.requestState, this.responseState, this.adLoaderProvider, this.hostProvider, 11);
        this.thirdPartyConfig = new CombinedFactory(this.cookieBridge, this.selfProvider, executor, 3);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.signalCollector, apiModule.scionProvider, apiModule.mediationProvider, this.thirdPartyConfig);
        // Four renderer entries keyed by fixed strings. requireNonNull guards the two keys whose
        // values come from plain constructors.
        LinkedHashMap map3 = new LinkedHashMap<>(MapSizing.capacity(4));
        map3.put("RtbRendererAppOpenInterstitial", this.rtbRenderer);
        map3.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
        Objects.requireNonNull(this.recursiveRenderer, "provider");
        map3.put("RecursiveRendererAppOpenInterstitial", this.recursiveRenderer);
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        map3.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRenderer);
        this.rendererMap = new ProviderMapFactory(map3);
        // DependencyFactory with integer 10 over the renderer map. appOpenLoader and
        // rendererSelector both take this same node.
        this.rendererSelection = MemoizedProvider.of(new DependencyFactory(this.rendererMap, 10));
        this.rendererSelector = new RendererSelectorFactory(executor, apiModule.dispatcherProvider, this.rendererSelection, this.adLoaderProvider, this.loaderAggregate);
        // Fetches the timer through a static ApiModule accessor rather than a field. The
        // eventLoader and interstitial nodes call the same accessor again.
        Provider timer = ApiModule.timerProvider(apiModule);
        // App-open loader with twelve inputs, covering signals, the response manager, renderer
        // selection, timer, host, session and selector. adManager takes it.
        this.appOpenLoader = new AppOpenLoaderFactory(apiModule.contextProvider, this.signalCollector, this.adLoaderProvider, this.responseManager, this.loaderAggregate, apiModule.lifecycleProvider, this.rendererSelection, executor, timer, this.hostProvider, this.sessionProvider, this.rendererSelector);
        this.signalModuleSource = new SignalModuleFactory(signalSourceModule, this.scheduledSource, 1);
        this.bundleSignal = MemoizedProvider.of(new ChainFactory(this.bundleGate, executor, 11));
        // The builder sizes, 2 and 0, equal the number of add and addAll calls that follow. The
        // interstitial, auxiliary and trailing builders below follow the same rule.
        ProviderSetBuilder appOpenBuilder = ProviderSetFactory.builder(2, 0);
        appOpenBuilder.add(this.signalModuleSource);
        appOpenBuilder.add(this.bundleSignal);
        this.appOpenSignalSet = appOpenBuilder.build();
        // SetLinkedFactory with integer 18. auxiliarySignals uses the same class with 17, and
        // trailingSignals uses SetIndexedFactory with 13.
        this.appOpenSignals = SetLinkedFactory.create((ProviderSetFactory) this.appOpenSignalSet, 18);
        this.absentInstance = InstanceProvider.ofNullable(null);
        // eventSource, eventFilter and eventAssembly each take providers from separate static
        // ApiModule accessor calls. The same eventFilter node later goes into
        // interstitialEventLoader.
        this.eventSource = new EventSourceFactory(ApiModule.eventContextProvider(apiModule));
        this.eventFilter = new EventFilterFactory(ApiModule.eventSourceProvider(apiModule));
        Provider eventContext = ApiModule.eventContextProvider(apiModule);
        EventClockProvider eventClock = EventClocks.INSTANCE;
        Provider eventFilterSource = ApiModule.eventFilterProvider(apiModule);
        Provider eventConfig = ApiModule.eventConfigProvider(apiModule);
        // Each TaskTrackers.create() call here goes to a single consumer: this one to
        // eventAssembly, and the one at interstitialTracker to interstitialEventLoader.
        TaskTracker taskTracker = TaskTrackers.create();
        Provider eventReporter = ApiModule.eventReporterProvider(apiModule);
        this.eventAssembly = new AssemblyFactory(eventContext, executor, eventClock, eventFilterSource, this.eventFilter, eventConfig, taskTracker, eventReporter, 1);
        // Event pipeline over eventSource and eventAssembly. adManager receives it as its
        // eventPipeline input.
        this.eventPipeline = new EventPipelineFactory(executor, this.eventSource, this.eventAssembly, ApiModule.eventReporterProvider(apiModule), ApiModule.eventContextProvider(apiModule), ApiModule.eventQueueProvider(apiModule));
        this.bridgeEvents = new BridgeEventFactory(this.cookieBridge);
        // The dispatcher singleton is shared by eventHandlers, interstitialHandler and
        // interstitialPipeline.
        EventDispatcher eventDispatcher = EventDispatchers.INSTANCE;
        this.eventHandlers = new EventHandlerFactory(eventDispatcher, executor, this.bridgeEvents, this.eventAssembly);
        this.eventLoader = new EventLoaderFactory(ApiModule.eventContextProvider(apiModule), this.requestContext, this.eventHandlers, executor, ApiModule.timerProvider(apiModule), this.topicsStore, this.sessionProvider, 2);
        // eventLoader is the only member of this instance set. eventSet takes it together with
        // interstitialSignals.
        InstanceSetBuilder eventLoaderBuilder = InstanceSetFactory.builder();
        eventLoaderBuilder.add(this.eventLoader);
        this.eventLoaders = eventLoaderBuilder.build();
        this.signalModuleLink = new SignalModuleLinkFactory(signalSourceModule, this.scheduledSource, 1);
        this.bundleBinding = MemoizedProvider.of(new BoundFactory(this.bundleGate, executor, 12));
        // Six inputs fetched from ApiModule accessors plus requestContext. stateModuleSignal wraps
        // it with stateModule.
        this.stateSources = MemoizedProvider.of(new MultiSourceFactory(ApiModule.eventContextProvider(apiModule), this.requestContext, ApiModule.eventQueueProvider(apiModule), ApiModule.orientationProvider(apiModule), ApiModule.visibilityProvider(apiModule), ApiModule.eventReporterProvider(apiModule), 1));
        this.stateModuleSignal = MemoizedProvider.of(new ModuleFactory(stateModule, this.stateSources));
        this.tracingSignal = TripleIndexedFactory.create(this.tracingProvider, executor, this.tracingConfig, 25);
        this.sessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 4);
        this.responseExtras = new ResponseExtrasFactory(responseModule, 7);
        this.pingChain = new PairFactory(this.pingSender, executor, 11);
        this.stateSource = new StateSourceFactory(ApiModule.eventContextProvider(apiModule), ApiModule.stateStoreProvider(apiModule));
        this.stateBinding = MemoizedProvider.of(new BoundFactory(this.stateSource, executor, 17));
        // The sizes 6 and 2 match six add calls and two addAll calls. The session and
        // response-extras nodes go through addAll, as session and response nodes go into the
        // second group in the earlier list pairs.
        ProviderSetBuilder interstitialBuilder = ProviderSetFactory.builder(6, 2);
        interstitialBuilder.add(this.signalModuleLink);
        interstitialBuilder.add(this.bundleBinding);
        interstitialBuilder.add(this.stateModuleSignal);
        interstitialBuilder.add(this.tracingSignal);
        interstitialBuilder.addAll(this.sessionSignal);
        interstitialBuilder.addAll(this.responseExtras);
        interstitialBuilder.add(this.pingChain);
        interstitialBuilder.add(this.stateBinding);
        this.interstitialSignalSet = interstitialBuilder.build();
        // interstitialSignals is read by both eventSet and interstitialLoader, so the two see one
        // signal set.
        this.interstitialSignals = new SignalSetFactory(this.interstitialSignalSet);
        this.eventSet = new EventSetFactory(this.eventLoaders, executor, this.interstitialSignals);
        this.interstitialSource = new InterstitialSourceFactory(ApiModule.eventContextProvider(apiModule), ApiModule.timerProvider(apiModule));
        this.interstitialHandler = new InterstitialHandlerFactory(eventDispatcher, executor, this.interstitialSource);
        // Takes interstitialHandler and signalCollector. adManager receives it as its
        // interstitialDispatcher input.
        this.interstitialDispatcher = new InterstitialDispatcherFactory(executor, this.interstitialHandler, this.signalCollector);
        this.interstitialEvents = new InterstitialEventFactory(ApiModule.eventContextProvider(apiModule), ApiModule.timerProvider(apiModule));
        Provider interstitialContext = ApiModule.eventContextProvider(apiModule);
        Provider interstitialConfig = ApiModule.interstitialConfigProvider(apiModule);
        Provider interstitialState = ApiModule.interstitialStateProvider(apiModule);
        TaskTracker interstitialTracker = TaskTrackers.create();
        // EventLoaderFactory reused with integer 3 and a different input list than eventLoader,
        // which uses 2. The integer and the argument shape must stay paired.
        this.interstitialEventLoader = new EventLoaderFactory(interstitialContext, interstitialConfig, interstitialState, interstitialTracker, this.eventFilter, executor, eventClock, 3);
        this.interstitialPipeline = new InterstitialPipelineFactory(eventDispatcher, executor, this.interstitialEvents, this.interstitialEventLoader);
        // The interstitial loader takes nine inputs, including interstitialSignals and
        // interstitialPipeline. It is the last input passed to adManager.
        this.interstitialLoader = new InterstitialLoaderFactory(this.interstitialSignals, this.interstitialPipeline, this.signalCollector, this.requestContext, ApiModule.eventQueueProvider(apiModule), ApiModule.eventReporterProvider(apiModule), this.sessionProvider, ApiModule.eventContextProvider(apiModule), executor);
        // Every provider passed here must already be assigned. Any node added to adManager's
        // inputs has to be built above this line.
        this.adManager = MemoizedProvider.of(new AdManagerFactory(this.renderer, this.requestContext, this.signalCollector, this.dispatcher, this.appOpenLoader, this.appOpenSignals, this.absentInstance, this.eventPipeline, this.requestPipeline, executor, this.eventSet, this.hostProvider, this.interstitialDispatcher, this.interstitialLoader));
        this.alternateSessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 2);
        this.alternateResponseExtras = new ResponseExtrasFactory(responseModule, 0);
        // SignalModuleFactory with 0, while signalModuleSource uses 1. SignalModuleLinkFactory
        // also appears twice, with 1 (signalModuleLink) and 0 (fallbackModuleLink).
        this.alternateModuleSignal = new SignalModuleFactory(signalSourceModule, this.scheduledSource, 0);
        this.extendedSessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 0);
        this.extendedResponseExtras = new ResponseExtrasFactory(responseModule, 4);
        this.requestExtras = new RequestExtrasFactory(requestModule);
        this.moduleBinding = new ModulePairFactory(signalSourceModule, this.scheduledSource);
        this.bundlePair = MemoizedProvider.of(new PairFactory(this.bundleGate, executor, 8));
        this.fallbackSessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 7);
        this.fallbackResponseSignal = new ResponseSignalFactory(responseModule, 3);
        this.fallbackResponseState = new ResponseSignalFactory(responseModule, 6);
        this.fallbackModuleLink = new SignalModuleLinkFactory(signalSourceModule, this.scheduledSource, 0);
        // fallbackBundleChain (9), bundleChain (10) and pipelineIndexed (15) are
        // ChainIndexedFactory nodes that differ by source and integer.
        this.fallbackBundleChain = ChainIndexedFactory.create(this.bundleGate, executor, 9);
        this.cachedSessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 6);
        this.cachedResponseExtras = new ResponseExtrasFactory(responseModule, 2);
        // Across this constructor each ResponseSignalFactory gets a distinct integer from 0
        // through 9.
        this.cachedResponseSignal = new ResponseSignalFactory(responseModule, 8);
        this.cachedResponseState = new ResponseSignalFactory(responseModule, 9);
        this.cachedResponseMeta = new ResponseExtrasFactory(responseModule, 8);
        this.moduleBoundSignal = MemoizedProvider.of(new ModuleFactory(signalSourceModule, this.scheduledSource));
        this.connectivityIndexed = IndexedFactory.create(this.connectivityState, 8);
        this.bundleChain = ChainIndexedFactory.create(this.bundleGate, executor, 10);
        this.tracingIndexed = TripleIndexedFactory.create(this.tracingProvider, executor, this.tracingConfig, 27);
        this.deferredSessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 3);
        this.deferredResponseSignal = new ResponseSignalFactory(responseModule, 4);
        this.defaultResponseSignal = new ResponseSignalFactory(responseModule, 0);
        this.pipelineIndexed = ChainIndexedFactory.create(this.pipelineSignal, executor, 15);
        this.auxiliarySessionSignal = new SessionSignalFactory(sessionStore, this.cacheProvider, executor, 5);
        this.auxiliaryResponseSignal = new ResponseSignalFactory(responseModule, 7);
        // The sizes 0 and 2 match the two addAll calls, and the set has no add members.
        ProviderSetBuilder auxiliaryBuilder = ProviderSetFactory.builder(0, 2);
        auxiliaryBuilder.addAll(this.auxiliarySessionSignal);
        auxiliaryBuilder.addAll(this.auxiliaryResponseSignal);
        this.auxiliarySignalSet = auxiliaryBuilder.build();
        this.auxiliarySignals = SetLinkedFactory.create((ProviderSetFactory) this.auxiliarySignalSet, 17);
        this.auxiliaryResponseExtras = new ResponseExtrasFactory(responseModule, 1);
        this.responseSource = new ResponseSourceFactory(responseModule);
        this.responseExtrasDefault = new ResponseExtrasFactory(responseModule, 3);
        this.trailingResponseSignal = new ResponseSignalFactory(responseModule, 5);
        // A single addAll with no add members, matching sizes 0 and 1. The cast on the next line
        // holds because build() is assigned straight to the field that is cast.
        ProviderSetBuilder trailingBuilder = ProviderSetFactory.builder(0, 1);
        trailingBuilder.addAll(this.trailingResponseSignal);
        this.trailingSignalSet = trailingBuilder.build();
        this.trailingSignals = SetIndexedFactory.create((ProviderSetFactory) this.trailingSignalSet, 13);
        this.finalResponseExtras = new ResponseExtrasFactory(responseModule, 9);
        this.finalResponseSignal = new ResponseSignalFactory(responseModule, 1);
    }

    /**
     * Reads the config field of responseModule without going through a provider.
     */
    @Override
    public final ResponseConfig getResponseConfig() {
        return responseModule.config;
    }

    /**
     * Builds a new RequestComponentImpl on every call. It shares apiModule and this module with
     * each component, so components reach the same provider instances.
     */
    @Override
    public final RequestComponent createRequestComponent(RequestParameters requestParameters, ResponseParameters responseParameters, ListenerParameters listenerParameters) {
        return new RequestComponentImpl(apiModule, networkModule, requestParameters, responseParameters, listenerParameters);
    }

    /**
     * Casts the provider value to AdManager, so a value of another type would throw
     * ClassCastException here.
     */
    @Override
    public final AdManager getAdManager() {
        return (AdManager) adManager.get();
    }

    /**
     * Casts the value of responseManager, the node built from responseModule and responseSignals.
     */
    @Override
    public final ResponseManager getResponseManager() {
        return (ResponseManager) responseManager.get();
    }

    /**
     * Casts the value of sessionProvider to TimeSource.
     */
    @Override
    public final TimeSource getTimeSource() {
        return (TimeSource) sessionProvider.get();
    }

    /**
     * Calls RequestContextProvider.create with requestModule on each call rather than going
     * through the requestContext field.
     */
    @Override
    public final RequestContext getRequestContext() {
        return RequestContextProvider.create(requestModule);
    }
}
