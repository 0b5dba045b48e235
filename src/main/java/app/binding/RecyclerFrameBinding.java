package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout with frames above and below the list and a done image. Subclasses supply all
 * four views by position.
 */
public abstract class RecyclerFrameBinding extends ViewDataBinding {
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final ImageView doneImage;
    public final RecyclerView recyclerView;

    public RecyclerFrameBinding(Object _bindingComponent, View _root, FrameLayout topFrame, FrameLayout bottomFrame, ImageView doneImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.doneImage = doneImage;
        this.recyclerView = recyclerView;
    }
}
