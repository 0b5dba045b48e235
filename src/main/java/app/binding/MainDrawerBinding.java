/*
 * Binds a layout built around a CardView, two image views and one frame that hosts an included
 * shimmer binding. mapBindings() fills 8 slots. The constructor passes slots 6, 1, 4 and 5 to
 * BaseCardAdBinding and keeps slot 2 as shimmerAd. With no variables, executeBindings() clears its
 * own flag and then runs shimmerAd. Invalidation, pending checks and the lifecycle owner all
 * forward to that include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

public final class MainDrawerBinding extends BaseCardAdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the frame, hosts the include whose binding fills slot 2. drawer_layout (3) and
        // relay_ads (7) are mapped but not passed on.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.imv_help, 4);
        sViewsWithIds.put(R.id.imv_setting, 5);
        sViewsWithIds.put(R.id.card_search, 6);
        sViewsWithIds.put(R.id.relay_ads, 7);
    }

    public final AdsShimmerNativeLargeBinding shimmerAd;
    public long mDirtyFlags = -1L;
    public MainDrawerBinding(androidx.databinding.DataBindingComponent boc, View root) {
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 8, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        // card_search (6) becomes cardView, and imv_help (4) and imv_setting (5) become helpImage
        // and settingImage.
        super(boc, root, (CardView) os[6], (FrameLayout) os[1], (ImageView) os[4], (ImageView) os[5]);
        frameContainer.setTag("binding_1");
        ((RelativeLayout) os[0]).setTag(null);
        shimmerAd = (AdsShimmerNativeLargeBinding) os[2];
        if (shimmerAd != null) {
            // the included binding reports its changes to this one
            setContainedBinding(shimmerAd);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls shimmerAd.invalidateAll(); before shimmerAd is assigned this
        // would throw NullPointerException.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include is rebound after this binding's flag is cleared, outside the lock.
        executeBindingsOn(shimmerAd);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Dirty if either this binding's flag or the include reports pending work.
        if (shimmerAd.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        shimmerAd.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner right after this binding.
        shimmerAd.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }
}
