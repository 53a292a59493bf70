package com.ns.rbkassetmanagement.utils.root_utils;

/**
 * JNI side of the native root check. libraryLoaded is true only when System.loadLibrary found the
 * native library; callers check it before calling the native methods.
 */
public class RootBeerNative {

    public static boolean libraryLoaded = false;

    static {
        try {
            System.loadLibrary("toolChecker");
            libraryLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            libraryLoaded = false;
        }
    }

    /**
     * Counts how many of the given su paths exist; a positive result means root was found.
     */
    public native int checkForRoot(Object[] pathArray);

    public native int setLogDebugMessages(boolean logDebugMessages);
}
