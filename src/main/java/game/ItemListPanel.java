/*
 * Shows a scrollable list over the shared item store from Strings.getItemStore(), with a row of
 * buttons below it. Selection moves by keys or by pointer, and choosing an item opens an action
 * dialog chosen by the item's type. reflowItems computes the geometry (row step, panel position
 * and height, visible row window) and then calls rebuildItems, which refills the static
 * defaultFont button list and sizes the scroll extent; update, handlePointer and paint read that
 * state every frame. Stale items are pruned from the store in findItem, reflowItems and onClose.
 * Fields are read through static getters that return the field only when an external static check
 * passes, and otherwise return zero or null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * A list screen built on BaseScreen. Its button list and string table are static, so every
 * instance shares them.
 */
public final class ItemListPanel extends BaseScreen
{
	/**
	 * Vertical step per row in pixels, set once to Checks.getMarginBase() + 5. It converts between
	 * row index and pixel offset in both directions.
	 */
	private int			margin;
	/**
	 * Panel height; reflowItems sets it from the row step and the row capacity.
	 */
	private int			top;
	/**
	 * Index of the first row drawn, derived from the scroll offset divided by the row step and
	 * never left below 0.
	 */
	private int			visibleCount;
	/**
	 * Set once in the constructor to three quarters of the screen height, then capped.
	 */
	public int			rowHeight;
	/**
	 * X of the panel's left edge, chosen so that a panel of width Bounds.getIntField(this) is
	 * centred on screen.
	 */
	private int			left;
	/**
	 * Used as the panel's top y by paint, handlePointer and the layout code.
	 */
	private int 		centerY;
	private Button		primaryButton;
	private Button		secondaryButton;
	/**
	 * Index into defaultFont of the hovered button; layoutButtons resets it to 0 and update moves
	 * it.
	 */
	private int			selectedButton;
	/**
	 * Holds the scroll extent and position; Checks.getCountOf(bounds) is read as the current pixel
	 * scroll offset.
	 */
	private Mover		bounds = new Mover();
	/**
	 * Created in buildItems and driven only when Bounds.isSupported() is true.
	 */
	private ScrollBar 	scrollBar;
	/**
	 * Selected row in the item store. It is set to -1 instead of 0 when Bounds.isSupported() is
	 * true and the old index is out of range.
	 */
	public int			selectedIndex;
	/**
	 * Exclusive end of the drawn row window, clamped to the store size.
	 */
	private int 		endRow;
	/**
	 * Row capacity read through getRowCapacity; reflowItems sets it to two more than the count it
	 * uses for the panel height.
	 */
	private int		        visibleRows;
	/**
	 * X of the first button column; for a single button it is the panel's horizontal centre.
	 */
	private int		        labelX;
	/**
	 * Horizontal gap between the two button columns: 20 for several buttons, 0 for one.
	 */
	private int		        labelY;
	/**
	 * Space reserved above the rows: one and a half line heights, or 0 when Bounds.isSupported()
	 * is true.
	 */
	private int			titleHeight;
	/**
	 * Shared button list that the screen lays out, draws, moves between and presses. Despite its
	 * type name it holds Button objects.
	 */
	public static ItemList	defaultFont;
	/**
	 * Built in cinitclone from the string table and set to null by clears.
	 */
	public static ItemList	headerFont;
	public static ItemList	bodyFont;
	/**
	 * Table that the decryptText methods read, using an index and two key values. cinitclone must
	 * fill it before any of those calls.
	 */
	private static short[]	stringTable;

	/**
	 * Registers the class with Static.regClass and then fills the static table and lists. The
	 * lists therefore exist before any instance is built.
	 */
	static
	{
		Static.regClass(0x2f);
	    cinitclone();
	}

	public ItemListPanel()
	{
	    // These two buttons become the choices of the confirmation dialog in handleKey, and
	    // refreshButtonCaptions reassigns their text later.
	    primaryButton = new Button(Assets.okCaption(), 2, 0, this);
	    secondaryButton = new Button(ValueAccessors.getCancelCaption(), 2, 1, this);
	    margin = Checks.getMarginBase() + 5;
	    // Integer division happens first: a screen height of 322 gives 322 / 4 = 80, then 80 * 3 =
	    // 240.
	    rowHeight = StaticAccessors.getScreenHeight() / 4 * 3;

	    // The cap is tested against Bounds.getIntField(this), the value used elsewhere as the
	    // panel width, rather than against rowHeight.
	    if (Bounds.getIntField(this) > 180)
	    {
	        rowHeight = 180;
	    }
	}

	/**
	 * Linear search for the first item whose type (Bounds.getCountField) equals type and whose
	 * name compares equal to label; returns null if none matches. As a side effect, it removes
	 * each stale item it passes before reaching a match.
	 */
	public static Item2 findItem(String label, byte type)
	{
	    // The size is read again on every pass because removals shrink the store during the loop.
	    for (int i = 0; i < ValueAccessors.sizeOf(Strings.getItemStore()); i++)
	    {
	        Item2 item = (Item2) StaticAccessors.elementAt(Strings.getItemStore(), i);

	        if (Strings.isStale(item))
	        {
	            Strings.removeItem(Strings.getItemStore(), item);
	            // Stepping back makes the loop revisit this index, which now holds the next item.
	            // Example: with [stale A, B], A is removed at i = 0, i becomes -1, and the
	            // increment reads B at 0.
	            i--;
	        }

	        else if ((Bounds.getCountField(item) == type) && (Assets.compareStrings(ValueAccessors.getItemName(item), label) == 0))
	        {
	            return item;
	        }
	    }

	    return null;
	}

	/**
	 * In use mode the method only marks the item equipped. Otherwise it lowers the pending tick
	 * count and acts by item type: type 0 clears its slot and the cache, and types 1 to 5 open a
	 * dialog of buttons tied to the item. Other types change only the tick count.
	 */
	public static void applyItemAction(boolean useMode, Item2 selected)
	{
	    if (useMode)
	    {
	        selected.equipped = true;
	    }

	    else
	    {
	        // Decrementing only when the count is positive means this path never produces a
	        // negative value; ticks 3 gives 2, and ticks 0 leaves pendingTicks untouched.
	        if (ValueAccessors.getTicks() > 0)
	        {
	            Screens.pendingTicks = ValueAccessors.getTicks() - 1;
	        }

	        switch (Bounds.getCountField(selected))
	        {
	                case 0: {
	                        // Type 0 shows no dialog; it clears the slot named after the item and
	                        // resets the cache directly.
	                        Strings.clearSlot(ValueAccessors.getItemName(selected));
	                        Assets.clearCache();
	                        selected.quantity = 0;

	                        break;
	                }
	                case 1: {
	                        // Each dialog gets its title from the table by XOR-combining fixed
	                        // constants with decodeKey results. When decodeKey returns 0, the
	                        // constants are used unchanged.
	                        short[] s = getStringTable();
	                        int key = decodeKey(Strings.getHintCode());
	                        ItemList actions = new ItemList(decryptTextB(s, 0xdce2 ^ decodeKey(Strings.getIndexKey()), 0xdc33 ^ decodeKey(Strings.getLabelKey()), 0x1aa067 ^ key));
	                        // The second and third Button arguments carry the item type and an
	                        // action number. The close button takes -1 and no target.
	                        Assets.addToList(actions, new Button(Assets.getEditCaption(), 1, 1, selected));
	                        Assets.addToList(actions, new Button(IntCodec.getUseIcon(), 1, 2, selected));
	                        Assets.addToList(actions, new Button(ValueAccessors.getCloseCaption(), -1));
	                        // The dialog text is the item's name run through Checks.getPrefixText,
	                        // followed by a type-specific suffix.
	                        Bounds.showDialog(Strings.getValueList(Assets.appendString(new StringBuffer(Checks.getPrefixText(ValueAccessors.getItemName(selected))), ValueAccessors.getSuffixKey())), actions);
	                        // The quantity is reset after the dialog is opened, the same as in
	                        // every other dialog case.
	                        selected.quantity = 0;

	                        break;
	                }
	                case 2: {
	                        short[] s = getStringTable();
	                        int key = decodeKey(IntCodec.getFlagA());
	                        ItemList actions = new ItemList(decryptTextE(s, 0x1ac53f ^ decodeKey(Checks.labelKey()), 0x1ac91f ^ decodeKey(Assets.getSellCaption()), 0x1acbac ^ key));
	                        // Type 2 adds its action 1 button first and then action 0, with the
	                        // use icon on action 0.
	                        Assets.addToList(actions, new Button(Assets.getEditCaption(), 2, 1, selected));
	                        Assets.addToList(actions, new Button(IntCodec.getUseIcon(), 2, 0, selected));
	                        Assets.addToList(actions, new Button(ValueAccessors.getCloseCaption(), -1));
	                        Bounds.showDialog(Strings.getValueList(Assets.appendString(new StringBuffer(Checks.getPrefixText(ValueAccessors.getItemName(selected))), FieldAccessor.getSellSuffix())), actions);
	                        selected.quantity = 0;

	                        break;
	                }
	                case 3: {
	                        short[] s = getStringTable();
	                        int key = decodeKey(Checks.getPromptKey());
	                        ItemList actions = new ItemList(decryptTextD(s, 0xdcc1 ^ decodeKey(Strings.getAuxKey()), 0xdc6b ^ decodeKey(FieldAccessor.getDialogKey()), 0x1ac96d ^ key));
	                        Assets.addToList(actions, new Button(Assets.getEditCaption(), 3, 1, selected));
	                        Assets.addToList(actions, new Button(IntCodec.getUseIcon(), 3, 0, selected));
	                        Assets.addToList(actions, new Button(ValueAccessors.getCloseCaption(), -1));
	                        Bounds.showDialog(Strings.getValueList(Assets.appendString(new StringBuffer(Checks.getPrefixText(ValueAccessors.getItemName(selected))), Strings.getDropSuffix())), actions);
	                        selected.quantity = 0;

	                        break;
	                }
	                case 4: {
	                        short[] s = getStringTable();
	                        int key = decodeKey(Assets.getStatCaption());
	                        ItemList actions = new ItemList(decryptTextC(s, 0x1abad1 ^ decodeKey(StaticAccessors.getOptionKey()), 0x1ab333 ^ decodeKey(Assets.getDropCaption()), 0x1acdf7 ^ key));
	                        Assets.addToList(actions, new Button(Assets.getEditCaption(), 4, 1, selected));
	                        // Type 4 offers three item actions and no separate close button.
	                        Assets.addToList(actions, new Button(Strings.getAltButton(), 4, 2, selected));
	                        Assets.addToList(actions, new Button(FieldAccessor.getExtraCaption(), 4, 0, selected));

	                        // The type 4 text is assembled in stages: the name prefix, a checksum
	                        // text, the item's note, a table string, an anchor text and a final
	                        // table string.
	                        StringBuffer buf = Strings.appendTail(Assets.appendString(new StringBuffer(Checks.getPrefixText(ValueAccessors.getItemName(selected))), Bounds.getChecksumText()), StaticAccessors.getItemNote(selected));
	                        // The table is fetched again before each read, so every decode goes
	                        // through the getStringTable check.
	                        s = getStringTable();
	                        key = decodeKey(FieldAccessor.getDetailKey());
	                        buf = Assets.appendString(buf, decryptTextC(s, 0x1ac967 ^ decodeKey(Strings.getCodeA()), 0x1aae86 ^ decodeKey(Strings.getCodeB()), 0x1aa6c6 ^ key));
	                        buf = Assets.appendString(buf, Bounds.getAnchorText());
	                        s = getStringTable();
	                        key = decodeKey(Strings.getCodeC());
	                        Bounds.showDialog(Strings.getValueList(Assets.appendString(buf, decryptTextE(s, 0x1aaf25 ^ decodeKey(FieldAccessor.getNoteKey()), 0xdc07 ^ decodeKey(ValueAccessors.getIconCode()), 0x1ac2b8 ^ key))), actions);
	                        selected.quantity = 0;

	                        break;
	                }
	                case 5: {
	                        short[] s = getStringTable();
	                        int key = decodeKey(StaticAccessors.getActionKey());
	                        ItemList actions = new ItemList(decryptTextA(s, 0xdc87 ^ decodeKey(Assets.getKeyC()), 0x1aab15 ^ decodeKey(FieldAccessor.getItemKey()), 0xd7f1 ^ key));
	                        // Type 5 offers only the edit action and close.
	                        Assets.addToList(actions, new Button(Assets.getEditCaption(), 5, 1, selected));
	                        Assets.addToList(actions, new Button(ValueAccessors.getCloseCaption(), -1));
	                        Bounds.showDialog(Strings.getValueList(Assets.appendString(new StringBuffer(Checks.getPrefixText(ValueAccessors.getItemName(selected))), Strings.getTailKey())), actions);
	                        selected.quantity = 0;

	                        break;
	                }
	        }
	    }
	}

	/**
	 * Uses the same type-and-name match as findItem but prunes nothing. It returns the store index
	 * of the first match, or -1 when there is none.
	 */
	public static int indexOfItem(String label, byte type)
	{
	    for (int i = 0; i < ValueAccessors.sizeOf(Strings.getItemStore()); i++)
	    {
	        Item2 item = (Item2) StaticAccessors.elementAt(Strings.getItemStore(), i);

	        if ((Bounds.getCountField(item) == type) && (Assets.compareStrings(ValueAccessors.getItemName(item), label) == 0))
	        {
	            return i;
	        }
	    }

	    return -1;
	}

	/**
	 * Places every button in defaultFont on a grid of two columns, with rows stacked toward the
	 * panel bottom, and hovers the first one. The argument is not read.
	 */
	private void layoutButtons(int selectedAction)
	{
		selectedButton = 0;

		if (ValueAccessors.sizeOf(getDefaultFont()) > 0)
		{
			int buttons = ValueAccessors.sizeOf(getDefaultFont());

			if (buttons == 1)
			{
				// A single button sits at the panel centre with no column gap.
				labelX = getLeft(this) + Bounds.getIntField(this) / 2;
				labelY = 0;
			}

			else
			{
			    labelY = 20;
			    // Example: left 20, width 200, gap 20, cell 60 gives 20 + 100 - 10 - 30 = 80 for
			    // column one; column two starts at 80 + 60 + 20 = 160.
			    labelX = getLeft(this) + Bounds.getIntField(this) / 2 - getLabelY(this) / 2 - Bounds.getCellCount() / 2;
			}

			for (int i = 0; i < buttons; i++)
			{
				Button button = (Button) StaticAccessors.elementAt(getDefaultFont(), i);
				button.hovered = false;

				// With exactly three buttons, the third sits alone, centred, on the second row,
				// since 2 / 2 = 1.
				if ((buttons == 3) && (i == 2))
				{
					// The y value is centerY + top - lineHeight - (buttons - 1) / 2 * (lineHeight
					// + 5) + 7 + row * (lineHeight + 5). Example: lineHeight 12 and three buttons
					// put row 0 at centerY + top - 22 and row 1 at centerY + top - 5.
					ValueAccessors.placeButton(button, getLeft(this) + Bounds.getIntField(this) / 2, getCenterY(this) + getTop(this) - Assets.lineHeight() - (buttons - 1) / 2 * (Assets.lineHeight() + 5) + 0x7 + i / 2 * (Assets.lineHeight() + 5), null, Checks.getHoverState(button));
				}

				else
				{
					ValueAccessors.placeButton(button, getLabelX(this) + i % 2 * (Bounds.getCellCount() + getLabelY(this)), getCenterY(this) + getTop(this) - Assets.lineHeight() - (buttons - 1) / 2 * (Assets.lineHeight() + 5) + 0x7 + i / 2 * (Assets.lineHeight() + 5), null, Checks.getHoverState(button));
				}

				// Hovering index 0 matches selectedButton, which was reset to 0 above.
				if (i == 0)
				{
					button.hovered = true;
				}
			}
		}
	}

	/**
	 * Reads both captions again from the same sources the constructor used.
	 */
	public final void refreshButtonCaptions()
	{
		getPrimaryButton(this).text = Assets.okCaption();
		getSecondaryButton(this).text = ValueAccessors.getCancelCaption();
	}

	/**
	 * Refills defaultFont and recomputes the scroll extent and scroll bar from the current
	 * geometry, so reflowItems must set left, centerY and top first. With pointer support there is
	 * one close button at the top-right corner; otherwise a back button (only when the store is
	 * not empty) and a close button are laid out as a row.
	 */
	private void buildItems()
	{
		StaticAccessors.removeAll(getDefaultFont());
		Button cancelButton = new Button(ValueAccessors.getCloseCaption(), -1, this);

		if (Bounds.isSupported())
		{
			// The close button goes 12 pixels inside the panel's right edge and 10 pixels below
			// its top.
			ValueAccessors.placeButton(cancelButton, getLeft(this) + Bounds.getIntField(this) - 12, getCenterY(this) + 10, Strings.getCloseIcon(), ValueAccessors.getIconSize());
			Assets.addToList(getDefaultFont(), cancelButton);
		}

		else
		{
		        if (ValueAccessors.sizeOf(Strings.getItemStore()) > 0)
		        {
		            Button backButton = new Button(StaticAccessors.getBackLabel(), 1, this);
		            Assets.addToList(getDefaultFont(), backButton);
		        }

			Assets.addToList(getDefaultFont(), cancelButton);
			// The button row is laid out only in the branch without pointer support; the corner
			// button above is placed directly.
			relayoutButtons(this, 0);
			activeButton = cancelButton;
		}

		// Scroll extent = rows * step - visible list height. Example: step 25, 10 items, top 200,
		// marginBase 15, title 18 gives 250 - 167 = 83.
		ValueAccessors.placeScrollBar(getBounds(this), 0, getMargin(this) * ValueAccessors.sizeOf(Strings.getItemStore()) - (getTop(this) - Checks.getMarginBase() - getTitleHeight(this)), 0, 0);
		this.scrollBar = new ScrollBar(getLeft(this), getCenterY(this), Bounds.getIntField(this), getTop(this), 0, 0, StaticAccessors.getSpan(getBounds(this)));

		// A selection at or past the end of the store is reset, to -1 with pointer support or to 0
		// without.
		if (Bounds.getIntValue(this) >= ValueAccessors.sizeOf(Strings.getItemStore()))
		{
		    if (Bounds.isSupported())
		    {
		        selectedIndex = -1;
		    }

		    else
		    {
		        selectedIndex = 0;
		    }
		}
	}

	/**
	 * Finds or creates the record for label and type. Unless label equals Bounds.getTitle(), it
	 * then marks the record with the given level and mirrors it into Assets.getBackupItems(). A
	 * new record also triggers a rebuild and moves the visible window back into range.
	 */
	public final void addItem(String label, byte type, String note, int quantity)
	{
		// The lookup goes through FieldAccessor.findItemRecord rather than this class's findItem,
		// so no pruning happens here.
		Item2 item = FieldAccessor.findItemRecord(label, type);

		if (item == null)
		{
			item = new Item2(0, type, label, note);
			Assets.addToList(Strings.getItemStore(), item);
			rebuildItems(this);
			// Example: scroll offset 100, step 25, capacity 6 and 8 items give visibleCount 4 and
			// endRow 10; the clamp below turns that into endRow 8 and visibleCount 2.
			visibleCount = Checks.getCountOf(getBounds(this)) / getMargin(this);
			endRow = getVisibleCount(this) + getRowCapacity(this);

			if (getEndRow(this) > ValueAccessors.sizeOf(Strings.getItemStore()))
			{
				endRow = ValueAccessors.sizeOf(Strings.getItemStore());
				visibleCount = getEndRow(this) - getRowCapacity(this);
			}

			// Too few items for a full window would make visibleCount negative, so it is raised to
			// 0.
			if (getVisibleCount(this) < 0)
			{
				visibleCount = 0;
			}
		}

		else
		{
			// For an existing record, only type 0 takes the note as its new label; other types
			// keep theirs.
			if (type == 0)
			{
				item.label = note;
			}
		}

		if (Assets.compareStrings(label, Bounds.getTitle()) != 0)
		{
			// Raises the pending tick count one above the current ticks and marks the record with
			// quantity 1 and the caller's level.
			Screens.pendingTicks = ValueAccessors.getTicks() + 1;
			item.quantity = 1;
			item.level = quantity;

			if (type == 0)
			{
				// Type 0 entries matching either skip token keep the updates above but are never
				// copied to the backup list.
				if ((Assets.compareStrings(label, IntCodec.getSkipToken()) == 0) || (Assets.compareStrings(label, Strings.getSkipToken2()) == 0))
				{
					return;
				}
			}

			Item2 backupItem = null;

			// Looks for a backup entry with the same type and name; the first match wins.
			for (int i = 0; i < ValueAccessors.sizeOf(Assets.getBackupItems()); i++)
			{
				Item2 bi = (Item2) StaticAccessors.elementAt(Assets.getBackupItems(), i);

				if ((Bounds.getCountField(bi) == type) && (Assets.compareStrings(ValueAccessors.getItemName(bi), label) == 0))
				{
					backupItem = bi;

					break;
				}
			}

			if (backupItem == null)
			{
				// A new backup copies the record's id, type, name and text.
				backupItem = new Item2(IntCodec.getItemId(item), Bounds.getCountField(item), ValueAccessors.getItemName(item), StaticAccessors.getItemText(item));
				Assets.addToList(Assets.getBackupItems(), backupItem);
			}

			else if (type == 0)
			{
				// An existing type 0 backup only gets its label refreshed from the record's text.
				backupItem.label = StaticAccessors.getItemText(item);
			}
		}
	}

	@Override
	public final void attachTo(BaseScreen cb)
	{
		super.attachTo(cb);
		// Pending ticks are cleared after the base attach, so each attach starts from 0.
		Screens.pendingTicks = 0;
	}

	/**
	 * Prunes stale items, then derives titleHeight, row capacity, panel height and position,
	 * resets the visible window to the top, and rebuilds the buttons from this geometry.
	 */
	public final void reflowItems()
	{
		for (int i = 0; i < ValueAccessors.sizeOf(Strings.getItemStore()); i++)
		{
			Item2 item = (Item2) StaticAccessors.elementAt(Strings.getItemStore(), i);

			if (Strings.isStale(item))
			{
				Strings.removeItem(Strings.getItemStore(), item);
				i--;
			}
		}

		this.titleHeight = Assets.lineHeight() * 3 / 2;

		if (Bounds.isSupported())
		{
			this.titleHeight = 0;
		}

		// Example: screen width 240 gives 180; minus marginBase 15 and 10 gives 155; 155 / 20
		// (step) = 7, plus 1 = 8 rows.
		visibleRows = (StaticAccessors.getScreenWidth() / 4 * 3 - (Checks.getMarginBase() + 10)) / getMargin(this) + 1;
		// The panel height uses the width-derived count; with step 20, 8 rows and marginBase 15 it
		// is 20 * 8 + 10 + 15 = 185.
		top = getMargin(this) * getRowCapacity(this) + 10 + Checks.getMarginBase();
		// The capacity is then widened by two rows, so the drawn window extends past the count
		// used for the height.
		visibleRows = getRowCapacity(this) + 2;
		visibleCount = 0;
		// The window starts at row 0 and is cut to the store size when the store is short.
		endRow = getRowCapacity(this);

		if (getEndRow(this) > ValueAccessors.sizeOf(Strings.getItemStore()))
		{
			endRow = ValueAccessors.sizeOf(Strings.getItemStore());
		}

		left = Checks.getScreenCenterX() - Bounds.getIntField(this) / 2;
		// Centres the panel vertically around FieldAccessor.getScreenCenterY(), shifted up by half
		// of marginBase.
		centerY = FieldAccessor.getScreenCenterY() - getTop(this) / 2 - Checks.getMarginBase() / 2;
		// The rebuild must come after left, centerY and top are set, because buildItems positions
		// buttons and scroll state from them.
		rebuildItems(this);
	}

	@Override
	public final void handleKey(int keyCode, int gameAction)
	{
		// Key -1 swaps buttons, 2 applies an item action, and 1 confirms; cases 2 and 1 act only
		// when the selection is a valid store index.
		switch (keyCode)
		{
			case -1: {
				IntCodec.swapButtons(ValueAccessors.getButtonOf(this), ValueAccessors.getButtonOf(ValueAccessors.getButtonOf(this)));

				break;
			}
			case 2: {
				if ((Bounds.getIntValue(this) >= 0) && (Bounds.getIntValue(this) < ValueAccessors.sizeOf(Strings.getItemStore())))
				{
					// gameAction 1 selects use mode, which only marks the item equipped.
					boolean useMode = gameAction == 1;
					Item2 selected = (Item2) StaticAccessors.elementAt(Strings.getItemStore(), Bounds.getIntValue(this));
					ValueAccessors.applyItemAction(useMode, selected);
				}

				break;
			}
			case 1: {
				if ((Bounds.getIntValue(this) >= 0) && (Bounds.getIntValue(this) < ValueAccessors.sizeOf(Strings.getItemStore())))
				{
                                    // Rows after the first ask for confirmation with the primary
                                    // and secondary buttons; row 0 presses the primary button
                                    // directly.
                                    if (Bounds.getIntValue(this) > 0)
                                    {
                                            short[] s = getStringTable();
                                            int key = decodeKey(StaticAccessors.getCurrentThread());
                                            ItemList actions = new ItemList(decryptTextC(s, 0x1aa76d ^ decodeKey(IntCodec.getMenuKey()), 0x1abaaa ^ decodeKey(Checks.getConfirmKey()), 0x1aa32e ^ key));
                                            Assets.addToList(actions, getPrimaryButton(this));
                                            Assets.addToList(actions, getSecondaryButton(this));
                                            ValueAccessors.showOptions(Strings.getOptionList(), actions, 2, Checks.getFillColor(), false, null);
                                    }

                                    else
                                    {
                                            IntCodec.pressButton(getPrimaryButton(this));
                                    }
				}

				break;
			}
		}
	}

	@Override
	public final void onClose()
	{
		if (Checks.getActiveScreen() == this)
		{
			Checks.clearSlot(ValueAccessors.getButtonOf(this));
		}

		// The scroll offset is captured before the scroll bar ticks or the bounds reset, so a
		// change made by either one is caught below.
		int origItemsArea = Checks.getCountOf(getBounds(this));

		if (Bounds.isSupported())
		{
		    FieldAccessor.tickScrollBar(getScrollBar(this));
		}

		else
		{
			ValueAccessors.resetBounds(getBounds(this));
		}

		super.onClose();

		// The size is recorded after the base close and before pruning, so any removal below
		// forces the window to be recomputed.
		int origListSize = ValueAccessors.sizeOf(Strings.getItemStore());

		for (int i = 0; i < ValueAccessors.sizeOf(Strings.getItemStore()); i++)
		{
			Item2 item = (Item2) StaticAccessors.elementAt(Strings.getItemStore(), i);

			if (Strings.isStale(item))
			{
				Strings.removeItem(Strings.getItemStore(), item);
				i--;
			}
		}

		// Pruning can leave the selection past the end; it is reset the same way as in buildItems.
		if ((Bounds.getIntValue(this) < 0) || (Bounds.getIntValue(this) >= ValueAccessors.sizeOf(Strings.getItemStore())))
		{
		        if (Bounds.isSupported())
		        {
		                selectedIndex = -1;
		        }

		        else
		        {
		            selectedIndex = 0;
		        }
		}

		// The visible window is recomputed only if the scroll offset or the store size changed,
		// using the same clamping as addItem.
		if ((Checks.getCountOf(getBounds(this)) != origItemsArea) || (origListSize != ValueAccessors.sizeOf(Strings.getItemStore())))
		{
			visibleCount = Checks.getCountOf(getBounds(this)) / getMargin(this);
			endRow = getVisibleCount(this) + getRowCapacity(this);

			if (getEndRow(this) > ValueAccessors.sizeOf(Strings.getItemStore()))
			{
				endRow = ValueAccessors.sizeOf(Strings.getItemStore());
				visibleCount = getEndRow(this) - getRowCapacity(this);
			}

			if (getVisibleCount(this) < 0)
			{
				visibleCount = 0;
			}
		}
	}

	@Override
	public final void update()
	{
	    // Key states 2 and 8 move the selection by one row; Bounds.computeIndex then bounds it to
	    // 0 through size - 1, with its flag set to true here.
	    if (ValueAccessors.sizeOf(Strings.getItemStore()) > 0)
	    {
	            if (ValueAccessors.getKeyState()[2])
	            {
	                    selectedIndex = Bounds.getIntValue(this) - 1;
	                    Assets.consumeKey(2);
	            }

	            else if (ValueAccessors.getKeyState()[8])
	            {
	                    selectedIndex = Bounds.getIntValue(this) + 1;
	                    Assets.consumeKey(8);
	            }

	            selectedIndex = Bounds.computeIndex(Bounds.getIntValue(this), ValueAccessors.sizeOf(Strings.getItemStore()) - 1, true);
	            // Scrolls so the selected row sits about halfway down the visible rows. Example:
	            // row 5, step 25, top 200, marginBase 15, title 18 gives 125 - (100 - 33) = 58.
	            Checks.scrollTo(getBounds(this), 0, Bounds.getIntValue(this) * getMargin(this) - (getTop(this) / 2 - Checks.getMarginBase() - getTitleHeight(this)));
	    }

	    else if (ValueAccessors.sizeOf(getDefaultFont()) > 1)
	    {
	            // With an empty store and more than one button, the list collapses to a single
	            // close button and the selection returns to 0.
	            StaticAccessors.removeAll(getDefaultFont());
	            Button cancelButton = new Button(ValueAccessors.getCloseCaption(), -1, this);
	            Assets.addToList(getDefaultFont(), cancelButton);
	            relayoutButtons(this, 0);
	            selectedIndex = 0;
	    }

		if (getDefaultFont() != null)
		{
			int listSize = ValueAccessors.sizeOf(getDefaultFont());

			// Moving between buttons with key states 4 and 6 applies only without pointer support.
			if (!Bounds.isSupported() && (listSize > 0))
			{
				int origSelectedButton = getSelectedButton(this);

				if (ValueAccessors.getKeyState()[4])
				{
					selectedButton = getSelectedButton(this) - 1;
					Assets.consumeKey(4);
				}

				else if (ValueAccessors.getKeyState()[6])
				{
					selectedButton = getSelectedButton(this) + 1;
					Assets.consumeKey(6);
				}

				selectedButton = Bounds.computeIndex(getSelectedButton(this), listSize - 1, false);

				// Hover flags are rewritten only when the index actually changed, so exactly one
				// button ends up hovered.
				if (origSelectedButton != getSelectedButton(this))
				{
					for (int i = 0; i < listSize; i++)
					{
						Button button = (Button) StaticAccessors.elementAt(getDefaultFont(), i);

						if (i == getSelectedButton(this))
						{
							button.hovered = true;
						}

						else
						{
							button.hovered = false;
						}
					}
				}
			}
		}

		// Key state 5 presses the hovered button; the bounds check skips the press when the index
		// is past the end of the list.
		if (ValueAccessors.getKeyState()[5])
		{
			Assets.consumeKey(5);

			if ((getDefaultFont() != null) && (getSelectedButton(this) < ValueAccessors.sizeOf(getDefaultFont())))
			{
				IntCodec.pressButton((Button) StaticAccessors.elementAt(getDefaultFont(), getSelectedButton(this)));
			}
		}

		// The base update runs last, after the selection and button changes above.
		super.update();
	}

	@Override
	public final void handlePointer()
	{
		if (Bounds.isSupported())
		{
			// With pointer support, dragging the scroll bar drives the list's scroll position
			// directly.
			IntCodec.dragScrollBar(getScrollBar(this));
			getBounds(this).position = FieldAccessor.getScrollOffset(getScrollBar(this));
		}

		if ((ValueAccessors.sizeOf(Strings.getItemStore()) > 0) && ValueAccessors.isPointerIn(getLeft(this), getCenterY(this) + Checks.getMarginBase(), Bounds.getIntField(this), getTop(this) - Checks.getMarginBase()))
		{
			// Maps the pointer to a row in content coordinates. Example: pointer y 150, offset 50,
			// centerY 40, marginBase 15 and step 25 give (150 + 50 - 55) / 25 = 5.
			int row = (Strings.getPointerY() + Checks.getCountOf(getBounds(this)) - (getCenterY(this) + Checks.getMarginBase())) / getMargin(this);

			if ((row >= 0) && (row <= ValueAccessors.sizeOf(Strings.getItemStore()) - 1))
			{
				selectedIndex = row;
				selectedIndex = Bounds.computeIndex(Bounds.getIntValue(this), ValueAccessors.sizeOf(Strings.getItemStore()) - 1, false);

				// a tap on the right edge of a row other than the first uses the item
				boolean useMode = ValueAccessors.isPointerIn(getLeft(this) + Bounds.getIntField(this) - 30, getCenterY(this) + Checks.getMarginBase(), 30, getTop(this) - Checks.getMarginBase()) && (Bounds.getIntValue(this) > 0);
				// Each valid tap applies an action to the tapped item right away.
				ValueAccessors.applyItemAction(useMode, (Item2) StaticAccessors.elementAt(Strings.getItemStore(), Bounds.getIntValue(this)));
				// Clearing the pressed flag stops the same tap from being handled again.
				Pointer.pressed = false;
			}
		}

		if (getDefaultFont() != null)
		{
			for (int i = 0; i < ValueAccessors.sizeOf(getDefaultFont()); i++)
			{
				// Every button gets the pointer, whether or not the list handled it.
				StaticAccessors.handleButtonPointer((Button) StaticAccessors.elementAt(getDefaultFont(), i));
			}
		}
	}

	/**
	 * Draws this screen's button, and then, only while this is the active screen, the panel frame,
	 * the clipped and scrolled item rows, and the button list.
	 */
	@Override
	public final void paint(Graphics2 g)
	{
		if (ValueAccessors.getButtonOf(this) != null)
		{
			StaticAccessors.drawButton(ValueAccessors.getButtonOf(this), g);
		}

		if (Checks.getActiveScreen() == this)
		{
		    IntCodec.pushClip(g);
		    StaticAccessors.drawPanelFrame(g, getLeft(this), getCenterY(this), Bounds.getIntField(this), getTop(this), Checks.getFillColor());
			int rowY = getCenterY(this) + Checks.getMarginBase() + 3;

			if (ValueAccessors.sizeOf(Strings.getItemStore()) > 0)
			{
				// The clip keeps rows inside the panel, 4 pixels in from each side and above the
				// title area.
				FieldAccessor.setClip(g, getLeft(this) + 4, rowY, Bounds.getIntField(this) - 8, getTop(this) - Checks.getMarginBase() - getTitleHeight(this) - 6);
				// Shifting up by the scroll offset lets rows be drawn at their unscrolled y
				// values.
				ValueAccessors.translateGraphics(g, 0, -Checks.getCountOf(getBounds(this)));

				if (Bounds.getIntValue(this) >= 0)
				{
					FieldAccessor.setColor(g, -4873075);
					// The highlight is drawn before the rows so that row content paints over it.
					Checks.fillRect(g, getLeft(this) + 4, rowY - 2 + Bounds.getIntValue(this) * getMargin(this), Bounds.getIntField(this) - 8, getMargin(this) - 1);
				}

				int margin = getMargin(this);
				// Skips the rows above the window so that rowY matches row visibleCount.
				rowY += margin * getVisibleCount(this);

				for (int i = getVisibleCount(this); i < getEndRow(this); i++)
				{
					// The store can shrink after endRow was computed, so indexes out of range are
					// skipped.
					if ((i < 0) || (i >= ValueAccessors.sizeOf(Strings.getItemStore())))
					{
						continue;
					}

					Item2 item = (Item2) StaticAccessors.elementAt(Strings.getItemStore(), i);
					int sel = 0;

					// A highlighted item alternates frames: sel is 1 while Bounds.getIntMode() %
					// 20 is between 10 and 19.
					if ((Strings.isHighlighted(item) == 1) && (Bounds.getIntMode() % 20 > 9))
					{
						sel = 1;
					}

					// Frame = 1 + type * 2 - sel; for type 2 that is 5, or 4 during the blink.
					StaticAccessors.drawIconFrame(ValueAccessors.getIconSheet(), 1 + (Bounds.getCountField(item) << 1) - sel, getLeft(this) + 20, margin / 2 + rowY - 2, 0, 3, g);

					// With pointer support, rows after the first get a marker at the right edge,
					// the area where a tap uses the item.
					if (Bounds.isSupported() && (i > 0))
					{
					        StaticAccessors.drawIconFrame(IntCodec.getCheckIcon(), 0, getLeft(this) + Bounds.getIntField(this) - 20, margin / 2 + rowY - 2, 0, 3, g);
					}

					Strings.drawText(FieldAccessor.getTitleFont(), g, ValueAccessors.getItemName(item), getLeft(this) + 35, rowY + 1, 0, true);
					Strings.drawText(Checks.getTextFont(), g, StaticAccessors.getItemText(item), getLeft(this) + 42, rowY + 13, 0, true);
					rowY += margin;

					// A separator is drawn under each row except the last.
					if (i < (ValueAccessors.sizeOf(Strings.getItemStore()) - 1))
					{
						FieldAccessor.setColor(g, IntCodec.getPalette()[4]);
						Checks.fillRect(g, getLeft(this) + 6, rowY - 3, Bounds.getIntField(this) - 12, 1);
					}
				}
			}

			else
			{
				// An empty store shows one centred line of text instead of rows.
				Strings.drawText(Checks.getTextFont(), g, StaticAccessors.getEmptyText(), getLeft(this) + Bounds.getIntField(this) / 2, rowY + 3, 2, true);
			}

			IntCodec.pushClip(g);

			if (getDefaultFont() != null)
			{
				for (int i = 0; i < ValueAccessors.sizeOf(getDefaultFont()); i++)
				{
					Button button = (Button) StaticAccessors.elementAt(getDefaultFont(), i);
					FieldAccessor.paintButton(button, g, ValueAccessors.getFrameStart(button), Bounds.getButtonPos(button));
				}
			}

			IntCodec.restoreClip(this, g);
		}
	}

	/**
	 * Sets the shared lists and the table to null. Afterwards getDefaultFont returns null, and the
	 * null checks in update, handlePointer and paint skip button work.
	 */
	public static void clears()
	{
		headerFont = null;
		bodyFont = null;
		defaultFont = null;
		stringTable = null;
	}

	/**
	 * The table must be assigned first, because each of the three lists gets its title from it
	 * through a different decryptText method.
	 */
	public static void cinitclone()
	{
		stringTable = new short[] { 1281, 1330, 1313, 1322, 1328, 1303, 1319, 1334, 1313, 1313, 1322, 1380, 1330, 1313, 1319, 1288,
				1325, 1335, 1328, 1281, 1330, 1313, 1322, 1328, 2492, 2447, 2460, 2455, 2445, 2474, 2458, 2443, 2460,
				2460, 2455, 2521, 2447, 2460, 2458, 2492, 2447, 2460, 2455, 2445, 2474, 2449, 2454, 2446, 978, 993,
				1010, 1017, 995, 964, 1012, 997, 1010, 1010, 1017, 951, 1012, 1018, 1011, 987, 1022, 996, 995, 2971,
				2984, 3003, 2992, 2986, 2957, 3005, 2988, 3003, 3003, 2992, 3070, 2984, 3003, 3005, 3052, 793, 810, 825,
				818, 808, 783, 831, 814, 825, 825, 818, 892, 810, 825, 831, 879, 2829, 2878, 2861, 2854, 2876, 2843,
				2859, 2874, 2861, 2861, 2854, 2920, 2878, 2861, 2859, 2940, 3184, 3139, 3152, 3163, 3137, 3174, 3158,
				3143, 3152, 3152, 3163, 3093, 3139, 3152, 3158, 3072, 2156, 2652, 3147, 3192, 3179, 3168, 3194, 3165,
				3181, 3196, 3179, 3179, 3168, 3118, 3192, 3179, 3181, 3128, 1206, 1157, 1174, 1181, 1159, 1184, 1168,
				1153, 1174, 1174, 1181, 1235, 1157, 1174, 1168 };
		short[] s = getStringTable();
		int key = decodeKey(IntCodec.seedValue());
		headerFont = new ItemList(decryptTextB(s, 0x1ac90e ^ decodeKey(Assets.timeoutKey()), 0x1aaeb8 ^ decodeKey(IntCodec.tableKey()), 0x1ac342 ^ key));
		s = getStringTable();
		key = decodeKey(IntCodec.keyB());
		bodyFont = new ItemList(decryptTextD(s, 0x1aaebe ^ decodeKey(StaticAccessors.getClockSeed()), 0x1ac574 ^ decodeKey(Checks.labelKey()), 0x1aa2fe ^ key));
		s = getStringTable();
		key = decodeKey(FieldAccessor.getListKey());
		defaultFont = new ItemList(decryptTextA(s, 0x1abeb5 ^ decodeKey(Bounds.getPathText()), 0x1aaeba ^ decodeKey(IntCodec.nameKey()), 0x1aba5b ^ key));
	}

	/**
	 * Returns FieldAccessor.hashOf(encoded) while Timer.getState() <= 0, otherwise 0; a 0 leaves
	 * the XOR-combined constants unchanged.
	 */
	public static int decodeKey(Object encoded)
	{
		int result = 0;

		if (Timer.getState() <= 0)
		{
			result = FieldAccessor.hashOf(encoded);
		}

		return result;
	}

	/**
	 * Each decryptText method passes the table, index and keys to its own decoder when its check
	 * passes; otherwise it returns null, and a list or dialog built from it gets a null title.
	 */
	public static String decryptTextA(Object data, int index, int keyA, int keyB)
	{
		String result = null;

		if (Assets.getSeedA() >= 0)
		{
			result = Checks.xorDecode((short[]) data, index, keyA, keyB);
		}

		return result;
	}

	public static String decryptTextB(Object data, int index, int keyA, int keyB)
	{
		String result = null;

		if (Bounds.getHashSeed() <= 0)
		{
			result = ValueAccessors.decodeText((short[]) data, index, keyA, keyB);
		}

		return result;
	}

	/**
	 * Returns the primary button only while FieldAccessor.getLoadState() >= 0; otherwise it
	 * returns null.
	 */
	public static Button getPrimaryButton(Object target)
	{
		Button result = null;

		if (FieldAccessor.getLoadState() >= 0)
		{
			result = ((ItemListPanel) target).primaryButton;
		}

		return result;
	}

	/**
	 * Returns top only while IntCodec.getGuardState() > 0, and 0 otherwise; the other getters
	 * follow this pattern with their own checks.
	 */
	public static int getTop(Object target)
	{
		int result = 0;

		if (IntCodec.getGuardState() > 0)
		{
			result = ((ItemListPanel) target).top;
		}

		return result;
	}

	public static ScrollBar getScrollBar(Object target)
	{
		ScrollBar result = null;

		if (Checks.getFlagI() < 0)
		{
			result = ((ItemListPanel) target).scrollBar;
		}

		return result;
	}

	/**
	 * Runs buildItems only while Strings.getCountA() < 0; otherwise nothing is rebuilt.
	 */
	public static void rebuildItems(Object target)
	{
        if (Strings.getCountA() < 0)
        {
            ((ItemListPanel) target).buildItems();
        }
    }

	public static int getEndRow(Object target)
	{
        int result = 0;

        if (IntCodec.getGuardState() > 0)
        {
            result = ((ItemListPanel) target).endRow;
        }

        return result;
    }

	public static String decryptTextC(Object data, int index, int keyA, int keyB)
	{
        String result = null;

        if (StaticAccessors.getCountC() > 0)
        {
            result = FieldAccessor.decodeChars((short[]) data, index, keyA, keyB);
        }

        return result;
    }

	public static int getVisibleCount(Object target)
	{
        int result = 0;

        if (Assets.getSeedA() >= 0)
        {
            result = ((ItemListPanel) target).visibleCount;
        }

        return result;
    }

	public static int getRowCapacity(Object target)
	{
        int result = 0;

        if (IntCodec.getGuardState() > 0)
        {
            result = ((ItemListPanel) target).visibleRows;
        }

        return result;
    }

	/**
	 * Returns the shared button list only while Checks.getFlagI() <= 0; otherwise it returns null.
	 */
	public static ItemList getDefaultFont()
	{
        ItemList result = null;

        if (Checks.getFlagI() <= 0)
        {
            result = ItemListPanel.defaultFont;
        }

        return result;
    }

	public static int getMargin(Object target)
	{
        int result = 0;

        if (Strings.getCountA() <= 0)
        {
            result = ((ItemListPanel) target).margin;
        }

        return result;
    }

	public static int getTitleHeight(Object target)
	{
        int result = 0;

        if (IntCodec.getGuardState() >= 0)
        {
            result = ((ItemListPanel) target).titleHeight;
        }

        return result;
    }

	public static Mover getBounds(Object target)
	{
        Mover result = null;

        if (Checks.getFlagI() < 0)
        {
            result = ((ItemListPanel) target).bounds;
        }

        return result;
    }

	public static int getLabelX(Object target)
	{
        int result = 0;

        if (Assets.getSeedA() >= 0)
        {
            result = ((ItemListPanel) target).labelX;
        }

        return result;
    }

	public static Button getSecondaryButton(Object target)
	{
        Button result = null;

        if (IntCodec.getGuardState() > 0)
        {
            result = ((ItemListPanel) target).secondaryButton;
        }

        return result;
    }

	public static String decryptTextD(Object data, int index, int keyA, int keyB)
	{
        String result = null;

        if (FieldAccessor.getLoadState() >= 0)
        {
            result = Assets.decodeString((short[]) data, index, keyA, keyB);
        }

        return result;
    }

	public static String decryptTextE(Object data, int index, int keyA, int keyB)
	{
        String result = null;

        if (StaticAccessors.getCountC() >= 0)
        {
            result = Bounds.decodeShortArray((short[]) data, index, keyA, keyB);
        }

        return result;
    }

	/**
	 * Runs layoutButtons only while Assets.getSeedA() > 0, passing the selection argument through.
	 */
	public static void relayoutButtons(Object target, int selectedAction)
	{
        if (Assets.getSeedA() > 0)
        {
            ((ItemListPanel) target).layoutButtons(selectedAction);
        }
    }

	public static int getSelectedButton(Object target)
	{
        int result = 0;

        if (Timer.getState() < 0)
        {
            result = ((ItemListPanel) target).selectedButton;
        }

        return result;
    }

	public static int getLabelY(Object target)
	{
        int result = 0;

        if (Strings.getCountA() < 0)
        {
            result = ((ItemListPanel) target).labelY;
        }

        return result;
    }

	public static int getLeft(Object target)
	{
        int result = 0;

        if (Bounds.getHashSeed() < 0)
        {
            result = ((ItemListPanel) target).left;
        }

        return result;
    }

	public static int getCenterY(Object target)
	{
        int result = 0;

        if (Bounds.getHashSeed() < 0)
        {
            result = ((ItemListPanel) target).centerY;
        }

        return result;
    }

	/**
	 * Returns the shared table only while FieldAccessor.getLoadState() >= 0; otherwise the
	 * decryptText methods receive null.
	 */
	public static short[] getStringTable()
	{
		short[] result = null;

		if (FieldAccessor.getLoadState() >= 0)
		{
			result = ItemListPanel.stringTable;
		}

		return result;
	}
}
