/*
 * Lazily built singleton holding one CartRepository, which is created along with the locator and
 * reached through getInstance.
 */
package app.remote;

import cart.CartRepository;

public class ServiceLocator {

    public static volatile ServiceLocator instance;
    /**
     * The four final fields below copy this reference when the locator is built, so they all share
     * one repository. A later reassignment of delegate does not reach them.
     */
    public CartRepository delegate = new CartRepository();
    /** The same repository, under the names the screens read it by. */
    public final CartRepository cartRepository = delegate;
    public final CartRepository localSource = delegate;
    public final CartRepository localDataSource = delegate;
    public final CartRepository boughtRepository = delegate;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

}
