package ads.component;

public final class ChunkHeader
{
  public final int size;
  public final long timestamp;
  
  public ChunkHeader(int paramInt, long paramLong, int variant)
  {
    if (variant != 1) {
      this.size = paramInt;
      this.timestamp = paramLong;
      return;
    }
    this.size = paramInt;
    this.timestamp = paramLong;
  }
  
  /**
   * Reads eight bytes into the reused buffer at offset 0 and rewinds it before decoding the size
   * and then the timestamp.
   */
  public static ChunkHeader parse(ByteInput paramByteInput, ParsableBytes paramParsableBytes)
  {
    ((BufferedByteInput)paramByteInput).readFully(paramParsableBytes.data, 0, 8, false);
    paramParsableBytes.setPosition(0);
    return new ChunkHeader(paramParsableBytes.readInt(), paramParsableBytes.readUnsignedInt(), 0);
  }
}
