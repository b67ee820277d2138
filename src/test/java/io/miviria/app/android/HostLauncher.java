/*
 * Follows the app's start-up chain under Robolectric and records the last screen it reaches. Each
 * started activity is built and resumed, and the main looper is run so that its delayed tasks and
 * posted server answers complete. The next intent is taken from the activity's own start record
 * first, then from the application's. The loop stops when a screen starts nothing, and that screen
 * is the one reported. collectTexts walks the view tree depth-first and skips hidden branches.
 * NATIVE graphics mode lets draw produce real pixels for the PNG.
 */
package io.miviria.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command's host (README): what a launcher tap does. It starts the stand-in server,
 * launches the manifest's launcher activity, lets the splash run, opens each activity the app
 * starts, then prints the texts of the last screen and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostLauncher {

    @Test
    public void launch() throws Exception {
        // Starts the local stub server and sets the API and store addresses as system properties,
        // so the app's requests go to it.
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            System.out.println("opened: " + intent.getComponent().getClassName());
            // The activity class is loaded from the intent's component name, and setup(new
            // Bundle()) runs the lifecycle from create through resume with a non-null saved-state
            // bundle.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup(new Bundle()).get();
            // Advancing two seconds runs delayed tasks such as a splash timer. The real sleep
            // gives background threads time to answer, and the final idle delivers what they
            // posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null) {
                // Covers starts made through the application context rather than through the
                // activity.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        View decor = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("texts on " + screen.getClass().getSimpleName() + ":" + texts);
        // The decor view's size after layout sets the bitmap's size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/start-screen.png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and each remaining text goes on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
