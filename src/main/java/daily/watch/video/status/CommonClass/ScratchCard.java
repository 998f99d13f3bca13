/*
 * Draws the cover over the children cell by cell, skipping scratched cells, and marks cells from
 * touch positions. The grid is row-major, so the index of a cell is row * 10 + column. The
 * reported share only grows until reset clears the grid and redraws.
 */
package daily.watch.video.status.CommonClass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A card whose children are covered by a drawable that the finger scratches away. The cover is a
 * coarse grid of cells, and the listener hears which share of the cells is scratched after every
 * touch.
 */
public class ScratchCard extends FrameLayout {
    /**
     * Hears the scratched share of the card, from 0 to 1.
     */
    public interface OnScratchListener {
        void onScratch(ScratchCard card, float scratchedShare);
    }

    private static final int GRID = 10;
    private final boolean[] scratched = new boolean[GRID * GRID];
    private Drawable cover;
    private OnScratchListener listener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScratchDrawable(Drawable drawable) {
        cover = drawable;
        invalidate();
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    public void reset() {
        java.util.Arrays.fill(scratched, false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first, so the cover paints over them.
        super.dispatchDraw(canvas);
        if (cover == null) {
            return;
        }
        // The cover is stretched over the whole card, and each clip shows only the part of it over
        // its own cell.
        cover.setBounds(0, 0, getWidth(), getHeight());
        for (int cell = 0; cell < scratched.length; cell++) {
            if (!scratched[cell]) {
                canvas.save();
                // Example: on a 500 by 300 card, cell 23 clips to x 150 to 200 and y 60 to 90.
                canvas.clipRect(cell % GRID * getWidth() / GRID, cell / GRID * getHeight() / GRID,
                        (cell % GRID + 1) * getWidth() / GRID, (cell / GRID + 1) * getHeight() / GRID);
                cover.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // The finger clears the cell under it and its neighbours.
        int column = (int) (event.getX() * GRID / getWidth());
        // Example: x 260 on a 500-wide card gives column 5; a touch right on the far edge gives
        // 10, which the bounds check leaves out while its in-range neighbours still clear.
        int row = (int) (event.getY() * GRID / getHeight());
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = column - 1; c <= column + 1; c++) {
                if (r >= 0 && r < GRID && c >= 0 && c < GRID) {
                    scratched[r * GRID + c] = true;
                }
            }
        }
        invalidate();
        int count = 0;
        for (boolean cell : scratched) {
            // Example: a first touch in a corner clears 4 cells and reports 0.04, and one in the
            // middle clears 9 and reports 0.09.
            count += cell ? 1 : 0;
        }
        if (listener != null) {
            listener.onScratch(this, count / (float) scratched.length);
        }
        // Returning true keeps this view receiving the rest of the gesture, so moves scratch too.
        return true;
    }
}
