package app.web;

import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

/**
 * A plain web page (terms of use): the web view loads url; loading is TRUE while a page loads.
 * The address comes from the system property shop.terms.url.
 */
public class WebViewModel extends ScreenViewModel<BooleanArray> {
    public String url = System.getProperty("shop.terms.url", "https://shop.example/pages/terms");
}
