// Stand-in for LevelPlay's impression-data listener, which the publisher registers.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
