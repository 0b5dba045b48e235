/*
 * Holds a FrameLayout, an ImageView and five LinearLayout rows as public final fields.
 * SettingsFragmentBinding supplies them from its mapBindings() slots. The constructor only stores
 * them and declares 0 observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView imageView;
    public final LinearLayout feedbackRow;
    public final LinearLayout languageRow;
    public final LinearLayout privacyRow;
    public final LinearLayout rateRow;
    public final LinearLayout shareRow;

    /**
     * The five rows share one type, so parameter order alone decides the fields.
     * SettingsFragmentBinding passes l_feedback, l_language, l_privacy, l_rate and l_share in that
     * order.
     */
    public BaseSettingsBinding(Object bindingComponent, View root,
                               FrameLayout container,
                               ImageView imageView,
                               LinearLayout feedbackRow,
                               LinearLayout languageRow,
                               LinearLayout privacyRow,
                               LinearLayout rateRow,
                               LinearLayout shareRow) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.feedbackRow = feedbackRow;
        this.languageRow = languageRow;
        this.privacyRow = privacyRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
    }
}
