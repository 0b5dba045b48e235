/*
 * Binds a layout whose only view is its root: one slot, cast to ShimmerFrameLayout. With no
 * variables or observed fields, setVariable and onFieldChange both answer false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of ads_shimmer_native_large, the loading placeholder shown where a native ad will go.
 * Its root is the shimmer itself.
 */
public final class AdsShimmerNativeLargeBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerNativeLarge;

    /**
     * Any nonzero value means a rebind is pending; all access goes through this object's lock.
     */
    public long dirtyFlags = -1L;

    public AdsShimmerNativeLargeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private AdsShimmerNativeLargeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, 0);
        shimmerNativeLarge = (ShimmerFrameLayout) views[0];
        shimmerNativeLarge.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
