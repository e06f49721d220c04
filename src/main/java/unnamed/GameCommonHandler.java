/*
 * Handler for GameCommon. For what 6 it shows msg.obj as a toast and sets the message-shown flag,
 * doing neither when the message is null. For what 7 it casts msg.obj to GameEvent and passes it
 * to dispatchEvent. The game is held weakly, so once it is collected all messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameCommon;
import com.pelvavex.danhbaioffline.server.GameEvent;
import com.pelvavex.danhbaioffline.utils.Utils;

import java.lang.ref.WeakReference;

public class GameCommonHandler extends Handler  {
	private final WeakReference commonRef;

	public GameCommonHandler(GameCommon common) {
		super();
		commonRef = new WeakReference(common);
	}
	
	@Override
	public void handleMessage(Message msg)  {
		GameCommon common = (GameCommon)commonRef.get();
		if (common != null)  {
			if (msg.what == 6)  {
				String message = (String)msg.obj;
				if (message != null) {
					Utils.showToast(common, message);
					GameCommon.setMessageShown(common, true);
				}
			}
			if (msg.what == 7)  {
				GameEvent event = (GameEvent)msg.obj;
				common.dispatchEvent(event);
			}
		}
	}
}
