/*
 * Runs a two-phase board screen: phase 0 shows the entries of discardPile as a scrollable grid
 * with a focus cell and a popup of the focused entry's lines, and phase 1 runs a shuffle round in
 * which five slot markers swap places in random pairs for 30 moves before the player picks one.
 * The constructor must run first because it creates the static buttons that refreshItems puts into
 * itemsList, and start then switches to phase 1. Each frame onUpdate advances the current phase
 * and drawOverlay paints it, while onKeyEvent, handleSlotClick and handleDrag turn key and pointer
 * input into changes of focusSlot, hoverSlot and selectedSlot. The phase, the win and animation
 * flags, pendingSelect and the buttons are static, so every instance shares them; clears resets
 * them.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Writes several fields it inherits from InventoryPanel (cursorX and cursorY as the board origin,
 * labels, costs, the backdrop buttons and actionHandler), and each input override does its own
 * work before calling the super method.
 */
public final class BoardScreen extends InventoryPanel {
	// Read through com.oblano.Accessors; no copy shows it.
	public static int topMargin;
	public static Image2 sectionSheet;
	// Badge cursor drawn over entries; read through com.oblano.ShortArrayCipherA.getCursorSprite.
	public static Image2 cursorSprite;
	/**
	 * Set to true in phase 1 once the centre marker comes within 20 pixels of the slot named by
	 * pendingSelect; the constructor and clears set it back to false.
	 */
	public static boolean paused;
	/**
	 * 0 selects the grid phase and 1 the shuffle phase; the constructor and clears set 0 and start
	 * sets 1, and since the field is static, a change affects every instance.
	 */
	private static byte phase;
	/**
	 * Slot set from outside through setPendingSelect; -1 means none. In phase 1 that slot shows
	 * the cursor and the focused item, and the centre marker travels towards its slotsA position.
	 */
	private static byte pendingSelect;
	public static boolean dragging;
	/**
	 * Becomes true once a chosen slot has been submitted; after that, the back key returns to the
	 * home screen and refreshItems offers the third and fifth buttons.
	 */
	private static boolean won;
	/**
	 * True while the shuffle is running. Key 0 sets it, and onUpdate clears it once moveCount
	 * reaches 30.
	 */
	private static boolean animating;
	/**
	 * Encoded table from which the decode methods build the list names and the background image
	 * name, always paired with three integer keys.
	 */
	private static short[] codeTable;
	/**
	 * Game objects that phase 1 ticks, draws and removes once they report removable. onShow
	 * empties the list, and submitting a slot adds one object to it.
	 */
	private ObjectList handCards;
	/**
	 * Entries of the grid, in row-major order. A null element leaves its cell empty.
	 */
	private ObjectList discardPile;
	/**
	 * Four slot indices for the current move. Entries 0 and 1 always form a pair, and entries 2
	 * and 3 form a second pair or hold -1; all four go back to -1 after each swap.
	 */
	private int[] pairIndices;
	/**
	 * Unit direction from the first slot of pair one towards the second. pointB is its reverse,
	 * and pointC and pointD do the same for pair two.
	 */
	private Vector2 pointA;
	private Vector2 pointB;
	private Vector2 pointC;
	private Vector2 pointD;
	/**
	 * Distance each moving slot covers per frame. A new pair starts it at min(moveCount, 16), and
	 * it then grows by speed each frame until it reaches 16. For example, at move 5 it runs 5, 6,
	 * 7 and so on up to 16, so later moves travel faster.
	 */
	private float progress;
	private float speed;
	/**
	 * Step length of the centre marker. It grows by 0.5 each frame the marker moves (1.5, 2.0, 2.5
	 * and so on), and key 4 resets it to 1.0.
	 */
	private float scale;
	/**
	 * Slot submitted most recently; -1 means none yet. While it is -1 the slot markers are drawn
	 * at their animated slotsB positions, and after that at the fixed slotsC positions.
	 */
	private int lastIndex;
	/** Top of the popup that lists the focused slot's lines. */
	public int posY;
	/**
	 * Scroll rectangle covering the board, built in onShow with the tile layer's maximum scroll.
	 * In the wide layout it drives scrolling from the pointer.
	 */
	private Rect panel;
	/**
	 * Number of whole 32-pixel tiles across the board inside its 4-pixel border. For a board 200
	 * pixels wide, (200 - 8) / 32 = 6.
	 */
	private int gridWidth;
	private int gridHeight;
	/**
	 * Index into CallGuards.getTileImages() for the phase 1 background tiles; the tiling loop sets
	 * it to 12.
	 */
	private int cellPadding = 12;
	/**
	 * Entries per grid row, so slot / columns gives the row and slot % columns the column. For
	 * example, slot 14 lies in row 2, column 2.
	 */
	private int columns = 6;
	/**
	 * Number of rows covered by the phase 0 background fill and its bands.
	 */
	private int rowCount = 6;
	private int turnCount = 0;
	/**
	 * Swaps completed in this round. The swap that finds it at 29 marks the round solved, and once
	 * it reaches 30, onUpdate stops the animation.
	 */
	private int moveCount;
	/**
	 * Slot the player has chosen but that has not been submitted yet; -1 means none. The next
	 * phase 1 update submits it and sets it back to -1.
	 */
	private int selectedSlot;
	/**
	 * Slot highlighted by the left and right keys after the round is solved. It stays within 0 to
	 * 4 and wraps at either end.
	 */
	private int hoverSlot;
	/**
	 * Index of the focused grid entry; -1 means none.
	 */
	private int focusSlot;
	/**
	 * True from the last swap of a round until key 4 resets it or a slot is submitted; while it is
	 * set, hover and pointer picking are enabled and key 0 is ignored.
	 */
	private boolean solved;
	/**
	 * True when the next animating frame must pick a new pair instead of moving the current one.
	 */
	private boolean pending;
	/**
	 * Resting positions the moving slots head for. They are updated after each swap so that they
	 * hold the new layout.
	 */
	private Vector2[] slotsA;
	/**
	 * Positions drawn and moved during the shuffle, while slotsC stays at the original layout and
	 * serves for drawing and hit tests after a submission.
	 */
	private Vector2[] slotsB;
	private Vector2[] slotsC;
	/**
	 * Position where the focused item is drawn in phase 1; it moves towards a slot when
	 * pendingSelect is set.
	 */
	private Vector2 center;
	/**
	 * The ids 0 to 4 given to these buttons are the same values onKeyEvent switches on.
	 */
	private static Button btnFirst;
	private static Button btnSecond;
	private static Button btnThird;
	private static Button btnFifth;
	private static Button btnFourth;
	/**
	 * Buttons currently offered, rebuilt by refreshItems from the phase and flags and drawn by
	 * drawOverlay.
	 */
	private static ObjectList itemsList;

	static {
		Static.regClass(105);
		cinitclone();
	}

	/**
	 * Builds codeTable and then itemsList from it. Class loading calls it, and calling it again
	 * after clears brings both back.
	 */
	public static void cinitclone() {
		codeTable = new short[]{758,707,704,750,717,726,726,711,720,731,642,724,711,705,750,715,721,726,737,719,710,3146,3199,3196,3154,3185,3178,3178,3195,3180,3175,3134,3176,3195,3197,3163,3192,3192,3163,3184,3194,1686,1699,1696,1678,1709,1718,1718,1703,1712,1723,1762,1716,1703,1697,1680,1703,1717,1699,1712,1702,1678,1707,1713,1718,2792,2734,2729,2739,2722,2741,2721,2726,2724,2722,2792,2741,2722,2725,2738,2734,2731,2723,2793,2734,2730,2720};
		short[] decoded = getCodeTable();
		// Each key is a constant XORed with getTurnNumber of a seed object, so each one depends on
		// that object's identity hash whenever the guard lets getTurnNumber return it.
		int expandVal = 0x1ac366 ^ getTurnNumber(com.oblano.FieldAccess.getSeedA());
		BoardScreen.itemsList = new ObjectList(decodeName(decoded, 0x1aa7de ^ getTurnNumber(Accessors.getSeedB()), 0x1abaf5 ^ getTurnNumber(com.oblano.FieldAccess.getSeedB()), expandVal));
	}

	/**
	 * Sets up one round: the lists, the flags reset to their pre-shuffle values, the board origin,
	 * the three copies of the slot layout, the static buttons and their placement, and then
	 * registers the screen. The subscreen argument is not read.
	 */
	public BoardScreen(String title, ObjectList discards, byte subscreen) {
		short[] decoded = getCodeTable();
		int kCornerTags = 0x1ac5b9 ^ getTurnNumber(FieldAccessHelper.getHashSeed());
		this.handCards = new ObjectList(decodeText(decoded, 0x1abe55 ^ getTurnNumber(FieldAccessHelper.getTitleText()),
				0x1abdbc ^ getTurnNumber(CallGuards.getLabelSeed()), kCornerTags));
		short[] decoded1 = getCodeTable();
		int kCornerTags1 = 0x1abb28 ^ getTurnNumber(FieldAccessHelper.getCaptionText());
		this.discardPile = new ObjectList(decodeCaption(decoded1, 0x1aa7de ^ getTurnNumber(CallGuards.getCaptionSeed()),
				0x1ac972 ^ getTurnNumber(com.oblano.FieldAccess.getStateValue()), kCornerTags1));
		// All -1 means no pair has been chosen yet, so the first animating frame picks one.
		this.pairIndices = new int[]{-1, -1, -1, -1};
		this.label = title;
		won = false;
		animating = false;
		this.solved = false;
		paused = false;
		pending = true;
		dragging = false;
		moveCount = 0;
		progress = 0.0F;
		speed = 1.0F;
		scale = 1.0F;
		this.selectedSlot = -1;
		this.hoverSlot = -1;
		lastIndex = -1;
		pendingSelect = -1;
		// Replaces the list built just above with the caller's list, so the grid shows discards
		// and shares that list object with the caller.
		discardPile = discards;
		phase = 0;
		this.cellLevel = 0;
		// cursorX and cursorY hold the board origin, which getOriginX and getOriginY read back for
		// all drawing and hit tests.
		this.cursorX = GuardedAccessors.baseXOf(this) + com.oblano.ShortArrayCipherA.getCellSize() + com.oblano.Accessors.margin() * 3;
		this.cursorY = com.oblano.FieldAccess.getScreenHeight() / 5 + 0 + com.oblano.ShortArrayCipherA.getCellSize();
		// Tile counts for the phase 1 background. The drawing loop runs from 0 to these counts
		// inclusive, so it draws one extra tile that it snaps to the far edge.
		gridWidth = (CallGuards.getBoardWidth() - 8) / 32;
		gridHeight = (ObfuscatedHelpers.getHeight() - 8) / 32;
		// Five slot positions around the board centre at offsets (-52,-16), (-32,+45), (+32,+45),
		// (+52,-16) and (0,-52). Each array gets its own Vector2 objects, so moving slotsB leaves
		// slotsA and slotsC as they are. For a 200x200 board at (10,40), the centre is (110,140)
		// and slot 0 is (58,124).
		this.slotsC = new Vector2[5];
		getSlotsC(this)[0] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 - 52, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 16);
		getSlotsC(this)[1] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 - 32, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 + 45);
		getSlotsC(this)[2] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 + 32, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 + 45);
		getSlotsC(this)[3] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 + 52, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 16);
		getSlotsC(this)[4] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 52);
		this.slotsA = new Vector2[5];
		getSlotsA(this)[0] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 - 52, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 16);
		getSlotsA(this)[1] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 - 32, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 + 45);
		getSlotsA(this)[2] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 + 32, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 + 45);
		getSlotsA(this)[3] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 + 52, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 16);
		getSlotsA(this)[4] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 52);
		this.slotsB = new Vector2[5];
		getSlotsB(this)[0] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 - 52, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 16);
		getSlotsB(this)[1] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 - 32, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 + 45);
		getSlotsB(this)[2] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 + 32, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 + 45);
		getSlotsB(this)[3] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2 + 52, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 16);
		getSlotsB(this)[4] = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 52);
		// Start point of the centre marker; key 4 rebuilds it with the same formula.
		this.center = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2);
		btnFirst = new Button(GuardedAccessors.getFirstButtonImage(), 0, this);
		btnSecond = new Button(GuardedAccessors.getSecondButtonImage(), 1, this);
		btnThird = new Button(FieldAccessHelper.getThirdButtonImage(), 2, this);
		btnFifth = new Button(com.oblano.ShortArrayCipherA.getBtnImage(), 4, this);
		btnFourth = new Button(GuardedAccessors.getSecondButtonImage(), 3, this);
		// Id -1 matches the back case of onKeyEvent.
		this.boardButton = new Button(ObfuscatedHelpers.backLabel(), -1, this);
		if (ObfuscatedHelpers.isWideLayout()) {
			// The wide layout marks the back button with the highlight icon from the start, while
			// the narrow layout sets it on key 3.
			getBoardButton(this).icon = com.oblano.ShortArrayCipherA.getHighlightState();
		}
		// With a side panel, the buttons are centred in it just above the panel top. First and
		// second share a spot, which works because refreshItems never offers both at once; third
		// sits to the left and fifth to the right.
		if (Accessors.getSideWidth() > 0) {
			int textstyle = com.oblano.Accessors.getTopMargin() + GuardedAccessors.getPanelTop(this);
			int dx = ObfuscatedHelpers.getLeftOffset();
			// Labels drawn with the label font sit 10 pixels up with a 30-pixel spread; without
			// that font they sit 15 up with a 42-pixel spread.
			if (com.oblano.FieldAccess.hasLabelFont()) {
				com.oblano.ShortArrayCipherA.placeCommand(getBtnFirst(), Accessors.getSideWidth() / 2 + dx, textstyle - 10, Accessors.getFontStyle(), Accessors.getLabel(getBtnFirst()));
				com.oblano.ShortArrayCipherA.placeCommand(getBtnSecond(), Accessors.getSideWidth() / 2 + dx, textstyle - 10, Accessors.getFontStyle(), Accessors.getLabel(getBtnSecond()));
				com.oblano.ShortArrayCipherA.placeCommand(getBtnThird(), Accessors.getSideWidth() / 2 + dx - 30, textstyle - 10, Accessors.getFontStyle(), Accessors.getLabel(getBtnThird()));
				com.oblano.ShortArrayCipherA.placeCommand(getBtnFifth(), dx + Accessors.getSideWidth() / 2 + 30, textstyle - 10, Accessors.getFontStyle(), Accessors.getLabel(getBtnFifth()));
			} else {
				com.oblano.ShortArrayCipherA.placeCommand(getBtnFirst(), Accessors.getSideWidth() / 2 + dx, textstyle - 15, null, Accessors.getLabel(getBtnFirst()));
				com.oblano.ShortArrayCipherA.placeCommand(getBtnSecond(), Accessors.getSideWidth() / 2 + dx, textstyle - 15, null, Accessors.getLabel(getBtnSecond()));
				com.oblano.ShortArrayCipherA.placeCommand(getBtnThird(), Accessors.getSideWidth() / 2 + dx - 42, textstyle - 15, null, Accessors.getLabel(getBtnThird()));
				com.oblano.ShortArrayCipherA.placeCommand(getBtnFifth(), dx + Accessors.getSideWidth() / 2 + 42, textstyle - 15, null, Accessors.getLabel(getBtnFifth()));
			}
		} else if (ObfuscatedHelpers.isWideLayout()) {
			// Without a side panel, the wide layout puts the buttons at the bottom of the screen,
			// centred 2 pixels right of the middle with third and fifth 42 pixels to either side.
			com.oblano.ShortArrayCipherA.placeCommand(getBtnFirst(), ObfuscatedHelpers.getWidth() / 2 + 2, com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.buttonHeight() / 2 - 2, null, Accessors.getLabel(getBtnFirst()));
			com.oblano.ShortArrayCipherA.placeCommand(getBtnSecond(), ObfuscatedHelpers.getWidth() / 2 + 2, com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.buttonHeight() / 2 - 2, null, Accessors.getLabel(getBtnSecond()));
			com.oblano.ShortArrayCipherA.placeCommand(getBtnThird(), ObfuscatedHelpers.getWidth() / 2 + 2 - 42, com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.buttonHeight() / 2 - 2, null, Accessors.getLabel(getBtnThird()));
			com.oblano.ShortArrayCipherA.placeCommand(getBtnFifth(), ObfuscatedHelpers.getWidth() / 2 + 2 + 42, com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.buttonHeight() / 2 - 2, null, Accessors.getLabel(getBtnFifth()));
		}
		Accessors.registerScreen(this);
	}

	/**
	 * Switches every instance to the shuffle phase and rebuilds the offered buttons. The mode
	 * argument is not read.
	 */
	public static void start(byte mode) {
		phase = 1;
		updateView();
	}

	/**
	 * Positions the popup for the focused entry. It counts the popup lines, places the popup below
	 * or above the focused row depending on whether that row has scrolled off the top, keeps it on
	 * screen, and adds a scroll rectangle when the lines exceed the maximum height.
	 */
	private void layoutItems(GameEntry item) {
		int rowOffset;
		// First visible row, found by dividing the tile layer's scroll offset by the cell size.
		// For example, scroll 70 with 32-pixel cells gives row 2.
		if (Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()) > 0) {
			rowOffset = Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()) / com.oblano.ShortArrayCipherA.getCellSize();
		} else {
			rowOffset = 0;
		}
		// One line for the caption. If the entry has labels, the count becomes the length of
		// linesOf(this) plus one, and hint lines are then added on top.
		int lineCount = 1;
		this.labels = CallGuards.getLabels(item);
		this.costs = GuardedAccessors.getLineWidths(item);
		if (CallGuards.getLabels(item) != null) {
			lineCount = CallGuards.linesOf(this).length + 1;
		}
		if (GuardedAccessors.getHintLines(item) != null) {
			lineCount += GuardedAccessors.getHintLines(item).length;
		}
		// The focused row lies above the first visible row, so the popup opens just below that
		// row, and it is moved up when its bottom would reach the soft-key area.
		if (getFocusSlot(this) / getColumns(this) < rowOffset + 0) {
			this.posY = getOriginY(this) + (getFocusSlot(this) / getColumns(this) + 1) * com.oblano.ShortArrayCipherA.getCellSize() + 2;
			if (com.oblano.Accessors.getPosY(this) - Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()) + (lineCount + 1) * com.oblano.Accessors.getLineHeight() > com.oblano.FieldAccess.getScreenHeight() - (Accessors.softKeyHeight() - 5)) {
				this.posY = com.oblano.FieldAccess.getScreenHeight() - (Accessors.softKeyHeight() - 5) - ((lineCount + 1) * com.oblano.Accessors.getLineHeight() - Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()));
			}
		} else {
			// Otherwise the popup sits above the row. For example, origin 40, row 3, cell 32, line
			// height 12 and 4 lines give 40 + 96 - 7 - 48 = 81, which is then kept at least 6
			// pixels below the visible top.
			this.posY = getOriginY(this) + getFocusSlot(this) / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize() - 7 - com.oblano.Accessors.getLineHeight() * lineCount;
			if (com.oblano.Accessors.getPosY(this) - Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()) < 6) {
				this.posY = Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()) + 6;
			}
		}
		// When the lines are taller than the maximum height, actionHandler becomes a scroll area
		// whose range is the overflow. For example, 10 lines of 12 pixels with a maximum of 100
		// give a range of 20.
		if ((lineCount + 1) * com.oblano.Accessors.getLineHeight() > FieldAccessHelper.getMaxHeight()) {
			this.actionHandler = new Rect(com.oblano.ShortArrayCipherA.getPosX(this), com.oblano.Accessors.getPosY(this), FieldAccessHelper.getMenuWidth(this), FieldAccessHelper.getMaxHeight(), 0, 0, (lineCount + 1) * com.oblano.Accessors.getLineHeight() - FieldAccessHelper.getMaxHeight());
		}
	}

	/**
	 * Straight-line distance below 20 pixels, with the bound excluded. For example, dx 12 and dy
	 * 16 give exactly 20, which does not count as near.
	 */
	private static boolean isNear(Vector2 a, Vector2 b) {
		float dx = com.oblano.Accessors.getVecX(b) - com.oblano.Accessors.getVecX(a);
		float dy = FieldAccessHelper.getVecY(b) - FieldAccessHelper.getVecY(a);
		float distance = CallGuards.sqrt(dx * dx + dy * dy);
		return distance < 20.0F;
	}

	public static void setPendingSelect(byte value) {
		pendingSelect = (byte) value;
	}

	/**
	 * Only in the wide layout: phase 0 offers the second button; a won round offers third and
	 * fifth; otherwise the first button is offered while the shuffle is not animating, and nothing
	 * while it is.
	 */
	private static void refreshItems() {
		if (ObfuscatedHelpers.isWideLayout()) {
			com.oblano.FieldAccess.removeAll(getItemsList());
			if (getPhase() == 0) {
				GuardedAccessors.addElement(getItemsList(), getBtnSecond());
			} else if (isWon()) {
				GuardedAccessors.addElement(getItemsList(), getBtnThird());
				GuardedAccessors.addElement(getItemsList(), getBtnFifth());
			} else if (!isAnimating()) {
				GuardedAccessors.addElement(getItemsList(), getBtnFirst());
			}
		}
	}

	/**
	 * Like every accessor below, this returns the field only while the guard value it reads meets
	 * its comparison, and returns null, 0 or false otherwise; each accessor uses its own guard
	 * source and comparison.
	 */
	public static ObjectList getItemsList() {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? itemsList : null;
	}

	/**
	 * When the guard fails, this returns 0, which is a real slot index, not the -1 that means
	 * none.
	 */
	public static byte getPendingSelect() {
		return (byte) ((FieldAccessHelper.getGuardValue() < 0) ? pendingSelect : 0);
	}

	public static ObjectList getDiscardPile(Object o) {
		return (com.oblano.Accessors.getGuard() >= 0) ? ((BoardScreen) o).discardPile : null;
	}

	public static int getGridHeight(Object o) {
		return (ObfuscatedHelpers.getGuardValue() < 0) ? ((BoardScreen) o).gridHeight : 0;
	}

	public static boolean isAnimating() {
		return (Accessors.getMask() <= 0) ? animating : false;
	}

	public static Vector2 getCenter(Object o) {
		return (XorKey.getKey() < 0) ? ((BoardScreen) o).center : null;
	}

	public static int getRowCount(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? ((BoardScreen) o).rowCount : 0;
	}

	public static Button getBtnThird() {
		return (ObfuscatedHelpers.getGuardValue() <= 0) ? btnThird : null;
	}

	public static float getProgress(Object o) {
		return (Accessors.getMask() < 0) ? ((BoardScreen) o).progress : 0.0F;
	}

	public static Vector2[] getSlotsB(Object o) {
		return (ObfuscatedHelpers.getGuardValue() <= 0) ? ((BoardScreen) o).slotsB : null;
	}

	public static int getImageHeight(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() >= 0) ? Image2.getHeight((Image) o) : 0;
	}

	public static Vector2 getPointC(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() >= 0) ? ((BoardScreen) o).pointC : null;
	}

	public static Vector2 getPointA(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? ((BoardScreen) o).pointA : null;
	}

	public static Button getBtnFourth() {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? btnFourth : null;
	}

	/**
	 * Returns the identity hash of o while the guard is positive and 0 otherwise, so every key
	 * built from it falls back to its plain constant in that case.
	 */
	public static int getTurnNumber(Object o) {
		return (com.oblano.Accessors.getGuard() > 0) ? com.oblano.Accessors.identityHash(o) : 0;
	}

	public static int getMoveCount(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? ((BoardScreen) o).moveCount : 0;
	}

	/**
	 * Decodes o, cast to short[], with three keys through FieldAccessHelper. decodeLabel,
	 * decodeName and decodeCaption do the same through other helpers, each behind its own guard.
	 */
	public static String decodeText(Object o, int keyA, int keyB, int keyC) {
		return (com.oblano.FieldAccess.getGuardValue() >= 0) ? FieldAccessHelper.decodeChars((short[]) o, keyA, keyB, keyC) : null;
	}

	public static Vector2 getPointD(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? ((BoardScreen) o).pointD : null;
	}

	public static int getHoverSlot(Object o) {
		return (CallGuards.getFlagMask() > 0) ? ((BoardScreen) o).hoverSlot : 0;
	}

	/**
	 * Lets code outside the instance run layoutItems for an entry, and does nothing when the guard
	 * fails.
	 */
	public static void layoutItem(Object o, Object entry) {
		if (XorKey.getKey() < 0) ((BoardScreen) o).layoutItems((GameEntry) entry);
	}

	public static int getCellPadding(Object o) {
		return (com.oblano.Accessors.getGuard() > 0) ? ((BoardScreen) o).cellPadding : 0;
	}

	public static int getImageWidth(Object o) {
		return (com.oblano.Accessors.getGuard() >= 0) ? Image2.getWidth((Image) o) : 0;
	}

	public static byte getPhase() {
		return (byte) ((Accessors.getMask() <= 0) ? phase : 0);
	}

	public static float getScale(Object o) {
		return (Accessors.getMask() < 0) ? ((BoardScreen) o).scale : 0.0F;
	}

	/**
	 * Calls refreshItems only when its guard passes, which every phase or flag change in this
	 * class goes through.
	 */
	public static void updateView() {
		if (ObfuscatedHelpers.getGuardValue() < 0) refreshItems();
	}

	/**
	 * Casts both arguments to Vector2 and applies the 20-pixel isNear test.
	 */
	public static boolean isClose(Object o, Object other) {
		return (com.oblano.Accessors.getGuard() >= 0) ? isNear((Vector2) o, (Vector2) other) : false;
	}

	public static Vector2[] getSlotsA(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? ((BoardScreen) o).slotsA : null;
	}

	public static int[] getPairIndices(Object o) {
		return (ObfuscatedHelpers.getGuardValue() < 0) ? ((BoardScreen) o).pairIndices : null;
	}

	public static Button getBoardButton(Object o) {
		return (ObfuscatedHelpers.getGuardValue() < 0) ? ((InventoryPanel) o).boardButton : null;
	}

	public static Button getBtnSecond() {
		return (CallGuards.getFlagMask() > 0) ? btnSecond : null;
	}

	public static int getGridWidth(Object o) {
		return (com.oblano.Accessors.getGuard() >= 0) ? ((BoardScreen) o).gridWidth : 0;
	}

	public static short[] getCodeTable() {
		return (CallGuards.getFlagMask() >= 0) ? codeTable : null;
	}

	public static String decodeLabel(Object o, int keyA, int keyB, int keyC) {
		return (com.oblano.Accessors.getGuard() >= 0) ? GuardedAccessors.decodeChars((short[]) o, keyA, keyB, keyC) : null;
	}

	public static int getOriginX(Object o) {
		return (XorKey.getKey() < 0) ? ((InventoryPanel) o).cursorX : 0;
	}

	public static Vector2 getPointB(Object o) {
		return (GuardedAccessors.getGuardValue() >= 0) ? ((BoardScreen) o).pointB : null;
	}

	public static int getFocusSlot(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() > 0) ? ((BoardScreen) o).focusSlot : 0;
	}

	public static int getLastIndex(Object o) {
		return (FieldAccessHelper.getGuardValue() <= 0) ? ((BoardScreen) o).lastIndex : 0;
	}

	public static Rect getPanel(Object o) {
		return (com.oblano.Accessors.getGuard() >= 0) ? ((BoardScreen) o).panel : null;
	}

	public static Image2 getBackground(Object o) {
		return (com.oblano.Accessors.getGuard() > 0) ? ((InventoryPanel) o).background : null;
	}

	public static String decodeName(Object o, int keyA, int keyB, int keyC) {
		return (Accessors.getMask() <= 0) ? CallGuards.decodeChars((short[]) o, keyA, keyB, keyC) : null;
	}

	public static int getColumns(Object o) {
		return (CallGuards.getFlagMask() >= 0) ? ((BoardScreen) o).columns : 0;
	}

	public static Vector2[] getSlotsC(Object o) {
		return (ObfuscatedHelpers.getGuardValue() <= 0) ? ((BoardScreen) o).slotsC : null;
	}

	public static boolean isPending(Object o) {
		return (com.oblano.Accessors.getGuard() >= 0) ? ((BoardScreen) o).pending : false;
	}

	public static Button getBtnFifth() {
		return (GuardedAccessors.getGuardValue() >= 0) ? btnFifth : null;
	}

	public static int getOriginY(Object o) {
		return (com.oblano.FieldAccess.getGuardValue() >= 0) ? ((InventoryPanel) o).cursorY : 0;
	}

	public static boolean isSolved(Object o) {
		return (GuardedAccessors.getGuardValue() > 0) ? ((BoardScreen) o).solved : false;
	}

	public static Button getBtnFirst() {
		return (com.oblano.Accessors.getGuard() >= 0) ? btnFirst : null;
	}

	public static String decodeCaption(Object o, int keyA, int keyB, int keyC) {
		return (FieldAccessHelper.getGuardValue() <= 0) ? com.oblano.ShortArrayCipherA.decodeChars((short[]) o, keyA, keyB, keyC) : null;
	}

	public static boolean isWon() {
		return (com.oblano.Accessors.getGuard() > 0) ? won : false;
	}

	public static float getSpeed(Object o) {
		return (CallGuards.getFlagMask() >= 0) ? ((BoardScreen) o).speed : 0.0F;
	}

	public static ObjectList getHandCards(Object o) {
		return (Accessors.getMask() <= 0) ? ((BoardScreen) o).handCards : null;
	}

	public static int getSelectedSlot(Object o) {
		return (CallGuards.getFlagMask() >= 0) ? ((BoardScreen) o).selectedSlot : 0;
	}

	@Override
	public final void onShow() {
		// Rebuilds the board's scroll rectangle each time the screen appears, because the tile
		// layer's scroll range may have changed.
		this.panel = new Rect(getOriginX(this), getOriginY(this), CallGuards.getBoardWidth(), ObfuscatedHelpers.getHeight(), 0, 0, com.oblano.FieldAccess.scrollMax(com.oblano.Accessors.getTileLayer()));
		updateView();
		// In the narrow layout the second button and the back button serve as the two backdrop
		// commands.
		if (!ObfuscatedHelpers.isWideLayout()) {
			this.backdropA = getBtnSecond();
			this.backdropB = getBoardButton(this);
		}
		// Clears the previous round's game objects and then loads the background image, whose name
		// is decoded from codeTable.
		com.oblano.FieldAccess.removeAll(getHandCards(this));
		short[] decoded = getCodeTable();
		int seed = getTurnNumber(ObfuscatedHelpers.getBackgroundSeed());
		this.background = CallGuards.loadImage(decodeLabel(decoded, 0x1aa77e ^ getTurnNumber(com.oblano.Accessors.getBaseFlag()), 0xdc31 ^ getTurnNumber(com.oblano.Accessors.getDefaultAnim()), 0x1abce3 ^ seed));
	}

	@Override
	public final void onSizeChanged(int width, int height) {
		super.onSizeChanged(width, height);
	}

	@Override
	public final void drawOverlay(GraphicsPainter gc) {
		if (getPhase() == 0) {
			try {
				UnitAccess.resetClip(gc);
				com.oblano.Accessors.drawPanel(gc, getOriginX(this) - com.oblano.Accessors.margin(),
						getOriginY(this),
						CallGuards.getBoardWidth() + (com.oblano.Accessors.margin() << 1),
						ObfuscatedHelpers.getHeight() - com.oblano.Accessors.margin() / 2 + 1);
				// Shifts drawing by the negative scroll so entries can be placed in list
				// coordinates. The reverse translate before the buttons keeps the buttons fixed on
				// screen.
				com.oblano.ShortArrayCipherA.translate(gc, -GuardedAccessors.scrollX(com.oblano.Accessors.getTileLayer()),
						-Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()));
				com.oblano.Accessors.setColor(gc, com.oblano.FieldAccess.palette()[1]);
				com.oblano.Accessors.drawFilledRect(gc, getOriginX(this), getOriginY(this), CallGuards.getBoardWidth(), com.oblano.ShortArrayCipherA.getCellSize() * getRowCount(this));
				// Fills every other column and row, starting from index 1, which gives an
				// alternating pattern of bands over the base fill, under the entries.
				for (int i1 = 0; i1 < getColumns(this) / 2; ++i1) {
					// With 32-pixel cells and origin x 10, the bands start at x 42, 106 and 170,
					// which are columns 1, 3 and 5.
					com.oblano.Accessors.drawFilledRect(gc, getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() + (com.oblano.ShortArrayCipherA.getCellSize() * i1 << 1), getOriginY(this), com.oblano.ShortArrayCipherA.getCellSize(), com.oblano.ShortArrayCipherA.getCellSize() * getRowCount(this));
				}
				for (int i2 = 0; i2 < getRowCount(this) / 2; ++i2) {
					com.oblano.Accessors.drawFilledRect(gc, getOriginX(this), getOriginY(this) + com.oblano.ShortArrayCipherA.getCellSize() + (com.oblano.ShortArrayCipherA.getCellSize() * i2 << 1), CallGuards.getBoardWidth(), com.oblano.ShortArrayCipherA.getCellSize());
				}
				int i = 0;
				while (true) {
					// The loop exits only after every entry is drawn. The focus box and buttons
					// are then painted on top.
					if (i >= com.oblano.ShortArrayCipherA.sizeOf(getDiscardPile(this))) {
						// The focus box uses column focusSlot % columns and row focusSlot /
						// columns; for example, slot 8 is at column 2, row 1.
						if (getFocusSlot(this) > -1 && ObfuscatedHelpers.inputMode() == 1) {
							com.oblano.Accessors.setColor(gc, com.oblano.FieldAccess.palette()[2]);
							com.oblano.Accessors.drawFilledRect(gc, getOriginX(this) + getFocusSlot(this) % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize() + 1, getOriginY(this) + getFocusSlot(this) / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize() + 1, com.oblano.ShortArrayCipherA.getCellSize() - 2, com.oblano.ShortArrayCipherA.getCellSize() - 2);
							com.oblano.Accessors.setColor(gc, com.oblano.FieldAccess.palette()[3]);
							com.oblano.Accessors.drawFilledRect(gc, getOriginX(this) + getFocusSlot(this) % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(), getOriginY(this) + getFocusSlot(this) / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(), com.oblano.ShortArrayCipherA.getCellSize(), com.oblano.ShortArrayCipherA.getCellSize());
						}
						// The popup and buttons appear only while nothing is loading, no dialog is
						// open, the input mode is 1 and the tick count has passed getMaxTicks.
						if (!com.oblano.Accessors.isBlocked(FieldAccessHelper.getLoadingState()) && FieldAccessHelper.getModalDialog() == null && GuardedAccessors.getActiveDialog() == null && ObfuscatedHelpers.inputMode() == 1 && Accessors.getTickCount() > com.oblano.ShortArrayCipherA.getMaxTicks()) {
							Bounds.drawPanelInfo(this, gc, false);
							com.oblano.ShortArrayCipherA.translate(gc, GuardedAccessors.scrollX(com.oblano.Accessors.getTileLayer()),
									Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer()));
							if (getItemsList() != null) {
								for (int i3 = 0; i3 < com.oblano.ShortArrayCipherA.sizeOf(getItemsList()); ++i3) {
									Button button = (Button) com.oblano.FieldAccess.elementAt(getItemsList(), i3);
									com.oblano.Accessors.drawButton(button, gc, com.oblano.ShortArrayCipherA.getX(button), ObfuscatedHelpers.getButtonY(button));
								}
							}
						}
						break;
					}
					GameEntry entry = (GameEntry) com.oblano.FieldAccess.elementAt(getDiscardPile(this), i);
					if (entry != null) {

						// An entry of type 7 needs its template. If the template is missing it is
						// requested and the cell stays blank for this frame. Once the template
						// arrives, its data is copied into the entry before the entry is drawn
						// (in the game copy's order; the last value is its second attribute byte).
						if (ObfuscatedHelpers.getTypeOf(entry) == 7) {
							Item6 template = Accessors.findObject(com.oblano.Accessors.getTileIdOf(entry));
							if (template == null) {
								GuardedAccessors.requestTemplate(com.oblano.Accessors.getTileIdOf(entry));
							} else {
								CallGuards.applyTemplate(entry,
										com.oblano.FieldAccess.getCaption(template),
										CallGuards.getIconId(template),
										7,
										Accessors.getSecondary(template),
										com.oblano.ShortArrayCipherA.getLevel(template),
										ObfuscatedHelpers.getExtra(template),
										(short) com.oblano.FieldAccess.getQuantity(template),
										com.oblano.FieldAccess.getFlags(template),
										CallGuards.getEffect(template),
										Accessors.flagOf(template));
								// Cell centre is origin plus half a cell plus column or row times
								// the cell size. For example, i = 7 with 32-pixel cells at (10,40)
								// gives column 1, row 1, and a centre of (58,88).
								CallGuards.drawItem(entry, gc,
										getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
										getOriginY(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
										com.oblano.ShortArrayCipherA.getCellSize(), 0, 0);
								// Entries with a positive badge count get the cursor sprite drawn
								// over their cell, centred on it.
								if (com.oblano.Accessors.getBadgeCount(entry) > 0) {
									com.oblano.FieldAccess.drawSpriteRegion(gc,
											com.oblano.ShortArrayCipherA.getCursorSprite(),
											0, 0,
											com.oblano.ShortArrayCipherA.getCellSize() - 1, com.oblano.ShortArrayCipherA.getCellSize() - 1,
											0,
											getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
											getOriginY(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
											3);
								}
							}

						} else {
							CallGuards.drawItem(entry, gc,
									getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
									getOriginY(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
									com.oblano.ShortArrayCipherA.getCellSize(), 0, 0);
							if (com.oblano.Accessors.getBadgeCount(entry) > 0) {
								com.oblano.FieldAccess.drawSpriteRegion(gc,
										com.oblano.ShortArrayCipherA.getCursorSprite(),
										0, 0,
										com.oblano.ShortArrayCipherA.getCellSize() - 1, com.oblano.ShortArrayCipherA.getCellSize() - 1,
										0,
										getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
										getOriginY(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + i / getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(),
										3);
							}
						}
					}
					++i;
				}
			} catch (Exception e) {
			}
		} else if (getPhase() == 1) {
			try {
				// Unlike phase 0, failures in this branch are passed to reportError.
				com.oblano.Accessors.drawPanel(gc, getOriginX(this) + 2, getOriginY(this) + 2, CallGuards.getBoardWidth() - 4, ObfuscatedHelpers.getHeight() - 4);
				// A plain background draws a single frame; otherwise the border area is tiled with
				// 32-pixel images.
				if (CallGuards.isPlainBackground()) {
					com.oblano.ShortArrayCipherA.drawFrame(gc, getOriginX(this) + 4, getOriginY(this) + 4, CallGuards.getBoardWidth() - 8, ObfuscatedHelpers.getHeight() - 8, 4);
				} else {
					for (int i = 0; i <= getGridWidth(this); ++i) {
						for (int i1 = 0; i1 <= getGridHeight(this); ++i1) {
							cellPadding = 12;
							if (i1 == 0) {
								cellPadding = 12;
							}
							// The last column and row are snapped to the right and bottom edges.
							// For a 200-pixel board, tile 6 is drawn at origin + 164, overlapping
							// tile 5 at origin + 164 minus 4, so the edge is always covered.
							if (i == getGridWidth(this)) {
								if (i1 == getGridHeight(this)) {
									Accessors.drawImage(gc, CallGuards.getTileImages()[getCellPadding(this)], getOriginX(this) + 4 + (CallGuards.getBoardWidth() - 8) - 32, getOriginY(this) + 4 + ObfuscatedHelpers.getHeight() - 8 - 32, 0);
								} else {
									Accessors.drawImage(gc, CallGuards.getTileImages()[getCellPadding(this)], getOriginX(this) + 4 + (CallGuards.getBoardWidth() - 8) - 32, getOriginY(this) + 4 + (i1 << 5), 0);
								}
							} else if (i1 == getGridHeight(this)) {
								Accessors.drawImage(gc, CallGuards.getTileImages()[getCellPadding(this)], getOriginX(this) + 4 + (i << 5), getOriginY(this) + 4 + ObfuscatedHelpers.getHeight() - 8 - 32, 0);
							} else {
								Accessors.drawImage(gc, CallGuards.getTileImages()[getCellPadding(this)], getOriginX(this) + 4 + (i << 5), getOriginY(this) + 4 + (i1 << 5), 0);
							}
						}
					}
				}
				// Draws the background image to the left of centre, then draws its 54x105 region
				// again starting at the centre with transform 2.
				Accessors.drawImage(gc, getBackground(this), getOriginX(this) + CallGuards.getBoardWidth() / 2 - 54, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 52, 0);
				com.oblano.FieldAccess.drawSpriteRegion(gc, getBackground(this), 0, 0,
						54, 105, 2,
						CallGuards.getBoardWidth() / 2 + getOriginX(this), getOriginY(this) + ObfuscatedHelpers.getHeight() / 2 - 52,
						0);
				// The focused grid entry is the item at stake, drawn at the centre marker while a
				// move is in progress.
				GameEntry item = (GameEntry) com.oblano.FieldAccess.elementAt(getDiscardPile(this), getFocusSlot(this));
				if (!GuardedAccessors.isIdle() && item != null) {
					Accessors.drawImage(gc, com.oblano.Accessors.getCursorImage(), (int) com.oblano.Accessors.getVecX(getCenter(this)), (int) FieldAccessHelper.getVecY(getCenter(this)), 3);
					CallGuards.drawItem(item, gc, (int) com.oblano.Accessors.getVecX(getCenter(this)), (int) FieldAccessHelper.getVecY(getCenter(this)), 20, 0, 0);
				}
				for (int i = 0; i < getSlotsB(this).length; ++i) {
					// Before any submission the slots are drawn at their animated slotsB
					// positions; after one, at the fixed slotsC layout.
					if (getLastIndex(this) == -1) {
						Accessors.drawImage(gc, ObfuscatedHelpers.getHighlightImage(), (int) com.oblano.Accessors.getVecX(getSlotsB(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsB(this)[i]), 3);
					} else if (GuardedAccessors.showsAllSlots()) {
						// The slot named by pendingSelect shows the cursor and the focused item
						// instead of the plain marker.
						if (getPendingSelect() == i) {
							Accessors.drawImage(gc, com.oblano.Accessors.getCursorImage(), (int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]), 3);
							CallGuards.drawItem(item, gc, (int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]), 20, 0, 0);
						} else {
							Accessors.drawImage(gc, ObfuscatedHelpers.getHighlightImage(), (int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]), 3);
						}
					} else {
						if (getPendingSelect() == i) {
							Accessors.drawImage(gc, com.oblano.Accessors.getCursorImage(), (int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]), 3);
							CallGuards.drawItem(item, gc, (int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]), 20, 0, 0);
						} else {
							// The last chosen slot is left empty, without the hover marker.
							if (getLastIndex(this) == i) {
								continue;
							}
							Accessors.drawImage(gc, ObfuscatedHelpers.getHighlightImage(), (int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]), 3);
						}
					}
					// After the round is solved, the narrow layout bobs a marker 10 to 14 pixels
					// above the hover slot, following tick % 5. The frame size is taken from the
					// section image the first time, as its full width and a tenth of its height.
					if (!ObfuscatedHelpers.isWideLayout() && isSolved(this) && getHoverSlot(this) > -1) {
						if (GuardedAccessors.getFrameWidth() == 0) {
							SpinnerFrame.frameWidth = getImageWidth(Accessors.toImage(com.oblano.Accessors.getSectionRef()));
							SpinnerFrame.frameHeight = getImageHeight(Accessors.toImage(com.oblano.Accessors.getSectionRef())) / 10;
						}
						com.oblano.FieldAccess.drawSpriteRegion(gc, com.oblano.Accessors.getSectionRef(), 0, 0, GuardedAccessors.getFrameWidth(), FieldAccessHelper.getLength(), 0, (int) com.oblano.Accessors.getVecX(getSlotsC(this)[getHoverSlot(this)]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[getHoverSlot(this)]) - ObfuscatedHelpers.tick() % 5 - 10, 3);
					}
				}
				for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(getHandCards(this)); ++i) {
					ObfuscatedHelpers.drawObjectOf((GameObject) com.oblano.FieldAccess.elementAt(getHandCards(this), i), gc);
				}
				// Buttons are drawn under the same conditions as in phase 0, except that a side
				// panel also allows them.
				if (!com.oblano.Accessors.isBlocked(FieldAccessHelper.getLoadingState()) && FieldAccessHelper.getModalDialog() == null && GuardedAccessors.getActiveDialog() == null && (ObfuscatedHelpers.inputMode() == 1 || Accessors.getSideWidth() > 0) && getItemsList() != null) {
					for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(getItemsList()); ++i) {
						Button button = (Button) com.oblano.FieldAccess.elementAt(getItemsList(), i);
						com.oblano.Accessors.drawButton(button, gc, com.oblano.ShortArrayCipherA.getX(button), ObfuscatedHelpers.getButtonY(button));
					}
				}
			} catch (Exception e) {
				FieldAccessHelper.reportError(e);
			}
		}
	}

	@Override
	public final void handleClick() {
		// Clears the extra padding before the base click handling runs.
		InventoryPanel.extraPadding = 0;
		super.handleClick();
	}

	@Override
	public final void onKeyEvent(int key, int arg) {
		switch (key) {
			case -1:
				if (isWon()) {
					ObfuscatedHelpers.showScreen(ObfuscatedHelpers.getHomeScreen());
				} else {
					ObfuscatedHelpers.closeScreen(this);
				}
				break;
			case 0:
				// A shuffle already running or solved ignores the start key.
				if (isAnimating() || isSolved(this)) {
					return;
				}
				animating = true;
				moveCount = 0;
				progress = 0.0F;
				if (!ObfuscatedHelpers.isWideLayout()) {
					this.backdropA = null;
					this.backdropB = null;
					this.backdropC = null;
				}
				// With animating set, refreshItems drops the first button while the shuffle runs.
				updateView();
				break;
			case 1:
				if (!isWon()) {
					FieldAccessHelper.sendCommand(ObfuscatedHelpers.getUnitId(), (byte) 1, (byte) getFocusSlot(this));
					if (!ObfuscatedHelpers.isWideLayout()) {
						this.backdropA = getBtnFirst();
						this.backdropB = null;
						this.backdropC = null;
					}
				}
				break;
			case 2:
				FieldAccessHelper.sendCommand(ObfuscatedHelpers.getUnitId(), (byte) 0, (byte) 0);
				break;
			case 3:
				// Chooses the highlighted slot; the next phase 1 update submits it through
				// selectedSlot.
				this.selectedSlot = getHoverSlot(this);
				if (!ObfuscatedHelpers.isWideLayout()) {
					this.backdropA = getBtnFifth();
					this.backdropC = getBtnThird();
					getBoardButton(this).icon = com.oblano.ShortArrayCipherA.getHighlightState();
					this.backdropB = getBoardButton(this);
				}
				break;
			case 4:
				FieldAccessHelper.sendCommand(ObfuscatedHelpers.getUnitId(), (byte) 1, (byte) getFocusSlot(this));
				if (!ObfuscatedHelpers.isWideLayout()) {
					this.backdropA = getBtnFirst();
					this.backdropB = null;
					this.backdropC = null;
				}
				// Resets every round flag and counter to its constructor value and recentres the
				// marker, so key 0 can start a new shuffle.
				won = false;
				animating = false;
				this.solved = false;
				pending = true;
				dragging = false;
				moveCount = 0;
				this.selectedSlot = -1;
				this.hoverSlot = -1;
				lastIndex = -1;
				pendingSelect = -1;
				this.scale = 1.0F;
				this.center = new Vector2(getOriginX(this) + CallGuards.getBoardWidth() / 2, getOriginY(this) + ObfuscatedHelpers.getHeight() / 2);
				break;
			default:
				break;
		}
		super.onKeyEvent(key, arg);
	}

	@Override
	public final void onUpdate() {
		try {
			if (getPhase() == 0) {
				if (ObfuscatedHelpers.inputMode() == 1) {
					if (Accessors.getPanelOf(this) != null) {
						com.oblano.Accessors.release(Accessors.getPanelOf(this));
					}
					if (ObfuscatedHelpers.isWideLayout()) {
						com.oblano.Accessors.release(getPanel(this));
					} else {
						com.oblano.ShortArrayCipherA.updateLayer(com.oblano.Accessors.getTileLayer());
					}
					ObjectList itemList = getDiscardPile(this);
					if (com.oblano.ShortArrayCipherA.sizeOf(itemList) == 0) {
						// An empty grid shows no popup.
						InventoryPanel.extraPadding = 0;
					} else {
						int current = getFocusSlot(this);
						// The counter runs one past getTickCount until just past getMaxTicks; on
						// the frame where it equals getMaxTicks, the popup content for the focused
						// entry is loaded. A focus change sets it back to 0 and so restarts the
						// delay.
						if (Accessors.getTickCount() < com.oblano.ShortArrayCipherA.getMaxTicks() + 2) {
							InventoryPanel.counter = Accessors.getTickCount() + 1;
							if (InventoryPanel.counter == com.oblano.ShortArrayCipherA.getMaxTicks()) {
								itemList = getDiscardPile(this);
								this.labels = null;
								this.tooltips = null;
								this.subtitles = null;
								// A focus beyond the last entry is pulled back to it; a negative
								// focus only resets the counter.
								if (getFocusSlot(this) >= com.oblano.ShortArrayCipherA.sizeOf(itemList) || getFocusSlot(this) < 0) {
									if (getFocusSlot(this) > com.oblano.ShortArrayCipherA.sizeOf(itemList) - 1) {
										this.focusSlot = com.oblano.ShortArrayCipherA.sizeOf(itemList) - 1;
									}
									InventoryPanel.counter = 0;
								} else {
									GameEntry item = (GameEntry) com.oblano.FieldAccess.elementAt(itemList, getFocusSlot(this));
									if (GuardedAccessors.isUnavailable(item)) {
										InventoryPanel.counter = 0;
									} else {
										// Type 9 entries become the selected pet and make the
										// screen visible; all other types hide it.
										if (ObfuscatedHelpers.getTypeOf(item) == 9) {
											GameMenuScreen.selectedPet = (Monster) item;
											this.visible = true;
										} else {
											this.visible = false;
										}
										this.caption = com.oblano.FieldAccess.getCaption(item);
										this.selectedIndex = com.oblano.Accessors.getIndexOf(item);
										// Subtitles and levels are filled only for type 3 entries
										// or at level 8.
										if (ObfuscatedHelpers.getTypeOf(item) == 3 || GuardedAccessors.levelOf(this) == 8) {
											this.subtitles = GuardedAccessors.getHintLines(item);
											this.levels = CallGuards.getEntryValues(item);
										}
										this.actionHandler = null;
										// With a side panel, the lines show in the panel, and they
										// scroll when taller than the maximum height. The wide
										// layout always gets a rectangle, with zero range when
										// they fit.
										if (Accessors.getSideWidth() > 0) {
											int tab4 = 1;
											this.labels = CallGuards.getLabels(item);
											this.costs = GuardedAccessors.getLineWidths(item);
											if (CallGuards.getLabels(item) != null) {
												tab4 = CallGuards.linesOf(this).length + 1;
											}
											if (GuardedAccessors.getHintLines(item) != null) {
												tab4 = GuardedAccessors.getHintLines(item).length + tab4;
											}
											if (com.oblano.Accessors.getLineHeight() * tab4 > FieldAccessHelper.getMaxHeight()) {
												this.actionHandler = new Rect(ObfuscatedHelpers.getLeftOffset(), com.oblano.Accessors.getTopMargin(), Accessors.getSideWidth(), FieldAccessHelper.getMaxHeight(), 0, 0, tab4 * com.oblano.Accessors.getLineHeight() - FieldAccessHelper.getMaxHeight());
											} else if (ObfuscatedHelpers.isWideLayout()) {
												this.actionHandler = new Rect(ObfuscatedHelpers.getLeftOffset(), com.oblano.Accessors.getTopMargin(), Accessors.getSideWidth(), FieldAccessHelper.getMaxHeight(), 0, 0, 0);
											}
										} else {
											this.itemCount = com.oblano.ShortArrayCipherA.countOf(item);
											layoutItem(this, item);
											// The popup's x follows the column so it stays inside
											// the board: columns 0 and 1 start at the cell centre,
											// 2 to 4 centre on it, and 5 ends at it. For example,
											// column 3 with 32-pixel cells at origin x 10 and menu
											// width 80 gives 10 + 16 + 96 - 40 = 82.
											if (getFocusSlot(this) % getColumns(this) < 2) {
												this.posX = getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + getFocusSlot(this) % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize();
											} else if (getFocusSlot(this) % getColumns(this) < 5) {
												this.posX = getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + getFocusSlot(this) % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize() - FieldAccessHelper.getMenuWidth(this) / 2;
											} else {
												this.posX = getOriginX(this) + com.oblano.ShortArrayCipherA.getCellSize() / 2 + getFocusSlot(this) % getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize() - FieldAccessHelper.getMenuWidth(this);
											}
										}
									}
								}
							}
						}
						// Runs when the popup has no lines yet for a valid focus. Entries without
						// labels get width set to their code plus one, and code % 100 == 3 at
						// level 0 also sends a request; entries with labels get the popup laid
						// out.
						if (CallGuards.linesOf(this) == null && current >= 0 && current < com.oblano.ShortArrayCipherA.sizeOf(itemList)) {
							GameEntry item = (GameEntry) com.oblano.FieldAccess.elementAt(itemList, current);
							if (ObfuscatedHelpers.getTypeOf(item) != 5) {
								if (CallGuards.getLabels(item) == null) {
									if (com.oblano.Accessors.getCode(item) % 100 == 3) {
										if (GuardedAccessors.levelOf(this) == 0) {
											GuardedAccessors.setBytes(ObfuscatedHelpers.getUnitId(), (byte) 0, (byte) com.oblano.Accessors.getTileIdOf(item));
										}
										item.width = com.oblano.Accessors.getCode(item) + 1;
									} else {
										item.width = com.oblano.Accessors.getCode(item) + 1;
									}
								} else {
									this.labels = CallGuards.getLabels(item);
									this.costs = GuardedAccessors.getLineWidths(item);
									layoutItem(this, item);
								}
							}
						}
					}
				} else {
					// In other input modes the popup delay never advances.
					InventoryPanel.counter = 0;
				}
			} else if (getPhase() == 1) {
				int t = 0;
				while (true) {
					// Runs once all game objects have been ticked.
					if (t >= com.oblano.ShortArrayCipherA.sizeOf(getHandCards(this))) {
						// Submits a chosen slot: spawns an object at that slot, sends command 2
						// with the slot, records it as lastIndex and marks the round won, which
						// also swaps the offered buttons.
						if (getSelectedSlot(this) > -1) {
							Enemy ball = new Enemy(0x22, (int) com.oblano.Accessors.getVecX(getSlotsC(this)[getSelectedSlot(this)]), (int) FieldAccessHelper.getVecY(getSlotsC(this)[getSelectedSlot(this)]));
							GuardedAccessors.addElement(getHandCards(this), ball);
							FieldAccessHelper.sendCommand(ObfuscatedHelpers.getUnitId(), (byte) 2, (byte) getSelectedSlot(this));
							lastIndex = getSelectedSlot(this);
							this.selectedSlot = -1;
							this.solved = false;
							won = true;
							updateView();
						}
						if (!GuardedAccessors.isIdle()) {
							// The step grows by 0.5 every frame, so the marker speeds up until it
							// comes within 20 pixels of its target, which then clears
							// pendingSelect.
							Vector2 direction = GuardedAccessors.directionBetween(getCenter(this), getSlotsA(this)[getPendingSelect()]);
							GuardedAccessors.normalize(direction);
							this.scale = getScale(this) + 0.5F;
							com.oblano.ShortArrayCipherA.moveBy(getCenter(this),
									com.oblano.Accessors.getVecX(direction) * getScale(this),
									FieldAccessHelper.getVecY(direction) * getScale(this));
							if (isClose(getCenter(this), getSlotsA(this)[getPendingSelect()])) {
								pendingSelect = -1;
								paused = true;
							}
						}
						if (getMoveCount(this) >= 30) {
							animating = false;
						}
						if (isAnimating()) {
							GameController.exitRequested = false;
							// Picks a new move. Up to move 16 one pair always swaps; later, a
							// nonzero result from randomBetween makes two pairs swap at once.
							if (isPending(this)) {
								int choice;
								if (getMoveCount(this) > 16) {
									choice = GuardedAccessors.randomBetween(0, 2);
								} else {
									choice = 0;
								}
								int pickCount = (choice == 0) ? 2 : 4;
								// Fill the first pickCount entries of pairIndices with distinct random slots.
								int picked = 0;
								while (picked < pickCount) {
									int candidate = GuardedAccessors.randomBetween(0, 5);
									int taken = 0;
									// All four entries are compared; the unused ones hold -1 after
									// the reset at each swap, so the picked slots stay distinct.
									for (int n15 = 0; n15 < getPairIndices(this).length; ++n15) {
										if (candidate == getPairIndices(this)[n15]) {
											taken = 1;
										}
									}
									if (taken == 0) {
										getPairIndices(this)[picked] = candidate;
										picked++;
									}
								}
								this.pointA = GuardedAccessors.directionBetween(getSlotsB(this)[getPairIndices(this)[0]], getSlotsB(this)[getPairIndices(this)[1]]);
								this.pointB = GuardedAccessors.directionBetween(getSlotsB(this)[getPairIndices(this)[1]], getSlotsB(this)[getPairIndices(this)[0]]);
								GuardedAccessors.normalize(getPointA(this));
								GuardedAccessors.normalize(getPointB(this));
								if (getPairIndices(this)[2] > -1 && getPairIndices(this)[3] > -1) {
									this.pointC = GuardedAccessors.directionBetween(getSlotsB(this)[getPairIndices(this)[2]], getSlotsB(this)[getPairIndices(this)[3]]);
									this.pointD = GuardedAccessors.directionBetween(getSlotsB(this)[getPairIndices(this)[3]], getSlotsB(this)[getPairIndices(this)[2]]);
									GuardedAccessors.normalize(getPointC(this));
									GuardedAccessors.normalize(getPointD(this));
								}
								this.pending = false;
								// Seeds progress and returns, so the pair first moves on the next
								// frame.
								int n4 = (getMoveCount(this) < 16) ? getMoveCount(this) : 16;
								this.progress = n4;
								return;
							}
							if (getProgress(this) < 16.0F) {
								this.progress = getProgress(this) + getSpeed(this);
							}
							// Each slot of a pair moves along its unit direction by progress
							// pixels, so the two travel towards each other.
							com.oblano.ShortArrayCipherA.moveBy(getSlotsB(this)[getPairIndices(this)[0]],
									com.oblano.Accessors.getVecX(getPointA(this)) * getProgress(this),
									FieldAccessHelper.getVecY(getPointA(this)) * getProgress(this));
							com.oblano.ShortArrayCipherA.moveBy(getSlotsB(this)[getPairIndices(this)[1]],
									com.oblano.Accessors.getVecX(getPointB(this)) * getProgress(this),
									FieldAccessHelper.getVecY(getPointB(this)) * getProgress(this));
							if (getPairIndices(this)[2] > -1 && getPairIndices(this)[3] > -1) {
								com.oblano.ShortArrayCipherA.moveBy(getSlotsB(this)[getPairIndices(this)[2]],
										com.oblano.Accessors.getVecX(getPointC(this)) * getProgress(this),
										FieldAccessHelper.getVecY(getPointC(this)) * getProgress(this));
								com.oblano.ShortArrayCipherA.moveBy(getSlotsB(this)[getPairIndices(this)[3]],
										com.oblano.Accessors.getVecX(getPointD(this)) * getProgress(this),
										FieldAccessHelper.getVecY(getPointD(this)) * getProgress(this));
							}
							// Once the moving slots reach each other's positions, swap their resting positions.
							if (isClose(getSlotsB(this)[getPairIndices(this)[0]], getSlotsA(this)[getPairIndices(this)[1]])) {
								CallGuards.applyPosition(getSlotsB(this)[getPairIndices(this)[0]], getSlotsA(this)[getPairIndices(this)[1]]);
								CallGuards.applyPosition(getSlotsB(this)[getPairIndices(this)[1]], getSlotsA(this)[getPairIndices(this)[0]]);
								CallGuards.applyPosition(getSlotsA(this)[getPairIndices(this)[0]], getSlotsB(this)[getPairIndices(this)[0]]);
								CallGuards.applyPosition(getSlotsA(this)[getPairIndices(this)[1]], getSlotsB(this)[getPairIndices(this)[1]]);
								if (getPairIndices(this)[2] > -1 && getPairIndices(this)[3] > -1) {
									CallGuards.applyPosition(getSlotsB(this)[getPairIndices(this)[2]], getSlotsA(this)[getPairIndices(this)[3]]);
									CallGuards.applyPosition(getSlotsB(this)[getPairIndices(this)[3]], getSlotsA(this)[getPairIndices(this)[2]]);
									CallGuards.applyPosition(getSlotsA(this)[getPairIndices(this)[2]], getSlotsB(this)[getPairIndices(this)[2]]);
									CallGuards.applyPosition(getSlotsA(this)[getPairIndices(this)[3]], getSlotsB(this)[getPairIndices(this)[3]]);
								}
								// The swap that finds moveCount at 29 is the last one: it marks
								// the round solved, highlights slot 0 and, in the narrow layout,
								// offers the fourth button. The increment then reaches 30, which
								// stops the animation on the next frame.
								if (getMoveCount(this) == 29) {
									this.solved = true;
									this.hoverSlot = 0;
									if (!ObfuscatedHelpers.isWideLayout()) {
										this.backdropA = getBtnFourth();
									}
								}
								// Clears the pair, so the next animating frame picks a fresh one.
								this.pending = true;
								this.moveCount = getMoveCount(this) + 1;
								for (int t1 = 0; t1 < getPairIndices(this).length; ++t1) {
									getPairIndices(this)[t1] = -1;
								}
							}
						}
						break;
					}
					GameObject gameObject = (GameObject) com.oblano.FieldAccess.elementAt(getHandCards(this), t);
					com.oblano.Accessors.tickObject(gameObject);
					if (com.oblano.ShortArrayCipherA.isRemovable(gameObject)) {
						FieldAccessHelper.removeItem(getHandCards(this), gameObject);
					}
					++t;
				}
			}
		} catch (Exception e) {
			FieldAccessHelper.reportError(e);
		}
	}

	@Override
	public final void handleSlotClick() {
		ObjectList slots = getDiscardPile(this);
		boolean repeat = false;
		if (ObfuscatedHelpers.inputMode() == 1) {
			int slot = getFocusSlot(this);
			if (getPhase() == 1) {
				if (isSolved(this)) {
					// Left and right cycle the hover slot through 0 to 4 with wraparound; for
					// example, left from 0 gives 4.
					if (com.oblano.ShortArrayCipherA.getKeyStates()[4]) {
						this.hoverSlot = getHoverSlot(this) - 1;
						if (getHoverSlot(this) < 0) {
							this.hoverSlot = 4;
						}
						GuardedAccessors.clearOne(4);
					} else if (com.oblano.ShortArrayCipherA.getKeyStates()[6]) {
						this.hoverSlot = getHoverSlot(this) + 1;
						if (getHoverSlot(this) > 4) {
							this.hoverSlot = 0;
						}
						GuardedAccessors.clearOne(6);
					}
				}
			} else {
				// Without a popup panel, up and down move the focus one row. With a panel, they
				// scroll it by one line within 0 and its maximum scroll.
				if (Accessors.getPanelOf(this) == null) {
					if (com.oblano.ShortArrayCipherA.getKeyStates()[2]) {
						this.focusSlot = getFocusSlot(this) - getColumns(this);
						GuardedAccessors.clearOne(2);
						repeat = true;
					} else if (com.oblano.ShortArrayCipherA.getKeyStates()[8]) {
						this.focusSlot = getFocusSlot(this) + getColumns(this);
						GuardedAccessors.clearOne(8);
						repeat = true;
					}
				} else if (com.oblano.ShortArrayCipherA.getKeyStates()[2]) {
					if (com.oblano.FieldAccess.getScrollPos(Accessors.getPanelOf(this)) > 0) {
						Accessors.getPanelOf(this).position = com.oblano.FieldAccess.getScrollPos(Accessors.getPanelOf(this)) - com.oblano.Accessors.getLineHeight();
					} else {
						Accessors.getPanelOf(this).position = 0;
					}
					GuardedAccessors.clearOne(2);
				} else if (com.oblano.ShortArrayCipherA.getKeyStates()[8]) {
					if (com.oblano.FieldAccess.getScrollPos(Accessors.getPanelOf(this)) < com.oblano.ShortArrayCipherA.getMaxScroll(Accessors.getPanelOf(this))) {
						Accessors.getPanelOf(this).position = com.oblano.FieldAccess.getScrollPos(Accessors.getPanelOf(this)) + com.oblano.Accessors.getLineHeight();
					} else {
						Accessors.getPanelOf(this).position = com.oblano.ShortArrayCipherA.getMaxScroll(Accessors.getPanelOf(this));
					}
					GuardedAccessors.clearOne(8);
				}
				if (com.oblano.ShortArrayCipherA.getKeyStates()[4]) {
					// Left stops at the first column; right adds one even past the row end, so it
					// wraps to the next row.
					if (getFocusSlot(this) % getColumns(this) == 0) {
						InventoryPanel.extraPadding = 0;
					} else {
						this.focusSlot = getFocusSlot(this) - 1;
					}
					GuardedAccessors.clearOne(4);
					repeat = true;
				} else if (com.oblano.ShortArrayCipherA.getKeyStates()[6]) {
					this.focusSlot = getFocusSlot(this) + 1;
					GuardedAccessors.clearOne(6);
					repeat = true;
				}
				if (repeat) {
					this.actionHandler = null;
					// Every focus move is clamped to the last entry and clears the popup's scroll
					// area.
					this.focusSlot = ObfuscatedHelpers.clampIndex(getFocusSlot(this), com.oblano.ShortArrayCipherA.sizeOf(slots) - 1, false);
					MapMoveScreen.cooldown = 10;
				}
				if (slot != getFocusSlot(this)) {
					// Scrolls so the focused row sits one row below the top. For example, slot 20
					// is in row 3, which with 32-pixel cells gives a scroll of 64; the counter
					// reset restarts the popup delay.
					Accessors.scrollTo(com.oblano.Accessors.getTileLayer(), 0, (getFocusSlot(this) / getColumns(this) - 1) * com.oblano.ShortArrayCipherA.getCellSize());
					InventoryPanel.counter = 0;
				}
			}
		}
		super.handleSlotClick();
	}

	@Override
	public final void handleDrag() {
		if (getPhase() == 1) {
			int imgw = getImageWidth(Accessors.toImage(ObfuscatedHelpers.getHighlightImage()));
			int imgh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.getHighlightImage()));
			if (isSolved(this)) {
				for (int i = 0; i < getSlotsA(this).length; ++i) {
					// The hit box is the highlight image's size centred on the slot; the first
					// slot hit wins.
					if (com.oblano.ShortArrayCipherA.isPointerIn((int) com.oblano.Accessors.getVecX(getSlotsC(this)[i]) - imgw / 2, (int) FieldAccessHelper.getVecY(getSlotsC(this)[i]) - imgh / 2, imgw, imgh)) {
						this.selectedSlot = i;
						GameController.exitRequested = false;
						break;
					}
				}
			}
		} else if (getPhase() == 0) {
			boolean contained = false;
			if (Accessors.getPanelOf(this) != null && com.oblano.ShortArrayCipherA.isPointerIn(ObfuscatedHelpers.getRectX(Accessors.getPanelOf(this)), FieldAccessHelper.getRectY(Accessors.getPanelOf(this)), GuardedAccessors.getRectWidth(Accessors.getPanelOf(this)), com.oblano.Accessors.getRectHeight(Accessors.getPanelOf(this)))) {
				com.oblano.Accessors.updateScrollBar(Accessors.getPanelOf(this));
				contained = true;
			}
			// Pointer input inside the popup does not scroll the board or change the focus.
			if (ObfuscatedHelpers.isWideLayout() && !contained) {
				com.oblano.Accessors.updateScrollBar(getPanel(this));
				com.oblano.Accessors.getTileLayer().posY = com.oblano.Accessors.scrollValue(getPanel(this));
			}
			if (com.oblano.ShortArrayCipherA.isPointerIn(getOriginX(this), getOriginY(this), getColumns(this) * com.oblano.ShortArrayCipherA.getCellSize(), ObfuscatedHelpers.getHeight() - com.oblano.Accessors.margin() / 2) && !contained) {
				// Grid cell under the pointer, accounting for the list's vertical scroll.
				int index = (Accessors.getPointerX() - getOriginX(this)) / com.oblano.ShortArrayCipherA.getCellSize() + (com.oblano.Accessors.pointerY() - getOriginY(this) + Accessors.getScrollOffset(com.oblano.Accessors.getTileLayer())) / com.oblano.ShortArrayCipherA.getCellSize() * getColumns(this);
				if (index >= 0 && index < com.oblano.ShortArrayCipherA.sizeOf(getDiscardPile(this))) {
					GameController.exitRequested = false;
					InventoryPanel.counter = 0;
					this.focusSlot = index;
					if (ObfuscatedHelpers.inputMode() != 1) {
						InventoryPanel.extraPadding = 1;
					}
				} else {
					// A press on the board outside the entries drops the focus.
					InventoryPanel.counter = 0;
					this.focusSlot = -1;
				}
			}
		}
		if (getItemsList() != null && !com.oblano.Accessors.isBlocked(FieldAccessHelper.getLoadingState()) && FieldAccessHelper.getModalDialog() == null && GuardedAccessors.getActiveDialog() == null) {
			if (ObfuscatedHelpers.inputMode() == 1 || Accessors.getSideWidth() > 0) {
				int i = 0;
				while (true) {
					if (i >= com.oblano.ShortArrayCipherA.sizeOf(getItemsList())) break;
					com.oblano.FieldAccess.updateButton((Button) com.oblano.FieldAccess.elementAt(getItemsList(), i));
					++i;
				}
			}
		}
		super.handleDrag();
	}

	/**
	 * Resets the shared static state. It also nulls codeTable and itemsList, so cinitclone must
	 * run again before a new instance is built or shown, and until then getItemsList gives no
	 * buttons to draw.
	 */
	public static void clears() {
		paused = false;
		phase = 0;
		pendingSelect = 0;
		dragging = false;
		won = false;
		animating = false;
		codeTable = null;
		btnFirst = null;
		btnSecond = null;
		btnThird = null;
		btnFifth = null;
		btnFourth = null;
		itemsList = null;
	}
}
