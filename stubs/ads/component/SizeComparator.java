// Stand-in for an internal type of the ad SDK: orders byte arrays by length.
package ads.component;

import java.util.Comparator;

public final class SizeComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] a, byte[] b) {
        return a.length - b.length;
    }
}
