package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): the app as a device runs it, against the local server. Not a
 * test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("local server: " + System.getProperty("app.server.url"));
        Activity top = Device.launch();
        System.out.println("screen on top: " + top.getClass().getName());
        for (String text : Device.texts(top)) {
            System.out.println("  " + text);
        }
        File png = Device.screenshot(top, new File("target/screens/start.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
