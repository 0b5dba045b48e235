/*
 * Binds a layout with a back image, five LinearLayout rows and a frame container, plus one
 * included layout that has a plain view binding. mapBindings() gets no include table. The
 * include's view in slot 2 is bound by hand through views.IncludedViewBinding.bind(), and the
 * result is not kept.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

/**
 * Settings screen binding. It has no data-bound includes, so executeBindings(), hasPendingBindings() and invalidateAll() touch only its own
 * flags.
 */
public final class SettingsFragmentBinding extends BaseSettingsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3: 0 is the root RelativeLayout, 1 the container frame and 2 the
        // included layout's view. tv_title (4) and relay_ads (10) are mapped but not passed on.
        sViewsWithIds.put(R.id.imv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.l_language, 5);
        sViewsWithIds.put(R.id.l_rate, 6);
        sViewsWithIds.put(R.id.l_share, 7);
        sViewsWithIds.put(R.id.l_feedback, 8);
        sViewsWithIds.put(R.id.l_privacy, 9);
        sViewsWithIds.put(R.id.relay_ads, 10);
    }

    public long mDirtyFlags = -1L;
    public SettingsFragmentBinding(androidx.databinding.DataBindingComponent boc, View root) {
        // 11 slots, the root plus 1 to 10. null because there are no data-binding includes.
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 11, null, sViewsWithIds));
    }

    private SettingsFragmentBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        super(boc, root, (FrameLayout) os[1], (ImageView) os[3], (LinearLayout) os[8], (LinearLayout) os[5],
                (LinearLayout) os[9], (LinearLayout) os[6], (LinearLayout) os[7]);
        container.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        // the included layout has a plain view binding of its own
        Object included = os[2];
        if (included != null) {
            // The return value is dropped, so no field holds that view binding.
            views.IncludedViewBinding.bind((View) included);
        }
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1L so a first rebind is requested.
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
        // 1L marks the binding dirty. hasPendingBindings() keeps reporting it until executeBindings() sets the flags back to 0.
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
