/*
 * Abstract holder for a root LinearLayout and a message TextView, stored in constructor order,
 * with no observed fields registered, so ViewDataBinding never rebinds it on a field change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView messageText;

    public LinearTextBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
