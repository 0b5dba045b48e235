// Stand-in for LevelPlay's LevelPlayAdInfo: compile-level only, holds nothing.
package com.unity3d.mediation;

public class LevelPlayAdInfo {}
