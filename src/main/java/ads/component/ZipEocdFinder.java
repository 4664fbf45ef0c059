/*
 * Locates the ZIP end-of-central-directory record by reading the tail of the file and scanning it
 * backward. It returns the record as a little-endian slice paired with its absolute file offset,
 * or null.
 */
package ads.component;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipEocdFinder {

    public static Pair findEndOfCentralDirectory(RandomAccessFile randomAccessFile, int maxCommentSize)
            throws IOException {
        long fileSize = randomAccessFile.length();

        // A file smaller than the 22-byte fixed record cannot contain one.
        if (fileSize < 22L) {
            return null;
        }

        // Minimum size of the end of central directory record.
        int footerSize = 22;

        // Read as much of the EOCD record as possible
        ByteBuffer footer = ByteBuffer.allocate((int) Math.min(maxCommentSize, fileSize - footerSize) + footerSize);

        footer.order(ByteOrder.LITTLE_ENDIAN);
        // The tail is the last capacity bytes of the file. For example, a 100-byte file with
        // maxCommentSize 65535 gives capacity min(65535, 78) + 22 = 100, read from offset 0.
        long footerPosition = fileSize - footer.capacity();
        randomAccessFile.seek(footerPosition);
        randomAccessFile.readFully(footer.array(), footer.arrayOffset(), footer.capacity());

        int magicNumberOffset = findMagicNumber(footer);
        if (magicNumberOffset != -1) {
            ((Buffer) footer).position(magicNumberOffset);
            ByteBuffer result = footer.slice();
            result.order(ByteOrder.LITTLE_ENDIAN);
            return Pair.create(result, footerPosition + magicNumberOffset);
        }

        return null;
    }

    private static int findMagicNumber(ByteBuffer buffer) {
        checkLittleEndian(buffer);
        int endOfCentralDirectoryOffset = -1;

        if (buffer.capacity() >= 22) {
            // Scan backward looking for the EOCD magic
            int lowestSearchOffset = buffer.capacity() - 22;
            // i is the candidate comment length. A match needs the signature plus a length field
            // at +20 equal to i, so the comment must end exactly at the end of the buffer. The
            // char cast reads that field unsigned.
            int maxCommentSize = Math.min(lowestSearchOffset, 65535);
            for (int i = 0; i <= maxCommentSize; i++) {
                final int eocdOffset = lowestSearchOffset - i;
                if (buffer.getInt(eocdOffset) == 0x06054b50 &&
                        (char) buffer.getShort(eocdOffset + 20) == i) {
                    endOfCentralDirectoryOffset = eocdOffset;
                    break;
                }
            }
        }
        return endOfCentralDirectoryOffset;
    }

    /**
     * getInt and getShort results depend on byte order, so a buffer in any other order is rejected
     * with IllegalArgumentException.
     */
    public static void checkLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }
}
