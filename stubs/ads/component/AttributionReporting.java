// Stand-in for an internal type of the ad SDK: attribution reporting.
package ads.component;

import android.content.Context;

public class AttributionReporting {
    public Context a;
    public ErrorReporter h;
}
