/*
 * Abstract holder for a card screen: a subclass maps its layout and hands eight views to the
 * constructor, which stores them in public final fields. Passing 0 to ViewDataBinding means no
 * observed fields are tracked, so no field change triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final ImageView backImage;
    public final ImageView helpImage;
    public final TextView signalText;
    public final TextView distanceText;
    public final TextView nameText;

    /**
     * Views are kept by position, so a subclass must order its mapped views to match these
     * parameters.
     */
    public CardBinding(Object _bindingComponent, View _root, CardView cardView, FrameLayout frameLayout, ImageView iconImage, ImageView backImage, ImageView helpImage, TextView signalText, TextView distanceText, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.signalText = signalText;
        this.distanceText = distanceText;
        this.nameText = nameText;
    }
}
