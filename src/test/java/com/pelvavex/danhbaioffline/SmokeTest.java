package com.pelvavex.danhbaioffline;

import static org.junit.Assert.assertNotNull;

import com.pelvavex.danhbaioffline.game.GameLicense;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test
	public void starts() {
		assertNotNull(Robolectric.buildActivity(GameLicense.class).setup().get());
	}
}
