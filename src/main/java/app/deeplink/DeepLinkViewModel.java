package app.deeplink;

import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

/**
 * View model of a web screen with in-app links. Its events are app.news.NewsEvent: 0 collection id,
 * 1 product, 2 search keyword; loading is TRUE while a page loads.
 */
public class DeepLinkViewModel extends ScreenViewModel<BooleanArray> implements DeepLinkView {
}
