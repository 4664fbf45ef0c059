/*
 * Checks RootComponent and provides fill, which the other component tests use to set provider
 * fields by reflection. setUp fills the parent and module, giving real objects for the bindings
 * whose type matters, and prepares the settings, the provider set and a clock at 41. One test
 * follows values from providers into the request, result, loader and session bundles. The other
 * shows that a null account or token is refused before the clock is read.
 */
package ads.component;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** RootComponent built from stand-in inputs whose providers are set. */
@RunWith(RobolectricTestRunner.class)
public class RootComponentTest {
    ParentComponent parent = new ParentComponent();
    ModuleComponent module = new ModuleComponent();
    ConfigProvider settings = new ConfigProvider();
    ProviderSet providers = new ProviderSet();
    ClockSource clock = new ClockSource();

    /** Sets every provider field: a given value, a set for an "Entries" field, else the field's name. */
    public static void fill(Object component, Map<String, Object> values) throws IllegalAccessException {
        // getFields lists public fields only, inherited ones included, so non-public fields are
        // never touched.
        for (Field field : component.getClass().getFields()) {
            // Only fields of the two provider types are set; every other public field keeps its
            // value.
            if (field.getType() == ValueProvider.class || field.getType() == v4.Provider.class) {
                String name = field.getName();
                Object value = values.containsKey(name) ? values.get(name)
                        : name.endsWith("Entries") ? Collections.singleton(name) : name;
                // The wrapper must match the field's type, since field.set throws
                // IllegalArgumentException for an object of the other provider class.
                field.set(component, field.getType() == ValueProvider.class ? new InstanceProvider(value) : new v4.InstanceProvider(value));
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        Map<String, Object> parentValues = new HashMap<>();
        parentValues.put("statsProvider", new StatsRecorder());
        parentValues.put("preferencesProvider", new PreferenceInfo());
        parentValues.put("envProvider", new EnvHolder(new EnvSettings()));
        fill(parent, parentValues);
        Map<String, Object> moduleValues = new HashMap<>();
        moduleValues.put("contextProvider", RuntimeEnvironment.getApplication());
        moduleValues.put("displayProvider", new DisplayInfo());
        moduleValues.put("tagProvider", "tag");
        moduleValues.put("registryProvider", new Registry());
        moduleValues.put("gatewayProvider", new GatewayService());
        fill(module, moduleValues);
        module.root = new ModuleRoot();
        module.root.clientInfo = new ClientInfo();
        module.root.defaultEntries = Collections.singleton("default");
        settings.account = new AccountInfo();
        settings.token = new TokenInfo();
        settings.label = "label";
        providers.store = new StoreHandle();
        providers.registry = new EntryRegistry();
        // Starting at 41 lets the session test show a single read: the bundle holds 41 and the
        // clock is left at 42.
        clock.time = 41;
    }

    @Test
    public void everyAccessorReturnsWhatItsProvidersBuild() {
        RootComponent root = new RootComponent(parent, module, settings, providers, clock);
        RequestBundle request = root.createRequest();
        assertTrue(request.values.get(0) instanceof IndexService);
        assertTrue(request.values.get(9) instanceof TaskService);
        // The request's sixth value is the GatewayService set in setUp, taken from the same
        // provider.
        assertSame(module.gatewayProvider.get(), request.values.get(5));
        // subList(5, 6) compares only that sixth value between the request and result bundles.
        assertEquals(request.values.subList(5, 6), root.createResult().values.subList(5, 6));
        assertEquals("from the same provider as the request's", ((Loader) request.values.get(2)).values, root.createLoader().values);

        SessionBundle session = root.createSession();
        SessionState state = (SessionState) session.values.get(0);
        assertSame(settings.account, state.values.get(0));
        assertSame(settings.token, state.values.get(1));
        assertEquals(((ConfigSnapshot) state.values.get(2)).values, root.getConfig().values);
        assertSame(RuntimeEnvironment.getApplication(), session.values.get(1));
        assertEquals(41, session.values.get(3));
        // The read advanced the clock from 41 to 42, and the bundle kept the value from before the
        // advance.
        assertEquals("the clock is read once", 42, clock.time);
        assertNotNull(root.getTracker());
        assertSame(root.getHandler(), root.getHandler());
    }

    @Test
    public void aMissingAccountOrTokenIsRefused() {
        settings.account = null;
        RootComponent root = new RootComponent(parent, module, settings, providers, clock);
        // The constructor succeeds and createSession throws, so the check runs when a session is
        // built.
        NullPointerException error = assertThrows(NullPointerException.class, root::createSession);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.getMessage());
        settings.account = new AccountInfo();
        settings.token = null;
        assertThrows(NullPointerException.class, root::createSession);
        // The clock still at 41 shows the account and token are checked before the clock is read,
        // in both the account case and the token case.
        assertEquals("nothing read before the check", 41, clock.time);
    }
}
