/*
 * Two-step contract for chart renderers: prepare takes the data entry and highlighter, and draw
 * paints onto a Canvas at a y position with an x text offset.
 */
package app.chart2;

import chartdata.DataEntry;
import highlight.Highlighter;

import android.graphics.Canvas;

public interface Renderer {
    void prepare(DataEntry dataEntry, Highlighter highlightOptions);

    void draw(Canvas canvas, float y, float xTextOffset);
}
