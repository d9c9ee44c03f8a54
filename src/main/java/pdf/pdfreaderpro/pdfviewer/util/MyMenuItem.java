/*
 * Holds one menu entry: integer ids for its name and icon, plus a callback to run when the entry
 * is chosen. The fields have only getters, so an item keeps its constructor values. equals,
 * hashCode and toString all use the same three fields.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MyMenuItem {
    private int icon;
    private int name;
    private Function0<Unit> trigger;

    /**
     * The arguments come in the order name then icon, the reverse of the field order. trigger may
     * be null.
     */
    public MyMenuItem(int name, int icon, Function0<Unit> trigger) {
        this.name = name;
        this.icon = icon;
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
            if (obj instanceof MyMenuItem) {
                MyMenuItem menuItem = (MyMenuItem) obj;
                // Intrinsics.areEqual treats two null triggers as equal and otherwise calls the
                // trigger's own equals.
                if (this.name == menuItem.name && this.icon == menuItem.icon && Intrinsics.areEqual(this.trigger, menuItem.trigger)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: name 1 and icon 2 give (31 + 2) * 31 = 1023, and the trigger's hash is added,
        // or 0 when it is null. Large ids wrap around in int arithmetic.
        int hash = ((this.name * 31) + this.icon) * 31;
        Function0<Unit> trigger = this.trigger;
        return hash + (trigger != null ? trigger.hashCode() : 0);
    }

    public String toString() {
        return "MyMenuItem(name=" + this.name + ", icon=" + this.icon + ", trigger=" + this.trigger + ")";
    }
}
