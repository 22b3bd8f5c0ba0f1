/*
 * Supplies a view outline whose source depends on kind. Kind 0 has chip.s of the Chip target fill
 * the outline, or makes the outline fully transparent when chip.s is null. Kind 1 leaves the
 * outline as given. Other kinds copy the path of an OutlineShapeImpl, and an empty path also
 * leaves the outline untouched.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.shape.OutlineShape;
import app.shape.OutlineShapeImpl;
import app.shape.OutlineTarget;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                ChipState state = ((Chip) target).s;
                if (state != null) {
                    state.getOutline(outline);
                    return;
                } else {
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                ((OutlineTarget) target).getClass();
                return;
            default:
                OutlineShape impl = (OutlineShapeImpl) target;
                if (!impl.path.isEmpty()) {
                    outline.setPath(impl.path);
                    return;
                }
                return;
        }
    }
}
