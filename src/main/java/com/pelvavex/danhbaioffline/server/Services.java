/*
 * Integer codes that GamePackage and GameEvent share to name the kind of action.
 */
package com.pelvavex.danhbaioffline.server;

public class Services
{
	public static final int SERVICE_START_GAME = 100;
	public static final int SERVICE_PLAY_CARD = 101;
	public static final int SERVICE_SAM_CARD = 103;
}
