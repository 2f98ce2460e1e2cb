/*
 * Abstract event shape exposing an integer code, a typed payload and a Priority; AutoEvent
 * implements it.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {

    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

}
