/*
 * Intercepts WebView navigation so links to one known host open in the app instead of the page.
 * Collection and product paths start an RxJava fetch by handle, and search paths post a search
 * event carrying the q parameter. All of this goes through the host cast to DeepLinkViewModel.
 * Fetches subscribe on the io scheduler and deliver on the main thread, and each subscription is
 * added to the view model's disposables. Other links fall back to default WebViewClient handling,
 * and page start and finish set the view model's loading flag to TRUE and then FALSE.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callbacks.MultiActionCallback;
import app.callbacks.PayloadConverter;
import app.callbacks.ValueMapper;
import app.deeplink.DeepLinkConsumer;
import app.deeplink.DeepLinkView;
import app.deeplink.DeepLinkViewModel;
import app.deeplink.SearchEvent;
import app.remote.CollectionRepository;
import app.remote.ProductRepository;
import app.ui.Logger2;
import app.ui.BooleanArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class DeepLinkWebViewClient extends WebViewClient {
    public final DeepLinkView host;

    public DeepLinkWebViewClient(DeepLinkView host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri url = request.getUrl();
        // Each matched branch returns true, so the WebView skips loading the URL, even though the
        // fetch has not finished yet.
        if (url != null) {
            Logger2.logWithCaller(url.toString());
            String host = url.getHost();
            List<String> paths = url.getPathSegments();
            // The first path segment picks the branch. Collections and products also need a second
            // segment as the handle, so a bare "/products" link falls through to normal loading,
            // while "search" needs no second segment.
            if ("shop.example".equals(host) && paths.size() >= 1) {
                String type = paths.get(0);
                if (TextUtils.equals(type, "collections") && paths.size() > 1) {
                    String handle = paths.get(1);
                    // The host is cast each time it is used, so a host that is not a
                    // DeepLinkViewModel throws ClassCastException here.
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.host;
                    // Keeping the Disposable in the view model lets its owner cancel the request.
                    // Results go to DeepLinkConsumer with 2, and errors go to MultiActionCallback
                    // along with the handle.
                    viewModel.disposables.add(CollectionRepository.getInstance().api.getCollection(handle).map(PayloadConverter.INSTANCE)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeepLinkConsumer(viewModel, 2), new MultiActionCallback(viewModel, handle)));
                    return true;
                } else if (TextUtils.equals(type, "products") && paths.size() > 1) {
                    String handle = paths.get(1);
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.host;
                    viewModel.disposables.add(ProductRepository.getInstance().api.getProduct(handle).map(ValueMapper.INSTANCE)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeepLinkConsumer(viewModel, 0), new DeepLinkConsumer(viewModel, 1)));
                    return true;
                } else if (TextUtils.equals(type, "search")) {
                    // getQueryParameter returns null when q is absent, and that null is posted as
                    // the event data.
                    String search = url.getQueryParameter("q");
                    DeepLinkViewModel viewModel = (DeepLinkViewModel) this.host;
                    BooleanArray event = new SearchEvent<>(2);
                    event.data = search;
                    viewModel.events.setValue(event);
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ((DeepLinkViewModel) this.host).loading.setValue(Boolean.TRUE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ((DeepLinkViewModel) this.host).loading.setValue(Boolean.FALSE);
    }
}
