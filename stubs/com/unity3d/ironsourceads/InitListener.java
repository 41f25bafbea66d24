// Stand-in for the Unity LevelPlay (ironSource ads) init listener: named by the app's merged lambda groups, no members called.
package com.unity3d.ironsourceads;

public interface InitListener {
}
