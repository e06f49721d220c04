/*
 * Turns local game actions into JSON packages and then back into events for a single listener, all
 * within one process. Each public action serializes its data with Gson and wraps it in a
 * GamePackage. dispatchPackage then switches on the service code to a handler, which deserializes
 * the payload into a GameEvent. Everything runs on the caller's thread, so the listener has
 * already been called when the action method returns.
 */
package com.pelvavex.danhbaioffline.server;

import com.google.gson.Gson;
import com.pelvavex.danhbaioffline.debug.DebugTool;
import com.pelvavex.danhbaioffline.object.CardReceiver;
import com.pelvavex.danhbaioffline.object.CardSam;
import com.pelvavex.danhbaioffline.utils.Utils;

public class SessionManager
{
	private static SessionManager instance = null;
	private EventListener eventListener;
	private Gson gson = null;
	private SessionManager()
	{
		gson = new Gson();
	}

	/**
	 * Creates the shared instance lazily on the first call and returns that same instance on every
	 * later call.
	 */
	public static SessionManager getInstance()
	{
		if (instance == null)
		{
			instance = new SessionManager();
		}
		return instance;
	}

	public void startGameTLMN()
	{
		// The string is serialized as a JSON string literal, so handleStartGame decodes it back to
		// "Start" as the event's only argument.
		String json = gson.toJson("Start");
		GamePackage p = new GamePackage(Services.SERVICE_START_GAME, json);
		dispatchPackage(p);
	}

	public void playCard(String name, int pos, Integer[] cards)
	{
		CardReceiver cardReceiver = new CardReceiver(name, pos, cards);
		String json = gson.toJson(cardReceiver);
		GamePackage p = new GamePackage(Services.SERVICE_PLAY_CARD, json);
		dispatchPackage(p);
	}

	public void samCard(String name, int pos, boolean isSam)
	{
		CardSam cardSam = new CardSam(name, pos, Utils.checkBoolean(isSam));
		String json = gson.toJson(cardSam);
		GamePackage p = new GamePackage(Services.SERVICE_SAM_CARD, json);
		dispatchPackage(p);
	}

	/**
	 * Only one listener is kept, and a new call replaces it; events raised while no listener is
	 * set are dropped by notifyListener.
	 */
	public void setEventListener(EventListener l)
	{
		eventListener = l;
	}

	private void dispatchPackage(GamePackage pack)
	{
		if (pack == null)
		{
			DebugTool.loge("QUIT vi ko doc duoc packet");
		}
		else
		{
			// A code with no matching case produces no event and no log.
			switch (pack.getService())
			{
			case Services.SERVICE_START_GAME:
				handleStartGame(pack.getData());
				break;
			case Services.SERVICE_PLAY_CARD:
				handlePlayCard(pack.getData());
				break;
			case Services.SERVICE_SAM_CARD:
				handleSamCard(pack.getData());
				break;
			}
		}
	}

	private void handleStartGame(String data)
	{
		String str = gson.fromJson(data, String.class);
		GameEvent evt = new GameEvent(Services.SERVICE_START_GAME, new Object[] { str });
		notifyListener(evt);
	}

	private void handlePlayCard(String data)
	{
		// The payload is decoded back into a new CardReceiver, so the listener gets a copy built
		// from JSON rather than the object created in playCard.
		CardReceiver cardReceiver = gson.fromJson(data, CardReceiver.class);
		GameEvent evt = new GameEvent(Services.SERVICE_PLAY_CARD, new Object[] { cardReceiver });
		notifyListener(evt);
	}

	private void handleSamCard(String data)
	{
		CardSam cardSam = gson.fromJson(data, CardSam.class);
		GameEvent evt = new GameEvent(Services.SERVICE_SAM_CARD, new Object[] { cardSam });
		notifyListener(evt);
	}

	private void notifyListener(GameEvent evt)
	{
		if (eventListener != null)
		{
			eventListener.dispatch(evt);
		}
	}
}
