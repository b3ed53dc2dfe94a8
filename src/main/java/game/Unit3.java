/*
 * Defines a stationary game unit that animates a sprite strip, draws a clipped status icon and an
 * overlay, and builds touch and idle menus listing players whose kind matches its own type. onIdle
 * either opens the type's screen directly or builds a menu; its buttons come back through onTouch,
 * where commands 0 to 3 select a player from one of four groups, 4 opens the type's screen, and 5
 * rebuilds a menu of matching players. onReset runs per-tick work: applying a queued name,
 * tracking a speech bubble, and a destruction sequence that ends by spawning another object. The
 * static accessors at the end read fields and a short code table behind guard checks, and the
 * static initializer fills that table through cinitclone.
 */
package game;

import javax.microedition.lcdui.Image;
import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Unit3 extends GameObject {
	/**
	 * Icon width, at most 26, computed in drawStatusIcons on a call where it is still zero or
	 * less.
	 */
	private int pending;
	/**
	 * Icon height, clamped to 26 together with pending.
	 */
	private int cellHeight;
	private short level;
	private int slot2;
	/**
	 * kind2 and limit2 stay -1 unless the constructor recognises the unit's type.
	 */
	private int kind2 = -1;
	private int limit2 = -1;

	static {
		// Runs once at class load, so codes is filled before any instance or accessor uses it.
		Static.regClass(97);
		cinitclone();
	}
	
    /**
     * level becomes the sprite key read through getLevel and z becomes the frame count read
     * through getSlot. homeX2 sits 12 right of left, while the box is drawn 24 above top: left
     * 100, top 80 gives homeX2 112 and a box starting at y 56.
     */
    public Unit3(String nameA, String name, byte code, byte level, short left, short top, byte w, byte h, byte z) {
        this.nameA = nameA;
        this.name = name;
        this.goalIndex = code;
        this.level = level;
        this.homeX2 = left + 12;
        this.homeY2 = top;
        this.slot2 = z;
        health = 100;
        actionTimer = 100;
        baseY = 0;
        Bounds.drawBox(ValueAccessors.getBoxLayer(), left, top - 24, w, h);
        // Types -36, -20 and -3 get kind 44 and types -5 and -21 get kind 43, both with limit 150.
        // Any other type keeps -1 for both, and the getKind(this) >= 0 test in onReset then keeps
        // its periodic check off.
        switch (Checks.typeOf(this)) {
        case -36:
        case -20:
        case -3:
            kind2 = 44;
            limit2 = 150;
            break;
        case -5:
        case -21:
            kind2 = 43;
            limit2 = 150;
            break;
        }
    }
    
    @Override
    public final boolean isInRange() {
        return true;
    }
    
    @Override
    public final void paint(Graphics2 g) {
    	// A level of -1 or a missing sprite skips the animation, but the call near the end of this
    	// method still runs.
    	if (getLevel(this) != -1) {
            CacheEntry bitem = FieldAccessor.getObjectByShort3(getLevel(this));
            if (FieldAccessor.getSprite(bitem) != null) {
            	// When the width reads 0, attackRange becomes the strip width divided by the frame
            	// count and baseDamage the strip height: a 96-pixel strip with 4 frames gives 24.
            	if (Assets.getWidthOf(this) == 0) {
                    attackRange = getImageWidth(Checks.getImage(FieldAccessor.getSprite(bitem))) / getSlot(this);
                    baseDamage = getImageHeight(Checks.getImage(FieldAccessor.getSprite(bitem)));
            	}
                ImageUtil sprite = FieldAccessor.getSprite(bitem);
                // The frame advances every 7 ticks and wraps at the frame count: tick 50 with 4
                // frames gives 50 / 7 = 7 and 7 % 4 = 3, so the source region starts at three
                // widths.
                int k = (Bounds.getTick() / 7) % getSlot(this);
                StaticAccessors.drawRegion(g, sprite, Assets.getWidthOf(this) * k, 0, Assets.getWidthOf(this), Bounds.getHeightOf(this), 0, Assets.getXOf(this), ValueAccessors.getYOf(this), 33);
            }
        }
        // Because && binds tighter than ||, this draws when nothing is selected, when another
        // object is selected, or when the force flag is set.
        if (StaticAccessors.getSelected() == null || (StaticAccessors.getSelected() != null && this != StaticAccessors.getSelected() || StaticAccessors.isForceDraw())) {
            FieldAccessor.invokeObjectInt(this, g, 0);
        }
    }
    
    @Override
    public final void drawStatusIcons(Graphics2 g, int x, int y) {
        // Nothing is drawn without a sprite for this unit's level.
        CacheEntry bitem = FieldAccessor.getObjectByShort3(getLevel(this));
        if (FieldAccessor.getSprite(bitem) == null) {
            return;
        }
        // Sizes are computed only while pending is zero or less, so later calls reuse the clamped
        // values.
        if (getPending(this) <= 0) {
            if (Assets.getWidthOf(this) < 0) {
                attackRange = getImageWidth(Checks.getImage(FieldAccessor.getSprite(bitem))) / getSlot(this);
                baseDamage = getImageHeight(Checks.getImage(FieldAccessor.getSprite(bitem)));
            }
            
            pending = Assets.getWidthOf(this);
            cellHeight = Bounds.getHeightOf(this);
            if (getPending(this) > 26) {
                pending = 26;
            }
            
            if (getHeight(this) > 26) {
                cellHeight = 26;
            }
        }
        // The source x centres the clipped cell in the frame: width 40 with pending 26 gives 20 -
        // 13 = 7.
        StaticAccessors.drawRegion(g, FieldAccessor.getSprite(bitem), Assets.getWidthOf(this) / 2 - getPending(this) / 2, 0, getPending(this), getHeight(this), 0, x, y, 3);
    }
    
    @Override
    public final void onTouch(int command, int id) {
        String wildcard;
        // Every path ends in exactly one super.onTouch call: cases 0 to 4 break to the call at the
        // end, and case 5 calls it before returning.
        switch (command) {
        case 0:
            // The upper bound uses <, so only an id below the group size passes this check.
            if (id >= 0 && id < ValueAccessors.sizeOf(Bounds.firstGroup())) {
                FieldAccessor.selectPlayer((Player)StaticAccessors.elementAt(Bounds.firstGroup(), id));
            }
            break;
        case 1:
            if (id >= 0 && id < ValueAccessors.sizeOf(FieldAccessor.secondGroup())) {
                FieldAccessor.selectPlayer((Player)StaticAccessors.elementAt(FieldAccessor.secondGroup(), id));
            }
            break;
        // Groups three and four go through IntCodec.selectPlayer, while the first two use
        // FieldAccessor.selectPlayer.
        case 2:
            if (id >= 0 && id < ValueAccessors.sizeOf(IntCodec.thirdGroup())) {
                IntCodec.selectPlayer((Player)StaticAccessors.elementAt(IntCodec.thirdGroup(),id));
            }
            break;
        case 3:
            if (id >= 0 && id < ValueAccessors.sizeOf(Bounds.fourthGroup())) {
                IntCodec.selectPlayer((Player)StaticAccessors.elementAt(Bounds.fourthGroup(), id));
            }
            break;
        case 4:
            // The same screen-by-type call that onIdle makes when the menu mode is 0.
            ValueAccessors.openByType(Bounds.getScreen(), (byte)Checks.typeOf(this));
            break;
        case 5:
            final short[] strings = computeHeadOffset();
            final int mask = getMark(StaticAccessors.touchKeyMask());
        	// The menu title is decoded from the codes table with arguments built, like the others
        	// here, by XORing constants with getMark hash codes.
        	wildcard = decodeText(strings, 0x1ac5c9 ^ getMark(Assets.touchKeyStart()), 0x1aaf70 ^ getMark(Bounds.touchKeyEnd()), 0x1aa8cd ^ mask);
            ItemList items = new ItemList(wildcard);
            for (int i = 0; i < ValueAccessors.sizeOf(Bounds.firstGroup()); i++) {
                final Player wildcard2 = (Player)StaticAccessors.elementAt(Bounds.firstGroup(), i);
                // The first group checks kind with StaticAccessors.getPlayerKind; the other three
                // groups use Assets.getKindOf.
                if (StaticAccessors.getPlayerKind(wildcard2) == Checks.typeOf(this)) {
                    // Each button carries its group number and loop index, the same pair that
                    // cases 0 to 3 bound-check and use to select a player.
                    final Button wildcard3 = new Button(FieldAccessor.getPlayerName(wildcard2), 0, i, this);
                    FieldAccessor.styleButton(wildcard3, Assets.getDefaultStyle(), 1, 1);
                    Assets.addItem(items, wildcard3);
                }
            }
            for (int i = 0; i < ValueAccessors.sizeOf(FieldAccessor.secondGroup()); i++) {
                final Player wildcard2 = (Player)StaticAccessors.elementAt(FieldAccessor.secondGroup(), i);
                if (Assets.getKindOf(wildcard2) == Checks.typeOf(this)) {
                    final Button wildcard3 = new Button(FieldAccessor.getPlayerName(wildcard2), 1, i, this);
                    // Styles differ by group: the first uses 1, 1, the second 1, 3, and the third
                    // and fourth 1, 2.
                    FieldAccessor.styleButton(wildcard3, Assets.getDefaultStyle(), 1, 3);
                    Assets.addItem(items, wildcard3);
                }
            }
            for (int i = 0; i < ValueAccessors.sizeOf(IntCodec.thirdGroup()); i++) {
                final Player wildcard2 = (Player)StaticAccessors.elementAt(IntCodec.thirdGroup(), i);
                if (Assets.getKindOf(wildcard2) == Checks.typeOf(this)) {
                    final Button wildcard3 = new Button(FieldAccessor.getPlayerName(wildcard2), 2, i, this);
                    FieldAccessor.styleButton(wildcard3, Assets.getDefaultStyle(), 1, 2);
                    Assets.addItem(items, wildcard3);
                }
            }
            for (int i = 0; i < ValueAccessors.sizeOf(Bounds.fourthGroup()); i++) {
                final Player wildcard2 = (Player)StaticAccessors.elementAt(Bounds.fourthGroup(), i);
                if (Assets.getKindOf(wildcard2) == Checks.typeOf(this)) {
                    final Button wildcard3 = new Button(FieldAccessor.getPlayerName(wildcard2), 3, i, this);
                    FieldAccessor.styleButton(wildcard3, Assets.getDefaultStyle(), 1, 2);
                    Assets.addItem(items, wildcard3);
                }
            }
            // With no matching players, the menu is closed and cleared but not reopened; otherwise
            // it is closed, cleared and reopened with the new list.
            if (ValueAccessors.sizeOf(items) == 0) {
            	ValueAccessors.dismissMenu();
            	Checks.resetMenu();
            	ValueAccessors.closeMenu(Strings.getMenuScreen());
            	super.onTouch(command, id);
                return;
            }
            else {
            	ValueAccessors.closeMenu(Strings.getMenuScreen());
            	ValueAccessors.dismissMenu();
            	Checks.resetMenu();
            	ValueAccessors.openMenu(Strings.getMenuScreen(), items, 2, Bounds.getMenuLabel(), false, null);
            	super.onTouch(command, id);
                return;
            }
        }
        super.onTouch(command, id);
    }
    
    @Override
    public final void onReset() {
        // After a queued name is applied, nameD is cleared.
        if (IntCodec.getQueuedName(this) != null) {
        	ValueAccessors.applyName(this, IntCodec.getQueuedName(this), true);
            nameD = null;
        }
        if (IntCodec.getBubble(this) != null) {
            // The bubble sits 30 above the unit's top: y 200 and height 40 place it at 130. It is
            // dropped once it reports finished.
            Strings.positionBubble(IntCodec.getBubble(this), Assets.getXOf(this), ValueAccessors.getYOf(this) - Bounds.getHeightOf(this) - 30);
            if (ValueAccessors.isFinished(IntCodec.getBubble(this))) {
                bubble = null;
            }
        }
        // While destroyed, blinkTimer climbs by one per call up to 70. When randomInt(3) returns
        // 1, 1 to 3 smoke effects spawn at random offsets, sometimes with a second effect, and
        // Config.counter may be set to 103.
        if (FieldAccessor.isDestroyed(this) && StaticAccessors.getBlinkTimer(this) < 70) {
            blinkTimer = StaticAccessors.getBlinkTimer(this) + 1;
            if (IntCodec.randomInt(3) == 1) {
                if (IntCodec.randomInt(2) == 1) {
                    Config.counter = 103;
                }
                int wildcard = Assets.randomRange(1, 3);
                for (int i = 0; i < wildcard; i++) {
                    int wildcard2 = FieldAccessor.getIntFromInt3(25);
                    int wildcard3 = FieldAccessor.getIntFromInt3(30);
                    Assets.spawnEffect(36, Assets.getXOf(this) + wildcard2, ValueAccessors.getYOf(this) + wildcard3 - Bounds.getHeightOf(this) / 2);
                    if (IntCodec.randomInt(3) == 1) {
                        Assets.spawnEffect(9, wildcard2 + Assets.getXOf(this), wildcard3 + ValueAccessors.getYOf(this) - Bounds.getHeightOf(this) / 2);
                    }
                }
            }
            // This runs only on the call that moves the timer from 69 to 70, because the outer
            // test needs a value below 70. It spawns six effects and object 81, sets enabledA, and
            // clears ready.
            if (StaticAccessors.getBlinkTimer(this) >= 70) {
                for (int i = 0; i < 6; i++) {
                    int wildcard2 = FieldAccessor.getIntFromInt3(25);
                    int wildcard3 = FieldAccessor.getIntFromInt3(30);
                    Assets.spawnEffect(36, Assets.getXOf(this) + wildcard2, ValueAccessors.getYOf(this) + wildcard3 - Bounds.getHeightOf(this) / 2);
                    if (IntCodec.randomInt(3) == 1) {
                        Assets.spawnEffect(9, wildcard2 + Assets.getXOf(this), wildcard3 + ValueAccessors.getYOf(this) - Bounds.getHeightOf(this) / 2);
                    }
                }
                ValueAccessors.spawnObject(81, Assets.getXOf(this), ValueAccessors.getYOf(this) - 20, 200, (short)0, (byte)0);
                enabledA = true;
                ready = false;
            }
        }
        // Only kind 44 qualifies, on ticks that are multiples of the limit, so every 150 ticks
        // while active. The kind >= 0 test comes first, so the modulo is skipped for units left at
        // -1.
        if (getKind(this) >= 0 && Bounds.getTick() % getLimit(this) == 0 && ValueAccessors.isActive(this) && getKind(this) == 44) {
            // counts objects in state 0 within 120 of this one; the count is not used
            int wildcard2 = 0;
            for (int i = 0; i < ValueAccessors.sizeOf(Checks.getObjects()); i++) {
                final GameObject wildcard3 = (GameObject)StaticAccessors.elementAt(Checks.getObjects(), i);
                if (Bounds.getState(wildcard3) == 0 && Checks.distance(Assets.getXOf(this), ValueAccessors.getYOf(this), Assets.getXOf(wildcard3), ValueAccessors.getYOf(wildcard3)) <= 120) {
                    ++wildcard2;
                }
            }
        }
    }
    
    @Override
    public final void paintOverlay(Graphics2 g, int x, int y) {
        // Uses the object's sprite id rather than level, so the overlay can differ from the
        // animated sprite.
        CacheEntry bitem = FieldAccessor.getObjectByShort3((short)ValueAccessors.getSpriteIdOf(this));
        if (FieldAccessor.getSprite(bitem) != null) {
            Checks.drawImage(g, FieldAccessor.getSprite(bitem), x, y, 40);
        }
    }
    
    @Override
    public final void onIdle() {
    	
    	// The unit is queued on every idle call, before the menu mode is checked.
    	FieldAccessor.addEntry(FieldAccessor.getIdleQueue(), this);
    	if(Assets.getMenuMode(this) == 0) {
    		ValueAccessors.openByType(Bounds.getScreen(), (byte)Checks.typeOf(this));
    		return;
    	}
    	final short[] strings = computeHeadOffset();
        
        final int getKind = getMark(Assets.idleKeyMask());
        // The title is decoded from codes, masked by the idle key hash.
        final ItemList items = new ItemList(decodeLabel(strings, 0x1aab92 ^ getMark(Assets.idleKeyStart()), 0x1aab49 ^ getMark(FieldAccessor.idleKeyEnd()), 0x1aca85 ^ getKind));
        if(FieldAccessor.lengthOf(Checks.getDescription(this)) > 0) {
        	// A description button with command 4 is added only when the description is not empty.
        	Assets.addItem(items, new Button(Checks.getDescription(this), 4, this));
        }
        // Each inner loop stops at its first match, but later loops still run; once set, the flag
        // stays true.
        boolean Unit3_getKindOf_Transferred = false;
        
        for(int i = 0; i < ValueAccessors.sizeOf(Bounds.firstGroup()); i++) {
        	Player player = (Player)StaticAccessors.elementAt(Bounds.firstGroup(), i);
        	if(StaticAccessors.getPlayerKind(player) == Checks.typeOf(this)) {
        		Unit3_getKindOf_Transferred = true;
        		break;
        	}
        }
        for(int i = 0; i < ValueAccessors.sizeOf(FieldAccessor.secondGroup()); i++) {
        	Player player = (Player)StaticAccessors.elementAt(FieldAccessor.secondGroup(), i);
        	if(Assets.getKindOf(player) == Checks.typeOf(this)) {
        		Unit3_getKindOf_Transferred = true;
        		break;
        	}
        }
        for(int i = 0; i < ValueAccessors.sizeOf(IntCodec.thirdGroup()); i++) {
        	Player player = (Player)StaticAccessors.elementAt(IntCodec.thirdGroup(), i);
        	if(Assets.getKindOf(player) == Checks.typeOf(this)) {
        		Unit3_getKindOf_Transferred = true;
        		break;
        	}
        }
        for(int i = 0; i < ValueAccessors.sizeOf(Bounds.fourthGroup()); i++) {
        	Player player = (Player)StaticAccessors.elementAt(Bounds.fourthGroup(), i);
        	if(Assets.getKindOf(player) == Checks.typeOf(this)) {
        		Unit3_getKindOf_Transferred = true;
        		break;
        	}
        }
        
        // Command 5 is offered only when some group holds a player of this unit's type, so that
        // menu is never empty when offered.
        if(Unit3_getKindOf_Transferred) {
        	Assets.addItem(items, new Button(Bounds.getMenuLabel(), 5, this));
        }
        
        Assets.openMenu(Strings.getMenuScreen(), items, StaticAccessors.getLabelOf(this), Checks.typeOf(this), (byte)2, false, 0);
    }
    
    // The accessors below return a default value when their guard check fails
    public static short[] computeHeadOffset() {
    	// Hands out the shared codes table that decodeText and decodeLabel read.
    	short[] result = null;
    	if (StaticAccessors.guardFlag() >= 0) {
    		result = codes;
    	}
    	return result;
    }

    public static String decodeText(Object strings, int a1, int a2, int a3) {
    	String result = null;
    	if (Assets.guardLevel() > 0) {
    		result = Strings.decode((short[])strings, a1, a2, a3);
    	}
    	return result;
    }
    
    public static int getLimit(Object obj) {
    	int result = 0;
    	if (IntCodec.guardMode() > 0) {
    		// Each field accessor casts to Unit3 when its guard passes, so any other object type
    		// throws ClassCastException.
    		result = ((Unit3)obj).limit2;
    	}
    	return result;
    }
    
    public static int getKind(Object obj) {
    	int result = 0;
    	if (Checks.guardValue() <= 0) {
    		result = ((Unit3)obj).kind2;
    	}
    	return result;
    }
    
    public static int getImageHeight(Object obj) {
    	int result = 0;
    	if (Assets.guardLevel() > 0) {
    		result = ImageUtil.getHeight((Image)obj);
    	}
    	return result;
    }
    
    public static int getImageWidth(Object obj) {
    	int result = 0;
    	if (Checks.guardValue() <= 0) {
    		result = ImageUtil.getWidth((Image)obj);
    	}
    	return result;
    }
    
    public static int getMark(Object obj) {
    	int result = 0;
    	if (Strings.guardState() <= 0) {
    		// Returns the key object's hash code; the callers XOR it with constants to form decode
    		// arguments.
    		result = FieldAccessor.hashCodeOf(obj);
    	}
    	return result;
    }
    
    public static short getLevel(Object obj) {
    	short result = 0;
    	if (Strings.guardState() <= 0) {
    		result = ((Unit3)obj).level;
    	}
    	return result;
    }
    
    public static int getPending(Object obj) {
    	int result = 0;
    	if (StaticAccessors.guardFlag() > 0) {
    		result = ((Unit3)obj).pending;
    	}
    	return result;
    }
    
    public static int getHeight(Object obj) {
    	int result = 0;
    	if (Checks.guardValue() < 0) {
    		result = ((Unit3)obj).cellHeight;
    	}
    	return result;
    }
    
    public static int getSlot(Object obj) {
    	int result = 0;
    	if (Timer.guardCount() <= 0) {
    		result = ((Unit3)obj).slot2;
    	}
    	return result;
    }
    
    public static String decodeLabel(Object strings, int a1, int a2, int a3) {
    	String result = null;
    	if (Checks.guardValue() <= 0) {
    		result = Assets.decode((short[])strings, a1, a2, a3);
    	}
    	return result;
    }
    
    /**
     * Filled by cinitclone and set to null by clears.
     */
    private static short codes[];
    
    /**
     * Called from the static initializer and usable again after clears.
     */
    public static void cinitclone() {
    	codes = new short[]{933, 955, 936, 971, 902, 910, 901, 926, 985, 961, 991, 972, 943, 994, 1002, 993, 1018};
    }
    
    /**
     * Leaves computeHeadOffset returning null until cinitclone runs again.
     */
    public static void clears() {
    	codes = null;
    }
}
