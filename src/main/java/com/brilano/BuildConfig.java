package com.brilano;

/**
 * Build constants the build tools normally generate, written once by hand. FLAVOR picks the API
 * host in utils/Constants ("prod" -> the production host).
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.brilano";
  public static final String FLAVOR = "prod";
}
