// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package g3;

import ads.component.InputFactory;

public class TaskPool extends InputFactory {
    public TaskPool(Object... inputs) {
        super(inputs);
    }
}
