package app.text;

/**
 * Builds the shortened description label: the cut text, the ellipsis, then the "view more" link text.
 */
public final class TextEllipsizer {
    public static String ellipsize(String text, String ellipsis, String more) {
        return text + ellipsis + more;
    }
}
