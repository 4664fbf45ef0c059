/*
 * Holds one shared SharedConfig instance, built with argument 2.
 */
package ads.component;

public final class SharedConfigHolder {
    public static final SharedConfig DEFAULT = new SharedConfig(2);
}
