package host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;

/**
 * Starts the app as a device would (README): the backend stand-in, the launcher activity, time
 * passing; saves a PNG of each screen it reaches under target/screens and prints its name.
 * It plays the host's part only and is not a test.
 */
public class AppHost {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            File dir = new File("target/screens");
            dir.mkdirs();
            Context app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 1; next != null && screen <= 5; screen++) {
                Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                // a second of the user's time, with the real threads (network) given time too
                for (int i = 0; i < 10; i++) {
                    Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }

        private static void save(Activity activity, File file) throws Exception {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file.getPath());
        }
    }
}
