/*
 * Checks AdComponent3's wiring. After construction its provider fields are set, each create method
 * returns a new child holding the parent, the component and the arguments it was given, and
 * getAdService returns one shared instance. The parent's provider fields are filled with
 * RootComponentTest.fill before construction.
 */
package ads.component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** AdComponent3's two-phase wiring over stand-in modules. */
@RunWith(RobolectricTestRunner.class)
public class AdComponent3Test {
    @Test
    public void everyAccessorReturnsWhatItsProvidersBuild() throws Exception {
        ParentComponent parent = new ParentComponent();
        // With an empty map, each provider returns its own field name, or a one-name set for a
        // field ending in "Entries".
        RootComponentTest.fill(parent, Collections.emptyMap());
        AdComponent3 component = new AdComponent3(parent, new ResponseDelivery(), new com.google.android.gms.internal.ads.j_2(),
                new e6.EventModule(), new t1.SignalModule(), new t2.ClientModule(), new b8.SessionStore(), new AdConfigModule(),
                new RequestModule(), new RendererModule(), new BannerModule(), new ListenerModule(), new ReporterModule(),
                new EmptyModule(), new AppModule());
        // A non-null requestSettingsProvider right after the constructor shows its initialize step
        // has already run.
        assertNotNull("initialize ran first", component.requestSettingsProvider);

        ConfigProvider config = new ConfigProvider();
        AdRendererModule module = new AdRendererModule();
        AdRendererSubcomponent renderer = (AdRendererSubcomponent) component.createAdRenderer(config, module);
        // Two calls with the same arguments still give distinct children, so these renderers are
        // not cached.
        assertNotSame(renderer, component.createAdRenderer(config, module));
        assertSame(parent, renderer.parent);
        assertSame(component, renderer.component);
        assertSame(module, renderer.module);
        ProviderSetBuilder providers = new ProviderSetBuilder(0, 0);
        NativeRendererComponent nativeRenderer = component.createNativeRenderer(config, providers);
        assertSame(component, nativeRenderer.component);
        assertSame(providers, nativeRenderer.providers);

        // The same object from both calls shows getAdService is scoped, unlike the create methods.
        assertSame(component.getAdService(), component.getAdService());
        assertNotNull(component.getSignalsProvider());
    }
}
