/*
 * Handles commands on a text-input screen by comparing the pressed command's label with two labels
 * decoded from the static keys table. A match on the first label copies the text box contents to
 * the owning InputField. In edit mode that match also updates the player's name from the shared
 * buffer and clears MenuScreen.active; outside edit mode it may close a pending screen. A match on
 * the second label only clears MenuScreen.active in edit mode. Each static accessor does its cast
 * or call only when a guard value from another class passes its test, and returns null or 0
 * otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

public final class CommandHandler
        implements CommandListener {
    // The name input the handler reads; read through com.oblano.ShortArrayCipherA.getBuffer.
    public static Object buffer;

    private InputField game;
    private final TextBox inputBox;
    // Encoded characters of the command labels, decoded at runtime
    private static short[] keys;

    CommandHandler(InputField game, TextBox inputBox) {
        this.game = game;
        this.inputBox = inputBox;
    }

    public static void cinitclone() {
        keys = new short[] {0xcc6, 0xcc2, 0x65c, 0x67e, 0x671, 0x67c, 0x67a, 0x673};
    }
    static {
        Static.regClass(102);
        cinitclone();
    }

    public static void setCurrent(Object display, Object next) { if (CallGuards.getFlagMask() >= 0) ((Display)display).setCurrent((Displayable)next); }

    /**
     * commandAction XORs these hashes into its decode offsets, lengths and keys, so a failing
     * guard changes those values.
     */
    public static int readCode(Object source) { return XorKey.getKey()<=0 ? com.oblano.Accessors.identityHash(source) : 0; }

    public static short[] getKeys() { return XorKey.getKey()<0 ? keys : null; }

    public static String decodeText(Object source, int offset, int length, int key) { return FieldAccessHelper.getFlagValue()<=0 ? com.oblano.ShortArrayCipherA.decodeChars((short[])source, offset, length, key) : null; }

    public static Display getDisplay(Object game) { return XorKey.getKey()<=0 ? Display.getDisplay((MIDlet)game) : null; }

    public static void setFullScreen(Object canvas, boolean fullScreen) { if (com.oblano.FieldAccess.getFlagBase()>0) ((Canvas)canvas).setFullScreenMode(fullScreen); }

    public static String getText(Object inputBox) { return Accessors.getMask()<0 ? ((TextBox)inputBox).getString() : null; }

    public static String getLabel(Object command) { return com.oblano.Accessors.getLabelFlag()>=0 ? ((Command)command).getLabel() : null; }

    public static String decodeLabel(Object source, int offset, int length, int key) { return FieldAccessHelper.getFlagValue()<0 ? CallGuards.decodeChars((short[])source, offset, length, key) : null; }

    public static TextBox getInputBox(Object o) { return XorKey.getKey()<=0 ? ((CommandHandler)o).inputBox : null; }

    public static InputField getOwner(Object o) { return com.oblano.FieldAccess.getFlagBase()>0 ? ((CommandHandler)o).game : null; }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Both flags are cleared before the label checks, so every command resets them, matched or
        // not.
        InputField.openRequested=false;
        getOwner(this).focused=false;

        String label = getLabel(command);
        short[] encoded = getKeys();
        int code = readCode(Accessors.getCodeSource());
        // The offset, length and key for the first label each come from a constant XORed with a
        // code read from a separate source, so the slice of keys that gets decoded depends on
        // those codes.
        if (com.oblano.ShortArrayCipherA.matches(label, decodeText(encoded, 0x1aba2a ^ readCode(GuardedAccessors.getOffsetSource()), 0x1aa7d9 ^ readCode(Accessors.getKeyFlag()), 0x1ac50c ^ code))) {
            GuardedAccessors.applyText(getOwner(this), getText(getInputBox(this)));
            if (GuardedAccessors.isEditMode()) {
                // Empty buffer text leaves playerName and the stored copy untouched, yet the
                // stored value is still written back to the buffer target below.
                if (com.oblano.Accessors.lengthOf(FieldAccessHelper.getText(com.oblano.Accessors.getTargetOf(com.oblano.ShortArrayCipherA.getBuffer())))>0) {
                    com.oblano.Accessors.player().playerName=FieldAccessHelper.getText(com.oblano.Accessors.getTargetOf(com.oblano.ShortArrayCipherA.getBuffer()));
                    com.oblano.ShortArrayCipherA.storeText(ObfuscatedHelpers.getBufferIndex(), FieldAccessHelper.getText(com.oblano.Accessors.getTargetOf(com.oblano.ShortArrayCipherA.getBuffer())));
                }
                GuardedAccessors.applyText(com.oblano.Accessors.getTargetOf(com.oblano.ShortArrayCipherA.getBuffer()), com.oblano.ShortArrayCipherA.getStoredValue());
                MenuScreen.active=false;
            } else if (GuardedAccessors.getCurrentScreen()!=null && GuardedAccessors.getCurrentScreen()==com.oblano.FieldAccess.getRootScreen())
                CallGuards.close(GuardedAccessors.getPendingScreen());
        }

        label = getLabel(command);
        encoded = getKeys();
        int saltCode = readCode(ObfuscatedHelpers.getSaltValue());
        if (com.oblano.ShortArrayCipherA.matches(label, decodeLabel(encoded, 0xdc21 ^ readCode(FieldAccessHelper.getCountValue()), 0x1aaea0 ^ readCode(com.oblano.FieldAccess.getSizeBase()), 0x1aa966 ^ saltCode)) && GuardedAccessors.isEditMode()) MenuScreen.active=false;

        // Runs after both checks for every command and returns the display to the midlet's canvas
        // in full-screen mode when their guards pass.
        setCurrent(getDisplay(GuardedAccessors.getMidlet()), GuardedAccessors.getCanvas());
        setFullScreen(GuardedAccessors.getCanvas(), true);
    }


    /**
     * keys stays null until cinitclone runs again.
     */
    public static void clears() { keys=null; }
}
