package resources;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;

/**
 * Utility functions for resource inflation.
 */
public class ComplexColorInflater {
    /**
     * Inflate a complex color type given the attribute ID and reader, and return the attribute
     * value, or the default value if the attribute is not set. The current parser must point at the
     * element being parsed.
     *
     * @param typedArray Array of attributes for the current resource.
     * @param parser The parser from which to inflate values.
     * @param attr The attribute being parsed.
     * @param defaultValue The default value if the given attribute is not set.
     * @return The attribute value if it is set, or the default value otherwise.
     */
    public static ComplexColor
    getComplexColor(@NonNull TypedArray typedArray, @NonNull XmlPullParser parser, @Nullable Resources.Theme theme,
                    String attr, int index, int defaultValue) {
        // Only an attribute written inline in the android namespace counts; a value from a style
        // or theme alone falls back to defaultValue.
        boolean hasAttr = hasAttribute(parser, attr);
        ComplexColor complexColor = null;
        if (hasAttr) {
            final TypedValue value = new TypedValue();
            typedArray.getValue(index, value);

            final int type = value.type;
            // A literal color int becomes a plain ComplexColor; any other type is treated as a
            // resource reference to inflate.
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                complexColor = new ComplexColor(null, null, value.data);
            } else {
                final Resources resources = typedArray.getResources();
                final int resourceId = typedArray.getResourceId(index, 0);
                // A failed inflation is logged, and the default value is used below.
                try {
                    complexColor = ComplexColor.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            }
        }
        // Covers both a missing attribute and an inflation that failed or returned null.
        if (complexColor == null) {
            complexColor = new ComplexColor(null, null, defaultValue);
        }
        return complexColor;
    }

    /**
     * Return a string attribute value.
     *
     * @param typedArray Array of attributes for the current resource.
     * @param parser The parser from which to inflate values.
     * @param attr The attribute being parsed.
     * @return The attribute value if it is set, or null otherwise.
     */
    @Nullable
    public static String getStringAttribute(@NonNull TypedArray typedArray, @NonNull XmlPullParser parser,
                                            String attr, int index) {
        boolean hasAttr = hasAttribute(parser, attr);
        // index must point at the same attribute as attr in the typed array; otherwise the value
        // read does not match the check.
        return !hasAttr ? null : (String) typedArray.getString(index);
    }

    /**
     * Return whether an attribute value is defined inline in XML.
     *
     * @param parser The parser from which to inflate values.
     * @param attr The attribute being parsed.
     * return Return whether an attribute value is defined inline in XML.
     */
    public static boolean hasAttribute(@NonNull XmlPullParser parser, String attr) {
        // Attributes outside the android namespace are never reported as present.
        return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android", attr) != null;
    }

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources res,
                                              @Nullable Resources.Theme theme,
                                              @NonNull AttributeSet set,
                                              @NonNull int[] attrs) {
        // With a theme, theme references resolve, using no default style attribute and no default
        // style resource.
        return theme == null ? res.obtainAttributes(set, attrs)
                : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
