/*
 * Robolectric tests of GameSam that reuse TlmnTest's static helpers to start from a fixed deal,
 * step the main looper and play cards. They check the ten-card deal, the declaration round in seat
 * order, Sam's rules on what may be played, and the bonus paid when a declarer wins or is beaten.
 * Money is checked through TlmnTest.result against the saved balance.
 */
package com.pelvavex.danhbaioffline.game;

import static com.pelvavex.danhbaioffline.game.TlmnTest.BET;
import static com.pelvavex.danhbaioffline.game.TlmnTest.ctx;
import static com.pelvavex.danhbaioffline.game.TlmnTest.play;
import static com.pelvavex.danhbaioffline.game.TlmnTest.result;
import static com.pelvavex.danhbaioffline.game.TlmnTest.start;
import static com.pelvavex.danhbaioffline.game.TlmnTest.user;
import static com.pelvavex.danhbaioffline.game.TlmnTest.waitFor;
import static com.pelvavex.danhbaioffline.game.TlmnTest.waitTurn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.android.AndroidSam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SamTest {
	// 3 players: the bot at 3 holds the 3s and leads 3S..8S, then three 3s, keeping the 10H; the
	// person holds three 4s; nobody holds a 2
	static final Integer[][] DEAL = { { 14, 27, 40, 16, 30, 19, 34, 48, 10, 11 }, { 0, 13, 26, 39, 1, 2, 3, 4, 5, 46 },
			{ 15, 28, 29, 17, 31, 6, 22, 36, 24, 35 } };
	// 2 players: the person holds 3S..8S and the four 2s, the bot no straight of six
	static final Integer[][] SAM_DEAL = { { 0, 1, 2, 3, 4, 5, 12, 25, 38, 51 }, { 13, 26, 39, 14, 27, 16, 19, 34, 48, 10 } };

	/**
	 * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
	 */
	static boolean shown(GameTLMN g, int id) {
		return g.findViewById(id).getVisibility() == View.VISIBLE;
	}

	static boolean marked(GameTLMN g, int pos) {
		// Finds the turn light by its resource name, turnLight followed by the seat position.
		return shown(g, g.getResources().getIdentifier("turnLight" + pos, "id", g.getPackageName()));
	}

	@Test
	public void dealsTenEachAndEachPlayerDeclaresInTurn() {
		GameSam g = start(GameSam.class, 3, DEAL);
		assertEquals(10, g.playerHand.getCardID().size());
		for (int i = 1; i < 3; i++) {
			assertEquals(10, ((AndroidSam) GameSam.getBots(g).get(i)).cards.size());
		}
		// The declaration goes from the bot at 3 to the bot at 12 before the person at 6 gets the
		// two Sam buttons.
		waitFor(() -> marked(g, 3));
		waitFor(() -> marked(g, 12));
		waitFor(() -> marked(g, 6) && shown(g, R.id.btnSam) && shown(g, R.id.btnNoSam));
		play(g, R.id.btnNoSam);
		assertTrue(!shown(g, R.id.btnSam) && !shown(g, R.id.btnNoSam));
		waitFor(() -> !g.playView.getCardID().isEmpty());
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), g.playView.getCardID());
	}

	@Test
	public void playsBySamRulesAndTheHighestSingleBeforeAPlayerWithOneCard() {
		GameSam g = start(GameSam.class, 3, DEAL);
		waitFor(() -> shown(g, R.id.btnNoSam));
		play(g, R.id.btnNoSam);
		waitTurn(g);
		// The pair 16 and 30 is refused with error_card and stays chosen; the pass that follows
		// gives the same cards to setFocus again, which clears them.
		play(g, R.id.btnPlay, 16, 30);
		assertEquals(ctx.getString(R.string.error_card), ShadowToast.getTextOfLatestToast());
		play(g, R.id.btnCancel, 16, 30);
		waitTurn(g);
		assertEquals(Arrays.asList(13, 26, 39), g.playView.getCardID());
		play(g, R.id.btnPlay, 14, 27, 40);
		waitTurn(g);
		// With the bot down to the one card it kept, the play option reads 1.
		assertEquals(1, GameSam.getPlayOption(g));
		play(g, R.id.btnPlay, 16);
		assertEquals(ctx.getString(R.string.sam_highest), ShadowToast.getTextOfLatestToast());
		// 16 is still chosen from the refused single; only 11 reaches the table, so this second
		// setFocus(16) takes 16 back out.
		play(g, R.id.btnPlay, 16, 11);
		assertEquals(Arrays.asList(11), g.playView.getCardID());
	}

	/**
	 * Two players on SAM_DEAL; the person declares Sam at once, and the helper returns when the
	 * person may lead.
	 */
	static GameSam declare() {
		GameSam g = start(GameSam.class, 2, SAM_DEAL);
		play(g, R.id.btnSam);
		waitTurn(g);
		return g;
	}

	@Test
	public void aDeclarerWhoGoesOutUnbeatenWinsTheBonusFromEveryPlayer() {
		GameSam g = declare();
		long before = user().getBalance();
		// With two players the bonus comes from the one bot: SAM_BONUS * BET.
		play(g, R.id.btnPlay, 0, 1, 2, 3, 4, 5);
		waitTurn(g);
		play(g, R.id.btnPlay, 12, 25, 38, 51);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		String text = result(before, GameSam.SAM_BONUS * BET);
		assertTrue(text.startsWith(ctx.getString(R.string.sam_won, g.players[0].getUsername())));
	}

	@Test
	public void aBeatenDeclarerPaysTheBonusToEveryPlayer() {
		GameSam g = declare();
		long before = user().getBalance();
		// The bot beats the single 0, which ends the game against the declarer and opens the
		// result dialog.
		play(g, R.id.btnPlay, 0);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		String text = result(before, -GameSam.SAM_BONUS * BET);
		assertTrue(text.startsWith(ctx.getString(R.string.sam_lost, g.players[0].getUsername())));
	}
}
