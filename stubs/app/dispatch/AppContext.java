// Stand-in for an internal type of the ad SDK: the app's context as the SDK's components see it.
package app.dispatch;

public final class AppContext {
}
