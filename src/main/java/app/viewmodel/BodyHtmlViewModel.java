package app.viewmodel;

import app.product.model.Product;
import app.ui.ScreenViewModel;

import c1.j_2;

public class BodyHtmlViewModel extends ScreenViewModel<Object> {
    public j_2<String> bodyHtml;

    /**
     * Reads the body HTML once, at construction.
     */
    public BodyHtmlViewModel(Product product) {
        String html = product.getBody_html();
        bodyHtml = new j_2<>();
        bodyHtml.i(html);
    }
}
