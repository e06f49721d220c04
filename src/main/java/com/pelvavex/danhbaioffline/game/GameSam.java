/*
 * Plays Sam loc on GameTLMN's table by overriding its factory hooks (handler, deal and clear
 * tasks, bot tasks, bot class, hand size) and its rule hooks (firstTurn, checkPlay, roundWinner,
 * endRound). After the deal, firstTurn starts a declaration phase instead of play. askSam either
 * shows the person's two buttons or posts a SamCardTask for a bot, and each answer arrives in
 * dispatchEvent as SERVICE_SAM_CARD. A declaration, or a pass by every player, hands control to
 * startTurn. The fields declarer, answered and asking carry the state between these steps; every
 * other event falls through to GameTLMN.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Handler;
import android.view.View;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.android.AndroidSam;
import com.pelvavex.danhbaioffline.android.AndroidTLMN;
import com.pelvavex.danhbaioffline.object.CardSam;
import com.pelvavex.danhbaioffline.server.GameEvent;
import com.pelvavex.danhbaioffline.server.Services;
import com.pelvavex.danhbaioffline.server.SessionManager;
import com.pelvavex.danhbaioffline.utils.CardsSort;

import java.util.Vector;

import unnamed.GameSamHandler;
import unnamed.SamCardTask;
import unnamed.SamDealTask;
import unnamed.SamClearTask;
import unnamed.SamMasterPlayTask;
import unnamed.SamPlayCardTask;

/**
 * Sam loc on GameTLMN's table (a GameCommon2 through it), 10 cards each: player i is dealt
 * deck[i * 10 .. i * 10 + 9]. After the deal each player in turn, from the one who leads, declares
 * Sam or not; a declarer leads at once. Plays compare by rank only, there are no consecutive pairs,
 * and a single must be the highest when the next player has one card left. A declarer who goes out
 * first wins SAM_BONUS bets from every player; once another player plays, he pays it to each.
 */
public class GameSam extends GameTLMN {
	/**
	 * Scaled by the table's amount in endRound, so with amount 100 each other player pays or is
	 * paid 1000.
	 */
	public static final long SAM_BONUS = 10;

	/**
	 * Index into players of the declarer, or -1 when nobody declared; roundWinner and endRound
	 * switch rules on it.
	 */
	private int declarer;
	/**
	 * Passes counted in the declaration phase; reaching players.length starts play with no
	 * declarer.
	 */
	private int answered;
	/**
	 * True only while the person's buttons are shown, so onClick accepts one answer and later taps
	 * fall to GameTLMN.
	 */
	private boolean asking;

	@Override
	protected Handler createTableHandler() {
		return new GameSamHandler(this);
	}

	@Override
	protected Runnable dealTask() {
		return new SamDealTask(this);
	}

	@Override
	protected Runnable clearTask() {
		return new SamClearTask(this);
	}

	@Override
	protected Runnable botTask(boolean lead) {
		return lead ? new SamPlayCardTask(this) : new SamMasterPlayTask(this);
	}

	@Override
	protected AndroidTLMN newBot(Vector<Integer> hand) {
		return new AndroidSam(hand);
	}

	@Override
	protected int handSize() {
		return 10;
	}

	@Override
	protected void firstTurn() {
		// Reset on every deal, because the same activity plays round after round.
		declarer = -1;
		answered = 0;
		askSam();
	}

	// the current player declares (the person with the two buttons); message 11 marks him
	private void askSam() {
		getHandler(this).sendEmptyMessage(11);
		asking = currentIndex == 0;
		findViewById(R.id.btnSam).setVisibility(asking ? View.VISIBLE : View.GONE);
		findViewById(R.id.btnNoSam).setVisibility(asking ? View.VISIBLE : View.GONE);
		if (!asking) {
			// Posted on the table handler, so startNewGame and onDestroy drop a pending bot answer
			// along with other tasks.
			getHandler(this).postDelayed(new SamCardTask(this), 1000);
		}
	}

	@Override
	public void dispatchEvent(GameEvent event) {
		if (event.getService() != Services.SERVICE_SAM_CARD) {
			super.dispatchEvent(event);
			return;
		}
		CardSam answer = (CardSam) event.getArgs()[0];
		int i = indexOf(answer.pos);
		showNotice(notice(answer.pos), getString(answer.isSam == 1 ? R.string.btn_sam_card : R.string.btn_sam_not_card));
		// A declarer keeps the turn and leads; a pass moves the ask on. With 4 players asked from
		// index 1, passes by 1, 2, 3 and 0 leave currentIndex at 1, so the usual leader leads.
		currentIndex = answer.isSam == 1 ? i : (i + 1) % players.length;
		if (answer.isSam == 1) {
			declarer = i;
			startTurn();
		} else if (++answered == players.length) {
			startTurn();
		} else {
			askSam();
		}
	}

	@Override
	public void onClick(View v) {
		if (asking && (v.getId() == R.id.btnSam || v.getId() == R.id.btnNoSam)) {
			asking = false;
			findViewById(R.id.btnSam).setVisibility(View.GONE);
			findViewById(R.id.btnNoSam).setVisibility(View.GONE);
			// The buttons are hidden before the call, and the person always answers for seat 6.
			SessionManager.getInstance().samCard(players[0].getUsername(), 6, v.getId() == R.id.btnSam);
		} else {
			super.onClick(v);
		}
	}

	@Override
	protected String checkPlay(Vector<Integer> cards) {
		if (!AndroidTLMN.beats(cards, lastPlay == null ? null : lastPlay.cardID, true)) {
			return getString(R.string.error_card);
		}
		// The last card after sortCardSuit is taken as the hand's highest, and only ranks are
		// compared (card % 13), so a single of the same rank in another suit passes.
		int highest = (Integer) CardsSort.sortCardSuit(playerHand.getCardID()).lastElement();
		// Only singles are checked, and only while getPlayOption is 1; pairs and longer plays are
		// never refused here.
		return getPlayOption(this) == 1 && cards.size() == 1 && cards.get(0) % 13 != highest % 13 ? getString(R.string.sam_highest) : null;
	}

	// a declarer is beaten as soon as another player plays
	@Override
	protected int roundWinner() {
		int i = indexOf(lastPlay.pos);
		// Without a declarer, or when the declarer made the last play, GameTLMN's rule applies: a
		// player wins on emptying his hand.
		return declarer >= 0 && i != declarer ? i : super.roundWinner();
	}

	@Override
	protected void endRound(int w) {
		if (declarer < 0) {
			super.endRound(w);
		} else {
			boolean won = w == declarer;
			// Settles only the declarer against everyone: with 4 players, amount 100 and a lost
			// Sam, the declarer gets -1000 × 3 = -3000 and each other player +1000.
			settle(declarer, (won ? SAM_BONUS : -SAM_BONUS) * amount, getString(won ? R.string.sam_won : R.string.sam_lost, players[declarer].getUsername()));
		}
	}

	// 1 when the next player has one card left (a single must then be the highest), else 0
	public static int getPlayOption(GameSam g) {
		// With 4 players and currentIndex 3, this checks players[0], the person's hand.
		return g.hand((g.currentIndex + 1) % g.players.length).size() == 1 ? 1 : 0;
	}
}
