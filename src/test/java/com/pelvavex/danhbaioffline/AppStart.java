/*
 * Starts whatever activity the package's launch intent names, then steps time until that activity
 * starts another, and builds that one too. The second activity's decor view is drawn into a
 * bitmap. NATIVE graphics mode makes that drawing produce real pixels, and the qualifiers fix a
 * 640 × 360 dp landscape screen.
 */
package com.pelvavex.danhbaioffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does (mvn -q test -Dtest=AppStart): the loading screen runs until
 * it opens the lobby, and a picture of the lobby is written to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class AppStart {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher class is looked up by name from the launch intent, so the test follows
		// whatever activity the manifest names.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity loading = Robolectric.buildActivity(launcher, launch).setup().get();
		Intent lobbyIntent = null;
		// Up to 300 turns of 50 ms, about 15 s in all. The real sleep lets background threads run,
		// and idleFor moves the paused main looper's clock so that posted delays fire.
		for (int i = 0; i < 300 && lobbyIntent == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// Reports the intent the loading screen passed to startActivity. If none comes in
			// time, lobbyIntent stays null and the next statement throws.
			lobbyIntent = shadowOf(loading).getNextStartedActivity();
		}
		Activity lobby = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(lobbyIntent.getComponent().getClassName()), lobbyIntent)
				.setup().get();
		// Runs the main-thread work still queued, so the lobby is drawn in its settled state.
		shadowOf(Looper.getMainLooper()).idle();
		View decor = lobby.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and an existing file is overwritten.
		File out = new File("target/app-start.png").getAbsoluteFile();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println(launcher.getSimpleName() + " opened " + lobby.getClass().getSimpleName() + ": " + out);
	}
}
