/*
 * Abstract holder that stores one FrameLayout in rootFrame and registers no observed fields with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout rootFrame) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
    }
}
