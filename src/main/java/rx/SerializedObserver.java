/*
 * Wraps a downstream f_2 so that calls arriving from several threads reach it one at a time. The
 * caller that sets emitting delivers directly. Calls made at the same moment are stored in an
 * mc.b_2 queue, and that caller drains them in emitLoop. Once terminated is set, further items are
 * dropped and further errors go to wd.a_2.b. b stores the upstream and hands this wrapper
 * downstream only when ld.b_2.p accepts it. g disposes the upstream.
 */
package rx;

import gd.f_2;

import id.b_2;

/**
 * Serializes access to the onNext, onError and onComplete methods of another Observer.
 */
public final class SerializedObserver<T> implements f_2<T>, b_2 {
    public final f_2<? super T> downstream;

    public b_2 upstream;

    /**
     * True while one thread is delivering to downstream. It is read and changed only while holding
     * this object's lock.
     */
    public boolean emitting;
    public mc.b_2 queue;

    /**
     * Being volatile lets the cheap check before the lock skip work, and each check is repeated
     * inside the lock.
     */
    public volatile boolean terminated;

    public SerializedObserver(f_2<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void b(b_2 d) {
        if (ld.b_2.p(this.upstream, d)) {
            this.upstream = d;
            downstream.b(this);
        }
    }

    @Override
    public void c(T t) {
        if (terminated) {
            return;
        }
        // A null item disposes the upstream and is reported as an error through a, so the stream
        // ends.
        if (t == null) {
            upstream.g();
            a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is delivering, so the item is queued for it. The queue is created
            // with capacity 4 on first use.
            if (emitting) {
                mc.b_2 q = queue;
                if (q == null) {
                    q = new mc.b_2(4);
                    queue = q;
                }
                q.a(t);
                return;
            }
            emitting = true;
        }

        // Delivery happens outside the lock, so downstream callbacks do not hold the monitor.
        // emitLoop then delivers anything queued during the call.
        downstream.c(t);

        emitLoop();
    }

    @Override
    public void a(Throwable t) {
        if (terminated) {
            wd.a_2.b(t);
        } else {
            boolean reportNow;
            synchronized (this) {
                if (terminated) {
                    // Another thread terminated between the volatile check and the lock, so this
                    // error goes to wd.a_2.b instead.
                    reportNow = true;
                } else {
                    if (emitting) {
                        terminated = true;
                        mc.b_2 q = queue;
                        if (q == null) {
                            q = new mc.b_2(4);
                            queue = q;
                        }
                        // The error replaces the first queued item
                        ((Object[]) q.a)[0] = new ud.b_2.b_3(t);
                        return;
                    }
                    terminated = true;
                    // Setting emitting blocks delivery from other threads while the error goes
                    // out.
                    emitting = true;
                    reportNow = false;
                }
            }

            if (reportNow) {
                wd.a_2.b(t);
            } else {
                downstream.a(t);
            }
        }
    }

    @Override
    public void g() {
        upstream.g();
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                mc.b_2 q = queue;
                if (q == null) {
                    q = new mc.b_2(4);
                    queue = q;
                }
                // Completion is queued as the COMPLETE marker, so it reaches downstream after the
                // items queued before it.
                q.a(ud.b_2.COMPLETE);
                return;
            }

            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @SuppressWarnings("unchecked")
    void emitLoop() {
        // Takes the whole queue under the lock and drains it outside, repeating until none is
        // left. emitting is cleared under the same lock, so a concurrent caller either queues work
        // that the loop will see or finds emitting false and delivers itself.
        for (; ; ) {
            mc.b_2 q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Walk the linked arrays; the last slot of each array points to the next one
            Object[] array = (Object[]) q.a;
            int capacity = q.b;
            while (array != null) {
                for (int index = 0; index < capacity; index++) {
                    Object item = array[index];
                    // A null slot marks the end of the filled part of the current array.
                    if (item == null) {
                        break;
                    }
                    // A terminal marker ends the drain and returns without clearing emitting.
                    // terminated is already set at that point, so later calls stop early.
                    if (item == ud.b_2.COMPLETE) {
                        downstream.onComplete();
                        return;
                    }
                    if (item instanceof ud.b_2.b_3) {
                        downstream.a(((ud.b_2.b_3) item).a);
                        return;
                    }
                    if (item instanceof ud.b_2.a_2) {
                        downstream.b(null);
                    } else {
                        downstream.c((T) item);
                    }
                }
                // The walk ends when the link slot after the last data slot is null.
                array = (Object[]) array[capacity];
            }
        }
    }

}
