package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds eight views passed in by subclasses. The field names need not match the layout ids; each
 * subclass decides which mapped slot fills which field.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final ImageView mainImage;
    public final ImageView actionImage;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView adIdText;

    public CardBinding(Object _bindingComponent, View _root, CardView cardView, FrameLayout frameLayout, ImageView iconImage, ImageView mainImage, ImageView actionImage, TextView titleText, TextView bodyText, TextView adIdText) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.mainImage = mainImage;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.adIdText = adIdText;
    }
}
