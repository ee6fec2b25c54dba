/*
 * Keeps a singly linked FIFO of BaseEvent objects chained through their next field, with head and
 * tail pointers kept in step. post appends at the tail and execute detaches from the head.
 * removeMessages unlinks events matching a predicate, and clear empties the chain. Events removed
 * by predicate or by clear go back to the shared EventPool, but the event returned by execute is
 * not recycled here.
 */
package obfuscated;

import com.birbit.android.jobqueue.messaging.MessagePredicate;

import java.util.concurrent.atomic.AtomicInteger;

public class MessageQueue2 {
    /**
     * Shared by every queue, so each gets a distinct suffix; the third queue built, if named
     * 'net', becomes 'net_3'.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public final EventPool messagePool;
    public final String name;
    public BaseEvent head = null;
    public BaseEvent tail = null;

    public MessageQueue2(EventPool eventPool, String str) {
        this.messagePool = eventPool;
        this.name = StringConcat3.newBuilder(str, "_").append(idCounter.incrementAndGet()).toString();
    }

    /**
     * Pops the head, or returns null when empty. Tail is cleared when the last event leaves so the
     * next post restarts the chain. The caller keeps the returned event.
     */
    public final BaseEvent execute() {
        BaseEvent baseEvent = this.head;
        Logger5.debug("[%s] remove message %s", this.name, baseEvent);
        if (baseEvent != null) {
            this.head = baseEvent.next;
            if (this.tail == baseEvent) {
                this.tail = null;
            }
        }
        return baseEvent;
    }

    /**
     * Walks once with a trailing previous pointer. A matching event is unlinked and recycled, and
     * the walk resumes from its saved successor with previous unchanged. A matching tail moves
     * tail back to the previous survivor, or to null if none remains.
     */
    public final void removeMessages(MessagePredicate messagePredicate) {
        BaseEvent baseEvent = this.head;
        BaseEvent baseEvent2 = null;
        while (baseEvent != null) {
            if (messagePredicate.onMessage(baseEvent)) {
                // Saved before the event goes back to the pool, so the walk never reads a recycled
                // event's link.
                BaseEvent baseEvent3 = baseEvent.next;
                if (this.tail == baseEvent) {
                    this.tail = baseEvent2;
                }
                if (baseEvent2 == null) {
                    this.head = baseEvent3;
                } else {
                    baseEvent2.next = baseEvent3;
                }
                this.messagePool.recycle(baseEvent);
                baseEvent = baseEvent3;
            } else {
                baseEvent2 = baseEvent;
                baseEvent = baseEvent.next;
            }
        }
    }

    /**
     * Recycles each event from the head onward, then resets tail once the chain is empty.
     */
    public void clear() {
        while (true) {
            BaseEvent baseEvent = this.head;
            if (baseEvent != null) {
                this.head = baseEvent.next;
                this.messagePool.recycle(baseEvent);
            } else {
                this.tail = null;
                return;
            }
        }
    }

    /**
     * Only the old tail's link is updated, so the posted event's own next must already be null to
     * end the chain.
     */
    public void post(BaseEvent baseEvent) {
        Logger5.debug("[%s] post message %s", this.name, baseEvent);
        BaseEvent baseEvent2 = this.tail;
        if (baseEvent2 == null) {
            this.head = baseEvent;
            this.tail = baseEvent;
        } else {
            baseEvent2.next = baseEvent;
            this.tail = baseEvent;
        }
    }
}
