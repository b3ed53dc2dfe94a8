/*
 * Shows the shared list of ItemListener entries from FieldAccessHelper.getItemsList() as a
 * scrolling panel of rows, each with an icon, its key text and a label, plus command buttons kept
 * in the static tertiaryKey list. recomputeLayout sizes and places the panel, then setupScrollArea
 * rebuilds the buttons and scroll limits. onUpdate, handleSlotClick, handleDrag and drawOverlay
 * then work each frame on the shared firstVisible, lastVisible, scroll state and focusIndex. Stale
 * entries are purged from the shared list during scans. Activating an entry opens a prompt whose
 * buttons depend on the entry kind.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.MainMidlet;
import com.oblano.ShortArrayCipherA;

public final class ItemListPanel extends BaseScreen{
	public static ObjectList primaryKey;
	public static ObjectList secondaryKey;
	/**
	 * Buttons drawn under the list and updated on drag; setupScrollArea refills it and layoutItems
	 * positions it. It is static, so all panels share it, and it is null after clears() until
	 * cinitclone runs again.
	 */
	private static ObjectList tertiaryKey;
	/**
	 * Height of one row in pixels (padding plus 5); scroll offsets are divided by it to get row
	 * indices and indices are multiplied by it to get y offsets.
	 */
	private int topMargin;
	/**
	 * Rows that fit in three quarters of the screen height, plus two extra so rows only partly
	 * scrolled into view are still drawn.
	 */
	private int visibleRows;
	/**
	 * Space kept below the list for buttons, one and a half button heights, or 0 in compact mode;
	 * it is subtracted from the visible list height.
	 */
	private int rowOffset;
	/**
	 * Total panel height, used as the frame height, the hit-test height and the base for button
	 * placement.
	 */
	private int listTop;
	/**
	 * Start and exclusive end of the row indices drawn by drawOverlay; onUpdate, addEntry and
	 * recomputeLayout keep them within 0 and the list size.
	 */
	private int firstVisible;
	private int lastVisible;
	/**
	 * Top-left corner of the panel, set in recomputeLayout so the panel is centred.
	 */
	private int originX;
	private int originY;
	/**
	 * Three quarters of the screen width, capped at 180 by the constructor.
	 */
	public int maxPanelWidth;
	/**
	 * Selected row; only compact mode uses -1 for no selection.
	 */
	public int focusIndex;
	/**
	 * Index in tertiaryKey of the button that key navigation highlights; layoutItems resets it to
	 * 0.
	 */
	private int hoverIndex;
	private Button primaryButton;
	private Button secondaryButton;
	private MotionState scrollMotion = new MotionState();
	/**
	 * Scroll region used in compact mode, recreated by setupScrollArea with the scroll limit taken
	 * from scrollMotion.
	 */
	private Rect viewport;
	/**
	 * x of the first button column and the gap between the two columns, both set by layoutItems.
	 */
	private int contentX;
	private int gapY;

	/**
	 * Character table passed to every decode call in this class; cinitclone fills it.
	 */
	private static short[] encodedChars;

    /**
     * Drops the static lists and the table. cinitclone must run again before a panel builds its
     * buttons, because setupScrollArea and layoutItems use tertiaryKey without a null check.
     */
    public static void clears() {
        primaryKey = secondaryKey = tertiaryKey = null;
        encodedChars = null;
    }

	static {
		// Registers the class through Static.regClass, then builds the static lists.
		Static.regClass(0X2F);
		cinitclone();
	}

	// Fills the encoded string table and builds the three static lists from it.
	public static void cinitclone() {
		encodedChars = new short[]{1281, 1330, 1313, 1322, 1328, 1303, 1319, 1334, 1313, 1313, 1322, 1380, 1330, 1313, 1319, 1288,
				1325, 1335, 1328, 1281, 1330, 1313, 1322, 1328, 2492, 2447, 2460, 2455, 2445, 2474, 2458, 2443, 2460,
				2460, 2455, 2521, 2447, 2460, 2458, 2492, 2447, 2460, 2455, 2445, 2474, 2449, 2454, 2446, 978, 993,
				1010, 1017, 995, 964, 1012, 997, 1010, 1010, 1017, 951, 1012, 1018, 1011, 987, 1022, 996, 995, 2971,
				2984, 3003, 2992, 2986, 2957, 3005, 2988, 3003, 3003, 2992, 3070, 2984, 3003, 3005, 3052, 793, 810, 825,
				818, 808, 783, 831, 814, 825, 825, 818, 892, 810, 825, 831, 879, 2829, 2878, 2861, 2854, 2876, 2843,
				2859, 2874, 2861, 2861, 2854, 2920, 2878, 2861, 2859, 2940, 3184, 3139, 3152, 3163, 3137, 3174, 3158,
				3143, 3152, 3152, 3163, 3093, 3139, 3152, 3158, 3072, 2156, 2652, 3147, 3192, 3179, 3168, 3194, 3165,
				3181, 3196, 3179, 3179, 3168, 3118, 3192, 3179, 3181, 3128, 1206, 1157, 1174, 1181, 1159, 1184, 1168,
				1153, 1174, 1174, 1181, 1235, 1157, 1174, 1168};
		short key[] = getEncodedChars();
		// Each decode call gets three keys, each a constant XORed with scrambleKey of some object.
		// The decoded string, or null when that decode routine's check fails, goes to the
		// ObjectList constructor.
		int seed = scrambleKey(CallGuards.getCipherKey());
		primaryKey = new ObjectList(decodeText(key, 0x1ac90e ^ scrambleKey(GuardedAccessors.getCipherKey()), 0x1aaeb8 ^ scrambleKey(CallGuards.getSaltKey()), 0x1ac342 ^ seed));
		short key1[] = getEncodedChars();
		int seed1 = scrambleKey(CallGuards.getMaskKey());
		secondaryKey = new ObjectList(decodeHint(key1, 0x1aaebe ^ scrambleKey(FieldAccess.getCipherKey()), 0x1ac574 ^ scrambleKey(Accessors.getCipherKey()), 0x1aa2fe ^ seed1));
		short key2[] = getEncodedChars();
		int seed2 = scrambleKey(MainMidlet.getCipherKey());
		tertiaryKey = new ObjectList(decodeLabel(key2, 0x1abeb5 ^ scrambleKey(ObfuscatedHelpers.getCipherKey()), 0x1aaeba ^ scrambleKey(CallGuards.getMixKey()), 0x1aba5b ^ seed2));
	}

	/**
	 * Creates the two row command buttons and derives the row height and panel width from the
	 * padding and the screen width.
	 */
	public ItemListPanel() {
		super();
		primaryButton = new Button(GuardedAccessors.getPrimaryLabel(), 2, 0, this);
		secondaryButton = new Button(com.oblano.GameCore.getCancelLabel(), 2, 1, this);
		topMargin = Accessors.getPadding() + 5;
		// For example, a 240-pixel-wide screen gives 180 and a 320-pixel one gives 240. The next
		// check sets 180 whenever getWidth reports more than 180.
		maxPanelWidth = (FieldAccess.getScreenWidth() / 4) * 3;
		if (ObfuscatedHelpers.getWidth(this) > 180) {
			maxPanelWidth = 180;
		}
	}

	/**
	 * Scans the shared list in order and returns the first entry whose kind matches and whose key
	 * compares equal, or null if none does. Stale entries met on the way are removed, and i steps
	 * back so the entry that slides into slot i is checked next.
	 */
	public static ItemListener findEntry(String key, byte kind) {
		for (int i = 0; i < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()); i++) {
			ItemListener entry = (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), i);
			if (FieldAccessHelper.isStale(entry)) {
				FieldAccessHelper.removeEntry(FieldAccessHelper.getItemsList(), entry);
				i--;
			} else if (ObfuscatedHelpers.getKind(entry) == kind && GuardedAccessors.compare(ShortArrayCipherA.getKeyText(entry), key) == 0) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * With remove set, this only marks the entry removed. Otherwise it runs the action for the
	 * entry's kind. Kind 0 selects the key on ServerListScreen. Kinds 1 to 5 show a prompt built
	 * from the key text, with buttons whose first number is the kind. Each handled kind resets
	 * entry.state to 0.
	 */
	public static void activateEntry(boolean remove, ItemListener entry) {
		if (remove) {
			entry.removed = true;
		} else {
			// Lowers pending to one less than the entry count, and skips this when the count is 0,
			// so pending is never set below 0 here.
			if (ShortArrayCipherA.getEntryCount() > 0) {
				Config.pending = ShortArrayCipherA.getEntryCount() - 1;
			}
			switch (ObfuscatedHelpers.getKind(entry)) {
				case 0:
					ServerListScreen.selectEntry(ShortArrayCipherA.getKeyText(entry));
					GuardedAccessors.refreshView();
					entry.state = 0;
					break;
				case 1: {
					short key[] = getEncodedChars();
					int seed = scrambleKey(FieldAccessHelper.getCipherKey());
					// Confirm carries 1 and decline carries 2 as the second number; the close
					// button uses id -1 and no entry.
					ObjectList buttons = new ObjectList(decodeText(key, 0xdce2 ^ scrambleKey(FieldAccessHelper.getSaltKey()), 0xdc33 ^ scrambleKey(FieldAccessHelper.getMaskKey()), 0x1aa067 ^ seed));
					GuardedAccessors.add(buttons, new Button(GuardedAccessors.getConfirmLabel(), 1, 1, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getDeclineLabel(), 1, 2, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getCloseLabel(), -1));
					ObfuscatedHelpers.showPrompt(FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.getKeyText(entry))), ShortArrayCipherA.getPromptSuffix())), buttons);
					entry.state = 0;
					break;
				}
				case 2: {
					short key[] = getEncodedChars();
					int seed = scrambleKey(CallGuards.getShiftKey());
					// Here decline carries 0 instead of 2, as it also does for kind 3.
					ObjectList buttons = new ObjectList(decodeValue(key, 0x1ac53f ^ scrambleKey(Accessors.getCipherKey()), 0x1ac91f ^ scrambleKey(GuardedAccessors.getSaltKey()), 0x1acbac ^ seed));
					GuardedAccessors.add(buttons, new Button(GuardedAccessors.getConfirmLabel(), 2, 1, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getDeclineLabel(), 2, 0, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getCloseLabel(), -1));
					ObfuscatedHelpers.showPrompt(FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.getKeyText(entry))), MainMidlet.getPromptSuffix())), buttons);
					entry.state = 0;
					break;
				}
				case 3: {
					short key[] = getEncodedChars();
					int seed = scrambleKey(Accessors.getSaltKey());
					ObjectList buttons = new ObjectList(decodeHint(key, 0xdcc1 ^ scrambleKey(FieldAccessHelper.getMixKey()), 0xdc6b ^ scrambleKey(MainMidlet.getSaltKey()), 0x1ac96d ^ seed));
					GuardedAccessors.add(buttons, new Button(GuardedAccessors.getConfirmLabel(), 3, 1, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getDeclineLabel(), 3, 0, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getCloseLabel(), -1));
					ObfuscatedHelpers.showPrompt(FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.getKeyText(entry))), FieldAccessHelper.getPromptSuffix())), buttons);
					entry.state = 0;
					break;
				}
				case 4: {
					short key[] = getEncodedChars();
					int seed = scrambleKey(GuardedAccessors.getMaskKey());
					// Kind 4 has no close button; its three choices carry 1, 2 and 0. Its prompt
					// text joins, in order, the key, a prefix, the entry detail, a decoded piece,
					// a middle text and another decoded piece.
					ObjectList buttons = new ObjectList(decodeTitle(key, 0x1abad1 ^ scrambleKey(FieldAccess.getSaltKey()), 0x1ab333 ^ scrambleKey(GuardedAccessors.getMixKey()), 0x1acdf7 ^ seed));
					GuardedAccessors.add(buttons, new Button(GuardedAccessors.getConfirmLabel(), 4, 1, entry));
					GuardedAccessors.add(buttons, new Button(FieldAccessHelper.getAltLabel(), 4, 2, entry));
					GuardedAccessors.add(buttons, new Button(MainMidlet.getExtraLabel(), 4, 0, entry));
					StringBuffer text = GuardedAccessors.append(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.getKeyText(entry))), ObfuscatedHelpers.getPrefixText()), FieldAccess.getEntryDetail(entry));
					short key1[] = getEncodedChars();
					int seed1 = scrambleKey(MainMidlet.getMixKey());
					StringBuffer text1 = GuardedAccessors.append(GuardedAccessors.append(text, decodeTitle(key1, 0x1ac967 ^ scrambleKey(FieldAccessHelper.getShiftKey()), 0x1aae86 ^ scrambleKey(FieldAccessHelper.getXorKey()), 0x1aa6c6 ^ seed1)), ObfuscatedHelpers.getMiddleText());
					short key2[] = getEncodedChars();
					int seed2 = scrambleKey(FieldAccessHelper.getPadKey());
					ObfuscatedHelpers.showPrompt(FieldAccessHelper.toText(GuardedAccessors.append(text1, decodeValue(key2, 0x1aaf25 ^ scrambleKey(MainMidlet.getShiftKey()), 0xdc07 ^ scrambleKey(ShortArrayCipherA.getCipherKey()), 0x1ac2b8 ^ seed2))), buttons);
					entry.state = 0;
					break;
				}
				case 5: {
					short key[] = getEncodedChars();
					int seed = scrambleKey(FieldAccess.getMaskKey());
					// Kind 5 offers only confirm, carrying 1, and close.
					ObjectList buttons = new ObjectList(decodeLabel(key, 0xdc87 ^ scrambleKey(GuardedAccessors.getShiftKey()), 0x1aab15 ^ scrambleKey(MainMidlet.getMaskKey()), 0xd7f1 ^ seed));
					GuardedAccessors.add(buttons, new Button(GuardedAccessors.getConfirmLabel(), 5, 1, entry));
					GuardedAccessors.add(buttons, new Button(CallGuards.getCloseLabel(), -1));
					ObfuscatedHelpers.showPrompt(FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(ShortArrayCipherA.getKeyText(entry))), FieldAccessHelper.getConfirmSuffix())), buttons);
					entry.state = 0;
					break;
				}
				// Other kinds open nothing and keep their state.
				default:
					break;
			}
		}
	}

	/**
	 * Works like findEntry but returns the position, or -1, and leaves stale entries in place, so
	 * the index counts them too.
	 */
	public static int indexOfEntry(String key, byte kind) {
		for (int i = 0; i < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()); i++) {
			ItemListener entry = (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), i);
			if (ObfuscatedHelpers.getKind(entry) == kind && GuardedAccessors.compare(ShortArrayCipherA.getKeyText(entry), key) == 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Adds or refreshes the entry for the key and kind, marks it pending with the value, and
	 * mirrors it into the known-entries list.
	 */
	public final void addEntry(String key, byte kind, String text, int value) {
		ItemListener entry = MainMidlet.lookupEntry(key, kind);
		ItemListener target;
		if (entry == null) {
			// A new entry starts with id 0 and goes at the end of the list. The buttons and scroll
			// limits are rebuilt, then the drawn window is recomputed. Example: scroll 90 with row
			// height 30 gives first row 3, and 8 rows make the end 11. In a 6-entry list the end
			// becomes 6 and the start -2, which is clamped to 0.
			target = new ItemListener(0, kind, key, text);
			GuardedAccessors.add(FieldAccessHelper.getItemsList(), target);
			rebuildSlots(this);
			firstVisible = Accessors.getScrollOffset(getScrollMotion(this)) / getTopMargin(this);
			lastVisible = getFirstVisible(this) + getVisibleRows(this);
			if (getLastVisible(this) > ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
				lastVisible = ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList());
				firstVisible = getLastVisible(this) - getVisibleRows(this);
			}
			if (getFirstVisible(this) < 0) {
				firstVisible = 0;
			}
		} else {
			// An existing entry takes the new text only for kind 0.
			if (kind == 0) {
				entry.text = text;
			}
			target = entry;
		}
		// The marker key skips all of the pending, value and known-entry work below; only other
		// keys run this block.
		if (GuardedAccessors.compare(key, ObfuscatedHelpers.getMarker()) != 0) {
			// activateEntry lowers pending to count minus one; this raises it to count plus one.
			Config.pending = ShortArrayCipherA.getEntryCount() + 1;
			target.state = 1;
			target.value = value;
			// Kind 0 entries with the system key or the reserved key are marked but never copied
			// to the known list.
			if (kind == 0 && (GuardedAccessors.compare(key, CallGuards.getSystemKey()) == 0 || GuardedAccessors.compare(key, FieldAccessHelper.getReservedKey()) == 0)) {
				return;
			}
		ItemListener result = null;
		for (int i = 0; i < ShortArrayCipherA.sizeOf(GuardedAccessors.getKnownEntries()); i++) {
			ItemListener entry3 = (ItemListener) FieldAccess.elementAt(GuardedAccessors.getKnownEntries(), i);
			if (ObfuscatedHelpers.getKind(entry3) == kind && GuardedAccessors.compare(ShortArrayCipherA.getKeyText(entry3), key) == 0) {
				result = entry3;
				break;
			}
		}

			// When no known entry has this kind and key, a copy built from the target's id, kind,
			// key and label is added. An existing known kind 0 entry only has its text replaced by
			// the label.
			if (result == null) {
				ItemListener entry4 = new ItemListener(CallGuards.getEntryId(target), ObfuscatedHelpers.getKind(target), ShortArrayCipherA.getKeyText(target), FieldAccess.getEntryLabel(target));
				GuardedAccessors.add(GuardedAccessors.getKnownEntries(), entry4);
			} else if (kind == 0) {
				result.text = FieldAccess.getEntryLabel(target);
			}
		}
	}

	@Override
	public final void handleDrag() {
		if (ObfuscatedHelpers.isCompact()) {
			com.oblano.Accessors.updateScrollBar(getViewport(this));
			getScrollMotion(this).posY = MainMidlet.getScrollOffset(getViewport(this));
		}
		if (ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) > 0 && ShortArrayCipherA.isPointerIn(getOriginX(this), getOriginY(this) + Accessors.getPadding(), ObfuscatedHelpers.getWidth(this), getListTop(this) - Accessors.getPadding())) {
			// Converts the tap Y into a row index below the padded top, adding the scroll offset as
			// the drawing does, using integer division by the row height. For example, 70 pixels
			// below the top with 30-pixel rows and no scroll is row 2.
			// Negative or too-large results are ignored.
			int i = (com.oblano.Accessors.pointerY() + Accessors.getScrollOffset(getScrollMotion(this)) - (getOriginY(this) + Accessors.getPadding())) / getTopMargin(this);
			if (i >= 0 && i <= ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) - 1) {
				// focusIndex takes the tapped row, then the cursor is clamped against the last
				// index.
				focusIndex = i;
				focusIndex = ObfuscatedHelpers.clampIndex(ObfuscatedHelpers.getCursor(this), ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) - 1, false);
				// The first argument is true only when the tap falls in the 30-pixel strip at the
				// right edge and the row is not row 0. This matches the remove icon that
				// drawOverlay draws from row 1 on in compact mode.
				ShortArrayCipherA.applyEntryAction(ShortArrayCipherA.isPointerIn(getOriginX(this) + ObfuscatedHelpers.getWidth(this) + -30, getOriginY(this) + Accessors.getPadding(), 30, getListTop(this) - Accessors.getPadding()) && ObfuscatedHelpers.getCursor(this) > 0, (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), ObfuscatedHelpers.getCursor(this)));
				GameController.exitRequested = false;
			}

		}
		if (getTertiaryKey() != null) {
			for (int i2 = 0; i2 < ShortArrayCipherA.sizeOf(getTertiaryKey()); i2++) {
				FieldAccess.updateButton((Button) FieldAccess.elementAt(getTertiaryKey(), i2));
			}
		}
	}

	@Override
	public final void drawOverlay(GraphicsPainter graphicsPainter) {
		if (ShortArrayCipherA.getButtonOf(this) != null) {
			FieldAccess.drawScreen(ShortArrayCipherA.getButtonOf(this), graphicsPainter);
		}
		if (Accessors.getActiveScreen() != this) {
			return;
		}

		UnitAccess.resetClip(graphicsPainter);
		FieldAccess.drawPanel(graphicsPainter, getOriginX(this), getOriginY(this), ObfuscatedHelpers.getWidth(this), getListTop(this), Accessors.getFrameColor());
		int y = getOriginY(this) + Accessors.getPadding() + 3;
		if (ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) > 0) {
			// Rows are clipped to the inner area, which loses the button space and 6 pixels, then
			// shifted up by the scroll offset so that row k sits at y plus k times the row height.
			MainMidlet.fillRegion(graphicsPainter, getOriginX(this) + 4, y, ObfuscatedHelpers.getWidth(this) - 8, (getListTop(this) - Accessors.getPadding()) - getRowOffset(this) - 6);
			ShortArrayCipherA.applyOffset(graphicsPainter, 0, -Accessors.getScrollOffset(getScrollMotion(this)));
			if (ObfuscatedHelpers.getCursor(this) >= 0) {
				MainMidlet.setColorValue(graphicsPainter, -4873075);
				// The cursor highlight starts 2 pixels above its row and is one pixel shorter than
				// the row.
				Accessors.fillRect(graphicsPainter, getOriginX(this) + 4, (y - 2) + (ObfuscatedHelpers.getCursor(this) * getTopMargin(this)), ObfuscatedHelpers.getWidth(this) - 8, getTopMargin(this) - 1);
			}
			int y2 = y + (getTopMargin(this) * getFirstVisible(this));
			for (int k = getFirstVisible(this); k < getLastVisible(this); k++) {
				if ((k >= 0 && k < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()))) {
					ItemListener listener = (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), k);
					// The icon frame is kind times 2 plus 1. Entries whose getEntryKind is 1 drop
					// one frame during ticks 10 to 19 of every 20, so they blink; kind 2 shows
					// frame 5, alternating with 4.
					FieldAccess.drawSprite(ShortArrayCipherA.getIconSprite(), ((ObfuscatedHelpers.getKind(listener) << 1) + 1) - ((FieldAccessHelper.getEntryKind(listener) != 1 || ObfuscatedHelpers.getTickCounter() % 20 <= 9) ? 0 : 1), (getOriginX(this) + 20), (y2 + (getTopMargin(this) / 2)) - 2, 0, 3, graphicsPainter);
					// The remove icon at the right edge skips row 0, and handleDrag also refuses
					// to remove row 0.
					if (ObfuscatedHelpers.isCompact() && k > 0) {
						FieldAccess.drawSprite(CallGuards.getRemoveIcon(), 0, (getOriginX(this) + ObfuscatedHelpers.getWidth(this)) - 20, (y2 + (getTopMargin(this) / 2)) - 2, 0, 3, graphicsPainter);
					}
					FieldAccessHelper.drawText(MainMidlet.getLabelFont(), graphicsPainter, ShortArrayCipherA.getKeyText(listener), getOriginX(this) + 35, y2 + 1, 0, true);
					FieldAccessHelper.drawText(Accessors.getSmallFont(), graphicsPainter, FieldAccess.getEntryLabel(listener), getOriginX(this) + 42, y2 + 13, 0, true);
					y2 += getTopMargin(this);
					// A separator goes under each row except the last.
					if (k < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) - 1) {
						MainMidlet.setColorValue(graphicsPainter, InventoryPanel.getColors()[4]);
						Accessors.fillRect(graphicsPainter, getOriginX(this) + 6, y2 - 3, ObfuscatedHelpers.getWidth(this) - 12, 1);
					}
				}
			}
		} else {
			FieldAccessHelper.drawText(Accessors.getSmallFont(), graphicsPainter, FieldAccess.getEmptyText(), getOriginX(this) + (ObfuscatedHelpers.getWidth(this) / 2), y + 3, 2, true);
		}
		// Buttons are drawn after the clip reset so the list area does not cut them off.
		UnitAccess.resetClip(graphicsPainter);
		if (getTertiaryKey() != null) {
			for (int i2 = 0; i2 < ShortArrayCipherA.sizeOf(getTertiaryKey()); i2++) {
				Button button = (Button) FieldAccess.elementAt(getTertiaryKey(), i2);
				MainMidlet.drawButtonAt(button, graphicsPainter, ShortArrayCipherA.getButtonX(button), ObfuscatedHelpers.getButtonY(button));
			}
		}
		CallGuards.drawFrameOverlay(this, graphicsPainter);

	}

	@Override
	public final void onKeyEvent(int i, int i2) {
		switch (i) {
			case -1:
				CallGuards.switchScreen(ShortArrayCipherA.getButtonOf(this), ShortArrayCipherA.getButtonOf(ShortArrayCipherA.getButtonOf(this)));
				return;
			case 1:
				if (ObfuscatedHelpers.getCursor(this) >= 0 && ObfuscatedHelpers.getCursor(this) < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
					// Rows after the first open a menu holding both row buttons; row 0 presses the
					// primary button directly, with no menu.
					if (ObfuscatedHelpers.getCursor(this) > 0) {

						short key[] = getEncodedChars();
						int seed = scrambleKey(FieldAccess.getMixKey());
						ObjectList export = new ObjectList(decodeTitle(key, 0x1aa76d ^ scrambleKey(CallGuards.getXorKey()), 0x1abaaa ^ scrambleKey(Accessors.getMaskKey()), 0x1aa32e ^ seed));
						GuardedAccessors.add(export, getPrimaryButton(this));
						GuardedAccessors.add(export, getSecondaryButton(this));
						ShortArrayCipherA.showMenu(FieldAccessHelper.getMenuTemplate(), export, 2, Accessors.getFrameColor(), false, null);
					} else {
						CallGuards.press(getPrimaryButton(this));
					}
				}
				return;
			case 2:
				if (ObfuscatedHelpers.getCursor(this) >= 0 && ObfuscatedHelpers.getCursor(this) < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
					ShortArrayCipherA.applyEntryAction(i2 == 1, (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), ObfuscatedHelpers.getCursor(this)));
					return;
				}
				return;
			default:
				return;
		}
	}

	/**
	 * Places the buttons in tertiaryKey: a single button is centred, otherwise two columns with a
	 * 20-pixel gap sit symmetric about the panel centre. The first button is hovered and the
	 * others are not. Example: with centre 120 and item width 60, contentX is 120 - 10 - 30 = 80
	 * and the second column is 80 + 80 = 160.
	 */
	private void layoutItems(int i) {
		hoverIndex = 0;
		if (ShortArrayCipherA.sizeOf(getTertiaryKey()) > 0) {
			int i2;
			int sizeOf = ShortArrayCipherA.sizeOf(getTertiaryKey());
			if (sizeOf == 1) {
				contentX = getOriginX(this) + (ObfuscatedHelpers.getWidth(this) / 2);
				gapY = 0;
			} else {
				gapY = 20;
				contentX = (((getOriginX(this) + (ObfuscatedHelpers.getWidth(this) / 2)) - (getOffsetY(this) / 2)) - (ObfuscatedHelpers.getItemWidth() / 2));
			}
			int i3 = 0;
			while (i3 < sizeOf) {
				Button button = (Button) FieldAccess.elementAt(getTertiaryKey(), i3);
				button.hovered = false;
				// buttons are laid out two per row, the third one centred below
				if (sizeOf != 3 || i3 != 2) {
					// The block is lifted by one button height plus 5 for each full extra pair, so
					// its last row ends near the panel bottom. With 3 buttons of height 20 it
					// starts 25 pixels higher than with 2, and button 2 falls on the second row.
					i2 = ((getOriginY(this) + getListTop(this)) - GuardedAccessors.getButtonHeight()) - ((sizeOf - 1) / 2) * (GuardedAccessors.getButtonHeight() + 5);
					ShortArrayCipherA.placeCommand(button, getContentX(this) + ((i3 % 2) * (ObfuscatedHelpers.getItemWidth() + getOffsetY(this))), i2 + 7 + ((i3 / 2) * (GuardedAccessors.getButtonHeight() + 5)), null, Accessors.getLabel(button));
				} else {
					i2 = ((getOriginY(this) + getListTop(this)) - GuardedAccessors.getButtonHeight()) - ((sizeOf - 1) / 2) * (GuardedAccessors.getButtonHeight() + 5);
					ShortArrayCipherA.placeCommand(button, getOriginX(this) + (ObfuscatedHelpers.getWidth(this) / 2), i2 + 7 + ((i3 / 2) * (GuardedAccessors.getButtonHeight() + 5)), null, Accessors.getLabel(button));
				}
				button.hovered = i3 == 0;
				i3++;
			}
		}
	}

	@Override
	public final void handleSlotClick() {
		if (ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) > 0) {
			if (ShortArrayCipherA.getKeyStates()[2]) {
				focusIndex = ObfuscatedHelpers.getCursor(this) - 1;
				GuardedAccessors.clearKey(2);
			} else if (ShortArrayCipherA.getKeyStates()[8]) {
				focusIndex = ObfuscatedHelpers.getCursor(this) + 1;
				GuardedAccessors.clearKey(8);
			}
			focusIndex = ObfuscatedHelpers.clampIndex(ObfuscatedHelpers.getCursor(this), ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) - 1, true);
			// Scrolls so the cursor row sits near the middle of the panel. With cursor 5, row
			// height 30, panel height 200, padding 10 and button space 30, the target is 150 -
			// (100 - 10 - 30) = 90.
			Accessors.setScrollPos(getScrollMotion(this), 0, (ObfuscatedHelpers.getCursor(this) * getTopMargin(this)) - ((getListTop(this) / 2) - Accessors.getPadding() - getRowOffset(this)));
		} else if (ShortArrayCipherA.sizeOf(getTertiaryKey()) > 1) {
			FieldAccess.clearItems(getTertiaryKey());
			GuardedAccessors.add(getTertiaryKey(), new Button(CallGuards.getCloseLabel(), -1, this));
			relayout(this, 0);
			focusIndex = 0;
		}
		if (getTertiaryKey() != null) {
			int sizeOf = ShortArrayCipherA.sizeOf(getTertiaryKey());
			if (!ObfuscatedHelpers.isCompact() && sizeOf > 0) {
				int hoverIndex2 = getHoverIndex(this);
				if (ShortArrayCipherA.getKeyStates()[4]) {
					hoverIndex = getHoverIndex(this) - 1;
					GuardedAccessors.clearKey(4);
				} else if (ShortArrayCipherA.getKeyStates()[6]) {
					hoverIndex = getHoverIndex(this) + 1;
					GuardedAccessors.clearKey(6);
				}
				hoverIndex = ObfuscatedHelpers.clampIndex(getHoverIndex(this), sizeOf - 1, false);
				// Hover flags are rewritten only when the index changed; otherwise the flags set
				// by layoutItems stay as they are.
				if (hoverIndex2 != getHoverIndex(this)) {
					for (int i = 0; i < sizeOf; i++) {
						Button button = (Button) FieldAccess.elementAt(getTertiaryKey(), i);
						if (i == getHoverIndex(this)) {
							button.hovered = true;
						} else {
							button.hovered = false;
						}
					}
				}
			}
		}
		if (ShortArrayCipherA.getKeyStates()[5]) {
			GuardedAccessors.clearKey(5);
			// The bound check covers a hover index left over from a longer button list.
			if (getTertiaryKey() != null && getHoverIndex(this) < ShortArrayCipherA.sizeOf(getTertiaryKey())) {
				CallGuards.press((Button) FieldAccess.elementAt(getTertiaryKey(), getHoverIndex(this)));
			}
		}
		super.handleSlotClick();
	}

	@Override
	public final void onUpdate() {
		if (Accessors.getActiveScreen() == this) {
			Accessors.refreshButton(ShortArrayCipherA.getButtonOf(this));
		}
		// The offset and the list size are sampled before any updates, so a change can be detected
		// afterwards.
		int scrollOffset = Accessors.getScrollOffset(getScrollMotion(this));
		if (ObfuscatedHelpers.isCompact()) {
			MainMidlet.refreshScroll(getViewport(this));
		} else {
			ShortArrayCipherA.resetScroll(getScrollMotion(this));
		}
		super.onUpdate();
		int sizeOf = ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList());
		int i = 0;
		while (true) {
			if (i >= ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
				break;
			}
			ItemListener entry = (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), i);
			if (FieldAccessHelper.isStale(entry)) {
				FieldAccessHelper.removeEntry(FieldAccessHelper.getItemsList(), entry);
				i--;
			}
			i++;
		}
		if (ObfuscatedHelpers.getCursor(this) < 0 || ObfuscatedHelpers.getCursor(this) >= ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
			// Compact mode falls back to no selection (-1); otherwise the first row is selected.
			if (ObfuscatedHelpers.isCompact()) {
				focusIndex = -1;
			} else {
				focusIndex = 0;
			}
		}
		if (Accessors.getScrollOffset(getScrollMotion(this)) != scrollOffset || sizeOf != ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
			firstVisible = Accessors.getScrollOffset(getScrollMotion(this)) / getTopMargin(this);
			lastVisible = getFirstVisible(this) + getVisibleRows(this);
			if (getLastVisible(this) > ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
				lastVisible = ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList());
				firstVisible = getLastVisible(this) - getVisibleRows(this);
			}
			if (getFirstVisible(this) < 0) {
				firstVisible = 0;
			}
		}
	}


	@Override
	public final void setParent(BaseScreen baseScreen) {
		// Attaching the panel resets pending to 0.
		super.setParent(baseScreen);
		Config.pending = 0;
	}

	/**
	 * Purges stale entries, then sizes and places the panel before rebuildSlots, which needs the
	 * origin and the height. Example: screen height 320, padding 10 and row height 30 give (240 -
	 * 20) / 30 + 1 = 8 rows and a panel height of 30 * 8 + 10 + 10 = 260; 10 rows are then kept
	 * for drawing.
	 */
	public final void recomputeLayout() {
		int i = 0;
		while (true) {
			if (i < ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
				ItemListener entry = (ItemListener) FieldAccess.elementAt(FieldAccessHelper.getItemsList(), i);
				if (FieldAccessHelper.isStale(entry)) {
					FieldAccessHelper.removeEntry(FieldAccessHelper.getItemsList(), entry);
					i--;
				}
				i++;
			} else {
				rowOffset = (GuardedAccessors.getButtonHeight() * 3) / 2;
				if (ObfuscatedHelpers.isCompact()) {
					rowOffset = 0;
				}
				visibleRows = ((((FieldAccess.getScreenHeight() / 4) * 3) - (Accessors.getPadding() + 10)) / getTopMargin(this)) + 1;
				listTop = (getTopMargin(this) * getVisibleRows(this)) + 10 + Accessors.getPadding();
				// The two extra rows are added after the height is set, so they affect only
				// drawing and not the panel size.
				visibleRows = getVisibleRows(this) + 2;
				firstVisible = 0;
				lastVisible = getVisibleRows(this);
				if (getLastVisible(this) > ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
					lastVisible = ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList());
				}
				originX = Accessors.getCenterX() - (ObfuscatedHelpers.getWidth(this) / 2);
				// Centres the panel vertically on getPanelTopY, shifted by half the padding.
				originY = MainMidlet.getPanelTopY() - ((getListTop(this) / 2) + (Accessors.getPadding() / 2));
				rebuildSlots(this);
				return;
			}
		}

	}

    /**
     * Each decode helper forwards the table and three keys to its own decode routine when its
     * check call passes and returns null otherwise. The conditions differ: this one needs zero or
     * less, decodeTitle needs strictly positive, and the rest need non-negative.
     */
    public static String decodeText(Object o, int i, int i2, int i3) {
    	if(ObfuscatedHelpers.checkDepth() <= 0) {
    		return ShortArrayCipherA.decode((short[]) o, i, i2, i3);
    	} else {
    		return null;
    	}
    }

    public static String decodeLabel(Object o, int i, int i2, int i3) {
    	if(GuardedAccessors.checkState() >= 0) {
    		return Accessors.decode((short[]) o, i, i2, i3);
    	}else {
    		return null;
    	}
    }

    public static String decodeValue(Object o, int i, int i2, int i3) {
    	if(FieldAccess.checkFrame() >= 0) {
    		return ObfuscatedHelpers.decode((short[]) o, i, i2, i3);
    	} else {
    		return null;
    	}
    }
    public static String decodeTitle(Object o, int i, int i2, int i3) {
    	if(FieldAccess.checkFrame() > 0) {
    		return MainMidlet.decode((short[]) o, i, i2, i3);
    	} else {
    		return null;
    	}
    }
    public static String decodeHint(Object o, int i, int i2, int i3) {
    	if(MainMidlet.checkReady() >= 0) {
    		return GuardedAccessors.decode((short[]) o, i, i2, i3);
    	} else {
    		return null;
    	}
    }

    /**
     * Returns the identityHashCode result for o when StateProbe.value() is zero or less, and 0
     * otherwise, so every XOR key above depends on that check.
     */
    public static int scrambleKey(Object o) {
    	if(StateProbe.value() <= 0) {
    		return MainMidlet.identityHashCode(o);
    	} else {
    		return 0;
    	}
    }

    /**
     * Returns the shared table reference itself when checkReady is non-negative.
     */
    public static short[] getEncodedChars() {
    	if(MainMidlet.checkReady() >= 0) {
    		return encodedChars;
    	} else {
    		return null;
    	}
    }

	/**
	 * Field accessors: each casts the object to a panel and returns the field when its own check
	 * passes, and 0 or null otherwise. The conditions differ, with some strict comparisons and
	 * some not.
	 */
	public static int getFirstVisible(Object self) {
		if(GuardedAccessors.checkState() >= 0) {
			return ((ItemListPanel)self).firstVisible;
		} else {
			return 0;
		}
	}

	public static int getContentX(Object self) {
		if(GuardedAccessors.checkState() >= 0) {
			return ((ItemListPanel)self).contentX;
		} else {
			return 0;
		}
	}

	public static ObjectList getTertiaryKey() {
		if(Accessors.checkLayout() <= 0) {
			return tertiaryKey;
		}else {
			return null;
		}
	}

	public static int getOffsetY(Object self) {
		if(FieldAccessHelper.checkLoad() < 0) {
			return ((ItemListPanel)self).gapY;
		}else {
			return 0;
		}
	}

	public static MotionState getScrollMotion(Object self) {
		if(Accessors.checkLayout() < 0) {
			return ((ItemListPanel)self).scrollMotion;
		}else {
			return null;
		}
	}

	public static Button getPrimaryButton(Object self) {
		if(MainMidlet.checkReady() >= 0) {
			return ((ItemListPanel)self).primaryButton;
		}else {
			return null;
		}
	}

	public static int getOriginY(Object self) {
		if(ObfuscatedHelpers.checkDepth() < 0) {
			return ((ItemListPanel)self).originY;
		}else {
			return 0;
		}
	}

	public static Rect getViewport(Object self) {
		if(Accessors.checkLayout() < 0) {
			return ((ItemListPanel)self).viewport;
		}else {
			return null;
		}
	}

	public static int getOriginX(Object self) {
		if(ObfuscatedHelpers.checkDepth() < 0) {
			return ((ItemListPanel)self).originX;
		}else {
			return 0;
		}
	}

	public static int getHoverIndex(Object self) {
		if(StateProbe.value() < 0) {
			return ((ItemListPanel)self).hoverIndex;
		}else {
			return 0;
		}
	}

	public static int getLastVisible(Object self) {
		if(CallGuards.checkTick() > 0) {
			return ((ItemListPanel)self).lastVisible;
		}else {
			return 0;
		}
	}

	public static int getRowOffset(Object self) {
		if(CallGuards.checkTick() >= 0) {
			return ((ItemListPanel)self).rowOffset;
		} else {
			return 0;
		}
	}

	public static int getListTop(Object self) {
		if(CallGuards.checkTick() > 0) {
			return ((ItemListPanel)self).listTop;
		}else {
			return 0;
		}
	}

	public static Button getSecondaryButton(Object self) {
		if(CallGuards.checkTick() > 0) {
			return ((ItemListPanel)self).secondaryButton;
		}else {
			return null;
		}
	}

	public static int getVisibleRows(Object self) {
		if(CallGuards.checkTick() > 0) {
			return ((ItemListPanel)self).visibleRows;
		}else {
			return 0;
		}
	}

	/**
	 * Reloads both row-button labels from the same sources the constructor used.
	 */
	public final void refreshButtons() {
		getPrimaryButton(this).label = GuardedAccessors.getPrimaryLabel();
		getSecondaryButton(this).label = com.oblano.GameCore.getCancelLabel();
	}

	public static int getTopMargin(Object object) {
		if(FieldAccessHelper.checkLoad() <= 0) {
			return ((ItemListPanel)object).topMargin;
		} else {
			return 0;
		}
	}

	/**
	 * Runs setupScrollArea only when checkLoad is negative; otherwise nothing is rebuilt.
	 */
	public static void rebuildSlots(Object object) {
		if(FieldAccessHelper.checkLoad() < 0) {
			((ItemListPanel)object).setupScrollArea();
		}
	}

	/**
	 * Runs layoutItems only when checkState is positive, passing the mode through.
	 */
	public static void relayout(Object object, int mode) {
		if(GuardedAccessors.checkState() > 0) {
			((ItemListPanel)object).layoutItems(mode);
		}
	}

	/**
	 * Rebuilds the buttons and scroll limits for the current list size. Compact mode has only a
	 * close button near the top-right corner. Otherwise there is a sort button, added only when
	 * entries exist, and a close button laid out under the list, which is also stored in
	 * backdropB.
	 */
	private void setupScrollArea() {
		FieldAccess.clearItems(getTertiaryKey());
		Button closeButton = new Button(CallGuards.getCloseLabel(), -1, this);
		if (ObfuscatedHelpers.isCompact()) {
			ShortArrayCipherA.placeCommand(closeButton, ((getOriginX(this) + ObfuscatedHelpers.getWidth(this)) - 12), getOriginY(this) + 10, FieldAccessHelper.getIconObject(), ShortArrayCipherA.getInfoText());
			GuardedAccessors.add(getTertiaryKey(), closeButton);
		} else {
			if (ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList()) > 0) {
				Button sortButton = new Button(FieldAccess.getSortIcon(), 1, this);
				GuardedAccessors.add(getTertiaryKey(), sortButton);
			}
			GuardedAccessors.add(getTertiaryKey(), closeButton);
			relayout(this, 0);
			backdropB = closeButton;
		}
		// The scroll limit is the content height minus the visible list height. Ten rows of 30 in
		// a 260 panel with padding 10 and no button space give 300 - 250 = 50; short lists give a
		// negative value.
		ShortArrayCipherA.setViewBounds(getScrollMotion(this), 0, (getTopMargin(this) * ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) - ((getListTop(this) - Accessors.getPadding()) - getRowOffset(this)), 0, 0);
		viewport = new Rect(getOriginX(this), getOriginY(this), ObfuscatedHelpers.getWidth(this), getListTop(this), 0, 0, FieldAccess.scrollMax(getScrollMotion(this)));
		// A cursor left past the end of the list is reset: to -1 in compact mode and to 0
		// otherwise.
		if (ObfuscatedHelpers.getCursor(this) >= ShortArrayCipherA.sizeOf(FieldAccessHelper.getItemsList())) {
			if (ObfuscatedHelpers.isCompact()) {
				focusIndex = -1;
			} else {
				focusIndex = 0;
			}
		}
	}

}
