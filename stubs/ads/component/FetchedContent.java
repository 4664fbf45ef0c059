// Stand-in for an internal type of the ad SDK: fetched content; b() totals it into k.
package ads.component;

public class FetchedContent {
    public final int[] limits;
    public int k;

    public FetchedContent(int m, int n, int o, int p, int q, int r, int s, int v) {
        limits = new int[]{m, n, o, p, q, r, s, v};
    }

    public void b() {
        k = 0;
        for (int limit : limits) {
            k += limit;
        }
    }
}
