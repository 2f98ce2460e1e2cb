/*
 * Gives every option-1 row view type 0, the only registered layout; ignores the presenter.
 */
package variants;

import app.list.ViewTypeResolver;

public class Option1ItemType extends ViewTypeResolver {
    public Option1ItemType(VariantPresenter variantPresenter) {
        super(1);
    }

    @Override // viewtype.ViewTypeProvider
    public int getViewType(int i) {
        return 0;
    }
}
