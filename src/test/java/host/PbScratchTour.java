package host;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import lansavel.polambadi.ui.authentication.SeasonSetupTest;
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi;
import lansavel.polambadi.ui.home.activity.ActivityScreensTest;

/** Scratch (pb helper): screenshots, deleted after use. */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PbScratchTour {
    static void shot(Activity a, String name) throws Exception {
        Device.await(() -> false, 1500);
        Device.screenshot(a, new File("/tmp/pbshots/" + name + ".png"));
        System.out.println("SHOT " + name + " " + a.getClass().getSimpleName() + " " + Device.texts(a));
    }
    @Test
    public void tour() throws Exception {
        Activity seasons = SeasonSetupTest.seasons("9000000004");
        shot(seasons, "1-seasons");
        Activity dates = SeasonSetupTest.seasonAndCrop("9000000004");
        shot(dates, "2-dates");
        ActivitiesFragmentPolambadi act = ActivityScreensTest.runningWeek("9000000004");
        shot(act.requireActivity(), "3-activities");
    }
}
