// Stand-in for an internal type of the ad SDK: the set builder under the name this graph uses,
// where addAll adds a collection provider.
package ads.component;

public final class CollectionProviderBuilder extends ProviderSetBuilder {
    public CollectionProviderBuilder(int singleCount, int collectionCount) {
        super(singleCount, collectionCount);
    }

    public void addAll(Provider provider) {
        include(provider);
    }
}
