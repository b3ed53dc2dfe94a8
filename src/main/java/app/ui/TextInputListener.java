/*
 * Handles the commands of a TextBox that edits text for a MultiTapTextField. On any command, it
 * clears the owner's focus and the command-suppression flag. It then compares the command's label
 * with two labels built from the shared code table. For the first label, it copies the entered
 * text back to the owner and either saves it as the profile name or opens a pending menu item. For
 * the second label, it only ends editing. In every case it returns the display to the full-screen
 * canvas.
 */
package app.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import lib.Canvas;
import lib.Display;
import lib.MIDlet;
import lib.TextBox;

public final class TextInputListener implements CommandListener {
	/**
	 * Shared code table from which both labels are built. It is filled once by the static block
	 * and cleared by clears.
	 */
	private static short[] codes;
	private final TextBox textBox;
	private MultiTapTextField owner;

	static {
		// Registers the class under id 102 before filling the code table.
		Static.regClass(102);
		cinitclone();
	}

	public static void cinitclone() {
		short[] arrshort = new short[8];
		arrshort[0] = 3270;
		arrshort[1] = 3266;
		arrshort[2] = 1628;
		arrshort[3] = 1662;
		arrshort[4] = 1649;
		arrshort[5] = 1660;
		arrshort[6] = 1658;
		arrshort[7] = 1651;
		codes = arrshort;
	}

	TextInputListener(MultiTapTextField owner, TextBox textBox) {
		this.owner = owner;
		this.textBox = textBox;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Lifts command suppression and focus first, since the text box is about to be dismissed.
		MultiTapTextField.suppressCommands = false;
		getOwner(this).focused = false;
		String commandLabel1 = getLabel2(command);
		short[] codes1 = getCodes();
		int idx1 = getSelectedIndex(Checks.getKeySeed());
		int idx2 = getSelectedIndex(Assets.getKeySource());
		int idx3 = getSelectedIndex(Checks.getKeySource());
		// Each key passed to the builder is a constant XORed with a key index, so the result
		// depends on those key sources at call time.
		String label1 = buildLabel(codes1, 0x1aba2a ^ idx2, 0x1aa7d9 ^ idx3, 0x1ac50c ^ idx1);
		if(FieldReader.matches(commandLabel1, label1)) {
			Assets.setText(getOwner(this), getText(getTextBox(this)));
			if(Assets.isEditing()) {
				// A non-empty name becomes the profile name and is also stored. After that, the
				// edited entry is reset to its default text and busy is cleared.
				if(ObfuscatedStringConfig.lengthOf(
						Strings.getText(ObfuscatedStringConfig.getEntry(FieldReader.getCurrent()))) > 0) {
					ObfuscatedStringConfig.getProfile()
							.name = Strings.getText(ObfuscatedStringConfig.getEntry(FieldReader.getCurrent()));
					FieldReader.store(Bounds.getStorage(), Strings.getText(
							ObfuscatedStringConfig.getEntry(FieldReader.getCurrent())));
				}

				Assets.setText(ObfuscatedStringConfig.getEntry(FieldReader.getCurrent()),
						FieldReader.getDefaultText());
				HomeScreen.busy = false;
			} else if(Assets.getCurrentMenu() != null &&
					Assets.getCurrentMenu() == StringLookup.getMenu()) {
				IntCodec.open(Assets.getPendingItem());
			}
		}

		String commandLabel = getLabel2(command);
		short[] codes = getCodes();
		int idx = getSelectedIndex(Bounds.getKeySource());
		int idx5 = getSelectedIndex(Strings.getKeySource());
		int idx6 = getSelectedIndex(StringLookup
				.getKeySource());
		// The second label is built the same way from other key sources and ends editing without
		// saving.
		String hint = buildHint(codes, 0xdc21 ^ idx5, 0x1aaea0 ^ idx6, 0x1aa966 ^ idx);
		if(FieldReader.matches(commandLabel, hint)) {
			if(Assets.isEditing()) {
				HomeScreen.busy = false;
			}
		}

		// Runs after both checks, so any command returns the display to the canvas in full-screen
		// mode.
		show(getDisplay(Assets.getMidlet()), Assets.getCanvas());
		setFullScreen(Assets.getCanvas(), true);
	}

	public static void show(Object display, Object disp) {
		if(IntCodec.getGuard() >= 0) {
			((Display) display).setCurrent((Displayable) disp);
		}
	}

	public static int getSelectedIndex(Object txt) {
		return Timer.getGuard() <= 0 ? ObfuscatedStringConfig.keyOf(txt) : 0;
	}

	public static short[] getCodes() {
		return Timer.getGuard() < 0 ? codes : null;
	}

	public static String buildLabel(Object codes, int idx1, int idx2,
			int idx3) {
		return Strings.getGuard() <= 0 ? FieldReader.decodeChars((short[]) codes, idx1, idx2, idx3) : null;
	}

	public static Display getDisplay(Object midlet) {
		return Timer.getGuard() <= 0 ? Display.getDisplay((MIDlet) midlet) : null;
	}

	public static void setFullScreen(Object canvas, boolean full) {
		if(StringLookup.getGuard() > 0) {
			((Canvas) canvas).setFullScreenMode(full);
		}
	}

	public static String getText(Object txt) {
		return Checks.getGuard() < 0 ? ((TextBox) txt).getString() : null;
	}

	public static String getLabel2(Object command) {
		return ObfuscatedStringConfig.getGuard() >= 0 ? ((Command) command).getLabel() : null;
	}

	public static String buildHint(Object codes, int idx1, int idx2, int idx3) {
		return Strings.getGuard() < 0 ? IntCodec.decode((short[]) codes, idx1, idx2, idx3) : null;
	}

	public static TextBox getTextBox(Object owner) {
		return Timer.getGuard() <= 0 ? ((TextInputListener) owner).textBox : null;
	}

	public static MultiTapTextField getOwner(Object txt) {
		return StringLookup.getGuard() > 0 ? ((TextInputListener) txt).owner : null;
	}

	/**
	 * After this call, getCodes returns null, and both label builders then receive a null table.
	 */
	public static void clears() {
		codes = null;
	}
}
