// Stand-in for MobTech's OperationCallback.
package com.mob;

public interface OperationCallback<T> {
  void onComplete(T data);

  void onFailure(Throwable t);
}
