package pdf.pdfreaderpro.pdfviewer.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash cover the trigger as well. Two items with the same name and icon but different
 * trigger objects are unequal.
 */
public final class MenuItem2 {
    private int icon;
    private int name;
    private Function0<Unit> trigger;

    /**
     * Argument order is name, then icon.
     */
    public MenuItem2(int i, int i2, Function0<Unit> trigger) {
        this.name = i;
        this.icon = i2;
        this.trigger = trigger;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getName() {
        return this.name;
    }

    public final Function0<Unit> getTrigger() {
        return this.trigger;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuItem2) {
                MenuItem2 menuItem2 = (MenuItem2) obj;
                if (this.name == menuItem2.name && this.icon == menuItem2.icon && Intrinsics.areEqual(this.trigger, menuItem2.trigger)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier combination. A null trigger adds 0.
        int i = ((this.name * 31) + this.icon) * 31;
        Function0<Unit> trigger = this.trigger;
        return i + (trigger != null ? trigger.hashCode() : 0);
    }

    public String toString() {
        return "MyMenuItem(name=" + this.name + ", icon=" + this.icon + ", trigger=" + this.trigger + ")";
    }
}
