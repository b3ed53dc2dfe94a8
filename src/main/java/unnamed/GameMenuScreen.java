/*
 * Runs one reusable dialog whose look and input handling depend on a layout number that each show
 * method stores in count before it sizes the box and fills the command list. Every show method
 * starts with reset, which empties the shared command list and the three backdrop slots. It then
 * centres or bottom-anchors the box and positions the buttons through placeCommands or
 * Core.placeCommand. Each frame, onUpdate advances the timers, animations and the automatic
 * re-login; handleSlotClick handles keys and handleDrag handles pointer presses. Buttons come back
 * as ids to onSizeChanged and onKeyEvent, which mostly end in closeCurrent. Static fields such as
 * the bar size, highlight timer, toggle option and selected pet are shared by every instance, and
 * cinitclone fills them while clears empties them.
 */
package unnamed;

import com.oblano.Client;
import com.oblano.Core;
import com.oblano.Data;

/**
 * Dialog that draws one of many layouts picked by `kind`. The show* methods set `kind`, size and
 * commands. drawOverlay, onUpdate, handleSlotClick and handleDrag then branch on it. Kind 0 is a
 * message, notice, confirm or link box, 1 is player info or a request, 2 the member list, 4
 * settings, 5 a tooltip, 6 scrolling text, 7 appearance, 8 slots, 9 a countdown, 10 and 11
 * animated item panels, 12 progress, 13 extra settings and 14 pet info.
 */
public final class GameMenuScreen extends ListRow {
	/**
	 * Ticks left to keep the tapped member row highlighted on touch screens. handleDrag sets it
	 * to 3 and update counts it down.
	 */
	private static int highlightTimer;
	/**
	 * The on/off value, 0 or 1, for the settings layout's third row; drawOverlay uses it to index
	 * Core.onOffLabels(). Left sets 0, right sets 1, a press flips it, and onSizeChanged id 5
	 * passes (value != 0) to Data.setOption for options 1 and 0.
	 */
	private static int toggleOption;
	private static byte[] byteCache;
	/**
	 * Size of the current group's member list, or 0 without a group. showMemberList sets it, and
	 * onUpdate refreshes it whenever it rebuilds the member-list buttons.
	 */
	public static int memberCount;
	/**
	 * Static, so all instances share it. showPetInfo sets it to half the dialog width and
	 * showProgress to three quarters; paintBar and the progress layout read it through
	 * getBarWidth, so whichever show method ran last sets the size both draw with.
	 */
	private static int barWidth;
	/**
	 * Set to 8 by showPetInfo and 16 by showProgress. paintBar fills the full height, while the
	 * progress layout draws an inner bar of barHeight - 10, so 16 gives 6 pixels.
	 */
	private static int barHeight;
	public static byte mode;
	public static TileSprite sprite;
	public static int startIndex;
	public static int[] defaultPair;
	public static int[][] grid;
	public static int limit;
	public static int counter;
	// The slot id the settings dialog puts back in quick-bar slots 3 and 4 (Ui.defaultBinding). No copy
	// holds the value; nothing writes it.
	public static short defaultBinding;
	// How many of each stock the quick-use slots use are held (Logic.stock), and the shop type the
	// request's accept opens (Logic.shopData). No copy holds them; nothing writes them yet.
	public static int[] stock;
	public static byte pendingShopType;
	// Pet panel tables by element or skill type (Game.elementNames, Game.elementColors,
	// Util.skillTexts). No copy holds them; nothing writes them yet.
	public static String[] elementNames;
	public static int[] elementColors;
	public static String[] skillTexts;
	/**
	 * Pet most recently passed to showPetInfo. It is a Monster (id 110): GameController.showItemDialog
	 * opens this layout for a Monster and a type, and the game copy keeps the same static as
	 * MenuPanel.selectedSkill (a SkillUnit, id 110), set by BoardScreen and DungeonScreen.
	 */
	public static Monster selectedPet;
	/**
	 * Only changes when showPetInfo gets a type other than -1, so passing -1 keeps the previous
	 * type.
	 */
	public static byte petType;
	/**
	 * True once update has logged back in automatically. Every close or exit path in onSizeChanged
	 * clears it.
	 */
	public static boolean relogged;
	// bảng mã của các chuỗi, được giải mã lúc chạy bằng các hàm decode*
	private static short[] POWER;
	/**
	 * Set to true only by showNotice. While it is set, the message layout draws the loading
	 * animation and onUpdate counts tick toward the 1200-frame timeout.
	 */
	private boolean showWaiting;
	/**
	 * When true, placeCommands lifts every button by 4 pixels. The member list, player info and
	 * request layouts set it; the other show methods clear it.
	 */
	private boolean persistent;
	/**
	 * Buttons of the current layout, positioned by placeCommands and drawn at the end of
	 * drawOverlay. The key focus in handleSlotClick walks them, and handleDrag updates each one.
	 * showMessage stores the caller's list here instead of a new one, which is why drawOverlay,
	 * handleSlotClick and handleDrag test for null.
	 */
	private ObjectList commands;
	/**
	 * Built once in the constructor. reset only empties the list, so show methods add this same
	 * Button again each time.
	 */
	private Button closeCommand;
	private Button confirmCommand;
	/**
	 * The second button in the member list. showMemberList labels it manage; onUpdate rebuilds it
	 * as the menu label and relabels it manage only when the local player leads the group.
	 */
	private Button actionCommand;
	/**
	 * The tooltip's single command. handleDrag presses it on any press when the layout is 5.
	 */
	private Button tapCommand;
	/**
	 * Stats button (id 16) of the pet layout. onKeyEvent opens the pet screen from it.
	 */
	private Button detailCommand;
	/**
	 * Scroll state for the player-info and request text. Core.initScroll gives it its range,
	 * handleSlotClick moves targetY one line per key, and drawOverlay translates by
	 * Ui.scrollOffset of it.
	 */
	private MotionState scroll;
	/**
	 * Scroller for the scrolling-text and pet layouts. The last constructor argument is the
	 * content height minus the dialog height when the content overflows, and 0 when it fits.
	 */
	private Rect listTabInSkill;
	/**
	 * Pixel step between rows. It is title height + 5 in the member list, the title height in the
	 * settings-style layouts, and the line height in the pet layout.
	 */
	private int rowHeight;
	/**
	 * Button height reserved under the notice text, set only when showNotice gets a command; 0
	 * otherwise.
	 */
	private int extraHeight;
	/**
	 * Pixels subtracted from the button row's y. Player info and requests set it to 2; reset
	 * leaves it as it is.
	 */
	private int buttonOffset;
	/**
	 * Player shown by showPlayerInfo. The add-friend ids 10 and 11 in onKeyEvent act only while it
	 * is non-null, and no other method clears it.
	 */
	private Creature2 targetPlayer;
	/**
	 * Tooltip anchor type passed to Logic.drawTooltip; -1 until showTooltip sets it.
	 */
	private int anchor;
	/**
	 * Three option indexes. The appearance layout uses each as an index into the matching
	 * Ui.appearanceOptions() row, and the extra-settings layout uses entries 0 and 1 as 0/1
	 * switches. No show method resets them, so values carry over to the next opening of the same
	 * instance.
	 */
	private byte[] choices;
	/**
	 * Width of one slot cell: dialog width divided by Ui.slotCount(). Both the drawing and the
	 * press boxes step by it.
	 */
	private int cellWidth;
	private Font font;
	/**
	 * Label rule for the item panel. With 0, only items of quality 3 get a name under them; with
	 * any other value, only the item at index 1 does.
	 */
	private byte displayMode;
	/**
	 * Rows of button height kept below the player-info text. They shrink the clip and widen the
	 * scroll range: 2 for player info, 1 for requests.
	 */
	private int extraLines;
	/**
	 * Number drawn after the last line of layout 9. onUpdate lowers it by one per second step and
	 * presses the close command once it reaches 0 or below.
	 */
	private short countdown;
	/**
	 * Time base for the countdown. Each step moves it forward by exactly 1000 ms rather than to
	 * the current time.
	 */
	private long lastTick;
	/**
	 * Stage of the animated item panels. Layout 10 goes 0, 1, 2, and layout 11 goes 0, 1; the
	 * close button is added on the last step.
	 */
	private int phase;
	/**
	 * Frames counted within the current phase; reset to 0 at each phase change.
	 */
	private int frame;
	/**
	 * Centre x and y of each item slot, one row per item, computed once in showItems.
	 */
	private int[][] positions;
	/**
	 * Items shown by the item panel; handleDrag and onUpdate index positions with the same
	 * indexes.
	 */
	private Item6[] newBox;
	/**
	 * Horizontal distance between item centres: 55, or 30 when 55 would not fit.
	 */
	private int spacing;
	/**
	 * Next glow to reveal in layout 11, or -1 once all are revealed; drawOverlay draws the glows
	 * with index up to it.
	 */
	private int revealIndex;
	/**
	 * Next item to open in layout 11, or -1 once the last has been opened.
	 */
	private int openIndex;
	/**
	 * When 0, each opening in layout 11 also plays effect 33 at the item.
	 */
	private byte openEffect;
	/**
	 * Centre x of the first button column, as computed by placeCommands.
	 */
	private int buttonX;
	private int buttonGap;
	/**
	 * Name drawn in the title line of the player-info and request layouts.
	 */
	private String targetName;
	/**
	 * Link opened by command id 12; onKeyEvent skips it when its length is 0.
	 */
	private String pendingText = Core.emptyText();
	/**
	 * Title text drawn in the frame by the scroll, item, progress and pet layouts.
	 */
	private String caption;
	/**
	 * Frames counted while showWaiting is set; onUpdate acts once it passes 1200.
	 */
	private int tick = 0;
	/**
	 * Id, type and flag of a request, passed unchanged to Data.sendReply by command id 2. A type
	 * of 2 also keeps key focus off the close button.
	 */
	private int requestId;
	private int requestType;
	/**
	 * Highlighted row, slot or member index. Keys and presses move it, and each layout bounds it
	 * through Logic.clamp.
	 */
	private int selected;
	/**
	 * Index of the button that has key focus; placeCommands resets it to 0 and key 5 presses it.
	 */
	private int selectedCommand;
	private byte requestFlag;

	static {
		Static.regClass(45);
		cinitclone();
	}

	/**
	 * Fills the string table and the static defaults. The statics are set before the table is
	 * used, so the ObjectList built at the end can read it.
	 */
	public static void cinitclone() {
		// Code table that strings() returns. Each decode wrapper takes it with three int keys and
		// returns one text.
		POWER = new short[]{3120, 3086, 3098, 3129, 3092, 3100, 3121, 3090, 3098, 3165, 3083, 3096, 3102, 3121, 3092, 3086,
				3081, 3128, 3083, 3096, 3091, 3081, 1207, 1161, 1181, 1209, 1170, 1179, 1166, 1242, 1177, 1175, 1182,
				1206, 1171, 1161, 1166, 384, 446, 426, 393, 420, 428, 385, 418, 426, 493, 416, 424, 419, 440, 2682,
				2682, 2682, 2556, 944, 950, 928, 951, 922, 949, 932, 950, 950, 1417, 767, 1463, 3294, 3296, 3316, 3280,
				3323, 3314, 3303, 3251, 3326, 3318, 3325, 3302, 3233, 986, 986, 986, 1764, 929, 531, 557, 569, 541, 566,
				575, 554, 638, 563, 571, 560, 555, 1602, 1625, 1625, 1622, 1626, 1618, 2003, 2029, 2041, 2010, 2039,
				2047, 2002, 2033, 2041, 1982, 2045, 2035, 2042, 2002, 2039, 2029, 2026, 1666, 2944, 2956, 2973, 2596,
				2601, 2596, 2740, 942, 942, 1391, 1007, 1011, 2847, 2817, 2863, 1873, 1880, 842, 3007, 2979, 2562, 2588,
				1062, 1069, 1062, 1166, 2601, 393, 461, 2789, 1411, 1433, 2971, 1853, 1831, 1746, 1772, 1784, 1756,
				1783, 1790, 1771, 1727, 1788, 1778, 1787, 1747, 1782, 1772, 1771, 1704, 1260, 1234, 1222, 1250, 1225,
				1216, 1237, 1153, 1218, 1228, 1221, 1229, 1224, 1234, 1237, 3016, 3062, 3042, 3014, 3053, 3044, 3057,
				2981, 3046, 3048, 3041, 3049, 3052, 3062, 3057, 2999, 522, 564, 544, 516, 559, 550, 563, 615, 548, 554,
				547, 555, 558, 564, 563, 627, 768, 830, 810, 782, 805, 812, 825, 877, 814, 800, 809, 801, 804, 830, 825,
				894, 762, 708, 720, 755, 734, 726, 763, 728, 720, 663, 724, 730, 723, 763, 734, 708, 707, 644, 469, 497,
				866, 838, 623, 2397, 2403, 2423, 2387, 2424, 2417, 2404, 2352, 2406, 2421, 2419, 2988, 2952, 1803, 1805,
				1819, 1804, 1825, 1806, 1823, 1805, 1805, 1953, 2446, 2180, 980, 1002, 1022, 989, 1008, 1016, 981, 1014,
				1022, 953, 1007, 1020, 1018, 3183, 3177, 3199, 3176, 3141, 3178, 3195, 3177, 3177, 3018, 2936, 1747,
				297, 279, 259, 288, 269, 261, 296, 267, 259, 324, 263, 265, 256, 296, 269, 279, 272, 336};
		mode = (byte) 0;
		startIndex = 52;
		highlightTimer = 0;
		toggleOption = 0;
		defaultPair = new int[]{50, 50};
		stock = new int[0];
		byteCache = null;
		short[] ss = strings();
		// Every decode call in the class builds its three keys the same way: a constant XORed with
		// keyOf of a helper's result. keyOf yields 0 when its check fails, and then the constant
		// goes through unchanged.
		int mask = keyOf(Game.initMask());
		new ObjectList(decodeRender(ss, 0x1aab06 ^ keyOf(Client.initSeed()), 0x1abdb1 ^ keyOf(Game.initSalt()), 0x1ac9f1 ^ mask));
		petType = (byte) 0;
		relogged = false;
	}

	/**
	 * The close command uses id -1 and the confirm command id 10. onSizeChanged and
	 * onKeyEvent route both of them.
	 */
	public GameMenuScreen() {
		// Defaults for a fresh dialog. Each show method then overwrites the fields its layout
		// uses.
		showWaiting = false;
		persistent = false;
		short[] ss = strings();
		int mask = keyOf(Data.ctorMask());
		// Starts with an empty list so show methods can add buttons straight after reset clears
		// it.
		commands = new ObjectList(decodeUtil(ss, 0x1ac558 ^ keyOf(Logic.ctorSeed()), 0x1ac929 ^ keyOf(Client.ctorSalt()), 0x1abd3c ^ mask));
		closeCommand = new Button(Core.closeLabel(), -1, this);
		confirmCommand = new Button(Data.agreeLabel(), 10, this);
		scroll = new MotionState();
		rowHeight = 0;
		buttonOffset = 0;
		anchor = -1;
		// One entry per appearance row; the appearance layout's loops and press areas use indexes
		// 0 to 2.
		choices = new byte[3];
		cellWidth = 0;
		// Font used to wrap and draw the message, confirm, link and item texts.
		font = Ui.normalFont();
		extraLines = 1;
		countdown = (short) 0;
		lastTick = 0L;
		phase = 0;
		revealIndex = 0;
		openIndex = 0;
		openEffect = (byte) 0;
	}

	/**
	 * Centres the buttons in columns of two, filling rows upward from the bottom edge. It sets
	 * each hover flag so only the first button is highlighted, and restarts key focus at 0. offset
	 * moves every button down; callers pass 4 on touch screens.
	 */
	private void placeCommands(int offset) {
		selectedCommand = 0;
		if (Core.sizeOf(commandsOf(this)) > 0) {
			int count = Core.sizeOf(commandsOf(this));
			if (count == 1) {
				// A single button sits at the dialog's centre.
				buttonX = xOf(this) + widthOf(this) / 2;
				buttonGap = 0;
			} else {
				buttonGap = 10;
				// With two or more buttons, buttonX is the centre of the left column. Example:
				// dialog x 20, width 200, button width 60: 20 + 100 - 5 - 30 = 85, so the right
				// column centre is 85 + 70 = 155, an equal 35 on each side of 120.
				buttonX = xOf(this) + widthOf(this) / 2 - buttonGapOf(this) / 2 - Logic.buttonWidth() / 2;
			}

			for (int index = 0; index < count; index++) {
				Button command = (Button) Client.elementAt(commandsOf(this), index);
				command.hovered = false;
				// With exactly three buttons, the third sits alone at the centre of the second
				// row.
				if (count == 3 && index == 2) {
					Core.placeCommand(command, widthOf(this) / 2 + xOf(this), index / 2 * (Util.buttonHeight() + 5) + (yOf(this) + heightOf(this) - Util.buttonHeight() - (count - 1) / 2 * (Util.buttonHeight() + 5) + 7 - buttonOffsetOf(this)) - (persistentOf(this) ? 4 : 0) + offset, null, Ui.captionOf(command));
				} else {
					// index % 2 chooses the column and index / 2 the row. The base row is raised
					// by (count - 1) / 2 rows of button height + 5, so the last row ends 7 pixels
					// below the dialog bottom minus buttonOffset. Persistent dialogs sit 4 pixels
					// higher.
					Core.placeCommand(command, index % 2 * (Logic.buttonWidth() + buttonGapOf(this)) + buttonXOf(this), index / 2 * (Util.buttonHeight() + 5) + (yOf(this) + heightOf(this) - Util.buttonHeight() - (count - 1) / 2 * (Util.buttonHeight() + 5) + 7 - buttonOffsetOf(this)) - (persistentOf(this) ? 4 : 0) + offset, null, Ui.captionOf(command));
				}

				// The first button starts hovered, matching the focus reset above.
				if (index == 0) {
					command.hovered = true;
				}
			}
		}

	}

	/**
	 * Util.slots() rows hold a stock index in [0], an enabled flag in [1] and an icon index in
	 * [2].
	 */
	private static void toggleSlotState(int slot) {
		if (Util.slots()[slot][1] != 0) {
			Util.slots()[slot][1] = 0;
			// Turning a slot off recomputes Notice.slotFlag: it stays 1 only if some other slot is
			// still enabled.
			Notice.slotFlag = 0;

			for (int other = 0; other < Util.slots().length; other++) {
				if (Util.slots()[other][1] == 1) {
					Notice.slotFlag = 1;
					break;
				}
			}
		} else if (Logic.stock()[Util.slots()[slot][0]] > 0) {
			Util.slots()[slot][1] = 1;
			Notice.slotFlag = 1;
		} else {
			FieldAccessHelper.showMessage(Util.noStockText());
		}

		// Settings are saved on every call, including when only the message was shown.
		Logic.saveSettings();
	}

	/**
	 * Draws a labelled bar of getBarWidth by getBarHeight with its left edge 4 pixels left of x.
	 * The value is printed centred on the bar.
	 */
	private static void paintBar(GraphicsPainter graphics, int value, int x, int y, int max) {
		Data.setColor(graphics, -14078674);
		// The dark frame is one pixel wider on each side, with single-pixel lines above and below
		// inset by one, so the corners stay cut.
		Ui.fillRect(graphics, x - 4, y + 1, getBarWidth() + 2, getBarHeight());
		Ui.fillRect(graphics, x - 4 + 1, y, getBarWidth(), 1);
		Ui.fillRect(graphics, x - 4 + 1, y + 1 + getBarHeight(), getBarWidth(), 1);
		Data.setColor(graphics, -13749709);
		Ui.fillRect(graphics, x - 4 + 1, y + 1, getBarWidth(), getBarHeight());
		// The fill goes through a whole percent first. Example: value 30, max 120, width 100 gives
		// 25% and 25 pixels. A value under 1% of max gives 0% and no fill; a non-zero fill is kept
		// between 1 pixel and the bar width.
		if (value * 100 / max > 0) {
			int filled = value * 100 / max * getBarWidth() / 100;
			if (filled <= 0) {
				filled = 1;
			} else if (filled > getBarWidth()) {
				filled = getBarWidth();
			}

			Data.setColor(graphics, -6437568);
			Ui.fillRect(graphics, x - 4 + 1, y + 1, filled, getBarHeight());
		}

		Game.drawText(Data.boldFont(), graphics, Game.toText(new StringBuffer(Logic.formatNumber(value))), x + getBarWidth() / 2, y, 2, true);
	}

	/**
	 * Empties everything a show method fills: the target on the local player, the three backdrop
	 * slots where non-touch layouts put their soft commands, and the command list.
	 */
	private void resetState() {
		Client.clearTarget(Data.localPlayer());
		backdropA = null;
		backdropB = null;
		backdropC = null;
		// The list is cleared in place. After showMessage that list is the caller's, so the next
		// reset empties the caller's list too.
		Client.clear(commandsOf(this));
	}

	/**
	 * Opens the popup for the member at selected. It does nothing without a group or when that
	 * member is the local player.
	 */
	private void showMemberMenu() {
		if (Ui.currentGroup() != null) {
			Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), selectedOf(this));
			if (Util.compare(Client.nameOf(member), Render.playerName(Data.localPlayer())) != 0) {
				short[] ss = strings();
				int mask = keyOf(Game.menuMask());
				ObjectList menu = new ObjectList(decodeUi(ss, 0x1aab45 ^ keyOf(Game.menuSeed()), 0x1ac62a ^ keyOf(Client.menuSalt()), 0x1abb11 ^ mask));
				// Every other member gets the id 9 action and the id 14 chat entry.
				Util.add(menu, new Button(Client.memberActionLabel(), 9, this));
				Util.add(menu, new Button(Game.chatLabel(), 14, this));
				// Only the group leader also gets the id 6 entry, whose label holds the member's
				// name.
				if (Util.compare(Render.playerName(Data.localPlayer()), Render.leaderName(Ui.currentGroup())) == 0) {
					String name = Client.nameOf(member);
					String shortName = name;
					// Names longer than 8 characters are cut to their first 7 and given a decoded
					// ending. Example: an 11-character name keeps 7 characters; an 8-character
					// name stays whole.
					if (Data.lengthOf(name) > 8) {
						StringBuffer buffer = new StringBuffer(Ui.textOf(Util.substring(name, 0, 7)));
						short[] ss1 = strings();
						int mask2 = keyOf(Data.ellipsisMask());
						shortName = Game.toText(Util.append(buffer, decodeCore(ss1, 0xdcaf ^ keyOf(Data.ellipsisSeed()), 0x1ac201 ^ keyOf(Game.ellipsisSalt()), 0x1aa4d1 ^ mask2)));
					}

					StringBuffer buffer = Util.append(new StringBuffer(Ui.textOf(Render.removePrefix())), shortName);
					short[] ss1 = strings();
					int mask2 = keyOf(Util.suffixMask());
					Util.add(menu, new Button(Game.toText(Util.append(Util.append(buffer, decodeGame(ss1, 0x1ac8fb ^ keyOf(Logic.suffixSeed()), 0x1ab262 ^ keyOf(Client.suffixSalt()), 0x1ac03f ^ mask2)), Client.menuLabel())), 6, this));
				}

				// The menu opens on Game.menuScreen with the member's name as its title.
				com.oblano.GameUtils.showMenu(Game.menuScreen(), menu, 2, Client.nameOf(member), false, null);
			}
		}
	}

	/**
	 * Clears whichever dialog slot this belongs to: the dialog slot while an overlay is present,
	 * otherwise the screen slot (DialogBox.clearPendingDialog does the same).
	 */
	private static void closeCurrent() {
		if (FieldAccessHelper.getPopup() != null) {
			GameController.currentDialog = null;
		} else {
			GameController.currentScreen = null;
		}

	}

	/**
	 * Each static accessor returns its field only when the check call named in it has the stated
	 * sign; otherwise it returns 0, false or null. The rest of the class reads its fields through
	 * these accessors, so their results follow the same check.
	 */
	public static short countdownOf(Object object) {
		return Checks.checkValue() <= 0 ? ((GameMenuScreen) object).countdown : 0;
	}

	public static boolean persistentOf(Object object) {
		return Util.checkValue() >= 0 ? ((GameMenuScreen) object).persistent : false;
	}

	// giải mã một chuỗi từ bảng mã
	public static String decodeLogic(Object object, int i, int i1, int i2) {
		return Util.checkValue() >= 0 ? Logic.decode((short[]) object, i, i1, i2) : null;
	}

	public static int getBarHeight() {
		return Logic.checkValue() <= 0 ? barHeight : 0;
	}

	public static int buttonOffsetOf(Object object) {
		return Data.checkValue() > 0 ? ((GameMenuScreen) object).buttonOffset : 0;
	}

	public static int openIndexOf(Object object) {
		return Game.checkValue() <= 0 ? ((GameMenuScreen) object).openIndex : 0;
	}

	public static int getHighlightTimer() {
		return Ui.checkValue() < 0 ? highlightTimer : 0;
	}

	public static int getBarWidth() {
		return Game.checkValue() < 0 ? barWidth : 0;
	}

	/**
	 * Closes through closeCurrent only when Ui.checkValue() is negative.
	 */
	public static void close() {
		if (Ui.checkValue() < 0) {
			closeCurrent();
		}

	}

	public static byte openEffectOf(Object object) {
		return Checks.checkValue() < 0 ? ((GameMenuScreen) object).openEffect : 0;
	}

	public static int getToggleOption() {
		return Ui.checkValue() < 0 ? toggleOption : 0;
	}

	public static Button actionCommandOf(Object object) {
		return Game.checkValue() < 0 ? ((GameMenuScreen) object).actionCommand : null;
	}

	public static int rowHeightOf(Object object) {
		return Ui.checkValue() <= 0 ? ((GameMenuScreen) object).rowHeight : 0;
	}

	public static int extraHeightOf(Object object) {
		return Client.checkValue() >= 0 ? ((GameMenuScreen) object).extraHeight : 0;
	}

	public static Font fontOf(Object object) {
		return Data.checkValue() >= 0 ? ((GameMenuScreen) object).font : null;
	}

	public static int tickOf(Object object) {
		return Util.checkValue() > 0 ? ((GameMenuScreen) object).tick : 0;
	}

	/**
	 * widthOf, yOf, xOf, heightOf and linesOf read the inherited ListRow fields width, top, left,
	 * height and items.
	 */
	public static int widthOf(Object object) {
		return Util.checkValue() >= 0 ? ((ListRow) object).width : 0;
	}

	public static String pendingTextOf(Object object) {
		return Checks.checkValue() <= 0 ? ((GameMenuScreen) object).pendingText : null;
	}

	public static int requestTypeOf(Object object) {
		return Logic.checkValue() <= 0 ? ((GameMenuScreen) object).requestType : 0;
	}

	public static Button tapCommandOf(Object object) {
		return Checks.checkValue() < 0 ? ((GameMenuScreen) object).tapCommand : null;
	}

	public static Channel channel() {
		return Util.checkValue() > 0 ? Channel.instance : null;
	}

	public static byte displayModeOf(Object object) {
		return Ui.checkValue() <= 0 ? ((GameMenuScreen) object).displayMode : 0;
	}

	public static int extraLinesOf(Object object) {
		return Data.checkValue() > 0 ? ((GameMenuScreen) object).extraLines : 0;
	}

	public static int phaseOf(Object object) {
		return Game.checkValue() <= 0 ? ((GameMenuScreen) object).phase : 0;
	}

	public static int cellWidthOf(Object object) {
		return Util.checkValue() > 0 ? ((GameMenuScreen) object).cellWidth : 0;
	}

	public static int revealIndexOf(Object object) {
		return Data.checkValue() > 0 ? ((GameMenuScreen) object).revealIndex : 0;
	}

	public static Button closeCommandOf(Object object) {
		return Util.checkValue() >= 0 ? ((GameMenuScreen) object).closeCommand : null;
	}

	public static long lastTickOf(Object object) {
		return Checks.checkValue() < 0 ? ((GameMenuScreen) object).lastTick : 0L;
	}

	public static String decodeData(Object object, int i, int i1, int i2) {
		return Client.checkValue() >= 0 ? Data.decode((short[]) object, i, i1, i2) : null;
	}

	public static MotionState scrollOf(Object object) {
		return Checks.checkValue() <= 0 ? ((GameMenuScreen) object).scroll : null;
	}

	public static String decodeClient(Object object, int i, int i1, int i2) {
		return Render.checkValue() > 0 ? Client.decode((short[]) object, i, i1, i2) : null;
	}

	public static int yOf(Object object) {
		return Client.checkValue() > 0 ? ((ListRow) object).top : 0;
	}

	// lấy khoá giải mã từ một đối tượng
	public static int keyOf(Object object) {
		return Data.checkValue() > 0 ? Data.hashOf(object) : 0;
	}

	public static String decodeGame(Object object, int i, int i1, int i2) {
		return Ui.checkValue() < 0 ? Game.decode((short[]) object, i, i1, i2) : null;
	}

	public static String[] linesOf(Object object) {
		return Checks.checkValue() < 0 ? ((ListRow) object).items : null;
	}

	/**
	 * Toggles the slot only when Logic.checkValue() is 0 or less; the id 10 command and slot
	 * presses come through here.
	 */
	public static void toggleSlot(int slot) {
		if (Logic.checkValue() <= 0) {
			toggleSlotState(slot);
		}

	}

	public static int xOf(Object object) {
		return Util.checkValue() >= 0 ? ((ListRow) object).left : 0;
	}

	/**
	 * Every show method calls this first, so leftover buttons and backdrop commands from the
	 * previous layout are gone.
	 */
	public static void reset(Object object) {
		if (Client.checkValue() > 0) {
			((GameMenuScreen) object).resetState();
		}

	}

	public static byte[] choicesOf(Object object) {
		return Client.checkValue() > 0 ? ((GameMenuScreen) object).choices : null;
	}

	public static ObjectList commandsOf(Object object) {
		return Checks.checkValue() <= 0 ? ((GameMenuScreen) object).commands : null;
	}

	public static Item6[] slotsOf(Object object) {
		return Logic.checkValue() < 0 ? ((GameMenuScreen) object).newBox : null;
	}

	public static int buttonGapOf(Object object) {
		return Game.checkValue() <= 0 ? ((GameMenuScreen) object).buttonGap : 0;
	}

	public static int anchorOf(Object object) {
		return Ui.checkValue() < 0 ? ((GameMenuScreen) object).anchor : 0;
	}

	public static void openMemberMenu(Object object) {
		if (Client.checkValue() >= 0) {
			((GameMenuScreen) object).showMemberMenu();
		}

	}

	public static String captionOf(Object object) {
		return Ui.checkValue() < 0 ? ((GameMenuScreen) object).caption : null;
	}

	public static Rect scrollerOf(Object object) {
		return Render.checkValue() >= 0 ? ((GameMenuScreen) object).listTabInSkill : null;
	}

	public static String decodeUtil(Object object, int i, int i1, int i2) {
		return Checks.checkValue() <= 0 ? Util.decode((short[]) object, i, i1, i2) : null;
	}

	public static int frameOf(Object object) {
		return Client.checkValue() >= 0 ? ((GameMenuScreen) object).frame : 0;
	}

	public static int requestIdOf(Object object) {
		return Logic.checkValue() <= 0 ? ((GameMenuScreen) object).requestId : 0;
	}

	public static String decodeRender(Object object, int i, int i1, int i2) {
		return Ui.checkValue() < 0 ? Render.decode((short[]) object, i, i1, i2) : null;
	}

	/**
	 * Pet-layout entry point for paintBar; the object must be a GraphicsPainter.
	 */
	public static void drawBar(Object object, int value, int x, int y, int max) {
		if (Ui.checkValue() < 0) {
			paintBar((GraphicsPainter) object, value, x, y, max);
		}

	}

	/**
	 * Source table for every decode call. It returns null after clears, or when its check fails.
	 */
	public static short[] strings() {
		return Game.checkValue() < 0 ? POWER : null;
	}

	public static byte requestFlagOf(Object object) {
		return Game.checkValue() < 0 ? ((GameMenuScreen) object).requestFlag : 0;
	}

	public static int spacingOf(Object object) {
		return Util.checkValue() >= 0 ? ((GameMenuScreen) object).spacing : 0;
	}

	public static int[][] positionsOf(Object object) {
		return Ui.checkValue() <= 0 ? ((GameMenuScreen) object).positions : null;
	}

	public static Creature2 targetPlayerOf(Object object) {
		return Game.checkValue() < 0 ? ((GameMenuScreen) object).targetPlayer : null;
	}

	public static boolean showWaitingOf(Object object) {
		return Render.checkValue() > 0 ? ((GameMenuScreen) object).showWaiting : false;
	}

	/**
	 * Positions the buttons currently in the list, so callers add buttons first and call this
	 * afterwards.
	 */
	public static void layoutCommands(Object object, int offset) {
		if (Render.checkValue() > 0) {
			((GameMenuScreen) object).placeCommands(offset);
		}

	}

	public static int buttonXOf(Object object) {
		return Data.checkValue() > 0 ? ((GameMenuScreen) object).buttonX : 0;
	}

	public static Button detailCommandOf(Object object) {
		return Ui.checkValue() < 0 ? ((GameMenuScreen) object).detailCommand : null;
	}

	public static String decodeUi(Object object, int i, int i1, int i2) {
		return Client.checkValue() > 0 ? Ui.decode((short[]) object, i, i1, i2) : null;
	}

	public static int selectedOf(Object object) {
		return Client.checkValue() >= 0 ? ((GameMenuScreen) object).selected : 0;
	}

	public static int heightOf(Object object) {
		return Checks.checkValue() <= 0 ? ((ListRow) object).height : 0;
	}

	public static String targetNameOf(Object object) {
		return Render.checkValue() >= 0 ? ((GameMenuScreen) object).targetName : null;
	}

	public static String decodeCore(Object object, int i, int i1, int i2) {
		return Ui.checkValue() <= 0 ? Core.decode((short[]) object, i, i1, i2) : null;
	}

	public static Button confirmCommandOf(Object object) {
		return Client.checkValue() > 0 ? ((GameMenuScreen) object).confirmCommand : null;
	}

	public static int selectedCommandOf(Object object) {
		return Ui.checkValue() < 0 ? ((GameMenuScreen) object).selectedCommand : 0;
	}

	/**
	 * Opens the group member list. Touch screens get one action button plus a corner close icon;
	 * other screens get action and select buttons, with close in backdropB.
	 */
	public final void showMemberList() {
		reset(this);
		highlightTimer = 0;
		showWaiting = false;
		persistent = true;
		// count = 2 selects the member-list layout.
		this.count = 2;
		rowHeight = Ui.titleHeight() + 5;
		// Three quarters of the screen width, capped at 180. Example: a 176-pixel screen gives
		// 132, and a 320-pixel screen gives 240, capped to 180.
		width = Client.screenWidth() / 4 * 3;
		if (widthOf(this) > 180) {
			width = 180;
		}

		if (Ui.currentGroup() != null) {
			memberCount = Core.sizeOf(Client.membersOf(Ui.currentGroup()));
		} else {
			memberCount = 0;
		}

		// One rowHeight per Ui.rowCount() row plus title and footer, less 10.
		height = rowHeightOf(this) * Ui.rowCount() + Ui.footerHeight() - 10 + Ui.titleHeight();
		Button selectCommand = new Button(Util.selectLabel(), 4);
		actionCommand = new Button(Data.manageLabel(), 8);
		left = Ui.centerX() - widthOf(this) / 2;
		// Centred on Data.centerY() minus a title height; touch screens add that title height
		// back.
		top = Data.centerY() - Ui.titleHeight() - heightOf(this) / 2 + (Logic.isTouchScreen() ? Ui.titleHeight() : 0);
		Button closeButton = closeCommandOf(this);
		// The action button is laid out before close is added, so placeCommands centres it alone.
		// The close icon is then pinned 12 pixels inside the top-right corner.
		if (Logic.isTouchScreen()) {
			Util.add(commandsOf(this), actionCommandOf(this));
			layoutCommands(this, 4);
			Core.placeCommand(closeButton, xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
			Util.add(commandsOf(this), closeButton);
		} else {
			Util.add(commandsOf(this), actionCommandOf(this));
			Util.add(commandsOf(this), selectCommand);
			layoutCommands(this, 0);
			backdropB = closeButton;
		}

	}

	@Override
	public final void onSizeChanged(int action, int param) {
		Core.playClick();
		com.oblano.ShortArrayCipherA.resetInput();
		switch (action) {
			// Close and clear every reconnect flag, including relogged.
			case -1:
			case 7:
				close();
				Reconnect.nextTime = 0L;
				Reconnect.pending = false;
				Reconnect.active = false;
				relogged = false;
				return;
			// Reconnect. It logs in again from the stored record when one loads, and otherwise
			// just switches to the login screen.
			case 0:
				// The reconnect runs only away from the login and server screens, and only while
				// Util.isConnected() is true. When not connected, only the flags below are reset
				// and the dialog stays open.
				if (Ui.currentScreen() != Util.loginScreen() && Ui.currentScreen() != Util.serverScreen()) {
					if (Util.isConnected()) {
						Ui.switchTo(Util.loginScreen());
						short[] ss = strings();
						int mask = keyOf(Ui.recordMask());
						if (Data.loadRecord(decodeRender(ss, 0x1ab611 ^ keyOf(Core.recordSeed()), 0x1ab2a9 ^ keyOf(Data.recordSalt()), 0xd823 ^ mask)) != null) {
							// Any exception from closing the old connection is ignored, so the new
							// login still goes out.
							try {
								Logic.closeConnection();
							} catch (Exception e) {
							}

							Game.resetSession();
							PacketWriter connection = ObfuscatedHelpers.getConnection();
							String account = Ui.textOf(Logic.accountName());
							String accountKey = Ui.textOf(Game.accountKey());
							String version = Client.version();
							short[] ss1 = strings();
							int mask2 = keyOf(Game.loginMask());
							String deviceText = decodeData(ss1, 0x1ab35c ^ keyOf(Util.loginSeed()), 0x1ac98a ^ keyOf(Render.loginSalt()), 0x1ac7dc ^ mask2);
							short[] ss2 = strings();
							int mask3 = keyOf(Render.deviceMask());
							String modelText = decodeUtil(ss2, 0x1ab75d ^ keyOf(Core.deviceSeed()), 0x1aaf9c ^ keyOf(Ui.deviceSalt()), 0x1ab88f ^ mask3);
							short[] ss3 = strings();
							int mask4 = keyOf(Render.extraMask());
							// The login sends the account, its key and the client version,
							// followed by three decoded texts, -1 and (byte) -1.
							com.oblano.FieldAccess.sendLogin(connection, account, accountKey, version, deviceText, modelText, decodeLogic(ss3, 0x1aa7b8 ^ keyOf(Core.extraSeed()), 0x1aba45 ^ keyOf(Ui.extraSalt()), 0x1ab301 ^ mask4), -1, (byte) -1);
							Ui.storePlayer(Data.localPlayer());
							// Command 61 goes out when the job names or the map data are still
							// null.
							if (Core.jobNames() == null || Ui.mapData() == null) {
								com.oblano.ShortArrayCipherA.writeCommand(ObfuscatedHelpers.getConnection(), (byte) 61);
							}

							close();
						} else {
							Ui.switchTo(Util.loginScreen());
							close();
						}
					}
				} else {
					if (Ui.currentScreen() != Util.loginScreen()) {
						Ui.switchTo(Util.loginScreen());
					}

					close();
				}

				// These reconnect flags are reset on every path of id 0, even when the dialog
				// stayed open.
				Reconnect.nextTime = 0L;
				Reconnect.pending = false;
				Reconnect.active = false;
				relogged = false;
				return;
			case 1:
				close();
				return;
			// Replies to the request with its stored id, flag and type, then falls through to the
			// final close.
			case 2:
				Data.sendReply(Logic.connection(), (short) requestIdOf(this), requestFlagOf(this), (byte) requestTypeOf(this));
				break;
			// Opens the shop screen with Logic.shopData() and then closes.
			case 3:
				Game.openWith(Client.shopScreen(), Logic.shopData());
				break;
			// Opens the member popup for the selected row and leaves the list open underneath.
			case 4:
				openMemberMenu(this);
				return;
			// Saves the settings layout. Quick-bar slots 3 and 4 of the active binding profile get
			// Ui.defaultBinding(), and both options 0 and 1 are set from the toggle. Then the
			// settings are saved and applied.
			case 5: {
				Notice.optionsChanged = true;
				Ui.bindings()[Ui.bindingProfile()][4].id = Ui.defaultBinding();
				Ui.bindings()[Ui.bindingProfile()][3].id = Ui.defaultBinding();
				boolean flag = getToggleOption() != 0;
				Data.setOption((byte) 1, flag);
				flag = getToggleOption() != 0;
				Data.setOption((byte) 0, flag);
				Logic.saveSettings();
				Data.applyOptions();
				break;
			}
			// Stores the local player, returns to login and clears the reconnect state.
			case 6:
				Ui.storePlayer(Data.localPlayer());
				Ui.switchTo(Util.loginScreen());
				close();
				Reconnect.nextTime = 0L;
				Reconnect.pending = false;
				Reconnect.active = false;
				relogged = false;
				return;
			// Opens the manage popup. The leader gets remove, menu (8), leave (7) and info (15);
			// other members get only menu and info. Without a group nothing happens.
			case 8:
				if (Ui.currentGroup() != null) {
					if (Util.compare(Render.playerName(Data.localPlayer()), Render.leaderName(Ui.currentGroup())) == 0) {
						if (Ui.currentGroup() != null) {
							Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), selectedOf(this));
							short[] ss = strings();
							int mask = keyOf(Game.titleMask());
							ObjectList menu = new ObjectList(decodeLogic(ss, 0x1ac108 ^ keyOf(Util.titleSeed()), 0x1aaece ^ keyOf(Render.titleSalt()), 0x1ab616 ^ mask));
							// The remove entry, id 6, is left out when the selected row is the
							// leader.
							if (Util.compare(Client.nameOf(member), Render.playerName(Data.localPlayer())) != 0) {
								String name = Client.nameOf(member);
								String shortName = name;
								if (Data.lengthOf(name) > 8) {
									StringBuffer buffer = new StringBuffer(Ui.textOf(Util.substring(name, 0, 7)));
									short[] ss1 = strings();
									int mask2 = keyOf(Util.cutMask());
									shortName = Game.toText(Util.append(buffer, decodeGame(ss1, 0x1ac13d ^ keyOf(Logic.cutSeed()), 0xdc61 ^ keyOf(Core.cutSalt()), 0x1ab9fe ^ mask2)));
								}

								StringBuffer buffer = new StringBuffer(Ui.textOf(Render.removePrefix()));
								short[] ss1 = strings();
								int mask2 = keyOf(Ui.infixMask());
								StringBuffer buffer1 = Util.append(Util.append(buffer, decodeLogic(ss1, 0x1ab217 ^ keyOf(Data.infixSeed()), 0x1ac8ce ^ keyOf(Ui.infixSalt()), 0x1aa1b9 ^ mask2)), shortName);
								short[] ss2 = strings();
								int mask3 = keyOf(Util.endMask());
								Util.add(menu, new Button(Game.toText(Util.append(Util.append(buffer1, decodeRender(ss2, 0x1ac9fd ^ keyOf(Render.endSeed()), 0x1ac8cc ^ keyOf(Logic.suffixSeed()), 0x1aad24 ^ mask3)), Client.menuLabel())), 6, this));
							}

							// The order of these appends fixes the order of the popup rows.
							Util.add(menu, new Button(Client.menuLabel(), 8, this));
							Util.add(menu, new Button(Util.leaveLabel(), 7, this));
							Util.add(menu, new Button(Game.infoLabel(), 15, this));
							com.oblano.GameUtils.showMenu(Game.menuScreen(), menu, 2, Data.manageLabel(), false, null);
						}

						return;
					}

					// Popup for a member who is not the leader.
					short[] ss = strings();
					int mask = keyOf(Core.plainMask());
					ObjectList menu = new ObjectList(decodeGame(ss, 0x1ab611 ^ keyOf(Game.plainSeed()), 0x1abdea ^ keyOf(Render.plainSalt()), 0x1ac7be ^ mask));
					Util.add(menu, new Button(Client.menuLabel(), 8, this));
					Util.add(menu, new Button(Game.infoLabel(), 15, this));
					com.oblano.GameUtils.showMenu(Game.menuScreen(), menu, 2, Data.manageLabel(), false, null);
				}
				return;
			// Builds the appearance from the three choices. Only the first may become -1, when it
			// points at the last option. Example: with 4 options, choice 3 gives -1 and choice 2
			// stays 2. Saved, then closed.
			case 9: {
				byte first = -1;
				if (choicesOf(this)[0] < (byte) (Ui.appearanceOptions()[0].length - 1)) {
					first = choicesOf(this)[0];
				}

				Notice.appearance = new Appearance((byte) first, choicesOf(this)[1], choicesOf(this)[2]);
				Logic.saveSettings();
				break;
			}
			// Toggles the highlighted slot after bounds-checking selected, and keeps the slot
			// layout open.
			case 10:
				if (selectedOf(this) >= 0 && selectedOf(this) < Ui.slotCount()) {
					toggleSlot(selectedOf(this));
				}

				return;
			case 11:
				close();
				return;
			// Closes first, then sends action byte 15 on the connection.
			case 15:
				close();
				Render.sendAction(Logic.connection(), (byte) action);
				return;
			// Logs out: clears the local player, sets the main mode, shows the login screen,
			// creates a fresh hero unit from a decoded name, and clears both login flags.
			case 16: {
				close();
				Ui.clearPlayer(Data.localPlayer());
				Game.setMode(Game.mainMode());
				Ui.switchTo(Util.loginScreen());
				short[] ss = strings();
				int mask = keyOf(Render.endSeed());
				GameWorld.heroUnit = new Unit2(0, (byte) 0, decodeUtil(ss, 0x1abe68 ^ keyOf(Core.noticeSeed()), 0x1aba79 ^ keyOf(Data.noticeSalt()), 0x1acf9e ^ mask), 0, 0);
				LoginFlags.ready = false;
				LoginFlags.loaded = false;
				return;
			}
			default:
				break;
		}

		// Reached by ids 2, 3, 5 and 9 and by any unlisted id.
		close();
	}

	/**
	 * Opens the player card with profile (3), add-friend (10) and close. The description scrolls
	 * in a clipped area above the buttons.
	 */
	public final void showPlayerInfo(Creature2 player) {
		reset(this);
		buttonOffset = 2;
		targetName = Data.nameOf(player);
		this.targetPlayer = player;
		persistent = true;
		Ui.textWidth(Data.boldFont(), targetNameOf(this));
		showWaiting = false;
		this.count = 1;
		extraLines = 2;
		// screenWidth / 5 << 2 is four fifths of the width, capped at 200. Example: 176 gives 35
		// << 2 = 140.
		width = Client.screenWidth() / 5 << 2;
		if (widthOf(this) > 200) {
			width = 200;
		}

		// Three buttons, so placeCommands puts profile and add-friend on the upper row and close
		// alone, centred, below.
		Button profileCommand = new Button(Ui.profileLabel(), 3);
		Util.add(commandsOf(this), profileCommand);
		Util.add(commandsOf(this), confirmCommandOf(this));
		Util.add(commandsOf(this), closeCommandOf(this));
		// Non-touch screens also get a back soft command with id -1.
		if (!Logic.isTouchScreen()) {
			backdropB = new Button(Logic.backLabel(), -1, this);
		}

		items = Data.wrapText(Ui.normalFont(), Logic.descriptionOf(player), widthOf(this) - 20);
		int lineHeight = Data.lineHeight();
		int lineCount = linesOf(this).length;
		int footer = Ui.footerHeight();
		// With more than two buttons the box grows by one button row + 5.
		int extra = Core.sizeOf(commandsOf(this)) > 2 ? Util.buttonHeight() + 5 : 0;
		height = extra + (lineHeight * (lineCount + 1) + footer + 15);
		// Without touch input the height is capped at 6/7 of the screen; the text then scrolls.
		if (!Logic.isTouchScreen() && heightOf(this) > Client.screenHeight() * 6 / 7) {
			height = Client.screenHeight() * 6 / 7;
		}

		Core.initScroll(scrollOf(this), 0, Data.lineHeight() * (linesOf(this).length + 1) + 45 - heightOf(this) + Util.buttonHeight() * extraLinesOf(this), 0, 0);
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - heightOf(this) / 2;
		layoutCommands(this, 4);
	}

	/**
	 * Shows a pet's card with a stats button (16) and close. The card scrolls when its rows exceed
	 * the screen minus two title heights.
	 */
	public final void showPetInfo(Monster pet, byte type) {
		if (type != -1) {
			petType = (byte) type;
		}

		GameMenuScreen.selectedPet = pet;
		caption = Client.labelOf(pet);
		// Set before reset, which leaves rowHeight alone, so the line height survives.
		rowHeight = Data.lineHeight();
		reset(this);
		showWaiting = false;
		persistent = false;
		this.count = 14;
		width = Client.screenWidth() - 30;
		barHeight = 8;
		if (widthOf(this) > 200) {
			width = 200;
		}

		// Pet bars are half the box wide; paintBar reads this shared static.
		barWidth = widthOf(this) / 2;
		detailCommand = new Button(Game.statsLabel(), 16, this);
		short[] ss = strings();
		int mask = keyOf(Util.petMask());
		// A new list replaces the one reset cleared, so only the stats and close buttons belong to
		// this layout.
		commands = new ObjectList(decodeCore(ss, 0x1ab764 ^ keyOf(Render.petSeed()), 0x1ac59b ^ keyOf(Logic.petSalt()), 0x1ac215 ^ mask));
		Util.add(commandsOf(this), detailCommandOf(this));
		// The pet's text lines plus 7 fixed rows. Example: 5 lines of 14 pixels, footer 30: 12 *
		// 14 + 30 + 10 = 208. With a 220-pixel screen and a 20-pixel title the box is capped at
		// 180 and the scroller range is 28.
		int contentHeight = (Render.linesOf(pet).length + 7) * Data.lineHeight() + Ui.footerHeight() + 10;
		if (contentHeight > Client.screenHeight() - (Ui.titleHeight() << 1)) {
			this.height = Client.screenHeight() - (Ui.titleHeight() << 1);
			left = Ui.centerX() - widthOf(this) / 2;
			top = Data.centerY() - heightOf(this) / 2;
			listTabInSkill = new Rect(xOf(this), yOf(this), widthOf(this), heightOf(this), 0, 0, contentHeight - heightOf(this));
		} else {
			this.height = contentHeight;
			left = Ui.centerX() - widthOf(this) / 2;
			top = Data.centerY() - heightOf(this) / 2;
			listTabInSkill = new Rect(xOf(this), yOf(this), widthOf(this), heightOf(this), 0, 0, 0);
		}

		// On touch screens stats is laid out alone before close is added, and close then becomes
		// the corner icon. Otherwise both are laid out together as a two-button row.
		if (Logic.isTouchScreen()) {
			layoutCommands(this, 4);
		}

		Util.add(commandsOf(this), closeCommandOf(this));
		if (Logic.isTouchScreen()) {
			Core.placeCommand(closeCommandOf(this), xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
		} else {
			layoutCommands(this, 0);
		}

	}

	@Override
	public final void drawOverlay(GraphicsPainter graphics) {
		UnitAccess.resetClip(graphics);
		switch (Game.kindOf(this)) {
			// Plain message: a box with one centred line every 15 pixels, plus the waiting
			// animation when showWaiting is set.
			case 0: {
				Client.drawBox(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), 12);

				for (int i = 0; i < linesOf(this).length; i++) {
					// Lines are centred on the screen's centre rather than the box's; the message
					// layouts centre the box, so the two match.
					Game.drawText(fontOf(this), graphics, linesOf(this)[i], Client.screenWidth() / 2, i * 15 + (yOf(this) + 12), 2, true);
				}

				if (showWaitingOf(this)) {
					// The animation frame is tick modulo the frame count and sits just under the
					// last line.
					Client.drawAnimation(Game.loadingAnimation(), tickOf(this) % Logic.frameCount(Game.loadingAnimation()), Ui.centerX(), yOf(this) + 25 + linesOf(this).length * 15, 0, 3, graphics);
				}
				break;
			}
			// Player card: header badge, title, name, then description lines clipped and shifted
			// by the scroll offset.
			case 1: {
				Util.drawPanel(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), true, (byte) 0);
				// Without the header image the badge is built from two 32-pixel halves of
				// Render.images()[2]; i << 5 gives the offsets 0 and 32.
				if (Render.hasHeaderImage()) {
					Core.drawHeader(graphics, Ui.centerX() - 32, yOf(this) + 11, 64, 14, 2);
				} else {
					for (int i = 0; i < 2; i++) {
						Client.drawRegion(graphics, Render.images()[2], 0, 0, 32, 14, 0, (i << 5) + (Ui.centerX() - 32), yOf(this) + 11, 0);
					}
				}

				Game.drawText(Data.boldFont(), graphics, Game.infoLabel(), Ui.centerX(), yOf(this) + 12, 2, false);
				Game.drawText(Data.titleFont(), graphics, targetNameOf(this), xOf(this) + 10, yOf(this) + 27, 0, true);
				// The clip starts under the name and ends above the rows reserved by extraLines,
				// so scrolled lines stay out of the buttons.
				Data.setClip(graphics, xOf(this) + 3, yOf(this) + 39, widthOf(this) - 6, heightOf(this) - 55 - Util.buttonHeight() * extraLinesOf(this));
				Core.translate(graphics, 0, -Ui.scrollOffset(scrollOf(this)));

				for (int i = 0; i < linesOf(this).length; i++) {
					Game.drawText(Render.plainFont(), graphics, linesOf(this)[i], xOf(this) + 11, (i + 1) * Data.lineHeight() + (yOf(this) + 27), 0, true);
				}

				if (!Logic.isTouchScreen()) {
					Render.drawScrollBar(this, graphics);
				}
				break;
			}
			// Member list: each row shows the name with level, a 40-pixel hp bar, and job and
			// rank, with lines between rows.
			case 2: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), Util.groupTitle());
				int rowY = yOf(this) + Ui.titleHeight() + 3;
				if (Ui.currentGroup() != null) {
					// On touch screens the row highlight shows only while highlightTimer is above
					// 0, that is for the few frames after a tap.
					if (!Logic.isTouchScreen() || getHighlightTimer() > 0) {
						Data.setColor(graphics, -4873075);
						Ui.fillRect(graphics, xOf(this) + 9, rowY - 2 + selectedOf(this) * rowHeightOf(this), widthOf(this) - 17, rowHeightOf(this) - 1);
					}

					if (Ui.currentGroup() != null) {
						for (int index = 0; index < Core.sizeOf(Client.membersOf(Ui.currentGroup())); index++) {
							Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), index);
							// The leader's row uses coloured text style 7; other rows use the bold
							// font.
							if (Util.compare(Client.nameOf(member), Render.leaderName(Ui.currentGroup())) == 0) {
								StringBuffer buffer = new StringBuffer(Ui.textOf(Client.nameOf(member)));
								short[] ss = strings();
								int mask = keyOf(Core.leaderMask());
								Game.drawColoredText(graphics, Game.toText(Game.appendValue(Util.append(Util.append(buffer, decodeRender(ss, 0x1ac27c ^ keyOf(Render.leaderSeed()), 0x1aa7e0 ^ keyOf(Data.leaderSalt()), 0x1ac745 ^ mask)), Client.levelPrefix()), Core.levelOf(member))), xOf(this) + 11, rowY, 0, (byte) 7, (byte) 0);
							} else {
								Font nameFont = Data.boldFont();
								StringBuffer buffer = new StringBuffer(Ui.textOf(Client.nameOf(member)));
								short[] ss = strings();
								int mask = keyOf(Data.memberMask());
								Game.drawText(nameFont, graphics, Game.toText(Game.appendValue(Util.append(Util.append(buffer, decodeRender(ss, 0x1ac5d9 ^ keyOf(Ui.memberSeed()), 0x1abda7 ^ keyOf(Util.memberSalt()), 0x1aa143 ^ mask)), Client.levelPrefix()), Core.levelOf(member))), xOf(this) + 11, rowY, 0, true);
							}

							// The local player's own row copies the live hp and max hp into the
							// member's trading and money fields before its bar is drawn.
							if (Util.compare(Client.nameOf(member), Render.playerName(Data.localPlayer())) == 0) {
								member.trading = Render.hpOf(Data.localPlayer());
								member.money = Client.maxHpOf(Data.localPlayer());
							}

							Data.setColor(graphics, 0);
							Ui.fillRect(graphics, xOf(this) + 11, rowY + 14 - 2, 42, 4);
							Data.setColor(graphics, -8714722);
							Ui.fillRect(graphics, xOf(this) + 12, rowY + 15 - 2, 40, 2);
							Data.setColor(graphics, -579511);
							// The hp bar is 40 px wide. Example: hp 150 of 300 gives 150*40/300 =
							// 20 px. A max hp of 0 or less gives an empty fill, and the width is
							// capped at the bar.
							int hpWidth = Util.maxHpOf(member) > 0 ? Ui.hpOf(member) * 40 / Util.maxHpOf(member) : 0;
							if (hpWidth > 40) hpWidth = 40;
							Ui.fillRect(graphics, xOf(this) + 12, rowY + 15 - 2, hpWidth, 2);
							short[] ss = strings();
							int mask = keyOf(Ui.jobMask());
							// The decoded fallback text is used when Core.jobNames() is null or
							// the job index is past its end.
							String job = decodeUtil(ss, 0x1ac9fd ^ keyOf(Core.jobSeed()), 0x1aabbf ^ keyOf(Ui.jobSalt()), 0x1ac9ea ^ mask);
							String jobName = job;
							if (Core.jobNames() != null) {
								jobName = job;
								if (Core.jobOf(member) < Core.jobNames().length) {
									jobName = Core.jobNames()[Core.jobOf(member)];
								}
							}

							Font rowFont = Ui.normalFont();
							StringBuffer buffer = new StringBuffer(Ui.textOf(jobName));
							short[] ss1 = strings();
							int mask2 = keyOf(Client.levelMask());
							// Shows the rank plus one, so rank 0 reads as 1.
							Game.drawText(rowFont, graphics, Game.toText(Game.appendValue(Util.append(Util.append(buffer, decodeData(ss1, 0x1ac896 ^ keyOf(Data.levelSeed()), 0x1aaec3 ^ keyOf(Core.levelSalt()), 0x1abd1b ^ mask2)), Logic.levelLabel()), Game.rankOf(member) + 1)), xOf(this) + 11, rowY + 20 - 4, 0, true);
							rowY += rowHeightOf(this);
							// A separator goes below every row except the last.
							if (index < Core.sizeOf(Client.membersOf(Ui.currentGroup())) - 1) {
								Data.setColor(graphics, Render.palette()[4]);
								Ui.fillRect(graphics, xOf(this) + 12, rowY - 3, widthOf(this) - 24, 1);
							}
						}
					}
				} else {
					Game.drawText(Render.plainFont(), graphics, Client.noGroupText(), widthOf(this) / 2 + xOf(this), rowY, 2, true);
				}

				// The inherited list drawing runs after the rows.
				super.drawOverlay(graphics);
				break;
			}
			// Settings: two volume rows showing value plus a decoded ending, the on/off row, and
			// the cursor when there is no touch input.
			case 4: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), Game.settingsTitle());
				int rowY = yOf(this) + rowHeightOf(this) + 11;
				int rowX = xOf(this) + 30 - (Logic.isTouchScreen() ? 10 : 0);
				Data.setColor(graphics, Client.colors()[0]);

				for (int index = 0; index < Core.volumeLabels().length; index++) {
					Game.drawText(Ui.normalFont(), graphics, Core.volumeLabels()[index], rowX, rowY, 0, true);
					// Every value box is offset by the width of the first label, so the boxes line
					// up whatever the other labels measure.
					int labelWidth = Ui.textWidth(Render.plainFont(), Core.volumeLabels()[0]);
					Ui.fillRect(graphics, rowX + labelWidth, rowY - 3, 35, 18);
					Font rowFont = Ui.normalFont();
					short[] ss = strings();
					int mask = keyOf(Game.volumeMask());
					StringBuffer buffer = Game.appendValue(new StringBuffer(decodeCore(ss, 0x1ab63e ^ keyOf(Client.volumeSeed()), 0x1abade ^ keyOf(Game.menuMask()), 0x1aa8b0 ^ mask)), Util.volumes()[index]);
					short[] ss1 = strings();
					int mask2 = keyOf(Data.percentMask());
					Game.drawText(rowFont, graphics, Game.toText(Util.append(buffer, decodeClient(ss1, 0x1ac505 ^ keyOf(Client.percentSeed()), 0x1aa7a0 ^ keyOf(Render.percentSalt()), 0x1aa275 ^ mask2))), rowX + 3 + labelWidth, rowY, 0, true);
					rowY += rowHeightOf(this);
				}

				// The third row shows the on/off label picked by toggleOption.
				Game.drawText(Ui.normalFont(), graphics, Core.onOffLabels()[getToggleOption()], rowX, rowY, 0, true);
				if (!Logic.isTouchScreen()) {
					// The cursor sways 0 to 2 pixels with Logic.tickCount() % 3 and follows
					// selected one rowHeight per row.
					Client.drawRegion(graphics, Render.cursorImage(), 0, 0, 12, 16, 4, rowX - 4 + Logic.tickCount() % 3, yOf(this) + rowHeightOf(this) + 17 + selectedOf(this) * rowHeightOf(this), 10);
				}

				UnitAccess.resetClip(graphics);
				Render.drawCommands(this, graphics);
				break;
			}
			// Tooltip: drawn from the anchor type and wrapped lines.
			case 5:
				Logic.drawTooltip(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), anchorOf(this), linesOf(this));
				break;
			// Scrolling text: the lines are clipped between title and buttons and shifted up by
			// the scroller position.
			case 6: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), captionOf(this));
				Data.setClip(graphics, xOf(this), yOf(this) + Ui.titleHeight() + 2, widthOf(this), heightOf(this) - Ui.titleHeight() - Util.buttonHeight() - 8);
				Core.translate(graphics, 0, -Data.scrollPosition(scrollerOf(this)));

				for (int i = 0; i < linesOf(this).length; i++) {
					Game.drawText(Ui.normalFont(), graphics, linesOf(this)[i], xOf(this) + 8, Data.lineHeight() * i + (yOf(this) + Ui.titleHeight() + 2), 0, true);
				}

				if (!Logic.isTouchScreen()) {
					Render.drawScrollBar(this, graphics);
				}
				break;
			}
			// Appearance: each row shows its label and the chosen option between two decoded
			// pieces.
			case 7: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), Game.settingsTitle());
				int rowY = yOf(this) + rowHeightOf(this) + 11;
				int rowX = xOf(this) + 30 - (Logic.isTouchScreen() ? 10 : 0);
				Data.setColor(graphics, Client.colors()[3]);

				for (int index = 0; index < Client.appearanceLabels().length; index++) {
					Game.drawText(Data.boldFont(), graphics, Client.appearanceLabels()[index], rowX, rowY, 0, true);
					int labelWidth = Ui.textWidth(Data.boldFont(), Client.appearanceLabels()[index]);
					Font rowFont = Ui.normalFont();
					short[] ss = strings();
					int mask = keyOf(Ui.optionMask());
					StringBuffer buffer = Util.append(new StringBuffer(decodeUtil(ss, 0x1ac5e7 ^ keyOf(Data.optionSeed()), 0x1ac9c0 ^ keyOf(Client.optionSalt()), 0x1ab957 ^ mask)), Ui.appearanceOptions()[index][choicesOf(this)[index]]);
					short[] ss1 = strings();
					int mask2 = keyOf(Ui.closeMask());
					Game.drawText(rowFont, graphics, Game.toText(Util.append(buffer, decodeUi(ss1, 0x1aaff9 ^ keyOf(Ui.closeSeed()), 0xdc1d ^ keyOf(Util.closeSalt()), 0x1aac3b ^ mask2))), rowX + 3 + labelWidth, rowY, 0, true);
					rowY += rowHeightOf(this);
				}

				if (!Logic.isTouchScreen()) {
					Client.drawRegion(graphics, Render.cursorImage(), 0, 0, 12, 16, 4, rowX - 4 + Logic.tickCount() % 3, yOf(this) + rowHeightOf(this) + 17 + selectedOf(this) * rowHeightOf(this), 10);
				}

				UnitAccess.resetClip(graphics);
				Render.drawCommands(this, graphics);
				break;
			}
			// Slot picker: one icon per slot, each cellWidth apart, starting half a cell from the
			// left edge.
			case 8: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), Game.settingsTitle());
				int rowY = yOf(this) + Ui.titleHeight() + rowHeightOf(this);
				int cellX = xOf(this) + cellWidthOf(this) / 2;
				if (!Logic.isTouchScreen()) {
					Data.setColor(graphics, -1054968);
					// The 24-pixel selection square is drawn only without touch input; touch users
					// toggle slots directly.
					Ui.fillRect(graphics, cellX - 12 + selectedOf(this) * cellWidthOf(this), rowY - 12, 24, 24);
				}

				for (int slot = 0; slot < Ui.slotCount(); slot++) {
					Ui.drawIcon(Render.icons()[Util.slots()[slot][2]], graphics, cellX, rowY, 3);
					// A disabled slot gets the lock image drawn over its icon.
					if (Util.slots()[slot][1] == 0) {
						Client.drawRegion(graphics, com.oblano.MainKit.lockedImage(), 0, 0, 20, 20, 0, cellX, rowY, 3);
					}

					cellX += cellWidthOf(this);
				}

				UnitAccess.resetClip(graphics);
				Render.drawCommands(this, graphics);
				break;
			}
			// Countdown message: the last line gets a decoded piece, the seconds while countdown
			// is above 0, and a second decoded piece.
			case 9: {
				Client.drawBox(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), 12);

				for (int i = 0; i < linesOf(this).length; i++) {
					if (i == linesOf(this).length - 1) {
						Font lineFont = fontOf(this);
						StringBuffer buffer = new StringBuffer(Ui.textOf(linesOf(this)[i]));
						short[] ss = strings();
						int mask = keyOf(Data.timerMask());
						StringBuffer buffer1 = Util.append(buffer, decodeUtil(ss, 0x1ac1cc ^ keyOf(Util.titleSeed()), 0x6e1 ^ keyOf(Core.timerSalt()), 0x1ab2e8 ^ mask));
						String seconds = countdownOf(this) > 0 ? Game.toText(new StringBuffer(Logic.formatNumber(countdownOf(this)))) : Core.emptyText();
						StringBuffer buffer2 = Util.append(buffer1, seconds);
						short[] ss1 = strings();
						int mask2 = keyOf(Client.secondMask());
						Game.drawText(lineFont, graphics, Game.toText(Util.append(buffer2, decodeRender(ss1, 0x1ac858 ^ keyOf(Ui.secondSeed()), 0x1aa79f ^ keyOf(Core.secondSalt()), 0x1ab1e8 ^ mask2))), Client.screenWidth() / 2, i * 15 + (yOf(this) + 12), 2, true);
					} else {
						Game.drawText(fontOf(this), graphics, linesOf(this)[i], Client.screenWidth() / 2, i * 15 + (yOf(this) + 12), 2, true);
					}
				}
				break;
			}
			// First item panel: glows at every position in phases 0 and 1; in phase 2, the text
			// and only the last glow. Effects are drawn on top.
			case 10: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), captionOf(this));
				if (phaseOf(this) < 2) {
					for (int i = 0; i < positionsOf(this).length; i++) {
						Accessors.drawImage(graphics, Data.glowImage(), positionsOf(this)[i][0], positionsOf(this)[i][1], 3);
					}
				} else if (phaseOf(this) == 2) {
					for (int i = 0; i < linesOf(this).length; i++) {
						Game.drawText(Ui.normalFont(), graphics, linesOf(this)[i], xOf(this) + 8, Data.lineHeight() * i + (yOf(this) + Ui.titleHeight() + 2), 0, true);
					}

					int last = positionsOf(this).length - 1;
					Accessors.drawImage(graphics, Data.glowImage(), positionsOf(this)[last][0], positionsOf(this)[last][1], 3);
				}

				for (int i = 0; i < Core.sizeOf(Core.effects()); i++) {
					Logic.drawEffect((Effect) Client.elementAt(Core.effects(), i), graphics);
				}
				break;
			}
			// Second item panel: text, glows revealed so far, items with labels, and effects on
			// top.
			case 11: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), captionOf(this));
				if (linesOf(this) != null) {
					for (int i = 0; i < linesOf(this).length; i++) {
						Game.drawText(Ui.normalFont(), graphics, linesOf(this)[i], xOf(this) + 8, Data.lineHeight() * i + (yOf(this) + Ui.titleHeight() + 2), 0, true);
					}
				}

				for (int i = 0; i < positionsOf(this).length; i++) {
					// revealIndex -1 means the reveal has finished, so every glow is drawn.
					if (revealIndexOf(this) == -1 || i <= revealIndexOf(this)) {
						Accessors.drawImage(graphics, Data.glowImage(), positionsOf(this)[i][0], positionsOf(this)[i][1], 3);
					}
				}

				for (int i = 0; i < slotsOf(this).length; i++) {
					// Items with icon 0 are skipped, leaving an empty glow.
					if (Render.iconOf(slotsOf(this)[i]) != 0) {
						Data.drawSlot(slotsOf(this)[i], graphics, positionsOf(this)[i][0], positionsOf(this)[i][1], 21, 1, 0);
						if (displayModeOf(this) == 0) {
							if (Logic.qualityOf(slotsOf(this)[i]) == 3) {
								Game.drawText(Util.fontForColor(Data.colorOf(slotsOf(this)[i])), graphics, Client.labelOf(slotsOf(this)[i]), positionsOf(this)[i][0], positionsOf(this)[i][1] + 14, 2, true);
							}
						} else if (i == 1) {
							Game.drawText(Util.fontForColor(Data.colorOf(slotsOf(this)[i])), graphics, Client.labelOf(slotsOf(this)[i]), positionsOf(this)[i][0], positionsOf(this)[i][1] + 14, 2, true);
						}
					}
				}

				for (int i = 0; i < Core.sizeOf(Core.effects()); i++) {
					Logic.drawEffect((Effect) Client.elementAt(Core.effects(), i), graphics);
				}
				break;
			}
			// Progress: text, a framed inner bar, and the percentage above it.
			case 12: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), captionOf(this));

				for (int i = 0; i < linesOf(this).length; i++) {
					Game.drawText(Ui.normalFont(), graphics, linesOf(this)[i], xOf(this) + 8, Data.lineHeight() * i + (yOf(this) + Ui.titleHeight() + 4), 0, true);
				}

				// The bar is centred. Its inner height is barHeight - 10, and its top is
				// innerHeight + 30 above the box bottom.
				int barX = xOf(this) + widthOf(this) / 2 - getBarWidth() / 2;
				int innerHeight = getBarHeight() - 10;
				int barY = yOf(this) + heightOf(this) - innerHeight - 25 - 5;
				Data.setColor(graphics, 2698542);
				Ui.fillRect(graphics, barX - 4, barY + 15, getBarWidth() + 2, innerHeight);
				Ui.fillRect(graphics, barX - 4 + 1, barY + 14, getBarWidth(), 1);
				Ui.fillRect(graphics, barX - 4 + 1, barY + 15 + innerHeight, getBarWidth(), 1);
				Data.setColor(graphics, 3027507);
				Ui.fillRect(graphics, barX - 4 + 1, barY + 15, getBarWidth(), innerHeight);
				// Filled share of the bar. Example: progress 45 of 180 with a 180-pixel bar fills
				// 45 pixels and prints 25. A non-zero fill is kept between 1 pixel and the bar
				// width.
				if (Core.progressMax() > 0 && Logic.progress() > 0) {
					int filled = Logic.progress() * getBarWidth() / Core.progressMax();
					if (filled <= 0) {
						filled = 1;
					} else if (filled > getBarWidth()) {
						filled = getBarWidth();
					}

					Data.setColor(graphics, -6437568);
					Ui.fillRect(graphics, barX - 4 + 1, barY + 15, filled, innerHeight);
				}

				// With progressMax 0 or less the percentage shows 0.
				int percent = Core.progressMax() > 0 ? Logic.progress() * 100 / Core.progressMax() : 0;
				Font percentFont = Data.boldFont();
				StringBuffer buffer = new StringBuffer(Logic.formatNumber(percent));
				short[] ss = strings();
				int mask = keyOf(Client.progressMask());
				String text = Game.toText(Util.append(buffer, decodeUtil(ss, 0x1ab3eb ^ keyOf(Game.progressSeed()), 0x1ab340 ^ keyOf(Logic.progressSalt()), 0x1aca07 ^ mask)));
				Game.drawText(percentFont, graphics, text, widthOf(this) / 2 + xOf(this), barY, 2, true);
				break;
			}
			case 13: {
				Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), Core.extraTitle());
				int rowTop = yOf(this);
				int step = rowHeightOf(this);
				int rowX = xOf(this) + 30 - (Logic.isTouchScreen() ? 10 : 0);
				Data.setColor(graphics, Client.colors()[3]);
				if (Data.extraOptions().length >= 0) {
					if (!Logic.isTouchScreen()) {
						Client.drawRegion(graphics, Render.cursorImage(), 0, 0, 12, 16, 4, rowX - 4 + Logic.tickCount() % 3, yOf(this) + rowHeightOf(this) + 17 + selectedOf(this) * rowHeightOf(this), 10);
					}

					UnitAccess.resetClip(graphics);
					Render.drawCommands(this, graphics);
					break;
				}

				Game.drawText(Data.boldFont(), graphics, Data.extraOptions()[0], rowX, rowTop + step + 11, 0, true);
				Ui.textWidth(Data.boldFont(), Data.extraOptions()[0]);
				Ui.normalFont();
				short[] ss = strings();
				int mask = keyOf(Game.toggleMask());
				new StringBuffer(decodeUi(ss, 0x1ac584 ^ keyOf(Logic.toggleSeed()), 0x1ac56b ^ keyOf(Core.toggleSalt()), 0xd77a ^ mask));
				throw new NullPointerException();
			}
			// Pet card: icon, name line, age, element grade, stats bar, one bar per stat, then
			// skills, all clipped and scrolled.
			case 14:
				// Without a selected pet nothing is drawn, not even the buttons.
				if (Core.selectedPet() != null) {
					Client.drawFrame(graphics, xOf(this), yOf(this), widthOf(this), heightOf(this), captionOf(this));
					int rowY = yOf(this) + (rowHeightOf(this) << 1);
					int rowX = xOf(this) + 10;
					Data.setClip(graphics, xOf(this), yOf(this) + Ui.titleHeight() + 2, widthOf(this), heightOf(this) - Ui.titleHeight() - Util.buttonHeight() - 8);
					Core.translate(graphics, 0, -Data.scrollPosition(scrollerOf(this)));
					Monster pet = Core.selectedPet();
					// The pet icon is centred half an icon size in from the left and a quarter
					// below the row.
					int iconHalf = Core.iconSize() / 2;
					int iconOffset = Core.iconSize() / 2;
					Logic.drawPet(pet, graphics, rowX + iconHalf, Core.iconSize() / 4 + (iconOffset + rowY), Core.iconSize() / 2, 1);
					Font nameFont = Ui.normalFont();
					// The name line shows the pet id, then growth / 10 and growth % 10 with a
					// decoded piece between them. Example: growth 57 shows 5 and 7.
					StringBuffer buffer = Game.appendValue(new StringBuffer(Ui.textOf(Client.nameLabel())), Util.petIdOf(Core.selectedPet()));
					short[] ss = strings();
					int mask = keyOf(Util.growthMask());
					StringBuffer buffer1 = Game.appendValue(Util.append(buffer, decodeRender(ss, 0x1ab38a ^ keyOf(Logic.growthSeed()), 0x1aaf79 ^ keyOf(Ui.growthSalt()), 0x1aaf26 ^ mask)), Ui.growthOf(Core.selectedPet()) / 10);
					short[] ss1 = strings();
					int mask2 = keyOf(Client.dotMask());
					StringBuffer buffer2 = Game.appendValue(Util.append(buffer1, decodeUtil(ss1, 0xdccc ^ keyOf(Logic.dotSeed()), 0x1ab640 ^ keyOf(Logic.dotSalt()), 0x1abe00 ^ mask2)), Ui.growthOf(Core.selectedPet()) % 10);
					short[] ss2 = strings();
					int mask3 = keyOf(Game.tailMask());
					Game.drawText(nameFont, graphics, Game.toText(Util.append(buffer2, decodeCore(ss2, 0x1ab690 ^ keyOf(Logic.tailSeed()), 0x1ac243 ^ keyOf(Util.tailSalt()), 0x1acbab ^ mask3))), rowX + 40, rowY, 0, true);
					int ageY = rowY + Data.lineHeight();
					// ageOf is split by 24: 50 shows 2 and 2.
					int days = Render.ageOf(Core.selectedPet()) / 24;
					int age = Render.ageOf(Core.selectedPet());
					Font ageFont = Ui.normalFont();
					StringBuffer buffer3 = Game.appendValue(new StringBuffer(Ui.textOf(Logic.ageLabel())), days);
					short[] ss3 = strings();
					int mask4 = keyOf(Ui.dayMask());
					StringBuffer buffer4 = Game.appendValue(Util.append(buffer3, decodeUi(ss3, 0x1aae72 ^ keyOf(Logic.daySeed()), 0x1aba2a ^ keyOf(Game.daySalt()), 0x1aa636 ^ mask4)), age % 24);
					short[] ss4 = strings();
					int mask5 = keyOf(Ui.hourMask());
					Game.drawText(ageFont, graphics, Game.toText(Util.append(buffer4, decodeUi(ss4, 0x1aa76a ^ keyOf(Game.hourSeed()), 0x1abda4 ^ keyOf(Render.hourSalt()), 0x1ab08a ^ mask5))), rowX + 40, ageY, 0, true);
					int gradeY = ageY + Data.lineHeight();
					// Font and name both come from the element's type index, so elementColors and
					// elementNames must cover it.
					Font gradeFont = Logic.fontFor(Game.elementColors()[Core.typeIndex(Client.elementOf(Core.selectedPet()))]);
					StringBuffer buffer5 = new StringBuffer(Ui.textOf(Game.elementNames()[Core.typeIndex(Client.elementOf(Core.selectedPet()))]));
					short[] ss5 = strings();
					int mask6 = keyOf(Ui.gradeMask());
					StringBuffer buffer6 = Game.appendValue(Util.append(buffer5, decodeData(ss5, 0x1ab38b ^ keyOf(Util.loginSeed()), 0x1ac600 ^ keyOf(Core.gradeSalt()), 0x1aab1a ^ mask6)), Logic.gradeOf(Client.elementOf(Core.selectedPet())));
					short[] ss6 = strings();
					int mask7 = keyOf(Render.starMask());
					Game.drawText(gradeFont, graphics, Game.toText(Game.appendValue(Util.append(buffer6, decodeRender(ss6, 0x1ac170 ^ keyOf(Core.starSeed()), 0xdc7f ^ keyOf(Game.starSalt()), 0x1ab27f ^ mask7)), Util.levelValueOf(Client.elementOf(Core.selectedPet())))), rowX + 40, gradeY, 0, true);
					int expY = gradeY + rowHeightOf(this);
					Game.drawText(Ui.normalFont(), graphics, Game.statsLabel(), rowX + 8, expY, 0, true);
					// The stats bar compares expOf with maxExpOf; paintBar shows no fill when this
					// is under 1%.
					drawBar((Object) graphics, (int) Game.expOf(Core.selectedPet()), rowX + 65, expY + 1, (int) Data.maxExpOf(Core.selectedPet()));
					int statY = expY + rowHeightOf(this);

					// Each stat bar uses the same maximum, Data.maxStatOf, and advances one
					// rowHeight.
					for (int stat = 0; stat < Ui.statLabels().length; stat++) {
						Game.drawText(Ui.normalFont(), graphics, Ui.statLabels()[stat], rowX + 8, statY, 0, true);
						drawBar((Object) graphics, (int) Logic.statsOf(Core.selectedPet())[stat], rowX + 65, statY + 1, (int) Data.maxStatOf(Core.selectedPet()));
						statY += rowHeightOf(this);
					}

					for (int skill = 0; skill < Ui.skillsOf(Core.selectedPet()).length; skill++) {
						// Only skills whose type index is above 6 get a line, in their element's
						// font.
						if (Core.typeIndex(Ui.skillsOf(Core.selectedPet())[skill]) > 6) {
							StringBuffer buffer7 = new StringBuffer(Ui.textOf(Game.elementNames()[Core.typeIndex(Ui.skillsOf(Core.selectedPet())[skill])]));
							short[] ss7 = strings();
							int mask8 = keyOf(Data.skillMask());
							String text = Game.toText(Util.append(Util.append(buffer7, decodeClient(ss7, 0x1aaf07 ^ keyOf(Ui.deviceSalt()), 0x1ab685 ^ keyOf(Logic.skillSalt()), 0x1abaef ^ mask8)), Logic.describe(Util.skillTexts()[Core.typeIndex(Ui.skillsOf(Core.selectedPet())[skill])], Logic.gradeOf(Ui.skillsOf(Core.selectedPet())[skill]))));
							Game.drawText(Logic.fontFor(Game.elementColors()[Core.typeIndex(Ui.skillsOf(Core.selectedPet())[skill])]), graphics, text, rowX + 8, statY, 0, true);
							statY += rowHeightOf(this);
						}
					}

					UnitAccess.resetClip(graphics);
					Render.drawCommands(this, graphics);
					break;
				}
				// Returns before the common button drawing, which matches the empty card.
				return;
			default:
				break;
		}

		// Shared ending for every layout that breaks out of the switch: reset the clip, then draw
		// each button at its stored position.
		UnitAccess.resetClip(graphics);
		if (commandsOf(this) != null) {
			for (int i = 0; i < Core.sizeOf(commandsOf(this)); i++) {
				Button command = (Button) Client.elementAt(commandsOf(this), i);
				Data.drawCommand(command, graphics, Core.commandX(command), Logic.commandY(command));
			}
		}

	}

	/**
	 * Message box with buttons from the caller. An empty or null list first clears
	 * GameController.currentDialog.
	 */
	public final void showMessage(String text, ObjectList list) {
		reset(this);
		if (list == null || Core.sizeOf(list) <= 0) {
			GameController.currentDialog = null;
		}

		showWaiting = false;
		persistent = false;
		this.count = 0;
		// The caller's list itself becomes the command list, so buttons added to or cleared from
		// it later change this dialog.
		this.commands = list;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 200) {
			width = 200;
		}

		int count = Core.sizeOf(commandsOf(this));
		// Wide enough for two buttons plus 10 pixels, and never wider than the screen.
		if (widthOf(this) < Logic.buttonWidth() * 2 + 10) {
			width = Logic.buttonWidth() * 2 + 10;
		}

		if (widthOf(this) > Client.screenWidth()) {
			width = Client.screenWidth();
		}

		// Over two buttons adds a button row to the height.
		int extra = Core.sizeOf(commandsOf(this)) > 2 ? Util.buttonHeight() : 0;
		items = Data.wrapText(fontOf(this), text, widthOf(this) - 20);
		height = extra + (linesOf(this).length * 15 + Ui.footerHeight());
		left = Ui.centerX() - widthOf(this) / 2;
		int screenHeight = Client.screenHeight();
		int titleHeight = Ui.titleHeight();
		int dialogHeight = heightOf(this);
		// The box is anchored 5 pixels above two title heights from the screen bottom. With over
		// two buttons it is moved down by a button row + 5.
		int shift = count > 2 ? Util.buttonHeight() + 5 : 0;
		top = shift + (screenHeight - (titleHeight << 1) - dialogHeight - 5);
		layoutCommands(this, 0);
	}

	/**
	 * Bottom-anchored notice with the waiting animation and an optional single button.
	 */
	public final void showNotice(String text, Button command) {
		reset(this);
		showWaiting = true;
		persistent = false;
		this.count = 0;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 200) {
			width = 200;
		}

		short[] ss = strings();
		int mask = keyOf(Data.optionSeed());
		commands = new ObjectList(decodeClient(ss, 0x1ab6da ^ keyOf(Logic.singleSeed()), 0x1ac1d7 ^ keyOf(Render.singleSalt()), 0x1ac3fb ^ mask));
		extraHeight = 0;
		// Only a given command adds button height to the box.
		if (command != null) {
			Util.add(commandsOf(this), command);
			extraHeight = Util.buttonHeight();
		}

		items = Data.wrapText(fontOf(this), text, widthOf(this) - 20);
		height = linesOf(this).length * 15 + Ui.footerHeight() + extraHeightOf(this);
		left = Ui.centerX() - widthOf(this) / 2;
		top = Client.screenHeight() - (Ui.titleHeight() << 1) - heightOf(this) - 5;
		layoutCommands(this, 0);
	}

	/**
	 * Tooltip at a given point with a tap command. A null command clears
	 * GameController.currentDialog.
	 */
	public final void showTooltip(String text, Button command, int posX, int posY, int anchorType, int dialogWidth) {
		reset(this);
		if (command == null) {
			GameController.currentDialog = null;
		}

		showWaiting = false;
		persistent = false;
		this.count = 5;
		width = dialogWidth;
		tapCommand = command;
		short[] ss = strings();
		int mask = keyOf(Util.tipMask());
		commands = new ObjectList(decodeClient(ss, 0x1ab6eb ^ keyOf(Client.tipSeed()), 0x1ab245 ^ keyOf(Render.tipSalt()), 0x1ab92d ^ mask));
		// The tap command is pinned at the bottom centre of the screen, not inside the tooltip.
		Core.placeCommand(tapCommandOf(this), Ui.centerX(), Client.screenHeight() - Util.buttonHeight() / 2, null, Ui.captionOf(tapCommandOf(this)));
		Util.add(commandsOf(this), tapCommandOf(this));
		// Wrapped only 4 pixels narrower than the tooltip; the height is one line per wrapped
		// line.
		items = Data.wrapText(Ui.normalFont(), text, widthOf(this) - 4);
		height = Data.lineHeight() * linesOf(this).length;
		this.left = posX;
		this.top = posY;
		// Anchors 3 to 6 put the tooltip below the point by its own height.
		if (anchorType == 5 || anchorType == 3 || anchorType == 4 || anchorType == 6) {
			this.top = yOf(this) + heightOf(this);
		}

		// Anchor 8 puts it left of the point.
		if (anchorType == 8) {
			this.left = xOf(this) - widthOf(this);
		}

		this.anchor = anchorType;
	}

	/**
	 * Confirm box with the given command, plus close unless withoutClose. A null command clears
	 * GameController.currentDialog.
	 */
	public final void showConfirm(String text, Button command, boolean withoutClose) {
		reset(this);
		if (command == null) {
			GameController.currentDialog = null;
		}

		showWaiting = false;
		persistent = false;
		this.count = 0;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 200) {
			width = 200;
		}

		short[] ss = strings();
		int mask = keyOf(Data.confirmMask());
		this.commands = new ObjectList(decodeUtil(ss, 0x1ab2f3 ^ keyOf(Ui.confirmSeed()), 0x1ac5f8 ^ keyOf(Game.confirmSalt()), 0x1aa50f ^ mask));
		Util.add(commandsOf(this), command);
		if (!withoutClose) {
			Util.add(commandsOf(this), closeCommandOf(this));
		}

		int count = Core.sizeOf(commandsOf(this));
		// Widened to count buttons with 10-pixel gaps plus 10 pixels. Example: two 60-pixel
		// buttons need 140. Then capped at the screen width.
		if (widthOf(this) < Logic.buttonWidth() * count + (count - 1) * 10 + 10) {
			width = (count - 1) * 10 + Logic.buttonWidth() * count + 10;
		}

		if (widthOf(this) > Client.screenWidth()) {
			width = Client.screenWidth();
		}

		items = Data.wrapText(fontOf(this), text, widthOf(this) - 20);
		height = linesOf(this).length * 15 + Ui.footerHeight();
		left = Ui.centerX() - widthOf(this) / 2;
		top = Client.screenHeight() - (Ui.titleHeight() << 1) - heightOf(this) - 5;
		layoutCommands(this, 0);
	}

	/**
	 * Scrolling text box with one command. When the text is too tall for the screen the box is
	 * capped and the scroller gets the overflow.
	 */
	public final void showScrollText(String text, Button command, boolean flag, String title) {
		int offset = 0;
		reset(this);
		caption = title;
		showWaiting = false;
		persistent = false;
		this.count = 6;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 200) {
			width = 200;
		}

		short[] ss = strings();
		int mask = keyOf(Client.scrollMask());
		this.commands = new ObjectList(decodeData(ss, 0x1ac5a3 ^ keyOf(Ui.scrollSeed()), 0x1ab312 ^ keyOf(Util.scrollSalt()), 0x1ab0a2 ^ mask));
		Util.add(commandsOf(this), command);
		// Without touch input the command also becomes the backdropB soft command.
		if (!Logic.isTouchScreen()) {
			new Button(Logic.backLabel(), -1, this);
			this.backdropB = command;
		}

		int count = Core.sizeOf(commandsOf(this));
		if (widthOf(this) < Logic.buttonWidth() * count + (count - 1) * 10 + 10) {
			width = (count - 1) * 10 + Logic.buttonWidth() * count + 10;
		}

		if (widthOf(this) > Client.screenWidth()) {
			width = Client.screenWidth();
		}

		items = Data.wrapText(Ui.normalFont(), text, widthOf(this) - 20);
		// All lines plus one, a button row and 20 pixels.
		height = Data.lineHeight() * (linesOf(this).length + 1) + Util.buttonHeight() + 20;
		if (heightOf(this) > Client.screenHeight() - Ui.titleHeight()) {
			height = Client.screenHeight() - Ui.titleHeight();
			left = Ui.centerX() - widthOf(this) / 2;
			top = Data.centerY() - heightOf(this) / 2;
			listTabInSkill = new Rect(xOf(this), yOf(this), widthOf(this), heightOf(this), 0, 0, Data.lineHeight() * (linesOf(this).length + 1) + Util.buttonHeight() + 20 - heightOf(this));
		} else {
			left = Ui.centerX() - widthOf(this) / 2;
			top = Data.centerY() - heightOf(this) / 2;
			listTabInSkill = new Rect(xOf(this), yOf(this), widthOf(this), heightOf(this), 0, 0, 0);
		}

		// Touch screens move the buttons down 4 pixels.
		if (Logic.isTouchScreen()) {
			offset = 4;
		}

		layoutCommands(this, offset);
	}

	/**
	 * Message with an open button (id 12) that opens `link` through onKeyEvent.
	 */
	public final void showLinkMessage(String text, String link) {
		reset(this);
		pendingText = link;
		showWaiting = false;
		persistent = false;
		this.count = 0;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 200) {
			width = 200;
		}

		short[] ss = strings();
		int mask = keyOf(Logic.linkMask());
		commands = new ObjectList(decodeRender(ss, 0x1ab226 ^ keyOf(Data.linkSeed()), 0x1ab632 ^ keyOf(Data.linkSalt()), 0x1abd65 ^ mask));
		Button openCommand = new Button(Util.openLabel(), 12, this);
		Util.add(commandsOf(this), openCommand);
		Util.add(commandsOf(this), closeCommandOf(this));
		// Same width rule as showConfirm, for the open and close pair.
		int count = Core.sizeOf(commandsOf(this));
		if (widthOf(this) < Logic.buttonWidth() * count + (count - 1) * 10 + 10) {
			width = (count - 1) * 10 + Logic.buttonWidth() * count + 10;
		}

		if (widthOf(this) > Client.screenWidth()) {
			width = Client.screenWidth();
		}

		items = Data.wrapText(fontOf(this), text, widthOf(this) - 20);
		height = linesOf(this).length * 15 + Ui.footerHeight();
		left = Ui.centerX() - widthOf(this) / 2;
		top = Client.screenHeight() - (Ui.titleHeight() << 1) - heightOf(this) - 5;
		layoutCommands(this, 0);
	}

	/**
	 * Request box. Type 1 gets one agree button, id 2. Other types get reply (2), plus close (1)
	 * only when flag is 1.
	 */
	public final void showRequest(String text, String name, int id, int type, byte flag) {
		reset(this);
		buttonOffset = 2;
		this.requestId = id;
		this.requestType = type;
		requestFlag = (byte) flag;
		persistent = true;
		Button replyCommand = new Button(Core.replyLabel(), 2);
		if (type == 1) {
			replyCommand.label = Data.agreeLabel();
			Util.add(commandsOf(this), replyCommand);
		} else {
			Util.add(commandsOf(this), replyCommand);
			Button closeButton = new Button(Core.closeLabel(), 1);
			if (flag == 1) {
				Util.add(commandsOf(this), closeButton);
			}
		}

		targetName = name;
		Ui.textWidth(Data.boldFont(), name);
		showWaiting = false;
		this.count = 1;
		extraLines = 1;
		width = Client.screenWidth() / 5 << 2;
		if (widthOf(this) > 200) {
			width = 200;
		}

		items = Data.wrapText(Ui.normalFont(), text, widthOf(this) - 20);
		int lineHeight = Data.lineHeight();
		int lineCount = linesOf(this).length;
		int footer = Ui.footerHeight();
		// Three or more buttons would take a second row; the box height grows to match.
		int extra = Core.sizeOf(commandsOf(this)) > 2 ? Util.buttonHeight() + 5 : 0;
		this.height = extra + (lineHeight * (lineCount + 1) + footer + 20);
		// Capped at half the screen + 10; the text then scrolls.
		if (heightOf(this) > Client.screenHeight() / 2 + 10) {
			this.height = Client.screenHeight() / 2 + 10;
		}

		// Scroll range is the text plus 30, minus the box height. Example: 12 lines of 14 pixels
		// in a 130 box give 182 + 30 - 130 = 82.
		Core.initScroll(scrollOf(this), 0, Data.lineHeight() * (linesOf(this).length + 1) + 30 - heightOf(this), 0, 0);
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - Ui.titleHeight() - heightOf(this) / 2;
		layoutCommands(this, 0);
	}

	/**
	 * Item panel. The slots are placed centred along the bottom, and onUpdate then reveals and
	 * opens them one by one before adding close.
	 */
	public final void showItems(String title, Item6[] slots, String text, byte effect, byte displayType) {
		// Shared effects are cleared so nothing from an earlier panel plays in this one.
		Client.clear(Core.effects());
		reset(this);
		showWaiting = false;
		persistent = false;
		displayMode = (byte) displayType;
		openEffect = (byte) effect;
		caption = title;
		this.newBox = slots;
		phase = 0;
		frame = 0;
		revealIndex = 0;
		openIndex = 0;
		this.count = 11;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 240) {
			width = 240;
		}

		if (text != null) {
			items = Data.wrapText(fontOf(this), text, widthOf(this) - 20);
		} else {
			items = null;
		}

		short[] ss = strings();
		int mask = keyOf(Client.itemsMask());
		commands = new ObjectList(decodeClient(ss, 0x1aaf96 ^ keyOf(Util.itemsSeed()), 0x1ac272 ^ keyOf(Util.itemsSalt()), 0x1abcb5 ^ mask));
		// Footer + 60, plus one line height per text line when text is given.
		this.height = Ui.footerHeight() + 60;
		if (linesOf(this) != null) {
			this.height = heightOf(this) + linesOf(this).length * Data.lineHeight();
		}

		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - heightOf(this) / 2;
		// A 55-pixel spacing is used unless the row would exceed the box width minus 30. Example:
		// 5 slots in 240 need 220 > 210, so 30.
		spacing = 55;
		if (spacingOf(this) * (slots.length - 1) > widthOf(this) - 30) {
			spacing = 30;
		}

		// Positions are centred. Example: 4 slots, spacing 55, box x 0 width 240: half 1 and shift
		// 27 give 38, 93, 148, 203 around 120. Three slots give 65, 120, 175.
		int evenShift = slots.length % 2 == 0 ? spacingOf(this) / 2 : 0;
		int half = (slots.length - 1) / 2;
		int step = spacingOf(this);
		int count = slotsOf(this).length;
		positions = new int[count][2];
		for (int i = 0; i < positionsOf(this).length; i++) {
			positionsOf(this)[i][0] = xOf(this) + widthOf(this) / 2 - (half * step + evenShift) + spacingOf(this) * i;
			// Every slot sits 45 pixels above the title height from the box bottom.
			positionsOf(this)[i][1] = yOf(this) + heightOf(this) - Ui.titleHeight() - 45;
		}

	}

	/**
	 * Settings box with volume and on/off rows and a save button, id 5.
	 */
	public final void showSettings() {
		reset(this);
		highlightTimer = 0;
		showWaiting = false;
		persistent = false;
		this.count = 4;
		rowHeight = Ui.titleHeight();
		width = Client.screenWidth();
		if (widthOf(this) > 220) {
			width = 220;
		}

		// Three rows plus title and footer; non-touch screens drop a button row because save and
		// close go to the backdrop slots.
		height = rowHeightOf(this) * 3 + Ui.footerHeight() + Ui.titleHeight() - 5;
		if (!Logic.isTouchScreen()) {
			height = heightOf(this) - Util.buttonHeight();
		}

		short[] ss = strings();
		int mask = keyOf(Ui.settingsMask());
		// Id 5 in onSizeChanged writes the quick-bar slots and options, saves, applies and closes.
		Button saveCommand = new Button(decodeGame(ss, 0x1ab639 ^ keyOf(Core.settingsSeed()), 0x1ac1ae ^ keyOf(Ui.settingsSalt()), 0x1ac399 ^ mask), 5);
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - Ui.titleHeight() - heightOf(this) / 2;
		Button closeButton = closeCommandOf(this);
		// On touch screens, close is the corner icon and save is centred at the bottom.
		if (Logic.isTouchScreen()) {
			Core.placeCommand(closeButton, xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
			Util.add(commandsOf(this), closeButton);
			Core.placeCommand(saveCommand, xOf(this) + widthOf(this) / 2, yOf(this) + heightOf(this) - Util.buttonHeight() + 7 - buttonOffsetOf(this), null, Ui.captionOf(saveCommand));
			Util.add(commandsOf(this), saveCommand);
		} else {
			backdropB = closeButton;
			backdropA = saveCommand;
		}

	}

	/**
	 * Appearance box: three option rows with save (9), laid out like the settings box.
	 */
	public final void showAppearance() {
		reset(this);
		highlightTimer = 0;
		showWaiting = false;
		persistent = false;
		this.count = 7;
		rowHeight = Ui.titleHeight();
		width = Client.screenWidth();
		if (widthOf(this) > 220) {
			width = 220;
		}

		height = rowHeightOf(this) * 3 + Ui.footerHeight() - 5 + Ui.titleHeight();
		if (!Logic.isTouchScreen()) {
			height = heightOf(this) - Util.buttonHeight();
		}

		short[] ss = strings();
		int mask = keyOf(Logic.petSalt());
		// Id 9 in onSizeChanged builds and saves the appearance, then closes.
		Button saveCommand = new Button(decodeRender(ss, 0x1ac154 ^ keyOf(Core.appearanceSeed()), 0x1aab1f ^ keyOf(Render.appearanceSalt()), 0x1ac6a7 ^ mask), 9);
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - Ui.titleHeight() - heightOf(this) / 2;
		Button closeButton = closeCommandOf(this);
		if (Logic.isTouchScreen()) {
			Core.placeCommand(closeButton, xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
			Util.add(commandsOf(this), closeButton);
			Core.placeCommand(saveCommand, xOf(this) + widthOf(this) / 2, yOf(this) + heightOf(this) - Util.buttonHeight() + 7 - buttonOffsetOf(this), null, Ui.captionOf(saveCommand));
			Util.add(commandsOf(this), saveCommand);
		} else {
			backdropB = closeButton;
			backdropA = saveCommand;
		}

	}

	@Override
	public final void onKeyEvent(int action, int param) {
		Core.playClick();
		com.oblano.ShortArrayCipherA.resetInput();
		switch (action) {
			// Id -1 only closes.
			case -1:
				close();
				break;
			// Asks to confirm removing the selected member; its yes button carries id 0. Skipped
			// unless selected is inside the list.
			case 2:
				if (Ui.currentGroup() != null && selectedOf(this) >= 0 && selectedOf(this) < Core.sizeOf(Client.membersOf(Ui.currentGroup()))) {
					Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), selectedOf(this));
					StringBuffer buffer = Util.append(new StringBuffer(Ui.textOf(Data.removeQuestion())), Client.nameOf(member));
					short[] ss = strings();
					int mask = keyOf(Render.kickMask());
					Data.confirm(Game.toText(Util.append(buffer, decodeUi(ss, 0x1abb60 ^ keyOf(Client.kickSeed()), 0x1aa7d9 ^ keyOf(Render.kickSalt()), 0x1aa972 ^ mask))), new Button(Util.yesLabel(), 0, this));
				}
				break;
			// Asks to confirm leaving; its yes button carries id 1.
			case 3:
				if (Ui.currentGroup() != null && selectedOf(this) >= 0 && selectedOf(this) < Core.sizeOf(Client.membersOf(Ui.currentGroup()))) {
					Data.confirm(Game.leaveQuestion(), new Button(Util.yesLabel(), 1, this));
				}
				break;
			// Sends group request 3 with the selected member's name.
			case 6:
				if (Ui.currentGroup() != null) {
					Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), selectedOf(this));
					Core.sendGroupRequest(Logic.connection(), (byte) 3, Client.nameOf(member));
				}
				break;
			// Ids 7 and 8 close first, then send group requests 4 and 5 with empty text.
			case 7:
				close();
				Core.sendGroupRequest(Logic.connection(), (byte) 4, Core.emptyText());
				break;
			case 8:
				close();
				Core.sendGroupRequest(Logic.connection(), (byte) 5, Core.emptyText());
				break;
			// Sends member request 0 for the selected member.
			case 9:
				if (Ui.currentGroup() != null) {
					Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), selectedOf(this));
					Client.sendMemberRequest(Logic.connection(), (byte) 0, Client.nameOf(member));
				}
				break;
			// Asks to confirm adding the shown player as a friend; agree returns id 11.
			case 10:
				if (targetPlayerOf(this) != null) {
					Data.confirm(Game.toText(Util.append(new StringBuffer(Ui.textOf(Client.addFriendPrefix())), Data.nameOf(targetPlayerOf(this)))), new Button(Data.agreeLabel(), 11, this));
				}
				break;
			// Sends the friend reply for the shown player, with reply 0 when online and 1
			// otherwise, and then updates the channel.
			case 11:
				if (targetPlayerOf(this) != null) {
					PacketWriter connection = Logic.connection();
					short id = GameAccess.idOf(targetPlayerOf(this));
					int reply = Core.isOnline(targetPlayerOf(this)) ? 0 : 1;
					Data.sendReply(connection, id, (byte) reply, (byte) 2);
					Ui.setChannel(channel(), true);
					// Closes twice unless a dialog of type 9 is open, so both the confirm and the
					// card go.
					if (!Logic.hasOpen(Logic.dialogs(), 9, 0)) {
						close();
						close();
					}
				}
				break;
			// Opens the stored link when it is not empty.
			case 12:
				if (Data.lengthOf(pendingTextOf(this)) > 0) {
					com.oblano.Painter.openLink(pendingTextOf(this));
				}
				break;
			// Opens a private chat with the selected member.
			case 14:
				if (Ui.currentGroup() != null) {
					Item2 member = (Item2) Client.elementAt(Client.membersOf(Ui.currentGroup()), selectedOf(this));
					Data.openChat(Client.chatScreen(), Client.nameOf(member), Core.emptyText(), Core.emptyText(), (byte) 0, true);
					Util.refresh();
				}
				break;
			// Opens the group chat, titled with the group title.
			case 15:
				Data.openChat(Client.chatScreen(), Util.groupTitle(), Core.emptyText(), Core.emptyText(), (byte) 0, true);
				Util.refresh();
				break;
			// Opens the pet screen with a menu whose one tab shows the pet stored in selectedPet.
			case 16: {
				short[] ss = strings();
				int mask = keyOf(Util.petMenuMask());
				ObjectList menu = new ObjectList(decodeClient(ss, 0xdd9f ^ keyOf(Core.petMenuSeed()), 0x1ac92d ^ keyOf(Client.ctorSalt()), 0x1ac05c ^ mask));
				// The menu's header tab, in the shape Unit2.refreshTimer builds one (TimedAction,
				// id 78). The pet screen reads the pet from GameMenuScreen.selectedPet.
				TimedAction petCommand = new TimedAction(Data.petKey(), (byte) 0, Game.statsLabel(), -1, Logic.petDescription());
				Util.add(menu, petCommand);
				// A new pending request with status 0 is stored before the pet screen is shown.
				Request request = new Request();
				UiState.pendingRequest = request;
				request.status = 0;
				Render.attachMenu(Logic.petScreen(), menu);
				Core.show(Logic.petScreen(), Ui.currentScreen());
				break;
			}
			default:
				break;
		}

	}

	/**
	 * Extra settings box with two on/off rows and a save button, id 11, which onSizeChanged only
	 * closes.
	 */
	public final void showExtraSettings() {
		reset(this);
		highlightTimer = 0;
		showWaiting = false;
		persistent = false;
		this.count = 13;
		rowHeight = Ui.titleHeight();
		width = Client.screenWidth();
		if (widthOf(this) > 180) {
			width = 180;
		}

		height = (rowHeightOf(this) << 1) + Ui.footerHeight() - 5 + Ui.titleHeight();
		if (!Logic.isTouchScreen()) {
			height = heightOf(this) - Util.buttonHeight();
		}

		short[] ss = strings();
		int mask = keyOf(Util.moreMask());
		Button saveCommand = new Button(decodeRender(ss, 0x1ac4a6 ^ keyOf(Ui.moreSeed()), 0x1ac568 ^ keyOf(Client.moreSalt()), 0x1acdc6 ^ mask), 11);
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - heightOf(this) / 2;
		Button closeButton = closeCommandOf(this);
		if (Logic.isTouchScreen()) {
			Core.placeCommand(closeButton, xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
			Util.add(commandsOf(this), closeButton);
			Core.placeCommand(saveCommand, xOf(this) + widthOf(this) / 2, yOf(this) + heightOf(this) - Util.buttonHeight() + 7 - buttonOffsetOf(this), null, Ui.captionOf(saveCommand));
			Util.add(commandsOf(this), saveCommand);
		} else {
			backdropB = closeButton;
			backdropA = saveCommand;
		}

	}

	/**
	 * Slot picker: one cell per quick-use slot, toggled by press or by the use command.
	 */
	public final void showSlots() {
		reset(this);
		highlightTimer = 0;
		showWaiting = false;
		persistent = false;
		this.count = 8;
		rowHeight = Ui.titleHeight();
		// 60 pixels per slot, capped at 220. Example: 4 slots give 220 and cells of 55.
		width = Ui.slotCount() * 60;
		if (widthOf(this) > 220) {
			width = 220;
		}

		cellWidth = widthOf(this) / Ui.slotCount();
		height = (rowHeightOf(this) << 1) + Ui.titleHeight();
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - Ui.titleHeight() - heightOf(this) / 2;
		if (Logic.isTouchScreen()) {
			Core.placeCommand(closeCommandOf(this), xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
			Util.add(commandsOf(this), closeCommandOf(this));
		} else {
			// Without touch input, the use soft command (id 10) toggles the highlighted slot.
			backdropA = new Button(Util.useLabel(), 10);
			backdropB = closeCommandOf(this);
		}

	}

	@Override
	public final void onUpdate() {
		int start = 0;
		int first = 0;
		// The counter only runs while the waiting animation shows.
		if (showWaitingOf(this)) {
			tick = tickOf(this) + 1;
			// After 1200 frames: in the main mode, away from login and server screens, a timeout
			// message shows. Otherwise a menu offers reconnect (0) and exit (6) and schedules the
			// next attempt 30 seconds on.
			if (tickOf(this) > 1200) {
				if (Game.isMode(Game.mainMode()) && Ui.currentScreen() != Util.loginScreen() && Ui.currentScreen() != Util.serverScreen()) {
					FieldAccessHelper.showMessage(Data.timeoutText());
				} else {
					short[] ss = strings();
					int mask = keyOf(Logic.timeoutMask());
					ObjectList menu = new ObjectList(decodeLogic(ss, 0x1aa69a ^ keyOf(Game.timeoutSeed()), 0x1abea9 ^ keyOf(Util.timeoutSalt()), 0x1ab5da ^ mask));
					// Reconnect is offered only while connected and away from the login screen.
					if (Util.isConnected() && Ui.currentScreen() != Util.loginScreen()) {
						Util.add(menu, new Button(Ui.reconnectLabel(), 0));
					}

					Util.add(menu, new Button(Logic.exitLabel(), 6));
					Logic.showMenuOn(Render.mainScreen(), menu);
					Reconnect.pending = true;
					Reconnect.nextTime = Data.now() + 30000L;
				}
			}
		}

		// The scroll and pet layouts update their scroller every frame.
		if (Game.kindOf(this) == 6 || Game.kindOf(this) == 14) {
			Data.updateScroller(scrollerOf(this));
		}

		// When automatic reconnect is on and Render.reconnectAt() has passed, the next attempt is
		// scheduled 30 seconds on and the login is sent again.
		if (Game.autoReconnect() && Render.reconnectAt() - Data.now() <= 0L) {
			Reconnect.pending = true;
			Reconnect.nextTime = Data.now() + 30000L;
			// From a game screen it first requires a live connection and switches to login. From
			// any other screen it logs in directly from a stored record.
			if (Core.isGameScreen(Ui.currentScreen())) {
				if (Util.isConnected()) {
					Ui.switchTo(Util.loginScreen());
					short[] ss = strings();
					int mask = keyOf(Ui.reloginMask());
					if (Data.loadRecord(decodeLogic(ss, 0x1ac34d ^ keyOf(Util.tailSalt()), 0x1aaf77 ^ keyOf(Ui.reloginSalt()), 0x1aa87b ^ mask)) != null) {
						try {
							Logic.closeConnection();
						} catch (Exception e) {
						}

						Game.resetSession();
						PacketWriter connection = ObfuscatedHelpers.getConnection();
						String account = Ui.textOf(Logic.accountName());
						String accountKey = Ui.textOf(Game.accountKey());
						String version = Client.version();
						short[] ss1 = strings();
						int mask2 = keyOf(Core.autoMask());
						String deviceText = decodeClient(ss1, 0x1aa67b ^ keyOf(Util.autoSeed()), 0x1aab00 ^ keyOf(Data.autoSalt()), 0x1ac2be ^ mask2);
						short[] ss2 = strings();
						int mask3 = keyOf(Ui.autoDeviceMask());
						String modelText = decodeCore(ss2, 0x1ab3fb ^ keyOf(Core.autoDeviceSeed()), 0x1ac9a4 ^ keyOf(Core.autoDeviceSalt()), 0x1ab3d6 ^ mask3);
						short[] ss3 = strings();
						int mask4 = keyOf(Game.autoExtraMask());
						com.oblano.FieldAccess.sendLogin(connection, account, accountKey, version, deviceText, modelText, decodeClient(ss3, 0xdda7 ^ keyOf(Render.autoExtraSeed()), 0x1ac5e6 ^ keyOf(Render.autoExtraSalt()), 0xd42a ^ mask4), -1, (byte) -1);
						// Marks the automatic login; closing through onSizeChanged clears it.
						relogged = true;
						Ui.storePlayer(Data.localPlayer());
						if (Core.jobNames() == null || Ui.mapData() == null) {
							com.oblano.ShortArrayCipherA.writeCommand(ObfuscatedHelpers.getConnection(), (byte) 61);
						}

						close();
					} else {
						Ui.switchTo(Util.loginScreen());
						close();
					}
				}
			} else {
				short[] ss = strings();
				int mask = keyOf(Core.backupMask());
				if (Data.loadRecord(decodeLogic(ss, 0x1ab70c ^ keyOf(Logic.backupSeed()), 0x1ab603 ^ keyOf(Data.backupSalt()), 0x1abebc ^ mask)) != null) {
					try {
						Logic.closeConnection();
					} catch (Exception e) {
					}

					Game.resetSession();
					PacketWriter connection = ObfuscatedHelpers.getConnection();
					String account = Ui.textOf(Logic.accountName());
					String accountKey = Ui.textOf(Game.accountKey());
					String version = Client.version();
					short[] ss1 = strings();
					int mask2 = keyOf(Logic.backupLoginMask());
					String deviceText = decodeUi(ss1, 0x1aa652 ^ keyOf(Util.autoSeed()), 0x1ab6fd ^ keyOf(Logic.backupLoginSalt()), 0x1acef2 ^ mask2);
					short[] ss2 = strings();
					int mask3 = keyOf(Render.backupDeviceMask());
					String modelText = decodeClient(ss2, 0x1aa92f ^ keyOf(Core.backupDeviceSeed()), 0x6e4 ^ keyOf(Core.backupDeviceSalt()), 0x1aa04b ^ mask3);
					short[] ss3 = strings();
					int mask4 = keyOf(Core.backupExtraMask());
					com.oblano.FieldAccess.sendLogin(connection, account, accountKey, version, deviceText, modelText, decodeData(ss3, 0x1abb6c ^ keyOf(Util.backupExtraSeed()), 0x1ac927 ^ keyOf(Client.ctorSalt()), 0x1ac3c5 ^ mask4), -1, (byte) -1);
					relogged = true;
					Ui.storePlayer(Data.localPlayer());
					if (Core.jobNames() == null || Ui.mapData() == null) {
						com.oblano.ShortArrayCipherA.writeCommand(ObfuscatedHelpers.getConnection(), (byte) 61);
					}

					close();
				} else {
					Ui.switchTo(Util.loginScreen());
					close();
				}
			}

			// After either path, the game screen gets a close command with id 7, and the reconnect
			// time is recorded.
			Game.setCommand(Render.gameScreen(), new Button(Core.closeLabel(), 7));
			UiState.lastReconnect = Data.now();
		}

		// Shared dialog and button updates run for every layout.
		Util.updateDialog(this);
		Ui.updateCommands(this);
		// Member list: rebuilds the buttons when the member count differs from Ui.rowCount() or
		// that is -1, then counts down the tap highlight.
		if (Game.kindOf(this) == 2) {
			if (Ui.currentGroup() != null) {
				if (Core.sizeOf(Client.membersOf(Ui.currentGroup())) != Ui.rowCount() || Ui.rowCount() == -1) {
					memberCount = Core.sizeOf(Client.membersOf(Ui.currentGroup()));
					height = rowHeightOf(this) * Ui.rowCount() + Ui.footerHeight() - 10 + Ui.titleHeight();
					top = Data.centerY() - Ui.titleHeight() - heightOf(this) / 2 + (Logic.isTouchScreen() ? Ui.titleHeight() : 0);
					Client.clear(commandsOf(this));
					Button selectCommand = new Button(Util.selectLabel(), 4);
					actionCommand = new Button(Client.menuLabel(), 8);
					// Only the leader sees manage; others see the menu label.
					if (Util.compare(Render.playerName(Data.localPlayer()), Render.leaderName(Ui.currentGroup())) == 0) {
						actionCommandOf(this).label = Data.manageLabel();
					}

					Button closeButton = closeCommandOf(this);
					if (Logic.isTouchScreen()) {
						Util.add(commandsOf(this), actionCommandOf(this));
						layoutCommands(this, 4);
						Core.placeCommand(closeButton, xOf(this) + widthOf(this) - 12, yOf(this) + 10, Game.closeIcon(), Core.emptyText());
						Util.add(commandsOf(this), closeButton);
					} else {
						Util.add(commandsOf(this), actionCommandOf(this));
						Util.add(commandsOf(this), selectCommand);
						layoutCommands(this, 4);
						backdropB = closeButton;
					}
				}

				if (getHighlightTimer() > 0) {
					highlightTimer = getHighlightTimer() - 1;
				}
			} else {
				Client.clear(commandsOf(this));
				Button closeButton = closeCommandOf(this);
				if (Logic.isTouchScreen()) {
					Core.placeCommand(closeButton, xOf(this) + widthOf(this) - 6, yOf(this) + 4, Game.closeIcon(), Core.emptyText());
					Util.add(commandsOf(this), closeButton);
				} else {
					backdropB = closeButton;
				}
			}
		} else if (Game.kindOf(this) != 3 && Game.kindOf(this) != 6 && Game.kindOf(this) != 14) {
			if (Game.kindOf(this) == 9) {
				// Steps once at least 2 whole seconds have passed since lastTick, then moves
				// lastTick by 1000. Example: lastTick 0 at time 2500 steps and sets 1000; the next
				// step comes at 3000, so the first step takes two seconds and later ones one.
				if ((Game.currentTime() - lastTickOf(this)) / 1000L > 1L) {
					lastTick = lastTickOf(this) + 1000L;
					countdown = (short) (countdownOf(this) - 1);
					if (countdownOf(this) <= 0) {
						// When the count reaches 0, pressing close routes through the normal
						// command path.
						CallGuards.press(closeCommandOf(this));
					}
				}
			} else if (Game.kindOf(this) == 10) {
				// First item panel: 30 frames of glow, then effect 41 from every slot to the last
				// one, and after 16 more frames phase 2 with close and effects 33 and 34 at the
				// last slot.
				frame = frameOf(this) + 1;
				if (phaseOf(this) == 0) {
					if (frameOf(this) == 30) {
						frame = 0;
						phase = 1;
					}
				} else if (phaseOf(this) == 1) {
					if (frameOf(this) == 1) {
						for (int i = 0; i < positionsOf(this).length - 1; i++) {
							Game.spawnEffect(41, positionsOf(this)[i][0], positionsOf(this)[i][1], positionsOf(this)[positionsOf(this).length - 1][0], positionsOf(this)[positionsOf(this).length - 1][1], 1);
						}
					}

					if (frameOf(this) >= 16) {
						phase = 2;
						frame = 0;
						Util.add(commandsOf(this), closeCommandOf(this));
						layoutCommands(this, 0);
						Client.playEffect(33, positionsOf(this)[positionsOf(this).length - 1][0], positionsOf(this)[positionsOf(this).length - 1][1]);
						Client.playEffect(34, positionsOf(this)[positionsOf(this).length - 1][0], positionsOf(this)[positionsOf(this).length - 1][1]);
					}
				}

				// Each effect is advanced, and finished ones are removed from the shared list.
				for (int index = first; index < Core.sizeOf(Core.effects()); index++) {
					Effect effect = (Effect) Client.elementAt(Core.effects(), index);
					Data.updateEffect(effect);
					if (Core.isFinished(effect)) {
						Game.remove(Core.effects(), effect);
					}
				}
			} else if (Game.kindOf(this) == 11) {
				// Second panel: every fifth frame from frame 1 reveals one glow; from frame 6 each
				// such frame also opens one item. With 3 items, frame 1 reveals 0, frame 6 reveals
				// 1 and opens 0, frame 11 reveals 2 and opens 1, and frame 16 opens 2 and ends
				// with close added.
				frame = frameOf(this) + 1;
				if (phaseOf(this) == 0) {
					if (revealIndexOf(this) >= 0 && frameOf(this) % 5 == 1) {
						Client.playEffect(34, positionsOf(this)[revealIndexOf(this)][0], positionsOf(this)[revealIndexOf(this)][1]);
						if (revealIndexOf(this) < slotsOf(this).length - 1) {
							revealIndex = revealIndexOf(this) + 1;
						} else {
							revealIndex = -1;
						}
					}

					if (frameOf(this) > 5 && frameOf(this) % 5 == 1) {
						if (openEffectOf(this) == 0) {
							Client.playEffect(33, positionsOf(this)[openIndexOf(this)][0], positionsOf(this)[openIndexOf(this)][1]);
						}

						// Each opened item gets state 1.
						slotsOf(this)[openIndexOf(this)].state = (byte) 1;
						if (openIndexOf(this) < slotsOf(this).length - 1) {
							openIndex = openIndexOf(this) + 1;
						} else {
							openIndex = -1;
							revealIndex = -1;
							frame = 0;
							phase = 1;
							Util.add(commandsOf(this), closeCommandOf(this));
							layoutCommands(this, 0);
						}
					}
				}

				for (int index = start; index < Core.sizeOf(Core.effects()); index++) {
					Effect effect = (Effect) Client.elementAt(Core.effects(), index);
					Data.updateEffect(effect);
					if (Core.isFinished(effect)) {
						Game.remove(Core.effects(), effect);
					}
				}
			} else if (Game.kindOf(this) == 12) {
				// Progress: in the main mode a done message shows at ticks 20, 60, 100 and so on
				// once progress reaches the maximum; in other modes the main screen gets an exit
				// command.
				if (Game.isMode(Game.mainMode())) {
					if (Logic.progress() >= Core.progressMax() && Logic.tickCount() % 40 == 20) {
						FieldAccessHelper.showMessage(Logic.doneText());
					}
				} else {
					Ui.attachCommand(Render.mainScreen(), new Button(Logic.exitLabel(), -1));
				}
			}
		} else {
			// Layouts 3, 6 and 14 advance the shared scroll state.
			Core.updateScroll(scrollOf(this));
		}

	}

	@Override
	public final void handleSlotClick() {
		// Player card: keys 2 and 8 move the scroll target one line up or down, kept between 0 and
		// Client.maxScroll.
		if (Game.kindOf(this) == 1) {
			Core.updateScroll(scrollOf(this));
			if (Core.keys()[2]) {
				MotionState state = scrollOf(this);
				state.targetY = Util.scrollOffsetOf(state) - Data.lineHeight();
				if (Util.scrollOffsetOf(scrollOf(this)) < 0) {
					scrollOf(this).targetY = 0;
				}

				Util.releaseKey(2);
			} else if (Core.keys()[8]) {
				MotionState state = scrollOf(this);
				state.targetY = Util.scrollOffsetOf(state) + Data.lineHeight();
				if (Util.scrollOffsetOf(scrollOf(this)) > Client.maxScroll(scrollOf(this))) {
					scrollOf(this).targetY = Client.maxScroll(scrollOf(this));
				}

				Util.releaseKey(8);
			}
		} else if (Game.kindOf(this) == 2) {
			if (Ui.currentGroup() != null) {
				if (Core.keys()[2]) {
					selected = selectedOf(this) - 1;
					Util.releaseKey(2);
				} else if (Core.keys()[8]) {
					selected = selectedOf(this) + 1;
					Util.releaseKey(8);
				}

				selected = Logic.clamp(selectedOf(this), Core.sizeOf(Client.membersOf(Ui.currentGroup())) - 1, true);
			} else {
				backdropA = null;
			}
		} else if (Game.kindOf(this) != 6 && Game.kindOf(this) != 14) {
			// Settings: rows 0 and 1 change a volume by 10 within 10 to 90, row 2 sets the toggle;
			// keys 4 and 6 lower and raise.
			if (Game.kindOf(this) == 4) {
				if (Core.keys()[2]) {
					selected = selectedOf(this) - 1;
					Util.releaseKey(2);
				} else if (Core.keys()[8]) {
					selected = selectedOf(this) + 1;
					Util.releaseKey(8);
				}

				selected = Logic.clamp(selectedOf(this), 2, true);
				if (Core.keys()[4]) {
					switch (selectedOf(this)) {
						case 0:
							// Only values above 10 go down, so the volume does not drop below 10.
							if (Util.volumes()[0] > 10) {
								Util.volumes()[0] -= 10;
							}
							break;
						case 1:
							if (Util.volumes()[1] > 10) {
								Util.volumes()[1] -= 10;
							}
							break;
						case 2:
							if (getToggleOption() == 1) {
								toggleOption = 0;
							}
							break;
						default:
							break;
					}

					Util.releaseKey(4);
				} else if (Core.keys()[6]) {
					switch (selectedOf(this)) {
						case 0:
							// Only values below 90 go up.
							if (Util.volumes()[0] < 90) {
								Util.volumes()[0] += 10;
							}
							break;
						case 1:
							if (Util.volumes()[1] < 90) {
								Util.volumes()[1] += 10;
							}
							break;
						case 2:
							if (getToggleOption() == 0) {
								toggleOption = 1;
							}
							break;
						default:
							break;
					}

					Util.releaseKey(6);
				}
			} else if (Game.kindOf(this) == 7) {
				if (Core.keys()[2]) {
					selected = selectedOf(this) - 1;
					Util.releaseKey(2);
				} else if (Core.keys()[8]) {
					selected = selectedOf(this) + 1;
					Util.releaseKey(8);
				}

				selected = Logic.clamp(selectedOf(this), 2, true);
				if (Core.keys()[4]) {
					if (choicesOf(this)[selectedOf(this)] == 0) {
						choicesOf(this)[selectedOf(this)] = (byte) (Ui.appearanceOptions()[selectedOf(this)].length - 1);
					} else {
						byte[] values = choicesOf(this);
						int index = selectedOf(this);
						values[index] = (byte) (values[index] - 1);
					}

					Util.releaseKey(4);
				} else if (Core.keys()[6]) {
					if (choicesOf(this)[selectedOf(this)] == (byte) (Ui.appearanceOptions()[selectedOf(this)].length - 1)) {
						choicesOf(this)[selectedOf(this)] = (byte) 0;
					} else {
						byte[] values = choicesOf(this);
						int index = selectedOf(this);
						values[index] = (byte) (values[index] + 1);
					}

					Util.releaseKey(6);
				}
			} else if (Game.kindOf(this) == 13) {
				if (Core.keys()[2]) {
					selected = selectedOf(this) - 1;
					Util.releaseKey(2);
				} else if (Core.keys()[8]) {
					selected = selectedOf(this) + 1;
					Util.releaseKey(8);
				}

				selected = Logic.clamp(selectedOf(this), 1, true);
				if (Core.keys()[4]) {
					if (choicesOf(this)[selectedOf(this)] == 0) {
						choicesOf(this)[selectedOf(this)] = (byte) 1;
					} else {
						byte[] values = choicesOf(this);
						int index = selectedOf(this);
						values[index] = (byte) (values[index] - 1);
					}

					Util.releaseKey(4);
				} else if (Core.keys()[6]) {
					if (choicesOf(this)[selectedOf(this)] == 1) {
						choicesOf(this)[selectedOf(this)] = (byte) 0;
					} else {
						byte[] values = choicesOf(this);
						int index = selectedOf(this);
						values[index] = (byte) (values[index] + 1);
					}

					Util.releaseKey(6);
				}
			} else if (Game.kindOf(this) == 8) {
				if (Core.keys()[4]) {
					selected = selectedOf(this) - 1;
					Util.releaseKey(4);
				} else if (Core.keys()[6]) {
					selected = selectedOf(this) + 1;
					Util.releaseKey(6);
				}

				selected = Logic.clamp(selectedOf(this), Ui.slotCount() - 1, true);
			}
		} else {
			// Scroll and pet layouts: keys 2 and 8 move the scroller a line, then it is kept
			// between 0 and its maximum offset.
			if (Core.keys()[2]) {
				Rect scroller = scrollerOf(this);
				scroller.position = Client.positionOf(scroller) - Data.lineHeight();
				Util.releaseKey(2);
			} else if (Core.keys()[8]) {
				Rect scroller = scrollerOf(this);
				scroller.position = Client.positionOf(scroller) + Data.lineHeight();
				Util.releaseKey(8);
			}

			if (Client.positionOf(scrollerOf(this)) > Core.getMaxOffset(scrollerOf(this))) {
				scrollerOf(this).position = Core.getMaxOffset(scrollerOf(this));
			}

			if (Client.positionOf(scrollerOf(this)) < 0) {
				scrollerOf(this).position = 0;
			}
		}

		if (commandsOf(this) != null) {
			int count = Core.sizeOf(commandsOf(this));
			// Only without touch input do keys 4 and 6 move button focus; the index goes through
			// Logic.clamp with the last button index.
			if (!Logic.isTouchScreen() && count > 0) {
				int previous = selectedCommandOf(this);
				if (Core.keys()[4]) {
					selectedCommand = selectedCommandOf(this) - 1;
					Util.releaseKey(4);
				} else if (Core.keys()[6]) {
					selectedCommand = selectedCommandOf(this) + 1;
					Util.releaseKey(6);
				}

				selectedCommand = Logic.clamp(selectedCommandOf(this), count - 1, false);
				// For type-2 requests focus cannot rest on close and goes back to the first
				// button.
				if (requestTypeOf(this) == 2 && (Button) Client.elementAt(commandsOf(this), selectedCommandOf(this)) == closeCommandOf(this)) {
					selectedCommand = 0;
				}

				// Hover flags change only when focus moved, so only the focused button shows
				// hovered.
				if (previous != selectedCommandOf(this)) {
					for (int index = 0; index < count; index++) {
						Button command = (Button) Client.elementAt(commandsOf(this), index);
						if (index == selectedCommandOf(this)) {
							command.hovered = true;
						} else {
							command.hovered = false;
						}
					}
				}
			}
		}

		// Key 5 presses the focused button when the index is inside the list.
		if (Core.keys()[5]) {
			Util.releaseKey(5);
			if (commandsOf(this) != null && selectedCommandOf(this) < Core.sizeOf(commandsOf(this))) {
				CallGuards.press((Button) Client.elementAt(commandsOf(this), selectedCommandOf(this)));
			}
		}

		super.handleSlotClick();
	}

	@Override
	public final void handleDrag() {
		int start = 0;
		if (Game.kindOf(this) == 2) {
			if (Ui.currentGroup() != null && Core.isPressed(xOf(this), yOf(this) + Ui.titleHeight(), widthOf(this), heightOf(this) - Ui.titleHeight())) {
				// The row comes from the pointer's distance below the title. Example: top 40,
				// title 20, row 25, pointer 112 gives (112 - 60) / 25 = 2.
				int row = (Game.pointerY() - (yOf(this) + Ui.titleHeight())) / rowHeightOf(this);
				if (row >= 0 && row <= Core.sizeOf(Client.membersOf(Ui.currentGroup())) - 1) {
					selected = row;
					selected = Logic.clamp(selectedOf(this), Core.sizeOf(Client.membersOf(Ui.currentGroup())) - 1, false);
					// The tap highlight lasts 3 updates, then onUpdate counts it down.
					highlightTimer = 3;
					openMemberMenu(this);
					GameController.exitRequested = false;
				}
			}
		} else if (Game.kindOf(this) == 4) {
			int rowY = yOf(this) + rowHeightOf(this) + 11;
			// The press boxes sit where drawOverlay draws the value boxes: 40 by 20 pixels after
			// the first label.
			int valueX = xOf(this) + 30 - (Logic.isTouchScreen() ? 10 : 0) + Ui.textWidth(Render.plainFont(), Core.volumeLabels()[0]);
			if (Core.isPressed(valueX, rowY - 5, 40, 20)) {
				// A press steps a volume up by 10 and, from 90 on, wraps to 10.
				if (Util.volumes()[0] < 90) {
					Util.volumes()[0] += 10;
				} else {
					Util.volumes()[0] = 10;
				}

				GameController.exitRequested = false;
			} else if (Core.isPressed(valueX, rowHeightOf(this) + rowY - 5, 40, 20)) {
				if (Util.volumes()[1] < 90) {
					Util.volumes()[1] += 10;
				} else {
					Util.volumes()[1] = 10;
				}

				GameController.exitRequested = false;
			} else if (Core.isPressed(xOf(this) + 30 - (Logic.isTouchScreen() ? 10 : 0), rowY + (rowHeightOf(this) << 1), 120, 20)) {
				toggleOption = getToggleOption() == 0 ? 1 : 0;
				GameController.exitRequested = false;
			}
		} else if (Game.kindOf(this) == 7) {
			int rowY = yOf(this) + rowHeightOf(this) + 11;
			int rowX = xOf(this);
			// A press on an appearance row steps its choice forward, wrapping to 0 after the last
			// option.
			if (Core.isPressed(rowX, rowY - 4, widthOf(this), 20)) {
				if (choicesOf(this)[0] == (byte) (Ui.appearanceOptions()[0].length - 1)) {
					choicesOf(this)[0] = (byte) 0;
				} else {
					byte[] values = choicesOf(this);
					values[0] = (byte) (values[0] + 1);
				}

				GameController.exitRequested = false;
			} else if (Core.isPressed(rowX, rowHeightOf(this) + rowY - 4, widthOf(this), 20)) {
				if (choicesOf(this)[1] == (byte) (Ui.appearanceOptions()[1].length - 1)) {
					choicesOf(this)[1] = (byte) 0;
				} else {
					byte[] values = choicesOf(this);
					values[1] = (byte) (values[1] + 1);
				}

				GameController.exitRequested = false;
			} else if (Core.isPressed(rowX, rowY + (rowHeightOf(this) << 1), widthOf(this), 20)) {
				if (choicesOf(this)[2] == (byte) (Ui.appearanceOptions()[2].length - 1)) {
					choicesOf(this)[2] = (byte) 0;
				} else {
					byte[] values = choicesOf(this);
					values[2] = (byte) (values[2] + 1);
				}

				GameController.exitRequested = false;
			}
		} else if (Game.kindOf(this) == 13) {
			int rowY = yOf(this) + rowHeightOf(this) + 11;
			int rowX = xOf(this);
			// A press on either extra row flips its 0/1 value.
			if (Core.isPressed(rowX, rowY - 4, widthOf(this), 20)) {
				choicesOf(this)[0] = (byte) (choicesOf(this)[0] == 1 ? 0 : 1);
				GameController.exitRequested = false;
			} else if (Core.isPressed(rowX, rowY + rowHeightOf(this) - 4, widthOf(this), 20)) {
				choicesOf(this)[1] = (byte) (choicesOf(this)[1] == 1 ? 0 : 1);
				GameController.exitRequested = false;
			}
		} else if (Game.kindOf(this) != 6 && Game.kindOf(this) != 14) {
			if (Game.kindOf(this) == 8) {
				int rowTop = yOf(this);
				int titleHeight = Ui.titleHeight();
				int step = rowHeightOf(this);
				int rowLeft = xOf(this);
				int halfCell = cellWidthOf(this) / 2;

				for (int slot = 0; slot < Ui.slotCount(); slot++) {
					// Each slot reacts to a 40-pixel square around its icon centre; only the first
					// hit slot toggles.
					if (Core.isPressed(cellWidthOf(this) * slot + (halfCell + rowLeft) - 20, step + (rowTop + titleHeight) - 20, 40, 40)) {
						GameController.exitRequested = false;
						toggleSlot(slot);
						break;
					}
				}
			} else if (Game.kindOf(this) == 5 && Core.isPressed(0, 0, Client.screenWidth(), Client.screenHeight())) {
				CallGuards.press(tapCommandOf(this));
				GameController.exitRequested = false;
			}
		} else {
			// The scroll and pet layouts pass drags to their scroller.
			com.oblano.ScreenHelper.dragScrollBar(scrollerOf(this));
		}

		if (commandsOf(this) != null) {
			for (int i = start; i < Core.sizeOf(commandsOf(this)); i++) {
				com.oblano.Painter.updateButton((Button) Client.elementAt(commandsOf(this), i));
			}
		}

	}

	/**
	 * Progress box titled by Data.progressTitle(), with Core.progressText() wrapped above a bar
	 * that onUpdate and drawOverlay follow through Logic.progress().
	 */
	public final void showProgress() {
		caption = Data.progressTitle();
		counter = 0;
		limit = 20;
		reset(this);
		showWaiting = false;
		persistent = false;
		this.count = 12;
		width = Client.screenWidth() - 30;
		if (widthOf(this) > 240) {
			width = 240;
		}

		// The bar is three quarters of the box; the inner fill is 16 - 10 = 6 pixels tall.
		barWidth = widthOf(this) / 4 * 3;
		barHeight = 16;
		short[] ss = strings();
		int mask = keyOf(Logic.progressMask());
		commands = new ObjectList(decodeUi(ss, 0x1aaa68 ^ keyOf(Data.progressSeed()), 0x1ab6ed ^ keyOf(Core.progressSalt()), 0x1ab244 ^ mask));
		items = Data.wrapText(fontOf(this), Core.progressText(), widthOf(this) - 20);
		// Footer + 30 pixels high, centred on the screen.
		height = Ui.footerHeight() + 30;
		left = Ui.centerX() - widthOf(this) / 2;
		top = Data.centerY() - heightOf(this) / 2;
	}

	/**
	 * Returns every static to 0, null or false, including the table.
	 */
	public static void clears() {
		highlightTimer = 0;
		toggleOption = 0;
		byteCache = null;
		memberCount = 0;
		barWidth = 0;
		barHeight = 0;
		mode = 0;
		sprite = null;
		startIndex = 0;
		defaultPair = null;
		grid = null;
		limit = 0;
		counter = 0;
		defaultBinding = 0;
		stock = null;
		pendingShopType = 0;
		elementNames = null;
		elementColors = null;
		skillTexts = null;
		selectedPet = null;
		petType = 0;
		relogged = false;
		// With the table null, strings() hands null to the decode calls until cinitclone runs
		// again.
		POWER = null;
	}
}
