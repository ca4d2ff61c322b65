package com.unity3d.mediation.adapters.levelplay;

/**
 * Stand-in for the base class of LevelPlay network adapters.
 */
public class LevelPlayBaseAdapter {
}
