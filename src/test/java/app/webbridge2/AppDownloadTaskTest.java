package app.webbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

import app.sdk.core.ad.ui.BrowserActivity2;

/**
 * The try-play task of a web page through its JS toolkit (WebAppBridge, as BrowserActivity2
 * registers it): downloadApp hands the APK to the system download manager, into the app's
 * download folder (an old copy of the file is removed first), and hasInstall tells whether the
 * app is on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTaskTest {

    @Test
    public void downloadAppQueuesTheApkAndHasInstallFollowsThePackageManager() throws Exception {
        BrowserActivity2 page = Robolectric.buildActivity(BrowserActivity2.class).setup().get();
        WebAppBridge bridge = new WebAppBridge(page);
        // This is the path downloadApp uses: the app's external downloads folder plus the URL's
        // file name.
        File old = new File(page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game.apk");
        old.getParentFile().mkdirs();
        // A copy made beforehand shows that the bridge removes it.
        assertTrue(old.createNewFile());

        bridge.downloadApp("https://cdn.example/apps/game.apk", "com.example.game", "Game", "");

        // The old file is gone right after the call, before the download manager has written
        // anything.
        assertFalse(old.exists());
        ShadowDownloadManager downloads = shadowOf(page.getSystemService(DownloadManager.class));
        // Exactly one request is queued, so a retry or duplicate call would fail here.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("https://cdn.example/apps/game.apk"), request.getUri());
        // The request writes to the same file that was removed.
        assertEquals(Uri.fromFile(old), request.getDestination());

        // hasInstall goes by the package name. It is false until the package manager knows the
        // package.
        assertFalse(bridge.hasInstall("", "com.example.game"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        shadowOf(page.getPackageManager()).installPackage(installed);
        assertTrue(bridge.hasInstall("", "com.example.game"));
    }
}
