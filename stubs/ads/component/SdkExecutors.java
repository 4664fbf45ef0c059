// Stand-in for an internal type of the ad SDK: the SDK's shared executors.
package ads.component;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SdkExecutors {
    public static final Executor d = new ScheduledThreadPoolExecutor(1);
}
