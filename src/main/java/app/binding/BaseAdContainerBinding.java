/*
 * Holds one FrameLayout as a public final field, set once by the constructor, and declares no
 * observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAdContainerBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public BaseAdContainerBinding(Object bindingComponent, View root,
                                  FrameLayout frameContainer) {
        // The 0 is the local field count, so ViewDataBinding observes nothing for this binding.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
    }
}
