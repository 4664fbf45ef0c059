// Stand-in for an internal type of the ad SDK: a native renderer's child graph; it holds its parent
// component and graph and what it renders.
package ads.component;

public class NativeRendererGraph extends NativeRenderer {
    public final ParentComponent parent;
    public final RenderingGraph graph;
    public final ConfigProvider config;
    public final ResponseDelivery delivery;
    public final NativeRequest request;

    public NativeRendererGraph(ParentComponent parent, RenderingGraph graph, ConfigProvider config, ResponseDelivery delivery, NativeRequest request) {
        super(parent, graph, config, delivery, request);
        this.parent = parent;
        this.graph = graph;
        this.config = config;
        this.delivery = delivery;
        this.request = request;
    }
}
