/*
 * Binds the email-verification registration screen to a RegisterViewModel set as item. Two-way
 * binding links the email field and item.registerMessage: typing runs textWatcher, which writes
 * the text into the LiveData, and changes to the LiveData are written back into the field. Five
 * LiveData (emailError, registerMessage, registerSuccess, loading3, loading) are observed as local
 * fields 0 to 4, each with its own dirty bit, plus 0x20 for item and 0x40 for a full refresh. A
 * register tap validates the email and, if it is valid, stores it in the session and sends a
 * RegisterRequest off the main thread.
 */
package app.databinding;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.SocialUser;
import app.listener.ItemClickListener;
import app.listener.TextChangeWatcher;
import app.remote.ReportGateway;
import app.ui2.ViewBindings;
import app.util.StringUtils;
import api.model.RegisterRequest;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import viewmodel.register.RegisterViewModel;
import viewmodel.register.ResultConsumer;
import viewmodel.register.RegisterResult;

public class RegisterBinding extends ContentBaseBinding implements TextChangeWatcher.TextChangeHost, ItemClickListener.ItemClickHandler {

    /**
     * Seven slots: root layout 0, content layout 1, email layout 2, email input 3, register button
     * 4, and the included app bar and progress layout at 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    /**
     * The inverse listener for two-way binding. It is installed on emailInput during a
     * full-refresh pass.
     */
    public InverseBindingListener textWatcher;
    /**
     * Bits: 0x1 emailError, 0x2 registerMessage, 0x4 registerSuccess, 0x8 loading3, 0x10 loading,
     * 0x20 item, 0x40 full refresh.
     */
    public long mDirtyFlags = -1;
    public final AppBarBinding5 appBar;
    public final BooleanItemBinding progressLayout;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextView registerButton;
    public final TextViewBindingAdapter.OnTextChanged emailEdText1;
    public final View.OnClickListener registerClickListener;

    static {
        INCLUDES.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{5}, new int[]{R.layout.default_appbar_layout});
        INCLUDES.setIncludes(1, new String[]{"layout_progressing"}, new int[]{6}, new int[]{R.layout.layout_progressing});
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5);
        // Copies the field's text into item.registerMessage, doing nothing if item or
        // registerMessage is null. Setting the LiveData marks bit 0x2 through the observer, and
        // the rebind writes the same text back, which TextViewBindingAdapter.setText skips when
        // the text is unchanged.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of item.registerMessage.setValue((java.lang.String) callbackArg_0)
                String registerMessageGet = TextViewBindingAdapter.getTextString(emailInput);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegisterViewModel viewModel = item;
                // viewModel.registerMessage != null
                boolean viewModelRegisterMessageJavaLangObjectNull = false;
                // viewModel.registerMessage
                MutableLiveData<String> viewModelRegisterMessage = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRegisterMessage = viewModel.registerMessage;

                    viewModelRegisterMessageJavaLangObjectNull = (viewModelRegisterMessage) != (null);
                    if (viewModelRegisterMessageJavaLangObjectNull) {

                        viewModelRegisterMessage.setValue(registerMessageGet);
                    }
                }
            }
        };
        this.appBar = (AppBarBinding5) bindings[5];
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.progressLayout = (BooleanItemBinding) bindings[6];
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.emailLayout = (TextInputLayout) bindings[2];
        this.emailLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.registerButton = (TextView) bindings[4];
        this.registerButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1. It is passed as the on-text-changed callback when the text watcher is installed.
        this.emailEdText1 = new TextChangeWatcher(this, 1);
        // Id 2. It is attached to registerButton on a full refresh.
        this.registerClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Runs on a register tap only when item is non-null. An empty email, or one not matching
     * Patterns.EMAIL_ADDRESS, only shows the register_email_error text through emailError and
     * loading3. A valid email resets registerSuccess to false, posts a RegisterResult with code 1,
     * starts loading, saves the email in the session and sends the request.
     */
    @Override
    public final void onItemClick(int id1, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RegisterViewModel viewModel = item;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            String email = viewModel.registerMessage.getValue();
            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                StringUtils.showError(viewModel.emailError, viewModel.loading3, Application.getInstance().getString(R.string.register_email_error));
            } else {
                viewModel.registerSuccess.setValue(Boolean.FALSE);
                viewModel.event.postValue(new RegisterResult<>(1));
                viewModel.startLoading();
                // The session is updated and saved before the request is built, so the email is
                // kept even if the request later fails.
                SocialUser session = Application.getSessionManager().getSession();
                session.email = email;
                Application.getSessionManager().saveSession(session);
                RegisterRequest request = new RegisterRequest();
                request.setId(session.id);
                request.setEmail(email);
                request.setSource(session.source);
                // The call is subscribed on the io scheduler and observed on the main thread.
                // ResultConsumer with 0 receives the result and with 1 receives the error, and the
                // subscription is held in viewModel.disposables rather than here.
                viewModel.disposables.add(ReportGateway.getInstance().api.fetchSummary(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(viewModel, 0), new ResultConsumer(viewModel, 1)));
            }
        }
    }

    /**
     * Work is pending when this binding's own flags are set or either included binding has work.
     */
    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        //noinspection SimplifiableIfStatement
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 (0x40) is the full-refresh bit. Every mask in executeBindings includes 0x40, so
            // all views update.
            mDirtyFlags = 64;
        }
        appBar.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmailError((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemRegisterMessage((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemRegisterSuccess((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeItemLoading3((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeItemLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only field id 0 (any change) and sets its own bit: 0x1 here, then
     * 0x2, 0x4, 0x8 and 0x10 in order.
     */
    private boolean onChangeItemEmailError(MutableLiveData ItemEmailError, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRegisterMessage(MutableLiveData ItemRegisterMessage, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRegisterSuccess(MutableLiveData ItemRegisterSuccess, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading3(MutableLiveData ItemLoading3, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(MutableLiveData ItemLoading, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(RegisterViewModel item) {

        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 49 is the property id for item, matched in setVariable.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemRegisterMessageGet = null;
        RegisterViewModel item1 = item;
        LiveData ItemEmailError = null;
        String itemEmailErrorGet = null;
        LiveData ItemRegisterMessage = null;
        Boolean itemRegisterSuccessGet = null;

        LiveData ItemRegisterSuccess = null;
        Boolean itemLoading3Get = null;
        boolean viewModelRegisterSuccessJavaLangObjectNull = false;
        boolean caseWhenItem0JavaLangObjectNullUiEmailFocus = false;

        LiveData ItemLoading3 = null;
        LiveData ItemLoading = null;
        Boolean itemLoadingGet = null;

        // 0x7f covers all seven bits. Each inner mask adds 0x60, so a new item or a full refresh
        // re-reads every LiveData.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means emailError changed, item changed or full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item1 != null) {
                        // read item.emailError
                        ItemEmailError = item1.emailError;
                    }
                    // Registering the current LiveData, or null when item is null, moves
                    // observation in slot 0 to the new object.
                    updateLiveDataRegistration(0, ItemEmailError);

                    if (ItemEmailError != null) {
                        // read item.emailError.getValue()
                        itemEmailErrorGet = (String) ItemEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item1 != null) {
                        // read item.registerMessage
                        ItemRegisterMessage = item1.registerMessage;
                    }
                    updateLiveDataRegistration(1, ItemRegisterMessage);

                    if (ItemRegisterMessage != null) {
                        // read item.registerMessage.getValue()
                        itemRegisterMessageGet = (String) ItemRegisterMessage.getValue();
                    }
            }
            // safeUnbox turns a null registerSuccess value into false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item1 != null) {
                        // read item.registerSuccess
                        ItemRegisterSuccess = item1.registerSuccess;
                    }
                    updateLiveDataRegistration(2, ItemRegisterSuccess);

                    if (ItemRegisterSuccess != null) {
                        // read item.registerSuccess.getValue()
                        itemRegisterSuccessGet = (Boolean) ItemRegisterSuccess.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.registerSuccess.getValue())
                    viewModelRegisterSuccessJavaLangObjectNull = ViewDataBinding.safeUnbox(itemRegisterSuccessGet);
            }
            // loading3 decides whether the email field requests focus, and a null value counts as
            // false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item1 != null) {
                        // read item.loading3
                        ItemLoading3 = item1.loading3;
                    }
                    updateLiveDataRegistration(3, ItemLoading3);

                    if (ItemLoading3 != null) {
                        // read item.loading3.getValue()
                        itemLoading3Get = (Boolean) ItemLoading3.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.loading3.getValue())
                    caseWhenItem0JavaLangObjectNullUiEmailFocus = ViewDataBinding.safeUnbox(itemLoading3Get);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item1 != null) {
                        // read item.loading
                        ItemLoading = item1.loading;
                    }
                    updateLiveDataRegistration(4, ItemLoading);

                    if (ItemLoading != null) {
                        // read item.loading.getValue()
                        itemLoadingGet = (Boolean) ItemLoading.getValue();
                    }
            }
        }
        // The title, text watcher and click listener depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.bindText(getRoot(), R.string.register_verify_email_title, appBar);
            // Only the on-changed callback and the inverse listener are installed; the before and
            // after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, emailEdText1, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
            this.registerButton.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressLayout.setValue(itemLoadingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The error string is null when item or emailError is null.
            ViewBindings.setErrorIfNotEmpty(this.emailLayout, itemEmailErrorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The registerSuccess flag, null treated as false, turns the layout's error display on
            // or off.
            this.emailLayout.setErrorEnabled(viewModelRegisterSuccessJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindings.requestFocusIf(this.emailInput, caseWhenItem0JavaLangObjectNullUiEmailFocus);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes registerMessage into the field. Together with textWatcher this completes the
            // two-way link.
            TextViewBindingAdapter.setText(this.emailInput, itemRegisterMessageGet);
        }
        // The included bindings run their passes after this binding's values are set.
        executeBindingsOn(appBar);
        executeBindingsOn(progressLayout);
    }

    /**
     * Forwarded so the included layouts observe with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 49 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
