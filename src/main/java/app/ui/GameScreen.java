package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

// In game screen
public final class GameScreen extends Screen
{
	// The amount of ticks to delay rendering for when returning from a screen
	public static int pendingCount;

	// The width of the panel
	public static int panelWidth;

	private static short[] encodedLabels;

	// The height of the panel
	public static int rowHeight;

	// The text items
	public ObjectList textStyle;

	// The selected item
	public int selectedIndex = 0;

	// The overlay
	private static Sprite3 overlay;

	/**
	 * The label list is decoded from encodedLabels with three seeded keys, so cinitclone() must
	 * have run first.
	 */
	public GameScreen()
	{
		// Set the items
		short[] chars = getEncodedLabels();
		int seed = readSeed(ObjectAccessors.getSeed());
		textStyle = new ObjectList(decodeLabel(chars, 0x1ac589 ^ readSeed(GuardedAccess.getMask()), 0x1aaba1 ^ readSeed(Strings.getSeed()), 0x1ab1c2 ^ seed));

		// Create the overlay
		overlay = new Sprite3(FieldReader.getPanelHeight(), 0, this);

		// Set the size
		panelWidth = StringLookup.getScreenWidth() - 20;
		// The row height is fixed at 17, while the panel width follows the screen width less 20.
		rowHeight = 17;

		// Popup effect
		if (StringCodec.isEnabled())
			FieldReader.initOverlay(getOverlay(), StringCodec.getLevelCounter(), Strings.getEffectType(), Strings.getEffectTime(), FieldReader.getEmpty());
	}

	// Resync the height of the overlay
	public static void syncPanelHeight()
	{
		// When the popup effect is enabled its own height is kept, so the panel height is resynced
		// only when it is off.
		if (!StringCodec.isEnabled())
			getOverlay().height = FieldReader.getPanelHeight();
	}

	// Return the current item
	private ListItem currentItem()
	{
		return (ListItem)StringLookup.getItemAt(StringLookup.getCurrent(this), GuardedAccess.getSelectedIndex(this));
	}

	// Set the current item
	private void applyItem()
	{
		// Redraw is needed
		ListItem.redraw = (byte)1;

		// Set the current item
		GuardedAccess.setCurrent(readCurrentItem(this));
	}

	public static String decodeLabel(Object o, int p, int q, int r)
	{
		String s = null;
		if(Strings.getCount() < 0)
		{
			s = GuardedAccess.decodeChars((short[])o, p, q, r);
		}
		return s;
	}

	public static Sprite3 getOverlay()
	{
		Sprite3 qp = null;
		if(Gate.getCount() >= 0)
		{
			qp = GameScreen.overlay;
		}
		return qp;
	}

	public static short[] getEncodedLabels()
	{
		short[] gd = null;
		if(StringLookup.getState() >= 0)
		{
			gd = GameScreen.encodedLabels;
		}

		return gd;
	}

	public static int readSeed(Object o)
	{
		int p = 0;
		if(Gate.getCount() >= 0)
		{
			p = ObfuscatedStringConfig.seedOf(o);
		}
		return p;
	}

	public static ListItem readCurrentItem(Object o)
	{
		ListItem qp = null;
		if(Strings.getCount() <= 0)
		{
			qp = ((GameScreen)o).currentItem();
		}
		return qp;
	}

	public static void applyCurrentItem(Object o)
	{
		if(StringLookup.getState() >= 0)
		{
			((GameScreen)o).applyItem();
		}
	}

	@Override
	public final void onRender(TileCanvas canvas)
	{
		// The current item is read once, so drawing and the hint below use the same item for this
		// frame.
		ListItem limb = readCurrentItem(this);

		// Draw the character
		Gate.resetClip(canvas);
		FieldReader.drawCharacter(ObfuscatedStringConfig.getInput(), canvas, Strings.getSprite(limb), GuardedAccess.getSelectedIndex(this), StringLookup.getCurrent(this), false);
		StringCodec.drawItem(limb, canvas);
		Gate.resetClip(canvas);

		// Do not render the menu if busy
		if (ObfuscatedStringConfig.isBusy(Strings.getLock()) || Strings.getPending() != null || ObjectAccessors.getActive() != null || GuardedAccess.getMainScreen() != this)
		{
			// Set the delay
			pendingCount = 10;
		}
		// Condition
		else if (StringCodec.isEnabled())
		{
			// Draw the overlay
			super.drawOverlay(canvas);
		}
		else if (StringCodec.getInputMode() == 0)
		{
			Gate.drawMenu(this, canvas);
		}
		else
		{
			Gate.drawMenu(limb, canvas);
		}

		// Show the hint for the current step
		if (StringCodec.getStep(StringCodec.getMenu()) >= 0 && !ObfuscatedStringConfig.isBusy(Strings.getLock()) && Strings.getPending() == null && ObjectAccessors.getActive() == null && ObjectAccessors.getType(limb) != 0)
		{
			ObjectAccessors.drawHint(StringCodec.getMenu(), canvas, null, ObjectAccessors.getType(limb));
		}
	}

	public final void setTextStyle(ObjectList text)
	{
		StringLookup.reset(StringLookup.getCurrent(this));

		// Set the items
		this.textStyle = text;
	}

	@Override
	public final void onEnter(Screen next)
	{
		// Set the delay
		pendingCount = 10;

		// Tutorial step
		if (StringCodec.isAt(StringCodec.getMenu(), 6, 2))
		{
			// At this tutorial step the selection jumps straight to entry 2.
			selectedIndex = 2;
		}

		// Condition
		if (StringCodec.isEnabled())
		{
			// Select the new set
			ListItem.redraw = (byte)1;

			// Set the current item
			GuardedAccess.setCurrent(readCurrentItem(this));

			// Select the first item
			ListItem.selection = 0;

			// Set the sprite
			sprite = getOverlay();
		}
		else
		{
			ListItem.redraw = (byte)0;
		}

		// Calls the parent pause, because this class's own onPause is empty.
		super.onPause();

		// Set the next screen
		GuardedAccess.getMainScreen().nextScreen = next;
	}

	@Override
	public final void onScroll(int next)
	{
		// Scroll the list
		StringLookup.scroll(readCurrentItem(this), next);

		super.onScroll(next);
	}

	@Override
	public final void onPause()
	{
	}

	@Override
	public final void onKey(int key, int code)
	{
		// Only key 0 is handled, to go back to the parent or to push the popup.
		switch (key)
		{
			case 0:
				// Condition
				if (FieldReader.getParent(this) != null && FieldReader.getParent(this) != GuardedAccess.getMainScreen() && GuardedAccess.getMainScreen() != ObfuscatedStringConfig.getHomeScreen())
					Gate.open(FieldReader.getParent(this), FieldReader.getParent(FieldReader.getParent(this)));
				// Popup
				else
				{
					// Push
					StringLookup.push(StringCodec.getPopup());
				}

				// Tutorial step
				if (StringCodec.isAt(StringCodec.getMenu(), 4, 9))
				{
					// nextStep and applyStep are called in that order so the new step takes effect
					// at once.
					StringLookup.nextStep(StringCodec.getMenu());
					StringLookup.applyStep(StringCodec.getMenu());
				}

				break;
		}
	}

	@Override
	public final void onUpdate()
	{
		// A popup is displayed
		if (FieldReader.getParent(this) == StringCodec.getPopup())
		{
			// An open popup parent is dismissed on every update.
			GuardedAccess.dismiss(FieldReader.getParent(this));
		}

		ListItem limb = readCurrentItem(this);

		// Preview the current item
		if (!ObfuscatedStringConfig.isBusy(Strings.getLock()) && Strings.getPending() == null && GuardedAccess.getMainScreen() == this)
			Strings.preview(limb);

		// Update the delay
		if (ObfuscatedStringConfig.isBusy(Strings.getLock()) || Strings.getPending() != null)
		{
			// Set the delay
			pendingCount = 10;
		}
		else if (Strings.getDelay() > 0)
		{
			// Decrement
			pendingCount = Strings.getDelay() - 1;
		}
	}

	@Override
	public final void onNavigate()
	{
		// Check if nothing else is busy
		if (!ObfuscatedStringConfig.isBusy(Strings.getLock()) && Strings.getPending() == null && ObjectAccessors.getActive() == null)
		{
			// Condition
			if (StringCodec.getInputMode() == 0)
			{
				// Set the delay
				pendingCount = 10;

				// Reset the panel
				panel = null;
				// Clearing panel and entry forces them to be rebuilt for the newly selected row.
				entry = null;

				// Set the sprite
				sprite = getOverlay();

				// Start point
				int oldLimb = GuardedAccess.getSelectedIndex(this);

				// Move up
				if (FieldReader.getKeys()[2])
				{
					// Decrement the index
					selectedIndex = GuardedAccess.getSelectedIndex(this) - 1;

					// Play the sound
					FieldReader.playSound();

					// Check if the callback is required
					if (Strings.hasTeamSelect())
					{
						// Reset the values
						TeamSelectPanel.unitThree = null;
						// Changing rows drops any partial team selection.
						TeamSelectPanel.unitTwo = null;
						TeamSelectPanel.unitFour = null;
						TeamSelectPanel.finished = false;
					}
				}
				// Move down
				else if (FieldReader.getKeys()[8])
				{
					// Increment
					selectedIndex = GuardedAccess.getSelectedIndex(this) + 1;

					// Play the sound
					FieldReader.playSound();

					// Check if the callback is required
					if (Strings.hasTeamSelect())
					{
						// Reset the values
						TeamSelectPanel.unitThree = null;
						TeamSelectPanel.unitTwo = null;
						TeamSelectPanel.unitFour = null;
						TeamSelectPanel.finished = false;
					}
				}
				// Move left
				// Move right
				else if (FieldReader.getKeys()[4] || FieldReader.getKeys()[6])
				{
					// Play the sound
					FieldReader.playSound();

					// Change the list
					GuardedAccess.switchList();

					// Set the current list
					applyCurrentItem(this);
				}

				// Keep the index in range
				selectedIndex = StringCodec.clamp(GuardedAccess.getSelectedIndex(this), FieldReader.size(StringLookup.getCurrent(this)) - 1, true);

				// The view offset is reset only when the selected row actually changed.
				if (oldLimb != GuardedAccess.getSelectedIndex(this))
				{
					// Reset the view
					ObfuscatedStringConfig.getView().offset = 0;
				}

				ListItem limb = readCurrentItem(this);

				// Condition
				if (ObjectAccessors.getType(limb) == 7 || ObjectAccessors.getType(limb) == 11)
				{
					// Item types 7 and 11 become current just by being highlighted, without a
					// confirm.
					GuardedAccess.setCurrent(limb);
				}

				if (StringCodec.isAt(StringCodec.getMenu(), 3, 8))
				{
					if (ObjectAccessors.getType(limb) == 1)
					{
						GuardedAccess.setCurrent(limb);

						// Advance the tutorial
						StringLookup.nextStep(StringCodec.getMenu());
						StringLookup.applyStep(StringCodec.getMenu());
					}
				}
				else if (StringCodec.isAt(StringCodec.getMenu(), 7, 9))
				{
					if (ObjectAccessors.getType(limb) == 3)
					{
						GuardedAccess.setCurrent(limb);

						// Advance the tutorial
						StringLookup.nextStep(StringCodec.getMenu());
						StringLookup.applyStep(StringCodec.getMenu());
					}
				}
				else if (StringCodec.isAt(StringCodec.getMenu(), 9, 1) && ObjectAccessors.getType(limb) == 4)
				{
					GuardedAccess.setCurrent(limb);

					// Advance the tutorial
					MenuScreen menu = StringCodec.getMenu();
					// This step is advanced by bumping itemIndex directly before applying it, not
					// through nextStep.
					menu.itemIndex = ObfuscatedStringConfig.getItemIndex(menu) + 1;
					StringLookup.applyStep(StringCodec.getMenu());
				}

				super.onNavigate();
			}
			else
			{
				ListItem limb = readCurrentItem(this);

				if (!ObfuscatedStringConfig.isBusy(Strings.getLock()) && Strings.getPending() == null)
				{
					// Select the item
					Gate.select(limb);
				}
			}
		}
	}

	@Override
	public final void onConfirm()
	{
		if (!ObfuscatedStringConfig.isBusy(Strings.getLock()) && Strings.getPending() == null && ObjectAccessors.getActive() == null)
		{
			ListItem limb = readCurrentItem(this);

			// Type 10 items are not confirmed when FieldReader's mode is non-zero.
			if (ObjectAccessors.getType(limb) == 10 && FieldReader.getMode() != 0)
				return;

			int pointer = ObjectAccessors.getPointer(ObfuscatedStringConfig.getInput());
			ObfuscatedStringConfig.getInput();

			// The item to confirm
			ListItem confirmed = limb;

			// Check if the list was picked
			if (FieldReader.hit(pointer, StringLookup.getScreenHeight() / 5, FieldReader.getRowHeight() + (ObfuscatedStringConfig.getMargin() << 1), FieldReader.getRowHeight() * FieldReader.size(StringLookup.getCurrent(this))))
			{
				int pointerY = Strings.getPointerY();
				ObfuscatedStringConfig.getInput();
				// The list starts a fifth of the way down the screen, e.g. height 320 gives top
				// 64, and with rows of 20 a pointer at 110 picks (110 - 64) / 20 = 2.
				int pick = StringCodec.clamp((pointerY - StringLookup.getScreenHeight() / 5) / FieldReader.getRowHeight(), FieldReader.size(StringLookup.getCurrent(this)) - 1, false);

				// Condition
				if (pick != GuardedAccess.getSelectedIndex(this))
				{
					// Check if the callback is required
					if (Strings.hasTeamSelect())
					{
						// Reset the values
						TeamSelectPanel.unitThree = null;
						TeamSelectPanel.unitTwo = null;
						TeamSelectPanel.unitFour = null;
						TeamSelectPanel.finished = false;
					}

					// Picking a different row by pointer also restarts the 10-tick delay.
					pendingCount = 10;
					selectedIndex = pick;

					// Select the item
					applyCurrentItem(this);

					ListItem current = readCurrentItem(this);
					// The newly picked item, not the one that was highlighted before, is the one
					// confirmed.
					confirmed = current;

					if (StringCodec.isAt(StringCodec.getMenu(), 3, 8))
					{
						if (ObjectAccessors.getType(current) == 1)
						{
							// Advance the tutorial
							StringLookup.nextStep(StringCodec.getMenu());
							StringLookup.applyStep(StringCodec.getMenu());
						}
					}
					else if (StringCodec.isAt(StringCodec.getMenu(), 7, 9))
					{
						if (ObjectAccessors.getType(current) == 3)
						{
							// Advance the tutorial
							StringLookup.nextStep(StringCodec.getMenu());
							StringLookup.applyStep(StringCodec.getMenu());
						}
					}
					else if (StringCodec.isAt(StringCodec.getMenu(), 9, 1) && ObjectAccessors.getType(current) == 4)
					{
						// Advance the tutorial
						MenuScreen menu = StringCodec.getMenu();
						menu.itemIndex = ObfuscatedStringConfig.getItemIndex(menu) + 1;
						StringLookup.applyStep(StringCodec.getMenu());
					}
				}

				// Consume the next cursor select
				Cursor.pressed = false;
			}

			// Call the super
			GuardedAccess.confirm(confirmed);
			super.onConfirm();
		}
	}

	static
	{
		Static.regClass(126);
		cinitclone();
	}

	public static void cinitclone()
	{
		encodedLabels = new short[]{2891, 2942, 2941, 2892, 2940, 2925, 2938, 2938, 2929, 2897, 2938, 2920, 2879, 2889, 2938, 2940, 2891, 2942, 2941, 2892, 2940, 2925, 2938, 2938, 2929};
		// pendingCount starts at 0 so the first frame is not delayed.
		pendingCount = 0;
	}

	public static void clears()
	{
		// clears() nulls encodedLabels and overlay; a GameScreen built after this and before
		// cinitclone() has no labels to decode.
		pendingCount = 0;
		panelWidth = 0;
		rowHeight = 0;
		overlay = null;
		encodedLabels = null;
	}
}
