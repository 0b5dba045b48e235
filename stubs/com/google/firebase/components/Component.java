// Stand-in for Firebase components' Component: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.google.firebase.components;

public class Component<T> {
}
