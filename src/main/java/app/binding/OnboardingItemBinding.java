/*
 * Binds a layout with one frame hosting an included full-size shimmer binding, an image, two texts
 * and a ConstraintLayout. mapBindings() fills 9 slots, and the constructor passes slots 1, 5, 2,
 * 8, 7 and 4 to BaseNativeAdBinding. Binding work is one dirty flag here plus forwarding to
 * includedAd for execution, pending checks, invalidation and the lifecycle owner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

public final class OnboardingItemBinding extends BaseNativeAdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root RelativeLayout, 1 the host frame, 2 the include's binding, and 3
        // to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_full"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_full});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relay_ads, 3);
        sViewsWithIds.put(R.id.view_content, 4);
        sViewsWithIds.put(R.id.img_guide, 5);
        // relay_ads (3) and animation_view (6) are mapped but not handed to the base.
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_sub_text, 8);
    }

    public long mDirtyFlags = -1L;
    public OnboardingItemBinding(androidx.databinding.DataBindingComponent boc, View root) {
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 9, sIncludes, sViewsWithIds));
    }

    private OnboardingItemBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        // img_guide (5) becomes imageView, tv_sub_text (8) subtitleView, tv_title (7) titleView
        // and view_content (4) rootLayout.
        super(boc, root, (FrameLayout) os[1], (ImageView) os[5], (AdsShimmerNativeFullBinding) os[2],
                (TextView) os[8], (TextView) os[7], (ConstraintLayout) os[4]);
        adContainer.setTag("binding_1");
        ((RelativeLayout) os[0]).setTag(null);
        if (includedAd != null) {
            // the included binding reports its changes to this one
            setContainedBinding(includedAd);
        }
        root.setTag(R.id.dataBinding, this);
        // includedAd is assigned in super(), so the include exists by the time invalidateAll()
        // forwards to it.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's executeBindings() runs after this binding's flags are cleared, outside the lock.
        executeBindingsOn(includedAd);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Reached only when this binding's own flag is 0; the include then decides the result.
        if (includedAd.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public final void invalidateAll() {
        // 2L, not the 1L other bindings use. hasPendingBindings() only tests for nonzero, so both read as dirty.
        synchronized (this) { mDirtyFlags = 2L; }
        includedAd.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include shares this binding's owner and receives it after super has stored it.
        includedAd.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes request no rebind.
        return false;
    }
}
