/*
 * Gives every option-2 row view type 0, the only registered layout; ignores the presenter.
 */
package variants;

import app.list.ViewTypeResolver;

public class Option2ItemType extends ViewTypeResolver {
    public Option2ItemType(VariantPresenter variantPresenter) {
        super(1);
    }

    @Override // viewtype.ViewTypeProvider
    public int getViewType(int i) {
        return 0;
    }
}
