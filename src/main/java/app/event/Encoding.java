/*
 * Wraps a non-null encoding name as a value. Two instances are equal when their names are equal,
 * the hash derives from the name alone, and toString prints the name in quotes.
 */
package app.event;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        Objects.requireNonNull(name, "name is null");

        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Encoding{name=\"");
        sb.append(this.name);
        sb.append("\"}");
        return sb.toString();
    }


}
