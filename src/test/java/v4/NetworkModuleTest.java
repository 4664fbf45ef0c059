/*
 * Checks, under Robolectric, that a NetworkModule built from freshly constructed modules gives
 * back what its providers build. It expects the response config it was given, and a new request
 * component on every call that points back to the module and its request parameters. It also
 * expects one shared ad manager and one shared response manager, a time source whose first value
 * is "timeProvider", and a request context that holds the request module.
 */
package v4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import ads.component.RootComponentTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** v4.NetworkModule built from stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    @Test
    public void everyAccessorReturnsWhatItsProvidersBuild() throws Exception {
        ApiModule api = new ApiModule();
        // The api module gets an empty map before the graph is built from it; after that it is
        // only passed to the constructor.
        RootComponentTest.fill(api, Collections.emptyMap());
        AdResponseModule response = new AdResponseModule();
        // The config is set before construction, so the later identity check compares
        // getResponseConfig against this exact object.
        response.config = new ResponseConfig();
        AdRequestModule request = new AdRequestModule();
        NetworkModule module = new NetworkModule(api, new e6.SignalSourceModule(), new t1.ConsentSignalModule(),
                new t2.StateModule(), new b8.SessionStore(), response, request, new AdLoaderModule(), new AppInfoModule(),
                new RequestArguments(), new AdConfiguration());
        assertSame(module, module.networkModule);

        assertSame(response.config, module.getResponseConfig());
        RequestParameters parameters = new RequestParameters();
        // Both calls share one parameters object, so getting a different component back shows that
        // each call builds anew. The cast fails the test if another implementation is returned.
        RequestComponentImpl first = (RequestComponentImpl) module.createRequestComponent(parameters, new ResponseParameters(), new ListenerParameters());
        assertNotSame(first, module.createRequestComponent(parameters, new ResponseParameters(), new ListenerParameters()));
        assertSame(module, first.networkModule);
        assertSame(parameters, first.request);
        // Each manager getter must give the same object on repeated calls, unlike request
        // components.
        assertSame(module.getAdManager(), module.getAdManager());
        assertSame(module.getResponseManager(), module.getResponseManager());
        // The first argument is only the failure message; the expected value is "timeProvider".
        assertEquals("the session provider's time", "timeProvider", module.getTimeSource().values.get(0));
        // contains is used, so the request module may sit at any position among the context's
        // values.
        assertTrue(module.getRequestContext().values.contains(request));
    }
}
