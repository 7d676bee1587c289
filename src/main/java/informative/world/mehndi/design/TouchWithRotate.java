/*
 * Keeps one live matrix plus a snapshot taken when a gesture starts; each move rebuilds the live
 * matrix from the snapshot and pushes it to the view, so changes never compound from event to
 * event. One finger sets drag mode, and a second finger landing more than 10 pixels away switches
 * to zoom. Lifting any finger clears both modes, so a finger left on the screen does nothing until
 * another pointer comes down.
 */
package informative.world.mehndi.design;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves an ImageView's picture with one finger, and zooms and rotates it about the middle of two
 * fingers, through its image matrix.
 */
public class TouchWithRotate implements View.OnTouchListener {

    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private boolean drag, zoom;
    private float oldDist, oldRotation;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starts from what the view shows now, so a new gesture continues from the last
                // one's result.
                matrix.set(view.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                drag = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Two fingers on the same spot give no distance to scale by.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    oldRotation = rotation(event);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    drag = false;
                    zoom = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                drag = zoom = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (zoom) {
                    // Example: fingers 100 px apart at the second touch and 200 px apart now give
                    // scale 2, applied about the midpoint stored at that touch.
                    float scale = spacing(event) / oldDist;
                    matrix.set(savedMatrix);
                    matrix.postScale(scale, scale, mid.x, mid.y);
                    // atan2 gives angles in (-180, 180], so a difference such as -90 - 180 = -270
                    // turns the picture the same as +90.
                    matrix.postRotate(rotation(event) - oldRotation, mid.x, mid.y);
                }
                break;
        }
        // Runs for every event, including ones that changed nothing.
        view.setImageMatrix(matrix);
        return true;
    }

    private float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
