/*
 * Abstract holder for a feedback dialog: an edit field, cancel and send labels and five topic
 * labels, stored from the constructor in final fields. 0 observed fields go to ViewDataBinding, so
 * nothing here triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditDialogBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView cancelText;
    public final TextView sendText;
    public final TextView overallText;
    public final TextView performanceText;
    public final TextView serviceQualityText;
    public final TextView supportText;
    public final TextView userExperienceText;

    /**
     * Views are taken by position; a subclass that swaps two TextView arguments compiles but fills
     * the wrong fields.
     */
    public EditDialogBinding(Object _bindingComponent, View _root, EditText editText, TextView cancelText, TextView sendText, TextView overallText, TextView performanceText, TextView serviceQualityText, TextView supportText, TextView userExperienceText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.cancelText = cancelText;
        this.sendText = sendText;
        this.overallText = overallText;
        this.performanceText = performanceText;
        this.serviceQualityText = serviceQualityText;
        this.supportText = supportText;
        this.userExperienceText = userExperienceText;
    }
}
