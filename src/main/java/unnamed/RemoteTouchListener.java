/*
 * Turns touch gestures on a view into remote key presses for the player: a double tap sends DPAD
 * center, and dragging sends one DPAD press for every stepX or stepY pixels moved. onTouch hands
 * every event to a GestureDetector, whose listener shares the accumulated scroll offsets with the
 * outer class. Keys are sent only when the player currently offers a key target.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture listener that translates touch swipes/taps into DPAD/OK key presses.
 */
public final class RemoteTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());
    private double offsetX = 0.0D;
    private double offsetY = 0.0D;
    private int scrollMode;
    private boolean touching;
    protected int stepX = 100;
    protected int stepY = 100;
    public Player player;
    protected int stepSize = 100;

    public RemoteTouchListener() {
        ListenerRegistry.component.inject(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void sendKey(int keyCode) {
        player.getKeyTarget().ifPresent(target -> dispatchKey(keyCode, target));
    }

    private static void dispatchKey(int keyCode, KeyTarget target) {
        target.sendKeyCode(keyCode);
    }

    public final void moveRight() {
        sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    public final void moveLeft() {
        sendKey(KeyEvent.KEYCODE_DPAD_LEFT);
    }

    public final void moveUp() {
        sendKey(KeyEvent.KEYCODE_DPAD_UP);
    }

    public final void moveDown() {
        sendKey(KeyEvent.KEYCODE_DPAD_DOWN);
    }

    public final void pressEnter() {
        sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        public final boolean onDown(MotionEvent e) {
            // Offsets restart at zero on each new touch, so leftover distance from an earlier drag
            // never triggers a key.
            offsetX = 0.0D;
            offsetY = 0.0D;
            touching = true;
            return true;
        }

        public final boolean onSingleTapUp(MotionEvent e) {
            touching = false;
            return true;
        }

        public final boolean onDoubleTap(MotionEvent e) {
            pressEnter();
            return true;
        }

        public final boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                      float distanceY) {
            // Android reports scroll distance as the previous position minus the current one, so a
            // positive value means the finger moved left or up, which matches the left and up
            // presses below.
            offsetX += distanceX;
            offsetY += distanceY;
            // Presses are sent only while scrollMode is 0; with any other value the offsets just
            // accumulate.
            if (scrollMode == 0) {
                // Example with stepX 100: an accumulated offsetX of 250 gives 2 steps, sends two
                // left presses and leaves 50; an offsetX of -130 gives 1 right press and leaves
                // -30.
                int xSteps = Math.abs((int) (offsetX / stepX));
                for (int scrollIndex = 0; scrollIndex < xSteps; scrollIndex++) {
                    if (offsetX > 0.0D) {
                        moveLeft();
                    } else {
                        moveRight();
                    }
                }

                // Only whole steps are removed and the remainder is kept, so a slow drag still
                // adds up to a press across several scroll events.
                int consumed = stepX * xSteps;

                if (offsetX > 0.0D) {
                    offsetX -= consumed;
                } else {
                    offsetX += consumed;
                }

                int ySteps = Math.abs((int) (offsetY / stepY));
                for (int verticalIndex = 0; verticalIndex < ySteps; verticalIndex++) {
                    if (offsetY > 0.0D) {
                        moveUp();
                    } else {
                        moveDown();
                    }
                }

                consumed = stepY * ySteps;

                if (offsetY > 0.0D) {
                    offsetY -= consumed;
                } else {
                    offsetY += consumed;
                }
            }

            return false;
        }
    }
}
