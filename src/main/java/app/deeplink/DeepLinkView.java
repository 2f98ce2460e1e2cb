package app.deeplink;

/**
 * A screen whose web view hands shop links (collections, products, search) to the app;
 * app.ui2.DeepLinkWebViewClient works for it.
 */
public interface DeepLinkView {
}
