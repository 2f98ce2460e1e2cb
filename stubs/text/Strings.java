// Stand-in for the libraries' small string helpers (concat, builder).
package text;

public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    private Strings() {}
}
