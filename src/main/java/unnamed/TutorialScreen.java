/*
 * Runs a step-by-step tutorial for the game. Each active tick picks a text table and reads the
 * current section and step, then does one of four things: builds a GameMenuScreen dialog anchored
 * to a button, fills a floating text box with wrapped lines, sends the player along a path, or
 * moves to another step. Progress is the pair sectionIndex and itemIndex, read back through
 * Bounds.sectionOf and Accessors.stepOf. onKeyEvent, updateTimers and several tick branches change
 * that pair and then call FieldAccess.refresh or Accessors.saveProgress. readState, sendState and
 * sendInitialState carry the pair through byte streams. The builders and the painters share
 * textBox, wrappedLines, selection and phase: drawItem and drawHighlight paint the box for most
 * sections, while drawOverlay paints it for sections 2, 3, 4, 7, 8 and 9 past step 0, and only
 * when phase matches the layer it is given.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class TutorialScreen extends FrameRenderer
{	
	/**
	 * Drops both static tables. cinitclone has to run again before the decode calls or drawPanel,
	 * which indexes palette, can get arrays back from getTileIds or getPalette.
	 */
	public static void clears() {
	    palette = null;
	    tileIds = null;
	}
	
	static {
		// Registers the class under id 66 first, then fills the static tables. cinitclone is
		// public, so the same fill can be repeated after clears.
		Static.regClass(66);
		cinitclone();
	}
    public static void cinitclone() {
		// Every decode call in this class passes this whole array, together with three
		// XOR-combined key arguments, and never a slice of it.
		tileIds = new short[] { 376, 376, 376, 576, 620, 612, 611, 581, 616, 609, 637, 557, 608, 616, 611, 632, 2075, 2076, 2070, 2071, 2058, 2130 };
    	// Two colour values used by drawPanel: index 0 for the outer frame fills and index 1 for
    	// the inner fill laid over them.
    	palette = new int[] { -13427660, -16788 };
    }
    // Encoded text, read through the decode helpers
    private static short[] tileIds;
    private static int[] palette;
	/**
	 * Current tutorial section. It is set to -1 on quit, on a failed readState and at the end of
	 * sections 8 and 9, and updateTimers does nothing while the section read back is negative.
	 */
	public int sectionIndex;
	/**
	 * Step within the section. Negative steps from -5 to -1 are scripted openers handled by
	 * updateState in section 0, and onKeyEvent case 0 moves to the following step.
	 */
	public int itemIndex;
	/**
	 * Countdown lowered once per updateTimers call. Reaching 1 either refreshes or, while a
	 * request or dialog is pending, restarts at 20. The walking steps write -1 here when a request
	 * appears.
	 */
	public int timer;
	/**
	 * Floating marker or panel. With pass 0, drawItem shows the selection animation at x,y. With
	 * pass 1, drawHighlight shows the animation for content 0 or a width-by-height text panel for
	 * content 1. Null hides it.
	 */
	public Unit3 textBox;
	/**
	 * Text of the current step, broken to the box width. Its length times the font size becomes
	 * textBox.height, so it must be set before the height.
	 */
	private String[] wrappedLines;
	/**
	 * Layer gate for drawOverlay, which paints only when phase equals the layer byte it receives
	 * or is -1. tick resets phase to -2 on each active frame, so builders must set it again on
	 * every call.
	 */
	private int phase;
	/**
	 * Animation shown at the textBox spot while the box is a marker. It is assigned only in
	 * updateState step 4.
	 */
	private TileSprite selection;
	/**
	 * Continue button passed to nearly every dialog. tick restores its label on each active frame.
	 */
	private Button primaryPos;
	/**
	 * Accept button, added to the choice list built in updateState step -1.
	 */
	private Button secondaryPos;
	/**
	 * Call counter for waiting steps. Builders reset it to 0 when a step starts, and updateTimers
	 * raises it.
	 */
	private int counter;
	/**
	 * Makes the section 5 step 8 cleanup run once. After it turns true, later ticks at that step
	 * skip the cleanup when neither flag is set.
	 */
	private boolean exitDone;

	/**
	 * Starts with no section (-1) but with step -5. readState(null) or restoreState(null) then
	 * only has to set the section to 0 to land on the first opener. Both buttons carry id 0.
	 */
	public TutorialScreen()
	{
		sectionIndex = -1;
		itemIndex = -5;
		timer = 0;
		phase = -2;
		counter = 0;
        primaryPos = new Button(Checks.continueLabel(), 0, this);
        secondaryPos = new Button(Assets.acceptLabel(), 0, this);
	}

	// Sends section 0, step 0; the arguments are not used
	public static void sendInitialState(byte first, byte second)
	{
		// Writes two zeros into an in-memory stream and sends the bytes with type byte 1, the same
		// type sendState uses. Any exception is swallowed, so the caller never sees a failure.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try
		{
		    Bounds.writeValue(dataOutputStream, 0);
		    Bounds.writeValue(dataOutputStream, 0);
		    Bounds.send((byte) 1, IntCodec.toBytes(byteArrayOutputStream));
		    Bounds.close(dataOutputStream);
		}
		catch(Exception e) {}
	}

	/**
	 * Clears the dialog, then, if the step has text, opens a dialog with style 3 and width 90. It
	 * sits at the layout origin plus one and a half margins. Row n gives y = screenHeight/5 +
	 * rowHeight + 16 + n*rowHeight; with height 320 and row 24, n=1 gives 64+24+16+24 = 128.
	 */
	private void drawLine(int n, String[][] _errorTexts)
	{
	    FieldAccess.clearDialog();
		// Guard used by every text builder here. The step must index inside the section's row of
		// the table and the string must be non-empty, otherwise nothing is shown and the cleared
		// dialog stays cleared.
		if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
		{
			GameMenuScreen dialog = new GameMenuScreen();
			String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
			Button button = getPrimaryPos(this);
			int originX = Assets.originXOf(Accessors.layout());
			byte margin = Accessors.margin();
			int halfMargin = Accessors.margin() / 2;
			Accessors.layout();
			Assets.setupDialog(dialog, text, button, originX + margin + halfMargin,
	            FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight() + 16 + ShortArrayCipherA.rowHeight() * n,
				3, 90);
			GameController.currentDialog = dialog;
		}
	}

	/**
	 * Paints a framed panel whose bottom edge is y and top is y - height. Two crossing fills in
	 * palette[0] form the outer frame with notched corners, and a palette[1] fill 2 px outside the
	 * content covers them. Four 3x3 corner pieces then come from cornerImages()[0] at source rows
	 * 0, 3, 9 and 6.
	 */
	public static void drawPanel(final GraphicsPainter graphics, int x, int y, final int width, final int height, final int arrow, final String[] lines)
	{
		// Example: x 10, y 100, width 80, height 30 gives top 70. The fills are (7,70,86,30) and
		// (10,67,80,36), the inner fill is (8,68,84,34), and the corners land at (7,67), (90,67),
		// (7,100) and (90,100).
		int top = y - height;
		Accessors.setColor(graphics, getPalette()[0]);
		Checks.fillRect(graphics, x - 3, top, width + 6, height);
		Checks.fillRect(graphics, x, top - 3, width, height + 6);
		Accessors.setColor(graphics, getPalette()[1]);
		Checks.fillRect(graphics, x - 2, top - 2, width + 4, height + 4);
		FieldAccess.drawRegion(graphics, Bounds.cornerImages()[0], 0, 0, 3, 3, 0, x - 3, top - 3, 0);
		FieldAccess.drawRegion(graphics, Bounds.cornerImages()[0], 0, 3, 3, 3, 0, x + width, top - 3, 0);
		FieldAccess.drawRegion(graphics, Bounds.cornerImages()[0], 0, 9, 3, 3, 0, x - 3, top + height, 0);
		FieldAccess.drawRegion(graphics, Bounds.cornerImages()[0], 0, 6, 3, 3, 0, x + width, top + height, 0);
		// Each line is drawn at x + width/2, one font size apart, starting 1 px below top. Nothing
		// clips the text, so the box builders set height to the line count times the font size to
		// make the text fit.
		for (int i = 0; i < lines.length; ++i)
		{
		    FieldAccessHelper.drawString(IntCodec.font(), graphics, lines[i], x + width / 2, Accessors.fontSize() * i + (top + 1), 2, false);
		}
		// ticks()/2 % 4 cycles 0 to 3, changing every second tick, so the arrow bobs by up to 3
		// px; ticks 13 gives 6 % 4 = 2. Codes 0 to 2 sit below the panel at the left, right or
		// centre, and 3 to 5 sit above it. Codes 7 and 8 sit at the sides at mid-height, and any
		// other code, such as -1 or 6, draws nothing.
		switch (arrow)
		{
		case 0:
		{
		    Checks.drawImage(graphics, IntCodec.arrowImage(), x, y + 2 + Bounds.ticks() / 2 % 4, 0);
			break;
		}
		case 1:
		{
		    Checks.drawImage(graphics, IntCodec.arrowImage(), x + width, y + 2 + Bounds.ticks() / 2 % 4, 24);
			break;
		}
		case 2:
		{
			// The centre arrow is hidden only when neither enabledFlag nor hasPointer is set and
			// the tutorial is at section 8, step 2 or 3.
			if (Strings.enabledFlag() || ObfuscatedHelpers.hasPointer() || Bounds.sectionOf(Bounds.tutorial()) != 8 || (Accessors.stepOf(Bounds.tutorial()) != 3 && Accessors.stepOf(Bounds.tutorial()) != 2)) {
	            Checks.drawImage(graphics, IntCodec.arrowImage(), width / 2 + x, y + 2 + Bounds.ticks() / 2 % 4, 17);
	        }
			break;
		}
		case 3:
		{
		    // Cases 3 to 5 draw the first 12x16 cell of the arrow image with transform 1, about 20
		    // px above the panel top.
		    FieldAccess.drawRegion(graphics, IntCodec.arrowImage(), 0, 0, 12, 16, 1, x, y - height - 20 + 2 + Bounds.ticks() / 2 % 4, 0);
			break;
		}
		case 4:
		{
		    FieldAccess.drawRegion(graphics, IntCodec.arrowImage(), 0, 0, 12, 16, 1, x + width, Bounds.ticks() / 2 % 4 + (y - height - 20 + 2), 24);
			break;
		}
		case 5:
		{
		    FieldAccess.drawRegion(graphics, IntCodec.arrowImage(), 0, 0, 12, 16, 1, x + width / 2, Bounds.ticks() / 2 % 4 + (y - height - 20 + 2), 17);
			break;
		}
		case 7:
		{
		    // The side arrows use transforms 5 and 4 and bob sideways rather than up and down.
		    FieldAccess.drawRegion(graphics, IntCodec.arrowImage(), 0, 0, 12, 16, 5, x + Bounds.ticks() / 2 % 4, y - height / 2, 10);
			break;
		}
		case 8:
		{
		    FieldAccess.drawRegion(graphics, IntCodec.arrowImage(), 0, 0, 12, 16, 4, Bounds.ticks() / 2 % 4 + (x + width + 1), y - height / 2, 6);
			break;
		}
		}
	}

	/**
	 * Builder for section 0, reached from tick through updateStateFor. Steps 0 to 3 and 6 upward
	 * show the step's text in the bottom-centred dialog through drawWrappedFor. Step 5 only
	 * clears, leaving updateTimers to detect arrival at the spot chosen in step 4.
	 */
	private void updateState(String[][] _errorTexts)
	{
		switch (Accessors.stepOf(this))
		{
		// Step -5 is the idle start value; nothing is built until the step changes.
		case -5:
		{
			break;
		}
		case -3:
		{
		    // Stops the player facing direction 2 and sets a decoded status text. updateTimers
		    // moves on once the counter passes 60.
		    Unit2.enabled = true;
			Accessors.player().route = null;
			Checks.stop(Accessors.player());
		    Accessors.player().direction = 2;
		    Creature2 player = Accessors.player();
		    short[] data = getTileIds();
		    // Each decode key is a constant XOR-ed with getMode of a key owner. When getMode
		    // returns 0 because its guard is not positive, the constant passes through unchanged.
		    int key = getMode(Strings.textKeyOwner());
			player.statusText = decodeText(data, 0x1aa742 ^ getMode(FieldAccess.textKeyOwner()), 0x1aaefd ^ getMode(FieldAccess.textKeyPart()), 0x1aafd7 ^ key);
			counter = 0;
			break;
		}
		case -4:
		{
			counter = 0;
			// Sends message type 2 carrying a single 0. It then drops the route, stops the player
			// and pins the destination to the current position before planning a new path.
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			try
			{
			    Bounds.writeValue(dataOutputStream, 0);
			    Bounds.send((byte) 2, IntCodec.toBytes(byteArrayOutputStream));
			    Bounds.close(dataOutputStream);
			}
			catch(Exception e) {}
			Unit2.enabled = true;
			Accessors.player().route = null;
			Checks.stop(Accessors.player());
			Accessors.player().destX = Assets.xOf(Accessors.player());
			Accessors.player().destY = ShortArrayCipherA.getY(Accessors.player());
			Accessors.player().moveSeed = 0;
			Accessors.player().moveTime = 0;
			// Plans a path from the player's tile (pixel position divided by tileSize) to tile
			// 10,16, with 40 as the last argument. updateTimers treats a null route after more
			// than 10 counts as arrival.
			Accessors.player().route = IntCodec.findPath(ObfuscatedHelpers.getGrid(), 10, 16, Assets.xOf(Accessors.player()) / FieldAccess.tileSize(), ShortArrayCipherA.getY(Accessors.player()) / FieldAccess.tileSize(), 40);
			break;
		}
		case -2:
		{
			counter = 0;
			// Same stop-and-walk as step -4, but without the message and without nulling the route
			// first. The target adds random(3) to 24 and to 21, so results 0 to 2 give tiles 24 to
			// 26 by 21 to 23.
			Unit2.enabled = true;
			Checks.stop(Accessors.player());
			Accessors.player().destX = Assets.xOf(Accessors.player());
			Accessors.player().destY = ShortArrayCipherA.getY(Accessors.player());
			Accessors.player().moveSeed = 0;
			Accessors.player().moveTime = 0;
			Accessors.player().route = IntCodec.findPath(ObfuscatedHelpers.getGrid(), Accessors.random(3) + 24, Accessors.random(3) + 21, Assets.xOf(Accessors.player()) / FieldAccess.tileSize(), ShortArrayCipherA.getY(Accessors.player()) / FieldAccess.tileSize(), 40);
			break;
		}
		case -1:
		{
			short[] data = getTileIds();
			int key = getMode(IntCodec.menuKeyOwner());
			// Builds a choice list under a decoded title with two entries: the accept button (id
			// 0) and a new quit button (id 1). These ids match the two cases onKeyEvent handles.
			// The list is then passed with IntCodec.getDisplay() to writeReport.
			final ObjectList list = new ObjectList(decodeLabel(data, 0x1ab341 ^ getMode(Bounds.menuKeyOwner()), 0x1abe93 ^ getMode(Checks.menuKeyPart()), 0x1ab084 ^ key));
			Assets.addButton(list, getSecondaryPos(this));
			Assets.addButton(list, new Button(Checks.quitLabel(), 1, this));
			ObfuscatedHelpers.writeReport(IntCodec.getDisplay(), list);
			break;
		}
		case 4:
		{
			// Before the dialog appears, Unit2.enabled drops while Checks.isLocked() holds, and
			// Unit2.active is raised when FieldAccess.isActive() is false.
			if (Checks.isLocked()) {
                Unit2.enabled = false;
            }
			if (!FieldAccess.isActive()) {
                Unit2.active = true;
            }
			if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
			{
				// Width is the screen width less 30, capped at 200, and the dialog is centred on
				// centerX two line heights above the bottom. A screen width of 240 gives 210,
				// capped to 200, so x = centerX - 100.
				int available = FieldAccess.screenWidth() - 30;
				int maxWidth = available;
				if (available > 200) {
					maxWidth = 200;
				}
				int centerX = Checks.centerX();
				int half = maxWidth / 2;
				int screenHeight = FieldAccess.screenHeight();
				int lineHeight = Checks.lineHeight();
				GameMenuScreen dialog = new GameMenuScreen();
				Assets.setupDialog(dialog, _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), centerX - half, screenHeight - (lineHeight << 1), -1, maxWidth);
				GameController.currentDialog = dialog;
			}
			// Pick a random free spot near the player, widening the range every ten attempts
			int attempts = 0;
			int range = 80;
			boolean placed = false;
			do
			{
				attempts++;
				int spotX = Assets.xOf(Accessors.player()) + Accessors.randomRange(40, range);
				int spotY = ShortArrayCipherA.getY(Accessors.player()) + Accessors.randomRange(40, range);
				int tile = Checks.tileAt(ShortArrayCipherA.currentMap(), spotX, spotY);
				// A spot is accepted only inside the map and on a tile that is neither -1 nor 1.
				// The box then becomes a marker (pass 0, content 0), so drawItem shows the
				// selection animation there instead of text.
				if (ShortArrayCipherA.isInside(spotX, spotY) && tile != -1 && tile != 1)
				{
					textBox = new Unit3();
					FieldAccess.textBoxOf(this).x = spotX;
					FieldAccess.textBoxOf(this).y = spotY;
					FieldAccess.textBoxOf(this).pass = 0;
					FieldAccess.textBoxOf(this).content = 0;
					selection = Strings.pointerAnimation();
					placed = true;
				}
				// After the eleventh try in a round the range grows by 10 and the count restarts,
				// so ranges run 80, 90, 100 and so on. The loop exits only once a spot is placed.
				if (attempts > 10)
				{
					range += 10;
					attempts = 0;
				}
			}
			while (!placed);
			break;
		}
		case 5:
		{
		    FieldAccess.clearDialog();
			break;
		}
		default:
		{
		    FieldAccess.clearDialog();
			drawWrappedFor(this, _errorTexts);
			break;
		}
		}
	}

	/**
	 * Builder for section 8. With enabledFlag or hasPointer set, steps 0 to 3 open dialogs with
	 * styles 6, 7, 7 and 8. Without either flag, steps 0 and 1 fall back to drawLine rows 3 and 4
	 * and set the HUD pointer mode, steps 2 and 3 use style 2, and step 4 ends the tutorial.
	 */
	private void drawScreen(String[][] _errorTexts)
	{
		switch (Accessors.stepOf(this))
		{
		case 0:
		{
			if (Strings.enabledFlag() || ObfuscatedHelpers.hasPointer())
			{
			    FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int centerX = Checks.centerX();
					Accessors.layout();
					// The x offset of 45 is half the 90 width argument around centerX. y =
					// screenHeight/5 + 2*rowHeight + 22, which is 64 + 48 + 22 = 134 for height
					// 320 and row 24.
					Assets.setupDialog(dialog, text, button, centerX - 45, FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 6, 90);
					GameController.currentDialog = dialog;
				}
			}
			else
			{
			    FieldAccess.clearDialog();
				// drawLineFor runs drawLine only when Timer.guardValue() is zero or less, and
				// drawLine clears the dialog again itself.
				drawLineFor(this, 3, _errorTexts);
				Accessors.hud().pointerMode = 3;
			}
			break;
		}
		case 1:
		{
			if (Strings.enabledFlag() || ObfuscatedHelpers.hasPointer())
			{
			    FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int originX = Assets.originXOf(Accessors.layout());
					byte margin = Accessors.margin();
					// x = origin + margin + panelWidth/2 + panelWidth/8, five eighths across the
					// panel; panelWidth 160 gives 80 + 20 = 100 past the margin. y adds half the
					// panel height below the first row.
					int half = IntCodec.panelWidth() / 2;
					int eighth = IntCodec.panelWidth() / 8;
					Accessors.layout();
					Assets.setupDialog(dialog, text, button, originX + margin + half + eighth,
				        FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight() + Bounds.panelHeight() / 2, 7, 90);
					GameController.currentDialog = dialog;
				}
			}
			else
			{
			    FieldAccess.clearDialog();
				drawLineFor(this, 4, _errorTexts);
				Accessors.hud().pointerMode = 4;
			}
			break;
		}
		case 2:
		{
			if (Strings.enabledFlag() || ObfuscatedHelpers.hasPointer())
			{
			    FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int originX = Assets.originXOf(Accessors.layout());
					byte margin = Accessors.margin();
					int half = IntCodec.panelWidth() / 2;
					int eighth = IntCodec.panelWidth() / 8;
					Accessors.layout();
					Assets.setupDialog(dialog, text, button, originX + margin + half + eighth,
				        FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight() + Bounds.panelHeight() / 2, 7, 90);
					GameController.currentDialog = dialog;
				}
			}
			else
			{
		        // Without enabledFlag or hasPointer, the same dialog is built with style 2 instead
		        // of 7.
		        FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int originX = Assets.originXOf(Accessors.layout());
					byte margin = Accessors.margin();
					int half = IntCodec.panelWidth() / 2;
					int eighth = IntCodec.panelWidth() / 8;
					Accessors.layout();
					Assets.setupDialog(dialog, text, button, originX + margin + half + eighth,
				        FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight() + Bounds.panelHeight() / 2, 2, 90);
					GameController.currentDialog = dialog;
				}
			}
			break;
		}
		case 3:
		{
			if (Strings.enabledFlag() || ObfuscatedHelpers.hasPointer())
			{
		        FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int originX = Assets.originXOf(Accessors.layout());
					byte margin = Accessors.margin();
					// quarter * 3 places the anchor three quarters across the panel; panelWidth
					// 160 gives 120 past the margin.
					int quarter = IntCodec.panelWidth() / 4;
					Accessors.layout();
					Assets.setupDialog(dialog, text, button, originX + margin + quarter * 3,
				        FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight() + Bounds.panelHeight() / 2, 8, 90);
					GameController.currentDialog = dialog;
				}
			}
			else
			{
		        // Without either flag, the step 3 dialog keeps its position but uses style 2
		        // instead of 8.
		        FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int originX = Assets.originXOf(Accessors.layout());
					byte margin = Accessors.margin();
					int quarter = IntCodec.panelWidth() / 4;
					Accessors.layout();
					Assets.setupDialog(dialog, text, button, originX + margin + quarter * 3,
				        FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight() + Bounds.panelHeight() / 2, 2, 90);
					GameController.currentDialog = dialog;
				}
			}
			break;
		}
		case 4:
		{
			// Without enabledFlag or hasPointer, section 8 stops at step 4. It writes the same
			// -1/0 pair that onKeyEvent's quit case writes and saves at once.
			if (!Strings.enabledFlag() && !ObfuscatedHelpers.hasPointer())
			{
		        FieldAccess.clearDialog();
				sectionIndex = -1;
				itemIndex = 0;
				Accessors.saveProgress(this);
			}
			else
			{
			    FieldAccess.clearDialog();
				if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
				{
					GameMenuScreen dialog = new GameMenuScreen();
					String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
					Button button = getPrimaryPos(this);
					int centerX = Checks.centerX();
					Accessors.layout();
					Assets.setupDialog(dialog, text, button, centerX - 45, FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 6, 90);
					GameController.currentDialog = dialog;
				}
			}
			break;
		}
		case 5:
		case 6:
		case 8:
		case 9:
		{
	        FieldAccess.clearDialog();
			if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
			{
				GameMenuScreen dialog = new GameMenuScreen();
				String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
				Button button = getPrimaryPos(this);
				int centerX = Checks.centerX();
				Accessors.layout();
				Assets.setupDialog(dialog, text, button, centerX - 45, FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 6, 90);
				GameController.currentDialog = dialog;
			}
			break;
		}
		// Step 7 builds an 80-wide text box with pointer -1 instead of a dialog. Section 8 is
		// excluded from drawHighlight, so drawOverlay paints the box. phase 3 is set even when the
		// text is empty.
		case 7:
		{
	        FieldAccess.clearDialog();
			if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
			{
				textBox = new Unit3();
	            // Example: origin 0, margin 4 and panelWidth 160 give 0 + 4 + 2 + 60 = 66.
	            FieldAccess.textBoxOf(this).x = Assets.originXOf(Accessors.layout()) + Accessors.margin() + Accessors.margin() / 2 + IntCodec.panelWidth() / 8 * 3;
	            FieldAccess.textBoxOf(this).width = 80;
	            wrappedLines = Accessors.wrapText(IntCodec.font(), _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
	            FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
	            Unit3 box = FieldAccess.textBoxOf(this);
	            Accessors.layout();
	            // y is set only after height, at one row below the top fifth of the screen.
	            box.y = FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.rowHeight();
	            FieldAccess.textBoxOf(this).pointer = -1;
	            FieldAccess.textBoxOf(this).pass = 1;
	            FieldAccess.textBoxOf(this).content = 1;
	        }
			phase = 3;
			break;
		}
		case 10:
		{
		    FieldAccess.clearDialog();
			break;
		}
		default:
		{
			break;
		}
		}
	}

	/**
	 * Bottom-centred dialog for the current step, with style -1 and width min(200, screenWidth -
	 * 30). A screen width of 176 gives 146, so x = centerX - 73 and y = screenHeight -
	 * 2*lineHeight. It does not clear the old dialog itself.
	 */
	private void drawWrapped(String[][] _errorTexts)
	{
		int maxWidth = 200;
		if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
		{
			int available = FieldAccess.screenWidth() - 30;
			if (available <= 200) {
				maxWidth = available;
			}
			int centerX = Checks.centerX();
			int half = maxWidth / 2;
			int screenHeight = FieldAccess.screenHeight();
			int lineHeight = Checks.lineHeight();
			GameMenuScreen dialog = new GameMenuScreen();
			Assets.setupDialog(dialog, _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), centerX - half, screenHeight - (lineHeight << 1), -1, maxWidth);
			GameController.currentDialog = dialog;
		}
	}
	
	
	/**
	 * Returns null when Strings.guardValue() is positive, otherwise the result of Checks.decode.
	 * The Object must be a short array or the cast throws ClassCastException.
	 */
	public static String decodeText(final Object o, final int word, final int n, final int n2){
		if(Strings.guardValue() > 0) {
			return null;
		}
		return Checks.decode((short[])o, word, n, n2);
	}
	/**
	 * Returns null when Timer.guardValue() is zero or more, so Strings.decode runs only for a
	 * negative guard.
	 */
	public static String decodeLabel(final Object o, final int word, final int n, final int n2){
		if(Timer.guardValue() >= 0) {
			return null;
		}
		return Strings.decode((short[])o, word, n, n2);
	}
	/**
	 * Returns null when Assets.guardValue() is zero or less; otherwise IntCodec.decode produces
	 * the text.
	 */
	public static String decodeCaption(final Object o, final int word, final int n, final int n2){
		if(Assets.guardValue() <= 0) {
			return null;
		}
		return IntCodec.decode((short[])o, word, n, n2);
	}
	
	
	/**
	 * The static accessors take the screen as Object and cast it, so a wrong type throws
	 * ClassCastException. Each returns null or 0 depending on the sign of its guard. This one
	 * yields selection only when Checks.guardValue() is negative.
	 */
	public static TileSprite getSelection(final Object o){
		if(Checks.guardValue() >= 0) {
			return null;
		}
		return ((TutorialScreen)o).selection;
	}
	/**
	 * Runs updateState only when Accessors.guardValue() is positive; array must be a String[][].
	 */
	public static void updateStateFor(final Object o, final Object array){
		if(Accessors.guardValue() <= 0) return;
		((TutorialScreen)o).updateState((String[][])array);
	}
	/**
	 * Runs drawLine only when Timer.guardValue() is zero or less.
	 */
	public static void drawLineFor(final Object o, final int n, final Object array){
		if(Timer.guardValue() > 0) return;
		((TutorialScreen)o).drawLine(n, (String[][])array);
	}
	/**
	 * Gives palette only when Strings.guardValue() is negative. drawPanel indexes the result
	 * directly, so it relies on that case.
	 */
	public static int[] getPalette(){
		if(Strings.guardValue() >= 0) {
			return null;
		}
		return palette;
	}
	/**
	 * Runs drawWrapped only when IntCodec.guardValue() is positive.
	 */
	public static void drawWrappedFor(final Object o, final Object array){
		if(IntCodec.guardValue() <= 0) return;
		((TutorialScreen)o).drawWrapped((String[][])array);
	}
	/**
	 * Returns 0 instead of counter when Accessors.guardValue() is zero or less. updateTimers adds
	 * 1 to this value, so a 0 result restarts the count.
	 */
	public static int getCounter(final Object o){
		if(Accessors.guardValue() <= 0) {
			return 0;
		}
		return ((TutorialScreen)o).counter;
	}
	/**
	 * Key source for the decode calls. It returns 0 when IntCodec.guardValue() is zero or less,
	 * otherwise Accessors.keyOf of the owner.
	 */
	public static int getMode(final Object o){
		if(IntCodec.guardValue() <= 0) {
			return 0;
		}
		return Accessors.keyOf(o);
	}
	/**
	 * Gives tileIds unless Strings.guardValue() is positive, in which case the decode calls
	 * receive null.
	 */
	public static short[] getTileIds(){
		if(Strings.guardValue() > 0) {
			return null;
		}
		return tileIds;
	}
	/**
	 * Returns 0 rather than phase when Strings.guardValue() is positive, and drawOverlay compares
	 * the result with its layer byte.
	 */
	public static int getPhase(final Object o){
		if(Strings.guardValue() > 0) {
			return 0;
		}
		return ((TutorialScreen)o).phase;
	}
	/**
	 * Gives wrappedLines unless Bounds.guardValue() is positive. The box builders multiply its
	 * length right after, so they rely on the non-null case.
	 */
	public static String[] getWrappedLines(final Object o){
		if(Bounds.guardValue() > 0) {
			return null;
		}
		return ((TutorialScreen)o).wrappedLines;
	}
	/**
	 * Gives secondaryPos only when FieldAccess.guardValue() is positive.
	 */
	public static Button getSecondaryPos(final Object o){
		if(FieldAccess.guardValue() <= 0) {
			return null;
		}
		return ((TutorialScreen)o).secondaryPos;
	}
	/**
	 * Gives primaryPos only when Checks.guardValue() is negative. tick and resetPositions write to
	 * the returned button's label, so they rely on that case.
	 */
	public static Button getPrimaryPos(final Object o){
		if(Checks.guardValue() >= 0) {
			return null;
		}
		return ((TutorialScreen)o).primaryPos;
	}
	
	/**
	 * Restores both button labels to the continue label from Checks and the accept label from
	 * Assets.
	 */
	public final void resetPositions()
	{
		getPrimaryPos(this).label = Checks.continueLabel();
		getSecondaryPos(this).label = Assets.acceptLabel();
	}

	/**
	 * Draws the text box for the sections that drawHighlight skips. It paints after resetting the
	 * clip, only when phase equals layer b or is -1, and only at the steps listed for each
	 * section. The item argument lets sections 2 and 3 tie the box to one particular item being
	 * drawn.
	 */
	public final void drawOverlay(final GraphicsPainter graphics, final Item item, final byte b)
	{
		if (getPhase(this) == b || getPhase(this) == -1)
		{
			switch (Bounds.sectionOf(this))
			{
			case 9:
			{
				if (Accessors.stepOf(this) == 1 && FieldAccess.textBoxOf(this) != null)
				{
					UnitAccess.resetClip(graphics);
					Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				}
				break;
			}
			case 8:
			{
				if (Accessors.stepOf(this) == 7 && FieldAccess.textBoxOf(this) != null)
				{
					UnitAccess.resetClip(graphics);
					Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				}
				break;
			}
			case 7:
			{
				if ((Accessors.stepOf(this) == 6 || Accessors.stepOf(this) == 9) && FieldAccess.textBoxOf(this) != null)
				{
					UnitAccess.resetClip(graphics);
					Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				}
				break;
			}
			case 4:
			{
				if (Accessors.stepOf(this) == 9 && FieldAccess.textBoxOf(this) != null)
				{
					UnitAccess.resetClip(graphics);
					Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				}
				break;
			}
			case 3:
			{
				// Section 3 step 4 draws only for an item of type 3 and subtype 6; step 8 draws
				// whatever item is passed.
				if (Accessors.stepOf(this) == 4 && item != null && Bounds.typeOf(item) == 3 && Bounds.subtypeOf(item) == 6 && FieldAccess.textBoxOf(this) != null)
				{
					UnitAccess.resetClip(graphics);
					Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				}
				if (Accessors.stepOf(this) == 8 && FieldAccess.textBoxOf(this) != null)
				{
					UnitAccess.resetClip(graphics);
					Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				}
				break;
			}
			case 2:
			{
				// Taken with the inner test, the box is drawn only at step 4 or 9, only with
				// enabledFlag or hasPointer set, and only for an item of type 4 whose state is 0.
				if (Strings.enabledFlag() || ObfuscatedHelpers.hasPointer() || ((Accessors.stepOf(this) != 4) && (Accessors.stepOf(this) != 9))){
					if (Accessors.stepOf(this) == 4 || Accessors.stepOf(this) == 9) {
						  if (item != null && Bounds.typeOf(item) == 4 && IntCodec.stateOf(item) == 0 && FieldAccess.textBoxOf(this) != null)
				        {
				            UnitAccess.resetClip(graphics);
				            Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
				        }
				    }
				}
				break;
			}
			default:
			{
				break;
			}
			}
		}
	}

	/**
	 * Handles only a null buffer, resetting to section 0 step -5 as readState(null) does. A
	 * non-null buffer leaves progress unchanged.
	 */
	public final void restoreState(final byte[] buf)
	{
		if (buf == null)
		{
			sectionIndex = 0;
			itemIndex = -5;
		}
	}

	/**
	 * Writes the current section, then the step, and sends them with type byte 1. Exceptions are
	 * swallowed, so a failed send leaves progress untouched.
	 */
	public final void sendState()
	{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try
		{
		    Bounds.writeValue(dataOutputStream, Bounds.sectionOf(this));
		    Bounds.writeValue(dataOutputStream, Accessors.stepOf(this));
		    Bounds.send((byte) 1, IntCodec.toBytes(byteArrayOutputStream));
		    Bounds.close(dataOutputStream);
		}
		catch(Exception e) {}
	}
	
	/**
	 * Draws the selection animation at the textBox spot while the box is a marker (pass 0). The
	 * frame is ticks()/2 modulo the frame count; ticks 13 with 4 frames shows frame 2. Sections 2,
	 * 3, 4, 7, 8 and 9 past step 0 are left to drawOverlay.
	 */
	public final void drawItem(final GraphicsPainter graphics)
	{
		if (Bounds.sectionOf(this) != 2 && Bounds.sectionOf(this) != 3 && Bounds.sectionOf(this) != 4 && Bounds.sectionOf(this) != 7 && Bounds.sectionOf(this) != 8 && (Bounds.sectionOf(this) != 9 || Accessors.stepOf(this) == 0) && FieldAccess.textBoxOf(this) != null && Accessors.passOf(FieldAccess.textBoxOf(this)) == 0 && getSelection(this) != null)
		{
		    com.oblano.Client.drawAnimation(getSelection(this), Bounds.ticks() / 2 % Bounds.frameCountOf(getSelection(this)), Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), 0, 3, graphics);
		}
	}

	/**
	 * Loads progress written as section then step, and drops textBox first so no old box is drawn.
	 * Null starts fresh at section 0 step -5, and a read exception sets -1/0. For a non-null
	 * buffer, refresh runs unless the current mode is the tutorial mode.
	 */
	public final void readState(final byte[] buf)
	{
		textBox = null;
		if (buf == null)
		{
			sectionIndex = 0;
			itemIndex = -5;
		}
		else
		{
			final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(buf));
			try
			{
				sectionIndex = Assets.readValue(dataInputStream);
				itemIndex = Assets.readValue(dataInputStream);
			}
			catch (Exception ex)
			{
				sectionIndex = -1;
				itemIndex = 0;
			}
			if (Checks.currentMode() != Assets.tutorialMode()) {
	            FieldAccess.refresh(this);
	        }
		}
	}

	/**
	 * Jumps to step 0 of the following section. It does not refresh or save.
	 */
	public final void advance()
	{
		sectionIndex = Bounds.sectionOf(this) + 1;
		itemIndex = 0;
	}

	/**
	 * n picks the action and n2 is not read. Case 0 moves to the following step and refreshes.
	 * Case 1 quits: it clears the dialog and the box, sets -1/0, refreshes and saves. Other values
	 * do nothing.
	 */
	@Override
	public final void onKeyEvent(final int n, final int n2)
	{
		switch (n)
		{
		case 0:
		{
			itemIndex = Accessors.stepOf(this) + 1;
			FieldAccess.refresh(this);
			break;
		}
		case 1:
		{
	        FieldAccess.clearDialog();
			textBox = null;
			sectionIndex = -1;
			itemIndex = 0;
			FieldAccess.refresh(this);
			Accessors.saveProgress(this);
			break;
		}
		}
	}

	/**
	 * Counterpart of drawItem for boxes with pass 1: content 0 shows the selection animation and
	 * content 1 the wrapped text panel. It skips the same sections drawItem skips.
	 */
	public final void drawHighlight(final GraphicsPainter graphics)
	{
		if (Bounds.sectionOf(this) == 2 || Bounds.sectionOf(this) == 3 || Bounds.sectionOf(this) == 4 || Bounds.sectionOf(this) == 7 || Bounds.sectionOf(this) == 8 || (Bounds.sectionOf(this) == 9 && Accessors.stepOf(this) != 0)) {
			return;
		}
		if (FieldAccess.textBoxOf(this) == null) {
			return;
		}
		if (Accessors.passOf(FieldAccess.textBoxOf(this)) == 1)
		{
			if (Accessors.contentOf(FieldAccess.textBoxOf(this)) == 0)
			{
				if (getSelection(this) != null)
				{
				    com.oblano.Client.drawAnimation(getSelection(this), Bounds.ticks() / 2 % Bounds.frameCountOf(getSelection(this)), Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), 0, 3, graphics);
				}
			}
			else if (Accessors.contentOf(FieldAccess.textBoxOf(this)) == 1)
			{
		        Bounds.drawTextPanel(graphics, Accessors.xOf(FieldAccess.textBoxOf(this)), Checks.yOf(FieldAccess.textBoxOf(this)), Assets.widthOf(FieldAccess.textBoxOf(this)), Accessors.heightOf(FieldAccess.textBoxOf(this)), Accessors.pointerOf(FieldAccess.textBoxOf(this)), getWrappedLines(this));
			}
		}
	}

	/**
	 * Per-frame driver, active only while the current map's state is 0 and Assets.isBusy() is
	 * false. In order, it resets the label and phase, saves at checkpoint steps, skips steps that
	 * need a flag, picks the text table, applies wide-layout overrides, then runs the per-section
	 * builder.
	 */
	public final void tick()
	{
		// Extra y offset for section 7 step 6. It stays 0, and that branch substitutes 4 when
		// GameController.initialized.
		int extraOffset = 0;
		if (Strings.stateOf(ShortArrayCipherA.currentMap()) == 0 && !Assets.isBusy())
		{
			getPrimaryPos(this).label = Checks.continueLabel();
			// Reset on every active frame. Builders that want drawOverlay set phase again below;
			// otherwise it stays -2 and matches only a layer byte of -2.
			phase = -2;
			boolean reached = false;
			// Checkpoint steps, for example section 2 at step 4 or 9. Progress is saved on every
			// frame spent at any listed pair.
			switch (Bounds.sectionOf(this))
			{
			case 0:
			{
				if (Accessors.stepOf(this) == 0) {
	                reached = true;
	            }
				break;
			}
			case 1:
			{
				if (Accessors.stepOf(this) == 1 || Accessors.stepOf(this) == 9) {
	                reached = true;
	            }
				break;
			}
			case 2:
			{
				if (Accessors.stepOf(this) == 4 || Accessors.stepOf(this) == 9) {
	                reached = true;
	            }
				break;
			}
			case 6:
			{
				if (Accessors.stepOf(this) == 2 || Accessors.stepOf(this) == 0) {
	                reached = true;
	            }
				break;
			}
			case 3:
			{
				if (Accessors.stepOf(this) == 4 || Accessors.stepOf(this) == 8) {
	                reached = true;
	            }
				break;
			}
			case 9:
			{
				if (Accessors.stepOf(this) == 1 || Accessors.stepOf(this) == 7) {
	                reached = true;
	            }
				break;
			}
			case 7:
			{
				if (Accessors.stepOf(this) == 6 || Accessors.stepOf(this) == 9) {
	                reached = true;
	            }
				break;
			}
			case 8:
			{
				if (Accessors.stepOf(this) == 7 || Accessors.stepOf(this) == 10) {
	                reached = true;
	            }
				break;
			}
			case 5:
			{
				if (Accessors.stepOf(this) == 0 || Accessors.stepOf(this) == 8) {
	                reached = true;
	            }
				break;
			}
			}
			if (reached) {
	            Accessors.saveProgress(this);
	        }
			// Without enabledFlag or hasPointer some steps are skipped: 0/1 to 0/2, 1/8 to 1/9,
			// 2/6 to 2/7, 2/11 to 4/9, 7/1 to 8/0 and 6/1 to 6/2, saving each time. No jump target
			// is another check's source.
			if (!Strings.enabledFlag() && !ObfuscatedHelpers.hasPointer())
			{
				if (Bounds.sectionOf(this) == 0 && Accessors.stepOf(this) == 1)
				{
					sectionIndex = 0;
					itemIndex = 2;
					Accessors.saveProgress(this);
				}
				if (Bounds.sectionOf(this) == 1 && Accessors.stepOf(this) == 8)
				{
					sectionIndex = 1;
					itemIndex = 9;
					Accessors.saveProgress(this);
				}
				if (Bounds.sectionOf(this) == 2 && Accessors.stepOf(this) == 6)
				{
					sectionIndex = 2;
					itemIndex = 7;
					Accessors.saveProgress(this);
				}
				if (Bounds.sectionOf(this) == 2 && Accessors.stepOf(this) == 11)
				{
					sectionIndex = 4;
					itemIndex = 9;
					Accessors.saveProgress(this);
				}
				if (Bounds.sectionOf(this) == 7 && Accessors.stepOf(this) == 1)
				{
					sectionIndex = 8;
					itemIndex = 0;
					Accessors.saveProgress(this);
				}
				if (Bounds.sectionOf(this) == 6 && Accessors.stepOf(this) == 1)
				{
					sectionIndex = 6;
					itemIndex = 2;
					Accessors.saveProgress(this);
				}
			}
			// Default text table. The wide layout may swap in Checks.altTexts() for some steps
			// before the builders below read it.
			String[][] _errorTexts = Assets.texts();
			// Wide-layout overrides. Steps that return here build their whole display from
			// altTexts and skip the per-section switch; steps that only swap the table fall
			// through to it.
			if (ObfuscatedHelpers.isWideLayout())
			{
				switch (Bounds.sectionOf(this))
				{
				case 0:
				{
					// Section 0 step 2 is fully handled here with a dialog near the map's bottom
					// centre; step 3 only swaps tables.
					if (Accessors.stepOf(this) != 2)
					{
						if (Accessors.stepOf(this) == 3) {
	                        _errorTexts = Checks.altTexts();
	                    }
						break;
					}
					FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						// x = mapCenterX - 45 and y = mapBottom - buttonHeight - 5, with style 2
						// and width 90.
						Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), Strings.mapCenterX() - 45, Strings.mapBottom() - Accessors.buttonHeight() - 5, 2, 90);
						GameController.currentDialog = dialog;
					}
					return;
				}
				case 1:
				{
					if (Accessors.stepOf(this) == 0)
					{
	                    FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							// Anchored 40 px left of and above the menu position, with width 80.
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), Bounds.menuX() - 40, Assets.menuY() - 40, 2, 80);
							GameController.currentDialog = dialog;
						}
						return;
					}
					if (Accessors.stepOf(this) == 8)
					{
	                    FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							// Anchored at the x of slot position 0 and 22 px below its y.
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), Accessors.slotPositions()[0][0], Accessors.slotPositions()[0][1] + 22, 3, 90);
							GameController.currentDialog = dialog;
						}
						return;
					}
					if (Accessors.stepOf(this) == 9)
					{
	                    FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							// Step 9 uses a text box under slot 0. Its y adds the box height, so
							// the height must be set first.
							textBox = new Unit3();
	                        FieldAccess.textBoxOf(this).x = Accessors.slotPositions()[0][0];
	                        FieldAccess.textBoxOf(this).width = 80;
	                        wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
	                        FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
	                        FieldAccess.textBoxOf(this).y = Accessors.slotPositions()[0][1] + 22 + Accessors.heightOf(FieldAccess.textBoxOf(this));
	                        FieldAccess.textBoxOf(this).pointer = 3;
	                        FieldAccess.textBoxOf(this).pass = 1;
	                        FieldAccess.textBoxOf(this).content = 1;
	                    }
						return;
					}
					break;
				}
				case 2:
				{
					switch (Accessors.stepOf(this))
					{
					case 2:
					case 3:
					case 7:
					{
						// Steps 2, 3 and 7 only swap in the alternate table and continue to the
						// section 2 builder.
						_errorTexts = Checks.altTexts();
						break;
					}
					// Steps 9, 4 and 10 build the same box at origin + rowHeight + 4 margins with
					// pointer 3. phase 0 matches drawOverlay layer 0.
					case 9:
	                {
	                    FieldAccess.clearDialog();
	                    if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
	                    {
	                        textBox = new Unit3();
	                        // Example: origin 0, rowHeight 24 and margin 4 give x = 0 + 24 + 16 =
	                        // 40.
	                        FieldAccess.textBoxOf(this).x = Assets.originXOf(Accessors.layout()) + ShortArrayCipherA.rowHeight() + (Accessors.margin() << 2);
	                        FieldAccess.textBoxOf(this).width = 80;
	                        wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
	                        FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
	                        Unit3 box = FieldAccess.textBoxOf(this);
	                        Accessors.layout();
	                        box.y = FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + Accessors.heightOf(FieldAccess.textBoxOf(this));
	                        FieldAccess.textBoxOf(this).pointer = 3;
	                        FieldAccess.textBoxOf(this).pass = 1;
	                        FieldAccess.textBoxOf(this).content = 1;
	                    }
	                    phase = 0;
	                    return;
	                }
					case 4:
					case 10:
					{
					    FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							textBox = new Unit3();
	                        FieldAccess.textBoxOf(this).x = Assets.originXOf(Accessors.layout()) + ShortArrayCipherA.rowHeight() + (Accessors.margin() << 2);
	                        FieldAccess.textBoxOf(this).width = 80;
	                        wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
	                        FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
	                        Unit3 box = FieldAccess.textBoxOf(this);
	                        Accessors.layout();
	                        box.y = FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + Accessors.heightOf(FieldAccess.textBoxOf(this));
	                        FieldAccess.textBoxOf(this).pointer = 3;
	                        FieldAccess.textBoxOf(this).pass = 1;
	                        FieldAccess.textBoxOf(this).content = 1;
	                    }
						phase = 0;
						return;
					}
					}
					break;
				}
				case 9:
	            {
					// Section 9 swaps tables only at steps 1 and 5.
					if (Accessors.stepOf(this) != 1 && Accessors.stepOf(this) != 5)
					{
						break;
					}
					_errorTexts = Checks.altTexts();
					break;
	            }
				case 4:
				{
					// Section 4 step 9 places a box at hintX and hintBottom - hintOffset with
					// pointer 0. phase -1 lets drawOverlay paint it on every layer.
					if (Accessors.stepOf(this) != 9)
					{
						break;
					}
					FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						textBox = new Unit3();
						FieldAccess.textBoxOf(this).x = Bounds.hintX();
						FieldAccess.textBoxOf(this).y = Strings.hintBottom() - Assets.hintOffset();
						FieldAccess.textBoxOf(this).width = 80;
						wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
						FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
						FieldAccess.textBoxOf(this).pointer = 0;
						FieldAccess.textBoxOf(this).pass = 1;
						FieldAccess.textBoxOf(this).content = 1;
					}
					phase = -1;
					return;
				}
				case 3:
				{
					switch (Accessors.stepOf(this))
					{
					case 4:
					{
						// Without either flag, the box follows a party slot and a slot message is
						// shown; with a flag it sits at the slot-3 position.
						if (!Strings.enabledFlag() && !ObfuscatedHelpers.hasPointer())
						{
						    FieldAccess.clearDialog();
						    // Slot after the first party member of kind 3, or 3 when there is none
						    int slot = 0;
							while (true)
							{
								if (slot >= ShortArrayCipherA.sizeOf(Accessors.party())) {
									slot = 3;
									break;
								}
								// Example: party kinds 1, 3, 2 stop at index 1 and give slot 2; a
								// party with no kind 3 gives slot 3.
								if (Bounds.kindOf((Item6) FieldAccess.elementAt(Accessors.party(), slot)) == 3) {
									slot++;
									break;
								}
								slot++;
							}
							short[] data = getTileIds();
							int key = getMode(FieldAccess.nameKeyOwner());
							// Shows the decoded caption with the slot number appended through a
							// StringBuffer.
							IntCodec.showMessage(Strings.asString(Strings.append(new StringBuffer(decodeCaption(data, 0x1ac8de ^ getMode(Strings.nameKeyOwner()), 0x1abe24 ^ getMode(ShortArrayCipherA.nameKeyPart()), 0x1aba11 ^ key)), slot)));
							if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
							{
								textBox = new Unit3();
								Unit3 box = FieldAccess.textBoxOf(this);
								int originX = Assets.originXOf(Accessors.layout());
								// x = slot*rowHeight + origin - 40 + 4 margins. Slot 2, row 24,
								// origin 0 and margin 4 give 48 - 40 + 16 = 24.
								box.x = slot * ShortArrayCipherA.rowHeight() + originX - 40 + (Accessors.margin() << 2);
								FieldAccess.textBoxOf(this).width = 80;
								wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
								FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
								Unit3 sameBox = FieldAccess.textBoxOf(this);
								Accessors.layout();
								sameBox.y = FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + Accessors.heightOf(FieldAccess.textBoxOf(this));
								FieldAccess.textBoxOf(this).pointer = 5;
								FieldAccess.textBoxOf(this).pass = 1;
								FieldAccess.textBoxOf(this).content = 1;
							}
							phase = 0;
	                    }
						else
						{
	                        FieldAccess.clearDialog();
							if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
							{
								textBox = new Unit3();
								FieldAccess.textBoxOf(this).x = Assets.originXOf(Accessors.layout()) + ShortArrayCipherA.rowHeight() * 3 - 40 + (Accessors.margin() << 2);
								FieldAccess.textBoxOf(this).width = 80;
								wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
								FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
								Unit3 box = FieldAccess.textBoxOf(this);
								Accessors.layout();
								box.y = FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + Accessors.heightOf(FieldAccess.textBoxOf(this));
								FieldAccess.textBoxOf(this).pointer = 5;
								FieldAccess.textBoxOf(this).pass = 1;
								FieldAccess.textBoxOf(this).content = 1;
							}
							phase = 0;
						}
						return;
					}
					case 8:
					{
						_errorTexts = Checks.altTexts();
						break;
					}
					}
					break;
				}
				case 5:
				{
					switch (Accessors.stepOf(this))
					{
					case 1:
					{
						FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							// Steps 1 and 2 anchor 96 px left of the right edge, 16 px below the
							// rank list height scaled by Checks.scale().
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), FieldAccess.screenWidth() - 96, FieldAccess.heightOf(Checks.rankList()) * Checks.scale() + 16, 5, 90);
							GameController.currentDialog = dialog;
						}
						return;
					}
					case 2:
					{
						FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), FieldAccess.screenWidth() - 96, FieldAccess.heightOf(Checks.rankList()) * Checks.scale() + 16, 6, 90);
							GameController.currentDialog = dialog;
						}
						// Step 2 sends event 51 with argument 2 and the map state on every frame
						// it runs.
						Bounds.sendEvent(51, 2, Strings.stateOf(ShortArrayCipherA.currentMap()));
						return;
					}
					case 4:
					{
						FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							// x sits 96 px left of the scaled rank list's left edge; y is fixed at
							// 45.
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), FieldAccess.screenWidth() - ShortArrayCipherA.widthOf(Checks.rankList()) * Checks.scale() - 96, 45, 4, 90);
							GameController.currentDialog = dialog;
						}
						return;
					}
					case 5:
					{
						FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							// Steps 5 and 6 point at slots 3 and 2, placed 71 px left of the slot
							// (96 less 25) and 10 px above it.
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), Accessors.slotPositions()[3][0] - 96 + 25, Accessors.slotPositions()[3][1] - 10, 1, 90);
							GameController.currentDialog = dialog;
						}
						return;
					}
					case 6:
					{
						FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), Accessors.slotPositions()[2][0] - 96 + 25, Accessors.slotPositions()[2][1] - 10, 1, 90);
							GameController.currentDialog = dialog;
						}
						return;
					}
					case 7:
					{
						FieldAccess.clearDialog();
						if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
						{
							GameMenuScreen dialog = new GameMenuScreen();
							// Step 7 sits at slot 1, 45 px below it, with style 3.
							Assets.setupDialog(dialog, Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), Accessors.slotPositions()[1][0], Accessors.slotPositions()[1][1] + 45, 3, 90);
							GameController.currentDialog = dialog;
						}
						return;
					}
					}
					break;
				}
				case 6:
				{
					// Section 6 builds its slot-0 box only at step 2, the same way section 1 step
					// 9 does here.
					if (Accessors.stepOf(this) != 2) {
						break;
					}
					FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < Checks.altTexts()[Bounds.sectionOf(this)].length && Accessors.textLength(Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						textBox = new Unit3();
						FieldAccess.textBoxOf(this).x = Accessors.slotPositions()[0][0];
						FieldAccess.textBoxOf(this).width = 80;
						wrappedLines = Accessors.wrapText(IntCodec.font(), Checks.altTexts()[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
						FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
						FieldAccess.textBoxOf(this).y = Accessors.slotPositions()[0][1] + Accessors.heightOf(FieldAccess.textBoxOf(this)) + 22;
						FieldAccess.textBoxOf(this).pointer = 3;
						FieldAccess.textBoxOf(this).pass = 1;
						FieldAccess.textBoxOf(this).content = 1;
					}
					return;
				}
				case 7:
				{
					// Section 7 swaps tables only at steps 6 and 9; every other step keeps the
					// default.
					switch (Accessors.stepOf(this))
					{
					case 6:
					case 9:
					{
						_errorTexts = Checks.altTexts();
						break;
					}
					case 7:
					case 8:
					{
						break;
					}
					default:
					{
						break;
					}
					}
					break;
				}
				case 8:
				{
					if (Accessors.stepOf(this) == 7) {
	                    _errorTexts = Checks.altTexts();
	                }
					break;
				}
				}
			}
			// Per-section builders. Sections 0 and 8 delegate to updateState and drawScreen, and
			// the rest inline their layouts. Later sections read sectionIndex and itemIndex
			// directly and call drawLine or drawWrapped without the guard wrappers.
			switch (Bounds.sectionOf(this))
			{
			case 0:
			{
				updateStateFor(this, _errorTexts);
				break;
			}
			case 1:
			{
				switch (Accessors.stepOf(this))
				{
				// Steps 2 and 5 of section 1 only clear the dialog.
				case 2:
				{
					FieldAccess.clearDialog();
					break;
				}
				case 5:
				{
					FieldAccess.clearDialog();
					break;
				}
				case 9:
				{
					FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						textBox = new Unit3();
						// Step 9's box sits at the bottom left: x 3, y = screenHeight - lineHeight
						// - 14, pointer 2. drawHighlight paints section 1, so phase is left at -2.
						FieldAccess.textBoxOf(this).x = 3;
						FieldAccess.textBoxOf(this).y = FieldAccess.screenHeight() - Checks.lineHeight() - 14;
						FieldAccess.textBoxOf(this).width = 80;
						wrappedLines = Accessors.wrapText(IntCodec.font(), _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
						FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
						FieldAccess.textBoxOf(this).pointer = 2;
						FieldAccess.textBoxOf(this).pass = 1;
						FieldAccess.textBoxOf(this).content = 1;
					}
					break;
				}
				default:
				{
					// Any other section 1 step opens a bottom-centred dialog sized exactly as in
					// drawWrapped.
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						int available = FieldAccess.screenWidth() - 30;
						int maxWidth = available;
						if (available > 200) {
							maxWidth = 200;
						}
						int centerX = Checks.centerX();
						int half = maxWidth / 2;
						int screenHeight = FieldAccess.screenHeight();
						int lineHeight = Checks.lineHeight();
						GameMenuScreen dialog = new GameMenuScreen();
						Assets.setupDialog(dialog, _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], getPrimaryPos(this), centerX - half, screenHeight - (lineHeight << 1), -1, maxWidth);
						GameController.currentDialog = dialog;
					}
					break;
				}
				}
				break;
			}
			case 2:
			{
				switch (Accessors.stepOf(this))
				{
				case 3:
				case 2:
				case 8:
				case 7:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
						Button button = getPrimaryPos(this);
						int originX = Assets.originXOf(Accessors.layout());
						byte rowHeight = ShortArrayCipherA.rowHeight();
						byte margin = Accessors.margin();
						Accessors.layout();
						// x = origin + rowHeight + 4 margins with style 3, the same x as the
						// wide-layout boxes for steps 4, 9 and 10.
						Assets.setupDialog(dialog, text, button, originX + rowHeight + (margin << 2), FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 3, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 4:
		        case 9:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						textBox = new Unit3();
                        // centerX - 40 centres the 80-wide box, and y matches section 1 step 9.
                        // phase 0 below ties it to drawOverlay layer 0.
                        FieldAccess.textBoxOf(this).x = Checks.centerX() - 40;
                        FieldAccess.textBoxOf(this).y = FieldAccess.screenHeight() - Checks.lineHeight() - 14;
                        FieldAccess.textBoxOf(this).width = 80;
                        wrappedLines = Accessors.wrapText(IntCodec.font(), _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
                        FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
                        FieldAccess.textBoxOf(this).pointer = 2;
                        FieldAccess.textBoxOf(this).pass = 1;
                        FieldAccess.textBoxOf(this).content = 1;
	                }
					phase = 0;
					break;
			    }
				case 0:
				{
				    FieldAccess.clearDialog();
					// drawLine row 0 sits just under the first panel row: screenHeight/5 +
					// rowHeight + 16.
					drawLineFor(this, 0, _errorTexts);
					break;
				}
				case 1:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
						Button button = getPrimaryPos(this);
						int originX = Assets.originXOf(Accessors.layout());
						byte rowHeight = ShortArrayCipherA.rowHeight();
						byte margin = Accessors.margin();
						Accessors.layout();
						// margin * 3, where steps 2, 3, 7 and 8 use 4 margins, shifts the anchor
						// one margin left; style 5.
						Assets.setupDialog(dialog, text, button, originX + rowHeight + margin * 3, FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				
				case 6:
				case 5:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
						Button button = getPrimaryPos(this);
						int centerX = Checks.centerX();
						Accessors.layout();
						Assets.setupDialog(dialog, text, button, centerX - 45, FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 6, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 10:
				{
					// Step 10 only sets phase, and nothing here changes textBox.
					phase = 0;
					break;
				}
				case 11:
				case 12:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
						Button button = getPrimaryPos(this);
						int originX = Assets.originXOf(Accessors.layout());
						byte rowHeight = ShortArrayCipherA.rowHeight();
						byte margin = Accessors.margin();
						Accessors.layout();
						// Two row heights right of the origin plus 4 margins, with style 3.
						Assets.setupDialog(dialog, text, button, originX + (rowHeight << 1) + (margin << 2), FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 3, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 13:
				{
                    // Step 13 moves on at once through nextItem and refresh, so it shows nothing
                    // itself.
                    FieldAccess.nextItem(this);
                    FieldAccess.refresh(this);
                    break;
                }
				}
				break;
			}
			case 3:
			{
				switch (Accessors.stepOf(this))
				{
				case 0:
				case 1:
				case 2:
				case 3:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)];
						Button button = getPrimaryPos(this);
						int originX = Assets.originXOf(Accessors.layout());
						byte rowHeight = ShortArrayCipherA.rowHeight();
						byte margin = Accessors.margin();
						Accessors.layout();
						// x = origin + 3 row heights - 40 + 4 margins, the same spot the slot-3
						// box uses in the wide layout.
						Assets.setupDialog(dialog, text, button, originX + rowHeight * 3 - 40 + (margin << 2), FieldAccess.screenHeight() / 5 + 0 + (ShortArrayCipherA.rowHeight() << 1) + 22, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 4:
				{
				    FieldAccess.clearDialog();
					if (Accessors.stepOf(this) < _errorTexts[Bounds.sectionOf(this)].length && Accessors.textLength(_errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)]) > 0)
					{
						textBox = new Unit3();
                        FieldAccess.textBoxOf(this).x = Checks.centerX() - 40;
                        FieldAccess.textBoxOf(this).y = FieldAccess.screenHeight() - Checks.lineHeight() - 14;
                        FieldAccess.textBoxOf(this).width = 80;
                        wrappedLines = Accessors.wrapText(IntCodec.font(), _errorTexts[Bounds.sectionOf(this)][Accessors.stepOf(this)], Assets.widthOf(FieldAccess.textBoxOf(this)));
                        FieldAccess.textBoxOf(this).height = getWrappedLines(this).length * Accessors.fontSize();
                        FieldAccess.textBoxOf(this).pointer = 2;
                        FieldAccess.textBoxOf(this).pass = 1;
                        FieldAccess.textBoxOf(this).content = 1;
                    }
					phase = 0;
					break;
				}
				case 5:
				case 6:
				{
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int centerX = GameController.centerX;
						InventoryPanel.getInstance();
						// Calls showTooltip on the dialog directly. The position matches the
						// centred style-6 dialogs built through setupDialog above.
						dialog.showTooltip(text, button, centerX - 45, GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + 22, 6, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 7:
				{
					GameController.clearDialog();
					// drawLine row 1, called directly, so the Timer guard in drawLineFor does not
					// apply.
					drawLine(1, _errorTexts);
					break;
				}
				case 8:
				{
					GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						textBox = new Unit3();
						textBox.x = InventoryPanel.getInstance().offsetX + InventoryPanel.margin + InventoryPanel.margin / 2;
						textBox.width = 80;
						wrappedLines = Font.entryDTwo.wrapText(_errorTexts[sectionIndex][itemIndex], textBox.width);
						textBox.height = wrappedLines.length * GameController.fontSize;
						Unit3 box = textBox;
						InventoryPanel.getInstance();
						// y = screenHeight/5 + 2 cells + 16 + height. With height 320, cell 24 and
						// two lines of 12 px, that is 64 + 48 + 16 + 24 = 152.
						box.y = GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + 16 + textBox.height;
						textBox.pointer = 3;
						textBox.pass = 1;
						textBox.content = 1;
					}
					phase = -1;
					break;
				}
				}
				break;
			}
			case 4:
			{
				// Section 4 switches on itemIndex directly.
				switch (itemIndex)
				{
				case 1:
				{
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						byte rowHeight = InventoryPanel.cellSize;
						byte margin = InventoryPanel.margin;
						int fifth = InventoryPanel.scrollWidth / 5;
						int offset = Hud.offsetX;
						InventoryPanel.getInstance();
						// x = offset + cell + 3 margins + 2/5 of the scroll width + Hud.offsetX,
						// then +16 here and -16 for step 2. y adds half of eight twelfths of the
						// scroll height, e.g. 40 for scrollHeight 120.
						dialog.showTooltip(text, button, originX + rowHeight + margin * 3 + (fifth << 1) + offset + 16,
								GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + (InventoryPanel.scrollHeight / 12 << 3) / 2, 7, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 2:
				{
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						byte rowHeight = InventoryPanel.cellSize;
						byte margin = InventoryPanel.margin;
						int fifth = InventoryPanel.scrollWidth / 5;
						int offset = Hud.offsetX;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, originX + rowHeight + margin * 3 + (fifth << 1) + offset - 16,
								GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + (InventoryPanel.scrollHeight / 12 << 3) / 2, 8, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 3:
				{
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						int half = InventoryPanel.scrollWidth / 2;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, originX + half,
								GameController.screenHeight / 5 + 0 + InventoryPanel.cellSize + InventoryPanel.scrollHeight - (InventoryPanel.cellSize << 1) - InventoryPanel.margin - 20, 2, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 0:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				{
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int centerX = GameController.centerX;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, centerX - 45, GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + 22, 6, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 9:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						textBox = new Unit3();
						// screenWidth - 83 leaves 3 px to the right of the 80-wide box, mirroring
						// the x of 3 used on the left in section 1. phase -1 shows it on every
						// overlay layer.
						textBox.x = GameController.screenWidth - 83;
						textBox.y = GameController.screenHeight - GameController.lineHeight - 14;
						textBox.width = 80;
						wrappedLines = Font.entryDTwo.wrapText(_errorTexts[sectionIndex][itemIndex], textBox.width);
						textBox.height = wrappedLines.length * GameController.fontSize;
						textBox.pointer = 2;
						textBox.pass = 1;
						textBox.content = 1;
					}
					phase = -1;
					break;
				}
				}
				break;
			}
			case 5:
			{
				switch (itemIndex)
				{
				case 0:
				{
					// Texts.secondLanguageChosen is set while the second language is chosen (Viewport case 24).
					if (GameController.enabledFlag || Texts.secondLanguageChosen)
					{
				        // Resets the status text and counter. Without either flag this step does
				        // nothing here, and updateTimers moves on once its counter reaches 20.
				        GameController.clearDialog();
						textBox = null;
						GameSession.current.statusText = ClientText.defaultStatus;
						counter = 0;
					}
					break;
				}
				case 1:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						dialog.showTooltip(_errorTexts[sectionIndex][itemIndex], primaryPos, GameController.screenWidth - 96,
						        GameController.screenHeight - 23 - GameController.fontManager.visibleRows * MapView.quality - 16, 2, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 2:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						dialog.showTooltip(_errorTexts[sectionIndex][itemIndex], primaryPos, GameController.screenWidth - 96,
						        GameController.screenHeight - 23 - GameController.fontManager.visibleRows * MapView.quality - 16, -1, 90);
						GameController.currentDialog = dialog;
					}
					// Step 2 sends event 51 with the score screen's state on every frame it runs.
					Bounds.sendEvent(51, 2, GameController.scoreScreen.state);
					break;
				}
				case 3:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						// Step 3 uses a fixed anchor at x 3, y 60 with style 5.
						dialog.showTooltip(_errorTexts[sectionIndex][itemIndex], primaryPos, 3, 60, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 4:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						dialog.showTooltip(_errorTexts[sectionIndex][itemIndex], primaryPos, GameController.screenWidth - 93, 45, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 5:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						dialog.showTooltip(_errorTexts[sectionIndex][itemIndex], primaryPos, GameController.screenWidth - 93, GameController.screenHeight - GameController.lineHeight, 2, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 6:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						dialog.showTooltip(_errorTexts[sectionIndex][itemIndex], primaryPos, GameController.centerX - 45, GameController.screenHeight - GameController.lineHeight - 14 - 25, 2, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 8: {
					// Without either flag, the reset runs once, guarded by exitDone; with a flag,
					// the step only clears the dialog on each frame.
					if (!GameController.enabledFlag && !Texts.secondLanguageChosen) {
						if (!exitDone) {
							GameController.clearDialog();
							textBox = null;
							GameSession.current.statusText = ClientText.defaultStatus;
							counter = 0;
							GameController.clearDialog();
							exitDone = true;
						}
						break;
					}
				    GameController.clearDialog();
					break;
				}
				case 7:
				{
					GameController.clearDialog();
					drawWrapped(_errorTexts);
					break;
				}
				}
				break;
			}
			case 6:
			{
				switch (itemIndex)
				{
				case 0:
				case 1:
				{
					// Steps 0 and 1 do not clear first. drawWrapped replaces currentDialog only
					// when the step has text.
					drawWrapped(_errorTexts);
					break;
				}
				case 2:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						textBox = new Unit3();
						textBox.x = 3;
						textBox.y = GameController.screenHeight - GameController.lineHeight - 14;
						textBox.width = 80;
						wrappedLines = Font.entryDTwo.wrapText(_errorTexts[sectionIndex][itemIndex], textBox.width);
						textBox.height = wrappedLines.length * GameController.fontSize;
						textBox.pointer = 2;
						textBox.pass = 1;
						textBox.content = 1;
					}
					break;
				}
				}
				break;
			}
			case 7:
			{
				switch (itemIndex)
				{
				case 9:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						textBox = new Unit3();
						textBox.x = InventoryPanel.getInstance().offsetX + InventoryPanel.margin + InventoryPanel.margin / 2;
						textBox.width = 80;
						wrappedLines = Font.entryDTwo.wrapText(_errorTexts[sectionIndex][itemIndex], textBox.width);
						textBox.height = wrappedLines.length * GameController.fontSize;
						Unit3 box = textBox;
						InventoryPanel.getInstance();
						// y = screenHeight/5 + 4 cells + 16 + height, so the box is one cell lower
						// than section 3 step 8 when the heights are equal.
						box.y = GameController.screenHeight / 5 + 0 + InventoryPanel.cellSize + InventoryPanel.cellSize * 3 + 16 + textBox.height;
						textBox.pointer = 3;
						textBox.pass = 1;
						textBox.content = 1;
					}
					phase = -1;
					break;
				}
				case 6:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						int originX = InventoryPanel.getInstance().offsetX;
						int quarter = InventoryPanel.scrollWidth / 4;
						InventoryPanel.getInstance();
						int fontSize = GameController.fontSize;
						int fifth = GameController.screenHeight / 5;
						// extra starts from extraOffset and becomes 4 when
						// GameController.initialized. The box y = fontSize + screenHeight/5 + 4 +
						// extra, and phase 2 limits drawOverlay to layer 2.
						int extra = extraOffset;
						if (GameController.initialized) {
							extra = 4;
						}
						textBox = new Unit3();
						textBox.x = originX + quarter + 30;
						textBox.width = 80;
						wrappedLines = Font.entryDTwo.wrapText(_errorTexts[sectionIndex][itemIndex], textBox.width);
						textBox.height = wrappedLines.length * GameController.fontSize;
						textBox.y = fontSize + 0 + fifth + 4 + extra;
						textBox.pointer = 2;
						textBox.pass = 1;
						textBox.content = 1;
					}
					phase = 2;
					break;
				}
				case 1:
				case 2:
				case 3:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						int spacing;
						// Row spacing is 24 when initialized, else 20, times the number of menu
						// entries, which puts the dialog below that list. Five entries at 20 give
						// 100 px below screenHeight/5 + cell, then 20 more.
						if (GameController.initialized) {
							spacing = 24;
						} else {
							spacing = 20;
						}
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						int half = InventoryPanel.scrollWidth / 2;
						int count = ClientText.menuEntries.length;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, originX + half, spacing * count + GameController.screenHeight / 5 + InventoryPanel.cellSize + 20, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 4:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						int spacing;
						if (GameController.initialized) {
							spacing = 24;
						} else {
							spacing = 20;
						}
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						int half = InventoryPanel.scrollWidth / 2;
						int count = ClientText.menuEntries.length;
						InventoryPanel.getInstance();
						// Step 4 uses the same spot as steps 1 to 3 without the extra 20, and
						// style 2.
						dialog.showTooltip(text, button, originX + half, spacing * count + GameController.screenHeight / 5 + InventoryPanel.cellSize, 2, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 5:
				case 7:
				case 8:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int centerX = GameController.centerX;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, centerX - 45, GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + 22, 6, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 0:
				{
				    GameController.clearDialog();
					drawLine(2, _errorTexts);
					break;
				}
				}
				break;
			}
			case 8:
			{
				// Section 8 is built entirely by drawScreen.
				drawScreen(_errorTexts);
				break;
			}
			case 9:
			{
				switch (itemIndex)
				{
				case 2:
				case 5:
				case 6:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int centerX = GameController.centerX;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, centerX - 45, GameController.screenHeight / 5 + 0 + (InventoryPanel.cellSize << 1) + 22, 6, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 4:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						byte rowHeight = InventoryPanel.cellSize;
						int quarter = InventoryPanel.scrollWidth / 4;
						InventoryPanel.getInstance();
						// Steps 4 and 3 differ only in quarter * 3 versus quarter, pointing at the
						// right or left part of the scroll width.
						dialog.showTooltip(text, button, originX + rowHeight + quarter * 3 - 45, InventoryPanel.cellSize + 0 + GameController.screenHeight / 5 + 22, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 3:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						GameMenuScreen dialog = new GameMenuScreen();
						String text = _errorTexts[sectionIndex][itemIndex];
						Button button = primaryPos;
						int originX = InventoryPanel.getInstance().offsetX;
						byte rowHeight = InventoryPanel.cellSize;
						int quarter = InventoryPanel.scrollWidth / 4;
						InventoryPanel.getInstance();
						dialog.showTooltip(text, button, originX + rowHeight + quarter - 45, InventoryPanel.cellSize + 0 + GameController.screenHeight / 5 + 22, 5, 90);
						GameController.currentDialog = dialog;
					}
					break;
				}
				case 0:
				{
				    GameController.clearDialog();
					drawWrapped(_errorTexts);
					break;
				}
				case 7:
				{
				    GameController.clearDialog();
                    // Step 7 finishes with -1/0 and reports it through sendState instead of
                    // Accessors.saveProgress.
                    sectionIndex = -1;
                    itemIndex = 0;
					sendState();
					break;
				}
				case 1:
				{
				    GameController.clearDialog();
					if (itemIndex < _errorTexts[sectionIndex].length && _errorTexts[sectionIndex][itemIndex].length() > 0)
					{
						textBox = new Unit3();
						textBox.x = InventoryPanel.getInstance().offsetX + InventoryPanel.margin + InventoryPanel.margin / 2;
						textBox.width = 80;
						wrappedLines = Font.entryDTwo.wrapText(_errorTexts[sectionIndex][itemIndex], textBox.width);
						textBox.height = wrappedLines.length * GameController.fontSize;
						Unit3 box = textBox;
						InventoryPanel.getInstance();
						// y = screenHeight/5 + 5 cells + 16 + height, the lowest of the
						// panel-anchored boxes. phase -1 shows it on every layer.
						box.y = GameController.screenHeight / 5 + 0 + InventoryPanel.cellSize * 5 + 16 + textBox.height;
						textBox.pointer = 3;
						textBox.pass = 1;
						textBox.content = 1;
					}
					phase = -1;
					break;
				}
				}
				break;
			}
			default:
			{
				break;
			}
			}
		}
	}

	/**
	 * True when the section and step, read through the same accessors used everywhere else, equal
	 * n and n2.
	 */
	public final boolean isAt(final int n, final int n2)
	{
		return Bounds.sectionOf(this) == n && Accessors.stepOf(this) == n2;
	}

	/**
	 * Countdowns and waits, called once per update. Nothing runs while the section is negative, as
	 * it is from construction and after a quit or finish.
	 */
	public final void updateTimers()
	{
		if (Bounds.sectionOf(this) < 0) {
			return;
		}
		if (FieldAccess.timerOf(this) > 0)
		{
			// Lowers timer, then rereads it through FieldAccess.timerOf. A reread of 1 refreshes
			// the step, or sets timer back to 20 while a request or dialog is pending.
			timer = FieldAccess.timerOf(this) - 1;
			if (FieldAccess.timerOf(this) == 1)
			{
				if (Strings.pendingRequest() == null && Assets.pendingDialog() == null) {
					FieldAccess.refresh(this);
				}
				else {
					timer = 20;
				}
			}
		}
		switch (Bounds.sectionOf(this))
		{
		case 2:
            // Section 2 step 10 drops back to step 9 whenever the current screen is not the
            // current area.
            if(ScreenAccessors.getCurrentScreen() != Strings.currentArea() && Accessors.stepOf(this) == 10) {
                itemIndex = 9;
            }
			break;
		case 0:
		{
			// Walking steps -4 and -2 count calls, and a pending request clears the dialog and
			// sets timer to -1. Once the route is null the step advances only after more than 10
			// calls; before that the method returns early.
			if (Accessors.stepOf(this) == -4 || Accessors.stepOf(this) == -2)
			{
				counter = getCounter(this) + 1;
				if (Strings.pendingRequest() != null)
				{
				    FieldAccess.clearDialog();
					timer = -1;
				}
				if (Checks.routeOf(Accessors.player()) == null) {
					if (getCounter(this) <= 10) {
						return;
					}
					itemIndex = Accessors.stepOf(this) + 1;
					FieldAccess.refresh(this);
				}
			}
			if (Accessors.stepOf(this) == -3){
				if (Strings.pendingRequest() != null)
				{
                    FieldAccess.clearDialog();
				}
				counter = getCounter(this) + 1;
				// Step -3 moves on after 61 calls (counter above 60) and resets counter to 0.
				if(getCounter(this) > 60) {
					itemIndex = Accessors.stepOf(this) + 1;
					FieldAccess.refresh(this);
					counter = 0;
				}
			}
			// Step 5 waits until the player is within 9 px on both axes of the spot chosen in step
			// 4 (absolute difference below 10). It then drops the marker and moves on.
			if (Accessors.stepOf(this) == 5 && FieldAccess.textBoxOf(this) != null)
			{
				boolean arrived = false;
				if (Strings.abs(Assets.xOf(Accessors.player()) - Accessors.xOf(FieldAccess.textBoxOf(this))) < 10)
				{
					if (Strings.abs(ShortArrayCipherA.getY(Accessors.player()) - Checks.yOf(FieldAccess.textBoxOf(this))) < 10) {
						arrived = true;
					}
				}
				if (arrived)
				{
					textBox = null;
					FieldAccess.nextItem(this);
					FieldAccess.refresh(this);
				}
			}
			break;
		}
		case 5:
		{
			if (Accessors.stepOf(this) == 0)
			{
				// Section 5 step 0 advances once counter reaches 20.
				counter = getCounter(this) + 1;
				if (getCounter(this) >= 20)
				{
					itemIndex = Accessors.stepOf(this) + 1;
					FieldAccess.refresh(this);
				}
			}
			break;
		}
		default:
		{
			break;
		}
		}
	}

	/**
	 * Maps a few section/step pairs to small codes and everything else to -1. Pairs 1/9, 2/4, 3/4
	 * and 6/2 give 0, 2/9 gives 1, and 2/10 gives 4.
	 */
	public final int getCode()
	{
		switch (Bounds.sectionOf(this))
		{
		case 1:    return Accessors.stepOf(this) == 9 ? 0 : -1;
		case 2:    return Accessors.stepOf(this) == 4 ? 0 : (Accessors.stepOf(this) == 9 ? 1 : ((Accessors.stepOf(this) == 10) ? 4 : -1));
		case 3:    return Accessors.stepOf(this) == 4 ? 0 : -1;
		case 6:    return Accessors.stepOf(this) == 2 ? 0 : -1;
		default:   return -1;
		}
	}

}
