/*
 * Account operations, each returning an RxJava Single of a ProductResponse or ProductPage.
 * AccountGateway implements it by handing every call to a shared repository.
 */
package app.remote;

import app.product.model.ProductPage;
import app.product.model.ProductResponse;
import io.reactivex.Single;

public interface AccountSource {

    Single<ProductResponse> getAccount(String query);

    Single<ProductResponse> getAccountByName(String query);

    Single<ProductPage> getAccountById(int page, long ts);

    Single<ProductPage> getAccountByEmail(String email);

    Single<ProductPage> getAccountByKind(int merchantId, String phone);

    Single<ProductPage> setAccountActive(long ts, boolean isActive);

    Single<ProductPage> removeAccount(String action);
}
