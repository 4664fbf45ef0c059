// Stand-in for an internal type of the ad SDK: makes the request context of a request module.
package v4;

import ads.component.InputFactory;

public final class RequestContextProvider extends InputFactory implements Provider {
    public RequestContextProvider(Object... inputs) {
        super(inputs);
    }

    public static RequestContext create(AdRequestModule requestModule) {
        return new RequestContext(requestModule);
    }

    @Override
    public Object get() {
        return new RequestContext(values().toArray());
    }
}
