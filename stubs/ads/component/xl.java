// Stand-in for an internal type of the ad SDK: the attribution view.
package ads.component;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class xl extends TextView {
    public final wl attribution;

    public xl(Context context, wl attribution, RelativeLayout.LayoutParams params) {
        super(context);
        this.attribution = attribution;
        setLayoutParams(params);
        setText("Ad");
    }
}
