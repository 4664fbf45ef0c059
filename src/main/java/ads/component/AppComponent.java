/*
 * Wires a graph of providers for one component. Its inputs come from a parent component, a second
 * ComponentBase, a ConfigProvider module and a ProviderSet. The constructor builds each provider
 * once, in dependency order, and stores it in a final field. Many providers are gathered into
 * CollectionBinding groups, each filled from two lists, and those groups feed the set-level
 * providers that the bundle and service methods return. coordinator() combines provider outputs
 * with values read directly from the module, the ProviderSet and the parent. One ProviderGroup,
 * one SessionStore field and one TaskPool are shared by the providers that receive them.
 */
package ads.component;

import android.content.Context;

import b8.SessionStore;
import c4.TripleFactory;
import g3.TaskPool;
import w3.ProviderGroup;
import w3.SingleFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends ComponentBase {
    public final ParentComponent parent;
    public final ComponentBase component;
    /**
     * The same ProviderGroup instance is given to sessionProvider, handlerProvider and
     * cacheProvider.
     */
    public final ProviderGroup registry;
    /**
     * This is the module passed to the constructor. coordinator() reads primary, options, label
     * and extras() from it directly, and several sources below wrap it.
     */
    public final ConfigProvider contextHolder;
    /**
     * coordinator() reads state and config from it and asks it for handlers. Many bindings below
     * also take it as their first argument.
     */
    public final ProviderSet moduleSet;
    /**
     * Passed only to the DispatchFactory behind channelBinder. It is a different instance from the
     * local SessionStore given to mergeProvider.
     */
    public final SessionStore collector;
    /**
     * Passed only to the ThrottleFactory behind channelProvider.
     */
    public final TaskPool cache;
    public final Provider moduleProvider;
    public final Provider dataSourceProvider;
    public final Provider sessionProvider;
    public final Provider userProvider;
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider accountProvider;
    public final Provider tokenProvider;
    public final Provider syncProvider;
    public final Provider loaderProvider;
    public final Provider networkProvider;
    public final Provider sourceProvider;
    public final Provider mergeProvider;
    public final Provider setProvider;
    public final Provider pageProvider;
    public final Provider bootstrapProvider;
    public final Provider cookieProvider;
    public final Provider clientProvider;
    public final Provider interceptorProvider;
    public final Provider retryProvider;
    public final Provider httpProvider;
    public final Provider configProvider;
    public final Provider gatewayProvider;
    public final Provider headerFactory;
    public final Provider engineProvider;
    public final Provider callProvider;
    public final Provider listenerProvider;
    public final Provider eventProvider;
    public final Provider cursorProvider;
    public final Provider fetcherProvider;
    public final Provider mapperProvider;
    public final Provider codecProvider;
    public final Provider decoderProvider;
    public final Provider decoderSet;
    public final Provider formatterProvider;
    public final Provider writerProvider;
    public final Provider observerProvider;
    public final Provider parserProvider;
    public final Provider validatorProvider;
    public final Provider auditorProvider;
    public final Provider serializerSet;
    public final Provider serializerProvider;
    public final Provider normalizerProvider;
    public final Provider exporterProvider;
    public final Provider importerProvider;
    public final Provider resolverProvider;
    public final Provider resolverFactory;
    public final Provider dispatcherProvider;
    public final Provider dispatchProvider;
    public final Provider routeSet;
    public final Provider routeProvider;
    public final Provider routerProvider;
    public final Provider bufferProvider;
    public final Provider shadowProvider;
    public final Provider localeProvider;
    public final Provider sinkProvider;
    public final Provider sinkSet;
    public final Provider sinkSetProvider;
    public final Provider taskProvider;
    public final Provider taskSet;
    public final Provider taskSetProvider;
    public final Provider pipelineProvider;
    public final Provider stageProvider;
    public final Provider stageSet;
    public final Provider stageSetProvider;
    public final Provider filterProvider;
    public final Provider filterSet;
    public final Provider filterSetProvider;
    public final Provider handlerProvider;
    public final Provider loggerProvider;
    public final Provider monitorProvider;
    public final Provider throttleProvider;
    public final Provider interceptorSet;
    public final Provider interceptorSetProvider;
    public final Provider storageProvider;
    public final Provider cacheProvider;
    public final Provider limiterProvider;
    public final Provider timerProvider;
    public final Provider scannerProvider;
    public final Provider scannerSet;
    public final Provider scannerSetProvider;
    public final Provider emptySetSource;
    public final Provider emptyProvider;
    public final Provider encoderProvider;
    public final Provider encoderBinder;
    public final Provider encoderSet;
    public final Provider encoderSetProvider;
    public final Provider pollerProvider;
    public final Provider observerBinder;
    public final Provider schedulerProvider;
    public final Provider schedulerBinder;
    public final Provider schedulerChannelProvider;
    public final Provider listenerSet;
    public final Provider listenerBinder;
    public final Provider factoryProvider;
    public final Provider factorySet;
    public final Provider factorySetProvider;
    public final Provider flagProvider;
    public final Provider flagFactory;
    public final Provider flagBinder;
    public final Provider flagSet;
    public final Provider flagSetProvider;
    public final Provider combinedProvider;
    public final Provider assemblerProvider;
    public final Provider assemblerBinder;
    public final Provider assemblerSet;
    public final Provider notifierProvider;
    public final Provider channelProvider;
    public final Provider channelBinder;
    public final Provider wrapperProvider;
    public final Provider wrapperSet;
    public final Provider wrapperSetProvider;
    public final Provider resultProvider;

    /**
     * Each provider is built from fields assigned above it. Java rejects reading a blank final
     * field by simple name before it is assigned, so moving a line above any of its inputs stops
     * compilation.
     */
    public AppComponent(ParentComponent parent, ComponentBase component, ConfigProvider module, ProviderSet moduleSet) {
        this.parent = parent;
        this.component = component;
        this.registry = new ProviderGroup(4);
        // This local store is used only by mergeProvider. Unlike collector, it is not kept in a
        // field.
        SessionStore store2 = new SessionStore(9);
        this.contextHolder = module;
        this.moduleSet = moduleSet;
        this.collector = new SessionStore(7);
        this.cache = new TaskPool(4);
        // clientProvider, interceptorProvider and normalizerProvider each wrap the same module
        // object separately; they are not derived from this provider.
        this.moduleProvider = new ModuleSource(module);
        // handlerProvider receives this provider later, together with the same registry that
        // sessionProvider gets on the next line.
        this.dataSourceProvider = ScopedProvider.wrap(new TripleFactory(component.contextProvider, moduleProvider, parent.dataInputProvider, 18));
        this.sessionProvider = ScopedProvider.wrap(new RegistryFactory(registry, dataSourceProvider, 1));
        this.userProvider = SingleFactories.create(parent.userInputProvider, 7);
        this.clockProvider = ScopedProvider.wrap(new SingleFactory(moduleProvider, 8));
        this.storeProvider = ScopedProvider.wrap(new TripleFactory(parent.appProvider, clockProvider, StoreDefaults.INSTANCE, 5));
        this.accountProvider = AccountFactories.create(parent.hostProvider, storeProvider, 0);
        this.tokenProvider = ScopedProvider.wrap(new TripleFactory(storeProvider, userProvider, TokenDefaults.INSTANCE, 3));
        this.syncProvider = ScopedProvider.wrap(new QuintFactory(userProvider, accountProvider, parent.prefsProvider, tokenProvider, parent.syncInputProvider, 0));
        // loaderProvider, parserProvider, timerProvider and assemblerProvider all pass
        // syncProvider, SharedDefaults.INSTANCE and clockProvider to TripleFactories.create. They
        // differ only in the trailing integer (6, 4, 8, 7).
        this.loaderProvider = TripleFactories.create(syncProvider, SharedDefaults.INSTANCE, clockProvider, 6);
        // The chain runs networkProvider, then sourceProvider, then mergeProvider. networkProvider
        // is also kept in the networkSource local, which engineProvider and validatorProvider use.
        this.networkProvider = new NetworkSource(moduleSet);
        this.sourceProvider = new SourceFactory(networkProvider);
        this.mergeProvider = new MergeFactory(store2, sourceProvider);
        int sizeHint = CollectionBinding.sizeHint;
        // Each group is filled from two lists presized to exactly the number of items added, here
        // 2 and 3. The adds to the two lists are interleaved, but only the order within each list
        // reaches CollectionBinding, so list holds sessionProvider and then mergeProvider.
        ArrayList list = new ArrayList(2);
        Provider networkSource = networkProvider;
        ArrayList list1 = new ArrayList(3);
        list1.add(component.firstPageBindings);
        list1.add(component.secondPageBindings);
        list.add(sessionProvider);
        list1.add(loaderProvider);
        list.add(mergeProvider);
        this.setProvider = new CollectionBinding(list, list1);
        // pageProvider is read by coordinator() and pageService(), and flagProvider is built on it
        // further down.
        this.pageProvider = SetFactories.create((CollectionBinding) setProvider, 11);
        // Paired with the parent's prefsProvider, bootstrapProvider also feeds the cookie, codec,
        // decoder, buffer, filter, limiter and poller providers. coordinator() gets its
        // BootstrapService from it.
        this.bootstrapProvider = ScopedProvider.wrap(BootstrapFactory.INSTANCE);
        this.cookieProvider = LinkedFactories.create(bootstrapProvider, parent.prefsProvider, 4);
        this.clientProvider = new ClientSource(module);
        this.interceptorProvider = new InterceptorSource(module);
        this.retryProvider = SingleFactories.create(parent.hostProvider, 28);
        this.httpProvider = ScopedProvider.wrap(HttpFactory.INSTANCE);
        // configProvider goes to gatewayProvider on the next line and again, at the end, to
        // resultProvider.
        this.configProvider = ScopedProvider.wrap(new ConfigFactory(parent.hostProvider, parent.configInputProvider, retryProvider, httpProvider, SharedDefaults.INSTANCE, parent.configExtraProvider, parent.workerProvider, 0));
        this.gatewayProvider = ScopedProvider.wrap(new GatewayFactory(parent.storageInputProvider, parent.networkInputProvider, moduleProvider, interceptorProvider, configProvider, component.policyProvider, 10));
        this.headerFactory = new HeaderFactory(moduleSet);
        // engineProvider takes fifteen inputs, drawn from the parent, the component, the module
        // and the providers above. callProvider, observerProvider, sinkProvider, taskProvider,
        // loggerProvider and observerBinder are all built on it.
        this.engineProvider = ScopedProvider.wrap(new EngineFactory(parent.hostProvider, SharedDefaults.INSTANCE, parent.prefsProvider, parent.workerProvider, clientProvider, moduleProvider, component.profileProvider, gatewayProvider, headerFactory, networkSource, parent.engineInputProvider, component.quotaProvider, parent.engineExtraProvider, component.policyProvider, component.featureProvider));
        this.callProvider = new PairedFactory(engineProvider, SharedDefaults.INSTANCE, 3);
        this.listenerProvider = ScopedProvider.wrap(new PairedFactory(moduleProvider, parent.listenerInputProvider, 1));
        this.eventProvider = new LinkedFactory(listenerProvider, SharedDefaults.INSTANCE, 7);
        // cursorProvider and fetcherProvider feed mapperProvider, routerProvider, encoderProvider
        // and factoryProvider. Those four call TripleFactories.create with the same three
        // arguments and differ only in the integer (16, 15, 14, 13).
        this.cursorProvider = ScopedProvider.wrap(new GatewayFactory(parent.hostProvider, parent.cursorInputProvider, parent.cursorExtraProvider, clientProvider, moduleProvider, parent.storageInputProvider, 3));
        this.fetcherProvider = ScopedProvider.wrap(new ConfigFactory(parent.hostProvider, parent.cursorInputProvider, clientProvider, moduleProvider, parent.storageInputProvider, parent.fetcherInputProvider, component.deviceProvider, 4));
        this.mapperProvider = TripleFactories.create(cursorProvider, SharedDefaults.INSTANCE, fetcherProvider, 16);
        this.codecProvider = JoinFactories.create(bootstrapProvider, parent.prefsProvider, 5);
        this.decoderProvider = JoinFactories.create(bootstrapProvider, parent.prefsProvider, 6);
        ArrayList list2 = new ArrayList(1);
        ArrayList list3 = new ArrayList(1);
        list3.add(component.decoderBindings);
        list2.add(decoderProvider);
        // This group holds decoderProvider in the first list and the component's decoderBindings
        // in the second. formatterProvider takes the group itself rather than a set provider made
        // from it.
        this.decoderSet = new CollectionBinding(list2, list3);
        this.formatterProvider = ScopedProvider.wrap(new LinkedFactory(decoderSet, moduleProvider, 8));
        this.writerProvider = new PairedFactory(formatterProvider, SharedDefaults.INSTANCE, 2);
        this.observerProvider = new ObserverFactory(engineProvider, SharedDefaults.INSTANCE, 2);
        this.parserProvider = TripleFactories.create(syncProvider, SharedDefaults.INSTANCE, clockProvider, 4);
        this.validatorProvider = ScopedProvider.wrap(new QuintFactory(parent.hostProvider, networkSource, moduleProvider, parent.appProvider, ValidatorDefaults.INSTANCE, 2));
        this.auditorProvider = new ModuleBinding(moduleSet, validatorProvider, 1);
        // The first list gets seven entries and the second gets three, matching the presized
        // capacities.
        ArrayList list4 = new ArrayList(7);
        ArrayList list5 = new ArrayList(3);
        list4.add(component.firstSerializerItems);
        list4.add(component.secondSerializerItems);
        list5.add(component.firstSerializerBindings);
        list5.add(component.secondSerializerBindings);
        list4.add(mapperProvider);
        list4.add(codecProvider);
        list4.add(writerProvider);
        list4.add(observerProvider);
        list5.add(parserProvider);
        list4.add(auditorProvider);
        this.serializerSet = new CollectionBinding(list4, list5);
        // serializerProvider feeds exporterProvider. It is also returned by serializerService()
        // and by both bundle methods.
        this.serializerProvider = SetFactories.create((CollectionBinding) serializerSet, 10);
        this.normalizerProvider = new NormalizerSource(module);
        // exporterProvider backs importerProvider, encoderBinder, schedulerProvider and
        // assemblerBinder. coordinator() passes its result to moduleSet.handlersFor().
        this.exporterProvider = ScopedProvider.wrap(new QuintFactory(serializerProvider, moduleProvider, parent.workerProvider, SharedDefaults.INSTANCE, normalizerProvider, 1));
        this.importerProvider = new ModuleBinding(moduleSet, exporterProvider, 2);
        this.resolverProvider = new ResolverBinding(moduleSet, parent.hostProvider, component.localeSourceProvider);
        this.resolverFactory = new ResolverFactoryBinding(moduleSet);
        // Inside coordinator(), ProviderSet.dispatcherHandler() also turns this provider's output
        // into a handler.
        this.dispatcherProvider = ScopedProvider.wrap(new QuintFactory(resolverProvider, parent.hostProvider, parent.dispatcherInputProvider, resolverFactory, ValidatorDefaults.INSTANCE, 3));
        this.dispatchProvider = new DispatchFactory(moduleSet, dispatcherProvider, SharedDefaults.INSTANCE);
        // The lists get six and three entries. importerProvider is the only second-list entry that
        // this class adds itself; the rest come from the component.
        ArrayList list6 = new ArrayList(6);
        ArrayList list7 = new ArrayList(3);
        list6.add(component.firstRouteItems);
        list7.add(component.firstRouteBindings);
        list7.add(component.secondRouteBindings);
        list6.add(component.secondRouteItems);
        list6.add(cookieProvider);
        list6.add(callProvider);
        list6.add(eventProvider);
        list7.add(importerProvider);
        list6.add(dispatchProvider);
        this.routeSet = new CollectionBinding(list6, list7);
        // routeProvider is passed to storageProvider and resultProvider, and both bundle methods
        // return it.
        this.routeProvider = GroupFactories.create((CollectionBinding) routeSet, 14);
        this.routerProvider = TripleFactories.create(cursorProvider, SharedDefaults.INSTANCE, fetcherProvider, 15);
        this.bufferProvider = AccountFactories.create(bootstrapProvider, parent.prefsProvider, 3);
        this.shadowProvider = JoinFactories.create(parent.shadowInputProvider, component.localeSourceProvider, 4);
        this.localeProvider = AdapterFactories.create(shadowProvider, SharedDefaults.INSTANCE, 5);
        this.sinkProvider = new LinkedFactory(engineProvider, SharedDefaults.INSTANCE, 2);
        // The lists get five and three entries. routerProvider, bufferProvider and sinkProvider go
        // to the first list, and localeProvider goes to the second.
        ArrayList list8 = new ArrayList(5);
        ArrayList list9 = new ArrayList(3);
        list8.add(component.firstSinkItems);
        list8.add(component.secondSinkItems);
        list9.add(component.firstSinkBindings);
        list9.add(component.secondSinkBindings);
        list8.add(routerProvider);
        list8.add(bufferProvider);
        list9.add(localeProvider);
        list8.add(sinkProvider);
        this.sinkSet = new CollectionBinding(list8, list9);
        // sinkSetProvider is the first argument of resultProvider. It is also returned by
        // sinkService() and by both bundle methods.
        this.sinkSetProvider = GroupFactories.create((CollectionBinding) sinkSet, 13);
        this.taskProvider = new PairedFactory(engineProvider, SharedDefaults.INSTANCE, 4);
        ArrayList list10 = new ArrayList(1);
        ArrayList list11 = new ArrayList(1);
        list11.add(component.taskBindings);
        list10.add(taskProvider);
        this.taskSet = new CollectionBinding(list10, list11);
        // taskSetProvider is read only in coordinator(), where its TaskService goes into the
        // ServiceBundle.
        this.taskSetProvider = GroupFactories.create((CollectionBinding) taskSet, 19);
        this.pipelineProvider = ScopedProvider.wrap(new PipelineFactory(moduleProvider, parent.networkInputProvider, 7));
        this.stageProvider = new ObserverFactory(pipelineProvider, SharedDefaults.INSTANCE, 1);
        ArrayList list12 = new ArrayList(1);
        ArrayList list13 = new ArrayList(1);
        list13.add(component.stageBindings);
        list12.add(stageProvider);
        this.stageSet = new CollectionBinding(list12, list13);
        // stageSetProvider is read only by stageService().
        this.stageSetProvider = SetFactories.create((CollectionBinding) stageSet, 18);
        this.filterProvider = LinkedFactories.create(bootstrapProvider, parent.prefsProvider, 6);
        ArrayList list14 = new ArrayList(1);
        ArrayList list15 = new ArrayList(1);
        list15.add(component.filterBindings);
        list14.add(filterProvider);
        this.filterSet = new CollectionBinding(list14, list15);
        // filterSetProvider goes to resultProvider and to both bundle methods.
        this.filterSetProvider = GroupFactories.create((CollectionBinding) filterSet, 20);
        // handlerProvider gets the same registry and dataSourceProvider as sessionProvider, so
        // both work against one ProviderGroup instance.
        this.handlerProvider = ScopedProvider.wrap(new HandlerFactory(registry, dataSourceProvider));
        this.loggerProvider = new LinkedFactory(engineProvider, SharedDefaults.INSTANCE, 3);
        this.monitorProvider = new MonitorBinding(moduleSet, validatorProvider, 1);
        // ThrottleFactory is built again for channelProvider. There it receives cache and the
        // parent's channel input in place of moduleSet and the locale source.
        this.throttleProvider = new ThrottleFactory(moduleSet, component.contextProvider, parent.appProvider, moduleProvider, component.localeSourceProvider);
        // The lists get eight and four entries. The component's interceptor items and bindings are
        // added interleaved, and the handler, logger, monitor and throttle providers close the
        // first list.
        ArrayList list16 = new ArrayList(8);
        ArrayList list17 = new ArrayList(4);
        list16.add(component.firstInterceptorItems);
        list17.add(component.firstInterceptorBindings);
        list16.add(component.secondInterceptorItems);
        list16.add(component.thirdInterceptorItems);
        list17.add(component.secondInterceptorBindings);
        list17.add(component.thirdInterceptorBindings);
        list17.add(component.fourthInterceptorBindings);
        list16.add(component.fourthInterceptorItems);
        list16.add(handlerProvider);
        list16.add(loggerProvider);
        list16.add(monitorProvider);
        list16.add(throttleProvider);
        this.interceptorSet = new CollectionBinding(list16, list17);
        this.interceptorSetProvider = SetFactories.create((CollectionBinding) interceptorSet, 12);
        // storageProvider depends on routeProvider, so it can only come after the route group.
        // cacheProvider then pairs it with the shared registry, and coordinator() reads it as
        // well.
        this.storageProvider = ScopedProvider.wrap(new SingleFactory(routeProvider, 11));
        this.cacheProvider = new RegistryFactory(registry, storageProvider, 0);
        this.limiterProvider = LinkedFactories.create(bootstrapProvider, parent.prefsProvider, 5);
        this.timerProvider = TripleFactories.create(syncProvider, SharedDefaults.INSTANCE, clockProvider, 8);
        this.scannerProvider = new ScannerBinding(moduleSet, validatorProvider, 1);
        ArrayList list18 = new ArrayList(3);
        ArrayList list19 = new ArrayList(2);
        list19.add(component.scannerBindings);
        list18.add(cacheProvider);
        list18.add(limiterProvider);
        list19.add(timerProvider);
        list18.add(scannerProvider);
        this.scannerSet = new CollectionBinding(list18, list19);
        this.scannerSetProvider = SetFactories.create((CollectionBinding) scannerSet, 14);
        // Collections.emptyList() is immutable, so any add on it throws
        // UnsupportedOperationException. This group has no first-list entries, and only the
        // component's emptyBindings reach EmptyFactory.
        List emptyList = Collections.emptyList();
        ArrayList list20 = new ArrayList(1);
        list20.add(component.emptyBindings);
        this.emptySetSource = new CollectionBinding(emptyList, list20);
        this.emptyProvider = ScopedProvider.wrap(new EmptyFactory(emptySetSource));
        this.encoderProvider = TripleFactories.create(cursorProvider, SharedDefaults.INSTANCE, fetcherProvider, 14);
        this.encoderBinder = new EncoderBinding(moduleSet, exporterProvider, 0);
        ArrayList list21 = new ArrayList(1);
        ArrayList list22 = new ArrayList(1);
        list21.add(encoderProvider);
        list22.add(encoderBinder);
        this.encoderSet = new CollectionBinding(list21, list22);
        this.encoderSetProvider = SetFactories.create((CollectionBinding) encoderSet, 15);
        this.pollerProvider = ScopedProvider.wrap(new PairedFactory(bootstrapProvider, parent.prefsProvider, 5));
        this.observerBinder = new PipelineFactory(engineProvider, SharedDefaults.INSTANCE, 3);
        this.schedulerProvider = new ModuleBinding(moduleSet, exporterProvider, 0);
        this.schedulerBinder = LinkedFactories.create(parent.hostProvider, component.policyProvider, 23);
        this.schedulerChannelProvider = new MonitorBinding(moduleSet, schedulerBinder, 0);
        ArrayList list23 = new ArrayList(3);
        ArrayList list24 = new ArrayList(2);
        list24.add(component.listenerBindings);
        list23.add(pollerProvider);
        list23.add(observerBinder);
        list24.add(schedulerProvider);
        list23.add(schedulerChannelProvider);
        this.listenerSet = new CollectionBinding(list23, list24);
        this.listenerBinder = new ListenerBinder(listenerSet);
        this.factoryProvider = TripleFactories.create(cursorProvider, SharedDefaults.INSTANCE, fetcherProvider, 13);
        ArrayList list25 = new ArrayList(1);
        List emptyList2 = Collections.emptyList();
        list25.add(factoryProvider);
        // This is the reverse of the empty group: one first-list entry and an empty, immutable
        // second list.
        this.factorySet = new CollectionBinding(list25, emptyList2);
        // factorySetProvider combines listenerBinder, which wraps listenerSet, with factorySet.
        // coordinator() and both bundle methods read it.
        this.factorySetProvider = ScopedProvider.wrap(new CompositeFactory(listenerBinder, factorySet, SharedDefaults.INSTANCE, parent.workerProvider, 6));
        // Because flagProvider builds on pageProvider, the page group reaches flagSet and, through
        // combinedProvider, combinedService().
        this.flagProvider = SingleFactories.create(pageProvider, 20);
        this.flagFactory = new SingleFactory(flagProvider, 21);
        this.flagBinder = new ScannerBinding(moduleSet, schedulerBinder, 0);
        ArrayList list26 = new ArrayList(1);
        ArrayList list27 = new ArrayList(1);
        list27.add(flagFactory);
        list26.add(flagBinder);
        this.flagSet = new CollectionBinding(list26, list27);
        this.flagSetProvider = SetFactories.create((CollectionBinding) flagSet, 17);
        // combinedProvider joins scannerSetProvider and flagSetProvider. It is read only by
        // combinedService().
        this.combinedProvider = JoinFactories.create(scannerSetProvider, flagSetProvider, 8);
        this.assemblerProvider = TripleFactories.create(syncProvider, SharedDefaults.INSTANCE, clockProvider, 7);
        this.assemblerBinder = new MonitorBinding(moduleSet, exporterProvider, 2);
        List emptyList3 = Collections.emptyList();
        ArrayList list29 = new ArrayList(3);
        list29.add(component.assemblerBindings);
        list29.add(assemblerProvider);
        list29.add(assemblerBinder);
        // All three entries of this group go in the second list. notifierProvider takes the group
        // directly.
        this.assemblerSet = new CollectionBinding(emptyList3, list29);
        this.notifierProvider = ScopedProvider.wrap(new TripleFactory(component.contextProvider, assemblerSet, moduleProvider, 19));
        // channelProvider must be assigned before channelBinder, which takes it on the next line.
        // Both go to resultProvider.
        this.channelProvider = ScopedProvider.wrap(new ThrottleFactory(cache, component.contextProvider, parent.appProvider, moduleProvider, parent.channelInputProvider));
        this.channelBinder = ScopedProvider.wrap(new DispatchFactory(collector, component.contextProvider, channelProvider));
        this.wrapperProvider = new ScannerBinding(moduleSet, parent.prefsProvider, 2);
        ArrayList list30 = new ArrayList(1);
        ArrayList list31 = new ArrayList(1);
        list31.add(component.wrapperBindings);
        list30.add(wrapperProvider);
        this.wrapperSet = new CollectionBinding(list30, list31);
        this.wrapperSetProvider = GroupFactories.create((CollectionBinding) wrapperSet, 16);
        // resultProvider must come after every provider it takes. It needs nineteen providers plus
        // an integer, including sinkSetProvider, routeProvider, scannerSetProvider,
        // wrapperSetProvider, filterSetProvider, notifierProvider and channelBinder. It is read
        // only by resultService().
        this.resultProvider = ScopedProvider.wrap(new ResultFactory(sinkSetProvider, routeProvider, component.resultInputProvider,
                scannerSetProvider, component.componentServiceProvider, parent.prefsProvider, notifierProvider, syncProvider, channelBinder,
                channelProvider, parent.engineInputProvider, wrapperSetProvider, parent.storageInputProvider, parent.networkInputProvider,
                parent.cursorExtraProvider, parent.fetcherInputProvider, filterSetProvider, configProvider, httpProvider, 1));
    }

    @Override
    public final PrimaryBundle primaryBundle() {
        // Each call runs get() on all ten providers again. Each result is cast to its service
        // type, so a provider returning another type throws ClassCastException here.
        return new PrimaryBundle((SinkService) sinkSetProvider.get(), (FilterService) filterSetProvider.get(),
                (SerializerService) serializerProvider.get(), (RouteService) routeProvider.get(),
                (InterceptorService) interceptorSetProvider.get(), (ComponentService) component.componentServiceProvider.get(),
                (ScannerService) scannerSetProvider.get(), (EmptyService) emptyProvider.get(),
                (EncoderService) encoderSetProvider.get(), (FactoryService) factorySetProvider.get());
    }

    /**
     * This method takes the same ten providers in the same order as primaryBundle(). Keep the two
     * in step when a service is added.
     */
    @Override
    public final SecondaryBundle secondaryBundle() {
        return new SecondaryBundle((SinkService) sinkSetProvider.get(), (FilterService) filterSetProvider.get(),
                (SerializerService) serializerProvider.get(), (RouteService) routeProvider.get(),
                (InterceptorService) interceptorSetProvider.get(), (ComponentService) component.componentServiceProvider.get(),
                (ScannerService) scannerSetProvider.get(), (EmptyService) emptyProvider.get(),
                (EncoderService) encoderSetProvider.get(), (FactoryService) factorySetProvider.get());
    }

    /**
     * Builds a Coordinator from three parts: a ServiceBundle of module values and services, a
     * HandlerSet built from the exporter, dispatcher and scheduler outputs, and state read from
     * the module set and the parent.
     */
    @Override
    public final Coordinator coordinator() {
        PrimaryConfig primary = (PrimaryConfig) this.contextHolder.primary;
        // Objects.requireNonNull throws NullPointerException with this message when the module's
        // primary is null. A missing value therefore fails here, before any provider in this
        // method is asked.
        Objects.requireNonNull(primary, "Cannot return null from a non-@Nullable @Provides method");
        ConfigOptions options = (ConfigOptions) this.contextHolder.options;
        Objects.requireNonNull(options, "Cannot return null from a non-@Nullable @Provides method");
        PageService pageService = (PageService) this.pageProvider.get();
        InterceptorService interceptorService = (InterceptorService) interceptorSetProvider.get();
        RuntimeSettings settings = component.base.settings;
        // options is read and null-checked a second time for RequestInfo. Both reads come from the
        // same field.
        ConfigOptions requestOptions = (ConfigOptions) this.contextHolder.options;
        Objects.requireNonNull(requestOptions, "Cannot return null from a non-@Nullable @Provides method");
        String label = (String) this.contextHolder.label;
        Descriptor descriptor = (Descriptor) component.descriptorProvider.get();
        ConfigExtras extras = this.contextHolder.extras();
        String name = (String) component.nameProvider.get();
        RequestInfo requestInfo = new RequestInfo(requestOptions, label, descriptor, extras, name);
        BootstrapService bootstrapService = (BootstrapService) bootstrapProvider.get();
        int defaultSize = ItemSet.defaultSize;
        // The resource set starts from the component's base extensions and appends one
        // ResourceEntry that pairs the registry service with the shared resource.
        ItemSetBuilder resourceBuilder = new ItemSetBuilder(2);
        resourceBuilder.addAll(component.base.extensions);
        RegistryService registryService = (RegistryService) component.registryProvider.get();
        SharedResource resource = SharedResources.INSTANCE;
        Objects.requireNonNull(resource, "Cannot return null from a non-@Nullable @Provides method");
        resourceBuilder.add(new ResourceEntry(registryService, resource));
        ItemSet resources = resourceBuilder.build();
        EntrySet entrySet = new EntrySet(resources);
        TaskService taskService = (TaskService) taskSetProvider.get();
        ServiceBundle bundle = new ServiceBundle(primary, options, pageService, interceptorService, settings, requestInfo,
                bootstrapService, entrySet, taskService);
        Context context = (Context) component.contextProvider.get();
        ModuleState state = this.moduleSet.state;
        // The handler set holds the set that moduleSet returns for the exporter's service, plus
        // one dispatcher handler and one scheduler handler. A null set fails the requireNonNull
        // check below.
        ItemSetBuilder handlerBuilder = new ItemSetBuilder(3);
        ExporterService exporterService = (ExporterService) exporterProvider.get();
        Set set = this.moduleSet.handlersFor(exporterService);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        handlerBuilder.addAll(set);
        handlerBuilder.add(ProviderSet.dispatcherHandler((DispatcherService) dispatcherProvider.get()));
        handlerBuilder.add(ProviderSet.schedulerHandler((SchedulerService) schedulerBinder.get()));
        ItemSet handlerItems = handlerBuilder.build();
        HandlerSet handlers = new HandlerSet(handlerItems);
        ModuleConfig config = this.moduleSet.config;
        StorageService storageService = (StorageService) storageProvider.get();
        ParentService parentService = (ParentService) this.parent.parentServiceProvider.get();
        FactoryService factoryService = (FactoryService) factorySetProvider.get();
        // The parent's state is fetched only to pass its detail field on to the Coordinator.
        ParentDetail detail = ((ParentState) this.parent.stateProvider.get()).detail;
        return new Coordinator(bundle, context, state, handlers, config, storageService, parentService, factoryService, detail);
    }

    /**
     * The same sinkSetProvider also backs both bundle methods.
     */
    @Override
    public final SinkService sinkService() {
        return (SinkService) sinkSetProvider.get();
    }

    @Override
    public final SerializerService serializerService() {
        return (SerializerService) serializerProvider.get();
    }

    @Override
    public final PageService pageService() {
        return (PageService) pageProvider.get();
    }

    /**
     * Only this method reads stageSetProvider.
     */
    @Override
    public final StageService stageService() {
        return (StageService) stageSetProvider.get();
    }

    @Override
    public final ScannerService scannerService() {
        return (ScannerService) scannerSetProvider.get();
    }

    /**
     * Only this method reads combinedProvider.
     */
    @Override
    public final CombinedService combinedService() {
        return (CombinedService) combinedProvider.get();
    }

    /**
     * Only this method reads resultProvider.
     */
    @Override
    public final ResultService resultService() {
        return (ResultService) resultProvider.get();
    }
}
