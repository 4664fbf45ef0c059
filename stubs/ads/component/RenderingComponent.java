// Stand-in for an internal type of the ad SDK: what a rendering graph hands out.
package ads.component;

public abstract class RenderingComponent {
    public abstract DefaultRenderer buildDefaultRenderer();

    public abstract SignalsRenderer buildSignalsRenderer();

    public abstract BannerRenderer createBannerRenderer(ConfigProvider config, ResponseDelivery delivery, RequestSpec request);

    public abstract NativeRenderer createNativeRenderer(ConfigProvider config, ResponseDelivery delivery, NativeRequest request);
}
