// Stand-in for an internal type of the ad SDK: the counts of a content fetch.
package l0;

public class FetchCounts {
    public int h;
    public int i;
}
