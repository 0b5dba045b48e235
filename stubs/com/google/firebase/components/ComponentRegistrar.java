// Stand-in for Firebase components' ComponentRegistrar: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
