/*
 * Static binding helpers that apply values to views: list adapters, Glide image loading with a 300
 * ms cross-fade, focus, text-field errors, price text, paint flags, visibility and layout weight.
 * Each helper works only on its arguments and keeps no state. The methods at the end only forward
 * to these helpers, so changing a helper changes every alias that calls it.
 */
package app.ui2;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterHolder;
import app.checkout.PriceUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.TransitionOptions;
import com.drabeno.gomistore.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewBindings {
    public static void bindAdapter(RecyclerView recyclerView, AdapterHolder adapterHolder) {
        // A null holder leaves the list untouched.
        if(adapterHolder == null) {
            return;
        }
        recyclerView.setAdapter(adapterHolder.adapter);
    }

    public static void bindAdapterWithDivider(RecyclerView recyclerView, AdapterHolder adapterHolder) {
        if(adapterHolder == null) {
            return;
        }
        recyclerView.setAdapter(adapterHolder.adapter);
        // Each call that passes the null check adds one more divider decoration to the list.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL));
    }

    public static void loadImage(ImageView view, String url) {
        // 300 ms cross-fade
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        RequestBuilder builder = Glide.with(view).load(url);
        TransitionOptions options = DrawableTransitionOptions.withCrossFade(factory);
        builder.transition(options);
        ((RequestBuilder) builder.placeholder(R.drawable.ic_placeholder))
                .apply(((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    public static void requestFocusIf(View view, boolean requestIfFocus) {
        if(requestIfFocus) {
            // Clearing focus and making the view focusable in touch mode first lets requestFocus
            // succeed in touch mode too; a false flag changes nothing.
            view.clearFocus();
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    public static void setErrorIfNotEmpty(TextInputLayout textInputLayout, String text) {
        // Null or empty text returns early, so an error already shown stays in place; this helper
        // never clears it.
        if(TextUtils.isEmpty(text)) {
            return;
        }
        textInputLayout.setError(text);
    }

    public static void setPrice(TextView textView, long price) {
        textView.setText(PriceUtils.formatPrice(price));
    }

    public static void strikeThrough(TextView textView) {
        // ORs the flag in, so other paint flags such as underline stay set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setLayoutWeight(View view, int weight) {
        // Builds new LinearLayout params from the old width and height only. Margins and other
        // fields of the old params are not carried over, and a view with no layout params yet
        // throws here.
        view.setLayoutParams(
                new LinearLayout.LayoutParams(
                        view.getLayoutParams().width,
                        view.getLayoutParams().height,
                        weight
                )
        );
    }

    /*
     * The same binding adapters under the names some bindings call them by.
     */
    public static void setAdapter(RecyclerView recyclerView, AdapterHolder adapterHolder) {
        bindAdapter(recyclerView, adapterHolder);
    }

    /**
     * Shows the field's error text; an empty text leaves the shown error as it is.
     */
    public static void setError(TextInputLayout textInputLayout, String text) {
        setErrorIfNotEmpty(textInputLayout, text);
    }

    public static void bindError(TextInputLayout textInputLayout, String text) {
        setErrorIfNotEmpty(textInputLayout, text);
    }

    /**
     * When the field's error is on, the input takes the focus.
     */
    public static void setErrorEnabled(View input, boolean errorEnabled) {
        requestFocusIf(input, errorEnabled);
    }

    /**
     * Same as setErrorEnabled: a true flag moves focus to the view.
     */
    public static void bindEnabled(View input, boolean errorEnabled) {
        requestFocusIf(input, errorEnabled);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setStrikeThrough(TextView textView) {
        strikeThrough(textView);
    }
}
