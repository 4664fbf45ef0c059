/*
 * Checks AdsComponent2. getSettings hands back the config's own settings object, the renderer
 * factory and ad selector are single instances, and each createSession call gives a new child tied
 * to the dependencies, the component and the request. getClock builds a new object on every call.
 */
package ads.component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** AdsComponent2 built from stand-in modules. */
@RunWith(RobolectricTestRunner.class)
public class AdsComponent2Test {
    @Test
    public void everyAccessorReturnsWhatItsProvidersBuild() throws Exception {
        ComponentDependencies dependencies = new ComponentDependencies();
        RootComponentTest.fill(dependencies, Collections.emptyMap());
        AdConfig config = new AdConfig();
        // Set before construction so the test can check getSettings returns this exact object.
        config.settings = new AdSettings();
        AdsComponent2 component = new AdsComponent2(dependencies, new e6.EventSource(), new t1.AdapterFactory(),
                new t2.ClientFactory(), new b8.SessionStore(), config, new AppContextModule(), new LifecycleModule(),
                new PolicyModule(), new AdModule(), new AdOptions());

        assertSame(config.settings, component.getSettings());
        assertSame(component.getRendererFactory(), component.getRendererFactory());
        AdRequest request = new AdRequest();
        AdSessionComponent first = (AdSessionComponent) component.createSession(request, new AdContext());
        AdSessionComponent second = (AdSessionComponent) component.createSession(request, new AdContext());
        assertNotSame(first, second);
        assertSame(dependencies, second.dependencies);
        assertSame(component, first.parent);
        assertSame(request, first.request);
        assertSame(component.getAdSelector(), component.getAdSelector());
        // fill gave configStoreProvider its own field name as value, so this string shows which
        // provider fed the scheduler's first value.
        assertEquals("from the config store", "configStoreProvider", component.getScheduler().values.get(0));
        // Unlike the selector, the clock is unscoped, so each call builds a new one.
        assertNotSame(component.getClock(), component.getClock());
    }
}
