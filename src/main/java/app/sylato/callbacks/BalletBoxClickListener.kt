/*
 * Handles the clicks of the ballet box test screen, and the id given at construction picks the
 * branch. Id 0 opens the image picker while fewer than 10 images are held. Id 1 validates the four
 * form inputs and, if they pass, submits them through the fragment's view model. Any other id
 * navigates to farmers attendance with the fragment's unusedIndex. Validation runs in two stages:
 * format checks on each field stop at the first failure, then cross-field checks run.
 */
package app.sylato.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.Prefs
import app.ui.capitalize
import app.ui.getTrimmedText
import app.ui.showToast
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.request.BalletBoxSubmitRequest
import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment
import com.ns.rbkassetmanagement.R

class BalletBoxClickListener(val fragment: BalletBoxTestFragment,val id: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(id){
            0 -> {
                // At 10 images the picker is not opened; ImageUploadResultHandler checks the total
                // again after picking, because several images can be picked at once.
                if(fragment.imageList.size<10){
                    (fragment.activity as PbBaseActivity).pickImages(ImageUploadResultHandler(fragment))
                }else{
                    fragment.showAlert(
                        fragment.getString(
                            R.string.images_limit_exceeded_msg
                        )
                    )
                }
            }
            1 -> {
                val farmersAttended = fragment.mBinding.nameInput
                val totalMarks = fragment.mBinding.areaInput
                val scoredMarks = fragment.mBinding.noteInput
                val achievement = fragment.mBinding.cropInput
                val tempArr = arrayOf(farmersAttended,totalMarks,scoredMarks,achievement)
                val tempIndArr = arrayOf(fragment.getString(R.string.no_of_attended_farmers),
                    fragment.getString(R.string.total_marks_allotted),fragment.getString(R.string.total_marks_scored),fragment.getString(R.string.achievement_percent))
                // Starts at -1 because it is incremented before use, so it matches the position in
                // tempArr and picks that field's label from tempIndArr.
                var index = -1
                var isValid = true
                // Validation for not allowing zero as first digit
                for (field in tempArr){
                    index++
                    field.error = null
                    // An empty field gets a "please enter" error built from its label, for example
                    // "Please enter value" plus the total marks label.
                    if (getTrimmedText(field).isEmpty()){
                        field.requestFocus()
                        field.error = capitalize("${fragment.getString(R.string.please_enter_value)} ${tempIndArr[index]}")
                        isValid = false
                        // Only the first failing field gets focus and an error; later fields keep
                        // their cleared errors until the next click.
                        break
                    }else if(getTrimmedText(field).startsWith("0") && field.id != scoredMarks.id
                        || getTrimmedText(field).toDoubleOrNull() == null
                        || field == farmersAttended && getTrimmedText(field).toIntOrNull() == null){
                        field.requestFocus()
                        field.error = fragment.getString(R.string.valid_value)
                        isValid = false
                        break
                    }
                }
                if (isValid) {
                    // "fat" is read from preferences with a default of 0, so if it is absent any
                    // non-negative attendance passes the check below.
                    val farmersAttendance = Prefs.preference.getInt("fat",0)
                    // Farmers level validation
                    if(getTrimmedText(farmersAttended).toInt() < farmersAttendance){
                        fragment.showToast(
                                fragment.getString(R.string.farmer_count_validation))
                        isValid = false
                    } else {
                        val scored = getTrimmedText(scoredMarks).toDouble()
                        val total = getTrimmedText(totalMarks).toDouble()
                        // For example, scored 45 against total 40 puts the error on scoredMarks;
                        // 40 against 40 passes.
                        if (scored > total) {
                            isValid = false
                            scoredMarks.error =
                                fragment.getString(R.string.marks_validation)
                            scoredMarks.requestFocus()
                        } else if (fragment.imageList.size == 0){
                            isValid = false
                            fragment.showToast(fragment.getString(R.string.image_validation_msg))
                        }
                    }
                }

                if(isValid){
                    fragment.showProgress()
                    val request = BalletBoxSubmitRequest()
                    request.rbkActivityId = fragment.rbkActivityId
                    // Every parse below is safe, because all four fields passed the numeric checks
                    // above.
                    request.achievementPercentage = (getTrimmedText(achievement)).toDouble()
                    request.farmersParticipated = (getTrimmedText(farmersAttended)).toInt()
                    request.totalMarksAlloted = (getTrimmedText(totalMarks)).toDouble()
                    request.marksScored = (getTrimmedText(scoredMarks)).toDouble()
                    // The submit call is handed to showMessage as a lambda, so when it runs
                    // depends on that method.
                    fragment.showMessage {fragment.balletBoxTestViewModel.submitBalletDetails(request)}
                }
            }
            else -> {
                fragment.findNavController().navigate(ToFarmersAttendanceDirections(fragment.unusedIndex))
            }
        }
    }
}
