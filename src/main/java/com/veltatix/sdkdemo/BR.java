/*
 * Integer ids for data-binding variable names, used to refer to bindable properties. _all is zero,
 * and the named ids run consecutively upward from 8126464.
 */
package com.veltatix.sdkdemo;

public class BR {
  /**
   * Zero stands for all properties at once rather than for one named variable.
   */
  public static final int _all = 0;

  public static final int animation = 8126464;

  public static final int callback = 8126465;

  public static final int capResistanceVm = 8126466;

  public static final int clickListener = 8126467;

  public static final int isFromDouyin = 8126468;

  public static final int isNone = 8126469;

  public static final int isPlaying = 8126470;

  public static final int isSelected = 8126471;

  public static final int model = 8126472;

  public static final int musicItem = 8126473;

  public static final int playMusic = 8126474;

  public static final int position = 8126475;

  public static final int sticker = 8126476;

  public static final int stickerItem = 8126477;

  public static final int transitionItem = 8126478;

  public static final int vm = 8126479;
}
