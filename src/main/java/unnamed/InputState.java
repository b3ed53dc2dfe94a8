/*
 * Holds an active flag, a deadline and a paused flag as static state, and builds an ObjectList of
 * Buttons on refresh. refresh derives a label from the stored short table through decodeLabel,
 * adds up to two Buttons, hands the list to writeReport and switches to the loading state. It then
 * sets active with a deadline 30000 past now() unless the code is ready or suspended, and shows
 * any pending record. cinitclone runs from the static block after Static.regClass(39), and clears
 * resets each field.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;


public final class InputState {
    static {
        Static.regClass(39);
        cinitclone();
    }
    private static short[] labelTable;
    public static boolean active;
    public static long deadline;
    public static boolean paused;

    public static void cinitclone() {
        InputState.labelTable = new short[] { 2879, 2836, 2839, 2842, 2841, 2836, 2868, 2839, 2847, 2833, 2843, 2864, 2841, 2838, 2844, 2836, 2845, 2826, 2904, 2830, 2845, 2843 };
        InputState.active = false;
        InputState.deadline = com.oblano.Accessors.now();
        InputState.paused = false;
    }

    public static void refresh() {
        final short[] table = getLabelTable();
        final int n = getLevel(com.oblano.Accessors.getLabelText());
        // Each of the three int arguments is a constant XORed with getLevel of an object. getLevel
        // yields that object's identity hash only when FieldAccess.getGuardValue() is positive,
        // and 0 otherwise.
        final String label = decodeLabel(table, 0x1AAAC3 ^ getLevel(ObfuscatedHelpers.getSuffixText()), 0x1AA78B ^ getLevel(ShortArrayCipherA.getPrefixText()), 0x1AA07C ^ n);
        final ObjectList list = new ObjectList(label);
        // The first Button is added only when the menu is enabled and the current mode matches
        // neither excluded mode. The Button with argument 6 is always added.
        if (Assets.isMenuEnabled() && Checks.currentMode() != Assets.firstExcludedMode() && Checks.currentMode() != Assets.secondExcludedMode()) {
            NetKit.append(list, new Button(Accessors.getButtonText(), 0));
        }
        NetKit.append(list, new Button(com.oblano.FieldAccess.panelStyle(), 6));
        ObfuscatedHelpers.writeReport(IntCodec.getDisplay(), list);
        FieldAccessHelper.setState(FieldAccessHelper.loadingState());
        GameController.resetDialogs();
        if (!ObfuscatedHelpers.isReady()) {
            InputState.active = true;
            InputState.deadline = com.oblano.Accessors.now() + 30000L;
        }
        else {
            InputState.active = false;
            InputState.deadline = 0L;
        }
        // Suspension overrides the ready check above, leaving active false and deadline 0 either
        // way.
        if (GuardedAccessors.isSuspended()) {
            InputState.active = false;
            InputState.deadline = 0L;
        }
        if (com.oblano.Accessors.getPendingRecord() != null) {
            GuardedAccessors.show(com.oblano.Accessors.getPendingRecord());
            // A repaint is requested only when getMode() returns 1.
            if (ShortArrayCipherA.getMode() == 1) {
                com.oblano.MainKit.repaint();
            }
        }
    }

    /**
     * Returns the table only when Accessors.guard() is negative, and null otherwise.
     */
    public static short[] getLabelTable() {
        return (Accessors.guard() >= 0) ? null : InputState.labelTable;
    }

    public static int getLevel(final Object o) {
        return (FieldAccess.getGuardValue() > 0) ? com.oblano.Accessors.identityHash(o) : 0;
    }

    public static String decodeLabel(final Object o, final int n, final int n2, final int n3) {
        return (FieldAccess.getGuardValue() > 0) ? IntCodec.decodeString((short[])o, n, n2, n3) : null;
    }

    public static void clears() {
        InputState.active = false;
        InputState.deadline = 0L;
        InputState.paused = false;
        InputState.labelTable = null;
    }
}
