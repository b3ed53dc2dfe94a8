/*
 * Runs one item-work screen whose layout, buttons, slot geometry and step machine are all chosen
 * by the side byte given to the constructor: side 0 (action button upgradeLabel), enhance, refine,
 * extract and socket share a six-slot ring, while merge and craft get their own. The constructor
 * lays out slots and buttons, onShow resets focus, buttons and step state each time the screen
 * appears, and onKeyEvent turns button ids into session sends or confirmation dialogs. onUpdate
 * walks the step machine by reading animStep() and writing the static state and the instance
 * counter2, queuing effects on the shared effects list that drawOverlay paints. Most fields are
 * static and therefore shared by every instance; clears() zeroes them and cinitclone() restores
 * their start values.
 */
package unnamed;

import com.oblano.CanvasKit;
import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.Menus;
import com.oblano.ShortArrayCipherA;


/**
 * Screen built on InventoryPanel. The constructor's side byte fixes the layout for the instance's
 * lifetime, while the step state, selections and item snapshots live in statics shared across
 * instances.
 */
public final class BattleScreen extends InventoryPanel {
	// Read through com.oblano.Accessors (inventory, isRemoveMode); no copy shows them.
	public static ObjectList inventory;
	/**
	 * The socket layout consults this through isRemoveMode: with no current object it shows the
	 * selection panel, and keys 0 and 9 send action 3 and flush the selection.
	 */
	public boolean removeMode;
	// True in the socket (insert) layout, beside removeMode.
	public boolean insertMode;
	// Upgrade costs by level, {requirements, {gold, gems}} a row, and the slot frames; read
	// through com.oblano.Accessors (upgradeTable, slotFrame, lackFrame). No copy shows them.
	public static int[][][] upgradeTable;
	public static Image2 slotFrame;
	public static Image2 lackFrame;
	public static String title3;
	/**
	 * Step number written by onUpdate and onShow: 0 at rest, 2 after the start step, 5 after the
	 * burst, 6 once the done dialog or message is shown. In every layout except merge and craft,
	 * step 2 copies a result() of 3 or 4 straight in.
	 */
	public static byte state;
	/**
	 * onShow sets this to -1 for the merge layout and to 0 for every other side; clears() zeroes
	 * it.
	 */
	public static byte stateFlag;
	/**
	 * Cleared in the six-slot constructor path, and again at step 6 of side 0 when the bonus-slot
	 * scan reaches the end of the inventory without a match.
	 */
	public static boolean finished;
	// Cleared with finished by MapMoveScreen; no copy reads them back here.
	public static Object selection;
	public static Object highlight;
	public static Object preview;
	/**
	 * Built once in the static initializer from a string decoded out of shortTable; clears() drops
	 * it to null.
	 */
	public static ObjectList primaryList;
	public static String hintText;
	/**
	 * Built the same way as primaryList, from another decoded string.
	 */
	public static ObjectList secondaryList;
	/**
	 * Set true when merge step 3 or craft step 6 finishes. onShow clears it again for those sides
	 * once isResultShown() holds, so the next round starts from false.
	 */
	public static boolean completed;
	// ItemRef in game/ too, which no copy declares: the item entries here are Item6.
	public static Item6 forgetChoice;
	/**
	 * In the enhance, refine and socket layouts, onUpdate sets this to pendingCount() - 1 while
	 * pendingCount() is positive (3 pending gives 2), and to 1 at step 5.
	 */
	public static byte phase;
	/**
	 * cinitclone gives modeA through modeG the values 0 to 6 in order; clears() zeroes all seven.
	 */
	public static byte modeA;
	/**
	 * flagA, flagB and flagC start as 0, 1 and 2. flagB is the action byte for extract sends and
	 * flagC the one for refine sends, read through getFlagB and getFlagC.
	 */
	private static byte flagA;
	private static byte flagB;
	private static byte flagC;
	/**
	 * Whether the info panel is open. onShow opens it when the side panel has width, key 1 toggles
	 * it, and the start steps close it only when there is no side panel. drawOverlay draws the
	 * panel when this is set or a side panel exists.
	 */
	private static boolean targeting;
	/**
	 * Set by key 9 but not key 0. While set, side 0 copies result() into state at every step-2
	 * frame without waiting, and step 5 reports a result of 3 or 4 with showMessage instead of
	 * opening the done dialog.
	 */
	private static boolean confirmed;
	public static byte modeB;
	public static byte modeC;
	public static byte modeD;
	public static byte modeE;
	public static byte modeF;
	public static byte modeG;
	/**
	 * Five entries, each the string from emptyString(), alongside flags, which holds five zero
	 * bytes.
	 */
	public static String[] titles;
	public static byte[] flags;
	public static String[] texts;
	public static Slot2[] slots;
	/**
	 * Snapshot of the current object, made with createGameObject at step 5 of side 0, enhance and
	 * refine when not in preview mode. Step 6 nulls it when the object reaches level 15 or preview
	 * mode holds.
	 */
	public static Item6 itemA;
	/**
	 * itemB and itemC snapshot the first and second merge items at merge step 3; onShow nulls them
	 * once the result has been shown.
	 */
	public static Item6 itemB;
	public static Item6 itemC;
	/**
	 * itemD snapshots the crafted object (lookupObject with 3 and craftedId()) at craft step 5.
	 */
	public static Item6 itemD;
	public static int[] ints;
	public static short[] shorts;
	public static int[] ints2;
	public static Slot2[] slots2;
	/**
	 * Encoded text source that getShortTable() hands to every decodeBy* call in the class. It must
	 * be assigned before the first decode, and clears() nulls it.
	 */
	private static short[] shortTable;
	public static int count;
	public static int count2;
	public static String label5;
	public static int counter;
	public static short shortA;
	public static short shortB;
	public static String text1;
	/**
	 * Layout selector fixed by the constructor. It is compared against enhanceMode(),
	 * refineMode(), extractMode(), socketMode(), mergeMode() and craftMode(), with 0 as its own
	 * layout.
	 */
	private byte side = (byte) 0;
	/**
	 * Index of the last 32-pixel tile column in the box fill, (boxWidth - 8) / 32: a box 136 wide
	 * gives 4, so columns 0 to 4 are drawn. centerY is the same for rows.
	 */
	private int centerX;
	private int centerY;
	/**
	 * Used as the index into tiles() for the box fill; drawOverlay sets it to 12 before every
	 * tile.
	 */
	private int fontSize = 12;
	/**
	 * Horizontal size of the info panel, since menuX centres the panel by subtracting half of it.
	 * A positive sidePanelWidth() replaces the starting 140.
	 */
	private int panelHeight = 140;
	/**
	 * One {x, y} row per slot. The six-slot layouts get 6 rows, merge 2 and craft 7. Row 5 (row 6
	 * in craft) is the centre that trails fly to and where the worked item is drawn.
	 */
	private int[][] slotPositions;
	/**
	 * Top-left corner of the info panel: inside the side panel when it has width, otherwise
	 * centred below the box and clamped, as the constructor shows.
	 */
	private int menuX;
	private int menuY;
	/**
	 * Button id 0 in the six-slot layouts. onUpdate rewrites its label and category every frame
	 * for the current side and preview mode.
	 */
	private Button attackButton;
	/**
	 * Button id 1, which key 1 uses to toggle the info panel; its label swaps between infoLabel()
	 * and closeLabel().
	 */
	private Button tooltip;
	/**
	 * Button id 3 in the merge layout, which onKeyEvent turns into sendMerge.
	 */
	private Button skillButton;
	/**
	 * Button id 4 in the craft layout, which opens the craft confirmation dialog.
	 */
	private Button guardButton;
	/**
	 * Button id 9 in the six-slot layouts. It follows the same path as id 0 but also sets
	 * confirmed.
	 */
	private Button escapeButton;
	/**
	 * Buttons drawn over the screen when inputMode() is 1 or a side panel exists, and animated by
	 * handleDrag. onShow and step 6 empty it and refill it in touch mode.
	 */
	private ObjectList headerLabel;
	// The socket list's touch scroller (game named it Timer; app's MenuWindow keeps the same kind
	// of field as a Cursor3, the build's Scroller).
	private Scroller menuPanel;
	/**
	 * Merge timing base, set at merge step 1 to the first item's level × 120. Level 5 gives 600,
	 * so the ring effect is queued for 600 + 1200 = 1800 and the step ends once 600 + 2000 = 2600
	 * has passed on currentTime().
	 */
	private int turnIndex;
	/**
	 * Used two ways. At step 2 it counts frames from 0 up to 10 and then holds a currentTime()
	 * stamp that later steps compare against; at step 5 it counts frames again, up to 100. Each
	 * step change resets it to 0.
	 */
	private long counter2;
	// Preview mode of the upgrade side (ShortArrayCipherA.isPreviewMode); no copy shows it.
	public boolean previewMode;
	// The current item's name, stat lines, type, price and colour, cached by refreshItemInfo
	// (no copy declares them; nothing in the build reads them back yet).
	private String itemName;
	private String[] statLines;
	private int itemType;
	private long itemPrice;
	private int itemColor;

	static {
		// Registers the class through Static.regClass before cinitclone sets the statics.
		Static.regClass(98);
		cinitclone();
	}

	/**
	 * Puts every static at its start value. shortTable has to be filled first because the decoded
	 * text1, primaryList and secondaryList read it. clears() undoes all of this.
	 */
	public static void cinitclone() {
		shortTable = new short[]{1438, 1423, 1433, 1438, 1482, 1412, 1419, 1413, 850, 871, 868, 852, 867, 868, 883, 879, 874,
				866, 847, 882, 867, 875, 806, 880, 867, 869, 835, 864, 864, 852, 867, 2301, 2248, 2251, 2299, 2252,
				2251, 2268, 2240, 2245, 2253, 2272, 2269, 2252, 2244, 2185, 2271, 2252, 2250, 2286, 2252, 2244, 1842,
				1799, 1796, 1844, 1795, 1796, 1811, 1807, 1802, 1794, 1839, 1810, 1795, 1803, 1862, 1808, 1795, 1797,
				1834, 1807, 1813, 1810, 1829, 1803, 1794, 2278, 2208, 2215, 2237, 2220, 2235, 2223, 2216, 2218, 2220,
				2278, 2235, 2220, 2219, 2236, 2208, 2213, 2221, 2279, 2208, 2212, 2222, 1706, 1772, 1771, 1777, 1760,
				1783, 1763, 1764, 1766, 1760, 1706, 1783, 1760, 1767, 1776, 1772, 1769, 1761, 1719, 1707, 1772, 1768,
				1762, 2428, 3130, 3072, 3158, 666, 2781, 2791, 2737, 286, 292, 370, 1370, 598, 584, 598, 605, 1311,
				2599, 2135, 2896, 2316, 1806, 1844, 1890, 1726, 1696, 1726, 659, 678, 677, 661, 674, 677, 690, 686, 683,
				675, 654, 691, 674, 682, 743, 682, 674, 681, 690, 2689, 2179, 1012, 1248, 2561, 2356, 1936, 2628, 2673,
				2674, 2626, 2677, 2674, 2661, 2681, 2684, 2676, 2649, 2660, 2677, 2685, 2608, 2685, 2677, 2686, 2661,
				2594, 2128, 2127, 1778, 1768, 1098, 2179, 2191, 1990, 1994, 3138, 2644, 2635, 1051, 1025, 1859, 2464,
				2476, 3199, 3187, 341};
		modeA = (byte) 0;
		modeB = (byte) 1;
		modeC = (byte) 2;
		modeD = (byte) 3;
		modeE = (byte) 4;
		modeF = (byte) 5;
		modeG = (byte) 6;
		flagA = (byte) 0;
		flagB = (byte) 1;
		flagC = (byte) 2;
		titles = new String[]{ShortArrayCipherA.emptyString(), ShortArrayCipherA.emptyString(), ShortArrayCipherA.emptyString(),
				ShortArrayCipherA.emptyString(), ShortArrayCipherA.emptyString()};
		flags = new byte[5];
		count = 0;
		label5 = ShortArrayCipherA.emptyString();
		counter = 0;
		shortA = (short) 0;
		shortB = (short) 0;
		// Every decoded string follows this pattern: take the table, hash a key object, and pass
		// three values to a decodeBy* wrapper, each an XOR of a constant with hashOf of an
		// accessor result (the accessors are named for a start, a length and a key). A wrapper
		// whose guard test fails returns null.
		short[] textTable = getShortTable();
		int textKey = hashOf(FieldAccessHelper.defaultTextKey());
		text1 = decodeByCodec(textTable, 0x1ac9c4 ^ hashOf(FieldAccess.defaultTextStart()),
				0x1abaae ^ hashOf(FieldAccess.defaultTextLength()), 0x1ac08c ^ textKey);
		state = (byte) 0;
		stateFlag = (byte) 0;
		finished = false;
		short[] primaryTable = getShortTable();
		int primaryKey = hashOf(GuardedAccessors.primaryListKey());
		primaryList = new ObjectList(decodeBySettings(primaryTable, 0x1ac24a ^ hashOf(GuardedAccessors.listSeed()),
				0x1ab9f0 ^ hashOf(com.oblano.Accessors.primaryListLength()), 0xdf39 ^ primaryKey));
		hintText = ShortArrayCipherA.emptyString();
		short[] secondaryTable = getShortTable();
		int secondaryKey = hashOf(Accessors.secondaryListKey());
		secondaryList = new ObjectList(decodeByAssets(secondaryTable, 0x1ab31d ^ hashOf(GuardedAccessors.secondaryListStart()),
				0x1ab6d1 ^ hashOf(ShortArrayCipherA.secondaryListLength()), 0x1ac9c7 ^ secondaryKey));
		completed = false;
		confirmed = false;
		forgetChoice = null;
		phase = (byte) 0;
	}

	/**
	 * Lays out one screen in this order: header list and scroller, box position and tile counts,
	 * info-panel origin, the back and tooltip buttons, per-side slot rows and action buttons,
	 * registration, and last the background image. title becomes the base label; b1 becomes side.
	 */
	public BattleScreen(String title, byte b1) {
		short[] headerTable = getShortTable();
		int headerKey = hashOf(ShortArrayCipherA.headerKey());
		headerLabel = new ObjectList(decodeByGuards(headerTable, 0x1ac22b ^ hashOf(ShortArrayCipherA.headerStart()),
				0x1ab718 ^ hashOf(GuardedAccessors.headerLength()), 0x1ab96f ^ headerKey));
		menuPanel = new Scroller();
		// confirmed is static, so building any instance also drops a pending key-9 confirmation.
		confirmed = false;
		pressed = false;
		background = null;
		side = (byte) b1;
		cellLevel = (byte) 10;
		this.label = title;
		// posX clears the left margin by one cell plus three paddings. posY sits a fifth of the
		// way down the screen plus one cell: a 320-high screen with 16-pixel cells gives 64 + 16 =
		// 80.
		posX = GuardedAccessors.leftMargin(this) + ShortArrayCipherA.getCellSize() + Engine.padding() * 3;
		posY = FieldAccess.getScreenHeight() / 5 + 0 + ShortArrayCipherA.getCellSize();
		// Tile counts for the fill in drawOverlay, measured inside a 4-pixel border on each side.
		// A box 136 wide gives (136 - 8) / 32 = 4.
		centerX = (CallGuards.boxWidth() - 8) / 32;
		centerY = (ObfuscatedHelpers.boxHeight() - 8) / 32;
		// A positive side panel width puts the info panel inside that panel, takes its width as
		// panelHeight, and starts the panel half a cell below the panel's top.
		if (Accessors.sidePanelWidth() > 0) {
			panelHeight = Accessors.sidePanelWidth();
			menuX = ObfuscatedHelpers.sidePanelX();
			menuY = com.oblano.Accessors.sidePanelY() + ShortArrayCipherA.getCellSize() / 2;
		} else {
			// Without a side panel, the info panel is centred on the box and placed 4 below its
			// top. Its top is then capped at screen height minus two soft-key heights minus 150:
			// on a 320 screen with 20-pixel soft keys the cap is 130.
			menuX = getPosX(this) + CallGuards.boxWidth() / 2 - getPanelHeight(this) / 2;
			menuY = getPosY(this) + 4;
			if (getMenuY(this) > FieldAccess.getScreenHeight() - Accessors.softKeyHeight() - 150 - Accessors.softKeyHeight()) {
				menuY = FieldAccess.getScreenHeight() - Accessors.softKeyHeight() - 150 - Accessors.softKeyHeight();
			}
		}
		// A compact layout pins the panel at that cap whatever the branch above chose.
		if (com.oblano.Accessors.isCompactLayout()) {
			menuY = FieldAccess.getScreenHeight() - Accessors.softKeyHeight() - 150 - Accessors.softKeyHeight();
		}
		// ownerCard (id -1, which closes the screen) and tooltip (id 1) exist in every layout.
		ownerCard = new Button(ObfuscatedHelpers.backLabel(), -1, this);
		tooltip = new Button(FieldAccessHelper.infoLabel(), 1, this);
		if (ObfuscatedHelpers.isTouchMode()) {
			// In touch mode the back button is relabelled with closeLabel().
			getOverlay(this).label = Menus.closeLabel();
		}
		// Side 0, enhance, refine, extract and socket take the six-slot ring in the else branch.
		// Only merge and craft get their own geometry here; any other side value leaves
		// slotPositions null.
		if (getSide(this) != 0 && getSide(this) != FieldAccessHelper.enhanceMode() && getSide(this) != FieldAccess.refineMode()
				&& getSide(this) != ObfuscatedHelpers.extractMode() && getSide(this) != com.oblano.Accessors.socketMode()) {
			if (getSide(this) == Accessors.mergeMode()) {
				// Two slots 104 pixels apart, mirrored about the box centre and 16 above it.
				slotPositions = GuardedAccessors.newIntMatrix(2, 2);
				getSlotPositions(this)[1][0] = getPosX(this) + CallGuards.boxWidth() / 2 + 52;
				getSlotPositions(this)[1][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 16;
				getSlotPositions(this)[0][0] = getPosX(this) + CallGuards.boxWidth() / 2 - 52;
				getSlotPositions(this)[0][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 16;
				skillButton = new Button(GuardedAccessors.mergeLabel(), 3, this);
				// Button placement rule used in each layout: with a side panel, centred near the
				// panel's top (10 up with buttonFont() on a large screen, 15 up with a null font
				// otherwise); else in touch mode the action button goes to the left soft-key spot
				// and the tooltip to the right one.
				if (Accessors.sidePanelWidth() > 0) {
					int buttonY = com.oblano.Accessors.sidePanelY() + GuardedAccessors.topOffset(this);
					int panelX = ObfuscatedHelpers.sidePanelX();
					if (ObfuscatedHelpers.isLargeScreen()) {
						com.oblano.Utils.placeButton(getSkillButton(this), panelX + Accessors.sidePanelWidth() / 2, buttonY - 10,
								Accessors.buttonFont(), Accessors.buttonText(getSkillButton(this)));
					} else {
						com.oblano.Utils.placeButton(getSkillButton(this), panelX + Accessors.sidePanelWidth() / 2, buttonY - 15,
								null, Accessors.buttonText(getSkillButton(this)));
					}
				} else if (ObfuscatedHelpers.isTouchMode()) {
					com.oblano.Utils.placeButton(getSkillButton(this), ObfuscatedHelpers.softKeyWidth() / 2 + 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
							Accessors.buttonText(getSkillButton(this)));
					com.oblano.Utils.placeButton(getTooltip(this), CanvasKit.screenWidth() - ObfuscatedHelpers.softKeyWidth() / 2 - 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
							Accessors.buttonText(getTooltip(this)));
				}
			} else if (getSide(this) == CallGuards.craftMode()) {
				// Seven slots: a ring 52 above and below the centre and 46 to each side, plus row
				// 6 at the centre for the result. Clockwise from the top the rows are 1, 5, 2, 4,
				// 0, 3, so recipe entry order does not follow the ring.
				slotPositions = GuardedAccessors.newIntMatrix(7, 2);
				getSlotPositions(this)[1][0] = getPosX(this) + CallGuards.boxWidth() / 2;
				getSlotPositions(this)[1][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 52;
				getSlotPositions(this)[5][0] = getPosX(this) + CallGuards.boxWidth() / 2 + 46;
				getSlotPositions(this)[5][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 26;
				getSlotPositions(this)[2][0] = getPosX(this) + CallGuards.boxWidth() / 2 + 46;
				getSlotPositions(this)[2][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 + 26;
				getSlotPositions(this)[4][0] = getPosX(this) + CallGuards.boxWidth() / 2;
				getSlotPositions(this)[4][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 + 52;
				getSlotPositions(this)[0][0] = getPosX(this) + CallGuards.boxWidth() / 2 - 46;
				getSlotPositions(this)[0][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 + 26;
				getSlotPositions(this)[3][0] = getPosX(this) + CallGuards.boxWidth() / 2 - 46;
				getSlotPositions(this)[3][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 26;
				getSlotPositions(this)[6][0] = getPosX(this) + CallGuards.boxWidth() / 2;
				getSlotPositions(this)[6][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2;
				// Its label is reset in onShow to craftLabel() or recipeListLabel(), depending on
				// whether a craft result exists.
				guardButton = new Button(com.oblano.ViewAccess.craftLabel(), 4, this);
				if (Accessors.sidePanelWidth() > 0) {
					int buttonY = com.oblano.Accessors.sidePanelY() + GuardedAccessors.topOffset(this);
					int panelX = ObfuscatedHelpers.sidePanelX();
					if (ObfuscatedHelpers.isLargeScreen()) {
						com.oblano.Utils.placeButton(getGuardButton(this), panelX + Accessors.sidePanelWidth() / 2, buttonY - 10,
								Accessors.buttonFont(), Accessors.buttonText(getGuardButton(this)));
					} else {
						com.oblano.Utils.placeButton(getGuardButton(this), panelX + Accessors.sidePanelWidth() / 2, buttonY - 15,
								null, Accessors.buttonText(getGuardButton(this)));
					}
				} else if (ObfuscatedHelpers.isTouchMode()) {
					com.oblano.Utils.placeButton(getGuardButton(this), ObfuscatedHelpers.softKeyWidth() / 2 + 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
							Accessors.buttonText(getGuardButton(this)));
					com.oblano.Utils.placeButton(getTooltip(this), CanvasKit.screenWidth() - ObfuscatedHelpers.softKeyWidth() / 2 - 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
							Accessors.buttonText(getTooltip(this)));
				}
			}
		} else {
			// Six rows, all offsets taken from the box centre: 4 on top, 2 right, 1 lower right, 3
			// lower left, 0 left, and 5 at the centre. onUpdate sends trails from rows 0 to 3 for
			// each positive requirement, and from row 4 when there is a bonus slot.
			slotPositions = GuardedAccessors.newIntMatrix(6, 2);
			getSlotPositions(this)[4][0] = getPosX(this) + CallGuards.boxWidth() / 2;
			getSlotPositions(this)[4][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 52;
			getSlotPositions(this)[2][0] = getPosX(this) + CallGuards.boxWidth() / 2 + 52;
			getSlotPositions(this)[2][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 16;
			getSlotPositions(this)[1][0] = getPosX(this) + CallGuards.boxWidth() / 2 + 32;
			getSlotPositions(this)[1][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 + 45;
			getSlotPositions(this)[3][0] = getPosX(this) + CallGuards.boxWidth() / 2 - 32;
			getSlotPositions(this)[3][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 + 45;
			getSlotPositions(this)[0][0] = getPosX(this) + CallGuards.boxWidth() / 2 - 52;
			getSlotPositions(this)[0][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 16;
			getSlotPositions(this)[5][0] = getPosX(this) + CallGuards.boxWidth() / 2;
			getSlotPositions(this)[5][1] = getPosY(this) + ObfuscatedHelpers.boxHeight() / 2;
			// finished and targeting are static, so this also resets them for other instances.
			// backdropA stays empty until onShow assigns it.
			finished = false;
			backdropA = null;
			targeting = false;
			// attackButton (id 0) and escapeButton (id 9) lead to the same branch of onKeyEvent.
			attackButton = new Button(ObfuscatedHelpers.upgradeLabel(), 0, this);
			escapeButton = new Button(CallGuards.quickLabel(), 9, this);
			if (Accessors.sidePanelWidth() > 0) {
				int buttonY = com.oblano.Accessors.sidePanelY() + GuardedAccessors.topOffset(this);
				int panelX = ObfuscatedHelpers.sidePanelX();
				if (ObfuscatedHelpers.isLargeScreen()) {
					com.oblano.Utils.placeButton(getAttackButton(this), Accessors.sidePanelWidth() / 2 + panelX, buttonY - 10,
							Accessors.buttonFont(), Accessors.buttonText(getAttackButton(this)));
					com.oblano.Utils.placeButton(getEscapeButton(this), panelX + Accessors.sidePanelWidth() / 2, buttonY - 10,
							Accessors.buttonFont(), Accessors.buttonText(getEscapeButton(this)));
				} else {
					com.oblano.Utils.placeButton(getAttackButton(this), Accessors.sidePanelWidth() / 2 + panelX, buttonY - 15,
							null, Accessors.buttonText(getAttackButton(this)));
					com.oblano.Utils.placeButton(getEscapeButton(this), panelX + Accessors.sidePanelWidth() / 2, buttonY - 15,
							null, Accessors.buttonText(getEscapeButton(this)));
				}
			} else if (ObfuscatedHelpers.isTouchMode()) {
				com.oblano.Utils.placeButton(getAttackButton(this), ObfuscatedHelpers.softKeyWidth() / 2 + 2,
						FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
						Accessors.buttonText(getAttackButton(this)));
				com.oblano.Utils.placeButton(getEscapeButton(this), ObfuscatedHelpers.softKeyWidth() / 2 + 2,
						FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
						Accessors.buttonText(getEscapeButton(this)));
				com.oblano.Utils.placeButton(getTooltip(this), CanvasKit.screenWidth() - ObfuscatedHelpers.softKeyWidth() / 2 - 2,
						FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2 - 2, null,
						Accessors.buttonText(getTooltip(this)));
			}
		}
		// Registered before the background loads, so the registration happens even though the
		// image is still null.
		Accessors.registerScreen(this);
		// Background choice: the six-slot sides and merge load one decoded image name, craft loads
		// another, and any other side keeps background null.
		if (getSide(this) != FieldAccess.refineMode() && getSide(this) != ObfuscatedHelpers.extractMode()
				&& getSide(this) != FieldAccessHelper.enhanceMode() && getSide(this) != 0
				&& getSide(this) != Accessors.mergeMode() && getSide(this) != com.oblano.Accessors.socketMode()) {
			if (getSide(this) == CallGuards.craftMode()) {
				short[] portraitTable = getShortTable();
				int portraitKey = hashOf(GuardedAccessors.craftPortraitKey());
				background = CallGuards.loadImage(decodeBySettings(portraitTable, 0x1aa765 ^ hashOf(com.oblano.Accessors.craftPortraitStart()),
						0x1ac931 ^ hashOf(FieldAccess.craftPortraitLength()), 0x1aa862 ^ portraitKey));
			}
		} else {
			short[] portraitTable = getShortTable();
			int portraitKey = hashOf(FieldAccessHelper.portraitKey());
			background = CallGuards.loadImage(decodeByValues(portraitTable, 0x1ac5e5 ^ hashOf(com.oblano.Accessors.portraitStart()),
					0x1ac91e ^ hashOf(ShortArrayCipherA.portraitSeed()), 0x1ac10c ^ portraitKey));
		}
	}

	/**
	 * Queues a new effect on the shared effects list, which paint draws and update advances. The
	 * effects are Enemy (id 103; app's Effect has the same three- and six-int constructors) and
	 * ActionEffect, the GameObjects GameWorld keeps on the same list.
	 */
	public static void addSlot(int i, int i1, int i2) {
		Enemy slot = new Enemy(i, i1, i2);
		Actors.addItem(ShortArrayCipherA.effects(), slot);
	}

	/**
	 * Queues an ActionEffect whose last two arguments are zero. Only addItem calls it, and only
	 * while GuardedAccessors.guard() is positive.
	 */
	private static void createItem(int i, int i1, int i2, int i3) {
		ActionEffect item = new ActionEffect(i, i1, i2, i3, (short) 0, (byte) 0);
		Actors.addItem(ShortArrayCipherA.effects(), item);
	}

	/**
	 * Six-int form of addSlot, queuing onto the same effects list.
	 */
	public static void addFullSlot(int i, int i1, int i2, int i3, int i4, int i5) {
		Enemy slot = new Enemy(i, i1, i2, i3, i4, i5);
		Actors.addItem(ShortArrayCipherA.effects(), slot);
	}

	/**
	 * Draws the craft info panel at (i, i1): a title, the gold and gem totals, then one row per
	 * loaded recipe entry with its name and the needed count, a decoded separator and the owned
	 * count. Draws nothing while recipeEntries() is null.
	 */
	private void drawRecipePanel(GraphicsPainter graphics, int i, int i1) {
		if (FieldAccessHelper.recipeEntries() != null) {
			int spacing = com.oblano.Texts.lineSpacing();
			int y;
			// With a side panel the title wraps across the panel, and the rows start a cell minus
			// three quarters of a line below i1: cell 16 and spacing 12 give i1 + 7. Otherwise a
			// framed panel is drawn and rows start just below one soft-key height.
			if (Accessors.sidePanelWidth() > 0) {
				InventoryPanel.drawWrappedText(graphics, i + Accessors.sidePanelWidth() / 2, i1 - ShortArrayCipherA.getCellSize() / 4,
						Accessors.sidePanelWidth(), CallGuards.craftTitle(), 5);
				y = i1 + (ShortArrayCipherA.getCellSize() - com.oblano.Texts.lineSpacing() + com.oblano.Texts.lineSpacing() / 4);
				i += 4;
			} else {
				FieldAccess.drawPanel(graphics, i, i1, getPanelHeight(this), 150, CallGuards.craftTitle());
				y = i1 + (Accessors.softKeyHeight() + 2);
				i += 4;
			}
			FieldAccessHelper.drawText(Accessors.normalFont(), graphics,
					FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(Accessors.stringOf(CallGuards.goldLabel())), Accessors.goldAmount())),
					i, y, 0, false);
			int y2 = y + spacing;
			FieldAccessHelper.drawText(Accessors.normalFont(), graphics,
					FieldAccessHelper.bufferToString(GuardedAccessors.appendText(new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.gemLabel())), ObfuscatedHelpers.formatAmount(GuardedAccessors.gemAmount()))),
					i, y2, 0, false);
			int rowY = y2 + spacing;
			for (int i5 = 0; i5 < FieldAccessHelper.recipeEntries().length; i5++) {
				// An entry whose item has not loaded is requested and skipped, so rowY moves only
				// for rows actually drawn. ownedCounts() shares the recipe index.
				Item6 object = Accessors.findObject((int) FieldAccessHelper.recipeItemId(FieldAccessHelper.recipeEntries()[i5]));
				if (object != null) {
					Font font = Accessors.normalFont();
					// The row switches to warningFont when the recipe needs more than the player
					// owns.
					if (Accessors.recipeItemCount(FieldAccessHelper.recipeEntries()[i5]) > GuardedAccessors.ownedCounts()[i5]) {
						font = FieldAccess.warningFont();
					}
					if (FieldAccess.nameOf(object) != null) {
						FieldAccessHelper.drawText(font, graphics, FieldAccess.nameOf(object), i + 4, rowY, 0, false);
					}
					StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intText(Accessors.recipeItemCount(FieldAccessHelper.recipeEntries()[i5])));
					short[] table = getShortTable();
					int key = hashOf(FieldAccess.countSeparatorKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(Strings.appendInt(GuardedAccessors.appendText(buffer, decodeByField(table, 0x1aaba0 ^ hashOf(CallGuards.separatorSeed()),
							0xdca1 ^ hashOf(Accessors.countSeparatorLength()), 0x1abb94 ^ key)),
							GuardedAccessors.ownedCounts()[i5])), getPanelHeight(this) / 2 + i + 10, rowY, 0, false);
					rowY += spacing;
				} else {
					GuardedAccessors.requestObject(FieldAccessHelper.recipeItemId(FieldAccessHelper.recipeEntries()[i5]));
				}
			}
		}
	}

	/**
	 * Appends without checking for duplicates; callers can test first with isSelected.
	 */
	public static void addSelected(Item6 gameObject) {
		Actors.addItem(GuardedAccessors.selection(), gameObject);
	}

	/**
	 * Matches by id rather than identity, so any selected object with itemRef's id is removed.
	 */
	public static void removeSelected(Item6 itemRef) {
		for (int i = 0; i < Menus.sizeOf(GuardedAccessors.selection()); i++) {
			Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i);
			if (object != null && Accessors.idOf(object) == Accessors.idOf(itemRef)) {
				FieldAccessHelper.removeFrom(GuardedAccessors.selection(), object);
			}
		}
	}

	/**
	 * Paints the seven craft slots: a box or tile per slot, the result and its level at row 6,
	 * each recipe item and its needed count on the other rows, and slotFrame on top. Recipe icons
	 * and the level label appear only while animStep() is 0.
	 */
	private void drawRecipeSlots(GraphicsPainter graphics) {
		for (int i = 0; i < getSlotPositions(this).length; i++) {
			// In low-graphics mode a plain 20×20 box replaces the tile; the -10 offsets centre it
			// on the slot point.
			if (CallGuards.isLowGraphics()) {
				ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
			} else {
				FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0],
						getSlotPositions(this)[i][1], 3);
			}
			if (i == 6) {
				if (ShortArrayCipherA.craftResult() != null) {
					com.oblano.Accessors.drawObject(ShortArrayCipherA.craftResult(), graphics, getSlotPositions(this)[6][0],
							getSlotPositions(this)[6][1], 21, 1, 0);
					if (ShortArrayCipherA.animStep() == 0) {
						Font font = Accessors.normalFont();
						short[] table = getShortTable();
						int key = hashOf(Accessors.levelPrefixKey());
						FieldAccessHelper.drawText(font, graphics,
								FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(decodeByStrings(table, 0x1abdd7 ^ hashOf(CallGuards.levelPrefixStart()),
								0x1aba83 ^ hashOf(CallGuards.levelPrefixLength()), 0x1aab37 ^ key)),
								com.oblano.Core.levelOf(ShortArrayCipherA.craftResult()))), getSlotPositions(this)[6][0],
								getSlotPositions(this)[6][1] - 22, 2, false);
					}
				}
			} else if (FieldAccessHelper.recipeEntries() != null && i < FieldAccessHelper.recipeEntries().length && ShortArrayCipherA.animStep() == 0) {
				Item6 object = Accessors.findObject((int) FieldAccessHelper.recipeItemId(FieldAccessHelper.recipeEntries()[i]));
				if (object != null) {
					com.oblano.Accessors.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 0, 0);
					// normalFont when enough is owned, warningFont when it is not.
					if (GuardedAccessors.ownedCounts()[i] >= Accessors.recipeItemCount(FieldAccessHelper.recipeEntries()[i])) {
						FieldAccessHelper.drawText(Accessors.normalFont(), graphics,
								FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(), Accessors.recipeItemCount(FieldAccessHelper.recipeEntries()[i]))),
								getSlotPositions(this)[i][0], getSlotPositions(this)[i][1] + 11, 2, false);
					} else {
						FieldAccessHelper.drawText(FieldAccess.warningFont(), graphics,
								FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(), Accessors.recipeItemCount(FieldAccessHelper.recipeEntries()[i]))),
								getSlotPositions(this)[i][0], getSlotPositions(this)[i][1] + 11, 2, false);
					}
				} else {
					GuardedAccessors.requestObject(FieldAccessHelper.recipeItemId(FieldAccessHelper.recipeEntries()[i]));
				}
			}
			Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
		}
	}

	/**
	 * Lists the selected materials, each with its name and a chance line. In touch mode the list
	 * scrolls through menuPanel; otherwise every line is shifted up by offset 20.
	 */
	private void drawSelectionPanel(GraphicsPainter graphics, int i, int i1) {
		int spacing = com.oblano.Texts.lineSpacing() - 2;
		int x;
		int y;
		if (Accessors.sidePanelWidth() > 0) {
			// With a side panel the list starts a cell minus three quarters of a line below i1 and
			// has no framed title.
			int top = ShortArrayCipherA.getCellSize() - com.oblano.Texts.lineSpacing() + com.oblano.Texts.lineSpacing() / 4 + i1;
			x = i + 4;
			y = top;
		} else {
			// Otherwise the frame's title is the current object's name when there is one, else
			// infoLabel().
			String s = FieldAccessHelper.infoLabel();
			String title = s;
			if (GuardedAccessors.currentObject() != null) {
				title = s;
				if (FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
					title = FieldAccess.nameOf(GuardedAccessors.currentObject());
				}
			}
			FieldAccess.drawPanel(graphics, i, i1, getPanelHeight(this), 150, title);
			int top = Accessors.softKeyHeight() + 2 + i1;
			int left = i + 4;
			y = top;
			x = left;
		}
		int listY = y + spacing;
		int offset;
		if (!ObfuscatedHelpers.isTouchMode()) {
			offset = 20;
		} else {
			offset = 0;
		}
		UnitAccess.resetClip(graphics);
		if (ObfuscatedHelpers.isTouchMode()) {
			// The scroller is sized for the selection plus two rows, and its content height is
			// ((count + 2) × spacing) << 1: 3 items with spacing 10 give 100.
			Accessors.setupScroll(getMenuPanel(this), Menus.sizeOf(GuardedAccessors.selection()) + 2, com.oblano.Texts.lineSpacing() + 2, x,
					listY - (com.oblano.Texts.lineSpacing() << 1), getPanelHeight(this),
					(Menus.sizeOf(GuardedAccessors.selection()) + 2) * spacing << 1, true, 1);
			com.oblano.Accessors.applyScroll(getMenuPanel(this), graphics, x, listY, getPanelHeight(this),
					(Menus.sizeOf(GuardedAccessors.selection()) + 2) * spacing << 1);
		}
		FieldAccessHelper.drawText(com.oblano.Accessors.headingFont(), graphics, GuardedAccessors.materialsLabel(), x, listY - offset, 0, false);
		int rowY = listY + spacing;
		for (int i7 = 0; i7 < Menus.sizeOf(GuardedAccessors.selection()); i7++) {
			Item6 entry = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i7);
			if (entry != null) {
				Item6 object = Accessors.findObject(Accessors.idOf(entry));
				if (object != null) {
					// The chance value uses valueFont(), or warningFont() where availableFlags()
					// holds 0 for that index.
					Font font = ShortArrayCipherA.valueFont();
					if (FieldAccess.nameOf(object) != null
							&& !Engine.textEquals(FieldAccess.nameOf(object), ShortArrayCipherA.emptyString())) {
						// The name is drawn in the font fontForColor picks from the object's
						// colour, and only when it is non-empty.
						FieldAccessHelper.drawText(GuardedAccessors.fontForColor(GameUtil.colorOf(object)), graphics, FieldAccess.nameOf(object),
								x + 4, rowY - offset, 0, true);
					}
					if (ObfuscatedHelpers.availableFlags()[i7] == 0) {
						font = FieldAccess.warningFont();
					}
					int chanceY = rowY + spacing;
					Font labelFont = Accessors.normalFont();
					StringBuffer buffer = new StringBuffer(Accessors.stringOf(FieldAccess.chanceLabel()));
					short[] table = getShortTable();
					int key = hashOf(CallGuards.chanceSeparatorKey());
					FieldAccessHelper.drawText(labelFont, graphics,
							FieldAccessHelper.bufferToString(GuardedAccessors.appendText(buffer,
							decodeByCodec(table, 0xdcc4 ^ hashOf(ObfuscatedHelpers.chanceSeparatorStart()), 0x1aab9d ^ hashOf(ShortArrayCipherA.chanceSeparatorLength()), 0x1ac7b4 ^ key))),
							x + 4, chanceY - offset, 0, true);
					// The chance value sits 50 pixels in, beside the chance label and its decoded
					// separator.
					FieldAccessHelper.drawText(font, graphics, GuardedAccessors.chanceTexts()[i7], x + 50, chanceY - offset, 0, true);
					rowY = chanceY + spacing;
				} else {
					// Unloaded entries are requested and take no row, so rowY does not advance for
					// them.
					GuardedAccessors.requestObject(Accessors.idOf(entry));
				}
			}
		}
		UnitAccess.resetClip(graphics);
	}

	/**
	 * Linear scan by id that stops at the first match; false for an empty selection.
	 */
	public static boolean isSelected(Item6 itemRef) {
		boolean flag = false;
		for (int i = 0; i < Menus.sizeOf(GuardedAccessors.selection()); i++) {
			Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i);
			if (object != null && Accessors.idOf(object) == Accessors.idOf(itemRef)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Paints the two merge slots: firstItem at row 0 and secondItem at row 1, each with a level
	 * label only while animStep() is 0, then slotFrame on top.
	 */
	private void drawPairSlots(GraphicsPainter graphics) {
		for (int i = 0; i < getSlotPositions(this).length; i++) {
			if (CallGuards.isLowGraphics()) {
				ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
			} else {
				FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0],
						getSlotPositions(this)[i][1], 3);
			}
			if (ShortArrayCipherA.firstItem() != null && i == 0) {
				com.oblano.Accessors.drawObject(ShortArrayCipherA.firstItem(), graphics, getSlotPositions(this)[0][0],
						getSlotPositions(this)[0][1], 21, 1, 0);
				if (ShortArrayCipherA.animStep() == 0) {
					Font font = Accessors.normalFont();
					short[] table = getShortTable();
					int key = hashOf(FieldAccessHelper.firstLevelKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(decodeByAssets(table, 0x1aafe0 ^ hashOf(ObfuscatedHelpers.firstLevelStart()),
							0x1aaf5d ^ hashOf(ShortArrayCipherA.firstLevelLength()), 0x1ab053 ^ key)),
							com.oblano.Core.levelOf(ShortArrayCipherA.firstItem()))), getSlotPositions(this)[0][0],
							getSlotPositions(this)[0][1] - 22, 2, false);
				}
			}
			if (GuardedAccessors.secondItem() != null && i == 1) {
				com.oblano.Accessors.drawObject(GuardedAccessors.secondItem(), graphics, getSlotPositions(this)[1][0], getSlotPositions(this)[1][1], 21, 1, 0);
				if (ShortArrayCipherA.animStep() == 0) {
					Font font = Accessors.normalFont();
					short[] table = getShortTable();
					int key = hashOf(GuardedAccessors.secondLevelKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(decodeByValues(table, 0x1aa71e ^ hashOf(FieldAccess.secondLevelStart()),
							0x1ababf ^ hashOf(FieldAccessHelper.secondLevelLength()), 0x1ac332 ^ key)), com.oblano.Core.levelOf(GuardedAccessors.secondItem()))),
							getSlotPositions(this)[1][0], getSlotPositions(this)[1][1] - 22, 2, false);
				}
			}
			Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
		}
	}

	/**
	 * Info panel for side 0. Normally it shows the current level, a decoded separator and the next
	 * level, then materials with need/owned, the success rate and the cost. In preview mode it
	 * shows only the socket item's description and cost. Nothing is drawn without a current
	 * object.
	 */
	private void drawItemDetails(GraphicsPainter graphics, int i, int i1) {
		if (GuardedAccessors.currentObject() != null) {
			int spacing = com.oblano.Texts.lineSpacing() - 2;
			int x;
			int y;
			if (Accessors.sidePanelWidth() > 0) {
				if (FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
					InventoryPanel.drawWrappedText(graphics, i + Accessors.sidePanelWidth() / 2, i1 - ShortArrayCipherA.getCellSize() / 4,
							Accessors.sidePanelWidth(), FieldAccess.nameOf(GuardedAccessors.currentObject()),
							GameUtil.colorOf(GuardedAccessors.currentObject()));
				}
				// With a side panel, level 15 and above stops after the name. The body below
				// indexes upgradeTable with the level.
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) >= 15) {
					return;
				}
				int top = i1 + (ShortArrayCipherA.getCellSize() - com.oblano.Texts.lineSpacing() + com.oblano.Texts.lineSpacing() / 4);
				x = i + 4;
				y = top;
			} else {
				FieldAccess.drawPanel(graphics, i, i1, getPanelHeight(this), 150, FieldAccess.nameOf(GuardedAccessors.currentObject()));
				int top = i1 + (Accessors.softKeyHeight() + 2);
				x = i + 4;
				y = top;
			}
			if (!ShortArrayCipherA.isPreviewMode(this)) {
				// Without a side panel the body can run at level 15 or above, and then only this
				// level line is skipped.
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) < 15) {
					Font font = ObfuscatedHelpers.descriptionFont();
					short[] levelTable = getShortTable();
					int levelKey = hashOf(FieldAccess.levelLineKey());
					StringBuffer buffer = Strings.appendInt(new StringBuffer(decodeBySettings(levelTable, 0x1ab68f ^ hashOf(com.oblano.Accessors.levelLineStart()),
							0x1ac5c3 ^ hashOf(FieldAccess.levelLineLength()), 0x1ab313 ^ levelKey)),
							com.oblano.Core.levelOf(GuardedAccessors.currentObject()));
					short[] arrowTable = getShortTable();
					int arrowKey = hashOf(ShortArrayCipherA.arrowKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(Strings.appendInt(GuardedAccessors.appendText(buffer,
							decodeByGuards(arrowTable, 0xdc99 ^ hashOf(GuardedAccessors.arrowSeed()), 0xdce5 ^ hashOf(ShortArrayCipherA.arrowLength()), 0x1aa5eb ^ arrowKey)),
							com.oblano.Core.levelOf(GuardedAccessors.currentObject()) + 1)), x, y, 0, false);
				}
				int labelY = y + spacing;
				FieldAccessHelper.drawText(com.oblano.Accessors.headingFont(), graphics, GuardedAccessors.materialsLabel(), x, labelY, 0, false);
				int rowY = labelY + spacing;
				// One row per requirement of upgradeTable[level]; materialIds(), materialNames()
				// and ownedMaterials() all share that index.
				for (int i7 = 0; i7 < ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]).length; i7++) {
					Font font = Accessors.normalFont();
					if (ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])[i7]
							> ShortArrayCipherA.ownedMaterials()[i7]) {
						font = FieldAccess.warningFont();
					}
					Item6 object = Accessors.findObject((int) GuardedAccessors.materialIds()[i7]);
					if (object != null) {
						// Names are stored in materialNames() once the object loads, so a row
						// keeps its last known name while a request is pending.
						GuardedAccessors.materialNames()[i7] = FieldAccess.nameOf(object);
					} else {
						GuardedAccessors.requestObject(GuardedAccessors.materialIds()[i7]);
					}
					if (GuardedAccessors.materialNames()[i7] != null) {
						FieldAccessHelper.drawText(font, graphics, GuardedAccessors.materialNames()[i7], x + 4, rowY, 0, false);
					}
					StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intText(ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])[i7]));
					short[] table = getShortTable();
					int key = hashOf(Accessors.materialSeparatorKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(Strings.appendInt(GuardedAccessors.appendText(buffer,
							decodeByStrings(table, 0x1aab29 ^ hashOf(com.oblano.Accessors.materialSeparatorStart()), 0x1ac90a ^ hashOf(com.oblano.Accessors.materialSeparatorLength()),
							0x1ab88a ^ key)), ShortArrayCipherA.ownedMaterials()[i7])), getPanelHeight(this) / 2 + x + 10, rowY, 0, false);
					rowY += spacing;
				}
				FieldAccessHelper.drawText(com.oblano.Accessors.headingFont(), graphics, FieldAccess.chanceLabel(), x, rowY, 0, false);
				int rateY = rowY + spacing;
				FieldAccessHelper.drawText(Accessors.normalFont(), graphics, Accessors.successRateText(), x + 4, rateY, 0, false);
				int costLabelY = rateY + spacing;
				FieldAccessHelper.drawText(com.oblano.Accessors.headingFont(), graphics, FieldAccessHelper.costLabel(), x, costLabelY, 0, false);
				int costY = costLabelY + (spacing - 2);
				// Cost line: gold 0 shows gems only, gems 0 shows gold only, and both nonzero
				// shows gold, andText() and gems. Each form returns after drawing; when both are 0
				// the first branch draws a zero gem cost.
				if (ShortArrayCipherA.goldCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]) == 0) {
					Font font = Accessors.normalFont();
					StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intText(FieldAccessHelper.gemCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])));
					short[] table = getShortTable();
					int key = hashOf(ObfuscatedHelpers.gemCostKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
							decodeBySettings(table, 0x1ac501 ^ hashOf(GuardedAccessors.gemCostStart()), 0x1aa743 ^ hashOf(FieldAccess.gemCostLength()), 0x1ac0c0 ^ key)),
							ShortArrayCipherA.gemUnit())), x + 4, costY, 0, false);
					return;
				}
				if (FieldAccessHelper.gemCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]) == 0) {
					Font font = Accessors.normalFont();
					StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intText(ShortArrayCipherA.goldCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])));
					short[] table = getShortTable();
					int key = hashOf(FieldAccessHelper.goldCostKey());
					FieldAccessHelper.drawText(font, graphics,
							FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
							decodeBySettings(table, 0x1ab60a ^ hashOf(CallGuards.goldCostStart()), 0x1ab2e3 ^ hashOf(ShortArrayCipherA.goldCostLength()), 0xd409 ^ key)),
							ObfuscatedHelpers.goldUnit())), x + 4, costY, 0, false);
					return;
				}
				Font font = Accessors.normalFont();
				StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intText(ShortArrayCipherA.goldCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])));
				short[] goldTable = getShortTable();
				int goldKey = hashOf(CallGuards.bothCostKey());
				StringBuffer combined = Strings.appendInt(GuardedAccessors.appendText(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
						decodeBySettings(goldTable, 0x1aa74d ^ hashOf(com.oblano.Accessors.bothCostStart()), 0x1ab666 ^ hashOf(com.oblano.Accessors.bothCostLength()),
						0x1ab5ed ^ goldKey)), ObfuscatedHelpers.goldUnit()), FieldAccessHelper.andText()),
						FieldAccessHelper.gemCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]));
				short[] gemTable = getShortTable();
				int gemKey = hashOf(com.oblano.Accessors.bothCostTailKey());
				FieldAccessHelper.drawText(font, graphics,
						FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(combined,
						decodeByField(gemTable, 0x1ac690 ^ hashOf(ShortArrayCipherA.bothCostTailStart()), 0x1aab65 ^ hashOf(FieldAccessHelper.bothCostTailLength()), 0x1ab30b ^ gemKey)),
						ShortArrayCipherA.gemUnit())), x + 4, costY, 0, false);
				return;
			}
			// Preview mode shows the socket item's description when socketOf gives one: element 0
			// wrapped as text and element 1 under the cost heading.
			if (Accessors.socketOf(GuardedAccessors.currentObject()) != null) {
				Accessors.measureText(ObfuscatedHelpers.descriptionFont(), CallGuards.descriptionOf(GuardedAccessors.currentObject())[0]);
				Font font = ObfuscatedHelpers.descriptionFont();
				String s = CallGuards.descriptionOf(GuardedAccessors.currentObject())[0];
				int wrapWidth;
				if (Accessors.sidePanelWidth() == 0) {
					// The shift binds looser than the minus, so this is (centerX - 1) × 32:
					// centerX 4 gives 96.
					wrapWidth = getCenterX(this) - 1 << 5;
				} else {
					wrapWidth = Accessors.sidePanelWidth();
				}
				String[] descriptionLines = com.oblano.Accessors.wrapText(font, s, wrapWidth);
				int length = descriptionLines.length;
				for (int line = 0; line < length; line++) {
					FieldAccessHelper.drawText(ObfuscatedHelpers.descriptionFont(), graphics, descriptionLines[line], x, y, 0, false);
					y += spacing;
				}
				FieldAccessHelper.drawText(com.oblano.Accessors.headingFont(), graphics, FieldAccessHelper.costLabel(), x, y, 0, false);
				FieldAccessHelper.drawText(Accessors.normalFont(), graphics, CallGuards.descriptionOf(GuardedAccessors.currentObject())[1], x + 4, y + (spacing - 2), 0, false);
			}
		}
	}

	/**
	 * Rebuilds the cached item fields and the base panel's labels and actionHandler scroll area
	 * from the current object. If the lines overflow viewHeight() - 30, the Rect takes the
	 * overflow: 12 lines at spacing 12 in a 130 view gives 144 - 100 = 44.
	 */
	private void refreshItemInfo() {
		// Cleared first so a missing current object leaves no stale lines or scroller behind.
		labels = null;
		extraLines = null;
		statLines = null;
		if (GuardedAccessors.currentObject() != null && FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
			itemName = FieldAccess.nameOf(GuardedAccessors.currentObject());
		}
		actionHandler = null;
		if (GuardedAccessors.currentObject() != null) {
			int lines = 1;
			// Info lines and their scroller are the base panel's labels and actionHandler, which
			// CallGuards.linesOf and the scroll bridges read back.
			labels = CallGuards.getEntryLines(GuardedAccessors.currentObject());
			itemType = ObfuscatedHelpers.typeOf(GuardedAccessors.currentObject());
			statLines = GuardedAccessors.statLinesOf(GuardedAccessors.currentObject());
			itemPrice = CallGuards.priceOf(GuardedAccessors.currentObject());
			itemCount = GuardedAccessors.countOf(GuardedAccessors.currentObject());
			itemColor = GameUtil.colorOf(GuardedAccessors.currentObject());
			if (CallGuards.getEntryLines(GuardedAccessors.currentObject()) != null) {
				// One extra line is counted besides the entry lines, and stat lines are added
				// after that; lines stays 1 when there are no entry lines.
				lines = CallGuards.linesOf(this).length + 1;
			}
			if (GuardedAccessors.statLinesOf(GuardedAccessors.currentObject()) != null) {
				lines += GuardedAccessors.statLinesOf(GuardedAccessors.currentObject()).length;
			}
			if (com.oblano.Texts.lineSpacing() * lines > ObfuscatedHelpers.viewHeight() - 30) {
				actionHandler = new Rect(ObfuscatedHelpers.sidePanelX(), com.oblano.Accessors.sidePanelY(), Accessors.sidePanelWidth(), ObfuscatedHelpers.viewHeight(), 0, 0,
						lines * com.oblano.Texts.lineSpacing() - (ObfuscatedHelpers.viewHeight() - 30));
			} else if (ObfuscatedHelpers.isTouchMode()) {
				actionHandler = new Rect(ObfuscatedHelpers.sidePanelX(), com.oblano.Accessors.sidePanelY(), Accessors.sidePanelWidth(), ObfuscatedHelpers.viewHeight(), 0, 0, 0);
			}
		}
	}

	/**
	 * Returns the field only while GuardedAccessors.guard() is non-negative, otherwise 0. The
	 * static accessors and invokers below share this form, each testing its own guard and sign;
	 * when the test fails a getter yields 0, false or null and an invoker skips its call.
	 */
	public static int getTurnIndex(Object o) {
		int value;
		if (GuardedAccessors.guard() >= 0) {
			value = ((BattleScreen) o).turnIndex;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getPanelHeight(Object o) {
		int value;
		if (Accessors.guard() <= 0) {
			value = ((BattleScreen) o).panelHeight;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * drawOverlay reaches drawRecipeSlots through here in the craft layout; it draws only while
	 * getGuardValue() is positive.
	 */
	public static void invokeDrawRecipeSlots(Object o, Object o1) {
		if (FieldAccess.getGuardValue() > 0) {
			((BattleScreen) o).drawRecipeSlots((GraphicsPainter) o1);
		}
	}

	public static void invokeDrawPairSlots(Object o, Object o1) {
		if (Accessors.guard() <= 0) {
			((BattleScreen) o).drawPairSlots((GraphicsPainter) o1);
		}
	}

	public static int getCenterX(Object o) {
		int value;
		if (FieldAccess.getGuardValue() >= 0) {
			value = ((BattleScreen) o).centerX;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * onUpdate queues its timed ring and spark effects through here.
	 */
	public static void addItem(int i, int i1, int i2, int i3) {
		if (GuardedAccessors.guard() > 0) {
			createItem(i, i1, i2, i3);
		}
	}

	public static int getCenterY(Object o) {
		int value;
		if (FieldAccessHelper.getFlag() <= 0) {
			value = ((BattleScreen) o).centerY;
		} else {
			value = 0;
		}
		return value;
	}

	public static Button getGuardButton(Object o) {
		Button button;
		if (FieldAccessHelper.getFlag() <= 0) {
			button = ((BattleScreen) o).guardButton;
		} else {
			button = null;
		}
		return button;
	}

	public static ObjectList getHeaderLabel(Object o) {
		ObjectList list;
		if (FieldAccessHelper.getFlag() <= 0) {
			list = ((BattleScreen) o).headerLabel;
		} else {
			list = null;
		}
		return list;
	}

	public static Button getOverlay(Object o) {
		Button button;
		if (Epoch.level() <= 0) {
			button = ((InventoryPanel) o).ownerCard;
		} else {
			button = null;
		}
		return button;
	}

	/**
	 * Every slot draw and trail reads slot coordinates through here, so a null result from a
	 * failed guard test leaves no geometry.
	 */
	public static int[][] getSlotPositions(Object o) {
		int[][] positions;
		if (Epoch.level() <= 0) {
			positions = ((BattleScreen) o).slotPositions;
		} else {
			positions = null;
		}
		return positions;
	}

	public static byte getSide(Object o) {
		byte value;
		if (FieldAccessHelper.getFlag() <= 0) {
			value = ((BattleScreen) o).side;
		} else {
			value = 0;
		}
		return value;
	}

	public static Button getAttackButton(Object o) {
		Button button;
		if (ObfuscatedHelpers.getMode() < 0) {
			button = ((BattleScreen) o).attackButton;
		} else {
			button = null;
		}
		return button;
	}

	public static Button getSkillButton(Object o) {
		Button button;
		if (Epoch.level() <= 0) {
			button = ((BattleScreen) o).skillButton;
		} else {
			button = null;
		}
		return button;
	}

	// Each decodeBy* method decodes a string from the encoded table through a different class.
	public static String decodeBySettings(Object o, int i, int i1, int i2) {
		String s;
		if (FieldAccessHelper.getFlag() <= 0) {
			s = ObfuscatedHelpers.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static int getPosY(Object o) {
		int value;
		if (FieldAccess.getGuardValue() > 0) {
			value = ((InventoryPanel) o).posY;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Supplies the XOR masks for every decode call. When getMode() is positive it returns 0, and
	 * each mask is then its bare constant.
	 */
	public static int hashOf(Object o) {
		int hash;
		if (ObfuscatedHelpers.getMode() <= 0) {
			hash = com.oblano.Accessors.hashOf(o);
		} else {
			hash = 0;
		}
		return hash;
	}

	public static void invokeDrawRecipePanel(Object o, Object o1, int i, int i1) {
		if (CallGuards.guard() >= 0) {
			((BattleScreen) o).drawRecipePanel((GraphicsPainter) o1, i, i1);
		}
	}

	public static void invokeRefreshItemInfo(Object o) {
		if (FieldAccess.getGuardValue() > 0) {
			((BattleScreen) o).refreshItemInfo();
		}
	}

	public static void invokeDrawItemDetails(Object o, Object o1, int i, int i1) {
		if (FieldAccess.getGuardValue() >= 0) {
			((BattleScreen) o).drawItemDetails((GraphicsPainter) o1, i, i1);
		}
	}

	public static int getPosX(Object o) {
		int value;
		if (ObfuscatedHelpers.getMode() < 0) {
			value = ((InventoryPanel) o).posX;
		} else {
			value = 0;
		}
		return value;
	}

	public static boolean isTargeting() {
		boolean value;
		if (GuardedAccessors.guard() >= 0) {
			value = BattleScreen.targeting;
		} else {
			value = false;
		}
		return value;
	}

	public static String decodeByField(Object o, int i, int i1, int i2) {
		String s;
		if (Epoch.level() < 0) {
			s = com.oblano.Accessors.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Action byte for extract sends in onKeyEvent.
	 */
	public static byte getFlagB() {
		byte value;
		if (FieldAccess.getGuardValue() >= 0) {
			value = BattleScreen.flagB;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * drawOverlay indexes tiles() with this value for each fill tile.
	 */
	public static int getFontSize(Object o) {
		int value;
		if (FieldAccessHelper.getFlag() < 0) {
			value = ((BattleScreen) o).fontSize;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeByStatic(Object o, int i, int i1, int i2) {
		String s;
		if (ObfuscatedHelpers.getMode() < 0) {
			s = FieldAccess.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static int getMenuY(Object o) {
		int value;
		if (com.oblano.Accessors.guard() > 0) {
			value = ((BattleScreen) o).menuY;
		} else {
			value = 0;
		}
		return value;
	}

	public static void invokeDrawSelectionPanel(Object o, Object o1, int i, int i1) {
		if (CallGuards.guard() > 0) {
			((BattleScreen) o).drawSelectionPanel((GraphicsPainter) o1, i, i1);
		}
	}

	public static String decodeByGuards(Object o, int i, int i1, int i2) {
		String s;
		if (CallGuards.guard() >= 0) {
			s = Checks.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Wraps Item6.createFull, casting the name to String and the attributes to Item[]. onUpdate
	 * passes false as the tenth argument and 0 for the last two bytes when taking snapshots.
	 */
	public static Item6 createGameObject(int i, Object o, int i1, byte b1, int i2, int i3, int i4, Object o1, int i5,
			boolean z, short s, long l, short s1, byte b2, byte b3, int i6, byte b4, byte b5) {
		Item6 object;
		if (Accessors.guard() <= 0) {
			object = Item6.createFull(i, (String) o, i1, b1, i2, i3, i4, (Item[]) o1, i5, z, s, l, s1, b2, b3, i6, b4, b5);
		} else {
			object = null;
		}
		return object;
	}

	public static Button getTooltip(Object o) {
		Button button;
		if (Epoch.level() < 0) {
			button = ((BattleScreen) o).tooltip;
		} else {
			button = null;
		}
		return button;
	}

	public static Image2 getPortrait(Object o) {
		Image2 picture;
		if (com.oblano.Accessors.guard() > 0) {
			picture = ((InventoryPanel) o).background;
		} else {
			picture = null;
		}
		return picture;
	}

	public static String decodeByCodec(Object o, int i, int i1, int i2) {
		String s;
		if (Accessors.guard() < 0) {
			s = CallGuards.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Every decode in the class takes its table from here.
	 */
	public static short[] getShortTable() {
		short[] table;
		if (Epoch.level() < 0) {
			table = BattleScreen.shortTable;
		} else {
			table = null;
		}
		return table;
	}

	public static Scroller getMenuPanel(Object o) {
		Scroller panel;
		if (Accessors.guard() <= 0) {
			panel = ((BattleScreen) o).menuPanel;
		} else {
			panel = null;
		}
		return panel;
	}

	/**
	 * Action byte for refine sends in onKeyEvent.
	 */
	public static byte getFlagC() {
		byte value;
		if (com.oblano.Accessors.guard() > 0) {
			value = BattleScreen.flagC;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * counter2 as read by onUpdate's timing tests and by drawOverlay's rule that hides the centre
	 * item until it passes 15 during step 5.
	 */
	public static long getCounter(Object o) {
		long value;
		if (com.oblano.Accessors.guard() > 0) {
			value = ((BattleScreen) o).counter2;
		} else {
			value = 0L;
		}
		return value;
	}

	public static int getMenuX(Object o) {
		int value;
		if (Accessors.guard() <= 0) {
			value = ((BattleScreen) o).menuX;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeByStrings(Object o, int i, int i1, int i2) {
		String s;
		if (com.oblano.Accessors.guard() > 0) {
			s = FieldAccessHelper.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static boolean isConfirmed() {
		boolean value;
		if (com.oblano.Accessors.guard() > 0) {
			value = BattleScreen.confirmed;
		} else {
			value = false;
		}
		return value;
	}

	public static String decodeByValues(Object o, int i, int i1, int i2) {
		String s;
		if (FieldAccessHelper.getFlag() <= 0) {
			s = com.oblano.Utils.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static String decodeByAssets(Object o, int i, int i1, int i2) {
		String s;
		if (Epoch.level() <= 0) {
			s = GuardedAccessors.decodeChars((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static Button getEscapeButton(Object o) {
		Button button;
		if (Epoch.level() <= 0) {
			button = ((BattleScreen) o).escapeButton;
		} else {
			button = null;
		}
		return button;
	}

	/**
	 * Resets the screen for its side each time it is shown: focus, targeting, action buttons,
	 * effects and step state. For side 0, enhance and refine, and for merge, it then opens a
	 * prompt dialog when there is nothing to work on.
	 */
	@Override
	public final void onShow() {
		// Key 1 may have left the tooltip reading closeLabel(), so its label is reset here.
		getTooltip(this).label = FieldAccessHelper.infoLabel();
		if (getSide(this) != 0 && getSide(this) != FieldAccessHelper.enhanceMode() && getSide(this) != ObfuscatedHelpers.extractMode()
				&& getSide(this) != FieldAccess.refineMode() && getSide(this) != com.oblano.Accessors.socketMode()) {
			if (getSide(this) == Accessors.mergeMode()) {
				InventoryPanel.focusIndex = 0;
				if (Accessors.sidePanelWidth() > 0) {
					targeting = true;
				}
				// Keypad input assigns buttons to backdropA, backdropB and backdropC; touch input
				// refills headerLabel instead, and drawOverlay draws that list.
				if (!ObfuscatedHelpers.isTouchMode()) {
					// The action keys appear only when both merge items are present and no result
					// is being shown.
					if (ShortArrayCipherA.firstItem() != null && GuardedAccessors.secondItem() != null && !FieldAccessHelper.isResultShown()) {
						backdropB = getTooltip(this);
						backdropC = getSkillButton(this);
					}
					backdropA = getOverlay(this);
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (!FieldAccessHelper.isResultShown() && ShortArrayCipherA.firstItem() != null && GuardedAccessors.secondItem() != null) {
						if (Accessors.sidePanelWidth() > 0) {
							// With a side panel only the action button is added; without one, the
							// tooltip goes first and the action button after it.
							Actors.addItem(getHeaderLabel(this), getSkillButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getSkillButton(this));
						}
					}
				}
				actionHandler = null;
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				state = (byte) 0;
				stateFlag = (byte) -1;
				// A result that has been shown clears the previous merge snapshots and completed.
				if (FieldAccessHelper.isResultShown()) {
					itemC = null;
					itemB = null;
					completed = false;
				}
				// The prompt opens only when both items are missing; a single missing item gets no
				// dialog.
				if (ShortArrayCipherA.firstItem() == null && GuardedAccessors.secondItem() == null) {
					World.showDialog(FieldAccessHelper.dialogOwner(), null, FieldAccess.needTwoItemsText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
				}
			} else if (getSide(this) == CallGuards.craftMode()) {
				InventoryPanel.focusIndex = 0;
				if (Accessors.sidePanelWidth() > 0) {
					targeting = true;
				}
				if (!ObfuscatedHelpers.isTouchMode()) {
					if (!FieldAccessHelper.isResultShown() && FieldAccessHelper.recipeEntries() != null) {
						backdropB = getTooltip(this);
						// The craft button reads craftLabel() when a result exists and
						// recipeListLabel() otherwise; both send id 4.
						getGuardButton(this).label = com.oblano.ViewAccess.craftLabel();
						if (ShortArrayCipherA.craftResult() == null) {
							getGuardButton(this).label = FieldAccess.recipeListLabel();
						}
						backdropC = getGuardButton(this);
					}
					backdropA = getOverlay(this);
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (!FieldAccessHelper.isResultShown() && FieldAccessHelper.recipeEntries() != null) {
						getGuardButton(this).label = com.oblano.ViewAccess.craftLabel();
						if (ShortArrayCipherA.craftResult() == null) {
							getGuardButton(this).label = FieldAccess.recipeListLabel();
						}
						if (Accessors.sidePanelWidth() > 0) {
							Actors.addItem(getHeaderLabel(this), getGuardButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getGuardButton(this));
						}
					}
				}
				actionHandler = null;
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				state = (byte) 0;
				stateFlag = (byte) 0;
				if (FieldAccessHelper.isResultShown()) {
					itemD = null;
					completed = false;
				}
			}
		} else {
			// Clearing confirmed means the next result goes through the done dialog unless key 9
			// is pressed again.
			confirmed = false;
			InventoryPanel.focusIndex = 0;
			if (Accessors.sidePanelWidth() > 0) {
				targeting = true;
			}
			if (!ObfuscatedHelpers.isTouchMode()) {
				// Extract and socket always get the action keys on keypads; the other sides get
				// them only with a current object.
				if (GuardedAccessors.currentObject() != null || getSide(this) == ObfuscatedHelpers.extractMode() || getSide(this) == com.oblano.Accessors.socketMode()) {
					backdropB = getTooltip(this);
					backdropC = getAttackButton(this);
				}
				backdropA = getOverlay(this);
			} else {
				com.oblano.Label.flushItems(getHeaderLabel(this));
				if (GuardedAccessors.currentObject() != null) {
					if (Accessors.sidePanelWidth() > 0) {
						Actors.addItem(getHeaderLabel(this), getAttackButton(this));
					} else {
						Actors.addItem(getHeaderLabel(this), getTooltip(this));
						Actors.addItem(getHeaderLabel(this), getAttackButton(this));
					}
				}
				// In touch mode extract and socket add the action button even without an object,
				// and relabel it for their side.
				if (getSide(this) == ObfuscatedHelpers.extractMode()) {
					Actors.addItem(getHeaderLabel(this), getAttackButton(this));
					getAttackButton(this).label = FieldAccessHelper.extractLabel();
				}
				if (getSide(this) == com.oblano.Accessors.socketMode()) {
					Actors.addItem(getHeaderLabel(this), getAttackButton(this));
					getAttackButton(this).label = CallGuards.socketLabel();
				}
			}
			actionHandler = null;
			com.oblano.Label.flushItems(ShortArrayCipherA.effects());
			state = (byte) 0;
			stateFlag = (byte) 0;
			// With no current object outside extract and socket, a prompt opens, worded for
			// preview mode or for normal selection.
			if (GuardedAccessors.currentObject() == null && getSide(this) != ObfuscatedHelpers.extractMode() && getSide(this) != com.oblano.Accessors.socketMode()) {
				String title;
				if (ShortArrayCipherA.isPreviewMode(this)) {
					title = FieldAccess.selectPreviewText();
				} else {
					title = ShortArrayCipherA.selectItemText();
				}
				World.showDialog(FieldAccessHelper.dialogOwner(), null, title, CallGuards.dialogTitle(), (byte) 2, false, 0);
			}
		}
	}

	/**
	 * Paints one frame in this order: an optional frame, the box fill, the background image twice,
	 * the side's slots, queued effects, the info panel and the header buttons.
	 */
	@Override
	public final void drawOverlay(GraphicsPainter graphics) {
		// In input mode 1, on keypads and while at rest, a panel is drawn 2 pixels inside the box.
		if (ShortArrayCipherA.animStep() == 0 && !ObfuscatedHelpers.isTouchMode() && ObfuscatedHelpers.inputMode() == 1) {
			com.oblano.Accessors.drawPanel(graphics, getPosX(this) + 2, getPosY(this) + 2, CallGuards.boxWidth() - 4, ObfuscatedHelpers.boxHeight() - 4);
		}
		if (CallGuards.isLowGraphics()) {
			ShortArrayCipherA.drawSimpleBox(graphics, getPosX(this) + 4, getPosY(this) + 4, CallGuards.boxWidth() - 8, ObfuscatedHelpers.boxHeight() - 8, 4);
		} else {
			// Tiles are 32 pixels. The last column and row are pinned to the inner right and
			// bottom edges, so a width of 136 puts columns at +0, +32, +64, +96 and the last at
			// +100, overlapping rather than leaving a gap.
			for (int i = 0; i <= getCenterX(this); i++) {
				for (int j = 0; j <= getCenterY(this); j++) {
					fontSize = 12;
					if (j == 0) {
						fontSize = 12;
					}
					if (i == getCenterX(this)) {
						if (j == getCenterY(this)) {
							Accessors.drawPicture(graphics, CallGuards.tiles()[getFontSize(this)], getPosX(this) + 4 + (CallGuards.boxWidth() - 8) - 32,
									getPosY(this) + 4 + ObfuscatedHelpers.boxHeight() - 8 - 32, 0);
						} else {
							Accessors.drawPicture(graphics, CallGuards.tiles()[getFontSize(this)], getPosX(this) + 4 + (CallGuards.boxWidth() - 8) - 32,
									getPosY(this) + 4 + (j << 5), 0);
						}
					} else if (j == getCenterY(this)) {
						Accessors.drawPicture(graphics, CallGuards.tiles()[getFontSize(this)], getPosX(this) + 4 + (i << 5),
								getPosY(this) + 4 + ObfuscatedHelpers.boxHeight() - 8 - 32, 0);
					} else {
						Accessors.drawPicture(graphics, CallGuards.tiles()[getFontSize(this)], getPosX(this) + 4 + (i << 5), getPosY(this) + 4 + (j << 5), 0);
					}
				}
			}
		}
		// The background is drawn 54 left of the centre, then its 54×105 region at offset 0 is
		// drawn again at the centre with transform 2.
		Accessors.drawPicture(graphics, getPortrait(this), getPosX(this) + CallGuards.boxWidth() / 2 - 54, getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 52, 0);
		Image2 picture = getPortrait(this);
		int x = getPosX(this);
		FieldAccess.drawRegion(graphics, picture, 0, 0, 54, 105, 2, CallGuards.boxWidth() / 2 + x, getPosY(this) + ObfuscatedHelpers.boxHeight() / 2 - 52, 0);
		// While animating, only centre row 5 is drawn. The item inside it stays hidden through the
		// first 15 frames of step 5, until counter2 exceeds 15.
		if (getSide(this) == com.oblano.Accessors.socketMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ShortArrayCipherA.animStep() == 0 || i == 5) {
					if (CallGuards.isLowGraphics()) {
						ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (GuardedAccessors.currentObject() != null && i == 5 && (ShortArrayCipherA.animStep() != 5 || getCounter(this) > 15L)) {
						// Category 7 objects are drawn from the loaded copy found by id, which is
						// requested if missing; other categories draw the current object directly.
						if (ObfuscatedHelpers.categoryOf(GuardedAccessors.currentObject()) == 7) {
							Item6 object = Accessors.findObject(Accessors.idOf(GuardedAccessors.currentObject()));
							if (object != null) {
								com.oblano.Accessors.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
							} else {
								GuardedAccessors.requestObject(Accessors.idOf(GuardedAccessors.currentObject()));
							}
						} else {
							com.oblano.Accessors.drawObject(GuardedAccessors.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
						}
					}
					Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			// Selected materials are drawn over the slots by their list index, through
			// drawSelectedObject.
			for (int i1 = 0; i1 < Menus.sizeOf(GuardedAccessors.selection()); i1++) {
				Item6 entry = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i1);
				if (entry != null) {
					Item6 object = Accessors.findObject(Accessors.idOf(entry));
					if (object != null) {
						Accessors.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
					} else {
						GuardedAccessors.requestObject(Accessors.idOf(entry));
					}
					Engine.textEquals(GuardedAccessors.chanceTexts()[i1], ShortArrayCipherA.emptyString());
				}
			}
		} else if (getSide(this) == FieldAccess.refineMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ShortArrayCipherA.animStep() == 0 || i == 5) {
					if (CallGuards.isLowGraphics()) {
						ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (GuardedAccessors.currentObject() != null && i == 5 && (ShortArrayCipherA.animStep() != 5 || getCounter(this) > 15L)) {
						com.oblano.Accessors.drawObject(GuardedAccessors.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
					}
					Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < Menus.sizeOf(GuardedAccessors.selection()); i1++) {
				Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i1);
				if (object != null) {
					Accessors.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
				}
			}
		} else if (getSide(this) == ObfuscatedHelpers.extractMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ShortArrayCipherA.animStep() == 0 || i == 5) {
					if (CallGuards.isLowGraphics()) {
						ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (GuardedAccessors.currentObject() != null && i == 5 && (ShortArrayCipherA.animStep() != 5 || getCounter(this) > 15L)) {
						Item6 object = Accessors.findObject(Accessors.idOf(GuardedAccessors.currentObject()));
						if (object != null) {
							com.oblano.Accessors.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
						} else {
							GuardedAccessors.requestObject(Accessors.idOf(GuardedAccessors.currentObject()));
						}
					}
					Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < Menus.sizeOf(GuardedAccessors.selection()); i1++) {
				Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i1);
				if (object != null) {
					Accessors.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
				}
			}
		} else if (getSide(this) == FieldAccessHelper.enhanceMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ShortArrayCipherA.animStep() == 0 || i == 5) {
					if (CallGuards.isLowGraphics()) {
						ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (GuardedAccessors.currentObject() != null && i == 5 && (ShortArrayCipherA.animStep() != 5 || getCounter(this) > 15L)) {
						com.oblano.Accessors.drawObject(GuardedAccessors.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
					}
					Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < Menus.sizeOf(GuardedAccessors.selection()); i1++) {
				Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i1);
				if (object != null) {
					Accessors.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
				}
			}
		} else if (getSide(this) == 0) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ShortArrayCipherA.animStep() == 0 || i == 5) {
					if (CallGuards.isLowGraphics()) {
						ShortArrayCipherA.drawSimpleBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						FieldAccess.drawRegion(graphics, CallGuards.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					// Side 0 slot contents. In preview mode rows 0 to 4 show the current object
					// and row 5 its socket item. Otherwise rows 0 to 3 show a material whose
					// requirement is positive, row 4 shows a kind-11 material when a bonus slot
					// exists (bonusObject() when set), and row 5 shows the object and its level.
					if (GuardedAccessors.currentObject() != null) {
						if (ShortArrayCipherA.isPreviewMode(this)) {
							if (i < 5) {
								com.oblano.Accessors.drawObject(GuardedAccessors.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
							} else if (Accessors.socketOf(GuardedAccessors.currentObject()) != null) {
								Item6 object = Accessors.findObject(Accessors.idOf(Accessors.socketOf(GuardedAccessors.currentObject())));
								if (object != null) {
									com.oblano.Accessors.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
								} else {
									GuardedAccessors.requestObject(Accessors.idOf(Accessors.socketOf(GuardedAccessors.currentObject())));
								}
							}
						} else if (i < 5) {
							Item6 object = Accessors.findObject((int) GuardedAccessors.materialIds()[i]);
							if (object != null) {
								if (Game.kindOf(object) == 11 && FieldAccess.hasBonusSlot() || i < 4
										&& ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])[i] > 0) {
									if (Game.kindOf(object) == 11 && FieldAccess.hasBonusSlot() && ShortArrayCipherA.bonusObject() != null) {
										CallGuards.drawIcon(ShortArrayCipherA.bonusObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 0);
									} else {
										CallGuards.drawIcon(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 0);
									}
								}
							} else {
								GuardedAccessors.requestObject(GuardedAccessors.materialIds()[i]);
							}
						} else if (i == 5) {
							if (ShortArrayCipherA.animStep() != 5 || getCounter(this) > 15L) {
								com.oblano.Accessors.drawObject(GuardedAccessors.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
							}
							if (ShortArrayCipherA.animStep() == 0) {
								Font font = Accessors.normalFont();
								short[] table = getShortTable();
								int key = hashOf(Accessors.slotLevelKey());
								FieldAccessHelper.drawText(font, graphics,
										FieldAccessHelper.bufferToString(Strings.appendInt(new StringBuffer(decodeByGuards(table, 0x1aba2f ^ hashOf(FieldAccess.slotLevelStart()),
										0x1abe80 ^ hashOf(ShortArrayCipherA.slotLevelLength()), 0x1ab1c0 ^ key)),
										com.oblano.Core.levelOf(GuardedAccessors.currentObject()))), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1] - 22, 2, false);
							}
						}
					}
					Accessors.drawPicture(graphics, com.oblano.Accessors.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					// lackFrame marks a material row short of its requirement, and marks the
					// centre at step 5 when result() is 4.
					if (GuardedAccessors.currentObject() != null) {
						if (i < 4 && ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])[i]
								> ShortArrayCipherA.ownedMaterials()[i]) {
							Accessors.drawPicture(graphics, com.oblano.Accessors.lackFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
						} else if (i == 5 && ShortArrayCipherA.animStep() == 5 && Accessors.result() == 4) {
							Accessors.drawPicture(graphics, com.oblano.Accessors.lackFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
						}
					}
				}
			}
		} else if (getSide(this) == Accessors.mergeMode()) {
			invokeDrawPairSlots(this, graphics);
		} else if (getSide(this) == CallGuards.craftMode()) {
			invokeDrawRecipeSlots(this, graphics);
		}
		// Effects are painted after the slots so they sit on top.
		for (int i = 0; i < Menus.sizeOf(ShortArrayCipherA.effects()); i++) {
			ObfuscatedHelpers.drawEffect((GameObject) FieldAccess.elementAt(ShortArrayCipherA.effects(), i), graphics);
		}
		// The info panel shows while targeting or with a side panel; each side picks what goes
		// inside.
		if (isTargeting() || Accessors.sidePanelWidth() > 0) {
			int menuLeft = getMenuX(this);
			int menuTop = getMenuY(this);
			if (getSide(this) == com.oblano.Accessors.socketMode()) {
				if (GuardedAccessors.currentObject() != null) {
					if (Accessors.sidePanelWidth() > 0 && FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
						InventoryPanel.drawWrappedText(graphics, menuLeft + Accessors.sidePanelWidth() / 2, menuTop - ShortArrayCipherA.getCellSize() / 4,
								Accessors.sidePanelWidth(), FieldAccess.nameOf(GuardedAccessors.currentObject()), GameUtil.colorOf(GuardedAccessors.currentObject()));
					} else if (FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
						FieldAccess.drawPanel(graphics, menuLeft, menuTop, getPanelHeight(this), 150, FieldAccess.nameOf(GuardedAccessors.currentObject()));
					}
				}
				// Socket: the selection panel appears with no object in remove mode, or with an
				// object in insert mode.
				if (GuardedAccessors.currentObject() == null && com.oblano.Accessors.isRemoveMode(this) || GuardedAccessors.currentObject() != null && GuardedAccessors.isInsertMode(this)) {
					invokeDrawSelectionPanel(this, graphics, menuLeft, menuTop - 10);
				}
			} else if (getSide(this) == ObfuscatedHelpers.extractMode()) {
				if (GuardedAccessors.currentObject() != null) {
					if (Accessors.sidePanelWidth() > 0 && FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
						InventoryPanel.drawWrappedText(graphics, menuLeft + Accessors.sidePanelWidth() / 2, menuTop - ShortArrayCipherA.getCellSize() / 4,
								Accessors.sidePanelWidth(), FieldAccess.nameOf(GuardedAccessors.currentObject()), GameUtil.colorOf(GuardedAccessors.currentObject()));
					} else if (FieldAccess.nameOf(GuardedAccessors.currentObject()) != null) {
						FieldAccess.drawPanel(graphics, menuLeft, menuTop, getPanelHeight(this), 150, FieldAccess.nameOf(GuardedAccessors.currentObject()));
					}
				}
			} else if (getSide(this) != FieldAccessHelper.enhanceMode() && getSide(this) != FieldAccess.refineMode()) {
				if (getSide(this) == 0) {
					invokeDrawItemDetails(this, graphics, menuLeft, menuTop);
				} else if (getSide(this) == Accessors.mergeMode()) {
					if (!FieldAccessHelper.isResultShown() && ShortArrayCipherA.firstItem() != null && GuardedAccessors.secondItem() != null) {
						int spacing = com.oblano.Texts.lineSpacing();
						int y;
						if (Accessors.sidePanelWidth() > 0) {
							FieldAccessHelper.drawText(com.oblano.Accessors.headingFont(), graphics, GuardedAccessors.mergeLabel(), menuLeft + Accessors.sidePanelWidth() / 2,
									menuTop - ShortArrayCipherA.getCellSize() / 4, 2, false);
							y = menuTop + (ShortArrayCipherA.getCellSize() - com.oblano.Texts.lineSpacing() + com.oblano.Texts.lineSpacing() / 4);
							menuLeft += 4;
						} else {
							FieldAccess.drawPanel(graphics, menuLeft, menuTop, getPanelHeight(this), 100, GuardedAccessors.mergeLabel());
							y = menuTop + (Accessors.softKeyHeight() + 2);
							menuLeft += 4;
						}
						FieldAccessHelper.drawText(ObfuscatedHelpers.colorFont(GameUtil.colorOf(ShortArrayCipherA.firstItem())), graphics,
								FieldAccess.nameOf(ShortArrayCipherA.firstItem()), menuLeft, y, 0, false);
						int secondY = y + spacing;
						FieldAccessHelper.drawText(ObfuscatedHelpers.colorFont(GameUtil.colorOf(GuardedAccessors.secondItem())), graphics, FieldAccess.nameOf(GuardedAccessors.secondItem()),
								menuLeft, secondY, 0, false);
						int resultY = secondY + spacing;
						FieldAccessHelper.drawText(Accessors.normalFont(), graphics, GuardedAccessors.resultLabel(), menuLeft, resultY, 0, false);
						Font font = com.oblano.Accessors.headingFont();
						// The merge result line is levelOf(first) - 2, a decoded separator, then
						// levelOf(first): level 7 reads 5, separator, 7.
						StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intText(com.oblano.Core.levelOf(ShortArrayCipherA.firstItem()) - 2));
						short[] table = getShortTable();
						int key = hashOf(FieldAccessHelper.mergeLevelKey());
						FieldAccessHelper.drawText(font, graphics,
								FieldAccessHelper.bufferToString(Strings.appendInt(GuardedAccessors.appendText(buffer,
								decodeByCodec(table, 0xdcd0 ^ hashOf(GuardedAccessors.levelSeed()), 0x1aa7e2 ^ hashOf(com.oblano.Accessors.mergeLevelLength()), 0x1aac5a ^ key)),
								com.oblano.Core.levelOf(ShortArrayCipherA.firstItem()))), menuLeft, resultY + spacing, 0, false);
					}
				} else if (getSide(this) == CallGuards.craftMode()) {
					invokeDrawRecipePanel(this, graphics, menuLeft, menuTop);
				}
			} else if (GuardedAccessors.currentObject() != null) {
				ShortArrayCipherA.drawDetails(this, graphics, false);
			}
		}
		// Header buttons are hidden whenever a dialog, popup or ownerCard is up, so they cannot
		// overlap it.
		if (!com.oblano.Accessors.isDialogOpen(FieldAccessHelper.dialogOwner()) && FieldAccessHelper.getPopup() == null && GuardedAccessors.getOverlay() == null
				&& (ObfuscatedHelpers.inputMode() == 1 || Accessors.sidePanelWidth() > 0) && getHeaderLabel(this) != null) {
			for (int i1 = 0; i1 < Menus.sizeOf(getHeaderLabel(this)); i1++) {
				Button button = (Button) FieldAccess.elementAt(getHeaderLabel(this), i1);
				com.oblano.Texts.drawButton(button, graphics, ShortArrayCipherA.getX(button), ObfuscatedHelpers.getButtonY(button));
			}
		}
	}

	/**
	 * Resets focus, key action and effects before the base handler runs. targeting drops only when
	 * there is no side panel.
	 */
	@Override
	public final void handleClick() {
		if (Accessors.sidePanelWidth() == 0) {
			targeting = false;
		}
		InventoryPanel.focusIndex = 0;
		InventoryPanel.keyAction = (byte) 0;
		com.oblano.Label.flushItems(ShortArrayCipherA.effects());
		super.handleClick();
	}

	/**
	 * Dispatches button ids: -1 closes, 0 and 9 act for the side, 1 toggles the info panel, 2 and
	 * 7 send selections, 3 merges, 4 opens the craft dialog, 5 and 6 send craft requests. Each
	 * break reaches the base onKeyEvent; socket insert returns before it, and the enhance send
	 * calls it itself.
	 */
	@Override
	public final void onKeyEvent(int i, int i1) {
		boolean show = false;
		switch (i) {
			case -1:
				ObfuscatedHelpers.closeScreen(this);
				break;
			case 0:
			case 9:
				if (i == 9) {
					confirmed = true;
				}
				// Socket: insert with an object sends action 4 with its id and category, remove
				// mode sends action 3, otherwise the first selected entry goes with action 2, and
				// an empty selection shows a hint. The selection is flushed after a send.
				if (getSide(this) == com.oblano.Accessors.socketMode()) {
					if (GuardedAccessors.isInsertMode(this) && GuardedAccessors.currentObject() != null) {
						ShortArrayCipherA.sendItemAction(PlayerKit.session(), (byte) 4, (short) Accessors.idOf(GuardedAccessors.currentObject()),
								(byte) ObfuscatedHelpers.categoryOf(GuardedAccessors.currentObject()));
						com.oblano.Label.flushItems(GuardedAccessors.selection());
						return;
					}
					if (com.oblano.Accessors.isRemoveMode(this)) {
						FieldAccess.sendAction(PlayerKit.session(), (byte) 3);
						com.oblano.Label.flushItems(GuardedAccessors.selection());
						break;
					}
					if (Menus.sizeOf(GuardedAccessors.selection()) > 0) {
						Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), 0);
						if (object != null) {
							ShortArrayCipherA.sendItemAction(PlayerKit.session(), (byte) 2, (short) Accessors.idOf(object),
									(byte) ObfuscatedHelpers.categoryOf(object));
							com.oblano.Label.flushItems(GuardedAccessors.selection());
						}
						break;
					}
					FieldAccessHelper.showNotice(GuardedAccessors.socketHint());
					break;
				}
				// Refine needs a current object and a selection. The first entry's id, or -1 when
				// that entry is null, is sent with flagC.
				if (getSide(this) == FieldAccess.refineMode()) {
					if (GuardedAccessors.currentObject() != null && Menus.sizeOf(GuardedAccessors.selection()) > 0) {
						Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), 0);
						int materialId;
						if (object != null) {
							materialId = Accessors.idOf(object);
						} else {
							materialId = -1;
						}
						GuardedAccessors.sendUpgrade(PlayerKit.session(), getFlagC(), Accessors.idOf(GuardedAccessors.currentObject()), materialId, -1, -1);
						break;
					}
					FieldAccessHelper.showNotice(GuardedAccessors.refineHint());
					break;
				}
				// Extract sends the first selected entry's id with flagB and sends nothing when
				// that entry is null.
				if (getSide(this) == ObfuscatedHelpers.extractMode()) {
					if (Menus.sizeOf(GuardedAccessors.selection()) > 0) {
						Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), 0);
						if (object != null) {
							GuardedAccessors.sendUpgrade(PlayerKit.session(), getFlagB(), Accessors.idOf(object), -1, -1, -1);
						}
						break;
					}
					FieldAccessHelper.showNotice(GuardedAccessors.extractHint());
					break;
				}
				if (getSide(this) == FieldAccessHelper.enhanceMode()) {
					if (GuardedAccessors.currentObject() != null && Menus.sizeOf(GuardedAccessors.selection()) > 0) {
						// Material ids default to -1, and selection index i2 fills slot i2.
						int[] materialIds = {-1, -1, -1};
						for (int i2 = 0; i2 < Menus.sizeOf(GuardedAccessors.selection()); i2++) {
							Item6 object = (Item6) FieldAccess.elementAt(GuardedAccessors.selection(), i2);
							if (object != null) {
								materialIds[i2] = Accessors.idOf(object);
							}
						}
						GuardedAccessors.sendUpgrade(PlayerKit.session(), (byte) 0, Accessors.idOf(GuardedAccessors.currentObject()), materialIds[0], materialIds[1],
								materialIds[2]);
						super.onKeyEvent(i, i1);
						return;
					}
					FieldAccessHelper.showNotice(ShortArrayCipherA.enhanceHint());
					break;
				}
				// Side 0 opens a cost confirmation. k counts cost kinds: gold adds a gold button
				// and text, gems add a gem button and replace the text, and both rebuild the text
				// naming both costs. A level with no cost opens the dialog with the empty string
				// and no buttons.
				if (GuardedAccessors.currentObject() != null) {
					String s = ShortArrayCipherA.emptyString();
					short[] menuTable = getShortTable();
					int menuKey = hashOf(com.oblano.Accessors.confirmMenuKey());
					ObjectList itemList = new ObjectList(decodeByStatic(menuTable, 0x1ab6df ^ hashOf(ShortArrayCipherA.confirmMenuStart()),
							0x1abdd6 ^ hashOf(com.oblano.Accessors.confirmMenuLength()), 0x1ac72e ^ menuKey));
					int k;
					if (ShortArrayCipherA.goldCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]) != 0) {
						Actors.addItem(itemList, new Button(ObfuscatedHelpers.goldUnit(), 2, 0, this));
						StringBuffer buffer = GuardedAccessors.appendText(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.costPrefix())),
								FieldAccessHelper.formatLong((long) ShortArrayCipherA.goldCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])));
						short[] confirmTable = getShortTable();
						int confirmKey = hashOf(ShortArrayCipherA.portraitSeed());
						StringBuffer confirmBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
								decodeBySettings(confirmTable, 0x1aae0b ^ hashOf(Accessors.goldConfirmStart()), 0x1aaac6 ^ hashOf(ObfuscatedHelpers.goldConfirmLength()),
								0x1ac3a9 ^ confirmKey)), ObfuscatedHelpers.goldUnit());
						short[] questionTable = getShortTable();
						int questionKey = hashOf(GuardedAccessors.goldQuestionKey());
						s = FieldAccessHelper.bufferToString(GuardedAccessors.appendText(confirmBuffer,
								decodeByValues(questionTable, 0x1ac96f ^ hashOf(com.oblano.Accessors.goldQuestionStart()), 0x1ac241 ^ hashOf(ObfuscatedHelpers.goldQuestionLength()),
								0xd4b4 ^ questionKey)));
						k = 1;
					} else {
						k = 0;
					}
					if (FieldAccessHelper.gemCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]) != 0) {
						Actors.addItem(itemList, new Button(ShortArrayCipherA.gemUnit(), 2, 1, this));
						StringBuffer buffer = Strings.appendInt(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.costPrefix())),
								FieldAccessHelper.gemCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]));
						short[] confirmTable = getShortTable();
						int confirmKey = hashOf(FieldAccess.gemConfirmKey());
						StringBuffer confirmBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
								decodeByStatic(confirmTable, 0x1aae0d ^ hashOf(FieldAccess.gemConfirmStart()), 0x1ab2c4 ^ hashOf(Accessors.gemConfirmLength()),
								0xd831 ^ confirmKey)), ShortArrayCipherA.gemUnit());
						short[] questionTable = getShortTable();
						int questionKey = hashOf(ObfuscatedHelpers.gemQuestionKey());
						s = FieldAccessHelper.bufferToString(GuardedAccessors.appendText(confirmBuffer,
								decodeByField(questionTable, 0x1ab78b ^ hashOf(FieldAccess.gemQuestionStart()), 0x6e7 ^ hashOf(com.oblano.Accessors.gemQuestionLength()),
								0x1aaf9a ^ questionKey)));
						k++;
					}
					if (k == 2) {
						StringBuffer buffer = GuardedAccessors.appendText(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.bothCostPrefix())),
								FieldAccessHelper.formatLong((long) ShortArrayCipherA.goldCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])));
						short[] confirmTable = getShortTable();
						int confirmKey = hashOf(Accessors.bothConfirmKey());
						StringBuffer confirmBuffer = Strings.appendInt(GuardedAccessors.appendText(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
								decodeBySettings(confirmTable, 0x1ac9ca ^ hashOf(com.oblano.Accessors.bothConfirmStart()), 0x1ab2c5 ^ hashOf(com.oblano.Accessors.bothConfirmLength()),
								0x1ab7ac ^ confirmKey)), ObfuscatedHelpers.goldUnit()), FieldAccess.plusText()),
								FieldAccessHelper.gemCostOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]));
						short[] middleTable = getShortTable();
						int middleKey = hashOf(CallGuards.bothMiddleKey());
						StringBuffer middleBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(confirmBuffer,
								decodeByStrings(middleTable, 0x1ac2ef ^ hashOf(GuardedAccessors.listSeed()), 0x1aabda ^ hashOf(FieldAccessHelper.bothMiddleLength()), 0xd2f3 ^ middleKey)),
								ShortArrayCipherA.gemUnit());
						short[] questionTable = getShortTable();
						int questionKey = hashOf(com.oblano.Accessors.bothQuestionKey());
						s = FieldAccessHelper.bufferToString(GuardedAccessors.appendText(middleBuffer,
								decodeByField(questionTable, 0x1abd4d ^ hashOf(GuardedAccessors.bothQuestionStart()), 0x1ab2c0 ^ hashOf(GuardedAccessors.bothQuestionLength()),
								0x1abe63 ^ questionKey)));
					}
					World.showDialog(FieldAccessHelper.dialogOwner(), itemList, s, CallGuards.dialogTitle(), (byte) 2, false, 0);
				}
				break;
			// Works only without a side panel. A side with something to show flips targeting;
			// other sides close it. When open, the tooltip reads closeLabel() on keypads, or moves
			// to the panel's top-right corner with empty text in touch mode; when closed, it
			// returns to infoLabel() at the right soft-key spot.
			case 1:
				if (Accessors.sidePanelWidth() == 0) {
					if (GuardedAccessors.currentObject() != null && (getSide(this) == 0 || getSide(this) == FieldAccessHelper.enhanceMode())
							|| ShortArrayCipherA.firstItem() != null && GuardedAccessors.secondItem() != null && getSide(this) == Accessors.mergeMode()
							|| getSide(this) == CallGuards.craftMode() && FieldAccessHelper.recipeEntries() != null || getSide(this) == com.oblano.Accessors.socketMode()) {
						if (!isTargeting()) {
							show = true;
						}
						targeting = show;
					} else {
						targeting = false;
					}
					if (isTargeting()) {
						if (!ObfuscatedHelpers.isTouchMode()) {
							getTooltip(this).label = Menus.closeLabel();
							break;
						}
						com.oblano.Utils.placeButton(getTooltip(this), getMenuX(this) + getPanelHeight(this) - 12, getMenuY(this) + 10, FieldAccessHelper.smallFont(),
								ShortArrayCipherA.emptyString());
						break;
					}
					if (!ObfuscatedHelpers.isTouchMode()) {
						getTooltip(this).label = FieldAccessHelper.infoLabel();
						break;
					}
					getTooltip(this).label = FieldAccessHelper.infoLabel();
					com.oblano.Utils.placeButton(getTooltip(this), CanvasKit.screenWidth() - ObfuscatedHelpers.softKeyWidth() / 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2, null, Accessors.buttonText(getTooltip(this)));
				}
				break;
			// With a current object: close the dialog, send select action 2 with i1 as its last
			// byte, close the panel when there is no side panel, then post a close command.
			case 2:
				if (GuardedAccessors.currentObject() != null) {
					GuardedAccessors.closeDialog(FieldAccessHelper.dialogOwner());
					CallGuards.sendSelect(PlayerKit.session(), (byte) 2, (short) 0, (byte) i1);
					if (Accessors.sidePanelWidth() == 0) {
						targeting = false;
						if (!ObfuscatedHelpers.isTouchMode()) {
							getTooltip(this).label = FieldAccessHelper.infoLabel();
						} else {
							getTooltip(this).label = FieldAccessHelper.infoLabel();
							com.oblano.Utils.placeButton(getTooltip(this), CanvasKit.screenWidth() - ObfuscatedHelpers.softKeyWidth() / 2,
									FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2, null, Accessors.buttonText(getTooltip(this)));
						}
					}
					FieldAccessHelper.postCommand(ObfuscatedHelpers.commandQueue(), new Button(Menus.closeLabel(), -1));
				}
				break;
			// Merge is sent only when both items are present, followed by a close command.
			case 3:
				if (GuardedAccessors.secondItem() != null && ShortArrayCipherA.firstItem() != null) {
					FieldAccess.sendMerge(PlayerKit.session(), (byte) 1, (short) 0);
					FieldAccessHelper.postCommand(ObfuscatedHelpers.commandQueue(), new Button(Menus.closeLabel(), -1));
				}
				break;
			// Builds the craft confirmation. With no result it uses the recipe prefix, the screen
			// title, the rate, gold and gem totals and button id 5; with a result it uses the
			// craft title and button id 6.
			case 4: {
				short[] menuTable = getShortTable();
				int menuKey = hashOf(com.oblano.Accessors.recipeMenuKey());
				ObjectList itemList = new ObjectList(decodeByGuards(menuTable, 0x1abd48 ^ hashOf(ShortArrayCipherA.recipeMenuStart()),
						0x1aabca ^ hashOf(com.oblano.Accessors.recipeMenuLength()), 0x1ac393 ^ menuKey));
				String s;
				if (ShortArrayCipherA.craftResult() == null) {
					StringBuffer buffer = GuardedAccessors.appendText(new StringBuffer(Accessors.stringOf(com.oblano.Accessors.recipePrefix())), FieldAccessHelper.screenTitle(this));
					short[] titleTable = getShortTable();
					int titleKey = hashOf(com.oblano.Accessors.titleSepKey());
					StringBuffer titleBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
							decodeByStatic(titleTable, 0x1ac282 ^ hashOf(Accessors.titleSepStart()), 0x1ab9cb ^ hashOf(CallGuards.titleSepLength()), 0x1aca4e ^ titleKey)),
							CallGuards.rateLabel());
					short[] rateTable = getShortTable();
					int rateKey = hashOf(ShortArrayCipherA.rateSepKey());
					StringBuffer rateBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(titleBuffer,
							decodeByGuards(rateTable, 0x1ab6ee ^ hashOf(ShortArrayCipherA.rateSepStart()), 0x1ab306 ^ hashOf(ShortArrayCipherA.rateSepLength()),
							0x1ac760 ^ rateKey)), FieldAccessHelper.formatLong((long) CallGuards.rate()));
					short[] unitTable = getShortTable();
					int unitKey = hashOf(com.oblano.Accessors.unitSepKey());
					StringBuffer unitBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(rateBuffer,
							decodeByCodec(unitTable, 0x1ac563 ^ hashOf(Accessors.unitSepStart()), 0x1aab00 ^ hashOf(com.oblano.Accessors.unitSepLength()), 0x1aaaec ^ unitKey)),
							ObfuscatedHelpers.goldUnit());
					short[] goldTable = getShortTable();
					int goldKey = hashOf(FieldAccess.goldSepKey());
					StringBuffer goldBuffer = Strings.appendInt(GuardedAccessors.appendText(GuardedAccessors.appendText(unitBuffer,
							decodeByStrings(goldTable, 0x1aae2c ^ hashOf(FieldAccessHelper.goldSepStart()), 0xdc5f ^ hashOf(ShortArrayCipherA.goldSepLength()), 0x1ac927 ^ goldKey)),
							CallGuards.goldLabel()), Accessors.goldAmount());
					short[] gemTable = getShortTable();
					int gemKey = hashOf(CallGuards.gemSepKey());
					StringBuffer gemBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(GuardedAccessors.appendText(goldBuffer,
							decodeByGuards(gemTable, 0x1ab6cf ^ hashOf(FieldAccess.gemSepStart()), 0x1aab7d ^ hashOf(GuardedAccessors.gemSepLength()), 0x1ac22e ^ gemKey)),
							ObfuscatedHelpers.gemLabel()), ObfuscatedHelpers.formatAmount(GuardedAccessors.gemAmount()));
					short[] endTable = getShortTable();
					int endKey = hashOf(Accessors.endSepKey());
					s = FieldAccessHelper.bufferToString(GuardedAccessors.appendText(gemBuffer,
							decodeByCodec(endTable, 0x1ac2cf ^ hashOf(Accessors.endSepStart()), 0x1aa7de ^ hashOf(Accessors.endSepLength()), 0x1abf4d ^ endKey)));
					Actors.addItem(itemList, new Button(FieldAccess.recipeListLabel(), 5, 0, this));
				} else {
					StringBuffer buffer = GuardedAccessors.appendText(new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.craftPrefix())), CallGuards.craftTitle());
					short[] titleTable = getShortTable();
					int titleKey = hashOf(ShortArrayCipherA.craftTitleSepKey());
					StringBuffer titleBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
							decodeByValues(titleTable, 0x1aab17 ^ hashOf(CallGuards.separatorSeed()), 0x1ab6f9 ^ hashOf(FieldAccess.craftTitleSepLength()),
							0x1abcb4 ^ titleKey)), CallGuards.rateLabel());
					short[] rateTable = getShortTable();
					int rateKey = hashOf(com.oblano.Accessors.craftRateSepKey());
					StringBuffer rateBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(titleBuffer,
							decodeByField(rateTable, 0x1aaf6e ^ hashOf(com.oblano.Accessors.craftRateSepStart()), 0x1ab342 ^ hashOf(ObfuscatedHelpers.craftRateSepLength()),
							0x1ab286 ^ rateKey)), FieldAccessHelper.formatLong((long) CallGuards.rate()));
					short[] unitTable = getShortTable();
					int unitKey = hashOf(ShortArrayCipherA.craftUnitSepKey());
					StringBuffer unitBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(rateBuffer,
							decodeByGuards(unitTable, 0x1ac572 ^ hashOf(FieldAccessHelper.craftUnitSepStart()), 0x1ac9c3 ^ hashOf(FieldAccess.craftUnitSepLength()),
							0x1aa09c ^ unitKey)), ObfuscatedHelpers.goldUnit());
					short[] goldTable = getShortTable();
					int goldKey = hashOf(GuardedAccessors.arrowSeed());
					StringBuffer goldBuffer = Strings.appendInt(GuardedAccessors.appendText(GuardedAccessors.appendText(unitBuffer,
							decodeByValues(goldTable, 0xdc2f ^ hashOf(FieldAccessHelper.craftGoldSepStart()), 0xdc40 ^ hashOf(GuardedAccessors.levelSeed()), 0xd593 ^ goldKey)),
							CallGuards.goldLabel()), Accessors.goldAmount());
					short[] gemTable = getShortTable();
					int gemKey = hashOf(com.oblano.Accessors.craftGemSepKey());
					StringBuffer gemBuffer = GuardedAccessors.appendText(GuardedAccessors.appendText(GuardedAccessors.appendText(goldBuffer,
							decodeByAssets(gemTable, 0x1ab6b0 ^ hashOf(ShortArrayCipherA.craftGemSepStart()), 0x1aaec0 ^ hashOf(CallGuards.craftGemSepLength()),
							0x1aa756 ^ gemKey)), ObfuscatedHelpers.gemLabel()), ObfuscatedHelpers.formatAmount(GuardedAccessors.gemAmount()));
					short[] endTable = getShortTable();
					int endKey = hashOf(GuardedAccessors.craftEndSepKey());
					s = FieldAccessHelper.bufferToString(GuardedAccessors.appendText(gemBuffer,
							decodeByGuards(endTable, 0x1aab69 ^ hashOf(com.oblano.Accessors.craftEndSepStart()), 0x1aaf3f ^ hashOf(FieldAccessHelper.craftEndSepLength()),
							0xdd80 ^ endKey)));
					Actors.addItem(itemList, new Button(com.oblano.ViewAccess.craftLabel(), 6, 0, this));
				}
				World.showDialog(FieldAccessHelper.dialogOwner(), itemList, s, CallGuards.dialogTitle(), (byte) 2, false, 0);
				break;
			}
			// Craft request 1 carries recipeId() and 0; request 3 also carries the result's id,
			// and is sent only when a result exists.
			case 5:
				GuardedAccessors.closeDialog(FieldAccessHelper.dialogOwner());
				FieldAccessHelper.sendCraft(PlayerKit.session(), (byte) 1, ShortArrayCipherA.recipeId(), (short) 0);
				break;
			case 6:
				GuardedAccessors.closeDialog(FieldAccessHelper.dialogOwner());
				if (ShortArrayCipherA.craftResult() != null) {
					FieldAccessHelper.sendCraft(PlayerKit.session(), (byte) 3, ShortArrayCipherA.recipeId(),
							(short) Accessors.idOf(ShortArrayCipherA.craftResult()));
				}
				break;
			// Sends select action 5 with the current object's id and category, then closes like
			// case 2.
			case 7:
				GuardedAccessors.closeDialog(FieldAccessHelper.dialogOwner());
				CallGuards.sendSelect(PlayerKit.session(), (byte) 5, (short) Accessors.idOf(GuardedAccessors.currentObject()),
						(byte) ObfuscatedHelpers.categoryOf(GuardedAccessors.currentObject()));
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
					if (!ObfuscatedHelpers.isTouchMode()) {
						getTooltip(this).label = FieldAccessHelper.infoLabel();
					} else {
						getTooltip(this).label = FieldAccessHelper.infoLabel();
						com.oblano.Utils.placeButton(getTooltip(this), CanvasKit.screenWidth() - ObfuscatedHelpers.softKeyWidth() / 2,
								FieldAccess.getScreenHeight() - GuardedAccessors.softKeyBarHeight() / 2, null, Accessors.buttonText(getTooltip(this)));
					}
				}
				FieldAccessHelper.postCommand(ObfuscatedHelpers.commandQueue(), new Button(Menus.closeLabel(), -1));
				break;
			default:
				break;
		}
		super.onKeyEvent(i, i1);
	}

	/**
	 * Runs one frame of the side's step machine, reading animStep() and writing state and
	 * counter2, then updates every effect and removes the finished ones.
	 */
	@Override
	public final void onUpdate() {
		if (getSide(this) == 0) {
			// With a key-9 confirmation, step 2 copies result() into state on every frame,
			// skipping the 3700 wait.
			if (isConfirmed() && ShortArrayCipherA.animStep() == 2) {
				state = Accessors.result();
				counter2 = 0L;
			}
			// Step 1 closes the panel without a side panel, drops the action buttons, and sends
			// trails from each required material slot, plus the bonus row 4, to centre row 5.
			if (ShortArrayCipherA.animStep() == 1) {
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
				}
				FieldAccess.resetInput();
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
				if (GuardedAccessors.currentObject() != null) {
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					for (int i = 0; i < ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]).length; i++) {
						if (ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])[i] > 0) {
							FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (FieldAccess.hasBonusSlot()) {
						FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 2) {
				// Step 2 counts 10 frames, then runs on timestamps. The first pass after that
				// stamps counter2 and queues ring effect 29 for 12100, since currentTime() - 10
				// exceeds 12000 once the clock is past 12010. From then on it waits 3700 for a
				// result of 3 or 4.
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (FieldAccessHelper.currentTime() - getCounter(this) > 12000L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (FieldAccessHelper.currentTime() - getCounter(this) > 3700L && (Accessors.result() == 3 || Accessors.result() == 4)) {
						state = Accessors.result();
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				// Step 3 bursts three effects at the centre, and step 4 one effect plus two
				// sparks; both move on to state 5.
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				Game.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				Game.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 4) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 5) {
				// Step 5 counts frames and snapshots the object, except in preview mode. It ends
				// when no effects remain or after 100 frames.
				counter2 = getCounter(this) + 1L;
				Item6 object = (Item6) FieldAccess.lookupObject(ObfuscatedHelpers.categoryOf(GuardedAccessors.currentObject()),
						(short) Accessors.idOf(GuardedAccessors.currentObject()));
				if (!ShortArrayCipherA.isPreviewMode(this)) {
					if (object != null) {
						itemA = createGameObject(Accessors.idOf(object), ShortArrayCipherA.titleOf(object), CallGuards.amountOf(object),
								com.oblano.Core.levelOf(object), GameUtil.colorOf(object), ObfuscatedHelpers.baseIdOf(object), ObfuscatedHelpers.categoryOf(object),
								Accessors.attributesOf(object), ObfuscatedHelpers.rarityOf(object), false, FieldAccessHelper.durabilityOf(object), ShortArrayCipherA.costOf(object),
								(short) GuardedAccessors.extraOf(object), CallGuards.gradeOf(object), Accessors.flagOf(object), com.oblano.Accessors.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemA = null;
					}
				}
				text1 = ObfuscatedHelpers.resultText();
				if (Menus.sizeOf(ShortArrayCipherA.effects()) == 0 || getCounter(this) >= 100L) {
					// Without a key-9 confirmation the done dialog opens; with one, a result of 3
					// or 4 shows its own message.
					if (!isConfirmed()) {
						World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
					} else if (Accessors.result() == 3) {
						CallGuards.showMessage(FieldAccessHelper.failText());
					} else if (Accessors.result() == 4) {
						CallGuards.showMessage(GuardedAccessors.breakText());
					}
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ShortArrayCipherA.animStep() == 6) {
				confirmed = false;
				// Step 6 clears confirmed and drops the snapshot at level 15 or in preview mode.
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) == 15) {
					itemA = null;
				}
				if (ShortArrayCipherA.isPreviewMode(this) && GuardedAccessors.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				// With a bonus slot, the inventory is scanned for the bonus object (category 7,
				// kind 11, matching id), and the first match is sent as select action 0. finished
				// is cleared only when the scan reaches the end.
				if (FieldAccess.hasBonusSlot()) {
					int i = 0;
					while (true) {
						if (i >= Menus.sizeOf(com.oblano.Accessors.inventory())) {
							finished = false;
							break;
						}
						Item6 object = (Item6) FieldAccess.elementAt(com.oblano.Accessors.inventory(), i);
						if (ObfuscatedHelpers.categoryOf(object) == 7 && Game.kindOf(object) == 11 && ShortArrayCipherA.bonusObject() != null
								&& Accessors.idOf(ShortArrayCipherA.bonusObject()) == Accessors.idOf(object)) {
							CallGuards.sendSelect(PlayerKit.session(), (byte) 0, (short) Accessors.idOf(object), (byte) ObfuscatedHelpers.categoryOf(object));
							break;
						}
						i++;
					}
				}
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = getTooltip(this);
					backdropC = getAttackButton(this);
					InventoryPanel.keyAction = (byte) 0;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (GuardedAccessors.currentObject() != null) {
						if (Accessors.sidePanelWidth() > 0) {
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			// The action button's label and category are refreshed every frame: preview mode uses
			// previewLabel() with category 7.
			if (ShortArrayCipherA.isPreviewMode(this)) {
				getAttackButton(this).label = Accessors.previewLabel();
				getAttackButton(this).category = (byte) 7;
			} else {
				getAttackButton(this).label = ObfuscatedHelpers.upgradeLabel();
				getAttackButton(this).category = (byte) 0;
			}
		} else if (getSide(this) == Accessors.mergeMode()) {
			// Merge step 1 needs both items; without them the state falls back to 0.
			if (ShortArrayCipherA.animStep() == 1) {
				if (ShortArrayCipherA.firstItem() != null && GuardedAccessors.secondItem() != null) {
					if (Accessors.sidePanelWidth() == 0) {
						targeting = false;
					}
					FieldAccess.resetInput();
					if (!ObfuscatedHelpers.isTouchMode()) {
						backdropB = null;
						backdropC = null;
					} else {
						com.oblano.Label.flushItems(getHeaderLabel(this));
					}
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					FieldAccessHelper.spawnTrail(37, getSlotPositions(this)[0][0], getSlotPositions(this)[0][1], getSlotPositions(this)[1][0],
							getSlotPositions(this)[1][1], com.oblano.Core.levelOf(ShortArrayCipherA.firstItem()));
					turnIndex = com.oblano.Core.levelOf(ShortArrayCipherA.firstItem()) * 120;
					state = (byte) 2;
					counter2 = 0L;
				} else {
					state = (byte) 0;
				}
			} else if (ShortArrayCipherA.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					// Only the frame where counter2 is exactly 10 stamps the time and queues the
					// ring, so it fires once per merge. counter2 then holds a timestamp that stays
					// above 10.
					if (getCounter(this) == 10L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[1][0], getSlotPositions(this)[1][1], getTurnIndex(this) + 1200);
					}
					if (FieldAccessHelper.currentTime() - getCounter(this) > getTurnIndex(this) + 2000) {
						com.oblano.Label.flushItems(ShortArrayCipherA.effects());
						state = (byte) 3;
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				// Merge step 3 opens the done dialog, snapshots both items, sets completed and
				// clears the action buttons.
				World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
				if (ShortArrayCipherA.firstItem() != null) {
					Item6 object = (Item6) FieldAccess.lookupObject(ObfuscatedHelpers.categoryOf(ShortArrayCipherA.firstItem()),
							(short) Accessors.idOf(ShortArrayCipherA.firstItem()));
					if (object != null) {
						itemB = createGameObject(Accessors.idOf(object), ShortArrayCipherA.titleOf(object), CallGuards.amountOf(object),
								com.oblano.Core.levelOf(object), GameUtil.colorOf(object), ObfuscatedHelpers.baseIdOf(object), ObfuscatedHelpers.categoryOf(object),
								Accessors.attributesOf(object), ObfuscatedHelpers.rarityOf(object), false, FieldAccessHelper.durabilityOf(object), ShortArrayCipherA.costOf(object),
								(short) GuardedAccessors.extraOf(object), CallGuards.gradeOf(object), Accessors.flagOf(object), com.oblano.Accessors.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemB = null;
					}
				}
				if (GuardedAccessors.secondItem() != null) {
					Item6 object = (Item6) FieldAccess.lookupObject(ObfuscatedHelpers.categoryOf(GuardedAccessors.secondItem()),
							(short) Accessors.idOf(GuardedAccessors.secondItem()));
					if (object != null) {
						itemC = createGameObject(Accessors.idOf(object), ShortArrayCipherA.titleOf(object), CallGuards.amountOf(object),
								com.oblano.Core.levelOf(object), GameUtil.colorOf(object), ObfuscatedHelpers.baseIdOf(object), ObfuscatedHelpers.categoryOf(object),
								Accessors.attributesOf(object), ObfuscatedHelpers.rarityOf(object), false, FieldAccessHelper.durabilityOf(object), ShortArrayCipherA.costOf(object),
								(short) GuardedAccessors.extraOf(object), CallGuards.gradeOf(object), Accessors.flagOf(object), com.oblano.Accessors.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemC = null;
					}
				}
				state = (byte) 0;
				completed = true;
				com.oblano.Label.flushItems(getHeaderLabel(this));
				targeting = false;
				backdropC = null;
				backdropB = null;
			}
		} else if (getSide(this) == CallGuards.craftMode()) {
			// Craft step 1 sends a trail from each recipe row to centre row 6.
			if (ShortArrayCipherA.animStep() == 1) {
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
				}
				FieldAccess.resetInput();
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
				if (FieldAccessHelper.recipeEntries() != null) {
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					for (int i = 0; i < FieldAccessHelper.recipeEntries().length; i++) {
						FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[6][0],
								getSlotPositions(this)[6][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (FieldAccessHelper.currentTime() - getCounter(this) > 12000L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1], 12100);
					}
					// Craft moves to step 3 after 3700 without checking result().
					if (FieldAccessHelper.currentTime() - getCounter(this) > 3700L) {
						state = (byte) 3;
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				// The first burst effect needs a craft result; the other two always run.
				if (ShortArrayCipherA.craftResult() != null) {
					Game.spawnEffect(32, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1] - 11);
				}
				Game.spawnEffect(33, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1]);
				Game.spawnEffect(34, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				Item6 object = (Item6) FieldAccess.lookupObject(3, ShortArrayCipherA.craftedId());
				if (object != null) {
					itemD = createGameObject(Accessors.idOf(object), ShortArrayCipherA.titleOf(object), CallGuards.amountOf(object),
							com.oblano.Core.levelOf(object), GameUtil.colorOf(object), ObfuscatedHelpers.baseIdOf(object), ObfuscatedHelpers.categoryOf(object),
							Accessors.attributesOf(object), ObfuscatedHelpers.rarityOf(object), false, FieldAccessHelper.durabilityOf(object), ShortArrayCipherA.costOf(object),
							(short) GuardedAccessors.extraOf(object), CallGuards.gradeOf(object), Accessors.flagOf(object), com.oblano.Accessors.statOf(object), (byte) 0,
							(byte) 0);
				} else {
					itemD = null;
				}
				if (Menus.sizeOf(ShortArrayCipherA.effects()) == 0 || getCounter(this) >= 100L) {
					World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ShortArrayCipherA.animStep() == 6) {
				// Craft step 6 nulls slots2, sets completed and drops the action buttons.
				slots2 = null;
				completed = true;
				state = (byte) 0;
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
					InventoryPanel.keyAction = (byte) 0;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
			}
		} else if (getSide(this) == FieldAccessHelper.enhanceMode()) {
			// Enhance, refine and socket rebuild the item info whenever pendingCount() is
			// positive.
			if (GuardedAccessors.currentObject() != null && ShortArrayCipherA.pendingCount() > 0) {
				invokeRefreshItemInfo(this);
			}
			if (ShortArrayCipherA.pendingCount() > 0) {
				phase = (byte) (ShortArrayCipherA.pendingCount() - 1);
			}
			if (ShortArrayCipherA.animStep() == 1) {
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
				}
				FieldAccess.resetInput();
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
				if (GuardedAccessors.currentObject() != null) {
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					// The level is capped at 14 before indexing upgradeTable, so a level-15 item
					// uses row 14.
					byte level = com.oblano.Core.levelOf(GuardedAccessors.currentObject());
					if (level > 14) {
						level = 14;
					}
					for (int i = 0; i < ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[level]).length; i++) {
						if (ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[level])[i] > 0) {
							FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (FieldAccess.hasBonusSlot()) {
						FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (FieldAccessHelper.currentTime() - getCounter(this) > 12000L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (FieldAccessHelper.currentTime() - getCounter(this) > 3700L && (Accessors.result() == 3 || Accessors.result() == 4)) {
						state = Accessors.result();
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				Game.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				Game.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 4) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				Item6 object = (Item6) FieldAccess.lookupObject(ObfuscatedHelpers.categoryOf(GuardedAccessors.currentObject()),
						(short) Accessors.idOf(GuardedAccessors.currentObject()));
				if (!ShortArrayCipherA.isPreviewMode(this)) {
					if (object != null) {
						itemA = createGameObject(Accessors.idOf(object), ShortArrayCipherA.titleOf(object), CallGuards.amountOf(object),
								com.oblano.Core.levelOf(object), GameUtil.colorOf(object), ObfuscatedHelpers.baseIdOf(object), ObfuscatedHelpers.categoryOf(object),
								Accessors.attributesOf(object), ObfuscatedHelpers.rarityOf(object), false, FieldAccessHelper.durabilityOf(object), ShortArrayCipherA.costOf(object),
								(short) GuardedAccessors.extraOf(object), CallGuards.gradeOf(object), Accessors.flagOf(object), com.oblano.Accessors.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemA = null;
					}
				}
				text1 = ObfuscatedHelpers.resultText();
				if (Menus.sizeOf(ShortArrayCipherA.effects()) == 0 || getCounter(this) >= 100L) {
					World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
				// phase is set to 1 on every step-5 frame, after the snapshot.
				phase = (byte) 1;
			} else if (ShortArrayCipherA.animStep() == 6) {
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) == 15) {
					itemA = null;
				}
				if (ShortArrayCipherA.isPreviewMode(this) && GuardedAccessors.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = getTooltip(this);
					backdropC = getAttackButton(this);
					InventoryPanel.keyAction = (byte) 0;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (GuardedAccessors.currentObject() != null) {
						if (Accessors.sidePanelWidth() > 0) {
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			// The enhance layout's action button always reads enhanceLabel().
			getAttackButton(this).label = ShortArrayCipherA.enhanceLabel();
			getAttackButton(this).category = (byte) 0;
		} else if (getSide(this) == ObfuscatedHelpers.extractMode()) {
			if (ShortArrayCipherA.animStep() == 1) {
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
				}
				FieldAccess.resetInput();
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
				if (GuardedAccessors.currentObject() != null) {
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					for (int i = 0; i < ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())]).length; i++) {
						if (ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[com.oblano.Core.levelOf(GuardedAccessors.currentObject())])[i] > 0) {
							FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (FieldAccess.hasBonusSlot()) {
						FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (FieldAccessHelper.currentTime() - getCounter(this) > 12000L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (FieldAccessHelper.currentTime() - getCounter(this) > 3700L && (Accessors.result() == 3 || Accessors.result() == 4)) {
						state = Accessors.result();
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				Game.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				Game.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				if (Menus.sizeOf(ShortArrayCipherA.effects()) == 0 || getCounter(this) >= 100L) {
					World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ShortArrayCipherA.animStep() == 6) {
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) == 15) {
					itemA = null;
				}
				if (ShortArrayCipherA.isPreviewMode(this) && GuardedAccessors.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = getTooltip(this);
					backdropC = getAttackButton(this);
					InventoryPanel.keyAction = (byte) 0;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (GuardedAccessors.currentObject() != null) {
						if (Accessors.sidePanelWidth() > 0) {
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			getAttackButton(this).label = FieldAccessHelper.extractLabel();
			getAttackButton(this).category = (byte) 0;
		} else if (getSide(this) == FieldAccess.refineMode()) {
			if (GuardedAccessors.currentObject() != null && ShortArrayCipherA.pendingCount() > 0) {
				invokeRefreshItemInfo(this);
			}
			if (ShortArrayCipherA.pendingCount() > 0) {
				phase = (byte) (ShortArrayCipherA.pendingCount() - 1);
			}
			if (ShortArrayCipherA.animStep() == 1) {
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
				}
				FieldAccess.resetInput();
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
				if (GuardedAccessors.currentObject() != null) {
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					byte level = com.oblano.Core.levelOf(GuardedAccessors.currentObject());
					if (level > 14) {
						level = 14;
					}
					for (int i = 0; i < ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[level]).length; i++) {
						if (ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[level])[i] > 0) {
							FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (FieldAccess.hasBonusSlot()) {
						FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (FieldAccessHelper.currentTime() - getCounter(this) > 12000L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (FieldAccessHelper.currentTime() - getCounter(this) > 3700L && (Accessors.result() == 3 || Accessors.result() == 4)) {
						state = Accessors.result();
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				Game.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				Game.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 4) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				Item6 object = (Item6) FieldAccess.lookupObject(ObfuscatedHelpers.categoryOf(GuardedAccessors.currentObject()),
						(short) Accessors.idOf(GuardedAccessors.currentObject()));
				if (!ShortArrayCipherA.isPreviewMode(this)) {
					if (object != null) {
						itemA = createGameObject(Accessors.idOf(object), ShortArrayCipherA.titleOf(object), CallGuards.amountOf(object),
								com.oblano.Core.levelOf(object), GameUtil.colorOf(object), ObfuscatedHelpers.baseIdOf(object), ObfuscatedHelpers.categoryOf(object),
								Accessors.attributesOf(object), ObfuscatedHelpers.rarityOf(object), false, FieldAccessHelper.durabilityOf(object), ShortArrayCipherA.costOf(object),
								(short) GuardedAccessors.extraOf(object), CallGuards.gradeOf(object), Accessors.flagOf(object), com.oblano.Accessors.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemA = null;
					}
				}
				text1 = ObfuscatedHelpers.resultText();
				if (Menus.sizeOf(ShortArrayCipherA.effects()) == 0 || getCounter(this) >= 100L) {
					World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
				phase = (byte) 1;
			} else if (ShortArrayCipherA.animStep() == 6) {
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) == 15) {
					itemA = null;
				}
				if (ShortArrayCipherA.isPreviewMode(this) && GuardedAccessors.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = getTooltip(this);
					backdropC = getAttackButton(this);
					InventoryPanel.keyAction = (byte) 0;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (GuardedAccessors.currentObject() != null) {
						if (Accessors.sidePanelWidth() > 0) {
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			getAttackButton(this).label = Accessors.refineLabel();
			getAttackButton(this).category = (byte) 0;
		} else if (getSide(this) == com.oblano.Accessors.socketMode()) {
			if (GuardedAccessors.currentObject() != null && ShortArrayCipherA.pendingCount() > 0) {
				invokeRefreshItemInfo(this);
			}
			if (ShortArrayCipherA.pendingCount() > 0) {
				phase = (byte) (ShortArrayCipherA.pendingCount() - 1);
			}
			if (ShortArrayCipherA.animStep() == 1) {
				if (Accessors.sidePanelWidth() == 0) {
					targeting = false;
				}
				FieldAccess.resetInput();
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = null;
					backdropC = null;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
				}
				if (GuardedAccessors.currentObject() != null) {
					com.oblano.Label.flushItems(ShortArrayCipherA.effects());
					byte level = com.oblano.Core.levelOf(GuardedAccessors.currentObject());
					if (level > 14) {
						level = 14;
					}
					for (int i = 0; i < ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[level]).length; i++) {
						if (ShortArrayCipherA.requirementsOf(com.oblano.Accessors.upgradeTable()[level])[i] > 0) {
							FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (FieldAccess.hasBonusSlot()) {
						FieldAccessHelper.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (FieldAccessHelper.currentTime() - getCounter(this) > 12000L) {
						counter2 = FieldAccessHelper.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (FieldAccessHelper.currentTime() - getCounter(this) > 3700L && (Accessors.result() == 3 || Accessors.result() == 4)) {
						state = Accessors.result();
						counter2 = 0L;
					}
				}
			} else if (ShortArrayCipherA.animStep() == 3) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				Game.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				Game.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 4) {
				com.oblano.Label.flushItems(ShortArrayCipherA.effects());
				Game.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ShortArrayCipherA.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				if (Menus.sizeOf(ShortArrayCipherA.effects()) == 0 || getCounter(this) >= 100L) {
					World.showDialog(FieldAccessHelper.dialogOwner(), null, GuardedAccessors.doneText(), CallGuards.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ShortArrayCipherA.animStep() == 6) {
				if (com.oblano.Core.levelOf(GuardedAccessors.currentObject()) == 15) {
					itemA = null;
				}
				if (ShortArrayCipherA.isPreviewMode(this) && GuardedAccessors.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!ObfuscatedHelpers.isTouchMode()) {
					backdropB = getTooltip(this);
					backdropC = getAttackButton(this);
					InventoryPanel.keyAction = (byte) 0;
				} else {
					com.oblano.Label.flushItems(getHeaderLabel(this));
					if (GuardedAccessors.currentObject() != null) {
						if (Accessors.sidePanelWidth() > 0) {
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						} else {
							Actors.addItem(getHeaderLabel(this), getTooltip(this));
							Actors.addItem(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			// Each frame applies the scroller's region through applyRegion when isEmptyRegion says
			// it has content, then releases the scroller.
			Message region = ShortArrayCipherA.regionOf(getMenuPanel(this));
			if (!ObfuscatedHelpers.isEmptyRegion(region)) {
				Accessors.applyRegion(region);
			}
			Accessors.release(getMenuPanel(this));
			getAttackButton(this).label = CallGuards.socketLabel();
			getAttackButton(this).category = (byte) 0;
		}
		// Every queued effect advances once per frame and is removed when isEffectDone reports it
		// finished.
		for (int i = 0; i < Menus.sizeOf(ShortArrayCipherA.effects()); i++) {
			GameObject effect = (GameObject) FieldAccess.elementAt(ShortArrayCipherA.effects(), i);
			com.oblano.Accessors.updateEffect(effect);
			if (ShortArrayCipherA.isEffectDone(effect)) {
				FieldAccessHelper.removeFrom(ShortArrayCipherA.effects(), effect);
			}
		}
	}

	/**
	 * Ignored while animating. Key 4 or 6 resets keyAction and clears the keys before the base
	 * handler runs.
	 */
	@Override
	public final void handleSlotClick() {
		if (ShortArrayCipherA.animStep() == 0) {
			if (ShortArrayCipherA.getKeyPressed()[4] || ShortArrayCipherA.getKeyPressed()[6]) {
				InventoryPanel.keyAction = (byte) 0;
				ShortArrayCipherA.clearKeys();
			}
			super.handleSlotClick();
		}
	}

	/**
	 * Ignored while animating. Header buttons animate under the same visibility rule drawOverlay
	 * uses to draw them.
	 */
	@Override
	public final void handleDrag() {
		if (ShortArrayCipherA.animStep() == 0) {
			if (getHeaderLabel(this) != null && !com.oblano.Accessors.isDialogOpen(FieldAccessHelper.dialogOwner()) && FieldAccessHelper.getPopup() == null
					&& GuardedAccessors.getOverlay() == null && (ObfuscatedHelpers.inputMode() == 1 || Accessors.sidePanelWidth() > 0)) {
				for (int i = 0; i < Menus.sizeOf(getHeaderLabel(this)); i++) {
					FieldAccess.animateButton((Button) FieldAccess.elementAt(getHeaderLabel(this), i));
				}
			}
			super.handleDrag();
		}
	}

	/**
	 * Puts every static at null, zero or false, including shortTable, so decoding needs cinitclone
	 * again. modeA to modeG and flagA to flagC become 0 rather than their start values.
	 */
	public static void clears() {
		title3 = null;
		state = 0;
		stateFlag = 0;
		finished = false;
		selection = null;
		highlight = null;
		preview = null;
		primaryList = null;
		hintText = null;
		secondaryList = null;
		completed = false;
		forgetChoice = null;
		phase = 0;
		modeA = 0;
		flagA = 0;
		flagB = 0;
		flagC = 0;
		targeting = false;
		confirmed = false;
		modeB = 0;
		modeC = 0;
		modeD = 0;
		modeE = 0;
		modeF = 0;
		modeG = 0;
		titles = null;
		flags = null;
		texts = null;
		slots = null;
		itemA = null;
		itemB = null;
		itemC = null;
		itemD = null;
		ints = null;
		shorts = null;
		ints2 = null;
		slots2 = null;
		shortTable = null;
		count = 0;
		count2 = 0;
		label5 = null;
		counter = 0;
		shortA = 0;
		shortB = 0;
		text1 = null;
	}
}
