/*
 * Static tables for the root checks, plus getPaths, which widens the su search to the directories
 * listed in the PATH environment variable. getPaths builds a fresh array on every call, starting
 * with SU_PATHS in their order, so changes to its result never reach SU_PATHS.
 */
package analytics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Package names and paths the root checks look for: root manager apps (A), apps that need or patch
 * root (B), the directories searched for su/magisk, and the mounts that must not be read-write.
 */
public final class RootConstants {

    public static final String[] ROOT_PACKAGES_A = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
    };

    public static final String[] ROOT_PACKAGES_B = {
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN",
            "com.android.vending.billing.InAppBillingService.LUCK",
            "com.chelpus.luckypatcher",
            "com.blackmartalpha",
            "org.blackmart.market",
            "com.allinone.free",
            "com.repodroid.app",
            "org.creeplays.hack",
            "com.baseappfull.fwd",
            "com.zmapp",
            "com.dv.marketmod.installer",
            "org.mobilism.android",
            "com.android.wp.net.log",
            "com.android.camera.update",
            "cc.madkite.freedom",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "com.xmodgame",
            "com.cih.game_cih",
            "com.charles.lpoqasert",
            "catch_.me_.if_.you_.can_"
    };

    /** Each entry ends with a separator, so a file name can be appended to it. */
    public static final String[] SU_PATHS = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/"
    };

    /**
     * These entries have no trailing slash, unlike SU_PATHS, because they are compared as mount
     * points, not used as prefixes for file names.
     */
    public static final String[] RW_MOUNT_PATHS = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    /**
     * No instances: every member is static.
     */
    private RootConstants() {
    }

    /**
     * SU_PATHS plus every PATH directory not already listed, each with a trailing separator.
     */
    public static String[] getPaths() {
        // Copied into a new ArrayList because the list from Arrays.asList has a fixed size, and
        // add would throw on it; the copy also leaves SU_PATHS unchanged.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(SU_PATHS));
        String sysPaths = System.getenv("PATH");
        // With no PATH variable, or an empty one, only the SU_PATHS entries are returned.
        if (sysPaths == null || "".equals(sysPaths)) {
            return paths.toArray(new String[0]);
        }
        // Splitting on ':' gives one directory per entry; an empty segment, as from '::', becomes
        // "/" once the slash is added.
        for (String path : sysPaths.split(":")) {
            // Adding the slash makes "/system/bin" and "/system/bin/" compare equal in the
            // contains check below.
            if (!path.endsWith("/")) {
                path = path + '/';
            }
            // contains is a linear scan, and the order is kept, e.g. PATH "/sbin:/vendor/bin" adds
            // only "/vendor/bin/", because "/sbin/" is already in SU_PATHS.
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }
        // toArray(new String[0]) returns a String[] sized exactly to the list.
        return paths.toArray(new String[0]);
    }
}
