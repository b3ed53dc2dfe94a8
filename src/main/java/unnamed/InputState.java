package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

/**
 * Static state for a menu screen plus a countdown that is armed when the game is not ready.
 */
public final class Heartbeat {
    static {
        Static.regClass(39);
        cinitclone();
    }
    private static short[] labelTable;
    public static boolean active;
    public static long deadline;
    public static boolean paused;

    public static void cinitclone() {
        Heartbeat.labelTable = new short[] { 2879, 2836, 2839, 2842, 2841, 2836, 2868, 2839, 2847, 2833, 2843, 2864, 2841, 2838, 2844, 2836, 2845, 2826, 2904, 2830, 2845, 2843 };
        Heartbeat.active = false;
        Heartbeat.deadline = FieldAccessor.now();
        Heartbeat.paused = false;
    }

    /**
     * Builds the menu list with an optional first button and a fixed button with id 6, then resets
     * settings and arms or clears the countdown.
     */
    public static void refresh() {
        final short[] table = getLabelTable();
        final int n = getLevel(FieldAccessor.getLabelText());
        final String label = decodeLabel(table, 0x1AAAC3 ^ getLevel(Settings.getSuffixText()), 0x1AA78B ^ getLevel(game.com.oblano.ValueAccessors.getPrefixText()), 0x1AA07C ^ n);
        final ObjectList list = new ObjectList(label);
        // The optional button is added only when the menu is enabled and the current mode is
        // neither excluded mode.
        if (ValueAccessors.isMenuEnabled() && ValueGuards.currentMode() != ValueAccessors.firstExcludedMode() && ValueGuards.currentMode() != ValueAccessors.secondExcludedMode()) {
            ValueAccessors.append(list, new Button(ValueGuards.getButtonText(), 0));
        }
        ValueAccessors.append(list, new Button(Settings.getFileText(), 6));
        Settings.writeReport(ValueAccessors2.getDisplay(), list);
        ValueGate.applySetting(ValueGate.getDefaultSetting());
        Settings.resetDefaults();
        if (!game.com.oblano.ValueAccessors.isReady()) {
            Heartbeat.active = true;
            // The countdown ends 30000 milliseconds from now, assuming now() returns milliseconds.
            Heartbeat.deadline = FieldAccessor.now() + 30000L;
        }
        else {
            Heartbeat.active = false;
            Heartbeat.deadline = 0L;
        }
        // Suspension overrides the check above and always disarms the countdown.
        if (ValueGate.isSuspended()) {
            Heartbeat.active = false;
            Heartbeat.deadline = 0L;
        }
        // A pending record is shown after the menu is built, with an extra display refresh when
        // the mode is 1.
        if (FieldAccessor.getPendingRecord() != null) {
            ValueGuards.show(FieldAccessor.getPendingRecord());
            if (game.com.oblano.ValueAccessors.getMode() == 1) {
                Settings.refreshDisplay();
            }
        }
    }

    public static short[] getLabelTable() {
        return (ValueGuards.getGuardLevel() >= 0) ? null : Heartbeat.labelTable;
    }

    public static int getLevel(final Object o) {
        return (StaticAccessors.getCheckValue() > 0) ? FieldAccessor.hashCodeOf(o) : 0;
    }

    public static String decodeLabel(final Object o, final int n, final int n2, final int n3) {
        return (StaticAccessors.getCheckValue() > 0) ? ValueAccessors2.decodeString((short[])o, n, n2, n3) : null;
    }

    /**
     * Resets every static field so a later cinitclone starts from a clean state.
     */
    public static void clears() {
        Heartbeat.active = false;
        Heartbeat.deadline = 0L;
        Heartbeat.paused = false;
        Heartbeat.labelTable = null;
    }
}
