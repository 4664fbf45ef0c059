// Stand-in for an internal type of the ad SDK: what the ads component hands out.
package ads.component;

public abstract class AdsComponentBase {
    public abstract AdSettings getSettings();

    public abstract RendererFactory getRendererFactory();

    public abstract AdSession createSession(AdRequest request, AdContext context);

    public abstract AdSelector getAdSelector();

    public abstract TaskScheduler getScheduler();

    public abstract ClockSource getClock();
}
