/*
 * Abstract data binding for a layout that shows one WebViewModel, held in answer and replaced
 * through the setter that each concrete binding supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;

public abstract class BaseAnswerBinding extends ViewDataBinding {
    public WebViewModel answer;

    public abstract void setAnswer(WebViewModel answer);

    public BaseAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
