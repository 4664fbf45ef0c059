// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public final class RendererFactoryHolder extends InputFactory {
    public static final RendererFactoryHolder INSTANCE = new RendererFactoryHolder();
}
