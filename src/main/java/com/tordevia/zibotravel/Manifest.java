package com.tordevia.zibotravel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Nested holder for permission name strings; only the JPush message permission is declared.
   */
  public static final class permission {
    /**
     * Permission required by JPush SDK
     * to receive and process push message of current app.
     */
    public static final String JPUSH_MESSAGE = "com.tordevia.zibotravel.permission.JPUSH_MESSAGE";
  }
}
