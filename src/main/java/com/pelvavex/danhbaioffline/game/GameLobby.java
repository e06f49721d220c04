/*
 * Runs the lobby screen of a card-game app. It shows the stored user's name, balance and avatar,
 * and routes each tapped button to a dialog, another activity or a one-time reward. Before a game
 * starts, a dialog lets the user pick a player count and a bet, and both choices go straight into
 * preferences. That dialog also records the chosen game's title and activity class in fields that
 * the static accessors at the bottom expose. A three-wheel slot dialog keeps a count of spinning
 * wheels, so its reward check takes effect only once that count falls to zero.
 */
package com.pelvavex.danhbaioffline.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.adapter.SlotMachineAdapter;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.manager.ManagerDialog;
import com.pelvavex.danhbaioffline.model.UserTable;
import com.pelvavex.danhbaioffline.object.User;
import com.pelvavex.danhbaioffline.utils.Utils;
import com.pelvavex.danhbaioffline.widget.vibration.view.AviaryWheel;
import com.pelvavex.danhbaioffline.widget.wheel.OnWheelChangedListener;
import com.pelvavex.danhbaioffline.widget.wheel.OnWheelScrollListener;
import com.pelvavex.danhbaioffline.widget.wheel.WheelView;

import java.util.Locale;

import unnamed.EnglishLanguageClickListener;
import unnamed.LobbyInterstitialAdListener;
import unnamed.SolitaireRuleDialogListener;
import unnamed.SlotMachineSpinListener;
import unnamed.WheelDialogDismissListener;
import unnamed.WheelScrollListener;
import unnamed.WheelChangeListener;
import unnamed.ViLanguageClickListener;
import unnamed.ZhLanguageClickListener;
import unnamed.LobbyMaleClickListener;
import unnamed.LobbyFemaleClickListener;
import unnamed.LicenseClickListener;
import unnamed.SoundToggleClickListener;
import unnamed.ProfileNameSaveListener;
import unnamed.GameStartListener;

/**
 * Serves as the click handler for every view bound in mapping() and for the player icons of the
 * game dialog, and as the change listener of that dialog's bet wheel.
 */
public class GameLobby extends BaseGame implements View.OnClickListener, AviaryWheel.OnWheelChangeListener {
	private TextView usernameText;
	private TextView balanceText;
	private TextView amountText;
	private ImageView avatarImage;

	/**
	 * Empty until showGameDialog picks a title for one of the known game ids.
	 */
	private String gameTitle = "";
	/**
	 * Replaced by each showSlotDialog call; isSlotMatch reads the wheels from this dialog, so it
	 * must be set before any slot result is checked.
	 */
	private Dialog slotDialog;

	private User currentUser;

	public final static String INTENT_RULE_SOLITAIRE = "INTENT_RULE_SOLITAIRE";
	/**
	 * Becomes true the first time loadInterstitialAd runs and is never set back to false here.
	 */
	public boolean isShow = false;
	private InterstitialAd interstitialAd;
	private AdRequest adRequest;

	/**
	 * Not assigned anywhere in this class, so getAdInterval always returns this value.
	 */
	private long adInterval = 8000;
	private long lastAdTime = 0;
	/**
	 * Money per step of the bet wheel. refreshUserInfo replaces it with Utils.checkRatio of the
	 * balance, so a wheel value of 5 with a unit of 1000 means a bet of 5000.
	 */
	private long betUnit = 1000;

	/**
	 * Starts true, so updateSlotResult does nothing until setScrolling has brought the spin count
	 * back to zero.
	 */
	private boolean slotSpinning = true;
	/**
	 * Written and read only through setSoundOn and isSoundOn.
	 */
	private boolean slotTwoEnabled = true;
	/**
	 * Stays GameCommon until a game dialog with id 1, 2, 3, 4 or 6 is opened.
	 */
	private Class gameClass = GameCommon.class;
	/**
	 * These eight icons belong to the most recently opened game dialog. They are null until
	 * showGameDialog binds them, and onClick's player-count cases and resetPlayerIcons depend on
	 * them.
	 */
	private ImageView player2Icon;
	private ImageView player3Icon;
	private ImageView player4Icon;
	private ImageView player5Icon;
	private ImageView player6Icon;
	private ImageView player7Icon;
	private ImageView player8Icon;
	private ImageView player9Icon;

	private boolean adShown = false;
	/**
	 * Written and read only through setMale and isMale.
	 */
	private boolean male = true;
	/**
	 * Net count of slot wheels that setScrolling reports as moving.
	 */
	private int spinningWheels = 0;
	/**
	 * setupSlotWheel adds this one instance of each listener to every slot wheel.
	 */
	private final OnWheelScrollListener scrollListener = new WheelScrollListener(this);
	private final OnWheelChangedListener changeListener = new WheelChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, because Android rejects
		// window feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_lobby);

		// mapping looks views up in the layout, so it must run after setContentView.
		mapping();

		// On the very first launch, only the language dialog appears and its flag is cleared. The
		// profile dialog shows on a later creation, such as the restart that changeLanguage
		// triggers, for as long as getPrefFirst returns true.
		if (MyPreference.getFirstLanguage(getApplicationContext())) {
			showLanguageDialog();
			MyPreference.setFirstLanguage(getApplicationContext(), false);
		} else if (MyPreference.getPrefFirst(getApplicationContext())) {
			showProfileDialog();
		}

		// Launch counter. On every even count the not-now preference is cleared: count 3 leaves it
		// alone, count 4 clears it.
		MyPreference.setTimesUse(this, MyPreference.getTimesUse(this) + 1);
		if (MyPreference.getTimesUse(this) % 2 == 0) {
			MyPreference.setPrefNotNow(this, false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// database is created lazily here because refreshUserInfo, and every later balance query,
		// reads through it.
		if (database == null) {
			database = new DatabaseDAO(getApplicationContext());
		}
		refreshUserInfo();
		trackScreen(getString(R.string.app_name));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Coming back from any started activity re-reads the user, so balance changes made
		// elsewhere show in the labels.
		refreshUserInfo();
	}

	@Override
	public void onClick(View v) {
		// Game ids given to showGameDialog are 1 Sam, 2 TLMN, 3 MauBinh, 4 BaCay and 6 Poker. The
		// game_dialog_line cases come from icons in the game dialog, which also register this
		// activity as their listener.
		int id = v.getId();
		switch (id) {
			case R.id.layout_profile_avatar:
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_ThongTinHoSo));
				Intent profileIntent = new Intent(this, GameProfile.class);
				startActivity(profileIntent);
				break;
			case R.id.button_main_menu:
				openMenu();
				break;
			case R.id.game_lobby_button_gameinfo:
				startActivity(new Intent(GameLobby.this, GameLicense.class));
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Download));
				break;
			case R.id.button_quit:
				ManagerDialog.quitGame(this);
				break;
			case R.id.game_lobby_button_language:
				showLanguageDialog();
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_NgonNgu));
				break;
			case R.id.game_lobby_button_start_poker:
				showGameDialog(6);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Poker));
				break;
			case R.id.game_lobby_button_start_sam:
				showGameDialog(1);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Sam));
				break;
			case R.id.game_lobby_button_start_tlmn:
				showGameDialog(2);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_TlMN));
				break;
			case R.id.game_lobby_button_start_mausac:
				showGameDialog(3);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_MauBinh));
				break;
			case R.id.game_lobby_button_start_baicao:
				showGameDialog(4);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_BaCay));
				break;
			case R.id.game_lobby_button_interstitialad:
				loadInterstitialAd();
				break;
			case R.id.game_lobby_button_rate:
				rateAppReward();
				break;
			case R.id.game_lobby_button_moreapp:
				openMoreApps();
				break;
			case R.id.game_lobby_button_option:
				showOptionsDialog();
				break;
			case R.id.game_lobby_button_bonus_slot:
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_VongQuaMayQuay));
				showSlotDialog();
				break;
			case R.id.game_dialog_line_5:
				// Each player-count case clears all eight icons, checks the tapped one and stores
				// its number as the player count, so exactly one icon appears checked.
				resetPlayerIcons();
				player5Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 5);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon5NguoiChoi));
				break;
			case R.id.game_dialog_line_4:
				resetPlayerIcons();
				player4Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 4);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon4NguoiChoi));
				break;
			case R.id.game_dialog_line_3:
				resetPlayerIcons();
				player3Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 3);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon3NguoiChoi));
				break;
			case R.id.game_dialog_line_2:
				resetPlayerIcons();
				player2Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 2);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon2NguoiChoi));
				break;
			case R.id.game_dialog_line_6:
				resetPlayerIcons();
				player6Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 6);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon6NguoiChoi));
				break;
			case R.id.game_dialog_line_7:
				resetPlayerIcons();
				player7Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 7);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon7NguoiChoi));
				break;

			case R.id.game_dialog_line_8:
				resetPlayerIcons();
				player8Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 8);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon8NguoiChoi));
				break;

			case R.id.game_dialog_line_9:
				resetPlayerIcons();
				player9Icon.setImageResource(R.drawable.checkbox_background);
				MyPreference.setNumberPlayers(getApplicationContext(), 9);
				trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_Chon9NguoiChoi));
				break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent key) {
		switch (keyCode) {
			// Back is routed to the same ManagerDialog.quitGame call as the quit button. Returning
			// true consumes the key, so the default back handling does not also run.
			case KeyEvent.KEYCODE_BACK:
				ManagerDialog.quitGame(this);
				return true;
		}
		return super.onKeyDown(keyCode, key);
	}

	/**
	 * The player icons and the amount text are not bound here because they live in the game dialog
	 * and are rebound each time it opens.
	 */
	private void mapping() {
		findViewById(R.id.layout_profile_avatar).setOnClickListener(this);
		findViewById(R.id.button_main_menu).setOnClickListener(this);
		findViewById(R.id.button_quit).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_language).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_rate).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_moreapp).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_interstitialad).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_bonus_slot).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_gameinfo).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_option).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_start_poker).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_start_sam).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_start_tlmn).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_start_mausac).setOnClickListener(this);
		findViewById(R.id.game_lobby_button_start_baicao).setOnClickListener(this);
		usernameText = findViewById(R.id.username);
		balanceText = findViewById(R.id.lobby_text_money);
		avatarImage = findViewById(R.id.layout_profile_avatar_image);
	}

	private void showLanguageDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.layout_language);
		// The dialog cannot be cancelled, so it closes only through the three language listeners
		// that are given it.
		dialog.setCancelable(false);
		dialog.findViewById(R.id.btnEn).setOnClickListener(new EnglishLanguageClickListener(this, dialog));
		dialog.findViewById(R.id.btnVi).setOnClickListener(new ViLanguageClickListener(this, dialog));
		dialog.findViewById(R.id.btnCn).setOnClickListener(new ZhLanguageClickListener(this, dialog));
		dialog.show();
	}

	private void changeLanguage(String lang) {
		// Updates the locale of the app's Resources and stores the code, then starts a fresh lobby
		// and finishes this one so every string reloads. For example, "vi" becomes new
		// Locale("vi").
		Locale myLocale = new Locale(lang);
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = myLocale;
		res.updateConfiguration(conf, dm);
		MyPreference.setLanguage(getApplicationContext(), lang);
		Intent intent = new Intent(this, GameLobby.class);
		startActivity(intent);
		finish();
	}

	private void showProfileDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.layout_profile_dialog);
		dialog.setCancelable(false);
		final EditText etName = dialog.findViewById(R.id.profile_dialog_edittext_name);
		final ImageView maleImage = dialog.findViewById(R.id.profile_dialog_sound);
		final ImageView femaleImage = dialog.findViewById(R.id.profile_dialog_sound_img);
		final TextView avatarLicense = dialog.findViewById(R.id.profile_dialog_text_license);
		// setup value
		String name = "Avatar";
		etName.setText(name);
		usernameText.setText(defaultUserName);
		femaleImage.setImageResource(R.drawable.checkbox_background);
		// onclick
		maleImage.setOnClickListener(new LobbyMaleClickListener(this, maleImage, femaleImage));
		femaleImage.setOnClickListener(new LobbyFemaleClickListener(this, maleImage, femaleImage));
		avatarLicense.setOnClickListener(new LicenseClickListener(this));

		final ImageView avatarSoundTrigger = (ImageView) dialog.findViewById(R.id.game_lobby_avatar_sound);
		avatarSoundTrigger.setImageResource(R.drawable.checkbox_background);
		// onclick
		avatarSoundTrigger.setOnClickListener(new SoundToggleClickListener(this, avatarSoundTrigger));

		Button saveButton = dialog.findViewById(R.id.profile_dialog_button);
		// The save listener receives the name field and the dialog so that it can read the text
		// and close the dialog.
		saveButton.setOnClickListener(new ProfileNameSaveListener(this, etName, dialog));

		dialog.show();
	}

	/**
	 * Must not run before showGameDialog, because the icon fields are still null until then.
	 */
	private void resetPlayerIcons() {
		player2Icon.setImageResource(R.drawable.checkbox_background_off);
		player3Icon.setImageResource(R.drawable.checkbox_background_off);
		player4Icon.setImageResource(R.drawable.checkbox_background_off);
		player5Icon.setImageResource(R.drawable.checkbox_background_off);
		player6Icon.setImageResource(R.drawable.checkbox_background_off);
		player7Icon.setImageResource(R.drawable.checkbox_background_off);
		player8Icon.setImageResource(R.drawable.checkbox_background_off);
		player9Icon.setImageResource(R.drawable.checkbox_background_off);
	}

	private void showGameDialog(final int id) {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.layout_dialog_lobby);
		// players
		if (id == 4 || id == 6) {
			dialog.findViewById(R.id.game_dialog_line_5players).setVisibility(View.VISIBLE);
		} else {
			if (MyPreference.getNumberPlayers(getApplicationContext()) > 4) {
				MyPreference.setNumberPlayers(getApplicationContext(), 4);
			}
		}
		// The icons are rebound to this dialog each time it opens, so onClick marks the icons of
		// the dialog that is currently open.
		player2Icon = dialog.findViewById(R.id.game_dialog_line_2);
		player3Icon = dialog.findViewById(R.id.game_dialog_line_3);
		player4Icon = dialog.findViewById(R.id.game_dialog_line_4);
		player5Icon = dialog.findViewById(R.id.game_dialog_line_5);
		player6Icon = dialog.findViewById(R.id.game_dialog_line_6);
		player7Icon = dialog.findViewById(R.id.game_dialog_line_7);
		player8Icon = dialog.findViewById(R.id.game_dialog_line_8);
		player9Icon = dialog.findViewById(R.id.game_dialog_line_9);
		player2Icon.setOnClickListener(this);
		player3Icon.setOnClickListener(this);
		player4Icon.setOnClickListener(this);
		player5Icon.setOnClickListener(this);
		player6Icon.setOnClickListener(this);
		player7Icon.setOnClickListener(this);
		player8Icon.setOnClickListener(this);
		player9Icon.setOnClickListener(this);
		amountText = dialog.findViewById(R.id.game_dialog_amount);
		AviaryWheel seekBar = dialog.findViewById(R.id.game_dialog_seek);
		// The stored bet drops to 1000 when the balance is under ten times it, before the wheel
		// and amount text are set from it.
		if (hasLowBalance(MyPreference.getAmount(getApplicationContext()))) {
			MyPreference.setAmount(getApplicationContext(), 1000);
		}
		// The stored amount is divided by the current betUnit and any remainder is dropped. For
		// example, 25000 with a unit of 10000 puts the wheel at 2.
		seekBar.setValue((int) (MyPreference.getAmount(getApplicationContext()) / betUnit));
		seekBar.setOnWheelChangeListener(this);
		seekBar.setVibrationEnabled(true);
		// A wheel value of 0 shows a prompt instead of an amount.
		if (seekBar.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(seekBar.getValue() * betUnit));
		} else {
			amountText.setText(getString(R.string.house_mesage_choose_bet));
		}
		// Only the icon that matches the stored count gets the checked drawable; a count outside 2
		// to 9 leaves every icon as the layout draws it.
		if (MyPreference.getNumberPlayers(getApplicationContext()) == 2) {
			player2Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 3) {
			player3Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 4) {
			player4Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 5) {
			player5Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 6) {
			player6Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 7) {
			player7Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 8) {
			player8Icon.setImageResource(R.drawable.checkbox_background);
		} else if (MyPreference.getNumberPlayers(getApplicationContext()) == 9) {
			player9Icon.setImageResource(R.drawable.checkbox_background);
		}

		// set title
		TextView title = dialog.findViewById(R.id.game_lobby_dialog_button);
		// No branch matches id 5 or any other value, so gameTitle and gameClass keep whatever the
		// previous dialog set.
		if (id == 1) {
			gameTitle = getString(R.string.neu_TenBai_Sam);
			gameClass = GameSam.class;
		} else if (id == 2) {
			gameTitle = getString(R.string.neu_TenBai_TienLen);
			gameClass = GameTLMN.class;
		} else if (id == 3) {
			gameTitle = getString(R.string.neu_TenBai_MauBinh);
			gameClass = GameMauBinh.class;
		} else if (id == 4) {
			gameTitle = getString(R.string.neu_TenBai_BaCay);
			gameClass = GameBaCay.class;
		} else if (id == 6) {
			gameTitle = getString(R.string.Letsplay_Poker);
			gameClass = GamePoker.class;
		}
		title.setText(gameTitle);

		Button playButton = dialog.findViewById(R.id.game_lobby_dialog_button_play);
		// The start listener receives the game id and this dialog.
		playButton.setOnClickListener(new GameStartListener(this, id, dialog));
		dialog.show();
	}

	private void openMenu() {
		// While the first-run profile flag is set, the menu button opens the profile dialog
		// instead of the menu.
		if (MyPreference.getPrefFirst(getApplicationContext())) {
			showProfileDialog();
		} else {
			Intent i = new Intent(this, GameMenu.class);
			startActivity(i);
		}
	}

	// true when the balance is below ten times the given bet
	private boolean hasLowBalance(long amount) {
		// Also reloads currentUser as a side effect. A missing user row gives false. A balance of
		// 9000 against an amount of 1000 gives 9000 < 10000, which is true.
		currentUser = UserTable.getOneUser(database, userId);
		if (currentUser != null && currentUser.getBalance() < 10 * amount) {
			return true;
		}
		return false;
	}

	private void refreshUserInfo() {
		currentUser = UserTable.getOneUser(database, userId);
		if (currentUser != null) {
			// The wheel step scales with the balance, so this has to run before showGameDialog
			// turns the stored amount into a wheel position.
			betUnit = Utils.checkRatio(currentUser.getBalance());
			String username = currentUser.getUsername();
			usernameText.setText(username);

			String money = Utils.formatMoneyNormal(currentUser.getBalance());
			balanceText.setText(money);
			avatarImage.setImageResource(Utils.getResourceFromName(getApplicationContext(), currentUser.getAvatar()));

		} else {
			// With no user row, the labels fall back to the name and money kept in preferences,
			// and betUnit keeps its previous value.
			usernameText.setText(MyPreference.getUserName(getApplicationContext()));
			balanceText.setText(Utils.formatMoneyNormal(MyPreference.getMyMoney(getApplicationContext())));
		}
	}

	private void rateAppReward() {
		// Offline, only a toast appears: the rating page does not open and no reward is paid.
		if (Utils.isInternetAvailable(getApplicationContext())) {
			trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_DanhGia));
			Utils.rateApp(this);
			// The rate-now flag is set before the 100000 credit, so later taps still open the
			// rating page but pay nothing more.
			if (!MyPreference.getRateNow(getApplicationContext())) {
				MyPreference.setPrefRateNow(getApplicationContext(), true);
				Utils.showToast(getApplicationContext(), String.format(getString(R.string.get_reward), 100000L));
				UserTable.updateMoney(database, 100000L, userId);
			}
		} else {
			Utils.showToast(getApplicationContext(), getString(R.string.neu_lost_internet_connection));
		}
	}

	private void openMoreApps() {
		// Tracking and opening happen only when a connection is available; otherwise the same
		// offline toast is shown.
		if (Utils.isInternetAvailable(getApplicationContext())) {
			trackEvent(getString(R.string.button_click), getString(R.string.neu_Lobby_MoreApp));
			Utils.moreApp(this);
		} else {
			Utils.showToast(getApplicationContext(), getString(R.string.neu_lost_internet_connection));
		}
	}

	private void loadInterstitialAd() {
		isShow = true;
		// Each tap builds a new ad object, which replaces the one returned by getInterstitialAd.
		interstitialAd = new InterstitialAd(this);
		adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.build();
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_add_1));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new LobbyInterstitialAdListener(this));
	}

	private void showOptionsDialog() {
		AlertDialog.Builder builder;
		// API 14 to 19 uses the DeviceDefault light panel theme, below 14 the default theme, and
		// 20 and above the Holo light panel theme.
		if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT <= 19) {
			builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Panel);
		} else if (Build.VERSION.SDK_INT < 14) {
			builder = new AlertDialog.Builder(this);
		} else {
			builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Panel);
		}
		// setItems passes the tapped position to the listener, so reordering these four entries
		// changes what each one triggers.
		CharSequence[] item = {
				getResources().getString(R.string.tacontuyen),
				getResources().getString(R.string.online_mode),
				getResources().getString(R.string.choisamloc),
				getResources().getString(R.string.choisamloc_1),
		};
		builder.setTitle(getResources().getString(R.string.solitaire_rule));
		builder.setItems(item, new SolitaireRuleDialogListener(this));
		builder.create();
		builder.show();
	}

	private void showSlotDialog() {
		// A new dialog is built on every open and replaces the field that isSlotMatch and
		// getSlotDialog read.
		slotDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		slotDialog.setContentView(R.layout.layout_chest_lobby);

		WheelView lefthandWheel = slotDialog.findViewById(R.id.game_dialog_wheel_lefthand);
		setupSlotWheel(lefthandWheel);

		WheelView righthandWheel = slotDialog.findViewById(R.id.game_dialog_wheel_righthand);
		setupSlotWheel(righthandWheel);

		WheelView centreWheel = slotDialog.findViewById(R.id.game_dialog_wheel_center);
		setupSlotWheel(centreWheel);

		// bind button
		Button spinButton = slotDialog.findViewById(R.id.game_slot_spin_button);
		// Spin and dismiss are handled by separate listener classes, which reach this activity
		// through the static bridges below.
		spinButton.setOnClickListener(new SlotMachineSpinListener(this));

		Button dismissButton = slotDialog.findViewById(R.id.game_slot_dismiss_button);
		dismissButton.setOnClickListener(new WheelDialogDismissListener(this));

		slotDialog.show();
	}

	private void claimSlotReward() {
		// A match credits a fixed 15000, then refreshUserInfo redraws the balance label.
		if (isSlotMatch()) {
			Utils.showToast(getApplicationContext(), String.format(getString(R.string.get_reward), 15000L));
			UserTable.updateMoney(database, 15000L, userId);
			refreshUserInfo();
		}
	}

	// all three wheels show the same item
	private boolean isSlotMatch() {
		WheelView leftSlot = slotDialog.findViewById(R.id.game_dialog_wheel_lefthand);
		// The right and centre wheels are compared with the left wheel's item: items 3, 3, 3
		// match, while 3, 3, 4 do not.
		int selected = leftSlot.getCurrentItem();
		WheelView rightSlot = slotDialog.findViewById(R.id.game_dialog_wheel_righthand);
		WheelView center = slotDialog.findViewById(R.id.game_dialog_wheel_center);
		return (isWheelAtIndex(rightSlot, selected) && isWheelAtIndex(center, selected));
	}

	private void setupSlotWheel(WheelView wheel) {
		wheel.setViewAdapter(new SlotMachineAdapter(this));
		// Math.random() * 10 is truncated to an int, so each wheel starts at an item from 0 to 9.
		wheel.setCurrentItem((int) (Math.random() * 10));
		wheel.addChangingListener(changeListener);
		wheel.addScrollingListener(scrollListener);
		// Cyclic, so scrolling past the last item wraps around to the first.
		wheel.setCyclic(true);
		wheel.setEnabled(false);
	}

	private boolean isWheelAtIndex(WheelView wheel, int index) {
		return wheel.getCurrentItem() == index;
	}

	private void spinWheel(WheelView wheel) {
		// The cast applies before the subtraction, so the offset ranges from -350 to -301; it is
		// passed to scroll with 2000 as the second argument.
		int scrollOffset = (int) (Math.random() * 50) - 350;
		wheel.scroll(scrollOffset, 2000);
	}

	@Override
	public void onStartTrackingTouch(AviaryWheel aviaryWheel) {
		// All three bet wheel callbacks both display and store value times betUnit. A value of 7
		// with a unit of 1000 stores 7000, and a value of 0 stores 0 and shows the prompt.
		if (aviaryWheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(aviaryWheel.getValue() * betUnit));
		} else {
			amountText.setText(getString(R.string.house_mesage_choose_bet));
		}
		MyPreference.setAmount(getApplicationContext(), aviaryWheel.getValue() * betUnit);
	}


	@Override
	public void OnValueChanged(AviaryWheel aviaryWheel, int value) {
		if (aviaryWheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(aviaryWheel.getValue() * betUnit));
		} else {
			amountText.setText(getString(R.string.house_mesage_choose_bet));
		}
		MyPreference.setAmount(getApplicationContext(), aviaryWheel.getValue() * betUnit);
	}

	@Override
	public void onStopTrackingTouch(AviaryWheel aviaryWheel) {
		if (aviaryWheel.getValue() != 0) {
			amountText.setText(Utils.formatMoneyNormal(aviaryWheel.getValue() * betUnit));
		} else {
			amountText.setText(getString(R.string.house_mesage_choose_bet));
		}
		MyPreference.setAmount(getApplicationContext(), aviaryWheel.getValue() * betUnit);
	}

	/**
	 * A static bridge that lets the language listeners reach the private changeLanguage method.
	 */
	public static void setLanguage(GameLobby lobby, String lang) {
		lobby.changeLanguage(lang);
	}

	// counts the wheels still spinning: the result is taken once, when the last one stops
	public static void setScrolling(GameLobby lobby, boolean scrolling) {
		// With three wheels started the count is 3. After two stop it is 1 and the slot still
		// counts as spinning; after the third stop it is 0 and slotSpinning becomes false.
		lobby.spinningWheels += scrolling ? 1 : -1;
		lobby.slotSpinning = lobby.spinningWheels > 0;
	}

	public static boolean isSpinning(GameLobby lobby) {
		return lobby.slotSpinning;
	}

	public static void updateSlotResult(GameLobby lobby) {
		// Does nothing while any wheel is still counted as spinning, so only the call made after
		// the last stop can pay a reward.
		if (!lobby.slotSpinning) {
			lobby.claimSlotReward();
		}
	}

	public static void spinWheel(GameLobby lobby, WheelView wheel) {
		lobby.spinWheel(wheel);
	}

	/**
	 * Returns the dialog from the latest showSlotDialog call, or null before the first one.
	 */
	public static Dialog getSlotDialog(GameLobby lobby) {
		return lobby.slotDialog;
	}

	public static void setMale(GameLobby lobby, boolean male) {
		lobby.male = male;
	}

	public static boolean isMale(GameLobby lobby) {
		return lobby.male;
	}

	/**
	 * Stores the flag in slotTwoEnabled.
	 */
	public static void setSoundOn(GameLobby lobby, boolean b) {
		lobby.slotTwoEnabled = b;
	}

	public static boolean isSoundOn(GameLobby lobby) {
		return lobby.slotTwoEnabled;
	}

	public static TextView getNameView(GameLobby lobby) {
		return lobby.usernameText;
	}

	/**
	 * Like the private version, this also reloads currentUser from the database.
	 */
	public static boolean hasLowBalance(GameLobby lobby, long amount) {
		return lobby.hasLowBalance(amount);
	}

	/**
	 * Reflects the most recently opened game dialog, and is GameCommon before any.
	 */
	public static Class getGameClass(GameLobby lobby) {
		return lobby.gameClass;
	}

	public static String getGameType(GameLobby lobby) {
		return lobby.gameTitle;
	}

	/**
	 * Null until loadInterstitialAd has run.
	 */
	public static InterstitialAd getInterstitialAd(GameLobby lobby) {
		return lobby.interstitialAd;
	}

	/**
	 * lastAdTime is only stored and read here; it starts at 0 and changes only through this
	 * setter.
	 */
	public static void setLastAdTime(GameLobby lobby, long time) {
		lobby.lastAdTime = time;
	}

	public static long getLastAdTime(GameLobby lobby) {
		return lobby.lastAdTime;
	}

	public static long getAdInterval(GameLobby lobby) {
		return lobby.adInterval;
	}
}
