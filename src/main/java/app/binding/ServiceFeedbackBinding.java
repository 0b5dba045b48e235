/*
 * Binds a service feedback dialog: the constructor maps nine view slots, passes eight of them to
 * EditDialogBinding by position and clears the tag of the RelativeLayout root. No variables or
 * observed fields exist, so executeBindings only clears dirtyFlags, and invalidateAll sets it to 1
 * and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

public final class ServiceFeedbackBinding extends EditDialogBinding {
    /**
     * Five topic labels take slots 1 to 5, then the edit field, cancel and create labels take
     * slots 6 to 8; the constructor passes tv_over_roll (2) as overallText, tv_performance (4) as
     * performanceText, tv_service_quality (3) as serviceQualityText and tv_support (5) as
     * supportText.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 makes the binding pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.tv_user_ex, 1);
        viewIndexes.put(R.id.tv_over_roll, 2);
        viewIndexes.put(R.id.tv_service_quality, 3);
        viewIndexes.put(R.id.tv_performance, 4);
        viewIndexes.put(R.id.tv_support, 5);
        viewIndexes.put(R.id.edit_text_view, 6);
        viewIndexes.put(R.id.tv_cancel, 7);
        viewIndexes.put(R.id.tv_create, 8);
    }

    public ServiceFeedbackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIndexes));
    }

    private ServiceFeedbackBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        // Arguments go by position. edit_text_view (6) fills editText, tv_cancel (7) fills
        // cancelText, tv_create (8) fills sendText, and tv_user_ex (1) fills userExperienceText.
        super(_bindingComponent, _root, (EditText) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[2], (TextView) views[4], (TextView) views[3], (TextView) views[5], (TextView) views[1]);
        RelativeLayout rlUserReview = (RelativeLayout) views[0];
        rlUserReview.setTag(null);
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
