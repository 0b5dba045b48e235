package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Dialog layout with one text input and seven text views. The field names follow this class, not
 * the layout ids; subclasses choose which slot fills each field.
 */
public abstract class EditDialogBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView helperText;
    public final TextView cancelText;
    public final TextView createText;
    public final TextView hintText;
    public final TextView supportText;

    public EditDialogBinding(Object _bindingComponent, View _root, EditText editText, TextView titleText, TextView subtitleText, TextView helperText, TextView cancelText, TextView createText, TextView hintText, TextView supportText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
        this.cancelText = cancelText;
        this.createText = createText;
        this.hintText = hintText;
        this.supportText = supportText;
    }
}
