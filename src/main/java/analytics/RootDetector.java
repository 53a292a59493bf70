/*
 * Looks for signs of root access on the device. hasRootFile checks for a named file under each
 * directory from RootConstants.getPaths(), and hasRootPackage asks the PackageManager whether any
 * listed package is installed. Both log each hit through RootLogger and return true if anything
 * was found.
 */
package analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

public class RootDetector {

    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean hasRootFile(String fileName) {
        boolean detected = false;

        // The loop does not stop at the first hit, so every directory holding the file is logged.
        for (String directory : RootConstants.getPaths()) {
            File file = new File(directory, fileName);
            if (file.exists()) {
                RootLogger.logDetected();
                detected = true;
            }
        }

        return detected;
    }

    public final boolean hasRootPackage(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        boolean detected = false;

        for (String packageName : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means the package is present.
                pm.getPackageInfo(packageName, 0);
                RootLogger.log(packageName + " ROOT management app detected!");
                detected = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return detected;
    }
}
