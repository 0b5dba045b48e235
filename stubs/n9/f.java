// Stand-in for an obfuscated Firebase internal (components: a registrar processor): compile-level, the members the code
// calls; nothing in the app constructs one.
package n9;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface f {
    List<Component<?>> a(ComponentRegistrar registrar);
}
