/*
 * Routes a tapped field activity to the screen that handles it. The activity id picks the target
 * class, and the result is stored in the fragment's shared `intent` field. Extras common to every
 * screen are then added to that intent, and it is started for result with request code 518. The
 * fragment's `onActivityResult` receives that result and passes it on to its parent.
 */
package activities.home

import android.content.Intent
import lansavel.polambadi.data.response.FieldActivitiesItem
import lansavel.polambadi.ui.genericimage.VelreRexUploadActivity
import lansavel.polambadi.ui.home.AddActivity
import lansavel.polambadi.ui.obrelix.ps_act_one.PSActivityOne
import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoActivity
import lansavel.polambadi.ui.week1.activity3.Week1Activity3
import lansavel.polambadi.ui.week1.activity5.Week1Activity5
import lansavel.polambadi.ui.week14.Week14Activity
import lansavel.polambadi.ui.week2.activity2.Week2Activity2
import lansavel.polambadi.ui.week3.act_one_agroeco.Week3Activity1
import app.ui.Prefs
import app.ui.orEmpty
import app.ui.toJson

class ActivityLaunchHandler(private val fragment: RunningActivitiesFragment) : FieldActivityAdapter.ActivityClickListener {
    override fun onItemClick(list: ArrayList<FieldActivitiesItem?>?, position: Int) {
        // `item` is null when the list is null, so every later read goes through `?.`.
        val item = list?.get(position)

        // This saves true only for an exact, case-sensitive "COMPLETED". A null status or
        // "completed" saves false.
        Prefs.save {
            putBoolean("current_tab", item?.status.equals("COMPLETED"))
        }

        // A null item, a null id or any unlisted id falls through to the `else` branch.
        when (item?.activityId) {
            1 -> {
                fragment.intent = Intent(fragment.requireActivity(), PSActivityOne::class.java)
            }
            2 -> {
                fragment.intent = Intent(fragment.requireActivity(), PSTwoActivity::class.java)
            }
            3 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week1Activity1::class.java)
            }
            // These five ids all share the same upload screen, and the id goes along in the common
            // extras below.
            4, 5, 6, 24, 39 -> {
                fragment.intent = Intent(fragment.requireActivity(), VelreRexUploadActivity::class.java)
            }
            7 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week1Activity3::class.java)
            }
            42 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week1Activity3::class.java)
            }
            8 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week1Activity5::class.java)
            }
            9, 12, 16, 19, 21, 25, 27, 29, 31, 32, 34, 37, 38, 40 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week2Activity2::class.java)
                // Only 19 can make this true here, since 8 is matched earlier. For example, id 19
                // sends true and id 9 sends false.
                fragment.intent.putExtra("is_w2_a3", item.activityId == 8 || item.activityId == 19)

            }
            15 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week3Activity1::class.java)
                fragment.intent.putExtra("is_w2_a3", item.activityId == 8)
            }
            43 -> {
                fragment.intent = Intent(fragment.requireActivity(), Week14Activity::class.java)
                fragment.intent.putExtra("is_w2_a3", item.activityId == 8)
            }
            else -> {
                // An unlisted activity is handed over whole as JSON, together with a fixed `pos`
                // of 0.
                fragment.intent = Intent(fragment.requireActivity(), AddActivity::class.java)
                fragment.intent.putExtra("custom_data", item.toJson())
                fragment.intent.putExtra("pos", 0)
            }
        }

        // These extras run after the `when`, so whichever screen was chosen gets them all.
        // Nullable values such as `id` are put as they are.
        with(fragment.intent) {

            putExtra("title", fragment.title)
            putExtra("rbk_activity_id", item?.id)
            putExtra("activity_name", item?.name.orEmpty())
            putExtra("activity_title", item?.title.orEmpty())
            putExtra("activity_id", item?.activityId)
            putExtra("isRequired", item?.isSubActivityRequired)
            putExtra("description", item?.description)
        }

        // The request code 518 is the one that `RunningActivitiesFragment.onActivityResult`
        // forwards to the parent fragment.
        fragment.startActivityForResult(fragment.intent, 518)
    }
}
