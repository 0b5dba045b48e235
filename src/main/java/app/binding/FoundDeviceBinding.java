/*
 * Binds a found-device screen: the constructor maps a twelve-slot view array, hands eight views to
 * CardBinding by position and keeps the included shimmer ad layout's binding as adsLoader. With no
 * variables, executeBindings just clears dirtyFlags and runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach adsLoader, so the child is invalidated,
 * checked and given the same lifecycle owner as this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velraria.finder.findbluetooth.headphone.R;

public final class FoundDeviceBinding extends CardBinding {
    /**
     * Slot 1 holds one include whose binding is placed in slot 2; 12 matches the array size passed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    /**
     * Ids fill slots 3 to 11; slots 0, 1 and 2 are the root, the frame holding the include and the
     * include's binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AdsShimmerNativeLargeBinding adsLoader;

    /**
     * -1 keeps the binding pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        sViewsWithIds.put(R.id.imv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.imv_help, 5);
        sViewsWithIds.put(R.id.r_big, 6);
        sViewsWithIds.put(R.id.ic_sticker, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.tv_mac, 9);
        sViewsWithIds.put(R.id.card_found_it, 10);
        sViewsWithIds.put(R.id.relay_ads, 11);
    }

    public FoundDeviceBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    private FoundDeviceBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // By position: card_found_it (10) is cardView, ic_sticker (7) iconImage, imv_back (3)
        // backImage, imv_help (5) helpImage, tv (8) signalText, tv_mac (9) distanceText and
        // tv_title (4) nameText.
        super(_bindingComponent, _root, (CardView) views[10], (FrameLayout) views[1], (ImageView) views[7], (ImageView) views[3], (ImageView) views[5], (TextView) views[8], (TextView) views[9], (TextView) views[4]);
        RelativeLayout rBig = (RelativeLayout) views[6];
        RelativeLayout relayAds = (RelativeLayout) views[11];
        frameLayout.setTag("binding_1");
        RelativeLayout svTop = (RelativeLayout) views[0];
        svTop.setTag(null);
        // Slot 2 holds the included layout's binding, cast here to AdsShimmerNativeLargeBinding.
        adsLoader = (AdsShimmerNativeLargeBinding) views[2];
        if (adsLoader != null) {
            setContainedBinding(adsLoader);
        }
        _root.setTag(R.id.dataBinding, this);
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
        // Clear own flags still leave the included binding's pending state to report.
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
