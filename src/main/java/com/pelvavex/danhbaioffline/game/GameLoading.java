/*
 * Chooses one of two paths at start from two MyPreference flags. When creation is not pending and
 * the copy is recorded as done, a daemon Timer opens the lobby after 1000 ms. Otherwise one thread
 * does the setup and a second drives the progress view. The static accessors are how those
 * runnables reach the view, database, user key and user id, and how the two threads share the
 * dataReady flag.
 */
package com.pelvavex.danhbaioffline.game;

import android.os.Bundle;

import com.pelvavex.danhbaioffline.MyPreference;
import com.pelvavex.danhbaioffline.R;
import com.pelvavex.danhbaioffline.data.DataGame;
import com.pelvavex.danhbaioffline.database.DatabaseDAO;
import com.pelvavex.danhbaioffline.widget.LoadingView;

import java.util.Timer;

import unnamed.LoadingLobbyTimerTask;
import unnamed.LoadingProgressRunnable;
import unnamed.LoadingSetupRunnable;

/**
 * Launcher screen. On the first start it builds the databases and the local user while the
 * progress view runs to the end, then opens the lobby; later starts open the lobby after a short
 * pause.
 */
public class GameLoading extends BaseGame {
	private LoadingView progressView;
	/**
	 * Marked volatile so a value written on one worker thread is seen by another without locking.
	 */
	private volatile boolean dataReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_game);
		progressView = findViewById(R.id.main_loading);
		if (!MyPreference.getCreateDB(getApplicationContext()) && MyPreference.getCopyDB(getApplicationContext())) {
			new Timer(true).schedule(new LoadingLobbyTimerTask(this), 1000);
		} else {
			new Thread(new LoadingSetupRunnable(this)).start();
			new Thread(new LoadingProgressRunnable(this)).start();
		}
	}

	public static LoadingView getProgressView(GameLoading loading) {
		return loading.progressView;
	}

	public static DatabaseDAO getDatabase(GameLoading loading) {
		return loading.database;
	}

	public static String getUserKey(GameLoading loading) {
		return DataGame.getUserKey(loading.getApplicationContext());
	}

	public static void setUserId(GameLoading loading, int id) {
		loading.userId = id;
	}

	public static int getUserId(GameLoading loading) {
		return loading.userId;
	}

	public static void setDataReady(GameLoading loading, boolean ready) {
		loading.dataReady = ready;
	}

	public static boolean isDataReady(GameLoading loading) {
		return loading.dataReady;
	}
}
