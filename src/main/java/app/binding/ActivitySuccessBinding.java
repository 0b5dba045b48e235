/*
 * Maps activity_success into fields, with the included shimmer layout inside the ad frame bound as
 * a child binding. Every pass over this binding reaches that child as well: invalidateAll,
 * executeBindings, the pending check and the lifecycle owner all go on to shimmerAd.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velraria.finder.findbluetooth.headphone.R;

/**
 * Binding of activity_success: back, the found message, the back-to-home button, and the native
 * ad frame frAds with its included loading shimmer.
 */
public final class ActivitySuccessBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root, slot 1 the ad frame, slot 2 the included shimmer's binding, and ids
     * take slots 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside slot 1, the ad frame, and its binding goes in slot 2.
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds.put(R.id.imv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_back_home, 5);
    }

    public final FrameLayout frAds;
    public final AdsShimmerNativeLargeBinding shimmerAd;
    public final ImageView imvBack;
    public final TextView tvTitle;
    public final TextView tvBackHome;

    public long dirtyFlags = -1L;

    public ActivitySuccessBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Six slots: the root, the frame, the include and the three views with ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySuccessBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, 0);
        frAds = (FrameLayout) views[1];
        shimmerAd = (AdsShimmerNativeLargeBinding) views[2];
        imvBack = (ImageView) views[3];
        tvTitle = (TextView) views[4];
        tvBackHome = (TextView) views[5];
        frAds.setTag(null);
        ((View) views[0]).setTag(null);
        // Links shimmerAd to this binding as its container, so a rebind the child requests runs
        // through this one.
        setContainedBinding(shimmerAd);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so only the child's bindings run here.
        executeBindingsOn(shimmerAd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the shimmer child has work.
        return shimmerAd.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidating the child as well keeps both bindings rebinding together.
        shimmerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        shimmerAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
