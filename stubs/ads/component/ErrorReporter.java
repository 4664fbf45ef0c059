// Stand-in for an internal type of the ad SDK: an error reporter; it keeps what it is told.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class ErrorReporter {
    public final Object source;
    public final List<String> reports = new ArrayList<>();

    public ErrorReporter(Object source) {
        this.source = source;
    }

    public static ErrorReporter d(Object state, Object flags) {
        return new ErrorReporter(state);
    }

    public static ErrorReporter c(Object context) {
        return new ErrorReporter(context);
    }

    public void a(Throwable error, String where) {
        reports.add(where);
    }
}
