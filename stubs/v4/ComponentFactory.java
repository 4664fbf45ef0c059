// Stand-in for an internal type of the ad SDK: what the network graph hands out.
package v4;

public abstract class ComponentFactory {
    public abstract ResponseConfig getResponseConfig();

    public abstract RequestComponent createRequestComponent(RequestParameters request, ResponseParameters response,
                                                            ListenerParameters listener);

    public abstract AdManager getAdManager();

    public abstract ResponseManager getResponseManager();

    public abstract TimeSource getTimeSource();

    public abstract RequestContext getRequestContext();
}
