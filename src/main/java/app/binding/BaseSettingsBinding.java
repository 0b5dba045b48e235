package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen: an ad frame, an image and five row layouts. All are LinearLayouts
 * passed by position, so their order must match the subclass call.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView imageView;
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;

    public BaseSettingsBinding(Object bindingComponent, View root,
                               FrameLayout container,
                               ImageView imageView,
                               LinearLayout topRow,
                               LinearLayout middleRow,
                               LinearLayout rowThree,
                               LinearLayout rowFour,
                               LinearLayout rowFive) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
    }
}
