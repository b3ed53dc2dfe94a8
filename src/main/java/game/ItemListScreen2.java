/*
 * Shows a background page image that can be scrolled, with a marker and a label for the current
 * location, a movable cursor, and a label for whichever listed position the cursor rests on. All
 * state is static apart from a few per-instance layout and touch fields, and one instance is
 * shared through getOrCreateInstance. onEnter loads the image if it is missing, centres the page,
 * runs layout and the selection search, and only then fills the label array that paint indexes.
 * After that, update moves the cursor from keys and the pointer and eases the drawn scroll towards
 * the wanted scroll. paint draws everything shifted by that eased scroll.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import javax.microedition.lcdui.Image;

public final class ItemListScreen2 extends BaseScreen {

	/**
	 * Rightmost x the cursor may reach, set by layout; update clamps the cursor to it.
	 */
	private int clipRight;

	/**
	 * Lowest y the cursor may reach, set by layout and used the same way as clipRight.
	 */
	private int clipBottom;

	/**
	 * Background page image, loaded in onEnter only while it is null; action 0 drops it so the
	 * next entry loads it again.
	 */
	private static ImageUtil image;

	/**
	 * Horizontal offset of the page inside the screen; the position tables are relative to it.
	 */
	private static int offsetX;

	private static int offsetY;

	private static int itemPadding;

	private static int bottomMargin;

	private static int pageSpacing;

	private static int lineSpacing;

	/**
	 * Page-relative x of each listed position; an entry whose x and y are both 1 gets no marker or
	 * label in paint.
	 */
	private static int[] xPositions;

	private static int[] yPositions;

	private static String[] labels = null;

	/**
	 * Shared instance returned by getOrCreateInstance; clears sets it back to null.
	 */
	private static ItemListScreen2 instance = null;

	/**
	 * Left edge at which the default region image is centred, never below 0; the expanded layout
	 * places the cursor relative to it.
	 */
	private int originX;

	private int originY;

	/**
	 * Size of the loaded background, which paint and onEnter compare with the screen size to
	 * decide between centring and edge placement.
	 */
	private static int bgWidth = 0;

	private static int bgHeight = 0;

	private static int cursorX = 0;

	private static int cursorY = 0;

	/**
	 * Index of the position under the cursor, or -1 when none is close enough.
	 */
	private static int selectedIndex = 0;

	/**
	 * Frame counter that update wraps back to 0 once it passes 10000.
	 */
	private static int tick = 0;

	/**
	 * Despite its name, this holds the last pointer x seen while dragging, so the next frame can
	 * scroll by the change in x.
	 */
	private int touchStartTime;

	private int touchStartY;

	/**
	 * Scroll position the view should reach; keys, layout and drags set it.
	 */
	private static int scrollX = 0;

	private static int scrollY = 0;

	/**
	 * Twice the gap between the wanted and the drawn scroll, recomputed each update while they
	 * differ.
	 */
	private static int velocityX = 0;

	private static int velocityY = 0;

	/**
	 * Leftover fraction in sixteenths from the easing step, kept between 0 and 15.
	 */
	private static int animOffsetX = 0;

	private static int animOffsetY = 0;

	/**
	 * Scroll position actually applied in paint; update eases it towards scrollX and keeps it
	 * within 0..maxScrollX.
	 */
	private static int scrollTargetX = 0;

	private static int scrollTargetY = 0;

	/**
	 * Largest allowed scroll, never below 0 after layout.
	 */
	private static int maxScrollX = 0;

	private static int maxScrollY = 0;

	/**
	 * Set when a touch starts in the area above the bottom strip, cleared on release; only while
	 * set does a held pointer scroll the view.
	 */
	private boolean dragging = false;

	/**
	 * Chooses between the expanded layout, which follows the player, and the compact one; action 1
	 * flips it.
	 */
	private boolean expanded;

	private static short[] keyCodes;

	public ItemListScreen2() {
		super();
		// The button resource is passed together with this screen; onEnter rebuilds the button the
		// same way on every entry.
		this.button = new Button(game.com.oblano.ValueAccessors.getButtonResource(), 0, this);
	}

	/**
	 * Creates the instance lazily on the first call and returns the same one after that, until
	 * clears runs.
	 */
	public static ItemListScreen2 getOrCreateInstance() {
		if (getInstance() == null) {
			ItemListScreen2.instance = new ItemListScreen2();
		}
		return getInstance();
	}

	/**
	 * Computes the cursor limits, the scroll bounds and the start cursor for the current mode,
	 * then aims the scroll at the cursor.
	 */
	private void layout() {
		int index = ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState());
		// The location index is pulled back when it runs past the position table, or up to 0.
		if (index >= getXPositions().length) {
			index = getXPositions().length - 1;
		}
		if (index < 0) {
			index = 0;
		}
		// Centring is based on the default region image, with 20 pixels of height held back below
		// it.
		int width = imageWidth(ValueGuards.toImage(Settings.getDefaultRegion()));
		this.originX = (StaticAccessors.getScreenWidth() - width) / 2;
		this.originY = (StaticAccessors.getScreenHeight() - 20 - imageHeight(ValueGuards.toImage(Settings.getDefaultRegion()))) / 2;
		if (getOriginX(this) < 0) {
			this.originX = 0;
		}
		if (getOriginY(this) < 0) {
			this.originY = 0;
		}
		if (isExpanded(this)) {
			// In expanded mode the scroll range is the image plus a 20 by 40 margin, less the
			// screen; with a 300 wide image on a 240 wide screen, maxScrollX is 300 + 20 - 240 =
			// 80.
			ItemListScreen2.maxScrollX = width + 20 - StaticAccessors.getScreenWidth();
			ItemListScreen2.maxScrollY = imageHeight(ValueGuards.toImage(Settings.getDefaultRegion())) + 40 - StaticAccessors.getScreenHeight();
			this.clipRight = width + 20;
			this.clipBottom = imageHeight(ValueGuards.toImage(Settings.getDefaultRegion())) + 40;
			// The limits never fall below the screen size, or below the screen height less 26 for
			// the bottom, so the cursor can always cross the visible area.
			if (getClipBottom(this) < StaticAccessors.getScreenHeight() - 26) {
				this.clipBottom = StaticAccessors.getScreenHeight() - 26;
			}
			if (getClipRight(this) < StaticAccessors.getScreenWidth()) {
				this.clipRight = StaticAccessors.getScreenWidth();
			}
			// World coordinates are scaled down by 12, so a player at world x 1200 puts the cursor
			// 100 pixels right of originX.
			ItemListScreen2.cursorX = getOriginX(this) + ValueAccessors.getWorldX(FieldAccessor.getPlayer()) / 12;
			ItemListScreen2.cursorY = getOriginY(this) + game.com.oblano.ValueAccessors.getWorldY(FieldAccessor.getPlayer()) / 12;
		} else {
			// In compact mode the page is treated as 340 square, so a 240 wide screen gets
			// maxScrollX 100.
			ItemListScreen2.maxScrollX = 340 - StaticAccessors.getScreenWidth();
			ItemListScreen2.maxScrollY = 340 - StaticAccessors.getScreenHeight();
			// The cursor starts on the current location, which is why the index was clamped to the
			// table first.
			ItemListScreen2.cursorX = getXPositions()[index] + getOffsetX();
			ItemListScreen2.cursorY = getYPositions()[index] + getOffsetY();
			this.clipRight = getOffsetX() + 330;
			this.clipBottom = getOffsetY() + 310;
		}
		// Both branches reduce the limits by 10, so the expanded bottom limit can be as small as
		// screen height minus 36.
		this.clipRight = getClipRight(this) - 10;
		this.clipBottom = getClipBottom(this) - 10;
		if (getMaxScrollX() < 0) {
			ItemListScreen2.maxScrollX = 0;
		}
		if (getMaxScrollY() < 0) {
			ItemListScreen2.maxScrollY = 0;
		}
		// The drawn scroll is reset to 0 while the wanted scroll centres the cursor, so update
		// glides in from the top-left corner, and the easing clamp keeps the view inside 0..max.
		ItemListScreen2.scrollTargetY = 0;
		ItemListScreen2.scrollTargetX = 0;
		ItemListScreen2.scrollY = 0;
		ItemListScreen2.scrollX = 0;
		ItemListScreen2.scrollX = getCursorX() - ValueGuards.getCenterX();
		ItemListScreen2.scrollY = getCursorY() - FieldAccessor.getCenterY();
	}

	/**
	 * Takes the first index, not the nearest one, whose position is within the threshold on both
	 * axes; it leaves -1 when nothing matches.
	 */
	private static void findSelectedItem() {
		ItemListScreen2.selectedIndex = -1;
		// The threshold is strict: with 10, a cursor 9 pixels away on each axis selects, 10 does
		// not. The wider value 13 is used when Settings.isSupported() is false.
		int closestDist = 10;
		if (!Settings.isSupported()) {
			closestDist = 13;
		}
		for (int i = 0; i < getXPositions().length; i++) {
			if (ValueGate.abs(getCursorX() - (getXPositions()[i] + getOffsetX())) < closestDist && ValueGate.abs(getCursorY() - (getYPositions()[i] + getOffsetY())) < closestDist) {
				ItemListScreen2.selectedIndex = i;
				break;
			}
		}
	}

	/**
	 * From here on, the accessors read their field, or call their helper, only when the external
	 * check they test passes; otherwise they return 0, false or null, and relayout and
	 * updateSelection do nothing.
	 */
	public static int getBgWidth() {
		return Constants.getMagicNumber() > 0 ? 0 : ItemListScreen2.bgWidth;
	}

	public static int getScrollTargetY() {
		return ValueGate.guardLevel() >= 0 ? 0 : ItemListScreen2.scrollTargetY;
	}

	public static int getTick() {
		return ValueGate.guardLevel() >= 0 ? 0 : ItemListScreen2.tick;
	}

	public static int getAnimOffsetX() {
		return Settings.getHashSeed() > 0 ? 0 : ItemListScreen2.animOffsetX;
	}

	public static int getSelectedIndex() {
		return ValueAccessors2.guardLevel() > 0 ? ItemListScreen2.selectedIndex : 0;
	}

	public static int getCursorX() {
		return ValueAccessors2.guardLevel() > 0 ? ItemListScreen2.cursorX : 0;
	}

	public static int getScrollTargetX() {
		return Constants.getMagicNumber() >= 0 ? 0 : ItemListScreen2.scrollTargetX;
	}

	public static int getBottomMargin() {
		return ValueAccessors.guardLevel() > 0 ? ItemListScreen2.bottomMargin : 0;
	}

	public static short[] getKeyCodes() {
		return ValueGuards.guardLevel() > 0 ? null : ItemListScreen2.keyCodes;
	}

	public static int[] getXPositions() {
		return ValueAccessors.guardLevel() > 0 ? ItemListScreen2.xPositions : null;
	}

	public static int[] getYPositions() {
		return ValueGate.guardLevel() >= 0 ? null : ItemListScreen2.yPositions;
	}

	public static int imageWidth(Object arg) {
		return ValueGuards.guardLevel() >= 0 ? 0 : ImageUtil.getWidth((Image) arg);
	}

	public static int getLineSpacing() {
		return Settings.getHashSeed() >= 0 ? 0 : ItemListScreen2.lineSpacing;
	}

	/**
	 * layout is private, so other code reaches it through this gated wrapper.
	 */
	public static void relayout(Object arg) {
		if (StaticAccessors.guardLevel() >= 0) {
			((ItemListScreen2) arg).layout();
		}
	}

	public static int getOffsetX() {
		return Constants.getMagicNumber() > 0 ? 0 : ItemListScreen2.offsetX;
	}

	public static int getMaxScrollX() {
		return ValueGate.guardLevel() >= 0 ? 0 : ItemListScreen2.maxScrollX;
	}

	public static int getAnimOffsetY() {
		return Settings.getHashSeed() > 0 ? 0 : ItemListScreen2.animOffsetY;
	}

	public static int getScrollX() {
		return FieldAccessor.guardLevel() > 0 ? ItemListScreen2.scrollX : 0;
	}

	public static int getPageSpacing() {
		return Constants.getMagicNumber() >= 0 ? 0 : ItemListScreen2.pageSpacing;
	}

	public static int getMaxScrollY() {
		return ValueAccessors2.guardLevel() > 0 ? ItemListScreen2.maxScrollY : 0;
	}

	public static int getTouchStartY(Object arg) {
		return FieldAccessor.guardLevel() >= 0 ? ((ItemListScreen2) arg).touchStartY : 0;
	}

	public static int getClipRight(Object arg) {
		return StaticAccessors.guardLevel() > 0 ? ((ItemListScreen2) arg).clipRight : 0;
	}

	public static int imageHeight(Object arg) {
		return Settings.getHashSeed() < 0 ? ImageUtil.getHeight((Image) arg) : 0;
	}

	public static int getBufferedValue(Object arg) {
		return FieldAccessor.guardLevel() >= 0 ? FieldAccessor.hashCodeOf(arg) : 0;
	}

	public static int getOriginX(Object arg) {
		return ValueAccessors2.guardLevel() >= 0 ? ((ItemListScreen2) arg).originX : 0;
	}

	public static int getItemPadding() {
		return ValueGate.guardLevel() <= 0 ? ItemListScreen2.itemPadding : 0;
	}

	public static int getClipBottom(Object arg) {
		return ValueGuards.guardLevel() < 0 ? ((ItemListScreen2) arg).clipBottom : 0;
	}

	public static String readString(Object arg1, int arg2, int arg3, int arg4) {
		return Settings.getHashSeed() <= 0 ? ValueGate.decodeString((short[]) arg1, arg2, arg3, arg4) : null;
	}

	public static ImageUtil getImage() {
		return ValueGuards.guardLevel() < 0 ? ItemListScreen2.image : null;
	}

	public static ItemListScreen2 getInstance() {
		return FieldAccessor.guardLevel() >= 0 ? ItemListScreen2.instance : null;
	}

	public static int getCursorY() {
		return FieldAccessor.guardLevel() > 0 ? ItemListScreen2.cursorY : 0;
	}

	public static int getVelocityY() {
		return Settings.getHashSeed() > 0 ? 0 : ItemListScreen2.velocityY;
	}

	public static int getOriginY(Object arg) {
		return Constants.getMagicNumber() >= 0 ? 0 : ((ItemListScreen2) arg).originY;
	}

	public static int getOffsetY() {
		return ValueGuards.guardLevel() > 0 ? 0 : ItemListScreen2.offsetY;
	}

	public static int getScrollY() {
		return Settings.getHashSeed() > 0 ? 0 : ItemListScreen2.scrollY;
	}

	public static int getVelocityX() {
		return ValueAccessors.guardLevel() >= 0 ? ItemListScreen2.velocityX : 0;
	}

	public static boolean isDragging(Object arg) {
		return ValueGuards.guardLevel() >= 0 ? false : ((ItemListScreen2) arg).dragging;
	}

	public static void updateSelection() {
		if (StaticAccessors.guardLevel() >= 0) {
			findSelectedItem();
		}
	}

	public static String[] getLabels() {
		return Constants.getMagicNumber() >= 0 ? null : ItemListScreen2.labels;
	}

	public static boolean isExpanded(Object arg) {
		return StaticAccessors.guardLevel() >= 0 ? ((ItemListScreen2) arg).expanded : false;
	}

	public static int getBgHeight() {
		return FieldAccessor.guardLevel() > 0 ? ItemListScreen2.bgHeight : 0;
	}

	public static int getTouchStartTime(Object arg) {
		return ValueGate.guardLevel() >= 0 ? 0 : ((ItemListScreen2) arg).touchStartTime;
	}

	/**
	 * Draws the background, the location marker and labels, the selected label and the cursor in
	 * page coordinates, then restores the translation for the base class.
	 */
	@Override
	public final void paint(TileGraphics g) {
		// The whole screen is filled first, because the background may cover only part of it.
		FieldAccessor.setColor(g, 0);
		ValueGuards.fillRect(g, 0, 0, StaticAccessors.getScreenWidth(), StaticAccessors.getScreenHeight());
		// A fixed 10 pixel margin is applied, then the eased scroll, so everything drawn up to the
		// reset at the end moves with the page.
		game.com.oblano.ValueAccessors.translate(g, 10, 10);
		game.com.oblano.ValueAccessors.translate(g, -getScrollTargetX(), -getScrollTargetY());
		// The image is centred on each axis where the screen is larger than it and pinned at 0
		// otherwise; each case passes a different placement value from the static fields.
		if (StaticAccessors.getScreenWidth() > getBgWidth() && StaticAccessors.getScreenHeight() > getBgHeight()) {
			ValueGuards.drawImage(g, getImage(), ValueGuards.getCenterX(), FieldAccessor.getCenterY(), getPageSpacing());
		} else
				if (StaticAccessors.getScreenWidth() > getBgWidth()) {
					ValueGuards.drawImage(g, getImage(), ValueGuards.getCenterX(), 0, getBottomMargin());
				} else
					if (StaticAccessors.getScreenHeight() > getBgHeight()) {
						ValueGuards.drawImage(g, getImage(), 0, FieldAccessor.getCenterY(), getLineSpacing());
					} else {
						ValueGuards.drawImage(g, getImage(), 0, 0, 0);
					}
		int colour;
		// Labels and markers are drawn only when the location index lies inside the label array,
		// so labels must already be filled by onEnter.
		if (ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState()) < getLabels().length && ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState()) >= 0) {
			colour = 0;
			int labelY = 0;
			// Entries holding 1 on both axes are skipped; if either coordinate differs from 1, the
			// marker and label are drawn.
			if (getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] != 1
				|| getYPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] != 1) {
				// Colour follows the x position: below 100 gives 0, above 200 gives 1, otherwise
				// 2; for example x 108 gives 2 and x 207 gives 1.
				if (getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] < 100) {
					colour = 0;
				} else {
					if (getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] > 200) {
						colour = 1;
					} else {
						colour = 2;
					}
				}
				ImageUtil tmpImage = ValueGate.getMarkerImage();
				// Settings.getIntMode() % 3 picks one of three 10 by 10 frames stacked down the
				// marker image, at source y 0, 10 or 20.
				StaticAccessors.drawRegion(g, tmpImage, 0, Settings.getIntMode() % 3 * 10, 10, 10, 0, getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] + getOffsetX(), getYPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] + getOffsetY(), 3);
			}
			if (getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] != 1
				|| getYPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] != 1) {
				labelY = getYPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())];
				// The label sits 20 pixels above its position and is drawn twice: a shadow one
				// pixel down and right, then the text itself.
				ValueGate.drawText(FieldAccessor.getShadowStyle(), g, getLabels()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())], getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] + getOffsetX() + 1, getYPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] + getOffsetY() - 20 + 1, colour, false);
				TextStyle textStyle = FieldAccessor.getTextStyle();
				String label = getLabels()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())];
				int drawX = getXPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())];
				ValueGate.drawText(textStyle, g, label, drawX + getOffsetX(), getYPositions()[ValueGate.getLocationIndex(game.com.oblano.ValueAccessors.getGameState())] + getOffsetY() - 20, colour, false);
				// labelY ends up as the location's label line, which the selected label checks
				// against below.
				labelY -= 20;
			}
			int textX;
			int textY;
			// Index 0 is also skipped here, so the first entry's label is never drawn as a
			// selection.
			if (getSelectedIndex() >= 0 && getSelectedIndex() != 0) {
				if (getXPositions()[getSelectedIndex()] < 100) {
					colour = 0;
				} else {
					if (getXPositions()[getSelectedIndex()] > 200) {
						colour = 1;
					} else {
						colour = 2;
					}
				}
				textX = getXPositions()[getSelectedIndex()];
				textY = getYPositions()[getSelectedIndex()] - 20;
				// keep the selected label clear of the current location's label
				if (textY > labelY && textY - labelY < 30) {
					textY += 40;
				}
				if (textY < labelY && labelY - textY < 20) {
					textY -= 5;
				}
				ValueGate.drawText(FieldAccessor.getShadowStyle(), g, getLabels()[getSelectedIndex()], textX + getOffsetX() + 1, textY + getOffsetY() + 1, colour, false);
				ValueGate.drawText(FieldAccessor.getTextStyle(), g, getLabels()[getSelectedIndex()], textX + getOffsetX(), textY + getOffsetY(), colour, false);
			}
		}
		// Without Settings.isSupported() the cursor icon follows the free cursor. Otherwise it
		// appears only on a selected position, 9 pixels left of it.
		if (!Settings.isSupported()) {
			StaticAccessors.drawRegion(g, ValueAccessors2.getIcons()[5], 0, 0, 10, 10, 0, getCursorX() - 2, getCursorY(), 0);
		} else {
			if (getSelectedIndex() >= 0) {
				int posX = getXPositions()[getSelectedIndex()];
				int posY = getYPositions()[getSelectedIndex()];
				StaticAccessors.drawRegion(g, ValueAccessors2.getIcons()[5], 0, 0, 10, 10, 0, getOffsetX() + (posX - 9), posY + getOffsetY(), 0);
			}
		}
		// The current translation is undone exactly, so super.paint draws in screen coordinates
		// whatever scroll was applied.
		game.com.oblano.ValueAccessors.translate(g, -FieldAccessor.getTranslateX(g), -ValueAccessors2.getTranslateY(g));
		super.paint(g);
	}

	/**
	 * Prepares the screen on each entry; the image and its size are read only once per load, while
	 * the offsets, layout and selection are worked out again each time.
	 */
	@Override
	public final void onEnter() {
		super.onEnter();
		// The button is rebuilt on every entry.
		this.button = new Button(game.com.oblano.ValueAccessors.getButtonResource(), 0, this);
		if (getImage() == null) {
			short[] data = getKeyCodes();
			int seed = getBufferedValue(ValueGate.getKeySource());
			// decode the background resource name and load it
			ImageUtil loaded = ValueAccessors2.loadImage(readString(data, 0x1abde5 ^ getBufferedValue(StaticAccessors.getKeySource()), 0x1ab64f ^ getBufferedValue(ValueAccessors2.getKeySource()), 0x1abb12 ^ seed));
			// The size is taken from the new image, so offsets below use it; if loading fails, the
			// null check runs again on the next entry.
			ItemListScreen2.image = loaded;
			ItemListScreen2.bgWidth = imageWidth(ValueGuards.toImage(loaded));
			ItemListScreen2.bgHeight = imageHeight(ValueGuards.toImage(getImage()));
		}
		// An offset is set only on an axis where the screen is larger, otherwise it keeps its last
		// value; a 240 wide screen with a 220 wide image gives 120 - 110 = 10.
		if (StaticAccessors.getScreenWidth() > getBgWidth()) {
			ItemListScreen2.offsetX = StaticAccessors.getScreenWidth() / 2 - getBgWidth() / 2;
		}
		if (StaticAccessors.getScreenHeight() > getBgHeight()) {
			ItemListScreen2.offsetY = StaticAccessors.getScreenHeight() / 2 - getBgHeight() / 2;
		}
		// layout must come before the selection search, because the search uses the cursor that
		// layout sets.
		relayout(this);
		updateSelection();
		game.com.oblano.ValueAccessors.clearKeys();
		// Labels are filled last; paint is the first code here that indexes them.
		ItemListScreen2.labels = ValueGuards.getLocationNames();
	}

	/**
	 * Type 0 leaves the screen and type 1 toggles the expanded layout; dir is not read and other
	 * types are ignored.
	 */
	@Override
	public final void onAction(int type, int dir) {
		switch (type) {
			case 0: {
				// Dropping the image makes the next onEnter load it and measure its size again.
				ItemListScreen2.image = null;
				StaticAccessors.showScreen(FieldAccessor.getReturnScreen());
				break;
			}
			case 1: {
				// The flag is flipped before relayout because layout reads it to choose its
				// branch.
				boolean toggled = !isExpanded(this);
				this.expanded = toggled;
				relayout(this);
				break;
			}
		}
	}

	/**
	 * Runs once per frame: advances the tick, eases the scroll, moves the cursor by keys, then
	 * handles dragging, taps and button placement.
	 */
	@Override
	public final void update() {
		super.update();
		int nextTick = ItemListScreen2.getTick() + 1;
		ItemListScreen2.tick = nextTick;
		if (nextTick > 10000) {
			ItemListScreen2.tick = 0;
		}
		// Shift binds looser than minus, so velocity is twice the remaining gap; with a gap of 80,
		// 160 sixteenths move the view 10 pixels. A gap of 70 then gives 140, which moves 8 pixels
		// and keeps 12. Negative gaps work too: -20 moves -2 and keeps 12.
		if (getScrollTargetX() != getScrollX() || getScrollTargetY() != getScrollY()) {
			ItemListScreen2.velocityX = getScrollX() - getScrollTargetX() << 1;
			ItemListScreen2.velocityY = getScrollY() - getScrollTargetY() << 1;
			// 4-bit fixed-point easing towards the scroll position
			ItemListScreen2.animOffsetX = getAnimOffsetX() + getVelocityX();
			ItemListScreen2.scrollTargetX = getScrollTargetX() + (getAnimOffsetX() >> 4);
			ItemListScreen2.animOffsetX = getAnimOffsetX() & 0xf;
			ItemListScreen2.animOffsetY = getAnimOffsetY() + getVelocityY();
			ItemListScreen2.scrollTargetY = getScrollTargetY() + (getAnimOffsetY() >> 4);
			ItemListScreen2.animOffsetY = getAnimOffsetY() & 0xf;
			// The clamp keeps the drawn scroll inside the range even when the wanted scroll, set
			// from the cursor, lies outside it.
			if (getScrollTargetX() < 0) {
				ItemListScreen2.scrollTargetX = 0;
			}
			if (getScrollTargetX() > getMaxScrollX()) {
				ItemListScreen2.scrollTargetX = getMaxScrollX();
			}
			if (getScrollTargetY() < 0) {
				ItemListScreen2.scrollTargetY = 0;
			}
			if (getScrollTargetY() > getMaxScrollY()) {
				ItemListScreen2.scrollTargetY = getMaxScrollY();
			}
		}
		boolean moved = false;
		// Key states 2, 8, 4 and 6 move the cursor 4 pixels up, down, left and right. Up and left
		// stop 10 pixels before the page offset; down and right stop at the clip limits.
		if (game.com.oblano.ValueAccessors.getKeyStates()[2]) {
			int newY = getCursorY() - 4;
			ItemListScreen2.cursorY = newY;
			if (newY < getOffsetY() - 10) {
				ItemListScreen2.cursorY = getOffsetY() - 10;
			}
			moved = true;
		}
		if (game.com.oblano.ValueAccessors.getKeyStates()[8]) {
			int newY = getCursorY() + 4;
			ItemListScreen2.cursorY = newY;
			if (newY > getClipBottom(this)) {
				ItemListScreen2.cursorY = getClipBottom(this);
			}
			moved = true;
		}
		if (game.com.oblano.ValueAccessors.getKeyStates()[4]) {
			int newX = getCursorX() - 4;
			ItemListScreen2.cursorX = newX;
			if (newX < getOffsetX() - 10) {
				ItemListScreen2.cursorX = getOffsetX() - 10;
			}
			moved = true;
		}
		if (game.com.oblano.ValueAccessors.getKeyStates()[6]) {
			int newX = getCursorX() + 4;
			ItemListScreen2.cursorX = newX;
			if (newX > getClipRight(this)) {
				ItemListScreen2.cursorX = getClipRight(this);
			}
			moved = true;
		}
		// Only movement re-centres the wanted scroll on the cursor and runs the selection search
		// again, so a still cursor costs no search.
		if (moved) {
			ItemListScreen2.scrollX = getCursorX() - ValueGuards.getCenterX();
			ItemListScreen2.scrollY = getCursorY() - FieldAccessor.getCenterY();
			updateSelection();
		}
		// A touch starts a drag only above the bottom strip that is itemPadding high, 22 after
		// static init, which leaves that strip to the button.
		if (Settings.isVisible() && ValueGate.getPointerY() < StaticAccessors.getScreenHeight() - getItemPadding()) {
			GameScreen5.hovering = false;
			this.dragging = true;
			this.touchStartTime = ValueGuards.getPointerX();
			this.touchStartY = ValueGate.getPointerY();
		} else
				if (game.com.oblano.ValueAccessors.isPointerHeld() && isDragging(this)) {
					ItemListScreen2.scrollX = getScrollX() - (ValueGuards.getPointerX() - getTouchStartTime(this));
					ItemListScreen2.scrollY = getScrollY() - (ValueGate.getPointerY() - getTouchStartY(this));
					if (getScrollX() < 0) {
						ItemListScreen2.scrollX = 0;
					}
					if (getScrollY() < 0) {
						ItemListScreen2.scrollY = 0;
					}
					if (getScrollX() > getMaxScrollX()) {
						ItemListScreen2.scrollX = getMaxScrollX();
					}
					if (getScrollY() > getMaxScrollY()) {
						ItemListScreen2.scrollY = getMaxScrollY();
					}
					ItemListScreen2.scrollTargetX = getScrollX();
					ItemListScreen2.scrollTargetY = getScrollY();
					this.touchStartTime = ValueGuards.getPointerX();
					this.touchStartY = ValueGate.getPointerY();
				}
		// On release the press and release points are compared; any release ends the drag.
		if (ValueAccessors.isPointerReleased()) {
			int pressX = StaticAccessors.getPressX();
			int pointerX = ValueGuards.getPointerX();
			int pressY = FieldAccessor.getPressY();
			int pointerY = ValueGate.getPointerY();
			// A release counts as a tap when the press-to-release distance on each axis is
			// under 10. The tap places the cursor in page coordinates, 8 pixels up and left of the
			// press.
			if (ValueGate.abs(pressX - pointerX) < 10 && ValueGate.abs(pressY - pointerY) < 10) {
				// Adding the drawn scroll turns screen coordinates into page coordinates, so a tap
				// at x 50 with scroll 30 puts the cursor at 72.
				ItemListScreen2.cursorX = getScrollTargetX() + StaticAccessors.getPressX() - 8;
				ItemListScreen2.cursorY = getScrollTargetY() + FieldAccessor.getPressY() - 8;
				updateSelection();
			}
			this.dragging = false;
			GameScreen5.released = false;
		}
		// On screens 320 or more wide the button is moved to 35 pixels left of the centre.
		if (Settings.isSupported() && StaticAccessors.getScreenWidth() >= 320) {
			ValueAccessors.getButton(this).x = StaticAccessors.getScreenWidth() / 2 - 35;
		}
	}

	/**
	 * Resets every static field to 0 or null, including the instance and the tables, so any later
	 * use needs cinitclone and a new instance first.
	 */
	public static void clears() {
		ItemListScreen2.yPositions = null;
		ItemListScreen2.labels = null;
		ItemListScreen2.instance = null;
		ItemListScreen2.image = null;
		ItemListScreen2.bgWidth = 0;
		ItemListScreen2.bgHeight = 0;
		ItemListScreen2.cursorX = 0;
		ItemListScreen2.cursorY = 0;
		ItemListScreen2.selectedIndex = 0;
		ItemListScreen2.tick = 0;
		ItemListScreen2.scrollX = 0;
		ItemListScreen2.scrollY = 0;
		ItemListScreen2.velocityX = 0;
		ItemListScreen2.velocityY = 0;
		ItemListScreen2.animOffsetX = 0;
		ItemListScreen2.animOffsetY = 0;
		ItemListScreen2.scrollTargetX = 0;
		ItemListScreen2.scrollTargetY = 0;
		ItemListScreen2.maxScrollX = 0;
		ItemListScreen2.maxScrollY = 0;
		ItemListScreen2.keyCodes = null;
		ItemListScreen2.offsetX = 0;
		ItemListScreen2.offsetY = 0;
		ItemListScreen2.itemPadding = 0;
		ItemListScreen2.bottomMargin = 0;
		ItemListScreen2.pageSpacing = 0;
		ItemListScreen2.lineSpacing = 0;
		ItemListScreen2.xPositions = null;
	}

	static {
		// init section
		Static.regClass(82);
		// Static set-up registers the class with id 82, then fills the tables and the constants.
		cinitclone();
	}

	/**
	 * Sets the starting constants and the position tables. A fresh load runs it through the static
	 * block, and it is the way to fill the tables again after clears.
	 */
	public static void cinitclone() {
		ItemListScreen2.keyCodes = new short[]{476, 388, 414, 477, 387, 413, 404};
		ItemListScreen2.image = null;
		ItemListScreen2.offsetX = 0;
		ItemListScreen2.offsetY = 0;
		// The four values below are read through their gated accessors; paint uses three of them
		// for image placement and update uses itemPadding for the touch strip.
		ItemListScreen2.itemPadding = 22;
		ItemListScreen2.bottomMargin = 17;
		ItemListScreen2.pageSpacing = 3;
		ItemListScreen2.lineSpacing = 6;
		// Page-relative x coordinates of the listed positions; trailing entries of 1 mark
		// positions that paint skips.
		ItemListScreen2.xPositions = new int[]{
			108, 111, 131, 93, 76, 58, 39, 102, 83, 66,
			49, 121, 135, 154, 160, 100, 94, 80, 128, 73,
			100, 88, 53, 83, 73, 127, 109, 89, 72, 171,
			172, 185, 202, 134, 117, 157, 135, 99, 102, 122,
			139, 156, 47, 44, 28, 23, 0, 47, 87, 0,
			133, 159, 23, 207, 207, 239, 226, 207, 207, 168,
			182, 217, 23, 71, 24, 88, 25, 66, 99, 40,
			47, 28, 64, 47, 47, 67, 83, 98, 111, 128,
			0, 0, 117, 219, 191, 219, 241, 218, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1};
		// Page-relative y coordinates, read at the same index as xPositions.
		ItemListScreen2.yPositions = new int[]{
			247, 233, 220, 235, 236, 238, 237, 216, 212, 216,
			205, 210, 204, 203, 182, 196, 180, 172, 183, 117,
			144, 130, 134, 146, 134, 162, 160, 160, 160, 141,
			125, 114, 116, 145, 144, 147, 128, 118, 98, 96,
			88, 75, 149, 165, 165, 181, 0, 118, 224, 0,
			235, 59, 200, 201, 187, 162, 167, 129, 143, 171,
			171, 166, 217, 57, 62, 60, 83, 92, 72, 92,
			69, 43, 42, 35, 18, 14, 8, 14, 28, 27,
			0, 0, 132, 116, 96, 71, 94, 94, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1};
	}
}
