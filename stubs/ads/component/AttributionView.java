// Stand-in for an internal type of the ad SDK: the attribution view.
package ads.component;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AttributionView extends TextView {
    public final AttributionInfo attribution;

    public AttributionView(Context context, AttributionInfo attribution, RelativeLayout.LayoutParams params) {
        super(context);
        this.attribution = attribution;
        setLayoutParams(params);
        setText("Ad");
    }
}
