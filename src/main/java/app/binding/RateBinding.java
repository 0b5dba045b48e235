/*
 * Binds a rating dialog: the constructor maps six view slots, passes the RatingBar (slot 1) and
 * tv_create (slot 5) to RatingBinding, and clears the tag of the RelativeLayout root. The image
 * and the two other labels are cast to locals and not kept. No variables or observed fields exist,
 * so executeBindings only clears dirtyFlags and invalidateAll only sets it to 1 and requests a
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

public final class RateBinding extends RatingBinding {
    /**
     * Ids fill slots 1 to 5; slot 0 is the root, making six slots in all.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 keeps the binding pending until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.rate, 1);
        viewIndexes.put(R.id.imv_dir, 2);
        viewIndexes.put(R.id.tv_the_best, 3);
        viewIndexes.put(R.id.tv_cancel, 4);
        viewIndexes.put(R.id.tv_create, 5);
    }

    public RateBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIndexes));
    }

    private RateBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // Arguments go by position, so submitText receives tv_create (slot 5). tv_the_best and
        // tv_cancel stay local.
        super(_bindingComponent, _root, (RatingBar) views[1], (TextView) views[5]);
        ImageView imvDir = (ImageView) views[2];
        TextView tvCancel = (TextView) views[4];
        TextView tvTheBest = (TextView) views[3];
        RelativeLayout rootView = (RelativeLayout) views[0];
        rootView.setTag(null);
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
            // Read under the lock used by invalidateAll and executeBindings.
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
