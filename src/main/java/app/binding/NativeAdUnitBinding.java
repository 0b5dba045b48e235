/*
 * Binds a layout whose root is a ShimmerFrameLayout. The root from slot 0 goes to
 * BaseShimmerAdBinding, and the six id-mapped views in slots 1 to 6 are collected by mapBindings()
 * but kept in no field. With no includes or variables, binding work comes down to setting and
 * clearing one dirty flag under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdUnitBinding extends BaseShimmerAdBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_call_to_action, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
    }

    public long mDirtyFlags = -1L;
    public NativeAdUnitBinding(androidx.databinding.DataBindingComponent boc, View root) {
        // 7 slots: the root plus the six ids. null means no include table.
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 7, null, sViewsWithIds));
    }

    private NativeAdUnitBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        super(boc, root, (ShimmerFrameLayout) os[0]);
        // The root is the shimmer layout itself, so this clears the root's plain tag.
        shimmerLayout.setTag(null);
        // This is a keyed tag, separate from the plain tag just cleared, so both settings hold at
        // once.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        // Only this binding's own flag is involved; there are no includes to forward to.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
