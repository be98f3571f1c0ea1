/*
 * Paints one rectangle over the view's full current size with the public paint field, which
 * callers assign before the view draws.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class BlankView extends View {
  /**
   * Opaque light grey: alpha 255 and each colour channel 235 of 255.
   */
  public static final int BACKGROUND_COLOR = Color.argb(255, 235, 235, 235);

  static {
    Color.argb(255, 21, 21, 21);
  }

  public Paint paint;

  public BlankView(Context context) {
    super(context);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), paint);
  }
}
