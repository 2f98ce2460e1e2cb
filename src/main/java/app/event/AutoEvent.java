/*
 * Immutable Event holding a non-null payload and priority. The code argument is dropped, so
 * getCode returns null, and equality and hashing use only the payload and priority.
 */
package app.event;

import java.util.Objects;

public final class AutoEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;

    public AutoEvent(Integer code, T payload, Priority priority) {
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + null + ", payload=" + payload + ", priority=" + priority + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Event subclass with a null code and an equal payload and priority compares equal,
        // not only another AutoEvent.
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        if (event.getCode() == null && payload.equals(event.getPayload()) && priority.equals(event.getPriority())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the payload hash into a fixed seed, multiplies by 1000003, then XORs the priority
        // hash. Equal payload and priority therefore give equal hashes, as equals requires.
        return ((((0xd5009d89 ^ payload.hashCode()) * 1000003) ^ priority.hashCode()));
    }

}
