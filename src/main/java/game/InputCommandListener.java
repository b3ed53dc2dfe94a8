/*
 * Handles commands from a text-entry screen. When a command fires, it closes the editor state and
 * compares the command's label against two strings rebuilt from the shared keys table. On the
 * first match it copies the TextBox text into the owning field and then either finishes a
 * filter-mode record update or completes a pending action on the target screen. On the second
 * match it releases MainScreen.busy in filter mode. Each static accessor returns its value only
 * while a separate global check passes, otherwise null or 0. keys is filled by cinitclone in the
 * static initializer and dropped by clears.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.Utils;

import lib.Canvas;
import lib.Display;
import lib.MIDlet;
import lib.TextBox;

public final class InputCommandListener implements CommandListener {

    static {
        Static.regClass(102);
        // keys must be filled here because both label comparisons in commandAction decode from it.
        cinitclone();
    }

    /**
     * Public so keys can be refilled after clears has set it to null.
     */
    public static void cinitclone() {
        keys = (new short[] {
            3270, 0xcc2, 0x65c, 0x67e, 0x671, 0x67c, 0x67a, 0x673
        });
    }

    /**
     * Switches full-screen mode only when the state flag is positive; obj must be a Canvas or the
     * cast throws ClassCastException.
     */
    public static void setFullScreen(Object obj, boolean flag) {
        if(StaticAccessors.getStateFlag() > 0)
            ((Canvas)obj).setFullScreenMode(flag);
    }

    public static String getCommandLabel(Object obj) {
        return FieldAccessor.getVersionHash() < 0 ? null : ((Command)obj).getLabel();
    }

    /**
     * Two decoders exist: this one goes through ValueAccessors2 when the guard is negative,
     * decodeString goes through Utils when it is zero or below; each returns null when its check
     * fails.
     */
    public static String decodeLabel(Object obj, int i, int j, int k) {
        return ValueGate.getGuardValue() < 0 ? ValueAccessors2.decode((short[])obj, i, j, k) : null;
    }

    public static TextBox getTextBox(Object obj) {
        return Constants.getMagicNumber() <= 0 ? ((InputCommandListener)obj).textBox : null;
    }

    public static TextInputField getOwner(Object obj) {
        return StaticAccessors.getStateFlag() > 0 ? ((InputCommandListener)obj).owner : null;
    }

    public static int getStateCode(Object obj)
    {
        // The sense is inverted compared with the other getters: it gives 0 when the magic number
        // is positive and the object's hash otherwise. commandAction XORs this into each decode
        // constant, so the decoded labels depend on the seed objects at runtime.
        return Constants.getMagicNumber() > 0 ? 0 : FieldAccessor.hashCodeOf(obj);
    }

    public static short[] getKeys() {
        return Constants.getMagicNumber() < 0 ? keys : null;
    }

    public static String decodeString(Object codes, int kp, int param, int kd) {
        return ValueGate.getGuardValue() <= 0 ? Utils.decode((short[])codes, kp, param, kd) : null;
    }

    public static Display getDisplay(Object d) {
        return Constants.getMagicNumber() <= 0 ? Display.getDisplay((MIDlet)d) : null;
    }

    public static String getTextBoxString(Object textBox) {
        return ValueGuards.getGuardLevel() < 0 ? ((TextBox)textBox).getString() : null;
    }

    public static void showDisplayable(Object display, Object textBox) {
        if(ValueAccessors2.getCounter() >= 0)
            ((Display) display).setCurrent((Displayable) textBox);
    }

    @Override
    public final void commandAction(Command cmd, Displayable disp) {
        // 关闭当前输入编辑器
        TextInputField.editorOpen = false;
        // Focus is cleared before any label check, so it happens for every command, including ones
        // that match neither label.
        getOwner(this).focused = false;
        if(Utils.textEquals(getCommandLabel(cmd), decodeString(
                getKeys(),
                0x1aba2a ^ getStateCode(ValueAccessors.getCipherSeed()),
                0x1aa7d9 ^ getStateCode(ValueGuards.getCipherSalt()),
                0x1ac50c ^ getStateCode(ValueGuards.getCipherMask()))))
        {

            // 从 TextBox 读取字符串写到当前字段
            ValueAccessors.setValue(getOwner(this), getTextBoxString(getTextBox(this)));

            // In filter mode the selected record's text, if non-empty, becomes the active record's
            // name and is posted with the default timer; the record is then reset to the default
            // value and busy released whether or not the text was empty.
            if(ValueAccessors.isFilterMode()) {
                if(FieldAccessor.getLength(ValueGate.getText(FieldAccessor.getRecord(Utils.getSelection()))) > 0) {
                    FieldAccessor.getActiveRecord().name = ValueGate.getText(FieldAccessor.getRecord(Utils.getSelection()));
                    Utils.post(Settings.getDefaultTimer(), ValueGate.getText(FieldAccessor.getRecord(Utils.getSelection())));
                }
                ValueAccessors.setValue(FieldAccessor.getRecord(Utils.getSelection()), Utils.getDefault());
                MainScreen.busy = false;
            }
            else if(ValueAccessors.getCurrentScreen() != null && ValueAccessors.getCurrentScreen() == StaticAccessors.getTargetScreen()) {
                // Reached only when the current screen is non-null and is the same object as the
                // target screen.
                ValueAccessors2.complete(ValueAccessors.getPending());
            }
        }

        // Second label, decoded with different parameters; this branch releases busy in filter
        // mode without copying the TextBox text into the field.
        if(Utils.textEquals(
              getCommandLabel(cmd),
              decodeLabel(
               getKeys(),
               0xdc21 ^ getStateCode(ValueGate.getLabelSeed()),
               0x1aaea0 ^ getStateCode(StaticAccessors.getLabelSalt()),
               0x1aa966 ^ getStateCode(Settings.getJoinText()))
            )
        ) {
            if(ValueAccessors.isFilterMode())
                MainScreen.busy = false;
        }

        // 切回主界面
        showDisplayable(getDisplay(ValueAccessors.getMidlet()), ValueAccessors.getCanvas());
        // Runs for every command, after whichever label branch matched.
        setFullScreen(ValueAccessors.getCanvas(), true);
    }

    /**
     * textBox is final, while owner can still be reassigned.
     */
    InputCommandListener(TextInputField textinputfield, TextBox textbox) {
        owner = textinputfield;
        textBox = textbox;
    }

    /**
     * After this, getKeys returns null until cinitclone runs again.
     */
    public static void clears() {
        keys = null;
    }

    private TextInputField owner;
    private final TextBox textBox;

    private static short keys[];
}
