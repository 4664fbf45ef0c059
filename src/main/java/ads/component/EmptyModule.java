/*
 * Declares an empty final class with no fields or methods.
 */
package ads.component;

public final class EmptyModule {
}
