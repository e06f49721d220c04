/*
 * Runs one countdown step. While the count is above zero it shows the number, plays the text
 * animation and calls nextTick. At zero or below it hides the text and notifies the listener, if
 * one is set.
 */
package unnamed;

import android.view.View;

import com.pelvavex.danhbaioffline.animation.CountDownAnimation;

public class CountDownTicker implements Runnable  {
	final CountDownAnimation countDown;

	public CountDownTicker(CountDownAnimation countDown) {
		this.countDown = countDown;
	}
	@Override
	public void run() {
		if (CountDownAnimation.getCount(countDown) > 0)  {
			CountDownAnimation.getTextView(countDown).setText(CountDownAnimation.getCount(countDown) + "");
			CountDownAnimation.getTextView(countDown).startAnimation(CountDownAnimation.getAnimation(countDown));
			CountDownAnimation.nextTick(countDown);
		}  else {
			CountDownAnimation.getTextView(countDown).setVisibility(View.GONE);
			if (CountDownAnimation.getListener(countDown) != null) 
				CountDownAnimation.getListener(countDown).onCountDownEnd(countDown);
		}
	}
}
