package app.ui;

import app.event.ViewEvent;

/** An event for the screens: its type code and the data it carries (fields in ViewEvent). */
public class UiEvent<T> extends ViewEvent<T> {
}
