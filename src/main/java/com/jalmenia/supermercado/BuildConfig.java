package com.jalmenia.supermercado;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalmenia.supermercado.alimentacion";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eciFlavor";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.1.28";
  public static final String NODE_ENV = "production";
}
