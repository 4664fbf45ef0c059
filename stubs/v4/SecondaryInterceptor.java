// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package v4;

import ads.component.InputFactory;

public class SecondaryInterceptor extends InputFactory implements Provider {
    public SecondaryInterceptor(Object... values) {
        super(values);
    }

    public static final SecondaryInterceptor INSTANCE = new SecondaryInterceptor();
}
