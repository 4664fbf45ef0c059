// Stand-in for an internal type of the ad SDK: handles the engine's /requestReload message.
package ads.component;

import r1.r_2;

public class cm0 {
    public final wr factory;
    public final kr engine;
    public final r_2 holder;

    public cm0(wr factory, kr engine, r_2 holder) {
        this.factory = factory;
        this.engine = engine;
        this.holder = holder;
    }
}
