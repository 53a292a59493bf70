/*
 * Declares no members of its own; only the behaviour of the ViewModel base class applies.
 */
package solnorex

import androidx.lifecycle.ViewModel

class SolnoRexViewModel : ViewModel()
