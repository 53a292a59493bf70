/*
 * Adds or replaces fragments in a container, tagging each transaction and back stack entry with
 * the fragment's simple class name.
 */
package com.ns.rbkassetmanagement.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts a fragment into a screen's container, optionally on the back stack.
 */
object FragmentUtils {

    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        // Two fragments of the same class share one tag, so findFragmentByTag returns only one of
        // them.
        val transaction = fragmentManager.beginTransaction().add(containerId, fragment, fragment.javaClass.simpleName)
        // A popped entry restores the container as it was before the add.
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    @JvmStatic
    fun loadFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        // replace removes every fragment previously added to this container before adding the new
        // one.
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /** Replaces the fragment in the container, or adds one to an empty container. */
    @JvmStatic
    fun addOrReplaceFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        // An empty container gets an add; an occupied one gets a replace, so the old fragment
        // never stays underneath.
        if (fragmentManager.findFragmentById(containerId) == null) {
            addFragment(fragmentManager, containerId, fragment, addToBackStack)
        } else {
            loadFragment(fragmentManager, containerId, fragment, addToBackStack)
        }
    }
}
