// Stand-in for an internal type of the ad SDK: a fetch request, with or without a source.
package ads.component;

public final class RequestSpec {
    public final Object source;

    public RequestSpec(Object source) {
        this.source = source;
    }
}
