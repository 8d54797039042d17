/*
 * Integer ids for every binding variable name, from 0 to 31. Ids 7 and 28 are not present.
 * DataBinderMapperImpl's InnerBrLookup maps these same numbers back to names.
 */
package com.bridatro.speedcameras.kozalakug;

/**
 * Binding variable ids of the app: one alphabetical table over the variables of all its layouts.
 * The location finder's BindingVariableIds use the same ones.
 */
public class BR {
  /**
   * Id 0 is the one passed when a whole observed object changes. LfViewDataBinding.onFieldChange
   * counts only this id as a change.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bottomSheet = 2;

  public static final int contact = 3;

  public static final int displayName = 4;

  public static final int enableDelete = 5;

  public static final int enableMirror = 6;

  public static final int handler = 8;

  public static final int hideAppBar = 9;

  public static final int locationRequests = 10;

  public static final int locationViewModel = 11;

  public static final int mapMode = 12;

  public static final int myLocation = 13;

  public static final int nearestRadar = 14;

  public static final int phoneNumber = 15;

  public static final int popup = 16;

  public static final int position = 17;

  public static final int radar = 18;

  public static final int radarPoiEntity = 19;

  public static final int rate = 20;

  public static final int request = 21;

  public static final int requestViewModel = 22;

  public static final int settingsConfig = 23;

  public static final int showConsentDialog = 24;

  public static final int success = 25;

  public static final int text = 26;

  public static final int timeout = 27;

  public static final int trip = 29;

  /**
   * FragmentPrivacyPolicyBinding.setVariable matches its view model against this number, 30,
   * through BindingVariableIds.
   */
  public static final int viewModel = 30;

  public static final int viewOnMap = 31;
}
