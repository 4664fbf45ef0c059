/*
 * Runs one of nineteen unrelated background or UI-thread actions, picked by the kind code that
 * each constructor fixes, with run() switching on that code. Each constructor stores its two
 * arguments in payload and extra, and run() casts them back to the types that constructor took.
 * The actions include starting CUI monitoring and appending a monitor record, building and wiring
 * a JavaScript engine WebView, placing the attribution overlay and main image of a native ad view,
 * handing a request or click URL on, and producing or reusing a stored app set ID for a task. The
 * instances share no state with each other; what they touch is reached through the objects passed
 * in and static SDK globals such as SdkServices.C and FlagStore.d.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.PlayerComponent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import ads.component.AdImage;
import ads.component.AnalyticsCollector;
import ads.component.AssetIdList;
import ads.component.AttributionInfo;
import ads.component.AttributionReporting;
import ads.component.AttributionView;
import ads.component.ClickSignalException;
import ads.component.ContentFetchTask;
import ads.component.CuiMonitor;
import ads.component.DispatchedRequest;
import ads.component.EngineListener;
import ads.component.EngineLoadListener;
import ads.component.EngineLoadTimeout;
import ads.component.EngineLoadedCallback;
import ads.component.EngineMessageHandler;
import ads.component.EngineWebViewClient;
import ads.component.ErrorReporter;
import ads.component.EventTime;
import ads.component.FetchedContent;
import ads.component.FetchedContentQueue;
import ads.component.Flag;
import ads.component.JavascriptEngine;
import ads.component.JsLoadedHandler;
import ads.component.ListenerSet;
import ads.component.MainImageAssets;
import ads.component.MessageBuilder;
import ads.component.MonitorBatch;
import ads.component.MonitorBatchEntry;
import ads.component.MonitorEvent;
import ads.component.MonitorRecord;
import ads.component.NativeAdData;
import ads.component.NativeAdOptions;
import ads.component.NativeAdPresenter;
import ads.component.NativeAdRenderer;
import ads.component.NativeAdView;
import ads.component.Player;
import ads.component.PlayerDispatcher;
import ads.component.PlayerEvent;
import ads.component.PlayerEventCallback;
import ads.component.PlayerUpdateCallback;
import ads.component.RequestDispatcher;
import ads.component.RequestReloadHandler;
import ads.component.SdkExecutorService;
import ads.component.SdkExecutors;
import ads.component.SdkGlobals;
import ads.component.SdkJavascriptFactory;
import ads.component.SdkLog;
import ads.component.ValueListener;
import ads.component.ValueSource;
import ads.component.VideoController;
import ads.component.WebViewHolder;
import ads.component.f81;
import ads.component.i71;
import app.dispatch.ContextInitializer;
import app.dispatch.FlagStore;
import app.dispatch.HtmlLoader;
import app.dispatch.Message;
import app.dispatch.n2_2;
import r1.Holder;
import t3.SdkServices;
import w3.DebugLog;

/**
 * Each instance is fixed at construction and performs a single action. Adding a kind means adding
 * a constructor and a matching case, and keeping the payload/extra roles in both places the same.
 */
public final class TaskRunner implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int kind;
    /**
     * Holds the first constructor argument for most kinds. For kinds 4, 5 and 19 it holds the
     * second argument, and for kind 16 it holds the k field read from the holder.
     */
    public final Object payload;
    /**
     * The second object the action needs. For kinds 4, 5, 16 and 19 it holds the owning object
     * instead, so run() must cast the two fields in the swapped order for those kinds.
     */
    public final Object extra;

    /**
     * Kind 2: in run(), the URL gets a click signal appended and is then handed to the interface's
     * h.a.
     */
    public TaskRunner(c4.TaggingLibraryJsInterface jsInterface, String url) {
        this.kind = 2;
        this.payload = jsInterface;
        this.extra = url;
    }

    /**
     * Kind 0: run() calls target.e(context) while holding the target's e lock.
     */
    public TaskRunner(ContextInitializer target, Context context) {
        this.kind = 0;
        this.payload = target;
        this.extra = context;
    }

    /**
     * Kind 1: run() asks SdkServices.C.m whether the owner's work applies and, if so, submits it
     * to this executor.
     */
    public TaskRunner(w3.CheckedWork owner, SdkExecutorService executor) {
        this.kind = 1;
        this.payload = owner;
        this.extra = executor;
    }

    /**
     * Kind 3: run() reports the player event to the analytics listeners under event key 1015.
     */
    public TaskRunner(v4.PlayerListener playerListener, PlayerEvent playerEvent) {
        this.kind = 3;
        this.payload = playerListener;
        this.extra = playerEvent;
    }

    /**
     * Kind 4: run() puts the request on the dispatcher's i queue. Note that dispatcher goes into
     * extra and request into payload.
     */
    public TaskRunner(RequestDispatcher dispatcher, DispatchedRequest request) {
        this.kind = 4;
        this.extra = dispatcher;
        this.payload = request;
    }

    /**
     * Kind 5: run() fetches content from this view unless the view is tagged as already handled.
     * The view is stored in payload and the task in extra.
     */
    public TaskRunner(ContentFetchTask fetchTask, View view) {
        this.kind = 5;
        this.extra = fetchTask;
        this.payload = view;
    }

    /**
     * Kind 6: run() passes the string to loadUrl on engine.h. Case 7 also builds this kind for
     * strings that are neither a .js path nor start with <html>.
     */
    public TaskRunner(JavascriptEngine engine, String url) {
        this.kind = 6;
        this.payload = engine;
        this.extra = url;
    }

    /**
     * Kind 7: run() creates a JavascriptEngine, registers its handlers, loads its script, and
     * reports the outcome through the listener.
     */
    public TaskRunner(SdkJavascriptFactory factory, EngineListener engineListener) {
        this.kind = 7;
        this.payload = factory;
        this.extra = engineListener;
    }

    /**
     * Kind 8: run() forwards the map as a pubVideoCmd command.
     */
    public TaskRunner(VideoController videoController, Map params) {
        this.kind = 8;
        this.payload = videoController;
        this.extra = params;
    }

    /**
     * Kind 9: run() reports the error through a fresh ErrorReporter.
     */
    public TaskRunner(AttributionReporting reporting, Throwable error) {
        this.kind = 9;
        this.payload = reporting;
        this.extra = error;
    }

    /**
     * Kind 10: run() calls presenter.t(nativeView).
     */
    public TaskRunner(NativeAdPresenter presenter, NativeAdView nativeView) {
        this.kind = 10;
        this.payload = presenter;
        this.extra = nativeView;
    }

    /**
     * Kind 11: run() attaches the attribution overlay and the main image to the native ad view.
     */
    public TaskRunner(NativeAdRenderer renderer, NativeAdView nativeView) {
        this.kind = 11;
        this.payload = renderer;
        this.extra = nativeView;
    }

    /**
     * Kind 12: run() reads source.a() and delivers the value to the listener.
     */
    public TaskRunner(ValueSource source, ValueListener listener) {
        this.kind = 12;
        this.payload = source;
        this.extra = listener;
    }

    /**
     * Kind 13: run() hands the message to owner.l.d_4.b0.
     */
    public TaskRunner(i71 owner, Message message) {
        this.kind = 13;
        this.payload = owner;
        this.extra = message;
    }

    /**
     * Kind 14: run() hands the message to owner.l.e.b0.
     */
    public TaskRunner(f81 owner, Message message) {
        this.kind = 14;
        this.payload = owner;
        this.extra = message;
    }

    /**
     * Kind 15: run() calls reportCuiMonitor().
     */
    public TaskRunner(CuiMonitor monitor, MonitorEvent event) {
        this.kind = 15;
        this.payload = monitor;
        this.extra = event;
    }

    /**
     * Kind 16: webViewHolder.k is read here at construction, not when the task runs, so run()
     * later destroys the WebView that was held at this moment.
     */
    public TaskRunner(WebViewHolder webViewHolder) {
        this.kind = 16;
        this.extra = webViewHolder;
        // If webViewHolder is null this throws NullPointerException in the constructor, not later
        // inside run().
        this.payload = webViewHolder.k;
    }

    /**
     * There is no case 19. This kind runs through the default branch, as would any unlisted kind,
     * and that branch casts extra to f5.ListenerSlot.
     */
    public TaskRunner(f5.ListenerSlot listenerSlot, Task task) {
        this.kind = 19;
        this.extra = listenerSlot;
        this.payload = task;
    }

    /**
     * Kind 17: run() reports the player update to the analytics listeners under event key 1032.
     */
    public TaskRunner(PlayerDispatcher dispatcher, t1.PlayerUpdate update) {
        this.kind = 17;
        this.payload = dispatcher;
        this.extra = update;
    }

    /**
     * Kind 18: run() completes the task source with a stored or newly generated app set ID, or
     * with an AppSetIdStoreException.
     */
    public TaskRunner(x4.AppSetIdStore store, TaskCompletionSource<AppSetIdInfo> completion) {
        this.kind = 18;
        this.payload = store;
        this.extra = completion;
    }

    /**
     * Does two jobs under two separate locks. The first time it runs for a monitor, it starts
     * periodic monitoring. After that it appends one MonitorRecord built from the event and the
     * monitor's state to the batch in monitor.j.
     */
    private final void reportCuiMonitor() {
        CuiMonitor monitor = (CuiMonitor) this.payload;
        MonitorEvent event = (MonitorEvent) this.extra;
        Objects.requireNonNull(monitor);
        // The static lock CuiMonitor.s and the monitor.o flag together make the setup below run at
        // most once per monitor, even when several tasks for the same monitor race.
        synchronized (CuiMonitor.s) {
            // monitor.o is set to true before CuiMonitor.a() is checked. If a() is false on the
            // first call, setup is never tried again for this monitor.
            if (!monitor.o) {
                monitor.o = true;
                if (CuiMonitor.a()) {
                    try {
                        // If this RemoteException is thrown, monitor.k keeps its earlier value and
                        // the failure is only reported. Setup continues and scheduling still
                        // happens.
                        monitor.k = w3.SdkUtils.G(monitor.h);
                    } catch (RemoteException e) {
                        SdkGlobals globals = SdkServices.C.g;
                        ErrorReporter.d(globals.e, globals.f).a(e, "CuiMonitor.gettingAppIdFromManifest");
                    }
                    monitor.l = k4.AppDetails.b.a(monitor.h);
                    // Flag.G7 gives both the initial delay and the period in milliseconds. For
                    // example, 60000 means the first run after one minute and then roughly once a
                    // minute.
                    int period = ((Integer) FlagStore.d.c.a(Flag.G7)).intValue();
                    // When Flag.Z9 is on, the next run starts a full period after the previous one
                    // ends. When it is off, runs aim at a fixed rate measured from the first
                    // start. For example, with a 60000 ms period and a run that takes 5 s, fixed
                    // delay starts runs at 60 s and 125 s, while fixed rate starts them at 60 s
                    // and 120 s.
                    if (((Boolean) FlagStore.d.c.a(Flag.Z9)).booleanValue()) {
                        ((ScheduledThreadPoolExecutor) SdkExecutors.d).scheduleWithFixedDelay(monitor, period, period, TimeUnit.MILLISECONDS);
                    } else {
                        ((ScheduledThreadPoolExecutor) SdkExecutors.d).scheduleAtFixedRate(monitor, period, period, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
        // A null event still goes through the one-time setup above but adds no record.
        if (CuiMonitor.a() && event != null) {
            // The size check and the append both happen under CuiMonitor.r, so two callers in this
            // method cannot both pass the check when the batch is one below the cap.
            synchronized (CuiMonitor.r) {
                // Records are appended only while the batch holds fewer than Flag.H7 entries. Any
                // event past the cap is dropped without notice.
                if (((MonitorBatch) monitor.j.i).z() < ((Integer) FlagStore.d.c.a(Flag.H7)).intValue()) {
                    // A new record builder is filled field by field. Each setter on builder.i is
                    // preceded by builder.g(), and any field added here should follow the same
                    // pattern.
                    MessageBuilder builder = MonitorRecord.z();
                    builder.g();
                    MonitorRecord.T((MonitorRecord) builder.i, event.l);
                    builder.g();
                    MonitorRecord.D((MonitorRecord) builder.i, event.b);
                    builder.g();
                    MonitorRecord.E((MonitorRecord) builder.i, event.a);
                    builder.g();
                    MonitorRecord.U((MonitorRecord) builder.i);
                    builder.g();
                    MonitorRecord.G((MonitorRecord) builder.i, monitor.i.h_4);
                    builder.g();
                    MonitorRecord.H((MonitorRecord) builder.i, monitor.k);
                    builder.g();
                    MonitorRecord.I((MonitorRecord) builder.i, Build.VERSION.RELEASE);
                    builder.g();
                    MonitorRecord.J((MonitorRecord) builder.i, Build.VERSION.SDK_INT);
                    builder.g();
                    MonitorRecord.V((MonitorRecord) builder.i, event.n);
                    builder.g();
                    MonitorRecord.L((MonitorRecord) builder.i, event.c);
                    builder.g();
                    MonitorRecord.M((MonitorRecord) builder.i, monitor.l);
                    builder.g();
                    MonitorRecord.W((MonitorRecord) builder.i, event.m);
                    builder.g();
                    MonitorRecord.N((MonitorRecord) builder.i, event.d);
                    builder.g();
                    MonitorRecord.O((MonitorRecord) builder.i, event.e);
                    builder.g();
                    MonitorRecord.P((MonitorRecord) builder.i, event.f);
                    // The value is derived from event.f through monitor.m and stored next to the
                    // raw event.f value.
                    String derived = monitor.m.c(event.f);
                    builder.g();
                    MonitorRecord.Q((MonitorRecord) builder.i, derived);
                    builder.g();
                    MonitorRecord.R((MonitorRecord) builder.i, event.g);
                    builder.g();
                    MonitorRecord.C((MonitorRecord) builder.i, event.j);
                    builder.g();
                    MonitorRecord.S((MonitorRecord) builder.i, event.h);
                    builder.g();
                    MonitorRecord.B((MonitorRecord) builder.i, event.i);
                    builder.g();
                    MonitorRecord.F((MonitorRecord) builder.i, event.k);
                    // This field is included only while flag Flag.L7 is on.
                    if (((Boolean) FlagStore.d.c.a(Flag.L7)).booleanValue()) {
                        builder.g();
                        MonitorRecord.K((MonitorRecord) builder.i, monitor.n);
                    }
                    // The finished record is wrapped in a MonitorBatchEntry and appended to the
                    // shared batch builder monitor.j, whose size was checked above.
                    MessageBuilder batch = monitor.j;
                    MessageBuilder entry = MonitorBatchEntry.z();
                    entry.g();
                    MonitorBatchEntry.B((MonitorBatchEntry) entry.i, (MonitorRecord) builder.e());
                    batch.g();
                    MonitorBatch.D((MonitorBatch) batch.i, (MonitorBatchEntry) entry.e());
                }
            }
        }
    }

    @Override
    public final void run() {
        // Kind 19, and any other value not listed, reaches the default branch.
        switch (this.kind) {
            case 0:
                ContextInitializer target = (ContextInitializer) this.payload;
                Context context = (Context) this.extra;
                // Holding target.e serializes this call against any other code that synchronizes
                // on the same object.
                synchronized (target.e) {
                    target.e(context);
                    break;
                }
            case 1:
                w3.CheckedWork owner = (w3.CheckedWork) this.payload;
                ExecutorService executorService = (SdkExecutorService) this.extra;
                Objects.requireNonNull(owner);
                SdkServices services = SdkServices.C;
                // The three owner fields a, d and e are passed unchanged both to the check and to
                // the else-branch call b.
                if (services.m.f(owner.a, owner.d, owner.e)) {
                    // CheckedWorkTask is built with the constant 2 and runs on the executor passed
                    // in, not on the current thread.
                    executorService.execute(new w3.CheckedWorkTask(owner, 2));
                    break;
                } else {
                    services.m.b(owner.a, owner.d, owner.e);
                    break;
                }
            case 2:
                c4.TaggingLibraryJsInterface jsInterface = (c4.TaggingLibraryJsInterface) this.payload;
                String clickUrl = (String) this.extra;
                Objects.requireNonNull(jsInterface);
                Uri uri = Uri.parse(clickUrl);
                // If appending the click signal fails, uri keeps the plain parsed URL, and that
                // URL is still handed on below. Only the signal is lost, not the click.
                try {
                    uri = jsInterface.c.a(uri, jsInterface.a, jsInterface.b, null);
                } catch (ClickSignalException e) {
                    SdkLog.c("Failed to append the click signal to URL: ", e);
                    SdkGlobals globals = SdkServices.C.g;
                    ErrorReporter.d(globals.e, globals.f).a(e, "TaggingLibraryJsInterface.recordClick");
                }
                jsInterface.h.a(uri.toString(), null);
                break;
            case 3:
                v4.PlayerListener playerListener = (v4.PlayerListener) this.payload;
                PlayerEvent playerEvent = (PlayerEvent) this.extra;
                Objects.requireNonNull(playerListener);
                Player player = (Player) playerListener.b;
                PlayerComponent component = player.h;
                Objects.requireNonNull(component);
                // Throws NullPointerException before any event is recorded if player.h is null.
                AnalyticsCollector collector = (AnalyticsCollector) player.h.p;
                EventTime eventTime = collector.C();
                PlayerEventCallback callback = new PlayerEventCallback(eventTime, playerEvent, 2);
                // The event time is stored in collector.l under 1015, the same key the callback is
                // registered under, before b() is called on the listener set.
                collector.l.put(1015, eventTime);
                ListenerSet listeners = collector.m;
                listeners.c(1015, callback);
                listeners.b();
                break;
            case 4:
                try {
                    ((RequestDispatcher) this.extra).i.put((DispatchedRequest) this.payload);
                    break;
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                    break;
                }
            case 5:
                ContentFetchTask fetchTask = (ContentFetchTask) this.extra;
                View view = (View) this.payload;
                Objects.requireNonNull(fetchTask);
                try {
                    // The content snapshot copies the task's settings before the tag check, so it
                    // is built even when the check ends the fetch.
                    FetchedContent content = new FetchedContent(fetchTask.m, fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.r, fetchTask.s, fetchTask.v);
                    Context appContext = SdkServices.C.f.g();
                    // When there is no context or t is empty, the tag check is skipped. If the
                    // view's tag under the resource id named by Flag.P equals t, nothing is fetched.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.t)) {
                        // The resource id is looked up by the name held in Flag.P. If no such id
                        // exists, getIdentifier returns 0, and getTag(0) throws
                        // IllegalArgumentException, which the catch below reports.
                        String tag = (String) view.getTag(appContext.getResources().getIdentifier((String) FlagStore.d.c.a(Flag.P), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.t)) {
                            break;
                        }
                    }
                    l0.FetchCounts result = fetchTask.a(view, content);
                    // content.b() runs after a() has filled the content and before the counts
                    // decide whether it is queued.
                    content.b();
                    // How the counts decide. If both h and i are 0, nothing is queued. If i is
                    // nonzero, the content is queued without further checks. If only h is nonzero,
                    // the content is queued only when content.k is nonzero and an equal item is
                    // not already in queue.c. For example, h=3, i=0, k=0 queues nothing, while
                    // h=3, i=0, k=2 with no equal queued item adds it.
                    if (result.h != 0 || result.i != 0) {
                        if (result.i == 0) {
                            if (content.k == 0) {
                                break;
                            }
                            FetchedContentQueue queue = fetchTask.k;
                            boolean alreadyQueued;
                            // The membership test runs under queue.a, but the lock is released
                            // before fetchTask.k.a(content) runs.
                            synchronized (queue.a) {
                                alreadyQueued = queue.c.contains(content);
                            }
                            if (alreadyQueued) {
                                break;
                            }
                        }
                        fetchTask.k.a(content);
                    }
                } catch (Exception e) {
                    SdkLog.e("Exception in fetchContentOnUIThread", e);
                    SdkGlobals globals = SdkServices.C.g;
                    ErrorReporter.d(globals.e, globals.f).a(e, "ContentFetchTask.fetchContent");
                }
                break;
            case 6:
                JavascriptEngine engine = (JavascriptEngine) this.payload;
                String url = (String) this.extra;
                engine.h.loadUrl(url);
                break;
            case 7:
                EngineListener engineListener = (EngineListener) this.extra;
                SdkJavascriptFactory factory = (SdkJavascriptFactory) this.payload;
                Objects.requireNonNull(factory);
                // startTime and pendingMessages are passed to the loaded listener and to the
                // timeout task, so both measure from the same start and see the same message list.
                long startTime = SdkServices.C.j.a();
                ArrayList pendingMessages = new ArrayList();
                JavascriptEngine newEngine;
                try {
                    DebugLog.k("loadJavascriptEngine > Before createJavascriptEngine");
                    newEngine = new JavascriptEngine(factory.b, factory.d_4, null);
                    DebugLog.k("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    SdkLog.e("Error creating webview.", e);
                    SdkGlobals globals = SdkServices.C.g;
                    ErrorReporter.d(globals.e, globals.f).a(e, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineListener.m();
                    break;
                }
                DebugLog.k("loadJavascriptEngine > Before setting new engine loaded listener");
                EngineLoadListener loadedListener = new EngineLoadListener(factory, pendingMessages, startTime, engineListener, newEngine);
                EngineLoadedCallback loadedCallback = new EngineLoadedCallback(loadedListener);
                ((EngineWebViewClient) newEngine.h.Q()).o = loadedCallback;
                DebugLog.k("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                JsLoadedHandler jsLoadedHandler = new JsLoadedHandler(factory, startTime, engineListener, newEngine);
                EngineMessageHandler jsLoadedListener = new EngineMessageHandler(newEngine, jsLoadedHandler);
                // Both message handlers are registered before any content is loaded, so they are
                // in place before the page can send /jsLoaded or /requestReload.
                newEngine.h.v0("/jsLoaded", jsLoadedListener);
                // RequestReloadHandler needs the holder and the holder needs RequestReloadHandler, so
                // the holder is built empty and filled in after.
                Holder reloadHolder = new Holder(5);
                RequestReloadHandler reloadHandler = new RequestReloadHandler(factory, newEngine, reloadHolder);
                reloadHolder.i = reloadHandler;
                DebugLog.k("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                EngineMessageHandler reloadListener = new EngineMessageHandler(newEngine, reloadHandler);
                newEngine.h.v0("/requestReload", reloadListener);
                DebugLog.k("loadJavascriptEngine > javascriptPath: " + factory.c);
                String message;
                // The choice depends only on factory.c. For example, "sdk.js" is wrapped in a
                // script tag inside a minimal HTML page. "<html><body></body></html>" is loaded as
                // HTML. Any other string goes to a kind 6 TaskRunner, which passes it to loadUrl.
                if (factory.c.endsWith(".js")) {
                    DebugLog.k("loadJavascriptEngine > Before newEngine.loadJavascript");
                    String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.c);
                    // All three loaders are handed to the static JavascriptEngine.b rather than
                    // run inline here.
                    JavascriptEngine.b(new n2_2(newEngine, format));
                    message = "loadJavascriptEngine > After newEngine.loadJavascript";
                } else if (factory.c.startsWith("<html>")) {
                    DebugLog.k("loadJavascriptEngine > Before newEngine.loadHtml");
                    String html = factory.c;
                    JavascriptEngine.b(new HtmlLoader(newEngine, html));
                    message = "loadJavascriptEngine > After newEngine.loadHtml";
                } else {
                    DebugLog.k("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    String html = factory.c;
                    JavascriptEngine.b(new TaskRunner(newEngine, html));
                    message = "loadJavascriptEngine > After newEngine.loadHtmlWrapper";
                }
                DebugLog.k(message);
                DebugLog.k("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler handler = w3.SdkUtils.k;
                EngineLoadTimeout timeoutTask = new EngineLoadTimeout(factory, engineListener, newEngine, pendingMessages, startTime);
                // The timeout is always posted, after Flag.c milliseconds. It shares pendingMessages
                // and startTime with the load listener.
                handler.postDelayed(timeoutTask, ((Integer) FlagStore.d.c.a(Flag.c)).intValue());
                break;
            case 8:
                VideoController videoController = (VideoController) this.payload;
                Map map = (Map) this.extra;
                // The whole parameter map is sent to videoController.h.a under the fixed name
                // pubVideoCmd.
                videoController.h.a("pubVideoCmd", map);
                break;
            case 9:
                AttributionReporting reporting = (AttributionReporting) this.payload;
                Throwable error = (Throwable) this.extra;
                // reporting.h is replaced with a new reporter for reporting.a each time this runs,
                // and that reporter records the error.
                reporting.h = ErrorReporter.c(reporting.a);
                reporting.h.a(error, "AttributionReporting");
                break;
            case 10:
                ((NativeAdPresenter) this.payload).t((NativeAdView) this.extra);
                break;
            case 11:
                NativeAdRenderer renderer = (NativeAdRenderer) this.payload;
                NativeAdView nativeView = (NativeAdView) this.extra;
                ViewGroup overlayContainer = null;
                // An overlay container is looked for only when c.e() or c.d() is true. The first
                // of the two asset views that is a ViewGroup is used. If neither is, the overlay
                // goes into a new full-size layout instead.
                if (renderer.c.e() || renderer.c.d()) {
                    String[] assetIds = {"1098", "3011"};
                    for (int i = 0; i < 2; i++) {
                        View assetView = nativeView.F2(assetIds[i]);
                        // instanceof is false for null, so the null check here adds nothing beyond
                        // the type test.
                        if (assetView != null && (assetView instanceof ViewGroup)) {
                            overlayContainer = (ViewGroup) assetView;
                            break;
                        }
                    }
                }
                // Throws NullPointerException if nativeView.e() is null here, even though the
                // direct-image path below checks for null.
                Context viewContext = nativeView.e().getContext();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                NativeAdData nativeAd = renderer.d;
                View currentView;
                // nativeAd.d is read under the nativeAd lock. It is read again below under the
                // same lock, so the view that is used is whatever the field holds at the second
                // read.
                synchronized (nativeAd) {
                    currentView = nativeAd.d;
                }
                View overlayView;
                // An existing view in nativeAd.d is reused. Otherwise a new one is built only when
                // o() is an AttributionInfo. If it is neither, no overlay is added.
                if (currentView != null) {
                    NativeAdOptions options = renderer.i;
                    synchronized (nativeAd) {
                        overlayView = nativeAd.d;
                    }
                    // Layout parameters are applied to a reused view only when there are options
                    // and no container. A view placed into a container keeps the parameters it
                    // already has.
                    if (options != null && overlayContainer == null) {
                        NativeAdRenderer.b(layoutParams, options.l);
                        overlayView.setLayoutParams(layoutParams);
                    }
                } else if (!(nativeAd.o() instanceof AttributionInfo)) {
                    overlayView = null;
                } else {
                    AttributionInfo attribution = (AttributionInfo) nativeAd.o();
                    if (overlayContainer == null) {
                        NativeAdRenderer.b(layoutParams, attribution.o);
                    }
                    overlayView = new AttributionView(viewContext, attribution, layoutParams);
                    overlayView.setContentDescription((CharSequence) FlagStore.d.c.a(Flag.l3));
                }
                if (overlayView != null) {
                    // A View can have only one parent, so it is detached from any earlier parent
                    // before being added again. Without this, addView throws
                    // IllegalStateException.
                    if (overlayView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                    }
                    if (overlayContainer != null) {
                        // The container is emptied first, so the overlay becomes its only child.
                        overlayContainer.removeAllViews();
                        overlayContainer.addView(overlayView);
                    } else {
                        RelativeLayout relativeLayout = new q3.OverlayLayout(nativeView.e().getContext());
                        relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        relativeLayout.addView(overlayView);
                        FrameLayout frameLayout = nativeView.g();
                        // If nativeView.g() returns null, the wrapping layout is built but never
                        // attached, while q3 below still receives the overlay.
                        if (frameLayout != null) {
                            frameLayout.addView(relativeLayout);
                        }
                    }
                    // The overlay is registered with the native view under the key from
                    // nativeView.k(), with flag true.
                    nativeView.q3(nativeView.k(), overlayView, true);
                }
                // The image container is the first key in MainImageAssets.v whose view is a ViewGroup, or null
                // if none is.
                AssetIdList assetKeys = (AssetIdList) MainImageAssets.v;
                int keyCount = assetKeys.k;
                int index = 0;
                ViewGroup imageContainer = null;
                while (true) {
                    if (index >= keyCount) {
                        break;
                    }
                    View candidate = nativeView.F2((String) assetKeys.get(index));
                    index++;
                    if (candidate instanceof ViewGroup) {
                        imageContainer = (ViewGroup) candidate;
                        break;
                    }
                }
                // This task is submitted to renderer.h even when imageContainer is null. It runs
                // separately from the image drawing that follows.
                renderer.h.execute(new n2_2(renderer, imageContainer));
                if (imageContainer != null) {
                    // Order of preference: t() when c(..., true) holds. Then r() when flag Flag.F8
                    // is on and c(..., false) holds. Otherwise the main image is drawn directly.
                    if (renderer.c(imageContainer, true)) {
                        NativeAdData adData = renderer.d;
                        if (adData.t() != null) {
                            // The container is handed to the object from t() through J0 wrapped
                            // with the native view. If t() is null, nothing is drawn and the
                            // container is left as it was.
                            adData.t().J0(new com.google.android.gms.internal.ads.j_2(nativeView, imageContainer));
                            break;
                        } else {
                            return;
                        }
                    } else {
                        if (((Boolean) FlagStore.d.c.a(Flag.F8)).booleanValue() && renderer.c(imageContainer, false)) {
                            NativeAdData adSource = renderer.d;
                            if (adSource.r() != null) {
                                adSource.r().J0(new com.google.android.gms.internal.ads.j_2(nativeView, imageContainer));
                                break;
                            } else {
                                return;
                            }
                        } else {
                            // The container is cleared before the checks below. If there is no
                            // context, no main image, no image wrapper or no drawable, the
                            // container stays empty.
                            imageContainer.removeAllViews();
                            View rootView = nativeView.e();
                            Context imageContext = rootView != null ? rootView.getContext() : null;
                            if (imageContext != null) {
                                AdImage mainImage = renderer.j.a();
                                if (mainImage != null) {
                                    IObjectWrapper imageWrapper = null;
                                    try {
                                        // If main image access fails, imageWrapper stays null and
                                        // the method returns without drawing.
                                        imageWrapper = mainImage.f();
                                    } catch (RemoteException unused) {
                                        SdkLog.g("Could not get main image drawable");
                                    }
                                    if (imageWrapper != null) {
                                        Drawable drawable = (Drawable) ObjectWrapper.unwrap(imageWrapper);
                                        if (drawable != null) {
                                            ImageView imageView = new ImageView(imageContext);
                                            imageView.setImageDrawable(drawable);
                                            // nativeView.j() is read even when Flag.q5 is off.
                                            // With the flag off, the wrapper's value is ignored.
                                            IObjectWrapper scaleTypeWrapper = nativeView.j();
                                            ImageView.ScaleType scaleType;
                                            // A caller-supplied scale type is used only while flag
                                            // Flag.q5 is on. Otherwise NativeAdRenderer.k is used.
                                            if (scaleTypeWrapper != null && ((Boolean) FlagStore.d.c.a(Flag.q5)).booleanValue()) {
                                                scaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper);
                                            } else {
                                                scaleType = NativeAdRenderer.k;
                                            }
                                            imageView.setScaleType(scaleType);
                                            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                            imageContainer.addView(imageView);
                                            break;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        }
                    }
                } else {
                    return;
                }
                break;
            case 12:
                ValueSource source = (ValueSource) this.payload;
                ValueListener listener = (ValueListener) this.extra;
                try {
                    // A RemoteException from either source.a() or listener.a3 is only logged, so
                    // the listener gets no value and no error callback.
                    listener.a3(source.a());
                    break;
                } catch (RemoteException e) {
                    SdkLog.e("", e);
                    break;
                }
            case 13:
                ((i71) this.payload).l.d_4.b0((Message) this.extra);
                break;
            case 14:
                ((f81) this.payload).l.e.b0((Message) this.extra);
                break;
            case 15:
                reportCuiMonitor();
                break;
            case 16:
                ((WebView) this.payload).destroy();
                break;
            case 17:
                PlayerDispatcher dispatcher = (PlayerDispatcher) this.payload;
                t1.PlayerUpdate update = (t1.PlayerUpdate) this.extra;
                Objects.requireNonNull(dispatcher);
                AnalyticsCollector analytics = (AnalyticsCollector) ((Player) dispatcher.b).h.p;
                EventTime time = analytics.C();
                PlayerUpdateCallback notification = new PlayerUpdateCallback(time, update);
                analytics.l.put(1032, time);
                ListenerSet listenerSet = analytics.m;
                listenerSet.c(1032, notification);
                listenerSet.b();
                break;
            case 18:
                x4.AppSetIdStore store = (x4.AppSetIdStore) this.payload;
                TaskCompletionSource<AppSetIdInfo> completion = (TaskCompletionSource<AppSetIdInfo>) this.extra;
                // A missing key yields null, which leads straight to generating a new ID.
                String storedId = x4.AppSetIdStore.c(store.a).getString("app_set_id", null);
                // store.b() gives the expiry time in epoch milliseconds, compared with the current
                // clock below.
                long expiresAt = store.b();
                try {
                    if (storedId != null) {
                        // The expiry time itself still counts as valid. For example, with
                        // expiresAt = 1000, a clock reading of 1000 reuses the stored ID, while
                        // 1001 generates a new one.
                        if (System.currentTimeMillis() <= expiresAt) {
                            // AppSetIdStore.d(store.a) is called both when an ID is reused and
                            // when a new one is stored.
                            x4.AppSetIdStore.d(store.a);
                            completion.setResult(new AppSetIdInfo(storedId, AppSetIdInfo.SCOPE_APP));
                            return;
                        }
                    }
                    // A new random UUID string becomes the ID when none is stored or the stored
                    // one has expired.
                    String uuid = UUID.randomUUID().toString();
                    Context storeContext = store.a;
                    // commit() writes synchronously and returns whether it succeeded, so a failed
                    // write turns straight into a failed task.
                    if (x4.AppSetIdStore.c(storeContext).edit().putString("app_set_id", uuid).commit()) {
                        x4.AppSetIdStore.d(storeContext);
                        SharedPreferences preferences = x4.AppSetIdStore.c(storeContext);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is written in a second commit, after the ID. If only
                        // this write fails, the new ID stays stored but the task still completes
                        // with an exception.
                        if (preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            completion.setResult(new AppSetIdInfo(uuid, AppSetIdInfo.SCOPE_APP));
                            return;
                        } else {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + storeContext.getPackageName());
                            throw new x4.AppSetIdStoreException("Failed to store the app set ID creation time.");
                        }
                    } else {
                        Log.e("AppSet", "Failed to store app set ID generated for App " + storeContext.getPackageName());
                        throw new x4.AppSetIdStoreException("Failed to store the app set ID.");
                    }
                } catch (x4.AppSetIdStoreException e) {
                    completion.setException(e);
                    return;
                }
            default:
                // The listener is read and invoked while holding slot.j, so onComplete runs under
                // that lock. A null listener means the task result is dropped without notice.
                synchronized (((f5.ListenerSlot) this.extra).j) {
                    OnCompleteListener taskListener = (OnCompleteListener) ((f5.ListenerSlot) this.extra).k;
                    if (taskListener != null) {
                        taskListener.onComplete((Task) this.payload);
                    }
                }
                return;
        }
    }
}
