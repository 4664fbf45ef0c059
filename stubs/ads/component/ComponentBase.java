// Stand-in for an internal type of the ad SDK: the base of the ads component and its children. It holds
// the bindings that a child reads from its parent, which the parent's maker sets, and what the
// components hand out; each component overrides what it builds and the others refuse.
package ads.component;

import java.util.Set;

public abstract class ComponentBase implements ChildComponent {
    public ValueProvider contextProvider;
    public ValueProvider firstPageBindings;
    public ValueProvider secondPageBindings;
    public ValueProvider policyProvider;
    public ValueProvider profileProvider;
    public ValueProvider quotaProvider;
    public ValueProvider featureProvider;
    public ValueProvider deviceProvider;
    public ValueProvider decoderBindings;
    public ValueProvider firstSerializerItems;
    public ValueProvider secondSerializerItems;
    public ValueProvider firstSerializerBindings;
    public ValueProvider secondSerializerBindings;
    public ValueProvider localeSourceProvider;
    public ValueProvider firstRouteItems;
    public ValueProvider firstRouteBindings;
    public ValueProvider secondRouteBindings;
    public ValueProvider secondRouteItems;
    public ValueProvider firstSinkItems;
    public ValueProvider secondSinkItems;
    public ValueProvider firstSinkBindings;
    public ValueProvider secondSinkBindings;
    public ValueProvider taskBindings;
    public ValueProvider stageBindings;
    public ValueProvider filterBindings;
    public ValueProvider firstInterceptorItems;
    public ValueProvider firstInterceptorBindings;
    public ValueProvider secondInterceptorItems;
    public ValueProvider thirdInterceptorItems;
    public ValueProvider secondInterceptorBindings;
    public ValueProvider thirdInterceptorBindings;
    public ValueProvider fourthInterceptorBindings;
    public ValueProvider fourthInterceptorItems;
    public ValueProvider scannerBindings;
    public ValueProvider emptyBindings;
    public ValueProvider listenerBindings;
    public ValueProvider assemblerBindings;
    public ValueProvider wrapperBindings;
    public ValueProvider resultInputProvider;
    public ValueProvider componentServiceProvider;
    public ValueProvider descriptorProvider;
    public ValueProvider nameProvider;
    public ValueProvider registryProvider;
    public Base base;

    /** The settings and extensions of a parent component. */
    public static class Base {
        public RuntimeSettings settings;
        public Set<Object> extensions;
    }

    private static UnsupportedOperationException notHere() {
        return new UnsupportedOperationException("not built by this component");
    }

    public AdLoader getAdLoader() {
        throw notHere();
    }

    public RendererRegistry getRendererRegistry() {
        throw notHere();
    }

    public ChildComponent createComponent(ConfigProvider config, ProviderSet signals) {
        throw notHere();
    }

    public PrimaryBundle primaryBundle() {
        throw notHere();
    }

    public SecondaryBundle secondaryBundle() {
        throw notHere();
    }

    public Coordinator coordinator() {
        throw notHere();
    }

    public SinkService sinkService() {
        throw notHere();
    }

    public SerializerService serializerService() {
        throw notHere();
    }

    public PageService pageService() {
        throw notHere();
    }

    public StageService stageService() {
        throw notHere();
    }

    public ScannerService scannerService() {
        throw notHere();
    }

    public CombinedService combinedService() {
        throw notHere();
    }

    public ResultService resultService() {
        throw notHere();
    }
}
