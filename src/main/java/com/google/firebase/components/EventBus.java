/*
 * Routes each published event to the handlers registered for its exact type, `Event.getType`. Each
 * handler runs on the executor it was registered with. Until `drainPendingEvents` runs, `publish`
 * only queues events. The drain takes the queue away under the lock and republishes its events
 * outside the lock, and from then on `publish` dispatches at once. This object's monitor guards
 * both the type map and the queue.
 */
package com.google.firebase.components;

import android.support.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements Publisher, Subscriber {

  /**
   * Each inner map links a handler to its executor. Subscribing the same handler twice keeps one
   * entry, holding the later executor, and `unsubscribe` drops inner maps that become empty.
   */
  @GuardedBy("this")
  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType =
      new HashMap<>();

  /**
   * Non-null means delivery is still held back. It becomes null at the first drain and is never
   * recreated.
   */
  @GuardedBy("this")
  private Queue<Event<?>> pendingEvents = new ArrayDeque<>();

  /**
   * Used as the executor when the two-argument `subscribe` is called.
   */
  private final Executor executor;

  EventBus(Executor executor) {
    this.executor = executor;
  }

  /** Return the set of currently subscribed handlers for the event type. */
  private synchronized Set<Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
    // Returns the live entry view of the concurrent map, not a copy, so `publish` iterates it
    // without holding the lock.
    ConcurrentHashMap<EventHandler<Object>, Executor> handlers =
        subscribersByType.get(event.getType());
    if (handlers == null) {
      return Collections.emptySet();
    }
    return handlers.entrySet();
  }

  /**
   * With three events queued, each is passed back to `publish` in order. Because `pendingEvents`
   * is already null, they are dispatched rather than queued again. A second call finds null and
   * does nothing.
   */
  final void drainPendingEvents() {
    Queue<Event<?>> events;
    synchronized (this) {
      if (pendingEvents != null) {
        events = pendingEvents;
        pendingEvents = null;
      } else {
        events = null;
      }
    }

    if (events != null) {
      for (Event<?> event : events) {
        publish(event);
      }
    }
  }

  @Override
  public void publish(final Event<?> event) {
    Preconditions.checkNotNull(event);

    // The null check and the add share the lock with the drain's swap, so an event cannot land in
    // a queue that has already been taken.
    synchronized (this) {
      if (pendingEvents != null) {
        pendingEvents.add(event);
        return;
      }
    }

    for (final Entry<EventHandler<Object>, Executor> entry : getSubscribers(event)) {
      // The raw cast lets a handler typed for a supertype receive the wildcard event.
      entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
    }
  }

  @Override
  public synchronized <T> void subscribe(
      Class<T> type, Executor executor, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);
    if (!subscribersByType.containsKey(type)) {
      subscribersByType.put(type, new ConcurrentHashMap<>());
    }

    subscribersByType.get(type).put((EventHandler<Object>) handler, executor);
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    subscribe(type, executor, handler);
  }

  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);

    if (!subscribersByType.containsKey(type)) {
      return;
    }
    ConcurrentHashMap<EventHandler<Object>, Executor> handlers = subscribersByType.get(type);
    // Removing a handler that was never added changes nothing, but an emptied inner map is still
    // dropped below.
    handlers.remove(handler);

    if (handlers.isEmpty()) {
      subscribersByType.remove(type);
    }
  }
}
