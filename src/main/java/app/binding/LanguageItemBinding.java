package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one language row: a check box, an avatar and a title. The constructor picks each
 * view from the slot array that mapBindings() returns.
 */
public final class LanguageItemBinding extends CheckBoxAvatarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.velraria.finder.findbluetooth.headphone.R.id.img_language, 2);
        sViewsWithIds.put(com.velraria.finder.findbluetooth.headphone.R.id.tv_title_language, 3);
        sViewsWithIds.put(com.velraria.finder.findbluetooth.headphone.R.id.checkbox_language, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() then sets it to 1L, and hasPendingBindings() treats any
     * nonzero value as dirty.
     */
    public long mDirtyFlags = -1L;
    public LanguageItemBinding(androidx.databinding.DataBindingComponent boc, View root) {
        // The count 5 must stay above every slot used: the ids fill 1 to 4, and slot 0 is the
        // ConstraintLayout.
        this(boc, root, ViewDataBinding.mapBindings(boc, root, 5, null, sViewsWithIds));
    }

    private LanguageItemBinding(androidx.databinding.DataBindingComponent boc, View root, Object[] os) {
        super(boc, root, (AppCompatCheckBox) os[4], (CircleImageView) os[2], (TextView) os[3]);
        ((ConstraintLayout) os[0]).setTag(null);
        root.setTag(com.velraria.finder.findbluetooth.headphone.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings() and invalidateAll() use.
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
