package app.dispatch;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import ads.component.h8;
import ads.component.hl0;
import ads.component.jc1;
import ads.component.mc1;
import ads.component.oc1;
import ads.component.q8;
import ads.component.rj;
import ads.component.rn1;
import ads.component.sc1;
import ads.component.td1;
import ads.component.u10;
import ads.component.ul0;
import ads.component.vr;
import ads.component.wl;
import ads.component.wr;
import ads.component.xl;
import ads.component.gm0;
import t3.p_2;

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
        context = RuntimeEnvironment.getApplication();
        o_2.d.c.overrides.clear();
    }

    @Test
    public void eachKindDoesItsTask() {
        q2_2 target = new q2_2();
        new TaskRunner(target, context).run();
        assertSame(context, target.context);

        WebView webView = new WebView(context);
        new TaskRunner(new td1(webView)).run();
        assertTrue(shadowOf(webView).wasDestroyCalled());

        w3.m_2 owner = new w3.m_2();
        owner.d = "work";
        rn1 executor = new rn1();
        p_2.C.m.onExecutor = true;
        new TaskRunner(owner, executor).run();
        assertEquals(1, executor.tasks.size());
        p_2.C.m.onExecutor = false;
        new TaskRunner(owner, executor).run();
        assertTrue(p_2.C.m.ran.contains("work"));

        gm0 nativeView = new gm0();
        nativeView.root = new View(context);
        nativeView.frame = new FrameLayout(context);
        ul0 renderer = new ul0();
        renderer.d = new hl0();
        renderer.d.attribution = new wl();
        new TaskRunner(renderer, nativeView).run();
        assertTrue("the attribution overlay", nativeView.overlay instanceof xl);
        assertEquals(1, nativeView.frame.getChildCount());
    }

    @Test
    public void aDispatchedRequestIsDroppedWhenInterrupted() {
        h8 dispatcher = new h8(4);
        q8 request = new q8();
        new TaskRunner(dispatcher, request).run();
        assertSame(request, dispatcher.i.peek());
        Thread.currentThread().interrupt();
        new TaskRunner(dispatcher, new q8()).run();
        assertTrue("the interrupt flag is kept", Thread.interrupted());
        assertEquals(1, dispatcher.i.size());
    }

    @Test
    public void theMonitorSchedulesOnceAndRecordsBelowTheCap() {
        ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) u10.d;
        int scheduled = scheduler.getQueue().size();
        mc1 monitor = new mc1(context);
        jc1 event = new jc1();
        event.f = "field";
        new TaskRunner(monitor, event).run();
        new TaskRunner(monitor, event).run();
        assertEquals("scheduled once", scheduled + 1, scheduler.getQueue().size());
        sc1 batch = (sc1) monitor.j.i;
        assertEquals(2, batch.z());
        oc1 record = batch.records.get(0).record;
        assertEquals(context.getPackageName(), record.fields.get("H"));
        assertEquals(monitor.m.c("field"), record.fields.get("Q"));
        assertTrue(record.fields.containsKey("K"));

        new TaskRunner(monitor, null).run();
        assertEquals("a null event records nothing", 2, batch.z());
        o_2.d.c.overrides.put(rj.H7, 2);
        new TaskRunner(monitor, event).run();
        assertEquals("the cap is reached", 2, batch.z());
        o_2.d.c.overrides.put(rj.L7, false);
        o_2.d.c.overrides.put(rj.H7, 3);
        new TaskRunner(monitor, event).run();
        assertFalse(batch.records.get(2).record.fields.containsKey("K"));
    }

    @Test
    public void theAppSetIdIsReusedUntilItExpires() {
        x4.g_2 store = new x4.g_2(context);
        f5.h_2 first = new f5.h_2();
        new TaskRunner(store, first).run();
        String id = ((h4.b_2) first.a.value).id;
        assertEquals(id, x4.g_2.c(context).getString("app_set_id", null));

        f5.h_2 second = new f5.h_2();
        new TaskRunner(store, second).run();
        assertEquals("reused before it expires", id, ((h4.b_2) second.a.value).id);

        x4.g_2.c(context).edit().putLong("app_set_id_expiration_time", System.currentTimeMillis() - 1).commit();
        f5.h_2 third = new f5.h_2();
        new TaskRunner(store, third).run();
        assertNotEquals(id, ((h4.b_2) third.a.value).id);
        assertNull(third.a.error);
    }

    @Test
    public void theDefaultBranchHandsTheTaskToTheSlotsListener() {
        f5.m_2 slot = new f5.m_2();
        f5.g_2 task = new f5.g_2();
        new TaskRunner(slot, task).run();
        f5.c_2 listener = new f5.c_2();
        slot.k = listener;
        new TaskRunner(slot, task).run();
        assertEquals(1, listener.completed.size());
        assertSame(task, listener.completed.get(0));
    }

    @Test
    public void aJavascriptEngineThatCannotBeMadeTellsItsListener() {
        wr factory = new wr();
        factory.b = context;
        factory.c = "engine.js";
        vr listener = new vr();
        new TaskRunner(factory, listener).run();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse("loaded before the timeout", listener.failed);

        factory.b = null;
        new TaskRunner(factory, listener).run();
        assertTrue(listener.failed);
    }
}
