// Stand-in for an internal type of the ad SDK: a JavaScript engine factory.
package ads.component;

import android.content.Context;

public class SdkJavascriptFactory {
    public Context b;
    public Object d_4;
    public String c;
}
