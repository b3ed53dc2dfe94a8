/*
 * Shows a list of items laid out as a tree of slots (one centred root slot, then a left and a
 * right slot per row), draws connector lines, icons, locks and counts, and lets the player pick a
 * slot by keys or by touch. The chosen slot lives in selectedIndex5: onTick moves it with keys,
 * updateHover with taps, and onReset raises Screen.pageIndex once per tick until it reaches the
 * delay count, when the item's label, description and tooltip tracker are built. Button commands
 * go through onTouch, which can open a quantity popup, record a choice in the player data or
 * assign the item to a cursor cell. The static loadState and saveState read and write the cursor
 * table, four bytes per cell. Fields are read through static getters that return the value only
 * when an outside check has a given sign.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class ShopScreen extends Screen {
	/**
	 * Index of the selected slot in the item list; -1 means nothing is selected, which is the
	 * starting value when Settings.isSupported() (touch mode), while key mode starts at 0.
	 */
	private int selectedIndex5;
	/**
	 * The constructor gives these buttons the command ids 0, 1, 2, 3, 5 and 6, which onTouch
	 * switches on; id 4 is used only by the slot buttons that command 3 builds.
	 */
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	private Button fourthButton;
	private Button fifthButton;
	private Button sixthButton;
	
	/**
	 * Drops the static references; cinitclone rebuilds lookupTable and template, and the
	 * constructor or layoutItems2 rebuilds slotPositions.
	 */
	public static void clears() {
		template = null;
		slotPositions = null;
		lookupTable = null;
	}

	static {
		Static.regClass(112);
		// lookupTable is filled here first, because template is decoded from it in the same call.
		cinitclone();
	}

	/**
	 * Quantity popup, created by command 0 and read back by command 1; its text input is parsed
	 * there.
	 */
	private PopupMenu dialog;
	/**
	 * Row height in pixels; slot rows sit two row heights apart, so 22 gives 44 pixels between
	 * rows.
	 */
	private int rowHeight4 = 22;
	/**
	 * Tracker over the visible list area, made in onShow; in touch mode updateHover drags it and
	 * copies its offset into the scroll view.
	 */
	private Tracker listPanel;
	/**
	 * Buttons returned by buildItemList; attached as a menu in refreshItems, then drawn in paint
	 * and updated in updateHover once the page delay has passed.
	 */
	private ObjectList pendingItems;
	/**
	 * Set by command 4 in key mode so that the change is committed later, by refreshSelection,
	 * rather than at once.
	 */
	private boolean actionPending = false;
	/**
	 * Entity2 objects drawn on top of the slots; onReset updates them and removes finished ones,
	 * and the constructor and command 6 empty the list.
	 */
	private ObjectList entries = new ObjectList();

	/**
	 * Connector style per item index: 1 draws a wide branch down to two children, 2 a narrower
	 * branch, 0 a single vertical line and -1 nothing. paint indexes this array by item index, so
	 * it holds entries for at most 21 items.
	 */
	private int[] slotStates = new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
										 0, 0, 0, 0, 0, 0, 0, 0, -1, -1};
	/**
	 * Used in the connector lengths: a state 0 line is (4 << 1) + 22 = 30 pixels tall.
	 */
	private int slotSize = 4;
	/**
	 * One eighth of the panel width. The state 1 branch spans two margins to each side, which
	 * lands on the child slots at one quarter and three quarters: with a panel width of 160,
	 * margin is 20, the root sits at left + 80 and the branch runs from left + 40 to left + 120.
	 */
	private int margin;
	/**
	 * Pixel height of the pending button menu, from buildItemList; onReset subtracts it from the
	 * space left for the tooltip.
	 */
	private int scrollHeight;
	private static short[] lookupTable;
	public static ObjectList template;
	/**
	 * Shared by all instances: [slot][0] is x and [slot][1] is y in content coordinates, before
	 * the scroll offset. The latest constructor or layoutItems2 call decides its contents.
	 */
	private static int[][] slotPositions;

	/**
	 * Builds the action buttons for the selected item. The first button (command 0) is added when
	 * the amount is positive, the item is not the root, its count is below 10 and the player's
	 * level is high enough. The fourth button (command 3) is added for items whose type is not 2
	 * and whose count is positive. The sixth (command 6) is always added. If the fourth would be
	 * the only button and there is no side menu, it is activated directly and null is returned, so
	 * callers must check for null.
	 */
	private ObjectList buildItemList() {
		short[] table = getLookupTable();
		int offsetSeed = getSeedValue(Strings.getItemListOffset());
		ObjectList items = new ObjectList(
			decodeName(table,
					   0xdbfb ^ getSeedValue(ValueAccessors2.getItemListKey()),
					   0x1ab2d2 ^ getSeedValue(ValueAccessors2.getItemListMod()),
					   0x1aa729 ^ offsetSeed));
        ItemInfo item = (ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(),
													 getSelectedIndex(this));

        // The button rules only apply to a selection inside the item list; with -1 or an index
        // past the end, no buttons are added.
        if(getSelectedIndex(this) >= 0 && getSelectedIndex(this) < game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems())) {
            if(game.com.oblano.ValueAccessors.getAmount() > 0 && getSelectedIndex(this) > 0
               && Settings.getIntTable()[ValueAccessors.getItemId(item)] < 10 && ValueGuards.getLevelOf(FieldAccessor.getPlayer()) >= Settings.getRequiredLevel(item)) {
                ValueAccessors.addElement(items, getFirstButton(this));
            }

            if(FieldAccessor.getItemType(item) != 2 && Settings.getIntTable()[ValueAccessors.getItemId(item)] > 0) {
                if(game.com.oblano.ValueAccessors.size(items) == 0 && ValueGuards.getMenuWidth() == 0) {
                    ValueAccessors2.activate(getFourthButton(this));
                    return null;
                }

                ValueAccessors.addElement(items, getFourthButton(this));
            }

            ValueAccessors.addElement(items, getSixthButton(this));
            // Buttons are laid out two per row, so the row count rounds up: 3 buttons give (3 + 1)
            // / 2 = 2 rows.
            this.scrollHeight = (game.com.oblano.ValueAccessors.size(items) + 1) / 2 * ValueAccessors.getRowSpacing();
        }

        return items;
    }

    /**
     * Sets the panel origin, then places Settings.getIntFactor() slots in a fixed pattern: slot 0
     * centred, odd slots at the left quarter and even slots at the right quarter, moving down a
     * row after each even slot. With row height 22 and a starting y of Y, slot 0 sits at Y, slots
     * 1 and 2 at Y + 44, and slots 3 and 4 at Y + 88.
     */
    public ShopScreen(String title) {
        super();
    	this.align = (byte)3;
        this.title = title;
        // The panel width modulo 8, halved, centres the pixels lost to the eighths used for
        // margin: a width of 164 leaves 4, so the panel moves right by 2.
        this.cursorX = ValueAccessors.getBaseX(this) + game.com.oblano.ValueAccessors.getPadding() + FieldAccessor.getBorderSize() * 3 + ValueAccessors2.getPanelWidth() % 8 / 2;
        this.cursorY = StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getPadding();
        slotPositions = ValueAccessors.newIntMatrix(Settings.getIntFactor(), 2);
        int rowY = getTopEdge(this) + game.com.oblano.ValueAccessors.getPadding() / 2 + FieldAccessor.getLineHeight();
        for(int slot = 0; slot < Settings.getIntFactor(); ++slot) {
            if(slot == 0) {
            	getSlotPositions()[slot][0] = getLeftEdge(this) + ValueAccessors2.getPanelWidth() / 2;
            	getSlotPositions()[slot][1] = rowY;
                rowY += getRowHeight(this) << 1;
            } else {
            	getSlotPositions()[slot][1] = rowY;
                if(slot % 2 == 1) {
                	getSlotPositions()[slot][0] = getLeftEdge(this) + ValueAccessors2.getPanelWidth() / 4;
                } else {
                	getSlotPositions()[slot][0] = getLeftEdge(this) + ValueAccessors2.getPanelWidth() / 4 * 3;
                    rowY += getRowHeight(this) << 1;
                }
            }
        }

        ValueGuards.initScreen(this);
        // Command -1 reaches onTouch even when nothing is selected, and there it closes the
        // screen.
        this.overlay = new Button(Settings.getDefaultTimer(), -1, this);
        // In touch mode the close button gets a different label.
        if (Settings.isSupported()) getCloseButton(this).text = game.com.oblano.ValueAccessors.getCloseLabel();
        this.firstButton = new Button(Strings.getFirstButtonLabel(), 0, this);
        this.secondButton = new Button(StaticAccessors.getDialogButtonLabel(), 1, this);
        this.thirdButton = new Button(StaticAccessors.getDialogButtonLabel(), 2, this);
        this.fourthButton = new Button(Settings.getDescriptionText(), 3, this);
        this.fifthButton = new Button(ValueAccessors.getFifthButtonLabel(), 5, this);
        this.sixthButton = new Button(StaticAccessors.getSixthButtonLabel(), 6, this);
        this.margin = ValueAccessors2.getPanelWidth() / 8;
        StaticAccessors.clearList(getEntries(this));
    }

	/**
	 * Resets the page counter and sets the scroll range so that the last slot row can be brought
	 * into view. The maximum scroll is the last row's y minus the top edge, plus one row and 5
	 * pixels, minus the visible region: a last row at top + 300 with a 200 pixel region gives 300
	 * + 22 - 200 + 5 = 127. Key mode also sets the hover and focus buttons and starts the
	 * selection at 0; touch mode starts with no selection.
	 */
	@Override
	public final void onShow() {
		Screen.pageIndex = 0;
		int lastRowY = getSlotPositions()[Settings.getIntFactor() - 1][1];
		int top = getTopEdge(this);
		int rowHeight = getRowHeight(this);
		int region = Settings.getIntRegion();
		game.com.oblano.ValueAccessors.configureView(FieldAccessor.getScrollView(), 0, lastRowY - top + rowHeight - region + 5, 0, 0);
		// The tracker covers the list area below the title line, with the 2 pixel gap that paint
		// also uses, and its content height comes from the scroll view just configured.
		this.listPanel = new Tracker(getLeftEdge(this), getTopEdge(this) + FieldAccessor.getLineHeight() + 2, ValueAccessors2.getPanelWidth(), Settings.getIntRegion() - FieldAccessor.getLineHeight() - 2, 0, 0, StaticAccessors.getContentHeight(FieldAccessor.getScrollView()));
		if (!Settings.isSupported()) {
			this.hoverButton = getCloseButton(this);
			this.focusButton = getFifthButton(this);
		}
		if (Settings.isSupported()) this.selectedIndex5 = -1; else this.selectedIndex5 = 0;
		this.tooltip = null;
	}

	/**
	 * Draws the title with the current amount, then clips to the list area and shifts drawing up
	 * by the scroll offset, so slot positions can be used in content coordinates. For each item it
	 * draws its connector, icon, selection cursor, lock and, except on the root, its count and any
	 * bonus. Entities come next, and last the pending menu buttons when they are visible.
	 */
	@Override
	public final void paint(TileGraphics graphics) {
		Strings.drawTitle(ValueGuards.getTitleFont(), graphics, Strings.asText(Strings.appendInt(new StringBuffer(ValueGuards.getText(Settings.getOutputName())), game.com.oblano.ValueAccessors.getAmount())), getLeftEdge(this) + 2, getTopEdge(this) + 3, 0, true);
		FieldAccessor.setClip(graphics, getLeftEdge(this), getTopEdge(this) + FieldAccessor.getLineHeight() + 2, ValueAccessors2.getPanelWidth(), Settings.getIntRegion() - 2 - FieldAccessor.getLineHeight());
		game.com.oblano.ValueAccessors.translate(graphics, 0, -ValueGuards.getScrollY(FieldAccessor.getScrollView()));
		int index;
		for(index = 0; index < game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()); ++index) {
			FieldAccessor.setColor(graphics, StaticAccessors.getColors()[6]);
			if(getSlotStates(this)[index] == 0) {
				// State 0: a single 1 pixel line from below the icon, 2 * slotSize + rowHeight =
				// 30 pixels long.
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0], getSlotPositions()[index][1] + getRowHeight(this), 1, (getSlotSize(this) << 1) + getRowHeight(this));
			} else if(getSlotStates(this)[index] == 1) {
				// State 1: a half-row stem, a horizontal bar 4 * margin + 1 wide centred on the
				// slot, and two half-row drops at plus and minus two margins.
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0], getSlotPositions()[index][1] + getRowHeight(this), 1, getRowHeight(this) / 2);
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0] - getMargin(this) * 2, getSlotPositions()[index][1] + getRowHeight(this) + getRowHeight(this) / 2, (getMargin(this) << 2) + 1, 1);
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0] - getMargin(this) * 2, getSlotPositions()[index][1] + getRowHeight(this) + getRowHeight(this) / 2 + 1, 1, getRowHeight(this) / 2);
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0] + getMargin(this) * 2, getSlotPositions()[index][1] + getRowHeight(this) + getRowHeight(this) / 2 + 1, 1, getRowHeight(this) / 2);
			} else if(getSlotStates(this)[index] == 2) {
				// State 2: the same shape at plus and minus one margin, with lengths based on
				// slotSize instead of row height.
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0], getSlotPositions()[index][1] + getRowHeight(this), 1, getSlotSize(this) / 2);
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0] - getMargin(this), getSlotPositions()[index][1] + getRowHeight(this) + getSlotSize(this) / 2, (getMargin(this) << 1) + 1, 1);
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0] - getMargin(this), getSlotPositions()[index][1] + getRowHeight(this) + getSlotSize(this) / 2 + 1, 1, getSlotSize(this) / 2 + 4);
				ValueGuards.fillRect(graphics, getSlotPositions()[index][0] + getMargin(this), getSlotPositions()[index][1] + getRowHeight(this) + getSlotSize(this) / 2 + 1, 1, getSlotSize(this) / 2 + 4);
			}

			ItemInfo item = (ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), index);
			if(item != null) {
				ValueGuards.drawItem(item, graphics, getSlotPositions()[index][0], getSlotPositions()[index][1] + getRowHeight(this) / 2, 3);
				// The cursor image is drawn only in key mode (byte root 1), which is also the only
				// mode in which onTick moves the selection.
				if(index == getSelectedIndex(this) && Settings.getByteRoot() == 1) {
					ValueGuards.drawImage(graphics, ValueAccessors.getCursorImage(), getSlotPositions()[index][0] - getRowHeight(this) / 2 - 2, getSlotPositions()[index][1] - 2, 0);
				}

				// The 20 by 20 lock region is drawn centred on the icon whenever the item needs a
				// higher level than the player has.
				if(Settings.getRequiredLevel(item) > ValueGuards.getLevelOf(FieldAccessor.getPlayer())) StaticAccessors.drawRegion(graphics, game.com.oblano.ValueAccessors.getLockSprite(), 0, 0, 20, 20, 0, getSlotPositions()[index][0], getRowHeight(this) / 2 + getSlotPositions()[index][1], 3);

				// The root slot (index 0) shows no count or bonus text.
				if(index != 0) {
					StaticAccessors.drawString(graphics, Strings.asText(new StringBuffer(Settings.formatInt(Settings.getIntTable()[ValueAccessors.getItemId(item)]))), getSlotPositions()[index][0] + getRowHeight(this) / 2 + 4, getSlotPositions()[index][1] + getRowHeight(this) / 2 - 12, 0);
					if(ValueAccessors2.getBonusTable()[ValueAccessors.getItemId(item)] > 0) {
						short[] table = getLookupTable();
						int offsetSeed = getSeedValue(ValueGuards.getBonusLabelOffset());
						ValueAccessors.drawText(graphics, Strings.asText(Strings.appendInt(new StringBuffer(decodeName(table, 0x1aaf76 ^ getSeedValue(ValueAccessors2.getBonusLabelKey()), 0x1ab31e ^ getSeedValue(ValueAccessors2.getBonusLabelMod()), 0x1aa95f ^ offsetSeed)), ValueAccessors2.getBonusTable()[ValueAccessors.getItemId(item)])), getSlotPositions()[index][0] + getRowHeight(this) / 2 + 4, getSlotPositions()[index][1] + getRowHeight(this) - 12, 0, (byte)1);
					}
				}
			}
		}

		for(index = 0; index < game.com.oblano.ValueAccessors.size(getEntries(this)); ++index) {
			Settings.applyToList((Entity2)StaticAccessors.elementAt(getEntries(this), index), graphics);
		}

		// Since && binds tighter than ||, this returns when a canvas or dialog is open and there
		// is no side menu, when not in key mode, or while the page counter has not passed the
		// delay.
		if((FieldAccessor.isActive(Strings.getCanvas()) || Strings.getActiveDialog() != null) && ValueGuards.getMenuWidth() <= 0 || Settings.getByteRoot() != 1 || ValueGuards.getPageIndex() <= game.com.oblano.ValueAccessors.getDelayTicks()) return;
		Settings.setFlagOn(this, graphics, false);
		if(getPendingItems(this) != null) {
			for(index = 0; index < game.com.oblano.ValueAccessors.size(getPendingItems(this)); ++index) {
				Button button = (Button)StaticAccessors.elementAt(getPendingItems(this), index);
				FieldAccessor.paintButton(button, graphics, game.com.oblano.ValueAccessors.getButtonX(button), Settings.getButtonY(button));
			}
		}
	}

	/**
	 * A command 4 change deferred in key mode is committed here, before the selection and page
	 * counter reset, so that it is not lost when the screen refreshes.
	 */
	@Override
	public final void refreshSelection() {
		if (isActionPending(this)) {
			FieldAccessor.commitChanges();
			this.actionPending = false;
		}
		this.pageIndex = 0;
		this.selectedIndex = (byte)0;
		if(Settings.isSupported()) this.selectedIndex5 = -1; else this.selectedIndex5 = 0;
		super.refreshSelection();
	}

    /**
     * Rebuilds the panel origin and slot positions from the given items instead of the fixed
     * pattern. The item's byte level picks its side: 0 is left, 1 is right. Only a right-side item
     * moves the row down, and it does not do so within the last two slots. Null items, and items
     * whose level is neither 0 nor 1, get no x written. The matrix is sized by
     * Settings.getIntFactor(), so the item count must not exceed it.
     */
    public final void layoutItems2(ObjectList items) {
        slotPositions = null;
        this.cursorX = ValueAccessors.getBaseX(this) + game.com.oblano.ValueAccessors.getPadding() + FieldAccessor.getBorderSize() * 3 + ValueAccessors2.getPanelWidth() % 8 / 2;
        this.cursorY = StaticAccessors.getScreenHeight() / 5 + 0 + game.com.oblano.ValueAccessors.getPadding();
        slotPositions = ValueAccessors.newIntMatrix(Settings.getIntFactor(), 2);
        int rowY = getTopEdge(this) + game.com.oblano.ValueAccessors.getPadding() / 2 + FieldAccessor.getLineHeight();

        for(int slot = 0; slot < game.com.oblano.ValueAccessors.size(items); ++slot) {
            ItemInfo item = (ItemInfo)StaticAccessors.elementAt(items, slot);
            if(item != null) {
                if(slot == 0) {
                	getSlotPositions()[slot][0] = getLeftEdge(this) + ValueAccessors2.getPanelWidth() / 2;
                	getSlotPositions()[slot][1] = rowY;
                    rowY += getRowHeight(this) << 1;
                } else {
                	getSlotPositions()[slot][1] = rowY;
                    if(Settings.getByteLevel(item) == 0) {
                    	getSlotPositions()[slot][0] = getLeftEdge(this) + ValueAccessors2.getPanelWidth() / 4;
                    } else if(Settings.getByteLevel(item) == 1) {
                    	getSlotPositions()[slot][0] = getLeftEdge(this) + ValueAccessors2.getPanelWidth() / 4 * 3;
                        // With 5 items, the right item at slot 2 moves the row down (2 < 3), while
                        // a right item at slot 4 would not (4 < 3 is false).
                        if(slot < game.com.oblano.ValueAccessors.size(items) - 2) {
                            rowY += getRowHeight(this) << 1;
                        }
                    }
                }
            }
        }

    }

	/**
	 * Only with a side menu, in touch mode and with a selection does this rebuild the action
	 * buttons and attach them as that menu.
	 */
	private void refreshItems() {
        if (ValueGuards.getMenuWidth() > 0 && Settings.isSupported() && getSelectedIndex(this) >= 0) {
        	this.pendingItems = getItemList(this);
        	StaticAccessors.attachMenu(this, getPendingItems(this));
        }
	}

	/**
	 * Commands run only when the selection is a valid item index, except -1, which runs even
	 * without one. Cases that break fall through to super.onTouch, while cases that return skip
	 * it.
	 */
	@Override
	public final void onTouch(int command, int index) {
		int fallbackAmount = 0;
		if(getSelectedIndex(this) != -1 && getSelectedIndex(this) <= game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()) - 1 || command == -1) {
			switch(command) {
			case -1:
				Strings.closeScreen(this);
				break;
			case 0: {
				ItemInfo item = (ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this));
				// A locked item only shows a message; no popup opens and the super handler does
				// not run.
				if(Settings.getRequiredLevel(item) > ValueGuards.getLevelOf(FieldAccessor.getPlayer())) {
					Strings.showMessage(ValueAccessors.getLockedMessage());
					return;
				}

				// With exactly one available, the confirmation text is shown with the third
				// button, whose command 2 records a quantity of 1 without a popup.
				if(game.com.oblano.ValueAccessors.getAmount() == 1) {
					FieldAccessor.emitText(Strings.asText(ValueAccessors.append(new StringBuffer(ValueGuards.getText(Strings.getConfirmPrefix())), ValueAccessors2.getItemName(item))), getThirdButton(this));
					break;
				}

				if(game.com.oblano.ValueAccessors.getAmount() > 0) {
					int amount = game.com.oblano.ValueAccessors.getAmount();
					int maxAmount = amount;
					// The popup's maximum caps the item's total at 10: with an amount of 7 and a
					// count of 6, the offered maximum is 10 - 6 = 4.
					if(amount > 10 - Settings.getIntTable()[ValueAccessors.getItemId(item)]) {
						maxAmount = 10 - Settings.getIntTable()[ValueAccessors.getItemId(item)];
					}

					this.dialog = new PopupMenu();
					PopupMenu menu = getDialog(this);
					StringBuffer text = ValueAccessors.append(new StringBuffer(ValueGuards.getText(FieldAccessor.getAmountPrefix())), ValueAccessors2.getItemName(item));
					short[] table = getLookupTable();
					int offsetSeed = getSeedValue(Strings.getPromptOffset());
					StringBuffer prompt = Strings.appendInt(ValueAccessors.append(ValueAccessors.append(text, decodeText(table, 0x1abe0f ^ getSeedValue(game.com.oblano.ValueAccessors.getPromptKey()), 0x1aaf04 ^ getSeedValue(Strings.getPromptMod()), 0x1acc32 ^ offsetSeed)), Settings.getTimeoutText()), maxAmount);
					short[] suffixTable = getLookupTable();
					int suffixSeed = getSeedValue(StaticAccessors.getSuffixOffset());
					ValueAccessors2.openDialog(menu, Strings.asText(ValueAccessors.append(prompt, decodeName(suffixTable, 0x1abe67 ^ getSeedValue(ValueAccessors2.getSuffixKey()), 0x1ab640 ^ getSeedValue(Settings.getSuffixMod()), 0x1ab6b2 ^ suffixSeed))), getSecondButton(this), true, StaticAccessors.getDialogStyle());
					// The popup is also published through GameScreen5.dialog.
					GameScreen5.dialog = getDialog(this);
				}
				break;
			}
			case 1: {
				short amount;
				try {
					// Text that does not parse falls back to 0, which fails the check below, so
					// the method returns without recording anything.
					amount = ValueAccessors2.parseShortValue(Strings.getString(Strings.getInput(getDialog(this))));
				} catch(Exception e) {
					amount = (short)fallbackAmount;
				}

				if(amount >= 1) {
					// The quantity goes into the player data under code 1, keyed by the selected
					// item's id.
					Settings.setPackedValues(Settings.getPlayerData(), (byte)1, (byte)ValueAccessors.getItemId((ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this))), amount);
					// When the progress entry is enabled at (8, 7), its step moves on by one and
					// is saved, and the dialog close below is skipped.
					if(Settings.isEnabledAt(Settings.getCurrentEntry(), 8, 7)) {
						ProgressEntry entry = Settings.getCurrentEntry();
						entry.step = FieldAccessor.getStep(entry) + 1;
						StaticAccessors.saveEntry(Settings.getCurrentEntry());
						break;
					}

					StaticAccessors.closeDialog();
					break;
				}
				return;
			}
			case 2:
				StaticAccessors.closeDialog();
				Settings.setPackedValues(Settings.getPlayerData(), (byte)1, (byte)ValueAccessors.getItemId((ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this))), (short)1);
				if(Settings.isEnabledAt(Settings.getCurrentEntry(), 8, 7)) {
					ProgressEntry entry = Settings.getCurrentEntry();
					entry.step = FieldAccessor.getStep(entry) + 1;
					StaticAccessors.saveEntry(Settings.getCurrentEntry());
				}
				Screen.pageIndex = 0;
				break;
			// Builds five slot buttons with command 4, each carrying its slot number as the index
			// passed back to onTouch. In key mode the labels use the slot names or slot numbers;
			// in touch mode they show slot + 1.
			case 3: {
				short[] table = getLookupTable();
				int offsetSeed = getSeedValue(ValueAccessors2.getMenuOffset());
				ObjectList menu = new ObjectList(decodeLabel(table, 0x6ef ^ getSeedValue(ValueGuards.getMenuKey()), 0x1aab88 ^ getSeedValue(game.com.oblano.ValueAccessors.getMenuMod()), 0x1ac7af ^ offsetSeed));

				for(int slot = 0; slot < 5; ++slot) {
					Button button;
					if(!Settings.isSupported()) {
						if(ValueAccessors2.hasSlotNames()) {
							button = new Button(Strings.asText(ValueAccessors.append(new StringBuffer(ValueGuards.getText(Strings.getSlotPrefix())), game.com.oblano.ValueAccessors.getSlotNames()[slot])), 4, slot, this);
						} else {
							button = new Button(Strings.asText(Strings.appendInt(new StringBuffer(ValueGuards.getText(Strings.getSlotPrefix())), FieldAccessor.getSlotNumbers()[slot])), 4, slot, this);
						}
					} else {
						button = new Button(Strings.asText(Strings.appendInt(new StringBuffer(ValueGuards.getText(StaticAccessors.getSaveSlotPrefix())), slot + 1)), 4, slot, this);
					}

					ValueAccessors.addElement(menu, button);
				}

				game.com.oblano.ValueAccessors.showMenu(Strings.getCanvas(), menu, 2, Settings.getDescriptionText(), false, null);
				break;
			}
			case 4: {
				ItemInfo item = (ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this));
				// index is the slot number from the command 3 button; the cursor cell at the
				// current slot row and that column is set to the selected item's id.
				ValueAccessors.initCursor(ValueGuards.getCursorTable()[ValueGuards.getCurrentSlot()][index], ValueAccessors.getItemId(item), 0, (byte)0);
				// Touch mode commits at once; key mode sets actionPending, and refreshSelection
				// commits later.
				if(Settings.isSupported()) {
					FieldAccessor.commitChanges();
					break;
				}
				this.actionPending = true;
				break;
			}
			case 5:
				// With no selection this returns, so the super handler does not run.
				if (getSelectedIndex(this) != -1) {
					short[] table = getLookupTable();
					int offsetSeed = getSeedValue(ValueAccessors2.getActionOffset());
					new ObjectList(decodeChars(table,
											   0x1ab300 ^ getSeedValue(Settings.getActionKey()),
											   0x1abab6 ^ getSeedValue(StaticAccessors.getActionMod()),
											   0x1ab4e7 ^ offsetSeed));
					ObjectList items = getItemList(this);
			        if (items != null && game.com.oblano.ValueAccessors.size(items) > 0)
			        	game.com.oblano.ValueAccessors.showMenu(Strings.getCanvas(), items, 2, Settings.getOptionsTitle(), false, null);
					break;
				}
				return;
			case 6:
				// Applies code 2 to the selected item in the player data, then clears the drawn
				// entities.
				ValueGuards.applyAction(Settings.getPlayerData(), (byte)2, (byte)ValueAccessors.getItemId((ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this))));
				StaticAccessors.clearList(getEntries(this));
				break;
			default:
				break;
			}

			super.onTouch(command, index);
		}
	}

    /**
     * Runs each tick. It updates and prunes entities and, in key mode, counts the page index up to
     * the delay plus two. At exactly the delay it builds the label, description and tooltip for
     * the selected item, then steps the active tracker or scroll view. Any exception is logged and
     * ignored, so one failed tick does not end the screen.
     */
    @Override
    public final void onReset() {
        try {
            for(int index = 0; index < game.com.oblano.ValueAccessors.size(getEntries(this)); ++index) {
            	Entity2 entity = (Entity2)StaticAccessors.elementAt(getEntries(this), index);
                FieldAccessor.updateEntity(entity);
                if(game.com.oblano.ValueAccessors.isFinished(entity)) Strings.removeElement(getEntries(this), entity);
            }

            if(Settings.getByteRoot() == 1) {
                if(ValueGuards.getTooltip(this) != null) FieldAccessor.updateTracker(ValueGuards.getTooltip(this));
                if(ValueGuards.getPageIndex() < game.com.oblano.ValueAccessors.getDelayTicks() + 2) {
                	int page = ValueGuards.getPageIndex() + 1;
                	Screen.pageIndex = page;
                	if (page == game.com.oblano.ValueAccessors.getDelayTicks()) {
                		// The selection is also checked against the slot table length; when it is
                		// out of range the page counter returns to 0, so the build is tried again
                		// after the delay.
                		if (getSelectedIndex(this) < ValueAccessors.getSlotTable().length && getSelectedIndex(this) != -1) {
                			ItemInfo item = (ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this));
                			if (item == null) {
                				this.labels = null;
                				this.extraLabels = null;
                				this.tooltip = null;
                			} else {
                				this.label = ValueAccessors2.getItemName(item);
                				// Items with a positive count get the label prefix, a text and
                				// count + bonus instead of the bare name.
                				if(Settings.getIntTable()[ValueAccessors.getItemId(item)] > 0) {
                					String prefix = Settings.getLabelPrefix(this);
                					StringBuffer text = new StringBuffer(ValueGuards.getText(prefix));
                					short[] table = getLookupTable();
                					int offsetSeed = getSeedValue(ValueAccessors2.getCountLabelOffset());
                					this.label = Strings.asText(Strings.appendInt(ValueAccessors.append(text, decodeText(table, 0x1aafcc ^ getSeedValue(Settings.getCountLabelKey()), 0x1abd8b ^ getSeedValue(ValueAccessors.getCountLabelMod()), 0x1ab603 ^ offsetSeed)), Settings.getIntTable()[ValueAccessors.getItemId(item)] + ValueAccessors2.getBonusTable()[ValueAccessors.getItemId(item)]));
                				}

                				this.labels = FieldAccessor.getItemDescription(item);
                				this.extraLabels = null;
                				this.tooltip = null;
                				// With a side menu the tooltip sits in that menu under the action
                				// buttons. It scrolls by the overflow when the description lines
                				// do not fit in the max height minus the button area; in touch
                				// mode it is otherwise made without scrolling.
                				if(ValueGuards.getMenuWidth() > 0) {
                					int lineCount = ValueAccessors2.getLines(this).length;
                					if(FieldAccessor.getLineHeight() * lineCount > Strings.getMaxHeight() - getScrollHeight(this)) {
                						this.tooltip = new Tracker(Settings.getIntTimeout(), FieldAccessor.getPopupY(), ValueGuards.getMenuWidth(), Strings.getMaxHeight(), 0, 0, lineCount * FieldAccessor.getLineHeight() - (Strings.getMaxHeight() - getScrollHeight(this)));
                					} else if(Settings.isSupported()) {
                						this.tooltip = new Tracker(Settings.getIntTimeout(), FieldAccessor.getPopupY(), ValueGuards.getMenuWidth(), Strings.getMaxHeight() - getScrollHeight(this), 0, 0, 0);
                					}

                					refresh(this);
                				} else {
                					// Without a side menu the text box floats beside the slot.
                					// anchorY holds its horizontal position, 45 pixels left of the
                					// slot centre and kept between 2 and screen width - 92: on a
                					// 240 pixel screen, a slot at x 220 gives 175, and 175 + 92 >
                					// 240 moves it to 148.
                					this.anchorY = getSlotPositions()[getSelectedIndex(this)][0] - 45;
                					if(game.com.oblano.ValueAccessors.getAnchorY(this) < 2) {
                						this.anchorY = 2;
                					} else if(game.com.oblano.ValueAccessors.getAnchorY(this) + 92 > StaticAccessors.getScreenWidth()) {
                						this.anchorY = StaticAccessors.getScreenWidth() - 92;
                					}

                					this.itemCount = 130;
                					int rowY = getSlotPositions()[getSelectedIndex(this)][1] - ValueGuards.getScrollY(FieldAccessor.getScrollView());
                					// A slot in the upper half of the visible region gets the box
                					// below it and a lower slot gets it above. anchorX holds this
                					// vertical position in content coordinates, so the scroll
                					// offset is added back.
                					if(rowY < getTopEdge(this) + Settings.getIntRegion() / 2) {
                						this.anchorX = rowY + getRowHeight(this) + 2 + ValueGuards.getScrollY(FieldAccessor.getScrollView());
                					} else {
                						this.anchorX = rowY + 1 - FieldAccessor.getLineHeight() * (ValueAccessors2.getLines(this).length + 1) - getRowHeight(this) / 2 + ValueGuards.getScrollY(FieldAccessor.getScrollView());
                					}

                					// Keeps the box, lines + 1 tall plus 8 pixels, above the
                					// bottom margin, then stops it from rising above the scroll
                					// top.
                					if(FieldAccessor.getAnchorX(this) - ValueGuards.getScrollY(FieldAccessor.getScrollView()) + (ValueAccessors2.getLines(this).length + 1) * FieldAccessor.getLineHeight() + 8 > StaticAccessors.getScreenHeight() - ValueGuards.getBottomMargin()) {
                						this.anchorX = StaticAccessors.getScreenHeight() - ValueGuards.getBottomMargin() - ((ValueAccessors2.getLines(this).length + 1) * FieldAccessor.getLineHeight() + 8 - ValueGuards.getScrollY(FieldAccessor.getScrollView()));
                					}

                					if(FieldAccessor.getAnchorX(this) < ValueGuards.getScrollY(FieldAccessor.getScrollView())) {
                						this.anchorX = ValueGuards.getScrollY(FieldAccessor.getScrollView());
                					}

                					int lineCount = ValueAccessors2.getLines(this).length;
                					if(FieldAccessor.getLineHeight() * lineCount > Strings.getMaxHeight()) {
                						this.tooltip = new Tracker(game.com.oblano.ValueAccessors.getAnchorY(this), FieldAccessor.getAnchorX(this), Strings.getItemCount(this), Strings.getMaxHeight(), 0, 0, lineCount * FieldAccessor.getLineHeight() - Strings.getMaxHeight());
                					}
                				}
                			}
                		} else {
                			Screen.pageIndex = 0;
                		}
                	}
                }

                // Touch mode only steps the list tracker; key mode steps the scroll view and keeps
                // the box at least 4 pixels below the scroll top.
                if(Settings.isSupported()) {
                	FieldAccessor.updateTracker(getListPanel(this));
                	return;
                }
                game.com.oblano.ValueAccessors.updateView(FieldAccessor.getScrollView());
                if(FieldAccessor.getAnchorX(this) < ValueGuards.getScrollY(FieldAccessor.getScrollView()) + 4) this.anchorX = ValueGuards.getScrollY(FieldAccessor.getScrollView()) + 4;
            } else {
            	Screen.pageIndex = 0;
            }
        } catch (Exception e) {
        	Strings.logError(e);
        }
    }

	/**
	 * Handles touches. A press on the tooltip drags it and stops other handling; otherwise touch
	 * mode drags the list tracker and copies its offset into the scroll view. A tap in the panel
	 * is tested against each slot's icon square: a first tap selects the slot, and a second tap on
	 * the same slot without a side menu opens the options menu.
	 */
	@Override
	public final void updateHover() {
		boolean dragging = false;
		if(ValueGuards.getTooltip(this) != null && ValueAccessors2.isPressedIn(Settings.getTrackerX(ValueGuards.getTooltip(this)), Strings.getTrackerY(ValueGuards.getTooltip(this)), ValueAccessors.getTrackerWidth(ValueGuards.getTooltip(this)), FieldAccessor.getTrackerHeight(ValueGuards.getTooltip(this)))) {
			ValueAccessors2.handleDrag(ValueGuards.getTooltip(this));
			dragging = true;
		}
		if (Settings.isSupported() && !dragging) {
			ValueAccessors2.handleDrag(getListPanel(this));
			FieldAccessor.getScrollView().step = FieldAccessor.getTrackerOffset(getListPanel(this));
		}

		if(game.com.oblano.ValueAccessors.isTouched(getLeftEdge(this), getTopEdge(this), ValueAccessors2.getPanelWidth(), Settings.getIntRegion()) && !dragging) {
			for(int slot = 0; slot < getSlotPositions().length; ++slot) {
				// The hit box is rowHeight + 4 = 26 pixels square around the icon, moved into
				// screen coordinates by subtracting the scroll offset.
				if(ValueAccessors2.isPressedIn(getSlotPositions()[slot][0] - getRowHeight(this) / 2 - 2, getSlotPositions()[slot][1] - 2 - ValueGuards.getScrollY(FieldAccessor.getScrollView()), getRowHeight(this) + 4, getRowHeight(this) + 4)) {
					if(slot != getSelectedIndex(this)) {
						this.tooltip = null;
						this.selectedIndex5 = slot;
						// Resetting the page counter restarts the delay, so onReset rebuilds the
						// tooltip for the new slot.
						Screen.pageIndex = 0;
					} else if(ValueGuards.getMenuWidth() == 0) {
                        if (getSelectedIndex(this) == -1) return;
                        short[] table = getLookupTable();
                        int offsetSeed = getSeedValue(Strings.getTapActionOffset());
                        new ObjectList(decodeHint(table,
                        						  0x1ab672 ^ getSeedValue(Strings.getTapActionKey()),
                        						  0xdbfc ^ getSeedValue(ValueGuards.getTapActionMod()),
                        						  0x1aa4f3 ^ offsetSeed));
                        ObjectList items = getItemList(this);
                        if (items != null && game.com.oblano.ValueAccessors.size(items) > 0)
                        	game.com.oblano.ValueAccessors.showMenu(Strings.getCanvas(), items, 2, Settings.getOptionsTitle(), false, null);
					}

					GameScreen5.cancelled = false;
					refresh(this);
					break;
				}
			}

			// Without a side menu, any tap in the panel restarts the tooltip delay, even one that
			// hits no slot.
			if(ValueGuards.getMenuWidth() == 0) Screen.pageIndex = 0;

			GameScreen5.cancelled = false;
		}

		// Same visibility rule as the pending buttons in paint: key mode and past the delay.
		if(getPendingItems(this) != null && Settings.getByteRoot() == 1 && ValueGuards.getPageIndex() > game.com.oblano.ValueAccessors.getDelayTicks()) {
			for(int index = 0; index < game.com.oblano.ValueAccessors.size(getPendingItems(this)); ++index) {
				Button button = (Button)StaticAccessors.elementAt(getPendingItems(this), index);
				StaticAccessors.updateButton(button);
			}
		}

		super.updateHover();
	}

	/**
	 * Moves the selection by keys in key mode only. When nothing is selected, a direction key just
	 * selects slot 0. While a tooltip is shown, keys 2 and 8 scroll it by one line, kept between 0
	 * and its maximum; otherwise they move two slots, one row. Keys 4 and 6 move one slot. Each
	 * key handled is cleared so that it acts once.
	 */
	@Override
	public final void onTick() {
		super.onTick();
		if(Settings.getByteRoot() != 1) return;
		int previous = getSelectedIndex(this);
		if(game.com.oblano.ValueAccessors.getKeyStates()[2] || game.com.oblano.ValueAccessors.getKeyStates()[8] || game.com.oblano.ValueAccessors.getKeyStates()[4] || game.com.oblano.ValueAccessors.getKeyStates()[6]) {
			GameScreen2.idleTicks = 10;
			if(getSelectedIndex(this) == -1) {
				game.com.oblano.ValueAccessors.resetKeys();
				this.selectedIndex5 = 0;
				return;
			}
		}

		if(ValueGuards.getTooltip(this) != null) {
			if(game.com.oblano.ValueAccessors.getKeyStates()[2]) {
				if(StaticAccessors.getOffset(ValueGuards.getTooltip(this)) > 0) {
					Tracker tracker = ValueGuards.getTooltip(this);
					tracker.targetX = StaticAccessors.getOffset(tracker) - FieldAccessor.getLineHeight();
				} else {
					ValueGuards.getTooltip(this).targetX = 0;
				}

				ValueAccessors.clearKey(2);
			} else if(game.com.oblano.ValueAccessors.getKeyStates()[8]) {
				if(StaticAccessors.getOffset(ValueGuards.getTooltip(this)) < game.com.oblano.ValueAccessors.getMaxOffset(ValueGuards.getTooltip(this))) {
					Tracker tracker = ValueGuards.getTooltip(this);
					tracker.targetX = StaticAccessors.getOffset(tracker) + FieldAccessor.getLineHeight();
				} else {
					ValueGuards.getTooltip(this).targetX = game.com.oblano.ValueAccessors.getMaxOffset(ValueGuards.getTooltip(this));
				}

				ValueAccessors.clearKey(8);
			}
		} else if(game.com.oblano.ValueAccessors.getKeyStates()[2]) {
			// Up moves two slots back and stops at the root: from 1 it goes to -1, which is raised
			// to 0.
			this.selectedIndex5 = getSelectedIndex(this) - 2;
			if(getSelectedIndex(this) < 0) {
				this.selectedIndex5 = 0;
			}

			GameScreen2.idleTicks = 10;
			ValueAccessors.clearKey(2);
		} else if(game.com.oblano.ValueAccessors.getKeyStates()[8]) {
			GameScreen2.idleTicks = 10;
			this.selectedIndex5 = getSelectedIndex(this) + 2;
			if(getSelectedIndex(this) > game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()) - 1) {
				this.selectedIndex5 = game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()) - 1;
			}

			ValueAccessors.clearKey(8);
		}

		if(game.com.oblano.ValueAccessors.getKeyStates()[4]) {
			GameScreen2.idleTicks = 10;
			// Left moves a right-side slot (even, not 0) to its left partner, for example 4 to 3;
			// from a left slot or the root it goes to the root, for example 3 to 0.
			if(getSelectedIndex(this) % 2 != 1 && getSelectedIndex(this) != 0) {
				this.selectedIndex5 = getSelectedIndex(this) - 1;
			} else {
				Screen.selectedIndex = (byte)0;
				this.selectedIndex5 = 0;
			}

			ValueAccessors.clearKey(4);
		} else if(game.com.oblano.ValueAccessors.getKeyStates()[6]) {
			GameScreen2.idleTicks = 10;
			// Right moves forward one slot up to the last item, so from a right slot it goes on to
			// the next row's left slot.
			if(getSelectedIndex(this) < game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()) - 1) {
				this.selectedIndex5 = getSelectedIndex(this) + 1;
			}

			ValueAccessors.clearKey(6);
		}

		if(getSelectedIndex(this) >= 0) {
			this.selectedIndex5 = Settings.computeIndex(getSelectedIndex(this), game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()) - 1, false);
			ItemInfo item = null;
			// When the selection changed, the tooltip and menu are reset and the view scrolls so
			// the slot row sits in the middle of the region.
			if(getSelectedIndex(this) != previous && getSelectedIndex(this) >= 0 && getSelectedIndex(this) <= game.com.oblano.ValueAccessors.size(ValueAccessors2.getItems()) - 1) {
				this.tooltip = null;
				refresh(this);
				Screen.pageIndex = 0;
				ValueGuards.scrollTo(FieldAccessor.getScrollView(), 0, getSlotPositions()[getSelectedIndex(this)][1] - getTopEdge(this) - Settings.getIntRegion() / 2);
				item = (ItemInfo)StaticAccessors.elementAt(ValueAccessors2.getItems(), getSelectedIndex(this));
			}

			// In key mode the focus button is shown only for an unlocked item that has a count or
			// can be chosen with a positive amount; this is checked only on the tick the selection
			// changes.
			if(!Settings.isSupported() && item != null) {
				if (ValueAccessors.getFocusButton(this) == null) {
					if (Settings.getRequiredLevel(item) <= ValueGuards.getLevelOf(FieldAccessor.getPlayer())
						&& (Settings.getIntTable()[ValueAccessors.getItemId(item)] != 0 || game.com.oblano.ValueAccessors.getAmount() > 0)) {
						this.focusButton = getFifthButton(this);
					}
				} else if (Settings.getRequiredLevel(item) > ValueGuards.getLevelOf(FieldAccessor.getPlayer())
						|| Settings.getIntTable()[ValueAccessors.getItemId(item)] == 0 && game.com.oblano.ValueAccessors.getAmount() == 0) {
					this.focusButton = null;
				}
			}

		} else {
			this.selectedIndex5 = -1;
		}
	}

	/**
	 * Fills the cursor table from saved bytes, or with defaults when there are none. Defaults give
	 * slot 2 of each of the three rows a zero start value and the other slots
	 * ValueGuards.getStartValue(); players above level 1 then have slots 1 and 0 applied, in that
	 * order. Saved data is read row by row, as a short and two bytes per cell, in the order
	 * saveState writes it.
	 */
	public static void loadState(byte[] data) {
		if(data == null) {
			for(int slot = 0; slot < ValueGuards.getCursorTable()[0].length; ++slot) {
				ValueGuards.getCursorTable()[0][slot] = new Cursor();
				ValueGuards.getCursorTable()[1][slot] = new Cursor();
				ValueGuards.getCursorTable()[2][slot] = new Cursor();
				if(slot == 2) {
					ValueAccessors.initCursor(ValueGuards.getCursorTable()[0][slot], 0, 0, (byte)0);
					ValueAccessors.initCursor(ValueGuards.getCursorTable()[1][slot], 0, 0, (byte)0);
					ValueAccessors.initCursor(ValueGuards.getCursorTable()[2][slot], 0, 0, (byte)0);
				} else {
					ValueAccessors.initCursor(ValueGuards.getCursorTable()[0][slot], 0, ValueGuards.getStartValue(), (byte)0);
					ValueAccessors.initCursor(ValueGuards.getCursorTable()[1][slot], 0, ValueGuards.getStartValue(), (byte)0);
					ValueAccessors.initCursor(ValueGuards.getCursorTable()[2][slot], 0, ValueGuards.getStartValue(), (byte)0);
				}
			}

			if(ValueGuards.getLevelOf(FieldAccessor.getPlayer()) > 1) {
				FieldAccessor.applySlot((byte)1, false);
				FieldAccessor.applySlot((byte)0, false);
			}
		} else {
			DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));

			try {
				// The row count comes from the table and the column count from row 0, so all rows
				// must be as long as row 0.
				for(int row = 0; row < ValueGuards.getCursorTable().length; ++row) {
					for(int column = 0; column < ValueGuards.getCursorTable()[0].length; ++column) {
						ValueGuards.getCursorTable()[row][column] = new Cursor();
						ValueAccessors.initCursor((Object)ValueGuards.getCursorTable()[row][column], (int)FieldAccessor.readShortFrom(input), (int)ValueAccessors.readByteFrom(input), ValueAccessors.readByteFrom(input));
					}
				}
			} catch (Exception e) {
				// Unreadable saved data: fall back to the defaults.
				for(int slot = 0; slot < ValueGuards.getCursorTable()[0].length; ++slot) {
					ValueGuards.getCursorTable()[0][slot] = new Cursor();
					ValueGuards.getCursorTable()[1][slot] = new Cursor();
					ValueGuards.getCursorTable()[2][slot] = new Cursor();
					if(slot == 2) {
						ValueAccessors.initCursor(ValueGuards.getCursorTable()[0][slot], 0, 0, (byte)0);
						ValueAccessors.initCursor(ValueGuards.getCursorTable()[1][slot], 0, 0, (byte)0);
						ValueAccessors.initCursor(ValueGuards.getCursorTable()[2][slot], 0, 0, (byte)0);
					} else {
						ValueAccessors.initCursor(ValueGuards.getCursorTable()[0][slot], 0, ValueGuards.getStartValue(), (byte)0);
						ValueAccessors.initCursor(ValueGuards.getCursorTable()[1][slot], 0, ValueGuards.getStartValue(), (byte)0);
						ValueAccessors.initCursor(ValueGuards.getCursorTable()[2][slot], 0, ValueGuards.getStartValue(), (byte)0);
					}
				}

				if(ValueGuards.getLevelOf(FieldAccessor.getPlayer()) > 1) {
					FieldAccessor.applySlot((byte)1, false);
					FieldAccessor.applySlot((byte)0, false);
				}
			}
		}

	}

	/**
	 * Writes each cursor cell, row by row, as a short value, a row byte and a flag byte, which is
	 * the order loadState reads. A 3 by 5 table gives 60 bytes. If a write throws, nothing is
	 * stored; otherwise the bytes go into buffer slot 0.
	 */
	public static void saveState() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(buffer);

		try {
			for(int row = 0; row < ValueGuards.getCursorTable().length; ++row) {
				for(int column = 0; column < ValueGuards.getCursorTable()[0].length; ++column) {
					Cursor cursor = ValueGuards.getCursorTable()[row][column];
	                Settings.writeShortToStream((Object)output, (int)FieldAccessor.getCursorValue(cursor));
	                Settings.writeByteToStream((Object)output, (int)ValueAccessors2.getCursorRow(cursor));
	                Settings.writeByteToStream((Object)output, (int)StaticAccessors.getCursorFlag(cursor));
				}
			}
		} catch (Exception e) {
			return;
		}

		Settings.setByteBuffer((byte)0, ValueAccessors2.toByteArrayOf(buffer));
		Settings.closeStream(output);
	}

    /**
     * Returns the table only while the guard level is at most 0, and null otherwise.
     */
    public static short[] getLookupTable() {
        return ValueGuards.getGuardLevel() <= 0 ? lookupTable : null;
    }

    /**
     * Fills lookupTable and builds template from a string decoded from it. The callers here
     * combine each key, mod and offset from a constant and getSeedValue.
     */
    public static void cinitclone() {
    	lookupTable = new short[]{3194, 3151, 3148, 3197, 3141, 3143, 3138, 3138, 3165, 3168, 3147, 3161, 3086, 3160, 3147, 3149,
                3198, 3151, 3143, 3136, 3162, 3197, 3141, 3143, 3138, 3138, 2456, 2477, 2478, 2463, 2471, 2469, 2464,
                2464, 2495, 2434, 2473, 2491, 2540, 2465, 2473, 2466, 2489, 2558, 1577, 2325, 2333, 2245, 690, 647, 644,
                693, 653, 655, 650, 650, 661, 680, 643, 657, 710, 651, 643, 648, 659, 2389, 2400, 2403, 2386, 2410,
                2408, 2413, 2413, 2418, 2383, 2404, 2422, 2337, 2423, 2404, 2402, 2412, 2404, 2415, 2420, 3114, 3142,
                3196, 773, 816, 819, 770, 826, 824, 829, 829, 802, 799, 820, 806, 881, 807, 820, 818, 828, 820, 831,
                804, 867};
    	short[] table = getLookupTable();
    	int offsetSeed = getSeedValue(Strings.getTemplateOffset());
    	template = new ObjectList(decodeName(
    									table,
    									0x1aab3f ^ getSeedValue(FieldAccessor.getTemplateKey()),
    									0x1aaf5b ^ getSeedValue(Strings.getTemplateMod()),
    									0x1abaed ^ offsetSeed
    									));
    }

    // Guarded delegates to the string decoders kept in other classes.
    public static String decodeChars(Object table, int key, int mod, int offset) {
        // Each decoder below returns null instead of a string when its check fails.
        return ValueAccessors.getCheckValue() > 0 ? game.com.oblano.ValueAccessors.decode((short[])table, key, mod, offset) : null;
    }

    public static String decodeText(Object table, int key, int mod, int offset) {
        return Strings.getCheckCode() < 0 ? Settings.decode((short[])table, key, mod, offset) : null;
    }

    public static String decodeLabel(Object table, int key, int mod, int offset) {
        return FieldAccessor.getVersionHash() > 0 ? ValueAccessors2.decode((short[])table, key, mod, offset) : null;
    }

    public static String decodeHint(Object table, int key, int mod, int offset) {
        return ValueAccessors.getCheckValue() > 0 ? FieldAccessor.decode((short[])table, key, mod, offset) : null;
    }

    public static String decodeName(Object table, int key, int mod, int offset) {
        return ValueGuards.getGuardLevel() < 0 ? ValueGuards.decode((short[])table, key, mod, offset) : null;
    }

	/**
	 * Hash of the given source, or 0 when the state code is negative; callers combine it with
	 * constants to form decoder arguments.
	 */
	public static int getSeedValue(Object source) {
		return StaticAccessors.getStateCode() >= 0?FieldAccessor.hashCodeOf(source):0;
	}

	public static int[][] getSlotPositions() {
		return FieldAccessor.getVersionHash() >= 0?slotPositions:null;
	}

	/**
	 * Like the other static getters here, this reads the field only when an outside check has the
	 * stated sign, and otherwise returns null, 0 or false. The argument is cast, so anything other
	 * than a ShopScreen throws ClassCastException.
	 */
	public static Button getThirdButton(Object screen) {
		return Constants.getMagicNumber() < 0?((ShopScreen)screen).thirdButton:null;
	}

	public static Button getFirstButton(Object screen) {
		return ValueAccessors2.getGuardFlag() > 0?((ShopScreen)screen).firstButton:null;
	}

	public static int getRowHeight(Object screen) {
		return Constants.getMagicNumber() <= 0?((ShopScreen)screen).rowHeight4:0;
	}

	public static PopupMenu getDialog(Object screen) {
		return Strings.getCheckCode() < 0?((ShopScreen)screen).dialog:null;
	}

	public static boolean isActionPending(Object screen) {
		return ValueGuards.getGuardLevel() <= 0?((ShopScreen)screen).actionPending:false;
	}

	public static Button getSecondButton(Object screen) {
		return ValueAccessors2.getGuardFlag() > 0?((ShopScreen)screen).secondButton:null;
	}

	/**
	 * When the check fails this returns 0, the root slot, not -1.
	 */
	public static int getSelectedIndex(Object screen) {
		return StaticAccessors.getStateCode() > 0?((ShopScreen)screen).selectedIndex5:0;
	}

	public static Button getFourthButton(Object screen) {
		return ValueGuards.getGuardLevel() < 0?((ShopScreen)screen).fourthButton:null;
	}

	public static int[] getSlotStates(Object screen) {
		return FieldAccessor.getVersionHash() > 0?((ShopScreen)screen).slotStates:null;
	}

	public static int getSlotSize(Object screen) {
		return StaticAccessors.getStateCode() >= 0?((ShopScreen)screen).slotSize:0;
	}

	/**
	 * The test is reversed here: the list is built only when the guard level is negative, and null
	 * is returned otherwise.
	 */
	public static ObjectList getItemList(Object screen) {
		return ValueGuards.getGuardLevel() >= 0?null:((ShopScreen)screen).buildItemList();
	}

	public static Button getFifthButton(Object screen) {
		return Strings.getCheckCode() >= 0?null:((ShopScreen)screen).fifthButton;
	}

	public static Button getSixthButton(Object screen) {
		return Settings.getHashSeed() >= 0?null:((ShopScreen)screen).sixthButton;
	}

	/**
	 * Rebuilds the side menu through refreshItems when the version hash is not negative; otherwise
	 * it does nothing.
	 */
	public static void refresh(Object screen) {
		if(FieldAccessor.getVersionHash() >= 0) ((ShopScreen)screen).refreshItems();
	}

	public static ObjectList getPendingItems(Object screen) {
		return ValueAccessors2.getGuardFlag() > 0?((ShopScreen)screen).pendingItems:null;
	}

	public static Tracker getListPanel(Object screen) {
		return Constants.getMagicNumber() <= 0?((ShopScreen)screen).listPanel:null;
	}

	public static int getScrollHeight(Object screen) {
		return Settings.getHashSeed() < 0?((ShopScreen)screen).scrollHeight:0;
	}

	public static int getMargin(Object screen) {
		return ValueAccessors.getCheckValue() >= 0?((ShopScreen)screen).margin:0;
	}

	/**
	 * Left and top edges are the panel origin kept in cursorX and cursorY, set by the constructor
	 * and by layoutItems2.
	 */
	public static int getLeftEdge(Object screen) {
		return StaticAccessors.getStateCode() >= 0?((Screen)screen).cursorX:0;
	}

	public static int getTopEdge(Object screen) {
		return Settings.getHashSeed() <= 0?((Screen)screen).cursorY:0;
	}

	public static ObjectList getEntries(Object screen) {
		return ValueAccessors2.getGuardFlag() >= 0?((ShopScreen)screen).entries:null;
	}

	public static Button getCloseButton(Object screen) {
		return Strings.getCheckCode() <= 0?((Screen)screen).overlay:null;
	}
}
