/*
 * A map tile that acts as a unit (a Creature2 subclass). It draws its body, an optional floating
 * label and a stack of overhead markers. Each update it attacks a target within reach, moves or
 * settles, and plays out a burn that ends by deactivating it. When hit it opens command menus, and
 * onKeyEvent answers the buttons those menus carry. The label is created by setLabel, moved each
 * onUpdate, drawn through paintTo and dropped by onTurnEnd. The static helpers return null or 0
 * unless their global mask or phase check passes.
 */
package unnamed;

public final class GameTile extends Creature2 {

	// Encoded text for the menu titles, read through the decode helpers below
	private static short[] cipherKeys;
	
	/**
	 * Created lazily by setLabel and set back to null by onTurnEnd; isRanged reports whether one
	 * is held.
	 */
	private Label label;
	// Animations queued by addEffect; Support.updateEffects steps them each update.
	public ObjectList animations = new ObjectList();
	// Sound cue of the tile's hit (com.oblano.Core.playHitSound); read, never written: no copy
	// holds the cue numbers.
	public int hitSound;
	// Ticks spent burning, counted up to 70 while the tile burns.
	public int burnTicks;
	// Look options of the preview tile that ItemGridScreen steps through.
	public int gridX, gridY, statPower, pixelY;
	public byte attackType;
	public int statSpeed, statDefense, statAttack, statRange, statLife;
	
	static {
		// Registration comes before cinitclone, so the class is registered before its short table
		// is filled.
		Static.regClass(124);
		cinitclone();
	}
	
	public static void cinitclone() {
		// cinitclone can rebuild this table after clears has set it to null; until then
		// getCipherKeys yields null.
		cipherKeys = new short[] {2285, 2262, 2250, 2247, 2256, 2301, 2290, 2254, 2243, 2267, 2247, 2256, 2178, 2255,
				2247, 2252, 2263, 2193, 2292, 2255, 2259, 2270, 2249, 2276, 2283, 2263, 2266, 2242, 2270, 2249, 2203,
				2262, 2270, 2261, 2254, 3114, 3089, 3085, 3072, 3095, 3130, 3125, 3081, 3076, 3100, 3072, 3095, 3141,
				3080, 3072, 3083, 3088, 3159};
	}
	
	/**
	 * After the Creature2 constructor runs, these fixed values replace the ones it set for layer,
	 * reach, height and counters. Each tile also gets its own new Batch renderer and PathWalker.
	 */
	public GameTile(int type, byte dir, String name, int x, int y) {
		super(type, dir, name, x, y);
		layer = 6;
		attackRange = 40;
		height = 30;
		health = 0;
		actionTimer = 0;
		ammo = 0;
		defense = 0;
		baseX = 1;
		baseY = 2;
		renderer = new Batch();
		walker = new PathWalker();
	}
	
	/**
	 * The label is drawn only when one exists and its text differs from Core.emptyText(), so a
	 * label emptied by setLabel("") draws nothing.
	 */
	private void drawCarried(GraphicsPainter g) {
		if(getLabelField(this) != null) {
			if (!com.oblano.Core.textEquals(Shared.labelText(getLabelField(this)), com.oblano.Core.emptyText()))
				Shared.drawLabel(getLabelField(this), g);
		}
	}
	
	/**
	 * Returns null unless Shared.getMask() is negative; only then is the array passed on to
	 * Common.decode.
	 */
	public static String decodeString( Object data, int offset, int size, int cipherKey )
{
		String res = null;
	if (Shared.getMask() < 0) {
		res = Common.decode(((short[])data), offset, size, cipherKey);
	}
		return res;
}
	
	/**
	 * Gives out the shared table only while Guard.getKey() is negative, and null otherwise.
	 */
	public static short[] getCipherKeys() {
		short[] res = null;
		if (Guard.getKey() < 0) {
			res = cipherKeys;
		}
		return res;
	}
	
	/**
	 * Same shape as decodeString, but the check is Engine.getPhase() > 0 and the work goes to
	 * Core.decode.
	 */
	public static String decodeSecret( Object data, int offset, int size, int cipherKey )
{
		String res = null;
	if (com.oblano.Engine.getPhase() > 0) {
		res = com.oblano.Core.decode(((short[])data), offset, size, cipherKey);
	}
		return res;
}
	
	/**
	 * A result of 0 means either an empty input or a failed Tools.getFlagMask() check; callers XOR
	 * it straight into their constants.
	 */
	public static int getLength( Object data )
{
		int res = 0;
	if (Tools.getFlagMask() > 0) {
		res = com.oblano.Game.lengthOf(data);
	}
		return res;
}
	
	/**
	 * Same as decodeString, but the check is Tools.getFlagMask() > 0 and the work goes to
	 * Support.decode.
	 */
	public static String decodeLabel( Object data, int offset, int size, int cipherKey )
{
		String res = null;
	if (Tools.getFlagMask() > 0) {
		res = Support.decode(((short[])data), offset, size, cipherKey);
	}
		return res;
}
	
	/**
	 * Every branch of drawOverlay ends here, so the label is painted after the body and sits on
	 * top of it.
	 */
	public static void paintTo(Object tile, Object g) {
	if (Tools.getFlagMask() >= 0) {
		((GameTile)tile).drawCarried(((GraphicsPainter)g));	
	}
}
	
	/**
	 * Yields 0 instead of hitCount when Guard.getKey() is positive. onUpdate builds its new count
	 * from this value.
	 */
	public static int getCounter(Object entity) {
		int res = 0;
		if (Guard.getKey() <= 0)
			res = ((Creature2)entity).hitCount;
		return res;
	}
	
	/**
	 * Each read of the label in this class goes through here, so a failed Shared.getMask() check
	 * makes the tile act as if it has no label.
	 */
	public static Label getLabelField( Object tile )
{
		Label res = null;
	if (Shared.getMask() <= 0)
		res = ((GameTile)tile).label;
		return res;
}
	
	@Override
	public final int getRange() {
		return Support.rangeOf(this);
	}
	
	@Override
	public final boolean isTargetable() {
		// Only a flag value of exactly 1 counts; any other value reads as not targetable.
		return com.oblano.Core.targetFlagOf(this) == 1;
	}
	
	@Override
	public final void onTurnEnd() {
		// Clearing the label makes isRanged false and stops drawCarried until setLabel runs again.
		label = null;
	}
	
	@Override
	public final boolean isRanged() {
		return getLabelField(this) != null;
	}
	
    @Override
	public final boolean isMountable() {
    	return Common.mountFlagOf(this) == 1;
    }
	
	@Override
	public final void drawOverlay(GraphicsPainter g) {
		// Only alt mode has a shadow path. Outside alt mode, mode 0 with showOutline gets an
		// outline and every other case falls to the body path. On that path the effect replaces
		// the body only in mode 2 with a set effect id; decorations and the label follow either
		// way.
		if (com.oblano.Game.useAltMode()) {
		    if (Common.modeOf(this) == 0) {
			    if (Shared.showOutline()) {
			        Common.drawOutlined(this, g, 0);
			        paintTo(this, g);
		        } else if (Shared.showShadow()) {
			        Support.drawShadowed(this, g, 0);
			        paintTo(this, g);
		        } else {
			        if (Common.modeOf(this) == 2 && Shared.effectIdOf(this) != -1) {
			            Tools.drawEffect(this, g);
			        } else {
				        com.oblano.Game.drawBody(this, g, 0);
			        }
			        com.oblano.Game.drawDecorations(this, g);
			        paintTo(this, g);
		        }
		    } else {if (Common.modeOf(this) == 2 && Shared.effectIdOf(this) != -1) {
			    Tools.drawEffect(this, g);
  		    } else {
		        com.oblano.Game.drawBody(this, g, 0);
	        }
		    com.oblano.Game.drawDecorations(this, g);
		    paintTo(this, g);
	      }
		} else if (Common.modeOf(this) == 0 && Shared.showOutline()) {
			    Common.drawOutlined(this, g, 0);
			    paintTo(this, g);
		} else {
		    if (Common.modeOf(this) == 2 && Shared.effectIdOf(this) != -1) {
			    Tools.drawEffect(this, g);
		    } else {
			    com.oblano.Game.drawBody(this, g, 0);
		    }
		    com.oblano.Game.drawDecorations(this, g);
		    paintTo(this, g);
		}
	}
	
	@Override
	public final void drawStatusIcons(GraphicsPainter g, int t0, int t1) {
		// Status icons from Creature2 are skipped entirely while the UI is hidden.
		if (!Tools.hideUi()) {
		    super.drawStatusIcons(g, t0, t1);
	    }
	}
	
	@Override
	public final void setLabel(String s) {
		// The label object is made once and reused, so repeated calls change its text and place
		// without allocating again.
		if(getLabelField(this) == null) {
			label = new Label();
		}
		
		com.oblano.Core.setText(getLabelField(this), s, Shared.labelColorOf(this));
	    // Kept 30 pixels above the top of the body; onUpdate uses the same formula so the label
	    // follows the tile.
	    Utils.moveLabel(getLabelField(this), Support.xOf(this), com.oblano.Core.yOf(this) - Common.heightOf(this) - 30);
	}
	
	@Override
	public final void onKeyEvent(int eventID, int index) {
		switch (eventID) {
		case 0: // ally picked
			// Cases 0 to 3 match the buttons built in case 5, which pass their list number and
			// position. The bounds check drops a pick whose list has since shrunk.
			if(index >=0 && index < com.oblano.Core.sizeOf(Common.allies())) {
				com.oblano.Game.focusPlayer((Item4)com.oblano.Engine.elementAt(Common.allies(), index));
			}
			break;
		case 1: // neutral picked
			if(index >=0 && index < com.oblano.Core.sizeOf(com.oblano.Game.neutrals())) {
				com.oblano.Game.focusPlayer((Item4)com.oblano.Engine.elementAt(com.oblano.Game.neutrals(), index));
			}
			break;
		case 2: // enemy picked
			if(index >=0 && index < com.oblano.Core.sizeOf(Tools.enemies())) {
				Tools.targetPlayer((Item4)com.oblano.Engine.elementAt(Tools.enemies(), index));
			}
			break;
		case 3: // reserve picked
			if(index >=0 && index < com.oblano.Core.sizeOf(Common.reserves())) {
				Tools.targetPlayer((Item4)com.oblano.Engine.elementAt(Common.reserves(), index));
			}
			break;
		case 4:
			com.oblano.Core.selectGroup(Common.hud(), (byte)Accessors.npcIdOf(this));
			break;
        // Allies are matched by owner id and the other three lists by target id, the same test
        // onHit uses to decide whether to offer this button.
        case 5: {
        	// list every player of this tile's group
        	short[] keys = getCipherKeys();
        	int size = getLength((Object) Tools.tokenTable());
		    // The title, offset, size and key are each a constant XORed with a length from
		    // getLength, so a failed getLength check leaves the constants as they are.
		    ObjectList arr = new ObjectList(decodeLabel(keys, 0x1ab9e9 ^ getLength((Object) Common.tokenIndex()), 0x1aab4e ^ getLength((Object) com.oblano.Game.tokenBase()), 0x1ac9c7 ^ size));

		    for (int i = 0; i < com.oblano.Core.sizeOf(Common.allies()); i++) {
		      Item4 p5 = (Item4)com.oblano.Engine.elementAt(Common.allies(), i);
		      if (com.oblano.FieldAccess.ownerIdOf(p5) == Accessors.npcIdOf(this)) {
		        Button b5 = new Button(com.oblano.PlayerStatics.nameOf(p5), 0, i, this);
		        com.oblano.Platform.setIcon(b5, Support.smallFont(), 1, 1);
		        Support.add(arr, b5);
		      }
		    }
		    for (int i = 0; i < com.oblano.Core.sizeOf(com.oblano.Game.neutrals()); i++) {
		      Item4 p6 = (Item4)com.oblano.Engine.elementAt(com.oblano.Game.neutrals(), i);
		      if (GuardedAccessors.targetIdOf(p6) == Accessors.npcIdOf(this)) {
		        Button b5 = new Button(com.oblano.PlayerStatics.nameOf(p6), 1, i, this);
		        com.oblano.Platform.setIcon(b5, Support.smallFont(), 1, 3);
		        Support.add(arr, b5);
		      }
		    }
		    for (int i = 0; i < com.oblano.Core.sizeOf(Tools.enemies()); i++) {
		      Item4 p7 = (Item4)com.oblano.Engine.elementAt(Tools.enemies(), i);
		      if (GuardedAccessors.targetIdOf(p7) == Accessors.npcIdOf(this)) {
		        Button b5 = new Button(com.oblano.PlayerStatics.nameOf(p7), 2, i, this);
		        com.oblano.Platform.setIcon(b5, Support.smallFont(), 1, 2);
		        Support.add(arr, b5);
		      }
		    }
		    for (int i = 0; i < com.oblano.Core.sizeOf(Common.reserves()); i++) {
		      Item4 p8 = (Item4)com.oblano.Engine.elementAt(Common.reserves(), i);
		      if (GuardedAccessors.targetIdOf(p8) == Accessors.npcIdOf(this)) {
		        Button b5 = new Button(com.oblano.PlayerStatics.nameOf(p8), 3, i, this);
		        com.oblano.Platform.setIcon(b5, Support.smallFont(), 1, 2);
		        Support.add(arr, b5);
		      }
		    }
		    // With no members to show, the menus are closed and input is reset without opening a
		    // new list. Both paths return after calling super, so the call after the switch runs
		    // only for the other cases.
		    if (com.oblano.Core.sizeOf(arr) == 0) {
		      com.oblano.ViewAccess.closeMenus();
		      Shared.resetInput();
		      com.oblano.Menus.close(FieldAccessHelper.getMenuHost());
		      super.onKeyEvent(eventID, index);
		      return;
		    }
		    // The host menu is closed before the view menus here, the reverse of the empty case,
		    // and then the member list is opened with a cancel entry.
		    com.oblano.Menus.close(FieldAccessHelper.getMenuHost());
		    com.oblano.ViewAccess.closeMenus();
		    Shared.resetInput();
		    com.oblano.GameUtils.showMenu(FieldAccessHelper.getMenuHost(), arr, 2, Common.cancelText(), false, null);
		    super.onKeyEvent(eventID, index);
		    return;
      }
        default:
         break;
		}
		super.onKeyEvent(eventID, index);
	}
	
	@Override
	public final void drawInfoPanel(GraphicsPainter g, int w) {
		if (!Tools.hideUi()) {
			byte defcolor = Shared.teamOf(com.oblano.Game.activeUnit());
			boolean isEditable;

			// A unit on the current world map and on the active unit's team gets no team marker:
			// isEditable stays false and the method returns before the marker is drawn.
			if(Shared.sameMap(Utils.currentMap(), Utils.mapOf(com.oblano.Core.world())) && Shared.teamOf(this) == defcolor) {
			    isEditable = false;
		    } else {
			    isEditable = true;		
		    }
			
			String name = Tools.displayNameOf(this);
		    Font font = Common.fontFor(w);
		    
		    boolean hasSlab = true;
		    int add = 0;
		    
		    // Kind 1 units shift the marker down by 5 through add, and they lose the name line
		    // when their team is above 0.
		    if(com.oblano.Game.kindOf(this) == 1) {
		    	if(Shared.teamOf(this) > 0) {
		    		hasSlab = false;
		    	}
		    	add = 5;
		    }
		    
		    // offset2 raises every overhead element. For example, compact, type 7 and elevated
		    // give 12 + 8 + 6 = 26.
		    int offset2 = 18;
		    
		    if(com.oblano.Engine.isCompact()) {
		    	offset2 = 12;
		    }
		    
		    if(Tools.typeOf(this) == 7) {
		    	offset2 += 8;
		    }
		    
		    if(Common.isElevated(this) && com.oblano.Engine.isCompact()) {
		    	offset2 += 6;
		    }
		    
		    // Having a leader hides the name and status lines.
		    if (Tools.leaderIdOf(this) != -1) {
		    	hasSlab = false;
		    }
		    
		    if(hasSlab && !Common.isConcealed(this)) {
		        Utils.drawText(font, g, name, Support.xOf(this), (com.oblano.Core.yOf(this) - Common.baseOffsetOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - (Shared.isCrouched(this) ? 5 : 0) - Common.heightOf(this) - offset2 - com.oblano.Game.liftOf(this) - Support.sinkOf(this), 2, false);
		    }
		    
		    if(Common.modeOf(this) == 0 && com.oblano.Game.kindOf(this) == 1 && hasSlab && !com.oblano.Game.hideStatus(this)) {
		    	// Raised before the status line is drawn, so the icon, bar, held item and marker
		    	// drawn later all move up the same 10 pixels.
		    	offset2 += 10;
			    Utils.drawText(font, g, Shared.statusText(), Support.xOf(this), (com.oblano.Core.yOf(this) - Common.baseOffsetOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - (Shared.isCrouched(this) ? 5 : 0) - Common.heightOf(this) - offset2 - com.oblano.Game.liftOf(this) - Support.sinkOf(this), 2, false);
		    }
		    
		    if(Common.modeOf(this) == 2 && Tools.mountOf(this) == null) {
				// Common.tick() / 2 % 4 moves the icon through 0 to 3 pixels, a slow bob.
				Tools.drawIcon(Support.smallFont(), Support.iconOf(this), Support.xOf(this) - 6, (com.oblano.Core.yOf(this) - Common.baseOffsetOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - Common.heightOf(this) - offset2 - 18 - 4 + Common.tick() / 2 % 4, 0, g);
		    }
		    
		    int length = 0;
		    // && binds tighter than ||, so the bar shows when the tile is selected (and a
		    // selection exists), or is damaged, or is type 7.
		    if(Shared.selection() != null && Shared.isSelected(this) || Shared.isDamaged(this) || Tools.typeOf(this) == 7) {
		    	int hpOffset = 44;
		    	if(Common.modeOf(this) == 2 || Tools.typeOf(this) == 7) hpOffset = Common.heightOf(this) + 5;
		    	com.oblano.Game.setColor(g, -8714722);
		    	// A 40 by 3 strip starting 20 left of x, so it is centred on the tile. It is drawn
		    	// in the first colour, then overlaid with the HP fill.
		    	Shared.fillRect(g, (Support.xOf(this) - 20), (com.oblano.Core.yOf(this) - Common.baseOffsetOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - hpOffset - offset2 - com.oblano.Game.liftOf(this) - Support.sinkOf(this), 40, 3);
		    	com.oblano.Game.setColor(g, -579511);
		    	// The fill width scales HP to 40 pixels with integer division, so 30 of 60 HP
		    	// gives 20 pixels; a max HP of 0 or less gives an empty fill, and the width is
		    	// capped at the bar.
		    	int hpWidth = com.oblano.Engine.maxHpOf(this) > 0 ? Tools.hpOf(this) * 40 / com.oblano.Engine.maxHpOf(this) : 0;
		    	if(hpWidth > 40) hpWidth = 40;
		    	Shared.fillRect(g, (Support.xOf(this) - 20), (com.oblano.Core.yOf(this) - Common.baseOffsetOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - hpOffset - offset2 - com.oblano.Game.liftOf(this) - Support.sinkOf(this), hpWidth, 3);
		    	// length records how much space the bar and held item take up, so the marker
		    	// stacks above them.
		    	length = 5;
		    }

		    if(Utils.heldItemOf(this) != null && com.oblano.Game.kindOf(this) != 1 && !Common.isConcealed(this)) {
		    	Support.drawHeldItem(this, g, (Support.xOf(this) - 1), (com.oblano.Core.yOf(this) - Common.baseOffsetOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - Common.heightOf(this) - offset2 - 8 - length - com.oblano.Game.liftOf(this) - Support.sinkOf(this), 2);
			    length += 16;
		    }
		    
		    // A negative team, a mode other than 0, a hidden marker or a non-editable tile all
		    // skip the marker.
		    if(Shared.teamOf(this) < 0 || Common.modeOf(this) != 0 || !isEditable || Utils.hideMarker(this)) {
		    	return;
		    }
			
		    int combatOffset = 59;
		    
			// The frame is team * 3 plus a step from 0 to 2, so team 2 at tick 7 shows frame 6 + 2
			// = 8. With the bar and a held item, length is 21 and the marker sits 21 + 59 - 18 =
			// 62 pixels up, before offset2 and add.
			com.oblano.Engine.drawSprite(Utils.markerSheet(), Shared.teamOf(this) * 3 + Common.tick() / 3 % 3, Support.xOf(this), (com.oblano.Core.yOf(this) - Shared.bobOf(this)) + com.oblano.Core.shiftOf(this) - Common.baseOffsetOf(this) - (length + combatOffset) + 18 - offset2 + add - com.oblano.Game.liftOf(this) - Support.sinkOf(this), 0, 33, g);
		}
	}
	
	@Override
	public final void onUpdate() {
		
		// Timers, animation and queued effects advance before the label and attack checks, which
		// read the updated state.
		Tools.updateTimers(this);
		com.oblano.Engine.updateAnimation(this);
		Support.updateEffects(this);
		
		if (getLabelField(this) != null) {
			Utils.moveLabel(getLabelField(this), Support.xOf(this), com.oblano.Core.yOf(this) - Common.heightOf(this) - 30);
		}
		
		if(com.oblano.Game.targetOf(this) != -1) {
			// Reach is tested on each axis apart, so the area is a square of half-width reach plus
			// bonus around the target point.
			if(Utils.abs(Support.xOf(this) - Common.targetXOf(this)) <= com.oblano.Game.reachOf(this) + Tools.bonusReachOf(this) && Utils.abs(com.oblano.Core.yOf(this) - com.oblano.Engine.targetYOf(this)) <= com.oblano.Game.reachOf(this) + Tools.bonusReachOf(this)) {
				// One is added per update spent in reach. When the count reaches 6 the battle
				// ends, the count resets and targetId becomes -1. While the target is set but out
				// of reach, the count stays as it is.
				hitCount = getCounter(this)+1;
				route = null;
				
				com.oblano.Core.sendAttack(Common.battleOf(this), this, Tools.weaponOf(this), com.oblano.Game.targetOf(this), (byte)-1);
				
				if(getCounter(this) > 5) {
				    com.oblano.Core.endBattle(Common.battleOf(this));
    				hitCount = 0;
    				targetId = -1;
				}
			}
		} else {
			// With no target the count drops back to 0, so a new target starts a fresh run of six.
			hitCount=0;
		}
		
		// The else path runs when the tile is busy or its next step is in bounds. That path stops
		// the tile, applies the impact to the tile under its offset point, plays the hit sound and
		// runs the base update; burning is only handled there.
		if (!com.oblano.Core.isBusy(this) && !Entity2.isInBounds(com.oblano.Core.nextXOf(this), Utils.nextYOf(this), Support.nextStepOf(this), Common.heightOf(this))) {
			// not there yet: keep travelling to the target
			destX = com.oblano.Core.nextXOf(this);
			destY = Utils.nextYOf(this);
			velocityX = 0;
			velocityY = 0;
			// State 4 keeps its current frame; any other state restarts at frame 0.
			if(Support.stateOf(this)!=4) frame = 0;
		} else {
			Support.stopMoving(this);
			Support.applyImpact(this, 1, Shared.tileAt(com.oblano.Core.world(), Support.xOf(this) + com.oblano.Game.offsetXOf(this), com.oblano.Core.yOf(this) + Utils.offsetYOf(this)));
			Utils.resetPose(this);
			com.oblano.Core.playHitSound(this);
			
			super.onUpdate();
			
			// The check sits inside the branch entered only while burnTicksOf is below 70. So the
			// finale below can fire only on the update whose increment brings the value read back
			// to 70, such as 69 to 70.
			if (com.oblano.Game.isBurning(this) && com.oblano.Engine.burnTicksOf(this) < 70) {
				burnTicks = com.oblano.Engine.burnTicksOf(this) + 1;
				// On roughly one update in three, 1 to 3 smoke spots appear. Each is up to 24
				// pixels right of x, and its height is drawn from 0 to 29 pixels measured from the
				// tile's vertical middle.
				if( (Tools.random(3) == 1)) {
					if( (Tools.random(2) == 1)) Config.cue = 103;
					
					int range = Support.randomBetween(1, 3); 
					
					for(int i=0;i<range;i++) {
					    int roffset = com.oblano.Game.randomInt(25);
					    int rheight = com.oblano.Game.randomInt(30);

					    Support.spawnEffect(36, Support.xOf(this) + roffset, com.oblano.Core.yOf(this) + rheight - (Common.heightOf(this) / 2));
					    
					    if ((Tools.random(3) == 1)) {
					        // 1 in 3 chance of a second effect at the same spot
					        Support.spawnEffect(9, roffset + Support.xOf(this), rheight + com.oblano.Core.yOf(this) - (Common.heightOf(this) / 2));
					    }
				    } // end for
			  	} 
			
			    // The finale spawns six spots, then one particle 20 pixels above y. It then clears
			    // active, which ends the burn.
			    if (com.oblano.Engine.burnTicksOf(this) >= 70) {
				    for(int i=0;i<6;i++) {
				    	int roffset = com.oblano.Game.randomInt(25);
					    int rheight = com.oblano.Game.randomInt(30);
					
				    	Support.spawnEffect(36, Support.xOf(this) + roffset, com.oblano.Core.yOf(this) + rheight - (Common.heightOf(this) / 2));
				   
				    	if ((Tools.random(3) == 1)) {
					        // 1 in 3 chance of a second effect at the same spot
					        Support.spawnEffect(9, roffset + Support.xOf(this), rheight + com.oblano.Core.yOf(this) - (Common.heightOf(this) / 2));
					    }
				    } // end 'for' loop
	        	
	        	    com.oblano.Core.spawnParticle(81, Support.xOf(this), com.oblano.Core.yOf(this) - 20, 200, (short)0, (byte)0);
	        	
	        	    enabledA = true;
	        	    active = false;
			    }
			}
		}
	}
	
	@Override
	public final void addEffect(int animation,int duration) {
		// The animation id is narrowed to a byte, so values above 127 wrap, for example 200
		// becomes -56.
		FrameAnimator anim = new FrameAnimator((byte)animation,duration);
		Support.add(Utils.animationsOf(this), anim);
	}
	
	@Override
	public final void onHit() {
		
		// Owned tiles get a command menu or a group selection. Unowned tiles get the full unit
		// menu, but only in mode 0 and kind 0; elevated owned tiles and unowned tiles of other
		// modes or kinds do nothing.
		if(Common.isOwned(this)) {
			if(!Common.isElevated(this)) {
			    com.oblano.Game.selectUnit(com.oblano.Game.activeUnit(), this);

		        // With no actions, the HUD group is chosen by this tile's range value instead of a
		        // menu being shown.
		        if(Support.actionCountOf(this) != 0) {
		        	
		        	ObjectList arr;
		        	short[] keys = getCipherKeys();
		    		int size = getLength((Object) Utils.keyTable());
		        	
		            arr = new ObjectList(decodeString(keys, 0x1ab654 ^ getLength((Object) Common.keyIndex()), 0x6ce ^ getLength( (Object) Shared.keyBase()), 0xd421 ^ size));
	
			        if(com.oblano.Game.textLength(Shared.actionTextOf(this)) > 0) {
			        	// This button is event 4 in onKeyEvent, which selects the group by npc id.
			        	Support.add(arr, new Button(Shared.actionTextOf(this), 4, this));
			        }
			        
			        boolean targetInRange = false;
			        
			        // Each loop stops at the first member found, and the later loops do not run
			        // once one has matched, because their condition tests targetInRange.
			        loop:for(int i=0;!targetInRange && i<com.oblano.Core.sizeOf(Common.allies());i++) {
		    			Item4 p = (Item4)com.oblano.Engine.elementAt(Common.allies(), i);
		    			if(com.oblano.FieldAccess.ownerIdOf(p) == Accessors.npcIdOf(this)) {
		    				targetInRange = true;
		    				break loop;
		    			}
		    		}
		    		
		    		loop:for(int i=0;!targetInRange && i<com.oblano.Core.sizeOf(com.oblano.Game.neutrals());i++) {
		    			Item4 p = (Item4)com.oblano.Engine.elementAt(com.oblano.Game.neutrals(), i);
		    			if(GuardedAccessors.targetIdOf(p) == Accessors.npcIdOf(this)) {
		    				targetInRange = true;
		    				break loop;
		    			}
		    		}
		    		
		    		loop:for(int i=0;!targetInRange && i<com.oblano.Core.sizeOf(Tools.enemies());i++) {
		    			Item4 p = (Item4)com.oblano.Engine.elementAt(Tools.enemies(), i);
		    			if(GuardedAccessors.targetIdOf(p) == Accessors.npcIdOf(this)) {
		    				targetInRange = true;
		    				break loop;
		    			}
		    		}
		    		
		    		loop:for(int i=0;!targetInRange && i<com.oblano.Core.sizeOf(Common.reserves());i++) {
		    			Item4 p = (Item4)com.oblano.Engine.elementAt(Common.reserves(), i);
		    			if(GuardedAccessors.targetIdOf(p) == Accessors.npcIdOf(this)) {
		    				targetInRange = true;
		    				break loop;
		    			}
		    		}
		    		
		    		if(targetInRange) {
		    			// This button is event 5; it is offered only when case 5 would have
		    			// members to list.
		    			Support.add(arr, new Button(Common.cancelText(), 5, this));
		    		}
				
				    com.oblano.GameUtils.showMenu(FieldAccessHelper.getMenuHost(), arr, 2, Support.backText(), false, null);
		        } else {
		        	com.oblano.Core.selectGroup(Common.hud(), Support.rangeOf(this));
		        }
			}
		} else {
			if(Common.modeOf(this) == 0 && com.oblano.Game.kindOf(this) == 0) {
				ObjectList arr;
				short[] keys = getCipherKeys();
			    int size = getLength((Object) com.oblano.Game.codeTable());
			
			    arr = new ObjectList(decodeSecret(keys, 0x1ab342 ^ getLength((Object) Utils.codeIndex()), 0x1ac9d7 ^ getLength((Object) Utils.codeBase()), 0x1ac901 ^ size));
			    Support.add(arr, Utils.moveEntry(com.oblano.Game.menuContext()));
			    Support.add(arr, Utils.attackEntry(com.oblano.Game.menuContext()));
			    Support.add(arr, com.oblano.Core.waitEntry(com.oblano.Game.menuContext()));
			    // The join entry is offered only when there is no selection or it has fewer than 5
			    // members.
			    if(Shared.selection() == null || com.oblano.Core.sizeOf(com.oblano.Engine.membersOf(Shared.selection())) < 5) {
			    	Support.add(arr, Utils.joinEntry(com.oblano.Game.menuContext()));
			    }
			    Support.add(arr, com.oblano.Core.statusEntry(com.oblano.Game.menuContext()));
			    // Game modes 1 and 2 leave out the options entry.
			    if(Common.gameMode() != 1 && Common.gameMode() != 2) {
			       Support.add(arr, com.oblano.Core.optionsEntry(com.oblano.Game.menuContext()));
			    }
			    
			    if(Utils.heldItemOf(com.oblano.Game.activeUnit()) != null) {
			    	Item2 tcItem = Utils.heldItemOf(com.oblano.Game.activeUnit());
			    	boolean tcRange = false;
			    	// Only held items of kind 127 or 126 add the throw entry.
			    	if(Common.itemKind(tcItem) == 127 || Common.itemKind(tcItem) == 126) {
			    		tcRange = true;
			    	}
			    	if(tcRange) {
			    	    Support.add(arr, com.oblano.Core.throwEntry(com.oblano.Game.menuContext()));
			    	}
			    }

		        ObjectList actionSet = com.oblano.Game.actionListOf(this);
		        // The tile's own action list is filled and passed beside the menu; this call
		        // passes true where the owned menu passes false.
		        Shared.appendActions(actionSet, this, 0);
			
			    com.oblano.GameUtils.showMenu(FieldAccessHelper.getMenuHost(), arr, 2, Support.backText(), true, actionSet);
			}
		}
	}

	
	/**
	 * Drops the table; getCipherKeys then hands out null until cinitclone runs.
	 */
	public static void clears() {
		cipherKeys = null;
	}
}
