/*
 * Binds a list of SurveyFormState items to editable form rows in a RecyclerView, one row per item.
 * Each bind sets the input type and length limit from the item's inputType, then fills in the
 * title and text. It also attaches a watcher that writes typed text back into the same item, so
 * items doubles as the form's live state. A row whose item is not enabled and has no text shows a
 * prompt toast when bound.
 */
package app.welsator

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lansavel.polambadi.ui.week1.activity4.ValueType
import app.binding.FieldInputBinding
import app.ui.addAfterTextChanged
import app.ui.orEmpty
import com.ns.rbkassetmanagement.R

class FormFieldAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The JvmName on the setter keeps it from clashing on the JVM with setItems below; setItems
     * also triggers a full rebind.
     */
    @set:JvmName("setItemsList") var items:ArrayList<SurveyFormState> = ArrayList()
    /**
     * Shared across rows and overwritten on every bind before use, so it holds no per-row state.
     */
    private var maxInputLength=6

     fun setItems(items: ArrayList<SurveyFormState>) {
        this.items = items
        notifyDataSetChanged()
    }
    inner class FieldViewHolder(val binding:FieldInputBinding):RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: FieldInputBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pb_item_recycler_form,
            parent,
            false
        )
        return FieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder=holder as FieldViewHolder
        // STRING rows get text input of up to 50 characters; every other type gets number input of
        // up to 6.
        when(items[binder.adapterPosition].inputType){
            ValueType.STRING->{
                binder.binding.fieldEt.inputType=InputType.TYPE_CLASS_TEXT
                maxInputLength=50
            }
            else->{
                binder.binding.fieldEt.inputType=InputType.TYPE_CLASS_NUMBER
                maxInputLength=6
            }
        }
        binder.binding.fieldEt.filters =  arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputLength))
        binder.binding.fieldTv.text=items[binder.adapterPosition].title
        binder.binding.fieldEt.isEnabled=items[binder.adapterPosition].visible
        binder.binding.fieldEt.setText(items[binder.adapterPosition].subtitle.orEmpty())

        // Clearing the field sets subtitle to an empty string but leaves enabled unchanged; any
        // non-empty text also sets enabled to true.
        binder.binding.fieldEt.addAfterTextChanged {
            if (it.isNotEmpty()){
                items[binder.adapterPosition].subtitle=it.orEmpty()
                items[binder.adapterPosition].enabled=true
            }else{
                items[binder.adapterPosition].subtitle=""
            }
        }

        // This runs on every bind, so a row that is still empty and not enabled shows the toast
        // again each time it scrolls back into view.
        if (!items[binder.adapterPosition].enabled && items[binder.adapterPosition].subtitle.isNullOrEmpty()){
            Toast.makeText(binder.itemView.context,
                "Please enter ${items[binder.adapterPosition].title}",Toast.LENGTH_SHORT).show()
        }

    }
}
