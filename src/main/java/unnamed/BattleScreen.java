package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Screen for the item-upgrade family of modes: plain upgrade (side 0), enhance, refine, extract,
 * socket, merge and craft. The mode is chosen once through the constructor's byte and read back
 * through getSide. Most state is static, so only one instance is meant to drive it at a time.
 */
public final class BattleScreen extends Screen {
	public static String title3;
	public static byte state;
	public static byte stateFlag;
	public static boolean finished;
	public static ItemList primaryList;
	public static String hintText;
	public static ItemList secondaryList;
	public static boolean completed;
	public static ItemRef forgetChoice;
	public static byte phase;
	public static byte modeA;
	private static byte flagA;
	private static byte flagB;
	private static byte flagC;
	private static boolean targeting;
	private static boolean confirmed;
	public static byte modeB;
	public static byte modeC;
	public static byte modeD;
	public static byte modeE;
	public static byte modeF;
	public static byte modeG;
	public static String[] titles;
	public static byte[] flags;
	public static String[] texts;
	public static Slot2[] slots;
	public static GameObject2 itemA;
	public static GameObject2 itemB;
	public static GameObject2 itemC;
	public static GameObject2 itemD;
	public static int[] ints;
	public static short[] shorts;
	public static int[] ints2;
	public static Slot2[] slots2;
	private static short[] shortTable;
	public static int count;
	public static int count2;
	public static String label5;
	public static int counter;
	public static short shortA;
	public static short shortB;
	public static String text1;
	private byte side = (byte) 0;
	private int centerX;
	private int centerY;
	private int fontSize = 12;
	private int panelHeight = 140;
	private int[][] slotPositions;
	private int menuX;
	private int menuY;
	private Button attackButton;
	private Button tooltip;
	private Button skillButton;
	private Button guardButton;
	private Button escapeButton;
	private ItemList headerLabel;
	private Timer menuPanel;
	private int turnIndex;
	private long counter2;

	static {
		Static.regClass(98);
		cinitclone();
	}

	/**
	 * Re-runnable body of the static initializer. It restores every static default that clears()
	 * wipes, including the shared table and the decoded lists.
	 */
	public static void cinitclone() {
		// Encoded text table shared by every decodeBy* call in this class. The constructor and the
		// draw methods read it through getShortTable, so it must be filled before any instance is
		// built. clears() sets it to null, and cinitclone() has to run again before the next use.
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
		titles = new String[]{ValueAccessors.emptyText(), ValueAccessors.emptyText(), ValueAccessors.emptyText(),
				ValueAccessors.emptyText(), ValueAccessors.emptyText()};
		flags = new byte[5];
		count = 0;
		label5 = ValueAccessors.emptyText();
		counter = 0;
		shortA = (short) 0;
		shortB = (short) 0;
		// The table is fetched and the key is hashed before the decode call. Every decode in this
		// class follows that same order: table, key hash, then start/length/key XOR-ed with the
		// hashes.
		short[] textTable = getShortTable();
		int textKey = hashOf(Strings.defaultTextKey());
		text1 = decodeByCodec(textTable, 0x1ac9c4 ^ hashOf(StaticAccessors.defaultTextStart()),
				0x1abaae ^ hashOf(StaticAccessors.defaultTextLength()), 0x1ac08c ^ textKey);
		state = (byte) 0;
		stateFlag = (byte) 0;
		finished = false;
		short[] primaryTable = getShortTable();
		int primaryKey = hashOf(Assets.primaryListKey());
		primaryList = new ItemList(decodeBySettings(primaryTable, 0x1ac24a ^ hashOf(Assets.listSeed()),
				0x1ab9f0 ^ hashOf(FieldAccessor.primaryListLength()), 0xdf39 ^ primaryKey));
		hintText = ValueAccessors.emptyText();
		short[] secondaryTable = getShortTable();
		int secondaryKey = hashOf(ValueGuards.secondaryListKey());
		secondaryList = new ItemList(decodeByAssets(secondaryTable, 0x1ab31d ^ hashOf(Assets.secondaryListStart()),
				0x1ab6d1 ^ hashOf(ValueAccessors.secondaryListLength()), 0x1ac9c7 ^ secondaryKey));
		completed = false;
		confirmed = false;
		forgetChoice = null;
		phase = (byte) 0;
	}

	/**
	 * The order matters here. posX/posY must be set before menuX/menuY and slotPositions, because
	 * those are derived from getPosX/getPosY. registerScreen runs only after the buttons exist.
	 */
	public BattleScreen(String title, byte b1) {
		short[] headerTable = getShortTable();
		int headerKey = hashOf(ValueAccessors.headerKey());
		headerLabel = new ItemList(decodeByGuards(headerTable, 0x1ac22b ^ hashOf(ValueAccessors.headerStart()),
				0x1ab718 ^ hashOf(Assets.headerLength()), 0x1ab96f ^ headerKey));
		menuPanel = new Timer();
		confirmed = false;
		locked = false;
		portrait = null;
		side = (byte) b1;
		screenType = (byte) 10;
		this.title = title;
		posX = Assets.leftMargin(this) + ValueAccessors.headerHeight() + FieldAccessor.padding() * 3;
		posY = StaticAccessors.screenHeight() / 5 + 0 + ValueAccessors.headerHeight();
		// Number of 32-pixel tiles across the box interior, minus the partial one. For example,
		// boxWidth 200 gives (200-8)/32 = 6, and paint then loops 0..6 to draw seven columns.
		centerX = (IntCodec.boxWidth() - 8) / 32;
		centerY = (Settings.boxHeight() - 8) / 32;
		if (ValueGuards.sidePanelWidth() > 0) {
			panelHeight = ValueGuards.sidePanelWidth();
			menuX = Settings.sidePanelX();
			menuY = FieldAccessor.sidePanelY() + ValueAccessors.headerHeight() / 2;
		} else {
			menuX = getPosX(this) + IntCodec.boxWidth() / 2 - getPanelHeight(this) / 2;
			menuY = getPosY(this) + 4;
			// Keeps a 150-pixel panel above the two soft-key bars. For example, screenHeight 320
			// with softKeyHeight 20 caps menuY at 320-20-150-20 = 130.
			if (getMenuY(this) > StaticAccessors.screenHeight() - ValueGuards.softKeyHeight() - 150 - ValueGuards.softKeyHeight()) {
				menuY = StaticAccessors.screenHeight() - ValueGuards.softKeyHeight() - 150 - ValueGuards.softKeyHeight();
			}
		}
		// Compact layout always pins the menu to that bottom limit, whatever the side-panel branch
		// chose.
		if (FieldAccessor.isCompactLayout()) {
			menuY = StaticAccessors.screenHeight() - ValueGuards.softKeyHeight() - 150 - ValueGuards.softKeyHeight();
		}
		overlay = new Button(Settings.backLabel(), -1, this);
		tooltip = new Button(Strings.infoLabel(), 1, this);
		if (Settings.isTouchScreen()) {
			getOverlay(this).label = ValueAccessors.closeLabel();
		}
		// Every mode except merge and craft shares the six-slot layout in the else branch. Merge
		// gets two slots and craft gets seven.
		if (getSide(this) != 0 && getSide(this) != Strings.enhanceMode() && getSide(this) != StaticAccessors.refineMode()
				&& getSide(this) != Settings.extractMode() && getSide(this) != FieldAccessor.socketMode()) {
			if (getSide(this) == ValueGuards.mergeMode()) {
				// Merge layout: slot 0 on the left and slot 1 on the right, 52 pixels either side
				// of the box centre and 16 above it.
				slotPositions = Assets.newIntMatrix(2, 2);
				getSlotPositions(this)[1][0] = getPosX(this) + IntCodec.boxWidth() / 2 + 52;
				getSlotPositions(this)[1][1] = getPosY(this) + Settings.boxHeight() / 2 - 16;
				getSlotPositions(this)[0][0] = getPosX(this) + IntCodec.boxWidth() / 2 - 52;
				getSlotPositions(this)[0][1] = getPosY(this) + Settings.boxHeight() / 2 - 16;
				skillButton = new Button(Assets.mergeLabel(), 3, this);
				if (ValueGuards.sidePanelWidth() > 0) {
					int buttonY = FieldAccessor.sidePanelY() + Assets.topOffset(this);
					int panelX = Settings.sidePanelX();
					if (StaticAccessors.isLargeScreen()) {
						ValueAccessors.placeButton(getSkillButton(this), panelX + ValueGuards.sidePanelWidth() / 2, buttonY - 10,
								ValueGuards.buttonFont(), ValueGuards.buttonText(getSkillButton(this)));
					} else {
						ValueAccessors.placeButton(getSkillButton(this), panelX + ValueGuards.sidePanelWidth() / 2, buttonY - 15,
								null, ValueGuards.buttonText(getSkillButton(this)));
					}
				} else if (Settings.isTouchScreen()) {
					ValueAccessors.placeButton(getSkillButton(this), Settings.softKeyWidth() / 2 + 2,
							StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
							ValueGuards.buttonText(getSkillButton(this)));
					ValueAccessors.placeButton(getTooltip(this), StaticAccessors.screenWidth() - Settings.softKeyWidth() / 2 - 2,
							StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
							ValueGuards.buttonText(getTooltip(this)));
				}
			} else if (getSide(this) == IntCodec.craftMode()) {
				// Craft layout: slots 0..5 form a ring around the centre, and slot 6 is the
				// centre, where the crafted result is drawn. drawRecipeSlots and update both rely
				// on index 6 being the result slot.
				slotPositions = Assets.newIntMatrix(7, 2);
				getSlotPositions(this)[1][0] = getPosX(this) + IntCodec.boxWidth() / 2;
				getSlotPositions(this)[1][1] = getPosY(this) + Settings.boxHeight() / 2 - 52;
				getSlotPositions(this)[5][0] = getPosX(this) + IntCodec.boxWidth() / 2 + 46;
				getSlotPositions(this)[5][1] = getPosY(this) + Settings.boxHeight() / 2 - 26;
				getSlotPositions(this)[2][0] = getPosX(this) + IntCodec.boxWidth() / 2 + 46;
				getSlotPositions(this)[2][1] = getPosY(this) + Settings.boxHeight() / 2 + 26;
				getSlotPositions(this)[4][0] = getPosX(this) + IntCodec.boxWidth() / 2;
				getSlotPositions(this)[4][1] = getPosY(this) + Settings.boxHeight() / 2 + 52;
				getSlotPositions(this)[0][0] = getPosX(this) + IntCodec.boxWidth() / 2 - 46;
				getSlotPositions(this)[0][1] = getPosY(this) + Settings.boxHeight() / 2 + 26;
				getSlotPositions(this)[3][0] = getPosX(this) + IntCodec.boxWidth() / 2 - 46;
				getSlotPositions(this)[3][1] = getPosY(this) + Settings.boxHeight() / 2 - 26;
				getSlotPositions(this)[6][0] = getPosX(this) + IntCodec.boxWidth() / 2;
				getSlotPositions(this)[6][1] = getPosY(this) + Settings.boxHeight() / 2;
				guardButton = new Button(StaticAccessors.craftLabel(), 4, this);
				if (ValueGuards.sidePanelWidth() > 0) {
					int buttonY = FieldAccessor.sidePanelY() + Assets.topOffset(this);
					int panelX = Settings.sidePanelX();
					if (StaticAccessors.isLargeScreen()) {
						ValueAccessors.placeButton(getGuardButton(this), panelX + ValueGuards.sidePanelWidth() / 2, buttonY - 10,
								ValueGuards.buttonFont(), ValueGuards.buttonText(getGuardButton(this)));
					} else {
						ValueAccessors.placeButton(getGuardButton(this), panelX + ValueGuards.sidePanelWidth() / 2, buttonY - 15,
								null, ValueGuards.buttonText(getGuardButton(this)));
					}
				} else if (Settings.isTouchScreen()) {
					ValueAccessors.placeButton(getGuardButton(this), Settings.softKeyWidth() / 2 + 2,
							StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
							ValueGuards.buttonText(getGuardButton(this)));
					ValueAccessors.placeButton(getTooltip(this), StaticAccessors.screenWidth() - Settings.softKeyWidth() / 2 - 2,
							StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
							ValueGuards.buttonText(getTooltip(this)));
				}
			}
		} else {
			// Six-slot layout. Indexes 0..3 hold the material slots and 4 the bonus slot. Index 5
			// is the centre slot for the current item. update, paint and the trail effects all
			// address slot 5 as the target and slot 4 as the bonus source.
			slotPositions = Assets.newIntMatrix(6, 2);
			getSlotPositions(this)[4][0] = getPosX(this) + IntCodec.boxWidth() / 2;
			getSlotPositions(this)[4][1] = getPosY(this) + Settings.boxHeight() / 2 - 52;
			getSlotPositions(this)[2][0] = getPosX(this) + IntCodec.boxWidth() / 2 + 52;
			getSlotPositions(this)[2][1] = getPosY(this) + Settings.boxHeight() / 2 - 16;
			getSlotPositions(this)[1][0] = getPosX(this) + IntCodec.boxWidth() / 2 + 32;
			getSlotPositions(this)[1][1] = getPosY(this) + Settings.boxHeight() / 2 + 45;
			getSlotPositions(this)[3][0] = getPosX(this) + IntCodec.boxWidth() / 2 - 32;
			getSlotPositions(this)[3][1] = getPosY(this) + Settings.boxHeight() / 2 + 45;
			getSlotPositions(this)[0][0] = getPosX(this) + IntCodec.boxWidth() / 2 - 52;
			getSlotPositions(this)[0][1] = getPosY(this) + Settings.boxHeight() / 2 - 16;
			getSlotPositions(this)[5][0] = getPosX(this) + IntCodec.boxWidth() / 2;
			getSlotPositions(this)[5][1] = getPosY(this) + Settings.boxHeight() / 2;
			// These statics are reset only in this branch. Merge and craft screens leave them as
			// the previous screen left them.
			finished = false;
			rightSoftKey = null;
			targeting = false;
			attackButton = new Button(Settings.upgradeLabel(), 0, this);
			escapeButton = new Button(IntCodec.quickLabel(), 9, this);
			if (ValueGuards.sidePanelWidth() > 0) {
				int buttonY = FieldAccessor.sidePanelY() + Assets.topOffset(this);
				int panelX = Settings.sidePanelX();
				if (StaticAccessors.isLargeScreen()) {
					ValueAccessors.placeButton(getAttackButton(this), ValueGuards.sidePanelWidth() / 2 + panelX, buttonY - 10,
							ValueGuards.buttonFont(), ValueGuards.buttonText(getAttackButton(this)));
					ValueAccessors.placeButton(getEscapeButton(this), panelX + ValueGuards.sidePanelWidth() / 2, buttonY - 10,
							ValueGuards.buttonFont(), ValueGuards.buttonText(getEscapeButton(this)));
				} else {
					ValueAccessors.placeButton(getAttackButton(this), ValueGuards.sidePanelWidth() / 2 + panelX, buttonY - 15,
							null, ValueGuards.buttonText(getAttackButton(this)));
					ValueAccessors.placeButton(getEscapeButton(this), panelX + ValueGuards.sidePanelWidth() / 2, buttonY - 15,
							null, ValueGuards.buttonText(getEscapeButton(this)));
				}
			} else if (Settings.isTouchScreen()) {
				ValueAccessors.placeButton(getAttackButton(this), Settings.softKeyWidth() / 2 + 2,
						StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
						ValueGuards.buttonText(getAttackButton(this)));
				// On touch screens the attack and escape buttons are placed at the same soft-key
				// position.
				ValueAccessors.placeButton(getEscapeButton(this), Settings.softKeyWidth() / 2 + 2,
						StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
						ValueGuards.buttonText(getEscapeButton(this)));
				ValueAccessors.placeButton(getTooltip(this), StaticAccessors.screenWidth() - Settings.softKeyWidth() / 2 - 2,
						StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2 - 2, null,
						ValueGuards.buttonText(getTooltip(this)));
			}
		}
		FieldAccessor.registerScreen(this);
		// The portrait choice mirrors the layout test above. The craft mode loads its own picture,
		// the six-slot modes share one, and merge loads none.
		if (getSide(this) != StaticAccessors.refineMode() && getSide(this) != Settings.extractMode()
				&& getSide(this) != Strings.enhanceMode() && getSide(this) != 0
				&& getSide(this) != ValueGuards.mergeMode() && getSide(this) != FieldAccessor.socketMode()) {
			if (getSide(this) == IntCodec.craftMode()) {
				short[] portraitTable = getShortTable();
				int portraitKey = hashOf(Assets.craftPortraitKey());
				portrait = IntCodec.loadPicture(decodeBySettings(portraitTable, 0x1aa765 ^ hashOf(FieldAccessor.craftPortraitStart()),
						0x1ac931 ^ hashOf(StaticAccessors.craftPortraitLength()), 0x1aa862 ^ portraitKey));
			}
		} else {
			short[] portraitTable = getShortTable();
			int portraitKey = hashOf(Strings.portraitKey());
			portrait = IntCodec.loadPicture(decodeByValues(portraitTable, 0x1ac5e5 ^ hashOf(FieldAccessor.portraitStart()),
					0x1ac91e ^ hashOf(ValueAccessors.portraitSeed()), 0x1ac10c ^ portraitKey));
		}
	}

	/**
	 * Queues a new Slot on the shared effects list, which paint draws and update advances.
	 */
	public static void addSlot(int i, int i1, int i2) {
		Slot slot = new Slot(i, i1, i2);
		Assets.addTo(ValueAccessors.effects(), slot);
	}

	/**
	 * Builds an Item effect with zeroed trailing fields and queues it. It is reached only through
	 * addItem, which applies the guard.
	 */
	private static void createItem(int i, int i1, int i2, int i3) {
		Item item = new Item(i, i1, i2, i3, (short) 0, (byte) 0);
		Assets.addTo(ValueAccessors.effects(), item);
	}

	public static void addFullSlot(int i, int i1, int i2, int i3, int i4, int i5) {
		Slot slot = new Slot(i, i1, i2, i3, i4, i5);
		Assets.addTo(ValueAccessors.effects(), slot);
	}

	/**
	 * Side or bottom panel for craft mode. It shows gold, gems and, for each recipe entry,
	 * "required / owned". Entries whose object is not cached yet are requested and skipped for
	 * this frame, so their row is missing until a later repaint.
	 */
	private void drawRecipePanel(Graphics2 graphics, int i, int i1) {
		if (Strings.recipeEntries() != null) {
			int spacing = FieldAccessor.lineSpacing();
			int y;
			if (ValueGuards.sidePanelWidth() > 0) {
				ValueGuards.drawTitleBar(graphics, i + ValueGuards.sidePanelWidth() / 2, i1 - ValueAccessors.headerHeight() / 4,
						ValueGuards.sidePanelWidth(), IntCodec.craftTitle(), 5);
				y = i1 + (ValueAccessors.headerHeight() - FieldAccessor.lineSpacing() + FieldAccessor.lineSpacing() / 4);
				i += 4;
			} else {
				StaticAccessors.drawPanel(graphics, i, i1, getPanelHeight(this), 150, IntCodec.craftTitle());
				y = i1 + (ValueGuards.softKeyHeight() + 2);
				i += 4;
			}
			Strings.drawText(ValueGuards.normalFont(), graphics,
					Strings.toText(Strings.appendInt(new StringBuffer(ValueGuards.textOf(IntCodec.goldLabel())), ValueGuards.goldAmount())),
					i, y, 0, false);
			int y2 = y + spacing;
			Strings.drawText(ValueGuards.normalFont(), graphics,
					Strings.toText(Assets.appendText(new StringBuffer(ValueGuards.textOf(Settings.gemLabel())), Settings.formatAmount(Assets.gemAmount()))),
					i, y2, 0, false);
			int rowY = y2 + spacing;
			for (int i5 = 0; i5 < Strings.recipeEntries().length; i5++) {
				GameObject2 object = ValueGuards.findObject((int) Strings.recipeItemId(Strings.recipeEntries()[i5]));
				if (object != null) {
					Font font = ValueGuards.normalFont();
					// An entry is drawn in the warning font when the recipe needs more than is
					// owned at the same index. ownedCounts must therefore line up index-for-index
					// with recipeEntries.
					if (ValueGuards.recipeItemCount(Strings.recipeEntries()[i5]) > Assets.ownedCounts()[i5]) {
						font = StaticAccessors.warningFont();
					}
					if (StaticAccessors.nameOf(object) != null) {
						Strings.drawText(font, graphics, StaticAccessors.nameOf(object), i + 4, rowY, 0, false);
					}
					StringBuffer buffer = new StringBuffer(Settings.intText(ValueGuards.recipeItemCount(Strings.recipeEntries()[i5])));
					short[] table = getShortTable();
					int key = hashOf(StaticAccessors.countSeparatorKey());
					Strings.drawText(font, graphics,
							Strings.toText(Strings.appendInt(Assets.appendText(buffer, decodeByField(table, 0x1aaba0 ^ hashOf(IntCodec.separatorSeed()),
							0xdca1 ^ hashOf(ValueGuards.countSeparatorLength()), 0x1abb94 ^ key)),
							Assets.ownedCounts()[i5])), getPanelHeight(this) / 2 + i + 10, rowY, 0, false);
					// rowY advances only for drawn rows, so rows stay packed when some objects are
					// still loading.
					rowY += spacing;
				} else {
					Assets.requestObject(Strings.recipeItemId(Strings.recipeEntries()[i5]));
				}
			}
		}
	}

	/**
	 * Appends without checking for duplicates. Use isSelected first if the same item must not
	 * appear twice.
	 */
	public static void addSelected(GameObject2 gameObject) {
		Assets.addTo(Assets.selection(), gameObject);
	}

	/**
	 * Matches by id rather than by reference, so a different object carrying the same id is also
	 * removed.
	 */
	public static void removeSelected(ItemRef itemRef) {
		for (int i = 0; i < ValueAccessors.sizeOf(Assets.selection()); i++) {
			GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i);
			if (object != null && FieldAccessor.idOf(object) == FieldAccessor.idOf(itemRef)) {
				Strings.removeFrom(Assets.selection(), object);
			}
		}
	}

	/**
	 * Draws the seven craft slots. Slot 6 shows the result and its level. Slots below the recipe
	 * length show the ingredient and its required count. During animation (animStep != 0) only the
	 * frames and the result are drawn.
	 */
	private void drawRecipeSlots(Graphics2 graphics) {
		for (int i = 0; i < getSlotPositions(this).length; i++) {
			if (IntCodec.isLowGraphics()) {
				ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
			} else {
				StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0],
						getSlotPositions(this)[i][1], 3);
			}
			if (i == 6) {
				if (ValueAccessors.craftResult() != null) {
					FieldAccessor.drawObject(ValueAccessors.craftResult(), graphics, getSlotPositions(this)[6][0],
							getSlotPositions(this)[6][1], 21, 1, 0);
					if (ValueAccessors.animStep() == 0) {
						Font font = ValueGuards.normalFont();
						short[] table = getShortTable();
						int key = hashOf(ValueGuards.levelPrefixKey());
						Strings.drawText(font, graphics,
								Strings.toText(Strings.appendInt(new StringBuffer(decodeByStrings(table, 0x1abdd7 ^ hashOf(IntCodec.levelPrefixStart()),
								0x1aba83 ^ hashOf(IntCodec.levelPrefixLength()), 0x1aab37 ^ key)),
								StaticAccessors.levelOf(ValueAccessors.craftResult()))), getSlotPositions(this)[6][0],
								getSlotPositions(this)[6][1] - 22, 2, false);
					}
				}
			} else if (Strings.recipeEntries() != null && i < Strings.recipeEntries().length && ValueAccessors.animStep() == 0) {
				GameObject2 object = ValueGuards.findObject((int) Strings.recipeItemId(Strings.recipeEntries()[i]));
				if (object != null) {
					FieldAccessor.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 0, 0);
					// The count is drawn in the normal font when owned >= required, and in the
					// warning font otherwise.
					if (Assets.ownedCounts()[i] >= ValueGuards.recipeItemCount(Strings.recipeEntries()[i])) {
						Strings.drawText(ValueGuards.normalFont(), graphics,
								Strings.toText(Strings.appendInt(new StringBuffer(), ValueGuards.recipeItemCount(Strings.recipeEntries()[i]))),
								getSlotPositions(this)[i][0], getSlotPositions(this)[i][1] + 11, 2, false);
					} else {
						Strings.drawText(StaticAccessors.warningFont(), graphics,
								Strings.toText(Strings.appendInt(new StringBuffer(), ValueGuards.recipeItemCount(Strings.recipeEntries()[i]))),
								getSlotPositions(this)[i][0], getSlotPositions(this)[i][1] + 11, 2, false);
					}
				} else {
					Assets.requestObject(Strings.recipeItemId(Strings.recipeEntries()[i]));
				}
			}
			ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
		}
	}

	/**
	 * Material list for socket mode. On touch screens it is scrollable through menuPanel, with
	 * content height (selection size + 2) rows times spacing times 2.
	 */
	private void drawSelectionPanel(Graphics2 graphics, int i, int i1) {
		int spacing = FieldAccessor.lineSpacing() - 2;
		int x;
		int y;
		if (ValueGuards.sidePanelWidth() > 0) {
			int top = ValueAccessors.headerHeight() - FieldAccessor.lineSpacing() + FieldAccessor.lineSpacing() / 4 + i1;
			x = i + 4;
			y = top;
		} else {
			String s = Strings.infoLabel();
			String title = s;
			if (Assets.currentObject() != null) {
				title = s;
				if (StaticAccessors.nameOf(Assets.currentObject()) != null) {
					title = StaticAccessors.nameOf(Assets.currentObject());
				}
			}
			StaticAccessors.drawPanel(graphics, i, i1, getPanelHeight(this), 150, title);
			int top = ValueGuards.softKeyHeight() + 2 + i1;
			int left = i + 4;
			y = top;
			x = left;
		}
		int listY = y + spacing;
		int offset;
		// Non-touch layouts lift every line by 20 pixels. Touch layouts keep 0 because the scroll
		// region already offsets the list.
		if (!Settings.isTouchScreen()) {
			offset = 20;
		} else {
			offset = 0;
		}
		IntCodec.resetClip(graphics);
		if (Settings.isTouchScreen()) {
			ValueGuards.setupScroll(getMenuPanel(this), ValueAccessors.sizeOf(Assets.selection()) + 2, FieldAccessor.lineSpacing() + 2, x,
					listY - (FieldAccessor.lineSpacing() << 1), getPanelHeight(this),
					(ValueAccessors.sizeOf(Assets.selection()) + 2) * spacing << 1, true, 1);
			FieldAccessor.applyScroll(getMenuPanel(this), graphics, x, listY, getPanelHeight(this),
					(ValueAccessors.sizeOf(Assets.selection()) + 2) * spacing << 1);
		}
		Strings.drawText(FieldAccessor.headingFont(), graphics, Assets.materialsLabel(), x, listY - offset, 0, false);
		int rowY = listY + spacing;
		for (int i7 = 0; i7 < ValueAccessors.sizeOf(Assets.selection()); i7++) {
			GameObject2 entry = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i7);
			if (entry != null) {
				GameObject2 object = ValueGuards.findObject(FieldAccessor.idOf(entry));
				if (object != null) {
					Font font = ValueAccessors.valueFont();
					if (StaticAccessors.nameOf(object) != null
							&& !ValueAccessors.textEquals(StaticAccessors.nameOf(object), ValueAccessors.emptyText())) {
						Strings.drawText(Assets.fontForColor(FieldAccessor.colorOf(object)), graphics, StaticAccessors.nameOf(object),
								x + 4, rowY - offset, 0, true);
					}
					// availableFlags is indexed like the selection list. A 0 entry draws that
					// chance text in the warning font.
					if (Settings.availableFlags()[i7] == 0) {
						font = StaticAccessors.warningFont();
					}
					int chanceY = rowY + spacing;
					Font labelFont = ValueGuards.normalFont();
					StringBuffer buffer = new StringBuffer(ValueGuards.textOf(StaticAccessors.chanceLabel()));
					short[] table = getShortTable();
					int key = hashOf(IntCodec.chanceSeparatorKey());
					Strings.drawText(labelFont, graphics,
							Strings.toText(Assets.appendText(buffer,
							decodeByCodec(table, 0xdcc4 ^ hashOf(Settings.chanceSeparatorStart()), 0x1aab9d ^ hashOf(ValueAccessors.chanceSeparatorLength()), 0x1ac7b4 ^ key))),
							x + 4, chanceY - offset, 0, true);
					Strings.drawText(font, graphics, Assets.chanceTexts()[i7], x + 50, chanceY - offset, 0, true);
					rowY = chanceY + spacing;
				} else {
					Assets.requestObject(FieldAccessor.idOf(entry));
				}
			}
		}
		IntCodec.resetClip(graphics);
	}

	/**
	 * Id-based membership test over the shared selection. It returns false on an empty selection.
	 */
	public static boolean isSelected(ItemRef itemRef) {
		boolean flag = false;
		for (int i = 0; i < ValueAccessors.sizeOf(Assets.selection()); i++) {
			GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i);
			if (object != null && FieldAccessor.idOf(object) == FieldAccessor.idOf(itemRef)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Draws the two merge slots. Each slot shows its item and a level caption only while animStep
	 * is 0.
	 */
	private void drawPairSlots(Graphics2 graphics) {
		for (int i = 0; i < getSlotPositions(this).length; i++) {
			if (IntCodec.isLowGraphics()) {
				ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
			} else {
				StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0],
						getSlotPositions(this)[i][1], 3);
			}
			if (ValueAccessors.firstItem() != null && i == 0) {
				FieldAccessor.drawObject(ValueAccessors.firstItem(), graphics, getSlotPositions(this)[0][0],
						getSlotPositions(this)[0][1], 21, 1, 0);
				if (ValueAccessors.animStep() == 0) {
					Font font = ValueGuards.normalFont();
					short[] table = getShortTable();
					int key = hashOf(Strings.firstLevelKey());
					Strings.drawText(font, graphics,
							Strings.toText(Strings.appendInt(new StringBuffer(decodeByAssets(table, 0x1aafe0 ^ hashOf(Settings.firstLevelStart()),
							0x1aaf5d ^ hashOf(ValueAccessors.firstLevelLength()), 0x1ab053 ^ key)),
							StaticAccessors.levelOf(ValueAccessors.firstItem()))), getSlotPositions(this)[0][0],
							getSlotPositions(this)[0][1] - 22, 2, false);
				}
			}
			if (Assets.secondItem() != null && i == 1) {
				FieldAccessor.drawObject(Assets.secondItem(), graphics, getSlotPositions(this)[1][0], getSlotPositions(this)[1][1], 21, 1, 0);
				if (ValueAccessors.animStep() == 0) {
					Font font = ValueGuards.normalFont();
					short[] table = getShortTable();
					int key = hashOf(Assets.secondLevelKey());
					Strings.drawText(font, graphics,
							Strings.toText(Strings.appendInt(new StringBuffer(decodeByValues(table, 0x1aa71e ^ hashOf(StaticAccessors.secondLevelStart()),
							0x1ababf ^ hashOf(Strings.secondLevelLength()), 0x1ac332 ^ key)), StaticAccessors.levelOf(Assets.secondItem()))),
							getSlotPositions(this)[1][0], getSlotPositions(this)[1][1] - 22, 2, false);
				}
			}
			ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
		}
	}

	/**
	 * Upgrade details for the current item: the level arrow, material rows, success rate and cost.
	 * It draws nothing when no item is selected.
	 */
	private void drawItemDetails(Graphics2 graphics, int i, int i1) {
		if (Assets.currentObject() != null) {
			int spacing = FieldAccessor.lineSpacing() - 2;
			int x;
			int y;
			if (ValueGuards.sidePanelWidth() > 0) {
				if (StaticAccessors.nameOf(Assets.currentObject()) != null) {
					ValueGuards.drawTitleBar(graphics, i + ValueGuards.sidePanelWidth() / 2, i1 - ValueAccessors.headerHeight() / 4,
							ValueGuards.sidePanelWidth(), StaticAccessors.nameOf(Assets.currentObject()),
							FieldAccessor.colorOf(Assets.currentObject()));
				}
				// In the side panel, an item at level 15 or above shows only its title bar, with
				// no upgrade rows.
				if (StaticAccessors.levelOf(Assets.currentObject()) >= 15) {
					return;
				}
				int top = i1 + (ValueAccessors.headerHeight() - FieldAccessor.lineSpacing() + FieldAccessor.lineSpacing() / 4);
				x = i + 4;
				y = top;
			} else {
				StaticAccessors.drawPanel(graphics, i, i1, getPanelHeight(this), 150, StaticAccessors.nameOf(Assets.currentObject()));
				int top = i1 + (ValueGuards.softKeyHeight() + 2);
				x = i + 4;
				y = top;
			}
			if (!ValueAccessors.isPreviewMode(this)) {
				if (StaticAccessors.levelOf(Assets.currentObject()) < 15) {
					Font font = Settings.descriptionFont();
					short[] levelTable = getShortTable();
					int levelKey = hashOf(StaticAccessors.levelLineKey());
					StringBuffer buffer = Strings.appendInt(new StringBuffer(decodeBySettings(levelTable, 0x1ab68f ^ hashOf(FieldAccessor.levelLineStart()),
							0x1ac5c3 ^ hashOf(StaticAccessors.levelLineLength()), 0x1ab313 ^ levelKey)),
							StaticAccessors.levelOf(Assets.currentObject()));
					short[] arrowTable = getShortTable();
					int arrowKey = hashOf(ValueAccessors.arrowKey());
					Strings.drawText(font, graphics,
							Strings.toText(Strings.appendInt(Assets.appendText(buffer,
							decodeByGuards(arrowTable, 0xdc99 ^ hashOf(Assets.arrowSeed()), 0xdce5 ^ hashOf(ValueAccessors.arrowLength()), 0x1aa5eb ^ arrowKey)),
							StaticAccessors.levelOf(Assets.currentObject()) + 1)), x, y, 0, false);
				}
				int labelY = y + spacing;
				Strings.drawText(FieldAccessor.headingFont(), graphics, Assets.materialsLabel(), x, labelY, 0, false);
				int rowY = labelY + spacing;
				// Material rows come from the upgrade table row for the item's current level.
				// ownedMaterials, materialIds and materialNames are indexed the same way.
				for (int i7 = 0; i7 < ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]).length; i7++) {
					Font font = ValueGuards.normalFont();
					if (ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])[i7]
							> ValueAccessors.ownedMaterials()[i7]) {
						font = StaticAccessors.warningFont();
					}
					GameObject2 object = ValueGuards.findObject((int) Assets.materialIds()[i7]);
					if (object != null) {
						// Caches the resolved name, so a later frame can still draw it if the
						// lookup returns null then.
						Assets.materialNames()[i7] = StaticAccessors.nameOf(object);
					} else {
						Assets.requestObject(Assets.materialIds()[i7]);
					}
					if (Assets.materialNames()[i7] != null) {
						Strings.drawText(font, graphics, Assets.materialNames()[i7], x + 4, rowY, 0, false);
					}
					StringBuffer buffer = new StringBuffer(Settings.intText(ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])[i7]));
					short[] table = getShortTable();
					int key = hashOf(ValueGuards.materialSeparatorKey());
					Strings.drawText(font, graphics,
							Strings.toText(Strings.appendInt(Assets.appendText(buffer,
							decodeByStrings(table, 0x1aab29 ^ hashOf(FieldAccessor.materialSeparatorStart()), 0x1ac90a ^ hashOf(FieldAccessor.materialSeparatorLength()),
							0x1ab88a ^ key)), ValueAccessors.ownedMaterials()[i7])), getPanelHeight(this) / 2 + x + 10, rowY, 0, false);
					rowY += spacing;
				}
				Strings.drawText(FieldAccessor.headingFont(), graphics, StaticAccessors.successLabel(), x, rowY, 0, false);
				int rateY = rowY + spacing;
				Strings.drawText(ValueGuards.normalFont(), graphics, ValueGuards.successRateText(), x + 4, rateY, 0, false);
				int costLabelY = rateY + spacing;
				Strings.drawText(FieldAccessor.headingFont(), graphics, Strings.costLabel(), x, costLabelY, 0, false);
				int costY = costLabelY + (spacing - 2);
				// Cost line, with three cases. When gold is zero the line shows gems only. When
				// gems are zero it shows gold only. Otherwise it shows both. Each case returns, so
				// only one cost line is ever drawn.
				if (ValueAccessors.goldCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]) == 0) {
					Font font = ValueGuards.normalFont();
					StringBuffer buffer = new StringBuffer(Settings.intText(Strings.gemCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])));
					short[] table = getShortTable();
					int key = hashOf(Settings.gemCostKey());
					Strings.drawText(font, graphics,
							Strings.toText(Assets.appendText(Assets.appendText(buffer,
							decodeBySettings(table, 0x1ac501 ^ hashOf(Assets.gemCostStart()), 0x1aa743 ^ hashOf(StaticAccessors.gemCostLength()), 0x1ac0c0 ^ key)),
							ValueAccessors.gemUnit())), x + 4, costY, 0, false);
					return;
				}
				if (Strings.gemCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]) == 0) {
					Font font = ValueGuards.normalFont();
					StringBuffer buffer = new StringBuffer(Settings.intText(ValueAccessors.goldCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])));
					short[] table = getShortTable();
					int key = hashOf(Strings.goldCostKey());
					Strings.drawText(font, graphics,
							Strings.toText(Assets.appendText(Assets.appendText(buffer,
							decodeBySettings(table, 0x1ab60a ^ hashOf(IntCodec.goldCostStart()), 0x1ab2e3 ^ hashOf(ValueAccessors.goldCostLength()), 0xd409 ^ key)),
							Settings.goldUnit())), x + 4, costY, 0, false);
					return;
				}
				Font font = ValueGuards.normalFont();
				StringBuffer buffer = new StringBuffer(Settings.intText(ValueAccessors.goldCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])));
				short[] goldTable = getShortTable();
				int goldKey = hashOf(IntCodec.bothCostKey());
				StringBuffer combined = Strings.appendInt(Assets.appendText(Assets.appendText(Assets.appendText(buffer,
						decodeBySettings(goldTable, 0x1aa74d ^ hashOf(FieldAccessor.bothCostStart()), 0x1ab666 ^ hashOf(FieldAccessor.bothCostLength()),
						0x1ab5ed ^ goldKey)), Settings.goldUnit()), Strings.andText()),
						Strings.gemCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]));
				short[] gemTable = getShortTable();
				int gemKey = hashOf(FieldAccessor.bothCostTailKey());
				Strings.drawText(font, graphics,
						Strings.toText(Assets.appendText(Assets.appendText(combined,
						decodeByField(gemTable, 0x1ac690 ^ hashOf(ValueAccessors.bothCostTailStart()), 0x1aab65 ^ hashOf(Strings.bothCostTailLength()), 0x1ab30b ^ gemKey)),
						ValueAccessors.gemUnit())), x + 4, costY, 0, false);
				return;
			}
			// Preview path: the socketed item's description is wrapped, followed by a cost line
			// taken from the second description entry.
			if (ValueGuards.socketOf(Assets.currentObject()) != null) {
				ValueGuards.measureText(Settings.descriptionFont(), IntCodec.descriptionOf(Assets.currentObject())[0]);
				Font font = Settings.descriptionFont();
				String s = IntCodec.descriptionOf(Assets.currentObject())[0];
				int wrapWidth;
				if (ValueGuards.sidePanelWidth() == 0) {
					// The shift binds after the subtraction, giving (centerX - 1) * 32. For
					// example, centerX 6 gives a width of 160.
					wrapWidth = getCenterX(this) - 1 << 5;
				} else {
					wrapWidth = ValueGuards.sidePanelWidth();
				}
				String[] descriptionLines = FieldAccessor.wrapText(font, s, wrapWidth);
				int length = descriptionLines.length;
				for (int line = 0; line < length; line++) {
					Strings.drawText(Settings.descriptionFont(), graphics, descriptionLines[line], x, y, 0, false);
					y += spacing;
				}
				Strings.drawText(FieldAccessor.headingFont(), graphics, Strings.costLabel(), x, y, 0, false);
				Strings.drawText(ValueGuards.normalFont(), graphics, IntCodec.descriptionOf(Assets.currentObject())[1], x + 4, y + (spacing - 2), 0, false);
			}
		}
	}

	/**
	 * Rebuilds the cached info, stat and name fields for the current item. A scroller is created
	 * only when the text overflows the view, or always on touch screens with a zero range.
	 */
	private void refreshItemInfo() {
		infoLines = null;
		extraLines = null;
		statLines = null;
		if (Assets.currentObject() != null && StaticAccessors.nameOf(Assets.currentObject()) != null) {
			itemName = StaticAccessors.nameOf(Assets.currentObject());
		}
		scroller = null;
		if (Assets.currentObject() != null) {
			int lines = 1;
			infoLines = IntCodec.infoLinesOf(Assets.currentObject());
			itemType = Settings.typeOf(Assets.currentObject());
			statLines = Assets.statLinesOf(Assets.currentObject());
			itemPrice = IntCodec.priceOf(Assets.currentObject());
			itemCount = Assets.countOf(Assets.currentObject());
			itemColor = FieldAccessor.colorOf(Assets.currentObject());
			if (IntCodec.infoLinesOf(Assets.currentObject()) != null) {
				// One extra line is counted for the title on top of the info lines.
				lines = IntCodec.screenInfoLines(this).length + 1;
			}
			if (Assets.statLinesOf(Assets.currentObject()) != null) {
				lines += Assets.statLinesOf(Assets.currentObject()).length;
			}
			// Scroll range is the overflow past the view height minus a 30-pixel margin. For
			// example, 12 lines at 15 pixels against a view of 150 gives 180-120 = 60.
			if (FieldAccessor.lineSpacing() * lines > Strings.viewHeight() - 30) {
				scroller = new Tracker(Settings.sidePanelX(), FieldAccessor.sidePanelY(), ValueGuards.sidePanelWidth(), Strings.viewHeight(), 0, 0,
						lines * FieldAccessor.lineSpacing() - (Strings.viewHeight() - 30));
			} else if (Settings.isTouchScreen()) {
				scroller = new Tracker(Settings.sidePanelX(), FieldAccessor.sidePanelY(), ValueGuards.sidePanelWidth(), Strings.viewHeight(), 0, 0, 0);
			}
		}
	}

	/**
	 * Guarded accessors: each returns the field only when its guard value passes, and otherwise
	 * returns 0, false or null. Callers therefore have to cope with default values.
	 */
	public static int getTurnIndex(Object o) {
		int value;
		if (Assets.guardValue() >= 0) {
			value = ((BattleScreen) o).turnIndex;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getPanelHeight(Object o) {
		int value;
		if (ValueGuards.guardValue() <= 0) {
			value = ((BattleScreen) o).panelHeight;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Runs the private draw only when the guard passes; otherwise it does nothing.
	 */
	public static void invokeDrawRecipeSlots(Object o, Object o1) {
		if (StaticAccessors.guardValue() > 0) {
			((BattleScreen) o).drawRecipeSlots((Graphics2) o1);
		}
	}

	public static void invokeDrawPairSlots(Object o, Object o1) {
		if (ValueGuards.guardValue() <= 0) {
			((BattleScreen) o).drawPairSlots((Graphics2) o1);
		}
	}

	public static int getCenterX(Object o) {
		int value;
		if (StaticAccessors.guardValue() >= 0) {
			value = ((BattleScreen) o).centerX;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Adds an Item effect only when the guard passes.
	 */
	public static void addItem(int i, int i1, int i2, int i3) {
		if (Assets.guardValue() > 0) {
			createItem(i, i1, i2, i3);
		}
	}

	public static int getCenterY(Object o) {
		int value;
		if (Strings.guardValue() <= 0) {
			value = ((BattleScreen) o).centerY;
		} else {
			value = 0;
		}
		return value;
	}

	public static Button getGuardButton(Object o) {
		Button button;
		if (Strings.guardValue() <= 0) {
			button = ((BattleScreen) o).guardButton;
		} else {
			button = null;
		}
		return button;
	}

	public static ItemList getHeaderLabel(Object o) {
		ItemList list;
		if (Strings.guardValue() <= 0) {
			list = ((BattleScreen) o).headerLabel;
		} else {
			list = null;
		}
		return list;
	}

	public static Button getOverlay(Object o) {
		Button button;
		if (Predicates.guardValue() <= 0) {
			button = ((Screen) o).overlay;
		} else {
			button = null;
		}
		return button;
	}

	public static int[][] getSlotPositions(Object o) {
		int[][] positions;
		if (Predicates.guardValue() <= 0) {
			positions = ((BattleScreen) o).slotPositions;
		} else {
			positions = null;
		}
		return positions;
	}

	public static byte getSide(Object o) {
		byte value;
		if (Strings.guardValue() <= 0) {
			value = ((BattleScreen) o).side;
		} else {
			value = 0;
		}
		return value;
	}

	public static Button getAttackButton(Object o) {
		Button button;
		if (Settings.guardValue() < 0) {
			button = ((BattleScreen) o).attackButton;
		} else {
			button = null;
		}
		return button;
	}

	public static Button getSkillButton(Object o) {
		Button button;
		if (Predicates.guardValue() <= 0) {
			button = ((BattleScreen) o).skillButton;
		} else {
			button = null;
		}
		return button;
	}

	// Each decodeBy* method decodes a string from the encoded table through a different class.
	public static String decodeBySettings(Object o, int i, int i1, int i2) {
		String s;
		if (Strings.guardValue() <= 0) {
			s = Settings.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static int getPosY(Object o) {
		int value;
		if (StaticAccessors.guardValue() > 0) {
			value = ((Screen) o).posY;
		} else {
			value = 0;
		}
		return value;
	}

	public static int hashOf(Object o) {
		int hash;
		if (Settings.guardValue() <= 0) {
			hash = FieldAccessor.hashOf(o);
		} else {
			hash = 0;
		}
		return hash;
	}

	public static void invokeDrawRecipePanel(Object o, Object o1, int i, int i1) {
		if (IntCodec.guardValue() >= 0) {
			((BattleScreen) o).drawRecipePanel((Graphics2) o1, i, i1);
		}
	}

	public static void invokeRefreshItemInfo(Object o) {
		if (StaticAccessors.guardValue() > 0) {
			((BattleScreen) o).refreshItemInfo();
		}
	}

	public static void invokeDrawItemDetails(Object o, Object o1, int i, int i1) {
		if (StaticAccessors.guardValue() >= 0) {
			((BattleScreen) o).drawItemDetails((Graphics2) o1, i, i1);
		}
	}

	public static int getPosX(Object o) {
		int value;
		if (Settings.guardValue() < 0) {
			value = ((Screen) o).posX;
		} else {
			value = 0;
		}
		return value;
	}

	public static boolean isTargeting() {
		boolean value;
		if (Assets.guardValue() >= 0) {
			value = BattleScreen.targeting;
		} else {
			value = false;
		}
		return value;
	}

	public static String decodeByField(Object o, int i, int i1, int i2) {
		String s;
		if (Predicates.guardValue() < 0) {
			s = FieldAccessor.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static byte getFlagB() {
		byte value;
		if (StaticAccessors.guardValue() >= 0) {
			value = BattleScreen.flagB;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getFontSize(Object o) {
		int value;
		if (Strings.guardValue() < 0) {
			value = ((BattleScreen) o).fontSize;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeByStatic(Object o, int i, int i1, int i2) {
		String s;
		if (Settings.guardValue() < 0) {
			s = StaticAccessors.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static int getMenuY(Object o) {
		int value;
		if (FieldAccessor.guardValue() > 0) {
			value = ((BattleScreen) o).menuY;
		} else {
			value = 0;
		}
		return value;
	}

	public static void invokeDrawSelectionPanel(Object o, Object o1, int i, int i1) {
		if (IntCodec.guardValue() > 0) {
			((BattleScreen) o).drawSelectionPanel((Graphics2) o1, i, i1);
		}
	}

	public static String decodeByGuards(Object o, int i, int i1, int i2) {
		String s;
		if (IntCodec.guardValue() >= 0) {
			s = ValueGuards.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Forwards all eighteen fields unchanged to GameObject2.create, or returns null when the guard
	 * fails.
	 */
	public static GameObject2 createGameObject(int i, Object o, int i1, byte b1, int i2, int i3, int i4, Object o1, int i5,
			boolean z, short s, long l, short s1, byte b2, byte b3, int i6, byte b4, byte b5) {
		GameObject2 object;
		if (ValueGuards.guardValue() <= 0) {
			object = GameObject2.create(i, (String) o, i1, b1, i2, i3, i4, (Attribute[]) o1, i5, z, s, l, s1, b2, b3, i6, b4, b5);
		} else {
			object = null;
		}
		return object;
	}

	public static Button getTooltip(Object o) {
		Button button;
		if (Predicates.guardValue() < 0) {
			button = ((BattleScreen) o).tooltip;
		} else {
			button = null;
		}
		return button;
	}

	public static Picture getPortrait(Object o) {
		Picture picture;
		if (FieldAccessor.guardValue() > 0) {
			picture = ((Screen) o).portrait;
		} else {
			picture = null;
		}
		return picture;
	}

	public static String decodeByCodec(Object o, int i, int i1, int i2) {
		String s;
		if (ValueGuards.guardValue() < 0) {
			s = IntCodec.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Shared accessor for the encoded table. It returns null when the guard fails, and the
	 * decoders receive whatever this returns.
	 */
	public static short[] getShortTable() {
		short[] table;
		if (Predicates.guardValue() < 0) {
			table = BattleScreen.shortTable;
		} else {
			table = null;
		}
		return table;
	}

	public static Timer getMenuPanel(Object o) {
		Timer panel;
		if (ValueGuards.guardValue() <= 0) {
			panel = ((BattleScreen) o).menuPanel;
		} else {
			panel = null;
		}
		return panel;
	}

	public static byte getFlagC() {
		byte value;
		if (FieldAccessor.guardValue() > 0) {
			value = BattleScreen.flagC;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * counter2 is both a frame counter (0..10 and 0..100) and, during animStep 2, a timestamp from
	 * Strings.currentTime.
	 */
	public static long getCounter(Object o) {
		long value;
		if (FieldAccessor.guardValue() > 0) {
			value = ((BattleScreen) o).counter2;
		} else {
			value = 0L;
		}
		return value;
	}

	public static int getMenuX(Object o) {
		int value;
		if (ValueGuards.guardValue() <= 0) {
			value = ((BattleScreen) o).menuX;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeByStrings(Object o, int i, int i1, int i2) {
		String s;
		if (FieldAccessor.guardValue() > 0) {
			s = Strings.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static boolean isConfirmed() {
		boolean value;
		if (FieldAccessor.guardValue() > 0) {
			value = BattleScreen.confirmed;
		} else {
			value = false;
		}
		return value;
	}

	public static String decodeByValues(Object o, int i, int i1, int i2) {
		String s;
		if (Strings.guardValue() <= 0) {
			s = ValueAccessors.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static String decodeByAssets(Object o, int i, int i1, int i2) {
		String s;
		if (Predicates.guardValue() <= 0) {
			s = Assets.decode((short[]) o, i, i1, i2);
		} else {
			s = null;
		}
		return s;
	}

	public static Button getEscapeButton(Object o) {
		Button button;
		if (Predicates.guardValue() <= 0) {
			button = ((BattleScreen) o).escapeButton;
		} else {
			button = null;
		}
		return button;
	}

	/**
	 * Resets the effects and the animation state each time the screen is shown. It rebuilds soft
	 * keys on key devices, or the header button list on touch devices, for the active mode.
	 */
	@Override
	public final void onShow() {
		getTooltip(this).label = Strings.infoLabel();
		if (getSide(this) != 0 && getSide(this) != Strings.enhanceMode() && getSide(this) != Settings.extractMode()
				&& getSide(this) != StaticAccessors.refineMode() && getSide(this) != FieldAccessor.socketMode()) {
			if (getSide(this) == ValueGuards.mergeMode()) {
				Screen.focusIndex = 0;
				if (ValueGuards.sidePanelWidth() > 0) {
					targeting = true;
				}
				if (!Settings.isTouchScreen()) {
					if (ValueAccessors.firstItem() != null && Assets.secondItem() != null && !Strings.isResultShown()) {
						leftSoftKey = getTooltip(this);
						centerSoftKey = getSkillButton(this);
					}
					rightSoftKey = getOverlay(this);
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (!Strings.isResultShown() && ValueAccessors.firstItem() != null && Assets.secondItem() != null) {
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getSkillButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getSkillButton(this));
						}
					}
				}
				scroller = null;
				StaticAccessors.clearList(ValueAccessors.effects());
				state = (byte) 0;
				// Merge mode starts with stateFlag -1, while every other mode starts at 0.
				stateFlag = (byte) -1;
				// When a previous result is still showing, the merge output copies are dropped so
				// the next merge starts clean.
				if (Strings.isResultShown()) {
					itemC = null;
					itemB = null;
					completed = false;
				}
				// The dialog is raised only when both merge items are missing. With exactly one
				// item present, no dialog appears and no merge button is offered.
				if (ValueAccessors.firstItem() == null && Assets.secondItem() == null) {
					Assets.showDialog(Strings.dialogOwner(), null, StaticAccessors.needTwoItemsText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
				}
			} else if (getSide(this) == IntCodec.craftMode()) {
				Screen.focusIndex = 0;
				if (ValueGuards.sidePanelWidth() > 0) {
					targeting = true;
				}
				if (!Settings.isTouchScreen()) {
					if (!Strings.isResultShown() && Strings.recipeEntries() != null) {
						leftSoftKey = getTooltip(this);
						getGuardButton(this).label = StaticAccessors.craftLabel();
						// With no craft result yet, the button opens the recipe list instead of
						// crafting.
						if (ValueAccessors.craftResult() == null) {
							getGuardButton(this).label = StaticAccessors.recipeListLabel();
						}
						centerSoftKey = getGuardButton(this);
					}
					rightSoftKey = getOverlay(this);
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (!Strings.isResultShown() && Strings.recipeEntries() != null) {
						getGuardButton(this).label = StaticAccessors.craftLabel();
						if (ValueAccessors.craftResult() == null) {
							getGuardButton(this).label = StaticAccessors.recipeListLabel();
						}
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getGuardButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getGuardButton(this));
						}
					}
				}
				scroller = null;
				StaticAccessors.clearList(ValueAccessors.effects());
				state = (byte) 0;
				stateFlag = (byte) 0;
				if (Strings.isResultShown()) {
					itemD = null;
					completed = false;
				}
			}
		} else {
			confirmed = false;
			Screen.focusIndex = 0;
			if (ValueGuards.sidePanelWidth() > 0) {
				targeting = true;
			}
			if (!Settings.isTouchScreen()) {
				// Extract and socket modes offer the action even with no current item, because
				// their input comes from the selection list.
				if (Assets.currentObject() != null || getSide(this) == Settings.extractMode() || getSide(this) == FieldAccessor.socketMode()) {
					leftSoftKey = getTooltip(this);
					centerSoftKey = getAttackButton(this);
				}
				rightSoftKey = getOverlay(this);
			} else {
				StaticAccessors.clearList(getHeaderLabel(this));
				if (Assets.currentObject() != null) {
					if (ValueGuards.sidePanelWidth() > 0) {
						Assets.addTo(getHeaderLabel(this), getAttackButton(this));
					} else {
						Assets.addTo(getHeaderLabel(this), getTooltip(this));
						Assets.addTo(getHeaderLabel(this), getAttackButton(this));
					}
				}
				if (getSide(this) == Settings.extractMode()) {
					Assets.addTo(getHeaderLabel(this), getAttackButton(this));
					getAttackButton(this).label = Strings.extractLabel();
				}
				if (getSide(this) == FieldAccessor.socketMode()) {
					Assets.addTo(getHeaderLabel(this), getAttackButton(this));
					getAttackButton(this).label = IntCodec.socketLabel();
				}
			}
			scroller = null;
			StaticAccessors.clearList(ValueAccessors.effects());
			state = (byte) 0;
			stateFlag = (byte) 0;
			// Extract and socket are exempt from the "select an item" dialog for the same reason.
			if (Assets.currentObject() == null && getSide(this) != Settings.extractMode() && getSide(this) != FieldAccessor.socketMode()) {
				String title;
				if (ValueAccessors.isPreviewMode(this)) {
					title = StaticAccessors.selectPreviewText();
				} else {
					title = ValueAccessors.selectItemText();
				}
				Assets.showDialog(Strings.dialogOwner(), null, title, IntCodec.dialogTitle(), (byte) 2, false, 0);
			}
		}
	}

	/**
	 * Draw order: background, tiled box, portrait, mode-specific slots, effects, detail panel,
	 * then header buttons on top.
	 */
	@Override
	public final void paint(Graphics2 graphics) {
		if (ValueAccessors.animStep() == 0 && !Settings.isTouchScreen() && Settings.inputMode() == 1) {
			ValueGuards.drawBackground(graphics, getPosX(this) + 2, getPosY(this) + 2, IntCodec.boxWidth() - 4, Settings.boxHeight() - 4);
		}
		if (IntCodec.isLowGraphics()) {
			ValueAccessors.drawBox(graphics, getPosX(this) + 4, getPosY(this) + 4, IntCodec.boxWidth() - 8, Settings.boxHeight() - 8, 4);
		} else {
			for (int i = 0; i <= getCenterX(this); i++) {
				for (int j = 0; j <= getCenterY(this); j++) {
					// fontSize is reused here as the tile index into IntCodec.tiles. It is forced
					// to 12 on every cell, so every tile draws the same picture.
					fontSize = 12;
					if (j == 0) {
						fontSize = 12;
					}
					// The last column and last row are snapped flush to the box's right and bottom
					// edges, so the partial remainder left by the /32 division is still covered.
					if (i == getCenterX(this)) {
						if (j == getCenterY(this)) {
							ValueGuards.drawPicture(graphics, IntCodec.tiles()[getFontSize(this)], getPosX(this) + 4 + (IntCodec.boxWidth() - 8) - 32,
									getPosY(this) + 4 + Settings.boxHeight() - 8 - 32, 0);
						} else {
							ValueGuards.drawPicture(graphics, IntCodec.tiles()[getFontSize(this)], getPosX(this) + 4 + (IntCodec.boxWidth() - 8) - 32,
									getPosY(this) + 4 + (j << 5), 0);
						}
					} else if (j == getCenterY(this)) {
						ValueGuards.drawPicture(graphics, IntCodec.tiles()[getFontSize(this)], getPosX(this) + 4 + (i << 5),
								getPosY(this) + 4 + Settings.boxHeight() - 8 - 32, 0);
					} else {
						ValueGuards.drawPicture(graphics, IntCodec.tiles()[getFontSize(this)], getPosX(this) + 4 + (i << 5), getPosY(this) + 4 + (j << 5), 0);
					}
				}
			}
		}
		ValueGuards.drawPicture(graphics, getPortrait(this), getPosX(this) + IntCodec.boxWidth() / 2 - 54, getPosY(this) + Settings.boxHeight() / 2 - 52, 0);
		Picture picture = getPortrait(this);
		int x = getPosX(this);
		// Draws the portrait a second time at the box centre, using a 54x105 region with transform
		// 2.
		StaticAccessors.drawRegion(graphics, picture, 0, 0, 54, 105, 2, IntCodec.boxWidth() / 2 + x, getPosY(this) + Settings.boxHeight() / 2 - 52, 0);
		if (getSide(this) == FieldAccessor.socketMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				// While an animation runs, only the centre slot 5 is drawn.
				if (ValueAccessors.animStep() == 0 || i == 5) {
					if (IntCodec.isLowGraphics()) {
						ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					// During animStep 5 the centre item is hidden for the first 15 frames, then
					// reappears.
					if (Assets.currentObject() != null && i == 5 && (ValueAccessors.animStep() != 5 || getCounter(this) > 15L)) {
						// Category-7 items are redrawn from the object cache by id. If the object
						// is missing it is requested and skipped this frame.
						if (Settings.categoryOf(Assets.currentObject()) == 7) {
							GameObject2 object = ValueGuards.findObject(FieldAccessor.idOf(Assets.currentObject()));
							if (object != null) {
								FieldAccessor.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
							} else {
								Assets.requestObject(FieldAccessor.idOf(Assets.currentObject()));
							}
						} else {
							FieldAccessor.drawObject(Assets.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
						}
					}
					ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < ValueAccessors.sizeOf(Assets.selection()); i1++) {
				GameObject2 entry = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i1);
				if (entry != null) {
					GameObject2 object = ValueGuards.findObject(FieldAccessor.idOf(entry));
					if (object != null) {
						// Selected entries are drawn over slots 0, 1, 2 and so on in selection
						// order. This assumes the selection is no longer than the slot list.
						ValueGuards.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
					} else {
						Assets.requestObject(FieldAccessor.idOf(entry));
					}
					ValueAccessors.textEquals(Assets.chanceTexts()[i1], ValueAccessors.emptyText());
				}
			}
		} else if (getSide(this) == StaticAccessors.refineMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ValueAccessors.animStep() == 0 || i == 5) {
					if (IntCodec.isLowGraphics()) {
						ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (Assets.currentObject() != null && i == 5 && (ValueAccessors.animStep() != 5 || getCounter(this) > 15L)) {
						FieldAccessor.drawObject(Assets.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
					}
					ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < ValueAccessors.sizeOf(Assets.selection()); i1++) {
				GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i1);
				if (object != null) {
					ValueGuards.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
				}
			}
		} else if (getSide(this) == Settings.extractMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ValueAccessors.animStep() == 0 || i == 5) {
					if (IntCodec.isLowGraphics()) {
						ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (Assets.currentObject() != null && i == 5 && (ValueAccessors.animStep() != 5 || getCounter(this) > 15L)) {
						GameObject2 object = ValueGuards.findObject(FieldAccessor.idOf(Assets.currentObject()));
						if (object != null) {
							FieldAccessor.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
						} else {
							Assets.requestObject(FieldAccessor.idOf(Assets.currentObject()));
						}
					}
					ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < ValueAccessors.sizeOf(Assets.selection()); i1++) {
				GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i1);
				if (object != null) {
					ValueGuards.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
				}
			}
		} else if (getSide(this) == Strings.enhanceMode()) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ValueAccessors.animStep() == 0 || i == 5) {
					if (IntCodec.isLowGraphics()) {
						ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (Assets.currentObject() != null && i == 5 && (ValueAccessors.animStep() != 5 || getCounter(this) > 15L)) {
						FieldAccessor.drawObject(Assets.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
					}
					ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
				}
			}
			for (int i1 = 0; i1 < ValueAccessors.sizeOf(Assets.selection()); i1++) {
				GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i1);
				if (object != null) {
					ValueGuards.drawSelectedObject(object, graphics, getSlotPositions(this)[i1][0], getSlotPositions(this)[i1][1], 21, 0, 0);
				}
			}
		} else if (getSide(this) == 0) {
			for (int i = 0; i < getSlotPositions(this).length; i++) {
				if (ValueAccessors.animStep() == 0 || i == 5) {
					if (IntCodec.isLowGraphics()) {
						ValueAccessors.drawBox(graphics, getSlotPositions(this)[i][0] - 10, getSlotPositions(this)[i][1] - 10, 20, 20, 2);
					} else {
						StaticAccessors.drawRegion(graphics, IntCodec.tiles()[2], 0, 0, 20, 20, 0, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					}
					if (Assets.currentObject() != null) {
						if (ValueAccessors.isPreviewMode(this)) {
							if (i < 5) {
								FieldAccessor.drawObject(Assets.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
							} else if (ValueGuards.socketOf(Assets.currentObject()) != null) {
								GameObject2 object = ValueGuards.findObject(FieldAccessor.idOf(ValueGuards.socketOf(Assets.currentObject())));
								if (object != null) {
									FieldAccessor.drawObject(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
								} else {
									Assets.requestObject(FieldAccessor.idOf(ValueGuards.socketOf(Assets.currentObject())));
								}
							}
						} else if (i < 5) {
							GameObject2 object = ValueGuards.findObject((int) Assets.materialIds()[i]);
							if (object != null) {
								// A slot gets an icon when it is the bonus kind (11) and a bonus
								// slot exists, or when it is one of slots 0..3 with a nonzero
								// requirement. The bonus object, if set, replaces the generic
								// icon.
								if (StaticAccessors.kindOf(object) == 11 && StaticAccessors.hasBonusSlot() || i < 4
										&& ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])[i] > 0) {
									if (StaticAccessors.kindOf(object) == 11 && StaticAccessors.hasBonusSlot() && ValueAccessors.bonusObject() != null) {
										IntCodec.drawIcon(ValueAccessors.bonusObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 0);
									} else {
										IntCodec.drawIcon(object, graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 0);
									}
								}
							} else {
								Assets.requestObject(Assets.materialIds()[i]);
							}
						} else if (i == 5) {
							if (ValueAccessors.animStep() != 5 || getCounter(this) > 15L) {
								FieldAccessor.drawObject(Assets.currentObject(), graphics, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 21, 1, 0);
							}
							if (ValueAccessors.animStep() == 0) {
								Font font = ValueGuards.normalFont();
								short[] table = getShortTable();
								int key = hashOf(ValueGuards.slotLevelKey());
								Strings.drawText(font, graphics,
										Strings.toText(Strings.appendInt(new StringBuffer(decodeByGuards(table, 0x1aba2f ^ hashOf(StaticAccessors.slotLevelStart()),
										0x1abe80 ^ hashOf(ValueAccessors.slotLevelLength()), 0x1ab1c0 ^ key)),
										StaticAccessors.levelOf(Assets.currentObject()))), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1] - 22, 2, false);
							}
						}
					}
					ValueGuards.drawPicture(graphics, FieldAccessor.slotFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
					if (Assets.currentObject() != null) {
						// Slots 0..3 get the lack frame when the requirement exceeds the owned
						// count. Slot 5 gets it at animStep 5 when the result is 4.
						if (i < 4 && ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])[i]
								> ValueAccessors.ownedMaterials()[i]) {
							ValueGuards.drawPicture(graphics, FieldAccessor.lackFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
						} else if (i == 5 && ValueAccessors.animStep() == 5 && ValueGuards.result() == 4) {
							ValueGuards.drawPicture(graphics, FieldAccessor.lackFrame(), getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], 3);
						}
					}
				}
			}
		} else if (getSide(this) == ValueGuards.mergeMode()) {
			invokeDrawPairSlots(this, graphics);
		} else if (getSide(this) == IntCodec.craftMode()) {
			invokeDrawRecipeSlots(this, graphics);
		}
		for (int i = 0; i < ValueAccessors.sizeOf(ValueAccessors.effects()); i++) {
			Settings.drawEffect((Entity2) StaticAccessors.elementAt(ValueAccessors.effects(), i), graphics);
		}
		// Details are drawn when the panel is toggled open, or always when a side panel exists.
		if (isTargeting() || ValueGuards.sidePanelWidth() > 0) {
			int menuLeft = getMenuX(this);
			int menuTop = getMenuY(this);
			if (getSide(this) == FieldAccessor.socketMode()) {
				if (Assets.currentObject() != null) {
					if (ValueGuards.sidePanelWidth() > 0 && StaticAccessors.nameOf(Assets.currentObject()) != null) {
						ValueGuards.drawTitleBar(graphics, menuLeft + ValueGuards.sidePanelWidth() / 2, menuTop - ValueAccessors.headerHeight() / 4,
								ValueGuards.sidePanelWidth(), StaticAccessors.nameOf(Assets.currentObject()), FieldAccessor.colorOf(Assets.currentObject()));
					} else if (StaticAccessors.nameOf(Assets.currentObject()) != null) {
						StaticAccessors.drawPanel(graphics, menuLeft, menuTop, getPanelHeight(this), 150, StaticAccessors.nameOf(Assets.currentObject()));
					}
				}
				// Socket details appear either in remove mode with no current item, or in insert
				// mode with one.
				if (Assets.currentObject() == null && FieldAccessor.isRemoveMode(this) || Assets.currentObject() != null && Assets.isInsertMode(this)) {
					invokeDrawSelectionPanel(this, graphics, menuLeft, menuTop - 10);
				}
			} else if (getSide(this) == Settings.extractMode()) {
				if (Assets.currentObject() != null) {
					if (ValueGuards.sidePanelWidth() > 0 && StaticAccessors.nameOf(Assets.currentObject()) != null) {
						ValueGuards.drawTitleBar(graphics, menuLeft + ValueGuards.sidePanelWidth() / 2, menuTop - ValueAccessors.headerHeight() / 4,
								ValueGuards.sidePanelWidth(), StaticAccessors.nameOf(Assets.currentObject()), FieldAccessor.colorOf(Assets.currentObject()));
					} else if (StaticAccessors.nameOf(Assets.currentObject()) != null) {
						StaticAccessors.drawPanel(graphics, menuLeft, menuTop, getPanelHeight(this), 150, StaticAccessors.nameOf(Assets.currentObject()));
					}
				}
			} else if (getSide(this) != Strings.enhanceMode() && getSide(this) != StaticAccessors.refineMode()) {
				if (getSide(this) == 0) {
					invokeDrawItemDetails(this, graphics, menuLeft, menuTop);
				} else if (getSide(this) == ValueGuards.mergeMode()) {
					if (!Strings.isResultShown() && ValueAccessors.firstItem() != null && Assets.secondItem() != null) {
						int spacing = FieldAccessor.lineSpacing();
						int y;
						if (ValueGuards.sidePanelWidth() > 0) {
							Strings.drawText(FieldAccessor.headingFont(), graphics, Assets.mergeLabel(), menuLeft + ValueGuards.sidePanelWidth() / 2,
									menuTop - ValueAccessors.headerHeight() / 4, 2, false);
							y = menuTop + (ValueAccessors.headerHeight() - FieldAccessor.lineSpacing() + FieldAccessor.lineSpacing() / 4);
							menuLeft += 4;
						} else {
							StaticAccessors.drawPanel(graphics, menuLeft, menuTop, getPanelHeight(this), 100, Assets.mergeLabel());
							y = menuTop + (ValueGuards.softKeyHeight() + 2);
							menuLeft += 4;
						}
						Strings.drawText(Settings.colorFont(FieldAccessor.colorOf(ValueAccessors.firstItem())), graphics,
								StaticAccessors.nameOf(ValueAccessors.firstItem()), menuLeft, y, 0, false);
						int secondY = y + spacing;
						Strings.drawText(Settings.colorFont(FieldAccessor.colorOf(Assets.secondItem())), graphics, StaticAccessors.nameOf(Assets.secondItem()),
								menuLeft, secondY, 0, false);
						int resultY = secondY + spacing;
						Strings.drawText(ValueGuards.normalFont(), graphics, Assets.resultLabel(), menuLeft, resultY, 0, false);
						Font font = FieldAccessor.headingFont();
						// Merge preview line: the value is the first item's level minus 2 and the
						// second value is its current level. For example, level 7 gives "5" and
						// "7" around the decoded separator.
						StringBuffer buffer = new StringBuffer(Settings.intText(StaticAccessors.levelOf(ValueAccessors.firstItem()) - 2));
						short[] table = getShortTable();
						int key = hashOf(Strings.mergeLevelKey());
						Strings.drawText(font, graphics,
								Strings.toText(Strings.appendInt(Assets.appendText(buffer,
								decodeByCodec(table, 0xdcd0 ^ hashOf(Assets.levelSeed()), 0x1aa7e2 ^ hashOf(FieldAccessor.mergeLevelLength()), 0x1aac5a ^ key)),
								StaticAccessors.levelOf(ValueAccessors.firstItem()))), menuLeft, resultY + spacing, 0, false);
					}
				} else if (getSide(this) == IntCodec.craftMode()) {
					invokeDrawRecipePanel(this, graphics, menuLeft, menuTop);
				}
			} else if (Assets.currentObject() != null) {
				ValueAccessors.drawDetails(this, graphics, false);
			}
		}
		// Header buttons are hidden whenever a dialog, popup or overlay is up, so they cannot
		// overlap it.
		if (!FieldAccessor.isDialogOpen(Strings.dialogOwner()) && Strings.popup() == null && Assets.overlayScreen() == null
				&& (Settings.inputMode() == 1 || ValueGuards.sidePanelWidth() > 0) && getHeaderLabel(this) != null) {
			for (int i1 = 0; i1 < ValueAccessors.sizeOf(getHeaderLabel(this)); i1++) {
				Button button = (Button) StaticAccessors.elementAt(getHeaderLabel(this), i1);
				FieldAccessor.drawButton(button, graphics, ValueAccessors.buttonX(button), Settings.buttonY(button));
			}
		}
	}

	/**
	 * The panel stays open across hide and show when a side panel exists. Focus, the key action
	 * and effects are always cleared.
	 */
	@Override
	public final void onHide() {
		if (ValueGuards.sidePanelWidth() == 0) {
			targeting = false;
		}
		Screen.focusIndex = 0;
		Screen.keyAction = (byte) 0;
		StaticAccessors.clearList(ValueAccessors.effects());
		super.onHide();
	}

	/**
	 * Command ids come from the Button constructors. -1 is back, 0 upgrade, 9 quick, 1 info
	 * toggle, 2 cost choice, 3 merge, 4 craft menu, 5/6 recipe or craft, and 7 a select request.
	 * Most cases fall through to super.commandAction at the end.
	 */
	@Override
	public final void commandAction(int i, int i1) {
		boolean show = false;
		switch (i) {
			case -1:
				Settings.closeScreen(this);
				break;
			case 0:
			case 9:
				// Only the quick button sets confirmed. update later uses that flag to pick the
				// result branch and the message.
				if (i == 9) {
					confirmed = true;
				}
				if (getSide(this) == FieldAccessor.socketMode()) {
					// Socket insert returns without calling super.commandAction, while the other
					// socket paths break and do call it.
					if (Assets.isInsertMode(this) && Assets.currentObject() != null) {
						ValueAccessors.sendItemAction(Settings.connection(), (byte) 4, (short) FieldAccessor.idOf(Assets.currentObject()),
								(byte) Settings.categoryOf(Assets.currentObject()));
						StaticAccessors.clearList(Assets.selection());
						return;
					}
					if (FieldAccessor.isRemoveMode(this)) {
						Assets.sendAction(Settings.connection(), (byte) 3);
						StaticAccessors.clearList(Assets.selection());
						break;
					}
					if (ValueAccessors.sizeOf(Assets.selection()) > 0) {
						GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), 0);
						if (object != null) {
							ValueAccessors.sendItemAction(Settings.connection(), (byte) 2, (short) FieldAccessor.idOf(object),
									(byte) Settings.categoryOf(object));
							StaticAccessors.clearList(Assets.selection());
						}
						break;
					}
					Strings.showNotice(Assets.socketHint());
					break;
				}
				if (getSide(this) == StaticAccessors.refineMode()) {
					if (Assets.currentObject() != null && ValueAccessors.sizeOf(Assets.selection()) > 0) {
						GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), 0);
						int materialId;
						// A null first entry sends -1 as the material id.
						if (object != null) {
							materialId = FieldAccessor.idOf(object);
						} else {
							materialId = -1;
						}
						Assets.sendUpgrade(Settings.connection(), getFlagC(), FieldAccessor.idOf(Assets.currentObject()), materialId, -1, -1);
						break;
					}
					Strings.showNotice(Assets.refineHint());
					break;
				}
				if (getSide(this) == Settings.extractMode()) {
					if (ValueAccessors.sizeOf(Assets.selection()) > 0) {
						GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), 0);
						if (object != null) {
							Assets.sendUpgrade(Settings.connection(), getFlagB(), FieldAccessor.idOf(object), -1, -1, -1);
						}
						break;
					}
					Strings.showNotice(Assets.extractHint());
					break;
				}
				if (getSide(this) == Strings.enhanceMode()) {
					if (Assets.currentObject() != null && ValueAccessors.sizeOf(Assets.selection()) > 0) {
						// Room for three material ids, filled in selection order. Ids that are not
						// filled stay at -1.
						int[] materialIds = {-1, -1, -1};
						for (int i2 = 0; i2 < ValueAccessors.sizeOf(Assets.selection()); i2++) {
							GameObject2 object = (GameObject2) StaticAccessors.elementAt(Assets.selection(), i2);
							if (object != null) {
								materialIds[i2] = FieldAccessor.idOf(object);
							}
						}
						Assets.sendUpgrade(Settings.connection(), (byte) 0, FieldAccessor.idOf(Assets.currentObject()), materialIds[0], materialIds[1],
								materialIds[2]);
						super.commandAction(i, i1);
						return;
					}
					Strings.showNotice(ValueAccessors.enhanceHint());
					break;
				}
				if (Assets.currentObject() != null) {
					String s = ValueAccessors.emptyText();
					short[] menuTable = getShortTable();
					int menuKey = hashOf(FieldAccessor.confirmMenuKey());
					ItemList itemList = new ItemList(decodeByStatic(menuTable, 0x1ab6df ^ hashOf(ValueAccessors.confirmMenuStart()),
							0x1abdd6 ^ hashOf(FieldAccessor.confirmMenuLength()), 0x1ac72e ^ menuKey));
					// k counts the cost kinds present, which can be 0, 1 or 2. Each present kind
					// adds a currency button, whose second argument is 0 for gold and 1 for gems,
					// and overwrites s. When both are present, s is rebuilt as the combined
					// question.
					int k;
					if (ValueAccessors.goldCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]) != 0) {
						Assets.addTo(itemList, new Button(Settings.goldUnit(), 2, 0, this));
						StringBuffer buffer = Assets.appendText(new StringBuffer(ValueGuards.textOf(ValueAccessors.costPrefix())),
								Strings.formatLong((long) ValueAccessors.goldCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])));
						short[] confirmTable = getShortTable();
						int confirmKey = hashOf(ValueAccessors.portraitSeed());
						StringBuffer confirmBuffer = Assets.appendText(Assets.appendText(buffer,
								decodeBySettings(confirmTable, 0x1aae0b ^ hashOf(ValueGuards.goldConfirmStart()), 0x1aaac6 ^ hashOf(Settings.goldConfirmLength()),
								0x1ac3a9 ^ confirmKey)), Settings.goldUnit());
						short[] questionTable = getShortTable();
						int questionKey = hashOf(Assets.goldQuestionKey());
						s = Strings.toText(Assets.appendText(confirmBuffer,
								decodeByValues(questionTable, 0x1ac96f ^ hashOf(FieldAccessor.goldQuestionStart()), 0x1ac241 ^ hashOf(Settings.goldQuestionLength()),
								0xd4b4 ^ questionKey)));
						k = 1;
					} else {
						k = 0;
					}
					if (Strings.gemCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]) != 0) {
						Assets.addTo(itemList, new Button(ValueAccessors.gemUnit(), 2, 1, this));
						StringBuffer buffer = Strings.appendInt(new StringBuffer(ValueGuards.textOf(ValueAccessors.costPrefix())),
								Strings.gemCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]));
						short[] confirmTable = getShortTable();
						int confirmKey = hashOf(StaticAccessors.gemConfirmKey());
						StringBuffer confirmBuffer = Assets.appendText(Assets.appendText(buffer,
								decodeByStatic(confirmTable, 0x1aae0d ^ hashOf(StaticAccessors.gemConfirmStart()), 0x1ab2c4 ^ hashOf(ValueGuards.gemConfirmLength()),
								0xd831 ^ confirmKey)), ValueAccessors.gemUnit());
						short[] questionTable = getShortTable();
						int questionKey = hashOf(Settings.gemQuestionKey());
						s = Strings.toText(Assets.appendText(confirmBuffer,
								decodeByField(questionTable, 0x1ab78b ^ hashOf(StaticAccessors.gemQuestionStart()), 0x6e7 ^ hashOf(FieldAccessor.gemQuestionLength()),
								0x1aaf9a ^ questionKey)));
						k++;
					}
					// The combined text replaces the gem-only text that was set just above it.
					if (k == 2) {
						StringBuffer buffer = Assets.appendText(new StringBuffer(ValueGuards.textOf(ValueAccessors.bothCostPrefix())),
								Strings.formatLong((long) ValueAccessors.goldCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])));
						short[] confirmTable = getShortTable();
						int confirmKey = hashOf(ValueGuards.bothConfirmKey());
						StringBuffer confirmBuffer = Strings.appendInt(Assets.appendText(Assets.appendText(Assets.appendText(buffer,
								decodeBySettings(confirmTable, 0x1ac9ca ^ hashOf(FieldAccessor.bothConfirmStart()), 0x1ab2c5 ^ hashOf(FieldAccessor.bothConfirmLength()),
								0x1ab7ac ^ confirmKey)), Settings.goldUnit()), StaticAccessors.plusText()),
								Strings.gemCostOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]));
						short[] middleTable = getShortTable();
						int middleKey = hashOf(IntCodec.bothMiddleKey());
						StringBuffer middleBuffer = Assets.appendText(Assets.appendText(confirmBuffer,
								decodeByStrings(middleTable, 0x1ac2ef ^ hashOf(Assets.listSeed()), 0x1aabda ^ hashOf(Strings.bothMiddleLength()), 0xd2f3 ^ middleKey)),
								ValueAccessors.gemUnit());
						short[] questionTable = getShortTable();
						int questionKey = hashOf(FieldAccessor.bothQuestionKey());
						s = Strings.toText(Assets.appendText(middleBuffer,
								decodeByField(questionTable, 0x1abd4d ^ hashOf(Assets.bothQuestionStart()), 0x1ab2c0 ^ hashOf(Assets.bothQuestionLength()),
								0x1abe63 ^ questionKey)));
					}
					Assets.showDialog(Strings.dialogOwner(), itemList, s, IntCodec.dialogTitle(), (byte) 2, false, 0);
				}
				break;
			case 1:
				if (ValueGuards.sidePanelWidth() == 0) {
					if (Assets.currentObject() != null && (getSide(this) == 0 || getSide(this) == Strings.enhanceMode())
							|| ValueAccessors.firstItem() != null && Assets.secondItem() != null && getSide(this) == ValueGuards.mergeMode()
							|| getSide(this) == IntCodec.craftMode() && Strings.recipeEntries() != null || getSide(this) == FieldAccessor.socketMode()) {
						// Toggles the panel. If it was closed, show becomes true, and an open
						// panel is closed. Ineligible modes or items always close it.
						if (!isTargeting()) {
							show = true;
						}
						targeting = show;
					} else {
						targeting = false;
					}
					if (isTargeting()) {
						if (!Settings.isTouchScreen()) {
							getTooltip(this).label = ValueAccessors.closeLabel();
							break;
						}
						// When open on touch screens, the info button moves into the panel's
						// top-right corner, 12 pixels in from its width.
						ValueAccessors.placeButton(getTooltip(this), getMenuX(this) + getPanelHeight(this) - 12, getMenuY(this) + 10, Strings.smallFont(),
								ValueAccessors.emptyText());
						break;
					}
					if (!Settings.isTouchScreen()) {
						getTooltip(this).label = Strings.infoLabel();
						break;
					}
					getTooltip(this).label = Strings.infoLabel();
					ValueAccessors.placeButton(getTooltip(this), StaticAccessors.screenWidth() - Settings.softKeyWidth() / 2,
							StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2, null, ValueGuards.buttonText(getTooltip(this)));
				}
				break;
			case 2:
				if (Assets.currentObject() != null) {
					ValueAccessors.closeDialog(Strings.dialogOwner());
					// i1 is the currency index chosen in the cost dialog. It is sent as the last
					// byte of the request.
					IntCodec.sendSelect(Settings.connection(), (byte) 2, (short) 0, (byte) i1);
					if (ValueGuards.sidePanelWidth() == 0) {
						targeting = false;
						if (!Settings.isTouchScreen()) {
							getTooltip(this).label = Strings.infoLabel();
						} else {
							getTooltip(this).label = Strings.infoLabel();
							ValueAccessors.placeButton(getTooltip(this), StaticAccessors.screenWidth() - Settings.softKeyWidth() / 2,
									StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2, null, ValueGuards.buttonText(getTooltip(this)));
						}
					}
					// Posting a back command closes this screen once the request is sent.
					Strings.postCommand(Settings.commandQueue(), new Button(ValueAccessors.closeLabel(), -1));
				}
				break;
			case 3:
				if (Assets.secondItem() != null && ValueAccessors.firstItem() != null) {
					StaticAccessors.sendMerge(Settings.connection(), (byte) 1, (short) 0);
					Strings.postCommand(Settings.commandQueue(), new Button(ValueAccessors.closeLabel(), -1));
				}
				break;
			case 4: {
				short[] menuTable = getShortTable();
				int menuKey = hashOf(FieldAccessor.recipeMenuKey());
				ItemList itemList = new ItemList(decodeByGuards(menuTable, 0x1abd48 ^ hashOf(ValueAccessors.recipeMenuStart()),
						0x1aabca ^ hashOf(FieldAccessor.recipeMenuLength()), 0x1ac393 ^ menuKey));
				String s;
				// With no craft result the dialog offers the recipe-list action (id 5). Otherwise
				// it offers crafting (id 6). Both dialogs include the rate, gold and gem balances.
				if (ValueAccessors.craftResult() == null) {
					StringBuffer buffer = Assets.appendText(new StringBuffer(ValueGuards.textOf(FieldAccessor.recipePrefix())), Strings.screenTitle(this));
					short[] titleTable = getShortTable();
					int titleKey = hashOf(FieldAccessor.titleSepKey());
					StringBuffer titleBuffer = Assets.appendText(Assets.appendText(buffer,
							decodeByStatic(titleTable, 0x1ac282 ^ hashOf(ValueGuards.titleSepStart()), 0x1ab9cb ^ hashOf(IntCodec.titleSepLength()), 0x1aca4e ^ titleKey)),
							IntCodec.rateLabel());
					short[] rateTable = getShortTable();
					int rateKey = hashOf(ValueAccessors.rateSepKey());
					StringBuffer rateBuffer = Assets.appendText(Assets.appendText(titleBuffer,
							decodeByGuards(rateTable, 0x1ab6ee ^ hashOf(ValueAccessors.rateSepStart()), 0x1ab306 ^ hashOf(ValueAccessors.rateSepLength()),
							0x1ac760 ^ rateKey)), Strings.formatLong((long) IntCodec.rate()));
					short[] unitTable = getShortTable();
					int unitKey = hashOf(FieldAccessor.unitSepKey());
					StringBuffer unitBuffer = Assets.appendText(Assets.appendText(rateBuffer,
							decodeByCodec(unitTable, 0x1ac563 ^ hashOf(ValueGuards.unitSepStart()), 0x1aab00 ^ hashOf(FieldAccessor.unitSepLength()), 0x1aaaec ^ unitKey)),
							Settings.goldUnit());
					short[] goldTable = getShortTable();
					int goldKey = hashOf(StaticAccessors.goldSepKey());
					StringBuffer goldBuffer = Strings.appendInt(Assets.appendText(Assets.appendText(unitBuffer,
							decodeByStrings(goldTable, 0x1aae2c ^ hashOf(Strings.goldSepStart()), 0xdc5f ^ hashOf(ValueAccessors.goldSepLength()), 0x1ac927 ^ goldKey)),
							IntCodec.goldLabel()), ValueGuards.goldAmount());
					short[] gemTable = getShortTable();
					int gemKey = hashOf(IntCodec.gemSepKey());
					StringBuffer gemBuffer = Assets.appendText(Assets.appendText(Assets.appendText(goldBuffer,
							decodeByGuards(gemTable, 0x1ab6cf ^ hashOf(StaticAccessors.gemSepStart()), 0x1aab7d ^ hashOf(Assets.gemSepLength()), 0x1ac22e ^ gemKey)),
							Settings.gemLabel()), Settings.formatAmount(Assets.gemAmount()));
					short[] endTable = getShortTable();
					int endKey = hashOf(ValueGuards.endSepKey());
					s = Strings.toText(Assets.appendText(gemBuffer,
							decodeByCodec(endTable, 0x1ac2cf ^ hashOf(ValueGuards.endSepStart()), 0x1aa7de ^ hashOf(ValueGuards.endSepLength()), 0x1abf4d ^ endKey)));
					Assets.addTo(itemList, new Button(StaticAccessors.recipeListLabel(), 5, 0, this));
				} else {
					StringBuffer buffer = Assets.appendText(new StringBuffer(ValueGuards.textOf(Settings.craftPrefix())), IntCodec.craftTitle());
					short[] titleTable = getShortTable();
					int titleKey = hashOf(ValueAccessors.craftTitleSepKey());
					StringBuffer titleBuffer = Assets.appendText(Assets.appendText(buffer,
							decodeByValues(titleTable, 0x1aab17 ^ hashOf(IntCodec.separatorSeed()), 0x1ab6f9 ^ hashOf(StaticAccessors.craftTitleSepLength()),
							0x1abcb4 ^ titleKey)), IntCodec.rateLabel());
					short[] rateTable = getShortTable();
					int rateKey = hashOf(FieldAccessor.craftRateSepKey());
					StringBuffer rateBuffer = Assets.appendText(Assets.appendText(titleBuffer,
							decodeByField(rateTable, 0x1aaf6e ^ hashOf(FieldAccessor.craftRateSepStart()), 0x1ab342 ^ hashOf(Settings.craftRateSepLength()),
							0x1ab286 ^ rateKey)), Strings.formatLong((long) IntCodec.rate()));
					short[] unitTable = getShortTable();
					int unitKey = hashOf(ValueAccessors.craftUnitSepKey());
					StringBuffer unitBuffer = Assets.appendText(Assets.appendText(rateBuffer,
							decodeByGuards(unitTable, 0x1ac572 ^ hashOf(Strings.craftUnitSepStart()), 0x1ac9c3 ^ hashOf(StaticAccessors.craftUnitSepLength()),
							0x1aa09c ^ unitKey)), Settings.goldUnit());
					short[] goldTable = getShortTable();
					int goldKey = hashOf(Assets.arrowSeed());
					StringBuffer goldBuffer = Strings.appendInt(Assets.appendText(Assets.appendText(unitBuffer,
							decodeByValues(goldTable, 0xdc2f ^ hashOf(Strings.craftGoldSepStart()), 0xdc40 ^ hashOf(Assets.levelSeed()), 0xd593 ^ goldKey)),
							IntCodec.goldLabel()), ValueGuards.goldAmount());
					short[] gemTable = getShortTable();
					int gemKey = hashOf(FieldAccessor.craftGemSepKey());
					StringBuffer gemBuffer = Assets.appendText(Assets.appendText(Assets.appendText(goldBuffer,
							decodeByAssets(gemTable, 0x1ab6b0 ^ hashOf(ValueAccessors.craftGemSepStart()), 0x1aaec0 ^ hashOf(IntCodec.craftGemSepLength()),
							0x1aa756 ^ gemKey)), Settings.gemLabel()), Settings.formatAmount(Assets.gemAmount()));
					short[] endTable = getShortTable();
					int endKey = hashOf(Assets.craftEndSepKey());
					s = Strings.toText(Assets.appendText(gemBuffer,
							decodeByGuards(endTable, 0x1aab69 ^ hashOf(FieldAccessor.craftEndSepStart()), 0x1aaf3f ^ hashOf(Strings.craftEndSepLength()),
							0xdd80 ^ endKey)));
					Assets.addTo(itemList, new Button(StaticAccessors.craftLabel(), 6, 0, this));
				}
				Assets.showDialog(Strings.dialogOwner(), itemList, s, IntCodec.dialogTitle(), (byte) 2, false, 0);
				break;
			}
			case 5:
				ValueAccessors.closeDialog(Strings.dialogOwner());
				Strings.sendCraft(Settings.connection(), (byte) 1, ValueAccessors.recipeId(), (short) 0);
				break;
			case 6:
				ValueAccessors.closeDialog(Strings.dialogOwner());
				if (ValueAccessors.craftResult() != null) {
					// The craft request is sent only when a result exists, and carries the
					// result's id.
					Strings.sendCraft(Settings.connection(), (byte) 3, ValueAccessors.recipeId(),
							(short) FieldAccessor.idOf(ValueAccessors.craftResult()));
				}
				break;
			case 7:
				ValueAccessors.closeDialog(Strings.dialogOwner());
				IntCodec.sendSelect(Settings.connection(), (byte) 5, (short) FieldAccessor.idOf(Assets.currentObject()),
						(byte) Settings.categoryOf(Assets.currentObject()));
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
					if (!Settings.isTouchScreen()) {
						getTooltip(this).label = Strings.infoLabel();
					} else {
						getTooltip(this).label = Strings.infoLabel();
						ValueAccessors.placeButton(getTooltip(this), StaticAccessors.screenWidth() - Settings.softKeyWidth() / 2,
								StaticAccessors.screenHeight() - Assets.softKeyBarHeight() / 2, null, ValueGuards.buttonText(getTooltip(this)));
					}
				}
				Strings.postCommand(Settings.commandQueue(), new Button(ValueAccessors.closeLabel(), -1));
				break;
			default:
				break;
		}
		super.commandAction(i, i1);
	}

	/**
	 * Per-frame animation driver. animStep is advanced by assigning state. The sequence is 1
	 * (start trails), 2 (wait), 3 or 4 (success or break burst), 5 (settle until effects end or
	 * 100 frames), 6 (reset), then back to 0.
	 */
	@Override
	public final void update() {
		if (getSide(this) == 0) {
			// A confirmed quick action skips the wait and jumps straight to the server result.
			if (isConfirmed() && ValueAccessors.animStep() == 2) {
				state = ValueGuards.result();
				counter2 = 0L;
			}
			if (ValueAccessors.animStep() == 1) {
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
				}
				StaticAccessors.resetInput();
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
				if (Assets.currentObject() != null) {
					StaticAccessors.clearList(ValueAccessors.effects());
					// A trail flies from each required material slot into the centre slot 5.
					for (int i = 0; i < ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]).length; i++) {
						if (ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])[i] > 0) {
							Strings.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (StaticAccessors.hasBonusSlot()) {
						Strings.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 2) {
				// counter2 counts up to 10 frames first. Once it reaches 10, the else branch sees
				// currentTime - 10 as a huge gap, so it stores a real timestamp and spawns the
				// glow. After that it compares against that timestamp.
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					// The glow is respawned every 12 seconds, with a lifetime of 12100 ms so
					// consecutive glows overlap.
					if (Strings.currentTime() - getCounter(this) > 12000L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					// The wait lasts at least 3.7 seconds and only ends once the server result is
					// 3 or 4. It can last indefinitely if neither arrives.
					if (Strings.currentTime() - getCounter(this) > 3700L && (ValueGuards.result() == 3 || ValueGuards.result() == 4)) {
						state = ValueGuards.result();
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				StaticAccessors.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				StaticAccessors.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 4) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				// The break effect spawns two identical 300 ms items at the same point.
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				GameObject2 object = (GameObject2) StaticAccessors.lookupObject(Settings.categoryOf(Assets.currentObject()),
						(short) FieldAccessor.idOf(Assets.currentObject()));
				if (!ValueAccessors.isPreviewMode(this)) {
					if (object != null) {
						// Snapshots the current object from the cache, with its trailing fields
						// zeroed. Preview mode keeps itemA as it was.
						itemA = createGameObject(FieldAccessor.idOf(object), ValueAccessors.titleOf(object), IntCodec.amountOf(object),
								StaticAccessors.levelOf(object), FieldAccessor.colorOf(object), Settings.baseIdOf(object), Settings.categoryOf(object),
								ValueGuards.attributesOf(object), Settings.rarityOf(object), false, Strings.durabilityOf(object), ValueAccessors.costOf(object),
								(short) Assets.extraOf(object), IntCodec.gradeOf(object), ValueGuards.flagOf(object), FieldAccessor.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemA = null;
					}
				}
				text1 = Settings.resultText();
				// The settle phase ends when every effect has finished, or after 100 frames,
				// whichever comes first.
				if (ValueAccessors.sizeOf(ValueAccessors.effects()) == 0 || getCounter(this) >= 100L) {
					if (!isConfirmed()) {
						Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
					} else if (ValueGuards.result() == 3) {
						ValueGuards.showMessage(Strings.failText());
					} else if (ValueGuards.result() == 4) {
						ValueGuards.showMessage(Assets.breakText());
					}
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ValueAccessors.animStep() == 6) {
				confirmed = false;
				// A level-15 item, or one in preview mode, leaves no snapshot.
				if (StaticAccessors.levelOf(Assets.currentObject()) == 15) {
					itemA = null;
				}
				if (ValueAccessors.isPreviewMode(this) && Assets.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				// Re-selects the inventory's bonus object (category 7, kind 11) by id, and stops
				// at the first match. finished is cleared only when no match is found.
				if (StaticAccessors.hasBonusSlot()) {
					int i = 0;
					while (true) {
						if (i >= ValueAccessors.sizeOf(FieldAccessor.inventory())) {
							finished = false;
							break;
						}
						GameObject2 object = (GameObject2) StaticAccessors.elementAt(FieldAccessor.inventory(), i);
						if (Settings.categoryOf(object) == 7 && StaticAccessors.kindOf(object) == 11 && ValueAccessors.bonusObject() != null
								&& FieldAccessor.idOf(ValueAccessors.bonusObject()) == FieldAccessor.idOf(object)) {
							IntCodec.sendSelect(Settings.connection(), (byte) 0, (short) FieldAccessor.idOf(object), (byte) Settings.categoryOf(object));
							break;
						}
						i++;
					}
				}
				if (!Settings.isTouchScreen()) {
					leftSoftKey = getTooltip(this);
					centerSoftKey = getAttackButton(this);
					Screen.keyAction = (byte) 0;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (Assets.currentObject() != null) {
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			// This runs every frame, so the button's label and style always follow preview mode.
			if (ValueAccessors.isPreviewMode(this)) {
				getAttackButton(this).label = ValueGuards.previewLabel();
				getAttackButton(this).style = (byte) 7;
			} else {
				getAttackButton(this).label = Settings.upgradeLabel();
				getAttackButton(this).style = (byte) 0;
			}
		} else if (getSide(this) == ValueGuards.mergeMode()) {
			if (ValueAccessors.animStep() == 1) {
				if (ValueAccessors.firstItem() != null && Assets.secondItem() != null) {
					if (ValueGuards.sidePanelWidth() == 0) {
						targeting = false;
					}
					StaticAccessors.resetInput();
					if (!Settings.isTouchScreen()) {
						leftSoftKey = null;
						centerSoftKey = null;
					} else {
						StaticAccessors.clearList(getHeaderLabel(this));
					}
					StaticAccessors.clearList(ValueAccessors.effects());
					Strings.spawnTrail(37, getSlotPositions(this)[0][0], getSlotPositions(this)[0][1], getSlotPositions(this)[1][0],
							getSlotPositions(this)[1][1], StaticAccessors.levelOf(ValueAccessors.firstItem()));
					// The merge duration grows with level, at 120 ms per level. For example, level
					// 5 gives 600, so the glow lives 1800 ms and the step ends after 2600 ms.
					turnIndex = StaticAccessors.levelOf(ValueAccessors.firstItem()) * 120;
					state = (byte) 2;
					counter2 = 0L;
				} else {
					state = (byte) 0;
				}
			} else if (ValueAccessors.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					// This is the exact-10 check, so the timestamp is taken only once, on the
					// frame after counting stops.
					if (getCounter(this) == 10L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[1][0], getSlotPositions(this)[1][1], getTurnIndex(this) + 1200);
					}
					if (Strings.currentTime() - getCounter(this) > getTurnIndex(this) + 2000) {
						StaticAccessors.clearList(ValueAccessors.effects());
						state = (byte) 3;
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				// Merge completes in one pass. It shows the dialog, snapshots both inputs into
				// itemB and itemC, and marks the screen completed.
				Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
				if (ValueAccessors.firstItem() != null) {
					GameObject2 object = (GameObject2) StaticAccessors.lookupObject(Settings.categoryOf(ValueAccessors.firstItem()),
							(short) FieldAccessor.idOf(ValueAccessors.firstItem()));
					if (object != null) {
						itemB = createGameObject(FieldAccessor.idOf(object), ValueAccessors.titleOf(object), IntCodec.amountOf(object),
								StaticAccessors.levelOf(object), FieldAccessor.colorOf(object), Settings.baseIdOf(object), Settings.categoryOf(object),
								ValueGuards.attributesOf(object), Settings.rarityOf(object), false, Strings.durabilityOf(object), ValueAccessors.costOf(object),
								(short) Assets.extraOf(object), IntCodec.gradeOf(object), ValueGuards.flagOf(object), FieldAccessor.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemB = null;
					}
				}
				if (Assets.secondItem() != null) {
					GameObject2 object = (GameObject2) StaticAccessors.lookupObject(Settings.categoryOf(Assets.secondItem()),
							(short) FieldAccessor.idOf(Assets.secondItem()));
					if (object != null) {
						itemC = createGameObject(FieldAccessor.idOf(object), ValueAccessors.titleOf(object), IntCodec.amountOf(object),
								StaticAccessors.levelOf(object), FieldAccessor.colorOf(object), Settings.baseIdOf(object), Settings.categoryOf(object),
								ValueGuards.attributesOf(object), Settings.rarityOf(object), false, Strings.durabilityOf(object), ValueAccessors.costOf(object),
								(short) Assets.extraOf(object), IntCodec.gradeOf(object), ValueGuards.flagOf(object), FieldAccessor.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemC = null;
					}
				}
				state = (byte) 0;
				completed = true;
				StaticAccessors.clearList(getHeaderLabel(this));
				targeting = false;
				centerSoftKey = null;
				leftSoftKey = null;
			}
		} else if (getSide(this) == IntCodec.craftMode()) {
			if (ValueAccessors.animStep() == 1) {
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
				}
				StaticAccessors.resetInput();
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
				if (Strings.recipeEntries() != null) {
					StaticAccessors.clearList(ValueAccessors.effects());
					for (int i = 0; i < Strings.recipeEntries().length; i++) {
						Strings.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[6][0],
								getSlotPositions(this)[6][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (Strings.currentTime() - getCounter(this) > 12000L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1], 12100);
					}
					// Craft does not wait for a server result. It advances after 3.7 seconds
					// regardless.
					if (Strings.currentTime() - getCounter(this) > 3700L) {
						state = (byte) 3;
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				StaticAccessors.clearList(ValueAccessors.effects());
				if (ValueAccessors.craftResult() != null) {
					StaticAccessors.spawnEffect(32, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1] - 11);
				}
				StaticAccessors.spawnEffect(33, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1]);
				StaticAccessors.spawnEffect(34, getSlotPositions(this)[6][0], getSlotPositions(this)[6][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				// The crafted object is looked up in category 3 by the crafted id.
				GameObject2 object = (GameObject2) StaticAccessors.lookupObject(3, ValueAccessors.craftedId());
				if (object != null) {
					itemD = createGameObject(FieldAccessor.idOf(object), ValueAccessors.titleOf(object), IntCodec.amountOf(object),
							StaticAccessors.levelOf(object), FieldAccessor.colorOf(object), Settings.baseIdOf(object), Settings.categoryOf(object),
							ValueGuards.attributesOf(object), Settings.rarityOf(object), false, Strings.durabilityOf(object), ValueAccessors.costOf(object),
							(short) Assets.extraOf(object), IntCodec.gradeOf(object), ValueGuards.flagOf(object), FieldAccessor.statOf(object), (byte) 0,
							(byte) 0);
				} else {
					itemD = null;
				}
				if (ValueAccessors.sizeOf(ValueAccessors.effects()) == 0 || getCounter(this) >= 100L) {
					Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ValueAccessors.animStep() == 6) {
				slots2 = null;
				completed = true;
				state = (byte) 0;
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
					Screen.keyAction = (byte) 0;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
			}
		} else if (getSide(this) == Strings.enhanceMode()) {
			if (Assets.currentObject() != null && StaticAccessors.pendingCount() > 0) {
				invokeRefreshItemInfo(this);
			}
			if (StaticAccessors.pendingCount() > 0) {
				// phase follows the pending count minus one, and is forced to 1 during the settle
				// step.
				phase = (byte) (StaticAccessors.pendingCount() - 1);
			}
			if (ValueAccessors.animStep() == 1) {
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
				}
				StaticAccessors.resetInput();
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
				if (Assets.currentObject() != null) {
					StaticAccessors.clearList(ValueAccessors.effects());
					byte level = StaticAccessors.levelOf(Assets.currentObject());
					// Uses row 14 of the upgrade table for any higher level, so a maxed item still
					// reads a valid requirement row.
					if (level > 14) {
						level = 14;
					}
					for (int i = 0; i < ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[level]).length; i++) {
						if (ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[level])[i] > 0) {
							Strings.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (StaticAccessors.hasBonusSlot()) {
						Strings.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (Strings.currentTime() - getCounter(this) > 12000L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (Strings.currentTime() - getCounter(this) > 3700L && (ValueGuards.result() == 3 || ValueGuards.result() == 4)) {
						state = ValueGuards.result();
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				StaticAccessors.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				StaticAccessors.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 4) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				GameObject2 object = (GameObject2) StaticAccessors.lookupObject(Settings.categoryOf(Assets.currentObject()),
						(short) FieldAccessor.idOf(Assets.currentObject()));
				if (!ValueAccessors.isPreviewMode(this)) {
					if (object != null) {
						itemA = createGameObject(FieldAccessor.idOf(object), ValueAccessors.titleOf(object), IntCodec.amountOf(object),
								StaticAccessors.levelOf(object), FieldAccessor.colorOf(object), Settings.baseIdOf(object), Settings.categoryOf(object),
								ValueGuards.attributesOf(object), Settings.rarityOf(object), false, Strings.durabilityOf(object), ValueAccessors.costOf(object),
								(short) Assets.extraOf(object), IntCodec.gradeOf(object), ValueGuards.flagOf(object), FieldAccessor.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemA = null;
					}
				}
				text1 = Settings.resultText();
				if (ValueAccessors.sizeOf(ValueAccessors.effects()) == 0 || getCounter(this) >= 100L) {
					Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
				phase = (byte) 1;
			} else if (ValueAccessors.animStep() == 6) {
				if (StaticAccessors.levelOf(Assets.currentObject()) == 15) {
					itemA = null;
				}
				if (ValueAccessors.isPreviewMode(this) && Assets.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!Settings.isTouchScreen()) {
					leftSoftKey = getTooltip(this);
					centerSoftKey = getAttackButton(this);
					Screen.keyAction = (byte) 0;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (Assets.currentObject() != null) {
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			getAttackButton(this).label = ValueAccessors.enhanceLabel();
			getAttackButton(this).style = (byte) 0;
		} else if (getSide(this) == Settings.extractMode()) {
			if (ValueAccessors.animStep() == 1) {
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
				}
				StaticAccessors.resetInput();
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
				if (Assets.currentObject() != null) {
					StaticAccessors.clearList(ValueAccessors.effects());
					for (int i = 0; i < ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())]).length; i++) {
						if (ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[StaticAccessors.levelOf(Assets.currentObject())])[i] > 0) {
							Strings.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (StaticAccessors.hasBonusSlot()) {
						Strings.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (Strings.currentTime() - getCounter(this) > 12000L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (Strings.currentTime() - getCounter(this) > 3700L && (ValueGuards.result() == 3 || ValueGuards.result() == 4)) {
						state = ValueGuards.result();
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				StaticAccessors.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				StaticAccessors.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				if (ValueAccessors.sizeOf(ValueAccessors.effects()) == 0 || getCounter(this) >= 100L) {
					Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ValueAccessors.animStep() == 6) {
				if (StaticAccessors.levelOf(Assets.currentObject()) == 15) {
					itemA = null;
				}
				if (ValueAccessors.isPreviewMode(this) && Assets.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!Settings.isTouchScreen()) {
					leftSoftKey = getTooltip(this);
					centerSoftKey = getAttackButton(this);
					Screen.keyAction = (byte) 0;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (Assets.currentObject() != null) {
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			getAttackButton(this).label = Strings.extractLabel();
			getAttackButton(this).style = (byte) 0;
		} else if (getSide(this) == StaticAccessors.refineMode()) {
			if (Assets.currentObject() != null && StaticAccessors.pendingCount() > 0) {
				invokeRefreshItemInfo(this);
			}
			if (StaticAccessors.pendingCount() > 0) {
				phase = (byte) (StaticAccessors.pendingCount() - 1);
			}
			if (ValueAccessors.animStep() == 1) {
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
				}
				StaticAccessors.resetInput();
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
				if (Assets.currentObject() != null) {
					StaticAccessors.clearList(ValueAccessors.effects());
					byte level = StaticAccessors.levelOf(Assets.currentObject());
					if (level > 14) {
						level = 14;
					}
					for (int i = 0; i < ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[level]).length; i++) {
						if (ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[level])[i] > 0) {
							Strings.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (StaticAccessors.hasBonusSlot()) {
						Strings.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (Strings.currentTime() - getCounter(this) > 12000L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (Strings.currentTime() - getCounter(this) > 3700L && (ValueGuards.result() == 3 || ValueGuards.result() == 4)) {
						state = ValueGuards.result();
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				StaticAccessors.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				StaticAccessors.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 4) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				GameObject2 object = (GameObject2) StaticAccessors.lookupObject(Settings.categoryOf(Assets.currentObject()),
						(short) FieldAccessor.idOf(Assets.currentObject()));
				if (!ValueAccessors.isPreviewMode(this)) {
					if (object != null) {
						itemA = createGameObject(FieldAccessor.idOf(object), ValueAccessors.titleOf(object), IntCodec.amountOf(object),
								StaticAccessors.levelOf(object), FieldAccessor.colorOf(object), Settings.baseIdOf(object), Settings.categoryOf(object),
								ValueGuards.attributesOf(object), Settings.rarityOf(object), false, Strings.durabilityOf(object), ValueAccessors.costOf(object),
								(short) Assets.extraOf(object), IntCodec.gradeOf(object), ValueGuards.flagOf(object), FieldAccessor.statOf(object), (byte) 0,
								(byte) 0);
					} else {
						itemA = null;
					}
				}
				text1 = Settings.resultText();
				if (ValueAccessors.sizeOf(ValueAccessors.effects()) == 0 || getCounter(this) >= 100L) {
					Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
				phase = (byte) 1;
			} else if (ValueAccessors.animStep() == 6) {
				if (StaticAccessors.levelOf(Assets.currentObject()) == 15) {
					itemA = null;
				}
				if (ValueAccessors.isPreviewMode(this) && Assets.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!Settings.isTouchScreen()) {
					leftSoftKey = getTooltip(this);
					centerSoftKey = getAttackButton(this);
					Screen.keyAction = (byte) 0;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (Assets.currentObject() != null) {
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			getAttackButton(this).label = ValueGuards.refineLabel();
			getAttackButton(this).style = (byte) 0;
		} else if (getSide(this) == FieldAccessor.socketMode()) {
			if (Assets.currentObject() != null && StaticAccessors.pendingCount() > 0) {
				invokeRefreshItemInfo(this);
			}
			if (StaticAccessors.pendingCount() > 0) {
				phase = (byte) (StaticAccessors.pendingCount() - 1);
			}
			if (ValueAccessors.animStep() == 1) {
				if (ValueGuards.sidePanelWidth() == 0) {
					targeting = false;
				}
				StaticAccessors.resetInput();
				if (!Settings.isTouchScreen()) {
					leftSoftKey = null;
					centerSoftKey = null;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
				}
				if (Assets.currentObject() != null) {
					StaticAccessors.clearList(ValueAccessors.effects());
					byte level = StaticAccessors.levelOf(Assets.currentObject());
					if (level > 14) {
						level = 14;
					}
					for (int i = 0; i < ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[level]).length; i++) {
						if (ValueAccessors.requirementsOf(FieldAccessor.upgradeTable()[level])[i] > 0) {
							Strings.spawnTrail(31, getSlotPositions(this)[i][0], getSlotPositions(this)[i][1], getSlotPositions(this)[5][0],
									getSlotPositions(this)[5][1], 1);
						}
					}
					if (StaticAccessors.hasBonusSlot()) {
						Strings.spawnTrail(31, getSlotPositions(this)[4][0], getSlotPositions(this)[4][1], getSlotPositions(this)[5][0],
								getSlotPositions(this)[5][1], 1);
					}
				}
				state = (byte) 2;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 2) {
				if (getCounter(this) < 10L) {
					counter2 = getCounter(this) + 1L;
					if (getCounter(this) == 10L) {}
				} else {
					if (Strings.currentTime() - getCounter(this) > 12000L) {
						counter2 = Strings.currentTime();
						addItem(29, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1], 12100);
					}
					if (Strings.currentTime() - getCounter(this) > 3700L && (ValueGuards.result() == 3 || ValueGuards.result() == 4)) {
						state = ValueGuards.result();
						counter2 = 0L;
					}
				}
			} else if (ValueAccessors.animStep() == 3) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(32, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11);
				StaticAccessors.spawnEffect(33, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				StaticAccessors.spawnEffect(34, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 4) {
				StaticAccessors.clearList(ValueAccessors.effects());
				StaticAccessors.spawnEffect(11, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1]);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				addItem(69, getSlotPositions(this)[5][0], getSlotPositions(this)[5][1] - 11, 300);
				state = (byte) 5;
				counter2 = 0L;
			} else if (ValueAccessors.animStep() == 5) {
				counter2 = getCounter(this) + 1L;
				if (ValueAccessors.sizeOf(ValueAccessors.effects()) == 0 || getCounter(this) >= 100L) {
					Assets.showDialog(Strings.dialogOwner(), null, Assets.doneText(), IntCodec.dialogTitle(), (byte) 2, false, 0);
					counter2 = 0L;
					state = (byte) 6;
				}
			} else if (ValueAccessors.animStep() == 6) {
				if (StaticAccessors.levelOf(Assets.currentObject()) == 15) {
					itemA = null;
				}
				if (ValueAccessors.isPreviewMode(this) && Assets.currentObject() != null) {
					itemA = null;
				}
				state = (byte) 0;
				if (!Settings.isTouchScreen()) {
					leftSoftKey = getTooltip(this);
					centerSoftKey = getAttackButton(this);
					Screen.keyAction = (byte) 0;
				} else {
					StaticAccessors.clearList(getHeaderLabel(this));
					if (Assets.currentObject() != null) {
						if (ValueGuards.sidePanelWidth() > 0) {
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						} else {
							Assets.addTo(getHeaderLabel(this), getTooltip(this));
							Assets.addTo(getHeaderLabel(this), getAttackButton(this));
						}
					}
				}
			}
			// The socket list's scroll region is applied only when it is not empty. It is advanced
			// every frame.
			Region region = ValueAccessors.regionOf(getMenuPanel(this));
			if (!Settings.isEmptyRegion(region)) {
				ValueGuards.applyRegion(region);
			}
			FieldAccessor.updateScroll(getMenuPanel(this));
			getAttackButton(this).label = IntCodec.socketLabel();
			getAttackButton(this).style = (byte) 0;
		}
		// Advances every effect each frame and drops the ones that report done.
		for (int i = 0; i < ValueAccessors.sizeOf(ValueAccessors.effects()); i++) {
			Entity2 effect = (Entity2) StaticAccessors.elementAt(ValueAccessors.effects(), i);
			FieldAccessor.updateEffect(effect);
			if (ValueAccessors.isEffectDone(effect)) {
				Strings.removeFrom(ValueAccessors.effects(), effect);
			}
		}
	}

	/**
	 * Keys are ignored while any animation runs. Key codes 4 and 6 are swallowed even when idle.
	 */
	@Override
	public final void handleKeys() {
		if (ValueAccessors.animStep() == 0) {
			if (ValueAccessors.keys()[4] || ValueAccessors.keys()[6]) {
				Screen.keyAction = (byte) 0;
				ValueAccessors.clearKeys();
			}
			super.handleKeys();
		}
	}

	/**
	 * Header buttons take pointer hits only under the same visibility conditions paint uses to
	 * draw them.
	 */
	@Override
	public final void handlePointer() {
		if (ValueAccessors.animStep() == 0) {
			if (getHeaderLabel(this) != null && !FieldAccessor.isDialogOpen(Strings.dialogOwner()) && Strings.popup() == null
					&& Assets.overlayScreen() == null && (Settings.inputMode() == 1 || ValueGuards.sidePanelWidth() > 0)) {
				for (int i = 0; i < ValueAccessors.sizeOf(getHeaderLabel(this)); i++) {
					StaticAccessors.checkButton((Button) StaticAccessors.elementAt(getHeaderLabel(this), i));
				}
			}
			super.handlePointer();
		}
	}

	/**
	 * Nulls every static and zeroes the mode constants. cinitclone must run before the class is
	 * used again.
	 */
	public static void clears() {
		title3 = null;
		state = 0;
		stateFlag = 0;
		finished = false;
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
