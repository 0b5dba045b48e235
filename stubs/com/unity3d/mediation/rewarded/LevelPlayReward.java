// Stand-in for LevelPlay's LevelPlayReward: compile-level only, used as a type.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {}
