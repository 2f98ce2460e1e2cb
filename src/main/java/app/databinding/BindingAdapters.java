package app.databinding;

import android.content.res.Resources;
import android.view.View;

public final class BindingAdapters {

    /**
     * changeText is resolved as a string resource. An unknown id throws
     * Resources.NotFoundException.
     */
    public static void bindText(View view, int changeText, final AppBarLayoutBinding binding) {
        Resources resources = view.getResources();
        String text = resources.getString(changeText);
        binding.setTitle(text);
    }
}
