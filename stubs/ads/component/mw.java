// Stand-in for an internal type of the ad SDK: an error reporter; it keeps what it is told.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class mw {
    public final Object source;
    public final List<String> reports = new ArrayList<>();

    public mw(Object source) {
        this.source = source;
    }

    public static mw d(Object state, Object flags) {
        return new mw(state);
    }

    public static mw c(Object context) {
        return new mw(context);
    }

    public void a(Throwable error, String where) {
        reports.add(where);
    }
}
