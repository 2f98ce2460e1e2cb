/*
 * Runs a Robolectric test that inflates two layouts through DataBindingUtil. It checks that each
 * one returns the expected binding class and that its text views show the values that were set.
 * The second layout is filled with the first promotion TestServer returns.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model2.PromotionInfo;
import app.remote.PageGateway;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.TestServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil, on the real databinding-runtime, hands out the binding that the app's mapper
 * (com.drabeno.gomistore.DataBinderMapperImpl) names for a layout, and its setters show their value.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingInflateTest {

    @Test
    public void inflatedLayoutsGetTheMappersBindingAndShowTheirVariables() {
        // The inflater uses the app theme, so the layouts inflate with the same theme the app
        // uses.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ViewDataBinding appBar = DataBindingUtil.inflate(inflater, R.layout.default_appbar_layout, null, false);
        // default_appbar_layout must give a ToolbarTitleBinding.
        assertTrue(appBar instanceof ToolbarTitleBinding);
        ToolbarTitleBinding toolbar = (ToolbarTitleBinding) appBar;
        toolbar.setTitle("Hàng mới về");
        // executePendingBindings applies the title now, so the text can be read on the next line.
        toolbar.executePendingBindings();
        assertEquals("Hàng mới về", toolbar.title.getText().toString());

        // TestServer is started only now, just before the promotion page is fetched.
        TestServer.start();
        PromotionInfo promotion = PageGateway.getInstance().getPageList().blockingGet().getData().get(0);
        ViewDataBinding row = DataBindingUtil.inflate(inflater, R.layout.notification_promotion_item, null, false);
        // notification_promotion_item must give a CouponCodeBinding.
        assertTrue(row instanceof CouponCodeBinding);
        CouponCodeBinding coupon = (CouponCodeBinding) row;
        coupon.setItem(promotion);
        coupon.executePendingBindings();
        assertEquals("GIAM50K", coupon.codeText.getText().toString());
        // The code and the description come from the first promotion TestServer returns.
        assertEquals("Giảm 50.000đ cho đơn từ 300.000đ", coupon.descriptionText.getText().toString());
    }
}
