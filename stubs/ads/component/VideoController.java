// Stand-in for an internal type of the ad SDK: a video controller; its commands are kept.
package ads.component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoController {
    public final Commands h = new Commands();

    /** The commands sent to the video. */
    public static class Commands {
        public final List<Object> sent = new ArrayList<>();

        public void a(String command, Map params) {
            sent.add(command);
            sent.add(params);
        }
    }
}
