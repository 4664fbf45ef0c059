/*
 * Runs TaskRunner under Robolectric against each kind of target it is built with, and checks the
 * effect each one has: a context stored, a WebView destroyed, work queued or run, an overlay
 * added, a request queued, monitor records written, an app set id issued, a task handed on, or an
 * engine failure reported. Every case builds the runner with the target first and the argument
 * second, then calls run() directly on the test thread. FlagStore.d.c.overrides is reached through
 * static fields and so is shared by all tests, which is why setUp empties it first.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import ads.component.AttributionInfo;
import ads.component.AttributionView;
import ads.component.CuiMonitor;
import ads.component.DispatchedRequest;
import ads.component.EngineListener;
import ads.component.Flag;
import ads.component.MonitorBatch;
import ads.component.MonitorEvent;
import ads.component.MonitorRecord;
import ads.component.NativeAdData;
import ads.component.NativeAdRenderer;
import ads.component.NativeAdView;
import ads.component.RequestDispatcher;
import ads.component.SdkExecutorService;
import ads.component.SdkExecutors;
import ads.component.SdkJavascriptFactory;
import ads.component.WebViewHolder;
import t3.SdkServices;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each kind of TaskRunner does its case's task. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    Context context;

    @Before
    public void setUp() {
        // The Robolectric application is the context for every runner, so the first case can
        // compare it by identity.
        context = RuntimeEnvironment.getApplication();
        // Without this, the H7 and L7 overrides set in the monitor test would carry into whichever
        // test runs next.
        FlagStore.d.c.overrides.clear();
    }

    @Test
    public void eachKindDoesItsTask() {
        ContextInitializer target = new ContextInitializer();
        // A runner whose second argument is a Context hands that exact instance to the target.
        new TaskRunner(target, context).run();
        assertSame(context, target.context);

        WebView webView = new WebView(context);
        // Built from a WebViewHolder alone, the runner destroys the held WebView, and the
        // Robolectric shadow records the call.
        new TaskRunner(new WebViewHolder(webView)).run();
        assertTrue(shadowOf(webView).wasDestroyCalled());

        w3.CheckedWork owner = new w3.CheckedWork();
        owner.d = "work";
        SdkExecutorService executor = new SdkExecutorService();
        // With onExecutor true, the run only adds one entry to the executor's tasks. With it
        // false, the second run leaves the string set in owner.d, "work", in ran.
        SdkServices.C.m.onExecutor = true;
        new TaskRunner(owner, executor).run();
        assertEquals(1, executor.tasks.size());
        // The flag is static and setUp does not reset it, so it is put back here.
        SdkServices.C.m.onExecutor = false;
        new TaskRunner(owner, executor).run();
        assertTrue(SdkServices.C.m.ran.contains("work"));

        NativeAdView nativeView = new NativeAdView();
        nativeView.root = new View(context);
        nativeView.frame = new FrameLayout(context);
        NativeAdRenderer renderer = new NativeAdRenderer();
        renderer.d = new NativeAdData();
        renderer.d.attribution = new AttributionInfo();
        // The renderer's data carries an AttributionInfo. With it present, the run sets an
        // AttributionView as the overlay and adds exactly one child to the frame.
        new TaskRunner(renderer, nativeView).run();
        assertTrue("the attribution overlay", nativeView.overlay instanceof AttributionView);
        assertEquals(1, nativeView.frame.getChildCount());
    }

    @Test
    public void aDispatchedRequestIsDroppedWhenInterrupted() {
        RequestDispatcher dispatcher = new RequestDispatcher(4);
        DispatchedRequest request = new DispatchedRequest();
        // An uninterrupted run queues the request, and peek shows that the head is the same
        // instance.
        new TaskRunner(dispatcher, request).run();
        assertSame(request, dispatcher.i.peek());
        // When the thread is interrupted, the second request is dropped and the queue stays at
        // one. The interrupt status survives the run, and Thread.interrupted() both checks it and
        // clears it, so later tests do not start interrupted.
        Thread.currentThread().interrupt();
        new TaskRunner(dispatcher, new DispatchedRequest()).run();
        assertTrue("the interrupt flag is kept", Thread.interrupted());
        assertEquals(1, dispatcher.i.size());
    }

    @Test
    public void theMonitorSchedulesOnceAndRecordsBelowTheCap() {
        ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) SdkExecutors.d;
        // The queue length before the monitor exists is the baseline for counting what it
        // schedules.
        int scheduled = scheduler.getQueue().size();
        CuiMonitor monitor = new CuiMonitor(context);
        MonitorEvent event = new MonitorEvent();
        event.f = "field";
        new TaskRunner(monitor, event).run();
        // Two runs with the same event add only one entry to the scheduler's queue, yet the assert
        // below shows that both produced a record.
        new TaskRunner(monitor, event).run();
        assertEquals("scheduled once", scheduled + 1, scheduler.getQueue().size());
        MonitorBatch batch = (MonitorBatch) monitor.j.i;
        assertEquals(2, batch.z());
        MonitorRecord record = batch.records.get(0).record;
        // The first record carries the package name under "H", the value monitor.m.c gives for the
        // event's f field under "Q", and some entry under "K".
        assertEquals(context.getPackageName(), record.fields.get("H"));
        assertEquals(monitor.m.c("field"), record.fields.get("Q"));
        assertTrue(record.fields.containsKey("K"));

        // A null event does not throw and leaves the count at 2.
        new TaskRunner(monitor, null).run();
        assertEquals("a null event records nothing", 2, batch.z());
        // With H7 overridden to 2 and two records already held, a third run adds nothing.
        FlagStore.d.c.overrides.put(Flag.H7, 2);
        new TaskRunner(monitor, event).run();
        assertEquals("the cap is reached", 2, batch.z());
        // Raising H7 to 3 lets a third record in. L7 set to false makes that record omit "K",
        // which the first record had.
        FlagStore.d.c.overrides.put(Flag.L7, false);
        FlagStore.d.c.overrides.put(Flag.H7, 3);
        new TaskRunner(monitor, event).run();
        assertFalse(batch.records.get(2).record.fields.containsKey("K"));
    }

    @Test
    public void theAppSetIdIsReusedUntilItExpires() {
        x4.AppSetIdStore store = new x4.AppSetIdStore(context);
        TaskCompletionSource<AppSetIdInfo> first = new TaskCompletionSource<>();
        // The first run completes the source with an id and writes the same id to the store's
        // preferences under app_set_id.
        new TaskRunner(store, first).run();
        String id = first.getTask().getResult().getId();
        assertEquals(id, x4.AppSetIdStore.c(context).getString("app_set_id", null));

        TaskCompletionSource<AppSetIdInfo> second = new TaskCompletionSource<>();
        // While the stored expiration time is still ahead, a second run returns the stored id
        // unchanged.
        new TaskRunner(store, second).run();
        assertEquals("reused before it expires", id, second.getTask().getResult().getId());

        // Moving the stored expiration one millisecond into the past makes the next run issue a
        // different id, and the task still succeeds without an exception.
        x4.AppSetIdStore.c(context).edit().putLong("app_set_id_expiration_time", System.currentTimeMillis() - 1).commit();
        TaskCompletionSource<AppSetIdInfo> third = new TaskCompletionSource<>();
        new TaskRunner(store, third).run();
        assertNotEquals(id, third.getTask().getResult().getId());
        assertNull(third.getTask().getException());
    }

    @Test
    public void theDefaultBranchHandsTheTaskToTheSlotsListener() {
        f5.ListenerSlot slot = new f5.ListenerSlot();
        Task<String> task = Tasks.forResult("done");
        // This run happens before slot.k holds a listener and must simply not throw.
        new TaskRunner(slot, task).run();
        List<Task<?>> completed = new ArrayList<>();
        // The raw OnCompleteListener cast lets a method reference on the typed list fill the slot.
        // The next run then passes that very Task to it exactly once.
        slot.k = (OnCompleteListener) completed::add;
        new TaskRunner(slot, task).run();
        assertEquals(1, completed.size());
        assertSame(task, completed.get(0));
    }

    @Test
    public void aJavascriptEngineThatCannotBeMadeTellsItsListener() {
        SdkJavascriptFactory factory = new SdkJavascriptFactory();
        factory.b = context;
        factory.c = "engine.js";
        EngineListener listener = new EngineListener();
        new TaskRunner(factory, listener).run();
        // Advancing the main looper eleven seconds gives any posted timeout a chance to fire.
        // failed staying false shows the engine was ready before then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse("loaded before the timeout", listener.failed);

        // With factory.b null instead of a context, run() alone sets the listener's failed flag,
        // without the looper being advanced.
        factory.b = null;
        new TaskRunner(factory, listener).run();
        assertTrue(listener.failed);
    }
}
