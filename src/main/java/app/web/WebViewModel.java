package app.web;

import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

import java.net.URI;

/**
 * A plain web page (terms of use): the web view loads url; loading is TRUE while a page loads.
 * The page lives on the shop's own site, beside its API: the base URL shop.api.url.
 */
public class WebViewModel extends ScreenViewModel<BooleanArray> {
    public String url = URI.create(System.getProperty("shop.api.url", "https://shop.example/api/")).resolve("../pages/terms").toString();
}
