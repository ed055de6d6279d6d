/*
 * Declares a getter and setter for an object that holds one Drawable.
 */
package app.compat;

import android.graphics.drawable.Drawable;

public interface IDrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
