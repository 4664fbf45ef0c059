// Stand-in for an internal type of the ad SDK: an owner whose listeners take messages.
package ads.component;

import app.dispatch.Message;
import java.util.ArrayList;
import java.util.List;

public class i71 {
    public final Listeners l = new Listeners();

    /** Where messages go. */
    public static class Sink {
        public final List<Message> received = new ArrayList<>();

        public void b0(Message message) {
            received.add(message);
        }
    }

    public static class Listeners {
        public final Sink d_4 = new Sink();
    }
}
