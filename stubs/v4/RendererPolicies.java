// Stand-in for an internal type of the ad SDK: holds the one shared RendererPolicy.
package v4;

public final class RendererPolicies {
    public static final RendererPolicy INSTANCE = new RendererPolicy();
}
