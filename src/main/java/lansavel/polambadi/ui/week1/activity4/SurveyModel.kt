/*
 * Mutable holder for one survey record: the cultivation cost items, their total, yield, price and
 * incomes, plus the crop and farmer it belongs to. Every field starts null except isEditable,
 * which starts true.
 */
package lansavel.polambadi.ui.week1.activity4

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed when code is shrunk.
 */
@Keep
class SurveyModel(
    var id: Int? = null,
    var others: Double? = null,
    var crop: Crop? = null,
    var farmer: PreliminaryFarmer? = null,
    var landPreparationCost: Double? = null,
    var seedCost: Double? = null,
    var fertilizerCost: Double? = null,
    var plantProtectionCost: Double? = null,
    var weekManagement: Double? = null,
    var irrigationElectricityCost: Double? = null,
    var harvestProcessCost: Double? = null,
    var totalCultivationCost: Double? = null,
    var yieldInAcres: Double? = null,
    var availablePrice: Double? = null,
    var grossIncome: Double? = null,
    var netIncome: Double? = null,
    var isEditable: Boolean = true,
)
