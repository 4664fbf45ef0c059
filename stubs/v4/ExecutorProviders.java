// Stand-in for an internal type of the ad SDK: holds the one shared ExecutorProvider.
package v4;

public final class ExecutorProviders {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();
}
