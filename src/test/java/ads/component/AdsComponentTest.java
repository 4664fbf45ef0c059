/*
 * Checks AdsComponent and the AppComponent children it creates. setUp fills the parent and the
 * component with providers, giving real objects where a binding needs a certain type. It also sets
 * the base settings and the config and signals the children read, and counts reads of the parent's
 * state provider. One test walks the accessors; the other shows a missing config value fails
 * before any later provider is asked.
 */
package ads.component;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

/** AdsComponent and its child AppComponent over stand-in modules. */
@RunWith(RobolectricTestRunner.class)
public class AdsComponentTest {
    ParentComponent parent = new ParentComponent();
    AdsComponent ads;
    ConfigProvider config = new ConfigProvider();
    ProviderSet signals = new ProviderSet();
    /**
     * Counts reads of the parent's stateProvider, so the failure test can show none happened
     * before the null check.
     */
    int stateReads;

    @Before
    public void setUp() throws Exception {
        Map<String, Object> parentValues = new HashMap<>();
        parentValues.put("parentServiceProvider", new ParentService());
        RootComponentTest.fill(parent, parentValues);
        // Replaces the filled provider so that every read is counted and returns a new
        // ParentState.
        parent.stateProvider = () -> {
            stateReads++;
            return new ParentState(new ParentDetail());
        };
        AdConfig adConfig = new AdConfig();
        ads = new AdsComponent(parent, new e6.EventSource(), new t1.StatsSource(), new t2.ClientSource(), new b8.SessionStore(),
                adConfig, new DataModule(), new NetworkModule(), new FetchModule(), new StorageModule(), new EmptyModule(),
                new LoggingModule());
        Map<String, Object> bindings = new HashMap<>();
        bindings.put("contextProvider", RuntimeEnvironment.getApplication());
        bindings.put("descriptorProvider", new Descriptor());
        bindings.put("registryProvider", new RegistryService());
        bindings.put("componentServiceProvider", new ComponentService());
        // This fill runs after construction and sets the component's own provider fields. The four
        // named bindings get objects of real types and the rest get their field names.
        RootComponentTest.fill(ads, bindings);
        ads.base = new ComponentBase.Base();
        ads.base.settings = new RuntimeSettings();
        ads.base.extensions = Collections.singleton("extension");
        config.primary = new PrimaryConfig();
        config.options = new ConfigOptions();
        config.label = "label";
        signals.state = new ModuleState();
        signals.config = new ModuleConfig();
    }

    @Test
    public void everyAccessorReturnsWhatItsProvidersBuild() {
        assertNotNull(ads.getAdLoader());
        assertSame(ads.getRendererRegistry(), ads.getRendererRegistry());
        AppComponent child = (AppComponent) ads.createComponent(config, signals);
        assertNotSame(child, ads.createComponent(config, signals));
        assertSame(parent, child.parent);
        assertSame(ads, child.component);

        // List equality compares element by element, so both the ten services and their order must
        // match.
        assertEquals("the same ten services in the same order", child.primaryBundle().values, child.secondaryBundle().values);
        assertEquals(10, child.primaryBundle().values.size());
        Coordinator coordinator = child.coordinator();
        // Index 1 is the context from contextProvider and index 2 is the signals' state, so the
        // coordinator draws on both the component's bindings and the createComponent arguments.
        assertSame(RuntimeEnvironment.getApplication(), coordinator.values.get(1));
        assertSame(signals.state, coordinator.values.get(2));
        assertNotNull(child.sinkService());
        assertNotNull(child.serializerService());
        assertNotNull(child.pageService());
        assertNotNull(child.stageService());
        assertNotNull(child.scannerService());
        assertNotNull(child.combinedService());
        assertNotNull(child.resultService());
    }

    @Test
    public void theCoordinatorRefusesAMissingConfigValueFirst() {
        AppComponent child = (AppComponent) ads.createComponent(config, signals);
        // Clearing the option after the child exists shows the check runs when coordinator is
        // called, not when the child is created.
        config.options = null;
        NullPointerException error = assertThrows(NullPointerException.class, child::coordinator);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", error.getMessage());
        // A count of 0 shows the providers are asked in order and the null check stops before the
        // parent's state is read.
        assertEquals("no later provider asked", 0, stateReads);
    }
}
