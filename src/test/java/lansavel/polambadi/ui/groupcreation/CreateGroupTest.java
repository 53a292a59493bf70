/*
 * Opens the group creation screen straight from an intent after sign-in, moves from the group list
 * to the farmer mapping page, places six farmers in a group and checks the server's farmer rows.
 * shown reads the navigation host's primary fragment. ok finds an alert by its text rather than by
 * its place. row forces a layout so a row off screen can be reached.
 */
package lansavel.polambadi.ui.groupcreation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.vaa_login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Group creation (nothing in the app opens it), started by an intent naming it. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateGroupTest {

    /** The fragment shown in the screen's navigation host, once it is the given kind. */
    public static <T extends Fragment> T shown(FragmentActivity screen, int navHost, Class<T> kind) {
        // The nav host must already be attached, or host is null. The wait polls because the
        // primary navigation fragment changes only after navigation completes.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(navHost);
        assertTrue(Device.await(() -> kind.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()), 10_000));
        return kind.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** Waits for the alert showing this message and taps its positive button. */
    public static void ok(FragmentActivity screen, String message) {
        // The message doubles as the failure text.
        assertTrue(message, Device.await(() -> alert(screen, message) != null, 10_000));
        alert(screen, message).requireView().findViewById(R.id.btPositive).performClick();
        Device.settle(screen);
    }

    private static DialogFragment alert(FragmentActivity screen, String message) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches views whose text contains the message, ignoring case.
            // Other kinds of fragment leave found empty, so the cast below only meets dialog
            // fragments.
            if (f instanceof DialogFragment && f.getView() != null) f.getView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty() && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    /** The list's row at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        // The adapter must hold more items than the position: position 5 needs six.
        assertTrue(Device.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 10_000));
        list.scrollToPosition(position);
        // Measuring and laying out by hand at the list's current size makes the scroll take effect
        // now, so the position's holder exists when read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void sixFarmersArePlacedInANewGroup() {
        Activity home = LoginTest.signIn("9000001804");
        // The screen needs a title extra.
        CreateGroupActivity screen = (CreateGroupActivity) Device.open(
                new Intent(home, CreateGroupActivity.class).putExtra("title", "Running Activites"));
        CreateGroupFragment groups = shown(screen, R.id.createGroupNav, CreateGroupFragment.class);
        Device.tap(groups.mBinding.createGroupButton);

        MelneRoMappingFragment mapping = shown(screen, R.id.createGroupNav, MelneRoMappingFragment.class);
        assertTrue(Device.await(() -> mapping.binding.groupSelect.getAdapter() != null, 10_000));
        // Picks entry 2 of the group selector.
        Device.choose(mapping.binding.groupSelect, 2);
        // Taps torroVikIv in rows 0 to 5, six farmers in all.
        for (int i = 0; i < 6; i++) Device.tap(row(mapping.binding.farmersList, i).findViewById(R.id.torroVikIv));
        Device.tap(mapping.binding.saveButton);
        ok(screen, "Group created successfully");

        CreateGroupFragment after = shown(screen, R.id.createGroupNav, CreateGroupFragment.class);
        // After saving, the group list holds exactly one meeting entry.
        assertTrue(Device.await(() -> after.mBinding.meetingsList.getAdapter().getItemCount() == 1, 10_000));
        List<?> members = HostRunner.server().store().snapshot("pb_preliminary_farmers");
        // Matches on the record's text, which must hold rbk_id and group_id side by side in
        // exactly this form; six rows must match.
        assertEquals(6, members.stream().filter(m -> String.valueOf(m).contains("\"rbk_id\":\"110203\",\"group_id\":2")).count());
    }
}
