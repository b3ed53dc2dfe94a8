/*
 * Shows one text-entry field near the bottom of the screen over the inherited board frame and
 * passes submitted text on. The static block registers index 109 with Static, whose cinitclones
 * and clears call back into cinitclone and clears here to reset busy and the cached instance.
 * getInstance creates the screen lazily. The constructor lays out the field and, outside qwerty
 * mode, builds the top, right and left bars. onCommand clears or submits the field's text, while
 * render, selection and hover also pass through to the field.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class HomeScreen extends BoardFrameRenderer {
	public MultiTapTextField menu = new MultiTapTextField();

	public static boolean busy;

	private static HomeScreen instance;

	public static void cinitclone() {
		busy = false;
	}

	static {
		Static.regClass(109);
		cinitclone();
	}

	protected HomeScreen() {
		ObfuscatedStringConfig.getMenu(this).focused = false;
		FieldReader.setActive(ObfuscatedStringConfig.getMenu(this), true);
		// Bottom-aligned: screen height minus getB2, the field's own height and a 5-pixel gap,
		// e.g. 320 - 20 - 30 - 5 = 265.
		ObfuscatedStringConfig.getMenu(this).y = StringLookup.getScreenHeight()
				- ObjectAccessors.getB2() - StringLookup.getHeight(ObfuscatedStringConfig.getMenu(this)) - 5;
		ObfuscatedStringConfig.getMenu(this).width = StringLookup.getScreenWidth() - 10;
		// With a 240-wide screen the width is 230, so if getWidth reads that back, x is (240 -
		// 230) / 2 = 5.
		ObfuscatedStringConfig.getMenu(this).x = (StringLookup.getScreenWidth() - FieldReader.getWidth(ObfuscatedStringConfig.getMenu(this))) / 2;
		GuardedAccess.setMaxLength(ObfuscatedStringConfig.getMenu(this), 70);
		GuardedAccessors.invokeBUa(ObfuscatedStringConfig.getMenu(this), ObfuscatedStringConfig.getRightCommand());

		if (!StringCodec.isQwerty()) {
			topBar = new Sprite3(FieldReader.getTopCommand(), 0);
			rightBar = new Sprite3(ObfuscatedStringConfig.getRightCommand(), 1);
			leftBar = StringCodec.createLeftBar(ObfuscatedStringConfig.getMenu(this));
		}

	}

	public static HomeScreen getInstance() {
		HomeScreen boardscreen;

		// peekInstance gives null whenever getBkInt is not positive, so in that case a new
		// HomeScreen is built and replaces the stored one.
		if (peekInstance() == null) {
			instance = boardscreen = new HomeScreen();
		} else {
			boardscreen = peekInstance();
		}

		return boardscreen;
	}

	public static HomeScreen peekInstance() {
		HomeScreen boardscreen = null;

		if (ObjectAccessors.getBkInt() > 0)
			boardscreen = instance;

		return boardscreen;
	}

	public final void setState(int state) {
		Gate.setState(ObfuscatedStringConfig.getMenu(this), state);
	}

	@Override
	public final void onCommand(int command, int param) {
		switch (command) {
		case 0:
			ObjectAccessors.invokeBU(ObfuscatedStringConfig.getMenu(this), FieldReader.getEmptyText());
			busy = false;
			if (!StringCodec.isQwerty()) {
				FieldReader.setActive(ObfuscatedStringConfig.getMenu(this), true);
			}

			break;
		case 1:
			// Empty text is neither recorded nor submitted; non-empty text is kept as lastInput,
			// submitted, then cleared from the field.
			if (ObfuscatedStringConfig.length(GuardedAccessors.readStringT(ObfuscatedStringConfig.getMenu(this))) > 0) {
				ObfuscatedStringConfig.getGameState().lastInput = GuardedAccessors.readStringT(ObfuscatedStringConfig.getMenu(this));

				FieldReader.submit(StringCodec.getInputTarget(), GuardedAccessors.readStringT(ObfuscatedStringConfig.getMenu(this)));

				ObjectAccessors.invokeBU(ObfuscatedStringConfig.getMenu(this), FieldReader.getEmptyText());
			}
			if (StringCodec.isQwerty()) {
				busy = false;
			}

			break;
		}
	}

	@Override
	public final void render(TileCanvas canvas) {
		super.render(canvas);

		StringLookup.drawField(ObfuscatedStringConfig.getMenu(this), canvas);
	}

	public final void toggleMute() {
		busy = !ObjectAccessors.isWA();
		if (busy)
			ObjectAccessors.invokeBuU(ObfuscatedStringConfig.getMenu(this));
	}

	@Override
	public final void handleSelection() {
		Gate.handleSelection(ObfuscatedStringConfig.getMenu(this));
		super.handleSelection();
	}

	@Override
	public final void updateHover() {
		Gate.updateHover(ObfuscatedStringConfig.getMenu(this));
		super.updateHover();
	}

	public static void clears() {
		busy = false;
		instance = null;
	}
}
