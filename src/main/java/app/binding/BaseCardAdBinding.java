/*
 * Stores a CardView, a FrameLayout and two ImageViews as public final fields, set once by the
 * constructor. MainDrawerBinding extends it and passes each view in from the slot array that
 * mapBindings() builds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardAdBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameContainer;
    public final ImageView helpImage;
    public final ImageView settingImage;

    public BaseCardAdBinding(Object bindingComponent, View root,
                             CardView cardView,
                             FrameLayout frameContainer,
                             ImageView helpImage,
                             ImageView settingImage) {
        // 0 observable local fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.frameContainer = frameContainer;
        this.helpImage = helpImage;
        this.settingImage = settingImage;
    }
}
