/*
 * Binds a layout with a RecyclerView, an image and two frames, each frame hosting an included
 * shimmer binding. mapBindings() fills a 10-slot array. The constructor hands slots 1, 2, 7 and 8
 * to RecyclerFrameBinding and keeps slots 3 and 4 as the include bindings. With no variables,
 * executeBindings() clears its own flag and then runs the includes. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() forward to both includes, top before bottom.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.finder.findbluetooth.headphone.R;

public final class LanguageFragmentBinding extends RecyclerFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root RelativeLayout, 1 and 2 are the host frames, 3 and 4 are the
        // include bindings, and 5 to 9 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{3}, new int[]{R.layout.ads_shimmer_native_large});
        sIncludes.setIncludes(2, new String[]{"ads_shimmer_native_large"}, new int[]{4}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_language, 5);
        sViewsWithIds.put(R.id.toolbar_language, 6);
        sViewsWithIds.put(R.id.iv_done, 7);
        sViewsWithIds.put(R.id.rcl_language, 8);
        sViewsWithIds.put(R.id.relay_ads, 9);
    }

    public final AdsShimmerNativeLargeBinding shimmerTopAd;
    public final AdsShimmerNativeLargeBinding shimmerBottomAd;
    public long mDirtyFlags = -1L;
    public LanguageFragmentBinding(androidx.databinding.DataBindingComponent boc, View root) {
        // mapBindings() runs in the this(...) call so that its array can feed the super() call,
        // which must come first in the private constructor.
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 10, sIncludes, sViewsWithIds));
    }

    private LanguageFragmentBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        // Slots 7 (iv_done) and 8 (rcl_language) go to the base; slots 5, 6 and 9 are mapped but
        // not passed on.
        super(boc, root, (FrameLayout) os[1], (FrameLayout) os[2], (ImageView) os[7], (RecyclerView) os[8]);
        topFrame.setTag(null);
        bottomFrame.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        shimmerTopAd = (AdsShimmerNativeLargeBinding) os[3];
        if (shimmerTopAd != null) {
            // the included binding reports its changes to this one
            setContainedBinding(shimmerTopAd);
        }
        shimmerBottomAd = (AdsShimmerNativeLargeBinding) os[4];
        if (shimmerBottomAd != null) {
            setContainedBinding(shimmerBottomAd);
        }
        root.setTag(R.id.dataBinding, this);
        // Must stay after both include fields are assigned. invalidateAll() dereferences them and
        // would throw NullPointerException if called earlier.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes run after this binding's flag is cleared, outside the lock, top before
        // bottom.
        executeBindingsOn(shimmerTopAd);
        executeBindingsOn(shimmerBottomAd);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // The own flag is read under the lock, then each include is polled; the first dirty one
        // returns true.
        if (shimmerTopAd.hasPendingBindings()) return true;
        if (shimmerBottomAd.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        // Marks this binding and both includes dirty before requestRebind() runs.
        synchronized (this) { mDirtyFlags = 1L; }
        shimmerTopAd.invalidateAll();
        shimmerBottomAd.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        shimmerTopAd.setLifecycleOwner(owner);
        shimmerBottomAd.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }
}
