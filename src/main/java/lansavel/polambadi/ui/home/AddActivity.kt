/*
 * Drives a screen for adding a new activity or viewing and updating an existing one. onCreate
 * creates a SubActivityViewModel whose addResultLive is handled by AddActivityChangeObserver, and
 * submit taps go to ClickDispatcher. A "custom_data" JSON extra, when present, is parsed into
 * fieldActivity to prefill the fields, and a COMPLETED item becomes read-only with submit hidden.
 * The spinner lists the two types from getActivityTypes and records the chosen index in
 * selectedPosition. onBackPressed asks for confirmation only when typed input could be lost.
 */
package lansavel.polambadi.ui.home

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.clicks.ClickDispatcher
import app.clicks.SpinnerAdapter
import app.home.add.AddActivityChangeObserver
import app.subactivity.SubActivityViewModel
import app.ui.countFilled
import app.ui.fromJson
import app.ui.hide
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.FieldActivitiesItem
import com.ns.rbkassetmanagement.R
import kotlinx.android.synthetic.main.pb_add_activity.*

class AddActivity : PbBaseActivity() {
    // Stays -1 until the spinner's onItemSelected runs. After that it holds an index into the list
    // from getActivityTypes.
    var selectedPosition: Int = -1


    lateinit var viewModel: SubActivityViewModel

    // Null when the intent has no "custom_data" extra, which puts the screen in add mode.
    var fieldActivity: FieldActivitiesItem? = null

    override fun onBackPressed() {
        val fields = arrayOf(etdescription,etActivityName)
        // Confirm before leaving when any field holds input and the activity is not completed
        fields.countFilled {
            if (it > 0) {
                // The null-safe equals returns false when fieldActivity or its status is null, so
                // in add mode with any filled field the confirmation dialog is still shown.
                if (!fieldActivity?.status.equals("COMPLETED")) {
                    showDismissableAlert(message = getString(R.string.task_alert), positiveText = getString(R.string.yes), negativeText = getString(R.string.no), positiveFunc = { finish() })
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_add_activity)
        val factory = ViewModelProvider.NewInstanceFactory()
        viewModel = factory.create(SubActivityViewModel::class.java)
        viewModel.addResultLive.observe(this, AddActivityChangeObserver(this))




        setupActionBar(true, getString(R.string.add_activity))
        val jsonArgs = intent?.getStringExtra("custom_data")
        fieldActivity = jsonArgs?.fromJson<FieldActivitiesItem>()
        setupActionBar(true, getString(R.string.add_activity))
        fieldActivity?.run {

                setupActionBar(true, getString(R.string.update_activity))
                etActivityName.setText(this.name)
                etdescription.setText(this.description)
                if (this.status == "COMPLETED") {
                    tvActivityType.isEnabled = false
                    etActivityName.isEnabled = false
                    etdescription.isEnabled = false
                    setupActionBar(true, getString(R.string.label_update_activity))
                    tvSubmit.hide()
                }

        }
        tvActivityType.adapter = SpinnerAdapter(this, getActivityTypes())
        tvActivityType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedPosition = position
                var itemView = view?.findViewById<AppCompatTextView>(R.id.spinnertitle)
                itemView?.setTextColor(getColor(R.color.colorVeniceBlue))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        tvSubmit.setOnClickListener(ClickDispatcher(this))
        intent?.run {
            // Defaults to 0, the "Field Activity" entry. Setting the selection lets the spinner
            // report the item through onItemSelected, which updates selectedPosition.
            val pos = getIntExtra("pos", 0)
            tvActivityType.setSelection(pos)
        }
    }

    // Position 0 maps to key "1" and position 1 maps to key "2", so a spinner index converts to a
    // key by adding one.
    fun getActivityTypes(): ArrayList<Items> {
        val list = java.util.ArrayList<Items>()
        val item1 = Items()
        item1.key = "1"
        item1.value = "Field Activity"
        list.add(item1)
        val item2 = Items()
        item2.key = "2"
        item2.value = "RBK Activity"
        list.add(item2)
        return list
    }
}
