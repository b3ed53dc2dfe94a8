/*
 * Defines a game unit with fixed starting stats that draws its body, an optional caption and a
 * stacked overhead overlay, and opens popup menus when idle. The action codes given to the Buttons
 * built here (0 to 3, one per player list, plus 4 and 5 in onIdle) are the same cases onTouch
 * handles, so onIdle and onTouch work as a pair. The caption Avatar is the unit's own mutable
 * state: setName creates it, onReset moves it, onTick2 drops it, and paint draws it last through
 * renderTo. The static helpers each check a global state value and return null, 0 or nothing when
 * that check fails. The shared stringData array is filled once at class load and feeds the
 * menu-title decoders.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * A final GameObject subclass whose overrides are all final, so its drawing and menu behaviour
 * cannot be changed further down the class tree.
 */
public final class Unit4 extends GameObject {

	static {
		// Registration runs before cinitclone, and both run once, before any instance or static
		// helper is used.
		Static.regClass(124);
		cinitclone();
	}

	/**
	 * Created on demand by setName and set back to null by onTick2. Other code reads it through
	 * getCaption, which returns null unless its gate passes.
	 */
	private Avatar caption;

	/**
	 * Returns the shared array only while Timer.state() is negative, and null otherwise. It is
	 * null in any case after clears has run.
	 */
	public static short[] computeHeadOffset() {
		return Timer.state() < 0 ? stringData : null;
	}

	/**
	 * The stats are fixed whatever tier or name is passed. Health starts at zero, and each
	 * instance gets its own new Inventory and UnitMover.
	 */
	public Unit4(int id, byte tier, String name, int x, int y) {
		super(id, tier, name, x, y);
		this.boundsC = 6;
		this.attackRange = 40;
		this.baseDamage = 30;
		this.health = 0;
		this.actionTimer = 0;
		this.ammo = 0;
		this.defense = 0;
		this.baseX = 1;
		this.baseY = 2;
		this.inventory = new Inventory();
		this.team2 = new UnitMover();
	}

	/**
	 * Draws nothing when there is no caption or when the caption's key equals the default key. It
	 * is reached only through renderTo.
	 */
	private void drawFrame(Graphics2 g) {
		if (getCaption(this) == null || ValueAccessors.sameKey(Checks.toKey(getCaption(this)), ValueAccessors.getDefaultKey())) return;
		Checks.drawAvatar(getCaption(this), g);
	}

	@Override
	public final int getLevel() {
		return Assets.getStatus(this);
	}

	@Override
	public final boolean isVisible() {
		return ValueAccessors.getFlagValue(this) == 1;
	}

	@Override
	public final void onTick2() {
		// Drops the caption, so isSelectable turns false and the next setName builds a new Avatar.
		caption = null;
	}

	@Override
	public final boolean isSelectable() {
		// Selectable exactly while a caption is visible through getCaption.
		return getCaption(this) != null;
	}

	@Override
	public final boolean isHidden() {
		return Bounds.getByteValue(this) == 1;
	}

	/**
	 * Every path ends in exactly one renderTo call, so the caption is always drawn after the body.
	 */
	@Override
	public final void paint(Graphics2 g) {
		// With flag D set, byte mode 0 tries the slot drawing and then the icon drawing. Without
		// flag D, only the slot drawing can take the early exit.
		if (FieldAccessor.isFlagD()) {
			if (Bounds.getByteMode(this) == 0) {
				if (Checks.isFlagA()) {
					Bounds.drawSlot(this, g, 0);
					renderTo(this, g);
					return;
				}
				if (Checks.isFlagB()) {
					Assets.drawIconAt(this, g, 0);
					renderTo(this, g);
					return;
				}
			}
		} else if (Bounds.getByteMode(this) == 0 && Checks.isFlagA()) {
			Bounds.drawSlot(this, g, 0);
			renderTo(this, g);
			return;
		}
		// This is the general path. Mode 2 with a found index draws a badge, and every other case
		// uses the default body draw before the second draw step.
		if (Bounds.getByteMode(this) == 2 && Checks.findIndex(this) != -1) IntCodec.drawBadge(this, g);
		else FieldAccessor.invokeObjectIntC(this, g, 0);
		FieldAccessor.invokeWithObjectI(this, g);
		renderTo(this, g);
	}

	@Override
	public final void drawStatusIcons(Graphics2 g, int n, int n2) {
		// While paused the status icons are skipped entirely, including the superclass drawing.
		if (IntCodec.isPaused()) return;
		super.drawStatusIcons(g, n, n2);
	}

	@Override
	public final void setName(String text) {
		// The Avatar is made lazily, so later calls reuse it and only change its text and colour
		// index.
		if (getCaption(this) == null) {
			caption = new Avatar();
		}
		ValueAccessors.setAvatarText(getCaption(this), text, Checks.getColorIndex(this));
		// The caption sits 30 px above the top given by getIntCount. For example, screenY 200 and
		// count 40 place it at y 130. onReset uses the same formula and must stay in step with
		// this one.
		Strings.setCaptionPos(getCaption(this), Assets.getX(this), ValueAccessors.getScreenY(this) - Bounds.getIntCount(this) - 30);
	}

	@Override
	public final void onTouch(int type, int n) {
		// Cases 0 to 3 select a player from one of four lists by index n. Case 4 writes this
		// unit's role, and case 5 builds a player-picker menu.
		switch (type) {
			case 0:
				// An out-of-range n is ignored quietly, and the superclass handler still runs
				// afterwards.
				if (n >= 0 && n < ValueAccessors.sizeOf(Bounds.getDefaultBorder())) {
					FieldAccessor.invokeNoArgP((Player) StaticAccessors.getElementAt(Bounds.getDefaultBorder(), n));
				}
				break;
			case 1:
				if (n >= 0 && n < ValueAccessors.sizeOf(FieldAccessor.getRecordBE2())) {
					FieldAccessor.invokeNoArgP((Player) StaticAccessors.getElementAt(FieldAccessor.getRecordBE2(), n));
				}
				break;
			case 2:
				if (n >= 0 && n < ValueAccessors.sizeOf(IntCodec.getListC())) {
					IntCodec.setPlayer((Player) StaticAccessors.getElementAt(IntCodec.getListC(), n));
				}
				break;
			case 3:
				if (n >= 0 && n < ValueAccessors.sizeOf(Bounds.getDefaultKey())) {
					IntCodec.setPlayer((Player) StaticAccessors.getElementAt(Bounds.getDefaultKey(), n));
				}
				break;
			case 4:
				// The role is narrowed to a byte, so a value outside -128..127 would wrap.
				ValueAccessors.setSlotValue(Bounds.getDefaultTimer(), (byte) Checks.getRole(this));
				break;
			case 5: {
				// The title is decoded from the shared array. Each of the three keys is a constant
				// XORed with lengthOf of some value, and lengthOf gives 0 unless the code level is
				// positive.
				short[] data = Unit4.computeHeadOffset();
				int key = Unit4.lengthOf(IntCodec.getHashSource());
				ItemList list = new ItemList(Unit4.decodeText(data, 0x1ab9e9 ^ Unit4.lengthOf(Bounds.getWrapText()),
						0x1aab4e ^ Unit4.lengthOf(FieldAccessor.getLabelZ()), 0x1ac9c7 ^ key));
				// one button per player of this unit's role, from each of the four player lists
				for (int i = 0; i < ValueAccessors.sizeOf(Bounds.getDefaultBorder()); i++) {
					Player player = (Player) StaticAccessors.getElementAt(Bounds.getDefaultBorder(), i);
					// The first list is matched on getTeam, while the other three lists are
					// matched on getOwnerId.
					if (StaticAccessors.getTeam(player) == Checks.getRole(this)) {
						// The second argument is the list number and i is the index within that
						// list. This is the pair that onTouch cases 0 to 3 read back as type and
						// n.
						Button button = new Button(FieldAccessor.getStringAS2(player), 0, i, this);
						// The sprite arguments are 1,1 for the first list, 1,3 for the second and
						// 1,2 for both the third and fourth.
						FieldAccessor.invokeTwoIntsD(button, Assets.getPanelSprite(), 1, 1);
						Assets.addButton(list, button);
					}
				}
				for (int i = 0; i < ValueAccessors.sizeOf(FieldAccessor.getRecordBE2()); i++) {
					Player player = (Player) StaticAccessors.getElementAt(FieldAccessor.getRecordBE2(), i);
					if (Assets.getOwnerId(player) == Checks.getRole(this)) {
						Button button = new Button(FieldAccessor.getStringAS2(player), 1, i, this);
						FieldAccessor.invokeTwoIntsD(button, Assets.getPanelSprite(), 1, 3);
						Assets.addButton(list, button);
					}
				}
				for (int i = 0; i < ValueAccessors.sizeOf(IntCodec.getListC()); i++) {
					Player player = (Player) StaticAccessors.getElementAt(IntCodec.getListC(), i);
					if (Assets.getOwnerId(player) == Checks.getRole(this)) {
						Button button = new Button(FieldAccessor.getStringAS2(player), 2, i, this);
						FieldAccessor.invokeTwoIntsD(button, Assets.getPanelSprite(), 1, 2);
						Assets.addButton(list, button);
					}
				}
				for (int i = 0; i < ValueAccessors.sizeOf(Bounds.getDefaultKey()); i++) {
					Player player = (Player) StaticAccessors.getElementAt(Bounds.getDefaultKey(), i);
					if (Assets.getOwnerId(player) == Checks.getRole(this)) {
						Button button = new Button(FieldAccessor.getStringAS2(player), 3, i, this);
						FieldAccessor.invokeTwoIntsD(button, Assets.getPanelSprite(), 1, 2);
						Assets.addButton(list, button);
					}
				}
				// With no matching players, the stage is cleared and the title set, but no menu is
				// opened.
				if (ValueAccessors.sizeOf(list) == 0) {
					ValueAccessors.clearStage();
					Checks.resetSelection();
					ValueAccessors.setMenuTitle(Strings.getMenuTitle());
				} else {
					ValueAccessors.setMenuTitle(Strings.getMenuTitle());
					ValueAccessors.clearStage();
					Checks.resetSelection();
					ValueAccessors.openMenu(Strings.getMenuTitle(), list, 2, Bounds.getFocusRecord(), false, null);
				}
				break;
			}
			default:
				break;
		}
		// Runs for every type, including unhandled ones, and only after the local handling.
		super.onTouch(type, n);
	}

	@Override
	public final void drawOverlay(Graphics2 g, int fontIndex) {
		if (IntCodec.isPaused()) return;
		// Used only to hide the tier icon when the viewer has the same tier and the formatted name
		// matches.
		byte viewerTier = Checks.getTier(FieldAccessor.getRecordBC());
		boolean showTierIcon;
		if (Checks.matches(Strings.getNameFormat(), Strings.formatName(ValueAccessors.getTimeSeed())) && Checks.getTier(this) == viewerTier) {
			showTierIcon = false;
		} else {
			showTierIcon = true;
		}
		String label = IntCodec.getLabelText(this);
		Font font = Bounds.getFontAt(fontIndex);
		// Starts true. It is cleared when byte M is 1 and the tier is positive, or when
		// getIndexOfU finds an index.
		boolean isMasterUnit = true;
		int iconShift;
		if (FieldAccessor.getByteM(this) == 1) {
			if (Checks.getTier(this) > 0) {
				isMasterUnit = false;
			}
			iconShift = 5;
		} else {
			iconShift = 0;
		}
		// The base offset is 18, or 12 when compact. It gains 8 for size type 7 and 6 for pinned
		// compact units, so both compact+7+pinned (12+8+6) and plain size 7 (18+8) give 26.
		int lineOffset = 18;
		if (StaticAccessors.isCompact()) {
			lineOffset = 12;
		}
		if (IntCodec.getSizeType(this) == 7) {
			lineOffset = lineOffset + 8;
		}
		if (Bounds.isPinned(this) && StaticAccessors.isCompact()) {
			lineOffset = lineOffset + 6;
		}
		if (IntCodec.getIndexOfU(this) != -1) {
			isMasterUnit = false;
		}
		if (isMasterUnit && !Bounds.isFlagSet(this)) {
			int x = Assets.getX(this);
			int screenY = ValueAccessors.getScreenY(this);
			int length = Bounds.getIntLength(this);
			int padding = Checks.getPadding(this);
			int scrollY = ValueAccessors.getScrollY(this);
			int centerShift = Checks.isCentered(this) ? 5 : 0;
			// The label y is computed as scrollY + screenY − length − padding − centerShift −
			// count − lineOffset − intI − bottomOffset. For example, 0+300−20−4−0−40−18−0−0 gives
			// 218.
			Strings.drawTextLine(font, g, label, x, scrollY + (screenY - length - padding) - centerShift - Bounds.getIntCount(this) - lineOffset - FieldAccessor.getIntI(this) - Assets.getBottomOffset(this), 2, false);
		}
		// textOffset grows by 10 when the second name line is drawn. That pushes the icon, bar,
		// label and tier icon below it 10 px higher.
		int textOffset = lineOffset;
		if (Bounds.getByteMode(this) == 0 && FieldAccessor.getByteM(this) == 1 && isMasterUnit && !FieldAccessor.getBooleanAL(this)) {
			textOffset = lineOffset + 10;
			String nameText = Checks.getNameText();
			int x = Assets.getX(this);
			int screenY = ValueAccessors.getScreenY(this);
			int length = Bounds.getIntLength(this);
			int padding = Checks.getPadding(this);
			int scrollY = ValueAccessors.getScrollY(this);
			int centerShift = Checks.isCentered(this) ? 5 : 0;
			Strings.drawTextLine(font, g, nameText, x, scrollY + (screenY - length - padding) - centerShift - Bounds.getIntCount(this) - textOffset - FieldAccessor.getIntI(this) - Assets.getBottomOffset(this), 2, false);
		}
		if (Bounds.getByteMode(this) == 2 && IntCodec.getHoverItem(this) == null) {
			// Bounds.getIntMode()/2%4 bobs the icon. For a non-negative counter it cycles through
			// 0 to 3, changing every two counts.
			IntCodec.drawSprite(Assets.getPanelSprite(), Assets.getIcon(this), Assets.getX(this) - 6, ValueAccessors.getScreenY(this) - Bounds.getIntLength(this) - Checks.getPadding(this) + ValueAccessors.getScrollY(this) - Bounds.getIntCount(this) - textOffset - 18 - 4 + Bounds.getIntMode() / 2 % 4, 0, g);
		}
		int barShift = 0;
		// Because && binds tighter than ||, this reads as (active target and attacking) or
		// highlighted or size type 7.
		if (Checks.getActiveTarget() != null && Checks.isAttacking(this) || Checks.isHighlighted(this) || IntCodec.getSizeType(this) == 7) {
			// The bar sits 44 px up by default. Mode 2 or size type 7 places it relative to
			// getIntCount instead.
			int barOffset = 44;
			if (Bounds.getByteMode(this) == 2 || IntCodec.getSizeType(this) == 7) {
				barOffset = Bounds.getIntCount(this) + 5;
			}
			FieldAccessor.invokeIntWriteF(g, -8714722);
			// The full-width track is drawn first, and the fill is then drawn over it at the same
			// position.
			Checks.drawBar(g, Assets.getX(this) - 20, ValueAccessors.getScreenY(this) - Bounds.getIntLength(this) - Checks.getPadding(this) + ValueAccessors.getScrollY(this) - barOffset - textOffset - FieldAccessor.getIntI(this) - Assets.getBottomOffset(this), 40, 3);
			FieldAccessor.invokeIntWriteF(g, -579511);
			// The fill width scales to the 40 px track. For example, a bar value of 30 against a
			// max of 60 gives 30*40/60 = 20 px. A max of 0 or less gives an empty fill, and the
			// width is capped at the track.
			int barWidth = StaticAccessors.getMaxHealth(this) > 0 ? IntCodec.getBarValue(this) * 40 / StaticAccessors.getMaxHealth(this) : 0;
			if (barWidth > 40) barWidth = 40;
			Checks.drawBar(g, Assets.getX(this) - 20, ValueAccessors.getScreenY(this) - Bounds.getIntLength(this) - Checks.getPadding(this) + ValueAccessors.getScrollY(this) - barOffset - textOffset - FieldAccessor.getIntI(this) - Assets.getBottomOffset(this), barWidth, 3);
			// When a bar is drawn, the item label below is raised 5 px.
			barShift = 5;
		}
		int labelShift = barShift;
		if (Strings.getItemEntry(this) != null && FieldAccessor.getByteM(this) != 1 && !Bounds.isFlagSet(this)) {
			Assets.drawLabel(this, g, Assets.getX(this) - 1, ValueAccessors.getScreenY(this) - Bounds.getIntLength(this) - Checks.getPadding(this) + ValueAccessors.getScrollY(this) - Bounds.getIntCount(this) - textOffset - 8 - barShift - FieldAccessor.getIntI(this) - Assets.getBottomOffset(this), 2);
			// The extra 16 px makes room for the label so that the tier icon goes above it.
			labelShift = barShift + 16;
		}
		if (Checks.getTier(this) >= 0 && Bounds.getByteMode(this) == 0 && showTierIcon && !Strings.isRowHidden(this)) {
			// The frame index is tier*3 plus a 0..2 counter-driven frame. For example, tier 2 with
			// counter 7 gives 6+7/3%3 = 8. The y offset −(labelShift+59)+18 comes to 41 px above
			// when nothing is stacked, and iconShift moves it 5 px lower when byte M is 1.
			StaticAccessors.drawFrameAt(Strings.getIconSheet(), Checks.getTier(this) * 3 + Bounds.getIntMode() / 3 % 3, Assets.getX(this), ValueAccessors.getScreenY(this) - Checks.getPadding(this) + ValueAccessors.getScrollY(this) - Bounds.getIntLength(this) - (labelShift + 59) + 18 - textOffset + iconShift - FieldAccessor.getIntI(this) - Assets.getBottomOffset(this), 0, 33, g);
		}
	}

	@Override
	public final void onReset() {
		IntCodec.resetUnit(this);
		StaticAccessors.refreshEffect(this);
		Assets.clearTarget(this);
		// Keeps the caption following the unit using the same offset as setName.
		if (getCaption(this) != null) {
			Strings.setCaptionPos(getCaption(this), Assets.getX(this), ValueAccessors.getScreenY(this) - Bounds.getIntCount(this) - 30);
		}
		if (FieldAccessor.getIntBZ(this) != -1) {
			// within reach of the bound point: count the attempt and rebind
			if (Strings.absOf(Assets.getX(this) - Bounds.getTokenRef(this)) <= FieldAccessor.getIntFieldE(this) + IntCodec.getRange(this) && Strings.absOf(ValueAccessors.getScreenY(this) - StaticAccessors.getOffsetB(this)) <= FieldAccessor.getIntFieldE(this) + IntCodec.getRange(this)) {
				// getCount returns 0 unless Timer.state() is at most 0, in which case the count
				// restarts at 1.
				groupId = Unit4.getCount(this) + 1;
				moveTarget = null;
				ValueAccessors.bindUnit(Bounds.getBindingRecord(this), this, IntCodec.getBindKey(this), FieldAccessor.getIntBZ(this), (byte)-1);
				// Once the attempt count passes 5, the binding entry is reset and groupId and
				// lastIndex go back to their unbound values.
				if (Unit4.getCount(this) > 5) {
					ValueAccessors.resetEntry(Bounds.getBindingRecord(this));
					groupId = 0;
					lastIndex = -1;
				}
			}
		} else {
			// An unbound unit always carries groupId 0.
			groupId = 0;
		}
		// An enabled unit whose destination lies outside the range gets a new home point and
		// zeroed deltas. Otherwise it runs the full state reset below.
		if (!ValueAccessors.isDisabled(this) && !Bounds.isInRange(ValueAccessors.getDestX(this), Strings.getPosY(this), Assets.getRangeX(this), Bounds.getIntCount(this))) {
			this.homeX2 = ValueAccessors.getDestX(this);
			this.homeY2 = Strings.getPosY(this);
			this.deltaY = 0;
			this.deltaX = 0;
			// State 4 keeps its counterA, and every other state clears it.
			if (Assets.getStateCode(this) != 4) {
				this.counterA = 0;
			}
		} else {
			Assets.resetState(this);
			Assets.setState(this, 1, Checks.lookupAt(ValueAccessors.getTimeSeed(), Assets.getX(this) + FieldAccessor.getIntD(this), ValueAccessors.getScreenY(this) + Strings.getBaseOffset(this)));
			Strings.refreshSprite(this);
			ValueAccessors.refreshUnit(this);
			// The superclass reset runs after the state and sprite are refreshed, so it sees the
			// new state.
			super.onReset();
			if (FieldAccessor.getBooleanBQ(this) && StaticAccessors.getBlinkCount(this) < 70) {
				// The blink count rises once per reset while it is below 70.
				blinkCount = StaticAccessors.getBlinkCount(this) + 1;
				if (IntCodec.rollChance(3) == 1) {
					if (IntCodec.rollChance(2) == 1) {
						Config.counter = 103;
					}
					int count = Assets.randomRange(1, 3);
					for (int i = 0; i < count; ++i) {
						int dx = FieldAccessor.getIntFromInt3(25);
						int dy = FieldAccessor.getIntFromInt3(30);
						// Sparks are scattered by getIntFromInt3 offsets and raised by half the
						// getIntCount value around the unit.
						Assets.spawnSpark(36, Assets.getX(this) + dx, ValueAccessors.getScreenY(this) + dy - Bounds.getIntCount(this) / 2);
						if (IntCodec.rollChance(3) == 1) {
							Assets.spawnSpark(9, dx + Assets.getX(this), dy + ValueAccessors.getScreenY(this) - Bounds.getIntCount(this) / 2);
						}
					}
				}
				// This is checked after the increment. As long as getBlinkCount reports the field
				// set above, the burst fires on the reset that reaches 70, and the <70 test then
				// stops the block from running again.
				if (StaticAccessors.getBlinkCount(this) >= 70) {
					for (int i = 0; i < 6; ++i) {
						int dx = FieldAccessor.getIntFromInt3(25);
						int dy = FieldAccessor.getIntFromInt3(30);
						Assets.spawnSpark(36, Assets.getX(this) + dx, ValueAccessors.getScreenY(this) + dy - Bounds.getIntCount(this) / 2);
						if (IntCodec.rollChance(3) == 1) {
							Assets.spawnSpark(9, dx + Assets.getX(this), dy + ValueAccessors.getScreenY(this) - Bounds.getIntCount(this) / 2);
						}
					}
					ValueAccessors.playEffect(81, Assets.getX(this), ValueAccessors.getScreenY(this) - 20, 200, (short)0, (byte)0);
					enabledA = true;
					elevated = false;
				}
			}
		}
	}

	@Override
	public final void onHit(int n, int n2) {
		// n is narrowed to a byte, so for example 300 becomes 44. The Effect is then appended to
		// the panel that getPanelAlt returns.
		Effect effect = new Effect((byte)n, n2);
		Assets.addButton(Strings.getPanelAlt(this), effect);
	}

	@Override
	public final void onIdle() {
		// Flagged units show an action menu or write their status. Unflagged units in mode 0 with
		// byte M 0 show the fixed command menu further down.
		if (Bounds.isFlagged(this)) {
			if (Bounds.isPinned(this)) return;
			FieldAccessor.invokeWithObjectK(FieldAccessor.getRecordBC(), this);
			if (Assets.getActionCount(this) != 0) {
				short[] data = Unit4.computeHeadOffset();
				int key = Unit4.lengthOf(Strings.getHintText());
				ItemList list = new ItemList(Unit4.decodeString(data, 0x1ab654 ^ Unit4.lengthOf(Bounds.getMetaText()), 0x6ce ^ Unit4.lengthOf(Checks.getTitleText()), 0xd421 ^ key));
				// The code-4 button is offered only when the sign text from getSignA is non-empty.
				if (FieldAccessor.getLengthBS(Checks.getSignA(this)) > 0) {
					Assets.addButton(list, new Button(Checks.getSignA(this), 4, this));
				}
				// stop at the first player of this unit's role in any of the four lists
				boolean hasOwnedPlayer = false;
				for (int n = 0; !hasOwnedPlayer && n < ValueAccessors.sizeOf(Bounds.getDefaultBorder()); ++n) {
					if (StaticAccessors.getTeam((Player) StaticAccessors.getElementAt(Bounds.getDefaultBorder(), n)) == Checks.getRole(this)) {
						hasOwnedPlayer = true;
					}
				}
				for (int n = 0; !hasOwnedPlayer && n < ValueAccessors.sizeOf(FieldAccessor.getRecordBE2()); ++n) {
					if (Assets.getOwnerId((Player) StaticAccessors.getElementAt(FieldAccessor.getRecordBE2(), n)) == Checks.getRole(this)) {
						hasOwnedPlayer = true;
					}
				}
				for (int n = 0; !hasOwnedPlayer && n < ValueAccessors.sizeOf(IntCodec.getListC()); ++n) {
					if (Assets.getOwnerId((Player) StaticAccessors.getElementAt(IntCodec.getListC(), n)) == Checks.getRole(this)) {
						hasOwnedPlayer = true;
					}
				}
				for (int n = 0; !hasOwnedPlayer && n < ValueAccessors.sizeOf(Bounds.getDefaultKey()); ++n) {
					if (Assets.getOwnerId((Player) StaticAccessors.getElementAt(Bounds.getDefaultKey(), n)) == Checks.getRole(this)) {
						hasOwnedPlayer = true;
					}
				}
				// Code 5 is offered only when at least one player matches, which is the same test
				// case 5 of onTouch repeats when it builds its list.
				if (hasOwnedPlayer) {
					Assets.addButton(list, new Button(Bounds.getFocusRecord(), 5, this));
				}
				ValueAccessors.openMenu(Strings.getMenuTitle(), list, 2, Assets.getEmptyMarker(), false, null);
				return;
			}
			// With no pending actions, no menu is opened and the status goes into the default
			// timer slot instead.
			ValueAccessors.setSlotValue(Bounds.getDefaultTimer(), Assets.getStatus(this));
			return;
		}
		if (Bounds.getByteMode(this) != 0 || FieldAccessor.getByteM(this) != 0) return;
		short[] data = Unit4.computeHeadOffset();
		int key = Unit4.lengthOf(FieldAccessor.getLabelCW());
		ItemList list = new ItemList(Unit4.decodeStringAlt(data, 0x1ab342 ^ Unit4.lengthOf(Strings.getNameA()), 0x1ac9d7 ^ Unit4.lengthOf(Strings.getNameB()), 0x1ac901 ^ key));
		Assets.addButton(list, Strings.buildItem(FieldAccessor.getRecordAC()));
		Assets.addButton(list, Strings.buildSubItem(FieldAccessor.getRecordAC()));
		Assets.addButton(list, ValueAccessors.getGlyphList(FieldAccessor.getRecordAC()));
		// The extra entry appears when there is no active target, or when the target has fewer
		// than 5 slots.
		if (Checks.getActiveTarget() == null || ValueAccessors.sizeOf(StaticAccessors.getSlots(Checks.getActiveTarget())) < 5) {
			Assets.addButton(list, Strings.buildExtraItem(FieldAccessor.getRecordAC()));
		}
		Assets.addButton(list, ValueAccessors.getBoundsB(FieldAccessor.getRecordAC()));
		if (Bounds.getByteStatus() != 1 && Bounds.getByteStatus() != 2) {
			Assets.addButton(list, ValueAccessors.getGlyphSet(FieldAccessor.getRecordAC()));
		}
		if (Strings.getItemEntry(FieldAccessor.getRecordBC()) != null) {
			ItemEntry entry = Strings.getItemEntry(FieldAccessor.getRecordBC());
			// Ranks 127 and 126 on the viewer's item entry unlock the layout entry.
			if (Bounds.getByteRank(entry) == 127 || Bounds.getByteRank(entry) == 126) {
				Assets.addButton(list, ValueAccessors.getLayoutC(FieldAccessor.getRecordAC()));
			}
		}
		ItemList extra = FieldAccessor.getRecordAB(this);
		Checks.fillList(extra, this, 0);
		// Unlike the other menus, this one passes true together with a second list that
		// Checks.fillList filled for this unit.
		ValueAccessors.openMenu(Strings.getMenuTitle(), list, 2, Assets.getEmptyMarker(), true, extra);
	}

	public static String decodeString(Object object, int n, int n2, int n3) {
		// Decodes only when checkLevel is negative, and returns null otherwise. The first argument
		// must be a short array.
		return Checks.checkLevel() < 0 ? Bounds.xorToString((short[])object, n, n2, n3) : null;
	}

	public static String decodeStringAlt(Object object, int n, int n2, int n3) {
		// Decodes only when the code state is positive, and returns null otherwise.
		return StaticAccessors.getCodeState() > 0 ? ValueAccessors.xorToString((short[])object, n, n2, n3) : null;
	}

	public static String decodeText(Object object, int n, int n2, int n3) {
		return IntCodec.getCodeLevel() > 0 ? Assets.xorToString((short[])object, n, n2, n3) : null;
	}

	public static void renderTo(Object object, Object object2) {
		// The casts require a Unit4 and a Graphics2. When the code level is negative, the caption
		// is not drawn.
		if (IntCodec.getCodeLevel() < 0) return;
		((Unit4)object).drawFrame((Graphics2)object2);
	}

	public static int getCount(Object object) {
		// Reads groupId only while Timer.state() is at most 0, and returns 0 otherwise.
		return Timer.state() <= 0 ? ((GameObject)object).groupId : 0;
	}

	public static int lengthOf(Object object) {
		// Returns 0 unless the code level is positive, which leaves an XOR key equal to its bare
		// constant.
		return IntCodec.getCodeLevel() > 0 ? FieldAccessor.hashCodeOf(object) : 0;
	}

	public static Avatar getCaption(Object object) {
		// When checkLevel is positive, the unit behaves as if it had no caption: it is not drawn,
		// not selectable, and setName builds a new Avatar on every call.
		return Checks.checkLevel() <= 0 ? ((Unit4)object).caption : null;
	}

	public static void cinitclone() {
		stringData = new short[]{2285, 2262, 2250, 2247, 2256, 2301, 2290, 2254, 2243, 2267, 2247, 2256, 2178, 2255, 2247, 2252, 2263, 2193, 2292, 2255, 2259, 2270, 2249, 2276, 2283, 2263, 2266, 2242, 2270, 2249, 2203, 2262, 2270, 2261, 2254, 3114, 3089, 3085, 3072, 3095, 3130, 3125, 3081, 3076, 3100, 3072, 3095, 3141, 3080, 3072, 3083, 3088, 3159};
	}

	public static void clears() {
		// After this runs, computeHeadOffset returns null, and menu titles are decoded from a null
		// array.
		stringData = null;
	}

	/**
	 * There is no initializer here, so the value assigned by cinitclone in the static block is
	 * kept.
	 */
	private static short[] stringData;
}
