/*
 * Abstract holder that keeps an icon image and a name text from the constructor and defines
 * NO_FLAGS, set to 0 in a static initializer; 0 observed fields go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final ImageView iconImage;
    public final TextView nameText;

    static {
        NO_FLAGS = 0;
    }

    public ImageTextBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
