/*
 * Wires a graph of value providers from a parent component, a module component, a config provider,
 * a provider set and a clock source, then hands out services built from them. The constructor
 * creates every provider in dependency order, wrapping many with ScopedProviders.scoped. It groups
 * related providers into SetBindingProvider instances that feed set-based factories. The public
 * methods only call get on these providers. createRequest and createResult gather the same ten
 * services, createSession assembles a larger SessionBundle, and the remaining getters each return
 * one service.
 */
package ads.component;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import b8.SessionStore;
import c4.ComponentFactory;
import g3.TaskPool;
import w3.DerivedProvider;
import w3.ProviderGroup;

public final class RootComponent extends BaseComponent {
    /**
     * Read directly in createSession for account, token, label and version. It is also passed to
     * configSource, configFlags, configLimits and configKeys.
     */
    public final ConfigProvider settings;
    /**
     * Supplies module-level providers and entry lists. In createSession its root also gives
     * clientInfo and defaultEntries.
     */
    public final ModuleComponent moduleConfig;
    /**
     * createSession reads statsProvider, preferencesProvider and envProvider from it directly. The
     * other parent providers feed factories in the constructor.
     */
    public final ParentComponent serviceConfig;
    /**
     * Passed as the first argument to the Stored* and Storage* factories and to boundStore and
     * contextBound. createSession reads its store, registry and entriesFor.
     */
    public final ProviderSet storage;
    /**
     * Used only in createSession, which copies current() into the bundle.
     */
    public final ClockSource logger;
    /**
     * Used only as the first argument of boundSession's factory.
     */
    public final SessionStore executor;
    /**
     * Used only as the first argument of boundContext's factory.
     */
    public final TaskPool clock;
    /**
     * One shared group passed to requestGroup, groupLink and jobGroup, so all three receive the
     * same instance.
     */
    public final ProviderGroup httpClient;
    /**
     * Wraps the config provider. Most config-dependent factories below take this provider rather
     * than the config provider itself.
     */
    public final ValueProvider configSource;
    public final ValueProvider requestFactory;
    public final ValueProvider requestGroup;
    public final ValueProvider settingsEntry;
    public final ValueProvider loaderFactory;
    public final ValueProvider tokenProvider;
    public final ValueProvider tokenBinding;
    public final ValueProvider tokenSettings;
    public final ValueProvider compositeSettings;
    public final ValueProvider settingsLink;
    public final ValueProvider configSnapshotSet;
    public final ValueProvider configSnapshotProvider;
    /**
     * Scoped state shared by statePair, loaderState, stateMapping, indexState, extensionState,
     * digestState and linkedState. createSession also reads it directly.
     */
    public final ValueProvider stateProvider;
    public final ValueProvider statePair;
    public final ValueProvider configFlags;
    public final ValueProvider configLimits;
    public final ValueProvider contextEntry;
    public final ValueProvider registryState;
    public final ValueProvider contextBinding;
    public final ValueProvider sessionBinding;
    public final ValueProvider storageBinding;
    public final ValueProvider storageLink;
    /**
     * Scoped engine from which engineLink, engineWrapper, engineMapping, engineExtension,
     * engineMerge and engineEntry are each derived with CommonBindings.INSTANCE.
     */
    public final ValueProvider engineProvider;
    public final ValueProvider engineLink;
    public final ValueProvider linkedConfig;
    public final ValueProvider mappedConfig;
    public final ValueProvider sessionDetails;
    public final ValueProvider contextDetails;
    public final ValueProvider loaderDetails;
    public final ValueProvider loaderState;
    public final ValueProvider stateMapping;
    public final ValueProvider stateMappingSet;
    public final ValueProvider mappedStateSet;
    public final ValueProvider loaderStateLink;
    public final ValueProvider engineWrapper;
    public final ValueProvider settingsLoaderLink;
    /**
     * One scoped store viewed through storedShared, sharedSet and sharedValue.
     */
    public final ValueProvider sharedStore;
    public final ValueProvider storedShared;
    public final ValueProvider loaderSet;
    public final ValueProvider loaderProvider;
    public final ValueProvider configKeys;
    /**
     * Consumed by storedLoader, loaderCollection, storedLoaderEntry and storedLoaderSet.
     * createSession reads it to select the provider set's entries.
     */
    public final ValueProvider compositeLoader;
    public final ValueProvider storedLoader;
    public final ValueProvider storedContext;
    public final ValueProvider storedDefaults;
    public final ValueProvider boundDefaults;
    public final ValueProvider boundStore;
    public final ValueProvider jobSet;
    public final ValueProvider jobProvider;
    public final ValueProvider indexDetails;
    public final ValueProvider indexState;
    public final ValueProvider versionDual;
    public final ValueProvider versionTyped;
    public final ValueProvider engineMapping;
    public final ValueProvider indexSet;
    public final ValueProvider indexProvider;
    public final ValueProvider engineExtension;
    public final ValueProvider resultSet;
    public final ValueProvider resultProvider;
    public final ValueProvider identifierDual;
    public final ValueProvider identifierWrapper;
    public final ValueProvider identifierSet;
    public final ValueProvider identifierBundle;
    public final ValueProvider extensionState;
    public final ValueProvider extensionSet;
    public final ValueProvider extensionProvider;
    public final ValueProvider groupLink;
    public final ValueProvider engineMerge;
    public final ValueProvider sharedSet;
    public final ValueProvider contextBound;
    public final ValueProvider mergeSet;
    public final ValueProvider mergeProvider;
    public final ValueProvider derivedJob;
    public final ValueProvider jobGroup;
    public final ValueProvider digestState;
    public final ValueProvider sharedValue;
    public final ValueProvider digestSet;
    public final ValueProvider digestProvider;
    public final ValueProvider keySet;
    public final ValueProvider keyProvider;
    public final ValueProvider eventDetails;
    public final ValueProvider loaderCollection;
    public final ValueProvider eventSet;
    public final ValueProvider eventProvider;
    public final ValueProvider linkedState;
    public final ValueProvider engineEntry;
    public final ValueProvider storedLoaderEntry;
    public final ValueProvider filterProvider;
    public final ValueProvider filterSet;
    public final ValueProvider collectedSet;
    public final ValueProvider collectedEntries;
    public final ValueProvider taskDetails;
    public final ValueProvider taskSet;
    public final ValueProvider taskProvider;
    public final ValueProvider settingsTaskLink;
    public final ValueProvider storedLoaderSet;
    public final ValueProvider handlerEntrySet;
    public final ValueProvider handlerContext;
    public final ValueProvider boundContext;
    public final ValueProvider boundSession;
    public final ValueProvider storedScheduler;
    public final ValueProvider schedulerSet;
    public final ValueProvider schedulerBundle;
    public final ValueProvider eventHandlerProvider;
    public final ValueProvider configEntry;
    public final ValueProvider derivedConfig;
    public final ValueProvider storedFilter;
    public final ValueProvider trackerSet;
    public final ValueProvider trackerEntries;
    public final ValueProvider trackerProvider;

    /**
     * Each provider is created only after every field it takes has been assigned, so a new binding
     * must go below its inputs. No get call happens here; values are produced only when a public
     * method runs.
     */
    public RootComponent(ParentComponent parentComponent, ModuleComponent moduleComponent, ConfigProvider configProvider, ProviderSet providerSet, ClockSource clockSource)
    {
        this.serviceConfig = parentComponent;
        this.moduleConfig = moduleComponent;
        this.httpClient = new ProviderGroup(4);
        this.settings = configProvider;
        this.storage = providerSet;
        this.logger = clockSource;
        this.executor = new SessionStore(7);
        this.clock = new TaskPool(4);
        // Built before the other providers because most later factories take it as an input.
        this.configSource = new ConfigSourceProvider(configProvider);
        // Feeds both requestGroup and groupLink, which pair it with the shared httpClient group.
        this.requestFactory = ScopedProviders.scoped(new ComponentFactory(moduleComponent.contextProvider, this.configSource, parentComponent.deviceInfoProvider, 18));
        this.requestGroup = ScopedProviders.scoped(new GroupedFactory(this.httpClient, this.requestFactory, 1));
        this.settingsEntry = UnaryFactories.create(parentComponent.settingsProvider, 7);
        // Feeds tokenProvider and the three TernaryFactories links settingsLink,
        // settingsLoaderLink and settingsTaskLink.
        this.loaderFactory = ScopedProviders.scoped(new DerivedProvider(this.configSource, 8));
        this.tokenProvider = ScopedProviders.scoped(new ComponentFactory(parentComponent.executorProvider, this.loaderFactory, TokenBindings.INSTANCE, 5));
        this.tokenBinding = BinaryFactories.create(parentComponent.appContextProvider, this.tokenProvider, 0);
        this.tokenSettings = ScopedProviders.scoped(new ComponentFactory(this.tokenProvider, this.settingsEntry, ValueBindings.INSTANCE, 3));
        // Combines settingsEntry, tokenBinding and tokenSettings, all built just above. It is also
        // passed directly to eventHandlerProvider.
        this.compositeSettings = ScopedProviders.scoped(new CompositeFactory(this.settingsEntry, this.tokenBinding, parentComponent.schedulerProvider, this.tokenSettings, parentComponent.randomProvider, 0));
        // TernaryFactories.create over compositeSettings and loaderFactory is called three times,
        // with 6 here, 4 for settingsLoaderLink and 7 for settingsTaskLink. The resulting three
        // providers go to the config snapshot set, the loader set and the handler entry set
        // respectively.
        this.settingsLink = TernaryFactories.create(this.compositeSettings, CommonBindings.INSTANCE, this.loaderFactory, 6);
        // reading the static field forces class initialization
        int setMarker = SetBindingProvider.typeMarker;
        // SetBindingProvider takes two provider lists. Here the first holds requestGroup alone,
        // and the second holds the two module snapshot providers plus settingsLink.
        this.configSnapshotSet = new SetBindingProvider(Collections.singletonList(this.requestGroup), Arrays.asList(new ValueProvider[] { moduleComponent.configSnapshotBase, moduleComponent.configSnapshotExtra, this.settingsLink }));
        // Read by getConfig and createSession. It also feeds configEntry, so the tracker chain
        // depends on it.
        this.configSnapshotProvider = SetFactories.create((SetBindingProvider) this.configSnapshotSet, 11);
        this.stateProvider = ScopedProviders.scoped(StateFactory.INSTANCE);
        this.statePair = PairFactories.create(this.stateProvider, parentComponent.schedulerProvider, 4);
        this.configFlags = new ConfigFlagsProvider(configProvider);
        this.configLimits = new ConfigLimitsProvider(configProvider);
        this.contextEntry = UnaryFactories.create(parentComponent.appContextProvider, 28);
        this.registryState = ScopedProviders.scoped(RegistryFactory.INSTANCE);
        // Used by sessionBinding and also passed, together with registryState, to
        // eventHandlerProvider.
        this.contextBinding = ScopedProviders.scoped(new ContextFactory(parentComponent.appContextProvider, parentComponent.storageProvider, this.contextEntry, this.registryState, CommonBindings.INSTANCE, parentComponent.packageInfoProvider, parentComponent.clockProvider, 0));
        this.sessionBinding = ScopedProviders.scoped(new SessionFactory(parentComponent.sessionProvider, parentComponent.identifierProvider, this.configSource, this.configLimits, this.contextBinding, moduleComponent.modeProvider, 10));
        // storageBinding and storageLink are unscoped factories over the provider set. storageLink
        // is also shared with sharedStore.
        this.storageBinding = new StorageFactory(providerSet);
        this.storageLink = new StorageBindingFactory(providerSet);
        // Takes sessionBinding, storageBinding and storageLink, so those three must be assigned
        // before it.
        this.engineProvider = ScopedProviders.scoped(new EngineFactory(parentComponent.appContextProvider, CommonBindings.INSTANCE, parentComponent.schedulerProvider, parentComponent.clockProvider, this.configFlags, this.configSource, moduleComponent.adapterProvider, this.sessionBinding, this.storageBinding, this.storageLink, parentComponent.flagsProvider, moduleComponent.rendererProvider, parentComponent.localeProvider, moduleComponent.modeProvider, moduleComponent.formatProvider));
        this.engineLink = new LinkedFactory(this.engineProvider, CommonBindings.INSTANCE, 3);
        this.linkedConfig = ScopedProviders.scoped(new LinkedFactory(this.configSource, parentComponent.linkProvider, 1));
        this.mappedConfig = new MappedFactory(this.linkedConfig, CommonBindings.INSTANCE, 7);
        this.sessionDetails = ScopedProviders.scoped(new SessionFactory(parentComponent.appContextProvider, parentComponent.durationProvider, parentComponent.statsProvider, this.configFlags, this.configSource, parentComponent.sessionProvider, 3));
        this.contextDetails = ScopedProviders.scoped(new ContextFactory(parentComponent.appContextProvider, parentComponent.durationProvider, this.configFlags, this.configSource, parentComponent.sessionProvider, parentComponent.preferencesProvider, moduleComponent.accessKeyProvider, 4));
        // sessionDetails and contextDetails are combined by TernaryFactories four times, with 16,
        // 15, 14 and 13. These calls give loaderDetails, indexDetails, eventDetails and
        // taskDetails.
        this.loaderDetails = TernaryFactories.create(this.sessionDetails, CommonBindings.INSTANCE, this.contextDetails, 16);
        this.loaderState = DualFactories.create(this.stateProvider, parentComponent.schedulerProvider, 5);
        this.stateMapping = DualFactories.create(this.stateProvider, parentComponent.schedulerProvider, 6);
        this.stateMappingSet = new SetBindingProvider(Collections.singletonList(this.stateMapping), Collections.singletonList(this.moduleConfig.stateMappingEntries));
        // stateMappingSet is mapped with configSource under a scope, then linked again as
        // loaderStateLink for the loader set.
        this.mappedStateSet = ScopedProviders.scoped(new MappedFactory(this.stateMappingSet, this.configSource, 8));
        this.loaderStateLink = new LinkedFactory(this.mappedStateSet, CommonBindings.INSTANCE, 2);
        this.engineWrapper = new WrappedFactory(this.engineProvider, CommonBindings.INSTANCE, 2);
        this.settingsLoaderLink = TernaryFactories.create(this.compositeSettings, CommonBindings.INSTANCE, this.loaderFactory, 4);
        this.sharedStore = ScopedProviders.scoped(new CompositeFactory(parentComponent.appContextProvider, this.storageLink, this.configSource, parentComponent.executorProvider, SharedBindings.INSTANCE, 2));
        this.storedShared = new StoredEntryFactory(providerSet, this.sharedStore, 1);
        // The first list holds seven providers and the second holds three. loaderProvider, built
        // from this set, is what createLoader returns and what compositeLoader consumes.
        this.loaderSet = new SetBindingProvider(Arrays.asList(new ValueProvider[] { this.moduleConfig.loaderBase, this.moduleConfig.loaderExtra, this.loaderDetails, this.loaderState, this.loaderStateLink, this.engineWrapper, this.storedShared }), Arrays.asList(new ValueProvider[] { moduleComponent.loaderBaseEntries, moduleComponent.loaderExtraEntries, this.settingsLoaderLink }));
        this.loaderProvider = SetFactories.create((SetBindingProvider) this.loaderSet, 10);
        this.configKeys = new ConfigKeysProvider(configProvider);
        // Depends on loaderProvider, so every provider derived from compositeLoader below also
        // depends on the whole loader set.
        this.compositeLoader = ScopedProviders.scoped(new CompositeFactory(this.loaderProvider, this.configSource, parentComponent.clockProvider, CommonBindings.INSTANCE, this.configKeys, 1));
        this.storedLoader = new StoredEntryFactory(providerSet, this.compositeLoader, 2);
        this.storedContext = new StoredContextFactory(providerSet, parentComponent.appContextProvider, moduleComponent.optionsProvider);
        this.storedDefaults = new StoredDefaultsFactory(providerSet);
        // Combines storedContext and storedDefaults. createSession turns its value into a hook
        // entry through ProviderSet.hookEntry.
        this.boundDefaults = ScopedProviders.scoped(new CompositeFactory(this.storedContext, parentComponent.appContextProvider, parentComponent.limitsProvider, this.storedDefaults, SharedBindings.INSTANCE, 3));
        this.boundStore = new BoundFactory(providerSet, this.boundDefaults, CommonBindings.INSTANCE);
        // Mixes module job providers with state, engine, config and store providers. Through
        // derivedJob and jobGroup, jobProvider feeds the digest set, so digest services depend on
        // jobs.
        this.jobSet = new SetBindingProvider(Arrays.asList(new ValueProvider[] { moduleComponent.jobBase, this.statePair, this.engineLink, this.mappedConfig, this.boundStore }), Arrays.asList(new ValueProvider[] { moduleComponent.jobBaseEntries, moduleComponent.jobExtraEntries, this.storedLoader }));
        this.jobProvider = SetDerivedFactories.create((SetBindingProvider) this.jobSet, 14);
        this.indexDetails = TernaryFactories.create(this.sessionDetails, CommonBindings.INSTANCE, this.contextDetails, 15);
        this.indexState = BinaryFactories.create(this.stateProvider, parentComponent.schedulerProvider, 3);
        this.versionDual = DualFactories.create(parentComponent.versionProvider, moduleComponent.optionsProvider, 4);
        this.versionTyped = TypedFactories.create(this.versionDual, CommonBindings.INSTANCE, 5);
        this.engineMapping = new MappedFactory(this.engineProvider, CommonBindings.INSTANCE, 2);
        // The first list holds two module index providers plus indexDetails, indexState and
        // engineMapping. The second holds two module entry lists plus versionTyped.
        this.indexSet = new SetBindingProvider(Arrays.asList(new ValueProvider[] { moduleComponent.indexBase, moduleComponent.indexExtra, this.indexDetails, this.indexState, this.engineMapping }), Arrays.asList(new ValueProvider[] { moduleComponent.indexBaseEntries, moduleComponent.indexExtraEntries, this.versionTyped }));
        this.indexProvider = SetDerivedFactories.create((SetBindingProvider) this.indexSet, 13);
        this.engineExtension = new LinkedFactory(this.engineProvider, CommonBindings.INSTANCE, 4);
        // Pairs one engine extension with the module's result entries. resultProvider is read only
        // in createSession.
        this.resultSet = new SetBindingProvider(Collections.singletonList(this.engineExtension), Collections.singletonList(moduleComponent.resultEntries));
        this.resultProvider = SetDerivedFactories.create((SetBindingProvider) this.resultSet, 19);
        this.identifierDual = DualFactories.create(this.configSource, parentComponent.identifierProvider, 7);
        this.identifierWrapper = new WrappedFactory(this.identifierDual, CommonBindings.INSTANCE, 1);
        this.identifierSet = new SetBindingProvider(Collections.singletonList(this.identifierWrapper), Collections.singletonList(moduleComponent.identifierEntries));
        this.identifierBundle = SetFactories.create((SetBindingProvider) this.identifierSet, 18);
        this.extensionState = PairFactories.create(this.stateProvider, parentComponent.schedulerProvider, 6);
        this.extensionSet = new SetBindingProvider(Collections.singletonList(this.extensionState), Collections.singletonList(moduleComponent.extensionEntries));
        this.extensionProvider = SetDerivedFactories.create((SetBindingProvider) this.extensionSet, 20);
        this.groupLink = ScopedProviders.scoped(new GroupLinkFactory(this.httpClient, this.requestFactory));
        this.engineMerge = new MappedFactory(this.engineProvider, CommonBindings.INSTANCE, 3);
        this.sharedSet = new StoredSetFactory(providerSet, this.sharedStore, 1);
        this.contextBound = new ContextBoundFactory(providerSet, moduleComponent.contextProvider, parentComponent.executorProvider, this.configSource, moduleComponent.optionsProvider);
        // The first list holds eight providers, including groupLink, engineMerge, sharedSet and
        // contextBound. The second holds four module entry lists. mergeProvider is read by
        // createRequest, createResult and createSession.
        this.mergeSet = new SetBindingProvider(Arrays.asList(new ValueProvider[] { moduleComponent.mergeBase, moduleComponent.mergeExtra, moduleComponent.mergeOptional, moduleComponent.mergeDefault, this.groupLink, this.engineMerge, this.sharedSet, this.contextBound }), Arrays.asList(new ValueProvider[] { moduleComponent.mergeBaseEntries, moduleComponent.mergeExtraEntries, moduleComponent.mergeOptionalEntries, moduleComponent.mergeDefaultEntries }));
        this.mergeProvider = SetFactories.create((SetBindingProvider) this.mergeSet, 12);
        this.derivedJob = ScopedProviders.scoped(new DerivedProvider(this.jobProvider, 11));
        this.jobGroup = new GroupedFactory(this.httpClient, this.derivedJob, 0);
        this.digestState = PairFactories.create(this.stateProvider, parentComponent.schedulerProvider, 5);
        this.sharedValue = new StoredValueFactory(providerSet, this.sharedStore, 1);
        // jobGroup, digestState and sharedValue form the first list, and the module digest entries
        // form the second. digestProvider feeds the request bundles, eventHandlerProvider and
        // trackerProvider.
        this.digestSet = new SetBindingProvider(Arrays.asList(new ValueProvider[] { this.jobGroup, this.digestState, this.sharedValue }), Collections.singletonList(moduleComponent.digestEntries));
        this.digestProvider = SetFactories.create((SetBindingProvider) this.digestSet, 14);
        // The first list is empty and the second holds only the module key entries. It is consumed
        // through a scoped SetWrapperFactory.
        this.keySet = new SetBindingProvider(Collections.emptyList(), Collections.singletonList(moduleComponent.keyEntries));
        this.keyProvider = ScopedProviders.scoped(new SetWrapperFactory(this.keySet));
        this.eventDetails = TernaryFactories.create(this.sessionDetails, CommonBindings.INSTANCE, this.contextDetails, 14);
        this.loaderCollection = new StoredCollectionFactory(providerSet, this.compositeLoader, 0);
        this.eventSet = new SetBindingProvider(Collections.singletonList(this.eventDetails), Collections.singletonList(this.loaderCollection));
        this.eventProvider = SetFactories.create((SetBindingProvider) this.eventSet, 15);
        this.linkedState = ScopedProviders.scoped(new LinkedFactory(this.stateProvider, parentComponent.schedulerProvider, 5));
        this.engineEntry = new EngineEntryFactory(this.engineProvider, CommonBindings.INSTANCE, 3);
        this.storedLoaderEntry = new StoredEntryFactory(providerSet, this.compositeLoader, 0);
        // Feeds filterSet, storedFilter and the filter entry that createSession adds to its index.
        this.filterProvider = PairFactories.create(parentComponent.appContextProvider, moduleComponent.modeProvider, 23);
        this.filterSet = new StoredSetFactory(providerSet, this.filterProvider, 0);
        // linkedState, engineEntry and filterSet form the first list, and the module collection
        // entries with storedLoaderEntry form the second. SetCollectorFactory turns this set into
        // collectedEntries.
        this.collectedSet = new SetBindingProvider(Arrays.asList(new ValueProvider[] { this.linkedState, this.engineEntry, this.filterSet }), Arrays.asList(new ValueProvider[] { moduleComponent.collectionEntries, this.storedLoaderEntry }));
        this.collectedEntries = new SetCollectorFactory(this.collectedSet);
        this.taskDetails = TernaryFactories.create(this.sessionDetails, CommonBindings.INSTANCE, this.contextDetails, 13);
        this.taskSet = new SetBindingProvider(Collections.singletonList(this.taskDetails), Collections.emptyList());
        // Combines collectedEntries with taskSet. It is read in createRequest, createResult and
        // createSession.
        this.taskProvider = ScopedProviders.scoped(new CombinedFactory(this.collectedEntries, this.taskSet, CommonBindings.INSTANCE, parentComponent.clockProvider, 6));
        this.settingsTaskLink = TernaryFactories.create(this.compositeSettings, CommonBindings.INSTANCE, this.loaderFactory, 7);
        this.storedLoaderSet = new StoredSetFactory(providerSet, this.compositeLoader, 2);
        // The first list is empty. The second holds the module handler entries, settingsTaskLink
        // and storedLoaderSet, and handlerContext consumes it.
        this.handlerEntrySet = new SetBindingProvider(Collections.emptyList(), Arrays.asList(new ValueProvider[] { moduleComponent.handlerEntries, this.settingsTaskLink, this.storedLoaderSet }));
        this.handlerContext = ScopedProviders.scoped(new ComponentFactory(moduleComponent.contextProvider, this.handlerEntrySet, this.configSource, 19));
        // Built before boundSession, which takes it. Both are passed to eventHandlerProvider.
        this.boundContext = ScopedProviders.scoped(new ContextBoundFactory(this.clock, moduleComponent.contextProvider, parentComponent.executorProvider, this.configSource, parentComponent.metadataProvider));
        this.boundSession = ScopedProviders.scoped(new BoundFactory(this.executor, moduleComponent.contextProvider, this.boundContext));
        this.storedScheduler = new StoredValueFactory(providerSet, parentComponent.schedulerProvider, 2);
        this.schedulerSet = new SetBindingProvider(Collections.singletonList(this.storedScheduler), Collections.singletonList(moduleComponent.schedulerEntries));
        this.schedulerBundle = SetDerivedFactories.create((SetBindingProvider) this.schedulerSet, 16);
        // Placed near the end because its factory reads index, job, digest, scheduler, extension,
        // settings and context providers built above. getHandler returns its value.
        this.eventHandlerProvider = ScopedProviders.scoped(new HandlerFactory(this.indexProvider, this.jobProvider, moduleComponent.gatewayEntries, this.digestProvider, moduleComponent.gatewayProvider, parentComponent.schedulerProvider, this.handlerContext, this.compositeSettings, this.boundSession, this.boundContext, parentComponent.flagsProvider, this.schedulerBundle, parentComponent.sessionProvider, parentComponent.identifierProvider, parentComponent.statsProvider, parentComponent.preferencesProvider, this.extensionProvider, this.contextBinding, this.registryState, 1));
        // Tracker chain: the config snapshot goes through configEntry and derivedConfig into
        // trackerSet, next to storedFilter over filterProvider. trackerProvider then pairs
        // digestProvider with trackerEntries.
        this.configEntry = UnaryFactories.create(this.configSnapshotProvider, 20);
        this.derivedConfig = new DerivedProvider(this.configEntry, 21);
        this.storedFilter = new StoredValueFactory(providerSet, this.filterProvider, 0);
        this.trackerSet = new SetBindingProvider(Collections.singletonList(this.storedFilter), Collections.singletonList(this.derivedConfig));
        this.trackerEntries = SetFactories.create((SetBindingProvider) this.trackerSet, 17);
        this.trackerProvider = DualFactories.create(this.digestProvider, this.trackerEntries, 8);
    }

    /**
     * Calls get on ten providers, in the argument order shown. gatewayProvider is the only one
     * taken from moduleConfig rather than a field here.
     */
    @Override
    public final RequestBundle createRequest()
    {
        return new RequestBundle((IndexService)this.indexProvider.get(), (ExtensionService)this.extensionProvider.get(), (Loader)this.loaderProvider.get(), (JobService)this.jobProvider.get(), (MergeService)this.mergeProvider.get(), (GatewayService)this.moduleConfig.gatewayProvider.get(), (DigestService)this.digestProvider.get(), (KeyService)this.keyProvider.get(), (EventService)this.eventProvider.get(), (TaskService)this.taskProvider.get());
    }

    /**
     * The same ten services as createRequest, in the same argument order, wrapped in a
     * ResultBundle.
     */
    @Override
    public final ResultBundle createResult()
    {
        return new ResultBundle((IndexService)this.indexProvider.get(), (ExtensionService)this.extensionProvider.get(), (Loader)this.loaderProvider.get(), (JobService)this.jobProvider.get(), (MergeService)this.mergeProvider.get(), (GatewayService)this.moduleConfig.gatewayProvider.get(), (DigestService)this.digestProvider.get(), (KeyService)this.keyProvider.get(), (EventService)this.eventProvider.get(), (TaskService)this.taskProvider.get());
    }

    /**
     * Builds a SessionState from settings and providers, a SessionContext, and an EntryIndex from
     * the provider set, plus direct values such as context, store handle and the current clock
     * value. Each read of account or token throws NullPointerException with the shown message if
     * it is null.
     */
    @Override
    public final SessionBundle createSession()
    {
        AccountInfo accountInfo = (AccountInfo)this.settings.account;
        Objects.requireNonNull(accountInfo, "Cannot return null from a non-@Nullable @Provides method");
        TokenInfo tokenInfo = (TokenInfo)this.settings.token;
        Objects.requireNonNull(tokenInfo, "Cannot return null from a non-@Nullable @Provides method");
        ConfigSnapshot configSnapshot = (ConfigSnapshot)this.configSnapshotProvider.get();
        MergeService mergeService = (MergeService)this.mergeProvider.get();
        ClientInfo clientInfo = this.moduleConfig.root.clientInfo;
        // The token is read a second time for EnvironmentInfo and checked again separately.
        TokenInfo environmentToken = (TokenInfo)this.settings.token;
        Objects.requireNonNull(environmentToken, "Cannot return null from a non-@Nullable @Provides method");
        String label = (String)this.settings.label;
        DisplayInfo displayInfo = (DisplayInfo)this.moduleConfig.displayProvider.get();
        VersionInfo versionInfo = this.settings.version();
        String str = (String)this.moduleConfig.tagProvider.get();
        EnvironmentInfo environmentInfo = new EnvironmentInfo(environmentToken, label, displayInfo, versionInfo, str);
        StateHolder stateHolder = (StateHolder)this.stateProvider.get();
        // reading the static field forces class initialization
        int setMarker = ImmutableValueSet.classMarker;
        // The builder ends up with the module's default entries followed by one RegistryEntry
        // pairing the registry with PolicyDefaults.DEFAULT.
        ImmutableValueSetBuilder entryBuilder = new ImmutableValueSetBuilder(2);
        entryBuilder.addAll(this.moduleConfig.root.defaultEntries);
        Registry registry = (Registry)this.moduleConfig.registryProvider.get();
        RegistryPolicy registryPolicy = PolicyDefaults.DEFAULT;
        Objects.requireNonNull(registryPolicy, "Cannot return null from a non-@Nullable @Provides method");
        entryBuilder.add(new RegistryEntry(registry, registryPolicy));
        EntryCollection entryCollection = new EntryCollection(entryBuilder.build());
        ResultInfo resultInfo = (ResultInfo)this.resultProvider.get();
        SessionState sessionState = new SessionState(accountInfo, tokenInfo, configSnapshot, mergeService, clientInfo, environmentInfo, stateHolder, entryCollection, resultInfo);
        Context context = (Context)this.moduleConfig.contextProvider.get();
        StoreHandle storeHandle = this.storage.store;
        // Read once per call, so the bundle holds the clock value at the moment createSession
        // runs.
        int current = this.logger.current();
        StatsRecorder statsRecorder = (StatsRecorder)this.serviceConfig.statsProvider.get();
        // The account is read a third time for the SessionContext and checked again.
        AccountInfo contextAccount = (AccountInfo)this.settings.account;
        Objects.requireNonNull(contextAccount, "Cannot return null from a non-@Nullable @Provides method");
        PreferenceInfo preferenceInfo = (PreferenceInfo)this.serviceConfig.preferencesProvider.get();
        SessionContext sessionContext = new SessionContext(statsRecorder, contextAccount, preferenceInfo);
        EntryRegistry entryRegistry = this.storage.registry;
        // Holds the provider set's entries for the compositeLoader descriptor, then a hook entry
        // from boundDefaults and a filter entry from filterProvider. A null entry set throws
        // before anything is added.
        ImmutableValueSetBuilder indexBuilder = new ImmutableValueSetBuilder(3);
        SourceDescriptor sourceDescriptor = (SourceDescriptor)this.compositeLoader.get();
        Set entries = this.storage.entriesFor(sourceDescriptor);
        Objects.requireNonNull(entries, "Cannot return null from a non-@Nullable @Provides method");
        indexBuilder.addAll(entries);
        indexBuilder.add(ProviderSet.hookEntry((HookHandle)this.boundDefaults.get()));
        indexBuilder.add(ProviderSet.filterEntry((FilterHandle)this.filterProvider.get()));
        EntryIndex entryIndex = new EntryIndex(indexBuilder.build());
        TaskService taskService = (TaskService)this.taskProvider.get();
        // Only the settings field of the EnvHolder is passed on.
        EnvSettings envSettings = ((EnvHolder)this.serviceConfig.envProvider.get()).settings;
        return new SessionBundle(sessionState, context, storeHandle, current, sessionContext, entryRegistry, entryIndex, taskService, envSettings);
    }

    @Override
    public final Loader createLoader()
    {
        // The same loader provider whose value createRequest and createResult include.
        return (Loader)this.loaderProvider.get();
    }

    @Override
    public final ConfigSnapshot getConfig()
    {
        // The same provider createSession reads for its ConfigSnapshot.
        return (ConfigSnapshot)this.configSnapshotProvider.get();
    }

    @Override
    public final Tracker getTracker()
    {
        // trackerProvider pairs digestProvider with tracker entries derived from
        // configSnapshotProvider and filterProvider.
        return (Tracker)this.trackerProvider.get();
    }

    @Override
    public final EventHandler getHandler()
    {
        // eventHandlerProvider is scoped and built from index, job, digest, extension, scheduler
        // and settings providers, among others.
        return (EventHandler)this.eventHandlerProvider.get();
    }
}
