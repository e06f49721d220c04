/*
 * Runs a solitaire game. It reads the rule from the launching intent, builds Rules, deals, and
 * shows a Board view that draws the piles and turns touches into drags, taps and double taps.
 * Options chosen in the menu go to the "solitaire" preferences, which Rules.newGame reads. A win
 * opens a dialog whose button deals a new game.
 */
package com.pelvavex.danhbaioffline.solitaire;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.game.BaseGame;
import com.pelvavex.danhbaioffline.game.GameLobby;

import unnamed.CardPile;

/**
 * Solitaire of the rule in extra INTENT_RULE_SOLITAIRE (1 Klondike, 2 Spider, 3 FreeCell, 4 Forty Thieves).
 */
public class ScreenSolitaire extends BaseGame {
	private static final int[] TITLES = {R.string.menu_solitaire, R.string.menu_spider, R.string.menu_freecell, R.string.menu_fortythieves};
	// item, value: draw 1 or 3 (Klondike), then 1, 2 or 4 suits (Spider)
	private static final int[] OPTIONS = {R.string.deal_1, 1, R.string.deal_3, 3, R.string.suits_1, 1, R.string.suits_2, 2, R.string.suits_4, 4};
	Rules rules;
	Board board;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// a theme with an action bar, where the options menu opens
		setTheme(android.R.style.Theme_DeviceDefault);
		super.onCreate(savedInstanceState);
		int rule = getIntent().getIntExtra(GameLobby.INTENT_RULE_SOLITAIRE, 1);
		// rule must be 1 to 4, because TITLES is indexed by rule - 1.
		setTitle(TITLES[rule - 1]);
		rules = new Rules(this, rule);
		rules.newGame();
		board = new Board(this);
		setContentView(board);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, R.string.menu_newgame, 0, R.string.menu_newgame);
		// OPTIONS holds pairs of string and value; the first two pairs (i < 4) belong to Klondike
		// and the rest to Spider, and each menu item's id is its string resource.
		for (int i = 0; i < OPTIONS.length; i += 2) {
			if (rules.rule == (i < 4 ? 1 : 2)) menu.add(0, OPTIONS[i], 0, OPTIONS[i]);
		}
		return true;
	}

	/** The options are kept for the next deal. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.menu_newgame) newGame();
		for (int i = 0; i < OPTIONS.length; i += 2) {
			if (item.getItemId() == OPTIONS[i]) {
				// i < 4 selects the key "draw", any other pair "suits", and the pair's value is
				// stored under it.
				getSharedPreferences("solitaire", MODE_PRIVATE).edit().putInt(i < 4 ? "draw" : "suits", OPTIONS[i + 1]).apply();
			}
		}
		return true;
	}

	void newGame() {
		rules.newGame();
		board.invalidate();
	}

	void showWon() {
		new AlertDialog.Builder(this).setMessage(R.string.win_text).setPositiveButton(R.string.menu_newgame, (dialog, which) -> newGame()).show();
	}

	class Board extends View {
		private final DrawCard drawCard = new DrawCard();
		private float downX;
		private float downY;
		private float tapX;
		private float tapY;
		/**
		 * Far in the past, so the very first tap can never count as the second tap of a double
		 * tap.
		 */
		private long tapTime = -1000;

		Board(Context context) {
			super(context);
			setBackgroundColor(0xff1e6b34);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// Layout depends on the view size, so cards get their size and origins before the
			// first draw.
			rules.layout(w, h);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Piles are drawn first and the dragged cards after, so the dragged cards show on top.
			for (CardPile pile : rules.piles) pile.draw(drawCard, canvas);
			for (int i = 0; i < rules.move.GetCount(); i++) drawCard.DrawCard(canvas, rules.move.DumpCards()[i]);
		}

		/** A drag starts past a quarter card from the touch; a release without one is a tap, a second tap soon after on the same spot a double tap. */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				return true;
			case MotionEvent.ACTION_MOVE:
				// A drag starts only once the touch has moved more than a quarter card width,
				// counting x and y distance together, and it picks at the down point rather than
				// the current one.
				if (rules.move.source == null && Math.abs(x - downX) + Math.abs(y - downY) > Card.WIDTH / 4) rules.pick(downX, downY);
				// pick set the reference to the down point, so this first move already shifts the
				// cards by the full distance moved.
				rules.move.moveTo(x, y);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (rules.move.source != null) {
					rules.drop();
				} else {
					tap(x, y, event.getEventTime());
				}
				// Called after every release, whether it ended a drag or a tap.
				rules.pending.fire();
				break;
			default:
				return true;
			}
			invalidate();
			return true;
		}

		private void tap(float x, float y, long time) {
			// Example: a tap at 1000 ms followed by one at 1200 ms, less than a card width away,
			// is a double tap.
			boolean twice = time - tapTime < 300 && Math.abs(x - tapX) + Math.abs(y - tapY) < Card.WIDTH;
			// After a double tap the time is cleared, so a third quick tap starts a new pair.
			tapTime = twice ? -1000 : time;
			tapX = x;
			tapY = y;
			for (CardPile pile : rules.piles) {
				// On a double tap each pile first gets onDoubleTap and, if it declines, onTap; the
				// first pile that handles the tap ends the search.
				if (twice && pile.onDoubleTap(x, y) || pile.onTap(x, y)) return;
			}
		}
	}
}
