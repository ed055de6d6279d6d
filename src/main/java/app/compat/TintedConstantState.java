/*
 * Holds the shared state of a tinted drawable (a wrapped constant state, a tint list and a tint
 * mode) and creates TintedDrawable instances from it. The copy constructor starts with no tint and
 * the default mode, then copies all four fields when it is given an original.
 */
package app.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintedConstantState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState constantState;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public TintedConstantState(TintedConstantState original) {
        this.tintList = null;
        this.tintMode = DrawableDefaults.DEFAULT_TINT_MODE;
        if (original != null) {
            this.changingConfigurations = original.changingConfigurations;
            this.constantState = original.constantState;
            this.tintList = original.tintList;
            this.tintMode = original.tintMode;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.constantState;
        // Combines this state's own configuration bits with those of the wrapped state. A null
        // wrapped state adds no bits.
        return this.changingConfigurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    public final Drawable newDrawable() {
        // Passes null resources, where the overload below passes the caller's.
        return new TintedDrawable(this, (Resources) null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new TintedDrawable(this, resources);
    }
}
