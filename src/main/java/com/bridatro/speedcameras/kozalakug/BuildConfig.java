package com.bridatro.speedcameras.kozalakug;

/** The build constants the code reads; this Maven build does not generate them. */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.bridatro.speedcameras.kozalakug";
}
