// Stand-in for MobTech's MobLink SceneRestorable.
package com.mob.moblink;

public interface SceneRestorable {
  void onReturnSceneData(Scene scene);
}
