/*
 * Runs the loading screen under Robolectric with native graphics and checks what it leaves behind.
 * The first start must draw an unfilled bar, open GameLobby, and end with a full green bar that no
 * longer moves; it must also create the local user with 50,000 and the bot names. The second
 * start, after the balance is lowered, must open the lobby without resetting the balance or adding
 * a user row.
 */
package com.pelvavex.danhbaioffline.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.database.DatabasePoker;
import com.pelvavex.danhbaioffline.model.UserTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingTest {
	// waits for the loading threads or timer to open the next screen
	static Intent waitForStart(Activity activity) throws InterruptedException {
		Intent next = null;
		// Each round sleeps 50 ms of real time so the loading threads can run, then advances the
		// main looper clock by the same 50 ms so posted work and timers fire. After 300 rounds,
		// about 15 seconds, it gives up with null.
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}

	private static Bitmap draw(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	@Test
	public void firstStartCreatesUserAndOpensLobbyLaterStartOnlyOpensLobby() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		GameLoading loading = Robolectric.buildActivity(GameLoading.class).setup().get();
		View bar = GameLoading.getProgressView(loading);
		// This is a point near the bar's right end and low edge. On an 800 by 160 bar, x = 800 -
		// 10 - 2 = 788 and y = 160 - 20 = 140. The point is dark gray while loading and green when
		// done.
		int x = bar.getWidth() - bar.getHeight() / 16 - 2, y = bar.getHeight() - bar.getHeight() / 8;
		assertEquals(Color.DKGRAY, draw(bar).getPixel(x, y));
		assertEquals(GameLobby.class.getName(), waitForStart(loading).getComponent().getClassName());
		assertTrue(loading.isFinishing());
		// the bar is full and its cards have stopped
		Bitmap full = draw(bar);
		assertEquals(Color.rgb(40, 180, 60), full.getPixel(x, y));
		// Another 300 ms of looper time must leave the drawing pixel for pixel the same.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertTrue(full.sameAs(draw(bar)));
		DatabaseDAO db = new DatabaseDAO(context);
		int id = MyPreference.getUserID(context);
		assertEquals(50000, UserTable.getOneUser(db, id).getBalance());
		assertEquals(3, DatabasePoker.getInstance(context).getBotNames(3).size());

		// Lowering the balance by 1,000 lets the second start show that it keeps the existing
		// user: the balance stays 49,000 and there is still one user row.
		UserTable.updateMoney(db, -1000, id);
		GameLoading later = Robolectric.buildActivity(GameLoading.class).setup().get();
		assertEquals(GameLobby.class.getName(), waitForStart(later).getComponent().getClassName());
		assertEquals(49000, UserTable.getOneUser(db, MyPreference.getUserID(context)).getBalance());
		Cursor cursor = db.query("SELECT COUNT(*) FROM user", null);
		cursor.moveToFirst();
		assertEquals(1, cursor.getInt(0));
		cursor.close();
	}
}
