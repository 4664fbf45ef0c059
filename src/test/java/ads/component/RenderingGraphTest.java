/*
 * Checks RenderingGraph. It is constructed, then given the same kinds of modules again through
 * initDependencies. Its default and signals renderers are single instances, and each banner or
 * native call returns a new graph bound to the parent, this graph and the request.
 */
package ads.component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** RenderingGraph wired from stand-in modules. */
@RunWith(RobolectricTestRunner.class)
public class RenderingGraphTest {
    @Test
    public void everyAccessorReturnsWhatItsProvidersBuild() throws Exception {
        ParentComponent parent = new ParentComponent();
        RootComponentTest.fill(parent, Collections.emptyMap());
        // The same j_2 instance goes to both the constructor and initDependencies, while every
        // other module is created fresh for each call.
        com.google.android.gms.internal.ads.j_2 config = new com.google.android.gms.internal.ads.j_2();
        RenderingGraph graph = new RenderingGraph(parent, new ResponseDelivery(), config, new e6.ListenerModule(),
                new t1.SignalModule(), new t2.CallbackModule(), new b8.SessionStore(), new EventModule(), new RequestModule(),
                new LoaderModule(), new OptionalModule(), new EmptyModule(), new ContextModule());
        graph.initDependencies(new ResponseDelivery(), config, new e6.ListenerModule(), new t1.SignalModule(),
                new t2.CallbackModule(), new b8.SessionStore(), new EventModule(), new RequestModule(), new LoaderModule(),
                new OptionalModule(), new EmptyModule(), new ContextModule());

        assertSame(graph.buildDefaultRenderer(), graph.buildDefaultRenderer());
        assertSame(graph.buildSignalsRenderer(), graph.buildSignalsRenderer());
        ConfigProvider settings = new ConfigProvider();
        // The spec is built with a null source; the banner renderer only has to keep this same
        // object as its request.
        RequestSpec spec = new RequestSpec(null);
        BannerRendererGraph banner = (BannerRendererGraph) graph.createBannerRenderer(settings, new ResponseDelivery(), spec);
        // The same arguments still give a new object, so banner renderers are not cached.
        assertNotSame(banner, graph.createBannerRenderer(settings, new ResponseDelivery(), spec));
        assertSame(parent, banner.parent);
        assertSame(graph, banner.graph);
        assertSame(spec, banner.request);
        NativeRequest request = new NativeRequest();
        NativeRendererGraph nativeGraph = (NativeRendererGraph) graph.createNativeRenderer(settings, new ResponseDelivery(), request);
        // The native renderer is checked only for its graph and request, not for the parent.
        assertSame(graph, nativeGraph.graph);
        assertSame(request, nativeGraph.request);
    }
}
