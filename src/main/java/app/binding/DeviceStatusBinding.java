/*
 * Binds a row of a name and a status image: the constructor maps three view slots, passes
 * imv_status (slot 2) as iconImage and tv_name (slot 1) as nameText to ImageTextBinding, and
 * clears the root's tag. No variables or observed fields exist, so executeBindings only resets
 * dirtyFlags, which invalidateAll sets to 1 before requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

public final class DeviceStatusBinding extends ImageTextBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.tv_name, 1);
        viewIndexes.put(R.id.imv_status, 2);
    }

    public DeviceStatusBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIndexes));
    }

    private DeviceStatusBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (ImageView) views[2], (TextView) views[1]);
        LinearLayout lnAnchor = (LinearLayout) views[0];
        lnAnchor.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
