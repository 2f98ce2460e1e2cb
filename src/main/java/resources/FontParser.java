/*
 * Reads a font-family XML resource and returns either a provider request or a list of font files.
 * parseFontFamily finds the root tag and hands it to readFamilies, which reads the family
 * attributes: when authority, package and query are all set it builds a provider request, with
 * certificates from loadCertificates and decodeBase64Array, and otherwise it collects one
 * FontFileEntry per font child. skip consumes whole subtrees so the parser always ends on a
 * matching end tag. Typed attribute arrays are recycled as soon as their values are copied out.
 */
package resources;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import attrs.FontAttributes;
import provider.FontProviderRequest;

public class FontParser {

    /**
     * Marker type for the two results readFamilies can return: a provider request or a set of
     * local font files.
     */
    public interface FontResult {
    }

    public static final class FontFamilyFiles implements FontResult {
        /**
         * Holds at least one entry; readFamilies returns null instead of building this with an
         * empty array.
         */
        public final FontFileEntry[] mFiles;

        public FontFamilyFiles(@NonNull FontFileEntry[] entries) {
            this.mFiles = entries;
        }
    }

    public static final class ProviderFontResult implements FontResult {
        public final FontProviderRequest request;
        public final int mWeight;
        /**
         * Stored as an int straight from the family attributes, defaulting to 1 there, unlike the
         * boolean used per font file.
         */
        public final int mItalic;
        public final @Nullable
        String mVariationSettings;

        public ProviderFontResult(@NonNull FontProviderRequest request, int italic,
                                  int weight, @Nullable String variationSettings) {
            this.request = request;
            this.mItalic = italic;
            this.mWeight = weight;
            this.mVariationSettings = variationSettings;
        }
    }

    public static final class FontFileEntry {
        public final String mFileName;
        public int mWeight;
        public boolean mItalic;
        public @Nullable String mVariationSettings;
        /**
         * Index of the face inside a font collection file; 0 when the attribute is absent.
         */
        public int mTtcIndex;
        /**
         * Resource id of the font file, or 0 if the attribute holds no resource reference.
         */
        public int mResourceId;

        public FontFileEntry(@Nullable String fileName, int weight, boolean italic,
                             @Nullable String variationSettings, int ttcIndex, int resourceId) {
            this.mFileName = fileName;
            this.mWeight = weight;
            this.mItalic = italic;
            this.mVariationSettings = variationSettings;
            this.mTtcIndex = ttcIndex;
            this.mResourceId = resourceId;
        }
    }

    /**
     * Parses a "font-family" tag.
     *
     * @param xmlPullParser XmlPullParser that points "font-family" start tag.
     * @param resources     Resources from which the parsing request comes.
     *
     * @return resource parsed and loaded. Null if the loading fails
     */
    public static @Nullable FontResult parseFontFamily(
            @NonNull final XmlPullParser xmlPullParser, @NonNull final Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        // Skips text, comments and other events until the first start tag; reaching END_DOCUMENT
        // first means the resource is empty and an exception follows.
        while ((type = xmlPullParser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }

        if(type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // Throws XmlPullParserException unless the root tag is named font-family.
        xmlPullParser.require(XmlPullParser.START_TAG, null, "font-family");
        final String tagName = xmlPullParser.getName();
        if(tagName.equals("font-family")) {
            return readFamilies(xmlPullParser, resources);
        } else {
            skip(xmlPullParser);
            return null;
        }
    }

    @Nullable private static FontResult readFamilies(@NonNull final XmlPullParser xmlPullParser,
                                                     @NonNull final Resources resources)
            throws XmlPullParserException, IOException {
        // Index meanings used below follow FontAttributes.fontFamily: 0 authority, 1 certificates,
        // 2 italic, 3 weight, 4 package, 5 query, 6 variation settings.
        final TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser),
                FontAttributes.fontFamily);

        final String authority = array.getString(0);
        final String query = array.getString(5);
        final String packageName = array.getString(4);
        final int certsId = array.getResourceId(1, 0);
        // Defaults apply only when the attribute is absent: italic 1 and weight 500.
        final int italic = array.getInteger(2, 1);
        final int weight = array.getInteger(3, 500);
        final String variationSettings = array.getString(6);

        // Recycled before more parsing because every needed value has already been copied into
        // locals.
        array.recycle();

        // All three of authority, package and query must be set to choose a provider; if any is
        // missing the family is read as local font files.
        if (authority != null && packageName != null && query != null) {
            // Any child content is consumed until the family's own end tag so the parser is left
            // past the element.
            while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                skip(xmlPullParser);
            }

            final List<List<byte[]>> certs = loadCertificates(resources, certsId);
            return new ProviderFontResult(
                    new FontProviderRequest(authority, packageName, query, certs),
                    italic, weight, variationSettings);
        } else {
            final List<FontFileEntry> entries = new ArrayList<>();
            while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                // Text and other non-start events between children are ignored.
                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = xmlPullParser.getName();
                if (tag.equals("font")) {
                    TypedArray fontArray = resources.obtainAttributes(
                            Xml.asAttributeSet(xmlPullParser), FontAttributes.font);
                    // Each attribute is looked up at its higher index first and falls back to a
                    // lower one: if index 8 is unset weight comes from index 1, and if neither is
                    // set it is 400.
                    int fontWeightResourceId = 8;
                    if (!fontArray.hasValue(fontWeightResourceId)) {
                        // We failed to find the weight attribute using all expected names.
                        fontWeightResourceId = 1;
                    }
                    final int entryWeight = fontArray.getInt(fontWeightResourceId, 400);
                    int fontStyleResourceId = 6;
                    if (!fontArray.hasValue(fontStyleResourceId)) {
                        // We failed to find the style attribute using all expected names.
                        fontStyleResourceId = 2;
                    }
                    // A style value of exactly 1 means italic; 0, a missing value or any other
                    // number means upright.
                    final boolean entryItalic = 1 ==
                            fontArray.getInt(fontStyleResourceId, 0);
                    int ttcIndexResourceId = 9;
                    if (!fontArray.hasValue(ttcIndexResourceId)) {
                        // We failed to find the ttc index attribute using all expected names.
                        ttcIndexResourceId = 3;
                    }
                    int variationSettingsId = 7;
                    if (!fontArray.hasValue(variationSettingsId)) {
                        // We failed to find the variation settings attribute using all expected
                        // names.
                        variationSettingsId = 4;
                    }
                    final String entryVariationSettings =
                            fontArray.getString(variationSettingsId);
                    final int entryTtcIndex = fontArray.getInt(ttcIndexResourceId, 0);
                    int resourceId = 5;
                    if (!fontArray.hasValue(resourceId)) {
                        // We failed to find the font resource attribute using all expected names.
                        resourceId = 0;
                    }
                    // Both the file name string and its resource id come from the same attribute
                    // index.
                    final String filename = fontArray.getString(resourceId);
                    final int resId = fontArray.getResourceId(resourceId, 0);
                    // Recycled before walking the font's children so the array is not held across
                    // further parser calls.
                    fontArray.recycle();
                    // Skip the rest.
                    while (xmlPullParser.next() != XmlPullParser.END_TAG) {
                        skip(xmlPullParser);
                    }
                    entries.add(new FontFileEntry(filename, entryWeight, entryItalic,
                            entryVariationSettings, entryTtcIndex, resId));
                } else {
                    // Children other than font are skipped whole, nested content included.
                    skip(xmlPullParser);
                }
            }
            // A family with no font children yields null, not an empty result.
            if (entries.isEmpty()) {
                return null;
            }
            return new FontFamilyFiles(
                    entries.toArray(new FontFileEntry[entries.size()]));
        }
    }

    // loadCertificates reads a string-array or array of string-arrays from resources and returns them
    // as a list of list of byte arrays. If resourceId is set to 0, an empty list is returned.
    // Otherwise, if the resource contains an array of arrays a list of all is returned, when a simple
    // string-array, a single entry list is returned. Wrong resources result in an exception.
    @NonNull public static List<List<byte[]>> loadCertificates(@NonNull Resources resources,
                                                               int resourceId) {
        // Id 0 means no certificates were given, so no resource lookup is made.
        if (resourceId == 0) { // empty list
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(resourceId);
        try {
            if (typedArray.length() == 0) { // empty certificate details
                return Collections.emptyList();
            }

            List<List<byte[]>> result = new ArrayList<>();
            // The first element's type decides the layout for the whole array: a reference there
            // means every element is treated as a nested string array.
            if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) { // list of lists
                for (int i = 0; i < typedArray.length(); i++) {
                    int arrayResourceId = typedArray.getResourceId(i, 0);
                    // Elements with no resource id are left out, so the result can hold fewer sets
                    // than the array's length.
                    if (arrayResourceId != 0) {
                        String[] stringArray =
                                resources.getStringArray(arrayResourceId);
                        result.add(decodeBase64Array(stringArray));
                    }
                }
            } else { // certificate details for only 1 certificate set
                // The whole resource is reread as a plain string array and becomes a single
                // certificate set.
                String[] stringArray = resources.getStringArray(resourceId);
                result.add(decodeBase64Array(stringArray));
            }
            return result;
        } finally {
            // Runs on every path, including the early empty-array return, so the typed array is
            // always released.
            typedArray.recycle();
        }
    }

    /**
     * Decodes each string in order into raw bytes; input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    @NonNull public static List<byte[]> decodeBase64Array(@NonNull String[] strings) {
        List<byte[]> result = new ArrayList<>();
        for (String value : strings) {
            result.add(Base64.decode(value, Base64.DEFAULT));
        }
        return result;
    }

    /**
     * The parser must be on a start tag; on return it sits on that element's matching end tag.
     */
    public static void skip(@NonNull final XmlPullParser xmlPullParser)
            throws XmlPullParserException, IOException {
        // depth counts open elements: for a b element nested inside a, starting at a gives 1, then
        // 2 at b's start, 1 at b's end and 0 at a's end, which stops the loop.
        int depth = 1;
        while (depth > 0) {
            switch (xmlPullParser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }
}
