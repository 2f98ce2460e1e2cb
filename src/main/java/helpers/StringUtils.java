package helpers;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.product.model.Product;
import app.product.model.ProductVariant;

/**
 * Option values of a product's variants, for the variant picker.
 */
public final class StringUtils {
    public static boolean contains(List<String> values, String value) {
        return values.contains(value);
    }

    /** Distinct option 2 values of the variants whose option 1 is option1, in variant order. */
    public static List<String> getOption2Values(Product product, String option1) {
        List<String> values = new ArrayList<>();
        for (ProductVariant variant : product.getVariants()) {
            if (TextUtils.equals(variant.getOption1(), option1) && variant.getOption2() != null
                    && !values.contains(variant.getOption2())) {
                values.add(variant.getOption2());
            }
        }
        return values;
    }

    /** Distinct option 3 values of the variants matching option1 and option2. */
    public static List<String> getOption3Values(Product product, String option1, String option2) {
        List<String> values = new ArrayList<>();
        for (ProductVariant variant : product.getVariants()) {
            if (TextUtils.equals(variant.getOption1(), option1) && TextUtils.equals(variant.getOption2(), option2)
                    && variant.getOption3() != null && !values.contains(variant.getOption3())) {
                values.add(variant.getOption3());
            }
        }
        return values;
    }

    /** The variant with exactly these options, or null. */
    public static ProductVariant findVariant(Product product, String option1, String option2, String option3) {
        for (ProductVariant variant : product.getVariants()) {
            if (TextUtils.equals(variant.getOption1(), option1) && TextUtils.equals(variant.getOption2(), option2)
                    && TextUtils.equals(variant.getOption3(), option3)) {
                return variant;
            }
        }
        return null;
    }

    /** The same as getOption2Values, under the name the variant list binding uses. */
    public static List<String> getSecondOptionValues(Product product, String option1) {
        return getOption2Values(product, option1);
    }

    /** Joins three strings, as the sign-in screen's terms label does. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
