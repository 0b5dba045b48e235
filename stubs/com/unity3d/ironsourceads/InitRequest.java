// Stand-in for the ironSource ads InitRequest: compile-level only, used as a type.
package com.unity3d.ironsourceads;

public class InitRequest {}
