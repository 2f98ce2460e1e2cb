package enumutil;

/**
 * Ordinal of a log level: levels are numbered 1 (none/error) to 5 (verbose), so a level is its own
 * ordinal.
 */
public final class EnumOrdinals {
    public static int ordinal(int level) {
        return level;
    }
}
