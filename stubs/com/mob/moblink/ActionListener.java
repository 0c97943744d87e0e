// Stand-in for MobTech's MobLink ActionListener.
package com.mob.moblink;

public interface ActionListener<T> {
  void onResult(T value);

  void onError(Throwable throwable);
}
