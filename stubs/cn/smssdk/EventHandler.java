// Stand-in for MobTech's SMSSDK EventHandler.
package cn.smssdk;

public interface EventHandler {
  void afterEvent(int event, int result, Object data);
}
