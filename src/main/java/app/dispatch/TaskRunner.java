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

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.n1_2;

import r1.r_2;
import t3.p_2;
import app.dispatch.j2_2;
import app.dispatch.l2_2;
import app.dispatch.n2_2;
import app.dispatch.o_2;
import app.dispatch.q2_2;
import ads.component.a20;
import ads.component.b50;
import ads.component.bm;
import ads.component.cm0;
import ads.component.da2;
import ads.component.dl0;
import ads.component.e92;
import ads.component.f81;
import ads.component.fc;
import ads.component.fh1;
import ads.component.gc2;
import ads.component.gm0;
import ads.component.h8;
import ads.component.hl0;
import ads.component.i22;
import ads.component.i71;
import ads.component.im;
import ads.component.jc1;
import ads.component.jr;
import ads.component.k80;
import ads.component.kr;
import ads.component.l10;
import ads.component.l50;
import ads.component.mc1;
import ads.component.mw;
import ads.component.n51;
import ads.component.oc1;
import ads.component.or;
import ads.component.pr;
import ads.component.q8;
import ads.component.ql1;
import ads.component.qr;
import ads.component.rc1;
import ads.component.rj;
import ads.component.rn1;
import ads.component.sb2;
import ads.component.sc1;
import ads.component.td1;
import ads.component.te;
import ads.component.tl0;
import ads.component.u10;
import ads.component.ue;
import ads.component.ul0;
import ads.component.uq;
import ads.component.vb2;
import ads.component.vc2;
import ads.component.vr;
import ads.component.wl;
import ads.component.wr;
import ads.component.xl;
import ads.component.y00;
import ads.component.y90;
import ads.component.ze;
import ads.component.zq0;
import w3.z0_2;

/**
 * One Runnable serves many unrelated tasks. The constructor that was used fixes kind, and kind
 * fixes how run() casts payload and extra. Changing a kind number means changing both the
 * constructor and its case.
 */
public final class TaskRunner implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int kind;
    /**
     * The meaning depends on kind. Kinds 4, 5, 16 and 19 put their first constructor argument in
     * extra, not payload, so check the constructor before adding a cast.
     */
    public final Object payload;
    public final Object extra;

    public TaskRunner(c4.a_2 jsInterface, String url) {
        this.kind = 2;
        this.payload = jsInterface;
        this.extra = url;
    }

    public TaskRunner(q2_2 target, Context context) {
        this.kind = 0;
        this.payload = target;
        this.extra = context;
    }

    public TaskRunner(w3.m_2 owner, rn1 executor) {
        this.kind = 1;
        this.payload = owner;
        this.extra = executor;
    }

    public TaskRunner(v4.m_2 playerListener, e92 playerEvent) {
        this.kind = 3;
        this.payload = playerListener;
        this.extra = playerEvent;
    }

    public TaskRunner(h8 dispatcher, q8 request) {
        this.kind = 4;
        this.extra = dispatcher;
        this.payload = request;
    }

    public TaskRunner(ze fetchTask, View view) {
        this.kind = 5;
        this.extra = fetchTask;
        this.payload = view;
    }

    public TaskRunner(kr engine, String url) {
        this.kind = 6;
        this.payload = engine;
        this.extra = url;
    }

    public TaskRunner(wr factory, vr engineListener) {
        this.kind = 7;
        this.payload = factory;
        this.extra = engineListener;
    }

    public TaskRunner(l50 videoController, Map params) {
        this.kind = 8;
        this.payload = videoController;
        this.extra = params;
    }

    public TaskRunner(y90 reporting, Throwable error) {
        this.kind = 9;
        this.payload = reporting;
        this.extra = error;
    }

    public TaskRunner(dl0 presenter, gm0 nativeView) {
        this.kind = 10;
        this.payload = presenter;
        this.extra = nativeView;
    }

    public TaskRunner(ul0 renderer, gm0 nativeView) {
        this.kind = 11;
        this.payload = renderer;
        this.extra = nativeView;
    }

    public TaskRunner(zq0 source, uq listener) {
        this.kind = 12;
        this.payload = source;
        this.extra = listener;
    }

    public TaskRunner(i71 owner, l2_2 message) {
        this.kind = 13;
        this.payload = owner;
        this.extra = message;
    }

    public TaskRunner(f81 owner, l2_2 message) {
        this.kind = 14;
        this.payload = owner;
        this.extra = message;
    }

    public TaskRunner(mc1 monitor, jc1 event) {
        this.kind = 15;
        this.payload = monitor;
        this.extra = event;
    }

    /**
     * run() casts payload to WebView and destroys it. Extra keeps the holder, which case 16 never
     * reads.
     */
    public TaskRunner(td1 webViewHolder) {
        this.kind = 16;
        this.extra = webViewHolder;
        this.payload = webViewHolder.k;
    }

    /**
     * There is no case 19. This kind runs through the default branch, as would any unlisted kind,
     * and that branch casts extra to f5.m_2.
     */
    public TaskRunner(f5.m_2 listenerSlot, f5.g_2 task) {
        this.kind = 19;
        this.extra = listenerSlot;
        this.payload = task;
    }

    public TaskRunner(vc2 dispatcher, t1.a_2 update) {
        this.kind = 17;
        this.payload = dispatcher;
        this.extra = update;
    }

    public TaskRunner(x4.g_2 store, f5.h_2 completion) {
        this.kind = 18;
        this.payload = store;
        this.extra = completion;
    }

    /**
     * This does two things under two separate static locks. First, it starts the periodic
     * schedule, at most once per monitor. Then it appends one record built from the event, unless
     * a cap has been reached.
     */
    private final void reportCuiMonitor() {
        mc1 monitor = (mc1) this.payload;
        jc1 event = (jc1) this.extra;
        Objects.requireNonNull(monitor);
        // The lock is static, so every monitor shares it. Flag o is per monitor and is set before
        // scheduling, so a monitor is never scheduled twice even if several tasks race.
        synchronized (mc1.s) {
            if (!monitor.o) {
                monitor.o = true;
                if (mc1.a()) {
                    try {
                        w3.j1_2 utils = p_2.C.c;
                        // If this throws RemoteException, k keeps its old value. The code still
                        // reads l and starts the schedule.
                        monitor.k = w3.j1_2.G(monitor.h);
                    } catch (RemoteException e) {
                        y00 globals = p_2.C.g;
                        mw.d(globals.e, globals.f).a(e, "CuiMonitor.gettingAppIdFromManifest");
                    }
                    monitor.l = k4.e_2.b.a(monitor.h);
                    // rj.G7 gives both the initial delay and the period in milliseconds. For
                    // example, 60000 means the first run after one minute and then roughly once a
                    // minute.
                    int intValue = ((Integer) o_2.d.c.a(rj.G7)).intValue();
                    // With fixed delay, each gap is counted from the end of the previous run. With
                    // fixed rate, runs are spaced from their start times, and late runs can bunch
                    // up.
                    if (((Boolean) o_2.d.c.a(rj.Z9)).booleanValue()) {
                        ((ScheduledThreadPoolExecutor) u10.d).scheduleWithFixedDelay(monitor, intValue, intValue, TimeUnit.MILLISECONDS);
                    } else {
                        ((ScheduledThreadPoolExecutor) u10.d).scheduleAtFixedRate(monitor, intValue, intValue, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
        // A null event only starts the schedule and records nothing.
        if (mc1.a() && event != null) {
            synchronized (mc1.r) {
                // Records are appended only while the batch holds fewer than rj.H7 entries. Any
                // event past the cap is dropped without notice.
                if (((sc1) monitor.j.i).z() < ((Integer) o_2.d.c.a(rj.H7)).intValue()) {
                    i22 builder = oc1.z();
                    // Every setter on builder.i is preceded by builder.g(). Keep that pairing for
                    // any field you add.
                    builder.g();
                    oc1.T((oc1) builder.i, event.l);
                    builder.g();
                    oc1.D((oc1) builder.i, event.b);
                    builder.g();
                    oc1.E((oc1) builder.i, event.a);
                    builder.g();
                    oc1.U((oc1) builder.i);
                    builder.g();
                    oc1.G((oc1) builder.i, monitor.i.h_4);
                    builder.g();
                    oc1.H((oc1) builder.i, monitor.k);
                    builder.g();
                    oc1.I((oc1) builder.i, Build.VERSION.RELEASE);
                    builder.g();
                    oc1.J((oc1) builder.i, Build.VERSION.SDK_INT);
                    builder.g();
                    oc1.V((oc1) builder.i, event.n);
                    builder.g();
                    oc1.L((oc1) builder.i, event.c);
                    builder.g();
                    oc1.M((oc1) builder.i, monitor.l);
                    builder.g();
                    oc1.W((oc1) builder.i, event.m);
                    builder.g();
                    oc1.N((oc1) builder.i, event.d);
                    builder.g();
                    oc1.O((oc1) builder.i, event.e);
                    builder.g();
                    oc1.P((oc1) builder.i, event.f);
                    // This value is derived from event.f and stored next to it.
                    String derived = monitor.m.c(event.f);
                    builder.g();
                    oc1.Q((oc1) builder.i, derived);
                    builder.g();
                    oc1.R((oc1) builder.i, event.g);
                    builder.g();
                    oc1.C((oc1) builder.i, event.j);
                    builder.g();
                    oc1.S((oc1) builder.i, event.h);
                    builder.g();
                    oc1.B((oc1) builder.i, event.i);
                    builder.g();
                    oc1.F((oc1) builder.i, event.k);
                    // This field is included only while flag rj.L7 is on.
                    if (((Boolean) o_2.d.c.a(rj.L7)).booleanValue()) {
                        builder.g();
                        oc1.K((oc1) builder.i, monitor.n);
                    }
                    i22 batch = monitor.j;
                    i22 entry = rc1.z();
                    entry.g();
                    rc1.B((rc1) entry.i, (oc1) builder.e());
                    batch.g();
                    sc1.D((sc1) batch.i, (rc1) entry.e());
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2_2 target = (q2_2) this.payload;
                Context context = (Context) this.extra;
                // Field e is the lock, and e(context) is a method of the same name. The call runs
                // while the lock is held.
                synchronized (target.e) {
                    target.e(context);
                    break;
                }
            case 1:
                w3.m_2 owner = (w3.m_2) this.payload;
                ExecutorService executorService = (rn1) this.extra;
                Objects.requireNonNull(owner);
                p_2 services = p_2.C;
                // If the check passes, the work runs on the supplied executor. Otherwise b runs
                // right here, on the calling thread.
                if (services.m.f(owner.a, owner.d, owner.e)) {
                    executorService.execute(new w3.d_2(owner, 2));
                    break;
                } else {
                    Context context2 = owner.a;
                    services.m.b(context2, owner.d, owner.e);
                    break;
                }
            case 2:
                c4.a_2 jsInterface = (c4.a_2) this.payload;
                String str = (String) this.extra;
                Objects.requireNonNull(jsInterface);
                Uri uri = Uri.parse(str);
                try {
                    uri = jsInterface.c.a(uri, jsInterface.a, jsInterface.b, null);
                } catch (fc e) {
                    l10.c("Failed to append the click signal to URL: ", e);
                    y00 globals = p_2.C.g;
                    mw.d(globals.e, globals.f).a(e, "TaggingLibraryJsInterface.recordClick");
                }
                jsInterface.h.a(uri.toString(), null);
                break;
            case 3:
                v4.m_2 playerListener = (v4.m_2) this.payload;
                e92 playerEvent = (e92) this.extra;
                Objects.requireNonNull(playerListener);
                int i = fh1.a;
                da2 player = (da2) playerListener.b;
                n1_2 component = player.h;
                int i2 = n1_2.V;
                Objects.requireNonNull(component);
                gc2 collector = (gc2) player.h.p;
                sb2 eventTime = collector.C();
                vb2 callback = new vb2(eventTime, playerEvent, 2);
                // The event time is stored under id 1015 before the callback is queued, and b()
                // then delivers the queued callback.
                collector.l.put(1015, eventTime);
                n51 listeners = collector.m;
                listeners.c(1015, callback);
                listeners.b();
                break;
            case 4:
                try {
                    ((h8) this.extra).i.put((q8) this.payload);
                    break;
                } catch (InterruptedException unused) {
                    // On interrupt the request is dropped, and the interrupt flag is restored so
                    // the thread's owner can still see it.
                    Thread.currentThread().interrupt();
                    break;
                }
            case 5:
                ze fetchTask = (ze) this.extra;
                View view = (View) this.payload;
                Objects.requireNonNull(fetchTask);
                try {
                    te content = new te(fetchTask.m, fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.r, fetchTask.s, fetchTask.v);
                    Context appContext = p_2.C.f.g();
                    // When there is no context or t is empty, the tag check is skipped. If the
                    // view's tag under the resource id named by rj.P equals t, nothing is fetched.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.t)) {
                        String tag = (String) view.getTag(appContext.getResources().getIdentifier((String) o_2.d.c.a(rj.P), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.t)) {
                            break;
                        }
                    }
                    l0.p_2 result = fetchTask.a(view, content);
                    // b() runs before content.k is read below.
                    content.b();
                    // If both h and i are zero, nothing is queued. A nonzero i always queues. With
                    // i at zero and h nonzero, content is queued only if k is nonzero and it is
                    // not already queued.
                    if (result.h != 0 || result.i != 0) {
                        if (result.i == 0) {
                            if (content.k == 0) {
                                break;
                            }
                            ue queue = fetchTask.k;
                            boolean alreadyQueued;
                            synchronized (queue.a) {
                                alreadyQueued = queue.c.contains(content);
                            }
                            if (alreadyQueued) {
                                break;
                            }
                        }
                        fetchTask.k.a(content);
                    }
                } catch (Exception e2) {
                    l10.e("Exception in fetchContentOnUIThread", e2);
                    y00 globals = p_2.C.g;
                    mw.d(globals.e, globals.f).a(e2, "ContentFetchTask.fetchContent");
                }
                break;
            case 6:
                kr engine = (kr) this.payload;
                String url = (String) this.extra;
                // Kind 7 posts this as the loading path for content that is neither a .js path nor
                // text starting with "<html>".
                engine.h.loadUrl(url);
                break;
            case 7:
                vr engineListener = (vr) this.extra;
                wr factory = (wr) this.payload;
                Objects.requireNonNull(factory);
                // This is taken before creation, so the listeners and the timeout all measure from
                // the same start.
                long startTime = p_2.C.j.a();
                ArrayList pendingMessages = new ArrayList();
                kr newEngine;
                try {
                    z0_2.k("loadJavascriptEngine > Before createJavascriptEngine");
                    newEngine = new kr(factory.b, factory.d_4, null);
                    z0_2.k("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th2) {
                    l10.e("Error creating webview.", th2);
                    y00 globals = p_2.C.g;
                    mw.d(globals.e, globals.f).a(th2, "SdkJavascriptFactory.loadJavascriptEngine");
                    // If creation fails, the listener is told, and no handlers or timeout are set
                    // up.
                    engineListener.m();
                    break;
                }
                z0_2.k("loadJavascriptEngine > Before setting new engine loaded listener");
                or loadedListener = new or(factory, pendingMessages, startTime, engineListener, newEngine);
                k80 loadedCallback = new k80(loadedListener);
                ((b50) newEngine.h.Q()).o = loadedCallback;
                z0_2.k("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                pr jsLoadedHandler = new pr(factory, startTime, engineListener, newEngine);
                jr jsLoadedListener = new jr(newEngine, jsLoadedHandler);
                newEngine.h.v0("/jsLoaded", jsLoadedListener);
                // cm0 needs the holder and the holder needs cm0, so the holder is built empty and
                // filled in after.
                r_2 reloadHolder = new r_2(5);
                cm0 reloadHandler = new cm0(factory, newEngine, reloadHolder);
                reloadHolder.i = reloadHandler;
                z0_2.k("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                jr reloadListener = new jr(newEngine, reloadHandler);
                newEngine.h.v0("/requestReload", reloadListener);
                z0_2.k("loadJavascriptEngine > javascriptPath: " + factory.c);
                String message;
                // Both checks are case sensitive. For example, "x.JS" or "<HTML>" falls through to
                // the last branch.
                if (factory.c.endsWith(".js")) {
                    z0_2.k("loadJavascriptEngine > Before newEngine.loadJavascript");
                    // A script path is wrapped in a minimal page that loads it with a script tag.
                    String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.c);
                    kr.b(new n2_2(newEngine, format));
                    message = "loadJavascriptEngine > After newEngine.loadJavascript";
                } else if (factory.c.startsWith("<html>")) {
                    z0_2.k("loadJavascriptEngine > Before newEngine.loadHtml");
                    String html = factory.c;
                    kr.b(new j2_2(newEngine, html));
                    message = "loadJavascriptEngine > After newEngine.loadHtml";
                } else {
                    z0_2.k("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    String html = factory.c;
                    // This builds a kind 6 task, which calls loadUrl with the string.
                    kr.b(new TaskRunner(newEngine, html));
                    message = "loadJavascriptEngine > After newEngine.loadHtmlWrapper";
                }
                z0_2.k(message);
                z0_2.k("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler handler = w3.j1_2.k;
                qr timeoutTask = new qr(factory, engineListener, newEngine, pendingMessages, startTime);
                // The timeout is always posted, after rj.c milliseconds. It shares pendingMessages
                // and startTime with the load listener.
                handler.postDelayed(timeoutTask, ((Integer) o_2.d.c.a(rj.c)).intValue());
                break;
            case 8:
                l50 videoController = (l50) this.payload;
                Map map = (Map) this.extra;
                videoController.h.a("pubVideoCmd", map);
                break;
            case 9:
                y90 reporting = (y90) this.payload;
                Throwable error = (Throwable) this.extra;
                // h is replaced on every run before the error is reported.
                reporting.h = mw.c(reporting.a);
                reporting.h.a(error, "AttributionReporting");
                break;
            case 10:
                ((dl0) this.payload).t((gm0) this.extra);
                break;
            case 11:
                ul0 renderer = (ul0) this.payload;
                gm0 nativeView = (gm0) this.extra;
                ViewGroup overlayContainer = null;
                // An overlay container is searched for only when one of these two checks holds.
                // The first id whose view is a ViewGroup wins.
                if (renderer.c.e() || renderer.c.d()) {
                    String[] assetIds = {"1098", "3011"};
                    for (int i4 = 0; i4 < 2; i4++) {
                        View assetView = nativeView.F2(assetIds[i4]);
                        if (assetView != null && (assetView instanceof ViewGroup)) {
                            overlayContainer = (ViewGroup) assetView;
                            break;
                        }
                    }
                }
                Context viewContext = nativeView.e().getContext();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                hl0 nativeAd = renderer.d;
                View currentView;
                synchronized (nativeAd) {
                    currentView = nativeAd.d;
                }
                View overlayView;
                // An existing view in nativeAd.d is reused. Otherwise a new one is built only when
                // o() is a wl. If it is neither, no overlay is added.
                if (currentView != null) {
                    bm options = renderer.i;
                    synchronized (nativeAd) {
                        overlayView = nativeAd.d;
                    }
                    // Positioning from options applies only when there is no container. Inside a
                    // container the view keeps its params.
                    if (options != null && overlayContainer == null) {
                        ul0.b(layoutParams, options.l);
                        overlayView.setLayoutParams(layoutParams);
                    }
                } else if (!(nativeAd.o() instanceof wl)) {
                    overlayView = null;
                } else {
                    wl attribution = (wl) nativeAd.o();
                    if (overlayContainer == null) {
                        ul0.b(layoutParams, attribution.o);
                    }
                    overlayView = new xl(viewContext, attribution, layoutParams);
                    overlayView.setContentDescription((CharSequence) o_2.d.c.a(rj.l3));
                }
                if (overlayView != null) {
                    // A View can have only one parent, and addView throws if it still has one, so
                    // it is detached first.
                    if (overlayView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                    }
                    if (overlayContainer != null) {
                        overlayContainer.removeAllViews();
                        overlayContainer.addView(overlayView);
                    } else {
                        // With no container, the overlay is wrapped in a full-size layout and
                        // added to the frame if there is one. q3 is called either way.
                        RelativeLayout relativeLayout = new q3.h_2(nativeView.e().getContext());
                        relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        relativeLayout.addView(overlayView);
                        FrameLayout frameLayout = nativeView.g();
                        if (frameLayout != null) {
                            frameLayout.addView(relativeLayout);
                        }
                    }
                    nativeView.q3(nativeView.k(), overlayView, true);
                }
                // The image container is the first key in tl0.v whose view is a ViewGroup, or null
                // if none is.
                ql1 assetKeys = (ql1) tl0.v;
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
                // This runs even when imageContainer is null.
                renderer.h.execute(new n2_2(renderer, imageContainer));
                if (imageContainer != null) {
                    // Order of preference: t() when c(..., true) holds. Then r() when flag rj.F8
                    // is on and c(..., false) holds. Otherwise the main image is drawn directly.
                    if (renderer.c(imageContainer, true)) {
                        hl0 adData = renderer.d;
                        if (adData.t() != null) {
                            adData.t().J0(new com.google.android.gms.internal.ads.j_2(nativeView, imageContainer));
                            break;
                        } else {
                            return;
                        }
                    } else {
                        if (((Boolean) o_2.d.c.a(rj.F8)).booleanValue() && renderer.c(imageContainer, false)) {
                            hl0 adSource = renderer.d;
                            if (adSource.r() != null) {
                                adSource.r().J0(new com.google.android.gms.internal.ads.j_2(nativeView, imageContainer));
                                break;
                            } else {
                                return;
                            }
                        } else {
                            // The container is cleared before any early return below, so a missing
                            // context, image or drawable leaves it empty.
                            imageContainer.removeAllViews();
                            View rootView = nativeView.e();
                            Context imageContext = rootView != null ? rootView.getContext() : null;
                            if (imageContext != null) {
                                im mainImage = renderer.j.a();
                                if (mainImage != null) {
                                    IObjectWrapper imageWrapper = null;
                                    try {
                                        imageWrapper = mainImage.f();
                                    } catch (RemoteException unused2) {
                                        l10.g("Could not get main image drawable");
                                    }
                                    if (imageWrapper != null) {
                                        Drawable drawable = (Drawable) ObjectWrapper.unwrap(imageWrapper);
                                        if (drawable != null) {
                                            ImageView imageView = new ImageView(imageContext);
                                            imageView.setImageDrawable(drawable);
                                            IObjectWrapper scaleTypeWrapper = nativeView.j();
                                            ImageView.ScaleType scaleType;
                                            // A caller-supplied scale type is used only while flag
                                            // rj.q5 is on. Otherwise ul0.k is used.
                                            if (scaleTypeWrapper != null && ((Boolean) o_2.d.c.a(rj.q5)).booleanValue()) {
                                                scaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper);
                                            } else {
                                                scaleType = ul0.k;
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
                zq0 source = (zq0) this.payload;
                uq listener = (uq) this.extra;
                try {
                    listener.a3(source.a());
                    break;
                } catch (RemoteException e4) {
                    // On failure this logs with an empty message, and the listener is not called.
                    l10.e("", e4);
                    break;
                }
            case 13:
                ((i71) this.payload).l.d_4.b0((l2_2) this.extra);
                break;
            case 14:
                ((f81) this.payload).l.e.b0((l2_2) this.extra);
                break;
            case 15:
                reportCuiMonitor();
                break;
            case 16:
                ((WebView) this.payload).destroy();
                break;
            case 17:
                vc2 dispatcher = (vc2) this.payload;
                t1.a_2 update = (t1.a_2) this.extra;
                Objects.requireNonNull(dispatcher);
                int sdkLevel = fh1.a;
                gc2 analytics = (gc2) ((da2) dispatcher.b).h.p;
                sb2 time = analytics.C();
                a20 notification = new a20(time, update);
                // As in kind 3, the time is stored under its id, here 1032, before the callback is
                // queued and delivered.
                analytics.l.put(1032, time);
                n51 listenerSet = analytics.m;
                listenerSet.c(1032, notification);
                listenerSet.b();
                break;
            case 18:
                x4.g_2 store = (x4.g_2) this.payload;
                f5.h_2 completion = (f5.h_2) this.extra;
                // A stored ID is reused while the current time is no later than expiresAt,
                // including equal to it. A missing or expired ID is replaced by a new random UUID.
                String string = x4.g_2.c(store.a).getString("app_set_id", null);
                long expiresAt = store.b();
                try {
                    if (string != null) {
                        if (System.currentTimeMillis() <= expiresAt) {
                            x4.g_2.d(store.a);
                            completion.a.m(new h4.b_2(string, 1));
                            return;
                        }
                    }
                    String uuid = UUID.randomUUID().toString();
                    Context context5 = store.a;
                    // commit() writes synchronously and returns false on failure, so a failure can
                    // be reported to the caller right here.
                    if (x4.g_2.c(context5).edit().putString("app_set_id", uuid).commit()) {
                        x4.g_2.d(context5);
                        Context context6 = store.a;
                        SharedPreferences preferences = x4.g_2.c(context6);
                        long currentTimeMillis = System.currentTimeMillis();
                        // This is written only after the ID itself is stored. If this write fails,
                        // the new ID stays stored, yet the caller still gets an error.
                        if (preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            completion.a.m(new h4.b_2(uuid, 1));
                            return;
                        } else {
                            String packageName = String.valueOf(context6.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new x4.f_2("Failed to store the app set ID creation time.");
                        }
                    } else {
                        String packageName = String.valueOf(context5.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                        throw new x4.f_2("Failed to store the app set ID.");
                    }
                } catch (x4.f_2 e5) {
                    completion.a.l(e5);
                    return;
                }
            default:
                // k is read under lock j. When it is null, the task is dropped and nobody is
                // called.
                synchronized (((f5.m_2) this.extra).j) {
                    Object obj = ((f5.m_2) this.extra).k;
                    if (((f5.c_2) obj) != null) {
                        ((f5.c_2) obj).o((f5.g_2) this.payload);
                    }
                }
                return;
        }
    }
}
