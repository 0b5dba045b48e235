/*
 * Binds a list screen: the constructor maps the view tree into an eight-slot array, passes four of
 * those views up to RecyclerLottieBinding, and keeps the included shimmer ad layout's binding as
 * adsLoader. The binding has no variables, so a rebind only clears dirtyFlags and then runs the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach adsLoader,
 * so parent and child are dirtied, checked and given a lifecycle owner together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.finder.findbluetooth.headphone.R;

public final class DeviceListBinding extends RecyclerLottieBinding {
    /**
     * The view at slot 1 holds one include, whose binding lands in slot 2; the size 8 matches the
     * slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Maps view ids to array slots 3 to 7; for example R.id.recycler_view goes to slot 5, which
     * the constructor casts to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AdsShimmerNativeLargeBinding adsLoader;

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it;
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds.put(R.id.imv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.view_loading, 6);
        sViewsWithIds.put(R.id.relay_ads, 7);
    }

    public DeviceListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (FrameLayout) views[1], (ImageView) views[3], (RecyclerView) views[5], (LottieAnimationView) views[6]);
        RelativeLayout relayAds = (RelativeLayout) views[7];
        TextView tvTitle = (TextView) views[4];
        containerLayout.setTag("binding_1");
        RelativeLayout svTop = (RelativeLayout) views[0];
        svTop.setTag(null);
        // Slot 2 holds the included binding, cast to AdsShimmerNativeLargeBinding.
        adsLoader = (AdsShimmerNativeLargeBinding) views[2];
        if (adsLoader != null) {
            setContainedBinding(adsLoader);
        }
        _root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests a rebind, which schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(adsLoader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can still be pending after this binding's own flags are cleared, so
        // its state is checked too.
        if (adsLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        adsLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adsLoader.setLifecycleOwner(lifecycleOwner);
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
