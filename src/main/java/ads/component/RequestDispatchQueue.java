/*
 * The behaviour depends on the constructor. The first constructor builds a request dispatcher with
 * a sequence counter, a set of current requests, priority queues for the cache and network stages,
 * listener lists, four network worker slots and delivery through a main-looper Handler. The second
 * constructor reuses the same untyped fields to hold a context, a string and scoped providers.
 * add, finish and restart cast the fields to the dispatcher types, so they work only on an
 * instance built by the first constructor.
 */
package ads.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.AppContext;

public final class RequestDispatchQueue
{
  public final Object sequence;
  public final Object currentRequests;
  public final Object cacheQueue;
  public final Object networkQueue;
  public final Object eventListeners;
  public final Object finishedListeners;
  public final Object cache;
  public final Object network;
  public final Object dispatchers;
  public final Object delivery;
  /**
   * Not final because restart replaces the cache worker. Under the first constructor it stays null
   * until the first restart.
   */
  public Object cacheDispatcher;
  
  public RequestDispatchQueue(ResponseStore responseStore, NetworkCache networkCache)
  {
    MainThreadDelivery mainThreadDelivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
    this.sequence = new AtomicInteger();
    this.currentRequests = new HashSet();
    this.cacheQueue = new PriorityBlockingQueue();
    this.networkQueue = new PriorityBlockingQueue();
    this.eventListeners = new ArrayList();
    this.finishedListeners = new ArrayList();
    this.cache = responseStore;
    this.network = networkCache;
    // The array length sets how many network workers restart creates. Slots stay null until then.
    this.dispatchers = new NetworkWorker[4];
    this.delivery = mainThreadDelivery;
  }
  
  /**
   * Registers the request and returns the same object. It becomes visible in currentRequests
   * before it gets a sequence number or is queued.
   */
  public QueuedRequest add(QueuedRequest request)
  {
    request.queue = this;
    synchronized (this.currentRequests)
    {
      ((Set)this.currentRequests).add(request);
    }
    // incrementAndGet is atomic, so concurrent adds get distinct numbers, starting at 1.
    request.sequenceNumber = ((AtomicInteger)this.sequence).incrementAndGet();
    request.addMarker("add-to-queue");
    // Listeners run on the caller's thread before the request enters the cache queue, so no worker
    // can have taken it yet.
    finish(request, 0);
    ((PriorityBlockingQueue)this.cacheQueue).add(request);
    return request;
  }
  
  /**
   * Each finished listener is called under the list's lock with no arguments, so the request and
   * event values are not forwarded to it.
   */
  public void finish(QueuedRequest request, int event)
  {
    synchronized (this.finishedListeners)
    {
      Iterator iterator = ((List)this.finishedListeners).iterator();
      while (iterator.hasNext())
      {
        RequestListener listener = (RequestListener)iterator.next();
        listener.onRequestEvent();
      }
    }
  }
  
  /**
   * Flags and interrupts any existing workers before replacing them. The null checks let the first
   * call run when no workers exist yet.
   */
  public void restart()
  {
    if (this.cacheDispatcher != null)
    {
      ((CacheWorker)this.cacheDispatcher).quit = true;
      ((CacheWorker)this.cacheDispatcher).interrupt();
    }
    NetworkWorker[] workers = (NetworkWorker[])this.dispatchers;
    int i = workers.length;
    for (int j = 0; j < i; j++)
    {
      NetworkWorker networkWorker = workers[j];
      if (networkWorker != null)
      {
        networkWorker.quit = true;
        networkWorker.interrupt();
      }
    }
    // The new workers share the same queues, response store and delivery, so requests already
    // queued are taken by them.
    this.cacheDispatcher = new CacheWorker((PriorityBlockingQueue)this.cacheQueue, (PriorityBlockingQueue)this.networkQueue, (ResponseStore)this.cache, (MainThreadDelivery)this.delivery);
    ((CacheWorker)this.cacheDispatcher).start();
    for (i = 0; i < ((NetworkWorker[])this.dispatchers).length; i++)
    {
      NetworkWorker worker = new NetworkWorker((PriorityBlockingQueue)this.networkQueue, (NetworkCache)this.network, (ResponseStore)this.cache, (MainThreadDelivery)this.delivery);
      ((NetworkWorker[])this.dispatchers)[i] = worker;
      worker.start();
    }
  }
  
  /**
   * Here cache refers to the instance itself.
   */
  public RequestDispatchQueue(ParentComponent parentComponent, Context context, String string, AppContext appContext)
  {
    this.cache = this;
    this.networkQueue = parentComponent;
    this.sequence = context;
    this.currentRequests = appContext;
    this.cacheQueue = string;
    // context and appContext are stored before these checks. A null still throws
    // NullPointerException with this message and aborts construction.
    Objects.requireNonNull(context, "instance cannot be null");
    this.network = new InstanceProvider(context);
    Objects.requireNonNull(appContext, "instance cannot be null");
    this.dispatchers = new InstanceProvider(appContext);
    this.cacheDispatcher = ScopedProviders.scoped(new ComponentFieldFactory(parentComponent.preferencesProvider, 0));
    this.eventListeners = ScopedProviders.scoped(SharedStateFactory.INSTANCE);
    this.finishedListeners = ScopedProviders.scoped(SharedCacheFactory.INSTANCE);
    // Built last because its factory reads network, dispatchers, cacheDispatcher, eventListeners
    // and finishedListeners, which must be assigned first.
    this.delivery = ScopedProviders.scoped(new ComponentProviderFactory((ValueProvider)this.network, parentComponent.schedulerProvider, (ValueProvider)this.dispatchers, parentComponent.permissionsProvider, (ValueProvider)this.cacheDispatcher, (ValueProvider)this.eventListeners, DefaultBindings.INSTANCE, (ValueProvider)this.finishedListeners, 6));
  }
}
