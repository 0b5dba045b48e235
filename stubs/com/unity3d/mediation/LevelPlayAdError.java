// Stand-in for LevelPlay's LevelPlayAdError: compile-level only, used as a type.
package com.unity3d.mediation;

public class LevelPlayAdError {}
