// Stand-in for an internal type of the ad SDK: a request's component; it holds the API module, the
// network module it belongs to and the request's parameters.
package v4;

public class RequestComponentImpl extends RequestComponent {
    public final ApiModule apiModule;
    public final NetworkModule networkModule;
    public final RequestParameters request;
    public final ResponseParameters response;
    public final ListenerParameters listener;

    public RequestComponentImpl(ApiModule apiModule, NetworkModule networkModule, RequestParameters request,
                                ResponseParameters response, ListenerParameters listener) {
        super(apiModule, networkModule, request, response, listener);
        this.apiModule = apiModule;
        this.networkModule = networkModule;
        this.request = request;
        this.response = response;
        this.listener = listener;
    }
}
