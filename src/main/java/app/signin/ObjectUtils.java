package app.signin;

import androidx.annotation.RecentlyNonNull;

import update.AccessMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Helpers for comparing objects and building their string form.
 */
public final class ObjectUtils {

  /**
   * Returns true if the two objects are considered equal.
   *
   * Note: Two objects are considered equals if  {@code a == b || (a != null && a.equals(b))}
   */
  public static boolean objectsEqual(Object a, Object b) {
    // Two nulls are equal; null never equals non-null; otherwise a.equals(b) decides.
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Generate a friendly representation of an object suitable for printing.
   * Just print the properties you care about.
   */
  public static final class ToStringHelper {
    /**
     * Used only for its simple class name in toString.
     */
    public final Object instance;
    public final List<String> fields;

    /**
     * Initializes a new instance of ToStringHelper.
     */
    public ToStringHelper(Object instance, AccessMarker marker) {
      // A null instance is rejected here, not later in toString. The marker is ignored.
      this.instance = Objects.requireNonNull(instance, "null reference");
      fields = new ArrayList<String>();
    }

    /**
     * Add a property, which is a simple key/value pair.
     * The {@code toString()} for the value will automatically be called.
     *
     * @param name name of property to add.
     * @param value value of property to add. Will automatically be converted using {@code String.valueOf}.
     * @return ToStringHelper The same builder, for call chaining.
     */
    @RecentlyNonNull
    public final ToStringHelper addField(@RecentlyNonNull String name, Object value) {
      // Fields keep insertion order and duplicates are not merged. A null value prints as "null".
      fields.add(name + "=" + String.valueOf(value));
      return this;
    }

    /**
     * Creates the String representation of an object.
     */
    @Override
    @RecentlyNonNull
    public final String toString() {
      // 100 is only the starting capacity; the builder grows as needed.
      StringBuilder builder = new StringBuilder(100);
      builder.append(instance.getClass().getSimpleName());
      builder.append('{');

      int size = fields.size();
      for (int i = 0; i < size; ++i) {
        builder.append(fields.get(i));
        // The separator goes only between entries. For example, addField("a", 1).addField("b",
        // null) on a Foo prints "Foo{a=1, b=null}", and no fields gives "Foo{}".
        if (i < size - 1) {
          builder.append(", ");
        }
      }

      builder.append('}');
      return builder.toString();
    }

  };

}
