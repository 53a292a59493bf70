/*
 * Lists bank loan repayments, one row per ChcBankLoans entry, showing the EMI number, the amount
 * paid after a rupee sign and the payment date. Rows come from the public bankLoans list, which
 * callers fill and clear() empties.
 */
package app.chc.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChcBankLoanHistoryItemBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.ChcBankLoans

class BankLoanAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var bankLoans = ArrayList<ChcBankLoans>()

    /**
     * Empties the list and redraws every row at once, since all of them are removed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        bankLoans.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return bankLoans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BankLoanAdapter.BankLoanViewHolder
        val bankLoan = bankLoans[position]
        // Kotlin's toString turns a null field into the text "null".
        viewHolder.binding.dateTextView.text = bankLoan.emiNumber.toString()
        // A rupee sign and a space go before the amount, e.g. 500 shows as "₹ 500".
        viewHolder.binding.dayTextView.text = "\u20b9 "+bankLoan.amountPaid
        viewHolder.binding.monthTextView.text =  bankLoan.paymentDate.toString()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        BankLoanViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.chc_bank_loan_history_item,
                parent, false
            )
        )

    inner class BankLoanViewHolder(val binding: ChcBankLoanHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
