package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the rating bar and one text view; subclasses pick which mapped text view fills
 * titleText.
 */
public abstract class RatingBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final TextView titleText;

    public RatingBinding(Object _bindingComponent, View _root, RatingBar ratingBar, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }
}
