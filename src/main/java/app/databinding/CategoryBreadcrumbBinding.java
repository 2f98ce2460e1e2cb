/*
 * Draws a category breadcrumb as one spannable line in a horizontally scrolling TextView. The line
 * holds a home icon, the root category name from string resources, then up to three uppercased
 * level names, each preceded by an arrow icon. Every part gets its own click span, and all of them
 * wrap one IndexChangeListener. Setters store values in inherited fields, mark bits in mDirtyFlags
 * and request a rebind. executeBindings rebuilds the whole text when any name or the listener
 * changed, and when asked it scrolls the view to its end after layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui2.OptionClickSpan0;
import app.ui2.OptionClickSpan1;
import app.ui2.OptionClickSpan2;
import app.ui2.OptionClickSpan3;
import app.ui2.OptionClickSpan4;
import app.ui2.ScrollToEndListener;
import app.shop.callback.IndexChangeListener;
import app.checkout.LazyDrawableSpan;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;


public class CategoryBreadcrumbBinding extends AddressBaseBinding {

    /**
     * Bits: 1 listener, 2 second level, 4 scroll flag, 8 first level, 16 third level, 32 full
     * refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final HorizontalScrollView mboundView0;
    public final TextView mboundView1;

    public CategoryBreadcrumbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (HorizontalScrollView)views[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)views[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IndexChangeListener listener = this.region;
        String phoneValue = this.phone;
        Boolean scrollToEnd = this.isDefault;
        String nameValue = this.name;
        String addressValue = this.address;
        String firstLevel = null;
        // Mask 59 is every bit except the scroll flag (32+16+8+2+1), so a change to any name or to
        // the listener rebuilds the text.
        long textFlags = dirtyFlags & 59L;
        String secondLevel;
        String thirdLevel;
        // Names are uppercased with the default locale; a null name stays null and ends the
        // breadcrumb at the level before it.
        if (textFlags != 0L) {
            secondLevel = phoneValue != null ? phoneValue.toUpperCase() : null;
            firstLevel = nameValue != null ? nameValue.toUpperCase() : null;
            thirdLevel = addressValue != null ? addressValue.toUpperCase() : null;
        } else {
            secondLevel = null;
            thirdLevel = null;
        }

        boolean scroll = false;
        // Mask 36 is the scroll flag plus full refresh. safeUnbox turns a null Boolean into false,
        // so nothing scrolls while the value is unset.
        long scrollFlags = dirtyFlags & 36L;
        if (scrollFlags != 0L) {
            scroll = ViewDataBinding.safeUnbox(scrollToEnd);
        }

        if (scrollFlags != 0L) {
            HorizontalScrollView scrollView = this.mboundView0;
            if (scroll) {
                // The scroll waits for a global layout pass so it runs after the text has been
                // measured; a new listener is added on every pass where the flag is true.
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToEndListener(scrollView));
            }
        }

        if (textFlags != 0L) {
            TextView textView = this.mboundView1;
            String rootName = Application.getInstance().getString(R.string.category_root_name);
            // The leading space is the home icon's slot and the 7 spaces after it hold the first
            // arrow, so the root name starts at index 8. A null level stops every deeper level
            // from being appended, even if those are set.
            String text = " " + "       " + rootName;
            if (firstLevel != null) {
                text = text + "       " + firstLevel;
                if (secondLevel != null) {
                    text = text + "       " + secondLevel;
                    if (thirdLevel != null) {
                        text = text + "       " + thirdLevel;
                    }
                }
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // All five click spans share the single listener passed in, which may be null.
            OptionClickSpan0 rootClick = new OptionClickSpan0(listener);
            OptionClickSpan1 rootNameClick = new OptionClickSpan1(listener);
            OptionClickSpan2 firstLevelClick = new OptionClickSpan2(listener);
            OptionClickSpan3 secondLevelClick = new OptionClickSpan3(listener);
            OptionClickSpan4 thirdLevelClick = new OptionClickSpan4(listener);
            // LinkMovementMethod routes taps on the text to its clickable spans, and a zero
            // highlight color, which is transparent, keeps a tapped span from being tinted.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(0);
            // Text inserted at either edge does not widen a span. The home icon covers character 0.
            builder.setSpan(new LazyDrawableSpan(textView.getContext(), R.drawable.ic_nav_home), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The root click covers the home icon and the next three spaces, and it ends just
            // before the first arrow at index 4.
            builder.setSpan(rootClick, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new LazyDrawableSpan(textView.getContext(), R.drawable.ic_arrow_right_tree), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each level follows a 7-space separator; its arrow icon sits 3 characters into that separator.
            int start = 8;
            // The root name click runs from the first arrow to 3 characters past the name, clamped
            // to the text length. With a 5-character root name it covers 4 to 16 when a first
            // level follows; without one it is clamped to 13.
            builder.setSpan(rootNameClick, 4, Math.min(rootName.length() + 11, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (firstLevel != null) {
                // With a 5-character root name the name spans 8 to 13, this arrow lands at 16 and
                // the first level starts at 20.
                int firstArrow = rootName.length() + 3 + 8;
                builder.setSpan(new LazyDrawableSpan(textView.getContext(), R.drawable.ic_arrow_right_tree), firstArrow, firstArrow + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int firstStart = firstArrow + 4;
                // Each level's click span starts on its own arrow (its start minus 4), where the
                // previous span ended, so consecutive click spans meet at each arrow without
                // overlapping.
                builder.setSpan(firstLevelClick, firstStart - 3 - 1, Math.min(firstLevel.length() + (firstStart + 3), text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (secondLevel != null) {
                    // The same offsets repeat from the end of the first level, and start is reused
                    // to hold the second level's first character.
                    int secondArrow = firstLevel.length() + 3 + firstStart;
                    builder.setSpan(new LazyDrawableSpan(textView.getContext(), R.drawable.ic_arrow_right_tree), secondArrow, secondArrow + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = secondArrow + 4;
                    builder.setSpan(secondLevelClick, start - 3 - 1, Math.min(secondLevel.length() + (start + 3), text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (thirdLevel == null) {
                        // Only the deepest level shown is bold.
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start, secondLevel.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        int thirdArrow = secondLevel.length() + 3 + start;
                        builder.setSpan(new LazyDrawableSpan(textView.getContext(), R.drawable.ic_arrow_right_tree), thirdArrow, thirdArrow + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int thirdStart = thirdArrow + 4;
                        builder.setSpan(thirdLevelClick, thirdStart - 3 - 1, Math.min(thirdLevel.length() + (thirdStart + 3), text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), thirdStart, thirdLevel.length() + thirdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // With no second level the bold covers only the first level's own characters,
                    // not its arrow or separator.
                    builder.setSpan(new StyleSpan(Typeface.BOLD), firstStart, firstLevel.length() + firstStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // With no first level, start is still 8, so the bold covers just the root name.
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, rootName.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The builder is made fresh on every pass, so no span from an earlier text carries
            // over.
            textView.setText(builder, TextView.BufferType.SPANNABLE);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(IndexChangeListener listener) {
        this.region = listener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setLevel2Name(String levelName) {
        this.phone = levelName;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setLevel1Name(String levelName) {
        this.name = levelName;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public void setLevel3Name(String levelName) {
        this.address = levelName;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public void setScrollToEnd(Boolean scrollToEnd) {
        this.isDefault = scrollToEnd;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /**
     * These inherited address-style setters only forward, so each one shares the dirty bit and
     * property id of the setter it calls.
     */
    @Override
    public void setRegion(IndexChangeListener region) {
        setCategory(region);
    }

    @Override
    public void setPhone(String phone) {
        setLevel2Name(phone);
    }

    @Override
    public void setName(String name) {
        setLevel1Name(name);
    }

    @Override
    public void setAddress(String address) {
        setLevel3Name(address);
    }

    @Override
    public void setDefault(Boolean isDefault) {
        setScrollToEnd(isDefault);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 31, 7, 26, 46 and 17 are the property ids the matching setters report; an unknown id
        // returns false and changes nothing.
        if (31 == variableId) {
            setCategory((IndexChangeListener) variable);
        }
        else if (7 == variableId) {
            setLevel2Name((String) variable);
        }
        else if (26 == variableId) {
            setLevel1Name((String) variable);
        }
        else if (46 == variableId) {
            setLevel3Name((String) variable);
        }
        else if (17 == variableId) {
            setScrollToEnd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
