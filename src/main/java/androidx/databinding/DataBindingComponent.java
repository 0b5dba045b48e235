package androidx.databinding;

/**
 * The component handed to bindings and mappers. This app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
