// Stand-in for MobTech's SecVerify UiSettings: no login page is drawn here, so none is kept.
package com.mob.secverify.datatype;

public class UiSettings {
  public static class Builder {
    /**
     * Every setter here drops its argument, unlike SecVerify's builder, which applies it to the
     * login page.
     */
    public Builder setImmersiveTheme(boolean v) { return this; }
    public Builder setImmersiveStatusTextColorBlack(boolean v) { return this; }
    public Builder setNavHidden(boolean v) { return this; }
    public Builder setLogoImgId(int v) { return this; }
    public Builder setLogoWidth(int v) { return this; }
    public Builder setLogoHeight(int v) { return this; }
    public Builder setLogoOffsetY(int v) { return this; }
    public Builder setNumberSizeId(int v) { return this; }
    public Builder setNumberOffsetY(int v) { return this; }
    public Builder setSloganOffsetY(int v) { return this; }
    public Builder setSloganTextSize(int v) { return this; }
    public Builder setSloganTextColor(int v) { return this; }
    public Builder setSwitchAccOffsetY(int v) { return this; }
    public Builder setSwitchAccText(String v) { return this; }
    public Builder setSwitchAccColorId(int v) { return this; }
    public Builder setLoginBtnImgId(int v) { return this; }
    public Builder setLoginBtnTextId(String v) { return this; }
    public Builder setLoginBtnTextSize(int v) { return this; }
    public Builder setLoginBtnWidth(int v) { return this; }
    public Builder setLoginBtnHeight(int v) { return this; }
    public Builder setLoginBtnOffsetY(int v) { return this; }
    public Builder setAgreementOffsetBottomY(int v) { return this; }

    public UiSettings build() {
      return new UiSettings();
    }
  }
}
