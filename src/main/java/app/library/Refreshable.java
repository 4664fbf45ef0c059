/*
 * Declares a single refresh() hook whose meaning each implementer defines.
 */
package app.library;

public interface Refreshable {
    void refresh();
}
