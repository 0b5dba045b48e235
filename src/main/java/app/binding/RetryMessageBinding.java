/*
 * Binds a retry message layout: the constructor maps four view slots and passes the root
 * LinearLayout (slot 0) as rootLayout and tv_re_try (slot 3) as messageText to LinearTextBinding,
 * so messageText refers to the retry label rather than tv_content. Title and content are cast into
 * locals only. With no variables, executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velraria.finder.findbluetooth.headphone.R;

public final class RetryMessageBinding extends LinearTextBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 marks the binding pending before its first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // tv_title, tv_content and tv_re_try take slots 1, 2 and 3; slot 0 is the root.
        viewIndexes.put(R.id.tv_title, 1);
        viewIndexes.put(R.id.tv_content, 2);
        viewIndexes.put(R.id.tv_re_try, 3);
    }

    public RetryMessageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIndexes));
    }

    private RetryMessageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (LinearLayout) views[0], (TextView) views[3]);
        TextView tvContent = (TextView) views[2];
        TextView tvTitle = (TextView) views[1];
        rootLayout.setTag(null);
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
        // The flag is set first, so hasPendingBindings already reports true while the requested
        // rebind is waiting.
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
