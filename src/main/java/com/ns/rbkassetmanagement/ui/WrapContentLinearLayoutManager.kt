/*
 * Runs LinearLayoutManager's layout pass inside a try block, so an IndexOutOfBoundsException is
 * logged instead of crashing the app.
 */
package com.ns.rbkassetmanagement.ui

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that survives the "Inconsistency detected" error RecyclerView
 * throws when an adapter's data changes between a notify call and the next layout.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayout", "Inconsistent adapter data", e)
        }
    }
}
