/*
 * Keeps a bounded pool of reusable byte arrays, capped at 4096 bytes in total. Arrays are tracked
 * both in arrival order, for eviction, and in SIZE_COMPARATOR order, for lookup. Both methods lock
 * the pool.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {
    public static final Comparator SIZE_COMPARATOR = new SizeComparator();

    public final List insertionOrder;
    public final List sortedBySize;
    public int totalBytes;

    public ByteArrayPool() {
        this.insertionOrder = new ArrayList<>();
        this.sortedBySize = new ArrayList<>(64);
        this.totalBytes = 0;
    }

    public final synchronized void addBuffer(byte[] bytes) {
        if (bytes != null) {
            int mySize = bytes.length;
            // Larger arrays are dropped. Example: the pool holds 3000 and 1000 bytes; adding 2000
            // makes 6000, which evicts the 3000 and stops at 3000. The new array always survives.
            if (mySize <= 4096) {
                this.insertionOrder.add(bytes);
                int pos = Collections.binarySearch(this.sortedBySize, bytes, SIZE_COMPARATOR);
                if (pos < 0) {
                    // On a miss, binarySearch returns -(insertion point)-1, so -3 becomes index 2.
                    pos = -pos - 1;
                }

                this.sortedBySize.add(pos, bytes);
                this.totalBytes += mySize;
                synchronized (this) {
                    // Drop the oldest buffers until the pool fits its size limit again
                    while (this.totalBytes > 4096) {
                        byte[] removed = (byte[]) this.insertionOrder.remove(0);
                        this.sortedBySize.remove(removed);
                        this.totalBytes -= removed.length;
                    }
                }
            }
        }
    }

    public final synchronized byte[] takeBuffer(int neededSize) {
        for (int i = 0; i < this.sortedBySize.size(); ++i) {
            byte[] buf = (byte[]) this.sortedBySize.get(i);
            // Returns the first fitting array in sorted order, which may be longer than requested.
            // If none fits, it allocates a new array that is not counted in the pool.
            if (buf.length >= neededSize) {
                this.totalBytes -= buf.length;
                this.sortedBySize.remove(i);
                this.insertionOrder.remove(buf);
                return buf;
            }
        }

        return new byte[neededSize];
    }
}
