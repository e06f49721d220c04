/*
 * Handler for GameCommon2. For what 6 it shows msg.obj as a toast when it is non-null. For what 7
 * it casts msg.obj to GameEvent and passes it to dispatchEvent. The game is held weakly, so once
 * it is collected all messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelvavex.danhbaioffline.game.GameCommon2;
import com.pelvavex.danhbaioffline.server.GameEvent;
import com.pelvavex.danhbaioffline.utils.Utils;

import java.lang.ref.WeakReference;

public class GameCommon2Handler extends Handler  {
	private final WeakReference commonRef;

	public GameCommon2Handler(GameCommon2 common) {
		super();
		commonRef = new WeakReference(common);
	}
	
	@Override
	public void handleMessage(Message msg)  {
		GameCommon2 common = (GameCommon2)commonRef.get();
		if (common != null)  {
			if (msg.what == 6)  {
				String message = (String)msg.obj;
				if (message != null) {
					Utils.showToast(common, message);
				}
			}
			if (msg.what == 7)  {
				GameEvent event = (GameEvent)msg.obj;
				common.dispatchEvent(event);
			}
		}
	}
}
