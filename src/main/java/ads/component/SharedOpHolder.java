/*
 * Holds one shared SharedOp instance, built with argument 1.
 */
package ads.component;

public final class SharedOpHolder {
    public static final SharedOp DEFAULT = new SharedOp(1);
}
