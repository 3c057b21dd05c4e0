/*
 * Description label for a chart: its text, its alignment (right by default) and a position, with
 * the inherited text size reduced to 8dp.
 */
package app.chart2;

import android.graphics.Paint;

import app.chart.ParcelablePointF;
import app.chart.Utils2;

public class Description extends ComponentBase {

    private String text = "Description Label";
    private Paint.Align textAlign = Paint.Align.RIGHT;
    private ParcelablePointF position;

    public Description() {
        super();

        // super has already set 10dp; this lowers it to 8dp.
        this.textSize = Utils2.convertDpToPixel(8f);
    }

    public ParcelablePointF getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }
}
