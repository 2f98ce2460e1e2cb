/*
 * Consumer for the splash screen's startup loads, with the kind code fixed at construction
 * deciding what to do with each value. Kind 0 stores a category list and kind 2 a collection list
 * on the Application instance; kind 1 and any other code print the value as a Throwable. Each
 * branch, success or failure, then calls onLoadFinished, so the activity hears once for each value
 * or error delivered.
 */
package app.splash;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.ui.SplashActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SplashHandler implements Consumer {
    public final SplashActivity splashActivity;
    public final int kind;

    public SplashHandler(SplashActivity splashActivity, int kind) {
        this.splashActivity = splashActivity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                Application.getInstance().setCategories((List) o);
                splashActivity.onLoadFinished();
                break;
            case 1:
                ((Throwable) o).printStackTrace();
                splashActivity.onLoadFinished();
                break;
            case 2:
                Application.getInstance().setCollections((List) o);
                splashActivity.onLoadFinished();
                break;
            default:
                ((Throwable) o).printStackTrace();
                splashActivity.onLoadFinished();
                break;
        }
    }
}
