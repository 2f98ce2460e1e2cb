package app.profile;

import app.ui.BooleanArray;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer of the profile screen's collection-link fallback (MultiActionCallback kind 18);
 * kind picks the branch. 17 gets the collection id and sends it as ProfileResult type 4, like the
 * other screens' "open collection" events; 18 and any other kind get the error and print it.
 */
public final class ProfileCallback implements Consumer {
    public final ProfileViewModel viewModel;
    public final int kind;

    public ProfileCallback(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 17) {
            BooleanArray event = new ProfileResult<>(4);
            event.data = (Long) obj;
            viewModel.events.sendEvent((ProfileResult) event);
            return;
        }
        ((Throwable) obj).printStackTrace();
    }
}
