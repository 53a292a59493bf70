package com.ns.rbkassetmanagement.utils;

/**
 * The action a confirmation dialog runs once the user agrees.
 */
public interface Lockable {
    void onRefreshRequested();

    /** Runs the confirmed action. */
    default void release() {
        onRefreshRequested();
    }
}
