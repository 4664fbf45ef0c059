// Stand-in for an internal type of the ad SDK: a byte input over an InputStream.
package ads.component;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class BufferedByteInput implements ByteInput {
    public final InputStream input;

    public BufferedByteInput(InputStream input) {
        this.input = input;
    }

    /**
     * Reads exactly length bytes into target at offset. At the end of the input before the first
     * byte it answers false when allowEndOfInput is set; any other shortfall is an EOFException.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            int done = 0;
            while (done < length) {
                int n = input.read(target, offset + done, length - done);
                if (n < 0) {
                    if (done == 0 && allowEndOfInput) return false;
                    throw new EOFException();
                }
                done += n;
            }
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
