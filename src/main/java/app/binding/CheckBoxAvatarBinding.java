/*
 * Abstract holder for a row with a check box, a round avatar image and a name, stored from the
 * constructor into final fields; 0 observed fields go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CheckBoxAvatarBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final CircleImageView avatarImage;
    public final TextView nameText;

    public CheckBoxAvatarBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, CircleImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
