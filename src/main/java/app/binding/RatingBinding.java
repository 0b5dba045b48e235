package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the rating bar and one text view; subclasses pick which mapped text view fills
 * submitText.
 */
public abstract class RatingBinding extends ViewDataBinding {
    public final RatingBar ratingBar;
    public final TextView submitText;

    public RatingBinding(Object _bindingComponent, View _root, RatingBar ratingBar, TextView submitText) {
        super(_bindingComponent, _root, 0);
        this.ratingBar = ratingBar;
        this.submitText = submitText;
    }
}
