/*
 * Holds the compile-time debug logging flag, which is set false.
 */
package com.mimemex.opencamera;

public class MyDebug {
    public static final boolean LOG = false;
}
