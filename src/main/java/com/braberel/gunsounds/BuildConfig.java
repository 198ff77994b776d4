package com.braberel.gunsounds;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
