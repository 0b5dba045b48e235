/*
 * Abstract holder for a content frame and a back image, both stored by constructor position; 0
 * observed fields are passed to ViewDataBinding, so field changes never trigger rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameIconBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final ImageView backImage;

    public FrameIconBinding(Object _bindingComponent, View _root, FrameLayout contentLayout, ImageView backImage) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.backImage = backImage;
    }
}
