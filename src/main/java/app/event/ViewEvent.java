package app.event;

/**
 * The base of the screens' events (app.ui.UiEvent and its kinds): the type code that says what
 * happened and the data it carries.
 */
public class ViewEvent<T> {

    public T data;
    public int type;
}
