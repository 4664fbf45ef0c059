// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package v4;

import ads.component.InputFactory;

public class PrimaryInterceptor extends InputFactory implements Provider {
    public PrimaryInterceptor(Object... values) {
        super(values);
    }

    public static final PrimaryInterceptor INSTANCE = new PrimaryInterceptor();
}
