// Stand-in for an internal type of the ad SDK: an input of bytes.
package ads.component;

public interface ByteInput {
}
