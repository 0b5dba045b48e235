// Stand-in for the ironSource ads InitListener: compile-level only, used as a type.
package com.unity3d.ironsourceads;

public interface InitListener {}
