/*
 * Reads an 8-byte header: a signed 32-bit size followed by an unsigned 32-bit timestamp. parse
 * fills the caller's buffer from the input, rewinds it, then decodes both values.
 */
package ads.component;

public final class ChunkHeader
{
  public final int size;
  public final long timestamp;
  
  public ChunkHeader(int size, long timestamp, int variant)
  {
    if (variant != 1) {
      this.size = size;
      this.timestamp = timestamp;
      return;
    }
    this.size = size;
    this.timestamp = timestamp;
  }
  
  /**
   * byteInput must be a BufferedByteInput, or the cast throws ClassCastException, and
   * parsableBytes.data must hold at least 8 bytes.
   */
  public static ChunkHeader parse(ByteInput byteInput, ParsableBytes parsableBytes)
  {
    ((BufferedByteInput)byteInput).readFully(parsableBytes.data, 0, 8, false);
    // The bytes were written at index 0, so the buffer is rewound to read from there whatever its
    // earlier position was.
    parsableBytes.setPosition(0);
    return new ChunkHeader(parsableBytes.readInt(), parsableBytes.readUnsignedInt(), 0);
  }
}
