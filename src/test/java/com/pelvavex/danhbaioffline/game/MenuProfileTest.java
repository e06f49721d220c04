/*
 * Covers GameMenu's game dialog and the GameProfile screen under Robolectric, reusing the lobby
 * tests' install, click and started. The menu test picks players and a bet on the wheel and is
 * refused a bet over a tenth of the balance. It then starts the game with a smaller bet. The
 * profile test checks the header and history list, then changes the avatar, name and sex through
 * their dialogs.
 */
package com.pelvavex.danhbaioffline.game;

import static com.pelvavex.danhbaioffline.game.LobbyTest.click;
import static com.pelvavex.danhbaioffline.game.LobbyTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.model.HistoryTable;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.widget.vibration.view.AviaryWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuProfileTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final DatabaseDAO db = LobbyTest.install(context);

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void menuGameDialogStoresPlayersAndBetAndStartsTheGame() {
		GameMenu menu = Robolectric.buildActivity(GameMenu.class).setup().get();
		menu.findViewById(R.id.poker).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Poker", text(dialog.getWindow().getDecorView(), R.id.title));
		// Picking nine players stores the count straight away.
		click(dialog, R.id.nine_players);
		assertEquals(9, MyPreference.getNumberPlayers(context));
		AviaryWheel wheel = dialog.findViewById(R.id.wheel);
		// The wheel is set in code, so the menu's listener is called by hand. Value 6 shows 6,000,
		// a thousand per step.
		wheel.setValue(6);
		menu.OnValueChanged(wheel, 6);
		assertEquals("6,000", text(dialog.getWindow().getDecorView(), R.id.others_amount));
		// 6,000 is over 5,000, a tenth of the 50,000 balance, so start shows notification_basic14
		// and opens no game.
		click(dialog, R.id.start_game);
		assertEquals(context.getString(R.string.notification_basic14), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());
		// closed and opened again, it shows the bet it dropped to
		dialog.onBackPressed();
		menu.findViewById(R.id.poker).performClick();
		dialog = ShadowDialog.getLatestDialog();
		// Reopened after back, the dialog shows the bet dropped to 1,000.
		assertEquals("1,000", text(dialog.getWindow().getDecorView(), R.id.others_amount));
		wheel = dialog.findViewById(R.id.wheel);
		wheel.setValue(2);
		// onStopTrackingTouch takes value 2, so the game starts with 2,000 stored.
		menu.onStopTrackingTouch(wheel);
		click(dialog, R.id.start_game);
		assertEquals("Poker", started(menu, GamePoker.class).getStringExtra("type game"));
		assertEquals(2000, MyPreference.getAmount(context));
	}

	@Test
	public void profileShowsUserAndHistoryAndChangesAvatarAndName() {
		int id = MyPreference.getUserID(context);
		// Gives the user 15 experience and two history rows, with the Poker loss added last.
		UserTable.updateExperience(db, 15, id);
		HistoryTable.addHistory(db, id, "Tien Len", 5000);
		HistoryTable.addHistory(db, id, "Poker", -2000);
		GameProfile profile = Robolectric.buildActivity(GameProfile.class).setup().get();
		View screen = profile.getWindow().getDecorView();
		assertEquals("Minh", text(screen, R.id.gameProfile_top_tvUsername));
		assertEquals("50,000", text(screen, R.id.gameProfile_top_tvBalance));
		assertEquals(Utils.formatExperience(15), text(screen, R.id.gameProfile_top_tvExperience));
		ListView history = profile.findViewById(R.id.gameProfile_bottom_history_lv);
		assertEquals(2, history.getAdapter().getCount());
		// Position 0 is the newest row, the Poker loss, shown with its sign and separator as
		// -2,000.
		View newest = history.getAdapter().getView(0, null, history);
		assertEquals("Poker", text(newest, R.id.tvGame));
		assertEquals("-2,000", text(newest, R.id.tvMoney));

		profile.findViewById(R.id.gameProfile_top_imgAvatar).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Picking avatar 7 closes the dialog and stores "avatar_7" on the user row.
		click(dialog, R.id.dialog_shop_avatar_rltA7);
		assertFalse(dialog.isShowing());
		assertEquals("avatar_7", UserTable.getOneUser(db, id).getAvatar());

		profile.findViewById(R.id.gameProfile_top_tvUsername).performClick();
		dialog = ShadowDialog.getLatestDialog();
		EditText name = dialog.findViewById(R.id.dialog_register_edtUsername);
		name.setText("");
		// An empty name is refused with the notification_basic1 toast.
		click(dialog, R.id.dialog_register_btnRegister);
		assertEquals(context.getString(R.string.notification_basic1), ShadowToast.getTextOfLatestToast());
		name.setText("Hoa");
		// female lights the female image and puts out the male one
		ImageView male = dialog.findViewById(R.id.dialog_register_imgMale);
		// Clicking female shows the toggle-on image on it and the toggle-off image on male.
		assertEquals(R.drawable.button_sound_toggle_on, shadowOf(((ImageView) click(dialog, R.id.dialog_register_imgFemale)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.button_sound_toggle_off, shadowOf(male.getDrawable()).getCreatedFromResId());
		// Saving writes the name and sex false to the user row and updates the header.
		click(dialog, R.id.dialog_register_btnRegister);
		assertEquals("Hoa", UserTable.getOneUser(db, id).getUsername());
		assertFalse(UserTable.getOneUser(db, id).getSex());
		assertEquals("Hoa", text(screen, R.id.gameProfile_top_tvUsername));
	}
}
