// Stand-in for an internal type of the ad SDK: a banner renderer's child graph; it holds its parent
// component and graph and what it renders.
package ads.component;

public class BannerRendererGraph extends BannerRenderer {
    public final ParentComponent parent;
    public final RenderingGraph graph;
    public final ConfigProvider config;
    public final ResponseDelivery delivery;
    public final RequestSpec request;

    public BannerRendererGraph(ParentComponent parent, RenderingGraph graph, ConfigProvider config, ResponseDelivery delivery, RequestSpec request) {
        super(parent, graph, config, delivery, request);
        this.parent = parent;
        this.graph = graph;
        this.config = config;
        this.delivery = delivery;
        this.request = request;
    }
}
