/*
 * Abstract holder that keeps one ShimmerFrameLayout in shimmerFrame, taken from its constructor,
 * and passes 0 observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerFrame;

    public ShimmerLayoutBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerFrame) {
        super(_bindingComponent, _root, 0);
        this.shimmerFrame = shimmerFrame;
    }
}
