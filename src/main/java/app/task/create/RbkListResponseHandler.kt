/*
 * Fills the RBK type spinner from a list reply. A placeholder with id "-1" comes first, then one
 * SpinnerModel per returned RBK. The same list backs both the adapter and RbkSpinnerListener, so
 * positions line up. A failed status only shows the reply's message.
 */
package app.task.create

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.mao.MAORBKListResponse
import dropdown.SpinnerModelAdapter
import app.ui.orEmpty
import retrofit2.Response

class RbkListResponseHandler(private val fragment: AddTaskFragment) : (Response<MAORBKListResponse>) -> Unit {

    override fun invoke(response: Response<MAORBKListResponse>) {
        fragment.hideLoading()

        if (response.body()?.status == ResponseCodes.API_SUCCESS) {
            val apiResponse = response.body() ?: return

            val items = ArrayList<SpinnerModel>().apply {
                val defAs = SpinnerModel("-1", fragment.resources.getString(R.string.select_rbk_pro))
                add(defAs)
                // A null mData leaves only the placeholder in the list.
                apiResponse.mData?.forEach { data ->
                    val model = SpinnerModel(
                        data.rbkId.orEmpty(), // Non-null id
                        data.rbkName.orEmpty() // Non-null name
                    )
                    add(model)
                }
            }

            // Without a context the adapter is set to null.
            fragment.mBinding.typeSpinner.adapter = fragment.context?.let {
                SpinnerModelAdapter(it, items)
            }

            // Set listener for spinner
            fragment.mBinding.typeSpinner.onItemSelectedListener = RbkSpinnerListener(fragment, items)

        } else {
            fragment.showErrorMessage(response.body()?.message)
        }
    }
}
