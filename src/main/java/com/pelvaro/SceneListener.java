/*
 * Receives MobLink restore events, keeps the incoming scene in static fields that
 * MobLinkManagerModule later reads and clears, and always directs the restore to MainActivity.
 */
package com.pelvaro;

import android.app.Activity;
import android.util.Log;

import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

class SceneListener implements RestoreSceneListener {
  /**
   * Shared static state, written on each restore and reset by getRestoreSceneParam once it has
   * reported.
   */
  public static Scene sRestoreScene;
  public static boolean sIsRestoreScene;

  @Override
  public Class<? extends Activity> willRestoreScene(Scene scene) {
    // 在这里指定要跳转到的Activity
    // 在这里截取数据进行保存，等待其他时机再处理场景数据
    Log.d("moblinkTest","将要处理回调 willRestoreScene"+scene.getParams().toString());
    sRestoreScene = scene;
    sIsRestoreScene = true;
    return MainActivity.class;  // 在这个Activity中进行相应的回调
  }

  @Override
  public void notFoundScene(Scene scene) {
    // 未能处理场景的情况
    Log.d("moblinkTest","未找到处理scene的activity时回调"+scene.getParams().toString());

  }

  @Override
  public void completeRestore(Scene scene) {
    // 完成Activity场景还原后的调用
    Log.d("moblinkTest","在拉起处理场景的Activity之后调用"+scene.getParams().toString());
  }

}
