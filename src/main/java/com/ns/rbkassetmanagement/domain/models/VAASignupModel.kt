/*
 * Mutable holder for Designation, BuildType and Bank lists, all starting empty, plus listMap, to
 * which addRequest appends maps in call order, keeping duplicates.
 */
package com.ns.rbkassetmanagement.domain.models

import com.ns.rbkassetmanagement.domain.networking.response.master.Bank
import com.ns.rbkassetmanagement.domain.networking.response.master.BuildType
import com.ns.rbkassetmanagement.domain.networking.response.master.Designation

class VAASignupModel {
    var designations=ArrayList<Designation>()
    var buildingTypes=ArrayList<BuildType>()
    var banks=ArrayList<Bank>()
    var listMap=ArrayList<HashMap<String,String>>()
    fun addRequest(map: HashMap<String,String>){
        listMap.add(map)
    }
}
