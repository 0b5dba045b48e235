/*
 * Abstract holder for one FrameLayout and one ImageView, kept in final fields in constructor
 * order; with 0 observed fields passed up, ViewDataBinding tracks no field changes for it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    public FrameImageBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
