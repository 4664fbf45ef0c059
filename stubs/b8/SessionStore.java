// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package b8;

import ads.component.InputFactory;

public class SessionStore extends InputFactory {
    public SessionStore(Object... inputs) {
        super(inputs);
    }
}
