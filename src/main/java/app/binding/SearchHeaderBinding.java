/*
 * Binds a search header screen: the constructor maps seven view slots, passes slot 1 as
 * contentLayout and imv_back (slot 3) as backImage to FrameIconBinding, and hands slot 2 to
 * ViewHelper.bind when present. The search card, ad area and title are only cast into locals. No
 * variables exist, so executeBindings clears dirtyFlags and invalidateAll sets it to 1 and
 * requests a rebind.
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

import com.velraria.finder.findbluetooth.headphone.R;

import helper.ViewHelper;

public final class SearchHeaderBinding extends FrameIconBinding {
    /**
     * Ids fill slots 3 to 6; slots 0 to 2 are not keyed here, and slot 2 may come back null, which
     * the constructor checks.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.imv_back, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.card_search, 5);
        viewIndexes.put(R.id.relay_ads, 6);
    }

    public SearchHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIndexes));
    }

    private SearchHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] views) {
        super(_bindingComponent, _root, (FrameLayout) views[1], (ImageView) views[3]);
        CardView cardSearch = (CardView) views[5];
        RelativeLayout relayAds = (RelativeLayout) views[6];
        TextView tvTitle = (TextView) views[4];
        contentLayout.setTag(null);
        RelativeLayout svTopRelative = (RelativeLayout) views[0];
        svTopRelative.setTag(null);
        // Only a non-null slot is cast to View and bound; a missing view is skipped.
        Object included = views[2];
        if (included != null) {
            ViewHelper.bind((View) included);
        }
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
