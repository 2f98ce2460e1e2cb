/*
 * Exposes a product's body HTML as LiveData, filled once at construction.
 */
package app.viewmodel;

import app.product.model.Product;
import app.ui.ScreenViewModel;

import androidx.lifecycle.MutableLiveData;

public class BodyHtmlViewModel extends ScreenViewModel<app.ui.BooleanArray> {
    public MutableLiveData<String> bodyHtml;

    public BodyHtmlViewModel(Product product) {
        String html = product.getBody_html();
        bodyHtml = new MutableLiveData<>();
        // setValue must run on the main thread, so this view model has to be created there.
        bodyHtml.setValue(html);
    }
}
