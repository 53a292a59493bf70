// The view accessors the kotlinx.android.synthetic plugin generated for fragment_chc_fortnight_progress
// (the plugin is gone from Kotlin 2); each looks the view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_chc_fortnight_progress

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R

val Fragment.btnHistoryFortnightProgress: View get() = requireView().findViewById(R.id.btnHistoryFortnightProgress)
val Fragment.btnFortnightProgressContinue: View get() = requireView().findViewById(R.id.btnFortnightProgressContinue)
val Fragment.iv_finish_fortnight: ImageView get() = requireView().findViewById(R.id.iv_finish_fortnight)
val Fragment.iv_back_fortnight_progress: ImageView get() = requireView().findViewById(R.id.iv_back_fortnight_progress)
val Fragment.chc_spinner_fortnight: AppCompatSpinner get() = requireView().findViewById(R.id.chc_spinner_fortnight)
val Fragment.chc_spinner_year_fortnight: AppCompatSpinner get() = requireView().findViewById(R.id.chc_spinner_year_fortnight)
val Fragment.chc_spinner_month_fortnight: AppCompatSpinner get() = requireView().findViewById(R.id.chc_spinner_month_fortnight)
val Fragment.chc_spinner_slab_fortnight: AppCompatSpinner get() = requireView().findViewById(R.id.chc_spinner_slab_fortnight)
val Fragment.et_chc_famer_benefitted_fortnight: TextInputEditText get() = requireView().findViewById(R.id.et_chc_famer_benefitted_fortnight)
val Fragment.et_charge_as_per_aab_fortnight: TextInputEditText get() = requireView().findViewById(R.id.et_charge_as_per_aab_fortnight)
val Fragment.et_chc_number_acres_fortnight: TextInputEditText get() = requireView().findViewById(R.id.et_chc_number_acres_fortnight)
val Fragment.et_chc_total_amount_fortnight: TextInputEditText get() = requireView().findViewById(R.id.et_chc_total_amount_fortnight)
val Fragment.charge_as_per_aab_error_fortnight: TextInputLayout get() = requireView().findViewById(R.id.charge_as_per_aab_error_fortnight)
