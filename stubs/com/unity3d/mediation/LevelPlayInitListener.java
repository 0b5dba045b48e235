// Stand-in for LevelPlay's LevelPlayInitListener: compile-level only, used as a type.
package com.unity3d.mediation;

public interface LevelPlayInitListener {}
