package variants;

/**
 * Variant picker handler of the variant bindings; implemented by VariantPresenter.
 */
public interface VariantDetail {
}
