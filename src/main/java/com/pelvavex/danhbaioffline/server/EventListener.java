/*
 * Receives each GameEvent from SessionManager, which ignores the returned boolean.
 */
package com.pelvavex.danhbaioffline.server;

public interface EventListener 
{
	boolean dispatch(GameEvent event);
}
