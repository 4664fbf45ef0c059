// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package v4;

import ads.component.InputFactory;

public class DefaultListener extends InputFactory implements Provider {
    public DefaultListener(Object... values) {
        super(values);
    }

    public static final DefaultListener INSTANCE = new DefaultListener();
}
