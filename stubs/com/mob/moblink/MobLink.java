// Stand-in for MobTech's MobLink: keeps scenes under fresh ids, and restores one when a link carrying
// its id (query parameter mobid) reaches an activity.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MobLink {
  private static final Map<String, Scene> sScenes = new HashMap<>();
  private static RestoreSceneListener sRestoreSceneListener;

  public static void setRestoreSceneListener(RestoreSceneListener listener) {
    sRestoreSceneListener = listener;
  }

  public static void getMobID(Scene scene, ActionListener<String> listener) {
    if (!MobSDK.isPolicyGranted() || scene.getPath() == null || scene.getPath().isEmpty()) {
      listener.onError(new Throwable("no privacy grant or no path"));
      return;
    }
    // Ids are random UUIDs held only in this process, unlike MobLink, whose ids come from its
    // service.
    String id = UUID.randomUUID().toString();
    sScenes.put(id, scene);
    listener.onResult(id);
  }

  public static void updateNewIntent(Intent intent, Activity activity) {
    Uri link = intent.getData();
    Scene scene = link == null ? null : sScenes.get(link.getQueryParameter("mobid"));
    if (scene == null || sRestoreSceneListener == null) {
      return;
    }
    Class<? extends Activity> target = sRestoreSceneListener.willRestoreScene(scene);
    if (target == null) {
      sRestoreSceneListener.notFoundScene(scene);
    } else if (target.isInstance(activity) && activity instanceof SceneRestorable) {
      ((SceneRestorable) activity).onReturnSceneData(scene);
      sRestoreSceneListener.completeRestore(scene);
    }
  }
}
