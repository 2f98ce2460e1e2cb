package variants;

/**
 * Variant picker callbacks implemented by VariantPresenter; also the variable type of the variant
 * option rows.
 */
public interface VariantListener extends VariantDetail {
}
