/*
 * Runs a scripted hint sequence keyed by a section index and a step within it. updateHint is the
 * main driver: it picks a page table, saves or auto-advances at fixed section/step pairs, then
 * opens a MenuPanel through the shared static GameScreen5.dialog or builds a Creature3 marker
 * whose wrapped text goes in labels. tick advances timed steps from frame counters, the player's
 * path and a countdown. handleCommand advances or closes the sequence from button commands.
 * paintBubble, paintHint and paintAnimation draw what updateHint left in label, gated by phase,
 * and progress is stored as section then step bytes in record slot 1.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A PanelPainter whose handleCommand override receives the button commands. The static get*
 * helpers take the instance as Object and return one of its fields, or a fallback of null or 0,
 * depending on a global value read from another class.
 */
public final class GameScreen3 extends PanelPainter
{
	/**
	 * Two colours for drawBubble: index 0 fills the outer border and index 1 the inner body.
	 * Filled by cinitclone and read through getIntTable.
	 */
	private static int[] intTable;
	/**
	 * Code table passed to buildLabel, buildCaption and buildTitle together with three XOR-derived
	 * keys to produce display strings; read through getShortTable and emptied by clears.
	 */
	private static short[] shortTable;
	/**
	 * Section index. The later branches of updateHint index the page table with it directly. -1 is
	 * written when the sequence is closed: handleCommand command 1, section 8 step 4 and section 9
	 * step 7.
	 */
	public int menuIndex = -1;
	/**
	 * Step within the section. It starts at -5, which handleState treats as idle. Steps -4 to -1
	 * are section 0's scripted movement, attack, target and button actions, and steps from 0
	 * upward index the page table's rows.
	 */
	public int step = -5;
	/**
	 * Countdown handled in tick: decremented while positive, then on reaching 1 it either pushes
	 * the screen or is re-armed to 20; -1 leaves it stopped.
	 */
	public int timer;
	/**
	 * Marker or bubble built by updateHint and handleState. Null means nothing is painted, and it
	 * also skips tick's proximity check in section 0 step 5.
	 */
	public Creature3 label;
	/**
	 * Layer that paintBubble draws on: it draws when phase equals its layer argument, and on every
	 * layer when phase is -1. updateHint resets it to -2 before choosing a branch.
	 */
	private int phase = -2;
	/**
	 * Frame counter for the timed steps in tick; handleState zeroes it when scripted step -4, -3
	 * or -2 begins.
	 */
	private int counter = 0;
	/**
	 * Button handed to the text panels; its caption is reset from ValueGuards.getDefaultY in
	 * refreshCaptions and at the start of updateHint's work.
	 */
	private Button frameA;
	/**
	 * Second button. handleState step -1 adds it to a button list next to a new Button built with
	 * 1 in the position where this one was built with 0.
	 */
	private Button frameB;
	/**
	 * Animation for the marker placed in handleState step 4; drawn by paintAnimation and
	 * paintHint.
	 */
	private Animation session;
	/**
	 * Bubble text lines wrapped to the label's width of 80. Each bubble's height is this line
	 * count times the line height.
	 */
	private String[] labels;
	/**
	 * Makes the section 5 step 8 cleanup run only once per instance.
	 */
	private boolean closed;

	static
	{
		// Registers class id 66 with Static first; cinitclone then fills the tables as the last
		// step of class loading.
		Static.regClass(66);
		cinitclone();
	}

	/**
	 * Refills both tables. It is public, so the tables can be restored after clears has nulled
	 * them.
	 */
	public static void cinitclone()
	{
		shortTable = new short[] {376, 376, 376, 576, 620, 612, 611, 581, 616, 609, 637, 557, 608, 616, 611, 632, 2075, 2076,
			2070, 2071, 2058, 2130};
		intTable = new int[] {-13427660, -16788};
	}

	/**
	 * The two buttons start with the same values that refreshCaptions later assigns to their
	 * caption fields.
	 */
	public GameScreen3()
	{
		this.timer = 0;
		this.frameA = new Button(ValueGuards.getDefaultY(), 0, this);
		this.frameB = new Button(ValueAccessors.getBaseOffset(), 0, this);
	}

	/**
	 * Writes a record of two zero bytes, section 0 then step 0, into slot 1. That is the layout
	 * saveProgress writes and loadRecord reads. A stream error is caught and ignored, and slot 1
	 * may then stay as it was.
	 */
	public static void resetProgress(byte first, byte second)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try
		{
			Settings.writeByteToStream(out, 0);
			Settings.writeByteToStream(out, 0);
			// Slot 1 holds the sequence's progress; handleState step -4 writes its single byte to
			// slot 2 instead.
			Settings.setByteBuffer((byte)1, ValueAccessors2.toByteArrayOf(bytes));
			Settings.closeStream(out);
		}
		catch (Exception error)
		{
		}
	}

	/**
	 * Opens the current step's text panel on a given row. x = baseX + iconSize + iconSize/2. y =
	 * screenHeight/5 + unitSize + 16 + unitSize * row, so screen height 320, unit 24 and row 2
	 * give 64 + 24 + 16 + 48 = 152. Reached through runDrawRow for rows 3 and 4 (section 8) and 0
	 * (section 2), and directly for rows 1 and 2.
	 */
	private void drawTextRow(int row, String[][] pageList)
	{
		StaticAccessors.refreshView();
		// A step past the end of the section's row, or an empty string there, means the step has
		// no text, so no panel is opened.
		if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
				&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
		{
			MenuPanel dialog = new MenuPanel();
			String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
			Button frame = getFrameA(this);
			int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
			byte iconSize = FieldAccessor.getIconSize();
			int halfIcon = FieldAccessor.getIconSize() / 2;
			FieldAccessor.getScreen();
			ValueAccessors.openTextPanel(dialog, text, frame, baseX + iconSize + halfIcon,
					StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize() + 16
					+ game.com.oblano.ValueAccessors.getUnitSize() * row, 3, 90);
			// The panel is stored in the shared GameScreen5.dialog slot, replacing whatever panel
			// was there.
			GameScreen5.dialog = dialog;
		}
	}

	/**
	 * Draws a framed text box whose bottom edge is at y, plus an optional bobbing arrow. Colour 0
	 * is laid as two overlapping rectangles, one 3 px wider and one 3 px taller than the box on
	 * each side, which leaves notched corners for the 3x3 corner images to fill. Colour 1 then
	 * covers the box plus 2 px around it. Each text line is drawn at x + width/2, one line height
	 * apart, starting at top + 1.
	 */
	public static void drawBubble(GraphicsContext graphics, int x, int y, int width, int height, int arrow, String[] lines)
	{
		int top = y - height;
		FieldAccessor.setColor(graphics, getIntTable()[0]);
		ValueGuards.fillRect(graphics, x - 3, top, width + 6, height);
		ValueGuards.fillRect(graphics, x, top - 3, width, height + 6);
		FieldAccessor.setColor(graphics, getIntTable()[1]);
		ValueGuards.fillRect(graphics, x - 2, top - 2, width + 4, height + 4);
		// The four corner pieces are read at offsets 0, 3, 9 and 6 of the corner image for
		// top-left, top-right, bottom-left and bottom-right.
		StaticAccessors.drawRegion(graphics, Settings.getCornerImages()[0], 0, 0, 3, 3, 0, x - 3, top - 3, 0);
		StaticAccessors.drawRegion(graphics, Settings.getCornerImages()[0], 0, 3, 3, 3, 0, x + width, top - 3, 0);
		StaticAccessors.drawRegion(graphics, Settings.getCornerImages()[0], 0, 9, 3, 3, 0, x - 3, top + height, 0);
		StaticAccessors.drawRegion(graphics, Settings.getCornerImages()[0], 0, 6, 3, 3, 0, x + width, top + height, 0);
		for (int line = 0; line < lines.length; line++)
		{
			ValueGate.drawString(ValueAccessors2.getFontFace(), graphics, lines[line], x + width / 2,
					FieldAccessor.getLineHeight() * line + (top + 1), 2, false);
		}
		// the arrow bobs with the global tick
		switch (arrow)
		{
			// The bob is (tick / 2) % 4, which moves 0 to 3 px and changes every two ticks; tick
			// 13 gives 6 % 4 = 2. Arrows 0, 1 and 2 hang below the box at its left edge, right
			// edge and middle.
			case 0:
				ValueGuards.drawImage(graphics, ValueAccessors2.getArrowImage(), x, y + 2 + Settings.getTick() / 2 % 4, 0);
				break;
			case 1:
				ValueGuards.drawImage(graphics, ValueAccessors2.getArrowImage(), x + width, y + 2 + Settings.getTick() / 2 % 4, 24);
				break;
			case 2:
				// Arrow 2 is suppressed while no dialog is open, nothing is busy, and the object
				// from Settings.getGuide() reports section 8 with step 2 or 3.
				if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy() && Settings.getIntSource(Settings.getGuide()) == 8
						&& (FieldAccessor.getStep(Settings.getGuide()) == 3 || FieldAccessor.getStep(Settings.getGuide()) == 2))
				{
					break;
				}
				ValueGuards.drawImage(graphics, ValueAccessors2.getArrowImage(), width / 2 + x, y + 2 + Settings.getTick() / 2 % 4, 17);
				break;
			case 3:
				// Arrows 3 to 5 sit above the box at y - height - 20 + 2 plus the bob, at the left
				// edge, right edge and middle. They are cut from a 12x16 region with transform
				// value 1.
				StaticAccessors.drawRegion(graphics, ValueAccessors2.getArrowImage(), 0, 0, 12, 16, 1, x,
						y - height - 20 + 2 + Settings.getTick() / 2 % 4, 0);
				break;
			case 4:
				StaticAccessors.drawRegion(graphics, ValueAccessors2.getArrowImage(), 0, 0, 12, 16, 1, x + width,
						Settings.getTick() / 2 % 4 + (y - height - 20 + 2), 24);
				break;
			case 5:
				StaticAccessors.drawRegion(graphics, ValueAccessors2.getArrowImage(), 0, 0, 12, 16, 1, x + width / 2,
						Settings.getTick() / 2 % 4 + (y - height - 20 + 2), 17);
				break;
			case 7:
				// Arrows 7 and 8 sit at mid-height, at x on the left and at x + width + 1 on the
				// right, and bob horizontally instead. Any other value, including 6, draws no
				// arrow.
				StaticAccessors.drawRegion(graphics, ValueAccessors2.getArrowImage(), 0, 0, 12, 16, 5, x + Settings.getTick() / 2 % 4,
						y - height / 2, 10);
				break;
			case 8:
				StaticAccessors.drawRegion(graphics, ValueAccessors2.getArrowImage(), 0, 0, 12, 16, 4,
						Settings.getTick() / 2 % 4 + (x + width + 1), y - height / 2, 6);
				break;
			default:
				break;
		}
	}

	/**
	 * Executes section 0's scripted steps; reached through runState from updateHint. Steps -4 and
	 * -2 give the player a path, and tick advances once the path is gone and more than 10 frames
	 * have passed. Step -3 sets an attack state and waits 60 frames in tick. Step -1 posts a
	 * button list. Step 4 shows a panel and places a marker that tick compares with the player's
	 * position in step 5. Steps 0 to 3, and 6 or higher, fall through to the default centred box.
	 */
	private void handleState(String[][] pageList)
	{
		switch (FieldAccessor.getStep(this))
		{
			case -5:
				break;
			case -4:
			{
				// The counter restarts here so that tick's 10-frame wait counts from this step.
				this.counter = 0;
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				try
				{
					// A single zero byte goes to slot 2, separate from the progress record in slot
					// 1.
					Settings.writeByteToStream(out, 0);
					Settings.setByteBuffer((byte)2, ValueAccessors2.toByteArrayOf(bytes));
					Settings.closeStream(out);
				}
				catch (Exception error)
				{
				}
				Unit5.isMoving = true;
				// The old path is cleared and the bounds reset before lastX/lastY are recorded and
				// rateB and startX zeroed. This way the new path starts from the player's present
				// position.
				FieldAccessor.getPlayer().coords = null;
				ValueGuards.resetBounds(FieldAccessor.getPlayer());
				FieldAccessor.getPlayer().lastX = ValueAccessors.getPosX(FieldAccessor.getPlayer());
				FieldAccessor.getPlayer().lastY = game.com.oblano.ValueAccessors.getPosYOf(FieldAccessor.getPlayer());
				FieldAccessor.getPlayer().rateB = 0;
				FieldAccessor.getPlayer().startX = 0;
				// The path targets (10, 16), starting from the player's pixel position divided by
				// getScaleFactor on both axes; the final 40 is the same in step -2.
				FieldAccessor.getPlayer().coords = ValueAccessors2.createCoords(Settings.getPrimaryObject(), 10, 16,
						ValueAccessors.getPosX(FieldAccessor.getPlayer()) / StaticAccessors.getScaleFactor(),
						game.com.oblano.ValueAccessors.getPosYOf(FieldAccessor.getPlayer()) / StaticAccessors.getScaleFactor(), 40);
				break;
			}
			case -3:
			{
				Unit5.isMoving = true;
				FieldAccessor.getPlayer().coords = null;
				ValueGuards.resetBounds(FieldAccessor.getPlayer());
				// Unlike -4 and -2, this step creates no path, so tick ends step -3 on the
				// 60-frame counter alone.
				FieldAccessor.getPlayer().attackState = 2;
				Creature2 target = FieldAccessor.getPlayer();
				short[] shorts = getShortTable();
				int key = getFrameTick(ValueGate.getPhaseKey());
				// targetName comes from the code table and three keys, each a fixed constant XORed
				// with getFrameTick of a source. When getFrameTick falls back to 0, the key equals
				// its constant, and buildLabel returns null when its mode check fails.
				target.targetName = buildLabel(shorts, 0x1aa742 ^ getFrameTick(StaticAccessors.getKeyA()),
						0x1aaefd ^ getFrameTick(StaticAccessors.getKeyB()), 0x1aafd7 ^ key);
				this.counter = 0;
				break;
			}
			case -2:
				this.counter = 0;
				Unit5.isMoving = true;
				ValueGuards.resetBounds(FieldAccessor.getPlayer());
				FieldAccessor.getPlayer().lastX = ValueAccessors.getPosX(FieldAccessor.getPlayer());
				FieldAccessor.getPlayer().lastY = game.com.oblano.ValueAccessors.getPosYOf(FieldAccessor.getPlayer());
				FieldAccessor.getPlayer().rateB = 0;
				FieldAccessor.getPlayer().startX = 0;
				// The target is randomised: randomInt(3) is added to 24 on one axis and to 21 on
				// the other.
				FieldAccessor.getPlayer().coords = ValueAccessors2.createCoords(Settings.getPrimaryObject(), FieldAccessor.randomInt(3) + 24,
						FieldAccessor.randomInt(3) + 21, ValueAccessors.getPosX(FieldAccessor.getPlayer()) / StaticAccessors.getScaleFactor(),
						game.com.oblano.ValueAccessors.getPosYOf(FieldAccessor.getPlayer()) / StaticAccessors.getScaleFactor(), 40);
				break;
			case -1:
			{
				short[] shorts = getShortTable();
				int key = getFrameTick(ValueAccessors2.getShortKey());
				// The list gets a caption from buildCaption, holds frameB and a new button built
				// with 1, and is handed to writeReport with the status object.
				ItemList buttonList = new ItemList(buildCaption(shorts, 0x1ab341 ^ getFrameTick(Settings.getTrailerText()),
						0x1abe93 ^ getFrameTick(ValueGuards.getBaseKey()), 0x1ab084 ^ key));
				ValueAccessors.addToList(buttonList, getFrameB(this));
				ValueAccessors.addToList(buttonList, new Button(ValueGuards.getIcon(), 1, this));
				Settings.writeReport(ValueAccessors2.getStatusObject(), buttonList);
				break;
			}
			case 4:
			{
				// Movement stops only when shouldPause says so, and visibility is set only when
				// the game is not paused.
				if (ValueGuards.shouldPause())
				{
					Unit5.isMoving = false;
				}
				if (!StaticAccessors.isPaused())
				{
					Unit5.isVisible = true;
				}
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					// Sized like drawHint's box: width is min(200, screen width - 30), centred on
					// getCenterX, with y at screen height minus twice the margin.
					int available = StaticAccessors.getScreenWidth() - 30;
					int boxWidth = available;
					if (available > 200)
					{
						boxWidth = 200;
					}
					int centerX = ValueGuards.getCenterX();
					int half = boxWidth / 2;
					int screenHeight = StaticAccessors.getScreenHeight();
					int margin = ValueGuards.getMargin();
					MenuPanel dialog = new MenuPanel();
					ValueAccessors.openTextPanel(dialog, pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
							centerX - half, screenHeight - (margin << 1), -1, boxWidth);
					GameScreen5.dialog = dialog;
				}
				// look for a free spot near the player, widening the radius every ten tries
				int tries = 0;
				// Each try offsets both axes from the player's position by randomBetween(40,
				// radius). After more than 10 tries the radius grows by 10 and the count restarts,
				// so tries 1 to 11 use 80 and the next 11 use 90. The loop has no other exit and
				// runs until a spot is accepted.
				int radius = 80;
				boolean placed = false;
				do
				{
					tries++;
					int spotX = ValueAccessors.getPosX(FieldAccessor.getPlayer()) + FieldAccessor.randomBetween(40, radius);
					int spotY = game.com.oblano.ValueAccessors.getPosYOf(FieldAccessor.getPlayer()) + FieldAccessor.randomBetween(40, radius);
					int tile = ValueGuards.findIndex(game.com.oblano.ValueAccessors.getStats(), spotX, spotY);
					// A spot is accepted when isInside holds and the tile lookup is neither -1 nor
					// 1.
					if (game.com.oblano.ValueAccessors.isInside(spotX, spotY) && tile != -1 && tile != 1)
					{
						// The new marker gets stateFlag 0, lifeTicks 0 and a fresh animation
						// session; paintAnimation or paintHint draws it, depending on its layer.
						this.label = new Creature3();
						StaticAccessors.getLabelOf(this).posX = spotX;
						StaticAccessors.getLabelOf(this).posY = spotY;
						StaticAccessors.getLabelOf(this).stateFlag = 0;
						StaticAccessors.getLabelOf(this).lifeTicks = 0;
						this.session = ValueGate.createSession();
						placed = true;
					}
					if (tries > 10)
					{
						radius += 10;
						tries = 0;
					}
				}
				while (!placed);
				break;
			}
			// Step 5 only refreshes; tick watches for the player to come within 10 px of the
			// marker.
			case 5:
				StaticAccessors.refreshView();
				break;
			// Steps 0 to 3, and 6 or higher, show the centred bottom box through runHint.
			default:
				StaticAccessors.refreshView();
				runHint(this, pageList);
				break;
		}
	}

	/**
	 * Drives section 8; reached from updateHint. Steps 0 to 4 first check whether a dialog is open
	 * or something is busy. When neither is true, they take a follow-up action: a row panel with a
	 * matching controller target mode, a panel with another sixth argument, or, at step 4, closing
	 * the sequence. Otherwise they reopen the step's own panel. Steps 5, 6, 8 and 9 share one
	 * centred panel, step 7 builds a bubble for paintBubble on layer 3, and step 10 only
	 * refreshes.
	 */
	private void handleExtraSteps(String[][] pageList)
	{
		switch (FieldAccessor.getStep(this))
		{
			case 0:
				if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
				{
					StaticAccessors.refreshView();
					runDrawRow(this, 3, pageList);
					// targetMode follows the row passed to runDrawRow: 3 here and 4 in step 1.
					FieldAccessor.getController().targetMode = 3;
					break;
				}
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					MenuPanel dialog = new MenuPanel();
					String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
					Button frame = getFrameA(this);
					int centerX = ValueGuards.getCenterX();
					FieldAccessor.getScreen();
					// x = centerX - 45 with width 90 centres the panel horizontally; y =
					// screenHeight/5 + 2 * unitSize + 22.
					ValueAccessors.openTextPanel(dialog, text, frame, centerX - 45,
							StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22, 6, 90);
					GameScreen5.dialog = dialog;
				}
				break;
			case 1:
				if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
				{
					StaticAccessors.refreshView();
					runDrawRow(this, 4, pageList);
					FieldAccessor.getController().targetMode = 4;
					break;
				}
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					MenuPanel dialog = new MenuPanel();
					String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
					Button frame = getFrameA(this);
					int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
					byte iconSize = FieldAccessor.getIconSize();
					int halfBoard = ValueAccessors2.getBoardWidth() / 2;
					int eighthBoard = ValueAccessors2.getBoardWidth() / 8;
					FieldAccessor.getScreen();
					// x = baseX + iconSize + boardWidth/2 + boardWidth/8; board 160, icon 16 and
					// baseX 10 give 10 + 16 + 80 + 20 = 126.
					ValueAccessors.openTextPanel(dialog, text, frame, baseX + iconSize + halfBoard + eighthBoard,
							StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize() + Settings.getIntRegion() / 2, 7, 90);
					GameScreen5.dialog = dialog;
				}
				break;
			case 2:
				if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
				{
					StaticAccessors.refreshView();
					if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
							&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
					{
						MenuPanel dialog = new MenuPanel();
						String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
						Button frame = getFrameA(this);
						int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
						byte iconSize = FieldAccessor.getIconSize();
						int halfBoard = ValueAccessors2.getBoardWidth() / 2;
						int eighthBoard = ValueAccessors2.getBoardWidth() / 8;
						FieldAccessor.getScreen();
						// Step 2 uses the same point in both branches and differs only in the
						// sixth argument, 2 when nothing is open and 7 otherwise.
						ValueAccessors.openTextPanel(dialog, text, frame, baseX + iconSize + halfBoard + eighthBoard,
								StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize() + Settings.getIntRegion() / 2, 2, 90);
						GameScreen5.dialog = dialog;
					}
					break;
				}
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					MenuPanel dialog = new MenuPanel();
					String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
					Button frame = getFrameA(this);
					int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
					byte iconSize = FieldAccessor.getIconSize();
					int halfBoard = ValueAccessors2.getBoardWidth() / 2;
					int eighthBoard = ValueAccessors2.getBoardWidth() / 8;
					FieldAccessor.getScreen();
					ValueAccessors.openTextPanel(dialog, text, frame, baseX + iconSize + halfBoard + eighthBoard,
							StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize() + Settings.getIntRegion() / 2, 7, 90);
					GameScreen5.dialog = dialog;
				}
				break;
			case 3:
				if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
				{
					StaticAccessors.refreshView();
					if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
							&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
					{
						MenuPanel dialog = new MenuPanel();
						String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
						Button frame = getFrameA(this);
						int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
						byte iconSize = FieldAccessor.getIconSize();
						int quarterBoard = ValueAccessors2.getBoardWidth() / 4;
						FieldAccessor.getScreen();
						// Step 3 places the panel at baseX + iconSize + 3 * (boardWidth / 4). The
						// division comes first, so board 150 gives 3 * 37 = 111, not 112.
						ValueAccessors.openTextPanel(dialog, text, frame, baseX + iconSize + quarterBoard * 3,
								StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize() + Settings.getIntRegion() / 2, 2, 90);
						GameScreen5.dialog = dialog;
					}
					break;
				}
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					MenuPanel dialog = new MenuPanel();
					String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
					Button frame = getFrameA(this);
					int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
					byte iconSize = FieldAccessor.getIconSize();
					int quarterBoard = ValueAccessors2.getBoardWidth() / 4;
					FieldAccessor.getScreen();
					ValueAccessors.openTextPanel(dialog, text, frame, baseX + iconSize + quarterBoard * 3,
							StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize() + Settings.getIntRegion() / 2, 8, 90);
					GameScreen5.dialog = dialog;
				}
				break;
			case 4:
				if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
				{
					StaticAccessors.refreshView();
					// Step 4 with nothing open closes the sequence (section -1, step 0) and saves.
					this.menuIndex = -1;
					step = 0;
					FieldAccessor.save(this);
					break;
				}
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					MenuPanel dialog = new MenuPanel();
					String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
					Button frame = getFrameA(this);
					int centerX = ValueGuards.getCenterX();
					FieldAccessor.getScreen();
					ValueAccessors.openTextPanel(dialog, text, frame, centerX - 45,
							StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22, 6, 90);
					GameScreen5.dialog = dialog;
				}
				break;
			case 5:
			case 6:
			case 8:
			case 9:
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					MenuPanel dialog = new MenuPanel();
					String text = pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
					Button frame = getFrameA(this);
					int centerX = ValueGuards.getCenterX();
					FieldAccessor.getScreen();
					ValueAccessors.openTextPanel(dialog, text, frame, centerX - 45,
							StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22, 6, 90);
					GameScreen5.dialog = dialog;
				}
				break;
			case 7:
				StaticAccessors.refreshView();
				if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
						&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
				{
					label = new Creature3();
					// Bubble x = baseX + iconSize + iconSize/2 + (boardWidth/8) * 3, and y =
					// screenHeight/5 + unitSize. targetIndex is -1, and stateFlag and lifeTicks
					// are 1 as in the other bubbles.
					StaticAccessors.getLabelOf(this).posX = ValueAccessors.getBaseX(FieldAccessor.getScreen()) + FieldAccessor.getIconSize()
							+ FieldAccessor.getIconSize() / 2 + ValueAccessors2.getBoardWidth() / 8 * 3;
					StaticAccessors.getLabelOf(this).width = 80;
					this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(), pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
							ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
					StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
					Creature3 hint = StaticAccessors.getLabelOf(this);
					FieldAccessor.getScreen();
					hint.posY = StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getUnitSize();
					StaticAccessors.getLabelOf(this).targetIndex = -1;
					StaticAccessors.getLabelOf(this).stateFlag = 1;
					StaticAccessors.getLabelOf(this).lifeTicks = 1;
				}
				// phase 3 is set whether or not the step has text; paintBubble still needs a
				// non-null label to draw.
				phase = 3;
				break;
			case 10:
				StaticAccessors.refreshView();
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the default bottom box. Width is 200, or screen width - 30 when that is 200 or less,
	 * so a 176-px screen gives 146 and a 240-px screen keeps 200. The box is centred on
	 * getCenterX, and y is screen height minus twice the margin.
	 */
	private void drawHint(String[][] pageList)
	{
		int boxWidth = 200;
		if (FieldAccessor.getStep(this) < pageList[Settings.getIntSource(this)].length
				&& FieldAccessor.getLength(pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
		{
			int available = StaticAccessors.getScreenWidth() - 30;
			if (available <= 200)
			{
				boxWidth = available;
			}
			int centerX = ValueGuards.getCenterX();
			int half = boxWidth / 2;
			int screenHeight = StaticAccessors.getScreenHeight();
			int margin = ValueGuards.getMargin();
			MenuPanel dialog = new MenuPanel();
			ValueAccessors.openTextPanel(dialog, pageList[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
					centerX - half, screenHeight - (margin << 1), -1, boxWidth);
			GameScreen5.dialog = dialog;
		}
	}

	/**
	 * Returns the decoded string only while ValueGate.getMode() is 0 or less; otherwise it returns
	 * null without reading the table.
	 */
	public static String buildLabel(Object table, int first, int second, int third)
	{
		String text;
		if (ValueGate.getMode() <= 0)
		{
			text = ValueGuards.decode((short[])table, first, second, third);
		}
		else
		{
			text = null;
		}
		return text;
	}

	/**
	 * Works like buildLabel but is gated by ValueChecks.getValue() < 0 and decodes through
	 * ValueGate.decode.
	 */
	public static String buildCaption(Object table, int first, int second, int third)
	{
		String text;
		if (ValueChecks.getValue() < 0)
		{
			text = ValueGate.decode((short[])table, first, second, third);
		}
		else
		{
			text = null;
		}
		return text;
	}

	/**
	 * Gated by ValueAccessors.getState() > 0 and decoded through ValueAccessors2.decode.
	 * updateHint section 3 step 4 wraps the result in a StringBuffer.
	 */
	public static String buildTitle(Object table, int first, int second, int third)
	{
		String text;
		if (ValueAccessors.getState() > 0)
		{
			text = ValueAccessors2.decode((short[])table, first, second, third);
		}
		else
		{
			text = null;
		}
		return text;
	}

	/**
	 * Returns the instance's animation when ValueGuards.getSign() is negative, else null; both
	 * painters test for null before drawing.
	 */
	public static Animation getSession(Object screen)
	{
		Animation session;
		if (ValueGuards.getSign() < 0)
		{
			session = ((GameScreen3)screen).session;
		}
		else
		{
			session = null;
		}
		return session;
	}

	/**
	 * handleState runs only while FieldAccessor.getCount() is positive; otherwise section 0 does
	 * nothing this call.
	 */
	public static void runState(Object screen, Object pageList)
	{
		if (FieldAccessor.getCount() > 0)
		{
			((GameScreen3)screen).handleState((String[][])pageList);
		}
	}

	/**
	 * Forwards to drawTextRow while ValueChecks.getValue() is 0 or less.
	 */
	public static void runDrawRow(Object screen, int row, Object pageList)
	{
		if (ValueChecks.getValue() <= 0)
		{
			((GameScreen3)screen).drawTextRow(row, (String[][])pageList);
		}
	}

	/**
	 * Returns the colour table when ValueGate.getMode() is negative, else null. drawBubble indexes
	 * the result directly.
	 */
	public static int[] getIntTable()
	{
		int[] table;
		if (ValueGate.getMode() < 0)
		{
			table = GameScreen3.intTable;
		}
		else
		{
			table = null;
		}
		return table;
	}

	/**
	 * drawHint runs only while ValueAccessors2.getCount() is positive.
	 */
	public static void runHint(Object screen, Object pageList)
	{
		if (ValueAccessors2.getCount() > 0)
		{
			((GameScreen3)screen).drawHint((String[][])pageList);
		}
	}

	/**
	 * Returns the counter, or 0 when FieldAccessor.getCount() is not positive. In that case tick's
	 * counter = getCounter + 1 keeps the counter at 1, and the timed steps never reach their
	 * thresholds.
	 */
	public static int getCounter(Object screen)
	{
		int counter;
		if (FieldAccessor.getCount() > 0)
		{
			counter = ((GameScreen3)screen).counter;
		}
		else
		{
			counter = 0;
		}
		return counter;
	}

	/**
	 * Returns FieldAccessor.getKey of the source, or 0 when ValueAccessors2.getCount() is not
	 * positive. Callers XOR the result with constants to form decode keys.
	 */
	public static int getFrameTick(Object source)
	{
		int key;
		if (ValueAccessors2.getCount() > 0)
		{
			key = FieldAccessor.getKey(source);
		}
		else
		{
			key = 0;
		}
		return key;
	}

	/**
	 * Returns the code table while ValueGate.getMode() is 0 or less, the same condition under
	 * which buildLabel decodes.
	 */
	public static short[] getShortTable()
	{
		short[] table;
		if (ValueGate.getMode() <= 0)
		{
			table = GameScreen3.shortTable;
		}
		else
		{
			table = null;
		}
		return table;
	}

	/**
	 * Returns phase, or 0 when the mode check fails; in that case paintBubble draws only on layer
	 * 0.
	 */
	public static int getPhase(Object screen)
	{
		int phase;
		if (ValueGate.getMode() <= 0)
		{
			phase = ((GameScreen3)screen).phase;
		}
		else
		{
			phase = 0;
		}
		return phase;
	}

	/**
	 * Returns the wrapped lines, or null when Settings.getMode() is positive.
	 */
	public static String[] getLabels(Object screen)
	{
		String[] labels;
		if (Settings.getMode() <= 0)
		{
			labels = ((GameScreen3)screen).labels;
		}
		else
		{
			labels = null;
		}
		return labels;
	}

	/**
	 * Returns frameB when StaticAccessors.getCount() is positive, else null.
	 */
	public static Button getFrameB(Object screen)
	{
		Button frame;
		if (StaticAccessors.getCount() > 0)
		{
			frame = ((GameScreen3)screen).frameB;
		}
		else
		{
			frame = null;
		}
		return frame;
	}

	/**
	 * Returns frameA when ValueGuards.getSign() is negative, else null; it shares this gate with
	 * getSession.
	 */
	public static Button getFrameA(Object screen)
	{
		Button frame;
		if (ValueGuards.getSign() < 0)
		{
			frame = ((GameScreen3)screen).frameA;
		}
		else
		{
			frame = null;
		}
		return frame;
	}

	/**
	 * Restores both buttons' captions to the values the constructor gave them.
	 */
	public final void refreshCaptions()
	{
		getFrameA(this).caption = ValueGuards.getDefaultY();
		getFrameB(this).caption = ValueAccessors.getBaseOffset();
	}

	/**
	 * Draws the bubble for sections 2, 3, 4, 7, 8 and 9 at the steps where updateHint built one,
	 * when phase matches the layer or is -1. Section 3 draws at step 4 on a scene with short field
	 * 3 and panel id 6, and at step 8 with only a label needed. Sections 4, 7, 8 and 9 need only
	 * their steps (9; 6 or 9; 7; 1) and a label. Each draw resets the clip first.
	 */
	public final void paintBubble(GraphicsContext graphics, SceneState scene, byte layer)
	{
		if (getPhase(this) == layer || getPhase(this) == -1)
		{
			switch (Settings.getIntSource(this))
			{
				case 2:
					// This condition lists reasons to skip. Section 2 draws only at step 4 or 9
					// while a dialog is open or something is busy, on a non-null scene with short
					// field 4 and sub-state 0, and with a label present.
					if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy()
							&& (FieldAccessor.getStep(this) == 4 || FieldAccessor.getStep(this) == 9)
							|| FieldAccessor.getStep(this) != 4 && FieldAccessor.getStep(this) != 9 || scene == null
							|| Settings.getShortField(scene) != 4 || ValueAccessors2.getSubState(scene) != 0 || StaticAccessors.getLabelOf(this) == null)
					{
						break;
					}
					ValueAccessors2.resetClip(graphics);
					Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
							ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
							FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
							FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					break;
				case 3:
					if (FieldAccessor.getStep(this) == 4 && scene != null && Settings.getShortField(scene) == 3 && Settings.getPanelId(scene) == 6
							&& StaticAccessors.getLabelOf(this) != null)
					{
						ValueAccessors2.resetClip(graphics);
						Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
								ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					}
					if (FieldAccessor.getStep(this) == 8 && StaticAccessors.getLabelOf(this) != null)
					{
						ValueAccessors2.resetClip(graphics);
						Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
								ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					}
					break;
				case 4:
					if (FieldAccessor.getStep(this) == 9 && StaticAccessors.getLabelOf(this) != null)
					{
						ValueAccessors2.resetClip(graphics);
						Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
								ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					}
					break;
				case 7:
					if (FieldAccessor.getStep(this) != 6 && FieldAccessor.getStep(this) != 9
							|| StaticAccessors.getLabelOf(this) == null)
					{
						break;
					}
					ValueAccessors2.resetClip(graphics);
					Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
							ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
							FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
							FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					break;
				case 8:
					if (FieldAccessor.getStep(this) == 7 && StaticAccessors.getLabelOf(this) != null)
					{
						ValueAccessors2.resetClip(graphics);
						Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
								ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					}
					break;
				case 9:
					if (FieldAccessor.getStep(this) == 1 && StaticAccessors.getLabelOf(this) != null)
					{
						ValueAccessors2.resetClip(graphics);
						Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
								ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
								FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Handles only a null record, restarting at section 0 step -5, the idle step of the scripted
	 * opening. A non-null record is not read here, unlike in loadRecord.
	 */
	public final void applyRecord(byte[] data)
	{
		if (data == null)
		{
			menuIndex = 0;
			step = -5;
		}
	}

	/**
	 * Stores section then step as bytes in slot 1, the order in which loadRecord reads them back.
	 * A stream error is caught and the record is then not written.
	 */
	public final void saveProgress()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try
		{
			Settings.writeByteToStream(out, Settings.getIntSource(this));
			Settings.writeByteToStream(out, FieldAccessor.getStep(this));
			Settings.setByteBuffer((byte)1, ValueAccessors2.toByteArrayOf(bytes));
			Settings.closeStream(out);
		}
		catch (Exception error)
		{
		}
	}

	/**
	 * Draws the marker animation on layer 0. It runs for sections other than 2, 3, 4, 7 and 8, and
	 * for section 9 only at step 0, leaving the bubble sections to paintBubble. The frame is (tick
	 * / 2) % frame count, so 4 frames at tick 10 give frame 1.
	 */
	public final void paintAnimation(GraphicsContext graphics)
	{
		if (Settings.getIntSource(this) != 2 && Settings.getIntSource(this) != 3 && Settings.getIntSource(this) != 4 && Settings.getIntSource(this) != 7 && Settings.getIntSource(this) != 8
				&& (Settings.getIntSource(this) != 9 || FieldAccessor.getStep(this) == 0) && StaticAccessors.getLabelOf(this) != null
				&& FieldAccessor.getLayer(StaticAccessors.getLabelOf(this)) == 0 && getSession(this) != null)
		{
			StaticAccessors.drawFrame(getSession(this), Settings.getTick() / 2 % Settings.getFrameCount(getSession(this)),
					FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)), ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), 0,
					3, graphics);
		}
	}

	/**
	 * The old marker is dropped first so that no stale bubble survives a load. Null data starts
	 * the scripted opening at section 0, step -5, and a read failure leaves section -1, step 0.
	 * When ValueGuards.getVersion differs from ValueAccessors.getCurrentVersion, the screen is
	 * pushed after the values are read.
	 */
	public final void loadRecord(byte[] data)
	{
		label = null;
		if (data == null)
		{
			menuIndex = 0;
			step = -5;
		}
		else
		{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			try
			{
				menuIndex = in.readByte();
				step = in.readByte();
			}
			catch (Exception error)
			{
				menuIndex = -1;
				step = 0;
			}
			if (ValueGuards.getVersion() != ValueAccessors.getCurrentVersion())
			{
				StaticAccessors.pushScreen(this);
			}
		}
	}

	/**
	 * Moves to step 0 of the next section without saving.
	 */
	public final void nextSection()
	{
		menuIndex = Settings.getIntSource(this) + 1;
		step = 0;
	}

	/**
	 * Command 0 advances one step and pushes the screen. Command 1 drops the marker, closes the
	 * sequence (section -1, step 0), pushes the screen and saves.
	 */
	@Override
	public final void handleCommand(int command, int unused)
	{
		switch (command)
		{
			case 0:
				step = FieldAccessor.getStep(this) + 1;
				StaticAccessors.pushScreen(this);
				break;
			case 1:
				StaticAccessors.refreshView();
				label = null;
				menuIndex = -1;
				step = 0;
				StaticAccessors.pushScreen(this);
				FieldAccessor.save(this);
				break;
			default:
				break;
		}
	}

	/**
	 * Layer-1 counterpart of paintAnimation, with the same section filter: a marker of kind 0
	 * shows the animation and kind 1 shows the text bubble.
	 */
	public final void paintHint(GraphicsContext graphics)
	{
		if (Settings.getIntSource(this) != 2 && Settings.getIntSource(this) != 3 && Settings.getIntSource(this) != 4 && Settings.getIntSource(this) != 7 && Settings.getIntSource(this) != 8
				&& (Settings.getIntSource(this) != 9 || FieldAccessor.getStep(this) == 0) && StaticAccessors.getLabelOf(this) != null
				&& FieldAccessor.getLayer(StaticAccessors.getLabelOf(this)) == 1)
		{
			if (FieldAccessor.getKind(StaticAccessors.getLabelOf(this)) == 0)
			{
				if (getSession(this) != null)
				{
					StaticAccessors.drawFrame(getSession(this), Settings.getTick() / 2 % Settings.getFrameCount(getSession(this)),
							FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)),
							ValueGuards.getPosY(StaticAccessors.getLabelOf(this)), 0, 3, graphics);
				}
			}
			else if (FieldAccessor.getKind(StaticAccessors.getLabelOf(this)) == 1)
			{
				Settings.drawBubble(graphics, FieldAccessor.getPosX(StaticAccessors.getLabelOf(this)), ValueGuards.getPosY(StaticAccessors.getLabelOf(this)),
						ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)), FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)),
						FieldAccessor.getArrow(StaticAccessors.getLabelOf(this)), getLabels(this));
			}
		}
	}

	/**
	 * Main driver; acts only when the stats status is 0 and nothing is locked. It resets frameA's
	 * caption and phase, saves at fixed section/step pairs and auto-advances a few pairs while
	 * nothing is open. It then picks a page table and either handles the step in the first switch
	 * and returns, or falls through to the second switch. That switch opens panels, builds bubbles
	 * or delegates to handleState and handleExtraSteps.
	 */
	public final void updateHint()
	{
		// offset stays 0 and only feeds the extra y padding of section 7 step 6.
		int offset = 0;
		if (ValueGate.getStatus(game.com.oblano.ValueAccessors.getStats()) == 0 && !ValueAccessors.isLocked())
		{
			getFrameA(this).caption = ValueGuards.getDefaultY();
			// phase is set to -2 first, so paintBubble stays quiet unless a branch below sets
			// phase again.
			phase = -2;
			int finished;
			// finished is 1 at section 0 step 0, and at these steps for the other sections: 1: 1
			// or 9; 2: 4 or 9; 3: 4 or 8; 5: 0 or 8; 6: 0 or 2; 7: 6 or 9; 8: 7 or 10; 9: 1 or 7.
			// Section 4 and any other section never save here.
			switch (Settings.getIntSource(this))
			{
				case 0:
					if (FieldAccessor.getStep(this) == 0)
					{
						finished = 1;
						break;
					}
					finished = 0;
					break;
				case 1:
					if (FieldAccessor.getStep(this) != 1 && FieldAccessor.getStep(this) != 9)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 2:
					if (FieldAccessor.getStep(this) != 4 && FieldAccessor.getStep(this) != 9)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 3:
					if (FieldAccessor.getStep(this) != 4 && FieldAccessor.getStep(this) != 8)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 5:
					if (FieldAccessor.getStep(this) != 0 && FieldAccessor.getStep(this) != 8)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 6:
					if (FieldAccessor.getStep(this) != 2 && FieldAccessor.getStep(this) != 0)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 7:
					if (FieldAccessor.getStep(this) != 6 && FieldAccessor.getStep(this) != 9)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 8:
					if (FieldAccessor.getStep(this) != 7 && FieldAccessor.getStep(this) != 10)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				case 9:
					if (FieldAccessor.getStep(this) != 1 && FieldAccessor.getStep(this) != 7)
					{
						finished = 0;
						break;
					}
					finished = 1;
					break;
				default:
					finished = 0;
					break;
			}
			if (finished != 0)
			{
				FieldAccessor.save(this);
			}
			// While nothing is open there are six fixed jumps, each saved: (0,1)→(0,2),
			// (1,8)→(1,9), (2,6)→(2,7), (2,11)→(4,9), (7,1)→(8,0) and (6,1)→(6,2). The source
			// pairs all differ and no target is also a source, so one call makes at most one jump.
			if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
			{
				if (Settings.getIntSource(this) == 0 && FieldAccessor.getStep(this) == 1)
				{
					this.menuIndex = 0;
					step = 2;
					FieldAccessor.save(this);
				}
				if (Settings.getIntSource(this) == 1 && FieldAccessor.getStep(this) == 8)
				{
					this.menuIndex = 1;
					step = 9;
					FieldAccessor.save(this);
				}
				if (Settings.getIntSource(this) == 2 && FieldAccessor.getStep(this) == 6)
				{
					this.menuIndex = 2;
					step = 7;
					FieldAccessor.save(this);
				}
				if (Settings.getIntSource(this) == 2 && FieldAccessor.getStep(this) == 11)
				{
					this.menuIndex = 4;
					step = 9;
					FieldAccessor.save(this);
				}
				if (Settings.getIntSource(this) == 7 && FieldAccessor.getStep(this) == 1)
				{
					this.menuIndex = 8;
					step = 0;
					FieldAccessor.save(this);
				}
				if (Settings.getIntSource(this) == 6 && FieldAccessor.getStep(this) == 1)
				{
					this.menuIndex = 6;
					step = 2;
					FieldAccessor.save(this);
				}
			}
			// The default pages are used unless Settings.isSupported() holds. In that case some
			// pairs switch the second switch to ValueGuards.getPageList(), and others are handled
			// right here and return early.
			String[][] pages = ValueAccessors.getDefaultPages();
			if (Settings.isSupported())
			{
				switch (Settings.getIntSource(this))
				{
					case 0:
						if (FieldAccessor.getStep(this) == 2)
						{
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this), ValueGate.getRightEdge() - 45,
										ValueGate.getHeightValue() - FieldAccessor.getBottomMargin() - 5, 2, 90);
								GameScreen5.dialog = dialog;
							}
							// Returning here skips the second switch for this call.
							return;
						}
						if (FieldAccessor.getStep(this) == 3)
						{
							pages = ValueGuards.getPageList();
						}
						break;
					case 1:
						if (FieldAccessor.getStep(this) == 0)
						{
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this), Settings.getDelayValue() - 40,
										ValueAccessors.getBottomY() - 40, 2, 80);
								GameScreen5.dialog = dialog;
							}
							return;
						}
						if (FieldAccessor.getStep(this) == 8)
						{
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								// The panel is anchored to the first entry of getBoundsArray, 22
								// px below its y.
								ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
										FieldAccessor.getBoundsArray()[0][0], FieldAccessor.getBoundsArray()[0][1] + 22, 3, 90);
								GameScreen5.dialog = dialog;
							}
							return;
						}
						if (FieldAccessor.getStep(this) == 9)
						{
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								StaticAccessors.getLabelOf(this).posX = FieldAccessor.getBoundsArray()[0][0];
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								// posY adds the bubble's height because drawBubble draws upward
								// from y, so the box's top lands 22 px below the first bounds
								// entry.
								StaticAccessors.getLabelOf(this).posY = FieldAccessor.getBoundsArray()[0][1] + 22
										+ FieldAccessor.getHeight(StaticAccessors.getLabelOf(this));
								StaticAccessors.getLabelOf(this).targetIndex = 3;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							return;
						}
						break;
					case 2:
						switch (FieldAccessor.getStep(this))
						{
							case 2:
							case 3:
							case 7:
								// Steps 2, 3 and 7 only swap in the alternate page table and then
								// continue to the second switch.
								pages = ValueGuards.getPageList();
								break;
							case 4:
							case 9:
							case 10:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									this.label = new Creature3();
									// x = baseX + unitSize + 4 * iconSize. The phase 0 set below
									// lets paintBubble draw this bubble on layer 0.
									StaticAccessors.getLabelOf(this).posX = ValueAccessors.getBaseX(FieldAccessor.getScreen())
											+ game.com.oblano.ValueAccessors.getUnitSize() + (FieldAccessor.getIconSize() << 2);
									StaticAccessors.getLabelOf(this).width = 80;
									this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
											ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
											ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
									StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
									Creature3 hint = StaticAccessors.getLabelOf(this);
									FieldAccessor.getScreen();
									hint.posY = StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1)
											+ FieldAccessor.getHeight(StaticAccessors.getLabelOf(this));
									StaticAccessors.getLabelOf(this).targetIndex = 3;
									StaticAccessors.getLabelOf(this).stateFlag = 1;
									StaticAccessors.getLabelOf(this).lifeTicks = 1;
								}
								phase = 0;
								return;
							default:
								break;
						}
						break;
					case 3:
						switch (FieldAccessor.getStep(this))
						{
							case 4:
								if (!ValueGate.isDialogOpen() && !StaticAccessors.isBusy())
								{
									StaticAccessors.refreshView();
									// slot right after the first item of kind 3, or 3 if there is none
									int slot = 0;
									// The scan finds the slot just after the first item of kind 3.
									// Kinds [1, 3, 2] give slot 2, and a list with no kind-3 item,
									// or an empty list, gives 3.
									while (true)
									{
										if (slot >= game.com.oblano.ValueAccessors.getCountOf(FieldAccessor.getItems()))
										{
											slot = 3;
											break;
										}
										if (Settings.getShortField((Item)StaticAccessors.elementAt(FieldAccessor.getItems(), slot)) == 3)
										{
											slot++;
											break;
										}
										slot++;
									}
									short[] shorts = getShortTable();
									int key = getFrameTick(StaticAccessors.getSeed());
									// The pending text is the decoded title with the slot number
									// appended.
									ValueAccessors2.setPendingText(ValueGate.toText(ValueGate.appendIndex(new StringBuffer(buildTitle(shorts, 0x1ac8de ^ getFrameTick(ValueGate.getFormat()),
											0x1abe24 ^ getFrameTick(game.com.oblano.ValueAccessors.getTextSource()), 0x1aba11 ^ key)), slot)));
									if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
											&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
											> 0)
									{
										this.label = new Creature3();
										Creature3 hint = StaticAccessors.getLabelOf(this);
										int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
										// x = slot * unitSize + baseX - 40 + 4 * iconSize; slot 2,
										// unit 24, baseX 10 and icon 16 give 48 + 10 - 40 + 64 =
										// 82.
										hint.posX = slot * game.com.oblano.ValueAccessors.getUnitSize() + baseX - 40
												+ (FieldAccessor.getIconSize() << 2);
										StaticAccessors.getLabelOf(this).width = 80;
										this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
												ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
												ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
										StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
										Creature3 placed = StaticAccessors.getLabelOf(this);
										FieldAccessor.getScreen();
										placed.posY = StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1)
												+ FieldAccessor.getHeight(StaticAccessors.getLabelOf(this));
										StaticAccessors.getLabelOf(this).targetIndex = 5;
										StaticAccessors.getLabelOf(this).stateFlag = 1;
										StaticAccessors.getLabelOf(this).lifeTicks = 1;
									}
									phase = 0;
									return;
								}
								// While something is open, the bubble uses a fixed slot of 3
								// instead of the scan, the same value as the scan's fallback.
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									this.label = new Creature3();
									StaticAccessors.getLabelOf(this).posX = ValueAccessors.getBaseX(FieldAccessor.getScreen())
											+ game.com.oblano.ValueAccessors.getUnitSize() * 3 - 40 + (FieldAccessor.getIconSize() << 2);
									StaticAccessors.getLabelOf(this).width = 80;
									this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
											ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
											ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
									StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
									Creature3 hint = StaticAccessors.getLabelOf(this);
									FieldAccessor.getScreen();
									hint.posY = StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1)
											+ FieldAccessor.getHeight(StaticAccessors.getLabelOf(this));
									StaticAccessors.getLabelOf(this).targetIndex = 5;
									StaticAccessors.getLabelOf(this).stateFlag = 1;
									StaticAccessors.getLabelOf(this).lifeTicks = 1;
								}
								phase = 0;
								return;
							case 8:
								pages = ValueGuards.getPageList();
								break;
							default:
								break;
						}
						break;
					case 4:
						if (FieldAccessor.getStep(this) == 9)
						{
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								StaticAccessors.getLabelOf(this).posX = Settings.getIntMax();
								StaticAccessors.getLabelOf(this).posY = ValueGate.getScreenBottom() - ValueAccessors.getLineGap();
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								StaticAccessors.getLabelOf(this).targetIndex = 0;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							// Section 4 step 9 sets phase -1, so paintBubble draws this bubble on
							// every layer.
							phase = -1;
							return;
						}
						break;
					case 5:
						switch (FieldAccessor.getStep(this))
						{
							case 1:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									MenuPanel dialog = new MenuPanel();
									// x = screen width - 96; y is the record's column times the
									// cell height, plus 16.
									ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
											StaticAccessors.getScreenWidth() - 96,
											StaticAccessors.getColumnOf(ValueGuards.getRecord()) * ValueGuards.getCellHeight() + 16, 5, 90);
									GameScreen5.dialog = dialog;
								}
								return;
							case 2:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									MenuPanel dialog = new MenuPanel();
									ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
											StaticAccessors.getScreenWidth() - 96,
											StaticAccessors.getColumnOf(ValueGuards.getRecord()) * ValueGuards.getCellHeight() + 16, 6, 90);
									GameScreen5.dialog = dialog;
								}
								// After opening its panel, step 2 also calls applyPair with 51, 2
								// and the current stats status.
								Settings.applyPair(51, 2, ValueGate.getStatus(game.com.oblano.ValueAccessors.getStats()));
								return;
							case 4:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									MenuPanel dialog = new MenuPanel();
									ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
											StaticAccessors.getScreenWidth() - game.com.oblano.ValueAccessors.getCellSpan(ValueGuards.getRecord()) * ValueGuards.getCellHeight()
											- 96, 45, 4, 90);
									GameScreen5.dialog = dialog;
								}
								return;
							case 5:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									MenuPanel dialog = new MenuPanel();
									// Steps 5 and 6 anchor to bounds entries 3 and 2, at the
									// entry's x - 96 + 25 and y - 10.
									ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
											FieldAccessor.getBoundsArray()[3][0] - 96 + 25,
											FieldAccessor.getBoundsArray()[3][1] - 10, 1, 90);
									GameScreen5.dialog = dialog;
								}
								return;
							case 6:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									MenuPanel dialog = new MenuPanel();
									ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
											FieldAccessor.getBoundsArray()[2][0] - 96 + 25,
											FieldAccessor.getBoundsArray()[2][1] - 10, 1, 90);
									GameScreen5.dialog = dialog;
								}
								return;
							case 7:
								StaticAccessors.refreshView();
								if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
										&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)])
										> 0)
								{
									MenuPanel dialog = new MenuPanel();
									ValueAccessors.openTextPanel(dialog, ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this),
											FieldAccessor.getBoundsArray()[1][0], FieldAccessor.getBoundsArray()[1][1] + 45, 3,
											90);
									GameScreen5.dialog = dialog;
								}
								return;
							default:
								break;
						}
						break;
					case 6:
						if (FieldAccessor.getStep(this) == 2)
						{
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < ValueGuards.getPageList()[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								StaticAccessors.getLabelOf(this).posX = FieldAccessor.getBoundsArray()[0][0];
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										ValueGuards.getPageList()[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								StaticAccessors.getLabelOf(this).posY = FieldAccessor.getBoundsArray()[0][1]
										+ FieldAccessor.getHeight(StaticAccessors.getLabelOf(this)) + 22;
								StaticAccessors.getLabelOf(this).targetIndex = 3;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							return;
						}
						break;
					case 7:
					{
						// Only steps 6 and 9 switch to the alternate table; 7, 8 and the default
						// keep pages as it was.
						String[][] chosen = pages;
						switch (FieldAccessor.getStep(this))
						{
							case 6:
							case 9:
								chosen = ValueGuards.getPageList();
								break;
							case 7:
							case 8:
								break;
							default:
								chosen = pages;
								break;
						}
						pages = chosen;
						break;
					}
					case 8:
						if (FieldAccessor.getStep(this) == 7)
						{
							pages = ValueGuards.getPageList();
						}
						break;
					case 9:
						// Section 9 uses the alternate table only at steps 1 and 5.
						if (FieldAccessor.getStep(this) != 1 && FieldAccessor.getStep(this) != 5)
						{
							break;
						}
						pages = ValueGuards.getPageList();
						break;
					default:
						break;
				}
			}
			// Second dispatch, using the table chosen above.
			switch (Settings.getIntSource(this))
			{
				case 0:
					// Section 0 is delegated entirely to handleState.
					runState(this, pages);
					break;
				case 1:
					switch (FieldAccessor.getStep(this))
					{
						case 2:
							StaticAccessors.refreshView();
							break;
						case 5:
							StaticAccessors.refreshView();
							break;
						case 9:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								// Section 1 step 9 puts an 80-px bubble in the bottom-left corner:
								// x 3, y = screen height - margin - 14.
								StaticAccessors.getLabelOf(this).posX = 3;
								StaticAccessors.getLabelOf(this).posY = StaticAccessors.getScreenHeight() - ValueGuards.getMargin() - 14;
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								StaticAccessors.getLabelOf(this).targetIndex = 2;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							break;
						default:
							// Section 1 steps other than 2, 5 and 9 use the same centred bottom
							// box as drawHint.
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								int available = StaticAccessors.getScreenWidth() - 30;
								int boxWidth = available;
								if (available > 200)
								{
									boxWidth = 200;
								}
								int centerX = ValueGuards.getCenterX();
								int half = boxWidth / 2;
								int screenHeight = StaticAccessors.getScreenHeight();
								int margin = ValueGuards.getMargin();
								MenuPanel dialog = new MenuPanel();
								ValueAccessors.openTextPanel(dialog, pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)], getFrameA(this), centerX - half,
										screenHeight - (margin << 1), -1, boxWidth);
								GameScreen5.dialog = dialog;
							}
							break;
					}
					break;
				case 2:
					switch (FieldAccessor.getStep(this))
					{
						case 0:
							StaticAccessors.refreshView();
							runDrawRow(this, 0, pages);
							break;
						case 1:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
								Button frame = getFrameA(this);
								int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
								byte unitSize = game.com.oblano.ValueAccessors.getUnitSize();
								byte iconSize = FieldAccessor.getIconSize();
								FieldAccessor.getScreen();
								// Step 1 places the panel at baseX + unitSize + 3 * iconSize.
								// Steps 2, 3, 7 and 8 sit one icon further right (4 * iconSize)
								// and pass 3 as the sixth argument.
								ValueAccessors.openTextPanel(dialog, text, frame, baseX + unitSize + iconSize * 3,
										StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22,
										5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 2:
						case 3:
						case 7:
						case 8:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
								Button frame = getFrameA(this);
								int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
								byte unitSize = game.com.oblano.ValueAccessors.getUnitSize();
								byte iconSize = FieldAccessor.getIconSize();
								FieldAccessor.getScreen();
								ValueAccessors.openTextPanel(dialog, text, frame, baseX + unitSize + (iconSize << 2),
										StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22,
										3, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 4:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								// Steps 4 and 9 centre an 80-px bubble at centerX - 40, just above
								// the bottom margin.
								StaticAccessors.getLabelOf(this).posX = ValueGuards.getCenterX() - 40;
								StaticAccessors.getLabelOf(this).posY = StaticAccessors.getScreenHeight() - ValueGuards.getMargin() - 14;
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								StaticAccessors.getLabelOf(this).targetIndex = 2;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							phase = 0;
							break;
						case 5:
						case 6:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
								Button frame = getFrameA(this);
								int centerX = ValueGuards.getCenterX();
								FieldAccessor.getScreen();
								ValueAccessors.openTextPanel(dialog, text, frame, centerX - 45,
										StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22,
										6, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 9:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								StaticAccessors.getLabelOf(this).posX = ValueGuards.getCenterX() - 40;
								StaticAccessors.getLabelOf(this).posY = StaticAccessors.getScreenHeight() - ValueGuards.getMargin() - 14;
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								StaticAccessors.getLabelOf(this).targetIndex = 2;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							phase = 0;
							break;
						case 10:
							// Step 10 builds nothing but sets phase 0, so a bubble still held in
							// label keeps drawing on layer 0.
							phase = 0;
							break;
						case 11:
						case 12:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
								Button frame = getFrameA(this);
								int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
								byte unitSize = game.com.oblano.ValueAccessors.getUnitSize();
								byte iconSize = FieldAccessor.getIconSize();
								FieldAccessor.getScreen();
								// Steps 11 and 12 shift one more unit right: baseX + 2 * unitSize
								// + 4 * iconSize.
								ValueAccessors.openTextPanel(dialog, text, frame, baseX + (unitSize << 1) + (iconSize << 2),
										StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22,
										3, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 13:
							// Step 13 resets the screen and pushes it.
							StaticAccessors.resetScreen(this);
							StaticAccessors.pushScreen(this);
							break;
						default:
							break;
					}
					break;
				case 3:
					switch (FieldAccessor.getStep(this))
					{
						case 0:
						case 1:
						case 2:
						case 3:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)];
								Button frame = getFrameA(this);
								int baseX = ValueAccessors.getBaseX(FieldAccessor.getScreen());
								byte unitSize = game.com.oblano.ValueAccessors.getUnitSize();
								byte iconSize = FieldAccessor.getIconSize();
								FieldAccessor.getScreen();
								// Section 3 steps 0 to 3 use x = baseX + 3 * unitSize - 40 + 4 *
								// iconSize, the same x as the section 3 step 4 bubble when
								// something is open.
								ValueAccessors.openTextPanel(dialog, text, frame, baseX + unitSize * 3 - 40 + (iconSize << 2),
										StaticAccessors.getScreenHeight() / 5 + 0 + (game.com.oblano.ValueAccessors.getUnitSize() << 1) + 22,
										5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 4:
							StaticAccessors.refreshView();
							if (FieldAccessor.getStep(this) < pages[Settings.getIntSource(this)].length
									&& FieldAccessor.getLength(pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)]) > 0)
							{
								this.label = new Creature3();
								StaticAccessors.getLabelOf(this).posX = ValueGuards.getCenterX() - 40;
								StaticAccessors.getLabelOf(this).posY = StaticAccessors.getScreenHeight() - ValueGuards.getMargin() - 14;
								StaticAccessors.getLabelOf(this).width = 80;
								this.labels = FieldAccessor.wrapText(ValueAccessors2.getFontFace(),
										pages[Settings.getIntSource(this)][FieldAccessor.getStep(this)],
										ValueAccessors.getWidth(StaticAccessors.getLabelOf(this)));
								StaticAccessors.getLabelOf(this).height = getLabels(this).length * FieldAccessor.getLineHeight();
								StaticAccessors.getLabelOf(this).targetIndex = 2;
								StaticAccessors.getLabelOf(this).stateFlag = 1;
								StaticAccessors.getLabelOf(this).lifeTicks = 1;
							}
							phase = 0;
							break;
						case 5:
						case 6:
							// From here the branches read menuIndex, step and the screen values
							// directly instead of through the accessors. They still skip a step
							// whose text is missing or empty.
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int centerX = GameScreen5.centerX;
								Screen.getInstance();
								dialog.setContent(text, frame, centerX - 45, GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + 22, 6, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 7:
							GameScreen5.clearDialog();
							// Row 1 goes to drawTextRow directly, without the gate in runDrawRow.
							drawTextRow(1, pages);
							break;
						case 8:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								this.label = new Creature3();
								this.label.posX = Screen.getInstance().offsetX + Screen.iconSize + Screen.iconSize / 2;
								this.label.width = 80;
								this.labels = TextStyle.menuStyle.wrapText(pages[this.menuIndex][step], this.label.width);
								this.label.height = this.labels.length * GameScreen5.leftMargin;
								Creature3 hint = this.label;
								Screen.getInstance();
								// posY adds the bubble's height, so its top lands at width/5 + 2 *
								// cellSize + 16; phase -1 draws it on every layer.
								hint.posY = GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + 16 + this.label.height;
								this.label.targetIndex = 3;
								this.label.stateFlag = 1;
								this.label.lifeTicks = 1;
							}
							phase = -1;
							break;
						default:
							break;
					}
					break;
				case 4:
					switch (step)
					{
						case 0:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int centerX = GameScreen5.centerX;
								Screen.getInstance();
								dialog.setContent(text, frame, centerX - 45, GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + 22, 6, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 1:
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								byte cellSize = Screen.cellSize;
								byte iconSize = Screen.iconSize;
								int scrollPart = Screen.scrollX / 5;
								int lastMode = Menu.lastMode;
								Screen.getInstance();
								// Steps 1 and 2 share a point and differ by 32 px (+16 against
								// -16) and in the sixth argument (7 against 8). y adds ((scrollY /
								// 12) << 3) / 2, so scrollY 100 gives 8, then 64, then 32.
								dialog.setContent(text, frame, offsetX + cellSize + iconSize * 3 + (scrollPart << 1) + lastMode + 16,
										GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + (Screen.scrollY / 12 << 3) / 2, 7, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 2:
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								byte cellSize = Screen.cellSize;
								byte iconSize = Screen.iconSize;
								int scrollPart = Screen.scrollX / 5;
								int lastMode = Menu.lastMode;
								Screen.getInstance();
								dialog.setContent(text, frame, offsetX + cellSize + iconSize * 3 + (scrollPart << 1) + lastMode - 16,
										GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + (Screen.scrollY / 12 << 3) / 2, 8, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 3:
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								int halfScroll = Screen.scrollX / 2;
								Screen.getInstance();
								dialog.setContent(text, frame, offsetX + halfScroll,
										GameScreen5.width / 5 + 0 + Screen.cellSize + Screen.scrollY - (Screen.cellSize << 1) - Screen.iconSize - 20, 2, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 9:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								this.label = new Creature3();
								// Bubble at x = GameScreen5.scale - 83 and y = width - topMargin -
								// 14; phase -1 draws it on every layer.
								this.label.posX = GameScreen5.scale - 83;
								this.label.posY = GameScreen5.width - GameScreen5.topMargin - 14;
								this.label.width = 80;
								this.labels = TextStyle.menuStyle.wrapText(pages[this.menuIndex][step], this.label.width);
								this.label.height = this.labels.length * GameScreen5.leftMargin;
								this.label.targetIndex = 2;
								this.label.stateFlag = 1;
								this.label.lifeTicks = 1;
							}
							phase = -1;
							break;
						default:
							break;
					}
					break;
				case 5:
					switch (step)
					{
						case 0:
							// Step 0 continues only when at least one ready flag is set. It then
							// clears the panel, drops the marker, resets the session's target name
							// and zeroes the counter. Separately, tick advances step 0 after 20
							// counted calls.
							if (!GameScreen5.ready && !StringTable.ready)
							{
								break;
							}
							GameScreen5.clearDialog();
							this.label = null;
							GameSession.current.targetName = BaseText.defaultName;
							counter = 0;
							break;
						case 1:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								dialog.setContent(pages[this.menuIndex][step], this.frameA, GameScreen5.scale - 96,
										GameScreen5.width - 23 - GameScreen5.achievements.heightUnits * MapRenderer.scale - 16, 2, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 2:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								dialog.setContent(pages[this.menuIndex][step], this.frameA, GameScreen5.scale - 96,
										GameScreen5.width - 23 - GameScreen5.achievements.heightUnits * MapRenderer.scale - 16, -1, 90);
								GameScreen5.dialog = dialog;
							}
							MapRenderer.centerFocus(51, 2, GameScreen5.stats.status);
							break;
						case 3:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								dialog.setContent(pages[this.menuIndex][step], this.frameA, 3, 60, 5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 4:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								dialog.setContent(pages[this.menuIndex][step], this.frameA, GameScreen5.scale - 93, 45, 5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 5:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								dialog.setContent(pages[this.menuIndex][step], this.frameA, GameScreen5.scale - 93, GameScreen5.width - GameScreen5.topMargin, 2, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 6:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								dialog.setContent(pages[this.menuIndex][step], this.frameA, GameScreen5.centerX - 45,
										GameScreen5.width - GameScreen5.topMargin - 14 - 25, 2, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 7:
							GameScreen5.clearDialog();
							drawHint(pages);
							break;
						case 8:
							// With both ready flags clear, step 8 runs the step 0 cleanup once,
							// guarded by closed. With either flag set, it only clears the panel.
							if (!GameScreen5.ready && !StringTable.ready)
							{
								if (!closed)
								{
									GameScreen5.clearDialog();
									this.label = null;
									GameSession.current.targetName = BaseText.defaultName;
									counter = 0;
									GameScreen5.clearDialog();
									closed = true;
								}
								break;
							}
							GameScreen5.clearDialog();
							break;
						default:
							break;
					}
					break;
				case 6:
					switch (step)
					{
						case 0:
						case 1:
							// Steps 0 and 1 use the centred bottom box.
							drawHint(pages);
							break;
						case 2:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								this.label = new Creature3();
								this.label.posX = 3;
								this.label.posY = GameScreen5.width - GameScreen5.topMargin - 14;
								this.label.width = 80;
								this.labels = TextStyle.menuStyle.wrapText(pages[this.menuIndex][step], this.label.width);
								this.label.height = this.labels.length * GameScreen5.leftMargin;
								this.label.targetIndex = 2;
								this.label.stateFlag = 1;
								this.label.lifeTicks = 1;
							}
							break;
						default:
							break;
					}
					break;
				case 7:
					switch (step)
					{
						case 0:
							GameScreen5.clearDialog();
							drawTextRow(2, pages);
							break;
						case 1:
						case 2:
						case 3:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								int rowHeight;
								// rowHeight is 24 while paused and 20 otherwise. y = rowHeight *
								// menuLabels.length + width/5 + cellSize + 20, so 5 labels, width
								// 320 and cellSize 24, unpaused, give 100 + 64 + 24 + 20 = 208.
								// Step 4 leaves out the trailing 20.
								if (GameScreen5.paused)
								{
									rowHeight = 24;
								}
								else
								{
									rowHeight = 20;
								}
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								int halfScroll = Screen.scrollX / 2;
								int length = BaseText.menuLabels.length;
								Screen.getInstance();
								dialog.setContent(text, frame, offsetX + halfScroll, rowHeight * length + GameScreen5.width / 5 + Screen.cellSize + 20, 5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 4:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								int rowHeight;
								if (GameScreen5.paused)
								{
									rowHeight = 24;
								}
								else
								{
									rowHeight = 20;
								}
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								int halfScroll = Screen.scrollX / 2;
								int length = BaseText.menuLabels.length;
								Screen.getInstance();
								dialog.setContent(text, frame, offsetX + halfScroll, rowHeight * length + GameScreen5.width / 5 + Screen.cellSize, 2, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 5:
						case 7:
						case 8:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int centerX = GameScreen5.centerX;
								Screen.getInstance();
								dialog.setContent(text, frame, centerX - 45, GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + 22, 6, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 6:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								int offsetX = Screen.getInstance().offsetX;
								int quarterScroll = Screen.scrollX / 4;
								Screen.getInstance();
								int lineHeight = GameScreen5.leftMargin;
								int fifthWidth = GameScreen5.width / 5;
								// extra is 0, or 4 when paused. The bubble's y is leftMargin +
								// width/5 + 4 + extra, and phase 2 limits paintBubble to layer 2.
								int extra = offset;
								if (GameScreen5.paused)
								{
									extra = 4;
								}
								this.label = new Creature3();
								this.label.posX = offsetX + quarterScroll + 30;
								this.label.width = 80;
								this.labels = TextStyle.menuStyle.wrapText(pages[this.menuIndex][step], this.label.width);
								this.label.height = this.labels.length * GameScreen5.leftMargin;
								this.label.posY = lineHeight + 0 + fifthWidth + 4 + extra;
								this.label.targetIndex = 2;
								this.label.stateFlag = 1;
								this.label.lifeTicks = 1;
							}
							phase = 2;
							break;
						case 9:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								this.label = new Creature3();
								this.label.posX = Screen.getInstance().offsetX + Screen.iconSize + Screen.iconSize / 2;
								this.label.width = 80;
								this.labels = TextStyle.menuStyle.wrapText(pages[this.menuIndex][step], this.label.width);
								this.label.height = this.labels.length * GameScreen5.leftMargin;
								Creature3 hint = this.label;
								Screen.getInstance();
								// y = width/5 + 4 * cellSize + 16 + height, so the bubble's top
								// sits four cells plus 16 px below width/5.
								hint.posY = GameScreen5.width / 5 + 0 + Screen.cellSize + Screen.cellSize * 3 + 16 + this.label.height;
								this.label.targetIndex = 3;
								this.label.stateFlag = 1;
								this.label.lifeTicks = 1;
							}
							phase = -1;
							break;
						default:
							break;
					}
					break;
				case 8:
					// Section 8 is handled by handleExtraSteps with the chosen table.
					handleExtraSteps(pages);
					break;
				case 9:
					switch (step)
					{
						case 0:
							GameScreen5.clearDialog();
							drawHint(pages);
							break;
						case 1:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								this.label = new Creature3();
								this.label.posX = Screen.getInstance().offsetX + Screen.iconSize + Screen.iconSize / 2;
								this.label.width = 80;
								this.labels = TextStyle.menuStyle.wrapText(pages[this.menuIndex][step], this.label.width);
								this.label.height = this.labels.length * GameScreen5.leftMargin;
								Creature3 hint = this.label;
								Screen.getInstance();
								// Section 9 step 1 puts the bubble's top five cells plus 16 px
								// below width/5.
								hint.posY = GameScreen5.width / 5 + 0 + Screen.cellSize * 5 + 16 + this.label.height;
								this.label.targetIndex = 3;
								this.label.stateFlag = 1;
								this.label.lifeTicks = 1;
							}
							phase = -1;
							break;
						case 2:
						case 5:
						case 6:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int centerX = GameScreen5.centerX;
								Screen.getInstance();
								dialog.setContent(text, frame, centerX - 45, GameScreen5.width / 5 + 0 + (Screen.cellSize << 1) + 22, 6, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 3:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								byte cellSize = Screen.cellSize;
								int quarterScroll = Screen.scrollX / 4;
								Screen.getInstance();
								// Steps 3 and 4 differ only in x: scrollX/4 against 3 *
								// (scrollX/4), both offset by cellSize - 45.
								dialog.setContent(text, frame, offsetX + cellSize + quarterScroll - 45, Screen.cellSize + 0 + GameScreen5.width / 5 + 22, 5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 4:
							GameScreen5.clearDialog();
							if (step < pages[this.menuIndex].length && pages[this.menuIndex][step].length() > 0)
							{
								MenuPanel dialog = new MenuPanel();
								String text = pages[this.menuIndex][step];
								Button frame = this.frameA;
								int offsetX = Screen.getInstance().offsetX;
								byte cellSize = Screen.cellSize;
								int quarterScroll = Screen.scrollX / 4;
								Screen.getInstance();
								dialog.setContent(text, frame, offsetX + cellSize + quarterScroll * 3 - 45, Screen.cellSize + 0 + GameScreen5.width / 5 + 22, 5, 90);
								GameScreen5.dialog = dialog;
							}
							break;
						case 7:
							GameScreen5.clearDialog();
							// Step 7 closes the sequence and writes the record directly through
							// saveProgress rather than FieldAccessor.save.
							this.menuIndex = -1;
							step = 0;
							saveProgress();
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * True when the accessors report exactly this section and step.
	 */
	public final boolean isAt(int section, int stepIndex)
	{
		boolean matches;
		if (Settings.getIntSource(this) == section && FieldAccessor.getStep(this) == stepIndex)
		{
			matches = true;
		}
		else
		{
			matches = false;
		}
		return matches;
	}

	/**
	 * Advances timed steps and is skipped while the section is negative. It runs the countdown,
	 * then section 0's exits: path gone after more than 10 counted calls at -4 and -2, 61 counted
	 * calls at -3, and the player within 10 px of the marker at step 5. It also drops section 2
	 * from step 10 back to 9 when the inventory lacks the item, and runs section 5's 20-call wait
	 * at step 0.
	 */
	public final void tick()
	{
		if (Settings.getIntSource(this) >= 0)
		{
			if (StaticAccessors.getTimer(this) > 0)
			{
				timer = StaticAccessors.getTimer(this) - 1;
				// The second getTimer call sees the decremented value. When that value is 1 the
				// screen is pushed, unless a popup or overlay is up, in which case the countdown
				// restarts at 20.
				if (StaticAccessors.getTimer(this) == 1)
				{
					if (ValueGate.getPopup() == null && ValueAccessors.getOverlay() == null)
					{
						StaticAccessors.pushScreen(this);
					}
					else
					{
						timer = 20;
					}
				}
			}
			switch (Settings.getIntSource(this))
			{
				case 0:
					if (FieldAccessor.getStep(this) == -4 || FieldAccessor.getStep(this) == -2)
					{
						// The counter grows on every call at steps -4 and -2. A popup refreshes
						// the view and sets timer to -1, which stops the countdown.
						counter = getCounter(this) + 1;
						if (ValueGate.getPopup() != null)
						{
							StaticAccessors.refreshView();
							timer = -1;
						}
						// The step advances once the player has no path left and the counter has
						// passed 10 since handleState zeroed it.
						if (ValueGuards.getPath(FieldAccessor.getPlayer()) == null && getCounter(this) > 10)
						{
							step = FieldAccessor.getStep(this) + 1;
							StaticAccessors.pushScreen(this);
						}
					}
					if (FieldAccessor.getStep(this) == -3)
					{
						if (ValueGate.getPopup() != null)
						{
							StaticAccessors.refreshView();
						}
						counter = getCounter(this) + 1;
						// Step -3 waits for the counter to pass 60, which takes 61 calls after
						// handleState zeroed it. It then advances and zeroes the counter again.
						if (getCounter(this) > 60)
						{
							step = FieldAccessor.getStep(this) + 1;
							StaticAccessors.pushScreen(this);
							counter = 0;
						}
					}
					// Both axis distances must be under 10 px. Reaching the marker drops it, then
					// resets and pushes the screen.
					if (FieldAccessor.getStep(this) == 5 && StaticAccessors.getLabelOf(this) != null
							&& ValueGate.abs(ValueAccessors.getPosX(FieldAccessor.getPlayer())
							- FieldAccessor.getPosX(StaticAccessors.getLabelOf(this))) < 10
							&& ValueGate.abs(game.com.oblano.ValueAccessors.getPosYOf(FieldAccessor.getPlayer())
							- ValueGuards.getPosY(StaticAccessors.getLabelOf(this))) < 10)
					{
						label = null;
						StaticAccessors.resetScreen(this);
						StaticAccessors.pushScreen(this);
					}
					break;
				case 2:
					// Step 10 without the inventory item falls back to step 9.
					if (!FieldAccessor.hasItem(ValueGate.getInventory()) && FieldAccessor.getStep(this) == 10)
					{
						step = 9;
					}
					break;
				case 5:
					if (FieldAccessor.getStep(this) == 0)
					{
						counter = getCounter(this) + 1;
						// Section 5 step 0 advances once the counter reaches 20.
						if (getCounter(this) >= 20)
						{
							step = FieldAccessor.getStep(this) + 1;
							StaticAccessors.pushScreen(this);
						}
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Returns 0 for (1,9), (2,4), (3,4) and (6,2); 1 for (2,9); 4 for (2,10); and -1 for every
	 * other section/step pair.
	 */
	public final int getHintMode()
	{
		switch (Settings.getIntSource(this))
		{
			case 1:
				if (FieldAccessor.getStep(this) == 9)
				{
					return 0;
				}
				break;
			case 2:
				if (FieldAccessor.getStep(this) != 4)
				{
					if (FieldAccessor.getStep(this) == 9)
					{
						return 1;
					}
					if (FieldAccessor.getStep(this) == 10)
					{
						return 4;
					}
					break;
				}
				return 0;
			case 3:
				if (FieldAccessor.getStep(this) == 4)
				{
					return 0;
				}
				break;
			case 6:
				if (FieldAccessor.getStep(this) == 2)
				{
					return 0;
				}
				break;
			default:
				break;
		}
		return -1;
	}

	/**
	 * Drops both tables, so their getters return null until cinitclone runs again.
	 */
	public static void clears()
	{
		intTable = null;
		shortTable = null;
	}
}
