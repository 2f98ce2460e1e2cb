package app.deeplink;

import app.news.NewsEvent;
import app.product.model.Product;
import io.reactivex.functions.Consumer;

/**
 * Results of an in-app link opened in a web page. kind 0: the product of a /products/ link (a
 * null product sends nothing); 1: its error, printed; 2: the collection id of a /collections/
 * link.
 */
public class DeepLinkConsumer implements Consumer<Object> {
    public final DeepLinkViewModel viewModel;
    public final int kind;

    public DeepLinkConsumer(DeepLinkViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                if (value != null) {
                    NewsEvent<Product> event = new NewsEvent<>(1);
                    event.data = (Product) value;
                    viewModel.events.setValue(event);
                }
                break;
            case 1:
                ((Throwable) value).printStackTrace();
                break;
            case 2:
                NewsEvent<Long> event = new NewsEvent<>(0);
                event.data = (Long) value;
                viewModel.events.setValue(event);
                break;
        }
    }
}
