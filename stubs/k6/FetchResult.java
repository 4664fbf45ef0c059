// Stand-in for an internal type of the ad SDK: the result of a cache fetch.
package k6;

public final class FetchResult {
    public final Object value;

    public FetchResult(Object value) {
        this.value = value;
    }
}
