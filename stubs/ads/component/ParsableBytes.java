// Stand-in for an internal type of the ad SDK: a byte array read big-endian from a position.
package ads.component;

public final class ParsableBytes {
    public final byte[] data;
    private int position;

    public ParsableBytes(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        return (int) readUnsigned(4);
    }

    /** The next four bytes as an unsigned number, widened to a long. */
    public long readUnsignedInt() {
        return readUnsigned(4);
    }

    private long readUnsigned(int bytes) {
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
