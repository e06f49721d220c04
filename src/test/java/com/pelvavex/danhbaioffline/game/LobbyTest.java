/*
 * Exercises the lobby screen under Robolectric. It covers the first-launch language and profile
 * dialogs, the header and its links to profile, licence and menu, and the game dialog's player
 * count and bet wheel. It also covers the rate, more-apps, ad and slot-machine rewards, the
 * solitaire options and the quit prompts. Before each test, install puts the databases and local
 * user in place. Each test reads results back through MyPreference, the user row, and the Intents
 * and dialogs Robolectric records. The static helpers install, started, click, drag and fromLobby
 * are also called from the other game tests in this package.
 */
package com.pelvavex.danhbaioffline.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.solitaire.ScreenSolitaire;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.widget.vibration.view.AviaryWheel;
import com.pelvavex.danhbaioffline.widget.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
	/**
	 * The Robolectric application, used for preferences, strings and the database.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private DatabaseDAO db;

	// the state GameLoading's set-up leaves: the databases and the local user "Minh"
	static DatabaseDAO install(Context context) {
		// The user name is stored before createDatabase, and the tests later read that same name
		// back from the user row. The user id is then looked up by DataGame's user key and saved.
		// The first-language flag is cleared so a lobby built afterwards shows no language dialog.
		DatabaseDAO db = new DatabaseDAO(context);
		MyPreference.setUserName(context, "Minh");
		DataGame.createDatabase(context, db);
		MyPreference.setUserID(context, UserTable.getUserIDLocal(db, DataGame.getUserKey(context)));
		MyPreference.setFirstLanguage(context, false);
		return db;
	}

	static Intent started(Activity activity, Class<?> screen) {
		// getNextStartedActivity takes the next recorded start off Robolectric's list, so repeated
		// calls check the screens opened in turn. If nothing was started it returns null, and the
		// assertion throws on it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static View click(Dialog dialog, int id) {
		// Returns the clicked view so a caller can inspect it afterwards, such as the label of the
		// button it pressed.
		View view = dialog.findViewById(id);
		view.performClick();
		return view;
	}

	/**
	 * Set by fromLobby to the lobby that sent the game Intent, so a game test can still reach that
	 * activity.
	 */
	static GameLobby startedFrom;

	// drags the bet wheel to the right by whole steps of 16 dp
	static void drag(View wheel, int steps) {
		// The move ends at 10 px, plus steps times 16 dp in pixels, plus 1 px, so it lands just
		// past the last whole step. At density 1 with 2 steps, x = 10 + 32 + 1 = 43.
		float x = 10 + steps * 16 * wheel.getResources().getDisplayMetrics().density + 1;
		// Down at (10, 10), one move to x, and up there, all with zero event times, so the wheel
		// sees a single horizontal drag.
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
	}

	// the Intent the lobby sends for a game: its button, the player icon, then play
	static Intent fromLobby(int gameButton, int players) {
		// Both first-run flags are cleared so no language or profile dialog stands in the way of
		// the game button.
		MyPreference.setFirstLanguage(RuntimeEnvironment.getApplication(), false);
		MyPreference.setPrefFirst(RuntimeEnvironment.getApplication(), false);
		GameLobby lobby = startedFrom = Robolectric.buildActivity(GameLobby.class).setup().get();
		lobby.findViewById(gameButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The player line is found by resource name, game_dialog_line_ followed by the count, so 3
		// selects game_dialog_line_3.
		click(dialog, lobby.getResources().getIdentifier("game_dialog_line_" + players, "id", lobby.getPackageName()));
		click(dialog, R.id.game_lobby_dialog_button_play);
		// Forgets the recorded dialogs so a later getLatestDialog in the calling test cannot
		// return this game dialog.
		ShadowDialog.reset();
		// The Intent for the game screen, or null if play started nothing.
		return shadowOf(lobby).getNextStartedActivity();
	}

	@Before
	public void setUp() {
		// Runs before every test, so each starts from a freshly installed database where the user
		// has 50,000.
		db = install(context);
	}

	private GameLobby lobby() {
		// Clearing the first-profile flag skips the profile dialog. setup takes the activity
		// through create, start and resume.
		MyPreference.setPrefFirst(context, false);
		return Robolectric.buildActivity(GameLobby.class).setup().get();
	}

	private long balance() {
		// Read from the user row on every call, so it reflects each database write the lobby made.
		return UserTable.getOneUser(db, MyPreference.getUserID(context)).getBalance();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void firstLobbyAsksLanguageAndRelaunchesInIt() {
		// With the first-language flag set, the lobby opens the language dialog. Picking
		// Vietnamese stores "vi", finishes the lobby and starts it again. The relaunch built from
		// that Intent shows the Vietnamese quit label.
		MyPreference.setFirstLanguage(context, true);
		GameLobby first = lobby();
		click(ShadowDialog.getLatestDialog(), R.id.btnVi);
		assertTrue(first.isFinishing());
		assertEquals("vi", MyPreference.getLanguage(context));
		GameLobby again = Robolectric.buildActivity(GameLobby.class, started(first, GameLobby.class)).setup().get();
		assertEquals("Thoát", text(again, R.id.button_quit));
		again.findViewById(R.id.game_lobby_button_language).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnCn));
	}

	@Test
	public void firstProfileNeedsNameAndAgreementThenSavesName() {
		// The first-profile flag is left set here, so the profile dialog is open as soon as the
		// lobby is.
		GameLobby lobby = Robolectric.buildActivity(GameLobby.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.profile_dialog_text_license);
		started(lobby, GameLicense.class);
		EditText name = dialog.findViewById(R.id.profile_dialog_edittext_name);
		// An empty name is refused with the notification_basic1 toast.
		name.setText("");
		click(dialog, R.id.profile_dialog_button);
		assertEquals(context.getString(R.string.notification_basic1), ShadowToast.getTextOfLatestToast());
		name.setText("Lan");
		// With the toggles as these clicks leave them, saving is refused with notification_basic6
		// and the stored name is still the installed one. One more click on
		// game_lobby_avatar_sound lets the save through.
		click(dialog, R.id.profile_dialog_sound_img);
		click(dialog, R.id.game_lobby_avatar_sound);
		click(dialog, R.id.profile_dialog_button);
		assertEquals(context.getString(R.string.notification_basic6), ShadowToast.getTextOfLatestToast());
		assertEquals("Minh", UserTable.getOneUser(db, lobby.userId).getUsername());
		click(dialog, R.id.game_lobby_avatar_sound);
		click(dialog, R.id.profile_dialog_button);
		// The save writes the new name and sex false to the user row, shows the name in the
		// header, closes the dialog and clears the first-profile flag.
		User user = UserTable.getOneUser(db, lobby.userId);
		assertEquals("Lan", user.getUsername());
		assertFalse(user.getSex());
		assertEquals("Lan", text(lobby, R.id.username));
		assertFalse(dialog.isShowing());
		assertFalse(MyPreference.getPrefFirst(context));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w640dp-h360dp-land")
	public void lobbyShowsUserAndOpensProfileLicenceAndMenu() {
		MyPreference.setPrefFirst(context, false);
		ActivityController<GameLobby> controller = Robolectric.buildActivity(GameLobby.class).setup();
		GameLobby lobby = controller.get();
		assertEquals("Minh", text(lobby, R.id.username));
		assertEquals("50,000", text(lobby, R.id.lobby_text_money));
		// the header gives the balance line the height its text needs
		TextView money = lobby.findViewById(R.id.lobby_text_money);
		// The view must be at least as tall as its laid-out text, or the balance would be clipped.
		assertTrue(money.getHeight() >= money.getLayout().getHeight());
		// the avatar chosen on the profile screen shows when the lobby is back
		lobby.findViewById(R.id.layout_profile_avatar).performClick();
		GameProfile profile = Robolectric.buildActivity(GameProfile.class, started(lobby, GameProfile.class)).setup().get();
		profile.findViewById(R.id.gameProfile_top_imgAvatar).performClick();
		click(ShadowDialog.getLatestDialog(), R.id.dialog_shop_avatar_rltA5);
		// Pausing and resuming the lobby makes it show the avatar saved on the profile screen,
		// checked by the resource the image was created from.
		controller.pause().resume();
		ImageView avatar = lobby.findViewById(R.id.layout_profile_avatar_image);
		assertEquals(Utils.getResourceFromName(context, "avatar_5"), shadowOf(avatar.getDrawable()).getCreatedFromResId());
		lobby.findViewById(R.id.game_lobby_button_gameinfo).performClick();
		GameLicense license = Robolectric.buildActivity(GameLicense.class, started(lobby, GameLicense.class)).setup().get();
		assertEquals(context.getString(R.string.license_text), text(license, R.id.license_content));
		// A true result shows the long press on the licence text was handled.
		assertTrue(license.findViewById(R.id.license_content).performLongClick());
		lobby.findViewById(R.id.button_main_menu).performClick();
		started(lobby, GameMenu.class);
	}

	@Test
	public void gameDialogStoresPlayersAndBetAndStartsTheGame() {
		GameLobby lobby = lobby();
		lobby.findViewById(R.id.game_lobby_button_start_baicao).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The Ba Cay dialog offers the five-player line and stores the count as soon as a line is
		// picked.
		assertEquals("Ba Cay", ((TextView) dialog.findViewById(R.id.game_lobby_dialog_button)).getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.game_dialog_line_5players).getVisibility());
		click(dialog, R.id.game_dialog_line_7);
		assertEquals(7, MyPreference.getNumberPlayers(context));
		AviaryWheel wheel = dialog.findViewById(R.id.game_dialog_seek);
		// Two steps of the wheel show and store a bet of 3,000. Play then passes the game name as
		// the "type game" extra.
		drag(wheel, 2);
		assertEquals("3,000", ((TextView) dialog.findViewById(R.id.game_dialog_amount)).getText().toString());
		assertEquals(3000, MyPreference.getAmount(context));
		click(dialog, R.id.game_lobby_dialog_button_play);
		assertEquals("Ba Cay", started(lobby, GameBaCay.class).getStringExtra("type game"));

		// four-player games cut the count and refuse a bet over a tenth of the balance
		lobby.findViewById(R.id.game_lobby_button_start_tlmn).performClick();
		dialog = ShadowDialog.getLatestDialog();
		// A four-player game hides the five-player line and stores 4 in place of the 7 picked
		// before.
		assertEquals(View.GONE, dialog.findViewById(R.id.game_dialog_line_5players).getVisibility());
		assertEquals(4, MyPreference.getNumberPlayers(context));
		wheel = dialog.findViewById(R.id.game_dialog_seek);
		// These steps put the bet over 5,000, a tenth of the 50,000 balance. Play then shows
		// notification_basic14, starts nothing and leaves the dialog open.
		drag(wheel, 3);
		click(dialog, R.id.game_lobby_dialog_button_play);
		assertEquals(context.getString(R.string.notification_basic14), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(lobby).getNextStartedActivity());
		assertTrue(dialog.isShowing());
		// closed and opened again, it shows the bet it dropped to and plays that
		dialog.onBackPressed();
		lobby.findViewById(R.id.game_lobby_button_start_tlmn).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("1,000", ((TextView) dialog.findViewById(R.id.game_dialog_amount)).getText().toString());
		click(dialog, R.id.game_lobby_dialog_button_play);
		started(lobby, GameTLMN.class);
		assertEquals(1000, MyPreference.getAmount(context));
	}

	@Test
	public void rateCreditsOnceAndNeedsConnectionMoreAppsOpensStore() {
		// The first rate click opens the store page and credits 100,000 once, so 50,000 becomes
		// 150,000. A second click opens the store again but pays nothing.
		GameLobby lobby = lobby();
		lobby.findViewById(R.id.game_lobby_button_rate).performClick();
		assertEquals("market://details?id=com.pelvavex.danhbaioffline", shadowOf(lobby).getNextStartedActivity().getDataString());
		assertEquals(String.format(context.getString(R.string.get_reward), 100000L), ShadowToast.getTextOfLatestToast());
		assertEquals(150000, balance());
		lobby.findViewById(R.id.game_lobby_button_rate).performClick();
		assertNotNull(shadowOf(lobby).getNextStartedActivity());
		assertEquals(150000, balance());
		// More apps opens a store search rather than a details page.
		lobby.findViewById(R.id.game_lobby_button_moreapp).performClick();
		assertTrue(shadowOf(lobby).getNextStartedActivity().getDataString().startsWith("market://search"));

		// With the rate-now flag cleared and no active network, rate shows the lost-connection
		// toast, starts nothing and pays nothing.
		MyPreference.setPrefRateNow(context, false);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		lobby.findViewById(R.id.game_lobby_button_rate).performClick();
		assertEquals(context.getString(R.string.neu_lost_internet_connection), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(lobby).getNextStartedActivity());
		assertEquals(150000, balance());
	}

	@Test
	public void adCreditsOnlyWhenClosedAfterTheInterval() {
		GameLobby lobby = lobby();
		// idle runs the posted work that shows the ad dialog; closing it at once pays nothing.
		lobby.findViewById(R.id.game_lobby_button_interstitialad).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(50000, balance());

		lobby.findViewById(R.id.game_lobby_button_interstitialad).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ad = ShadowDialog.getLatestDialog();
		// Moving the last ad time back by the interval plus 1 ms makes this close count as after
		// the interval. It pays 10,000, so 50,000 becomes 60,000, with the money_clickad toast.
		GameLobby.setLastAdTime(lobby, System.currentTimeMillis() - GameLobby.getAdInterval(lobby) - 1);
		ad.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(60000, balance());
		assertEquals(String.format(context.getString(R.string.money_clickad), 10000L), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void slotSpinPaysOnlyMatchingWheelsOnceShowsThePopupEveryTenthSpinAndCloses() {
		GameLobby lobby = lobby();
		lobby.findViewById(R.id.game_lobby_button_bonus_slot).performClick();
		Dialog slot = ShadowDialog.getLatestDialog();
		WheelView[] wheels = { slot.findViewById(R.id.game_dialog_wheel_lefthand),
				slot.findViewById(R.id.game_dialog_wheel_righthand), slot.findViewById(R.id.game_dialog_wheel_center) };
		// A count of 9 makes this spin the tenth, so it resets the count to 0 and shows another
		// dialog over the slot machine. Nothing is paid until the wheels stop.
		MyPreference.setCountSlotMachine(context, 9);
		click(slot, R.id.game_slot_spin_button);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertNotSame(slot, ShadowDialog.getLatestDialog());
		assertEquals(0, MyPreference.getCountSlotMachine(context));
		assertEquals(50000, balance());
		// After 2,100 ms more the wheels have stopped. The spin pays 15,000 only if all three show
		// the same item, so the balance is 65,000 or stays 50,000.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		int a = wheels[0].getCurrentItem(), b = wheels[1].getCurrentItem(), c = wheels[2].getCurrentItem();
		long paid = a == b && b == c ? 65000 : 50000;
		assertEquals(paid, balance());
		// wheels brought one by one to an item none of them shows: the third makes the match
		int item = 0;
		// Picks the smallest item no wheel shows: with wheels at 0, 1 and 3 the loop stops at 2.
		while (item == a || item == b || item == c) {
			item++;
		}
		for (WheelView wheel : wheels) {
			wheel.setCurrentItem(item);
		}
		// The match pays 15,000 once, shows the get_reward toast and updates the header balance.
		assertEquals(paid + 15000, balance());
		assertEquals(String.format(context.getString(R.string.get_reward), 15000L), ShadowToast.getTextOfLatestToast());
		assertEquals(Utils.formatMoneyNormal(paid + 15000), text(lobby, R.id.lobby_text_money));
		// The dismiss button closes the slot dialog.
		click(slot, R.id.game_slot_dismiss_button);
		assertFalse(slot.isShowing());
	}

	@Test
	public void optionsListFourSolitaireRulesAndStartTheChosenOne() {
		GameLobby lobby = lobby();
		lobby.findViewById(R.id.game_lobby_button_option).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The list holds four rules. Clicking position 2 starts ScreenSolitaire with 3 in
		// INTENT_RULE_SOLITAIRE; the default 0 makes a missing extra fail.
		assertEquals(4, dialog.getListView().getAdapter().getCount());
		assertEquals(context.getString(R.string.choisamloc), dialog.getListView().getAdapter().getItem(2));
		shadowOf(dialog).clickOnItem(2);
		assertEquals(3, started(lobby, ScreenSolitaire.class).getIntExtra(GameLobby.INTENT_RULE_SOLITAIRE, 0));
	}

	@Test
	public void quitAsksToRateUntilRatedOrNotNowThenAsksToQuit() {
		GameLobby lobby = lobby();
		// The back key first shows the rate prompt. Its OK button reads btn_rate_now, opens the
		// store page and sets the rate-now flag.
		lobby.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(context.getString(R.string.btn_rate_now), ((TextView) click(dialog, R.id.btnOK)).getText().toString());
		assertEquals("market://details?id=com.pelvavex.danhbaioffline", shadowOf(lobby).getNextStartedActivity().getDataString());
		assertTrue(MyPreference.getRateNow(context));

		// With the flag cleared, the quit button shows the rate prompt again, and cancel sets the
		// not-now flag.
		MyPreference.setPrefRateNow(context, false);
		lobby.findViewById(R.id.button_quit).performClick();
		click(ShadowDialog.getLatestDialog(), R.id.btnCancel);
		assertTrue(MyPreference.getPrefNotNow(context));

		// From then on, quit shows the prompt labelled btn_quit. Cancel closes it and keeps the
		// lobby; back then OK finishes the lobby.
		lobby.findViewById(R.id.button_quit).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals(context.getString(R.string.btn_quit), ((TextView) dialog.findViewById(R.id.btnOK)).getText().toString());
		click(dialog, R.id.btnCancel);
		assertFalse(dialog.isShowing());
		assertFalse(lobby.isFinishing());
		lobby.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(ShadowDialog.getLatestDialog(), R.id.btnOK);
		assertTrue(lobby.isFinishing());
	}
}
