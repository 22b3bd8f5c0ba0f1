/*
 * Exposes a Chip to accessibility services as virtual nodes: l lists the virtual ids to report,
 * and o fills in the node for one id. Id 0 is always listed. Id 1 is listed only when chip.c() is
 * true, chip.s is non-null with closeIconVisible set, and chip.v is non-null. For id 1, o sets a
 * description, bounds from Chip.a, one action and the chip's enabled state.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.NodeInfoCompat;

import com.google.android.material.chip.Chip;

import id.cyverel.parent.R;

import java.util.ArrayList;

import k0.h_2;

public final class ChipAccessibilityHelper extends q0.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    // Virtual view 0 is the chip body, 1 its close icon.
    @Override
    public final void l(ArrayList virtualViewIds) {
        boolean isCloseIconVisible = false;
        virtualViewIds.add(0);
        Rect rect = Chip.K;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipState chipState = chip.s;
            boolean isVisible = false;
            if (chipState != null && chipState.closeIconVisible) {
                isVisible = true;
            }
            if (isVisible && chip.v != null) {
                isCloseIconVisible = true;
            }
        }
        if (isCloseIconVisible) {
            virtualViewIds.add(1);
        }
    }

    @Override
    public final void o(int virtualViewId, NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.nodeInfo;
        if (virtualViewId != 1) {
            // Every id other than 1 ends here, so the chip body gets an empty description and the
            // Chip.K rect through this method.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.K);
            return;
        }
        Chip chip = this.chip;
        CharSequence customCloseIconContentDescription = chip.getCloseIconContentDescription();
        // A non-null description from the chip's own getter is used as is; only without one is a
        // description formatted from the string resource.
        if (customCloseIconContentDescription != null) {
            info.setContentDescription(customCloseIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            Object[] formatArgs = new Object[1];
            // Null or empty chip text is passed as "", so a chip without text still gets a
            // description from the resource.
            formatArgs[0] = TextUtils.isEmpty(text) ? "" : text;
            // trim removes any whitespace left at either end of the formatted text.
            info.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, formatArgs).trim());
        }
        info.setBoundsInParent(Chip.a(chip));
        nodeInfo.addAction(h_2.e);
        // The close icon node reports as disabled whenever the chip itself is disabled.
        info.setEnabled(chip.isEnabled());
    }
}
