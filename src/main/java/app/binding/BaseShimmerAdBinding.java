/*
 * Keeps a single ShimmerFrameLayout, which NativeAdUnitBinding supplies as its root view from slot
 * 0. No local fields are observed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerAdBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public BaseShimmerAdBinding(Object bindingComponent, View root,
                                ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
