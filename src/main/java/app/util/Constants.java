package app.util;

public final class Constants {
    /** Length of the sortable prefix of a stored report file name: "event" and a 10-digit counter. */
    public static final int PREFIX_LENGTH = 15;
}
