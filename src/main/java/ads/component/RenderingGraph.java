/*
 * Builds a graph of provider objects for ad rendering and hands out the finished renderers. The
 * constructor first calls initDependencies, which fills the mutable provider fields from the
 * parent component's bindings and the module arguments. It then builds the final cache fields,
 * each a factory whose inputs are fields assigned above it. Providers are grouped into ProviderSet
 * lists and string-keyed ProviderMaps, and these feed the renderer, network-loading and
 * cache-loading factories. The accessor methods read the default renderer from cacheL2b and the
 * signals renderer from cacheY1, and the create methods start child banner and native graphs that
 * receive the parent component and this graph.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds two kinds of provider fields: mutable ones assigned in initDependencies, and final ones
 * that only the constructor assigns, once each. The four methods at the end override
 * RenderingComponent.
 */
public final class RenderingGraph extends RenderingComponent {
    /**
     * Always the same object as this. It is passed as the parent graph to each child graph made by
     * the create methods.
     */
    public final RenderingGraph self = this;
    /**
     * The parent component. initDependencies and the constructor read many of its binding and
     * provider fields, so it must be assigned before initDependencies runs.
     */
    public final ParentComponent configA;
    /**
     * Holds the config argument. The same object also goes to initDependencies, where
     * ConfigReaderFactory wraps it, and to ConfigBoundFactory in the constructor.
     */
    public final com.google.android.gms.internal.ads.j_2 configB;

    /**
     * Each provider field from here down to sourceZ is assigned in initDependencies rather than at
     * its declaration. Each one stays null until that method runs.
     */
    public Provider rendererA;
    public Provider rendererB;
    public Provider rendererC;
    public Provider rendererD;
    public Provider rendererE;
    public Provider rendererF;
    public Provider rendererG;
    public Provider rendererH;
    public Provider rendererI;
    public Provider rendererJ;
    public Provider rendererK;
    public Provider rendererL;
    public Provider rendererM;
    public Provider rendererN;
    public Provider rendererO;
    public Provider rendererP;
    public Provider rendererQ;
    public Provider rendererR;
    public Provider rendererS;
    public Provider rendererT;
    public Provider rendererU;
    public Provider rendererV;
    public Provider rendererW;
    public Provider rendererX;
    public Provider rendererY;
    public Provider rendererZ;
    public Provider rendererA0;
    public Provider rendererB0;
    public Provider rendererC0;
    public Provider rendererD0;
    public Provider rendererE0;
    public Provider rendererF0;
    public Provider rendererG0;
    public Provider rendererH0;
    public Provider rendererI0;
    public Provider rendererJ0;
    public Provider rendererK0;
    public Provider rendererL0;
    public Provider rendererM0;
    public Provider rendererN0;
    public Provider rendererO0;
    public Provider rendererP0;
    public Provider rendererQ0;
    public Provider rendererR0;
    public Provider rendererS0;
    public Provider rendererT0;
    public Provider rendererU0;
    public Provider rendererV0;
    public Provider rendererW0;
    public Provider rendererX0;
    public Provider rendererY0;
    public Provider rendererA0Alt;
    public Provider rendererB0Alt;
    public Provider rendererC0Alt;
    public Provider rendererD0Alt;
    public Provider rendererE0Alt;
    public Provider rendererF0Alt;
    public Provider rendererG0Alt;
    public Provider rendererH0Alt;
    public Provider rendererI0Alt;
    public Provider rendererJ0Alt;
    public Provider rendererK0Alt;
    public Provider rendererL0Alt;
    public Provider rendererM0Alt;
    public Provider rendererN0Alt;
    public Provider rendererO0Alt;
    public Provider rendererP0Alt;
    public Provider rendererQ0Alt;
    public Provider rendererR0Alt;
    public Provider rendererS0Alt;
    public Provider rendererT0Alt;
    public Provider rendererU0Alt;
    public Provider rendererV0Alt;
    public Provider rendererW0Alt;
    public Provider rendererX0Alt;
    public Provider rendererY0Alt;
    public Provider rendererZ0Alt;
    public Provider deviceInfo;
    public Provider bannerSource;
    public Provider sourceF;
    public Provider sourceG;
    public Provider sourceH;
    public Provider sourceI;
    public Provider sourceJ;
    public Provider sourceK;
    public Provider signalsProvider;
    public Provider rendererProvider;
    public Provider sourceN;
    public Provider sourceO;
    public Provider sourceP;
    public Provider sourceQ;
    public Provider sourceR;
    public Provider sourceS;
    public Provider sourceT;
    public Provider sourceU;
    public Provider sourceV;
    public Provider sourceW;
    public Provider sourceX;
    public Provider sourceY;
    public Provider sourceZ;

    /**
     * These final fields are assigned only in the constructor, after initDependencies. A new field
     * here must be given a value on every path through the constructor, or the class will not
     * compile.
     */
    public final Provider cacheZ0;
    public final Provider cacheA1;
    public final Provider cacheB1;
    public final Provider cacheC1;
    public final Provider cacheD1;
    public final Provider cacheE1;
    public final Provider cacheF1;
    public final Provider cacheG1;
    public final Provider cacheH1;
    public final Provider cacheI1;
    public final Provider cacheJ1;
    public final Provider cacheK1;
    public final Provider cacheL1;
    public final Provider cacheM1;
    public final Provider cacheN1;
    public final Provider cacheO1;
    public final Provider cacheP1;
    public final Provider cacheQ1;
    public final Provider cacheR1;
    public final Provider cacheS1;
    public final Provider cacheT1;
    public final Provider cacheU1;
    public final Provider cacheV1;
    public final Provider cacheW1;
    public final Provider cacheX1;
    public final Provider cacheY1;
    public final Provider cacheZ1;
    public final Provider cacheA1b;
    public final Provider cacheB1b;
    public final Provider cacheC1b;
    public final Provider cacheD1b;
    public final Provider cacheE1b;
    public final Provider cacheF1b;
    public final Provider cacheG1b;
    public final Provider cacheH1b;
    public final Provider cacheI1b;
    public final Provider cacheJ1b;
    public final Provider cacheK1b;
    public final Provider cacheL1b;
    public final Provider cacheM1b;
    public final Provider cacheN1b;
    public final Provider cacheO1b;
    public final Provider cacheP1b;
    public final Provider cacheQ1b;
    public final Provider cacheR1b;
    public final Provider cacheS1b;
    public final Provider cacheT1b;
    public final Provider cacheU1b;
    public final Provider cacheV1b;
    public final Provider cacheW1b;
    public final Provider cacheX1b;
    public final Provider cacheY1b;
    public final Provider cacheZ1b;
    public final Provider cacheA2;
    public final Provider cacheB2;
    public final Provider cacheC2;
    public final Provider cacheD2;
    public final Provider cacheE2;
    public final Provider cacheF2;
    public final Provider cacheG2;
    public final Provider cacheH2;
    public final Provider cacheI2;
    public final Provider cacheJ2;
    public final Provider cacheK2;
    public final Provider cacheL2;
    public final Provider cacheM2;
    public final Provider cacheN2;
    public final Provider cacheO2;
    public final Provider cacheP2;
    public final Provider cacheQ2;
    public final Provider cacheR2;
    public final Provider cacheS2;
    public final Provider cacheT2;
    public final Provider cacheU2;
    public final Provider cacheV2;
    public final Provider cacheW2;
    public final Provider cacheX2;
    public final Provider cacheY2;
    public final Provider cacheZ2;
    public final Provider cacheA2b;
    public final Provider cacheB2b;
    public final Provider cacheC2b;
    public final Provider cacheD2b;
    public final Provider cacheE2b;
    public final Provider cacheF2b;
    public final Provider cacheG2b;
    public final Provider cacheH2b;
    public final Provider cacheI2b;
    public final Provider cacheJ2b;
    public final Provider cacheK2b;
    public final Provider cacheL2b;
    public final Provider cacheM2b;
    public final Provider cacheN2b;
    public final Provider cacheO2b;
    public final Provider cacheP2b;
    public final Provider cacheQ2b;
    public final Provider cacheR2b;
    public final Provider cacheS2b;
    public final Provider cacheT2b;
    public final Provider cacheU2b;
    public final Provider cacheV2b;
    public final Provider cacheW2b;
    public final Provider cacheX2b;
    public final Provider cacheY2b;
    public final Provider cacheZ2b;
    public final Provider cacheA3;
    public final Provider cacheB3;
    public final Provider cacheC3;
    public final Provider cacheD3;
    public final Provider cacheE3;
    public final Provider cacheF3;
    public final Provider cacheG3;
    public final Provider cacheH3;
    public final Provider cacheI3;
    public final Provider cacheJ3;
    public final Provider cacheK3;
    public final Provider cacheL3;
    public final Provider cacheM3;
    public final Provider cacheN3;
    public final Provider cacheO3;
    public final Provider cacheP3;
    public final Provider cacheQ3;
    public final Provider cacheR3;
    public final Provider cacheS3;
    public final Provider cacheT3;
    public final Provider cacheU3;
    public final Provider cacheV3;
    public final Provider cacheW3;
    public final Provider cacheX3;
    public final Provider cacheY3;
    public final Provider cacheZ3;

    /**
     * The thirteen arguments are the parent component, the per-request objects and the module
     * instances. The body stores the parent and the config, fills the mutable fields, and then
     * builds the final fields from top to bottom.
     */
    public RenderingGraph(
            ParentComponent parentComponent,
            ResponseDelivery responseDelivery,
            com.google.android.gms.internal.ads.j_2 config,
            e6.ListenerModule listenerModule,
            t1.SignalModule signalModule,
            t2.CallbackModule callbackModule,
            b8.SessionStore sessionStore,
            EventModule eventModule,
            RequestModule requestModule,
            LoaderModule loaderModule,
            OptionalModule optionalModule,
            EmptyModule emptyModule,
            ContextModule contextModule) {
        // This assignment must come before the initDependencies call, because that method reads
        // configA fields such as providerH. With configA still null, the first such read would
        // throw NullPointerException.
        this.configA = parentComponent;
        this.configB = config;
        // Runs before any final field is built, because the factories below take deviceInfo,
        // rendererK, sourceJ and other fields as inputs. If it ran later, those factories would
        // capture null references.
        initDependencies(responseDelivery, config, listenerModule, signalModule, callbackModule, sessionStore, eventModule, requestModule, loaderModule, null, emptyModule, contextModule);

        // One reference is read once and passed into many factories below, so they all share the
        // same shared-factory instance.
        SharedFactory shared = SharedFactoryHolder.INSTANCE;
        // Providers cacheZ0 through cacheM1 are made to be added to the set built below. The
        // exception is cacheA1, which only wraps contextModule as the input to cacheB1.
        cacheZ0 = new TwoSourceFactory(shared, parentComponent.bindingH, 22);
        cacheA1 = InstanceProvider.ofNullable(contextModule);
        cacheB1 = new SingleInputFactory(cacheA1, 0);
        cacheC1 = new TwoInputFactory(sourceJ, sourceF, 19);
        cacheD1 = new FourSourceFactory(shared, parentComponent.providerK, deviceInfo, DefaultsFactoryHolder.INSTANCE, 22);
        cacheE1 = new TwoInputFactory(shared, parentComponent.providerR, 18);
        cacheF1 = new SixSourceFactory(shared, parentComponent.bindingN, DefaultsFactoryHolder.INSTANCE, rendererK, deviceInfo, parentComponent.providerV, 7);
        cacheG1 = new TwoSourceFactory(shared, deviceInfo, 21);
        cacheH1 = new FourSourceFactory(parentComponent.bindingH, parentComponent.bindingI0, parentComponent.bindingN, shared, 21);
        cacheI1 = new ThreeSourceFactory(shared, deviceInfo, parentComponent.bindingG0, 9);
        cacheJ1 = new OneSourceFactory(parentComponent.bindingH, 1);
        cacheK1 = new FourSourceFactory(parentComponent.bindingH, shared, deviceInfo, parentComponent.bindingI, 25);
        cacheL1 = new w3.WrappingFactory(shared, 29);
        cacheM1 = new SixSourceFactory(parentComponent.bindingL0, parentComponent.bindingH, shared, parentComponent.bindingN, rendererT, deviceInfo, 8);

        // Collects the providers of this graph and of the parent into one set.
        ProviderSetBuilder mapBuilder = new ProviderSetBuilder(39, 1);
        // The builder arguments match the additions. There are 26 addProvider calls plus 13 direct
        // additions to the providers list, which makes 39. The single addLeading call accounts for
        // the 1.
        mapBuilder.addLeading(rendererQ0Alt);
        mapBuilder.addProvider(rendererR0Alt);
        mapBuilder.addProvider(rendererW0Alt);
        mapBuilder.addProvider(rendererA0);
        mapBuilder.addProvider(rendererB0);
        mapBuilder.addProvider(rendererC0);
        mapBuilder.addProvider(rendererD0);
        mapBuilder.addProvider(rendererE0);
        mapBuilder.addProvider(rendererF0);
        mapBuilder.addProvider(rendererG0);
        mapBuilder.addProvider(rendererI0);
        mapBuilder.addProvider(rendererJ0);
        mapBuilder.addProvider(rendererK0);
        mapBuilder.addProvider(rendererL0);
        mapBuilder.addProvider(rendererM0);
        mapBuilder.addProvider(rendererN0);
        mapBuilder.addProvider(rendererP0);
        mapBuilder.addProvider(rendererQ0);
        mapBuilder.addProvider(parentComponent.bindingP0);
        mapBuilder.addProvider(rendererR0);
        mapBuilder.addProvider(parentComponent.bindingS0);
        mapBuilder.addProvider(rendererS0);
        mapBuilder.addProvider(rendererT0);
        mapBuilder.addProvider(rendererU0);
        mapBuilder.addProvider(rendererV0);
        mapBuilder.addProvider(rendererW0);
        mapBuilder.addProvider(rendererY0);

        ((List) mapBuilder.providers).add(cacheZ0);
        ((List) mapBuilder.providers).add(cacheB1);
        ((List) mapBuilder.providers).add(cacheC1);
        ((List) mapBuilder.providers).add(cacheD1);
        ((List) mapBuilder.providers).add(cacheE1);
        ((List) mapBuilder.providers).add(cacheF1);
        ((List) mapBuilder.providers).add(cacheG1);
        ((List) mapBuilder.providers).add(cacheH1);
        ((List) mapBuilder.providers).add(cacheI1);
        ((List) mapBuilder.providers).add(cacheJ1);
        ((List) mapBuilder.providers).add(cacheK1);
        ((List) mapBuilder.providers).add(cacheL1);
        ((List) mapBuilder.providers).add(cacheM1);

        // Build is called after all additions, so the set includes every provider listed above.
        // Its result, cacheN1, is read only by CollectedSetFactory on the next line.
        cacheN1 = mapBuilder.build();

        cacheO1 = new CollectedSetFactory(parentComponent.bindingH, shared, cacheN1, bannerSource, parentComponent.bindingA0);
        // This scoped factory feeds both cacheQ1 just below and cacheF3 near the end of the
        // constructor.
        cacheP1 = ScopedProvider.of(new FourSourceFactory(parentComponent.bindingR, parentComponent.bindingN0, deviceInfo, sourceF, 5));
        cacheQ1 = ScopedProvider.of(new w3.WrappingFactory(cacheP1, 12));
        // The list holds the single entry cacheQ1. ProviderSet takes it as its second list and an
        // empty first list, and SetBoundFactory then wraps the set to make cacheS1.
        ArrayList cacheList = new ArrayList(1);
        cacheList.add(cacheQ1);
        cacheR1 = new ProviderSet(Collections.emptyList(), cacheList);
        cacheS1 = SetBoundFactory.create((ProviderSet) cacheR1, 16);
        // Takes twelve inputs, with cacheS1 last. The result feeds cacheU1 and is also given
        // directly to the default renderer factory, cacheL2b.
        cacheT1 = new TwelveSourceFactory(rendererG, parentComponent.bindingI, rendererM0Alt, sourceI, AdapterFactoryHolder.INSTANCE, rendererN0Alt, rendererO0Alt, parentComponent.bindingL0, sourceJ, cacheO1, deviceInfo, cacheS1);
        cacheU1 = new FiveInputFactory(parentComponent.bindingH, cacheT1, sourceY, rendererA, parentComponent.bindingL0);
        // The chain runs cacheU1, then scoped cacheV1, then scoped cacheW1. cacheV1 is also read
        // later by cacheL3.
        cacheV1 = ScopedProvider.of(new TwoInputFactory(cacheU1, parentComponent.bindingL0, 14));
        cacheW1 = ScopedProvider.of(new DualFactory(cacheV1, shared, 14));

        ArrayList renderersList = new ArrayList(5);
        ArrayList rendererUtilsList = new ArrayList(2);

        // The adds to the two lists are interleaved, but only the order within each list counts.
        // renderersList ends as rendererB0Alt, rendererE0Alt, rendererH0Alt, rendererL0Alt,
        // cacheW1, and rendererUtilsList as rendererI0Alt, rendererJ0Alt. This matches the
        // capacities of 5 and 2.
        renderersList.add(rendererB0Alt);
        renderersList.add(rendererE0Alt);
        renderersList.add(rendererH0Alt);
        rendererUtilsList.add(rendererI0Alt);
        rendererUtilsList.add(rendererJ0Alt);
        renderersList.add(rendererL0Alt);
        renderersList.add(cacheW1);

        cacheX1 = new ProviderSet(renderersList, rendererUtilsList);
        // buildSignalsRenderer returns this provider's value. It is also an input to
        // RendererTaskFactory, cacheD2, so the task factory and the accessor share one wrapper.
        cacheY1 = ScopedProvider.of(new SignalsRendererFactory(eventModule, cacheX1));
        cacheZ1 = new RequestOptionsFactory(requestModule);
        cacheA1b = ScopedProvider.of(SharedConfigHolder.DEFAULT);
        // The scoped provider built here is read by both RendererResultFactory (cacheC2) and
        // RendererTaskFactory (cacheD2).
        cacheB1b = ScopedProvider.of(new c4.NineSourceFactory(rendererZ, parentComponent.bindingI, rendererZ0Alt, parentComponent.bindingY, rendererK, cacheZ1, cacheA1b, parentComponent.bindingR, parentComponent.providerW, 5));
        cacheC1b = new ConfigBoundFactory(config);
        cacheD1b = new RequestParamsFactory(requestModule);
        cacheE1b = new EventSourceFactory(eventModule);
        // cacheF1b and cacheA2 take the same inputs cacheC1b, cacheD1b and cacheE1b, but in a
        // different order. cacheA2 also uses providerG0 in place of rendererY.
        cacheF1b = new SixSourceFactory(parentComponent.providerV, cacheC1b, cacheD1b, cacheE1b, rendererZ, rendererY, 4);

        // Three separate single-key or two-key ProviderMaps are built: cacheG1b, cacheN1b and
        // cacheZ1b. All three are passed together into cacheB2.
        int initialMapCap = MapCapacity.forSize(1);
        LinkedHashMap mapEntryValueMap = new LinkedHashMap(initialMapCap);
        mapEntryValueMap.put("RecursiveRendererNative", cacheF1b);

        cacheG1b = new ProviderMap(mapEntryValueMap);

        // Wraps this graph while the constructor is still running. If anything resolved this
        // provider before the constructor returns, the final fields assigned below would still
        // read as null.
        cacheH1b = InstanceProvider.of(this);

        // The third-party and RTB adapters are built in parallel and share rendererG, bindingM0,
        // rendererK and cacheH1b. Third-party uses bindingX0 and cacheI1b, the variant with 5 and
        // bindingP. RTB uses cacheK1b and cacheL1b, the variant with 6 and bindingI.
        cacheI1b = new ThreeSourceFactory(rendererK, cacheH1b, parentComponent.bindingP, 5);
        cacheJ1b = new RendererAdapterFactory(rendererG, parentComponent.bindingM0, parentComponent.bindingX0, cacheI1b);
        cacheK1b = new RtbSourceFactory(rendererX0, parentComponent.bindingU);
        cacheL1b = new ThreeSourceFactory(rendererK, cacheH1b, parentComponent.bindingI, 6);
        cacheM1b = new RendererAdapterFactory(rendererG, parentComponent.bindingM0, cacheK1b, cacheL1b);

        initialMapCap = MapCapacity.forSize(2);
        LinkedHashMap mapEntryValueMap2 = new LinkedHashMap(initialMapCap);
        mapEntryValueMap2.put("ThirdPartyRenderer", cacheJ1b);
        mapEntryValueMap2.put("RtbRendererNative", cacheM1b);

        // The insertion order of LinkedHashMap keeps "ThirdPartyRenderer" before
        // "RtbRendererNative" when the map is iterated.
        cacheN1b = new ProviderMap(mapEntryValueMap2);

        // cacheO1b must exist before cacheP1b, which wraps it. cacheP1b then becomes the second
        // input of FirstPartyAssetsFactory.
        cacheO1b = DoubleCheck.wrapProvider(new UnaryFactory(parentComponent.bindingH, 0));
        cacheP1b = DoubleCheck.wrapProvider(new c4.ThreeInputFactory(cacheO1b, parentComponent.bindingR, shared, 20));
        cacheQ1b = ScopedProvider.of(new FourSourceFactory(parentComponent.bindingH, parentComponent.bindingN, parentComponent.bindingW0, bannerSource, 0));
        cacheR1b = new UnaryFactory(parentComponent.providerG0, 9);

        // cacheS1b is read by both cacheU1b and cacheV1b. The load-tracker wrapper on the next
        // line is one object passed to cacheU1b, cacheV1b and cacheY1b.
        cacheS1b = ScopedProvider.of(new c4.NineSourceFactory(AppDefaults.config, rendererK, parentComponent.providerW, cacheQ1b, parentComponent.bindingI, parentComponent.providerX, sourceK, cacheR1b, parentComponent.bindingB0, 2));
        cacheT1b = ScopedProvider.of(LoadTrackerHolder.INSTANCE);
        cacheU1b = ScopedProvider.of(new c4.NineSourceFactory(deviceInfo, parentComponent.bindingP, cacheS1b, rendererK, parentComponent.bindingA0, parentComponent.bindingO, parentComponent.providerZ, parentComponent.providerY, cacheT1b, 1));
        // Takes seventeen inputs. cacheW1b wraps this factory, and cacheX1b takes both this
        // factory and cacheW1b, so cacheW1b has to be built first.
        cacheV1b = new FirstPartyAssetsFactory(rendererK, cacheP1b, parentComponent.providerW, parentComponent.bindingI, parentComponent.providerX, sourceK, shared, deviceInfo, cacheU1b, cacheS1b, parentComponent.bindingN, parentComponent.bindingA0, parentComponent.bindingO, parentComponent.providerZ, parentComponent.providerY, cacheT1b, parentComponent.bindingB0);
        cacheW1b = new FirstPartyHelperFactory(shared, cacheV1b);
        cacheX1b = new FirstPartyRendererCoreFactory(shared, cacheV1b, cacheW1b);
        // Receives cacheH1b, which is this graph, plus the shared load tracker. It becomes the
        // sole "FirstPartyRenderer" entry below.
        cacheY1b = new FiveSourceFactory(cacheH1b, shared, cacheX1b, parentComponent.bindingD0, cacheT1b, 10);

        initialMapCap = MapCapacity.forSize(1);
        LinkedHashMap mapEntryValueMap3 = new LinkedHashMap(initialMapCap);
        mapEntryValueMap3.put("FirstPartyRenderer", cacheY1b);

        cacheZ1b = new ProviderMap(mapEntryValueMap3);
        cacheA2 = ScopedProvider.of(new SixSourceFactory(parentComponent.providerV, cacheD1b, cacheE1b, cacheC1b, parentComponent.providerG0, rendererZ, 0));
        // Combines the three renderer maps in this order: "RecursiveRendererNative", then the
        // third-party/RTB map, then "FirstPartyRenderer". It adds cacheA2 and rendererT0Alt, which
        // reads the config.
        cacheB2 = ScopedProvider.of(new FiveSourceFactory(cacheG1b, cacheN1b, cacheZ1b, cacheA2, rendererT0Alt, 4));
        // Both cacheC2 and cacheD2 read cacheB2 and cacheB1b. cacheD2 also takes cacheC2 and the
        // signals renderer cacheY1, so cacheC2 must be assigned before it.
        cacheC2 = new RendererResultFactory(shared, parentComponent.bindingN, cacheB2, rendererZ, cacheB1b);

        cacheD2 = new RendererTaskFactory(parentComponent.bindingH, rendererG, rendererZ, cacheY1, cacheB1b, parentComponent.providerZ, cacheB2, shared, parentComponent.bindingN, rendererY, bannerSource, cacheC2);
        cacheE2 = new ListenerSetFactory(listenerModule, rendererY0Alt, 1);
        cacheF2 = ScopedProvider.of(new DualFactory(rendererD0Alt, shared, 11));
        ArrayList listenerList = new ArrayList(2);
        listenerList.add(cacheE2);
        listenerList.add(cacheF2);
        // Both listener providers go into the first list, and the second list stays empty.
        // cacheH2, derived from this set, is passed to the default renderer factory.
        cacheG2 = new ProviderSet(listenerList, Collections.emptyList());

        cacheH2 = SetDerivedFactory.create((ProviderSet) cacheG2, 18);
        // Wraps null. It is passed to DefaultRendererFactory as its seventh input.
        cacheI2 = InstanceProvider.ofNullable(null);
        cacheJ2 = new ConnectionFactory(parentComponent.bindingH);
        cacheK2 = new HeaderFactory(parentComponent.bindingZ0);

        // The timer and policy holders are read once. They are reused, together with the header
        // factory cacheK2, by cacheL2 here and by cacheI2b in the cache-writing chain.
        TimerFactory timerFactory = TimerFactoryHolder.INSTANCE;
        PolicyFactory policyFactory = PolicyFactoryHolder.INSTANCE;
        cacheL2 = new EightSourceFactory(parentComponent.bindingH, shared, timerFactory, parentComponent.bindingY0, cacheK2, parentComponent.providerA0, policyFactory, parentComponent.providerH, 1);
        // Network chain: cacheJ2 and cacheL2 feed the request task cacheM2. cacheN2 and cacheL2
        // feed cacheO2, which feeds cacheP2, the value stored under "Network".
        cacheM2 = new RequestTaskFactory(shared, cacheJ2, cacheL2, parentComponent.providerH, parentComponent.bindingH, parentComponent.bindingI);
        cacheN2 = new ResponseHandlerFactory(rendererK);
        cacheO2 = new NetworkSourceFactory(DispatchFactoryHolder.INSTANCE, shared, cacheN2, cacheL2);
        cacheP2 = new SevenSourceFactory(parentComponent.bindingH, deviceInfo, cacheO2, shared, parentComponent.bindingN, sourceY, bannerSource, 2);

        initialMapCap = MapCapacity.forSize(1);
        LinkedHashMap mapEntryValueMap4 = new LinkedHashMap(initialMapCap);
        mapEntryValueMap4.put("Network", cacheP2);

        // Uses ProviderValueMap, not the ProviderMap class used for the renderer maps. Its single
        // "Network" entry feeds NetworkLoaderFactory, cacheD2b.
        cacheQ2 = new ProviderValueMap(mapEntryValueMap4);
        cacheR2 = new ListenerEntryFactory(listenerModule, rendererY0Alt, 1);
        cacheS2 = ScopedProvider.of(new TwoSourceFactory(rendererD0Alt, shared, 12));
        cacheT2 = ScopedProvider.of(new SixSourceFactory(parentComponent.bindingH, deviceInfo, parentComponent.bindingI, parentComponent.bindingL0, parentComponent.providerI, parentComponent.providerH, 1));
        cacheU2 = ScopedProvider.of(new ModuleLinkedFactory(callbackModule, cacheT2));
        cacheV2 = TripleDerivedFactory.create(rendererF0Alt, shared, rendererG0Alt, 25);
        cacheW2 = new SessionListenerFactory(sessionStore, sourceW, shared, 4);
        cacheX2 = new EventListenerFactory(eventModule, 7);
        cacheY2 = new TwoInputFactory(rendererK0Alt, shared, 11);
        cacheZ2 = new ConnectivityFactory(parentComponent.bindingH, parentComponent.providerJ);
        cacheA2b = ScopedProvider.of(new TwoSourceFactory(cacheZ2, shared, 17));

        // array ends with six entries (cacheR2, cacheS2, cacheU2, cacheV2, cacheY2, cacheA2b) and
        // array2 with two (cacheW2, cacheX2), matching the capacities. cacheT2 and cacheZ2 reach
        // the set only through cacheU2 and cacheA2b.
        ArrayList array = new ArrayList(6);
        ArrayList array2 = new ArrayList(2);

        array.add(cacheR2);
        array.add(cacheS2);
        array.add(cacheU2);
        array.add(cacheV2);
        array2.add(cacheW2);
        array2.add(cacheX2);
        array.add(cacheY2);
        array.add(cacheA2b);

        cacheB2b = new ProviderSet(array, array2);
        // The listener aggregate cacheC2b is shared by the network loader cacheD2b and the cached
        // loader cacheK2b.
        cacheC2b = new ListenerAggregateFactory(cacheB2b);
        cacheD2b = new NetworkLoaderFactory(cacheQ2, shared, cacheC2b);

        // Cache chain: cacheE2b feeds the reader cacheF2b, which feeds the loader cacheG2b along
        // with rendererG. cacheH2b and cacheI2b feed the writer cacheJ2b, and CachedLoaderFactory
        // joins the writer with the listener aggregate.
        cacheE2b = new CacheKeyFactory(parentComponent.bindingH, parentComponent.bindingN);
        cacheF2b = new CacheReaderFactory(DispatchFactoryHolder.INSTANCE, shared, cacheE2b);
        cacheG2b = new CacheLoaderFactory(shared, cacheF2b, rendererG);
        cacheH2b = new CacheStoreFactory(parentComponent.bindingH, parentComponent.bindingN);
        cacheI2b = new SevenSourceFactory(parentComponent.bindingH, parentComponent.providerB0, parentComponent.providerC0, policyFactory, cacheK2, shared, timerFactory, 3);
        cacheJ2b = new CacheWriterFactory(DispatchFactoryHolder.INSTANCE, shared, cacheH2b, cacheI2b);
        cacheK2b = new CachedLoaderFactory(cacheC2b, cacheJ2b, rendererG, deviceInfo, parentComponent.bindingI, parentComponent.providerH, bannerSource, parentComponent.bindingH, shared);
        // This is the object returned by buildDefaultRenderer. It needs fourteen inputs, including
        // sourceH, the command dispatcher rendererW, the task cacheD2, the request task cacheM2,
        // the network loader cacheD2b and both cache loaders, so every one of those chains must be
        // complete above this line.
        cacheL2b = ScopedProvider.of(new DefaultRendererFactory(sourceH, deviceInfo, rendererG, rendererW, cacheD2, cacheH2, cacheI2, cacheM2, cacheT1, shared, cacheD2b, rendererY, cacheG2b, cacheK2b));

        // These providers are built from the module arguments, sourceW, rendererY0Alt,
        // rendererD0Alt, rendererF0Alt/rendererG0Alt, cacheP1 and cacheV1. SessionListenerFactory
        // appears nine times in this class, with trailing integers 0 through 8, each used once.
        cacheM2b = new SessionListenerFactory(sessionStore, sourceW, shared, 2);
        cacheN2b = new EventListenerFactory(eventModule, 0);
        cacheO2b = new ListenerSetFactory(listenerModule, rendererY0Alt, 0);
        cacheP2b = new SessionListenerFactory(sessionStore, sourceW, shared, 0);
        cacheQ2b = new EventListenerFactory(eventModule, 4);
        cacheR2b = new RequestListenerFactory(requestModule);
        cacheS2b = new ListenerEntryFactory(listenerModule, rendererY0Alt, 0);
        cacheT2b = PairDerivedFactory.create(rendererD0Alt, shared, 9);
        cacheU2b = new SessionListenerFactory(sessionStore, sourceW, shared, 6);
        cacheV2b = new EventListenerFactory(eventModule, 2);
        cacheW2b = new ModuleBoundFactory(listenerModule, rendererY0Alt);
        cacheX2b = ScopedProvider.of(new TwoInputFactory(rendererD0Alt, shared, 8));
        cacheY2b = new SessionListenerFactory(sessionStore, sourceW, shared, 7);
        cacheZ2b = new EventHandlerFactory(eventModule, 3);
        cacheA3 = new EventHandlerFactory(eventModule, 6);
        cacheB3 = new EventHandlerFactory(eventModule, 8);
        cacheC3 = new EventHandlerFactory(eventModule, 9);
        cacheD3 = new EventListenerFactory(eventModule, 8);
        cacheE3 = ScopedProvider.of(new ModuleLinkedFactory(listenerModule, rendererY0Alt));
        cacheF3 = SingleDerivedFactory.create(cacheP1, 8);
        cacheG3 = PairDerivedFactory.create(rendererD0Alt, shared, 10);
        cacheH3 = TripleDerivedFactory.create(rendererF0Alt, shared, rendererG0Alt, 27);
        cacheI3 = new SessionListenerFactory(sessionStore, sourceW, shared, 3);
        cacheJ3 = new EventHandlerFactory(eventModule, 4);
        cacheK3 = new EventHandlerFactory(eventModule, 0);
        cacheL3 = PairDerivedFactory.create(cacheV1, shared, 15);
        cacheM3 = new SessionListenerFactory(sessionStore, sourceW, shared, 5);
        cacheN3 = new EventHandlerFactory(eventModule, 7);

        // Assigns a new list to the local. The list already handed to cacheB2b is a separate
        // object and keeps its two entries.
        array2 = new ArrayList(2);

        array2.add(cacheM3);
        array2.add(cacheN3);
        // cacheM3 and cacheN3 go into the second list, and the first list stays empty. cacheP3 is
        // derived from this set.
        cacheO3 = new ProviderSet(Collections.emptyList(), array2);

        cacheP3 = SetDerivedFactory.create((ProviderSet) cacheO3, 17);
        cacheQ3 = new EventListenerFactory(eventModule, 1);
        cacheR3 = new EventSinkFactory(eventModule);
        cacheS3 = new EventListenerFactory(eventModule, 3);
        cacheT3 = new EventRelayFactory(eventModule);
        cacheU3 = new EventListenerFactory(eventModule, 5);
        cacheV3 = new TwoSourceFactory(rendererK0Alt, shared, 15);
        cacheW3 = new EventListenerFactory(eventModule, 9);
        cacheX3 = new EventHandlerFactory(eventModule, 5);
        // cacheX3 is the single entry in the second list. SetBoundFactory wraps the resulting set
        // as cacheZ3, the last field assigned.
        ArrayList handlerList = new ArrayList(1);
        handlerList.add(cacheX3);
        cacheY3 = new ProviderSet(Collections.emptyList(), handlerList);
        cacheZ3 = SetBoundFactory.create((ProviderSet) cacheY3, 13);
    }

    /**
     * Assigns every mutable provider field from the arguments and from configA. Each statement
     * reads only fields assigned above it. Calling this again would replace those fields, but the
     * final cache fields would keep the providers captured by the first call.
     */
    public final void initDependencies(ResponseDelivery delivery, com.google.android.gms.internal.ads.j_2 config, e6.ListenerModule listenerModule, t1.SignalModule signalModule, t2.CallbackModule callbackModule, b8.SessionStore sessionStore, EventModule eventModule, RequestModule requestModule, LoaderModule loaderModule, OptionalModule optionalModule, EmptyModule emptyModule, ContextModule contextModule) {
        // Built first because many later factories in both this method and the constructor take it
        // as an input.
        this.deviceInfo = new DeviceInfoFactory(requestModule);
        this.bannerSource = ScopedProvider.of(new SingleInputFactory(configA.providerH, 7));
        this.sourceF = ScopedProvider.of(new w3.WrappingFactory(deviceInfo, 27));
        // sourceG and bannerSource must both exist before sourceH, which takes them as its last
        // two inputs. sourceH is only consumed later by DefaultRendererFactory.
        this.sourceG = ScopedProvider.of(new FiveSourceFactory(configA.bindingZ, configA.bindingJ0, deviceInfo, sourceF, DefaultsFactoryHolder.INSTANCE, 6));
        this.sourceH = new EightInputFactory(configA.providerV, configA.bindingH, configA.bindingI, deviceInfo, SharedFactoryHolder.INSTANCE, DefaultsFactoryHolder.INSTANCE, bannerSource, sourceG);
        this.sourceI = new MessageSourceFactory(configA.bindingH);
        // The scoped state holder sourceJ feeds sourceK and sourceT here, and cacheC1 in the
        // constructor.
        this.sourceJ = ScopedProvider.of(StateFactoryHolder.INSTANCE);
        this.sourceK = ScopedProvider.of(new FiveSourceFactory(configA.bindingH, sourceI, configA.bindingI, SecondarySharedFactoryHolder.INSTANCE, sourceJ, 5));
        this.signalsProvider = ScopedProvider.of(SignalsFactoryHolder.INSTANCE);
        this.rendererProvider = ScopedProvider.of(RendererFactoryHolder.INSTANCE);

        int declaredCap = ProviderMap.sizeHint;
        int initialMapCap = MapCapacity.forSize(2);
        LinkedHashMap mapEntryValueMap = new LinkedHashMap(initialMapCap);
        // requireNonNull stops construction with the message "provider" if a map value is null.
        // That would happen if signalsProvider or rendererProvider moved below this map. The keys
        // are two constants of StageKeys.
        mapEntryValueMap.put(com.google.android.gms.internal.ads.StageKeys.SIGNALS, Objects.requireNonNull(signalsProvider, "provider"));
        mapEntryValueMap.put(com.google.android.gms.internal.ads.StageKeys.RENDERER, Objects.requireNonNull(rendererProvider, "provider"));

        // sourceN is the two-entry stage map. The routing factory joins it with sourceK, and
        // sourceP wraps the routing factory.
        ProviderMap mapRef = new ProviderMap(mapEntryValueMap);
        this.sourceN = mapRef;

        RoutingFactory routing = new RoutingFactory(sourceK, mapRef);
        this.sourceO = routing;

        this.sourceP = ScopedProvider.of(new TwoInputFactory(SharedFactoryHolder.INSTANCE, routing, 9));

        int setSizeHint = ProviderSet.sizeHint;
        // Both holder instances go into the first list, and the second list stays empty. sourceR
        // later combines this set with sourceG.
        ArrayList entryList = new ArrayList(2);
        entryList.add(PrimaryEntryHolder.INSTANCE);
        entryList.add(SecondaryEntryHolder.INSTANCE);
        ProviderSet listSource = new ProviderSet(entryList, Collections.emptyList());
        this.sourceQ = listSource;

        this.sourceR = ScopedProvider.of(new c4.ThreeInputFactory(sourceG, listSource, configA.bindingR, 29));

        // A one-entry set (sourceS) and a value derived from sourceJ (sourceT) are combined into
        // sourceU. sourceV then joins sourceR with sourceU.
        ArrayList soleEntryList = new ArrayList(1);
        soleEntryList.add(SoleEntryHolder.INSTANCE);
        this.sourceS = new ProviderSet(soleEntryList, Collections.emptyList());
        this.sourceT = SingleDerivedFactory.create(sourceJ, 27);
        this.sourceU = ScopedProvider.of(new TwoInputFactory(sourceS, sourceT, 13));
        this.sourceV = TripleDerivedFactory.create(sourceR, SharedFactoryHolder.INSTANCE, sourceU, 28);
        // sourceW feeds every SessionListenerFactory in the class, starting with sourceX on the
        // next line.
        this.sourceW = PairLinkedFactory.create(configA.bindingK0, configA.providerV, 14);

        this.sourceX = new SessionListenerFactory(sessionStore, sourceW, SharedFactoryHolder.INSTANCE, 8);
        this.sourceY = ScopedProvider.of(ViewFactoryHolder.INSTANCE);
        // View chain: context, options, listener, binder, then the scoped rendererD. Each local
        // holds the object just stored in a field, so the next factory receives that same
        // instance.
        ViewContextFactory viewContext = new ViewContextFactory(configA.bindingH);
        this.sourceZ = viewContext;
        ViewOptionsFactory viewOptions = new ViewOptionsFactory(viewContext, configA.bindingQ);
        this.rendererA = viewOptions;
        ViewListenerFactory viewListener = new ViewListenerFactory(viewOptions, configA.bindingL0);
        this.rendererB = viewListener;
        ViewBinderFactory viewBinder = new ViewBinderFactory(sourceY, viewListener);
        this.rendererC = viewBinder;
        this.rendererD = ScopedProvider.of(new TwoSourceFactory(viewBinder, SharedFactoryHolder.INSTANCE, 19));

        // newList ends as sourceV, rendererD and becomes the first list. newListSkip ends as
        // sourceP, sourceX and becomes the second. The interleaved adds do not change the order
        // within each list.
        ArrayList newList = new ArrayList(2);
        ArrayList newListSkip = new ArrayList(2);

        newListSkip.add(sourceP);
        newList.add(sourceV);
        newListSkip.add(sourceX);
        newList.add(rendererD);
        ProviderSet rendererSet = new ProviderSet(newList, newListSkip);
        this.rendererE = rendererSet;
        SetResolverFactory setResolver = new SetResolverFactory(rendererSet);
        this.rendererF = setResolver;
        // The scoped resolver result is an input to many factories, including cacheT1, both
        // renderer adapters, cacheD2, cacheG2b, cacheK2b, cacheL2b and rendererO0Alt.
        this.rendererG = ScopedProvider.of(new ThreeSourceFactory(SharedFactoryHolder.INSTANCE, configA.bindingN, setResolver, 17));
        this.rendererH = new UnaryFactory(configA.bindingU0, 6);
        this.rendererI = new w3.WrappingFactory(configA.providerR, 5);

        // Two setting-name keys go into a map sized by MapCapacity.forSize(2). requireNonNull
        // stops construction with the message "provider" if either value is null.
        initialMapCap = MapCapacity.forSize(2);
        LinkedHashMap mapEntryValueMap2 = new LinkedHashMap(initialMapCap);
        mapEntryValueMap2.put("setAppMeasurementNPA", Objects.requireNonNull(rendererH, "provider"));
        mapEntryValueMap2.put("setInspectorServerData", Objects.requireNonNull(rendererI, "provider"));

        this.rendererJ = new ProviderMap(mapEntryValueMap2);

        this.rendererK = ScopedProvider.of(new ModuleLinkedFactory(requestModule, configA.bindingH));
        this.rendererL = new w3.WrappingFactory(rendererK, 6);
        this.rendererM = new UnaryFactory(configA.bindingT0, 5);
        this.rendererN = SingleDerivedFactory.create(configA.bindingL0, 1);
        this.rendererO = new UnaryFactory(configA.bindingL0, 2);
        this.rendererP = new UnaryFactory(configA.bindingH, 4);
        this.rendererQ = new UnaryFactory(configA.providerR, 3);
        this.rendererR = new w3.WrappingFactory(configA.providerR, 7);
        this.rendererS = DoubleCheck.wrapProvider(PrivacyConsentFactoryHolder.INSTANCE);
        this.rendererT = new TopicsSourceFactory(configA.bindingH);
        this.rendererU = new w3.WrappingFactory(rendererT, 4);

        // The map is sized for nine entries and receives exactly nine keyed puts, each checked by
        // requireNonNull.
        LinkedHashMap mapEntryValueMap3 = new LinkedHashMap(MapCapacity.forSize(9));

        mapEntryValueMap3.put("setCookie", Objects.requireNonNull(rendererL, "provider"));
        mapEntryValueMap3.put("setRenderInBrowser", Objects.requireNonNull(rendererM, "provider"));
        mapEntryValueMap3.put("contentUrlOptedOutSetting", Objects.requireNonNull(rendererN, "provider"));
        mapEntryValueMap3.put("contentVerticalOptedOutSetting", Objects.requireNonNull(rendererO, "provider"));
        mapEntryValueMap3.put("setAppMeasurementConsentConfig", Objects.requireNonNull(rendererP, "provider"));
        mapEntryValueMap3.put("setInspectorGesture", Objects.requireNonNull(rendererQ, "provider"));
        mapEntryValueMap3.put("setTestMode", Objects.requireNonNull(rendererR, "provider"));
        mapEntryValueMap3.put("setPrivacyPreservingApiConsent", Objects.requireNonNull(rendererS, "provider"));
        mapEntryValueMap3.put("invokeGetTopicsApiWithRecordObservation", Objects.requireNonNull(rendererU, "provider"));

        ProviderMap settingsMap = new ProviderMap(mapEntryValueMap3);
        this.rendererV = settingsMap;
        // Combines the two-key map rendererJ and the nine-key map rendererV. The result goes to
        // DefaultRendererFactory.
        this.rendererW = new CommandDispatcherFactory(rendererJ, settingsMap);
        this.rendererX = new AdConfigFactory(configA.bindingV0, configA.bindingT, configA.bindingA0, configA.bindingO);
        this.rendererY = ScopedProvider.of(new ModuleBoundFactory(requestModule, sourceF));
        // Needs rendererX and rendererY assigned on the two lines above. rendererZ is then read by
        // several constructor factories, including cacheB1b, cacheF1b, cacheA2, cacheC2 and
        // cacheD2.
        this.rendererZ = ScopedProvider.of(new LoaderConfigFactory(loaderModule, configA.bindingR, rendererX, rendererY, configA.providerZ));

        this.rendererA0Alt = PairCombinedFactory.create(configA.bindingH, configA.bindingJ0, 19);

        this.rendererB0Alt = new SignalBinderFactory(signalModule, rendererA0Alt);
        this.rendererC0Alt = InstanceProvider.ofNullable(emptyModule);
        // rendererC0Alt wraps emptyModule, and this scoped factory combines it with sourceK. Many
        // constructor providers take it, including cacheF2, cacheS2, cacheT2b, cacheX2b and
        // cacheG3.
        this.rendererD0Alt = ScopedProvider.of(new DualFactory(sourceK, rendererC0Alt, 12));
        this.rendererE0Alt = ScopedProvider.of(new TwoSourceFactory(rendererD0Alt, SharedFactoryHolder.INSTANCE, 11));
        this.rendererF0Alt = PairJoinedFactory.create(sourceG, configA.bindingZ, 11);
        this.rendererG0Alt = ScopedProvider.of(new ThreeSourceFactory(sourceT, configA.bindingO, configA.bindingJ0, 2));
        this.rendererH0Alt = TripleDerivedFactory.create(rendererF0Alt, SharedFactoryHolder.INSTANCE, rendererG0Alt, 26);
        this.rendererI0Alt = new SessionListenerFactory(sessionStore, sourceW, SharedFactoryHolder.INSTANCE, 1);
        this.rendererJ0Alt = new EventHandlerFactory(eventModule, 2);
        this.rendererK0Alt = ScopedProvider.of(new ThreeSourceFactory(configA.providerR, deviceInfo, sourceF, 0));
        this.rendererL0Alt = new DualFactory(rendererK0Alt, SharedFactoryHolder.INSTANCE, 13);
        this.rendererM0Alt = new StateReaderFactory(rendererK);
        this.rendererN0Alt = ScopedProvider.of(new TwoInputFactory(rendererK, rendererM0Alt, 12));
        this.rendererO0Alt = PairJoinedFactory.create(rendererG, rendererK, 14);
        this.rendererP0Alt = new OneSourceFactory(SharedFactoryHolder.INSTANCE, 3);
        this.rendererQ0Alt = new TwoInputFactory(rendererP0Alt, configA.bindingN, 17);
        this.rendererR0Alt = new FourSourceFactory(SharedFactoryHolder.INSTANCE, deviceInfo, rendererN0Alt, configA.bindingL0, 24);
        // The delivery and config arguments enter the graph only here, through DeliveryFactory and
        // ConfigReaderFactory.
        this.rendererS0Alt = new DeliveryFactory(delivery);
        this.rendererT0Alt = new ConfigReaderFactory(config);
        this.rendererU0Alt = new w3.WrappingFactory(rendererT0Alt, 23);

        ArrayList newListSkip2 = new ArrayList(1);
        ArrayList newList2 = new ArrayList(1);

        newList2.add(rendererU0Alt);
        newListSkip2.add(DefaultsFactoryHolder.INSTANCE);
        // DefaultsFactoryHolder goes in the first list and rendererU0Alt in the second, despite
        // the local names. The set is read by rendererW0Alt, rendererD0 and rendererG0.
        ProviderSet defaultsSet = new ProviderSet(newListSkip2, newList2);
        this.rendererV0Alt = defaultsSet;
        this.rendererW0Alt = new FourSourceFactory(SharedFactoryHolder.INSTANCE, rendererS0Alt, rendererK, defaultsSet, 23);

        // rendererX0Alt must precede rendererY0Alt, and rendererY0Alt must precede rendererZ0Alt.
        // rendererY0Alt also feeds the listener factories cacheE2, cacheR2, cacheO2b, cacheS2b,
        // cacheW2b and cacheE3 in the constructor.
        this.rendererX0Alt = ScopedProvider.of(new c4.ThreeInputFactory(configA.bindingR, configA.bindingJ0, deviceInfo, 12));
        this.rendererY0Alt = PairCombinedFactory.create(configA.bindingR, rendererX0Alt, 2);
        this.rendererZ0Alt = new RequestDependentFactory(requestModule, rendererY0Alt);

        // Of rendererA0 through rendererY0, all are added to the constructor's provider set except
        // rendererH0, rendererO0 and rendererX0. Those three only feed rendererI0, rendererP0, and
        // rendererY0/cacheK1b respectively.
        this.rendererA0 = new EightSourceFactory(configA.bindingH, rendererZ0Alt, configA.bindingY, rendererY0Alt, rendererA0Alt, deviceInfo, sourceG, configA.bindingN0, 5);
        this.rendererB0 = new FourSourceFactory(configA.bindingP0, deviceInfo, configA.bindingH, configA.bindingI0, 18);
        this.rendererC0 = new TwoInputFactory(configA.bindingR, deviceInfo, 15);
        this.rendererD0 = new ThreeSourceFactory(SharedFactoryHolder.INSTANCE, configA.bindingH, defaultsSet, 10);
        this.rendererE0 = new FourSourceFactory(SharedFactoryHolder.INSTANCE, configA.bindingU, configA.providerI, configA.bindingQ0, 19);
        this.rendererF0 = new PairFactory(rendererK, SharedFactoryHolder.INSTANCE, 18);
        this.rendererG0 = new OneSourceFactory(defaultsSet, 2);
        this.rendererH0 = new RequestStateFactory(requestModule);
        this.rendererI0 = new SingleInputFactory(rendererH0, 2);
        this.rendererJ0 = new DualFactory(configA.bindingH, SharedFactoryHolder.INSTANCE, 17);
        this.rendererK0 = new ThreeSourceFactory(rendererM0Alt, rendererN0Alt, configA.bindingH, 11);
        this.rendererL0 = new OneSourceFactory(rendererC0Alt, 7);
        this.rendererM0 = new FourSourceFactory(SharedFactoryHolder.INSTANCE, deviceInfo, configA.bindingI, configA.bindingJ0, 20);
        this.rendererN0 = new TwoInputFactory(SharedFactoryHolder.INSTANCE, configA.bindingH, 16);
        this.rendererO0 = ScopedProvider.of(new ThreeSourceFactory(configA.providerW, configA.bindingH, SharedFactoryHolder.INSTANCE, 1));
        this.rendererP0 = new DualFactory(rendererO0, SharedFactoryHolder.INSTANCE, 16);
        this.rendererQ0 = new FourSourceFactory(SharedFactoryHolder.INSTANCE, configA.bindingH, configA.bindingI, configA.providerQ, 26);
        this.rendererR0 = new DualFactory(SharedFactoryHolder.INSTANCE, configA.bindingH, 18);
        this.rendererS0 = new OneSourceFactory(SharedFactoryHolder.INSTANCE, 6);
        this.rendererT0 = new ThreeSourceFactory(configA.providerJ, SharedFactoryHolder.INSTANCE, configA.bindingH, 12);
        this.rendererU0 = new OneSourceFactory(SharedFactoryHolder.INSTANCE, 5);
        this.rendererV0 = new SingleInputFactory(configA.bindingT0, 1);
        this.rendererW0 = new PairFactory(SharedFactoryHolder.INSTANCE, configA.bindingI0, 16);
        this.rendererX0 = SingleDerivedFactory.create(configA.bindingU, 29);
        // Takes rendererX0, assigned just above, together with bindingU, which rendererX0 is
        // itself derived from.
        this.rendererY0 = new c4.NineSourceFactory(SharedFactoryHolder.INSTANCE, configA.bindingN, DefaultsFactoryHolder.INSTANCE, configA.bindingW, rendererK, deviceInfo, rendererX0, configA.bindingU, configA.providerD, 4);
    }

    /**
     * Returns the value of cacheL2b cast to DefaultRenderer. If the provider yields any other
     * type, the cast throws ClassCastException.
     */
    @Override
    public final DefaultRenderer buildDefaultRenderer() {
        return (DefaultRenderer) cacheL2b.get();
    }

    /**
     * Returns the value of cacheY1, the same provider that RendererTaskFactory receives, cast to
     * SignalsRenderer.
     */
    @Override
    public final SignalsRenderer buildSignalsRenderer() {
        return (SignalsRenderer) cacheY1.get();
    }

    /**
     * Each call builds a new child graph. The child gets the parent component and self, so it can
     * read this graph's public providers, along with the per-call config, delivery and request
     * spec.
     */
    @Override
    public final BannerRenderer createBannerRenderer(ConfigProvider config, ResponseDelivery delivery, RequestSpec requestSpec) {
        return new BannerRendererGraph(configA, self, config, delivery, requestSpec);
    }

    /**
     * Works like createBannerRenderer, but builds a NativeRendererGraph from the native request.
     */
    @Override
    public final NativeRenderer createNativeRenderer(ConfigProvider config, ResponseDelivery delivery, NativeRequest request) {
        return new NativeRendererGraph(configA, self, config, delivery, request);
    }
}
