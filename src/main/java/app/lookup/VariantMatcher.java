package app.lookup;

import app.product.model.Product;
import app.product.model.ProductVariant;
import helpers.StringUtils;

/**
 * Finds the variant of a product that has the three picked option values.
 */
public final class VariantMatcher {
    public static ProductVariant findVariant(Product product, String option1, String option2, String option3) {
        return StringUtils.findVariant(product, option1, option2, option3);
    }
}
