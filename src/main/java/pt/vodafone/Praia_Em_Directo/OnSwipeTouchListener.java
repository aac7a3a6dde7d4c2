package pt.vodafone.Praia_Em_Directo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports flings as swipes in four directions. Subclasses override the
 * onSwipe methods they need; the others do nothing.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

	private static final int SWIPE_THRESHOLD = 100;          // pixels
	private static final int SWIPE_VELOCITY_THRESHOLD = 100; // pixels per second

	private final GestureDetector gestureDetector;

	public OnSwipeTouchListener(Context ctx) {
		gestureDetector = new GestureDetector(ctx, new GestureListener());
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public void onSwipeRight() {
	}

	public void onSwipeLeft() {
	}

	public void onSwipeTop() {
	}

	public void onSwipeBottom() {
	}

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

		// Without true here the detector never sees the rest of the gesture.
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (e1 == null || e2 == null) {
				return false;
			}
			float dx = e2.getX() - e1.getX();
			float dy = e2.getY() - e1.getY();
			if (Math.abs(dx) > Math.abs(dy)) {
				if (Math.abs(dx) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
					if (dx > 0) {
						onSwipeRight();
					} else {
						onSwipeLeft();
					}
					return true;
				}
			} else if (Math.abs(dy) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
				// Screen y grows downwards, so a finger moving down is a bottom swipe.
				if (dy > 0) {
					onSwipeBottom();
				} else {
					onSwipeTop();
				}
				return true;
			}
			return false;
		}
	}
}
