/*
 * Shows the details screen for one asset by reading the asset, its category list and its status
 * list from the launching intent and passing all three to AssetsDetailsFragment. The extras are
 * read in onCreate, repackaged under the same keys into a fresh argument bundle, and the fragment
 * is placed in container_body once the toolbar is set up.
 */
package com.ns.rbkassetmanagement.ui.assets_details

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Asset
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.Category
import com.ns.rbkassetmanagement.domain.networking.response.assets.listing.StsList
import com.ns.rbkassetmanagement.utils.FragmentUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.assetdetails.AssetsDetailsFragment
import java.util.Objects

class AssetsDetailsActivity : YSRBaseActivity() {


    var asset:Asset ?= null
    var statusList :ArrayList<StsList>?= ArrayList()
    var categoryList:ArrayList<Category>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setLightStatusBar(this)
        setContentView(R.layout.activity_asset_details)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar_assets_details), true,getString(R.string.asset_details))

        // A missing extra gives null here, but an extra of another type throws ClassCastException.
        asset = intent.getSerializableExtra("mAssets") as Asset?
        categoryList = intent.getSerializableExtra("categoryList") as ArrayList<Category>?
        statusList =  intent.getSerializableExtra("statusList") as ArrayList<StsList>?

        Objects.requireNonNull(this.asset, "Asset Object passed")
        // Each requireNonNull throws NullPointerException with its message when the value is null;
        // categoryList has no such check, but the !! below still throws when it is missing.
        Objects.requireNonNull(this.statusList, "mStsList Object passed")
        val mAssets = this.asset!!
        val mStsList = this.statusList!!
        val mCategoryList = this.categoryList!!

        val fragment = AssetsDetailsFragment()
        val arguments = Bundle()
        // The argument keys are the same strings as the intent extra keys.
        arguments.putSerializable("mAssets", mAssets)
        arguments.putSerializable("categoryList", mCategoryList)
        arguments.putSerializable("statusList", mStsList)
        fragment.arguments = arguments
        FragmentUtils.addOrReplaceFragment(supportFragmentManager, R.id.container_body, fragment, false)
    }

    override fun onBackPressed() {
        // finish() runs after the default back handling, so the activity is closed when back is
        // pressed.
        super.onBackPressed()
        finish()
    }


}
