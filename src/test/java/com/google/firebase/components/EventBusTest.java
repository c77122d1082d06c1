/*
 * Checks EventBus queuing and dispatch with recording executors and handlers that append to one
 * list, so each assertion reads back both which executor ran and which handler got what. Events
 * published before the first drain wait and then go out in publish order; after that, publishing
 * delivers at once.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EventBusTest {

    private final List<String> delivered = new ArrayList<>();

    /** An executor that runs at once and notes its name before each event it runs. */
    private Executor executor(String name) {
        // Runs the command on the calling thread, so the list is complete when publish or drain
        // returns.
        return command -> {
            delivered.add(name);
            command.run();
        };
    }

    private <T> EventHandler<T> handler(String name) {
        return event -> delivered.add(name + ":" + event.getPayload());
    }

    @Test
    public void eventsWaitForTheFirstDrainThenArriveByExactType() {
        EventBus bus = new EventBus(executor("default"));
        bus.subscribe(String.class, executor("strings"), handler("text"));
        bus.subscribe(Integer.class, handler("number"));
        // The CharSequence handler never appears in the list: String events reach only subscribers
        // of exactly String.
        bus.subscribe(CharSequence.class, handler("supertype"));

        bus.publish(new Event<>(String.class, "a"));
        bus.publish(new Event<>(Integer.class, 1));
        bus.publish(new Event<>(String.class, "b"));
        assertEquals(List.of(), delivered);

        bus.drainPendingEvents();
        // "a" goes through its own executor, 1 goes through the default one because its
        // subscription named none, and then "b" follows.
        assertEquals(List.of("strings", "text:a", "default", "number:1", "strings", "text:b"), delivered);

        delivered.clear();
        // A second drain finds nothing queued and adds nothing.
        bus.drainPendingEvents();
        bus.publish(new Event<>(Integer.class, 2));
        assertEquals(List.of("default", "number:2"), delivered);
    }

    @Test
    public void resubscribingReplacesTheExecutorAndUnsubscribingStopsDelivery() {
        EventBus bus = new EventBus(executor("default"));
        EventHandler<String> text = handler("text");
        bus.drainPendingEvents();
        bus.subscribe(String.class, executor("first"), text);
        // The same handler subscribed again keeps one subscription, now on the second executor, so
        // "first" never shows.
        bus.subscribe(String.class, executor("second"), text);

        bus.publish(new Event<>(String.class, "a"));
        assertEquals(List.of("second", "text:a"), delivered);

        bus.unsubscribe(String.class, text);
        bus.publish(new Event<>(String.class, "b"));
        assertEquals(List.of("second", "text:a"), delivered);

        assertThrows(NullPointerException.class, () -> bus.publish(null));
        assertThrows(NullPointerException.class, () -> bus.subscribe(String.class, null));
    }
}
