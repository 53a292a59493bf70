/*
 * Shows a no-internet screen from MaterialButtonBaseBinding, and its button passes clicks to a
 * ClickHandler bound to this fragment.
 */
package lansavel.polambadi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MaterialButtonBaseBinding
import app.clicks.ClickHandler
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

class FragmentNoInternet : BaseFragment() {

    lateinit var mBinding: MaterialButtonBaseBinding
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Runs after onCreateView, so the lateinit mBinding is already set when the listener is
     * attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.button.setOnClickListener(ClickHandler(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Turning on the options menu makes onCreateOptionsMenu run, and that clears every item,
        // so the host shows an empty menu while this fragment is displayed.
        setHasOptionsMenu(true)
        mBinding =
            MaterialButtonBaseBinding.inflate(
                inflater,
                container,
                false
            )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
